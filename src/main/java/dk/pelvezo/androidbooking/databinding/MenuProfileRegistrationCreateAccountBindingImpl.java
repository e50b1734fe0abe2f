/*
 * Binds the account-creation menu layout to its view model. The constructor maps the inflated
 * views into numbered slots, creates three click callbacks and marks everything dirty.
 * executeBindings then passes the view model's busy, email, password and repeat-password
 * sub-models to the included layouts and attaches the listeners. Dirty state is one bit mask
 * guarded by synchronized(this): setViewModel, invalidateAll and changes reported by the password
 * include set bits, and each binding pass clears them. Clicks come back through
 * _internalCallbackOnClick, which turns the callback id into a Back, Close or submit call on the
 * current view model.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton;

/**
 * Implements the callback Listener so the three click listeners built in the constructor route
 * their clicks back here, each tagged with its own source id.
 */
public class MenuProfileRegistrationCreateAccountBindingImpl extends MenuProfileRegistrationCreateAccountBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all. The layout in slot 3 holds the busy include at slot 9, and
        // the LinearLayout in slot 4 holds three edit-text-line includes at slots 6, 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"main_busy"},
            new int[] {9},
            new int[] {R.layout.main_busy});
        sIncludes.setIncludes(4, 
            new String[] {"menu_edit_text_line", "menu_edit_text_line", "menu_edit_text_line"},
            new int[] {6, 7, 8},
            new int[] {R.layout.menu_edit_text_line,
                R.layout.menu_edit_text_line,
                R.layout.menu_edit_text_line});
        // The header container and label are found by resource id and placed in slots 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_header_container, 10);
        sViewsWithIds.put(R.id.menu_header_label, 11);
    }
    // views
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView3;
    /**
     * Email-field include taken from slot 6; the busy include in the field above comes from slot
     * 9.
     */
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding mboundView4;
    /**
     * Repeat-password include from slot 8. Slot 7, the first password line, goes to the superclass
     * as password.
     */
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding mboundView41;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the view tree of root into a 12-entry array laid out by sIncludes and
     * sViewsWithIds; every index used in the private constructor refers to that array.
     */
    public MenuProfileRegistrationCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 matches the single observed child, the password include, which
     * reports to onFieldChange as local id 0.
     */
    private MenuProfileRegistrationCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (dk.pelvezo.androidbooking.androidviews.AutoResizeTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        // setContainedBinding registers each include as a child of this binding, so that
        // invalidation, pending checks and lifecycle owner reach it.
        this.mboundView3 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[9];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) bindings[6];
        setContainedBinding(this.mboundView4);
        this.mboundView41 = (dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) bindings[8];
        setContainedBinding(this.mboundView41);
        // Tags that located these views during mapping are reset to null now that the views are
        // held in fields.
        this.menuContentContainer.setTag(null);
        this.menuHeaderLeftAction.setTag(null);
        this.menuHeaderRightAction.setTag(null);
        this.menuRoot.setTag(null);
        setContainedBinding(this.password);
        this.profileEmailLines.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so later lookups from the root find it.
        setRootTag(root);
        // listeners
        mCallback10 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        mCallback11 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        mCallback12 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag 0x4, which means "rebind everything". The field initializer
     * sets all bits, but because this runs from the constructor the starting mask ends up as 0x4.
     * Each include is invalidated as well, so its views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
        password.invalidateAll();
        mboundView41.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or if any of the four includes has
     * pending bindings. Only the mask check runs under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (password.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing. A value of the
     * wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationCreateAccount.MenuProfileRegistrationCreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2 and asks for a rebind, so the next pass reads the sub-models of the new model.
     * Passing null clears all four includes, and the listeners are not reattached because 0x4
     * stays unset.
     */
    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationCreateAccount.MenuProfileRegistrationCreateAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every include so their observations follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        password.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the password include. Any other id returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePassword((dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets flag 0x1 and returns true; other ids are ignored. Flag 0x1 on
     * its own reads no view-model values, and the pass only flushes the includes.
     */
    private boolean onChangePassword(dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding Password, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so changes that arrive during the pass set fresh
     * bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationCreateAccount.MenuProfileRegistrationCreateAccountViewModel viewModel = mViewModel;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel viewModelPassword2Field = null;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel viewModelEmailField = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel viewModelPasswordField = null;

        // 0x6 covers a replaced view model (0x2) or a full invalidation (0x4). For example, after
        // setViewModel alone the mask is 0x2: 0x2 & 0x6 = 0x2, so the sub-models are read and
        // pushed, but 0x2 & 0x4 = 0, so the listeners are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the four locals stay null, and each include is then given
                // null.
                if (viewModel != null) {
                    // read viewModel.password2Field
                    viewModelPassword2Field = viewModel.getPassword2Field();
                    // read viewModel.emailField
                    viewModelEmailField = viewModel.getEmailField();
                    // read viewModel.busyViewModel
                    viewModelBusyViewModel = viewModel.getBusyViewModel();
                    // read viewModel.passwordField
                    viewModelPasswordField = viewModel.getPasswordField();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setViewModel(viewModelBusyViewModel);
            this.mboundView4.setViewModel(viewModelEmailField);
            this.mboundView41.setViewModel(viewModelPassword2Field);
            this.password.setViewModel(viewModelPasswordField);
        }
        // Listeners are attached only on full invalidation. They read mViewModel at click time, so
        // a new model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.menuHeaderLeftAction.setOnClickListener(mCallback10);
            this.menuHeaderRightAction.setOnClickListener(mCallback11);
            this.submitButton.setOnClickListener(mCallback12);
        }
        // The includes are always flushed, even when the mask held only 0x1, so their own pending
        // changes apply in this pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(password);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView3);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationCreateAccount.MenuProfileRegistrationCreateAccountViewModel viewModel = mViewModel;



        // The local copy read above is used for the whole click. Id 1 (left header action) sends
        // Back, 2 (right header action) sends Close, and 3 (submit button) calls onClickSubmit.
        // With no view model the click is dropped, and unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onClickMenuCommonButton(MenuCommonButton.Back)
                if ((viewModel) != (null)) {


                    viewModel.onClickMenuCommonButton(MenuCommonButton.Back);
                }
                break;
            }
            case 2: {
                // viewModel.onClickMenuCommonButton(MenuCommonButton.Close)
                if ((viewModel) != (null)) {


                    viewModel.onClickMenuCommonButton(MenuCommonButton.Close);
                }
                break;
            }
            case 3: {
                // viewModel.onClickSubmit()
                if ((viewModel) != (null)) {


                    viewModel.onClickSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): password
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
