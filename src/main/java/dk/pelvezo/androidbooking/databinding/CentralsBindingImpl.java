/*
 * Builds the binding for the centrals layout from the root LinearLayout and seven child views that
 * the static table maps from view id to array slot. It passes them to CentralsBinding and sets up
 * one observable slot for the view model. setViewModel only stores the reference. executeBindings
 * only clears the dirty flags and writes no view property. A whole-object change reported for slot
 * 0 still marks bit 0x1 and asks for a rebind.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class CentralsBindingImpl extends CentralsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
     * example R.id.central_ListView goes to slot 7, so bindings[7] is the list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.centrals_header, 1);
        sViewsWithIds.put(R.id.centrals_Text2, 2);
        sViewsWithIds.put(R.id.centrals_Text1, 3);
        sViewsWithIds.put(R.id.hide_centrals, 4);
        sViewsWithIds.put(R.id.hide_centrals_image, 5);
        sViewsWithIds.put(R.id.central_ListView_Stroke, 6);
        sViewsWithIds.put(R.id.central_ListView, 7);
    }

    public CentralsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 8 covers the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CentralsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order: centralsText1 comes
        // from slot 3 and centralsText2 from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // The tag on the root view is cleared before setRootTag stores this binding on it.
        this.centrals.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the full-invalidation bit, so
                // hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainCentralsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainCentralsViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view-model slot from the flag mapping; any other slot id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainCentralsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainCentralsViewModel ViewModel, int fieldId) {
        // Only a BR._all change marks bit 0x1; returning true asks the base class to schedule a
        // rebind.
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
        // Clearing the flags is the pass's only effect, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
