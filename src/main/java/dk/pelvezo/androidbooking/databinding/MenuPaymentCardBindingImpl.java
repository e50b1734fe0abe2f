/*
 * Connects the payment-card menu layout to a MenuPaymentCardViewModel through the Android Data
 * Binding library. The constructor collects 13 views, including an embedded main_busy binding, and
 * then calls invalidateAll so that the first pass fills every view. When one of the view model's
 * seven observable fields changes, onFieldChange sets that field's bit in mDirtyFlags.
 * executeBindings later consumes those bits, re-reads only the affected fields and pushes them
 * into the views. Input flows the other way too: edits to the alias field are written into
 * viewModel.cardAlias, and the two click listeners forward to the view model's click handlers.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

/**
 * Implements the callback Listener so that both shared OnClickListener instances report back to
 * _internalCallbackOnClick with the source id they were created with.
 */
public class MenuPaymentCardBindingImpl extends MenuPaymentCardBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the array that mapBindings fills. Slot 4, the LinearLayout passed to
        // the base class, contains an include of main_busy whose binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4, 
            new String[] {"main_busy"},
            new int[] {9},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_busy});
        // Views that have ids but no binding expressions get fixed slots 10 to 12, so the
        // constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menu_header_container, 10);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menu_payment_card_delete_text, 11);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menu_payment_card_delete_icon, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Binding of the included main_busy layout. Its view model, lifecycle owner, invalidation and
     * pending state are all driven from this binding.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Slot 2 belongs to the delete view and slot 1 to the header back action. Both are created in
     * the constructor and attached only during the full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cardAliasTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the alias field and copies the field's current text into
        // viewModel.cardAlias. The edit is dropped if the view model or its cardAlias is null at
        // that moment.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardAlias.value
            //         is viewModel.cardAlias.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(menuPaymentCardAlias);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCard.MenuPaymentCardViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.cardAlias != null
                boolean viewModelCardAliasJavaLangObjectNull = false;
                // viewModel.cardAlias
                dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelCardAlias = viewModel.getCardAlias();
                // viewModel.cardAlias != null
                viewModelCardAliasJavaLangObjectNull = (viewModelCardAlias) != (null);
                if (viewModelCardAliasJavaLangObjectNull) {




                    viewModelCardAlias.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and places each view into its slot, guided by
     * sIncludes and sViewsWithIds.
     */
    public MenuPaymentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MenuPaymentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, ids 0 to 6 in onFieldChange. The slot order
        // of the views must match the parameter order of the base constructor.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The bound views have their tags cleared once they have been located through them. This
        // keeps view tags free for other uses.
        this.mboundView1 = (android.view.View) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView11 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.ImageView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[7];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[8];
        this.mboundView5.setTag(null);
        this.menuContentContainer.setTag(null);
        this.menuHeaderLabel.setTag(null);
        this.menuHeaderLeftAction.setTag(null);
        this.menuPaymentCardAlias.setTag(null);
        this.menuRoot.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        mCallback1 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings populates all views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 is flag 8, which appears in every mask
                // checked in executeBindings (for example 0x100 & 0x181 = 0x100), so a full
                // invalidation re-reads all fields and also runs the one-time listener setup.
                mDirtyFlags = 0x100L;
        }
        // The included busy binding is invalidated too, so it also rebinds completely.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted; any other id returns false. A value of
        // the wrong type fails at the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCard.MenuPaymentCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCard.MenuPaymentCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every per-field mask (0x181 through 0x1c0), so a new view model
            // causes all seven fields to be re-read and re-registered. The bit is not part of the
            // 0x100-only check, so the click listeners and text watcher are not attached again.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. Case n sets
        // bit 1 << n, so field 5 (cardAlias) sets 0x20. The method returns true only when it
        // marked something dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardNumber((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelOnEnterPressed((androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<java.lang.Boolean>>) object, fieldId);
            case 2 :
                return onChangeViewModelCardTypeLogoContentDescription((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelCardTypeLogo((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderLabel((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelCardAlias((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelCardExpiration((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelCardNumber, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty. Notifications carrying
        // any other property id are ignored and return false, and the same rule holds in each
        // handler below.
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnEnterPressed(androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<java.lang.Boolean>> ViewModelOnEnterPressed, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTypeLogoContentDescription(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelCardTypeLogoContentDescription, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTypeLogo(androidx.databinding.ObservableInt ViewModelCardTypeLogo, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderLabel(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelHeaderLabel, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardAlias(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelCardAlias, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardExpiration(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelCardExpiration, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or 0 defaults when the view model or a field is missing,
        // and the views then receive those defaults. For example, with a null view model the card
        // number text is set to null and the logo resource to 0.
        java.lang.String viewModelCardNumberGet = null;
        androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<java.lang.Boolean>> viewModelOnEnterPressed = null;
        java.lang.String viewModelCardTypeLogoContentDescriptionGet = null;
        int viewModelCardTypeLogoGet = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel = null;
        java.lang.String viewModelHeaderLabelGet = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelCardNumber = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelCardTypeLogoContentDescription = null;
        java.lang.String viewModelCardAliasGet = null;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCard.MenuPaymentCardViewModel viewModel = mViewModel;
        java.lang.String viewModelCardExpirationGet = null;
        androidx.databinding.ObservableInt viewModelCardTypeLogo = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelHeaderLabel = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelCardAlias = null;
        kotlin.jvm.functions.Function0<java.lang.Boolean> viewModelOnEnterPressedGet = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelCardExpiration = null;

        // 0x1ff covers flags 0 to 8, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the cardNumber bit 0x1 with the view-model bit 0x80 and the
            // full-invalidation bit 0x100. Each block below follows the same pattern with its own
            // field bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.getCardNumber();
                    }
                    // Links local field 0 to the current observable so its changes come back
                    // through onFieldChange case 0. The call is made even when the observable is
                    // null, so a replaced view model no longer drives this field.
                    updateRegistration(0, viewModelCardNumber);


                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.value
                        viewModelCardNumberGet = viewModelCardNumber.get();
                    }
            }
            // busyViewModel is read directly and never registered, so it is refreshed only when
            // the view model changes or on full invalidation (0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busyViewModel
                        viewModelBusyViewModel = viewModel.getBusyViewModel();
                    }
            }
            // onEnterPressed holds a Function0<Boolean> that is later handed to the soft-keyboard
            // adapter.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onEnterPressed
                        viewModelOnEnterPressed = viewModel.getOnEnterPressed();
                    }
                    updateRegistration(1, viewModelOnEnterPressed);


                    if (viewModelOnEnterPressed != null) {
                        // read viewModel.onEnterPressed.value
                        viewModelOnEnterPressedGet = viewModelOnEnterPressed.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardTypeLogoContentDescription
                        viewModelCardTypeLogoContentDescription = viewModel.getCardTypeLogoContentDescription();
                    }
                    updateRegistration(2, viewModelCardTypeLogoContentDescription);


                    if (viewModelCardTypeLogoContentDescription != null) {
                        // read viewModel.cardTypeLogoContentDescription.value
                        viewModelCardTypeLogoContentDescriptionGet = viewModelCardTypeLogoContentDescription.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardTypeLogo
                        viewModelCardTypeLogo = viewModel.getCardTypeLogo();
                    }
                    updateRegistration(3, viewModelCardTypeLogo);


                    if (viewModelCardTypeLogo != null) {
                        // read viewModel.cardTypeLogo.value
                        viewModelCardTypeLogoGet = viewModelCardTypeLogo.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerLabel
                        viewModelHeaderLabel = viewModel.getHeaderLabel();
                    }
                    updateRegistration(4, viewModelHeaderLabel);


                    if (viewModelHeaderLabel != null) {
                        // read viewModel.headerLabel.value
                        viewModelHeaderLabelGet = viewModelHeaderLabel.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardAlias
                        viewModelCardAlias = viewModel.getCardAlias();
                    }
                    updateRegistration(5, viewModelCardAlias);


                    if (viewModelCardAlias != null) {
                        // read viewModel.cardAlias.value
                        viewModelCardAliasGet = viewModelCardAlias.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardExpiration
                        viewModelCardExpiration = viewModel.getCardExpiration();
                    }
                    updateRegistration(6, viewModelCardExpiration);


                    if (viewModelCardExpiration != null) {
                        // read viewModel.cardExpiration.value
                        viewModelCardExpirationGet = viewModelCardExpiration.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // The listeners and the text watcher are attached only in passes where flag 0x100 is
            // set.
            this.mboundView1.setOnClickListener(mCallback2);
            this.menuHeaderLeftAction.setOnClickListener(mCallback1);
            // Only the inverse listener is supplied, so every edit runs cardAliasTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.menuPaymentCardAlias, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardAliasTextAttrChanged);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Runs under the same mask that read busyViewModel, so the child receives the value
            // read in this pass.
            this.mboundView11.setViewModel(viewModelBusyViewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The logo is applied as an int resource id through the app's own adapter. The id is 0
            // when the view model or the field is null.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageResource(this.mboundView3, viewModelCardTypeLogoGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The content description is set only when the build SDK is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.mboundView3.setContentDescription(viewModelCardTypeLogoContentDescriptionGet);
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCardNumberGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCardExpirationGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuHeaderLabel, viewModelHeaderLabelGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The alias text pushed here goes into the same field whose edits are written back by
            // cardAliasTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuPaymentCardAlias, viewModelCardAliasGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Passes the current Function0 (possibly null) to the adapter that handles the Enter
            // key on the alias field.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setOnEnterInSoftKeyboardListener(this.menuPaymentCardAlias, viewModelOnEnterPressedGet);
        }
        // Runs the included binding's pending work after its view model was set above, so the busy
        // view updates in the same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener received in the constructor. Any other id
        // does nothing, and a null view model makes either click a no-op.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCard.MenuPaymentCardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A click on mboundView1 asks the view model to delete the payment card.
                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCard.MenuPaymentCardButton.DeletePaymentCard);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCard.MenuPaymentCardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A click on the header's left action is sent to the shared menu handler as
                    // Back.
                    viewModel.onClickMenuCommonButton(dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton.Back);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.cardNumber
        flag 1 (0x2L): viewModel.onEnterPressed
        flag 2 (0x4L): viewModel.cardTypeLogoContentDescription
        flag 3 (0x8L): viewModel.cardTypeLogo
        flag 4 (0x10L): viewModel.headerLabel
        flag 5 (0x20L): viewModel.cardAlias
        flag 6 (0x40L): viewModel.cardExpiration
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
