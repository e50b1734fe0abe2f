/*
 * Keeps the registration start screen in step with its RegistrationStartViewModel through a
 * bitmask of dirty flags. setViewModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits, reads only
 * the view-model values whose masks match, and pushes them into the views. Bit 0x1 tracks
 * hasIntegrationPolicy, 0x2 centralColorButtonText, 0x4 the view model itself, 0x8
 * centralColorButton, and 0x10 a full invalidation; 0x10 appears in every mask. Five small
 * listener classes route clicks on the back arrow, terms, create, login and integration-policy
 * views to matching view-model methods.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class OldRegistrationStartBindingImpl extends OldRegistrationStartBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // headlineLine is located by its id and placed in slot 6, the last of the 7 slots passed
        // to mapBindings. Slots 0–5 are filled from the layout's binding tags, which is why those
        // views have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headlineLine, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private OldRegistrationStartBindingImpl.OnClickListenerImpl mViewModelOnClickBackAndroidViewViewOnClickListener;
    private OldRegistrationStartBindingImpl.OnClickListenerImpl1 mViewModelOnClickIntegrationPolicyAndroidViewViewOnClickListener;
    private OldRegistrationStartBindingImpl.OnClickListenerImpl2 mViewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener;
    private OldRegistrationStartBindingImpl.OnClickListenerImpl3 mViewModelOnClickCreateAndroidViewViewOnClickListener;
    private OldRegistrationStartBindingImpl.OnClickListenerImpl4 mViewModelOnClickLoginAndroidViewViewOnClickListener;

    /**
     * Works in two phases. First it reads every value whose mask matches the snapshot into locals;
     * then it applies those locals to the views under the same masks. Anything not read stays at
     * its default (null listener, null drawable, color 0, GONE), so a null view model clears the
     * views rather than leaving old values in place.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock that setters and change callbacks use.
        // A change that arrives while views are being updated therefore sets a fresh bit for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasIntegrationPolicy = false;
        int viewModelHasIntegrationPolicyViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelCentralColorButton = null;
        androidx.databinding.ObservableBoolean viewModelHasIntegrationPolicyViewAndroidXDatabindingObservableObservableBooleanGet = null;
        int viewModelCentralColorButtonText = 0;
        androidx.databinding.ObservableInt viewModelCentralColorButtonText1 = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel viewModel = mViewModel;
        OldRegistrationStartBindingImpl.OnClickListenerImpl viewModelOnClickBackAndroidViewViewOnClickListener = null;
        OldRegistrationStartBindingImpl.OnClickListenerImpl1 viewModelOnClickIntegrationPolicyAndroidViewViewOnClickListener = null;
        OldRegistrationStartBindingImpl.OnClickListenerImpl2 viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener = null;
        OldRegistrationStartBindingImpl.OnClickListenerImpl3 viewModelOnClickCreateAndroidViewViewOnClickListener = null;
        OldRegistrationStartBindingImpl.OnClickListenerImpl4 viewModelOnClickLoginAndroidViewViewOnClickListener = null;

        // 0x14 is the view-model bit (0x4) or full invalidation (0x10). Listeners depend only on
        // which model is bound, so changes to the observables inside it never re-run this block.
        if ((dirtyFlags & 0x14L) != 0) {

            // When the model is null, all five locals stay null and the apply phase calls
            // setOnClickListener(null) on each view, which removes click handling.
            if (viewModel != null) {
                // read viewModel::onClickBack
                OnClickListenerImpl viewModelOnClickBackAndroidViewViewOnClickListenerTemp = mViewModelOnClickBackAndroidViewViewOnClickListener;
                if (viewModelOnClickBackAndroidViewViewOnClickListenerTemp == null) {
                    viewModelOnClickBackAndroidViewViewOnClickListenerTemp = new OnClickListenerImpl();
                    mViewModelOnClickBackAndroidViewViewOnClickListener = viewModelOnClickBackAndroidViewViewOnClickListenerTemp;
                }
                // The model is known to be non-null here, so setValue returns the listener itself
                // and not null.
                viewModelOnClickBackAndroidViewViewOnClickListenerTemp = viewModelOnClickBackAndroidViewViewOnClickListenerTemp.setValue(viewModel);
                // read viewModel::onClickIntegrationPolicy
                OnClickListenerImpl1 viewModelOnClickIntegrationPolicyAndroidViewViewOnClickListenerTemp = mViewModelOnClickIntegrationPolicyAndroidViewViewOnClickListener;
                if (viewModelOnClickIntegrationPolicyAndroidViewViewOnClickListenerTemp == null) {
                    viewModelOnClickIntegrationPolicyAndroidViewViewOnClickListenerTemp = new OnClickListenerImpl1();
                    mViewModelOnClickIntegrationPolicyAndroidViewViewOnClickListener = viewModelOnClickIntegrationPolicyAndroidViewViewOnClickListenerTemp;
                }
                viewModelOnClickIntegrationPolicyAndroidViewViewOnClickListenerTemp = viewModelOnClickIntegrationPolicyAndroidViewViewOnClickListenerTemp.setValue(viewModel);
                // read viewModel::onClickTermsAndConditions
                OnClickListenerImpl2 viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListenerTemp = mViewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener;
                if (viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListenerTemp == null) {
                    viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListenerTemp = new OnClickListenerImpl2();
                    mViewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener = viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListenerTemp;
                }
                viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListenerTemp = viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListenerTemp.setValue(viewModel);
                // read viewModel::onClickCreate
                OnClickListenerImpl3 viewModelOnClickCreateAndroidViewViewOnClickListenerTemp = mViewModelOnClickCreateAndroidViewViewOnClickListener;
                if (viewModelOnClickCreateAndroidViewViewOnClickListenerTemp == null) {
                    viewModelOnClickCreateAndroidViewViewOnClickListenerTemp = new OnClickListenerImpl3();
                    mViewModelOnClickCreateAndroidViewViewOnClickListener = viewModelOnClickCreateAndroidViewViewOnClickListenerTemp;
                }
                viewModelOnClickCreateAndroidViewViewOnClickListenerTemp = viewModelOnClickCreateAndroidViewViewOnClickListenerTemp.setValue(viewModel);
                // read viewModel::onClickLogin
                OnClickListenerImpl4 viewModelOnClickLoginAndroidViewViewOnClickListenerTemp = mViewModelOnClickLoginAndroidViewViewOnClickListener;
                if (viewModelOnClickLoginAndroidViewViewOnClickListenerTemp == null) {
                    viewModelOnClickLoginAndroidViewViewOnClickListenerTemp = new OnClickListenerImpl4();
                    mViewModelOnClickLoginAndroidViewViewOnClickListener = viewModelOnClickLoginAndroidViewViewOnClickListenerTemp;
                }
                viewModelOnClickLoginAndroidViewViewOnClickListenerTemp = viewModelOnClickLoginAndroidViewViewOnClickListenerTemp.setValue(viewModel);

                viewModelOnClickCreateAndroidViewViewOnClickListener = viewModelOnClickCreateAndroidViewViewOnClickListenerTemp;
                viewModelOnClickLoginAndroidViewViewOnClickListener = viewModelOnClickLoginAndroidViewViewOnClickListenerTemp;
                viewModelOnClickBackAndroidViewViewOnClickListener = viewModelOnClickBackAndroidViewViewOnClickListenerTemp;
                viewModelOnClickIntegrationPolicyAndroidViewViewOnClickListener = viewModelOnClickIntegrationPolicyAndroidViewViewOnClickListenerTemp;
                viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener = viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListenerTemp;
            }
        }
        // 0x15 adds bit 0x1, so this block runs when the hasIntegrationPolicy observable fires, as
        // well as on a new model or a full invalidation.
        if ((dirtyFlags & 0x15L) != 0) {

            if (viewModel != null) {
                // read viewModel.hasIntegrationPolicy
                viewModelHasIntegrationPolicyViewAndroidXDatabindingObservableObservableBooleanGet = viewModel.getHasIntegrationPolicy();
            }
            // Slot 0 follows whichever ObservableBoolean the current model returns, so a later
            // set() on it comes back through onFieldChange(0, …) and sets bit 0x1.
            updateRegistration(0, viewModelHasIntegrationPolicyViewAndroidXDatabindingObservableObservableBooleanGet);


            // If the model or its observable is null, the flag stays false and the policy view is
            // set to GONE. For example, a model whose observable holds true gives VISIBLE.
            if (viewModelHasIntegrationPolicyViewAndroidXDatabindingObservableObservableBooleanGet != null) {
                // read viewModel.hasIntegrationPolicy.get()
                viewModelHasIntegrationPolicy = viewModelHasIntegrationPolicyViewAndroidXDatabindingObservableObservableBooleanGet.get();
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelHasIntegrationPolicy) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.hasIntegrationPolicy.get() ? View.VISIBLE : View.GONE
                viewModelHasIntegrationPolicyViewVISIBLEViewGONE = ((viewModelHasIntegrationPolicy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c includes bit 0x8. If the view model announces BR.centralColorButton, only 0x8 is
        // set, so only this read and the matching background step run; listeners, text color and
        // visibility are left as they are.
        if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
                // read viewModel.centralColorButton
                viewModelCentralColorButton = viewModel.getCentralColorButton();
            }
        }
        // 0x16 adds bit 0x2, so setting a new value on the ObservableInt refreshes only the text
        // color (and, as part of the full mask, nothing else runs).
        if ((dirtyFlags & 0x16L) != 0) {

            if (viewModel != null) {
                // read viewModel.centralColorButtonText
                viewModelCentralColorButtonText1 = viewModel.getCentralColorButtonText();
            }
            // Slot 1 follows the current ObservableInt, so a later set() on it comes back through
            // onFieldChange(1, …).
            updateRegistration(1, viewModelCentralColorButtonText1);


            // With no model or observable, the color stays 0. As an ARGB int, 0 is fully
            // transparent, so the button text becomes invisible.
            if (viewModelCentralColorButtonText1 != null) {
                // read viewModel.centralColorButtonText.get()
                viewModelCentralColorButtonText = viewModelCentralColorButtonText1.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The apply phase reuses the read-phase masks, so a view is touched only when a value
            // it depends on may have changed.
            this.back.setOnClickListener(viewModelOnClickBackAndroidViewViewOnClickListener);
            this.buttonTermsAndConditions.setOnClickListener(viewModelOnClickTermsAndConditionsAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnClickCreateAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnClickLoginAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnClickIntegrationPolicyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The create and login views always share one background drawable object.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelCentralColorButton);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelCentralColorButton);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The create and login views always get the same text color.
            this.mboundView2.setTextColor(viewModelCentralColorButtonText);
            this.mboundView3.setTextColor(viewModelCentralColorButtonText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView5.setVisibility(viewModelHasIntegrationPolicyViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel value;
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller use the result directly as the
            // listener, which would then clear click handling on the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickBack(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickIntegrationPolicy for the policy
     * text view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel value;
        public OnClickListenerImpl1 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickIntegrationPolicy(view); 
        }
    }
    /**
     * Same pattern, forwarding to onClickTermsAndConditions for the terms view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel value;
        public OnClickListenerImpl2 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickTermsAndConditions(view); 
        }
    }
    /**
     * Same pattern, forwarding to onClickCreate for the create view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel value;
        public OnClickListenerImpl3 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickCreate(view); 
        }
    }
    /**
     * Same pattern, forwarding to onClickLogin for the login view.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel value;
        public OnClickListenerImpl4 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickLogin(view); 
        }
    }
    /**
     * mapBindings walks the view tree once and returns 7 slots: 0–5 from tags and 6 from
     * sViewsWithIds. The private constructor then picks the views out by index.
     */
    public OldRegistrationStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 3 reserves observable slots 0, 1 and 2, which onFieldChange maps to
     * hasIntegrationPolicy, centralColorButtonText and the view model. Slots 1, 4 and 6 become the
     * public back, terms and headline fields.
     */
    private OldRegistrationStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Tags are cleared once they have been used to find the views, so they are not mistaken
        // for app data later.
        this.back.setTag(null);
        this.buttonTermsAndConditions.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Associates the root view with this binding, which is how the static bind methods find an
        // existing binding.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setViewModel is never
        // called.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so the flags become exactly 0x10. Every mask includes 0x10, so
     * the next executeBindings re-reads and re-applies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, telling a generic caller that this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model in slot 2 before storing it, so its property notifications reach
     * onChangeViewModel. It then sets bit 0x4, which selects the listener, visibility, background
     * and text-color blocks, and requests a rebind. A null model is allowed and clears those
     * views.
     */
    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returning true means a bit was set and a rebind is needed. Unknown slots return false and
     * cause no work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasIntegrationPolicy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCentralColorButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is handled, because a set() on an ObservableBoolean reports the whole value as
     * changed.
     */
    private boolean onChangeViewModelHasIntegrationPolicy(androidx.databinding.ObservableBoolean ViewModelHasIntegrationPolicy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the ObservableInt, setting bit 0x2 so the next pass refreshes only the text
     * color.
     */
    private boolean onChangeViewModelCentralColorButtonText(androidx.databinding.ObservableInt ViewModelCentralColorButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) marks the model as replaced (0x4). A BR.centralColorButton
     * notification sets only 0x8, so only the background is refreshed; any other property id is
     * ignored.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.centralColorButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasIntegrationPolicy
        flag 1 (0x2L): viewModel.centralColorButtonText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.centralColorButton
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.hasIntegrationPolicy.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.hasIntegrationPolicy.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
