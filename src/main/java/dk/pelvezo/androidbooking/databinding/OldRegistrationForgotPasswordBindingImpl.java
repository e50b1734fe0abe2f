/*
 * Binds a forgot-password screen's views to a RegistrationForgotPasswordViewModel and writes edits
 * in the email field back into it. Observable changes and setViewModel set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose mask overlaps them. Four subscriptions, numbered 0 to 3 through
 * updateRegistration, route change callbacks through onFieldChange to the matching bit. The two
 * click listener classes are cached and repointed at the current view model on each rebind that
 * involves it.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class OldRegistrationForgotPasswordBindingImpl extends OldRegistrationForgotPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the headline views, which no expression here touches, to slots 6 and 7 of the
     * eight-slot array that mapBindings fills; sIncludes is null because no included layouts are
     * declared.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headlineLine, 6);
        sViewsWithIds.put(R.id.headline, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickNextAndroidViewViewOnClickListener;
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public OldRegistrationForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root layout, 1 to 5 are the views cast in the next
        // constructor, and 6 to 7 are the headline views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OldRegistrationForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable subscriptions, matching the local field ids 0 to 3
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags of the mapped views now that they are held in fields.
        this.back.setTag(null);
        this.buttonLine.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.registerBusy.setTag(null);
        setRootTag(root);
        // Forces the first full bind, and this is the only path that attaches the email text
        // watcher, because that step checks bit 0x20 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet no pending work is lost: 0x20 lies inside every
                // mask that executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are consulted; there are no included bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and an object of another type fails the cast with
        // ClassCastException. Any other id returns false, so the caller knows it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationForgotPasswordViewModel ViewModel) {
        // Subscribes to the view model itself as local field 3, so its property notifications
        // reach onChangeViewModel; passing null drops that subscription.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask that depends on the view model, so a new model refreshes
            // the listeners, email, background, text color and busy state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the slot number given to updateRegistration. Returning true
        // tells the base class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCentralColorButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty ViewModelIsBusy, int fieldId) {
        // Only a whole-object notification counts here; notifications carrying any other property
        // id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCentralColorButtonText(androidx.databinding.ObservableInt ViewModelCentralColorButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationForgotPasswordViewModel ViewModel, int fieldId) {
        // A whole-object notification reruns every model-dependent binding through 0x8. A
        // centralColorButton change sets only 0x10, and of the masks below only the background
        // mask 0x38 includes that bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.centralColorButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGet = null;
        android.view.View.OnClickListener viewModelOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickNextAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        android.graphics.drawable.Drawable viewModelCentralColorButton = null;
        int viewModelCentralColorButtonTextGet = 0;
        dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty viewModelIsBusy = null;
        int viewModelIsBusyGetViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsBusyGetViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsBusyGet = false;
        androidx.databinding.ObservableInt viewModelCentralColorButtonText = null;
        // When the model is null the locals keep their defaults: no click listeners, null email
        // text and background, text color 0, and isBusy read as false.
        dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationForgotPasswordViewModel viewModel = mViewModel;

        // Bits: 0x1 isBusy, 0x2 email, 0x4 button text color, 0x8 view model, 0x10
        // centralColorButton, 0x20 full invalidate. 0x3f is their union, so all reads are skipped
        // when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Reuses one cached instance of each listener class and repoints it at the current
            // model, rather than allocating on every rebind.
            if ((dirtyFlags & 0x28L) != 0) {
                    if (viewModel != null) {
                        if (mViewModelOnClickBackAndroidViewViewOnClickListener == null) {
                            mViewModelOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelOnClickBackAndroidViewViewOnClickListener = mViewModelOnClickBackAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelOnClickNextAndroidViewViewOnClickListener == null) {
                            mViewModelOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnClickNextAndroidViewViewOnClickListener = mViewModelOnClickNextAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        // Moves subscription 1 to whatever email observable the model now returns,
                        // or clears it when there is none, so later changes to that field raise
                        // bit 0x2.
                        updateRegistration(1, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read ViewModel.email.get()
                            viewModelEmailGet = viewModelEmail.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.centralColorButton
                        viewModelCentralColorButton = viewModel.getCentralColorButton();
                    }
            }
            // Subscription 2 tracks the observable text color, which feeds next.setTextColor
            // below.
            if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.centralColorButtonText
                            viewModelCentralColorButtonText = viewModel.getCentralColorButtonText();
                        }
                        updateRegistration(2, viewModelCentralColorButtonText);


                        if (viewModelCentralColorButtonText != null) {
                            // read ViewModel.centralColorButtonText.get()
                            viewModelCentralColorButtonTextGet = viewModelCentralColorButtonText.get();
                        }
            }
            if ((dirtyFlags & 0x29L) != 0) {


                        if (viewModel != null) {
                            // read ViewModel.isBusy
                            viewModelIsBusy = viewModel.isBusy();
                        }
                        // Subscription 0 follows the busy flag, whose value drives both visibility
                        // ternaries below.
                        updateRegistration(0, viewModelIsBusy);


                        if (viewModelIsBusy != null) {
                            // read ViewModel.isBusy.get()
                            viewModelIsBusyGet = viewModelIsBusy.get();
                        }


                        // Records the branch taken in the local copy only, 0x80 and 0x200 when
                        // busy and 0x40 and 0x100 otherwise; mDirtyFlags is not touched.
                        if((dirtyFlags & 0x29L) != 0) {
                            if(viewModelIsBusyGet) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                        }

                        // read ViewModel.isBusy.get() ? View.INVISIBLE : View.VISIBLE
                        viewModelIsBusyGetViewINVISIBLEViewVISIBLE = ((viewModelIsBusyGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read ViewModel.isBusy.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsBusyGetViewVISIBLEViewINVISIBLE = ((viewModelIsBusyGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Runs when the model changes or on a full invalidation; with a null model both buttons
        // get null listeners.
        if ((dirtyFlags & 0x28L) != 0) {

            this.back.setOnClickListener(viewModelOnClickBackAndroidViewViewOnClickListener);
            this.next.setOnClickListener(viewModelOnClickNextAndroidViewViewOnClickListener);
        }
        // The two views swap: busy true gives buttonLine INVISIBLE and registerBusy VISIBLE, and
        // false gives the reverse. INVISIBLE keeps the hidden view's space in the layout.
        if ((dirtyFlags & 0x29L) != 0) {

            this.buttonLine.setVisibility(viewModelIsBusyGetViewINVISIBLEViewVISIBLE);
            this.registerBusy.setVisibility(viewModelIsBusyGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attaches the inverse listener below as the after-change hook; the other three hooks
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
        }
        // Reruns when the model or its centralColorButton property changes; when the model is
        // null, a null drawable is passed through.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.next, viewModelCentralColorButton);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.next.setTextColor(viewModelCentralColorButtonTextGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationForgotPasswordViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener at all. Otherwise it
         * returns this same instance, whose onClick forwards to onClickBack.
         */
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationForgotPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickBack(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationForgotPasswordViewModel value;
        /**
         * Same pattern as OnClickListenerImpl, but clicks are forwarded to onClickNext.
         */
        public OnClickListenerImpl1 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationForgotPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickNext(view); 
        }
    }
    /**
     * Runs on each text change in the email EditText and copies the current text into
     * viewModel.email. The write is skipped when either the model or its email observable is null.
     * mViewModel is read at call time, so after setViewModel the text goes to the new model.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();

                boolean viewModelEmailJavaLangObjectNull = false;
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

}
