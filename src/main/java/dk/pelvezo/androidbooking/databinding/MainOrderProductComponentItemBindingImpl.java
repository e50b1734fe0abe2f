/*
 * Binds one product item row to a MainOrderProductItemViewModel: three text lines, a pickup icon,
 * the row's background tint and a categories button. Ten observer slots (0 to 9) track the view
 * model and nine of its observable fields. A change sets that slot's bit in mDirtyFlags.
 * executeBindings then takes a snapshot of the bits and re-reads and re-registers only the
 * affected fields. It converts them to view values and applies them. Clicks come back through two
 * OnClickListener objects with source ids 1 and 2, which _internalCallbackOnClick sends to the
 * current view model.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import dk.pelvezo.androidbooking.BR;

public class MainOrderProductComponentItemBindingImpl extends MainOrderProductComponentItemBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views found only by id, so mapBindings receives null
        // for both tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 shows priceLine, and hasPrice sets its visibility. mboundView4 shows typeLine
     * and mboundView5 shows sizeLine. All three take foregroundColor as their text colour.
     */
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    /**
     * Its visibility follows showCategoriesButton, and clicking it leads to onCategoriesClick.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback76;

    public MainOrderProductComponentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 covers binding slots 0 to 6, which the constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainOrderProductComponentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 observer slots, matching cases 0 to 9 in onFieldChange and the updateRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.linearLayout.setTag(null);
        this.mainOrderPickupIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        mCallback76 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, which is not in the flag mapping. Every mask in
                // executeBindings contains it; for example 0x690 = 0x400 | 0x200 | 0x80 | 0x10. It
                // is also the only bit that attaches the click listeners, so this call refreshes
                // every view and hooks up both clicks.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so only its own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderProductItemViewModel ViewModel) {
        // Slot 7 observes the view model object itself, which is handled by onChangeViewModel.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every field mask, so a new view model re-reads all nine fields. Click
            // listeners are not re-attached, because the callback reads mViewModel when the click
            // happens.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type that was registered in the same slot in executeBindings.
        // Changing a slot number means changing both places.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCategoriesButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasPrice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSizeLine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsProductSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTypeLine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);


            case 6 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);


            case 7 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderProductItemViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelPriceLine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCategoriesButton(androidx.databinding.ObservableBoolean ViewModelShowCategoriesButton, int fieldId) {
        // Only a whole-object change sets the bit. An ObservableBoolean's set reports that kind of
        // change, so each new value triggers a rebind of the masks containing 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPrice(androidx.databinding.ObservableBoolean ViewModelHasPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the icon tint and all three text colours.
     */
    private boolean onChangeViewModelForegroundColor(androidx.databinding.ObservableInt ViewModelForegroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeLine(androidx.databinding.ObservableField<java.lang.String> ViewModelSizeLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * isProductSelected (0x10) and backgroundColor (0x200) share mask 0x690, because both feed one
     * tint call.
     */
    private boolean onChangeViewModelIsProductSelected(androidx.databinding.ObservableBoolean ViewModelIsProductSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeLine(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change counts here. A view model notification for a single property id
     * is ignored, and its observable fields report on their own slots instead.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderProductItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceLine(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.databinding.ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that arrives while the
            // views are being set is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views only when the view model or the field is null, because
        // each value is applied under the same mask that computed it.
        int viewModelShowCategoriesButtonViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsProductSelectedGet = false;
        int viewModelHasPriceViewVISIBLEViewINVISIBLE = 0;
        int viewModelForegroundColorGet = 0;
        java.lang.String viewModelSizeLineGet = null;
        int viewModelBackgroundColorGet = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderProductItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTypeLineGet = null;
        androidx.databinding.ObservableBoolean viewModelShowCategoriesButton = null;
        androidx.databinding.ObservableBoolean viewModelHasPrice = null;
        java.lang.String viewModelPriceLineGet = null;
        androidx.databinding.ObservableInt viewModelForegroundColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSizeLine = null;
        androidx.databinding.ObservableBoolean viewModelIsProductSelected = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeLine = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceLine = null;
        androidx.databinding.ObservableInt viewModelBackgroundColor = null;

        // 0x7ff covers all eleven bits, flags 0 to 10. If none is set, only the listener check and
        // a series of false mask tests run.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x481 = 0x1 | 0x80 | 0x400. The field is re-read when it changed, when the view
            // model changed, or on full invalidation. Each block below follows this pattern with
            // its own bit.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showCategoriesButton
                        viewModelShowCategoriesButton = viewModel.getShowCategoriesButton();
                    }
                    // Registration runs even with a null value, so slot 0 always follows the field
                    // of the current view model.
                    updateRegistration(0, viewModelShowCategoriesButton);
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hasPrice
                        viewModelHasPrice = viewModel.getHasPrice();
                    }
                    updateRegistration(1, viewModelHasPrice);
            }
            if ((dirtyFlags & 0x484L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.foregroundColor
                        viewModelForegroundColor = viewModel.getForegroundColor();
                    }
                    updateRegistration(2, viewModelForegroundColor);
            }
            if ((dirtyFlags & 0x488L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sizeLine
                        viewModelSizeLine = viewModel.getSizeLine();
                    }
                    updateRegistration(3, viewModelSizeLine);
            }
            // Both fields are read in one block because setBackgroundTintButton needs both. A
            // change to either one re-reads and re-registers the pair.
            if ((dirtyFlags & 0x690L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isProductSelected
                        viewModelIsProductSelected = viewModel.isProductSelected();
                    }
                    updateRegistration(4, viewModelIsProductSelected);


                    if (viewModel != null) {
                        // read ViewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    updateRegistration(9, viewModelBackgroundColor);
            }
            if ((dirtyFlags & 0x4a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.typeLine
                        viewModelTypeLine = viewModel.getTypeLine();
                    }
                    updateRegistration(5, viewModelTypeLine);
            }
            if ((dirtyFlags & 0x4c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    updateRegistration(6, viewModelIcon);
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.priceLine
                        viewModelPriceLine = viewModel.getPriceLine();
                    }
                    updateRegistration(8, viewModelPriceLine);
            }

        if ((dirtyFlags & 0x481L) != 0) {

            // A null field counts as false, which gives INVISIBLE. The view then keeps its space
            // in the layout rather than collapsing.
            viewModelShowCategoriesButtonViewVISIBLEViewINVISIBLE = ((viewModelShowCategoriesButton != null) ? viewModelShowCategoriesButton.get() : false) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x690L) != 0) {

            // A null field gives false, so the row is treated as not selected.
            viewModelIsProductSelectedGet = ((viewModelIsProductSelected != null) ? viewModelIsProductSelected.get() : false);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            viewModelHasPriceViewVISIBLEViewINVISIBLE = ((viewModelHasPrice != null) ? viewModelHasPrice.get() : false) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // A null colour field gives 0, the same value as ViewModel's unset default.
            viewModelForegroundColorGet = ((viewModelForegroundColor != null) ? viewModelForegroundColor.get() : 0);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            // A null field gives null text, which the adapter call below passes on to the
            // TextView.
            viewModelSizeLineGet = ((viewModelSizeLine != null) ? viewModelSizeLine.get() : null);
        }
        if ((dirtyFlags & 0x690L) != 0) {

            viewModelBackgroundColorGet = ((viewModelBackgroundColor != null) ? viewModelBackgroundColor.get() : 0);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            viewModelTypeLineGet = ((viewModelTypeLine != null) ? viewModelTypeLine.get() : null);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

            viewModelIconGet = ((viewModelIcon != null) ? viewModelIcon.get() : null);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            viewModelPriceLineGet = ((viewModelPriceLine != null) ? viewModelPriceLine.get() : null);
        }
        }

        // Listeners are attached only in a pass with 0x400 set, that is after construction or
        // invalidateAll, not on every view model change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.linearLayout.setOnClickListener(mCallback76);
            this.mboundView6.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x690L) != 0) {

            // Selection and background colour are passed together to setBackgroundTintButton,
            // which applies them to linearLayout.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintButton(this.linearLayout, viewModelBackgroundColorGet, viewModelIsProductSelectedGet);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageDrawable(this.mainOrderPickupIcon, viewModelIconGet);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // The icon tint and all three text colours share flag 0x4, so they change in one step.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.mainOrderPickupIcon, viewModelForegroundColorGet);
            this.mboundView3.setTextColor(viewModelForegroundColorGet);
            this.mboundView4.setTextColor(viewModelForegroundColorGet);
            this.mboundView5.setTextColor(viewModelForegroundColorGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPriceLineGet);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            // Visibility is set separately from the text, so hasPrice can hide the price without
            // clearing it. INVISIBLE keeps the row's layout stable.
            this.mboundView3.setVisibility(viewModelHasPriceViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTypeLineGet);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSizeLineGet);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // showCategoriesButton decides whether the categories button container shows. It stays
            // clickable only while visible.
            this.mboundView6.setVisibility(viewModelShowCategoriesButtonViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * The source id comes from the OnClickListener that fired. mViewModel is read at click time,
     * so clicks go to the current view model, and a click while it is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderProductItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 2 is mCallback77 on mboundView6, the categories button.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCategoriesClick();
                }
                break;
            }
            // Source id 1 is mCallback76 on linearLayout, the row itself.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCategoriesButton
        flag 1 (0x2L): viewModel.hasPrice
        flag 2 (0x4L): viewModel.foregroundColor
        flag 3 (0x8L): viewModel.sizeLine
        flag 4 (0x10L): viewModel.isProductSelected
        flag 5 (0x20L): viewModel.typeLine
        flag 6 (0x40L): viewModel.icon
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.priceLine
        flag 9 (0x200L): viewModel.backgroundColor
    flag mapping end*/
}
