/*
 * Binds one payment-card row to a ChoosePaymentCardListItemViewModel and pushes its logo, tint,
 * texts, row height, backgrounds, check mark and click handler into five views. Each observable
 * property the view model exposes is registered under a local field id 0–9. A change notification
 * arrives in onFieldChange, which sets that property's bit in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears the flags, re-reads only the properties whose masks
 * meet them, re-registers each observable it reads, and writes only the affected views. Swapping
 * the whole view model or calling invalidateAll sets a bit that every mask contains, so everything
 * is refreshed.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt;

public class ChoosePaymentCardListEntryBindingImpl extends ChoosePaymentCardListEntryBinding  {

    /**
     * Both tables are null, so mapBindings is told of no included layouts and of no views to
     * locate by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Text views at binding indexes 3 and 4: index 3 shows the card name, and index 4 shows the
     * card number, whose visibility also follows isNumberVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Created on the first rebind that has a non-null view model, then reused; later rebinds only
     * change which view model it forwards clicks to.
     */
    private OnClickListenerImpl mRowViewModelOnItemClickAndroidViewViewOnClickListener;

    public ChoosePaymentCardListEntryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 bound views into an array, and the private
        // constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChoosePaymentCardListEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local field ids (0–9) used by updateRegistration and onFieldChange.
        // bindings[0] is the row root, [1] the card logo and [2] the radio-button view.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Each bound view's tag is cleared once it has been mapped, and setRootTag then ties the
        // root view to this binding.
        this.cardLogo.setTag(null);
        this.choosePaymentCardListEntryRowRoot.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings can write to all
        // of them. By now the field initializer has set mDirtyFlags to all ones, and invalidateAll
        // replaces that with just 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR: 0x1000 is contained in every mask in
                // executeBindings, so this one bit forces every property to be re-read and every
                // view rewritten, and older bits add nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.rowViewModel, which tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 36: rowViewModel
        if (BR.rowViewModel == variableId) {
            setRowViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentCardListItemViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setRowViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentCardListItemViewModel RowViewModel) {
        // Registers the view model itself under local id 7, so its rowBackground and
        // checkMarkDrawable notifications reach onChangeRowViewModel.
        updateRegistration(7, RowViewModel);
        this.mRowViewModel = RowViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask in executeBindings, so a new view model re-reads every
            // property and re-registers every nested observable against the new instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.rowViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an observable was registered under with updateRegistration. Any
        // id outside 0–9 falls through to false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRowViewModelSelectedContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRowViewModelIsLineVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRowViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRowViewModelCardTypeLogoContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRowViewModelIsNumberVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRowViewModelLogoTintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeRowViewModelCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRowViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentCardListItemViewModel) object, fieldId);
            case 8 :
                return onChangeRowViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeRowViewModelCardTypeLogo((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowViewModelSelectedContentDescription(androidx.databinding.ObservableField<java.lang.String> RowViewModelSelectedContentDescription, int fieldId) {
        // An ObservableField reports a new value with BR._all. Only then is bit 0x1 set, which
        // brings the selected content description back in under mask 0x1081. Returning true
        // requests a rebind.
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelIsLineVisible(androidx.databinding.ObservableBoolean RowViewModelIsLineVisible, int fieldId) {
        // Bit 0x2 reaches only mask 0x1082, so a line-visibility change rewrites only the row
        // root's visibility.
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelIsSelected(androidx.databinding.ObservableBoolean RowViewModelIsSelected, int fieldId) {
        // Bit 0x4 reaches only mask 0x1084, so a selection change recomputes only the row height.
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelCardTypeLogoContentDescription(androidx.databinding.ObservableField<java.lang.String> RowViewModelCardTypeLogoContentDescription, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelIsNumberVisible(androidx.databinding.ObservableBoolean RowViewModelIsNumberVisible, int fieldId) {
        // Bit 0x10 reaches only mask 0x1090, so toggling number visibility leaves the number text
        // alone.
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelLogoTintColor(androidx.databinding.ObservableInt RowViewModelLogoTintColor, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelCardNumber(androidx.databinding.ObservableField<java.lang.String> RowViewModelCardNumber, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentCardListItemViewModel RowViewModel, int fieldId) {
        // A BR._all notification from the view model marks the whole model as changed (0x80),
        // which re-reads every property.
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // 35: rowBackground
        else if (fieldId == BR.rowBackground) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // 10: checkMarkDrawable
        else if (fieldId == BR.checkMarkDrawable) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelName(androidx.databinding.ObservableField<java.lang.String> RowViewModelName, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelCardTypeLogo(androidx.databinding.ObservableInt RowViewModelCardTypeLogo, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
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
        // Flags are copied and cleared in one locked step. A change that arrives while the
        // bindings run sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when the view model or its observable is null: null for
        // text, 0 for ints and false for booleans. A false boolean then maps to GONE or to the
        // small row height.
        java.lang.String rowViewModelSelectedContentDescriptionGet = null;
        float choosePaymentCardListEntryRowRootHeightDouble = 0;
        dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentCardListItemViewModel rowViewModel = mRowViewModel;
        android.graphics.drawable.Drawable rowViewModelRowBackground = null;
        android.view.View.OnClickListener rowViewModelOnItemClickAndroidViewViewOnClickListener = null;
        int lineViewAndroidVisibilityVisibleGone = 0;
        android.graphics.drawable.Drawable rowViewModelCheckMarkDrawable = null;
        java.lang.String rowViewModelCardTypeLogoContentDescriptionGet = null;
        java.lang.String rowViewModelCardNumberGet = null;
        boolean rowViewModelIsNumberVisibleGet = false;
        int rowViewModelLogoTintColorGet = 0;
        int numberTextViewAndroidVisibilityVisibleGoneRowViewModelIsNumberVisibleInt = 0;
        int rowViewModelCardTypeLogoGet = 0;
        androidx.databinding.ObservableBoolean rowViewModelIsSelected = null;
        boolean rowViewModelIsSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> rowViewModelSelectedContentDescription = null;
        androidx.databinding.ObservableField<java.lang.String> rowViewModelCardTypeLogoContentDescription = null;
        androidx.databinding.ObservableBoolean rowViewModelIsNumberVisible = null;
        androidx.databinding.ObservableInt rowViewModelLogoTintColor = null;
        androidx.databinding.ObservableField<java.lang.String> rowViewModelCardNumber = null;
        androidx.databinding.ObservableField<java.lang.String> rowViewModelName = null;
        androidx.databinding.ObservableInt rowViewModelCardTypeLogo = null;
        java.lang.String rowViewModelNameGet = null;
        androidx.databinding.ObservableBoolean rowViewModelIsLineVisible = null;
        boolean rowViewModelIsLineVisibleGet = false;

        // 0x1fff covers bits 0–12, the twelve property bits plus the invalidateAll bit. If none is
        // set, nothing is read, and every view write below is skipped as well, because each of
        // their masks lies within it.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // rowBackground is a plain getter, not a registered observable. It is refreshed only
            // through bit 0x400, 0x80 or 0x1000.
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.rowBackground
                        rowViewModelRowBackground = rowViewModel.getRowBackground();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.selectedContentDescription
                        rowViewModelSelectedContentDescription = rowViewModel.getSelectedContentDescription();
                    }
                    // Re-registering on each read ties id 0 to whatever observable the current
                    // view model returns, which can be a different instance after a swap, so later
                    // changes come back through case 0.
                    updateRegistration(0, rowViewModelSelectedContentDescription);


                    if (rowViewModelSelectedContentDescription != null) {
                        // read rowViewModel.selectedContentDescription.get()
                        rowViewModelSelectedContentDescriptionGet = rowViewModelSelectedContentDescription.get();
                    }
            }
            if ((dirtyFlags & 0x1082L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.isLineVisible
                        rowViewModelIsLineVisible = rowViewModel.isLineVisible();
                    }
                    updateRegistration(1, rowViewModelIsLineVisible);


                    if (rowViewModelIsLineVisible != null) {
                        // read rowViewModel.isLineVisible.get()
                        rowViewModelIsLineVisibleGet = rowViewModelIsLineVisible.get();
                    }
                if((dirtyFlags & 0x1082L) != 0) {
                    if(rowViewModelIsLineVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // true maps to VISIBLE and false to GONE, and false includes a null view model
                    // or observable.
                    lineViewAndroidVisibilityVisibleGone = ((rowViewModelIsLineVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1084L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.isSelected
                        rowViewModelIsSelected = rowViewModel.isSelected();
                    }
                    updateRegistration(2, rowViewModelIsSelected);


                    if (rowViewModelIsSelected != null) {
                        // read rowViewModel.isSelected.get()
                        rowViewModelIsSelectedGet = rowViewModelIsSelected.get();
                    }
                if((dirtyFlags & 0x1084L) != 0) {
                    if(rowViewModelIsSelectedGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // Example: the selection observable fires, bit 0x4 is set, and 0x4 & 0x1084 is
                // nonzero, so only this block runs. true yields settings_payment_card_row_height
                // and false yields settings_payment_card_row_height_small, both as pixel floats
                // from getDimension.
                choosePaymentCardListEntryRowRootHeightDouble = ((rowViewModelIsSelectedGet) ? (choosePaymentCardListEntryRowRoot.getResources().getDimension(R.dimen.settings_payment_card_row_height)) : (choosePaymentCardListEntryRowRoot.getResources().getDimension(R.dimen.settings_payment_card_row_height_small)));
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.checkMarkDrawable
                        rowViewModelCheckMarkDrawable = rowViewModel.getCheckMarkDrawable();
                    }
            }
            if ((dirtyFlags & 0x1088L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.cardTypeLogoContentDescription
                        rowViewModelCardTypeLogoContentDescription = rowViewModel.getCardTypeLogoContentDescription();
                    }
                    updateRegistration(3, rowViewModelCardTypeLogoContentDescription);


                    if (rowViewModelCardTypeLogoContentDescription != null) {
                        // read rowViewModel.cardTypeLogoContentDescription.get()
                        rowViewModelCardTypeLogoContentDescriptionGet = rowViewModelCardTypeLogoContentDescription.get();
                    }
            }
            if ((dirtyFlags & 0x1090L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.isNumberVisible
                        rowViewModelIsNumberVisible = rowViewModel.isNumberVisible();
                    }
                    updateRegistration(4, rowViewModelIsNumberVisible);


                    if (rowViewModelIsNumberVisible != null) {
                        // read rowViewModel.isNumberVisible.get()
                        rowViewModelIsNumberVisibleGet = rowViewModelIsNumberVisible.get();
                    }
                if((dirtyFlags & 0x1090L) != 0) {
                    if(rowViewModelIsNumberVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // The same mapping as for the line: true gives VISIBLE, and false or a null source
                // gives GONE.
                numberTextViewAndroidVisibilityVisibleGoneRowViewModelIsNumberVisibleInt = ((rowViewModelIsNumberVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10a0L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.logoTintColor
                        rowViewModelLogoTintColor = rowViewModel.getLogoTintColor();
                    }
                    updateRegistration(5, rowViewModelLogoTintColor);


                    if (rowViewModelLogoTintColor != null) {
                        // read rowViewModel.logoTintColor.get()
                        rowViewModelLogoTintColorGet = rowViewModelLogoTintColor.get();
                    }
            }
            if ((dirtyFlags & 0x10c0L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.cardNumber
                        rowViewModelCardNumber = rowViewModel.getCardNumber();
                    }
                    updateRegistration(6, rowViewModelCardNumber);


                    if (rowViewModelCardNumber != null) {
                        // read rowViewModel.cardNumber.get()
                        rowViewModelCardNumberGet = rowViewModelCardNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1180L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.name
                        rowViewModelName = rowViewModel.getName();
                    }
                    updateRegistration(8, rowViewModelName);


                    if (rowViewModelName != null) {
                        // read rowViewModel.name.get()
                        rowViewModelNameGet = rowViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1280L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.cardTypeLogo
                        rowViewModelCardTypeLogo = rowViewModel.getCardTypeLogo();
                    }
                    // Id 9 follows the current logo observable; its value falls back to 0 when the
                    // view model or the observable is null.
                    updateRegistration(9, rowViewModelCardTypeLogo);


                    if (rowViewModelCardTypeLogo != null) {
                        // read rowViewModel.cardTypeLogo.get()
                        rowViewModelCardTypeLogoGet = rowViewModelCardTypeLogo.get();
                    }
            }
                // The listener is built only for a non-null view model. Otherwise the local stays
                // null and the row's click listener is cleared below.
                if ((dirtyFlags & 0x1080L) != 0) {

                        if (rowViewModel != null) {
                            // read (rowViewModel)::onItemClick
                            rowViewModelOnItemClickAndroidViewViewOnClickListener = (((mRowViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mRowViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRowViewModelOnItemClickAndroidViewViewOnClickListener).setValue(rowViewModel));
                        }
                }
        }
        if ((dirtyFlags & 0x1280L) != 0) {

            BindingAdaptersKt.setImageResource(this.cardLogo, rowViewModelCardTypeLogoGet);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {

            BindingAdaptersKt.setImageTintIfNonWhite(this.cardLogo, rowViewModelLogoTintColorGet);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            // The content description is set only on platform level 4 or later, where the View
            // setter exists.
            if (getBuildSdkInt() >= 4) {
                this.cardLogo.setContentDescription(rowViewModelCardTypeLogoContentDescriptionGet);
            }
        }
        if ((dirtyFlags & 0x1084L) != 0) {

            // The row height is written only under mask 0x1084, that is, on a selection change, a
            // new view model or a full refresh.
            BindingAdaptersKt.setLayoutHeight(this.choosePaymentCardListEntryRowRoot, choosePaymentCardListEntryRowRootHeightDouble);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.choosePaymentCardListEntryRowRoot, rowViewModelRowBackground);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            this.choosePaymentCardListEntryRowRoot.setOnClickListener(rowViewModelOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            // The row root's visibility follows isLineVisible, so false hides the whole row.
            this.choosePaymentCardListEntryRowRoot.setVisibility(lineViewAndroidVisibilityVisibleGone);
        }
        if ((dirtyFlags & 0x1180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rowViewModelNameGet);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rowViewModelCardNumberGet);
        }
        // The number's text and its visibility are written under separate masks, so a visibility
        // toggle does not reset the text.
        if ((dirtyFlags & 0x1090L) != 0) {

            this.mboundView4.setVisibility(numberTextViewAndroidVisibilityVisibleGoneRowViewModelIsNumberVisibleInt);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The check-mark drawable is applied as the radio-button view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.radioButton, rowViewModelCheckMarkDrawable);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.radioButton.setContentDescription(rowViewModelSelectedContentDescriptionGet);
            }
        }
    }
    /**
     * Forwards row clicks to the view model's onItemClick. setValue returns null for a null model,
     * so the caller installs no listener rather than one with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentCardListItemViewModel value;
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentCardListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through an instance that setValue returned, which means value was
            // non-null at that time.
            this.value.onItemClick(arg0); 
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1000
     * before any rebind. Bits 0–11 mark a property, bit 12 a full refresh, and bits 13–18 record
     * branch outcomes in executeBindings' local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowViewModel.selectedContentDescription
        flag 1 (0x2L): rowViewModel.isLineVisible
        flag 2 (0x4L): rowViewModel.isSelected
        flag 3 (0x8L): rowViewModel.cardTypeLogoContentDescription
        flag 4 (0x10L): rowViewModel.isNumberVisible
        flag 5 (0x20L): rowViewModel.logoTintColor
        flag 6 (0x40L): rowViewModel.cardNumber
        flag 7 (0x80L): rowViewModel
        flag 8 (0x100L): rowViewModel.name
        flag 9 (0x200L): rowViewModel.cardTypeLogo
        flag 10 (0x400L): rowViewModel.rowBackground
        flag 11 (0x800L): rowViewModel.checkMarkDrawable
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): isSelected false
        flag 14 (0x4000L): isSelected true
        flag 15 (0x8000L): isNumberVisible false
        flag 16 (0x10000L): isNumberVisible true
        flag 17 (0x20000L): isLineVisible false
        flag 18 (0x40000L): isLineVisible true
    flag mapping end*/
}
