/*
 * Binds the order step layout, which stacks included address, payment method and price sections, a
 * call button and a framed swipe section, to a MainOrderNow3ChooseProductAndPaymentViewModel. Each
 * observed object reports changes through onFieldChange, which ORs one bit into mDirtyFlags.
 * executeBindings later takes and clears those bits, reads from the view model only what they
 * require, and pushes colors, visibility and child view models to the views and nested bindings.
 * Invalidation, pending checks and the lifecycle owner are passed on to all four nested bindings,
 * and a click on the call button reaches the view model through the callback listener.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class MainOrderNow3MainComponentBindingImpl extends MainOrderNow3MainComponentBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 8, the same count of binding slots that mapBindings fills in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root view at binding index 0 hosts the address, payment and price includes, which
        // land at indexes 4, 5 and 6 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"main_order_common_address", "main_order_common_payment_method", "main_order_common_price"},
            new int[] {4, 5, 6},
            new int[] {R.layout.main_order_common_address, R.layout.main_order_common_payment_method, R.layout.main_order_common_price});
        // The FrameLayout at index 2 hosts the swipe include, which lands at index 7; the private
        // constructor casts that slot to MainOrderSwipeComponentBinding.
        sIncludes.setIncludes(2, 
            new String[] {"main_order_swipe_component"},
            new int[] {7},
            new int[] {R.layout.main_order_swipe_component});
        // With no id-only table, every view this class keeps is taken from a numbered slot of the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback24;

    public MainOrderNow3MainComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 8-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainOrderNow3MainComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching cases 0 to 10 in onFieldChange and the
        // registration ids used in this class.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBinding) bindings[4]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonPaymentMethodBinding) bindings[5]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBinding) bindings[6]
            , (dk.pelvezo.androidbooking.databinding.MainOrderSwipeComponentBinding) bindings[7]
            );
        this.mainOrderButtonCall.setTag(null);
        this.mainOrderButtonPanel.setTag(null);
        // Each included binding is linked to this one so its changes reach onFieldChange under
        // slots 0, 2, 4 and 10.
        setContainedBinding(this.mainOrderCommonAddress);
        setContainedBinding(this.mainOrderCommonPayment);
        setContainedBinding(this.mainOrderCommonPrice);
        setContainedBinding(this.mainOrderSwipeComponent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1); // Listener 
        // Runs last so that every field and the listener exist before the first pass sets the
        // 0x800 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Earlier bits can be dropped because 0x800 is part of
                // every mask tested in executeBindings, so the next pass redoes all the work; for
                // example, the all-ones starting value becomes just 0x800.
                mDirtyFlags = 0x800L;
        }
        // Each nested binding is invalidated too, since this class only sets their view models and
        // never re-reads their own fields.
        mainOrderCommonAddress.invalidateAll();
        mainOrderCommonPayment.invalidateAll();
        mainOrderCommonPrice.invalidateAll();
        mainOrderSwipeComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the nested bindings are asked afterwards, and any
            // single pending one makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainOrderCommonAddress.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonPayment.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonPrice.hasPendingBindings()) {
            return true;
        }
        if (mainOrderSwipeComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the state unchanged and returns false
        // so callers can tell the variable was not set.
        boolean variableSet = true;
        // 50 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow3ChooseProductAndPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow3ChooseProductAndPaymentViewModel ViewModel) {
        // Slot 8 is moved to the new view model before the field is stored, so a notify-all from
        // it later sets the 0x100 bit through onChangeViewModel.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is included in every branch mask except the listener-only 0x800 test, so a new
            // view model recomputes all derived values.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each nested binding so their own observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonAddress.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonPayment.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonPrice.setLifecycleOwner(lifecycleOwner);
        mainOrderSwipeComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the registration slot given to updateRegistration, and each handler
        // sets the bit of the same number; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainOrderCommonPrice((dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBinding) object, fieldId);
            case 1 :
                return onChangeViewModelButtons((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 2 :
                return onChangeMainOrderCommonAddress((dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBinding) object, fieldId);
            case 3 :
                return onChangeViewModelButtonsForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeMainOrderCommonPayment((dk.pelvezo.androidbooking.databinding.MainOrderCommonPaymentMethodBinding) object, fieldId);
            case 5 :
                return onChangeViewModelOPriceViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelButtonType((androidx.databinding.ObservableField<dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderNow3ChooseProductAndPaymentButton>) object, fieldId);
            case 7 :
                return onChangeViewModelButtonsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow3ChooseProductAndPaymentViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelOSwipeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel) object, fieldId);
            case 10 :
                return onChangeMainOrderSwipeComponent((dk.pelvezo.androidbooking.databinding.MainOrderSwipeComponentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notify-all on the nested price binding counts; any specific field id returns false
     * and sets no bit.
     */
    private boolean onChangeMainOrderCommonPrice(dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBinding MainOrderCommonPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same notify-all-only rule applies here and in the handlers below, each to its own single
     * bit.
     */
    private boolean onChangeViewModelButtons(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderCommonAddress(dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBinding MainOrderCommonAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsForegroundColor(androidx.databinding.ObservableInt ViewModelButtonsForegroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderCommonPayment(dk.pelvezo.androidbooking.databinding.MainOrderCommonPaymentMethodBinding MainOrderCommonPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOPriceViewModelIsVisible(androidx.databinding.ObservableBoolean ViewModelOPriceViewModelIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonType(androidx.databinding.ObservableField<dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderNow3ChooseProductAndPaymentButton> ViewModelButtonType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsBackgroundColor(androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike most handlers, this bit (0x100) reaches every value derived in executeBindings,
     * because it sits in every branch mask.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow3ChooseProductAndPaymentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOSwipeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel ViewModelOSwipeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderSwipeComponent(dk.pelvezo.androidbooking.databinding.MainOrderSwipeComponentBinding MainOrderSwipeComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean oPriceViewModelIsVisible = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderNow3ChooseProductAndPaymentButton viewModelButtonType = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow3ChooseProductAndPaymentViewModel viewModel = mViewModel;
        int buttonsBackgroundColorValue = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelButtons = null;
        androidx.databinding.ObservableInt buttonsForegroundColor = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel oSwipeViewModel = null;
        androidx.databinding.ObservableInt buttonsBackgroundColor = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel oAddressViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPaymentMethodViewModel paymentMethodViewModel = null;
        int buttonsForegroundColorValue = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPriceViewModel viewModelOPriceViewModel = null;
        androidx.databinding.ObservableField<dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderNow3ChooseProductAndPaymentButton> viewModelButtonTypeField = null;
        boolean viewModelButtonTypeCall = false;
        boolean viewModelButtonTypeBookNow = false;
        boolean oPriceViewModelIsVisibleValue = false;
        int viewModelButtonTypeCallAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int viewModelButtonTypeBookNowAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int oPriceViewModelIsVisibleAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // 0xbea covers bits 1, 3, 5, 6, 7, 8, 9 and 11. The nested-binding bits 0, 2, 4 and 10
        // alone skip all reads, because those bindings are run at the end anyway.
        if ((dirtyFlags & 0xbeaL) != 0) {


            // 0x900 is the invalidate-all bit plus the view model bit. With a null view model, the
            // address and payment child models stay null and are passed on as null.
            if ((dirtyFlags & 0x900L) != 0) {
                if (viewModel != null) {
                    oAddressViewModel = viewModel.getOAddressViewModel();
                    paymentMethodViewModel = viewModel.getPaymentMethodViewModel();
                }
            }
            if ((dirtyFlags & 0x98aL) != 0) {
                if (viewModel != null) {
                    viewModelButtons = viewModel.getButtons();
                }
                // Slot 1 is pointed at the current buttons object, so replacing the whole buttons
                // object sets bit 0x2.
                updateRegistration(1, viewModelButtons);

                // 0x90a is the foreground bit 0x8 plus its parents, buttons 0x2, the view model
                // and invalidate-all. If only the foreground ObservableInt changes, bit 0x8 passes
                // this test, but 0x982 fails, so the background tint is left alone.
                if ((dirtyFlags & 0x90aL) != 0) {
                    if (viewModelButtons != null) {
                        buttonsForegroundColor = viewModelButtons.getForegroundColor();
                    }
                    updateRegistration(3, buttonsForegroundColor);

                    if (buttonsForegroundColor != null) {
                        // When buttons or its color is null, the value stays 0 and that is what is
                        // applied as the text color.
                        buttonsForegroundColorValue = buttonsForegroundColor.get();
                    }
                }
                // 0x982 works like the foreground mask, but with bit 0x80 for the background color
                // instead of 0x8.
                if ((dirtyFlags & 0x982L) != 0) {
                    if (viewModelButtons != null) {
                        buttonsBackgroundColor = viewModelButtons.getBackgroundColor();
                    }
                    updateRegistration(7, buttonsBackgroundColor);

                    if (buttonsBackgroundColor != null) {
                        buttonsBackgroundColorValue = buttonsBackgroundColor.get();
                    }
                }
            }
            if ((dirtyFlags & 0x940L) != 0) {
                if (viewModel != null) {
                    viewModelButtonTypeField = viewModel.getButtonType();
                }
                // Slot 6 is watched so that a new button type toggles visibility without a full
                // rebind.
                updateRegistration(6, viewModelButtonTypeField);

                if (viewModelButtonTypeField != null) {
                    viewModelButtonType = viewModelButtonTypeField.get();
                }

                // The enum is compared by reference, so a null type, or a value other than Call
                // and BookNow, makes both booleans false.
                viewModelButtonTypeCall = viewModelButtonType == dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderNow3ChooseProductAndPaymentButton.Call;
                viewModelButtonTypeBookNow = viewModelButtonType == dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderNow3ChooseProductAndPaymentButton.BookNow;
                if ((dirtyFlags & 0x940L) != 0) {
                    if (viewModelButtonTypeCall) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x940L) != 0) {
                    if (viewModelButtonTypeBookNow) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Exactly one of the two targets is visible for Call or BookNow; for a null type
                // both the call button and the swipe section become GONE.
                viewModelButtonTypeCallAndroidViewViewVISIBLEAndroidViewViewGONE = ((viewModelButtonTypeCall) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelButtonTypeBookNowAndroidViewViewVISIBLEAndroidViewViewGONE = ((viewModelButtonTypeBookNow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x920 includes both bits of 0x900, so the price child model read here is always
            // current when the 0x900 branch below passes it to the price binding.
            if ((dirtyFlags & 0x920L) != 0) {
                if (viewModel != null) {
                    viewModelOPriceViewModel = viewModel.getOPriceViewModel();
                }
                if (viewModelOPriceViewModel != null) {
                    oPriceViewModelIsVisible = viewModelOPriceViewModel.isVisible();
                }
                updateRegistration(5, oPriceViewModelIsVisible);

                if (oPriceViewModelIsVisible != null) {
                    // A missing price view model or flag defaults to false, so the line view at
                    // index 1 is hidden.
                    oPriceViewModelIsVisibleValue = oPriceViewModelIsVisible.get();
                }
                if ((dirtyFlags & 0x920L) != 0) {
                    if (oPriceViewModelIsVisibleValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                oPriceViewModelIsVisibleAndroidViewViewVISIBLEAndroidViewViewGONE = ((oPriceViewModelIsVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x200 comes from the swipe view model notifying all; the view model or
            // invalidate-all bits also cause it to be re-read and re-registered in slot 9.
            if ((dirtyFlags & 0xb00L) != 0) {
                if (viewModel != null) {
                    oSwipeViewModel = viewModel.getOSwipeViewModel();
                }
                updateRegistration(9, oSwipeViewModel);
            }
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.mainOrderCommonAddress.setViewModel(oAddressViewModel);
            this.mainOrderCommonPayment.setViewModel(paymentMethodViewModel);
            // This value is fetched inside the 0x920 block, which always runs when the 0x900 test
            // here passes.
            this.mainOrderCommonPrice.setViewModel(viewModelOPriceViewModel);
        }
        if ((dirtyFlags & 0x982L) != 0) {

            // The computed background color goes through the project's setBackgroundTintButton
            // adapter; it is 0 when buttons or its color is null.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintButton(this.mainOrderButtonCall, buttonsBackgroundColorValue);
        }
        // The listener is attached only on invalidate-all, because it never changes after
        // construction.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mainOrderButtonCall.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x90aL) != 0) {

            this.mainOrderButtonCall.setTextColor(buttonsForegroundColorValue);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            this.mainOrderButtonCall.setVisibility(viewModelButtonTypeCallAndroidViewViewVISIBLEAndroidViewViewGONE);
            // The BookNow visibility is applied to the swipe binding's root view, so the whole
            // included section is shown or hidden.
            this.mainOrderSwipeComponent.getRoot().setVisibility(viewModelButtonTypeBookNowAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            // The price visibility flag controls the plain view at index 1, not the price section
            // itself.
            this.mboundView1.setVisibility(oPriceViewModelIsVisibleAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            this.mainOrderSwipeComponent.setViewModel(oSwipeViewModel);
        }
        // The nested bindings are run on every pass, whatever bits are set, after their view
        // models have been updated above.
        executeBindingsOn(mainOrderCommonAddress);
        executeBindingsOn(mainOrderCommonPayment);
        executeBindingsOn(mainOrderCommonPrice);
        executeBindingsOn(mainOrderSwipeComponent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow3ChooseProductAndPaymentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, and a click is ignored while it is null. Any
        // click always reports the Call button, whatever sourceId is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderNow3ChooseProductAndPaymentButton.Call);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainOrderCommonPrice
        flag 1 (0x2L): viewModel.buttons
        flag 2 (0x4L): mainOrderCommonAddress
        flag 3 (0x8L): viewModel.buttons.foregroundColor
        flag 4 (0x10L): mainOrderCommonPayment
        flag 5 (0x20L): viewModelOPriceViewModel.isVisible
        flag 6 (0x40L): viewModel.buttonType
        flag 7 (0x80L): viewModel.buttons.backgroundColor
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): viewModel.oSwipeViewModel
        flag 10 (0x400L): mainOrderSwipeComponent
        flag 11 (0x800L): null
    flag mapping end*/
}
