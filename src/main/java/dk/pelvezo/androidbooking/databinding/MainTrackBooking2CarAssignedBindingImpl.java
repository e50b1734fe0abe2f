/*
 * Binds the car-assigned layout. It hands the MainTrackBookingViewModel to the main card,
 * extension and debug button includes, and gives the extension-top sub-model to the top include.
 * The extension's root is shown only while that sub-model's isOpen flag is true. Dirty bits record
 * what changed: 0x1 extension binding, 0x2 main card, 0x4 isOpen, 0x8 view model, 0x10 full
 * invalidation. executeBindings snapshots them, recomputes what they cover, then runs each
 * include's pending bindings.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class MainTrackBooking2CarAssignedBindingImpl extends MainTrackBooking2CarAssignedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. The root at slot 0 includes the debug button into slot 3. The
        // ConstraintLayout at slot 1 includes the top and extension layouts into slots 4 and 5.
        // The RoundedView at slot 2 includes the main card into slot 6, and slot 7 is the main
        // LinearLayout found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"main_track_booking_debug_button"},
            new int[] {3},
            new int[] {R.layout.main_track_booking_debug_button});
        sIncludes.setIncludes(1, 
            new String[] {"main_extension_component_top", "main_track_booking_2_car_assigned_extension"},
            new int[] {4, 5},
            new int[] {R.layout.main_extension_component_top,
                R.layout.main_track_booking_2_car_assigned_extension});
        sIncludes.setIncludes(2, 
            new String[] {"main_track_booking_2_car_assigned_main"},
            new int[] {6},
            new int[] {R.layout.main_track_booking_2_car_assigned_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // main_double_card_component_main carries an id but no expressions, so it is mapped by id
        // into slot 7.
        sViewsWithIds.put(R.id.main_double_card_component_main, 7);
    }
    // views
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.MainTrackBookingDebugButtonBinding mboundView3;
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.MainExtensionComponentTopBinding mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final dk.pelvezo.androidbooking.androidviews.RoundedView mboundView21;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainTrackBooking2CarAssignedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-entry array indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainTrackBooking2CarAssignedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots (0 to 4 exclusive), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedMainBinding) bindings[6]
            , (dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedExtensionBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The includes passed to the base class are registered as children here, alongside the two
        // kept in private fields below.
        setContainedBinding(this.mainCard);
        setContainedBinding(this.mainDoubleCardComponentExtension);
        this.mboundView3 = (dk.pelvezo.androidbooking.databinding.MainTrackBookingDebugButtonBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (dk.pelvezo.androidbooking.databinding.MainExtensionComponentTopBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clearing these tags leaves only the root tag set by setRootTag.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView21 = (dk.pelvezo.androidbooking.androidviews.RoundedView) bindings[2];
        this.mboundView21.setTag(null);
        setRootTag(root);
        // Forces the first pass to set every include's view model and the extension's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks in executeBindings, so a full re-read follows.
                mDirtyFlags = 0x10L;
        }
        // Every include is invalidated as well, so each re-applies its own values.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mainDoubleCardComponentExtension.invalidateAll();
        mainCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts as pending here.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mainDoubleCardComponentExtension.hasPendingBindings()) {
            return true;
        }
        if (mainCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is stored. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel ViewModel) {
        // Slot 3 moves the listener from any previous view model to the new one.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
        this.mainDoubleCardComponentExtension.setLifecycleOwner(lifecycleOwner);
        this.mainCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n. For example, an isOpen change arrives on slot 2 and
        // sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeMainDoubleCardComponentExtension((dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedExtensionBinding) object, fieldId);
            case 1 :
                return onChangeMainCard((dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedMainBinding) object, fieldId);
            case 2 :
                return onChangeViewModelExtensionTopViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainDoubleCardComponentExtension(dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedExtensionBinding MainDoubleCardComponentExtension, int fieldId) {
        // Only whole-object (BR._all) notifications set a bit. Any other field id returns false.
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainCard(dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedMainBinding MainCard, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtensionTopViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelExtensionTopViewModelIsOpen, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel ViewModel, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The reset happens under the lock, so changes arriving while bindings run set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelExtensionTopViewModelIsOpenViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelExtensionTopViewModelIsOpen = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.extension.MainExtensionComponentTopViewModel viewModelExtensionTopViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel viewModel = mViewModel;
        boolean viewModelExtensionTopViewModelIsOpenBoolean = false;

        // 0x1c is full invalidation, a new view model, or an isOpen change.
        if ((dirtyFlags & 0x1cL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extensionTopViewModel
                        viewModelExtensionTopViewModel = viewModel.getExtensionTopViewModel();
                    }


                    if (viewModelExtensionTopViewModel != null) {
                        // read viewModel.extensionTopViewModel.isOpen
                        viewModelExtensionTopViewModelIsOpen = viewModelExtensionTopViewModel.isOpen();
                    }
                    // The registration follows whichever isOpen field is current, including null,
                    // which drops the old listener.
                    updateRegistration(2, viewModelExtensionTopViewModelIsOpen);


                    if (viewModelExtensionTopViewModelIsOpen != null) {
                        // read viewModel.extensionTopViewModel.isOpen.get()
                        viewModelExtensionTopViewModelIsOpenBoolean = viewModelExtensionTopViewModelIsOpen.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelExtensionTopViewModelIsOpenBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.extensionTopViewModel.isOpen ? View.VISIBLE : View.GONE
                    viewModelExtensionTopViewModelIsOpenViewVISIBLEViewGONE = ((viewModelExtensionTopViewModelIsOpenBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x18 is only a new view model or full invalidation. An isOpen change alone (0x4) gives
        // 0x4 & 0x18 = 0, so the includes keep their view models and only the visibility below is
        // updated.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mainCard.setViewModel(viewModel);
            this.mainDoubleCardComponentExtension.setViewModel(viewModel);
            this.mboundView3.setViewModel(viewModel);
            // The top include gets the extension-top sub-model, not the whole view model.
            this.mboundView4.setViewModel(viewModelExtensionTopViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility is set on the extension include's root view, hiding the whole included
            // layout.
            this.mainDoubleCardComponentExtension.getRoot().setVisibility(viewModelExtensionTopViewModelIsOpenViewVISIBLEViewGONE);
        }
        // Includes run their own bindings after their view models were set above.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mainDoubleCardComponentExtension);
        executeBindingsOn(mainCard);
    }
}
