/*
 * Keeps a payment-card edit screen in step with an OldProfileEditPaymentCardViewModel. Replacing
 * the view model, or a change in any of its eight observed fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-reads only the fields
 * whose bits are set, re-registers observers on them and pushes the values into the views. Text
 * typed into the alias field flows back the other way, through paymentEditAliasTextAttrChanged
 * into the view model's cardAlias. Every mask below includes 0x100 (view model replaced) and 0x200
 * (full pass), so either one refreshes every view.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

public class OldProfileEditPaymentCardBindingImpl extends OldProfileEditPaymentCardBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-to-index map.
     * Views are found only through their binding tags.
     */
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
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.ImageView cardTypeLogoView;
    @NonNull
    private final android.widget.FrameLayout deleteCardContainer;
    @NonNull
    private final android.widget.ProgressBar busyProgressBar;
    // variables
    @Nullable
    private OnClickListenerImpl deleteCardClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener paymentEditAliasTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the alias text changes. It copies the field's current text into
        // viewModel.cardAlias.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardAlias.get()
            @Nullable
            String androidTextViewText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(paymentEditAlias);
            //         is viewModel.cardAlias.set((java.lang.String) androidTextViewText)
            @Nullable
            dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelCardAlias = null;
            dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditPaymentCardViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If there is no view model, or it has no cardAlias observable, the typed text is
            // dropped silently and nothing is written.
            if (viewModelJavaLangObjectNull) {



                viewModelCardAlias = viewModel.getCardAlias();

                boolean viewModelCardAliasJavaLangObjectNull = false;

                viewModelCardAliasJavaLangObjectNull = (viewModelCardAlias) != (null);
                if (viewModelCardAliasJavaLangObjectNull) {



                    viewModelCardAlias.set(((java.lang.String) (androidTextViewText)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OldProfileEditPaymentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 collected views land in the bindings array by index. Indexes 2–4 go to the
        // superclass's text fields and 0, 1, 5 and 6 go to the private views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OldProfileEditPaymentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, ids 0–7. It must match the cases in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Once a view is captured, the tag used to find it is cleared.
        this.paymentEditAlias.setTag(null);
        this.paymentEditCardExpiration.setTag(null);
        this.paymentEditCardNumber.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.cardTypeLogoView = (android.widget.ImageView) bindings[1];
        this.cardTypeLogoView.setTag(null);
        this.deleteCardContainer = (android.widget.FrameLayout) bindings[5];
        this.deleteCardContainer.setTag(null);
        this.busyProgressBar = (android.widget.ProgressBar) bindings[6];
        this.busyProgressBar.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit so the first executeBindings fills every view and installs the
        // alias text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x200. Every mask in
                // executeBindings contains 0x200, so the next pass refreshes all views. It is also
                // the only pass that runs the text-watcher step.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings copies the flags and resets them to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only BR.viewModel. Any other id returns false and changes nothing. For BR.viewModel,
     * the value must be an OldProfileEditPaymentCardViewModel or null, or the cast throws.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditPaymentCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. Views then get defaults: null text, logo 0, busy false and no delete
     * listener.
     */
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditPaymentCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask, so all eight fields are re-read from the new model and
            // re-registered, and observers on the old model are dropped.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each slot sets the bit 1 <<
        // id. For example, slot 5 (cardTypeLogo) sets 0x20, and only the logo step re-runs. An
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOCentralIconColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOnEnterPressed((androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<java.lang.Boolean>>) object, fieldId);
            case 4 :
                return onChangeViewModelCardTypeLogoContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCardTypeLogo((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelCardAlias((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelCardExpiration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.databinding.ObservableBoolean ViewModelIsBusy, int fieldId) {
        // Only BR._all, meaning the observable's value as a whole changed, marks the view dirty.
        // Any other property id returns false and is ignored. The seven handlers below follow the
        // same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOCentralIconColor(androidx.databinding.ObservableInt ViewModelOCentralIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnEnterPressed(androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<java.lang.Boolean>> ViewModelOnEnterPressed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTypeLogoContentDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelCardTypeLogoContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTypeLogo(androidx.databinding.ObservableInt ViewModelCardTypeLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardAlias(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelCardAlias, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardExpiration(androidx.databinding.ObservableField<java.lang.String> ViewModelCardExpiration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsBusy = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOCentralIconColor = 0;
        kotlin.jvm.functions.Function0<java.lang.Boolean> viewModelOnEnterPressedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBusy = false;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditPaymentCardViewModel viewModel = mViewModel;
        java.lang.String viewModelCardAliasGet = null;
        int BooleanFalseViewVISIBLEViewINVISIBLE = 0;
        boolean notViewModelIsBusy = false;
        java.lang.String viewModelCardTypeLogoContentDescriptionGet = null;
        androidx.databinding.ObservableInt viewModelCardTypeLogo = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelCardAlias = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardExpiration = null;
        java.lang.String viewModelCardExpirationGet = null;
        androidx.databinding.ObservableInt viewModelOCentralIconColor = null;
        androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<java.lang.Boolean>> viewModelOnEnterPressed = null;
        java.lang.String viewModelCardNumberGet = null;
        OnClickListenerImpl viewModelJavaLangObjectNullViewModelOnClickDeleteCardViewViewAndroidViewViewOnClickListenerNull = null;
        int viewModelIsBusyViewVISIBLEViewINVISIBLE = 0;
        int viewModelCardTypeLogoGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardTypeLogoContentDescription = null;

        // 0x3ff covers bits 0–9. Bits 0x400 and up are only ever set inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Only a view-model swap or a full pass rebuilds the listener. One OnClickListenerImpl
            // is reused across passes. With a null view model the local stays null, so the delete
            // container's click listener is cleared below.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClickDeleteCard
                        viewModelJavaLangObjectNullViewModelOnClickDeleteCardViewViewAndroidViewViewOnClickListenerNull = (((deleteCardClickListener == null) ? (deleteCardClickListener = new OnClickListenerImpl()) : deleteCardClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    // Moves observer slot 0 to the current isBusy object, dropping the previous
                    // one. A null argument just leaves the slot empty. The same applies to slots
                    // 1–7 below.
                    updateRegistration(0, viewModelIsBusy);


                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy.get()
                        androidxDatabindingViewDataBindingSafeUnboxIsBusy = viewModelIsBusy.get();
                    }
                // If the view model or isBusy is missing, busy counts as false. If busy is true,
                // the progress bar gets 0 (VISIBLE) and the delete container INVISIBLE. If busy is
                // false, the two are swapped.
                if((dirtyFlags & 0x301L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsBusy) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isBusy.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsBusyViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsBusy) ? (0) : (4));
                // read !viewModel.isBusy.get()
                notViewModelIsBusy = ((androidxDatabindingViewDataBindingSafeUnboxIsBusy) ? (false) : (true));
                if((dirtyFlags & 0x301L) != 0) {
                    if(notViewModelIsBusy) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (!viewModel.isBusy.get()) ? View.VISIBLE : View.INVISIBLE
                    BooleanFalseViewVISIBLEViewINVISIBLE = (notViewModelIsBusy) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            // If the view model or the observable is missing, the colour stays 0 and is still
            // applied as a tint below.
            if ((dirtyFlags & 0x302L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.OCentralIconColor
                        viewModelOCentralIconColor = viewModel.getOCentralIconColor();
                    }
                    updateRegistration(1, viewModelOCentralIconColor);


                    if (viewModelOCentralIconColor != null) {
                        // read viewModel.OCentralIconColor.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOCentralIconColor = viewModelOCentralIconColor.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.getCardNumber();
                    }
                    updateRegistration(2, viewModelCardNumber);


                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.get()
                        viewModelCardNumberGet = viewModelCardNumber.get();
                    }
            }
            // The enter-key callback may stay null. It is passed on as-is to
            // setOnEnterInSoftKeyboardListener.
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onEnterPressed
                        viewModelOnEnterPressed = viewModel.getOnEnterPressed();
                    }
                    updateRegistration(3, viewModelOnEnterPressed);


                    if (viewModelOnEnterPressed != null) {
                        // read viewModel.onEnterPressed.get()
                        viewModelOnEnterPressedGet = viewModelOnEnterPressed.get();
                    }
            }
            // A missing description leaves the local null, and that null is set on the logo view.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardTypeLogoContentDescription
                        viewModelCardTypeLogoContentDescription = viewModel.getCardTypeLogoContentDescription();
                    }
                    updateRegistration(4, viewModelCardTypeLogoContentDescription);


                    if (viewModelCardTypeLogoContentDescription != null) {
                        // read viewModel.cardTypeLogoContentDescription.get()
                        viewModelCardTypeLogoContentDescriptionGet = viewModelCardTypeLogoContentDescription.get();
                    }
            }
            // A missing logo leaves 0, which is passed to setImageResource unchanged.
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardTypeLogo
                        viewModelCardTypeLogo = viewModel.getCardTypeLogo();
                    }
                    updateRegistration(5, viewModelCardTypeLogo);


                    if (viewModelCardTypeLogo != null) {
                        // read viewModel.cardTypeLogo.get()
                        viewModelCardTypeLogoGet = viewModelCardTypeLogo.get();
                    }
            }
            // The alias is read from the same ObservableString that the inverse listener writes
            // to.
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardAlias
                        viewModelCardAlias = viewModel.getCardAlias();
                    }
                    updateRegistration(6, viewModelCardAlias);


                    if (viewModelCardAlias != null) {
                        // read viewModel.cardAlias.get()
                        viewModelCardAliasGet = viewModelCardAlias.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardExpiration
                        viewModelCardExpiration = viewModel.getCardExpiration();
                    }
                    updateRegistration(7, viewModelCardExpiration);


                    if (viewModelCardExpiration != null) {
                        // read viewModel.cardExpiration.get()
                        viewModelCardExpirationGet = viewModelCardExpiration.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageResource(this.cardTypeLogoView, viewModelCardTypeLogoGet);
        }
        // The description is applied only when getBuildSdkInt() is 4 or higher. Otherwise the logo
        // keeps its previous description.
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 4) {
                this.cardTypeLogoView.setContentDescription(viewModelCardTypeLogoContentDescriptionGet);
            }
        }
        // Installs the listener built above, or null when there is no view model.
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.deleteCardContainer.setOnClickListener(viewModelJavaLangObjectNullViewModelOnClickDeleteCardViewViewAndroidViewViewOnClickListenerNull);
        }
        // Both visibilities come from the one isBusy value, so exactly one of the two views is
        // VISIBLE at any time.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            this.deleteCardContainer.setVisibility(BooleanFalseViewVISIBLEViewINVISIBLE);
            this.busyProgressBar.setVisibility(viewModelIsBusyViewVISIBLEViewINVISIBLE);
        }
        // The colour int is wrapped in a single-colour ColorStateList. On devices below API 21 the
        // tint step is skipped and the bar keeps its current tint.
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.busyProgressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelOCentralIconColor));
            }
        }
        // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged.
        // Writing typed text back to cardAlias therefore does not reset the field.
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentEditAlias, viewModelCardAliasGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setOnEnterInSoftKeyboardListener(this.paymentEditAlias, viewModelOnEnterPressedGet);
        }
        // Runs only on passes that carry 0x200, from the constructor or invalidateAll. The watcher
        // calls paymentEditAliasTextAttrChanged on every edit.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.paymentEditAlias, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, paymentEditAliasTextAttrChanged);
        }
        // Expiration and card number only go from model to view. No inverse listener exists for
        // them, so edits in these fields are not written back.
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentEditCardExpiration, viewModelCardExpirationGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentEditCardNumber, viewModelCardNumberGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each rebind that touches
         * the listener.
         */
        private dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditPaymentCardViewModel value;
        /**
         * Returns null for a null value, so the caller installs no listener instead of one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditPaymentCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's delete handler.
            this.value.onClickDeleteCard(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel.OCentralIconColor
        flag 2 (0x4L): viewModel.cardNumber
        flag 3 (0x8L): viewModel.onEnterPressed
        flag 4 (0x10L): viewModel.cardTypeLogoContentDescription
        flag 5 (0x20L): viewModel.cardTypeLogo
        flag 6 (0x40L): viewModel.cardAlias
        flag 7 (0x80L): viewModel.cardExpiration
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isBusy
        flag 11 (0x800L): viewModel.isBusy
        flag 12 (0x1000L): viewModel.isBusy
        flag 13 (0x2000L): viewModel.isBusy
    flag mapping end*/
    //end
}
