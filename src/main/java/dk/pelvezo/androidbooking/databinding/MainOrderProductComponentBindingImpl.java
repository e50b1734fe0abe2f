/*
 * Binds a RelativeLayout root holding one included busy layout and two included product-list
 * layouts to a DefaultMainOrderChooseProductComponentViewModel. setViewModel and change
 * notifications only set bits in mDirtyFlags. executeBindings later takes a snapshot of those bits
 * and clears them, reads only the parts of the view model whose bits are set, and keeps observers
 * on the two product lists. It then hands the busy view model and each product list to its
 * included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the
 * three included bindings, so the children stay in step with this parent.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class MainOrderProductComponentBindingImpl extends MainOrderProductComponentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots, matching the count of 5 passed to mapBindings: 0 is the root, 1 is
        // the LinearLayout, and 2 to 4 are the include bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root view (slot 0) holds the main_busy include, whose binding is stored in slot 2
        // and cast to mboundView0 by the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"main_busy"},
            new int[] {2},
            new int[] {R.layout.main_busy});
        // The LinearLayout in slot 1 holds the same list layout twice, stored in slots 3 and 4.
        // The two copies are kept apart only by slot: mboundView1 receives productList1 and
        // mboundView11 receives productList2.
        sIncludes.setIncludes(1, 
            new String[] {"main_order_product_component_list", "main_order_product_component_list"},
            new int[] {3, 4},
            new int[] {R.layout.main_order_product_component_list,
                R.layout.main_order_product_component_list});
        // No views are looked up by id alone, so mapBindings receives null for this table.
        sViewsWithIds = null;
    }
    // views
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView0;
    private final android.widget.RelativeLayout mboundView01;
    private final dk.pelvezo.androidbooking.databinding.MainOrderProductComponentListBinding mboundView1;
    private final dk.pelvezo.androidbooking.databinding.MainOrderProductComponentListBinding mboundView11;

    public MainOrderProductComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 must equal the IncludedLayouts size above, or mapBindings would have no slot
        // for an include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainOrderProductComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: 0 for productList2, 1 for productList1 and 2 for the
        // view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mainProductRowContainer.setTag(null);
        this.mboundView0 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[2];
        // Registers each include as a child of this binding, so it is tied to this binding rather
        // than bound on its own.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (dk.pelvezo.androidbooking.databinding.MainOrderProductComponentListBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (dk.pelvezo.androidbooking.databinding.MainOrderProductComponentListBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Sets every flag so the first binding pass fills all three includes even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which is mapped to no field. Every mask in executeBindings (0xd,
                // 0xc, 0xe) contains it; for example 0x8 & 0xd = 0x8, which is non-zero. Setting
                // this bit alone therefore refreshes all three children.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, because their own dirty flags are separate from this
        // binding's flags.
        mboundView0.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the three includes still has work, which lets callers
        // wait for the whole tree.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false so the caller can tell
        // that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel ViewModel) {
        // Moves the slot 2 observer onto the new view model, so that its later changes reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new view model re-reads productList1, productList2
            // and the busy view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so any lifecycle-aware values in the children follow
        // this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateRegistration. Slots 0 and 1 are the
        // product lists and slot 2 is the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductList2((dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderProductListViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelProductList1((dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderProductListViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductList2(dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderProductListViewModel ViewModelProductList2, int fieldId) {
        // Only a whole-object change marks the binding dirty. A notification for a single property
        // id returns false and does not trigger a rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductList1(dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderProductListViewModel ViewModelProductList1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel ViewModel = mViewModel;
        dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderProductListViewModel ViewModelProductList2 = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel ViewModelBusyViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderProductListViewModel ViewModelProductList1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8. productList2 is re-read when it changed itself, when the view
            // model was replaced, or on full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.productList2
                    ViewModelProductList2 = ViewModel.getProductList2();
                }
                // Re-registration runs even when the value is null, so slot 0 always follows the
                // current list of the current view model.
                updateRegistration(0, ViewModelProductList2);
            }
            // 0xc = 0x4 | 0x8. The busy view model has no observer slot here, so only a new view
            // model or full invalidation re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.busyViewModel
                    ViewModelBusyViewModel = ViewModel.getBusyViewModel();
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8, the same pattern for productList1 in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.productList1
                    ViewModelProductList1 = ViewModel.getProductList1();
                }
                updateRegistration(1, ViewModelProductList1);
            }
        }
        // With a null view model, each include receives null, because the locals keep their null
        // defaults.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setViewModel(ViewModelBusyViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setViewModel(ViewModelProductList1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView11.setViewModel(ViewModelProductList2);
        }
        // Runs the children's pending bindings now, so the parent and its includes are updated in
        // the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productList2
        flag 1 (0x2L): viewModel.productList1
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
