/*
 * Shows a flight info label in one TextView and switches the whole root ConstraintLayout between
 * VISIBLE and GONE, based on two observables read from the view model. Setting the view model, or
 * a change in either observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, rereads only the affected observables, moves
 * its listeners onto them and writes the results to the views. The constructor ends with
 * invalidateAll, so the first pass writes every bound view.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

@SuppressWarnings("unchecked")
public class MainOrderCommonFlightBindingImpl extends MainOrderCommonFlightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon and label views have ids but no bound expression; this map puts them at binding
        // slots 2 and 3, so mapBindings can hand them to the superclass constructor.
        sViewsWithIds.put(R.id.main_order_flight_icon, 2);
        sViewsWithIds.put(R.id.main_order_flight_label, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainOrderCommonFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 must exceed the largest slot used (3): slot 0 is the root, slot 1
        // the tagged text view, and slots 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainOrderCommonFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches, matching ids 0 and 1 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Once a bound view is held in a field, its layout tag is cleared; the tag was only used
        // to locate the view during mapping.
        this.mainOrderMainFlight1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both read masks, 0xd and 0xe, so the next pass rereads and
                // rewrites everything. Assigning the value instead of OR-ing it is fine because
                // 0x8 alone already forces every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel returns false, which tells the caller that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 50 is the BR id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonFlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonFlightViewModel ViewModel) {
        // Flag 0x4 marks a new view model. It falls in both 0xd and 0xe, so both the visibility
        // and the label are read again from the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets anything observing this binding's viewModel property see the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for isVisible, 1 for
        // flightInfoLabel. An unknown id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFlightInfoLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableBoolean ViewModelIsVisible, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the id sent when the observable's whole value changes, marks the field
            // dirty. Any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFlightInfoLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelFlightInfoLabel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsVisible = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonFlightViewModel viewModel = mViewModel;
        java.lang.String viewModelFlightInfoLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFlightInfoLabel = null;
        int viewModelIsVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsVisibleGet = false;

        // 0xf covers flags 0 to 3, the only bits set outside this method, so any outside change
        // enters here.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines isVisible (0x1), viewModel (0x4) and invalidate (0x8). A label-only
                // change (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isVisible
                            viewModelIsVisible = viewModel.isVisible();
                        }
                        // Moves the slot-0 listener to the current observable, or drops it when
                        // the observable is null, so later isVisible changes arrive at
                        // onFieldChange with id 0. A null view model or observable reads as false,
                        // which hides the root.
                        updateRegistration(0, viewModelIsVisible);

                        // read viewModel.isVisible.get()
                        viewModelIsVisibleGet = viewModelIsVisible != null ? viewModelIsVisible.get() : false;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsVisibleGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read viewModel.isVisible.get() ? View.VISIBLE : View.GONE
                        viewModelIsVisibleViewVISIBLEViewGONE = ((viewModelIsVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
                // 0xe combines flightInfoLabel (0x2), viewModel (0x4) and invalidate (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.flightInfoLabel
                            viewModelFlightInfoLabel = viewModel.getFlightInfoLabel();
                        }
                        // Same re-registration for slot 1. A null view model or observable yields
                        // null text.
                        updateRegistration(1, viewModelFlightInfoLabel);

                        // read viewModel.flightInfoLabel.get()
                        viewModelFlightInfoLabelGet = viewModelFlightInfoLabel != null ? viewModelFlightInfoLabel.get() : null;
                }
        }
        // Every write is guarded by the same mask as its read. Example: only isVisible fires, so
        // dirtyFlags is 0x1. Then 0x1 & 0xe is 0 and the text is left alone, while 0x1 & 0xd is
        // nonzero and the visibility is set.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainOrderMainFlight1, viewModelFlightInfoLabelGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The visibility goes on the root layout, so GONE collapses the whole row, not only
            // the text.
            this.mboundView0.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisible
        flag 1 (0x2L): viewModel.flightInfoLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
