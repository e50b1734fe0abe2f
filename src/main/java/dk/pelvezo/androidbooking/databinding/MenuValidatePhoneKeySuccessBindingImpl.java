/*
 * Binds the phone-key success screen, whose only live binding is the back-click listener on the
 * header image. That listener forwards to the view model's Back handler. There are no includes and
 * no observed fields. setViewModel sets 0x1 and requests a rebind. executeBindings acts only on
 * 0x2, which is set by invalidateAll, so a new view model changes no views. The click handler
 * reads mViewModel at click time instead.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

public class MenuValidatePhoneKeySuccessBindingImpl extends MenuValidatePhoneKeySuccessBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this screen.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The content view, header container and label have ids but no expressions. They get slots
        // 3 to 5.
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.content, 3);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menu_header_container, 4);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menu_header_label, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public MenuValidatePhoneKeySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, back image 1, container 2, plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MenuValidatePhoneKeySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.menuContentContainer.setTag(null);
        this.menuHeaderLeftAction.setTag(null);
        this.menuRoot.setTag(null);
        setRootTag(root);
        mCallback7 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is the one that makes executeBindings attach the listener.
                mDirtyFlags = 0x2L;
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
        // There are no nested bindings, so only this object's flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKeySuccess.MenuValidatePhoneKeySuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKeySuccess.MenuValidatePhoneKeySuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: 0x1 & 0x2 is zero, so the pass triggered here leaves the listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKeySuccess.MenuValidatePhoneKeySuccessViewModel viewModel = mViewModel;
        // Runs only after invalidateAll, including the one in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            this.menuHeaderLeftAction.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // copied to a local for thread safety
        dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKeySuccess.MenuValidatePhoneKeySuccessViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // The click does nothing while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickMenuCommonButton(dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton.Back);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
