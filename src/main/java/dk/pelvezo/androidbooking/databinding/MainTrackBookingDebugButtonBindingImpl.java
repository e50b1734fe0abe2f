/*
 * Connects a MainTrackBookingViewModel to the debug layout by showing or hiding the root
 * RelativeLayout from the model's showDebugButton and by sending taps on the trip-state text to
 * viewModel.onClick with DebugSetNextTripState. setViewModel and the field-change callbacks record
 * what changed as bits in mDirtyFlags while holding the instance lock, then request a rebind.
 * executeBindings takes a snapshot of the bits, clears them and updates only the views whose bits
 * are set. The constructor creates the click callback and invalidates everything, so the first
 * pass attaches the listener and sets visibility.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

public class MainTrackBookingDebugButtonBindingImpl extends MainTrackBookingDebugButtonBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public MainTrackBookingDebugButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects two entries, the root at index 0 and the text view
        // at index 1; null includes and null id table mean the layout has no included layouts and
        // no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainTrackBookingDebugButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers two observable slots: slot 0 holds the view model and slot 1 holds
        // its showDebugButton, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tag that let mapBindings find this view.
        this.mainTrackDebugTripState.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4, rather than OR-ing it in, starts a full pass; since
                // executeBindings tests the 0x7 mask, this bit alone also recomputes visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers hold, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this binding does not
        // use that variable.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel ViewModel) {
        // Moves the slot 0 listener from the previous model to the new one, and a null model only
        // unregisters it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Calling super.requestRebind schedules executeBindings and does not run it straight away,
        // so several setters in a row cause one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelShowDebugButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel ViewModel, int fieldId) {
        // Only a change reported with the _all id marks the model dirty; any other id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDebugButton(androidx.databinding.ObservableBoolean ViewModelShowDebugButton, int fieldId) {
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
            // The snapshot and the reset happen together under the lock, so a change that arrives
            // during this pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowDebugButton = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel viewModel = mViewModel;
        int viewModelShowDebugButtonViewVISIBLEViewGONE = 0;
        boolean viewModelShowDebugButtonGet = false;

        // Bits 0x1, 0x2 and 0x4 each cause showDebugButton to be read again, for example after a
        // new model (0x1) or after the observable is swapped (0x2).
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDebugButton
                        viewModelShowDebugButton = viewModel.getShowDebugButton();
                    }
                    // Re-registers slot 1 on whatever observable the current model returns, so a
                    // new model moves the listener; a null observable unregisters it.
                    updateRegistration(1, viewModelShowDebugButton);


                    if (viewModelShowDebugButton != null) {
                        // read viewModel.showDebugButton.get()
                        viewModelShowDebugButtonGet = viewModelShowDebugButton.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelShowDebugButtonGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.showDebugButton.get() ? View.VISIBLE : View.GONE
                    viewModelShowDebugButtonViewVISIBLEViewGONE = ((viewModelShowDebugButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on a full invalidation, because mCallback40 never changes;
            // a call to setViewModel sets only 0x1 and leaves the listener as it is.
            this.mainTrackDebugTripState.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null observable the flag stays false and the root becomes
            // GONE; true gives VISIBLE.
            this.mboundView0.setVisibility(viewModelShowDebugButtonViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local once, so the null check and the call act on the same
        // model; with no model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.DebugSetNextTripState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showDebugButton
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showDebugButton.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showDebugButton.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
