/*
 * Concrete binding for the add-account menu. It maps twelve view slots from the inflated tree,
 * owns three nested bindings (email line, password line and a busy indicator), and turns clicks on
 * four views into calls on the view model. State lives in the mDirtyFlags bitmask: setters and
 * change callbacks set bits under the object lock. executeBindings takes and clears those bits,
 * pushes the model's sub-models into the nested bindings and, on a full invalidation only,
 * attaches click listeners. Nested bindings are invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class MenuProfileAddTaxinetAccountBindingImpl extends MenuProfileAddTaxinetAccountBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 (the content container) holds the busy layout at slot 9, and slot 4 (the email
        // lines container) holds two edit-line layouts at slots 7 and 8; the size 12 matches the
        // slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"main_busy"},
            new int[] {9},
            new int[] {R.layout.main_busy});
        sIncludes.setIncludes(4, 
            new String[] {"menu_edit_text_line", "menu_edit_text_line"},
            new int[] {7, 8},
            new int[] {R.layout.menu_edit_text_line,
                R.layout.menu_edit_text_line});
        // These views are found by id instead of by binding tag: the header container goes to slot
        // 10 and the header label to slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_header_container, 10);
        sViewsWithIds.put(R.id.menu_header_label, 11);
    }
    // views
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback81;

    /**
     * Bits: 0x1 means the password line changed, 0x2 the email line changed, 0x4 the view model
     * was replaced, and 0x8 is a full invalidation that also wires listeners. The field starts
     * with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before any
     * binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MenuProfileAddTaxinetAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-element array indexed by slot, including the
        // nested bindings for the include slots, before the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MenuProfileAddTaxinetAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange;
        // the casts fix which slot feeds which field, for example slot 0 is menuRoot and slot 5
        // the submit button.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (dk.pelvezo.androidbooking.androidviews.AutoResizeTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) bindings[7]
            , (dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The busy layout's binding has no public field, so it is kept here and registered as a
        // contained binding just like the two edit-line bindings.
        this.mboundView3 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[9];
        setContainedBinding(this.mboundView3);
        // Clears the tags that mapBindings used to find these views; setRootTag then tags the root
        // so the binding can be looked up from it.
        this.menuContentContainer.setTag(null);
        this.menuHeaderLeftAction.setTag(null);
        this.menuHeaderRightAction.setTag(null);
        setContainedBinding(this.menuProfileEmail);
        setContainedBinding(this.menuProfilePassword);
        this.menuRoot.setTag(null);
        this.profileEmailLines.setTag(null);
        this.submitButton.setTag(null);
        this.taxinetCreateAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        mCallback80 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 3);
        mCallback78 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        mCallback81 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 4);
        // Sets the 0x8 bit and schedules the first binding pass, which is the pass that attaches
        // these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending bits are replaced by 0x8, which
                // executeBindings treats as covering the listener block and, through the 0xc mask,
                // the sub-model block as well.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings are invalidated too, so their own views refresh on the same pass.
        menuProfileEmail.invalidateAll();
        menuProfilePassword.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or any of the three nested bindings has
            // pending work; the checks stop at the first hit.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountAdd.MenuProfileAddTaxinetAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountAdd.MenuProfileAddTaxinetAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the sub-model block; the listeners are not reattached on the next pass
            // because the 0x8 bit stays clear.
            mDirtyFlags |= 0x4L;
        }
        // Reports the change to observers of this binding, then schedules a rebind instead of
        // executing immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to every nested binding so their observations follow the same
        // lifecycle.
        menuProfileEmail.setLifecycleOwner(lifecycleOwner);
        menuProfilePassword.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the observed nested bindings, password and email; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuProfilePassword((dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) object, fieldId);
            case 1 :
                return onChangeMenuProfileEmail((dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuProfilePassword(dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding MenuProfilePassword, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets 0x1 and returns true so the base
        // class schedules a rebind, while other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuProfileEmail(dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding MenuProfileEmail, int fieldId) {
        // Same rule as for the password line, but the change is recorded with bit 0x2.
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
            // Takes and clears the bits in one locked step, so a setter running during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountAdd.MenuProfileAddTaxinetAccountViewModel viewModel = mViewModel;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel viewModelEmail = null;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel viewModelPassword = null;

        // 0xc combines the view-model bit 0x4 and the full-invalidation bit 0x8. Example: after
        // setViewModel alone the flags are 0x4, and 0x4 & 0xc is nonzero, so the sub-models are
        // read. But 0x4 & 0x8 is zero, so the listener block below is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model all three sub-models stay null and are pushed as null,
                // clearing the nested bindings.
                if (viewModel != null) {
                    // read viewModel.busyViewModel
                    viewModelBusyViewModel = viewModel.getBusyViewModel();
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.getPassword()
                    viewModelPassword = viewModel.getPassword();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setViewModel(viewModelBusyViewModel);
            this.menuProfileEmail.setViewModel(viewModelEmail);
            this.menuProfilePassword.setViewModel(viewModelPassword);
        }
        // Listeners and the underline are set only on a full invalidation, normally once after
        // construction, since they do not depend on the model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.menuHeaderLeftAction.setOnClickListener(mCallback78);
            this.menuHeaderRightAction.setOnClickListener(mCallback79);
            this.submitButton.setOnClickListener(mCallback80);
            this.taxinetCreateAccount.setOnClickListener(mCallback81);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setUnderlined(this.taxinetCreateAccount, true);
        }
        // Runs pending work in the nested bindings after their models were updated above, so they
        // render the new sub-models in this same pass.
        executeBindingsOn(menuProfileEmail);
        executeBindingsOn(menuProfilePassword);
        executeBindingsOn(mboundView3);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountAdd.MenuProfileAddTaxinetAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local before branching; every case does nothing when no
        // model is set, so clicks before setViewModel are dropped.
        switch(sourceId) {
            // Id 1 comes from the left header action and sends Back to the model.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickMenuCommonButton(dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton.Back);
                }
                break;
            }
            // Id 2 comes from the right header action and sends Close.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickMenuCommonButton(dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton.Close);
                }
                break;
            }
            // Id 3 comes from the submit button.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickSubmit();
                }
                break;
            }
            // Id 4 comes from the underlined create-account text.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountAdd.MenuAddTaxinetAccountButton.CreateTaxinetAccount);
                }
                break;
            }
        }
    }
}
