/*
 * Builds the phone-validation screen from a root ConstraintLayout and an included content layout,
 * and hands the screen's view model down to the content binding. Invalidation, pending-binding
 * checks and the lifecycle owner are passed on to content, so parent and child act as one unit.
 * setViewModel records a dirty bit and requests a rebind. executeBindings then passes the model to
 * content and runs the content's bindings in the same pass.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

public class MainValidatePhoneBindingImpl extends MainValidatePhoneBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots match the two binding entries; setIncludes states that the view at index 0
        // holds the include tagged menu_validate_phone_content, whose binding goes into slot 1
        // using that layout.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"menu_validate_phone_content"},
            new int[] {1},
            new int[] {dk.pelvezo.androidbooking.R.layout.menu_validate_phone_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainValidatePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainValidatePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (dk.pelvezo.androidbooking.databinding.MenuValidatePhoneContentBinding) bindings[1]
            );
        // Makes this binding the container of content, so rebind requests from content go through
        // this binding.
        setContainedBinding(this.content);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 starts a full pass, and its inclusion in the 0x6 mask makes
                // executeBindings pass the model to content.
                mDirtyFlags = 0x4L;
        }
        // Without this line, only the parent would rebind and the content would keep stale values.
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
        // A change still waiting in the child counts as pending for the parent, even when the
        // parent's own bits are clear.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel ViewModel) {
        // Moves the slot 1 listener from the old model to the new one; in onFieldChange slot 0
        // belongs to content.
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
        // Passes the same owner to the child, so the child's lifecycle-aware observers follow this
        // screen's lifecycle.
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
        // Only a change reported with the _all id sets a dirty bit; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared together under the lock, so changes made during this
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel viewModel = mViewModel;
        // Only the viewModel bit (0x2) or a full invalidation (0x4) passes the model on; a change
        // reported by content alone (0x1) does not reassign it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.content.setViewModel(viewModel);
        }
        // Runs the child's pending bindings after its model is set, so the content reflects the
        // new model in this same pass.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
