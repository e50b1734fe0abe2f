/*
 * Binds the drive_list layout to an OldProfileSubViewSignedOutViewModel. It forwards the view
 * model to an included login sub-layout and shows or hides an inner FrameLayout according to the
 * model's isLoggedIn flag. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and applies only the
 * affected updates. Listeners registered in slot 0 (the view model) and slot 1 (its isLoggedIn
 * ObservableBoolean) feed onFieldChange, so a change to either marks the binding dirty again.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class DriveListBindingImpl extends DriveListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a five-slot array: 0 the root FrameLayout, 1 the inner FrameLayout, 2
        // the included login binding, 3 the drive list, and 4 the empty view. The login include is
        // declared under view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"old_profile_sub_view_login"},
            new int[] {2},
            new int[] {R.layout.old_profile_sub_view_login});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_drive_list, 3);
        sViewsWithIds.put(R.id.drive_list_empty_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.OldProfileSubViewLoginBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public DriveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DriveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (dk.pelvezo.androidbooking.old.gui.view.profiledrivehistory.RecyclerViewWithClickPropagationAndEmptyView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (dk.pelvezo.androidbooking.databinding.OldProfileSubViewLoginBinding) bindings[2];
        // Links the included login binding to this one, so its pending work is driven from here,
        // as executeBindings does with executeBindingsOn.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the initial view model
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit: executeBindings masks with 0x7 and 0x5, so 0x4
                // triggers both the visibility update and the forward to the included layout.
                // Assigning instead of OR-ing drops pending 0x1 and 0x2 bits, which 0x4 already
                // covers.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, because it receives the same view model.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included login layout also counts, because executeBindings runs it
        // in the same pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.subViewModel is accepted; any other id leaves state unchanged and returns false,
        // telling the caller the variable does not belong to this layout.
        if (BR.subViewModel == variableId) {
            setSubViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel SubViewModel) {
        // Moves the slot-0 listener to the new view model, or removes it for null, so the model's
        // whole-object changes reach onChangeSubViewModel.
        updateRegistration(0, SubViewModel);
        this.mSubViewModel = SubViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that subViewModel changed. The rebind request that
        // follows schedules executeBindings.
        notifyPropertyChanged(BR.subViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included login layout uses the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 is the view model and 1 its
        // isLoggedIn flag. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel) object, fieldId);
            case 1 :
                return onChangeSubViewModelIsLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel SubViewModel, int fieldId) {
        // Only whole-object notifications (BR._all) mark the view model dirty. Changes to single
        // properties are ignored here because isLoggedIn is tracked separately in slot 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubViewModelIsLoggedIn(androidx.databinding.ObservableBoolean SubViewModelIsLoggedIn, int fieldId) {
        // An ObservableBoolean reports a new value as a whole-object change, so this is the path
        // by which toggling isLoggedIn sets bit 0x2.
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
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int subViewModelIsLoggedInViewVISIBLEViewGONE = 0;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel subViewModel = mSubViewModel;
        androidx.databinding.ObservableBoolean subViewModelIsLoggedIn = null;
        boolean subViewModelIsLoggedInViewVISIBLEViewGONEJavaLangBooleanFalseSubViewModelIsLoggedInViewVISIBLEViewGONE2 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves subViewModelIsLoggedIn null and the flag false, so the
                // inner layout ends up GONE.
                if (subViewModel != null) {
                    // read subViewModel.isLoggedIn
                    subViewModelIsLoggedIn = subViewModel.isLoggedIn();
                }
                // Re-registering on every pass moves the slot-1 listener if the view model returns
                // a different ObservableBoolean, and drops it when the result is null.
                updateRegistration(1, subViewModelIsLoggedIn);


                if (subViewModelIsLoggedIn != null) {
                    // read subViewModel.isLoggedIn.get()
                    subViewModelIsLoggedInViewVISIBLEViewGONEJavaLangBooleanFalseSubViewModelIsLoggedInViewVISIBLEViewGONE2 = subViewModelIsLoggedIn.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(subViewModelIsLoggedInViewVISIBLEViewGONEJavaLangBooleanFalseSubViewModelIsLoggedInViewVISIBLEViewGONE2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read subViewModel.isLoggedIn ? View.VISIBLE : View.GONE
                subViewModelIsLoggedInViewVISIBLEViewGONE = ((subViewModelIsLoggedInViewVISIBLEViewGONEJavaLangBooleanFalseSubViewModelIsLoggedInViewVISIBLEViewGONE2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bits 0x1 and 0x4 forward the view model; a lone isLoggedIn change (0x2) only updates
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView01.setSubViewModel(subViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoggedIn true gives View.VISIBLE; false, a null flag or a null view model
            // gives View.GONE, which removes the frame from layout.
            this.mboundView1.setVisibility(subViewModelIsLoggedInViewVISIBLEViewGONE);
        }
        // Runs the included layout's pending bindings in the same pass, after it has received the
        // new view model.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
