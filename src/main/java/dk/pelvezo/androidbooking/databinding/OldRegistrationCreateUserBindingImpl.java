/*
 * Binds the create-user registration layout to a RegistrationCreateUserViewModel. It copies the
 * view model's email, password, password2, busy flag, integration-policy flag and button colours
 * into the views, and writes text the user edits back into the view model's fields. Each
 * observable the view model exposes is registered as a numbered local field. A change to one of
 * them sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, rereads only the values whose masks are hit and applies them to the views, while
 * clicks on back, terms, policy link and next are forwarded to view model methods only when a view
 * model is set.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCreateUserViewModel;

public class OldRegistrationCreateUserBindingImpl extends OldRegistrationCreateUserBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are put at fixed slots 10 to 13 of the
        // bindings array. The constructor reads those slots back as headlineLine, headline,
        // imageEmail and imagePassword.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headlineLine, 10);
        sViewsWithIds.put(R.id.headline, 11);
        sViewsWithIds.put(R.id.imageEmail, 12);
        sViewsWithIds.put(R.id.imagePassword, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view at slot 9 with no public field. Its visibility follows hasIntegrationPolicy and
     * its clicks go to onClickIntegrationPolicy.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    /**
     * Cached listener stubs, created on the first bind that has a view model and afterwards
     * reused, with the current view model swapped in through setValue.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnClickBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnClickIntegrationPolicyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email EditText's text changes. It stores the current text in
        // viewModel.getEmail() and does nothing if the view model or that field is null. Setting
        // the field fires its change notification, so bit 0x4 is set and the value is written back
        // to the view on the next pass.
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // viewModel
            RegistrationCreateUserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for email, into viewModel.getPassword(). The resulting notification
        // sets bit 0x40.
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // viewModel
            RegistrationCreateUserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword()
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener password2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for email, into viewModel.getPassword2(). The resulting notification
        // sets bit 0x2.
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password2);
            // viewModelPassword2
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;
            // viewModel
            RegistrationCreateUserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword2() != null
            boolean viewModelPassword2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword2 = viewModel.getPassword2();
                viewModelPassword2JavaLangObjectNull = (viewModelPassword2) != (null);
                if (viewModelPassword2JavaLangObjectNull) {




                    viewModelPassword2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 14-slot array, slots 0 to 13. The private
     * constructor then casts each slot to its view type.
     */
    public OldRegistrationCreateUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OldRegistrationCreateUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields, matching ids 0 to 6 used by
        // updateRegistration and onFieldChange. Slots 10 to 13 come from sViewsWithIds.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // mapBindings found these views through their tags. Once the views are mapped, the tags
        // are reset to null.
        this.back.setTag(null);
        this.buttonLine.setTag(null);
        this.buttonTermsAndConditions.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.next.setTag(null);
        this.password.setTag(null);
        this.password2.setTag(null);
        this.registerBusy.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback84 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass attaches the listeners and
        // reads every value.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing bits because every mask tested in executeBindings includes
     * 0x100. For example, 0x121, 0x1a0 and 0x160 all contain it. This one bit therefore forces
     * every read and view update, including the listener setup that only 0x100 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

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
     * Only BR.viewModel is accepted, and any other id returns false. A non-null object of another
     * type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCreateUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model itself as local field 5, so its property notifications reach
     * onChangeViewModel. It then sets bit 0x20, which every view-model-dependent mask includes, so
     * all values are reread from the new object. Passing null drops the registration, and the next
     * pass binds null texts and clears the click listeners.
     */
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCreateUserViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that viewModel changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId selects the handler, and each handler sets one bit: 0 isBusy sets 0x1, 1
     * password2 sets 0x2, 2 email sets 0x4, 3 hasIntegrationPolicy sets 0x8, 4
     * centralColorButtonText sets 0x10, 5 viewModel sets 0x20, 6 password sets 0x40. A true return
     * makes the base class request a rebind. Unknown ids return false and are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty) object, fieldId);
            case 1 :
                return onChangeViewModelPassword2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasIntegrationPolicy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCentralColorButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCreateUserViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * For single observable values only a whole-object notification, BR._all, counts. Any other
     * property id returns false and changes nothing.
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
    private boolean onChangeViewModelPassword2(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasIntegrationPolicy(androidx.databinding.ObservableBoolean ViewModelHasIntegrationPolicy, int fieldId) {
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
     * The view model reports two kinds of change. BR._all rereads everything through 0x20.
     * BR.centralColorButton sets only 0x80, which feeds mask 0x1a0 so that just the next button's
     * background is refreshed.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCreateUserViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.centralColorButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty flags under the lock. A change that arrives mid-pass then sets
     * fresh bits and schedules another pass instead of being lost. Values are read first for each
     * mask that is hit, and then applied to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null. Texts become null and the
        // colour becomes 0. Both flags count as false, which leaves buttonLine visible,
        // registerBusy invisible and the policy link gone.
        java.lang.String viewModelEmailGet = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty viewModelIsBusy = null;
        androidx.databinding.ObservableBoolean viewModelHasIntegrationPolicy = null;
        boolean viewModelHasIntegrationPolicyGet = false;
        java.lang.String viewModelPassword2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;
        int viewModelCentralColorButtonTextGet = 0;
        android.graphics.drawable.Drawable viewModelCentralColorButton = null;
        java.lang.String viewModelPasswordGet = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCreateUserViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickIntegrationPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener = null;
        int viewModelHasIntegrationPolicyViewVISIBLEViewGONE = 0;
        int viewModelIsBusyViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableInt viewModelCentralColorButtonText = null;
        boolean viewModelIsBusyGet = false;
        int viewModelIsBusyViewVISIBLEViewINVISIBLE = 0;

        // 0x1ff covers bits 0x1 to 0x100, every flag that onFieldChange, setViewModel or
        // invalidateAll can set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Stubs are refreshed only on a full invalidation or a view model swap. With a null
            // view model the local listener values stay null, so the apply phase removes the click
            // handlers from back, terms and the policy link.
            if (((dirtyFlags & 0x120L) != 0) && (viewModel) != (null)) {
                    // read viewModel::onClickBack
                if (mViewModelOnClickBackAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the stub itself here, because it is only called with a non-null
                // view model.
                viewModelOnClickBackAndroidViewViewOnClickListener = mViewModelOnClickBackAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel::onClickIntegrationPolicy
                if (mViewModelOnClickIntegrationPolicyAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickIntegrationPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnClickIntegrationPolicyAndroidViewViewOnClickListener = mViewModelOnClickIntegrationPolicyAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel::onClickTermsAndConditions
                if (mViewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener = mViewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // Reread on a full invalidation, a view model swap or an isBusy change.
            // updateRegistration(0, ...) moves the listener from any previous isBusy observable to
            // this one, or drops it when this one is null.
            if ((dirtyFlags & 0x121L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isBusy
                            viewModelIsBusy = viewModel.isBusy();
                        }
                        updateRegistration(0, viewModelIsBusy);


                        if (viewModelIsBusy != null) {
                            // read viewModel.isBusy.get()
                            viewModelIsBusyGet = viewModelIsBusy.get();
                        }
                if ((dirtyFlags & 0x121L) != 0) {
                    if(viewModelIsBusyGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.isBusy.get() ? View.INVISIBLE : View.VISIBLE
                viewModelIsBusyViewINVISIBLEViewVISIBLE = ((viewModelIsBusyGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.isBusy.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsBusyViewVISIBLEViewINVISIBLE = ((viewModelIsBusyGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Same register-then-read step for password2. Registering the current observable keeps
            // later edits flowing into bit 0x2.
            if ((dirtyFlags & 0x122L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password2
                        viewModelPassword2 = viewModel.getPassword2();
                    }
                    updateRegistration(1, viewModelPassword2);


                    if (viewModelPassword2 != null) {
                        // read viewModel.password2.get()
                        viewModelPassword2Get = viewModelPassword2.get();
                    }
            }
            // Same register-then-read step for email, behind bit 0x4.
            if ((dirtyFlags & 0x124L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // hasIntegrationPolicy picks VISIBLE or GONE for the policy link. For example, false
            // yields GONE, so the link takes no layout space.
            if ((dirtyFlags & 0x128L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasIntegrationPolicy
                        viewModelHasIntegrationPolicy = viewModel.getHasIntegrationPolicy();
                    }

                    updateRegistration(3, viewModelHasIntegrationPolicy);


                    if (viewModelHasIntegrationPolicy != null) {
                        // read viewModel.hasIntegrationPolicy.get()
                        viewModelHasIntegrationPolicyGet = viewModelHasIntegrationPolicy.get();
                    }
                if ((dirtyFlags & 0x128L) != 0) {
                    if(viewModelHasIntegrationPolicyGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.hasIntegrationPolicy.get() ? View.VISIBLE : View.GONE
                viewModelHasIntegrationPolicyViewVISIBLEViewGONE = ((viewModelHasIntegrationPolicyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // centralColorButton is a plain getter and not a registered observable. Its changes
            // arrive as a property notification on the view model, which sets 0x80.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.centralColorButton
                        viewModelCentralColorButton = viewModel.getCentralColorButton();
                    }
            }
            // The text colour comes from an ObservableInt registered as field 4. It stays 0 when
            // the view model or the field is missing.
            if ((dirtyFlags & 0x130L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.centralColorButtonText
                        viewModelCentralColorButtonText = viewModel.getCentralColorButtonText();
                    }
                    updateRegistration(4, viewModelCentralColorButtonText);


                    if (viewModelCentralColorButtonText != null) {
                        // read viewModel.centralColorButtonText.get()
                        viewModelCentralColorButtonTextGet = viewModelCentralColorButtonText.get();
                    }
            }
            // Same register-then-read step for password, behind bit 0x40.
            if ((dirtyFlags & 0x160L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(6, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Each view is updated under the same mask as its read, so values whose bits are clear are
        // not rewritten.
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password2, viewModelPassword2Get);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        // Runs only after invalidateAll. The next-button callback and the three text watchers are
        // attached once, because they look up mViewModel when the event fires and do not need
        // rebinding on a view model swap.
        if ((dirtyFlags & 0x100L) != 0) {

            this.next.setOnClickListener(mCallback84);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, password2androidTextAttrChanged);
        }
        // The listeners are null when no view model is set, which removes click handling from
        // terms and the policy link.
        if ((dirtyFlags & 0x120L) != 0) {

            this.buttonTermsAndConditions.setOnClickListener(viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnClickIntegrationPolicyAndroidViewViewOnClickListener);
        }
        // The background is set to null when no view model is set.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.next, viewModelCentralColorButton);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.back.setOnClickListener(viewModelOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.buttonLine.setVisibility(viewModelIsBusyViewINVISIBLEViewVISIBLE);
            this.registerBusy.setVisibility(viewModelIsBusyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.mboundView9.setVisibility(viewModelHasIntegrationPolicyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // When the field is missing, colour 0 is passed, which is fully transparent ARGB.
            this.next.setTextColor(viewModelCentralColorButtonTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        RegistrationCreateUserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reached through mCallback84 when next is clicked. sourceId and the clicked view are not
        // used, and the sign-up call is skipped while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickSignUp();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The back button's stub calls the stored view model without a null check. In this class
         * setValue is only called with a non-null view model, so an attached stub always has one.
         */
        private RegistrationCreateUserViewModel value;
        public OnClickListenerImpl setValue(RegistrationCreateUserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * The policy link's stub follows the same contract as the back stub and calls
     * onClickIntegrationPolicy.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegistrationCreateUserViewModel value;
        public OnClickListenerImpl1 setValue(RegistrationCreateUserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickIntegrationPolicy(arg0); 
        }
    }
    /**
     * The terms button's stub follows the same contract and calls onClickTermsAndConditions.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RegistrationCreateUserViewModel value;
        public OnClickListenerImpl2 setValue(RegistrationCreateUserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTermsAndConditions(arg0); 
        }
    }
}
