/*
 * Keeps a header layout's three views in step with a MainHeaderViewModel. An image is tinted and a
 * text is coloured with the navigation foreground colour, and the root ConstraintLayout is shown
 * or hidden by the ShowNoCentrals flag. setViewModel, invalidateAll and the onChange handlers
 * record each change as a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Every
 * observable read during a rebind is registered under a local slot 0–3, so a later change to it
 * comes back through onFieldChange with that slot id.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;

public class MainHeaderNoCentralsBindingImpl extends MainHeaderNoCentralsBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings collects only the views marked
     * for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MainHeaderNoCentralsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 3 bound views in an array by binding index: 0 is the root
        // ConstraintLayout, 1 the ImageView and 2 the TextView, as the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainHeaderNoCentralsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the ids 0 to 3 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mainHeaderNoCentralsMoveMap.setTag(null);
        this.mainHeaderNoCentralsText.setTag(null);
        this.relativeLayout.setTag(null);
        // Stores this binding on the root, so a later bind call for the same view can find it.
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings write every view even before a view
        // model is set. With none, the colour applied is 0 and the layout becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside both section masks (0x1d and 0x16), so every view is
                // refreshed. Assigning rather than OR-ing drops other pending bits, which the full
                // pass covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any recorded change until executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false with no side effect, and a
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel ViewModel) {
        // Slot 2 listens on the view model itself. Passing null drops the listener on the previous
        // one.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0x1d and 0x16, so a new view model refreshes both the
            // colours and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot id given to updateRegistration. A true result makes the base
        // class request a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNavigation((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelShowNoCentrals((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelNavigationForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id a whole-object notifyChange or an
     * ObservableInt/ObservableBoolean set sends. Other property ids are ignored and return false.
     */
    private boolean onChangeViewModelNavigation(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoCentrals(androidx.databinding.ObservableBoolean ViewModelShowNoCentrals, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The colour observable's own changes set 0x8, which only the colour mask 0x1d contains.
     */
    private boolean onChangeViewModelNavigationForegroundColor(androidx.databinding.ObservableInt ViewModelNavigationForegroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits inside the lock means a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel viewModel = mViewModel;
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelNavigation = null;
        androidx.databinding.ObservableInt viewModelNavigationForegroundColor = null;
        int viewModelNavigationForegroundColorGet = 0;
        int viewModelShowNoCentralsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowNoCentrals = null;
        boolean viewModelShowNoCentralsGet = false;

        // 0x1f spans bits 0–4, every input. The 0x20/0x40 bits are only ever set further down.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers navigation, view model, foreground colour and invalidate-all. For
            // example, when only ShowNoCentrals changes, dirtyFlags is 0x2 and 0x2 & 0x1d = 0, so
            // the colour is neither re-read nor reapplied.
            if ((dirtyFlags & 0x1dL) != 0) {
                        // read viewModel != null ? viewModel.getNavigation() : null
                        viewModelNavigation = (viewModel != null) ? viewModel.getNavigation() : null;

                        // Re-registering slot 0 on every pass moves the listener to whatever
                        // navigation object the view model now returns.
                        updateRegistration(0, viewModelNavigation);
                        // read viewModel.Navigation.foregroundColor
                        viewModelNavigationForegroundColor = (viewModelNavigation != null) ? viewModelNavigation.getForegroundColor() : null;
                        updateRegistration(3, viewModelNavigationForegroundColor);
                        // When navigation or its colour observable is null, the colour stays 0 and
                        // that 0 is what gets applied.
                        if (viewModelNavigationForegroundColor != null) {
                            // read viewModel.Navigation.foregroundColor.get()
                            viewModelNavigationForegroundColorGet = viewModelNavigationForegroundColor.get();
                        }
            }
            // 0x16 covers ShowNoCentrals, the view model and invalidate-all.
            if ((dirtyFlags & 0x16L) != 0) {

                        // read viewModel.ShowNoCentrals
                        viewModelShowNoCentrals = (viewModel != null) ? viewModel.getShowNoCentrals() : null;
                        updateRegistration(1, viewModelShowNoCentrals);
                        if (viewModelShowNoCentrals != null) {
                            // read viewModel.ShowNoCentrals.get()
                            viewModelShowNoCentralsGet = viewModelShowNoCentrals.get();
                        }
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelShowNoCentralsGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                        // read viewModel.ShowNoCentrals ? View.VISIBLE : View.GONE
                        viewModelShowNoCentralsViewVISIBLEViewGONE = ((viewModelShowNoCentralsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1dL) != 0) {

            // One colour value feeds both the image tint and the text colour, so the two always
            // change together.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTintIfNonWhite(this.mainHeaderNoCentralsMoveMap, viewModelNavigationForegroundColorGet);
            this.mainHeaderNoCentralsText.setTextColor(viewModelNavigationForegroundColorGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // GONE also results when the view model or its ShowNoCentrals observable is null,
            // because the flag then stays false.
            this.relativeLayout.setVisibility(viewModelShowNoCentralsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Navigation
        flag 1 (0x2L): viewModel.ShowNoCentrals
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.Navigation.foregroundColor
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.ShowNoCentrals is false
        flag 6 (0x40L): viewModel.ShowNoCentrals is true
    flag mapping end*/
}
