/*
 * Keeps one flight plans list row in step with its RideSharingFlightPlansListItemViewModel.
 * setRowViewModel and the change callbacks on four observable slots set dirty bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and re-reads only the
 * affected destination, time and flight fields. It also points the row's click handler at the view
 * model's onItemClick. The view model slot is registered in the setter and the three string fields
 * in each pass, so a replaced field object is followed after the next pass. Access to mDirtyFlags
 * is synchronized on the instance.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingFlightPlansListItemViewModel;

import dk.pelvezo.androidbooking.BR;

public class RidesharingFlightPlansListEntryBindingImpl extends RidesharingFlightPlansListEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so mapBindings fills every slot from the layout's bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first pass that has a row view model, then reused with its target replaced.
     */
    private OnClickListenerImpl itemClickListener;
    @NonNull
    private final RelativeLayout rootLayout;
    private final TextView destinationLabel;
    /**
     * Dirty bits: 0x1 destination, 0x2 row view model, 0x4 time, 0x8 flight, 0x10 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public RidesharingFlightPlansListEntryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 time text, 2 flight text, 3 destination text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RidesharingFlightPlansListEntryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Four local field slots, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.flightPlansEntryTextFlight.setTag(null);
        this.flightPlansEntryTextTime.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.destinationLabel = (TextView) bindings[3];
        this.destinationLabel.setTag(null);
        setRootTag(root);
        // The first pass then binds every view of the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits; 0x10 alone matches every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // rowViewModel is the only variable of this layout; any other id returns false.
        if (BR.rowViewModel == variableId) {
            setRowViewModel((RideSharingFlightPlansListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowViewModel(@Nullable RideSharingFlightPlansListItemViewModel RowViewModel) {
        // Slot 1 follows the new row view model so its _all notifications reach
        // onChangeRowViewModel; null only drops the old listener.
        updateRegistration(1, RowViewModel);
        this.mRowViewModel = RowViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rowViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers as registered: 0 destination, 1 row view model, 2 time, 3 flight; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeRowViewModelODestination((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeRowViewModel((RideSharingFlightPlansListItemViewModel) object, fieldId);
            case 2:
                return onChangeRowViewModelOTime((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeRowViewModelOFlight((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRowViewModelODestination(ObservableField<java.lang.String> ODestination, int fieldId) {
        // Only a whole-object notification counts; any other property id leaves the row untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowViewModel(RideSharingFlightPlansListItemViewModel RowViewModel, int fieldId) {
        // Same bit as the setter, so this refreshes every view of the row.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowViewModelOTime(ObservableField<java.lang.String> OTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowViewModelOFlight(ObservableField<java.lang.String> OFlight,
            int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock, so changes made during this pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowViewModelODestinationGet = null;
        androidx.databinding.ObservableField<java.lang.String> rowViewModelODestination = null;
        java.lang.String rowViewModelOTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> rowViewModelOTime = null;
        java.lang.String rowViewModelOFlightGet = null;
        androidx.databinding.ObservableField<java.lang.String> rowViewModelOFlight = null;
        OnClickListenerImpl rowViewModelOnItemClick = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingFlightPlansListItemViewModel rowViewModel = mRowViewModel;


        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 means destination (0x1), row view model (0x2) or full invalidation (0x10).
            if ((dirtyFlags & 0x13L) != 0) {

                    // read rowViewModel.ODestination
                    rowViewModelODestination = (rowViewModel != null) ? rowViewModel.getODestination() : null;
                    // Registered even when null, which releases any previously watched field.
                    updateRegistration(0, rowViewModelODestination);


                if (rowViewModelODestination != null) {
                    // read rowViewModel.ODestination.get()
                    rowViewModelODestinationGet = rowViewModelODestination.get();
                }
            }
            // 0x16 means time (0x4), row view model or full invalidation. Example: a set on the
            // time field marks 0x4 alone; 0x4 & 0x16 is nonzero, but 0x4 & 0x13, 0x1a and 0x12 are
            // zero, so only the time text is rewritten.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read rowViewModel.OTime
                    rowViewModelOTime = (rowViewModel != null) ? rowViewModel.getOTime() : null;
                    updateRegistration(2, rowViewModelOTime);


                if (rowViewModelOTime != null) {
                    // read rowViewModel.OTime.get()
                    rowViewModelOTimeGet = rowViewModelOTime.get();
                }
            }
            // 0x1a means flight (0x8), row view model or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read rowViewModel.OFlight
                    rowViewModelOFlight = (rowViewModel != null) ? rowViewModel.getOFlight() : null;
                    updateRegistration(3, rowViewModelOFlight);


                if (rowViewModelOFlight != null) {
                    // read rowViewModel.OFlight.get()
                    rowViewModelOFlightGet = rowViewModelOFlight.get();
                }
            }
        // 0x12 means row view model or full invalidation; without a row view model the listener
        // stays null.
        if((dirtyFlags & 0x12L) != 0 && rowViewModel != null) {
            // read rowViewModel::onItemClick
            itemClickListener = (itemClickListener == null) ? new OnClickListenerImpl() : itemClickListener;
            rowViewModelOnItemClick = itemClickListener.setValue(rowViewModel);
        }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Gets null text when the row view model or its field is null.
            TextViewBindingAdapter.setText(this.flightPlansEntryTextFlight, rowViewModelOFlightGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.flightPlansEntryTextTime, rowViewModelOTimeGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null listener removes the root layout's click handler.
            this.rootLayout.setOnClickListener(rowViewModelOnItemClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.destinationLabel, rowViewModelODestinationGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target row view model; replaced on each binding pass rather than creating a new
         * listener.
         */
        private RideSharingFlightPlansListItemViewModel value;
        public OnClickListenerImpl setValue(RideSharingFlightPlansListItemViewModel value) {
            this.value = value;
            // A null target yields null, so the click handler is removed instead of set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the row view model; executeBindings installs this instance
            // only while that model is non-null.
            this.value.onItemClick(view);
        }
    }
}
