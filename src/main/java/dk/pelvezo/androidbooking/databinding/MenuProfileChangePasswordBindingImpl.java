/*
 * Connects the password-change menu layout to its view model. The constructor maps the view tree
 * into a 12-slot array, passes the named views to the base class, registers the busy overlay and
 * three edit-text rows (old, new and repeated new password) as child bindings, and wraps three
 * click targets. Changes set bits in mDirtyFlags under the object's lock and then request a
 * rebind. executeBindings takes and clears those bits, hands the four sub-view-models to the
 * children when the view model was set or everything was invalidated, and attaches listeners only
 * on a full invalidation. Clicks are routed by source id through _internalCallbackOnClick to the
 * current view model.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton;

public class MenuProfileChangePasswordBindingImpl extends MenuProfileChangePasswordBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has twelve slots: 0 root, 1 and 2 header actions, 3 content
        // container, 4 lines container, 5 submit button, 6 to 9 included layouts, and 10 and 11
        // the header container and label.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The main_busy include in slot 3 stores its binding in slot 9.
        sIncludes.setIncludes(3, 
            new String[] {"main_busy"},
            new int[] {9},
            new int[] {R.layout.main_busy});
        // The three rows land in slots 6, 7 and 8 in layout order. The constructor casts slot 6 to
        // the old password row, slot 7 to the new one and slot 8 to the repeated one, because the
        // base constructor takes its row arguments in a different order.
        sIncludes.setIncludes(4, 
            new String[] {"menu_edit_text_line", "menu_edit_text_line", "menu_edit_text_line"},
            new int[] {6, 7, 8},
            new int[] {R.layout.menu_edit_text_line,
                R.layout.menu_edit_text_line,
                R.layout.menu_edit_text_line});
        // The header container and label are located by resource id and placed in slots 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_header_container, 10);
        sViewsWithIds.put(R.id.menu_header_label, 11);
    }
    // views
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Bits: 0x1 new-password row, 0x2 old-password row, 0x4 repeated new-password row, 0x8 view
     * model set, 0x10 full invalidation. It starts with all bits set, and the constructor's call
     * to invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public MenuProfileChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array by the slot layout above, and the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MenuProfileChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, ids 0 to 2, which onFieldChange maps to the new, old and
        // repeated new rows in that order; this order differs from the slot order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (dk.pelvezo.androidbooking.androidviews.AutoResizeTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) bindings[7]
            , (dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) bindings[8]
            , (dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView3 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[9];
        // Ties the busy overlay's binding to this one as a child, as is done for the three rows
        // below.
        setContainedBinding(this.mboundView3);
        // Clears the tag each view carried from the layout for mapBindings, so these views hold no
        // tag afterwards.
        this.menuContentContainer.setTag(null);
        this.menuHeaderLeftAction.setTag(null);
        this.menuHeaderRightAction.setTag(null);
        setContainedBinding(this.menuProfileNewPassword);
        setContainedBinding(this.menuProfileNewPassword2);
        setContainedBinding(this.menuProfileOldPassword);
        this.menuRoot.setTag(null);
        this.profilePasswordLines.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 3);
        // Source ids matched in _internalCallbackOnClick: 3 (mCallback15) is submit, 1
        // (mCallback13) the left header action, and 2 (mCallback14) the right header action.
        mCallback13 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        mCallback14 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x10 and requests the first rebind, so listeners are attached even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone passes both the 0x18 test and the
                // 0x10 test in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Each row and the busy overlay are invalidated too, so they all rebind fully on the next
        // pass.
        menuProfileOldPassword.invalidateAll();
        menuProfileNewPassword.invalidateAll();
        menuProfileNewPassword2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each child, so one dirty child makes this binding
            // report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuProfileOldPassword.hasPendingBindings()) {
            return true;
        }
        if (menuProfileNewPassword.hasPendingBindings()) {
            return true;
        }
        if (menuProfileNewPassword2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangePassword.MenuProfileChangePasswordViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangePassword.MenuProfileChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction the flags are 0x10, so setting a model gives 0x18 and
            // both blocks run. A later model change alone gives 0x8, so the rows get the new
            // sub-models but the listeners are left as they are.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the @Bindable viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menuProfileOldPassword.setLifecycleOwner(lifecycleOwner);
        menuProfileNewPassword.setLifecycleOwner(lifecycleOwner);
        menuProfileNewPassword2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the new-password row, 1 the old-password row and 2 the repeated row;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuProfileNewPassword((dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) object, fieldId);
            case 1 :
                return onChangeMenuProfileOldPassword((dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) object, fieldId);
            case 2 :
                return onChangeMenuProfileNewPassword2((dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuProfileNewPassword(dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding MenuProfileNewPassword, int fieldId) {
        // Only a whole-object change (BR._all) sets the row's bit and returns true; each of the
        // three handlers follows this rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuProfileOldPassword(dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding MenuProfileOldPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuProfileNewPassword2(dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding MenuProfileNewPassword2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel viewModelNewPassword = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangePassword.MenuProfileChangePasswordViewModel viewModel = mViewModel;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel viewModelNewPassword2 = null;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel viewModelOldPassword = null;

        // 0x18 covers view model set (0x8) and full invalidation (0x10); the row bits 0x1 to 0x4
        // alone do not re-read the getters.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null view model leaves all four locals null, so every child receives a null view
            // model.
            if (viewModel != null) {
                viewModelBusyViewModel = viewModel.getBusyViewModel();
                viewModelNewPassword = viewModel.getNewPassword();
                viewModelNewPassword2 = viewModel.getNewPassword2();
                viewModelOldPassword = viewModel.getOldPassword();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setViewModel(viewModelBusyViewModel);
            this.menuProfileNewPassword.setViewModel(viewModelNewPassword);
            this.menuProfileNewPassword2.setViewModel(viewModelNewPassword2);
            this.menuProfileOldPassword.setViewModel(viewModelOldPassword);
        }
        // Listeners go on only during a full invalidation; each reads mViewModel at click time, so
        // a new model does not require reattaching them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.menuHeaderLeftAction.setOnClickListener(mCallback13);
            this.menuHeaderRightAction.setOnClickListener(mCallback14);
            this.submitButton.setOnClickListener(mCallback15);
        }
        // Every child runs its pending bindings on each pass, whatever bits were set here.
        executeBindingsOn(menuProfileOldPassword);
        executeBindingsOn(menuProfileNewPassword);
        executeBindingsOn(menuProfileNewPassword2);
        executeBindingsOn(mboundView3);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // In every case a null view model makes the click do nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangePassword.MenuProfileChangePasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Because mViewModel was read once into a local, the null check and the call act
                // on the same object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Submit button, source id 3.
                    viewModel.onClickSubmit();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangePassword.MenuProfileChangePasswordViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Left header action, source id 1, sends Back.
                    viewModel.onClickMenuCommonButton(MenuCommonButton.Back);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangePassword.MenuProfileChangePasswordViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Right header action, source id 2, sends Close.
                    viewModel.onClickMenuCommonButton(MenuCommonButton.Close);
                }
                break;
            }
        }
    }
}
