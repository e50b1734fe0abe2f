/*
 * Keeps the product RecyclerView in step with a MainOrderProductListViewModel through three dirty
 * bits in mDirtyFlags: 0x1 for a new or changed view model, 0x2 for a change to its items list,
 * and 0x4 for a full rebind. setViewModel and the two change callbacks set bits under the object's
 * lock and request a rebind. executeBindings then takes and clears the bits, reads the item
 * binding and the items from the view model, and re-registers an observer on the items list. It
 * passes both to the RecyclerView adapter helper, and it applies the divider drawable only on a
 * full rebind.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt;
import dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderProductItemViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderProductListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MainOrderProductComponentListBindingImpl extends MainOrderProductComponentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MainOrderProductComponentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view, the root RecyclerView, so bindings[0] is the list; there
        // are no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MainOrderProductComponentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observer slot count: slot 0 watches the view model and slot 1 watches its items
        // list, matching the ids in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[0]
            );
        this.mainProductList.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first executeBindings applies the divider and the
        // adapter even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; 0x4 alone is enough to enter every
                // branch of executeBindings.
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
        // 50: view model variable id
        if (BR.viewModel == variableId) {
            setViewModel((MainOrderProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainOrderProductListViewModel ViewModel) {
        // Observes the new view model in slot 0 and stops observing the previous one; a null
        // argument only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MainOrderProductListViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<MainOrderProductItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MainOrderProductListViewModel ViewModel, int fieldId) {
        // Only BR._all, a whole-object change, marks the view model dirty; a single-property
        // change returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<MainOrderProductItemViewModel> ViewModelItems, int fieldId) {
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
            // The bits are copied and zeroed inside the lock, so a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<MainOrderProductItemViewModel> viewModelItems = null;
        ItemBinding<MainOrderProductItemViewModel> viewModelItemBinding = null;
        MainOrderProductListViewModel viewModel = mViewModel;

        // 0x7 matches any of the three bits; for example, an items change alone (0x2) still
        // re-reads the items and the item binding from the current view model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Runs even when viewModel is null, which drops the observer on the old list; if
                // the view model now returns a different list, that list is observed instead.
                updateRegistration(1, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                BindingAdaptersKt.setRecyclerDivider(this.mainProductList, AppCompatResources.getDrawable(this.mainProductList.getContext(), R.drawable.main_product_empty_horizontal_divider));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // A null view model passes a null item binding and null items to the helper; the
                // remaining nulls supply no custom adapter, item ids, view holder factory or
                // differ config.
                BindingRecyclerViewAdapters.setAdapter(this.mainProductList, viewModelItemBinding, viewModelItems, (BindingRecyclerViewAdapter<MainOrderProductItemViewModel>)null, (BindingRecyclerViewAdapter.ItemIds<? super MainOrderProductItemViewModel>)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig<MainOrderProductItemViewModel>)null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
