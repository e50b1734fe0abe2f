/*
 * Drives one order-category row: caption, price, item count, a warning text and its visibility,
 * and two image buttons that decrease and increase. Each button is tinted with the view model's
 * button colour when enabled and with a grey colour resource when disabled. A new view model or a
 * change in any of its eight observables sets bits in mDirtyFlags. executeBindings snapshots those
 * bits, re-reads only the affected inputs, re-registers listeners on them and writes the seven
 * views. Taps on the two buttons arrive through OnClickListener wrappers with source ids 1 and 2,
 * and _internalCallbackOnClick routes them to the current view model.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;

/**
 * Implementing the Listener interface lets both click wrappers call back into
 * _internalCallbackOnClick with their source id.
 */
public class MainOrderCategoryItemBindingImpl extends MainOrderCategoryItemBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold the views by binding index: 0 root, 1 caption, 2 price, 3
     * decrease image, 4 count, 5 increase image, 6 warning text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Both click listeners are built once in the constructor and handed to setOnClick again on
     * each rebind that touches click state.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public MainOrderCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 7 bound views into an array ordered by binding index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainOrderCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 slots, ids 0 to 8, match the cases in onFieldChange.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Source id 1 means decrease and 2 means increase, and these must match the cases in
        // _internalCallbackOnClick.
        mCallback83 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        // The callbacks are created before this call, so they exist when the first rebind passes
        // them to setOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is in every section mask, so every view is rewritten. The 0xa000
                // colour read is still reached through the enabled-state bits those sections set.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any recorded change until executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false without touching state.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategoryItemViewModel ViewModel) {
        // Slot 8 observes the view model object itself, and null removes the previous listener.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every section mask, so replacing the view model refreshes all views,
            // including the caption, which is read by a plain getter.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot id. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceText((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelButtons((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelWarningVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDecreaseButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelObservableWarningText((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelIncreaseButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelButtonsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelObservableNumberOfItems((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategoryItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler here, this reacts only to BR._all, sent by a whole-object notifyChange or
     * by set on the observable. Any other property id returns false.
     */
    private boolean onChangeViewModelPriceText(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is in both tint masks (0x34a and 0x362), so swapping the Buttons object recomputes both
     * tints.
     */
    private boolean onChangeViewModelButtons(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarningVisible(androidx.databinding.ObservableBoolean ViewModelWarningVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 reaches both the decrease tint (0x34a) and its click state (0x308).
     */
    private boolean onChangeViewModelDecreaseButtonEnabled(androidx.databinding.ObservableBoolean ViewModelDecreaseButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableWarningText(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelObservableWarningText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 reaches both the increase tint (0x362) and its click state (0x320).
     */
    private boolean onChangeViewModelIncreaseButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIncreaseButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 is in 0x34a and 0x362 but not in the click masks, so a colour change only re-tints.
     */
    private boolean onChangeViewModelButtonsBackgroundColor(androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 reaches only the count text, through mask 0x380.
     */
    private boolean onChangeViewModelObservableNumberOfItems(androidx.databinding.ObservableInt ViewModelObservableNumberOfItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notifyChange on the view model sets 0x100, which also re-reads the untracked
     * caption.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategoryItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelWarningVisibleViewVISIBLEViewGONE = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelButtons = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelObservableWarningText = null;
        java.lang.String viewModelObservableWarningTextGet = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelPriceText = null;
        java.lang.String viewModelPriceTextGet = null;
        boolean viewModelIncreaseButtonEnabledGet = false;
        java.lang.String viewModelCaptionText = null;
        int viewModelDecreaseButtonTint = 0;
        int viewModelIncreaseButtonTint = 0;
        androidx.databinding.ObservableInt viewModelObservableNumberOfItems = null;
        java.lang.String viewModelObservableNumberOfItemsGetStringValueOf = null;
        androidx.databinding.ObservableBoolean viewModelWarningVisible = null;
        androidx.databinding.ObservableBoolean viewModelDecreaseButtonEnabled = null;
        boolean viewModelWarningVisibleGet = false;
        boolean viewModelDecreaseButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIncreaseButtonEnabled = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategoryItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelButtonsBackgroundColor = null;
        int viewModelButtonsBackgroundColorGet = 0;

        // 0x3ff spans bits 0–9, every input. The higher bits are only set inside this method.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                        // read viewModel != null ? viewModel.getPriceText() : null
                        viewModelPriceText = (viewModel != null) ? viewModel.getPriceText() : null;

                        updateRegistration(0, viewModelPriceText);
                        // With no view model or observable, the price text stays null and null is
                        // passed to setText.
                        if (viewModelPriceText != null) {
                            // read viewModel.PriceText.get()
                            viewModelPriceTextGet = viewModelPriceText.get();
                        }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                        // read viewModel.WarningVisible
                        viewModelWarningVisible = (viewModel != null) ? viewModel.getWarningVisible() : null;
                        updateRegistration(2, viewModelWarningVisible);
                        if (viewModelWarningVisible != null) {
                            // read viewModel.WarningVisible.get()
                            viewModelWarningVisibleGet = viewModelWarningVisible.get();
                        }
                // The warning visibility becomes VISIBLE when the flag is true, and GONE when it
                // is false or unavailable.
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelWarningVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                        // read viewModel.WarningVisible.get() ? View.VISIBLE : View.GONE
                        viewModelWarningVisibleViewVISIBLEViewGONE = ((viewModelWarningVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The decrease-enabled flag is re-read even when only the Buttons object or its colour
            // changed, because choosing the tint depends on it.
            if ((dirtyFlags & 0x34aL) != 0) {

                        // read viewModel.DecreaseButtonEnabled
                        viewModelDecreaseButtonEnabled = (viewModel != null) ? viewModel.getDecreaseButtonEnabled() : null;
                        updateRegistration(3, viewModelDecreaseButtonEnabled);
                        if (viewModelDecreaseButtonEnabled != null) {
                            // read viewModel.DecreaseButtonEnabled.get()
                            viewModelDecreaseButtonEnabledGet = viewModelDecreaseButtonEnabled.get();
                        }
                // Bit 0x2000 marks decrease as enabled. Together with 0x8000 for increase, it
                // gates the button-colour read below.
                if((dirtyFlags & 0x34aL) != 0) {
                    if(viewModelDecreaseButtonEnabledGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0x310 covers the warning text, the view model and invalidate-all.
            if ((dirtyFlags & 0x310L) != 0) {

                        // read viewModel.ObservableWarningText
                        viewModelObservableWarningText = (viewModel != null) ? viewModel.getObservableWarningText() : null;
                        updateRegistration(4, viewModelObservableWarningText);
                        if (viewModelObservableWarningText != null) {
                            // read viewModel.ObservableWarningText.get()
                            viewModelObservableWarningTextGet = viewModelObservableWarningText.get();
                        }
            }
            if ((dirtyFlags & 0x362L) != 0) {

                        // read viewModel.IncreaseButtonEnabled
                        viewModelIncreaseButtonEnabled = (viewModel != null) ? viewModel.getIncreaseButtonEnabled() : null;
                        updateRegistration(5, viewModelIncreaseButtonEnabled);
                        if (viewModelIncreaseButtonEnabled != null) {
                            // read viewModel.IncreaseButtonEnabled.get()
                            viewModelIncreaseButtonEnabledGet = viewModelIncreaseButtonEnabled.get();
                        }
                // For example, a new view model with decrease enabled and increase disabled gives
                // 0x2000 and 0x4000. Then 0xa000 matches, the colour is read, and the tints become
                // the colour for decrease and grey for increase.
                if((dirtyFlags & 0x362L) != 0) {
                    if(viewModelIncreaseButtonEnabledGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // A null observable or view model produces "0" through String.valueOf(0). A count of 3
            // becomes "3".
            if ((dirtyFlags & 0x380L) != 0) {

                        // read viewModel != null ? viewModel.getObservableNumberOfItems() : null
                        viewModelObservableNumberOfItems = (viewModel != null) ? viewModel.getObservableNumberOfItems() : null;
                        updateRegistration(7, viewModelObservableNumberOfItems);
                        // read String.valueOf(viewModel.ObservableNumberOfItems.get())
                        viewModelObservableNumberOfItemsGetStringValueOf = java.lang.String.valueOf(viewModelObservableNumberOfItems != null ? viewModelObservableNumberOfItems.get() : 0);
            }
            // The caption is a plain getter and is not observed, so it refreshes only when bit
            // 0x100 or 0x200 is set.
            if ((dirtyFlags & 0x300L) != 0) {

                        // read viewModel != null ? viewModel.CaptionText : null
                        viewModelCaptionText = (viewModel != null) ? viewModel.getCaptionText() : null;
            }
        }
        // the button colour is only needed while one of the buttons is enabled
        if ((dirtyFlags & 0xa000L) != 0) {

                // read viewModel.Buttons
                viewModelButtons = (viewModel != null) ? viewModel.getButtons() : null;
                // When both buttons are disabled this block is skipped, and slots 1 and 6 keep
                // whatever registrations they already had.
                updateRegistration(1, viewModelButtons);
                // read viewModel.Buttons.backgroundColor
                viewModelButtonsBackgroundColor = (viewModelButtons != null) ? viewModelButtons.getBackgroundColor() : null;
                updateRegistration(6, viewModelButtonsBackgroundColor);
                // The colour stays 0 if Buttons or its colour is null. That 0 is used as the tint
                // for any enabled button.
                if (viewModelButtonsBackgroundColor != null) {
                    // read viewModel.Buttons.backgroundColor.get()
                    viewModelButtonsBackgroundColorGet = viewModelButtonsBackgroundColor.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x34aL) != 0) {

                // read viewModel.DecreaseButtonEnabled.get() ? viewModel.Buttons.backgroundColor.get() : R.color.main_order_category_options_button_grey
                viewModelDecreaseButtonTint = ((viewModelDecreaseButtonEnabledGet) ? (viewModelButtonsBackgroundColorGet) : (getColorFromResource(mboundView3, dk.pelvezo.androidbooking.R.color.main_order_category_options_button_grey)));
        }
        // A disabled button uses the grey colour resource resolved through the image view's
        // context, whatever the Buttons colour.
        if ((dirtyFlags & 0x362L) != 0) {

                // read viewModel.IncreaseButtonEnabled.get() ? viewModel.Buttons.backgroundColor.get() : R.color.main_order_category_options_button_grey
                viewModelIncreaseButtonTint = ((viewModelIncreaseButtonEnabledGet) ? (viewModelButtonsBackgroundColorGet) : (getColorFromResource(mboundView5, dk.pelvezo.androidbooking.R.color.main_order_category_options_button_grey)));
        }

        if ((dirtyFlags & 0x300L) != 0) {

            // The caption goes to mboundView1 only on mask 0x300, i.e. a new view model or
            // invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCaptionText);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The price can change on its own through bit 0x1 without touching the caption.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x34aL) != 0) {

            // The decrease tint is written whenever any input of its tint choice changed (mask
            // 0x34a).
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.mboundView3, viewModelDecreaseButtonTint);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // setOnClick sets the listener and makes the view clickable only while enabled. The
            // narrower mask 0x308 leaves click state untouched on colour-only changes.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback82, viewModelDecreaseButtonEnabledGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The count text is refreshed only through mask 0x380.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelObservableNumberOfItemsGetStringValueOf);
        }
        if ((dirtyFlags & 0x362L) != 0) {

            // The increase tint follows the same rule as the decrease tint, under mask 0x362.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.mboundView5, viewModelIncreaseButtonTint);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Click state for the increase button follows the increase-enabled flag under mask
            // 0x320.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView5, mCallback83, viewModelIncreaseButtonEnabledGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Visibility and text of mboundView6 use separate masks, so the warning text is still
            // updated while the view is GONE.
            this.mboundView6.setVisibility(viewModelWarningVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelObservableWarningTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read when the tap happens. If none is set, the tap does nothing, and
        // unknown source ids are ignored.
        switch(sourceId) {
            case 1: {
                dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategoryItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDecreaseClick();
                }
                break;
            }
            case 2: {
                dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategoryItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onIncreaseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.PriceText
        flag 1 (0x2L): viewModel.Buttons
        flag 2 (0x4L): viewModel.WarningVisible
        flag 3 (0x8L): viewModel.DecreaseButtonEnabled
        flag 4 (0x10L): viewModel.ObservableWarningText
        flag 5 (0x20L): viewModel.IncreaseButtonEnabled
        flag 6 (0x40L): viewModel.Buttons.backgroundColor
        flag 7 (0x80L): viewModel.ObservableNumberOfItems
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewModel.WarningVisible is false
        flag 11 (0x800L): viewModel.WarningVisible is true
        flag 12 (0x1000L): viewModel.DecreaseButtonEnabled is false
        flag 13 (0x2000L): viewModel.DecreaseButtonEnabled is true
        flag 14 (0x4000L): viewModel.IncreaseButtonEnabled is false
        flag 15 (0x8000L): viewModel.IncreaseButtonEnabled is true
    flag mapping end*/
}
