/*
 * Connects the email-change menu layout to its view model. The constructor maps the inflated view
 * tree into an array, passes the named views to the base class, registers the busy overlay and two
 * edit-text rows as child bindings, and wraps three click targets. Each change is recorded as a
 * bit in mDirtyFlags under the object's lock and is followed by a rebind request. executeBindings
 * then takes and clears those bits. It pushes the email, password and busy sub-view-models into
 * the children only when the view model was set or everything was invalidated, and attaches click
 * listeners only on a full invalidation. Clicks come back through _internalCallbackOnClick, which
 * forwards them to whatever view model is current at that moment.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton;

public class MenuProfileChangeEmailBindingImpl extends MenuProfileChangeEmailBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eleven slots: 0 is the root, 1 and 2 the header actions, 3 the
        // content container, 4 the lines container, 5 the submit button, 6 to 8 the included
        // layouts, and 9 and 10 the header container and label.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 3 includes main_busy, and that include's binding is stored in slot 8.
        sIncludes.setIncludes(3, 
            new String[] {"main_busy"},
            new int[] {8},
            new int[] {R.layout.main_busy});
        // Slot 4 includes menu_edit_text_line twice; the first include lands in slot 6 (email) and
        // the second in slot 7 (password), matching the casts in the private constructor.
        sIncludes.setIncludes(4, 
            new String[] {"menu_edit_text_line", "menu_edit_text_line"},
            new int[] {6, 7},
            new int[] {R.layout.menu_edit_text_line,
                R.layout.menu_edit_text_line});
        // The header container and label are located by resource id and placed in slots 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_header_container, 9);
        sViewsWithIds.put(R.id.menu_header_label, 10);
    }
    // views
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Bits: 0x1 password row changed, 0x2 email row changed, 0x4 view model set, 0x8 full
     * invalidation. It starts with every bit set, but the constructor's call to invalidateAll
     * overwrites it with 0x8 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public MenuProfileChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-element array following the slot layout above;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MenuProfileChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1, which onFieldChange
        // dispatches to the password and email rows.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (dk.pelvezo.androidbooking.androidviews.AutoResizeTextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) bindings[6]
            , (dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView3 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[8];
        // Ties the busy overlay's binding to this one as a child, as is done for the two edit-text
        // rows below.
        setContainedBinding(this.mboundView3);
        // Clears the tag each view carried from the layout for mapBindings, so these views hold no
        // tag afterwards.
        this.menuContentContainer.setTag(null);
        this.menuHeaderLeftAction.setTag(null);
        this.menuHeaderRightAction.setTag(null);
        setContainedBinding(this.menuProfileEmail);
        setContainedBinding(this.menuProfilePassword);
        this.menuRoot.setTag(null);
        this.profileEmailLines.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback117 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 3);
        // Each wrapper carries the source id that _internalCallbackOnClick switches on: 3
        // (mCallback117) is submit, 1 (mCallback115) the left header action, and 2 (mCallback116)
        // the right header action.
        mCallback115 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        mCallback116 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x8 and requests the first rebind, so the listeners are attached even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes both the 0xc test and
                // the 0x8 test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so each re-applies its own bindings on the next pass.
        menuProfileEmail.invalidateAll();
        menuProfilePassword.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first, then each child in turn, so one dirty child
            // makes this binding report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuProfileEmail.hasPendingBindings()) {
            return true;
        }
        if (menuProfilePassword.hasPendingBindings()) {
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
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangeEmail.MenuProfileChangeEmailViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is reported as not set, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangeEmail.MenuProfileChangeEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: right after construction the flags are 0x8, so setting a model gives 0xc
            // and both blocks in executeBindings run. Setting another model later gives only 0x4,
            // which still passes the 0xc test but skips the listener block.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of the @Bindable viewModel property that it changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menuProfileEmail.setLifecycleOwner(lifecycleOwner);
        menuProfilePassword.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the password row and 1 the email row; any other id is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuProfilePassword((dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) object, fieldId);
            case 1 :
                return onChangeMenuProfileEmail((dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuProfilePassword(dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding MenuProfilePassword, int fieldId) {
        // Only a whole-object change (BR._all) of the child binding sets the password bit and
        // returns true; a change to a single property returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuProfileEmail(dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding MenuProfileEmail, int fieldId) {
        // Same rule as the password row, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while binding runs
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel viewModelEmail = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangeEmail.MenuProfileChangeEmailViewModel viewModel = mViewModel;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel viewModelPassword = null;

        // 0xc covers view model set (0x4) and full invalidation (0x8); the row bits 0x1 and 0x2
        // alone do not re-read the getters.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model the three locals stay null, so each child is handed a null
            // view model.
            if (viewModel != null) {
                viewModelEmail = viewModel.getEmail();
                viewModelBusyViewModel = viewModel.getBusyViewModel();
                viewModelPassword = viewModel.getPassword();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setViewModel(viewModelBusyViewModel);
            this.menuProfileEmail.setViewModel(viewModelEmail);
            this.menuProfilePassword.setViewModel(viewModelPassword);
        }
        // Listeners are attached only on a full invalidation; they need no replacing when the
        // model changes because each reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.menuHeaderLeftAction.setOnClickListener(mCallback115);
            this.menuHeaderRightAction.setOnClickListener(mCallback116);
            this.submitButton.setOnClickListener(mCallback117);
        }
        // Every child runs its pending bindings on each pass, whatever bits were set here.
        executeBindingsOn(menuProfileEmail);
        executeBindingsOn(menuProfilePassword);
        executeBindingsOn(mboundView3);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // In every case a null view model makes the click do nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangeEmail.MenuProfileChangeEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Because mViewModel was read once into a local, the null check and the call below
                // act on the same object even if setViewModel runs in between.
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
                dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangeEmail.MenuProfileChangeEmailViewModel viewModel = mViewModel;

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
                dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangeEmail.MenuProfileChangeEmailViewModel viewModel = mViewModel;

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
