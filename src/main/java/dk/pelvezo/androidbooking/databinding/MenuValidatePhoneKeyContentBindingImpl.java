/*
 * Binds the phone-key content area: a clickable view that asks the view model for PIN focus, and
 * an included busy layout fed with the view model's busy model. Construction maps five slots,
 * registers the include, creates the click callback and calls invalidateAll. setViewModel sets 0x1
 * and requests a rebind. executeBindings then reads getBusyViewModel (null if there is no view
 * model), passes it to the include, and attaches the click listener on a full bind. The include's
 * invalidation, pending state and lifecycle owner follow this binding's.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

public class MenuValidatePhoneKeyContentBindingImpl extends MenuValidatePhoneKeyContentBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. The root (slot 0) contains the main_busy include, whose binding goes to slot
        // 2. The title and PIN view are registered by id only, in slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"main_busy"},
            new int[] {2},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_busy});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menuValidatePhoneKey_title, 3);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menuValidatePhoneKey_pinView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view in slot 1 that receives the focus-request click listener.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * The included busy binding. It is fed from the view model and driven through this binding's
     * invalidate, pending and lifecycle calls.
     */
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public MenuValidatePhoneKeyContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MenuValidatePhoneKeyContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the include is not watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.goodiebag.pinview.Pinview) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[2];
        // Registers the include as a contained binding so that it takes part in this binding's
        // rebind passes.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        mCallback3 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also matches the 0x3 mask, so a full refresh both pushes the busy model and
                // attaches the listener.
                mDirtyFlags = 0x2L;
        }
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKey.MenuValidatePhoneKeyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKey.MenuValidatePhoneKeyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: 0x1 & 0x3 is non-zero, so the busy model is re-read and pushed. 0x1 & 0x2
            // is zero, so the listener stays as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKey.MenuValidatePhoneKeyViewModel viewModel = mViewModel;

        // Entered after setViewModel (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, null is passed on to the include.
                if (viewModel != null) {
                    // read viewModel.busyViewModel
                    viewModelBusyViewModel = viewModel.getBusyViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(viewModelBusyViewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
        }
        // Always runs the include's pending work after this level.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // copied to a local for thread safety
        dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKey.MenuValidatePhoneKeyViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // The click is ignored while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.requestPinFocusClick();
        }
    }
    /**
     * All bits start set; invalidateAll in the constructor replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
