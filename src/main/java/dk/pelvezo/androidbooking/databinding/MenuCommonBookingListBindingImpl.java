/*
 * Binds a MenuCommonBookingListViewModel to the booking-list menu layout: a header label, back and
 * close actions, a RecyclerView of item view models, a top divider and a text view shown when the
 * list is empty. Observers on the view model's items, isBooking, isImportingTrips and
 * isFetchingTrips set bits in mDirtyFlags when those values change. executeBindings later takes a
 * snapshot of those bits, recomputes only the values that depend on them and pushes the results
 * into the views. Header clicks go through two numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which forwards Back or Close to the view model.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.generated.callback.OnClickListener;
import dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListItemViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Bit layout of mDirtyFlags: 0x1 isImportingTrips, 0x2 isFetchingTrips, 0x4 items, 0x8 isBooking,
 * 0x10 view model replaced, 0x20 full invalidation; higher bits are set only on the local copy
 * inside executeBindings, to record which branch a conditional took.
 */
public class MenuCommonBookingListBindingImpl extends MenuCommonBookingListBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into fixed slots 7 and 8 of the
        // nine-slot array that mapBindings fills; slots 0 to 6 hold the bound views passed to the
        // superclass and mboundView6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_header_container, 7);
        sViewsWithIds.put(R.id.menu_content_container, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MenuCommonBookingListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MenuCommonBookingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching localFieldId 0
        // to 3 in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // Once mapBindings has located the views through their layout tags, those tags are
        // cleared; the root instead gets this binding as its tag via setRootTag.
        this.mboundView6.setTag(null);
        this.menuCommonBookingsList.setTag(null);
        this.menuContentTopDivider.setTag(null);
        this.menuHeaderLabel.setTag(null);
        this.menuHeaderLeftAction.setTag(null);
        this.menuHeaderRightAction.setTag(null);
        this.menuRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        // The flags start with every bit set, but invalidateAll narrows them to 0x20, which still
        // matches every mask in executeBindings, so the first pass computes all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced, since 0x20 alone already forces
                // every value to be recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x20 full-invalidation bit on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id nothing is stored and false is returned,
        // so the caller can tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask except 0x20, so a new view model causes the items,
            // list visibility, header text and empty-list text to be re-read, and moves the
            // observers onto the new instance's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 importing, 1 fetching, 2 items,
        // 3 isBooking. Returning true marks the binding as needing a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsImportingTrips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsFetchingTrips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsBooking((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsImportingTrips(androidx.databinding.ObservableBoolean ViewModelIsImportingTrips, int fieldId) {
        // Only a whole-object change notification (BR._all) marks the field dirty; any other
        // property id is ignored and false is returned. The three handlers below follow the same
        // rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetchingTrips(androidx.databinding.ObservableBoolean ViewModelIsFetchingTrips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBooking(androidx.databinding.ObservableBoolean ViewModelIsBooking, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a field change that arrives
            // while the views are being updated sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuCommonBookingListViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsImportingTrips = null;
        ObservableBoolean viewModelIsFetchingTrips = null;
        ObservableBoolean viewModelIsBooking = null;
        boolean viewModelIsImportingTripsGet = false;
        boolean viewModelIsFetchingTripsGet = false;
        boolean viewModelIsBookingGet = false;
        ItemBinding viewModelItemBinding = null;
        ObservableList<MenuCommonBookingListItemViewModel> viewModelItems = null;
        int viewModelItemsSize = 0;
        boolean viewModelItemsSizeEquals0 = false;
        boolean viewModelItemsSizeNotEquals0 = false;
        int viewModelItemsSizeEquals0ViewVISIBLEViewGONE = 0;
        int viewModelItemsSizeNotEquals0ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelIsBookingHeaderText = null;
        java.lang.String viewModelIsFetchingTripsText = null;
        java.lang.String viewModelIsImportingTripsText = null;
        java.lang.String viewModelIsBookingEmptyListText = null;

        // 0x3f covers all six base bits; the masks below pick the subsets each value depends on,
        // for example 0x34 = full invalidation, view model and items.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Registers the observer on slot 2 for the current list, or for null when
                    // there is no view model, so later list changes reach onChangeViewModelItems.
                    updateRegistration(2, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.size()
                        viewModelItemsSize = viewModelItems.size();
                    }


                    // read viewModel.items.size() == 0
                    viewModelItemsSizeEquals0 = (viewModelItemsSize) == (0);
                    // read viewModel.items.size() != 0
                    viewModelItemsSizeNotEquals0 = (viewModelItemsSize) != (0);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelItemsSizeEquals0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelItemsSizeNotEquals0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.items.size() == 0 ? View.VISIBLE : View.GONE
                    viewModelItemsSizeEquals0ViewVISIBLEViewGONE = ((viewModelItemsSizeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.items.size() != 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelItemsSizeNotEquals0ViewVISIBLEViewINVISIBLE = ((viewModelItemsSizeNotEquals0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x3b = full invalidation, view model, isBooking, isFetchingTrips and
            // isImportingTrips: the empty-list text depends on all three booleans, so a change in
            // any of them re-reads isBooking first.
            if ((dirtyFlags & 0x3bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBooking
                        viewModelIsBooking = viewModel.isBooking();
                    }
                    updateRegistration(3, viewModelIsBooking);


                    if (viewModelIsBooking != null) {
                        // read viewModel.isBooking.get()
                        viewModelIsBookingGet = viewModelIsBooking.get();
                    }
                // 0x400 (isBooking false) opens the read of isImportingTrips below; 0x800 records
                // the true branch, where neither importing nor fetching state is needed.
                if((dirtyFlags & 0x3bL) != 0) {
                    if(viewModelIsBookingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsBookingGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // The header text depends only on isBooking (mask 0x38), not on the importing or
                // fetching flags.
                if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel.isBooking.get() ? @string/menu_pre_bookings : @string/menu_receipts
                        viewModelIsBookingHeaderText = ((viewModelIsBookingGet) ? (menuHeaderLabel.getResources().getString(R.string.menu_pre_bookings)) : (menuHeaderLabel.getResources().getString(R.string.menu_receipts)));
                }
            }
        }
        // batch finished

        // only read when viewModel.isBooking.get() is false
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isImportingTrips
                    viewModelIsImportingTrips = viewModel.isImportingTrips();
                }
                // Importing state is observed only when isBooking is false, since only that branch
                // of the empty-list text uses it.
                updateRegistration(0, viewModelIsImportingTrips);


                if (viewModelIsImportingTrips != null) {
                    // read viewModel.isImportingTrips.get()
                    viewModelIsImportingTripsGet = viewModelIsImportingTrips.get();
                }
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelIsImportingTripsGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // only read when viewModel.isImportingTrips.get() is false
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFetchingTrips
                    viewModelIsFetchingTrips = viewModel.isFetchingTrips();
                }
                // Fetching state is observed only when both isBooking and isImportingTrips are
                // false, the one case in which its text can be shown.
                updateRegistration(1, viewModelIsFetchingTrips);


                if (viewModelIsFetchingTrips != null) {
                    // read viewModel.isFetchingTrips.get()
                    viewModelIsFetchingTripsGet = viewModelIsFetchingTrips.get();
                }
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewModelIsFetchingTripsGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isFetchingTrips.get() ? @string/MenuPreBookingList_fetchingTrips : @string/MenuReceiptList_emptyListText
                viewModelIsFetchingTripsText = ((viewModelIsFetchingTripsGet) ? (mboundView6.getResources().getString(R.string.MenuPreBookingList_fetchingTrips)) : (mboundView6.getResources().getString(R.string.MenuReceiptList_emptyListText)));
        }

        // Worked case: isBooking false, isImportingTrips false, isFetchingTrips true sets 0x400,
        // then 0x4000, then 0x200, giving the fetching-trips text; with isImportingTrips true,
        // 0x4000 is never set and the importing text is chosen instead.
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModel.isImportingTrips.get() ? @string/MenuPreBookingList_importingTrips : viewModel.isFetchingTrips.get() ? ... : ...
                viewModelIsImportingTripsText = ((viewModelIsImportingTripsGet) ? (mboundView6.getResources().getString(R.string.MenuPreBookingList_importingTrips)) : (viewModelIsFetchingTripsText));
        }
        // Priority of the empty-list message: the pre-bookings empty text if isBooking, else the
        // importing text, else the fetching text, else the receipts empty text.
        if ((dirtyFlags & 0x3bL) != 0) {

                // read viewModel.isBooking.get() ? @string/MenuPreBookingList_emptyListText : viewModel.isImportingTrips.get() ? ... : ...
                viewModelIsBookingEmptyListText = ((viewModelIsBookingGet) ? (mboundView6.getResources().getString(R.string.MenuPreBookingList_emptyListText)) : (viewModelIsImportingTripsText));
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelIsBookingEmptyListText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The message view is GONE while the list has items; the divider becomes INVISIBLE
            // rather than GONE when the list is empty, so it keeps its layout space.
            this.mboundView6.setVisibility(viewModelItemsSizeEquals0ViewVISIBLEViewGONE);
            // Hands the view model's item binding and observable list to the binding-collection
            // adapter; the null arguments mean no custom adapter, item ids, view holder factory or
            // diff config is supplied.
            BindingRecyclerViewAdapters.setAdapter(this.menuCommonBookingsList, viewModelItemBinding, viewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
            this.menuContentTopDivider.setVisibility(viewModelItemsSizeNotEquals0ViewVISIBLEViewINVISIBLE);
        }
        // Setup that does not depend on the view model runs only on full invalidation, so the
        // divider drawable and click listeners are attached once per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdaptersKt.setRecyclerDivider(this.menuCommonBookingsList, AppCompatResources.getDrawable(menuCommonBookingsList.getContext(), R.drawable.menu_list_divider));
            this.menuHeaderLeftAction.setOnClickListener(mCallback7);
            this.menuHeaderRightAction.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.menuHeaderLabel, viewModelIsBookingHeaderText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, and a click is ignored while it is null;
        // source 1 (left action) sends Back, source 2 (right action) sends Close.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickMenuCommonButton(dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton.Close);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickMenuCommonButton(dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton.Back);
                }
                break;
            }
        }
    }
}
