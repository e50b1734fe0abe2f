/*
 * Binds the swipe component layout to DefaultMainOrderSwipeComponentViewModel. The swipeable view
 * forwards clicks to onSwipe, an inner layout is tinted with the buttons' background color, an
 * image is tinted with their foreground color, and an included busy layout gets the view model's
 * busy view model. Four observables are watched through slots 0 to 3, and their callbacks and
 * setViewModel set bits in mDirtyFlags. executeBindings takes those bits, walks from view model to
 * buttons to color observables, re-registers each, and updates only the views whose bits are
 * dirty. Invalidation, pending checks and the lifecycle owner are all passed on to the included
 * binding.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class MainOrderSwipeComponentBindingImpl extends MainOrderSwipeComponentBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the bindings array. The entry at index 0 places main_busy directly
        // under the root, and its binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"main_busy"},
            new int[] {4},
            new int[] {R.layout.main_busy});
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view is the only view found by id, in slot 5. Slots 1 to 3 are views that carry
        // bound expressions.
        sViewsWithIds.put(R.id.main_order_swipe_text, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback35;

    public MainOrderSwipeComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are root, swipeable, inner layout, image, included busy binding and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainOrderSwipeComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, which onFieldChange dispatches.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (dk.pelvezo.androidbooking.androidviews.SwipeableView) bindings[1]
            );
        this.mainOrderSwipeable.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[4];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 (flag 4) lies inside every mask in executeBindings. The next pass therefore
                // sets the click listener and rebinds every view.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its own views refresh.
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
        // Bindings count as pending if either this binding or the included one has dirty bits.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel ViewModel) {
        // Slot 2 routes the view model's notifications to onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this binding.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelButtons((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelButtonsForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonsBackgroundColor(androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor, int fieldId) {
        // Only whole-object notifications set a flag. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtons(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsForegroundColor(androidx.databinding.ObservableInt ViewModelButtonsForegroundColor, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelButtons = null;
        androidx.databinding.ObservableInt ViewModelButtonsForegroundColor = null;
        int ViewModelButtonsBackgroundColorGet = 0;
        int ViewModelButtonsForegroundColorGet = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel ViewModelOBusyViewModel = null;
        androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel ViewModel = mViewModel;

        // 0x1f means any flag at all is set.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.buttons
                    ViewModelButtons = ViewModel.getButtons();
                }
                // Registering even a null buttons object drops the listener on the previous one.
                updateRegistration(1, ViewModelButtons);

            // 0x17 covers flags 0, 1, 2 and 4: background color, buttons, view model or full
            // invalidation. A foreground-only change (flag 3) skips this block.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (ViewModelButtons != null) {
                        // read ViewModel.buttons.backgroundColor
                        ViewModelButtonsBackgroundColor = ViewModelButtons.getBackgroundColor();
                    }
                    updateRegistration(0, ViewModelButtonsBackgroundColor);


                    if (ViewModelButtonsBackgroundColor != null) {
                        // read ViewModel.buttons.backgroundColor.get()
                        ViewModelButtonsBackgroundColorGet = ViewModelButtonsBackgroundColor.get();
                    }
            }
            // 0x1e covers flags 1 to 4 and leaves out the background color flag.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (ViewModelButtons != null) {
                        // read ViewModel.buttons.foregroundColor
                        ViewModelButtonsForegroundColor = ViewModelButtons.getForegroundColor();
                    }
                    updateRegistration(3, ViewModelButtonsForegroundColor);


                    if (ViewModelButtonsForegroundColor != null) {
                        // read ViewModel.buttons.foregroundColor.get()
                        ViewModelButtonsForegroundColorGet = ViewModelButtonsForegroundColor.get();
                    }
            }
            // 0x14 covers the view model changing or full invalidation. The busy view model is not
            // observed, so it is re-read only then.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.oBusyViewModel
                        ViewModelOBusyViewModel = ViewModel.getOBusyViewModel();
                    }
            }
        }
        // The listener is set only on full invalidation. The callback reads mViewModel at click
        // time, so a new view model needs no rebinding here.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mainOrderSwipeable.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setViewModel(ViewModelOBusyViewModel);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Example: with only flag 0 dirty, 0x1 & 0x17 is non-zero but 0x1 & 0x1e is zero, so
            // only this tint is reapplied. A null buttons object or color gives 0.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTint(this.mboundView2, ViewModelButtonsBackgroundColorGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Receives 0 when the buttons object or its foreground observable is null.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTintIfNonWhite(this.mboundView3, ViewModelButtonsForegroundColorGet);
        }
        // Runs the included binding's pending work after its view model was set above.
        executeBindingsOn(mboundView01);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // If there is no view model, the click is ignored.
            viewModel.onSwipe();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.buttons.backgroundColor
        flag 1 (0x2L): ViewModel.buttons
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): ViewModel.buttons.foregroundColor
        flag 4 (0x10L): null
    flag mapping end*/
}
