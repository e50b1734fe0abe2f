/*
 * Binds a payment-cards profile screen to two view models. The signed-out sub view model is passed
 * to an included login layout and decides whether one section of the screen is shown. The
 * payment-cards view model supplies the terms text and two click handlers. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and updates only the views whose inputs changed, then runs the included
 * login binding, which shares this binding's lifecycle owner, invalidation and pending state.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class OldProfilePaymentCardsBindingImpl extends OldProfilePaymentCardsBinding  {

    /**
     * Tells mapBindings which layouts are included and into which array slots their bindings go.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that carry no binding expressions and are only handed
     * to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1 (the root linear layout) contains the login layout, and its binding goes into
        // slot 5, which the constructor stores as mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"old_profile_sub_view_login"},
            new int[] {5},
            new int[] {R.layout.old_profile_sub_view_login});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6, 7 and 8 are found by resource id, not by binding tag.
        sViewsWithIds.put(R.id.cards_list_view, 6);
        sViewsWithIds.put(R.id.add_card_row, 7);
        sViewsWithIds.put(R.id.bug_fix_bottom_cut_off, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Binding of the included login layout: it receives subViewModel, and it is invalidated, given
     * the lifecycle owner and executed together with this binding.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.OldProfileSubViewLoginBinding mboundView1;
    /**
     * Section that is visible only while subViewModel reports a logged-in user, and is GONE
     * otherwise, including when there is no sub view model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Row whose click runs the add-card handler of viewModel.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAddNewCreditCardAndroidViewViewOnClickListener;
    /**
     * Each listener object is created once and then reused; later passes only change the view
     * model it calls.
     */
    private OnClickListenerImpl1 mViewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener;

    /**
     * Maps the inflated root into a nine-slot array using the include and id tables above, then
     * hands it to the private constructor.
     */
    public OldProfilePaymentCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OldProfilePaymentCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observation slots: 0 for subViewModel, 1 for the terms text field,
        // 2 for the isLoggedIn flag; the casts decide which array slot becomes each base-class
        // view.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views once references to them are
        // held.
        this.buttonTermsAndConditions.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dk.pelvezo.androidbooking.databinding.OldProfileSubViewLoginBinding) bindings[5];
        // Registers the included binding so the base class treats it as part of this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.paymentCardsRootLinearLayout.setTag(null);
        setRootTag(root);
        // Makes the first pass write every view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them, because 0x10 alone appears in
                // every mask tested in executeBindings and so refreshes all views.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the login binding counts as pending here, so anyone waiting for this
        // binding to settle also waits for the included layout.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a known id with an object
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.subViewModel == variableId) {
            setSubViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfilePaymentCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel SubViewModel) {
        // Observes the new sub view model in slot 0, replacing any earlier one, so its
        // whole-object change notifications set bit 0x1.
        updateRegistration(0, SubViewModel);
        this.mSubViewModel = SubViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfilePaymentCardsViewModel ViewModel) {
        // The payment-cards view model itself is not registered for notifications; a new one is
        // picked up through this setter, and its terms text through the field observed in slot 1.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observable data follow the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler sets its flag and
        // returns true, which asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTextTermsAndConditions((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubViewModelIsLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel SubViewModel, int fieldId) {
        // Only BR._all, the id sent for a whole-object change, sets the flag; notifications for a
        // single property return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextTermsAndConditions(androidx.databinding.ObservableField<java.lang.String> ViewModelTextTermsAndConditions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubViewModelIsLoggedIn(androidx.databinding.ObservableBoolean SubViewModelIsLoggedIn, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets bits for a later pass. Example: a new sub view model sets only 0x1; 0x1 &
            // 0x15 re-reads isLoggedIn, 0x1 & 0x11 forwards it to the login binding, and 0x1 &
            // 0x1a and 0x1 & 0x18 are zero, so the terms text and listeners are left alone.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextTermsAndConditionsGetValue = null;
        int subViewModelIsLoggedInViewVISIBLEViewGONE = 0;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel subViewModel = mSubViewModel;
        androidx.databinding.ObservableBoolean subViewModelIsLoggedIn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextTermsAndConditions = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfilePaymentCardsViewModel viewModel = mViewModel;
        java.lang.String viewModelTextTermsAndConditionsGetValueViewModelTextTermsAndConditions = null;
        boolean subViewModelIsLoggedInGetValue = false;
        OnClickListenerImpl viewModelOnClickAddNewCreditCardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener = null;

        // 0x15 combines the subViewModel bit, its isLoggedIn bit and the invalidate-all bit.
        if ((dirtyFlags & 0x15L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (subViewModel != null) {
                        // read SubViewModel.isLoggedIn
                        subViewModelIsLoggedIn = subViewModel.isLoggedIn();
                    }
                    // Re-registering slot 2 moves observation to the current isLoggedIn object;
                    // when subViewModel is null it stops observing, so the old object no longer
                    // triggers rebinds.
                    updateRegistration(2, subViewModelIsLoggedIn);


                    // With no sub view model or no isLoggedIn object, the value stays false and
                    // the section below becomes GONE.
                    if (subViewModelIsLoggedIn != null) {
                        // read SubViewModel.isLoggedIn.get()
                        subViewModelIsLoggedInGetValue = subViewModelIsLoggedIn.get();
                    }
                // Records in the local copy which branch of the visibility choice was taken.
                if((dirtyFlags & 0x15L) != 0) {
                    if(subViewModelIsLoggedInGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read SubViewModel.isLoggedIn.get() ? View.VISIBLE : View.GONE
                    subViewModelIsLoggedInViewVISIBLEViewGONE = ((subViewModelIsLoggedInGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x1a combines the terms text bit, the viewModel bit and invalidate-all; re-registering
        // the text field in slot 1 makes later set calls on it rebind the button text.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.textTermsAndConditions
                    viewModelTextTermsAndConditions = viewModel.getTextTermsAndConditions();
                }
                updateRegistration(1, viewModelTextTermsAndConditions);


                if (viewModelTextTermsAndConditions != null) {
                    // read ViewModel.textTermsAndConditions.get()
                    viewModelTextTermsAndConditionsGetValueViewModelTextTermsAndConditions = viewModelTextTermsAndConditions.get();
                }
                viewModelTextTermsAndConditionsGetValue = viewModelTextTermsAndConditionsGetValueViewModelTextTermsAndConditions;
        }
        // 0x18 (a new viewModel or invalidate-all) rebuilds both click handlers; changes to the
        // terms text alone do not.
        if ((dirtyFlags & 0x18L) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    // When viewModel is null the local listener stays null, so the
                    // setOnClickListener calls below remove the handlers.
                    if (viewModel != null) {
                        // read ViewModel::onClickAddNewCreditCard
                        viewModelOnClickAddNewCreditCardAndroidViewViewOnClickListener = (((mViewModelOnClickAddNewCreditCardAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAddNewCreditCardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAddNewCreditCardAndroidViewViewOnClickListener).setValue(viewModel));
                    }

            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::onClickTermsAndConditions
                        viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener = (((mViewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener == null) ? (mViewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The terms button both opens the terms handler and shows the observed terms text.
            this.buttonTermsAndConditions.setOnClickListener(viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnClickAddNewCreditCardAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null string, from a missing view model or an unset field, is passed on to the text
            // adapter as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTermsAndConditions, viewModelTextTermsAndConditionsGetValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Only a new subViewModel or invalidate-all (0x11) forwards the sub view model; a
            // change to isLoggedIn alone does not.
            this.mboundView1.setSubViewModel(subViewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // mboundView2 shows for a logged-in user and is removed from layout otherwise.
            this.mboundView2.setVisibility(subViewModelIsLoggedInViewVISIBLEViewGONE);
        }
        // Runs the login binding's pending work now, after it has received the current
        // subViewModel, so both layouts update in the same pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfilePaymentCardsViewModel value;
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfilePaymentCardsViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller attaches no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null view model, so value is set
            // whenever that code attaches this listener.
            this.value.onClickAddNewCreditCard(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfilePaymentCardsViewModel value;
        public OnClickListenerImpl1 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfilePaymentCardsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Works like the add-card listener but calls the terms handler.
            this.value.onClickTermsAndConditions(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subViewModel
        flag 1 (0x2L): viewModel.textTermsAndConditions
        flag 2 (0x4L): subViewModel.isLoggedIn
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): subViewModel.isLoggedIn?View.VISIBLE:View.GONE
        flag 6 (0x40L): subViewModel.isLoggedIn?View.VISIBLE:View.GONE
    flag mapping end*/
}
