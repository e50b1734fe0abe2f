/*
 * Binds a view model's three observable fields (label, details and icon) onto two text views and
 * an image view inside a constraint layout. Setting the view model, or a change in one of those
 * fields, sets a bit in the shared dirty mask under a lock and asks for a rebind. executeBindings
 * later takes and clears the mask, re-reads only the affected fields, re-registers listeners on
 * the current field objects, and writes the views. Bit 3 (view model replaced) and bit 4
 * (invalidate all) fall inside every group mask, so either one refreshes all three views.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

public class MainOrderCommonInfoWithIconBindingImpl extends MainOrderCommonInfoWithIconBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainOrderCommonInfoWithIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four bound views of the layout into the array the private
        // constructor reads, with index 0 as the root layout and indices 1 to 3 as label, details
        // and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainOrderCommonInfoWithIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching ids 0 to 2 used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the layout used to locate these views once they are held in fields.
        this.componentInfoDetails.setTag(null);
        this.componentInfoIcon.setTag(null);
        this.componentInfoLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views are written even before a view model is set; with
        // no model they receive null text and a null drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 is part of every group mask, so this one
                // bit makes all three views update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some view still needs a write from executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller knows the variable does not belong to
        // this binding.
        boolean variableSet = true;
        // 50 is the viewModel variable id
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoWithIconViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoWithIconViewModel ViewModel) {
        // A null model is accepted and leads the next pass to clear all three views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0 label, 1 details, 2 icon).
        // Returning false for any other slot means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        // Only a change reported as BR._all marks the label dirty; other field ids return false
        // and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.databinding.ObservableField<java.lang.String> ViewModelDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copying and clearing in one locked step keeps flags set by another thread during the
        // view updates for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoWithIconViewModel viewModel = mViewModel;
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelDetailsGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetails = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setViewModel the mask is 0x8, and 0x8 & 0x19 is nonzero, so the label
            // is re-read; the details and icon branches match too. If only details changed, the
            // mask 0x2 passes only the 0x1a check.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.label
                    viewModelLabel = null;
                if (viewModel != null) {
                    viewModelLabel = viewModel.getLabel();
                }
                // Moves the slot 0 listener onto the current label field, so after the model is
                // replaced changes to the old model's field no longer trigger rebinds.
                updateRegistration(0, viewModelLabel);


                if (viewModelLabel != null) {
                    // read viewModel.label.get()
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.details
                    viewModelDetails = null;
                if (viewModel != null) {
                    viewModelDetails = viewModel.getDetails();
                }
                // Same re-registration for slot 1, tracking the current details field.
                updateRegistration(1, viewModelDetails);


                if (viewModelDetails != null) {
                    // read viewModel.details.get()
                    viewModelDetailsGet = viewModelDetails.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.icon
                    viewModelIcon = null;
                if (viewModel != null) {
                    viewModelIcon = viewModel.getIcon();
                }
                // Same re-registration for slot 2, tracking the current icon field.
                updateRegistration(2, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }
            }
        }
        // View writes use the same group masks as the reads, so a view is touched only when its
        // own value was re-read. A null model or field writes null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentInfoDetails, viewModelDetailsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageDrawable(this.componentInfoIcon, viewModelIconGet);
        }
        // Label is written last, but each write depends only on its own mask, so this order has no
        // effect on the result.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentInfoLabel, viewModelLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.label
        flag 1 (0x2L): viewModel.details
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
