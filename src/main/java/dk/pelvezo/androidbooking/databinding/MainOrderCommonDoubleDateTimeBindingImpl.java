/*
 * Feeds the left and right date-time view models into the two included date-time bindings and
 * keeps those child bindings in step with this one. setLeft and setRight set bits 0x8 and 0x4, and
 * invalidateAll sets 0x10. executeBindings hands each model to its child's setViewModel only when
 * that side's bits are set, and then runs both children's pending work at once. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed on to both children as well, so the three
 * bindings act as one unit.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class MainOrderCommonDoubleDateTimeBindingImpl extends MainOrderCommonDoubleDateTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at index 0 includes main_order_common_date_time twice, and those nested
        // bindings go to slots 1 and 2. The separator id takes slot 3, which makes four slots in
        // total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"main_order_common_date_time", "main_order_common_date_time"},
            new int[] {1, 2},
            new int[] {R.layout.main_order_common_date_time, R.layout.main_order_common_date_time});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_order_common_time_vertical_separator, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainOrderCommonDoubleDateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Because of sIncludes, mapBindings creates the nested bindings while it walks the views,
        // so slots 1 and 2 hold bindings, not views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainOrderCommonDoubleDateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonDateTimeBinding) bindings[1]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonDateTimeBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Each child gets this binding as its container, so the children's rebind requests are
        // routed through this binding.
        setContainedBinding(this.mainOrderCommonTimeLeft);
        setContainedBinding(this.mainOrderCommonTimeRight);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must follow the super call, because invalidateAll uses both child fields that the
        // super call has just set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both 0x18 and 0x14, so the next pass gives both children their
                // models.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full refresh also reaches their own text views.
        mainOrderCommonTimeLeft.invalidateAll();
        mainOrderCommonTimeRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either child counts as pending here, because this binding runs the
        // children's bindings inside its own pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainOrderCommonTimeLeft.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonTimeRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Right is checked before left. Any other id returns false and changes nothing.
        if (BR.right == variableId) {
            setRight((dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel) variable);
        }
        else if (BR.left == variableId) {
            setLeft((dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRight(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel Right) {
        this.mRight = Right;
        synchronized(this) {
            // 0x4 is only in 0x14, so only the right child gets a model on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.right);
        super.requestRebind();
    }
    public void setLeft(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel Left) {
        this.mLeft = Left;
        synchronized(this) {
            // 0x8 is only in 0x18, so only the left child gets a model on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.left);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children follow the same lifecycle owner as this binding, and a null owner is
        // passed on as well.
        super.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonTimeLeft.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonTimeRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the left child and id 1 the right child. Their bits, 0x1 and 0x2, are in neither
        // 0x18 nor 0x14, so these events cause no setViewModel call.
        switch (localFieldId) {
            case 0 :
                return onChangeMainOrderCommonTimeLeft((dk.pelvezo.androidbooking.databinding.MainOrderCommonDateTimeBinding) object, fieldId);
            case 1 :
                return onChangeMainOrderCommonTimeRight((dk.pelvezo.androidbooking.databinding.MainOrderCommonDateTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainOrderCommonTimeLeft(dk.pelvezo.androidbooking.databinding.MainOrderCommonDateTimeBinding MainOrderCommonTimeLeft, int fieldId) {
        // Only BR._all marks the left side dirty. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderCommonTimeRight(dk.pelvezo.androidbooking.databinding.MainOrderCommonDateTimeBinding MainOrderCommonTimeRight, int fieldId) {
        // Only BR._all marks the right side dirty, in the same way as the left handler.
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
        // The mask is taken and zeroed under one lock, so a setter called during the pass sets a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel right = mRight;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel left = mLeft;

        // 0x18 is 0x8|0x10. For example, setLeft alone gives 0x8: 0x8&0x18 is nonzero and 0x8&0x14
        // is zero, so only the left child gets a new model.
        if ((dirtyFlags & 0x18L) != 0) {

                    this.mainOrderCommonTimeLeft.setViewModel(left);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                    this.mainOrderCommonTimeRight.setViewModel(right);
        }
        // Each child's pending work runs now, within this pass, whether or not its model was
        // replaced above.
        executeBindingsOn(mainOrderCommonTimeLeft);
        executeBindingsOn(mainOrderCommonTimeRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainOrderCommonTimeLeft
        flag 1 (0x2L): mainOrderCommonTimeRight
        flag 2 (0x4L): right
        flag 3 (0x8L): left
        flag 4 (0x10L): null
    flag mapping end*/
}
