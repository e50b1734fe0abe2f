/*
 * Fills a label TextView and a details TextView from two string observables on the view model.
 * Setting the model, or a whole-value change in either observable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits, rereads only what those bits
 * cover, moves the listeners onto the current observables and writes the text. The constructor's
 * invalidateAll makes the first pass write both views.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;

@SuppressWarnings("unchecked")
public class MainOrderCommonInfoBindingImpl extends MainOrderCommonInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This layout has no untagged views with ids, so slot 0 is the root and slots 1 and 2 are the
     * two tagged text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainOrderCommonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainOrderCommonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observables: slot 0 is label and slot 1 is details.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Once both text views are held in fields, their layout tags are cleared.
        this.componentInfoDetails.setTag(null);
        this.componentInfoLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both read masks, 0xd and 0xe, so the next pass rewrites both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the BR id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel) variable);
        }
        else {
            // An unrelated id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 means a new view model; it lies in both masks, so both texts are read again
            // from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 is label, 1 is details.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks label dirty (0x1); other field ids return false and cause no
            // rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.databinding.ObservableField<java.lang.String> ViewModelDetails, int fieldId) {
        switch (fieldId) {
            // The same rule for details, which sets 0x2.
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change made during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        java.lang.String viewModelDetailsGet = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetails = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is label (0x1), viewModel (0x4) and invalidate (0x8).
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.label
                            viewModelLabel = viewModel.getLabel();
                        }
                        // Moves the slot-0 listener to the current label observable, or drops it
                        // when it is null. A null view model or observable gives null text.
                        updateRegistration(0, viewModelLabel);

                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabel != null ? viewModelLabel.get() : null;
                }
                // 0xe is details (0x2), viewModel (0x4) and invalidate (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.details
                            viewModelDetails = viewModel.getDetails();
                        }
                        updateRegistration(1, viewModelDetails);

                        // read viewModel.details.get()
                        viewModelDetailsGet = viewModelDetails != null ? viewModelDetails.get() : null;
                }
        }
        // Example: only details changes, so dirtyFlags is 0x2. Then 0x2 & 0xe is nonzero and
        // details is written, while 0x2 & 0xd is 0 and label is left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentInfoDetails, viewModelDetailsGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentInfoLabel, viewModelLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.label
        flag 1 (0x2L): viewModel.details
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
