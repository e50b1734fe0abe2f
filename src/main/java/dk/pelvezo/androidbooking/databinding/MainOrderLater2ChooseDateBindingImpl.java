/*
 * Connects a date-choosing order screen's view model to its layout. The layout has a root
 * LinearLayout, a ConstraintLayout that holds three included layouts (address, date/time, busy),
 * one button and a date picker. setViewModel and the observable-change callbacks record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those
 * bits, pulls only the affected values from the view model and pushes them into the button and the
 * nested bindings. A button click reaches _internalCallbackOnClick through a numbered callback,
 * which forwards it to the view model as Next.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater2ChooseDateButton;

public class MainOrderLater2ChooseDateBindingImpl extends MainOrderLater2ChooseDateBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 9 matches the 9 binding slots that mapBindings fills. setIncludes(1, ...)
        // places the three included layouts inside view slot 1 (the ConstraintLayout) and puts
        // their bindings in slots 3, 4 and 5, in the order of the names.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"main_order_common_address", "main_order_common_date_time", "main_busy"},
            new int[] {3, 4, 5},
            new int[] {R.layout.main_order_common_address,
                R.layout.main_order_common_date_time,
                R.layout.main_busy});
        // Views that have ids but no expressions are mapped to fixed slots so the constructor can
        // find them in the bindings array: ETA top is slot 6, ETA bottom is slot 7, and the date
        // picker is slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_order_common_eta_top, 6);
        sViewsWithIds.put(R.id.main_order_common_eta_bottom, 7);
        sViewsWithIds.put(R.id.main_order_date_picker, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView11;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback12;

    public MainOrderLater2ChooseDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 9-entry array indexed by the
        // slot numbers declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainOrderLater2ChooseDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching ids 0 to 5 in onFieldChange.
        // The casts follow the slot map, so any change to the layout must also change these
        // indexes: 2 is the button, 3 is address, 7 and 6 are the ETA views, 4 is date/time and 8
        // is the picker.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[2]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBinding) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonDateTimeBinding) bindings[4]
            , (com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker) bindings[8]
            );
        // Clears the tag that identified this view while mapBindings was locating views.
        this.mainOrderButton.setTag(null);
        // Registers the included bindings as children of this binding; lifecycle owners and
        // invalidation are later forwarded to them by hand.
        setContainedBinding(this.mainOrderCommonAddress);
        setContainedBinding(this.mainOrderCommonTimeRight);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 5 holds the included busy layout's binding, which gets the view model's busy
        // sub-model during executeBindings.
        this.mboundView11 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback12 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit so the first executeBindings runs a full pass, which also
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is included in every mask that
                // executeBindings tests (0x57, 0x44, 0x47, 0x56, 0x40), so every branch runs
                // anyway.
                mDirtyFlags = 0x40L;
        }
        mainOrderCommonAddress.invalidateAll();
        mainOrderCommonTimeRight.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any nested binding counts; the nested checks run
            // only when this binding's own flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainOrderCommonAddress.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonTimeRight.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A false result tells the caller that this layout has no
        // such variable, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater2ChooseDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater2ChooseDateViewModel ViewModel) {
        // Moves observation from the old view model to the new one under local field 2, so a later
        // change to it reaches onChangeViewModel and sets bit 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonAddress.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonTimeRight.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot given to updateRegistration or handled here, and each
        // handler ORs in bit 1 << id. For example, id 4 sets 0x10. A true result marks this
        // binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelButtons((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater2ChooseDateViewModel) object, fieldId);
            case 3 :
                return onChangeMainOrderCommonAddress((dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBinding) object, fieldId);
            case 4 :
                return onChangeViewModelButtonsForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeMainOrderCommonTimeRight((dk.pelvezo.androidbooking.databinding.MainOrderCommonDateTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonsBackgroundColor(androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor, int fieldId) {
        // Only a BR._all notification marks the field dirty; notifications for any other field id
        // are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtons(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater2ChooseDateViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderCommonAddress(dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBinding MainOrderCommonAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsForegroundColor(androidx.databinding.ObservableInt ViewModelButtonsForegroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderCommonTimeRight(dk.pelvezo.androidbooking.databinding.MainOrderCommonDateTimeBinding MainOrderCommonTimeRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelButtonsForegroundColorValue = 0;
        int viewModelButtonsBackgroundColorValue = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelButtons = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater2ChooseDateViewModel viewModel = mViewModel;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel viewModelEtaViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel viewModelAddressViewModel = null;
        androidx.databinding.ObservableInt viewModelButtonsForegroundColor = null;
        androidx.databinding.ObservableInt viewModelButtonsBackgroundColor = null;

        // 0x57 covers bits 0, 1, 2, 4 and 6, which are every input that comes from the view model
        // or its button colours.
        if ((dirtyFlags & 0x57L) != 0) {

            // 0x44 means the view model itself was replaced or everything was invalidated; only
            // then are the three child view models read again.
            if ((dirtyFlags & 0x44L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressViewModel
                        viewModelAddressViewModel = viewModel.getAddressViewModel();
                        // read viewModel.busyViewModel
                        viewModelBusyViewModel = viewModel.getBusyViewModel();
                        // read viewModel.etaViewModel
                        viewModelEtaViewModel = viewModel.getEtaViewModel();
                    }
            }

                // The button colour holder is read again on any 0x57 change. updateRegistration(1)
                // then moves the observer to it, or drops the observer when it is null.
                if (viewModel != null) {
                    // read viewModel.buttons
                    viewModelButtons = viewModel.getButtons();
                }
                updateRegistration(1, viewModelButtons);

            // The background depends on bits 0, 1, 2 and 6, and the foreground (0x56) on bits 1,
            // 2, 4 and 6. For example, a foreground-only change sets 0x10, which passes 0x57 and
            // 0x56 but not 0x47, so only setTextColor runs.
            if ((dirtyFlags & 0x47L) != 0) {

                    if (viewModelButtons != null) {
                        // read viewModel.buttons.backgroundColor
                        viewModelButtonsBackgroundColor = viewModelButtons.getBackgroundColor();
                    }
                    updateRegistration(0, viewModelButtonsBackgroundColor);

                    // If any link in the chain is null, the value stays 0 and that is what the
                    // button receives.
                    if (viewModelButtonsBackgroundColor != null) {
                        // read viewModel.buttons.backgroundColor.get()
                        viewModelButtonsBackgroundColorValue = viewModelButtonsBackgroundColor.get();
                    }
            }
            if ((dirtyFlags & 0x56L) != 0) {

                    if (viewModelButtons != null) {
                        // read viewModel.buttons.foregroundColor
                        viewModelButtonsForegroundColor = viewModelButtons.getForegroundColor();
                    }
                    updateRegistration(4, viewModelButtonsForegroundColor);

                    if (viewModelButtonsForegroundColor != null) {
                        // read viewModel.buttons.foregroundColor.get()
                        viewModelButtonsForegroundColorValue = viewModelButtonsForegroundColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintButton(this.mainOrderButton, viewModelButtonsBackgroundColorValue);
        }
        // The listener is attached only on a full invalidate. It reads mViewModel at click time,
        // so it does not need reattaching when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mainOrderButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x56L) != 0) {

            this.mainOrderButton.setTextColor(viewModelButtonsForegroundColorValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // These sub-models are null when the view model is null, which clears the nested
            // bindings.
            this.mainOrderCommonAddress.setViewModel(viewModelAddressViewModel);
            this.mainOrderCommonTimeRight.setViewModel(viewModelEtaViewModel);
            this.mboundView11.setViewModel(viewModelBusyViewModel);
        }
        // Runs the nested bindings after their view models are set, so they update in this same
        // pass.
        executeBindingsOn(mainOrderCommonAddress);
        executeBindingsOn(mainOrderCommonTimeRight);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater2ChooseDateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local so the null check and the call act on the same
        // object. A click with no view model is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onClick(MainOrderLater2ChooseDateButton.Next);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttons.backgroundColor
        flag 1 (0x2L): viewModel.buttons
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): mainOrderCommonAddress
        flag 4 (0x10L): viewModel.buttons.foregroundColor
        flag 5 (0x20L): mainOrderCommonTimeRight
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
