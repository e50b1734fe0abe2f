/*
 * Binds an email-edit screen to its view model: it finds the layout's views and two embedded row
 * bindings, observes the view model and three of its observable values, and pushes their current
 * values into the views. Each change marks a bit in mDirtyFlags, and requestRebind schedules
 * executeBindings. executeBindings snapshots and clears the bits, reads only the values whose bits
 * are set, and then updates the matching views. The email and password rows are child bindings:
 * this binding hands each its row view model, forwards invalidation and the lifecycle owner to
 * them, and runs their bindings after its own.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class OldProfileUserEditEmailBindingImpl extends OldProfileUserEditEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; slot 1, the inner LinearLayout, embeds two copies of the row
        // layout, which land in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"old_profile_user_line", "old_profile_user_line"},
            new int[] {5, 6},
            new int[] {R.layout.old_profile_user_line,
                R.layout.old_profile_user_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // textView2 has no binding expression but has an id, so it is given slot 7 to be exposed
        // as a field.
        sViewsWithIds.put(R.id.textView2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickSubmitAndroidViewViewOnClickListener;

    public OldProfileUserEditEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an eight-slot array, indexed as set
        // up in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OldProfileUserEditEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots; ids 0 to 5 are the cases handled in
        // onFieldChange. The casts rely on the slot layout above, so slot 0 is the scroll view and
        // slots 5 and 6 are the two rows.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[3]
            , (dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags on the bound views, and registering the two rows as contained
        // bindings, must happen before the first bind.
        this.buttonLine.setTag(null);
        setContainedBinding(this.email);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nestedScrollView.setTag(null);
        this.next.setTag(null);
        setContainedBinding(this.password);
        this.registerBusy.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the all-ones starting value of mDirtyFlags is replaced
        // here by the single invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) is in every mask that executeBindings tests, so all values are
                // re-read on the next pass.
                mDirtyFlags = 0x200L;
        }
        // The rows keep their own dirty state, so they are invalidated separately.
        email.invalidateAll();
        password.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either row counts; the rows are checked only when this
            // binding has none of its own.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id is ignored and reported as not set.
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditEmailViewModel ViewModel) {
        // Observes the new view model under local id 5, so its property notifications reach
        // onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) is in every mask in executeBindings, so a new view model refreshes all
            // views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
        password.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the slot the object was registered under; an unknown
        // slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty) object, fieldId);
            case 1 :
                return onChangeEmail((dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmailValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePassword((dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) object, fieldId);
            case 4 :
                return onChangeViewModelCentralColorButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditEmailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty ViewModelIsBusy, int fieldId) {
        // Only a whole-object change (BR._all) marks the busy bit; a notification for any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding Email, int fieldId) {
        // Bits 1 and 2 below, like bit 3, are set on a whole-object change; bits 1 and 3 are in
        // none of the masks tested in executeBindings, so on their own they run only the row
        // bindings at its end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailValid(androidx.databinding.ObservableBoolean ViewModelIsEmailValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding Password, int fieldId) {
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
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditEmailViewModel ViewModel, int fieldId) {
        // A whole-object change on the view model marks bit 5; each named property below marks
        // only its own bit, so, for example, a userEmailLine change (0x40) re-runs only the blocks
        // whose masks include 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // userEmailLine
        else if (fieldId == BR.userEmailLine) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving while the views are
            // updated set fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsEmailValidGet = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditEmailViewModel viewModel = mViewModel;
        // Defaults used when the view model or an observable is null: not busy, email not valid,
        // no listener and a text color of 0.
        int viewModelIsBusyViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsBusyViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelCentralColorButtonTextGet = null;
        int viewModelCentralColorButtonTextGetColorEditRowErrorTextInt0xe57246ffViewModelCentralColorButtonTextGetColorEditRowTextInvalidInt0xfaf8ebffViewModelCentralColorButtonTextGetColorBackSecondaryInvalidInt0x5e7179ff = 0;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel viewModelUserPasswordLine = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel viewModelUserEmailLine = null;
        android.graphics.drawable.Drawable viewModelCentralColorButton = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty viewModelIsBusyGet = null;
        boolean viewModelIsEmailValidGetValue = false;
        OnClickListenerImpl viewModelOnClickSubmitAndroidViewViewOnClickListener = null;

        boolean viewModelIsBusyGetValue = false;
        // 0x3f5 is the union of the property bits read in this block plus bit 5 and bit 9; every
        // inner mask adds 0x220, for example 0x221 means isBusy, view model or invalidate-all.
        if ((dirtyFlags & 0x3f5L) != 0) {


            if ((dirtyFlags & 0x260L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userEmailLine
                        viewModelUserEmailLine = viewModel.getUserEmailLine();
                    }
            }

            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy()
                        viewModelIsBusyGet = viewModel.isBusy();
                    }
                    // Re-registers slot 0 on the isBusy object currently held, so a new view
                    // model's flag is observed in place of the old one's.
                    updateRegistration(0, viewModelIsBusyGet);


                    if (viewModelIsBusyGet != null) {
                        // read viewModel.isBusy().get()
                        viewModelIsBusyGetValue = viewModelIsBusyGet.get();
                    }
                if((dirtyFlags & 0x221L) != 0) {
                    if(viewModelIsBusyGetValue) {
                            // Marks in the local copy of the flags which branch of the two
                            // visibility conditionals was taken.
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The two visibilities are opposite: busy hides buttonLine and shows registerBusy;
                // not busy, including a null view model, does the reverse.
                if (viewModelIsBusyGetValue) {
                     viewModelIsBusyViewINVISIBLEViewVISIBLE = View.INVISIBLE;
                     viewModelIsBusyViewVISIBLEViewINVISIBLE = View.VISIBLE;
                } else {
                     viewModelIsBusyViewINVISIBLEViewVISIBLE = View.VISIBLE;
                     viewModelIsBusyViewVISIBLEViewINVISIBLE = View.INVISIBLE;
                }
            }

            if ((dirtyFlags & 0x224L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmailValid()
                        viewModelIsEmailValidGet = viewModel.isEmailValid();
                    }
                    updateRegistration(2, viewModelIsEmailValidGet);


                    if (viewModelIsEmailValidGet != null) {
                        // read viewModel.isEmailValid().get()
                        viewModelIsEmailValidGetValue = viewModelIsEmailValidGet.get();
                    }
                else {
                        // With no isEmailValid observable the submit button is disabled.
                        viewModelIsEmailValidGetValue = false;
                }
            }

            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPasswordLine
                        viewModelUserPasswordLine = viewModel.getUserPasswordLine();
                    }
            }
        }
        // Read outside the 0x3f5 block, but 0x320 lies within that mask, so the effect is the
        // same.
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.centralColorButton
                    viewModelCentralColorButton = viewModel.getCentralColorButton();
                }
        }
        if ((dirtyFlags & 0x220L) != 0) {
                if (viewModel != null) {
                    // read (viewModel::onClickSubmit)
                    mViewModelOnClickSubmitAndroidViewViewOnClickListener = (mViewModelOnClickSubmitAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mViewModelOnClickSubmitAndroidViewViewOnClickListener;
                    // read (viewModel::onClickSubmit).setValue(viewModel)
                    viewModelOnClickSubmitAndroidViewViewOnClickListener = mViewModelOnClickSubmitAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x230L) != 0) {


            if ((dirtyFlags & 0x230L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.centralColorButtonText
                        viewModelCentralColorButtonTextGet = viewModel.getCentralColorButtonText();
                    }
                    // Observes the color observable under slot 4, so a new color triggers
                    // onChangeViewModelCentralColorButtonText.
                    updateRegistration(4, viewModelCentralColorButtonTextGet);


                    if (viewModelCentralColorButtonTextGet != null) {
                        // read viewModel.centralColorButtonText.get()
                        viewModelCentralColorButtonTextGetColorEditRowErrorTextInt0xe57246ffViewModelCentralColorButtonTextGetColorEditRowTextInvalidInt0xfaf8ebffViewModelCentralColorButtonTextGetColorBackSecondaryInvalidInt0x5e7179ff = viewModelCentralColorButtonTextGet.get();
                    }
            }
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // The view updates follow the same masks as the reads above, so a view is touched only
            // when a value it shows may have changed.
            this.buttonLine.setVisibility(viewModelIsBusyViewINVISIBLEViewVISIBLE);
            this.registerBusy.setVisibility(viewModelIsBusyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            this.email.setRowViewModel(viewModelUserEmailLine);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.next, viewModelCentralColorButton);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            // The submit button stays disabled until the view model reports a valid email.
            this.next.setEnabled(viewModelIsEmailValidGetValue);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.next.setOnClickListener(viewModelOnClickSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            this.next.setTextColor(viewModelCentralColorButtonTextGetColorEditRowErrorTextInt0xe57246ffViewModelCentralColorButtonTextGetColorEditRowTextInvalidInt0xfaf8ebffViewModelCentralColorButtonTextGetColorBackSecondaryInvalidInt0x5e7179ff);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.password.setRowViewModel(viewModelUserPasswordLine);
        }
        // The rows run their own bindings last, after receiving their row view models above.
        executeBindingsOn(email);
        executeBindingsOn(password);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditEmailViewModel value;
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditEmailViewModel value) {
            this.value = value;
            // Returning null when no view model is given keeps a listener from being attached with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on value having been set; setValue makes this listener reachable only for a
            // non-null view model.
            this.value.onClickSubmit(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): email
        flag 2 (0x4L): viewModel.isEmailValid
        flag 3 (0x8L): password
        flag 4 (0x10L): viewModel.centralColorButtonText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.userEmailLine
        flag 7 (0x80L): viewModel.userPasswordLine
        flag 8 (0x100L): viewModel.centralColorButton
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewModel.isBusy.get() ? View.INVISIBLE : View.VISIBLE
        flag 11 (0x800L): viewModel.isBusy.get() ? View.INVISIBLE : View.VISIBLE
        flag 12 (0x1000L): viewModel.isBusy.get() ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.isBusy.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
