/*
 * Binds the pre-booking menu screen to a MenuPreBookingViewModel. It drives a header, a cancel
 * button, a calendar view, nine included order-detail sections and a busy overlay. Setting the
 * view model, or a change in one of its registered observables, sets bits in the shared
 * mDirtyFlags mask and asks for a rebind. executeBindings then takes and clears that mask under
 * the object's lock, re-reads only the values whose bits are set, pushes them to views and child
 * bindings, and finally runs every child binding. Three click listeners created in the constructor
 * all call back into _internalCallbackOnClick, which forwards each click by numeric source id to
 * the view model's handlers.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

/**
 * Implements the callback Listener interface so that each of the three per-view click listeners
 * reports to one method and is told apart only by its source id.
 */
public class MenuPreBookingBindingImpl extends MenuPreBookingBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots are filled by included layouts. Slot 4, a LinearLayout, hosts
     * nine includes at slots 9 to 17, and slot 6 hosts the busy overlay at slot 18. The layout
     * main_order_common_info_with_icon is included twice, at slots 14 and 16, and each copy gets
     * its own binding object.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to their slots (8 and 19 to 23), so
     * mapBindings still stores them in the array the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count and must match the size passed to mapBindings; every slot
        // index used in this class stays below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(4, 
            new String[] {"map_on_receipt", "main_order_common_flight", "main_order_common_address", "main_order_common_double_date_time", "main_order_common_info_with_central", "main_order_common_info_with_icon", "main_order_common_payment_method", "main_order_common_info_with_icon", "main_order_common_price"},
            new int[] {9, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {R.layout.map_on_receipt, R.layout.main_order_common_flight, R.layout.main_order_common_address, R.layout.main_order_common_double_date_time, R.layout.main_order_common_info_with_central, R.layout.main_order_common_info_with_icon, R.layout.main_order_common_payment_method, R.layout.main_order_common_info_with_icon, R.layout.main_order_common_price});
        sIncludes.setIncludes(6, 
            new String[] {"main_busy"},
            new int[] {18},
            new int[] {R.layout.main_busy});
        // Of these entries, only slots 8, 19, 20, 21, 22 and 23 are handed to the superclass
        // constructor, through the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_order_common_ridesharing_baggage, 8);
        sViewsWithIds.put(R.id.menu_header_container, 19);
        sViewsWithIds.put(R.id.menu_pre_booking_show_header_calendar_text, 20);
        sViewsWithIds.put(R.id.menu_pre_booking_show_header_calendar, 21);
        sViewsWithIds.put(R.id.menu_content_container, 22);
        sViewsWithIds.put(R.id.drive_details_map_container, 23);
    }
    // views
    @NonNull
    private final View mView3;
    /**
     * Slot 4: the container whose children are the nine included order-detail layouts.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Receives the flight sub-view-model whenever the view model is refreshed or replaced.
     */
    @NonNull
    private final MainOrderCommonFlightBinding mFlightBinding;
    @NonNull
    private final MainOrderCommonAddressBinding mAddressBinding;
    /**
     * Unlike the other children, this binding takes two view models: the pickup time as its left
     * side and the ETA as its right side.
     */
    @NonNull
    private final MainOrderCommonDoubleDateTimeBinding mDateTimeBinding;
    /**
     * Slot 5: its visibility follows the flight view model's isVisible flag, together with the
     * ridesharing baggage view.
     */
    @NonNull
    private final View mView5;
    /**
     * Slot 6: parent of the busy overlay, whose binding sits at slot 18.
     */
    @NonNull
    private final RelativeLayout mBusyContainer;
    @NonNull
    private final MainBusyBinding mBusyBinding;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Source id 1, attached to the header's left action. With mCallback38 (source id 2, slot 3
     * view) and mCallback39 (source id 3, cancel button), these are the only click listeners this
     * binding creates.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    /**
     * mapBindings walks the root's view tree once and returns a 24-element array indexed by slot.
     * It uses sIncludes for included layouts and sViewsWithIds for id-only views.
     */
    public MenuPreBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MenuPreBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable ids (0 to 9) this binding can register, matching
        // the cases in onFieldChange. The casts below must follow the superclass constructor's
        // parameter order, or the wrong view lands in a field.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.Button) bindings[7]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoWithIconBinding) bindings[16]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoWithCentralBinding) bindings[13]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonPaymentMethodBinding) bindings[15]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBinding) bindings[17]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoWithIconBinding) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.ScrollView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (dk.pelvezo.androidbooking.databinding.MapOnReceiptBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag of each view the mapping step found, once it is stored in a field.
        this.mainOrderButtonCancel.setTag(null);
        // Registers each included binding as a child of this one, before the constructor's
        // invalidateAll call.
        setContainedBinding(this.mainOrderCommonBookingNumber);
        setContainedBinding(this.mainOrderCommonCentral);
        setContainedBinding(this.mainOrderCommonPayment);
        setContainedBinding(this.mainOrderCommonPrice);
        setContainedBinding(this.mainOrderCommonProduct);
        // Slot 3: this view receives the AddToCalendar click listener on the first full binding
        // pass.
        this.mView3 = (android.view.View) bindings[3];
        this.mView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mFlightBinding = (dk.pelvezo.androidbooking.databinding.MainOrderCommonFlightBinding) bindings[10];
        setContainedBinding(this.mFlightBinding);
        this.mAddressBinding = (dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBinding) bindings[11];
        setContainedBinding(this.mAddressBinding);
        this.mDateTimeBinding = (dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleDateTimeBinding) bindings[12];
        setContainedBinding(this.mDateTimeBinding);
        this.mView5 = (android.view.View) bindings[5];
        this.mView5.setTag(null);
        this.mBusyContainer = (android.widget.RelativeLayout) bindings[6];
        this.mBusyContainer.setTag(null);
        // The busy overlay's binding at slot 18 lives inside the container at slot 6 and is
        // registered as a child like the order sections.
        this.mBusyBinding = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[18];
        setContainedBinding(this.mBusyBinding);
        this.menuHeaderLabel.setTag(null);
        this.menuHeaderLeftAction.setTag(null);
        setContainedBinding(this.menuPreBookingShowMapContainerGroup);
        this.menuRoot.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback39 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 3);
        mCallback37 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        mCallback38 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x800 so the first executeBindings pass runs every block, including the one
        // that attaches these listeners.
        invalidateAll();
    }

    /**
     * Requests a full refresh of this binding and all ten children, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced, but every mask tested in
                // executeBindings contains 0x800, so each block still runs.
                mDirtyFlags = 0x800L;
        }
        menuPreBookingShowMapContainerGroup.invalidateAll();
        mFlightBinding.invalidateAll();
        mAddressBinding.invalidateAll();
        mDateTimeBinding.invalidateAll();
        mainOrderCommonCentral.invalidateAll();
        mainOrderCommonProduct.invalidateAll();
        mainOrderCommonPayment.invalidateAll();
        mainOrderCommonBookingNumber.invalidateAll();
        mainOrderCommonPrice.invalidateAll();
        mBusyBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or else if any child has pending
     * bindings; the children are checked in a fixed order and the first pending one ends the
     * search.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuPreBookingShowMapContainerGroup.hasPendingBindings()) {
            return true;
        }
        if (mFlightBinding.hasPendingBindings()) {
            return true;
        }
        if (mAddressBinding.hasPendingBindings()) {
            return true;
        }
        if (mDateTimeBinding.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonCentral.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonProduct.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonPayment.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonBookingNumber.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonPrice.hasPendingBindings()) {
            return true;
        }
        if (mBusyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id; any other id returns false so the caller knows this
     * layout has no such variable. An object of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.menu.preBooking.MenuPreBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 10 (0x400), which every value mask in executeBindings includes, so all view-model
     * values are re-read. The listener block (0x800 only) is skipped, and it does not need to run
     * because the callbacks read mViewModel at click time. A null view model is allowed: every
     * value then falls back to null or false, and both visibility-bound views are GONE.
     */
    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.menu.preBooking.MenuPreBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner to all ten children as well, so their bindings use the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menuPreBookingShowMapContainerGroup.setLifecycleOwner(lifecycleOwner);
        mFlightBinding.setLifecycleOwner(lifecycleOwner);
        mAddressBinding.setLifecycleOwner(lifecycleOwner);
        mDateTimeBinding.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonCentral.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonProduct.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonPayment.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonBookingNumber.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonPrice.setLifecycleOwner(lifecycleOwner);
        mBusyBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id an observable or child was registered under. Cases 0, 1, 3, 5, 6 and
     * 8 receive child bindings, and 2, 4, 7 and 9 receive view-model observables. An unknown id
     * returns false and leaves the mask unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainOrderCommonCentral((dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoWithCentralBinding) object, fieldId);
            case 1 :
                return onChangeMainOrderCommonPrice((dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMapOnReceiptViewModel((dk.pelvezo.androidbooking.gui.viewmodel.menu.map.MapOnReceiptViewModel) object, fieldId);
            case 3 :
                return onChangeMainOrderCommonProduct((dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoWithIconBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsCancellable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeMainOrderCommonPayment((dk.pelvezo.androidbooking.databinding.MainOrderCommonPaymentMethodBinding) object, fieldId);
            case 6 :
                return onChangeMainOrderCommonBookingNumber((dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoWithIconBinding) object, fieldId);
            case 7 :
                return onChangeViewModelFlightViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeMenuPreBookingShowMapContainerGroup((dk.pelvezo.androidbooking.databinding.MapOnReceiptBinding) object, fieldId);
            case 9 :
                return onChangeViewModelDateHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit and returns true; any other field id
     * returns false. The child-binding bits (0x1, 0x2, 0x8, 0x20, 0x40, 0x100) select no block in
     * executeBindings, because every child is executed at the end of each pass anyway.
     */
    private boolean onChangeMainOrderCommonCentral(dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoWithCentralBinding MainOrderCommonCentral, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderCommonPrice(dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBinding MainOrderCommonPrice, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of mask 0xc04, so a change here re-reads the map view model and hands it to
     * the map child, without touching other values.
     */
    private boolean onChangeViewModelMapOnReceiptViewModel(dk.pelvezo.androidbooking.gui.viewmodel.menu.map.MapOnReceiptViewModel ViewModelMapOnReceiptViewModel, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderCommonProduct(dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoWithIconBinding MainOrderCommonProduct, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of mask 0xc10, so a change re-reads isCancellable and updates only the
     * cancel button's visibility.
     */
    private boolean onChangeViewModelIsCancellable(androidx.databinding.ObservableBoolean ViewModelIsCancellable, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderCommonPayment(dk.pelvezo.androidbooking.databinding.MainOrderCommonPaymentMethodBinding MainOrderCommonPayment, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderCommonBookingNumber(dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoWithIconBinding MainOrderCommonBookingNumber, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is part of mask 0xc80, which recomputes the visibility shared by the baggage view
     * and mView5.
     */
    private boolean onChangeViewModelFlightViewModelIsVisible(androidx.databinding.ObservableBoolean ViewModelFlightViewModelIsVisible, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuPreBookingShowMapContainerGroup(dk.pelvezo.androidbooking.databinding.MapOnReceiptBinding MenuPreBookingShowMapContainerGroup, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is part of mask 0xe00, which re-reads dateHeader and resets the header label text.
     */
    private boolean onChangeViewModelDateHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelDateHeader, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes the values selected by the pending bits to views and children, then executes every
     * child binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives while views
        // are updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The default of 0 is never applied as-is: each visibility value is recomputed inside the
        // block whose mask also guards its use.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFlightViewModelIsVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelFlightViewModelIsVisibleGet = false;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoWithIconViewModel viewModelBookingNumberViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoWithIconViewModel viewModelProductViewModel = null;
        int viewModelIsCancellableViewVISIBLEViewGONE = 0;
        // Reads mViewModel once, so the whole pass uses a single instance even if setViewModel
        // runs meanwhile.
        dk.pelvezo.androidbooking.gui.viewmodel.menu.preBooking.MenuPreBookingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelFlightViewModelIsVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsCancellable = null;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.map.MapOnReceiptViewModel viewModelMapOnReceiptViewModel = null;
        boolean viewModelIsCancellableGet = false;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPaymentMethodViewModel viewModelPaymentViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoWithCentralIconViewModel viewModelCentralViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateHeader = null;
        java.lang.String viewModelDateHeaderGet = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonFlightViewModel viewModelFlightViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel viewModelAddressViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPriceViewModel viewModelOPriceViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel viewModelPickupTimeViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel viewModelEtaViewModel = null;

        // 0xe94 is the union of every value mask (0x800, 0x400, 0x200, 0x80, 0x10, 0x4). When only
        // child-binding bits are set, all view-model reads are skipped.
        if ((dirtyFlags & 0xe94L) != 0) {


            // Runs on a full refresh (0x800), a new view model (0x400) or a flight visibility
            // change (0x80). For example, with a null view model, flightViewModel stays null, the
            // flag stays false, and the result is View.GONE.
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.flightViewModel
                        viewModelFlightViewModel = viewModel.getFlightViewModel();
                    }


                    if (viewModelFlightViewModel != null) {
                        // read viewModel.flightViewModel.isVisible()
                        viewModelFlightViewModelIsVisible = viewModelFlightViewModel.isVisible();
                    }
                    // Moves the listener for local id 7 onto the current observable; passing null
                    // only drops the old registration.
                    updateRegistration(7, viewModelFlightViewModelIsVisible);


                    if (viewModelFlightViewModelIsVisible != null) {
                        // read viewModel.flightViewModel.isVisible().get()
                        viewModelFlightViewModelIsVisibleGet = viewModelFlightViewModelIsVisible.get();
                    }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelFlightViewModelIsVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flightViewModel.isVisible().get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFlightViewModelIsVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlightViewModelIsVisibleGet))? android.view.View.VISIBLE: android.view.View.GONE);
            }


            // The sub-view-models are plain getters with no registered observable, so they are
            // re-read only on a full refresh or a new view model.
            if ((dirtyFlags & 0xc00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.addressViewModel
                        viewModelAddressViewModel = viewModel.getAddressViewModel();
                        // read viewModel.centralViewModel
                        viewModelCentralViewModel = viewModel.getCentralViewModel();
                        // read viewModel.pickupTimeViewModel
                        viewModelPickupTimeViewModel = viewModel.getPickupTimeViewModel();
                        // read viewModel.busyViewModel
                        viewModelBusyViewModel = viewModel.getBusyViewModel();
                        // read viewModel.etaViewModel
                        viewModelEtaViewModel = viewModel.getEtaViewModel();
                        // read viewModel.productViewModel
                        viewModelProductViewModel = viewModel.getProductViewModel();
                        // read viewModel.paymentViewModel
                        viewModelPaymentViewModel = viewModel.getPaymentViewModel();
                        // read viewModel.oPriceViewModel
                        viewModelOPriceViewModel = viewModel.getOPriceViewModel();
                        // read viewModel.bookingNumberViewModel
                        viewModelBookingNumberViewModel = viewModel.getBookingNumberViewModel();
                    }
            }
            // Registering the map view model under id 2 makes its changes set 0x4, which re-runs
            // just this read and the hand-off to the map child.
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mapOnReceiptViewModel
                        viewModelMapOnReceiptViewModel = viewModel.getMapOnReceiptViewModel();
                    }
                    updateRegistration(2, viewModelMapOnReceiptViewModel);
            }
            // A null view model or a null isCancellable leaves the flag false, which hides the
            // cancel button (GONE).
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isCancellable
                        viewModelIsCancellable = viewModel.isCancellable();
                    }
                    updateRegistration(4, viewModelIsCancellable);


                    if (viewModelIsCancellable != null) {
                        // read viewModel.isCancellable.get()
                        viewModelIsCancellableGet = viewModelIsCancellable.get();
                    }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelIsCancellableGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isCancellable.get()? View.VISIBLE : View.GONE
                    viewModelIsCancellableViewVISIBLEViewGONE = (viewModelIsCancellableGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // If dateHeader or its value is null, viewModelDateHeaderGet stays null, and the label
            // is set from that null value.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dateHeader
                        viewModelDateHeader = viewModel.getDateHeader();
                    }
                    updateRegistration(9, viewModelDateHeader);


                    if (viewModelDateHeader != null) {
                        // read viewModel.dateHeader.get()
                        viewModelDateHeaderGet = viewModelDateHeader.get();
                    }
            }
        }


        // Listeners are attached only on a full refresh. They never need re-attaching for a new
        // view model, because each callback reads mViewModel when clicked.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mainOrderButtonCancel.setOnClickListener(mCallback39);
            this.mView3.setOnClickListener(mCallback38);
            this.menuHeaderLeftAction.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mainOrderButtonCancel.setVisibility(viewModelIsCancellableViewVISIBLEViewGONE);
        }
        // Hands each child its sub-view-model. On a null view model, every child receives null.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mainOrderCommonBookingNumber.setViewModel(viewModelBookingNumberViewModel);
            this.mainOrderCommonCentral.setViewModel(viewModelCentralViewModel);
            this.mainOrderCommonPayment.setViewModel(viewModelPaymentViewModel);
            this.mainOrderCommonPrice.setViewModel(viewModelOPriceViewModel);
            this.mainOrderCommonProduct.setViewModel(viewModelProductViewModel);
            this.mFlightBinding.setViewModel(viewModelFlightViewModel);
            this.mAddressBinding.setViewModel(viewModelAddressViewModel);
            // The date-time child shows the pickup time on its left side and the ETA on its right
            // side.
            this.mDateTimeBinding.setLeft(viewModelPickupTimeViewModel);
            this.mDateTimeBinding.setRight(viewModelEtaViewModel);
            this.mBusyBinding.setViewModel(viewModelBusyViewModel);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Both views share one computed value, so they are always shown or hidden together.
            this.mainOrderCommonRidesharingBaggage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFlightViewModelIsVisibleViewVISIBLEViewGONE);
            this.mView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFlightViewModelIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.menuHeaderLabel, viewModelDateHeaderGet);
        }
        // Mask 0xc04 also fires on a full refresh or a new view model, not only when the map view
        // model's own bit (0x4) is set.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.menuPreBookingShowMapContainerGroup.setViewModel(viewModelMapOnReceiptViewModel);
        }
        // Every child is executed on every pass, whatever bits were set, so values handed to
        // children above take effect within this same pass.
        executeBindingsOn(menuPreBookingShowMapContainerGroup);
        executeBindingsOn(mFlightBinding);
        executeBindingsOn(mAddressBinding);
        executeBindingsOn(mDateTimeBinding);
        executeBindingsOn(mainOrderCommonCentral);
        executeBindingsOn(mainOrderCommonProduct);
        executeBindingsOn(mainOrderCommonPayment);
        executeBindingsOn(mainOrderCommonBookingNumber);
        executeBindingsOn(mainOrderCommonPrice);
        executeBindingsOn(mBusyBinding);
    }
    /**
     * Dispatches a click by the source id given to the listener in the constructor; an id without
     * a case does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.preBooking.MenuPreBookingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 3, the cancel button: reported as CancelBooking. The click is
                    // ignored if no view model is set.
                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.menu.preBooking.MenuPreBookingButton.CancelBooking);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.preBooking.MenuPreBookingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 1, the header's left action: goes to the common menu handler as
                    // Back rather than through onClick.
                    viewModel.onClickMenuCommonButton(dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton.Back);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.preBooking.MenuPreBookingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2, the slot 3 view: reported as AddToCalendar.
                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.menu.preBooking.MenuPreBookingButton.AddToCalendar);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainOrderCommonCentral
        flag 1 (0x2L): mainOrderCommonPrice
        flag 2 (0x4L): viewModel.mapOnReceiptViewModel
        flag 3 (0x8L): mainOrderCommonProduct
        flag 4 (0x10L): viewModel.isCancellable
        flag 5 (0x20L): mainOrderCommonPayment
        flag 6 (0x40L): mainOrderCommonBookingNumber
        flag 7 (0x80L): viewModel.flightViewModel.isVisible
        flag 8 (0x100L): menuPreBookingShowMapContainerGroup
        flag 9 (0x200L): viewModel.dateHeader
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.flightViewModel.isVisible.get()? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.flightViewModel.isVisible.get()? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isCancellable.get()? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isCancellable.get()? View.VISIBLE : View.GONE
    flag mapping end*/
}
