/*
 * Binds the android_booking_old layout by locating its views and included layouts by slot index
 * and feeding sub-view-models from OldMainViewModel into the nested bindings. It records what
 * needs rebinding as bits in mDirtyFlags. Setters and change callbacks set bits and request a
 * rebind, and executeBindings later takes and clears the flags under a lock, fetches only the
 * sub-view-models whose bits are set, moves the observers to them, passes them to the child
 * bindings and then runs each child's pending bindings. Lifecycle owner, invalidation and
 * pending-state checks are forwarded to the six included data bindings.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainCentralsViewModel;
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainLocationInfoViewModel;
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderMapButtonsViewModel;
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderViewModel;
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainRideSharingIntroButtonViewModel;
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainViewModel;

public class AndroidBookingOldBindingImpl extends AndroidBookingOldBinding {

    /**
     * Describes the 23 binding slots: which included layouts sit under slot 0 (the root) and slot
     * 1, and which slot each include fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The names, slots and layout ids pair up by position. For example, "centrals" takes slot
        // 8, which the constructor reads back as bindings[8] and casts to CentralsBinding.
        sIncludes.setIncludes(0, 
            new String[] {"android_booking_map", "old_main_ridesharing_intro_button", "centrals", "order", "address_pickup"},
            new int[] {5, 7, 8, 9, 10},
            new int[] {R.layout.android_booking_map,
                R.layout.old_main_ridesharing_intro_button, R.layout.centrals, R.layout.order,
                R.layout.address_pickup});
        // The order_map_buttons include lies inside the view at slot 1 and fills slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"order_map_buttons"},
            new int[] {6},
            new int[] {R.layout.order_map_buttons});
        // These views are found by id. Each value is the slot they fill, so R.id.Book goes to slot
        // 13, which the constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taxi_selector, 2);
        sViewsWithIds.put(R.id.options, 3);
        sViewsWithIds.put(R.id.comment, 4);
        sViewsWithIds.put(R.id.map_center, 11);
        sViewsWithIds.put(R.id.bottombar, 12);
        sViewsWithIds.put(R.id.Book, 13);
        sViewsWithIds.put(R.id.Confirm, 14);
        sViewsWithIds.put(R.id.Cancel, 15);
        sViewsWithIds.put(R.id.Done, 16);
        sViewsWithIds.put(R.id.CallCab, 17);
        sViewsWithIds.put(R.id.main_button_triangle, 18);
        sViewsWithIds.put(R.id.bottombar_right, 19);
        sViewsWithIds.put(R.id.main_book_button_separator, 20);
        sViewsWithIds.put(R.id.main_book_button_callCab2, 21);
        sViewsWithIds.put(R.id.main_book_button_callcab_image, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final OldMainRidesharingIntroButtonBinding mboundView01;

    public AndroidBookingOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 23-element array using the two
        // static tables. Any slot it cannot find stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AndroidBookingOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 matches the local field ids 0 to 8 that onFieldChange handles. Slots 2, 3 and 4
        // hold plain views that are wrapped with bind(), so a missing view yields a null field
        // instead of an exception.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (CentralsBinding) bindings[8]
            , bindings[4] != null ? CommentBinding.bind((android.view.View) bindings[4]) : null
            , (AddressPickupBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (AndroidBookingMapBinding) bindings[5]
            , bindings[3] != null ? OptionsBinding.bind((android.view.View) bindings[3]) : null
            , (OrderBinding) bindings[9]
            , (OrderMapButtonsBinding) bindings[6]
            , bindings[2] != null ? TaxiSelectorBinding.bind((android.view.View) bindings[2]) : null
            );
        // Marks each included data binding as contained in this one, so that its rebind requests
        // are routed through this binding.
        setContainedBinding(this.centrals);
        setContainedBinding(this.locationInfo);
        setContainedBinding(this.mapViewHolder);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate this view during inflation, so the tag does not
        // stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (OldMainRidesharingIntroButtonBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.order);
        setContainedBinding(this.orderMapButtonContainer);
        // Stores this binding on the root view, so a later bind of the same view can return this
        // instance.
        setRootTag(root);
        // Schedules the first full binding pass, so the children receive their view models even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is flag 9 in the mapping below. Every mask in executeBindings includes it (for
        // example 0x296 & 0x200 is non-zero), so this one bit makes every branch run.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Each child keeps its own dirty flags, so it has to be invalidated separately.
        mapViewHolder.invalidateAll();
        orderMapButtonContainer.invalidateAll();
        mboundView01.invalidateAll();
        centrals.invalidateAll();
        order.invalidateAll();
        locationInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first and then asks each child. Any
        // unapplied change anywhere returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapViewHolder.hasPendingBindings()) {
            return true;
        }
        if (orderMapButtonContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (centrals.hasPendingBindings()) {
            return true;
        }
        if (order.hasPendingBindings()) {
            return true;
        }
        if (locationInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false to tell the caller that the
        // variable does not belong to this layout, and a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OldMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OldMainViewModel ViewModel) {
        // Moves the observer in slot 7 from the previous view model to the new one. With null,
        // there is nothing left to observe.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 7 under the lock because executeBindings reads and clears the flags inside
            // the same lock.
            mDirtyFlags |= 0x80L;
        }
        // First notifies observers of this binding that its viewModel property changed, then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so that each included data binding observes with this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mapViewHolder.setLifecycleOwner(lifecycleOwner);
        orderMapButtonContainer.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        centrals.setLifecycleOwner(lifecycleOwner);
        order.setLifecycleOwner(lifecycleOwner);
        locationInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Each handler sets the
        // matching bit from the flag mapping, and an unknown slot returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMapViewHolder((AndroidBookingMapBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCentralsViewModel((OldMainCentralsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelOrderMapButtonsViewModel((OldMainOrderMapButtonsViewModel) object, fieldId);
            case 3 :
                return onChangeLocationInfo((AddressPickupBinding) object, fieldId);
            case 4 :
                return onChangeViewModelLocationInfoViewModel((OldMainLocationInfoViewModel) object, fieldId);
            case 5 :
                return onChangeCentrals((CentralsBinding) object, fieldId);
            case 6 :
                return onChangeOrderMapButtonContainer((OrderMapButtonsBinding) object, fieldId);
            case 7 :
                return onChangeViewModel((OldMainViewModel) object, fieldId);
            case 8 :
                return onChangeOrder((OrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapViewHolder(AndroidBookingMapBinding MapViewHolder, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. A notification for a
        // single property returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCentralsViewModel(OldMainCentralsViewModel ViewModelCentralsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderMapButtonsViewModel(OldMainOrderMapButtonsViewModel ViewModelOrderMapButtonsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationInfo(AddressPickupBinding LocationInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationInfoViewModel(OldMainLocationInfoViewModel ViewModelLocationInfoViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCentrals(CentralsBinding Centrals, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderMapButtonContainer(OrderMapButtonsBinding OrderMapButtonContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OldMainViewModel ViewModel, int fieldId) {
        // Uses the same bit as setViewModel, so replacing the view model and a whole-object change
        // on it both refetch every sub-view-model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(OrderBinding Order, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when viewModel is null, so the children are then given null view
        // models.
        OldMainOrderMapButtonsViewModel viewModelOrderMapButtonsViewModel = null;
        OldMainCentralsViewModel viewModelCentralsViewModel = null;
        OldMainRideSharingIntroButtonViewModel viewModelRideSharingIntroButtonViewModel = null;
        OldMainOrderViewModel viewModelOrderViewModel = null;
        OldMainLocationInfoViewModel viewModelLocationInfoViewModel = null;
        OldMainViewModel viewModel = mViewModel;

        // 0x296 is the union of bits 1, 2, 4, 7 and 9, which covers every change that requires
        // reading from viewModel.
        if ((dirtyFlags & 0x296L) != 0) {
            // 0x280 means viewModel changed or everything was invalidated. The ride-sharing and
            // order sub-models have no observer of their own, so only these two bits refresh them.
            if ((dirtyFlags & 0x280L) != 0) {
                if (viewModel != null) {
                    viewModelRideSharingIntroButtonViewModel = viewModel.getRideSharingIntroButtonViewModel();
                    viewModelOrderViewModel = viewModel.getOrderViewModel();
                }
            }
            // 0x282 adds bit 1, so a whole-object change on the centrals view model also triggers
            // a refetch. Flags of 0x2 pass this mask but fail 0x280. The registration then moves
            // to whatever the getter returned, even null.
            if ((dirtyFlags & 0x282L) != 0) {
                if (viewModel != null) {
                    viewModelCentralsViewModel = viewModel.getCentralsViewModel();
                }
                updateRegistration(1, viewModelCentralsViewModel);
            }
            if ((dirtyFlags & 0x284L) != 0) {
                if (viewModel != null) {
                    viewModelOrderMapButtonsViewModel = viewModel.getOrderMapButtonsViewModel();
                }
                updateRegistration(2, viewModelOrderMapButtonsViewModel);
            }
            if ((dirtyFlags & 0x290L) != 0) {
                if (viewModel != null) {
                    viewModelLocationInfoViewModel = viewModel.getLocationInfoViewModel();
                }
                updateRegistration(4, viewModelLocationInfoViewModel);
            }
        }
        // Each mask here matches the one under which the value was fetched above. A child is
        // therefore only given a value that was read in this pass, never a leftover null.
        if ((dirtyFlags & 0x282L) != 0) {
            this.centrals.setViewModel(viewModelCentralsViewModel);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.locationInfo.setViewModel(viewModelLocationInfoViewModel);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView01.setViewModel(viewModelRideSharingIntroButtonViewModel);
            this.order.setViewModel(viewModelOrderViewModel);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.orderMapButtonContainer.setViewModel(viewModelOrderMapButtonsViewModel);
        }
        // Runs the children's pending bindings now, so the whole view tree is consistent when this
        // pass returns.
        executeBindingsOn(mapViewHolder);
        executeBindingsOn(orderMapButtonContainer);
        executeBindingsOn(mboundView01);
        executeBindingsOn(centrals);
        executeBindingsOn(order);
        executeBindingsOn(locationInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapViewHolder
        flag 1 (0x2L): viewModel.centralsViewModel
        flag 2 (0x4L): viewModel.orderMapButtonsViewModel
        flag 3 (0x8L): locationInfo
        flag 4 (0x10L): viewModel.locationInfoViewModel
        flag 5 (0x20L): centrals
        flag 6 (0x40L): orderMapButtonContainer
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): order
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
