/*
 * Connects the profile menu layout to a MenuProfileViewModel. It maps the inflated views, attaches
 * ten click listeners that forward to the view model, and keeps button and debug-panel visibility
 * in step with the view model's ObservableBoolean fields. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, invalidateAll and the onChange handlers. executeBindings later
 * takes and clears that mask and re-applies only the view updates whose bits are set. Three nested
 * MenuEditTextLineBinding instances (name, email, and a third line fed the phone model) receive
 * forwarded invalidation, lifecycle owner and pending checks. Clicks all come back through
 * _internalCallbackOnClick, keyed by a source id.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets each OnClickListener built with this binding and an
 * integer id call back into _internalCallbackOnClick with that id, so one method serves every
 * clickable view.
 */
public class MenuProfileBindingImpl extends MenuProfileBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to 21 to match the slot count passed to mapBindings; slots 0 to 20 hold every
        // mapped view or included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The LinearLayout in slot 3 hosts three menu_edit_text_line includes placed in slots 14,
        // 15 and 16; the constructor hands 14 to the superclass as menuProfileName, 15 as
        // menuProfileEmail, and keeps 16 itself as mboundView31.
        sIncludes.setIncludes(3,
                new String[] { "menu_edit_text_line", "menu_edit_text_line", "menu_edit_text_line" },
                new int[] { 14, 15, 16 },
                new int[] { R.layout.menu_edit_text_line, R.layout.menu_edit_text_line, R.layout.menu_edit_text_line });
        // Views that have ids but no bound expressions, placed in slots 17 to 20 so the
        // constructor can pass them to the superclass as the content container (19), header
        // container (17), header label (18) and bottom button row (20).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_header_container, 17);
        sViewsWithIds.put(R.id.menu_header_label, 18);
        sViewsWithIds.put(R.id.menu_content_container, 19);
        sViewsWithIds.put(R.id.menu_profile_bottom_buttons, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Third included edit-text line (slot 16); executeBindings gives it the view model's phone
     * model, while the name and email lines live in the superclass fields.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding mboundView31;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener is created once in the constructor with a fixed source id, and
     * _internalCallbackOnClick decides what the click does from that id alone.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the root view and fills a 21-entry array using the include table and id
     * table above; the private constructor then casts each slot to its view type.
     */
    public MenuProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MenuProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching the ids 0 to 6 handled in
        // onFieldChange. Slots 1 and 2 are the header's left and right action images, and slot 0
        // is the root ConstraintLayout.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (dk.pelvezo.androidbooking.androidviews.AutoResizeTextView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) bindings[15]
            , (dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView10 = (android.widget.TextView) bindings[10];
        // Clearing the tag removes the marker that was used to find this view while mapping,
        // leaving the view's tag free; each bound view below gets the same treatment.
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) bindings[16];
        // Registers the included binding as a child of this one, so it takes part in this
        // binding's rebind cycle; the two superclass includes are registered a few lines below.
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.menuHeaderLeftAction.setTag(null);
        this.menuHeaderRightAction.setTag(null);
        setContainedBinding(this.menuProfileEmail);
        setContainedBinding(this.menuProfileName);
        this.menuRoot.setTag(null);
        // Associates the root view with this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        // The id equals the field's number minus 24, for example mCallback25 gets 1 and
        // mCallback34 gets 10. executeBindings attaches every listener once, under the
        // invalidateAll bit.
        mCallback25 = new OnClickListener(this, 1);
        mCallback33 = new OnClickListener(this, 9);
        mCallback29 = new OnClickListener(this, 5);
        mCallback30 = new OnClickListener(this, 6);
        mCallback28 = new OnClickListener(this, 4);
        mCallback26 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 10);
        mCallback32 = new OnClickListener(this, 8);
        mCallback31 = new OnClickListener(this, 7);
        // Called last so the first executeBindings pass sees bit 0x100, attaches all listeners and
        // reads the whole view model.
        invalidateAll();
    }

    /**
     * Replaces the mask with exactly 0x100 instead of OR-ing it in. Every mask tested in
     * executeBindings (0x1ed, 0x181, 0x184, 0x188, 0x180, 0x1a0, 0x1c0, 0x100) contains that bit,
     * so one full pass recomputes everything. The nested bindings are invalidated first, so the
     * requested rebind covers them as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        menuProfileName.invalidateAll();
        menuProfileEmail.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own mask is non-zero or any of the three nested bindings
     * still has work. Only the read of mDirtyFlags is locked; the nested checks use each child's
     * own state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuProfileName.hasPendingBindings()) {
            return true;
        }
        if (menuProfileEmail.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false so the caller knows the
     * variable was not handled. Passing an object of another type under that id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.menu.profile.MenuProfileViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x80 appears in every view-model mask, so the next pass re-reads all observables and
     * sub-models. The listeners are not reattached (that needs 0x100) and do not need to be,
     * because clicks read mViewModel at the moment they happen.
     */
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.menu.profile.MenuProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the three nested bindings so their own observations follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menuProfileName.setLifecycleOwner(lifecycleOwner);
        menuProfileEmail.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the registration slot. Slots 0, 2, 3, 5 and 6 are registered by
     * updateRegistration in executeBindings, and slots 1 and 4 are the name and email bindings.
     * Each handler sets the bit numbered by its slot, so slot 0 gives 0x1 and slot 6 gives 0x40,
     * and returns whether anything was marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleShowTaxiAccountButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMenuProfileName((dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleChangePasswordButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleAddTaxiAccountButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMenuProfileEmail((dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding) object, fieldId);
            case 5 :
                return onChangeViewModelShowDebugButtons((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelExpandDebugPanel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks its bit only when fieldId is BR._all; any other field id leaves the mask unchanged and
     * returns false. Bit 0x1 falls inside 0x1ed and 0x181, so the next pass re-reads just this
     * flag and resets mboundView4's visibility.
     */
    private boolean onChangeViewModelVisibleShowTaxiAccountButton(androidx.databinding.ObservableBoolean ViewModelVisibleShowTaxiAccountButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeMenuProfileName(dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding MenuProfileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelVisibleChangePasswordButton(androidx.databinding.ObservableBoolean ViewModelVisibleChangePasswordButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelVisibleAddTaxiAccountButton(androidx.databinding.ObservableBoolean ViewModelVisibleAddTaxiAccountButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeMenuProfileEmail(dk.pelvezo.androidbooking.databinding.MenuEditTextLineBinding MenuProfileEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelShowDebugButtons(androidx.databinding.ObservableBoolean ViewModelShowDebugButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelExpandDebugPanel(androidx.databinding.ObservableBoolean ViewModelExpandDebugPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }

    /**
     * The mask is copied to a local and cleared under the lock. A change that arrives during the
     * pass sets fresh bits for a later pass instead of being wiped out by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model or an observable is null, every Get stays false. The toggled buttons
        // and the debug row then end up GONE, mboundView8 VISIBLE and mboundView9 GONE.
        int viewModelVisibleShowTaxiAccountButtonViewGONEViewVISIBLE = 0;
        int viewModelVisibleChangePasswordButtonViewGONEViewVISIBLE = 0;
        int viewModelVisibleAddTaxiAccountButtonViewGONEViewVISIBLE = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.profile.MenuProfileViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelVisibleShowTaxiAccountButton = null;
        int viewModelShowDebugButtonsViewGONEViewVISIBLE = 0;
        int viewModelExpandDebugPanelViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelVisibleChangePasswordButton = null;
        int viewModelExpandDebugPanelViewVISIBLEViewGONE = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel viewModelEmail = null;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel viewModelPhone = null;
        androidx.databinding.ObservableBoolean viewModelShowDebugButtons = null;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel viewModelName = null;
        androidx.databinding.ObservableBoolean viewModelExpandDebugPanel = null;
        androidx.databinding.ObservableBoolean viewModelVisibleAddTaxiAccountButton = null;
        boolean viewModelVisibleShowTaxiAccountButtonGet = false;
        boolean viewModelVisibleChangePasswordButtonGet = false;
        boolean viewModelVisibleAddTaxiAccountButtonGet = false;
        boolean viewModelShowDebugButtonsGet = false;
        boolean viewModelExpandDebugPanelGet = false;

        // Outer gate combining the three button-visibility masks; 0x1ed is 0x1 | 0x4 | 0x8 | 0x20
        // | 0x40 | 0x80 | 0x100.
        if ((dirtyFlags & 0x1edL) != 0) {


                // 0x181 is this observable's bit 0x1 plus the view-model bit 0x80 and the
                // invalidateAll bit 0x100.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibleShowTaxiAccountButton
                        viewModelVisibleShowTaxiAccountButton = viewModel.getVisibleShowTaxiAccountButton();
                    }
                    // Re-points slot 0 at whatever observable the current view model returns, or
                    // at null. After a view-model swap, only the new object's changes reach
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelVisibleShowTaxiAccountButton);
                    if (viewModelVisibleShowTaxiAccountButton != null) {
                        // read ViewModel.visibleShowTaxiAccountButton.get()
                        viewModelVisibleShowTaxiAccountButtonGet = viewModelVisibleShowTaxiAccountButton.get();
                    }
                            // These outcome bits are set on the local copy only and are not
                            // written back to mDirtyFlags.
                            if(viewModelVisibleShowTaxiAccountButtonGet){
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                    // A true value gives VISIBLE and a false value gives GONE. A missing view
                    // model or observable also gives GONE, because the Get stays false.
                    viewModelVisibleShowTaxiAccountButtonViewGONEViewVISIBLE = ((viewModelVisibleShowTaxiAccountButtonGet) ? android.view.View.VISIBLE : android.view.View.GONE);
                }


                // Same steps for the change-password flag: 0x184 adds its bit 0x4 to 0x80 and
                // 0x100, and registration slot 2 tracks the observable.
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibleChangePasswordButton
                        viewModelVisibleChangePasswordButton = viewModel.getVisibleChangePasswordButton();
                    }
                    updateRegistration(2, viewModelVisibleChangePasswordButton);
                    if (viewModelVisibleChangePasswordButton != null) {
                        // read ViewModel.visibleChangePasswordButton.get()
                        viewModelVisibleChangePasswordButtonGet = viewModelVisibleChangePasswordButton.get();
                    }
                            if(viewModelVisibleChangePasswordButtonGet){
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                    viewModelVisibleChangePasswordButtonViewGONEViewVISIBLE = ((viewModelVisibleChangePasswordButtonGet) ? android.view.View.VISIBLE : android.view.View.GONE);
                }


                // Same steps for the add-taxi-account flag under 0x188, with registration slot 3.
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibleAddTaxiAccountButton
                        viewModelVisibleAddTaxiAccountButton = viewModel.getVisibleAddTaxiAccountButton();
                    }
                    updateRegistration(3, viewModelVisibleAddTaxiAccountButton);
                    if (viewModelVisibleAddTaxiAccountButton != null) {
                        // read ViewModel.visibleAddTaxiAccountButton.get()
                        viewModelVisibleAddTaxiAccountButtonGet = viewModelVisibleAddTaxiAccountButton.get();
                    }
                            if(viewModelVisibleAddTaxiAccountButtonGet){
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                    viewModelVisibleAddTaxiAccountButtonViewGONEViewVISIBLE = ((viewModelVisibleAddTaxiAccountButtonGet) ? android.view.View.VISIBLE : android.view.View.GONE);
                }
        }
        // The three edit-text sub-models are read but never registered. A new object from
        // getEmail, getPhone or getName is picked up only after setViewModel or invalidateAll sets
        // 0x80 or 0x100.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // 0x1a0 joins the showDebugButtons bit 0x20 with 0x80 and 0x100; registration slot 5
        // follows the observable.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDebugButtons
                    viewModelShowDebugButtons = viewModel.getShowDebugButtons();
                }
                updateRegistration(5, viewModelShowDebugButtons);
                    if (viewModelShowDebugButtons != null) {
                        // read ViewModel.showDebugButtons.get()
                        viewModelShowDebugButtonsGet = viewModelShowDebugButtons.get();
                    }
                            if(viewModelShowDebugButtonsGet){
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                viewModelShowDebugButtonsViewGONEViewVISIBLE = ((viewModelShowDebugButtonsGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // One flag drives two views in opposite directions. The observable uses slot 6, under mask
        // 0x1c0.
        if ((dirtyFlags & 0x1c0L) != 0) {
            if(viewModel != null) {
                // read viewModel.expandDebugPanel
                viewModelExpandDebugPanel = viewModel.getExpandDebugPanel();
            }
            updateRegistration(6, viewModelExpandDebugPanel);
                    if (viewModelExpandDebugPanel != null) {
                        // read ViewModel.expandDebugPanel.get()
                        viewModelExpandDebugPanelGet = viewModelExpandDebugPanel.get();
                    }
                            if(viewModelExpandDebugPanelGet){
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                            if(!viewModelExpandDebugPanelGet){
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
            // With expandDebugPanel true, mboundView8 (the view whose click opens the panel)
            // becomes GONE and mboundView9 becomes VISIBLE; with false it is the reverse.
            viewModelExpandDebugPanelViewGONEViewVISIBLE = ((viewModelExpandDebugPanelGet) ? android.view.View.GONE : android.view.View.VISIBLE);
            viewModelExpandDebugPanelViewVISIBLEViewGONE = ((viewModelExpandDebugPanelGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only the invalidateAll bit attaches listeners, and the constructor's invalidateAll
        // guarantees this runs on the first pass.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView10.setOnClickListener(mCallback31);
            this.mboundView11.setOnClickListener(mCallback32);
            this.mboundView12.setOnClickListener(mCallback33);
            this.mboundView13.setOnClickListener(mCallback34);
            this.mboundView4.setOnClickListener(mCallback27);
            this.mboundView5.setOnClickListener(mCallback28);
            this.mboundView6.setOnClickListener(mCallback29);
            this.mboundView8.setOnClickListener(mCallback30);
            this.menuHeaderLeftAction.setOnClickListener(mCallback25);
            this.menuHeaderRightAction.setOnClickListener(mCallback26);
        }
        // Each setter is guarded by the same mask as the step that computed its value, so a
        // skipped computation never writes its default 0 (VISIBLE) onto a view.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView5.setVisibility(viewModelVisibleAddTaxiAccountButtonViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView7.setVisibility(viewModelShowDebugButtonsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView6.setVisibility(viewModelVisibleChangePasswordButtonViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The third included line is bound to the phone model, the superclass lines to email
            // and name.
            this.mboundView31.setViewModel(viewModelPhone);
            this.menuProfileEmail.setViewModel(viewModelEmail);
            this.menuProfileName.setViewModel(viewModelName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView8.setVisibility(viewModelExpandDebugPanelViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelExpandDebugPanelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView4.setVisibility(viewModelVisibleShowTaxiAccountButtonViewGONEViewVISIBLE);
        }
        // The nested bindings run after this binding has handed them their new view models, so
        // those models are shown in the same pass.
        executeBindingsOn(menuProfileName);
        executeBindingsOn(menuProfileEmail);
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.menu.profile.MenuProfileViewModel viewModel = mViewModel;



        // The view model is read once into a local, and each case acts only if it is non-null, so
        // clicks before setViewModel or after setting null do nothing. Ids 1 and 2 come from the
        // header's left and right images, 3 to 5 from mboundView4 to mboundView6, 6 from
        // mboundView8, and 7 to 10 from mboundView10 to mboundView13.
        switch(sourceId) {
            // Id 1 is mCallback25 on menuHeaderLeftAction, reported to the view model as the
            // common Back button.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickMenuCommonButton(dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton.Back);
                }
                break;
            }
            // Id 2 is mCallback26 on menuHeaderRightAction, reported as the common Close button.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickMenuCommonButton(dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton.Close);
                }
                break;
            }
            // Id 3 comes from mboundView4, whose visibility follows visibleShowTaxiAccountButton.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.menu.profile.MenuProfileButton.ShowTaxiAccount);
                }
                break;
            }
            // Id 4 comes from mboundView5, shown only while visibleAddTaxiAccountButton is true.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.menu.profile.MenuProfileButton.AddTaxiAccount);
                }
                break;
            }
            // Id 5 comes from mboundView6, shown only while visibleChangePasswordButton is true.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.menu.profile.MenuProfileButton.ChangePassword);
                }
                break;
            }
            // Id 6 comes from mboundView8, which is visible only while expandDebugPanel is false;
            // it calls a dedicated method instead of onClick.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShowDebugPanel();
                }
                break;
            }
            // Ids 7 to 10 come from the four text views mboundView10 to mboundView13 inside
            // mboundView9, which is visible only while the debug panel is expanded.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.menu.profile.MenuProfileButton.DebugGenerateTrips);
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.menu.profile.MenuProfileButton.DebugGenerateManyTrips);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.menu.profile.MenuProfileButton.DebugDeleteAllTrips);
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.menu.profile.MenuProfileButton.DebugClearPhone);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleShowTaxiAccountButton
        flag 1 (0x2L): menuProfileName
        flag 2 (0x4L): viewModel.visibleChangePasswordButton
        flag 3 (0x8L): viewModel.visibleAddTaxiAccountButton
        flag 4 (0x10L): menuProfileEmail
        flag 5 (0x20L): viewModel.showDebugButtons
        flag 6 (0x40L): viewModel.expandDebugPanel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): !ViewModel.expandDebugPanel.get() is false
        flag 10 (0x400L): !ViewModel.expandDebugPanel.get() is true
        flag 11 (0x800L): ViewModel.visibleChangePasswordButton.get() is false
        flag 12 (0x1000L): ViewModel.visibleChangePasswordButton.get() is true
        flag 13 (0x2000L): ViewModel.showDebugButtons.get() is false
        flag 14 (0x4000L): ViewModel.showDebugButtons.get() is true
        flag 15 (0x8000L): ViewModel.expandDebugPanel.get() is false
        flag 16 (0x10000L): ViewModel.expandDebugPanel.get() is true
        flag 17 (0x20000L): ViewModel.visibleAddTaxiAccountButton.get() is false
        flag 18 (0x40000L): ViewModel.visibleAddTaxiAccountButton.get() is true
        flag 19 (0x80000L): ViewModel.visibleShowTaxiAccountButton.get() is false
        flag 20 (0x100000L): ViewModel.visibleShowTaxiAccountButton.get() is true
    flag mapping end*/
}
