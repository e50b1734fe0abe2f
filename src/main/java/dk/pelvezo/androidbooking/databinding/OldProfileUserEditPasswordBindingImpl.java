/*
 * Binds the old-profile edit-password screen to an OldProfileUserEditPasswordViewModel. Three
 * included row bindings show the old, new and repeated password lines, the next view submits, and
 * the model's isBusy flag swaps the button row for the busy view. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits and pushes just the affected values into the views. onFieldChange maps each watched
 * object's local field id (0 to 5) back to its flag bit.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class OldProfileUserEditPasswordBindingImpl extends OldProfileUserEditPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills an array with nine slots, indexed by the numbers given in sIncludes
        // and sViewsWithIds, and the constructor reads slots 0 through 8 from it.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The layout in slot 1 includes the same row layout three times, and those rows land in
        // slots 5, 6 and 7 as OldProfileUserLine110Binding instances.
        sIncludes.setIncludes(1, 
            new String[] {"old_profile_user_line_110", "old_profile_user_line_110", "old_profile_user_line_110"},
            new int[] {5, 6, 7},
            new int[] {R.layout.old_profile_user_line_110, R.layout.old_profile_user_line_110, R.layout.old_profile_user_line_110});
        sViewsWithIds = new android.util.SparseIntArray();
        // textView2 is found by its id rather than by a binding tag, and it is placed in slot 8.
        sViewsWithIds.put(R.id.textView2, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelOnClickSubmitAndroidViewViewOnClickListener;

    public OldProfileUserEditPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must match the size used for sIncludes, or the included rows and textView2
        // would fall outside the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OldProfileUserEditPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable local fields, ids 0 to 5, that onFieldChange switches
        // on.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (dk.pelvezo.androidbooking.databinding.OldProfileUserLine110Binding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (dk.pelvezo.androidbooking.databinding.OldProfileUserLine110Binding) bindings[5]
            , (dk.pelvezo.androidbooking.databinding.OldProfileUserLine110Binding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // The binding tags are needed only while mapBindings locates the views, so they are
        // cleared once the views are mapped.
        this.buttonLine.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nestedScrollView.setTag(null);
        // Links the included row to this binding so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.newPassword);
        this.next.setTag(null);
        setContainedBinding(this.oldPassword);
        setContainedBinding(this.passwordReenter);
        this.registerBusy.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get default values even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x400 is part of every mask tested in
                // executeBindings and so on its own forces every view to be rebound.
                mDirtyFlags = 0x400L;
        }
        // Each included row keeps its own dirty flags, so each row has to be invalidated
        // separately.
        oldPassword.invalidateAll();
        newPassword.invalidateAll();
        passwordReenter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each included row, so a
        // pending row reports true even when this binding is clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (oldPassword.hasPendingBindings()) {
            return true;
        }
        if (newPassword.hasPendingBindings()) {
            return true;
        }
        if (passwordReenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller can tell the
        // value was not applied, and a value of the wrong type fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditPasswordViewModel ViewModel) {
        // Observes the new model as local field 4 so its property changes reach onChangeViewModel;
        // passing null only stops observing the previous model.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every group mask in executeBindings, so a new model refreshes every
            // bound value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included rows need the same lifecycle owner as this binding, so the owner is
        // forwarded to each of them.
        super.setLifecycleOwner(lifecycleOwner);
        oldPassword.setLifecycleOwner(lifecycleOwner);
        newPassword.setLifecycleOwner(lifecycleOwner);
        passwordReenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind, and false means the change is
        // ignored; unknown ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy(((dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty) object), fieldId);
            case 1 :
                return onChangeOldPassword(((dk.pelvezo.androidbooking.databinding.OldProfileUserLine110Binding) object), fieldId);
            case 2 :
                return onChangePasswordReenter(((dk.pelvezo.androidbooking.databinding.OldProfileUserLine110Binding) object), fieldId);
            case 3 :
                return onChangeViewModelCentralColorButtonText(((androidx.databinding.ObservableInt) object), fieldId);
            case 4 :
                return onChangeViewModel(((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditPasswordViewModel) object), fieldId);
            case 5 :
                return onChangeNewPassword(((dk.pelvezo.androidbooking.databinding.OldProfileUserLine110Binding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty ViewModelIsBusy, int fieldId) {
        // Only a whole-object change (BR._all) marks isBusy dirty; any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOldPassword(dk.pelvezo.androidbooking.databinding.OldProfileUserLine110Binding OldPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordReenter(dk.pelvezo.androidbooking.databinding.OldProfileUserLine110Binding PasswordReenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCentralColorButtonText(androidx.databinding.ObservableInt ViewModelCentralColorButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditPasswordViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x10 and so rebinds every group, while each named property
        // sets only its own bit. For example, userPasswordLine sets 0x80, which only mask 0x490
        // matches, so only newPassword's row model is reassigned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.userOldPasswordLine) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.userPasswordLine) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.userPassword2Line) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.centralColorButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPassword(dk.pelvezo.androidbooking.databinding.OldProfileUserLine110Binding NewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means that changes arriving while the
            // views are updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditPasswordViewModel viewModel = mViewModel;
        int centralColorButtonTextGet = 0;
        dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty viewModelIsBusy = null;
        int isBusyGetViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelCentralColorButtonText = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel userPasswordLine = null;
        int isBusyGetViewVISIBLEViewINVISIBLE = 0;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel userPassword2Line = null;
        android.graphics.drawable.Drawable viewModelCentralColorButton = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel userOldPasswordLine = null;
        boolean isBusyGet = false;
        android.view.View.OnClickListener viewModelOnClickSubmitAndroidViewViewOnClickListener = null;

        // 0x7d9 is the union of the group masks below. The row bits 0x2, 0x4 and 0x20 are not part
        // of it, because those rows are refreshed through executeBindingsOn.
        if ((dirtyFlags & 0x7d9L) != 0) {


            if ((dirtyFlags & 0x510L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userPassword2Line
                        userPassword2Line = viewModel.getUserPassword2Line();
                    }
            }
            // Recomputes the busy state when everything, the model or isBusy changed. With no
            // model or no isBusy object the value is false, which gives the button row VISIBLE and
            // the busy view INVISIBLE; true swaps both.
            if ((dirtyFlags & 0x411L) != 0) {

                    // read ViewModel.isBusy
                    viewModelIsBusy = viewModel != null ? viewModel.isBusy() : null;
                    // Watches the current isBusy observable as field 0, replacing any earlier one,
                    // so that its changes reach onChangeViewModelIsBusy.
                    updateRegistration(0, viewModelIsBusy);


                    // read ViewModel.isBusy.get()
                    isBusyGet = viewModelIsBusy != null ? viewModelIsBusy.get() : false;
                if((dirtyFlags & 0x411L) != 0) {
                    if(isBusyGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ViewModel.isBusy.get() ? View.INVISIBLE : View.VISIBLE
                    isBusyGetViewINVISIBLEViewVISIBLE = ((isBusyGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read ViewModel.isBusy.get() ? View.VISIBLE : View.INVISIBLE
                    isBusyGetViewVISIBLEViewINVISIBLE = ((isBusyGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x490L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userPasswordLine
                        userPasswordLine = viewModel.getUserPasswordLine();
                    }
            }
            if ((dirtyFlags & 0x410L) != 0) {

                    // One listener instance is cached and reused. Its setValue returns null for a
                    // null model, so with no model the variable stays null and the click handler
                    // is removed.
                    if (viewModel != null) {
                        // read ViewModel::onClickSubmit
                        viewModelOnClickSubmitAndroidViewViewOnClickListener = (((mViewModelOnClickSubmitAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x450L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userOldPasswordLine
                        userOldPasswordLine = viewModel.getUserOldPasswordLine();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.centralColorButton
                        viewModelCentralColorButton = viewModel.getCentralColorButton();
                    }
            }
            // With no model or no text observable the color falls back to 0, which is a fully
            // transparent ARGB color.
            if ((dirtyFlags & 0x418L) != 0) {

                    // read ViewModel.centralColorButtonText
                    viewModelCentralColorButtonText = viewModel != null ? viewModel.getCentralColorButtonText() : null;
                    // Watches the text color observable as field 3, so a change to it re-enters
                    // here through flag 0x8.
                    updateRegistration(3, viewModelCentralColorButtonText);


                    // read ViewModel.centralColorButtonText.get()
                    centralColorButtonTextGet = viewModelCentralColorButtonText != null ? viewModelCentralColorButtonText.get() : 0;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x411L) != 0) {

            // The two views always get opposite visibilities, so only one of the button row and
            // the busy view shows at a time.
            this.buttonLine.setVisibility(isBusyGetViewINVISIBLEViewVISIBLE);
            this.registerBusy.setVisibility(isBusyGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            // Each row receives its own line view model, which is null when there is no model.
            this.newPassword.setRowViewModel(userPasswordLine);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.next, viewModelCentralColorButton);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.next.setOnClickListener(viewModelOnClickSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x418L) != 0) {

            this.next.setTextColor(centralColorButtonTextGet);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            this.oldPassword.setRowViewModel(userOldPasswordLine);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            this.passwordReenter.setRowViewModel(userPassword2Line);
        }
        // Flushes each included row now, after its row model has been set, so the rows show the
        // new values within the same pass.
        executeBindingsOn(oldPassword);
        executeBindingsOn(newPassword);
        executeBindingsOn(passwordReenter);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler keeps the last model it was given, and onClick forwards the clicked view to
         * that model's onClickSubmit.
         */
        private dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditPasswordViewModel value;
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSubmit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.isBusy
        flag 1 (0x2L): oldPassword
        flag 2 (0x4L): passwordReenter
        flag 3 (0x8L): ViewModel.centralColorButtonText
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): newPassword
        flag 6 (0x40L): ViewModel.userOldPasswordLine
        flag 7 (0x80L): ViewModel.userPasswordLine
        flag 8 (0x100L): ViewModel.userPassword2Line
        flag 9 (0x200L): ViewModel.centralColorButton
        flag 10 (0x400L): null
        flag 11 (0x800L): ViewModel.isBusy.get() ? View.INVISIBLE : View.VISIBLE
        flag 12 (0x1000L): ViewModel.isBusy.get() ? View.INVISIBLE : View.VISIBLE
        flag 13 (0x2000L): ViewModel.isBusy.get() ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): ViewModel.isBusy.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
