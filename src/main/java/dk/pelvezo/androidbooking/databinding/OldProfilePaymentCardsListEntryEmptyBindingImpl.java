/*
 * Concrete binding for the empty payment-card row, whose only bound view is the root
 * RelativeLayout. Dirty bits in mDirtyFlags record pending work: invalidateAll sets 0x2 and
 * schedules a rebind, and an all-properties change on the object registered in slot 0 sets 0x1.
 * setRowViewModel only stores the model, and executeBindings just clears the flags, so no view
 * property is written from the model.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.ProfilePaymentCardsListItemViewModel;

import dk.pelvezo.androidbooking.BR;

public class OldProfilePaymentCardsListEntryEmptyBindingImpl extends OldProfilePaymentCardsListEntryEmptyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OldProfilePaymentCardsListEntryEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of one view with the root at index 0;
        // both tables are null because the layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OldProfilePaymentCardsListEntryEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here reserves one observable slot, id 0, which onFieldChange maps to the
        // row view model.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single 0x2 bit and queues
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so callers can tell the variable does not belong to
        // this layout.
        if (BR.rowViewModel == variableId) {
            setRowViewModel((ProfilePaymentCardsListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowViewModel(@Nullable ProfilePaymentCardsListItemViewModel RowViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mRowViewModel = RowViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowViewModel((ProfilePaymentCardsListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowViewModel(ProfilePaymentCardsListItemViewModel RowViewModel, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0x1; a change to a single named
        // property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the same lock the change handlers use clears every pending bit, so
            // hasPendingBindings reports false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
