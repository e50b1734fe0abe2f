/*
 * Binds the price summary layout to MainOrderCommonPriceViewModel. A RecyclerView lists the price
 * specification items, one TextView is shown or hidden by extrasPriceVisible, and a
 * ConstraintLayout holding the total is shown or hidden by totalPriceVisible. The total's label
 * and amount texts are also bound. Bits 0 to 4 of mDirtyFlags mark the five observables, 0x20
 * marks a new view model and 0x40 a full refresh. executeBindings recomputes only the groups whose
 * mask overlaps the pending bits, re-registers their observables and writes the affected views.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

public class MainOrderCommonPriceBindingImpl extends MainOrderCommonPriceBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public MainOrderCommonPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected: root LinearLayout at 0, RecyclerView at 1, extras TextView at
        // 2, total ConstraintLayout at 3, mainOrderMainPriceLabel at 4 and menuPreBookListLine2 at
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainOrderCommonPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, ids 0 to 4: extrasPriceVisible, totalPriceText, totalPriceAmount,
        // totalPriceVisible and items.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mainOrderMainPriceLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.menuPreBookListLine2.setTag(null);
        setRootTag(root);
        // Runs last so that the first bind finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6 and sits in every inner mask (0x61, 0x62, 0x64, 0x68, 0x70), so a
                // full refresh recomputes and writes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPriceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every inner mask as well, so a new view model refreshes all texts, both
            // visibilities and the list adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot ids match the updateRegistration calls in executeBindings; an unknown id returns false
     * and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExtrasPriceVisible(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeViewModelTotalPriceText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelTotalPriceAmount(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewModelTotalPriceVisible(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 4 :
                return onChangeViewModelItems(((androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderPriceSpecificationViewModel>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExtrasPriceVisible(androidx.databinding.ObservableBoolean ViewModelExtrasPriceVisible, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalPriceText, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPriceAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalPriceAmount, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPriceVisible(androidx.databinding.ObservableBoolean ViewModelTotalPriceVisible, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which makes the next pass call setAdapter again with the view model's
     * current item binding and list.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderPriceSpecificationViewModel> ViewModelItems, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes during the pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelExtrasPriceVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTotalPriceTextGet = null;
        androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderPriceSpecificationViewModel> viewModelItems = null;
        int viewModelTotalPriceVisibleViewGONEViewVISIBLE = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPriceViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExtrasPriceVisible = false;
        boolean viewModelTotalPriceVisible = false;
        androidx.databinding.ObservableBoolean viewModelExtrasPriceVisible = null;
        java.lang.String viewModelTotalPriceAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalPriceText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalPriceAmount = null;
        androidx.databinding.ObservableBoolean viewModelTotalPriceVisible1 = null;

        // 0x7f covers flags 0 to 6; flags 7 to 10 are only set locally while choosing a
        // visibility.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.extrasPriceVisible
                        viewModelExtrasPriceVisible = viewModel.getExtrasPriceVisible();
                    }
                    updateRegistration(0, viewModelExtrasPriceVisible);


                    // A missing view model or observable leaves this false, so the extras TextView
                    // becomes View.GONE.
                    if (viewModelExtrasPriceVisible != null) {
                        // read viewModel.extrasPriceVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelExtrasPriceVisible = viewModelExtrasPriceVisible.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelExtrasPriceVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.extrasPriceVisible.get() ? View.VISIBLE : View.GONE
                    viewModelExtrasPriceVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExtrasPriceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x70 is the items bit plus the viewModel and full-refresh bits. The item binding
                // is read here too but has no slot of its own, so a new item binding is picked up
                // only when items, the view model or a full refresh triggers this group.
                if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getItemBinding()
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(4, viewModelItems);
                }
                // 0x62 drives mainOrderMainPriceLabel, whose text comes from totalPriceText.
                if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalPriceText
                        viewModelTotalPriceText = viewModel.getTotalPriceText();
                    }
                    updateRegistration(1, viewModelTotalPriceText);


                    if (viewModelTotalPriceText != null) {
                        // read viewModel.totalPriceText.get()
                        viewModelTotalPriceTextGet = viewModelTotalPriceText.get();
                    }
                }
                // 0x64 drives menuPreBookListLine2, whose text comes from totalPriceAmount. For
                // example, totalPriceAmount.set(...) leaves 0x4 pending, and only that TextView is
                // written on the next pass.
                if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalPriceAmount
                        viewModelTotalPriceAmount = viewModel.getTotalPriceAmount();
                    }
                    updateRegistration(2, viewModelTotalPriceAmount);


                    if (viewModelTotalPriceAmount != null) {
                        // read viewModel.totalPriceAmount.get()
                        viewModelTotalPriceAmountGet = viewModelTotalPriceAmount.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalPriceVisible
                        viewModelTotalPriceVisible1 = viewModel.getTotalPriceVisible();
                    }
                    updateRegistration(3, viewModelTotalPriceVisible1);


                    // A missing view model or observable leaves this false, so the whole total
                    // block is hidden with View.GONE.
                    if (viewModelTotalPriceVisible1 != null) {
                        // read viewModel.totalPriceVisible.get()
                        viewModelTotalPriceVisible = viewModelTotalPriceVisible1.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelTotalPriceVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.totalPriceVisible.get() ? View.VISIBLE : View.GONE
                    viewModelTotalPriceVisibleViewGONEViewVISIBLE = ((viewModelTotalPriceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainOrderMainPriceLabel, viewModelTotalPriceTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The adapter, item-id, view-holder-factory and diff-config arguments are all null,
            // leaving those choices to BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderPriceSpecificationViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderPriceSpecificationViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderPriceSpecificationViewModel>) null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Extras visibility and total visibility use separate masks (0x61 and 0x68), so
            // toggling one never rewrites the other.
            this.mboundView2.setVisibility(viewModelExtrasPriceVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setVisibility(viewModelTotalPriceVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuPreBookListLine2, viewModelTotalPriceAmountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.extrasPriceVisible
        flag 1 (0x2L): viewModel.totalPriceText
        flag 2 (0x4L): viewModel.totalPriceAmount
        flag 3 (0x8L): viewModel.totalPriceVisible
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.extrasPriceVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.extrasPriceVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.totalPriceVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.totalPriceVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
