/*
 * Binds the password-reset-complete screen to a RegistrationCompleteViewModel: the next button's
 * background and text colour follow the view model, and a click on next calls its onClickNext.
 * Changes OR bits into mDirtyFlags (0x1 text colour field, 0x2 view model, 0x4 its
 * centralColorButton property, 0x8 full rebind), and executeBindings updates only the groups whose
 * bits are set. The click listener is attached once and looks up the current view model on each
 * click, so swapping view models needs no new listener.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.generated.callback.OnClickListener;

public class OldRegistrationPasswordResetCompleteBindingImpl extends OldRegistrationPasswordResetCompleteBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // headline and buttonLine carry no binding expression and are found by id at indexes 2 and
        // 3; the root and next take indexes 0 and 1.
        sViewsWithIds.put(R.id.headline, 2);
        sViewsWithIds.put(R.id.buttonLine, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    private long mDirtyFlags = -1L;
    /**
     * The 4 is the number of views collected into the bindings array.
     */
    public OldRegistrationPasswordResetCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OldRegistrationPasswordResetCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the text colour field and 1 for the view model itself.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // mCallback9 is created before this first full pass, so the pass under bit 0x8 can attach
        // it to next.
        invalidateAll();
    }

    /**
     * 0x8 alone triggers every group, because each mask in executeBindings (0xf, 0xe, 0xb, 0x8)
     * includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 1 observes the view model object; bit 0x2 rereads both the background and the text
     * colour (masks 0xe and 0xb).
     */
    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCompleteViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls; unknown slots return false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCentralColorButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCompleteViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts; it raises 0x1, which reruns just the text colour group.
     */
    private boolean onChangeViewModelCentralColorButtonText(androidx.databinding.ObservableInt ViewModelCentralColorButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a centralColorButton notification sets 0x4; 0x4 & 0xe is nonzero, so the background
     * is reapplied, while 0x4 & 0xb is zero, so the text colour stays as it is.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCompleteViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.centralColorButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        android.graphics.drawable.Drawable viewModelCentralColorButton = null;
        int viewModelCentralColorButtonTextGetInt = 0;
        androidx.databinding.ObservableInt viewModelCentralColorButtonText = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCompleteViewModel viewModel = mViewModel;

        // The outer mask 0xf covers every bit; the inner masks then split the reads by what
        // changed.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.centralColorButton
                    viewModelCentralColorButton = viewModel.getCentralColorButton();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.centralColorButtonText
                    viewModelCentralColorButtonText = viewModel.getCentralColorButtonText();
                }
                // Re-registering with the current field, or null, stops observation of a field
                // left behind by a view model swap.
                updateRegistration(0, viewModelCentralColorButtonText);


                if (viewModelCentralColorButtonText != null) {
                    // read viewModel.centralColorButtonText.get()
                    viewModelCentralColorButtonTextGetInt = viewModelCentralColorButtonText.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.next, viewModelCentralColorButton);
        }
        // Set only on a full pass, because the callback reads mViewModel at click time rather than
        // holding it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.next.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // 0 is passed with no view model or no colour field, and as an ARGB colour it is fully
            // transparent.
            this.next.setTextColor(viewModelCentralColorButtonTextGetInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCompleteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback9 is the only callback created here. The view
        // model is read when the click happens, so a click with none set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickNext();
        }
    }

}
