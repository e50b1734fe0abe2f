/*
 * Connects the registration-complete layout to a RegistrationCompleteViewModel. It picks the
 * headline and body text from two string pairs according to the view model's isPasswordReset flag,
 * and it takes the next button's background and text colour from the view model. Clicks on next
 * are routed to onClickNext. Setters and change callbacks only OR bits into mDirtyFlags under the
 * instance lock and then ask for a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. Observables are tracked in slots 0 to 2 through
 * updateRegistration, and onFieldChange uses the slot number to know which bit to raise.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class OldRegistrationCompleteBindingImpl extends OldRegistrationCompleteBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // buttonLine has an id but no expression, so it is given index 4 of the bindings array;
        // indexes 0 to 3 come from the layout's binding tags, which the constructor clears with
        // setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonLine, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public OldRegistrationCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 5-slot array: 0 root layout, 1
        // headline, 2 body text, 3 next, 4 buttonLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OldRegistrationCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange: 0 text
        // colour, 1 password-reset flag, 2 the view model itself.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.headline.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x10 is part of every mask tested
                // in executeBindings, so it already covers any bits that were pending.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is known here; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCompleteViewModel ViewModel) {
        // Slot 2 listens to the view model itself, so a later centralColorButton property change
        // reaches onChangeViewModel; calling this again moves the listener from the previous view
        // model to the new one.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three output masks (0x1c, 0x15, 0x16), so a new view model refreshes
            // the text, the colours and the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 from the text-colour read, 1 from the
        // isPasswordReset read, 2 from setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCentralColorButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsPasswordReset((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCompleteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCentralColorButtonText(androidx.databinding.ObservableInt ViewModelCentralColorButtonText, int fieldId) {
        // A value change on an observable field arrives as BR._all; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordReset(androidx.databinding.ObservableBoolean ViewModelIsPasswordReset, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCompleteViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.centralColorButton) {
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
        // The bits are copied and zeroed under the lock, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCentralColorButtonTextGet = 0;
        androidx.databinding.ObservableInt viewModelCentralColorButtonText = null;
        androidx.databinding.ObservableBoolean viewModelIsPasswordReset = null;
        boolean viewModelIsPasswordResetGet = false;
        java.lang.String viewModelIsPasswordResetHeadlineAndroidStringRegistrationPasswordResetCompleteTitleViewModelIsPasswordResetHeadlineAndroidStringRegistrationCompleteTitle = null;
        android.graphics.drawable.Drawable viewModelCentralColorButton = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCompleteViewModel viewModel = mViewModel;
        java.lang.String viewModelIsPasswordResetTextViewAndroidStringRegistrationPasswordResetCompleteTextViewModelIsPasswordResetTextViewAndroidStringRegistrationCompleteText = null;

        // 0x1f is the union of all five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1c = view model 0x4 | centralColorButton 0x8 | invalidate 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.centralColorButton
                    viewModelCentralColorButton = ((viewModel != null) ? viewModel.getCentralColorButton() : null);
            }
            // 0x15 = text-colour observable 0x1 | view model 0x4 | invalidate 0x10.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.centralColorButtonText
                        viewModelCentralColorButtonText = viewModel.getCentralColorButtonText();
                    }
                    // Registration comes before the read so that later set calls on this
                    // ObservableInt reach slot 0; with no view model a null is registered and the
                    // colour stays 0.
                    updateRegistration(0, viewModelCentralColorButtonText);


                    if (viewModelCentralColorButtonText != null) {
                        // read viewModel.centralColorButtonText.get()
                        viewModelCentralColorButtonTextGet = viewModelCentralColorButtonText.get();
                    }
            }
            // 0x16 = isPasswordReset observable 0x2 | view model 0x4 | invalidate 0x10; the flag
            // is read as a public field, not through a getter.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPasswordReset
                        viewModelIsPasswordReset = viewModel.isPasswordReset;
                    }
                    updateRegistration(1, viewModelIsPasswordReset);


                    if (viewModelIsPasswordReset != null) {
                        // read viewModel.isPasswordReset.get()
                        viewModelIsPasswordResetGet = viewModelIsPasswordReset.get();
                    }
                // Bits 0x20 to 0x100 only record which side of the ternaries below was taken; they
                // live in the local copy and no later mask tests them.
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelIsPasswordResetGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // For example, isPasswordReset true gives the password-reset title, while
                    // false or a missing view model gives the registration-complete title; each
                    // string is loaded through its own view's resources.
                    viewModelIsPasswordResetHeadlineAndroidStringRegistrationPasswordResetCompleteTitleViewModelIsPasswordResetHeadlineAndroidStringRegistrationCompleteTitle = viewModelIsPasswordResetGet ? headline.getResources().getString(R.string.registration_password_reset_complete_title) : headline.getResources().getString(R.string.registration_complete_title);
                    viewModelIsPasswordResetTextViewAndroidStringRegistrationPasswordResetCompleteTextViewModelIsPasswordResetTextViewAndroidStringRegistrationCompleteText = viewModelIsPasswordResetGet ? mboundView2.getResources().getString(R.string.registration_password_reset_complete_text) : mboundView2.getResources().getString(R.string.registration_complete_text);
            }
        }
        // Both texts depend only on the isPasswordReset flag, so they are written only under 0x16.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, viewModelIsPasswordResetHeadlineAndroidStringRegistrationPasswordResetCompleteTitleViewModelIsPasswordResetHeadlineAndroidStringRegistrationCompleteTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIsPasswordResetTextViewAndroidStringRegistrationPasswordResetCompleteTextViewModelIsPasswordResetTextViewAndroidStringRegistrationCompleteText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The drawable is null when there is no view model.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.next, viewModelCentralColorButton);
        }
        // Only a full invalidation attaches the listener; setViewModel does not need to, because
        // the listener reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.next.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The value is a colour int; without an observable it is 0, which as a colour is fully
            // transparent.
            this.next.setTextColor(viewModelCentralColorButtonTextGet);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onClickNext()
        dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCompleteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call see the same
        // object; a click with no view model does nothing, and sourceId is not checked because
        // only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
