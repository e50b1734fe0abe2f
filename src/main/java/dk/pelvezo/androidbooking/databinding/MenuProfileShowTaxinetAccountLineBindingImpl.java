/*
 * Concrete row binding. setLabel and setValue store a string, set bit 0 or bit 1 and request a
 * rebind. executeBindings then writes the label into menuTextLabel and the value into the untagged
 * TextView mboundView2. Nothing is observed, so changes come in only through the two setters.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

public class MenuProfileShowTaxinetAccountLineBindingImpl extends MenuProfileShowTaxinetAccountLineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so all three views are found by mapping
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public MenuProfileShowTaxinetAccountLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at 0, the label at 1 and the value at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuProfileShowTaxinetAccountLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.menuRoot.setTag(null);
        this.menuTextLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 satisfies both masks (0x4 & 0x6 and 0x4 & 0x5), so one flag refreshes the
                // label and the value.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids return false, and a non-String value throws at the cast.
        if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.value == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // For example, setLabel on its own sets 0x1. In the next pass 0x1 & 0x5 is nonzero, so
            // the label updates, while 0x1 & 0x6 is zero, so the value view is untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as there are no registered observables.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared. A setter that runs meanwhile sets a new
        // bit, so its value is written again in the next pass.
        java.lang.String Label = this.mLabel;
        java.lang.String Value = this.mValue;

        if ((dirtyFlags & 0x6L) != 0) {

            // The value is written on bit 1 (value) or bit 2 (full refresh).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Value);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The label is written on bit 0 (label) or bit 2 (full refresh).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuTextLabel, Label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): value
        flag 2 (0x4L): null
    flag mapping end*/

}
