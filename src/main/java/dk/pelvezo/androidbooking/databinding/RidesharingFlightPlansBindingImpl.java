/*
 * Maps the flight plans layout onto its views and keeps them in step with a
 * RideSharingFlightPlansViewModel. setViewModel and the change callbacks on four observable slots
 * record dirty bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * those bits and refreshes only the views whose masks match. The back icon follows the view
 * model's drawable field, and the header click calls onClickBack. The list adapter is rebuilt from
 * the item binding and items, and the arrival flag picks the plane icon and label strings.
 * mDirtyFlags is shared between setters and the binding pass and is guarded by synchronizing on
 * the instance.
 */
package dk.pelvezo.androidbooking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingFlightPlansListItemViewModel;
import dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingFlightPlansViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RidesharingFlightPlansBindingImpl extends RidesharingFlightPlansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no bound expression that mapBindings must still find; each value is
     * that view's slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first pass that has a view model, then reused with only its target replaced.
     */
    private OnClickListenerImpl backClickListener;
    @NonNull
    private final ImageView backIcon;
    private final TextView flightLabel;
    private final TextView directionLabel;
    @NonNull
    private final LinearLayout rootLayout;
    private final ImageView planeIcon;
    /**
     * Dirty bits: 0x1 back drawable field, 0x2 arrival flag, 0x4 view model, 0x8 item list, 0x10
     * full invalidation; every refresh mask in executeBindings includes 0x10.
     */
    private long mDirtyFlags = -1L;

    // Views that have an id but no bound expressions
    static {
        sViewsWithIds.put(R.id.flight_plans_header_root, 7);
        sViewsWithIds.put(R.id.flight_plans_entry_text_time, 8);
        sViewsWithIds.put(R.id.flight_plans_entry_text_flight, 9);
    }

    public RidesharingFlightPlansBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indices 0 to 6 are the bound views cast below, and 7 to 9 are the id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RidesharingFlightPlansBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Four local field slots, one per observable this binding listens to, numbered 0 to 3 as
        // in onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[7]
                , (ListView) bindings[6]
        );
        // mapBindings has already placed these views in the array, so their tags are cleared here.
        this.flightPlansHeaderBack.setTag(null);
        this.flightPlansListView1.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon = (ImageView) bindings[2];
        this.backIcon.setTag(null);
        this.planeIcon = (ImageView) bindings[3];
        this.planeIcon.setTag(null);
        this.flightLabel = (TextView) bindings[4];
        this.flightLabel.setTag(null);
        this.directionLabel = (TextView) bindings[5];
        this.directionLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: a full invalidation replaces any pending bits, because
            // 0x10 alone matches every mask.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable of this layout; any other id returns false so the caller
        // knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((RideSharingFlightPlansViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RideSharingFlightPlansViewModel ViewModel) {
        // Moves the slot-2 listener from the old view model to the new one, so its _all
        // notifications reach onChangeViewModel; a null argument only drops the old listener.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateRegistration: 0 back drawable, 1 arrival flag, 2
        // view model, 3 item list; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelODrawableBack((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeViewModelIsArrival((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModel((RideSharingFlightPlansViewModel) object, fieldId);
            case 3:
                return onChangeViewModelItems((ObservableList<RideSharingFlightPlansListItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelODrawableBack(ObservableField<Drawable> ODrawableBack, int fieldId) {
        // Only a whole-object notification marks the back icon dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsArrival(ObservableBoolean IsArrival, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(RideSharingFlightPlansViewModel ViewModel, int fieldId) {
        // Uses the same bit as setViewModel, so a reported change of the view model refreshes
        // every view that depends on it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<RideSharingFlightPlansListItemViewModel> Items,
                                           int fieldId) {
        if (fieldId == BR._all) {
            // Marks 0x8, which makes the next pass rebuild the list adapter.
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isArrivalGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelODrawableBack = null;
        android.graphics.drawable.Drawable viewModelODrawableBackGet = null;
        // Local copy: every read in this pass uses the same view model reference.
        dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingFlightPlansViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsArrival = null;
        ItemBinding viewModelItemsItemBinding = null;
        androidx.databinding.ObservableList<dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingFlightPlansListItemViewModel> viewModelItems = null;
        OnClickListenerImpl viewModelOnClickBack = null;
        android.graphics.drawable.Drawable planeIconDrawable = null;
        java.lang.String flightLabelText = null;
        java.lang.String directionLabelText = null;

        // 0x1f covers every input bit; when none is set, each block below is skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 means back drawable (0x1), view model (0x4) or full invalidation (0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel.ODrawableBack
                    viewModelODrawableBack = (viewModel != null) ? viewModel.getODrawableBack() : null;
                    // Registers slot 0 on the current drawable field, or clears it when that is
                    // null, so a later set on the field calls onChangeViewModelODrawableBack.
                    updateRegistration(0, viewModelODrawableBack);


                if (viewModelODrawableBack != null) {
                    // read viewModel.ODrawableBack.get()
                    viewModelODrawableBackGet = viewModelODrawableBack.get();
                }
            }
            // 0x14 means view model or full invalidation; without a view model the listener stays
            // null and the header handler is cleared below.
            if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {

                    // read viewModel::onClickBack
                    backClickListener = (backClickListener == null) ? new OnClickListenerImpl() : backClickListener;
                    // setValue returns the shared instance, now pointing at this view model.
                    viewModelOnClickBack = backClickListener.setValue(viewModel);

            }
            // 0x1c means item list (0x8), view model or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.ItemBinding
                    viewModelItemsItemBinding = viewModel.getItemBinding();
                    // read viewModel.Items
                    viewModelItems = viewModel.getItems();
                }
                // Registered even when null, which drops the listener on any previous list.
                updateRegistration(3, viewModelItems);
            }
            // 0x16 means arrival flag (0x2), view model or full invalidation. Example: a set on
            // the arrival flag marks 0x2 alone; 0x2 & 0x16 is nonzero, while 0x2 & 0x15, 0x14 and
            // 0x1c are all zero, so only the plane icon and the two labels are refreshed.
            if ((dirtyFlags & 0x16L) != 0) {



                    // read viewModel.IsArrival
                    viewModelIsArrival = (viewModel != null) ? viewModel.isArrival() : null;
                    updateRegistration(1, viewModelIsArrival);


                // isArrivalGet stays false when the view model or its flag is null, so the
                // departure icon and strings are shown then.
                if (viewModelIsArrival != null) {
                    // read viewModel.IsArrival.get()
                    isArrivalGet = viewModelIsArrival.get();
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(isArrivalGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                if(isArrivalGet) {
                    directionLabelText = directionLabel.getResources().getString(R.string.from);
                    planeIconDrawable = AppCompatResources.getDrawable(planeIcon.getContext(), R.drawable.plane_landing);
                    flightLabelText = flightLabel.getResources().getString(R.string.flight_arrivals);
                }
                else {
                    directionLabelText = directionLabel.getResources().getString(R.string.to);
                    planeIconDrawable = AppCompatResources.getDrawable(planeIcon.getContext(), R.drawable.plane_departure);
                    flightLabelText = flightLabel.getResources().getString(R.string.flight_departures);
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null listener removes the header's click handler when no view model is bound.
            flightPlansHeaderBack.setOnClickListener(viewModelOnClickBack);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Only the item binding and the items come from the view model; the other adapter
            // arguments are null or zero, and with no view model the first two are null as well.
            BindingCollectionAdapters.setAdapter(this.flightPlansListView1, viewModelItemsItemBinding, (java.lang.Integer) null, viewModelItems, (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Receives a null drawable when the view model or its drawable field is null.
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, viewModelODrawableBackGet);
        }

        if ((dirtyFlags & 0x16L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.planeIcon, planeIconDrawable);
            TextViewBindingAdapter.setText(this.flightLabel, flightLabelText);
            TextViewBindingAdapter.setText(this.directionLabel, directionLabelText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model; replaced on each binding pass rather than creating a new listener.
         */
        private RideSharingFlightPlansViewModel value;
        /**
         * Returns null for a null view model, so the result can go straight to setOnClickListener
         * and clear the handler.
         */
        public OnClickListenerImpl setValue(RideSharingFlightPlansViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onClickBack; executeBindings installs this instance only while
            // value is non-null.
            this.value.onClickBack(view);
        }
    }
}
