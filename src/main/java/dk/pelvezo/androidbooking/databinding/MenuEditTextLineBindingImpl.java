/*
 * Keeps one edit-text row in step with a MenuCommonEditTextViewModel: a container, an edit field,
 * an invalid-value hint and a button. Each of the view model's eleven observable properties has a
 * local field slot (0 to 10) and a dirty bit (1 << slot). onFieldChange sets that bit,
 * setViewModel sets 0x800 and invalidateAll sets 0x1000. executeBindings takes and clears the
 * mask, re-reads and re-registers only the properties whose guards match, and then writes the
 * values into the views. Text typed into the field goes back into viewModel.value through an
 * inverse listener, and a button click reaches viewModel.onClickButton through the generated click
 * callback.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.androidViewModel.ObservableString;
import dk.pelvezo.androidbooking.androidviews.EditFieldCursorAtEndOnFocus;
import dk.pelvezo.androidbooking.generated.callback.OnClickListener;
import dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt;
import dk.pelvezo.androidbooking.gui.viewmodel.common.FocusTriggerViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.common.ShakeViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel;

import kotlin.jvm.functions.Function0;

public class MenuEditTextLineBindingImpl extends MenuEditTextLineBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects only the four tagged views and has no included
     * layouts or id-only views to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // variables
    @NonNull
    private final View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener menuEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the edit field. It copies the current text into
        // viewModel.value. If the view model or its value holder is null, the change is dropped
        // without error. mViewModel is read into a local once, so the null check and the write use
        // the same reference even if setViewModel runs meanwhile.
        @Override
        public void onChange() {
            // Inverse of viewModel.value.get()
            //         is viewModel.value.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(menuEditText);
            // localize variables for thread safety
            // viewModel
            MenuCommonEditTextViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.value
                ObservableString viewModelValue = viewModel.getValue();
                // viewModel.value != null
                boolean viewModelValueJavaLangObjectNull = false;
                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {


                    // The value holder is registered in slot 4. If ObservableString notifies its
                    // observers on set, this write marks bit 0x10 and the next pass writes the
                    // text back into the field.
                    viewModelValue.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Outer container. Its visibility follows visibleBinding and it is passed to the shake adapter
     * with the shake trigger.
     */
    @NonNull
    private final ConstraintLayout mboundView5;
    /**
     * Button. It takes its text from buttonLabel and its visibility from showButton, and its
     * clicks go to mCallback1.
     */
    @NonNull
    private final Button mboundView6;

    /**
     * mapBindings scans root for 4 tagged views and returns them in an array indexed 0 to 3, which
     * the private constructor then unpacks.
     */
    public MenuEditTextLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The value 11 reserves one observer slot per tracked property. Array slots map as follows: 1
     * is the edit field, 2 is the hint text, 0 is the container and 3 is the button.
     */
    private MenuEditTextLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (EditFieldCursorAtEndOnFocus) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find the views leaves them free for other
        // uses.
        this.menuEditText.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[0];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[3];
        this.mboundView6.setTag(null);
        this.profileUserLineInvalidHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The full invalidation ensures the first executeBindings writes every view and attaches
        // the click and text listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 rather than OR-ing it in. Every guard in executeBindings includes 0x1000 (for
     * example 0x1801 or 0x1c00), so this one bit already forces every block to run and any pending
     * bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own mask, since the layout has no included child bindings to ask.
     */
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
     * Accepts only BR.viewModel and returns false for any other id. A value of the wrong type
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MenuCommonEditTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is part of every property guard. A new view model, including null, therefore makes
     * the next pass re-read all eleven properties and move each registration to the new objects.
     */
    public void setViewModel(@Nullable MenuCommonEditTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps slot ids to dirty bits: 0 hint 0x1, 1 onKeyboardEnter 0x2, 2 validBinding 0x4, 3 input
     * type 0x8, 4 value 0x10, 5 editable 0x20, 6 showButton 0x40, 7 focus trigger 0x80, 8
     * visibleBinding 0x100, 9 buttonLabel 0x200, 10 shake trigger 0x400. An unknown slot returns
     * false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelOnKeyboardEnter((ObservableField<Function0<Boolean>>) object, fieldId);
            case 2 :
                return onChangeViewModelValidBinding((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTextFieldInputType((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelValue((ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelEditable((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowButton((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelFocusViewModelTrigger((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelVisibleBinding((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelButtonLabel((ObservableString) object, fieldId);
            case 10 :
                return onChangeViewModelShakeViewModelTrigger((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the whole-value notification that the observable
     * holders send. Any other property id returns false and leaves the mask unchanged. The same
     * rule applies to the ten handlers below.
     */
    private boolean onChangeViewModelHint(ObservableString ViewModelHint, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelOnKeyboardEnter(ObservableField<Function0<Boolean>> ViewModelOnKeyboardEnter, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelValidBinding(ObservableBoolean ViewModelValidBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelTextFieldInputType(ObservableInt ViewModelTextFieldInputType, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelValue(ObservableString ViewModelValue, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelEditable(ObservableBoolean ViewModelEditable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelShowButton(ObservableBoolean ViewModelShowButton, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Slot 7 watches the trigger inside focusViewModel, not focusViewModel itself.
     */
    private boolean onChangeViewModelFocusViewModelTrigger(ObservableInt ViewModelFocusViewModelTrigger, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeViewModelVisibleBinding(ObservableBoolean ViewModelVisibleBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeViewModelButtonLabel(ObservableString ViewModelButtonLabel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Slot 10 watches the trigger inside shakeViewModel. Its bit 0x400 gates both the read and the
     * shake call.
     */
    private boolean onChangeViewModelShakeViewModelTrigger(ObservableBoolean ViewModelShakeViewModelTrigger, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being written then sets fresh bits for a later pass, and none is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.hint
        ObservableString viewModelHint = null;
        // viewModel.hint.get()
        String viewModelHintGet = null;
        // viewModel.onKeyboardEnter
        ObservableField<Function0<Boolean>> viewModelOnKeyboardEnter = null;
        // viewModel.onKeyboardEnter.get()
        Function0<Boolean> viewModelOnKeyboardEnterGet = null;
        // viewModel.validBinding
        ObservableBoolean viewModelValidBinding = null;
        // viewModel.validBinding.get()
        boolean viewModelValidBindingGet = false;
        // viewModel.validBinding ? true : viewModel.showButton.get()
        boolean viewModelValidBindingBooleanTrueViewModelShowButtonGet = false;
        // (viewModel.validBinding || viewModel.showButton) ? View.GONE : View.VISIBLE
        int viewModelValidBindingViewModelShowButtonViewGONEViewVISIBLE = 0;
        // viewModel.textFieldInputType
        ObservableInt viewModelTextFieldInputType = null;
        // viewModel.textFieldInputType.get()
        int viewModelTextFieldInputTypeGet = 0;
        // viewModel.value
        ObservableString viewModelValue = null;
        // viewModel.value.get()
        String viewModelValueGet = null;
        // viewModel.editable
        ObservableBoolean viewModelEditable = null;
        // viewModel.editable.get()
        boolean viewModelEditableGet = false;
        // viewModel.showButton
        ObservableBoolean viewModelShowButton = null;
        // viewModel.showButton.get()
        boolean viewModelShowButtonGet = false;
        // viewModel.showButton ? View.VISIBLE : View.GONE
        int viewModelShowButtonViewVISIBLEViewGONE = 0;
        // viewModel.focusViewModel
        FocusTriggerViewModel viewModelFocusViewModel = null;
        // viewModel.focusViewModel.trigger
        ObservableInt viewModelFocusViewModelTrigger = null;
        // viewModel.focusViewModel.trigger.get()
        int viewModelFocusViewModelTriggerGet = 0;
        // viewModel.visibleBinding
        ObservableBoolean viewModelVisibleBinding = null;
        // viewModel.visibleBinding.get()
        boolean viewModelVisibleBindingGet = false;
        // viewModel.visibleBinding ? View.VISIBLE : View.GONE
        int viewModelVisibleBindingViewVISIBLEViewGONE = 0;
        // viewModel.buttonLabel
        ObservableString viewModelButtonLabel = null;
        // viewModel.buttonLabel.get()
        String viewModelButtonLabelGet = null;
        // viewModel.shakeViewModel
        ShakeViewModel viewModelShakeViewModel = null;
        // viewModel.shakeViewModel.trigger
        ObservableBoolean viewModelShakeViewModelTrigger = null;
        // viewModel.shakeViewModel.trigger.get()
        boolean viewModelShakeViewModelTriggerGet = false;
        // viewModel
        MenuCommonEditTextViewModel viewModel = mViewModel;

        // 0x1fff covers the eleven property bits plus 0x800 and 0x1000. When none of them is set,
        // the whole read phase is skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {

    // Each guard joins a property bit with 0x800 and 0x1000. For example, 0x1801 is the hint bit
    // 0x1 plus those two.
    if (((dirtyFlags & 0x1801L) != 0)) {
        if (viewModel != null) {
            // read viewModel.hint
            viewModelHint = viewModel.getHint();
        }
        // Runs even when viewModel is null, so a null holder drops the observer left from the
        // previous view model.
        updateRegistration(0, viewModelHint);


        if (viewModelHint != null) {
            // read viewModel.hint.get()
            viewModelHintGet = viewModelHint.get();
        }
    }
    if (((dirtyFlags & 0x1802L) != 0)) {
        if (viewModel != null) {
            // read viewModel.onKeyboardEnter
            viewModelOnKeyboardEnter = viewModel.getOnKeyboardEnter();
        }
        updateRegistration(1, viewModelOnKeyboardEnter);


        if (viewModelOnKeyboardEnter != null) {
            // read viewModel.onKeyboardEnter.get()
            viewModelOnKeyboardEnterGet = viewModelOnKeyboardEnter.get();
        }
    }
    // 0x1844 also includes showButton's bit 0x40, because the hint's visibility depends on both
    // properties.
    if (((dirtyFlags & 0x1844L) != 0)) {
        if (viewModel != null) {
            // read viewModel.validBinding
            viewModelValidBinding = viewModel.getValidBinding();
        }
        updateRegistration(2, viewModelValidBinding);


        if (viewModelValidBinding != null) {
            // read viewModel.validBinding.get()
            viewModelValidBindingGet = viewModelValidBinding.get();
        }

            // These branch bits record which side of "validBinding ? true : showButton" is needed.
            // 0x80000 means showButton must also be read, which happens after this phase.
            if(viewModelValidBindingGet) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
    }
    if (((dirtyFlags & 0x1808L) != 0)) {
        if (viewModel != null) {
            // read viewModel.textFieldInputType
            viewModelTextFieldInputType = viewModel.getTextFieldInputType();
        }
        updateRegistration(3, viewModelTextFieldInputType);


        if (viewModelTextFieldInputType != null) {
            // read viewModel.textFieldInputType.get()
            viewModelTextFieldInputTypeGet = viewModelTextFieldInputType.get();
        }
    }
    // Only the nested trigger is registered (slot 7). A change to the trigger's value marks 0x80,
    // but swapping focusViewModel alone marks nothing.
    if (((dirtyFlags & 0x1880L) != 0)) {
        if (viewModel != null) {
            // read viewModel.focusViewModel
            viewModelFocusViewModel = viewModel.getFocusViewModel();
        }


        if (viewModelFocusViewModel != null) {
            // read viewModel.focusViewModel.trigger
            viewModelFocusViewModelTrigger = viewModelFocusViewModel.getTrigger();
        }
        updateRegistration(7, viewModelFocusViewModelTrigger);


        if (viewModelFocusViewModelTrigger != null) {
            // read viewModel.focusViewModel.trigger.get()
            viewModelFocusViewModelTriggerGet = viewModelFocusViewModelTrigger.get();
        }
    }
    if (((dirtyFlags & 0x1810L) != 0)) {
        if (viewModel != null) {
            // read viewModel.value
            viewModelValue = viewModel.getValue();
        }
        updateRegistration(4, viewModelValue);


        if (viewModelValue != null) {
            // read viewModel.value.get()
            viewModelValueGet = viewModelValue.get();
        }
    }
    if (((dirtyFlags & 0x1820L) != 0)) {
        if (viewModel != null) {
            // read viewModel.editable
            viewModelEditable = viewModel.getEditable();
        }
        updateRegistration(5, viewModelEditable);


        if (viewModelEditable != null) {
            // read viewModel.editable.get()
            viewModelEditableGet = viewModelEditable.get();
        }
    }
    if (((dirtyFlags & 0x1840L) != 0)) {
        if (viewModel != null) {
            // read viewModel.showButton
            viewModelShowButton = viewModel.getShowButton();
        }
        updateRegistration(6, viewModelShowButton);


        if (viewModelShowButton != null) {
            // read viewModel.showButton.get()
            viewModelShowButtonGet = viewModelShowButton.get();
        }

            if(viewModelShowButtonGet) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }


            // read viewModel.showButton ? View.VISIBLE : View.GONE
            viewModelShowButtonViewVISIBLEViewGONE = ((viewModelShowButtonGet) ? (View.VISIBLE) : (View.GONE));
    }
    // 0x1900 is visibleBinding's bit 0x100 plus the view-model and full bits.
    if (((dirtyFlags & 0x1900L) != 0)) {
        if (viewModel != null) {
            // read viewModel.visibleBinding
            viewModelVisibleBinding = viewModel.getVisibleBinding();
        }
        updateRegistration(8, viewModelVisibleBinding);


        if (viewModelVisibleBinding != null) {
            // read viewModel.visibleBinding.get()
            viewModelVisibleBindingGet = viewModelVisibleBinding.get();
        }

            if(viewModelVisibleBindingGet) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }


            // read viewModel.visibleBinding ? View.VISIBLE : View.GONE
            viewModelVisibleBindingViewVISIBLEViewGONE = ((viewModelVisibleBindingGet) ? (View.VISIBLE) : (View.GONE));
    }
    // 0x1c00 is the shake bit 0x400 plus 0x800 and 0x1000. As with focus, only the nested trigger
    // holds an observer.
    if (((dirtyFlags & 0x1c00L) != 0)) {
        if (viewModel != null) {
            // read viewModel.shakeViewModel
            viewModelShakeViewModel = viewModel.getShakeViewModel();
        }


        if (viewModelShakeViewModel != null) {
            // read viewModel.shakeViewModel.trigger
            viewModelShakeViewModelTrigger = viewModelShakeViewModel.getTrigger();
        }
        updateRegistration(10, viewModelShakeViewModelTrigger);


        if (viewModelShakeViewModelTrigger != null) {
            // read viewModel.shakeViewModel.trigger.get()
            viewModelShakeViewModelTriggerGet = viewModelShakeViewModelTrigger.get();
        }
    }
    // 0x1a00 is buttonLabel's bit 0x200 plus the view-model and full bits.
    if (((dirtyFlags & 0x1a00L) != 0)) {
        if (viewModel != null) {
            // read viewModel.buttonLabel
            viewModelButtonLabel = viewModel.getButtonLabel();
        }
        updateRegistration(9, viewModelButtonLabel);


        if (viewModelButtonLabel != null) {
            // read viewModel.buttonLabel.get()
            viewModelButtonLabelGet = viewModelButtonLabel.get();
        }
    }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {

                // showButton is read here because validBinding came out false. Example: the mask
                // is only 0x4 and validBinding is false. 0x1844 matches, but showButton's own
                // guard 0x1840 does not, so without this read showButtonGet would stay false.
                if (viewModel != null) {
                    // read viewModel.showButton
                    viewModelShowButton = viewModel.getShowButton();
                }
                updateRegistration(6, viewModelShowButton);


                if (viewModelShowButton != null) {
                    // read viewModel.showButton.get()
                    viewModelShowButtonGet = viewModelShowButton.get();
                }
            // The branch bits for showButton are set only when its own guard also matched.
            if ((dirtyFlags & 0x1840L) != 0) {
                if(viewModelShowButtonGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // Example: validBinding false and showButton true give true, so the hint is GONE. Both
        // false give VISIBLE.
        if ((dirtyFlags & 0x1844L) != 0) {

                // read viewModel.validBinding ? true : viewModel.showButton.get()
                viewModelValidBindingBooleanTrueViewModelShowButtonGet = ((viewModelValidBindingGet) ? (true) : (viewModelShowButtonGet));
            if(viewModelValidBindingBooleanTrueViewModelShowButtonGet) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }


                // the invalid hint is hidden while the value is valid or the button is shown
                viewModelValidBindingViewModelShowButtonViewGONEViewVISIBLE = ((viewModelValidBindingBooleanTrueViewModelShowButtonGet) ? (View.GONE) : (View.VISIBLE));
        }
        // The adapter receives the trigger's current value on every pass that sets this bit, not
        // only when the value flips.
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 1

            BindingAdaptersKt.shakeView(this.mboundView5, viewModelShakeViewModelTriggerGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(viewModelVisibleBindingViewVISIBLEViewGONE);
        }
        // The click listener and the text watcher do not depend on the view model, so they are
        // attached only on a full invalidation.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.mboundView6.setOnClickListener(mCallback1);
            // Only the after-change path gets the inverse listener, which copies the typed text
            // into viewModel.value.
            TextViewBindingAdapter.setTextWatcher(this.menuEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, menuEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView6, viewModelButtonLabelGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(viewModelShowButtonViewVISIBLEViewGONE);
        }
        // A null handler is passed as-is when the view model or the onKeyboardEnter holder is
        // absent.
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            BindingAdaptersKt.setOnEnterOrNextInSoftKeyboardListener(this.menuEditText, viewModelOnKeyboardEnterGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            BindingAdaptersKt.requestFocus(this.menuEditText, viewModelFocusViewModelTriggerGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            this.menuEditText.setEnabled(viewModelEditableGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            this.menuEditText.setHint(viewModelHintGet);
        }
        // The input type is applied only when getBuildSdkInt() is 3 or more.
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 3
            if(getBuildSdkInt() >= 3) {

                this.menuEditText.setInputType(viewModelTextFieldInputTypeGet);
            }
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.menuEditText, viewModelValueGet);
        }
        if ((dirtyFlags & 0x1844L) != 0) {
            // api target 1

            this.profileUserLineInvalidHint.setVisibility(viewModelValidBindingViewModelShowButtonViewGONEViewVISIBLE);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MenuCommonEditTextViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is not checked, since the only callback created here uses id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A click does nothing while no view model is bound.
            viewModel.onClickButton();
        }
    }
}
