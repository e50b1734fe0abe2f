/*
 * Binds the ride-sharing approval screen's layout to a MainOrderLater5ApproveRideSharingViewModel.
 * The constructor lets mapBindings split the inflated view tree into an 18-slot array using the
 * static include and id tables. It passes the include bindings and id'd views to the superclass,
 * then invalidates everything. Setting the view model, or a change callback from an observed
 * object, ORs bits into mDirtyFlags under synchronized(this) and requests a rebind.
 * executeBindings later snapshots and clears those bits and reads only the view model parts whose
 * bits are set. It pushes sub view models into the included bindings and a plane icon into the
 * ImageView, then flushes each included binding.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater5ApproveRideSharingViewModel;

/**
 * The fields used here, such as mainOrderCommonAddress and mViewModel, come from the superclass
 * and are filled by the super call in the private constructor.
 */
public class MainOrderLater5ApproveRideSharingBindingImpl extends MainOrderLater5ApproveRideSharingBinding  {

    /**
     * Describes the layouts included inside view slot 2: eight include tags whose bindings land in
     * array slots 4 through 11, so mapBindings creates a child binding for each instead of a plain
     * view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an android id but no binding expressions, mapped to their slots (3 and 12
     * to 17) so mapBindings stores them for the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 matches the slot count given to mapBindings: slots 0 to 2 are bound views, 4 to 11
        // include bindings, 3 and 12 to 17 id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // main_order_common_date_time appears twice, giving two separate bindings in slots 5 and
        // 6, which later receive the earliest pickup and latest arrival view models.
        sIncludes.setIncludes(2, 
            new String[] {"main_order_common_address", "main_order_common_date_time", "main_order_common_date_time", "main_order_common_flight", "main_order_common_payment_method", "main_order_common_price", "main_busy", "main_order_swipe_component"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.main_order_common_address, R.layout.main_order_common_date_time, R.layout.main_order_common_date_time, R.layout.main_order_common_flight, R.layout.main_order_common_payment_method, R.layout.main_order_common_price, R.layout.main_busy, R.layout.main_order_swipe_component});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_order_common_ridesharing_baggage, 3);
        sViewsWithIds.put(R.id.main_order_common_eta_top, 12);
        sViewsWithIds.put(R.id.main_order_common_time_vertical_separator, 13);
        sViewsWithIds.put(R.id.main_order_common_eta_bottom, 14);
        sViewsWithIds.put(R.id.main_order_common_payment_top, 15);
        sViewsWithIds.put(R.id.main_order_common_flight_bottom, 16);
        sViewsWithIds.put(R.id.main_order_common_payment_bottom, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * ImageView whose drawable is the landing or takeoff plane, chosen from viewModel.isArrival in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Binding of the main_busy include in slot 10; it is not passed to the superclass, so this
     * class keeps it and invalidates, flushes and hands it a lifecycle owner alongside the others.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView21;

    /**
     * mapBindings walks root once and fills an 18-element array from the include and id tables
     * before the private constructor casts its slots.
     */
    public MainOrderLater5ApproveRideSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainOrderLater5ApproveRideSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots used by updateRegistration and onFieldChange (local
        // field ids 0 to 9). Each cast below must match the slot given in the static tables, e.g.
        // slot 14 is main_order_common_eta_bottom.
        super(bindingComponent, root, 10
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBinding) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonFlightBinding) bindings[7]
            , (android.view.View) bindings[16]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonPaymentMethodBinding) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBinding) bindings[9]
            , (android.view.View) bindings[3]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonDateTimeBinding) bindings[5]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonDateTimeBinding) bindings[6]
            , (android.view.View) bindings[13]
            , (dk.pelvezo.androidbooking.databinding.MainOrderSwipeComponentBinding) bindings[11]
            );
        // Makes this binding the container of each include, so a rebind requested by a child is
        // routed through this binding.
        setContainedBinding(this.mainOrderCommonAddress);
        setContainedBinding(this.mainOrderCommonFlight);
        setContainedBinding(this.mainOrderCommonPayment);
        setContainedBinding(this.mainOrderCommonPrice);
        setContainedBinding(this.mainOrderCommonTimeLeft);
        setContainedBinding(this.mainOrderCommonTimeRight);
        setContainedBinding(this.mainOrderSwipeComponent);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[10];
        setContainedBinding(this.mboundView21);
        // Stores this binding as the root view's tag, so a later lookup of the binding for this
        // root returns this instance.
        setRootTag(root);
        // Ensures the first executeBindings pass fills every view even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the catch-all flag: every mask tested in executeBindings (0x5c0, 0x580,
                // 0x540, 0x500) contains it, so all branches run next pass. Plain assignment
                // discards other pending bits, which this flag covers.
                mDirtyFlags = 0x400L;
        }
        // Children keep their own dirty flags, so each must be invalidated separately or it would
        // skip its unchanged views.
        mainOrderCommonAddress.invalidateAll();
        mainOrderCommonTimeLeft.invalidateAll();
        mainOrderCommonTimeRight.invalidateAll();
        mainOrderCommonFlight.invalidateAll();
        mainOrderCommonPayment.invalidateAll();
        mainOrderCommonPrice.invalidateAll();
        mboundView21.invalidateAll();
        mainOrderSwipeComponent.invalidateAll();
        // Schedules executeBindings rather than running it now; several invalidations before it
        // runs merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then each include in turn; the first one
            // with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainOrderCommonAddress.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonTimeLeft.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonTimeRight.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonFlight.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonPayment.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonPrice.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mainOrderSwipeComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists for this layout; any other id returns false so the
        // caller knows it was not consumed. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MainOrderLater5ApproveRideSharingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainOrderLater5ApproveRideSharingViewModel ViewModel) {
        // Slot 8 moves the change listener from the previous view model to this one, so a later
        // whole-object notification reaches onChangeViewModel; null just drops the listener.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every executeBindings mask, so a new view model refreshes the icon, the
            // swipe component and all seven sub view models.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property now holds a different
        // object.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the same owner to every include binding so their lifecycle-aware observations follow
     * this screen's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonAddress.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonTimeLeft.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonTimeRight.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonFlight.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonPayment.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonPrice.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mainOrderSwipeComponent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches listener callbacks by the slot number given to updateRegistration; the result
     * tells the base class whether a rebind is needed. Slots 8, 7 and 6 are registered in this
     * file for the view model, isArrival and the swipe view model.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainOrderCommonTimeLeft((dk.pelvezo.androidbooking.databinding.MainOrderCommonDateTimeBinding) object, fieldId);
            case 1 :
                return onChangeMainOrderCommonFlight((dk.pelvezo.androidbooking.databinding.MainOrderCommonFlightBinding) object, fieldId);
            case 2 :
                return onChangeMainOrderCommonPrice((dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBinding) object, fieldId);
            case 3 :
                return onChangeMainOrderCommonAddress((dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBinding) object, fieldId);
            case 4 :
                return onChangeMainOrderCommonTimeRight((dk.pelvezo.androidbooking.databinding.MainOrderCommonDateTimeBinding) object, fieldId);
            case 5 :
                return onChangeMainOrderCommonPayment((dk.pelvezo.androidbooking.databinding.MainOrderCommonPaymentMethodBinding) object, fieldId);
            case 6 :
                return onChangeViewModelOSwipeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelIsArrival((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater5ApproveRideSharingViewModel) object, fieldId);
            case 9 :
                return onChangeMainOrderSwipeComponent((dk.pelvezo.androidbooking.databinding.MainOrderSwipeComponentBinding) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id sent when a whole object changes; a notification
     * for a single property returns false and sets no bit.
     */
    private boolean onChangeMainOrderCommonTimeLeft(dk.pelvezo.androidbooking.databinding.MainOrderCommonDateTimeBinding MainOrderCommonTimeLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderCommonFlight(dk.pelvezo.androidbooking.databinding.MainOrderCommonFlightBinding MainOrderCommonFlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderCommonPrice(dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBinding MainOrderCommonPrice, int fieldId) {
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
    private boolean onChangeMainOrderCommonTimeRight(dk.pelvezo.androidbooking.databinding.MainOrderCommonDateTimeBinding MainOrderCommonTimeRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderCommonPayment(dk.pelvezo.androidbooking.databinding.MainOrderCommonPaymentMethodBinding MainOrderCommonPayment, int fieldId) {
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
    /**
     * ObservableBoolean.set notifies with BR._all, so toggling isArrival sets 0x80 and reruns the
     * icon branch.
     */
    private boolean onChangeViewModelIsArrival(androidx.databinding.ObservableBoolean ViewModelIsArrival, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets the same 0x100 bit as setViewModel, so every
     * getter is read again.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater5ApproveRideSharingViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderSwipeComponent(dk.pelvezo.androidbooking.databinding.MainOrderSwipeComponentBinding MainOrderSwipeComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits set by callbacks while this pass runs stay in
        // mDirtyFlags and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so one pass works on a single object. Locals start as null or
        // false, which are what the setters below receive when there is no view model.
        dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater5ApproveRideSharingViewModel viewModel = mViewModel;
        dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel viewModelOSwipeViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPaymentMethodViewModel viewModelPaymentMethodViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPriceViewModel viewModelOPriceViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel viewModelAddressViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonFlightViewModel viewModelFlightViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel viewModelEarliestPickupViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel viewModelLatestArrivalViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModelForOffer = null;
        androidx.databinding.ObservableBoolean viewModelIsArrival = null;
        android.graphics.drawable.Drawable viewModelIsArrivalBooleanDrawable = null;
        boolean viewModelIsArrivalBoolean = false;

        // 0x5c0 is the union of the 0x580 and 0x540 masks; only the 0x580 part is handled inside
        // it.
        if ((dirtyFlags & 0x5c0L) != 0) {


            // Runs when isArrival changed (0x80), the view model changed (0x100) or all was
            // invalidated (0x400). Example: dirtyFlags 0x80 enters here but fails 0x540 and 0x500,
            // so of the view model reads only the plane icon is redone.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isArrival
                        viewModelIsArrival = viewModel.isArrival();
                    }
                    // Re-registers slot 7 on the current ObservableBoolean so its next toggle sets
                    // 0x80. With no view model the slot is cleared, the boolean stays false and
                    // the takeoff icon is chosen.
                    updateRegistration(7, viewModelIsArrival);


                    if (viewModelIsArrival != null) {
                        // read viewModel.isArrival.boolean
                        viewModelIsArrivalBoolean = viewModelIsArrival.get();
                    }
                if((dirtyFlags & 0x580L) != 0) {
                    // Records which side was taken in the local copy only, 0x1000 when true and
                    // 0x800 when false; mDirtyFlags is not touched.
                    if(viewModelIsArrivalBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.isArrival.boolean ? @drawable/main_booking_plane_landing : @drawable/main_booking_plane_takeoff
                viewModelIsArrivalBooleanDrawable = ((viewModelIsArrivalBoolean) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.main_booking_plane_landing)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.main_booking_plane_takeoff)));
            }
        }
        // Runs for a whole-object change on the swipe view model (0x40), a new view model or full
        // invalidation; re-reads getOSwipeViewModel and observes the result in slot 6 so its next
        // change sets 0x40.
        if ((dirtyFlags & 0x540L) != 0) {



                if (viewModel != null) {
                    // read viewModel.oSwipeViewModel
                    viewModelOSwipeViewModel = viewModel.getOSwipeViewModel();
                }
                updateRegistration(6, viewModelOSwipeViewModel);
        }
        // 0x500 holds no observable-specific bit, so the seven sub view models are re-read only
        // when the view model itself changes or everything is invalidated.
        if ((dirtyFlags & 0x500L) != 0) {



                if (viewModel != null) {
                    // read viewModel.paymentMethodViewModel
                    viewModelPaymentMethodViewModel = viewModel.getPaymentMethodViewModel();
                    // read viewModel.oPriceViewModel
                    viewModelOPriceViewModel = viewModel.getOPriceViewModel();
                    // read viewModel.addressViewModel
                    viewModelAddressViewModel = viewModel.getAddressViewModel();
                    // read viewModel.flightViewModel
                    viewModelFlightViewModel = viewModel.getFlightViewModel();
                    // read viewModel.earliestPickupViewModel
                    viewModelEarliestPickupViewModel = viewModel.getEarliestPickupViewModel();
                    // read viewModel.latestArrivalViewModel
                    viewModelLatestArrivalViewModel = viewModel.getLatestArrivalViewModel();
                    // read viewModel.busyViewModelForOffer
                    viewModelBusyViewModelForOffer = viewModel.getBusyViewModelForOffer();
                }
        }
        // Setters run after all reads, so every include gets values from this one snapshot; their
        // own views update when executeBindingsOn flushes them at the end.
        if ((dirtyFlags & 0x540L) != 0) {

            this.mainOrderSwipeComponent.setViewModel(viewModelOSwipeViewModel);
        }
        // Earliest pickup goes to the left date-time include, latest arrival to the right one, and
        // the busy offer view model to the main_busy include.
        if ((dirtyFlags & 0x500L) != 0) {

            this.mainOrderCommonAddress.setViewModel(viewModelAddressViewModel);
            this.mainOrderCommonFlight.setViewModel(viewModelFlightViewModel);
            this.mainOrderCommonPayment.setViewModel(viewModelPaymentMethodViewModel);
            this.mainOrderCommonPrice.setViewModel(viewModelOPriceViewModel);
            this.mainOrderCommonTimeLeft.setViewModel(viewModelEarliestPickupViewModel);
            this.mainOrderCommonTimeRight.setViewModel(viewModelLatestArrivalViewModel);
            this.mboundView21.setViewModel(viewModelBusyViewModelForOffer);
        }
        // Uses the same mask as the branch that computes the drawable, so the icon is set only in
        // a pass that recomputed it.
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIsArrivalBooleanDrawable);
        }
        // Flushes each include after its view model was set above, so the changes reach their
        // views in this pass rather than in a later rebind of the child.
        executeBindingsOn(mainOrderCommonAddress);
        executeBindingsOn(mainOrderCommonTimeLeft);
        executeBindingsOn(mainOrderCommonTimeRight);
        executeBindingsOn(mainOrderCommonFlight);
        executeBindingsOn(mainOrderCommonPayment);
        executeBindingsOn(mainOrderCommonPrice);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mainOrderSwipeComponent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainOrderCommonTimeLeft
        flag 1 (0x2L): mainOrderCommonFlight
        flag 2 (0x4L): mainOrderCommonPrice
        flag 3 (0x8L): mainOrderCommonAddress
        flag 4 (0x10L): mainOrderCommonTimeRight
        flag 5 (0x20L): mainOrderCommonPayment
        flag 6 (0x40L): viewModel.oSwipeViewModel
        flag 7 (0x80L): viewModel.isArrival
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): mainOrderSwipeComponent
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isArrival.boolean ? @drawable/main_booking_plane_landing : @drawable/main_booking_plane_takeoff
        flag 12 (0x1000L): viewModel.isArrival.boolean ? @drawable/main_booking_plane_landing : @drawable/main_booking_plane_takeoff
    flag mapping end*/
}
