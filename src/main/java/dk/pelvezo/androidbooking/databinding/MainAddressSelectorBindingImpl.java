/*
 * Binds the address-selector views to an AddressSelectorViewModel. The text field shows
 * viewModel.search and writes typed text back into it, and its hint follows isPickup. A label and
 * two list views switch between the recent and auto-complete lists according to isHistoricList,
 * and an included busy layout receives the view model's busy view model. Setting the view model,
 * or a change in any registered observable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs are marked dirty. The nested busyBinding is invalidated, given the lifecycle owner,
 * and executed together with this binding.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;

public class MainAddressSelectorBindingImpl extends MainAddressSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has seven binding slots, and the root at index 0 includes main_busy, whose
        // binding lands in slot 5; the constructor later casts bindings[5] to MainBusyBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"main_busy"},
            new int[] {5},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_busy});
        // address_selector_edit_icon has an id but no expression, so it is mapped to slot 6 only
        // so that the constructor can hand bindings[6] to the superclass as the ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.address_selector_edit_icon, 6);
    }
    // views
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding busyBinding;
    @NonNull
    private final android.widget.ListView autoCompleteListView;
    @NonNull
    private final android.widget.ListView recentListView;
    // Inverse Binding Event Handlers
    // writes the typed text back into viewModel.search
    private InverseBindingListener addressInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text. If there is no view model, or its search field is
            // null, the typed text is dropped and nothing is stored.
            String addressInputText = TextViewBindingAdapter.getTextString(addressInput);
            AddressSelectorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSearch = viewModel.getSearch();
                if (viewModelSearch != null) {
                    // Setting search fires onChangeViewModelSearch (flag 0x8), so the rebind
                    // writes the same string back into addressInput.
                    // TextViewBindingAdapter.setText skips text that is unchanged, so this does
                    // not loop.
                    viewModelSearch.set(addressInputText);
                }
            }
        }
    };

    public MainAddressSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of seven slots, guided by sIncludes and
        // sViewsWithIds; the private constructor then picks views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainAddressSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observable slots (0 to 6) that updateRegistration
        // fills and onFieldChange dispatches. Array slot 1 is the edit field, 6 the edit icon, 2
        // the label and 0 the root ConstraintLayout.
        super(bindingComponent, root, 7
            , (dk.pelvezo.androidbooking.androidviews.EditField) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views, so the views keep no layout
        // markers once they are bound.
        this.addressInput.setTag(null);
        this.addressSelectorRecentLabel.setTag(null);
        this.linearLayout.setTag(null);
        this.busyBinding = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[5];
        // Registers busyBinding as contained in this binding, so the two bindings are bound as one
        // unit.
        setContainedBinding(this.busyBinding);
        this.recentListView = (android.widget.ListView) bindings[3];
        this.recentListView.setTag(null);
        this.autoCompleteListView = (android.widget.ListView) bindings[4];
        this.autoCompleteListView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits. 0x80 (flag 7) belongs to every group mask used
                // in executeBindings, such as 0x91, 0x92 and 0xb0, so it alone forces every view
                // to be rebound.
                mDirtyFlags = 0x80L;
        }
        // busyBinding keeps its own dirty flags, so it must be invalidated separately.
        busyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included busy layout counts as pending here too.
        if (busyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false so the caller
        // knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorViewModel ViewModel) {
        // Registers the view model itself as observable slot 4, dropping any earlier one. A later
        // BR._all notification from it then sets 0x10 through onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every group mask (0xf0, 0x91, 0x92, 0x90, 0x94, 0x98, 0xb0, 0xd0),
            // so a new view model causes every property to be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        busyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each slot n sets flag
        // bit 1 << n. For example, slot 3 (search) sets 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPickup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsHistoricList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsCurrentListNonEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSearch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelRecentItems((androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorRecentListItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelAutoCompleteItems((androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorAutoCompleteListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPickup(androidx.databinding.ObservableBoolean ViewModelIsPickup, int fieldId) {
        // Only a BR._all notification marks the flag, and this is the id ObservableBoolean and
        // ObservableField use when their value is set. A notification for a specific property id
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHistoricList(androidx.databinding.ObservableBoolean ViewModelIsHistoricList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCurrentListNonEmpty(androidx.databinding.ObservableBoolean ViewModelIsCurrentListNonEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearch(androidx.databinding.ObservableField<java.lang.String> ViewModelSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorViewModel ViewModel, int fieldId) {
        // For the view model itself, notifyPropertyChanged with a specific property id is ignored;
        // only a whole-object BR._all change triggers a full re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentItems(androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorRecentListItemViewModel> ViewModelRecentItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoCompleteItems(androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorAutoCompleteListItemViewModel> ViewModelAutoCompleteItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressInputViewModelSearchGet = null;
        int recentListViewVISIBLEViewModelIsHistoricListInvisibleViewModelIsHistoricListGONE = 0;
        boolean viewModelIsPickupDepartureHintDestinationHint = false;
        java.lang.String viewModelIsPickupDepartureHintDestinationHintAddressInputAndroidStringBookingSelectAddressDepartureHintAddressInputAndroidStringBookingSelectAddressDestinationHint = null;
        java.lang.String addressSelectorRecentLabelViewModelIsHistoricListRecentAddressesAutoCompleteSearchLabelAddressSelectorRecentLabelAndroidStringBookingSelectAddressRecentAddressesAddressSelectorRecentLabelAndroidStringBookingSelectAddressAutoCompleteSearchLabel = null;
        boolean viewModelIsHistoricListInvisibleViewModelIsHistoricListGONE = false;
        int autoCompleteListViewVISIBLEViewModelIsHistoricListVISIBLEViewModelIsHistoricListGONE = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel = null;
        boolean viewModelIsCurrentListNonEmptyVISIBLEViewModelIsCurrentListNonEmptyGONE = false;
        int addressSelectorRecentLabelViewModelIsCurrentListNonEmptyVISIBLEViewModelIsCurrentListNonEmptyGONE = 0;
        // The view model is read once, so the whole pass works on the same instance even if
        // setViewModel runs meanwhile.
        dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearch = null;
        androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorAutoCompleteListItemViewModel> viewModelAutoCompleteItems = null;
        androidx.databinding.ObservableBoolean viewModelIsHistoricList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorRecentListItemViewModel> viewModelRecentItems = null;
        androidx.databinding.ObservableBoolean viewModelIsPickup = null;
        androidx.databinding.ObservableBoolean viewModelIsCurrentListNonEmpty = null;

        // 0xff covers flags 0 to 7. Higher bits are only set inside this method, so they never
        // start a pass on their own.
        if ((dirtyFlags & 0xffL) != 0) {


            // itemBinding is read when the view model, either list or the init flag is dirty
            // (0xf0). The same itemBinding is shared by both setAdapter calls below.
            if ((dirtyFlags & 0xf0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
            }
            // 0x91 is isPickup (0x1), viewModel (0x10) and init (0x80).
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPickup
                        viewModelIsPickup = viewModel.isPickup();
                    }
                    // Points slot 0 at the current ObservableBoolean and stops observing the
                    // previous one. Passing null only unregisters.
                    updateRegistration(0, viewModelIsPickup);


                    if((dirtyFlags & 0x91L) != 0) {
                        // A missing isPickup leaves the value false, so the destination hint is
                        // used.
                        if(viewModelIsPickup != null) {
                            // read viewModel.isPickup.get()
                            viewModelIsPickupDepartureHintDestinationHint = viewModelIsPickup.get();
                        }
                        if((dirtyFlags & 0x91L) != 0) {
                            if(viewModelIsPickupDepartureHintDestinationHint) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // Both hint strings are resolved through addressInput's resources. For
                        // example, isPickup true gives BookingSelectAddress_departureHint, and
                        // false gives BookingSelectAddress_destinationHint.
                        viewModelIsPickupDepartureHintDestinationHintAddressInputAndroidStringBookingSelectAddressDepartureHintAddressInputAndroidStringBookingSelectAddressDestinationHint = ((viewModelIsPickupDepartureHintDestinationHint) ? (addressInput.getResources().getString(R.string.BookingSelectAddress_departureHint)) : (addressInput.getResources().getString(R.string.BookingSelectAddress_destinationHint)));
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHistoricList
                        viewModelIsHistoricList = viewModel.isHistoricList();
                    }
                    // Slot 1 now observes the current isHistoricList, so flipping it sets 0x2 and
                    // reruns this block.
                    updateRegistration(1, viewModelIsHistoricList);


                    if((dirtyFlags & 0x92L) != 0) {
                        if(viewModelIsHistoricList != null) {
                            // read viewModel.isHistoricList.get()
                            viewModelIsHistoricListInvisibleViewModelIsHistoricListGONE = viewModelIsHistoricList.get();
                        }
                        if((dirtyFlags & 0x92L) != 0) {
                            if(viewModelIsHistoricListInvisibleViewModelIsHistoricListGONE) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // Both visibilities come from one boolean, so exactly one list is visible.
                        // For example, true gives recentListView VISIBLE with the recentAddresses
                        // label and autoCompleteListView GONE.
                        recentListViewVISIBLEViewModelIsHistoricListInvisibleViewModelIsHistoricListGONE = ((viewModelIsHistoricListInvisibleViewModelIsHistoricListGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        addressSelectorRecentLabelViewModelIsHistoricListRecentAddressesAutoCompleteSearchLabelAddressSelectorRecentLabelAndroidStringBookingSelectAddressRecentAddressesAddressSelectorRecentLabelAndroidStringBookingSelectAddressAutoCompleteSearchLabel = ((viewModelIsHistoricListInvisibleViewModelIsHistoricListGONE) ? (addressSelectorRecentLabel.getResources().getString(R.string.BookingSelectAddress_recentAddresses)) : (addressSelectorRecentLabel.getResources().getString(R.string.BookingSelectAddress_autoCompleteSearchLabel)));
                        if((dirtyFlags & 0x92L) != 0) {
                            if(!viewModelIsHistoricListInvisibleViewModelIsHistoricListGONE) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        autoCompleteListViewVISIBLEViewModelIsHistoricListVISIBLEViewModelIsHistoricListGONE = ((!viewModelIsHistoricListInvisibleViewModelIsHistoricListGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // busyViewModel is read only when the view model is replaced or on init (0x90). It is
            // not registered, so swapping it inside the same view model shows up only after a
            // BR._all change on the view model.
            if ((dirtyFlags & 0x90L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busyViewModel
                        viewModelBusyViewModel = viewModel.getBusyViewModel();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCurrentListNonEmpty
                        viewModelIsCurrentListNonEmpty = viewModel.isCurrentListNonEmpty();
                    }
                    // Slot 2 observes isCurrentListNonEmpty, so changes to it set 0x4.
                    updateRegistration(2, viewModelIsCurrentListNonEmpty);


                    if((dirtyFlags & 0x94L) != 0) {
                        if(viewModelIsCurrentListNonEmpty != null) {
                            // read viewModel.isCurrentListNonEmpty.get()
                            viewModelIsCurrentListNonEmptyVISIBLEViewModelIsCurrentListNonEmptyGONE = viewModelIsCurrentListNonEmpty.get();
                        }
                        if((dirtyFlags & 0x94L) != 0) {
                            if(viewModelIsCurrentListNonEmptyVISIBLEViewModelIsCurrentListNonEmptyGONE) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // 0 is View.VISIBLE: the label is shown when the current list has items,
                        // and GONE when it is empty or the observable is null.
                        addressSelectorRecentLabelViewModelIsCurrentListNonEmptyVISIBLEViewModelIsCurrentListNonEmptyGONE = ((viewModelIsCurrentListNonEmptyVISIBLEViewModelIsCurrentListNonEmptyGONE) ? (0) : (android.view.View.GONE));
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.search
                        viewModelSearch = viewModel.getSearch();
                    }
                    // Slot 3 observes search, the same field the inverse listener writes typed
                    // text into.
                    updateRegistration(3, viewModelSearch);


                    if (viewModelSearch != null) {
                        // read viewModel.search.get()
                        addressInputViewModelSearchGet = viewModelSearch.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recentItems
                        viewModelRecentItems = viewModel.getRecentItems();
                    }
                    // Slot 5 observes the recent list, so a change reported with BR._all sets 0x20
                    // and reruns the recent adapter setup.
                    updateRegistration(5, viewModelRecentItems);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoCompleteItems
                        viewModelAutoCompleteItems = viewModel.getAutoCompleteItems();
                    }
                    // Slot 6 observes the auto-complete list, which drives the 0xd0 adapter setup
                    // in the same way.
                    updateRegistration(6, viewModelAutoCompleteItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x91L) != 0) {

            // The hint is touched only when isPickup, the view model or init is dirty.
            this.addressInput.setHint(viewModelIsPickupDepartureHintDestinationHintAddressInputAndroidStringBookingSelectAddressDepartureHintAddressInputAndroidStringBookingSelectAddressDestinationHint);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Runs for search, view model or init changes (0x98); a null search leaves a null
            // string to pass in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, addressInputViewModelSearchGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The watcher is attached only when the init flag 0x80 is set, that is, from the
            // initial flags or invalidateAll. After that, each edit reaches
            // addressInputTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressInputTextAttrChanged);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressSelectorRecentLabel, addressSelectorRecentLabelViewModelIsHistoricListRecentAddressesAutoCompleteSearchLabelAddressSelectorRecentLabelAndroidStringBookingSelectAddressRecentAddressesAddressSelectorRecentLabelAndroidStringBookingSelectAddressAutoCompleteSearchLabel);
            // Label text and both list visibilities are applied together from the same
            // isHistoricList value computed above.
            this.recentListView.setVisibility(recentListViewVISIBLEViewModelIsHistoricListInvisibleViewModelIsHistoricListGONE);
            this.autoCompleteListView.setVisibility(autoCompleteListViewVISIBLEViewModelIsHistoricListVISIBLEViewModelIsHistoricListGONE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // Rebuilds the recent list's adapter from the shared itemBinding and recentItems when
            // the view model, the list or the init flag is dirty (0xb0).
            BindingCollectionAdapters.setAdapter(this.recentListView, viewModelItemBinding, (Integer) null, viewModelRecentItems, (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Same as the recent list, but for autoCompleteItems under mask 0xd0.
            BindingCollectionAdapters.setAdapter(this.autoCompleteListView, viewModelItemBinding, (Integer) null, viewModelAutoCompleteItems, (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // The label's visibility depends on isCurrentListNonEmpty, separately from its text,
            // which follows isHistoricList.
            this.addressSelectorRecentLabel.setVisibility(addressSelectorRecentLabelViewModelIsCurrentListNonEmptyVISIBLEViewModelIsCurrentListNonEmptyGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Hands the busy view model to the included binding, which tracks its own dirty state.
            this.busyBinding.setViewModel(viewModelBusyViewModel);
        }
        // Runs the included binding's pending work in the same pass, so the busy view updates
        // together with this layout.
        executeBindingsOn(busyBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPickup
        flag 1 (0x2L): viewModel.isHistoricList
        flag 2 (0x4L): viewModel.isCurrentListNonEmpty
        flag 3 (0x8L): viewModel.search
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.recentItems
        flag 6 (0x40L): viewModel.autoCompleteItems
        flag 7 (0x80L): null
        flags 8-9 (0x100L, 0x200L): viewModel.isCurrentListNonEmpty ? View.VISIBLE : View.GONE
        flags 10-11, 14-15 (0x400L, 0x800L, 0x4000L, 0x8000L): viewModel.isHistoricList branches
        flags 12-13 (0x1000L, 0x2000L): !viewModel.isHistoricList ? View.VISIBLE : View.GONE
        flags 16-17 (0x10000L, 0x20000L): viewModel.isPickup ? departureHint : destinationHint
    flag mapping end*/
}
