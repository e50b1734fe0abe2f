/*
 * Binds a row that shows two MainOrderCommonInfoBinding children side by side, one per view model.
 * setLeft and setRight store a view model and set a dirty bit, and a change inside either child
 * sets that child's bit through onFieldChange. executeBindings then hands each replaced view model
 * to its child and runs both children's bindings. mDirtyFlags is shared by all of these, and each
 * method reads or writes it inside synchronized(this).
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

/**
 * Dirty bits: 0x1 left child changed, 0x2 right child changed, 0x4 right replaced, 0x8 left
 * replaced, 0x10 full refresh.
 */
public class MainOrderCommonDoubleInfoBindingImpl extends MainOrderCommonDoubleInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots. Root slot 0 includes main_order_common_info twice, as slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"main_order_common_info", "main_order_common_info"},
            new int[] {1, 2},
            new int[] {R.layout.main_order_common_info, R.layout.main_order_common_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and the separator are found by id, at slots 3 and 4.
        sViewsWithIds.put(R.id.double_info_divider, 3);
        sViewsWithIds.put(R.id.main_order_common_time_vertical_separator, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainOrderCommonDoubleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the five slots that the static tables
        // describe; the private constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainOrderCommonDoubleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields are the two child bindings, local fields 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoBinding) bindings[1]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoBinding) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Marks each child as contained in this binding, so a rebind the child asks for runs from
        // this binding's executeBindings.
        setContainedBinding(this.mainOrderCommonLeftGroup);
        setContainedBinding(this.mainOrderCommonRightGroup);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        // Schedules the first pass, which sets both view models even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set, including the all-ones start value, with just
                // the full-refresh bit.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own views rebind in the same pass.
        mainOrderCommonLeftGroup.invalidateAll();
        mainOrderCommonRightGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or either child still has work; the children are checked
            // outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainOrderCommonLeftGroup.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonRightGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id of right and 28 the id of left, matching notifyPropertyChanged below.
        if (BR.right == variableId) {
            setRight((dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel) variable);
        }
        else if (BR.left == variableId) {
            setLeft((dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel) variable);
        }
        else {
            // An id this layout has no variable for is reported back as false, and nothing
            // changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRight(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel Right) {
        // There is no equality check, so setting the same view model again still sets the bit and
        // rebinds the child.
        this.mRight = Right;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.right);
        super.requestRebind();
    }
    public void setLeft(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel Left) {
        this.mLeft = Left;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.left);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonLeftGroup.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonRightGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind; any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainOrderCommonLeftGroup((dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoBinding) object, fieldId);
            case 1 :
                return onChangeMainOrderCommonRightGroup((dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainOrderCommonLeftGroup(dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoBinding MainOrderCommonLeftGroup, int fieldId) {
        // Only a change reported as _all (id 0) sets the child's bit; a change to one named
        // property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderCommonRightGroup(dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoBinding MainOrderCommonRightGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter called while the views are
            // being bound sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel right = mRight;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel left = mLeft;

        // 0x18 is 0x8 (left replaced) or 0x10 (full refresh).
        if ((dirtyFlags & 0x18L) != 0) {

                    // Example: after setLeft(vm) alone the flags are 0x8; 0x8 & 0x18 is 0x8, so
                    // the left child gets vm, while 0x8 & 0x14 is 0 and the right child keeps its
                    // view model.
                    this.mainOrderCommonLeftGroup.setViewModel(left);
        }
        // 0x14 is 0x4 (right replaced) or 0x10 (full refresh).
        if ((dirtyFlags & 0x14L) != 0) {

                    this.mainOrderCommonRightGroup.setViewModel(right);
        }
        // Both children run their pending bindings on every pass, whichever bits were set; the
        // child bits 0x1 and 0x2 are tested by no branch above and only make this pass happen.
        executeBindingsOn(mainOrderCommonLeftGroup);
        executeBindingsOn(mainOrderCommonRightGroup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainOrderCommonLeftGroup
        flag 1 (0x2L): mainOrderCommonRightGroup
        flag 2 (0x4L): right
        flag 3 (0x8L): left
        flag 4 (0x10L): null
    flag mapping end*/
}
