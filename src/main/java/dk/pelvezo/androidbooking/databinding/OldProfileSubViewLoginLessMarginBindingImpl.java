/*
 * Binds the reduced-margin signed-out login block to an OldProfileSubViewSignedOutViewModel. The
 * LinearLayout root becomes VISIBLE while isLoggedIn holds false and GONE otherwise, and the
 * TextView at index 1 gets its text color from centralColorText and a click listener that calls
 * onClickCreateAccountOrSignIn. Change sources set bits in mDirtyFlags: the setter sets 0x2,
 * observable slots 0, 1 and 2 set 0x1, 0x2 and 0x4, and invalidateAll sets 0x8. executeBindings
 * snapshots and clears the bits, then evaluates only the expressions whose masks intersect them
 * and applies the results. The setter registers the model in slot 1, and binding re-registers its
 * two observables in slots 0 and 2.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel;

import dk.pelvezo.androidbooking.BR;

public class OldProfileSubViewLoginLessMarginBindingImpl extends OldProfileSubViewLoginLessMarginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Reused between passes; setValue re-targets it at the current model so each rebind avoids a
     * new allocation.
     */
    @Nullable
    private OnClickListenerImpl mSubViewModelOnClickCreateAccountOrSignInAndroidViewViewOnClickListener;

    public OldProfileSubViewLoginLessMarginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root sits at index 0 and the TextView at index 1. Both tables are null because
        // nothing is included and no views are bound by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OldProfileSubViewLoginLessMarginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts observable slots, not the two views.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x8 and queues the first
        // pass, so views are populated even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of masks 0xb, 0xa and 0xe, so every expression is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.subViewModel == variableId) {
            setSubViewModel((OldProfileSubViewSignedOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubViewModel(@Nullable OldProfileSubViewSignedOutViewModel SubViewModel) {
        // Unhooks the previous model from slot 1 before storing the new one; a null argument just
        // unhooks, so a replaced model can no longer dirty this binding.
        updateRegistration(1, SubViewModel);
        this.mSubViewModel = SubViewModel;
        synchronized(this) {
            // 0x2 lies in every mask, so swapping the model refreshes color, listener and
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the ids passed to updateRegistration; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubViewModelCentralColorText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSubViewModel((OldProfileSubViewSignedOutViewModel) object, fieldId);
            case 2 :
                return onChangeSubViewModelIsLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubViewModelCentralColorText(androidx.databinding.ObservableInt SubViewModelCentralColorText, int fieldId) {
        // Value changes on ObservableInt arrive as all-properties notifications; bit 0x1 is only
        // in mask 0xb, so only the text color is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubViewModel(OldProfileSubViewSignedOutViewModel SubViewModel, int fieldId) {
        // A targeted property change from the model is ignored here; only BR._all forces a full
        // refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubViewModelIsLoggedIn(androidx.databinding.ObservableBoolean SubViewModelIsLoggedIn, int fieldId) {
        // Bit 0x4 appears only in mask 0xe, so login-state changes affect visibility and nothing
        // else.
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
        int subViewModelCentralColorTextGet = 0;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel subViewModel = mSubViewModel;
        boolean isLoggedInVisNegIsLoggedIn1 = false;
        boolean isLoggedInIsLoggedIn = false;
        int isLoggedInVisIsLoggedIn0 = 0;
        dk.pelvezo.androidbooking.databinding.OldProfileSubViewLoginLessMarginBindingImpl.OnClickListenerImpl subViewModelOnClickCreateAccountOrSignInAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt subViewModelCentralColorText = null;
        androidx.databinding.ObservableBoolean subViewModelIsLoggedIn = null;

        synchronized(this) {
            // Taking and zeroing the bits inside the lock means a change that lands mid-pass stays
            // in mDirtyFlags and schedules a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0 to 3 are covered by 0xf; no other bits lead to expression reads.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: with dirtyFlags 0x4 after an isLoggedIn change, 0x4 & 0xb and 0x4 & 0xa are
            // zero, so only the 0xe block below runs.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (subViewModel != null) {
                        // read subViewModel.centralColorText
                        subViewModelCentralColorText = subViewModel.getCentralColorText();
                    }
                    // Registration happens even for null, which drops a stale slot-0 listener when
                    // the model or its observable goes away.
                    updateRegistration(0, subViewModelCentralColorText);


                    // The color stays 0, the transparent color int, if the model or observable is
                    // missing.
                    if (subViewModelCentralColorText != null) {
                        // read subViewModel.centralColorText.get()
                        subViewModelCentralColorTextGet = subViewModelCentralColorText.get();
                    }
            }
            if ((dirtyFlags & 0xaL) != 0) {



                    // A null model leaves the listener null; setValue also returns null for a null
                    // value, so the view gets no listener.
                    if (subViewModel != null) {
                        // read (subViewModel)::onClickCreateAccountOrSignIn
                        subViewModelOnClickCreateAccountOrSignInAndroidViewViewOnClickListener = ((mSubViewModelOnClickCreateAccountOrSignInAndroidViewViewOnClickListener == null) ? (mSubViewModelOnClickCreateAccountOrSignInAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSubViewModelOnClickCreateAccountOrSignInAndroidViewViewOnClickListener).setValue(subViewModel);
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (subViewModel != null) {
                        // read subViewModel.isLoggedIn
                        subViewModelIsLoggedIn = subViewModel.isLoggedIn();
                    }
                    // Slot 2 is re-pointed on each visibility pass to the ObservableBoolean the
                    // current model returns.
                    updateRegistration(2, subViewModelIsLoggedIn);


                    // Without a model or observable, isLoggedIn stays false. Example: true negates
                    // to false and gives View.GONE; false gives View.VISIBLE.
                    if (subViewModelIsLoggedIn != null) {
                        // read subViewModel.isLoggedIn.get()
                        isLoggedInIsLoggedIn = subViewModelIsLoggedIn.get();
                    }
                // read !subViewModel.isLoggedIn.get()
                isLoggedInVisNegIsLoggedIn1 = !isLoggedInIsLoggedIn;
                if((dirtyFlags & 0xeL) != 0) {
                    if(isLoggedInVisNegIsLoggedIn1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read !subViewModel.isLoggedIn.get() ? View.VISIBLE : View.GONE
                    isLoggedInVisIsLoggedIn0 = (isLoggedInVisNegIsLoggedIn1) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility is set on the root alone; the TextView, inside the root's tree,
            // disappears with it.
            this.mboundView0.setVisibility(isLoggedInVisIsLoggedIn0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener here clears whatever listener an earlier model installed.
            this.mboundView1.setOnClickListener(subViewModelOnClickCreateAccountOrSignInAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // setTextColor takes a color int, so centralColorText must hold a resolved color
            // rather than a resource id.
            this.mboundView1.setTextColor(subViewModelCentralColorTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OldProfileSubViewSignedOutViewModel value;
        /**
         * A null result tells executeBindings to install no listener rather than one that would
         * call through null.
         */
        public OnClickListenerImpl setValue(OldProfileSubViewSignedOutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the model stored by the most recent setValue, that is, the model current
            // at the last pass that hit mask 0xa.
            this.value.onClickCreateAccountOrSignIn(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subViewModel.centralColorText
        flag 1 (0x2L): subViewModel
        flag 2 (0x4L): subViewModel.isLoggedIn
        flag 3 (0x8L): null
        flag 4 (0x10L): !subViewModel.isLoggedIn.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !subViewModel.isLoggedIn.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
