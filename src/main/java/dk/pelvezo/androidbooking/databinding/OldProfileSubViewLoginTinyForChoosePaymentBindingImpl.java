/*
 * Wires the small signed-out layout to its view model: a LinearLayout at binding index 0, a
 * TextView at 1 and the ImageView at 2. setSubViewModel and the observable callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * pushes values into the views. The three values pushed are the root's visibility from the inverse
 * of isLoggedIn, the TextView's colour from centralColorText, and a click listener that forwards
 * to the model. Observables are watched through updateRegistration slots 0 to 2, which
 * onFieldChange maps back to flags 0x1, 0x2 and 0x4.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class OldProfileSubViewLoginTinyForChoosePaymentBindingImpl extends OldProfileSubViewLoginTinyForChoosePaymentBinding {

    /**
     * No included layouts here, so the view map holds plain views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ImageView is found by its id and placed at bindings[2]; the other two views are
        // found through their layout tags.
        sViewsWithIds.put(R.id.imageView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mSubViewModelOnClickCreateAccountOrSignInAndroidViewViewOnClickListener;

    public OldProfileSubViewLoginTinyForChoosePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array (indexes 0 to 2), not the number of observable
        // slots passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OldProfileSubViewLoginTinyForChoosePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root so that later bind calls on that root can find it.
        setRootTag(root);
        // Forces a first full bind, so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 appears in every mask executeBindings tests (0xb, 0xa, 0xe), so this
                // one bit re-applies all three view properties.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39: binding id of subViewModel
        if (BR.subViewModel == variableId) {
            setSubViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel SubViewModel) {
        // Slot 1 moves the change listener from the previous model to the new one (or drops it for
        // null), so whole-object notifications from the model reach onChangeSubViewModel.
        updateRegistration(1, SubViewModel);
        this.mSubViewModel = SubViewModel;
        synchronized(this) {
            // 0x2 is part of all three masks, so a new model re-reads the colour, the listener and
            // the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means a flag was set
        // and a rebind is needed; an unknown slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubViewModelCentralColorText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSubViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel) object, fieldId);
            case 2 :
                return onChangeSubViewModelIsLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubViewModelCentralColorText(androidx.databinding.ObservableInt SubViewModelCentralColorText, int fieldId) {
        // Only whole-object notifications (BR._all) set the flag. A notification for one named
        // property of the same object returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel SubViewModel, int fieldId) {
        // A model that reports a change to a single property id is ignored here; only a BR._all
        // notification re-runs the model-dependent bindings.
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
            // The flags are copied and reset under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel subViewModel = mSubViewModel;
        int subViewModelCentralColorTextGet = 0;
        int subViewModelIsLoggedInVisibility = 0;
        boolean notSubViewModelIsLoggedInGet = false;
        androidx.databinding.ObservableInt subViewModelCentralColorText = null;
        OnClickListenerImpl subViewModelOnClickCreateAccountOrSignInListener = null;
        androidx.databinding.ObservableBoolean subViewModelIsLoggedIn = null;
        boolean subViewModelIsLoggedInGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers flags 0x1, 0x2 and 0x8. The colour is re-read when the ObservableInt
            // fires, when the model is replaced, or on a full invalidate.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (subViewModel != null) {
                        // read SubViewModel.centralColorText
                        subViewModelCentralColorText = subViewModel.getCentralColorText();
                    }
                    // Re-registers slot 0 on each pass, even with null, so the binding never keeps
                    // listening to a colour observable from an earlier model.
                    updateRegistration(0, subViewModelCentralColorText);

                // With no model or no observable, the colour stays 0, which is a fully transparent
                // ARGB value for setTextColor.
                if (subViewModelCentralColorText != null) {
                    // read SubViewModel.centralColorText.get()
                    subViewModelCentralColorTextGet = subViewModelCentralColorText.get();
                }
            }
            // 0xa covers only 0x2 and 0x8. The listener depends only on which model is set, not on
            // the observables.
            if ((dirtyFlags & 0xaL) != 0) {

                // The same listener instance is reused across passes. With a null model this block
                // is skipped, the local stays null, and the click listener is removed.
                if (subViewModel != null) {
                    // read SubViewModel::onClickCreateAccountOrSignIn
                    subViewModelOnClickCreateAccountOrSignInListener = (((mSubViewModelOnClickCreateAccountOrSignInAndroidViewViewOnClickListener == null) ? (mSubViewModelOnClickCreateAccountOrSignInAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSubViewModelOnClickCreateAccountOrSignInAndroidViewViewOnClickListener).setValue(subViewModel));
                }
            }
            // 0xe covers 0x2, 0x4 and 0x8. Visibility is recomputed when isLoggedIn fires, when
            // the model changes, or on a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (subViewModel != null) {
                        // read SubViewModel.isLoggedIn
                        subViewModelIsLoggedIn = subViewModel.isLoggedIn();
                    }
                    updateRegistration(2, subViewModelIsLoggedIn);

                // A null model or null observable reads as not logged in. For example, with no
                // model, notSubViewModelIsLoggedInGet is true and the layout is VISIBLE.
                if (subViewModelIsLoggedIn != null) {
                    // read SubViewModel.isLoggedIn.get()
                    subViewModelIsLoggedInGet = subViewModelIsLoggedIn.get();
                }


                // read !SubViewModel.isLoggedIn.get()
                notSubViewModelIsLoggedInGet = !subViewModelIsLoggedInGet;
                if((dirtyFlags & 0xeL) != 0) {
                    if(notSubViewModelIsLoggedInGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !SubViewModel.isLoggedIn.get() ? View.VISIBLE : View.GONE
                subViewModelIsLoggedInVisibility = ((notSubViewModelIsLoggedInGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Applied to the root LinearLayout, so the TextView and ImageView are hidden or shown
            // together with it.
            this.mboundView0.setVisibility(subViewModelIsLoggedInVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(subViewModelOnClickCreateAccountOrSignInListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The colour is written whenever its mask matches, even when it is the 0 fallback.
            this.mboundView1.setTextColor(subViewModelCentralColorTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set only from a non-null model in executeBindings, because setValue is never called when
         * the model is null.
         */
        private dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel value;
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view through to the model's handler.
            this.value.onClickCreateAccountOrSignIn(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): SubViewModel.centralColorText
        flag 1 (0x2L): SubViewModel
        flag 2 (0x4L): SubViewModel.isLoggedIn
        flag 3 (0x8L): null
        flag 4 (0x10L): !SubViewModel.isLoggedIn.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !SubViewModel.isLoggedIn.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
