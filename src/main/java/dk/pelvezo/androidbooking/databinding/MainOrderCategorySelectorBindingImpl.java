/*
 * Binds a MainOrderCategorySelectorViewModel to a layout of a RecyclerView of category items, a
 * TextView with the total price text and a Button whose tint follows the view model's buttons
 * background color and whose click calls onOkClicked. Changes to watched observables set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under a lock
 * and updates only the views whose mask matches. Each pass re-registers the watched chain, so
 * observation follows replaced objects.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidViewModel.ObservableString;
import dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategoryItemViewModel;

/**
 * Implements the click Listener so the OnClickListener built in the constructor routes clicks back
 * into _internalCallbackOnClick.
 */
@SuppressWarnings("deprecation")
public class MainOrderCategorySelectorBindingImpl extends MainOrderCategorySelectorBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views get ids but no bound expressions: slots 4 and 5 of the bindings array become
        // the caption and price-info views handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_selector_caption, 4);
        sViewsWithIds.put(R.id.category_selector_price_info, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public MainOrderCategorySelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array for view slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private MainOrderCategorySelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, matching registration slots 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Tags are cleared once each view is captured into a field, and the root tag is then set
        // to this binding.
        this.categorySelectorRecyclerview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every block in executeBindings runs, because each mask
                // (0x3f, 0x38, 0x2e, 0x29) includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work means only a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategorySelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategorySelectorViewModel ViewModel) {
        // Registering in slot 3 means later property changes on the view model reach
        // onChangeViewModel and set bit 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x38, 0x2e and 0x29, so a new view model re-reads items,
            // buttons and price text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, so each case must match the slot number used in
        // executeBindings and setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalPriceText((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelButtonsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelButtons((ColorViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategorySelectorViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelItems((ObservableList<MainOrderCategoryItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalPriceText(ObservableString ViewModelTotalPriceText, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsBackgroundColor(androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtons(ColorViewModel ViewModelButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategorySelectorViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<MainOrderCategoryItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving mid-bind sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalPriceTextGet = null;
        androidx.databinding.ObservableInt viewModelButtonsBackgroundColor = null;
        ColorViewModel viewModelButtons = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategorySelectorViewModel ViewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableList<MainOrderCategoryItemViewModel> viewModelItems = null;
        int viewModelButtonsBackgroundColorGet = 0;
        ObservableString viewModelTotalPriceText = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a change to items sets 0x10, which matches 0x38, so itemBinding and
                // items are read again while the button and price blocks are skipped.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.itemBinding
                            viewModelItemBinding = ViewModel.getItemBinding();
                            // read ViewModel.items
                            viewModelItems = ViewModel.getItems();
                        }
                        // When the view model is null this registers null, which drops observation
                        // of the old list.
                        updateRegistration(4, viewModelItems);
                }


                // Each link of viewModel.buttons.backgroundColor is re-registered in turn (slots 2
                // then 1), so replacing the buttons object or its ObservableInt keeps the tint
                // observed.
                if ((dirtyFlags & 0x2eL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.buttons
                            viewModelButtons = ViewModel.getButtons();
                        }
                        updateRegistration(2, viewModelButtons);


                        if (viewModelButtons != null) {
                            // read ViewModel.buttons.backgroundColor
                            viewModelButtonsBackgroundColor = viewModelButtons.getBackgroundColor();
                        }
                        updateRegistration(1, viewModelButtonsBackgroundColor);


                        // If any link is null the color stays 0, and that 0 is what
                        // setBackgroundTintButton receives.
                        if (viewModelButtonsBackgroundColor != null) {
                            // read ViewModel.buttons.backgroundColor.get()
                            viewModelButtonsBackgroundColorGet = viewModelButtonsBackgroundColor.get();
                        }
                }


                // A null view model or null totalPriceText leaves the text null, so setText
                // receives null.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.totalPriceText
                            viewModelTotalPriceText = ViewModel.getTotalPriceText();
                        }
                        updateRegistration(0, viewModelTotalPriceText);


                        if (viewModelTotalPriceText != null) {
                            // read ViewModel.totalPriceText.get()
                            viewModelTotalPriceTextGet = viewModelTotalPriceText.get();
                        }
                }
        }
        // Only bit 0x20 drives this block, so the divider and click listener are applied just
        // after invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setRecyclerDivider(this.categorySelectorRecyclerview, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.categorySelectorRecyclerview.getContext(), R.drawable.main_product_empty_horizontal_divider));
            this.mboundView3.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Null adapter, item ids, view-holder factory and differ config are passed, so only
            // the item binding and the list are supplied here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.categorySelectorRecyclerview, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalPriceTextGet);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintButton(this.mboundView3, viewModelButtonsBackgroundColorGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategorySelectorViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // Clicks made while no view model is set are ignored.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            ViewModel.onOkClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalPriceText
        flag 1 (0x2L): viewModel.buttons.backgroundColor
        flag 2 (0x4L): viewModel.buttons
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): null
    flag mapping end*/
}
