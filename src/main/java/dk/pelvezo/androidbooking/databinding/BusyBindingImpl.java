/*
 * Toggles the visibility of one LinearLayout from the ObservableBoolean returned by the bound
 * BusyMarkerViewModel's isBusy(). setViewModel and setVariable store the model, set a dirty bit
 * and request a rebind. A change reported by the registered ObservableBoolean sets another bit
 * through onFieldChange. executeBindings then takes and clears mDirtyFlags under the lock,
 * re-registers on the current boolean, reads it and sets VISIBLE or INVISIBLE. mDirtyFlags is the
 * only state these paths share, and every read or write of it synchronizes on this.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;

public class BusyBindingImpl extends BusyBinding  {

    /**
     * No included layouts and no id-to-slot map are needed, because the root view is the only view
     * this binding keeps.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public BusyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1, mapBindings returns a one-element array whose slot 0 holds the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BusyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one executeBindings registers for
        // the isBusy boolean.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tag on the view is cleared before setRootTag stores this binding on the root view.
        this.busy.setTag(null);
        setRootTag(root);
        // Forces a first pass even when no view model is ever set: with viewModel null the boolean
        // reads false and the view becomes INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so every pending bit is replaced by 0x4; that bit lies
                // inside the 0x7 mask executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidation until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and reports false, so the caller can
        // tell the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.BusyMarkerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.BusyMarkerViewModel ViewModel) {
        // Written outside the lock; executeBindings copies it into a local before reading it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced; it falls inside the 0x7 mask, so the next
            // pass re-reads isBusy().
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isBusy ObservableBoolean registered in executeBindings; any other
                // slot id reports no change.
                return onChangeViewModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.databinding.ObservableBoolean ViewModelIsBusy, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableBoolean reports when its value is
        // set, marks bit 0x1; returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means bits set while views are being
        // updated start a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        dk.pelvezo.androidbooking.gui.viewmodel.BusyMarkerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsBusy = null;
        boolean viewModelIsBusyGet = false;
        int viewModelIsBusyVisibility = 0;

        // 0x7 covers bit 0 (boolean changed), bit 1 (view model replaced) and bit 2 (full
        // invalidation); any of them forces a re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                // Moves the listener in slot 0 to the current boolean, or removes it when there is
                // none, so an old view model's boolean no longer triggers rebinds.
                updateRegistration(0, viewModelIsBusy);

                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.get()
                    viewModelIsBusyGet = viewModelIsBusy.get();
                }
            // Bits 0x10 (true) and 0x8 (false) are set only in the local copy, recording which
            // visibility branch this pass takes.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsBusyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.isBusy.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsBusyVisibility = ((viewModelIsBusyGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The check repeats the 0x7 mask, so a pass with none of those bits leaves the
            // visibility as it was.
            this.busy.setVisibility(viewModelIsBusyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isBusy.get() ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): viewModel.isBusy.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
