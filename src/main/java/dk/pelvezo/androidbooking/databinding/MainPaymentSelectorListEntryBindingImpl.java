/*
 * Keeps one payment-selector list row in step with a PaymentSelectorListItemViewModel: the card
 * logo image and its tint, two text lines, the radio button's background tint, the row's content
 * description, and a click that calls onClickRow on the model. Setters and observable-change
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears that mask under a lock, re-reads and re-registers only the observables whose bits are
 * set, then writes the results to the views. invalidateAll sets the full-rebind bit, which every
 * field mask contains, so the next pass refreshes everything.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

/**
 * Implementing the click-callback Listener lets mCallback11 route clicks back into
 * _internalCallbackOnClick on this object.
 */
public class MainPaymentSelectorListEntryBindingImpl extends MainPaymentSelectorListEntryBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills its array only from the
        // views tagged for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source id 1 and never replaced, so it only needs
     * attaching on a full rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback11;

    public MainPaymentSelectorListEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array mapBindings fills: index 0 is the root layout, 1 to 4 the
        // child views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainPaymentSelectorListEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, 0 to 8, used by updateRegistration and
        // onFieldChange; each slot's dirty bit is 1 shifted left by the slot number.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // matched again.
        this.cardLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentSelectorLineRadioButton.setTag(null);
        this.paymentSelectorLineText1.setTag(null);
        this.paymentSelectorLineText2.setTag(null);
        // Links the root view to this binding so later lookups on that view find this instance.
        setRootTag(root);
        // listeners
        mCallback11 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Starts with the full-rebind bit set, so the first pass sets the click listener and reads
        // every field, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; they are not lost, since
                // 0x200 lies inside every field mask in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including derived ones, means a pass is still owed; this layout has no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known here; any other id returns false and changes nothing. A value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorListItemViewModel ViewModel) {
        // Slot 7 listens to the view model object itself, replacing any listener on the previous
        // model. Bit 0x80 lies in every field mask, so a new model makes the next pass re-read all
        // of its fields.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the observable to the type registered in that slot and sets that slot's
        // bit; an unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardTypeLogo((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLine1Label((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelButtons((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelLine2Details((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCardTypeLogoTintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorListItemViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardTypeLogo(androidx.databinding.ObservableInt ViewModelCardTypeLogo, int fieldId) {
        // Only whole-object notifications mark the field dirty; a change reported with any other
        // property id returns false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLine1Label(androidx.databinding.ObservableField<java.lang.String> ViewModelLine1Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsBackgroundColor(androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtons(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLine2Details(androidx.databinding.ObservableField<java.lang.String> ViewModelLine2Details, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTypeLogoTintColor(androidx.databinding.ObservableInt ViewModelCardTypeLogoTintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorListItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelContentDescription, int fieldId) {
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
        // Taking and clearing the mask inside the lock means a change that arrives while the views
        // are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or an observable is null: 0 for ints, false for isSelected,
        // null for strings.
        int ViewModelCardTypeLogoGet = 0;
        int ViewModelCardTypeLogoTintColorGet = 0;
        androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorListItemViewModel ViewModel = mViewModel;
        int ViewModelButtonsBackgroundColorGet = 0;
        java.lang.String ViewModelLine1LabelGet = null;
        androidx.databinding.ObservableBoolean ViewModelIsSelected = null;
        java.lang.String ViewModelLine2DetailsGet = null;
        androidx.databinding.ObservableInt ViewModelCardTypeLogoTintColor = null;
        java.lang.String ViewModelContentDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelContentDescription = null;
        androidx.databinding.ObservableInt ViewModelCardTypeLogo = null;
        boolean ViewModelIsSelectedGet = false;
        int radioButtonTintColor = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelLine2Details = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelLine1Label = null;

        // 0x3ff covers bits 0 to 9; if none is set, no observable is read or re-registered.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x281 is the full-rebind, view-model and cardTypeLogo bits, so a new model or a logo
            // change both reach this block.
            if (((dirtyFlags & 0x281L) != 0)) {

                        if (ViewModel != null) {
                            // read ViewModel.cardTypeLogo
                            ViewModelCardTypeLogo = ViewModel.getCardTypeLogo();
                        }
                        // Registration runs even when the observable is null, so a model without
                        // this field drops the old listener on slot 0.
                        updateRegistration(0, ViewModelCardTypeLogo);


                        if (ViewModelCardTypeLogo != null) {
                            // read ViewModel.cardTypeLogo.get()
                            ViewModelCardTypeLogoGet = ViewModelCardTypeLogo.get();
                        }
            }
            if (((dirtyFlags & 0x282L) != 0)) {

                        if (ViewModel != null) {
                            // read ViewModel.line1Label
                            ViewModelLine1Label = ViewModel.getLine1Label();
                        }
                        updateRegistration(1, ViewModelLine1Label);


                        if (ViewModelLine1Label != null) {
                            // read ViewModel.line1Label.get()
                            ViewModelLine1LabelGet = ViewModelLine1Label.get();
                        }
            }
            // 0x29c joins full rebind, view model, buttons, backgroundColor and isSelected, since
            // the radio tint depends on all of them.
            if (((dirtyFlags & 0x29cL) != 0)) {

                        if (ViewModel != null) {
                            // read ViewModel.isSelected
                            ViewModelIsSelected = ViewModel.isSelected();
                        }
                        updateRegistration(3, ViewModelIsSelected);


                        if (ViewModelIsSelected != null) {
                            // read ViewModel.isSelected.get()
                            ViewModelIsSelectedGet = ViewModelIsSelected.get();
                        }
                // The derived bits exist only in the local copy and pick which tint source
                // applies. Example: isSelected reads true, so 0x800 is set and the buttons colour
                // chain below is read; false sets 0x400 and the colour is never read.
                if((dirtyFlags & 0x29cL) != 0) {
                    if(ViewModelIsSelectedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if (((dirtyFlags & 0x2a0L) != 0)) {

                        if (ViewModel != null) {
                            // read ViewModel.line2Details
                            ViewModelLine2Details = ViewModel.getLine2Details();
                        }
                        updateRegistration(5, ViewModelLine2Details);


                        if (ViewModelLine2Details != null) {
                            // read ViewModel.line2Details.get()
                            ViewModelLine2DetailsGet = ViewModelLine2Details.get();
                        }
            }
            if (((dirtyFlags & 0x2c0L) != 0)) {

                        if (ViewModel != null) {
                            // read ViewModel.cardTypeLogoTintColor
                            ViewModelCardTypeLogoTintColor = ViewModel.getCardTypeLogoTintColor();
                        }
                        updateRegistration(6, ViewModelCardTypeLogoTintColor);


                        if (ViewModelCardTypeLogoTintColor != null) {
                            // read ViewModel.cardTypeLogoTintColor.get()
                            ViewModelCardTypeLogoTintColorGet = ViewModelCardTypeLogoTintColor.get();
                        }
            }
            if (((dirtyFlags & 0x380L) != 0)) {

                        if (ViewModel != null) {
                            // read ViewModel.contentDescription
                            ViewModelContentDescription = ViewModel.getContentDescription();
                        }
                        updateRegistration(8, ViewModelContentDescription);


                        if (ViewModelContentDescription != null) {
                            // read ViewModel.contentDescription.get()
                            ViewModelContentDescriptionGet = ViewModelContentDescription.get();
                        }
            }
        }

        // The buttons and backgroundColor observables are read and re-registered only while the
        // row is selected; when it is not, slots 4 and 2 keep the listeners from an earlier pass.
        if ((dirtyFlags & 0x800L) != 0) {
            // read ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read ViewModel
            dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorListItemViewModel viewModelJavaLangObjectNullViewModel = null;
            // read ViewModel.buttons
            dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelButtonsViewModel = null;
            // read ViewModel.buttons.backgroundColor
            ViewModelButtonsBackgroundColor = null;

            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJavaLangObjectNullViewModel = ViewModel;

                        viewModelButtonsViewModel = viewModelJavaLangObjectNullViewModel.getButtons();
            }
            // Listening on buttons (slot 4) and on its backgroundColor (slot 2) sets bits 0x10 or
            // 0x4, both inside 0x29c, so a colour change re-runs the tint logic.
            updateRegistration(4, viewModelButtonsViewModel);
            if (viewModelButtonsViewModel != null) {
                ViewModelButtonsBackgroundColor = viewModelButtonsViewModel.getBackgroundColor();
            }
            updateRegistration(2, ViewModelButtonsBackgroundColor);


            if (ViewModelButtonsBackgroundColor != null) {
                // read ViewModel.buttons.backgroundColor.get()
                ViewModelButtonsBackgroundColorGet = ViewModelButtonsBackgroundColor.get();
            }
        }
        if ((dirtyFlags & 0x29cL) != 0) {
            // read viewModel.isSelected ? viewModel.buttons.backgroundColor.get() : @android:color/white
            radioButtonTintColor = ((ViewModelIsSelectedGet) ? (ViewModelButtonsBackgroundColorGet) : (getColorFromResource(paymentSelectorLineRadioButton, R.color.white)));
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // With no model or no logo observable, this passes the default 0 as the resource
            // value.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageResource(this.cardLogo, ViewModelCardTypeLogoGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTintIfNonWhite(this.cardLogo, ViewModelCardTypeLogoTintColorGet);
        }
        // Content description is written only when the platform level check passes; otherwise the
        // value read above goes unused.
        if (((dirtyFlags & 0x380L) != 0) && (getBuildSdkInt() >= 4)) {
            // api target 4

            this.mboundView0.setContentDescription(ViewModelContentDescriptionGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Bit 0x200 is set only by invalidateAll, so the listener is set on the first pass and
            // on later full rebinds.
            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x29cL) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintIfNonWhite(this.paymentSelectorLineRadioButton, radioButtonTintColor);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // The same 0x282 mask that gated the read of line1Label gates this write, so a null
            // value, from a missing model or observable, is passed to the adapter as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentSelectorLineText1, ViewModelLine1LabelGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentSelectorLineText2, ViewModelLine2DetailsGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorListItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickRow();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardTypeLogo
        flag 1 (0x2L): viewModel.line1Label
        flag 2 (0x4L): viewModel.buttons.backgroundColor
        flag 3 (0x8L): viewModel.isSelected
        flag 4 (0x10L): viewModel.buttons
        flag 5 (0x20L): viewModel.line2Details
        flag 6 (0x40L): viewModel.cardTypeLogoTintColor
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.contentDescription
        flag 9 (0x200L): full rebind (set by invalidateAll)
        flag 10 (0x400L): viewModel.isSelected is false, radio button tint is @android:color/white
        flag 11 (0x800L): viewModel.isSelected is true, radio button tint is viewModel.buttons.backgroundColor.get()
    flag mapping end*/
}
