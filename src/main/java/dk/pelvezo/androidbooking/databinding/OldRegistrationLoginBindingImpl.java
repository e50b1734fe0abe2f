/*
 * Binds the sign-in screen's views to a RegistrationLoginViewModel: email and password text in
 * both directions, the busy state to which of two views is shown, the next button's background and
 * text colour, and three click handlers. setViewModel and onFieldChange only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * just the view groups whose mask matches. Each observable read is registered under a fixed slot
 * (0 busy, 1 email, 2 button text colour, 3 the view model itself, 4 password), and onFieldChange
 * uses that slot to choose which bit to raise. Text the user types flows back into the view model
 * through the two inverse listeners.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

/**
 * mDirtyFlags bits: 0x1 busy, 0x2 email, 0x4 button text colour, 0x8 view model replaced or fully
 * changed, 0x10 password, 0x20 the view model's centralColorButton property, 0x40 full rebind. The
 * initial -1 has every bit set, so hasPendingBindings reports true even before the constructor's
 * invalidateAll.
 */
public class OldRegistrationLoginBindingImpl extends OldRegistrationLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at fixed indexes 9 to 11 of
        // the array that mapBindings fills; the private constructor then casts each entry by
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headlineLine, 9);
        sViewsWithIds.put(R.id.passwordLine, 10);
        sViewsWithIds.put(R.id.imagePassword, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnClickForgotPasswordAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnClickNextAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // The text watcher installed in executeBindings calls this on every edit of email. With no
        // view model or no email field, the edit is simply not stored. Setting the field fires
        // onChangeViewModelEmail, so a rebind follows that writes the same text back to the view;
        // TextViewBindingAdapter.setText skips text that has not changed, which keeps this round
        // trip from looping.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getEmail()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel
            dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationLoginViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail() != null
            boolean viewModelEmailGetCallbackArg_0Int0 = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.getEmail()
                viewModelEmail = viewModel.getEmail();
                // viewModel.getEmail() != null
                viewModelEmailGetCallbackArg_0Int0 = (viewModelEmail) != (null);
                if (viewModelEmailGetCallbackArg_0Int0) {




                    viewModelEmail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the email listener, but for password; a null view model or null
        // password field drops the edit.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getPassword()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel
            dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationLoginViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordGetCallbackArg_0Int0 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.getPassword()
                viewModelPassword = viewModel.getPassword();
                // viewModel.getPassword() != null
                viewModelPasswordGetCallbackArg_0Int0 = (viewModelPassword) != (null);
                if (viewModelPasswordGetCallbackArg_0Int0) {




                    viewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // End of listeners.
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated hierarchy once and collects the 12 views (indexes 0 to 11)
     * into one array, so no view is searched for twice.
     */
    public OldRegistrationLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OldRegistrationLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) shared by updateRegistration and
        // onFieldChange. The views must be passed in the order of the base class constructor's
        // parameters.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            );
        // A view's tag is needed only to locate it during mapBindings, so each bound view's tag is
        // cleared once it has been found.
        this.back.setTag(null);
        this.buttonLine.setTag(null);
        this.buttonTermsAndConditions.setTag(null);
        this.email.setTag(null);
        this.headline.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.password.setTag(null);
        this.registerBusy.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Queues the first full pass; the views keep their layout defaults until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Setting only 0x40 is enough for a full pass, because every mask tested in executeBindings
     * includes 0x40. For example, 0x40 & 0x58 is nonzero, so the password text is rebound as well.
     * This assignment replaces any bits already set rather than ORing them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any change until the executeBindings call that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing, so a caller
     * can tell the layout has no such variable. A non-null value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering slot 3 makes this binding listen to the view model object itself, so its
     * centralColorButton notifications reach onChangeViewModel. Bit 0x8 appears in every mask that
     * reads from the view model, so listeners, busy state, text and colours are all read again.
     */
    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationLoginViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot numbers match the updateRegistration calls. Returning true asks the base class for
     * a rebind. Unknown slots, and notifications a handler ignores, return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCentralColorButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationLoginViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification raises 0x1; any other property id from the busy object is
     * ignored.
     */
    private boolean onChangeViewModelIsBusy(dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty ViewModelIsBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all counts; it raises 0x2, which reruns the email read and the email setText.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x4, which reruns the read of the next button's text colour and the setTextColor
     * call.
     */
    private boolean onChangeViewModelCentralColorButtonText(androidx.databinding.ObservableInt ViewModelCentralColorButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets 0x8 and redoes every group; a centralColorButton change
     * sets only 0x20, whose sole group is the next button's background. Example: notifying
     * BR.centralColorButton leaves flags at 0x20; 0x20 & 0x68 is nonzero, but 0x20 & 0x48 and 0x20
     * & 0x4c are zero, so listeners and text colour stay untouched.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationLoginViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.centralColorButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all counts; it raises 0x10, which rereads the password and sets its text.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are read and zeroed under the lock, so a change that arrives during the pass sets
     * fresh bits for the next pass instead of being lost. The first group of blocks reads values;
     * a later group with the same masks writes them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When there is no view model, these defaults are what reach the views: null text, colour
        // 0, null click listeners and busy false.
        int viewModelIsBusyGetViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsBusyGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelPasswordGet = null;
        int viewModelIsBusyGetViewINVISIBLEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelCentralColorButton = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty viewModelIsBusy = null;
        OnClickListenerImpl viewModelOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickForgotPasswordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnClickNextAndroidViewViewOnClickListener = null;
        int viewModelCentralColorButtonTextGetInt = 0;
        androidx.databinding.ObservableInt viewModelCentralColorButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationLoginViewModel viewModel = mViewModel;

        // The three listener objects are created once, kept in fields and pointed at the current
        // view model on each pass. With no view model the locals stay null, and the buttons lose
        // their handlers.
        if ((dirtyFlags & 0x48L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onClickBack
                    viewModelOnClickBackAndroidViewViewOnClickListener = ((mViewModelOnClickBackAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickBackAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onClickForgotPassword
                    viewModelOnClickForgotPasswordAndroidViewViewOnClickListener = ((mViewModelOnClickForgotPasswordAndroidViewViewOnClickListener == null) ? (mViewModelOnClickForgotPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickForgotPasswordAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onClickNext
                    viewModelOnClickNextAndroidViewViewOnClickListener = ((mViewModelOnClickNextAndroidViewViewOnClickListener == null) ? (mViewModelOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnClickNextAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                // The slot is re-registered even with null, so after a view model swap the old
                // busy object is no longer observed and the new one, if any, is.
                updateRegistration(0, viewModelIsBusy);



                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.get()
                    viewModelIsBusyGet = viewModelIsBusy.get();
                }
            if((dirtyFlags & 0x49L) != 0) {
                if(viewModelIsBusyGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.isBusy.get() ? View.INVISIBLE : View.VISIBLE
                viewModelIsBusyGetViewINVISIBLEViewVISIBLE = ((viewModelIsBusyGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.isBusy.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsBusyGetViewVISIBLEViewINVISIBLE = ((viewModelIsBusyGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x4aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Same re-registration as slot 0: only the current email field is observed.
                updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        // centralColorButton has no slot of its own; its changes arrive through the view model's
        // own notifications as bit 0x20.
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.centralColorButton
                    viewModelCentralColorButton = viewModel.getCentralColorButton();
                }
        }
        if ((dirtyFlags & 0x4cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.centralColorButtonText
                    viewModelCentralColorButtonText = viewModel.getCentralColorButtonText();
                }
                // Slot 2 tracks the current text colour field, so setting a new colour raises 0x4.
                updateRegistration(2, viewModelCentralColorButtonText);


                if (viewModelCentralColorButtonText != null) {
                    // read viewModel.centralColorButtonText.get()
                    viewModelCentralColorButtonTextGetInt = viewModelCentralColorButtonText.get();
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {


                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Slot 4 tracks the current password field; the inverse listener writes to the
                // same field.
                updateRegistration(4, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.back.setOnClickListener(viewModelOnClickBackAndroidViewViewOnClickListener);
            // buttonTermsAndConditions is wired to onClickForgotPassword, following the listener
            // read above.
            this.buttonTermsAndConditions.setOnClickListener(viewModelOnClickForgotPasswordAndroidViewViewOnClickListener);
            this.next.setOnClickListener(viewModelOnClickNextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Example: busy true hides buttonLine (INVISIBLE) and shows registerBusy; busy false,
            // or no view model, does the reverse. INVISIBLE keeps each view's layout space.
            this.buttonLine.setVisibility(viewModelIsBusyGetViewINVISIBLEViewVISIBLE);
            this.registerBusy.setVisibility(viewModelIsBusyGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Null text is passed through when there is no view model or no email field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        // Bit 0x40 alone is raised only by invalidateAll, so the watchers and the headline string
        // are set once per full pass, not on each view model change. Each watcher receives only
        // the inverse listener; the three other callbacks are null.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, headline.getResources().getString(R.string.signIn));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null drawable is passed when there is no view model.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.next, viewModelCentralColorButton);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // With no view model or no colour field this passes 0, which as an ARGB colour is
            // fully transparent.
            this.next.setTextColor(viewModelCentralColorButtonTextGetInt);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationLoginViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener at all rather
         * than one with nothing to call.
         */
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onClickBack.
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickForgotPassword.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationLoginViewModel value;
        public OnClickListenerImpl1 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickForgotPassword(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickNext.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationLoginViewModel value;
        public OnClickListenerImpl2 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNext(arg0); 
        }
    }

}
