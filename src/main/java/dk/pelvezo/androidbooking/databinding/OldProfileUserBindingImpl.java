/*
 * Binds the old profile screen's views to an OldProfileUserViewModel and an
 * OldProfileSubViewSignedOutViewModel, and sends view clicks back to the view model. Setters and
 * observable-change callbacks record what changed by ORing bits into mDirtyFlags, then request a
 * rebind. executeBindings later takes and clears those bits, reads only the values whose bits are
 * set, works out visibilities, writes the views, and finally runs the four user-line child
 * bindings and the signed-out child binding. Each observable is registered under a fixed local
 * field id from 0 to 14, and onFieldChange turns that id back into its dirty bit. The sub view
 * model's logged-in state decides which other observables are read and which rows appear.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

/**
 * Extends OldProfileUserBinding, which declares the mSubViewModel and mViewModel fields and the
 * typed view fields used here without being declared. It implements the callback Listener so that
 * mCallback1 can route a click, with its source id, back into _internalCallbackOnClick.
 */
public class OldProfileUserBindingImpl extends OldProfileUserBinding  implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    /**
     * Records which layouts are included under which parent slot, so mapBindings can inflate those
     * includes and put their bindings into the given slots of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 here matches the slot count passed to mapBindings in the public constructor. The
        // casts in the private constructor use slots 0 to 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The view in slot 1 includes one old_profile_sub_view_login_less_margin layout. Its
        // binding lands in slot 21, and the private constructor keeps it as signedOutSubView.
        sIncludes.setIncludes(1, 
            new String[] {"old_profile_sub_view_login_less_margin"},
            new int[] {21},
            new int[] { R.layout.old_profile_sub_view_login_less_margin});
        // The view in slot 2 includes old_profile_user_line four times, filling slots 17 to 20.
        // The private constructor passes those four bindings to the superclass as
        // OldProfileUserLineBinding arguments.
        sIncludes.setIncludes(2, 
            new String[] {"old_profile_user_line", "old_profile_user_line", "old_profile_user_line", "old_profile_user_line"},
            new int[] {17, 18, 19, 20},
            new int[] { R.layout.old_profile_user_line,
                R.layout.old_profile_user_line,
                R.layout.old_profile_user_line,
                R.layout.old_profile_user_line});
        // Null, so mapBindings maps no extra id-only views beyond the tagged views and the
        // includes listed above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child binding for the include under slot 1. Like the four user-line bindings, it is
     * invalidated, checked for pending work, given the lifecycle owner and executed together with
     * this binding. executeBindings hands it the current sub view model.
     */
    private final dk.pelvezo.androidbooking.databinding.OldProfileSubViewLoginLessMarginBinding signedOutSubView;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener stubs are cached across passes. Each is created the first time a non-null view
     * model is bound, and later passes only re-point its value, so a new view model does not
     * allocate new listeners.
     */
    private OnClickListenerImpl debugButton2ClickListener;
    private OnClickListenerImpl1 taxinetAccountClickListener;
    private OnClickListenerImpl2 addTaxinetClickListener;
    private OnClickListenerImpl3 integrationPolicyClickListener;
    private OnClickListenerImpl4 termsAndConditionsClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 22-slot array with the tagged views and the
     * included child bindings. The private constructor then casts each slot to its view type.
     */
    public OldProfileUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must hold the type it is cast to. A mismatch between the layout's tags or
     * includes and these indexes surfaces as a ClassCastException here.
     */
    private OldProfileUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of local observable field ids. It must cover every id passed to
        // updateRegistration and every case in onFieldChange, which run from 0 to 14.
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) bindings[19]
            , (dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) bindings[17]
            , (dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) bindings[20]
            , (dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) bindings[18]
            , (android.widget.TextView) bindings[10]
            );
        // The tag mapBindings used to find the view is cleared once the view is held in a field.
        // The same is done for each plain view below.
        this.buttonTermsAndConditions.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.signedOutSubView = (dk.pelvezo.androidbooking.databinding.OldProfileSubViewLoginLessMarginBinding) bindings[21];
        // Registers the included binding as a child of this one. The four user-line bindings are
        // registered the same way further down.
        setContainedBinding(this.signedOutSubView);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nestedScrollView.setTag(null);
        setContainedBinding(this.profileUserLineEmail);
        setContainedBinding(this.profileUserLineName);
        setContainedBinding(this.profileUserLinePassword);
        setContainedBinding(this.profileUserLinePhone);
        this.textView3.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings, so every view gets an
        // initial value even before either view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: any bits pending from earlier are replaced by 0x100000 alone.
        // That bit is part of every mask that reads a value directly from a model, and the bits
        // derived during the pass cover the remaining checks, so a complete pass follows.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The children are invalidated too, so their own views are fully rebound when
        // executeBindingsOn runs them at the end of executeBindings.
        profileUserLineName.invalidateAll();
        profileUserLinePhone.invalidateAll();
        profileUserLineEmail.invalidateAll();
        profileUserLinePassword.invalidateAll();
        signedOutSubView.invalidateAll();
        // Only schedules executeBindings; nothing is written to the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the parent's own flags first, under the same lock the setters and change
            // handlers use. Pending work in any of the five child bindings also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileUserLineName.hasPendingBindings()) {
            return true;
        }
        if (profileUserLinePhone.hasPendingBindings()) {
            return true;
        }
        if (profileUserLineEmail.hasPendingBindings()) {
            return true;
        }
        if (profileUserLinePassword.hasPendingBindings()) {
            return true;
        }
        if (signedOutSubView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two variable ids this layout declares. Any other id leaves all
        // state unchanged and returns false. A value of the wrong type fails at the cast with a
        // ClassCastException.
        if (BR.subViewModel == variableId) {
            setSubViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel SubViewModel) {
        // Field id 10 ties this object to onChangeSubViewModel, so its later BR._all notifications
        // mark bit 0x400 again. Registering a different object under the same id replaces the
        // earlier one.
        updateRegistration(10, SubViewModel);
        this.mSubViewModel = SubViewModel;
        synchronized(this) {
            // Bit 0x400 matches the logged-in masks in executeBindings (0x1046b0, 0x104690,
            // 0x104430 and 0x100410). It also matches 0x100400, which hands the model to
            // signedOutSubView.
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding hear that the variable changed. The rebind that applies it is
        // only scheduled, not run here.
        notifyPropertyChanged(BR.subViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel ViewModel) {
        // Field id 14 ties the view model to onChangeViewModel. That handler also maps individual
        // property ids, such as userNameLine, to their own bits.
        updateRegistration(14, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 is in every view-model mask in executeBindings, so a new view model
            // re-reads all of its values. For example, the textAppVersion mask 0x104100 matches
            // through 0x4000.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        profileUserLineName.setLifecycleOwner(lifecycleOwner);
        profileUserLinePhone.setLifecycleOwner(lifecycleOwner);
        profileUserLineEmail.setLifecycleOwner(lifecycleOwner);
        profileUserLinePassword.setLifecycleOwner(lifecycleOwner);
        signedOutSubView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, object is the observable that fired,
        // and fieldId is the property that changed. Each case casts to the type registered under
        // its id, so ids and types here must match the registrations. An unknown id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileUserLineEmail((dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDebugButtonActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeProfileUserLineName((dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) object, fieldId);
            case 3 :
                return onChangeProfileUserLinePassword((dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) object, fieldId);
            case 4 :
                return onChangeSubViewModelIsLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelHasIntegrationPolicy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTextTermsAndConditions((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsTaxinetEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelTextAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsAddTaxinetButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeSubViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelTextIntegrationPolicy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCentralColorButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeProfileUserLinePhone((dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) object, fieldId);
            case 14 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * The handlers from here through onChangeProfileUserLinePhone share one shape. Only a BR._all
     * notification sets their bit and returns true. A notification for a specific property id
     * returns false and marks nothing.
     */
    private boolean onChangeProfileUserLineEmail(dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding ProfileUserLineEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches mask 0x104002. That re-reads debugButtonActive and resets the visibility of
     * mboundView14, mboundView15 and mboundView16.
     */
    private boolean onChangeViewModelDebugButtonActive(androidx.databinding.ObservableBoolean ViewModelDebugButtonActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileUserLineName(dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding ProfileUserLineName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileUserLinePassword(dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding ProfileUserLinePassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of every logged-in mask. A login change therefore re-evaluates the terms
     * button, the integration policy row, and both the account row and the add row.
     */
    private boolean onChangeSubViewModelIsLoggedIn(androidx.databinding.ObservableBoolean SubViewModelIsLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches masks 0x1046b0 and 0x104430. The hasIntegrationPolicy value itself is still
     * read only when the user is logged in.
     */
    private boolean onChangeViewModelHasIntegrationPolicy(androidx.databinding.ObservableBoolean ViewModelHasIntegrationPolicy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches mask 0x104040. That re-reads the terms text and sets it on
     * buttonTermsAndConditions.
     */
    private boolean onChangeViewModelTextTermsAndConditions(androidx.databinding.ObservableField<java.lang.String> ViewModelTextTermsAndConditions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matches the 0x104690 masks, which recompute the visibility of the account row
     * (mboundView3) and the add card (mboundView7).
     */
    private boolean onChangeViewModelIsTaxinetEnabled(androidx.databinding.ObservableBoolean ViewModelIsTaxinetEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked example: a textAppVersion change sets only 0x100. In executeBindings, only masks
     * 0x1fd942 and 0x104100 match it. The pass re-reads that one field and sets mboundView13's
     * text, then runs the children.
     */
    private boolean onChangeViewModelTextAppVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelTextAppVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 matches the 0x104690 masks, so the account row and the add card are re-decided.
     */
    private boolean onChangeViewModelIsAddTaxinetButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsAddTaxinetButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit 0x400 as setSubViewModel, so a notification from the sub view model has
     * the same effect as setting it again.
     */
    private boolean onChangeSubViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel SubViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 matches mask 0x104800, which re-reads the integration policy text for
     * mboundView12.
     */
    private boolean onChangeViewModelTextIntegrationPolicy(androidx.databinding.ObservableField<java.lang.String> ViewModelTextIntegrationPolicy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 matches mask 0x105000. That recolors mboundView6 and textView3, and re-tints
     * mboundView5 and mboundView9.
     */
    private boolean onChangeViewModelCentralColorButtonText(androidx.databinding.ObservableInt ViewModelCentralColorButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileUserLinePhone(dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding ProfileUserLinePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all notification marks the whole view model (0x4000). Each listed property marks only
     * its own bit. For example, userNameLine gives 0x8000, which matches only masks 0x1fd942 and
     * 0x10c000, so just profileUserLineName receives a new row model. Any other property id
     * returns false.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.userNameLine) {
            // userNameLine
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.userPhoneLine) {
            // userPhoneLine
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.userEmailLine) {
            // userEmailLine
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.userPasswordLine) {
            // userPasswordLine
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.centralColorGradient) {
            // centralColorGradient
            synchronized(this) {
                // Bit 0x80000 matches mask 0x184000, which re-reads the gradient and sets it as
                // the background of both mboundView4 and mboundView8.
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits for a later pass instead of being lost or cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read into locals once, so the whole pass works with the same pair even
        // if a setter runs meanwhile.
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel subViewModel = mSubViewModel;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel viewModel = mViewModel;
        // Each local starts at null, false or 0 and keeps that value when its model or observable
        // is null. A missing isLoggedIn therefore counts as logged out.
        androidx.databinding.ObservableBoolean subViewModelIsLoggedIn = null;
        boolean subViewModelIsLoggedInGet = false;
        int subViewModelIsLoggedInGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelDebugButtonActive = null;
        boolean viewModelDebugButtonActiveGet = false;
        int viewModelDebugButtonActiveGetViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelOnClickDebugButton2AndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickTaxinetAccountAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnClickAddTaxinetAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnClickIntegrationPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextTermsAndConditions = null;
        java.lang.String viewModelTextTermsAndConditionsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextAppVersion = null;
        java.lang.String viewModelTextAppVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextIntegrationPolicy = null;
        java.lang.String viewModelTextIntegrationPolicyGet = null;
        androidx.databinding.ObservableInt viewModelCentralColorButtonText = null;
        int viewModelCentralColorButtonTextGet = 0;
        android.graphics.drawable.Drawable viewModelCentralColorGradient = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel viewModelUserEmailLine = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel viewModelUserPhoneLine = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel viewModelUserNameLine = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel viewModelUserPasswordLine = null;
        androidx.databinding.ObservableBoolean viewModelHasIntegrationPolicy = null;
        boolean viewModelHasIntegrationPolicyGet = false;
        androidx.databinding.ObservableBoolean viewModelIsTaxinetEnabled = null;
        boolean viewModelIsTaxinetEnabledGet = false;
        boolean subViewModelIsLoggedInGetViewModelIsTaxinetEnabledGetBooleanFalse = false;
        boolean subViewModelIsLoggedInGetViewModelHasIntegrationPolicyGetBooleanFalse = false;
        int subViewModelIsLoggedInGetViewModelHasIntegrationPolicyGetBooleanFalseViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsAddTaxinetButtonVisible = null;
        boolean viewModelIsAddTaxinetButtonVisibleGet = false;
        boolean viewModelIsAddTaxinetButtonVisibleGetNot = false;
        boolean addTaxinetButtonShown = false;
        boolean taxinetAccountShown = false;
        int addTaxinetButtonShownViewVISIBLEViewGONE = 0;
        int taxinetAccountShownViewVISIBLEViewGONE = 0;

        // Mask 0x1046b0 joins every input of the rows that depend on login: isLoggedIn, the sub
        // view model, hasIntegrationPolicy, isTaxinetEnabled, isAddTaxinetButtonVisible, the view
        // model and the full-rebind bit.
        if ((dirtyFlags & 0x1046b0L) != 0) {

                if (subViewModel != null) {
                    // read subViewModel.isLoggedIn()
                    subViewModelIsLoggedIn = subViewModel.isLoggedIn();
                }
                // Re-registering under id 4 on each such pass points
                // onChangeSubViewModelIsLoggedIn at the isLoggedIn observable of the current sub
                // view model.
                updateRegistration(4, subViewModelIsLoggedIn);


                if (subViewModelIsLoggedIn != null) {
                    // read subViewModel.isLoggedIn().get()
                    subViewModelIsLoggedInGet = subViewModelIsLoggedIn.get();
                }
            // Bits from 0x200000 upward live only in this local copy for the rest of the pass.
            // Here, 0x400000 is set only when logged in, and it alone allows isTaxinetEnabled to
            // be read further down.
            if ((dirtyFlags & 0x104690L) != 0) {
                if (subViewModelIsLoggedInGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // In the same way, 0x1000000 is set only when logged in, and it gates the
            // hasIntegrationPolicy read further down.
            if ((dirtyFlags & 0x104430L) != 0) {
                if (subViewModelIsLoggedInGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x100410L) != 0) {
                if (subViewModelIsLoggedInGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // Terms button visibility depends on login alone. Logged in gives VISIBLE; logged out
            // or no sub view model gives GONE.
            if ((dirtyFlags & 0x100410L) != 0) {
                // read subViewModel.isLoggedIn().get() ? View.VISIBLE : View.GONE
                subViewModelIsLoggedInGetViewVISIBLEViewGONE = ((subViewModelIsLoggedInGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0x1fd942 is the union of every view-model property bit with 0x4000 and 0x100000.
        // Each inner block then narrows the check to one property.
        if ((dirtyFlags & 0x1fd942L) != 0) {


            // Bit 0x20000 (the userEmailLine property), 0x4000 or the full-rebind bit brings a
            // fresh email row model. The later write at mask 0x124000 uses the same test.
            if ((dirtyFlags & 0x124000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userEmailLine
                        viewModelUserEmailLine = viewModel.getUserEmailLine();
                    }
            }
            // If debugButtonActive is true, the three debug views get VISIBLE. If it is false, or
            // the observable is missing, they get GONE.
            if ((dirtyFlags & 0x104002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debugButtonActive
                        viewModelDebugButtonActive = viewModel.getDebugButtonActive();
                    }
                    updateRegistration(1, viewModelDebugButtonActive);


                    if (viewModelDebugButtonActive != null) {
                        // read viewModel.debugButtonActive.get()
                        viewModelDebugButtonActiveGet = viewModelDebugButtonActive.get();
                    }
                if ((dirtyFlags & 0x104002L) != 0) {
                    if (viewModelDebugButtonActiveGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.debugButtonActive.get() ? View.VISIBLE : View.GONE
                    viewModelDebugButtonActiveGetViewVISIBLEViewGONE = ((viewModelDebugButtonActiveGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x114000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhoneLine
                        viewModelUserPhoneLine = viewModel.getUserPhoneLine();
                    }
            }
            if ((dirtyFlags & 0x10c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNameLine
                        viewModelUserNameLine = viewModel.getUserNameLine();
                    }
            }
            // Stubs are created once and re-pointed at the current view model. With a null view
            // model the locals stay null, and the five setOnClickListener calls at mask 0x104000
            // pass null.
            if ((dirtyFlags & 0x104000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClickDebugButton2
                        viewModelOnClickDebugButton2AndroidViewViewOnClickListener = (((debugButton2ClickListener == null) ? (debugButton2ClickListener = new OnClickListenerImpl()) : debugButton2ClickListener).setValue(viewModel));
                        // read viewModel::onClickTaxinetAccount
                        viewModelOnClickTaxinetAccountAndroidViewViewOnClickListener = (((taxinetAccountClickListener == null) ? (taxinetAccountClickListener = new OnClickListenerImpl1()) : taxinetAccountClickListener).setValue(viewModel));
                        // read viewModel::onClickAddTaxinet
                        viewModelOnClickAddTaxinetAndroidViewViewOnClickListener = (((addTaxinetClickListener == null) ? (addTaxinetClickListener = new OnClickListenerImpl2()) : addTaxinetClickListener).setValue(viewModel));
                        // read viewModel::onClickIntegrationPolicy
                        viewModelOnClickIntegrationPolicyAndroidViewViewOnClickListener = (((integrationPolicyClickListener == null) ? (integrationPolicyClickListener = new OnClickListenerImpl3()) : integrationPolicyClickListener).setValue(viewModel));
                        // read viewModel::onClickTermsAndConditions
                        viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener = (((termsAndConditionsClickListener == null) ? (termsAndConditionsClickListener = new OnClickListenerImpl4()) : termsAndConditionsClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x104040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textTermsAndConditions
                        viewModelTextTermsAndConditions = viewModel.getTextTermsAndConditions();
                    }
                    // Id 6 ties the terms text observable to
                    // onChangeViewModelTextTermsAndConditions, so later edits to it mark bit 0x40.
                    updateRegistration(6, viewModelTextTermsAndConditions);


                    if (viewModelTextTermsAndConditions != null) {
                        // read viewModel.textTermsAndConditions.get()
                        viewModelTextTermsAndConditionsGet = viewModelTextTermsAndConditions.get();
                    }
            }
            // centralColorGradient is read without its own registration. Its changes arrive as the
            // centralColorGradient property of the view model, which sets bit 0x80000.
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.centralColorGradient
                        viewModelCentralColorGradient = viewModel.getCentralColorGradient();
                    }
            }
            if ((dirtyFlags & 0x144000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPasswordLine
                        viewModelUserPasswordLine = viewModel.getUserPasswordLine();
                    }
            }
            if ((dirtyFlags & 0x104100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textAppVersion
                        viewModelTextAppVersion = viewModel.getTextAppVersion();
                    }
                    // Id 8 links the app-version observable to bit 0x100 through
                    // onChangeViewModelTextAppVersion.
                    updateRegistration(8, viewModelTextAppVersion);


                    if (viewModelTextAppVersion != null) {
                        // read viewModel.textAppVersion.get()
                        viewModelTextAppVersionGet = viewModelTextAppVersion.get();
                    }
            }
            if ((dirtyFlags & 0x104800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textIntegrationPolicy
                        viewModelTextIntegrationPolicy = viewModel.getTextIntegrationPolicy();
                    }
                    updateRegistration(11, viewModelTextIntegrationPolicy);


                    if (viewModelTextIntegrationPolicy != null) {
                        // read viewModel.textIntegrationPolicy.get()
                        viewModelTextIntegrationPolicyGet = viewModelTextIntegrationPolicy.get();
                    }
            }
            if ((dirtyFlags & 0x105000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.centralColorButtonText
                        viewModelCentralColorButtonText = viewModel.getCentralColorButtonText();
                    }
                    // Id 12 links the button-text color observable to bit 0x1000. The value read
                    // here drives all four color writes at mask 0x105000.
                    updateRegistration(12, viewModelCentralColorButtonText);


                    if (viewModelCentralColorButtonText != null) {
                        // read viewModel.centralColorButtonText.get()
                        viewModelCentralColorButtonTextGet = viewModelCentralColorButtonText.get();
                    }
            }
        }
        // Mask 0x1400000 is the union of 0x400000 and 0x1000000. Both are set above only when
        // isLoggedIn was true, so neither read below happens for a logged-out user.
        if ((dirtyFlags & 0x1400000L) != 0) {

            if ((dirtyFlags & 0x1000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasIntegrationPolicy
                        viewModelHasIntegrationPolicy = viewModel.getHasIntegrationPolicy();
                    }
                    updateRegistration(5, viewModelHasIntegrationPolicy);


                    if (viewModelHasIntegrationPolicy != null) {
                        // read viewModel.hasIntegrationPolicy.get()
                        viewModelHasIntegrationPolicyGet = viewModelHasIntegrationPolicy.get();
                    }
            }
            // When logged out this block is skipped and viewModelIsTaxinetEnabledGet stays false.
            // The combined flag below comes out false either way.
            if ((dirtyFlags & 0x400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTaxinetEnabled()
                        viewModelIsTaxinetEnabled = viewModel.isTaxinetEnabled();
                    }
                    updateRegistration(7, viewModelIsTaxinetEnabled);


                    if (viewModelIsTaxinetEnabled != null) {
                        // read viewModel.isTaxinetEnabled().get()
                        viewModelIsTaxinetEnabledGet = viewModelIsTaxinetEnabled.get();
                    }
            }
        }
        // The combined flag is logged in AND taxinet enabled. When true it sets 0x400000000 and
        // 0x4000000000, which gate the add-button read and its negation further down.
        if ((dirtyFlags & 0x104690L) != 0) {

                // read subViewModel.isLoggedIn().get() ? viewModel.isTaxinetEnabled().get() : false
                subViewModelIsLoggedInGetViewModelIsTaxinetEnabledGetBooleanFalse = ((subViewModelIsLoggedInGet) ? (viewModelIsTaxinetEnabledGet) : (false));
            if ((dirtyFlags & 0x104690L) != 0) {
                if (subViewModelIsLoggedInGetViewModelIsTaxinetEnabledGetBooleanFalse) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // Integration policy row: VISIBLE only when logged in and hasIntegrationPolicy is true.
        // Being logged in with the flag false, or being logged out, both give GONE.
        if ((dirtyFlags & 0x104430L) != 0) {

                // read subViewModel.isLoggedIn().get() ? viewModel.hasIntegrationPolicy.get() : false
                subViewModelIsLoggedInGetViewModelHasIntegrationPolicyGetBooleanFalse = ((subViewModelIsLoggedInGet) ? (viewModelHasIntegrationPolicyGet) : (false));
            if ((dirtyFlags & 0x104430L) != 0) {
                if (subViewModelIsLoggedInGetViewModelHasIntegrationPolicyGetBooleanFalse) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                subViewModelIsLoggedInGetViewModelHasIntegrationPolicyGetBooleanFalseViewVISIBLEViewGONE = ((subViewModelIsLoggedInGetViewModelHasIntegrationPolicyGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x4400000000 joins the two bits set when the combined flag was true.
        // isAddTaxinetButtonVisible is therefore registered under id 9 and read only while logged
        // in with taxinet enabled.
        if ((dirtyFlags & 0x4400000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAddTaxinetButtonVisible()
                    viewModelIsAddTaxinetButtonVisible = viewModel.isAddTaxinetButtonVisible();
                }
                updateRegistration(9, viewModelIsAddTaxinetButtonVisible);


                if (viewModelIsAddTaxinetButtonVisible != null) {
                    // read viewModel.isAddTaxinetButtonVisible().get()
                    viewModelIsAddTaxinetButtonVisibleGet = viewModelIsAddTaxinetButtonVisible.get();
                }
            // The negation is taken only under the same condition. Otherwise it stays false, which
            // keeps the account row hidden.
            if ((dirtyFlags & 0x4000000000L) != 0) {

                    // read !viewModel.isAddTaxinetButtonVisible().get()
                    viewModelIsAddTaxinetButtonVisibleGetNot = !viewModelIsAddTaxinetButtonVisibleGet;
            }
        }
        // Trace: logged in, enabled, add-visible false gives addTaxinetButtonShown false and
        // taxinetAccountShown true, so mboundView3 is VISIBLE and mboundView7 is GONE. Add-visible
        // true swaps the two. Logged out or disabled hides both.
        if ((dirtyFlags & 0x104690L) != 0) {

                // the add-taxinet card is shown when taxinet is on and the button is visible, the account row otherwise
                addTaxinetButtonShown = ((subViewModelIsLoggedInGetViewModelIsTaxinetEnabledGetBooleanFalse) ? (viewModelIsAddTaxinetButtonVisibleGet) : (false));
                taxinetAccountShown = ((subViewModelIsLoggedInGetViewModelIsTaxinetEnabledGetBooleanFalse) ? (viewModelIsAddTaxinetButtonVisibleGetNot) : (false));
            if ((dirtyFlags & 0x104690L) != 0) {
                if (addTaxinetButtonShown) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x104690L) != 0) {
                if (taxinetAccountShown) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


                addTaxinetButtonShownViewVISIBLEViewGONE = ((addTaxinetButtonShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                taxinetAccountShownViewVISIBLEViewGONE = ((taxinetAccountShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All five click listeners share one mask. They are replaced together whenever the view
        // model is set, marked with BR._all, or fully invalidated.
        if ((dirtyFlags & 0x104000L) != 0) {

            this.buttonTermsAndConditions.setOnClickListener(viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelOnClickIntegrationPolicyAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewModelOnClickDebugButton2AndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOnClickTaxinetAccountAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnClickAddTaxinetAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x104040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTermsAndConditions, viewModelTextTermsAndConditionsGet);
        }
        if ((dirtyFlags & 0x100410L) != 0) {

            this.buttonTermsAndConditions.setVisibility(subViewModelIsLoggedInGetViewVISIBLEViewGONE);
        }
        // The sub view model is handed to the include when it, or the full-rebind bit, changed.
        // The include's own pass runs at the end of this method.
        if ((dirtyFlags & 0x100400L) != 0) {

            this.signedOutSubView.setSubViewModel(subViewModel);
        }
        if ((dirtyFlags & 0x104800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTextIntegrationPolicyGet);
        }
        if ((dirtyFlags & 0x104430L) != 0) {

            // Uses the login-and-policy visibility worked out above. The text on the same view is
            // set independently, at mask 0x104800.
            this.mboundView12.setVisibility(subViewModelIsLoggedInGetViewModelHasIntegrationPolicyGetBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x104100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelTextAppVersionGet);
        }
        if ((dirtyFlags & 0x104002L) != 0) {

            // One value drives the three debug views, so they always appear or disappear together.
            this.mboundView14.setVisibility(viewModelDebugButtonActiveGetViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewModelDebugButtonActiveGetViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(viewModelDebugButtonActiveGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100000L) != 0) {

            // mCallback1 never changes after construction, so it is attached only on a full
            // invalidation (bit 0x100000), not on each view-model change.
            this.mboundView16.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x104690L) != 0) {

            // The account row and the add card come from the two flags computed together at mask
            // 0x104690, so they are never VISIBLE at the same time.
            this.mboundView3.setVisibility(taxinetAccountShownViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(addTaxinetButtonShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            // The same gradient is used as the background of both rows, mboundView4 and
            // mboundView8. It is applied through the app's BindingAdaptersKt adapter.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundDrawable(this.mboundView4, viewModelCentralColorGradient);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundDrawable(this.mboundView8, viewModelCentralColorGradient);
        }
        if ((dirtyFlags & 0x105000L) != 0) {

            // A single color value sets the text color of mboundView6 and textView3. It also goes
            // through setImageTintIfNonWhite for the images mboundView5 and mboundView9.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTintIfNonWhite(this.mboundView5, viewModelCentralColorButtonTextGet);
            this.mboundView6.setTextColor(viewModelCentralColorButtonTextGet);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTintIfNonWhite(this.mboundView9, viewModelCentralColorButtonTextGet);
            this.textView3.setTextColor(viewModelCentralColorButtonTextGet);
        }
        if ((dirtyFlags & 0x124000L) != 0) {

            // Each user-line binding gets its row model from the view model. With a null view
            // model it receives null.
            this.profileUserLineEmail.setRowViewModel(viewModelUserEmailLine);
        }
        if ((dirtyFlags & 0x10c000L) != 0) {

            this.profileUserLineName.setRowViewModel(viewModelUserNameLine);
        }
        if ((dirtyFlags & 0x144000L) != 0) {

            this.profileUserLinePassword.setRowViewModel(viewModelUserPasswordLine);
        }
        if ((dirtyFlags & 0x114000L) != 0) {

            this.profileUserLinePhone.setRowViewModel(viewModelUserPhoneLine);
        }
        // The children run after their variables were set above, so they bind the new row models
        // and sub view model in this same pass.
        executeBindingsOn(profileUserLineName);
        executeBindingsOn(profileUserLinePhone);
        executeBindingsOn(profileUserLineEmail);
        executeBindingsOn(profileUserLinePassword);
        executeBindingsOn(signedOutSubView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel viewModel = mViewModel;
        // The view model is read once into a local and null-checked, so a click while no view
        // model is set does nothing instead of throwing.
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not examined. mCallback1, created with id 1, is the only callback built
            // here, and the click goes to onClickDebugButtonClearPhone.
            viewModel.onClickDebugButtonClearPhone();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Forwards clicks on mboundView15 to onClickDebugButton2. The target is re-pointed on each
         * bind that has a non-null view model.
         */
        private dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel value;
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel value) {
            this.value = value;
            // Returning null for a null value would make setOnClickListener clear the listener. In
            // this binding it is called only inside a viewModel != null check.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null-checked here. The stub is attached only after setValue received a
            // non-null view model.
            this.value.onClickDebugButton2(arg0); 
        }
    }
    /**
     * Same pattern, sending clicks on mboundView4 to onClickTaxinetAccount.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel value;
        public OnClickListenerImpl1 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTaxinetAccount(arg0); 
        }
    }
    /**
     * Same pattern, sending clicks on mboundView8 to onClickAddTaxinet.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel value;
        public OnClickListenerImpl2 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddTaxinet(arg0); 
        }
    }
    /**
     * Same pattern, sending clicks on mboundView12 to onClickIntegrationPolicy.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel value;
        public OnClickListenerImpl3 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickIntegrationPolicy(arg0); 
        }
    }
    /**
     * Same pattern, sending clicks on buttonTermsAndConditions to onClickTermsAndConditions.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel value;
        public OnClickListenerImpl4 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTermsAndConditions(arg0); 
        }
    }
}
