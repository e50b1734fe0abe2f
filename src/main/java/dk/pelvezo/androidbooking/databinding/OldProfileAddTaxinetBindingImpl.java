/*
 * Binds the Taxinet registration screen to a TaxinetRegistrationViewModel. It swaps a busy
 * indicator with the form, sets the create-account button text, styles the next button, hands row
 * view models to two included user-line layouts and routes three button clicks to the view model.
 * Observed values report changes through onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks they
 * hit. invalidateAll sets the full-refresh bit 0x200, and the constructor calls it so the first
 * pass binds every view and attaches the click listeners.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.generated.callback.OnClickListener;
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.TaxinetRegistrationViewModel;

public class OldProfileAddTaxinetBindingImpl extends OldProfileAddTaxinetBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 14 matches the bindings array that mapBindings fills, indices 0 through
        // 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 contains two includes of old_profile_user_line, which land in slots 7
        // and 8 as nested bindings rather than plain views.
        sIncludes.setIncludes(1, 
            new String[] {"old_profile_user_line", "old_profile_user_line"},
            new int[] {7, 8},
            new int[] { dk.pelvezo.androidbooking.R.layout.old_profile_user_line,
                dk.pelvezo.androidbooking.R.layout.old_profile_user_line});
        // These views have ids but no expressions, and they are stored in slots 9 to 13 so the
        // base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.phoneRegistration_bottom_layout, 9);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.headlineLine, 10);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.headline, 11);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.add_taxinet_account_description, 12);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.taxinet_registration_image, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback109;
    // Dirty Flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 14-slot array, which the private constructor
     * casts into typed fields.
     */
    public OldProfileAddTaxinetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OldProfileAddTaxinetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) bindings[8]
            , (dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) bindings[7]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the view's tag
        // free.
        this.back.setTag(null);
        this.buttonTermsAndConditions.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.next.setTag(null);
        this.phoneRegistrationRoot.setTag(null);
        this.registerBusy.setTag(null);
        // Registers the included bindings as children, so their changes arrive as local fields and
        // they share this binding's lifecycle owner.
        setContainedBinding(this.taxinetRegistrationLinePassword);
        setContainedBinding(this.taxinetRegistrationLineUsername);
        setRootTag(root);
        // listeners
        mCallback110 = new OnClickListener(this, 2);
        // Each listener carries a source id that _internalCallbackOnClick switches on:
        // executeBindings wires 1 to next, 2 to the terms button and 3 to back.
        mCallback111 = new OnClickListener(this, 3);
        mCallback109 = new OnClickListener(this, 1);
        // Replaces the initial -1 with 0x200 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask executeBindings tests, so one pass rebinds all views
                // and reattaches the listeners. Plain assignment drops any finer bits already
                // pending, since the full refresh covers them.
                mDirtyFlags = 0x200L;
        }
        // The included layouts keep their own flags, so they must be invalidated separately.
        taxinetRegistrationLineUsername.invalidateAll();
        taxinetRegistrationLinePassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then the included bindings, which may have pending work
            // even when this binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taxinetRegistrationLineUsername.hasPendingBindings()) {
            return true;
        }
        if (taxinetRegistrationLinePassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable is not handled here.
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((TaxinetRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaxinetRegistrationViewModel ViewModel) {
        // Observes the view model as local field 5, so its property changes reach
        // onChangeViewModel. Bit 0x20 is in every view mask, so a new view model reruns all
        // dependent blocks.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taxinetRegistrationLineUsername.setLifecycleOwner(lifecycleOwner);
        taxinetRegistrationLinePassword.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id: 0 and 3 are the included user lines, 1 is isBusy, 2 is
     * textCreateAccount, 4 is centralColorButtonText and 5 is the view model. Returning true tells
     * the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaxinetRegistrationLineUsername((dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty) object, fieldId);
            case 2 :
                return onChangeViewModelTextCreateAccount((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 3 :
                return onChangeTaxinetRegistrationLinePassword((dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) object, fieldId);
            case 4 :
                return onChangeViewModelCentralColorButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.registration.TaxinetRegistrationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaxinetRegistrationLineUsername(dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding TaxinetRegistrationLineUsername, int fieldId) {
        // Only a whole-object change marks this line dirty. Bits 0x1 and 0x8 appear in no view
        // mask, so such a change only leads to the executeBindingsOn calls at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each single-observable handler sets its own bit: isBusy 0x2, textCreateAccount 0x4 and
     * centralColorButtonText 0x10. Any field id other than BR._all is ignored.
     */
    private boolean onChangeViewModelIsBusy(dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty ViewModelIsBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCreateAccount(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelTextCreateAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaxinetRegistrationLinePassword(dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding TaxinetRegistrationLinePassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCentralColorButtonText(androidx.databinding.ObservableInt ViewModelCentralColorButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a full change (0x20), three named properties each get their own bit. For example, a
     * change to centralColorButton sets 0x100, which only reruns the blocks masked 0x320, the next
     * button's background.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.TaxinetRegistrationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // userUserNameLine
        else if (fieldId == BR.userUserNameLine) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // userPasswordLine
        else if (fieldId == BR.userPasswordLine) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // centralColorButton
        else if (fieldId == BR.centralColorButton) {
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
        // The flags are snapshotted and cleared under the lock, so changes that arrive during
        // binding set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsBusyViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelTextCreateAccountGet = null;
        int viewModelIsBusyViewINVISIBLEViewVISIBLE = 0;
        dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty viewModelIsBusy = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel viewModelUserPasswordLine = null;
        androidx.databinding.ObservableInt viewModelCentralColorButtonText = null;
        android.graphics.drawable.Drawable viewModelCentralColorButton = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelTextCreateAccount = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel viewModelUserUserNameLine = null;
        boolean viewModelIsBusyGet = false;
        dk.pelvezo.androidbooking.old.gui.viewmodel.registration.TaxinetRegistrationViewModel viewModel = mViewModel;
        int viewModelCentralColorButtonTextGet = 0;

        // 0x3f6 covers every bit except 0x1 and 0x8, so changes in the included lines alone skip
        // reading the view model.
        if ((dirtyFlags & 0x3f6L) != 0) {


            // 0x222 means full refresh, new view model or isBusy change. Example: isBusy becomes
            // true, so bit 0x2 is set and only this block and the 0x222 visibility update run; the
            // form container turns INVISIBLE and registerBusy turns VISIBLE.
            if ((dirtyFlags & 0x222L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy()
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    // Moves observation to the current isBusy observable, so one taken from a
                    // replaced view model no longer triggers updates.
                    updateRegistration(1, viewModelIsBusy);


                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy().get()
                        viewModelIsBusyGet = viewModelIsBusy.get();
                    }
                if((dirtyFlags & 0x222L) != 0) {
                    if(viewModelIsBusyGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isBusy().get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsBusyViewVISIBLEViewINVISIBLE = ((viewModelIsBusyGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.isBusy().get() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsBusyViewINVISIBLEViewVISIBLE = ((viewModelIsBusyGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }


                // 0x2a0 is full refresh, new view model or a userPasswordLine property change.
                if ((dirtyFlags & 0x2a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userPasswordLine
                            viewModelUserPasswordLine = viewModel.getUserPasswordLine();
                        }
                }
                // 0x260 is full refresh, new view model or a userUserNameLine property change.
                if ((dirtyFlags & 0x260L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userUserNameLine
                            viewModelUserUserNameLine = viewModel.getUserUserNameLine();
                        }
                }
                // 0x224 adds textCreateAccount changes, and that observable is re-observed as
                // local field 2.
                if ((dirtyFlags & 0x224L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textCreateAccount
                            viewModelTextCreateAccount = viewModel.getTextCreateAccount();
                        }
                        updateRegistration(2, viewModelTextCreateAccount);


                        if (viewModelTextCreateAccount != null) {
                            // read viewModel.textCreateAccount.get()
                            viewModelTextCreateAccountGet = viewModelTextCreateAccount.get();
                        }
                }
                // The drawable itself is not observed; it is refreshed only when the view model
                // notifies centralColorButton (0x100) or is replaced.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.centralColorButton
                            viewModelCentralColorButton = viewModel.getCentralColorButton();
                        }
                }
                // 0x230 adds centralColorButtonText changes, and that observable is re-observed as
                // local field 4.
                if ((dirtyFlags & 0x230L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.centralColorButtonText
                            viewModelCentralColorButtonText = viewModel.getCentralColorButtonText();
                        }
                        updateRegistration(4, viewModelCentralColorButtonText);


                        // If the view model or the observable is missing, 0 is kept, which
                        // setTextColor treats as a fully transparent color.
                        if (viewModelCentralColorButtonText != null) {
                            // read viewModel.centralColorButtonText.get()
                            viewModelCentralColorButtonTextGet = viewModelCentralColorButtonText.get();
                        }
                }
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x200L) != 0) {

            this.back.setOnClickListener(mCallback111);
            this.buttonTermsAndConditions.setOnClickListener(mCallback110);
            this.next.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTermsAndConditions, viewModelTextCreateAccountGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // Busy hides the container and shows registerBusy, and not busy does the reverse.
            // INVISIBLE keeps the hidden view's layout space, so the screen does not jump.
            this.mboundView3.setVisibility(viewModelIsBusyViewINVISIBLEViewVISIBLE);
            this.registerBusy.setVisibility(viewModelIsBusyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.next, viewModelCentralColorButton);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            this.next.setTextColor(viewModelCentralColorButtonTextGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // The row view models are handed to the included bindings, which render them in their
            // own pass.
            this.taxinetRegistrationLinePassword.setRowViewModel(viewModelUserPasswordLine);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            this.taxinetRegistrationLineUsername.setRowViewModel(viewModelUserUserNameLine);
        }
        // The included bindings run after their row view models are set above, so they bind the
        // fresh values in this same pass.
        executeBindingsOn(taxinetRegistrationLineUsername);
        executeBindingsOn(taxinetRegistrationLinePassword);
    }
    /**
     * Maps each listener's source id to a view-model action. Clicks that arrive while no view
     * model is set are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2 is the terms-and-conditions button, which starts account creation.
            case 2: {
                // localize variables for thread safety
                // viewModel
                dk.pelvezo.androidbooking.old.gui.viewmodel.registration.TaxinetRegistrationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Reading mViewModel once into a local means a concurrent setViewModel cannot swap
                // it between the null check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickCreateAccount();
                }
                break;
            }
            // Id 3 is the back button.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                dk.pelvezo.androidbooking.old.gui.viewmodel.registration.TaxinetRegistrationViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickBack();
                }
                break;
            }
            // Id 1 is the next button, which signs in.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                dk.pelvezo.androidbooking.old.gui.viewmodel.registration.TaxinetRegistrationViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSignIn();
                }
                break;
            }
        }
    }
}
