/*
 * Binds the choose-flight view model to a screen made of a plane icon, a label, a flight ListView
 * and an included busy indicator. setViewModel and notifications from the observed label, arrival
 * flag and item list set bits in mDirtyFlags. executeBindings takes those bits, reads again only
 * the affected values and applies them, then hands the busy view model to the included
 * MainBusyBinding and runs that binding. The include is kept in step with this binding:
 * invalidation, pending-binding checks and the lifecycle owner are passed on to it. Flag reads and
 * writes happen under the object's lock.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

public class MainOrderLater4ChooseFlightBindingImpl extends MainOrderLater4ChooseFlightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all. The include sits inside root view 0, and its
        // binding goes into slot 4 of the array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"main_busy"},
            new int[] {4},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_busy});
        // These views are found by id rather than by tag: the time text goes to slot 5 and the
        // flight text to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.flight_plans_entry_text_time, 5);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.flight_plans_entry_text_flight, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ListView mboundView3;

    public MainOrderLater4ChooseFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainOrderLater4ChooseFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observer slots: 0 label, 1 arrival flag, 2 view model, 3 items. Slot 6
        // feeds flightPlansEntryTextFlight and slot 5 feeds flightPlansEntryTextTime, in the order
        // of the super constructor's parameters.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[4];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ListView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every apply mask, so the next pass reapplies all values. The include
                // is invalidated too, so it refreshes from whatever view model it receives.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding's pass is what
        // runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false without effect.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightViewModel ViewModel) {
        // Slot 2 now follows the new view model. Bit 0x4 is in all four apply masks (0x15, 0x1c,
        // 0x14 and 0x16), so every bound value is read again.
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
        // Forwarded so that the included layout observes with the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. True requests a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChooseTextLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsArrival((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightListItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelChooseTextLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelChooseTextLabel, int fieldId) {
        // Only BR._all, which ObservableField sends from set, marks the label dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsArrival(androidx.databinding.ObservableBoolean ViewModelIsArrival, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property-specific notifications from the view model are ignored; only BR._all marks it
     * dirty.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x8 re-runs only the adapter binding, because no other mask contains it except the
     * outer 0x1f.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightListItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Takes the bits and clears them in one locked step, so a change made during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChooseTextLabel = null;
        android.graphics.drawable.Drawable viewModelIsArrivalAndroidxAppcompatContentResResourcesGetDrawableMboundView1ContextMainBookingPlaneLanding = null;
        boolean viewModelIsArrivalGet = false;
        androidx.databinding.ObservableBoolean viewModelIsArrival = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChooseTextLabelViewModelGet = null;
        androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightListItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightListItemViewModel> viewModelItemBinding = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x15 covers full rebind, view model or label. For example, setting
                // chooseTextLabel sets only 0x1, which reaches no other branch, so only the label
                // text is rewritten.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.chooseTextLabel
                            viewModelChooseTextLabelViewModelGet = viewModel.getChooseTextLabel();
                        }
                        // Re-pointing slot 0 each pass keeps the listener on the current label
                        // field.
                        updateRegistration(0, viewModelChooseTextLabelViewModelGet);


                        if (viewModelChooseTextLabelViewModelGet != null) {
                            // read viewModel.chooseTextLabel.get()
                            viewModelChooseTextLabel = viewModelChooseTextLabelViewModelGet.get();
                        }
                }
                // 0x1c covers full rebind, view model or items. itemBinding is read together with
                // items but has no slot of its own, so a new itemBinding only takes effect when
                // one of these bits is set.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.getItemBinding();
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                        }
                        updateRegistration(3, viewModelItems);
                }
                // busyViewModel is not observed, so the include only receives a new one after
                // setViewModel or a full rebind.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.busyViewModel
                            viewModelBusyViewModel = viewModel.getBusyViewModel();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isArrival
                            viewModelIsArrival = viewModel.isArrival();
                        }
                        updateRegistration(1, viewModelIsArrival);


                        // A null isArrival leaves the flag false, which selects the takeoff
                        // drawable; true selects the landing drawable. Both are loaded through
                        // AppCompatResources with the ImageView's context.
                        if (viewModelIsArrival != null) {
                            // read viewModel.isArrival.get()
                            viewModelIsArrivalGet = viewModelIsArrival.get();
                        }
                        if((dirtyFlags & 0x16L) != 0) {
                            if(viewModelIsArrivalGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read viewModel.isArrival.get() ? @drawable/main_booking_plane_landing : @drawable/main_booking_plane_takeoff
                        viewModelIsArrivalAndroidxAppcompatContentResResourcesGetDrawableMboundView1ContextMainBookingPlaneLanding = ((viewModelIsArrivalGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), dk.pelvezo.androidbooking.R.drawable.main_booking_plane_landing)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), dk.pelvezo.androidbooking.R.drawable.main_booking_plane_takeoff)));
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Receives null when the view model is null.
            this.mboundView01.setViewModel(viewModelBusyViewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIsArrivalAndroidxAppcompatContentResResourcesGetDrawableMboundView1ContextMainBookingPlaneLanding);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The string is null when either the view model or its label field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelChooseTextLabel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Binds the ListView to the current items and item binding. No custom layout id,
            // adapter, item ids or enabled-state callback is passed.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mboundView3, viewModelItemBinding, (java.lang.Integer) null, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter)null, (int)0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled)null);
        }
        // Runs last so that the include applies the busy view model set above in the same pass.
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chooseTextLabel
        flag 1 (0x2L): viewModel.isArrival
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): viewModel.isArrival.get() is false
        flag 6 (0x40L): viewModel.isArrival.get() is true
    flag mapping end*/
}
