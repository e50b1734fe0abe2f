/*
 * Binds the choose-product order screen's view model to a scroll view that holds five included
 * sections, a swipe component and Call and Next buttons. Each observed object owns one bit in
 * mDirtyFlags. setViewModel, invalidateAll and the onChange handlers set bits under a lock, and
 * executeBindings takes and clears them, then re-reads only the view-model values whose masks
 * match. Those values go to the included bindings as their view models and drive the button colors
 * and the visibility of the two buttons and the swipe component; the included bindings are then
 * executed in the same pass. Clicks on the two buttons come back through _internalCallbackOnClick,
 * which forwards the matching button constant to the view model's onClick.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater3ChooseProductButton;
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3ChooseProductViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPaymentMethodViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPriceViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel;

import dk.pelvezo.androidbooking.BR;

/**
 * Implements the click listener interface so both button listeners built in the constructor report
 * back to _internalCallbackOnClick with their own source id.
 */
public class MainOrderLater3ChooseProductBindingImpl extends MainOrderLater3ChooseProductBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    /**
     * Records which child layouts sit inside which parent slot, so mapBindings can create the
     * nested binding objects at fixed indexes of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their slot in the bindings array, so
     * mapBindings finds them and the constructor can pass them on as plain View fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the 15 binding slots, indexes 0 to 14, that the public constructor also passes
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Slot 1, the ConstraintLayout, holds the address, double date-time, product,
        // payment-method and price layouts at slots 5 to 9, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"main_order_common_address", "main_order_common_double_date_time", "main_order_product_component", "main_order_common_payment_method", "main_order_common_price"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_order_common_address,
                dk.pelvezo.androidbooking.R.layout.main_order_common_double_date_time,
                dk.pelvezo.androidbooking.R.layout.main_order_product_component,
                dk.pelvezo.androidbooking.R.layout.main_order_common_payment_method,
                dk.pelvezo.androidbooking.R.layout.main_order_common_price});
        // Slot 2, the FrameLayout button panel, holds the swipe component at slot 10.
        sIncludes.setIncludes(2, 
            new String[] {"main_order_swipe_component"},
            new int[] {10},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_order_swipe_component});
        // Slots 11 to 14 are the four views used only as plain views: time top, ETA bottom,
        // payment top and payment bottom.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.main_order_common_time_top, 11);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.main_order_common_eta_bottom, 12);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.main_order_common_payment_top, 13);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.main_order_common_payment_bottom, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Inner container of the scroll view; within this class it is touched only to clear its tag in
     * the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listener
    private final android.view.View.OnClickListener mCallback96;
    // listener
    private final android.view.View.OnClickListener mCallback97;

    public MainOrderLater3ChooseProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns 15 entries whose positions
        // match the indexes declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainOrderLater3ChooseProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, matching cases 0 to 12 in onFieldChange and
        // the dirty bits 0x1 to 0x1000; the array entries are cast in the order the parent
        // constructor expects its views and included bindings.
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBinding) bindings[5]
            , (android.view.View) bindings[12]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonPaymentMethodBinding) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBinding) bindings[9]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleDateTimeBinding) bindings[6]
            , (android.view.View) bindings[11]
            , (dk.pelvezo.androidbooking.databinding.MainOrderProductComponentBinding) bindings[7]
            , (dk.pelvezo.androidbooking.databinding.MainOrderSwipeComponentBinding) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views, now that they have been
        // found.
        this.mainOrderButtonCall.setTag(null);
        this.mainOrderButtonNext.setTag(null);
        this.mainOrderButtonPanel.setTag(null);
        // Marks each included binding as contained by this one, so their rebind requests are
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.mainOrderCommonAddress);
        setContainedBinding(this.mainOrderCommonPayment);
        setContainedBinding(this.mainOrderCommonPrice);
        setContainedBinding(this.mainOrderCommonTime);
        setContainedBinding(this.mainOrderProducts);
        setContainedBinding(this.mainOrderSwipeComponent);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback96 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Source id 1 (mCallback96) and 2 (mCallback97) select the Next and Call cases of
        // _internalCallbackOnClick; executeBindings attaches 96 to the Next button and 97 to the
        // Call button.
        mCallback97 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        // Starting with the full-rebind bit makes the first executeBindings run every block,
        // including the listener block, which runs only under bit 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough, because 0x2000 is part of every mask in
        // executeBindings and so covers any other pending bits.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Included bindings keep their own dirty flags, so each is invalidated separately before
        // one rebind is requested.
        mainOrderCommonAddress.invalidateAll();
        mainOrderCommonTime.invalidateAll();
        mainOrderProducts.invalidateAll();
        mainOrderCommonPayment.invalidateAll();
        mainOrderCommonPrice.invalidateAll();
        mainOrderSwipeComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or any of the six included bindings
        // reports pending work; the lock covers only the read of this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainOrderCommonAddress.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonTime.hasPendingBindings()) {
            return true;
        }
        if (mainOrderProducts.hasPendingBindings()) {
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
        // Only BR.viewModel is accepted; any other variable id leaves all state unchanged and
        // returns false, so the caller can tell the variable is not known here.
        boolean variableSet = true;
        // 50 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3ChooseProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3ChooseProductViewModel ViewModel) {
        // Observes the new view model as local field 11, so its whole-object changes reach
        // onChangeViewModel; passing null drops the observation of the previous one.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every view-model mask in executeBindings, so all values taken from
            // the view model are re-read; bit 0x2000 stays clear, so the click listeners are not
            // reattached.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all six included bindings as well, since each binding tracks its
     * lifecycle owner separately.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonAddress.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonTime.setLifecycleOwner(lifecycleOwner);
        mainOrderProducts.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonPayment.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonPrice.setLifecycleOwner(lifecycleOwner);
        mainOrderSwipeComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration; the returned boolean tells
        // the base class whether a rebind is needed, and an unknown slot returns false.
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
                return onChangeMainOrderProducts((dk.pelvezo.androidbooking.databinding.MainOrderProductComponentBinding) object, fieldId);
            case 6 :
                return onChangeViewModelOSwipeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelOChooseProductViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelButtonType((androidx.databinding.ObservableField<dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater3ChooseProductButton>) object, fieldId);
            case 9 :
                return onChangeViewModelButtonsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeMainOrderCommonTime((dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleDateTimeBinding) object, fieldId);
            case 11 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3ChooseProductViewModel) object, fieldId);
            case 12 :
                return onChangeMainOrderSwipeComponent((dk.pelvezo.androidbooking.databinding.MainOrderSwipeComponentBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeMainOrderCommonPrice(dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBinding MainOrderCommonPrice, int fieldId) {
        // Every handler below follows this pattern: only a whole-object change sets its bit, while
        // a change reported for one named property returns false and triggers nothing.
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
    private boolean onChangeMainOrderCommonAddress(dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBinding MainOrderCommonAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example with bit 0x8: it passes masks 0x2bca, 0x2a0a and 0x280a, so executeBindings re-reads
     * buttons and the foreground color and sets the text color, while the tint block under 0x2a02
     * is skipped.
     */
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
    private boolean onChangeMainOrderProducts(dk.pelvezo.androidbooking.databinding.MainOrderProductComponentBinding MainOrderProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOSwipeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel ViewModelOSwipeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOChooseProductViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel ViewModelOChooseProductViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonType(androidx.databinding.ObservableField<dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater3ChooseProductButton> ViewModelButtonType, int fieldId) {
        // Bit 0x100 alone passes 0x2bca and 0x2900 but not 0x2a0a, so only buttonType is re-read
        // and only the visibility of the two buttons and the swipe component is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsBackgroundColor(androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderCommonTime(dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleDateTimeBinding MainOrderCommonTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3ChooseProductViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same bit as setViewModel, so a whole-object change on the current view model
                    // re-reads every value derived from it.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Included-binding bits 0x1, 0x4, 0x10, 0x20, 0x400 and 0x1000 appear in none of the masks in
     * executeBindings, so such a change leads only to the executeBindingsOn calls at the end of
     * that method.
     */
    private boolean onChangeMainOrderSwipeComponent(dk.pelvezo.androidbooking.databinding.MainOrderSwipeComponentBinding MainOrderSwipeComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // updated sets a fresh bit and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelButtonTypeCall;
        boolean viewModelButtonTypeBookNow;
        boolean viewModelButtonTypeNext;
        int callButtonVisibility = 0;
        int swipeComponentVisibility = 0;
        int nextButtonVisibility = 0;
        DefaultMainOrderSwipeComponentViewModel viewModelOSwipeViewModel = null;
        ObservableField<MainOrderLater3ChooseProductButton> viewModelButtonType = null;
        MainOrderLater3ChooseProductButton viewModelButtonTypeGet = null;
        MainOrderCommonPaymentMethodViewModel viewModelPaymentMethodViewModel = null;
        MainOrderCommonAddressViewModel viewModelAddressViewModel = null;
        MainOrderCommonDateTimeViewModel viewModelPickupTimeViewModel = null;
        ObservableInt viewModelButtonsForegroundColor = null;
        ObservableInt viewModelButtonsBackgroundColor = null;
        MainOrderCommonDateTimeViewModel viewModelEtaViewModel = null;
        ColorViewModel viewModelButtons = null;
        MainOrderCommonPriceViewModel viewModelOPriceViewModel = null;
        DefaultMainOrderChooseProductComponentViewModel viewModelOChooseProductViewModel = null;
        MainOrderLater3ChooseProductViewModel viewModel = mViewModel;

        // The color values start at 0 and stay 0 when buttons or a color field is null, so with no
        // view model both buttons get text color 0 and tint 0.
        int viewModelButtonsForegroundColorGet = 0;
        int viewModelButtonsBackgroundColorGet = 0;

        // 0x2bca joins every bit that changes a view-model-derived value (0x2, 0x8, 0x40, 0x80,
        // 0x100, 0x200, 0x800, 0x2000); if none of these is pending, all reading is skipped.
        if ((dirtyFlags & 0x2bcaL) != 0) {


            // These five section view models are not observed, so they are refreshed only when the
            // view model is replaced or a full rebind runs; a null view model leaves all five
            // null.
            if (((dirtyFlags & 0x2800L) != 0) && (viewModel != null)) {
                // read viewModel.addressViewModel
                viewModelAddressViewModel = viewModel.getAddressViewModel();
                // read viewModel.paymentMethodViewModel
                viewModelPaymentMethodViewModel = viewModel.getPaymentMethodViewModel();
                // read viewModel.pickupTimeViewModel
                viewModelPickupTimeViewModel = viewModel.getPickupTimeViewModel();
                // read viewModel.etaViewModel
                viewModelEtaViewModel = viewModel.getEtaViewModel();
                // read viewModel.oPriceViewModel
                viewModelOPriceViewModel = viewModel.getOPriceViewModel();
            }
            // Entered on a change to buttons, to either of its colors, to the view model or on a
            // full rebind, because reading a color needs the current buttons object.
            if ((dirtyFlags & 0x2a0aL) != 0) {

                    // read viewModel.buttons
                    viewModelButtons = viewModel != null ? viewModel.getButtons() : null;

                    // Re-registering slot 1 moves the observation to the current buttons object,
                    // or drops it when that is null.
                    updateRegistration(1, viewModelButtons);


                if ((dirtyFlags & 0x280aL) != 0) {
                            // read viewModel.buttons.foregroundColor
                            viewModelButtonsForegroundColor = viewModelButtons != null ? viewModelButtons.getForegroundColor() : null;

                        // Observing this ObservableInt at slot 3 makes a later color change set
                        // bit 0x8 through onChangeViewModelButtonsForegroundColor.
                        updateRegistration(3, viewModelButtonsForegroundColor);

                            // read viewModel.buttons.foregroundColor.get()
                            viewModelButtonsForegroundColorGet = viewModelButtonsForegroundColor != null ? viewModelButtonsForegroundColor.get() : 0;
                }
                if ((dirtyFlags & 0x2a02L) != 0) {
                            // read viewModel.buttons.backgroundColor
                            viewModelButtonsBackgroundColor = viewModelButtons != null ? viewModelButtons.getBackgroundColor() : null;

                        // Slot 9 leads to bit 0x200 in onChangeViewModelButtonsBackgroundColor.
                        updateRegistration(9, viewModelButtonsBackgroundColor);

                            // read viewModel.buttons.backgroundColor.get()
                            viewModelButtonsBackgroundColorGet = viewModelButtonsBackgroundColor != null ? viewModelButtonsBackgroundColor.get() : 0;
                }
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                    // read viewModel.oSwipeViewModel
                    viewModelOSwipeViewModel = viewModel != null ? viewModel.getOSwipeViewModel() : null;

                    // Slot 6 leads to bit 0x40, which selects only the swipe view-model read and
                    // its setViewModel call.
                    updateRegistration(6, viewModelOSwipeViewModel);


            }
            if ((dirtyFlags & 0x2880L) != 0) {

                    // read viewModel.oChooseProductViewModel
                    viewModelOChooseProductViewModel = viewModel != null ? viewModel.getOChooseProductViewModel() : null;

                    // Slot 7 leads to bit 0x80, which selects only the product view-model read and
                    // its setViewModel call.
                    updateRegistration(7, viewModelOChooseProductViewModel);


            }
            if ((dirtyFlags & 0x2900L) != 0) {

                    // read viewModel.buttonType
                    viewModelButtonType = viewModel != null ? viewModel.getButtonType() : null;

                    // ObservableField.set reports a whole-object change, which
                    // onChangeViewModelButtonType turns into bit 0x100.
                    updateRegistration(8, viewModelButtonType);


                    // read viewModel.buttonType.get()
                    viewModelButtonTypeGet = viewModelButtonType != null ? viewModelButtonType.get() : null;


                // The comparisons are by identity against the three constants. Example: BookNow
                // makes the swipe component VISIBLE and both buttons GONE; a null field or null
                // value makes all three false, so all three are GONE.
                viewModelButtonTypeCall = viewModelButtonTypeGet == MainOrderLater3ChooseProductButton.Call;
                viewModelButtonTypeBookNow = viewModelButtonTypeGet == MainOrderLater3ChooseProductButton.BookNow;
                viewModelButtonTypeNext = viewModelButtonTypeGet == MainOrderLater3ChooseProductButton.Next;
                // These branch bits record each comparison outcome in the local flag copy only;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x2900L) != 0) {
                    if(viewModelButtonTypeCall) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x2900L) != 0) {
                    if(viewModelButtonTypeBookNow) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x2900L) != 0) {
                    if(viewModelButtonTypeNext) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.buttonType.get() == Call ? View.VISIBLE : View.GONE
                callButtonVisibility = viewModelButtonTypeCall ? View.VISIBLE : View.GONE;

                // read viewModel.buttonType.get() == BookNow ? View.VISIBLE : View.GONE
                swipeComponentVisibility = viewModelButtonTypeBookNow ? View.VISIBLE : View.GONE;

                // read viewModel.buttonType.get() == Next ? View.VISIBLE : View.GONE
                nextButtonVisibility = viewModelButtonTypeNext ? View.VISIBLE : View.GONE;
            }
        }
        // An included binding gets its view model only when its own view-model slot, the parent
        // view model or the full-rebind bit changed.
        if ((dirtyFlags & 0x2880L) != 0) {

            this.mainOrderProducts.setViewModel(viewModelOChooseProductViewModel);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            this.mainOrderSwipeComponent.setViewModel(viewModelOSwipeViewModel);
        }
        // Listeners are attached only under the full-rebind bit, set by the constructor and by
        // invalidateAll; they read mViewModel at click time, so replacing the view model needs no
        // reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mainOrderButtonCall.setOnClickListener(mCallback97);
            this.mainOrderButtonNext.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x2a02L) != 0) {

            // Both buttons share the one background color, passed to the setBackgroundTintButton
            // adapter.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintButton(this.mainOrderButtonCall, viewModelButtonsBackgroundColorGet);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintButton(this.mainOrderButtonNext, viewModelButtonsBackgroundColorGet);
        }
        if ((dirtyFlags & 0x280aL) != 0) {

            this.mainOrderButtonCall.setTextColor(viewModelButtonsForegroundColorGet);
            this.mainOrderButtonNext.setTextColor(viewModelButtonsForegroundColorGet);
        }
        // The swipe component is shown or hidden through the root view of its included binding.
        if ((dirtyFlags & 0x2900L) != 0) {
                this.mainOrderButtonCall.setVisibility(callButtonVisibility);
                this.mainOrderButtonNext.setVisibility(nextButtonVisibility);
            this.mainOrderSwipeComponent.getRoot().setVisibility(swipeComponentVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            this.mainOrderCommonAddress.setViewModel(viewModelAddressViewModel);
            this.mainOrderCommonPayment.setViewModel(viewModelPaymentMethodViewModel);
            this.mainOrderCommonPrice.setViewModel(viewModelOPriceViewModel);
            // The double date-time layout takes two view models: the pickup time on its left and
            // the ETA on its right.
            this.mainOrderCommonTime.setLeft(viewModelPickupTimeViewModel);
            this.mainOrderCommonTime.setRight(viewModelEtaViewModel);
        }
        // Running the included bindings last lets them render with the view models set above in
        // this same pass.
        executeBindingsOn(mainOrderCommonAddress);
        executeBindingsOn(mainOrderCommonTime);
        executeBindingsOn(mainOrderProducts);
        executeBindingsOn(mainOrderCommonPayment);
        executeBindingsOn(mainOrderCommonPrice);
        executeBindingsOn(mainOrderSwipeComponent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source ids come from the OnClickListener instances built in the constructor: 1 for Next,
        // 2 for Call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3ChooseProductViewModel viewModel = mViewModel;
                // Reading mViewModel once into a local keeps the null check and the call on the
                // same object even if setViewModel runs on another thread; with no view model the
                // click is dropped.
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater3ChooseProductButton.Next);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3ChooseProductViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater3ChooseProductButton.Call);
                }
                break;
            }
        }
    }
    // dirty flag: one bit per observed field (bits 0-12), bit 13 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
