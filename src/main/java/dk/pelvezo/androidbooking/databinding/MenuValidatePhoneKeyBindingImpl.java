/*
 * Binds the phone-key validation menu layout, which has a header with a back image and a container
 * that hosts the included content binding. The constructor maps the tagged views into a six-slot
 * array with mapBindings and passes them to the superclass. It then calls invalidateAll so that
 * the first executeBindings pass applies everything. Setting the view model sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears those bits under the object's lock,
 * pushes the view model into the nested content binding, and attaches the back-click listener. The
 * nested binding is invalidated, checked for pending work and given the lifecycle owner together
 * with this one.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

public class MenuValidatePhoneKeyBindingImpl extends MenuValidatePhoneKeyBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in the bindings array: slot 2 (the content container) holds an include whose
        // binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"menu_validate_phone_key_content"},
            new int[] {3},
            new int[] {dk.pelvezo.androidbooking.R.layout.menu_validate_phone_key_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header container and label have no binding expressions. They are registered by id
        // only so that mapBindings puts them in slots 4 and 5.
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menu_header_container, 4);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menu_header_label, 5);
    }
    /**
     * Click callback with source id 1; its clicks arrive in _internalCallbackOnClick. It is built
     * once and attached only on a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MenuValidatePhoneKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MenuValidatePhoneKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included content binding, watched as
        // field 0 (see onFieldChange). The casts depend on the slot layout: slot 1 is the header's
        // left image and slot 0 is the root.
        super(bindingComponent, root, 1
            , (dk.pelvezo.androidbooking.databinding.MenuValidatePhoneKeyContentBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registers the include so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.content);
        // Clears the tags that were used to find these views while mapping, so the views carry no
        // leftover tag.
        this.menuContentContainer.setTag(null);
        this.menuHeaderLeftAction.setTag(null);
        this.menuRoot.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll so that the first bind pass has a listener to attach.
        mCallback1 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: only bit 0x4 is left set. executeBindings treats 0x4
                // as a full refresh, since 0x4 & 0x6 and 0x4 & 0x4 are both non-zero, so the view
                // model is pushed and the listener is attached.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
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
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // the variable was not consumed.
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
            // Example: 0x2 & 0x6 is non-zero, so the next pass pushes the model to content. 0x2 &
            // 0x4 is zero, so the listener is not reattached.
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
                return onChangeContent((dk.pelvezo.androidbooking.databinding.MenuValidatePhoneKeyContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(dk.pelvezo.androidbooking.databinding.MenuValidatePhoneKeyContentBinding Content, int fieldId) {
        switch (fieldId) {
            // Any change on the include sets 0x1 and returns true to ask for a rebind. 0x1 falls
            // outside both masks in executeBindings, so that pass only reaches
            // executeBindingsOn(content).
            case dk.pelvezo.androidbooking.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set during the pass stay for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKey.MenuValidatePhoneKeyViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {

            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.menuHeaderLeftAction.setOnClickListener(mCallback1);
        }
        // Always runs the nested binding's pending work, whatever bits were set here.
        executeBindingsOn(content);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // copied to a local for thread safety
        dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKey.MenuValidatePhoneKeyViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local. If it is null at click time, the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickMenuCommonButton(dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton.Back);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
