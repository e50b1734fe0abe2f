/*
 * Connects a MenuProfileRegistrationSignInViewModel to the menu_profile_registration views. It
 * hands nested models to two included edit-text lines and two included busy indicators, shows or
 * hides the info row and the reset button, picks the info and submit texts, and routes four clicks
 * back to the model. Changes are not applied at once: setViewModel and the observable callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * recomputes only the expressions whose inputs are marked, and writes them to the views.
 * Observable booleans are re-registered in slots 0, 2 and 4 during each pass, so that later
 * changes come back through onFieldChange.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

/**
 * Acts as the Listener for its own click wrappers, each of which calls _internalCallbackOnClick
 * with the source id it was built with.
 */
public class MenuProfileRegistrationBindingImpl extends MenuProfileRegistrationBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts for mapBindings; 15 is the size of the bindings array that
     * every index below refers to.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Index 3 (menuContentContainer) holds two main_busy includes whose bindings go to slots
        // 11 and 12; index 4 (profileEditLines) holds the email and password lines at 9 and 10.
        sIncludes.setIncludes(3, 
            new String[] {"main_busy", "main_busy"},
            new int[] {11, 12},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_busy, dk.pelvezo.androidbooking.R.layout.main_busy});
        sIncludes.setIncludes(4, 
            new String[] {"menu_edit_text_line", "menu_edit_text_line"},
            new int[] {9, 10},
            new int[] {dk.pelvezo.androidbooking.R.layout.menu_edit_text_line, dk.pelvezo.androidbooking.R.layout.menu_edit_text_line});
        // Views that have ids but no expressions are found by id and stored at 13 and 14, which
        // become the header container and header label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menu_header_container, 13);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menu_header_label, 14);
    }
    /**
     * Bindings of the two busy includes: mboundView3 receives busyResetPasswordViewModel and
     * mboundView31 receives busyViewModel.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView3;
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView31;
    /**
     * Info row whose visibility follows showResetInfo || showCreateButtonAndInfo; mboundView6
     * inside it shows the info text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Click wrappers are created once in the constructor and attached only on a full rebind, since
     * they do not depend on model state.
     */
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback71;

    public MenuProfileRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 15-slot array using the indexes in sIncludes
        // and sViewsWithIds, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MenuProfileRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots handled by onFieldChange; the array indexes pick
        // each view, for example bindings[0] is menuRoot and bindings[9] the email line.
        super(bindingComponent, root, 5
            , (dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (dk.pelvezo.androidbooking.androidviews.AutoResizeTextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        // Registers each included binding as contained in this one, so that rebind requests made
        // on it go through this binding.
        this.setContainedBinding(this.email);
        this.mboundView3 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[11];
        this.setContainedBinding(this.mboundView3);
        this.mboundView31 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[12];
        this.setContainedBinding(this.mboundView31);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        // Binding tags are cleared once the views are mapped, so the views are not matched again.
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.menuContentContainer.setTag(null);
        this.menuHeaderLeftAction.setTag(null);
        this.menuHeaderRightAction.setTag(null);
        this.menuRoot.setTag(null);
        this.setContainedBinding(this.password);
        this.profileEditLines.setTag(null);
        this.resetButton.setTag(null);
        this.submitButton.setTag(null);
        // Links root to this binding. The wrappers that follow get source ids 1 for the left
        // header action, 2 for the right one, 3 for the reset button and 4 for submit.
        setRootTag(root);
        // listeners
        mCallback69 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        mCallback70 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 3);
        mCallback68 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        mCallback71 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty and schedules the first pass, so the views get values even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone forces a full pass, because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x40L;
        }
        // Included bindings are invalidated too, since each keeps its own dirty state.
        email.invalidateAll();
        password.invalidateAll();
        mboundView3.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock; pending work in any
            // included binding also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        if (password.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable was not set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationSignIn.MenuProfileRegistrationSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationSignIn.MenuProfileRegistrationSignInViewModel ViewModel) {
        // Only 0x20 is set, but every model-dependent mask includes it, so all expressions and
        // nested models are recomputed on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding about the new model; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding, so they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
        password.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot marks its own bit: 0 password visibility, 1 email, 2 showResetInfo, 3
        // password, 4 showCreateButtonAndInfo. Returning true requests a rebind, and an unknown
        // slot returns false so nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordFieldVisibleBinding((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEmail((dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowResetInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePassword((dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) object, fieldId);
            case 4 :
                return onChangeViewModelShowCreateButtonAndInfo((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordFieldVisibleBinding(androidx.databinding.ObservableBoolean ViewModelPasswordFieldVisibleBinding, int fieldId) {
        // ObservableBoolean reports value changes under BR._all; any other field id is ignored and
        // nothing is marked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x2, so this bit only makes hasPendingBindings report work
     * until the next pass clears it.
     */
    private boolean onChangeEmail(dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding Email, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowResetInfo(androidx.databinding.ObservableBoolean ViewModelShowResetInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like 0x2 for email, 0x8 is not tested by any block in executeBindings.
     */
    private boolean onChangePassword(dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding Password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCreateButtonAndInfo(androidx.databinding.ObservableBoolean ViewModelShowCreateButtonAndInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationSignIn.MenuProfileRegistrationSignInViewModel viewModel = mViewModel;
        // Defaults apply whenever the model or an observable is null: booleans stay false, so a
        // block that runs resolves both visibilities to GONE, and strings stay null.
        boolean viewModelShowResetInfoGet = false;
        boolean viewModelShowCreateButtonAndInfoGet = false;
        boolean viewModelPasswordFieldVisibleBindingGet = false;
        boolean viewModelShowResetInfoGetViewModelShowCreateButtonAndInfoGet = false;
        int viewModelShowResetInfoGetViewModelShowCreateButtonAndInfoGetVisibleGone = 0;
        int viewModelPasswordFieldVisibleBindingGetVisibleGone = 0;
        java.lang.String viewModelShowResetInfoGetResetPasswordSentInfoCreateAccountWarning = null;
        java.lang.String viewModelPasswordFieldVisibleBindingGetOkButtonNext = null;
        java.lang.String viewModelShowCreateButtonAndInfoGetButtonCreateProfileViewModelPasswordFieldVisibleBindingGetOkButtonNext = null;
        androidx.databinding.ObservableBoolean viewModelShowResetInfo = null;
        androidx.databinding.ObservableBoolean viewModelPasswordFieldVisibleBinding = null;
        androidx.databinding.ObservableBoolean viewModelShowCreateButtonAndInfo = null;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel viewModelEmailField = null;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel viewModelPasswordField = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyResetPasswordViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel = null;

        // 0x75 is the union of the masks below: full rebind, model, showCreateButtonAndInfo,
        // showResetInfo and password visibility.
        if ((dirtyFlags & 0x75L) != 0) {

            // Nested models depend only on the model itself, so they are re-read only when 0x20 or
            // 0x40 is set.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailField
                        viewModelEmailField = viewModel.getEmailField();
                        // read viewModel.busyViewModel
                        viewModelBusyViewModel = viewModel.getBusyViewModel();
                        // read viewModel.busyResetPasswordViewModel
                        viewModelBusyResetPasswordViewModel = viewModel.getBusyResetPasswordViewModel();
                    }
            }
            if ((dirtyFlags & 0x74L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showResetInfo
                        viewModelShowResetInfo = viewModel.getShowResetInfo();
                    }
                    // Moves the slot-2 listener to the current ObservableBoolean, or drops it when
                    // null, so that a later set on it reaches onFieldChange.
                    updateRegistration(2, viewModelShowResetInfo);

                    if (viewModelShowResetInfo != null) {
                        // read viewModel.showResetInfo.get()
                        viewModelShowResetInfoGet = viewModelShowResetInfo.get();
                    }
                // Branch bits record which side of a conditional is taken: 0x100 for true and 0x80
                // for false; 0x80 later decides whether showCreateButtonAndInfo must be read for
                // the || expression.
                if((dirtyFlags & 0x74L) != 0) {
                    if(viewModelShowResetInfoGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x400 for true and 0x200 for false record the branch used for the info text.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelShowResetInfoGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: showResetInfo turns false, so onChangeViewModelShowResetInfo sets 0x4.
                // Since 0x4 & 0x64 is nonzero, mboundView6 gets createAccountWarning; since 0x4 &
                // 0x71 is zero, the submit text is left as it was.
                if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.showResetInfo.get() ? R.string.MenuProfileLogin_resetPasswordSentInfo : R.string.MenuProfileLogin_createAccountWarning
                    viewModelShowResetInfoGetResetPasswordSentInfoCreateAccountWarning = ((viewModelShowResetInfoGet) ? (mboundView6.getResources().getString(R.string.MenuProfileLogin_resetPasswordSentInfo)) : (mboundView6.getResources().getString(R.string.MenuProfileLogin_createAccountWarning)));
                }
            }
            // Read whenever its own bit, the model or a full rebind is marked; 0x40000 means true
            // and 0x20000 false, and 0x20000 means the submit text also needs the password
            // visibility.
            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCreateButtonAndInfo
                        viewModelShowCreateButtonAndInfo = viewModel.getShowCreateButtonAndInfo();
                    }
                    updateRegistration(4, viewModelShowCreateButtonAndInfo);

                    if (viewModelShowCreateButtonAndInfo != null) {
                        // read viewModel.showCreateButtonAndInfo.get()
                        viewModelShowCreateButtonAndInfoGet = viewModelShowCreateButtonAndInfo.get();
                    }
                if((dirtyFlags & 0x71L) != 0) {
                    if(viewModelShowCreateButtonAndInfoGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Password visibility comes through the nested passwordField model; a null field
            // leaves the observable null, which clears slot 0 and yields false.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordField
                        viewModelPasswordField = viewModel.getPasswordField();
                    }

                        if (viewModelPasswordField != null) {
                            // read viewModel.passwordField.getVisibleBinding()
                            viewModelPasswordFieldVisibleBinding = viewModelPasswordField.getVisibleBinding();
                        }
                    updateRegistration(0, viewModelPasswordFieldVisibleBinding);

                        if (viewModelPasswordFieldVisibleBinding != null) {
                            // read viewModel.passwordField.getVisibleBinding().get()
                            viewModelPasswordFieldVisibleBindingGet = viewModelPasswordFieldVisibleBinding.get();
                        }
                // The ok/next choice is needed only when showCreateButtonAndInfo is false
                // (0x20000); 0x1000 and 0x800 record that branch.
                if((dirtyFlags & 0x20000L) != 0) {
                    if(viewModelPasswordFieldVisibleBindingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x4000 for visible and 0x2000 for hidden record the branch used for the reset
                // button visibility.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelPasswordFieldVisibleBindingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.passwordField.getVisibleBinding().get() ? visible : gone
                    viewModelPasswordFieldVisibleBindingGetVisibleGone = ((viewModelPasswordFieldVisibleBindingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Short-circuit of showResetInfo || showCreateButtonAndInfo: when only 0x4 changed and
        // showResetInfo is false, showCreateButtonAndInfo is read here because the 0x71 block was
        // skipped.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showCreateButtonAndInfo
                    viewModelShowCreateButtonAndInfo = viewModel.getShowCreateButtonAndInfo();
                }
                updateRegistration(4, viewModelShowCreateButtonAndInfo);

                if (viewModelShowCreateButtonAndInfo != null) {
                    // read viewModel.showCreateButtonAndInfo.get()
                    viewModelShowCreateButtonAndInfoGet = viewModelShowCreateButtonAndInfo.get();
                }
            // In the case above 0x71 is clear, so no branch bit is added and the submit text is
            // not recomputed.
            if((dirtyFlags & 0x71L) != 0) {
                if(viewModelShowCreateButtonAndInfoGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Example: showResetInfo false with showCreateButtonAndInfo true gives true, so
        // mboundView5 becomes VISIBLE; both false gives GONE.
        if ((dirtyFlags & 0x74L) != 0) {

                // read viewModel.showResetInfo.get() || viewModel.showCreateButtonAndInfo.get()
                viewModelShowResetInfoGetViewModelShowCreateButtonAndInfoGet = ((viewModelShowResetInfoGet) ? (true) : (viewModelShowCreateButtonAndInfoGet));
            if((dirtyFlags & 0x74L) != 0) {
                if(viewModelShowResetInfoGetViewModelShowCreateButtonAndInfoGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read viewModel.showResetInfo.get() || viewModel.showCreateButtonAndInfo.get() ? visible : gone
                viewModelShowResetInfoGetViewModelShowCreateButtonAndInfoGetVisibleGone = ((viewModelShowResetInfoGetViewModelShowCreateButtonAndInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Entered only when showCreateButtonAndInfo was read as false in this pass; password
        // visibility then picks R.string.ok when true or MenuProfileLogin_buttonNext when false.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordField
                    viewModelPasswordField = viewModel.getPasswordField();
                }

                    if (viewModelPasswordField != null) {
                        // read viewModel.passwordField.getVisibleBinding()
                        viewModelPasswordFieldVisibleBinding = viewModelPasswordField.getVisibleBinding();
                    }
                updateRegistration(0, viewModelPasswordFieldVisibleBinding);

                    if (viewModelPasswordFieldVisibleBinding != null) {
                        // read viewModel.passwordField.getVisibleBinding().get()
                        viewModelPasswordFieldVisibleBindingGet = viewModelPasswordFieldVisibleBinding.get();
                    }
            if((dirtyFlags & 0x20000L) != 0) {
                if(viewModelPasswordFieldVisibleBindingGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Same bits as the 0x61 block; when that block already ran in this pass, the OR leaves
            // them unchanged.
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelPasswordFieldVisibleBindingGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read viewModel.passwordField.getVisibleBinding().get() ? R.string.ok : R.string.MenuProfileLogin_buttonNext
                viewModelPasswordFieldVisibleBindingGetOkButtonNext = ((viewModelPasswordFieldVisibleBindingGet) ? (submitButton.getResources().getString(R.string.ok)) : (submitButton.getResources().getString(R.string.MenuProfileLogin_buttonNext)));
        }
        // Example: showCreateButtonAndInfo true gives MenuProfileLogin_buttonCreateProfile
        // whatever the password visibility. When it is false, a visible password field gives ok
        // and a hidden one the next text.
        if ((dirtyFlags & 0x71L) != 0) {

                // read viewModel.showCreateButtonAndInfo.get() ? R.string.MenuProfileLogin_buttonCreateProfile : viewModel.passwordField.getVisibleBinding().get() ? R.string.ok : R.string.MenuProfileLogin_buttonNext
                viewModelShowCreateButtonAndInfoGetButtonCreateProfileViewModelPasswordFieldVisibleBindingGetOkButtonNext = ((viewModelShowCreateButtonAndInfoGet) ? (submitButton.getResources().getString(R.string.MenuProfileLogin_buttonCreateProfile)) : (viewModelPasswordFieldVisibleBindingGetOkButtonNext));
        }

        // Nested models are set before the executeBindingsOn calls at the end, so each included
        // binding binds its new model in the same pass.
        if ((dirtyFlags & 0x60L) != 0) {

            this.email.setViewModel(viewModelEmailField);
            this.mboundView3.setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel)viewModelBusyResetPasswordViewModel);
            this.mboundView31.setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel)viewModelBusyViewModel);
            this.password.setViewModel(viewModelPasswordField);
        }
        // Info row visibility is rewritten whenever either flag, the model or a full rebind is
        // marked.
        if ((dirtyFlags & 0x74L) != 0) {

            this.mboundView5.setVisibility(viewModelShowResetInfoGetViewModelShowCreateButtonAndInfoGetVisibleGone);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelShowResetInfoGetResetPasswordSentInfoCreateAccountWarning);
        }
        // Listeners do not depend on model state, so they are attached only on a full rebind; each
        // click reads mViewModel at the moment it happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.menuHeaderLeftAction.setOnClickListener(mCallback68);
            this.menuHeaderRightAction.setOnClickListener(mCallback69);
            this.resetButton.setOnClickListener(mCallback70);
            this.submitButton.setOnClickListener(mCallback71);
        }
        // The reset button shows only while the password field is visible.
        if ((dirtyFlags & 0x61L) != 0) {

            this.resetButton.setVisibility(viewModelPasswordFieldVisibleBindingGetVisibleGone);
        }
        // Submit text is rewritten when showCreateButtonAndInfo, password visibility, the model or
        // a full rebind is marked; a change to showResetInfo alone leaves it.
        if ((dirtyFlags & 0x71L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelShowCreateButtonAndInfoGetButtonCreateProfileViewModelPasswordFieldVisibleBindingGetOkButtonNext);
        }
        // Included bindings are flushed after this binding's own writes, so they see the models
        // set above.
        executeBindingsOn(email);
        executeBindingsOn(password);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local and ignores the click when it is null; 1 sends
        // Back, 2 sends Close, 3 calls onClickForgottenPassword and 4 calls onClickSubmit.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationSignIn.MenuProfileRegistrationSignInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickMenuCommonButton((dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton.Close));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationSignIn.MenuProfileRegistrationSignInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickForgottenPassword();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationSignIn.MenuProfileRegistrationSignInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickMenuCommonButton((dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton.Back));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationSignIn.MenuProfileRegistrationSignInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    // 0x1 passwordField.visibleBinding, 0x2 email, 0x4 showResetInfo, 0x8 password,
    // 0x10 showCreateButtonAndInfo, 0x20 viewModel, 0x40 full rebind; higher bits are branch flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
