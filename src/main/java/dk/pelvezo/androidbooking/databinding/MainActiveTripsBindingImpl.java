/*
 * Connects the main_active_trips layout to a MainActiveTripsViewModel. The view model's
 * cardHeaderLabel text goes into a TextView, and its items list and itemBinding go to
 * BindingCollectionAdapters for a ListView. setViewModel, the onChange handlers and invalidateAll
 * record changes as bits in mDirtyFlags under the object's lock. After requestRebind,
 * executeBindings swaps the flags to zero and refreshes only the views whose bits were set.
 * Observable slots 0 to 2 are re-registered on each such pass, so the listeners follow whatever
 * objects the view model currently returns.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class MainActiveTripsBindingImpl extends MainActiveTripsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only order_start_card is looked up by id. It lands at index 3 of the bindings array,
        // after the three views at indices 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_start_card, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ListView mboundView2;

    public MainActiveTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainActiveTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: cardHeaderLabel (0), the view model (1) and items
        // (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (dk.pelvezo.androidbooking.androidviews.RoundedView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used while mapping are cleared once each view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ListView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings writes both views even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. Bit 0x8 is in both masks 0xb and 0xe, so this one bit
                // forces the label and the list to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel leaves this false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // 50: id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsViewModel ViewModel) {
        // Slot 1 now observes the new view model, so a whole-object notification from it sets bit
        // 0x2 through onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0xb and 0xe, so a new view model refreshes both the label and the
            // list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true asks the
        // base class to schedule executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardHeaderLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardHeaderLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelCardHeaderLabel, int fieldId) {
        // Only a whole-object change (_all) marks the label dirty; any other fieldId returns false
        // and triggers nothing.
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsViewModel ViewModel, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsListItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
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
        // Copies and zeroes the flags under the lock. Bits set while the views are being updated
        // then start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardHeaderLabelGet = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardHeaderLabel = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsListItemViewModel> androidxDatabindingObservableFieldMeTatarkaBindingcollectionadapter2ItemBindingDkBnrAndroidbookingGuiViewmodelMainActiveTripsMainActiveTripsListItemViewModelViewModelItemBinding = null;
        androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsListItemViewModel> viewModelItems = null;

        // 0xf covers all four flags; a pass with none set reads nothing and touches no view.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1, so the label is re-read on invalidate-all, a new view model,
            // or a cardHeaderLabel change. A change to items alone (0x4) skips it.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.cardHeaderLabel
                        viewModelCardHeaderLabel = ViewModel.getCardHeaderLabel();
                    }
                    // Re-registering each pass makes slot 0 follow the field the current view
                    // model returns. With no view model it is null, and the label is set to null.
                    updateRegistration(0, viewModelCardHeaderLabel);


                    if (viewModelCardHeaderLabel != null) {
                        // read viewModel.cardHeaderLabel.get()
                        viewModelCardHeaderLabelGet = viewModelCardHeaderLabel.get();
                    }
            }
            // 0xe = 0x8 | 0x4 | 0x2, so items and itemBinding are re-read on invalidate-all, a new
            // view model, or an items change, but not when only the label changed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.itemBinding
                        androidxDatabindingObservableFieldMeTatarkaBindingcollectionadapter2ItemBindingDkBnrAndroidbookingGuiViewmodelMainActiveTripsMainActiveTripsListItemViewModelViewModelItemBinding = ViewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = ViewModel.getItems();
                    }
                    // Only items is observed. itemBinding is read during the pass, but changes to
                    // it alone trigger no rebind.
                    updateRegistration(2, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null when either the view model or its cardHeaderLabel is absent.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCardHeaderLabelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both the item binding and the list are null when no view model is set.
            BindingCollectionAdapters.setAdapter(this.mboundView2, androidxDatabindingObservableFieldMeTatarkaBindingcollectionadapter2ItemBindingDkBnrAndroidbookingGuiViewmodelMainActiveTripsMainActiveTripsListItemViewModelViewModelItemBinding, (Integer)null, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter)null, (int)0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardHeaderLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): null
    flag mapping end*/
}
