/*
 * Binds the visibility of a ConstraintLayout root to the view model's network-availability flag:
 * the root is visible while the network is unavailable and invisible otherwise. The constructor
 * maps the inflated tree into an array, keeps the root, and invalidates everything so that a first
 * rebind runs. setViewModel and the two change callbacks set bits in mDirtyFlags under the
 * object's lock. executeBindings takes and clears those bits, re-reads the view model's
 * observable, re-registers for its changes and applies the visibility.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class MainOrderStartInternetNotAvailableBindingImpl extends MainOrderStartInternetNotAvailableBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 and 2 are the
     * icon and the text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices the private constructor reads from bindings.
        sViewsWithIds.put(R.id.main_order_start_internet_not_available_icon, 1);
        sViewsWithIds.put(R.id.main_order_start_internet_not_available_text, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainOrderStartInternetNotAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 is the root plus the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainOrderStartInternetNotAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, which must match ids 0 (isNetworkAvailable) and
        // 1 (view model) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 2 and requests a rebind. The first executeBindings then runs with whatever
        // view model is set, possibly none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits. 0x4 falls inside
                // the 0x7 mask, so the whole binding body runs.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is accepted. Any other id returns false, telling the caller
        // the variable was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel ViewModel) {
        // Moves the change listener in slot 1 from the old view model to the new one. Its
        // notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered inside executeBindings, on whatever observable the current
                // view model returns.
                return onChangeViewModelIsNetworkAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNetworkAvailable(androidx.databinding.ObservableBoolean ViewModelIsNetworkAvailable, int fieldId) {
        // Only whole-object notifications (BR._all) dirty the binding. Any other field id is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel ViewModel, int fieldId) {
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
            // Snapshots and clears the flags under the lock. A change arriving during binding sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ViewModelIsNetworkAvailable = null;
        int ViewModelIsNetworkAvailableViewINVISIBLEViewVISIBLE = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel ViewModel = mViewModel;
        boolean ViewModelIsNetworkAvailableGet = false;

        // 0x7 covers flags 0 to 2: the observable changed, the view model changed, or everything
        // was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.isNetworkAvailable
                    ViewModelIsNetworkAvailable = ViewModel.isNetworkAvailable();
                }
                // Also called with null, which drops the previous registration when there is no
                // view model or it returns a different observable.
                updateRegistration(0, ViewModelIsNetworkAvailable);


                if (ViewModelIsNetworkAvailable != null) {
                    // read ViewModel.isNetworkAvailable.get()
                    ViewModelIsNetworkAvailableGet = ViewModelIsNetworkAvailable.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (ViewModelIsNetworkAvailableGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // shown only while the network is unavailable
            ViewModelIsNetworkAvailableViewINVISIBLEViewVISIBLE = ((ViewModelIsNetworkAvailableGet) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(ViewModelIsNetworkAvailableViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.isNetworkAvailable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewModel.isNetworkAvailable.get() is true
        flag 4 (0x10L): ViewModel.isNetworkAvailable.get() is false
    flag mapping end*/
}
