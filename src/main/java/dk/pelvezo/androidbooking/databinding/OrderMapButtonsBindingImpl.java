/*
 * Concrete binding for order_map_buttons that pulls the four buttons out of the inflated hierarchy
 * and keeps a dirty-flag word for its single view model. Construction maps the views, tags the
 * root and calls invalidateAll to request a first rebind. Property-change callbacks on the model
 * set a flag, and executeBindings only clears the flags without writing to any view.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class OrderMapButtonsBindingImpl extends OrderMapButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each button's view id to its slot in the bindings array; slot 0 is left for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_map_button_back, 1);
        sViewsWithIds.put(R.id.order_map_button_debug, 2);
        sViewsWithIds.put(R.id.order_map_button_collapse, 3);
        sViewsWithIds.put(R.id.order_map_button_expand, 4);
    }

    /**
     * Bit 0x1 marks the view model dirty and 0x2 the catch-all invalidation; -1 sets every bit
     * until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public OrderMapButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: the root at index 0 plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderMapButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow sViewsWithIds, so collapse comes from index 3 and debug from index 2
        // even though the parameters list collapse first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the layout tag that mapBindings read, then setRootTag stores this binding on the
        // root so a later bind on that view can return it.
        this.orderMapButtonsRoot.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderMapButtonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderMapButtonsViewModel ViewModel) {
        // Stores the reference only; no flag is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderMapButtonsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderMapButtonsViewModel ViewModel, int fieldId) {
        // field id 0 means every property of the view model changed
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
            // Nothing is written to the views here; clearing the word makes hasPendingBindings
            // return false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
