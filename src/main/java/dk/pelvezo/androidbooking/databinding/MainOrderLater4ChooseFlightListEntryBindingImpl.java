/*
 * Binds one row of a flight-choice list to its view model. Three observable strings (flight, time
 * and destination) fill three text views, and a click on the row layout calls the view model's
 * onClickRow. Setting the view model, or a change in one of its observed fields, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set. The click listener is built once in the
 * constructor with source id 1 and comes back through _internalCallbackOnClick.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;

public class MainOrderLater4ChooseFlightListEntryBindingImpl extends MainOrderLater4ChooseFlightListEntryBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;

    public MainOrderLater4ChooseFlightListEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views mapped into the bindings array (indexes 0 to 3), which the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainOrderLater4ChooseFlightListEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local field slots, matching ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.flightPlansEntryTextFlight.setTag(null);
        this.flightPlansEntryTextTime.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.relativeLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes after mCallback108 is created, so the first executeBindings pass has
        // a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Only bit 0x10 is set, but every mask in
                // executeBindings (0x19, 0x1a, 0x1c, 0x10) includes it, so all three texts and the
                // click listener are rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; the flags stay non-zero until executeBindings
            // takes and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the model itself as changed. It is part of all three text masks, so
            // each field is re-read and re-registered from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is destination, 1 is flight and
        // 2 is time. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelODestination((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOFlight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelODestination(androidx.databinding.ObservableField<java.lang.String> ViewModelODestination, int fieldId) {
        // Only a BR._all notification marks the field dirty; other property ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOFlight(androidx.databinding.ObservableField<java.lang.String> ViewModelOFlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOTime(androidx.databinding.ObservableField<java.lang.String> ViewModelOTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the update
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelODestinationGet = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelOFlightGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelODestination = null;
        java.lang.String viewModelOTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOFlight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOTime = null;

        // 0x1f covers all five bits, so the block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the destination bit 0x1, the model bit 0x8 and the full bit 0x10. For
            // example, after setViewModel the flags are 0x8, and 0x8 & 0x19 is non-zero, so
            // destination is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oDestination
                        viewModelODestination = viewModel.getODestination();
                    }
                    // This is called even when the field is null, so slot 0 always follows the
                    // field of the current model.
                    updateRegistration(0, viewModelODestination);


                    if (viewModelODestination != null) {
                        // read viewModel.oDestination.get()
                        viewModelODestinationGet = viewModelODestination.get();
                    }
            }
            // 0x1a is the flight bit 0x2 plus 0x8 and 0x10. A lone time change (0x4) skips this
            // block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oFlight
                        viewModelOFlight = viewModel.getOFlight();
                    }
                    updateRegistration(1, viewModelOFlight);


                    if (viewModelOFlight != null) {
                        // read viewModel.oFlight.get()
                        viewModelOFlightGet = viewModelOFlight.get();
                    }
            }
            // 0x1c is the time bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oTime
                        viewModelOTime = viewModel.getOTime();
                    }
                    updateRegistration(2, viewModelOTime);


                    if (viewModelOTime != null) {
                        // read viewModel.oTime.get()
                        viewModelOTimeGet = viewModelOTime.get();
                    }
            }
        }
        // The text updates use the same masks as the reads, so a view is set only when its value
        // was just computed. Otherwise the null default would blank a text that did not change.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightPlansEntryTextFlight, viewModelOFlightGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightPlansEntryTextTime, viewModelOTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelODestinationGet);
        }
        // The listener depends only on the full-invalidate bit, so it is attached on the first
        // bind and after invalidateAll, not on every field change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.relativeLayout2.setOnClickListener(mCallback108);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightListItemViewModel viewModel = mViewModel;



        // The model is read into a local once, so the null check and the call see the same object.
        // With no model the click is ignored. sourceId is not checked because this class creates
        // only the callback with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickRow();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oDestination
        flag 1 (0x2L): viewModel.oFlight
        flag 2 (0x4L): viewModel.oTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
