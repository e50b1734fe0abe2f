/*
 * Binds the validate-phone menu screen. It hands the view model down to a nested content binding
 * and wires the header's left action to a click callback that sends a Back event to the view
 * model. Dirty flag bits record what changed: 0x1 for content, 0x2 for the view model and 0x4 for
 * a full refresh. invalidateAll, setViewModel and the change handlers set these bits and request a
 * rebind, and executeBindings reads and clears them.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton;

import dk.pelvezo.androidbooking.BR;

public class MenuValidatePhoneBindingImpl extends MenuValidatePhoneBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots in all; slot 2, the content container, includes the content layout, and
        // its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"menu_validate_phone_content"},
            new int[] {3},
            new int[] {dk.pelvezo.androidbooking.R.layout.menu_validate_phone_content});
        // The header container and label have ids but nothing bound, so they only get slots 4 and
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menu_header_container, 4);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menu_header_label, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public MenuValidatePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the six views indexed by slot, and the private constructor casts
        // them from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MenuValidatePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the content binding and field 1
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (dk.pelvezo.androidbooking.databinding.MenuValidatePhoneContentBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registers the nested binding so that its changes reach onChangeContent through field 0.
        setContainedBinding(this.content);
        this.menuContentContainer.setTag(null);
        this.menuHeaderLeftAction.setTag(null);
        this.menuRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Forces the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, which executeBindings treats as a full refresh covering
                // both the content view model and the click listener.
                mDirtyFlags = 0x4L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested content binding also counts as pending here.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel ViewModel) {
        // Observes the new view model on field 1 in place of the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((dk.pelvezo.androidbooking.databinding.MenuValidatePhoneContentBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(dk.pelvezo.androidbooking.databinding.MenuValidatePhoneContentBinding Content, int fieldId) {
        // Only a whole-object change (BR._all) marks the content dirty; any other property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the view model dirty; changes to single properties are
        // ignored here.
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
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel viewModel = mViewModel;

        // 0x6 means the view model bit or the refresh bit; after setViewModel alone the flags are
        // 0x2, so only this branch runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener does not depend on the view model, so it is attached only on a full
            // refresh.
            this.menuHeaderLeftAction.setOnClickListener(mCallback114);
        }
        // Runs the nested bindings now, so the content is updated in the same pass.
        executeBindingsOn(content);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickMenuCommonButton(MenuCommonButton.Back);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
