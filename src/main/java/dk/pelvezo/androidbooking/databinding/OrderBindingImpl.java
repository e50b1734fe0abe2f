/*
 * Keeps references to the order screen's views and hands most binding work to its included header
 * binding. The constructor reads a twelve-slot view array laid out by the static tables, passes
 * slots to the base class and wraps slots 2 to 8 as item bindings. onFieldChange treats local
 * field 0 as the header, whose full change sets bit 0x1 of mDirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the header. The view
 * model is only stored here.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class OrderBindingImpl extends OrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: the header include takes slot 9 inside the root at slot 0, and the
        // two id-only views take slots 10 and 11. This count must match the 12 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"order_header"},
                new int[] {9},
                new int[]{  R.layout.order_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_swipe_refresh, 10);
        sViewsWithIds.put(R.id.order_scrollview, 11);
    }
    // views
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.OrderItemBinding mboundView1;
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.OrderItemBinding mboundView11;
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.OrderItemBinding mboundView12;
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.OrderItemBinding mboundView13;
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.OrderItemBinding mboundView14;
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.OrderItemBinding mboundView15;
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.OrderItemBinding mboundView16;

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 4. Zero means
     * nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public OrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the array the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));

    }
    private OrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single case in onFieldChange; slots 0 and 1
        // are LinearLayouts, 9 the header binding, 11 a ScrollView and 10 a SwipeRefreshLayout.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (dk.pelvezo.androidbooking.databinding.OrderHeaderBinding) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ScrollView) bindings[11]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
        );
        // A null slot leaves its item field null rather than failing, so code using these fields
        // must check for null.
        this.mboundView1 = (bindings[2] != null) ? dk.pelvezo.androidbooking.databinding.OrderItemBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView11 = (bindings[3] != null) ? dk.pelvezo.androidbooking.databinding.OrderItemBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = (bindings[4] != null) ? dk.pelvezo.androidbooking.databinding.OrderItemBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = (bindings[5] != null) ? dk.pelvezo.androidbooking.databinding.OrderItemBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView14 = (bindings[6] != null) ? dk.pelvezo.androidbooking.databinding.OrderItemBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView15 = (bindings[7] != null) ? dk.pelvezo.androidbooking.databinding.OrderItemBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView16 = (bindings[8] != null) ? dk.pelvezo.androidbooking.databinding.OrderItemBinding.bind((android.view.View) bindings[8]) : null;
        this.order.setTag(null);
        setContainedBinding(this.orderHeader);
        this.orderItems.setTag(null);

        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are shared with the change callback and executeBindings, so every read and
        // write happens under the instance lock.
        synchronized(this) {
            mDirtyFlags = 4;
        }
        orderHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false; a non-null value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderHeader((dk.pelvezo.androidbooking.databinding.OrderHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderHeader(dk.pelvezo.androidbooking.databinding.OrderHeaderBinding OrderHeader, int fieldId) {
        // Only a whole-object change counts; any specific field id returns false and leaves the
        // flags untouched.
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
            // The flags are cleared before the header runs, so a change arriving during the pass
            // sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(orderHeader);
    }

}
