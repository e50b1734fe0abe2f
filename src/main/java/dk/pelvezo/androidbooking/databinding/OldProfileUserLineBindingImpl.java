/*
 * Keeps one profile row (a name label, an editable text field, an invalid-hint label, a forward
 * icon and a right panel) in step with an OldProfileUserLineViewModel, in both directions for the
 * text field. Setting the view model or changing any of its eight observables records a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected observables, re-registers them in slots 0 to 7 and pushes their values into
 * the views. Edits in the text field flow back through an inverse listener into the view model's
 * Value field. Bits 0x1 to 0x80 stand for the observables, 0x100 for the view model itself and
 * 0x200 for a full invalidation.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel;

public class OldProfileUserLineBindingImpl extends OldProfileUserLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The right panel carries no binding expression, so it is found by its id and stored at
        // index 5 of the bindings array handed to the constructor.
        sViewsWithIds.put(R.id.profile_user_line_right_panel, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mRowViewModelOnClickForwardAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener profileUserLineEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings each time the field's text
        // changes; if the view model or its Value observable is missing, the edit is dropped
        // rather than stored.
        @Override
        public void onChange() {
            // Writes the edited text back into rowViewModel.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(profileUserLineEditText);
            // localize variables for thread safety
            // rowViewModel
            OldProfileUserLineViewModel rowViewModel = mRowViewModel;
            // rowViewModel.getValue()
            ObservableField<String> rowViewModelValue = null;
            // rowViewModel != null
            boolean rowViewModelJavaLangObjectNull = false;
            // rowViewModel.getValue() != null
            boolean rowViewModelJavaLangObjectNull_1 = false;

            rowViewModelJavaLangObjectNull = (rowViewModel) != (null);
            if (rowViewModelJavaLangObjectNull) {

                rowViewModelValue = rowViewModel.getValue();

                rowViewModelJavaLangObjectNull_1 = (rowViewModelValue) != (null);
                if (rowViewModelJavaLangObjectNull_1) {

                    // Setting Value notifies slot 6, which marks 0x40 and causes a rebind that
                    // pushes the same text back. TextViewBindingAdapter.setText leaves the view
                    // alone when the text already matches, so this does not loop.
                    rowViewModelValue.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor at once narrows this to 0x200 through
     * invalidateAll, so the first executeBindings refreshes everything and installs the text
     * watcher.
     */
    private  long mDirtyFlags = -1L;
    public OldProfileUserLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: index 0 is the root layout, 4 the EditText, 3 the ImageView and 5
        // the right panel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OldProfileUserLineBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // 8 is the number of observable slots, matching the local field ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (EditText) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags on the bound views are cleared once the views have been located.
        this.mboundView0.setTag(null);
        this.profileUserLineEditText.setTag(null);
        this.profileUserLineInvalidHint.setTag(null);
        this.profileUserLineName.setTag(null);
        this.userLineForwardIcon.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views reflect the view model and the text watcher is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x200 alone is enough, because every update
                // mask in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a lone 0x100 from a new view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than rowViewModel, so the caller knows the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 36 is the binding id of the rowViewModel variable
        if (BR.rowViewModel == variableId) {
            // A variable of another type fails this cast with a ClassCastException.
            setRowViewModel((OldProfileUserLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowViewModel(@Nullable OldProfileUserLineViewModel RowViewModel) {
        // The field is written before the 0x100 bit, so a rebind that sees the bit also sees the
        // new model. Passing null makes executeBindings unregister every slot and bind default
        // values, for example hiding the row, since VisibleBinding then reads as false.
        this.mRowViewModel = RowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.rowViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 input type,
        // 1 forward navigation, 2 visibility, 3 editable, 4 valid, 5 hint, 6 value, 7 name.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRowViewModelTextFieldInputType((ObservableInt) object, fieldId);
            case 1 :
                return onChangeRowViewModelForwardNavigationEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRowViewModelVisibleBinding((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRowViewModelEditable((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRowViewModelValid((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRowViewModelHint((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeRowViewModelValue((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeRowViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an observable sends when its whole value is set,
     * and marks its own bit (here 0x1). Any other id returns false, so no rebind is requested.
     */
    private boolean onChangeRowViewModelTextFieldInputType(ObservableInt RowViewModelTextFieldInputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds both the forward icon's visibility and, through mask 0x312, the invalid hint.
     */
    private boolean onChangeRowViewModelForwardNavigationEnabled(ObservableBoolean RowViewModelForwardNavigationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 controls only the root layout's visibility.
     */
    private boolean onChangeRowViewModelVisibleBinding(ObservableBoolean RowViewModelVisibleBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the field's enabled state and text colour.
     */
    private boolean onChangeRowViewModelEditable(ObservableBoolean RowViewModelEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the invalid hint's visibility.
     */
    private boolean onChangeRowViewModelValid(ObservableBoolean RowViewModelValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the text field's hint.
     */
    private boolean onChangeRowViewModelHint(ObservableField<String> RowViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 pushes Value into the field, including after the field's own edits.
     */
    private boolean onChangeRowViewModelValue(ObservableField<String> RowViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the name label.
     */
    private boolean onChangeRowViewModelName(ObservableField<String> RowViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock. A change that arrives while binding sets
        // fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // rowViewModel
        OldProfileUserLineViewModel rowViewModel = mRowViewModel;

        // rowViewModel.TextFieldInputType.get()
        int rowViewModelTextFieldInputTypeGet = 0;
        // rowViewModel.ForwardNavigationEnabled
        ObservableBoolean rowViewModelForwardNavigationEnabled = null;
        // rowViewModel.ForwardNavigationEnabled.get()
        boolean rowViewModelForwardNavigationEnabledGet = false;
        int userLineForwardIconRowViewModelForwardNavigationEnabledGONEVISIBLE = 0;
        int mboundView0RowViewModelVisibleBindingGONEVISIBLE = 0;
        // rowViewModel.Editable.get()
        boolean rowViewModelEditableGet = false;
        int ProfileUserLineEditTextAndroidColor = 0;
        // rowViewModel.Valid.get()
        boolean rowViewModelValidGet = false;
        // rowViewModel.Hint.get()
        String rowViewModelHintGet = null;
        // rowViewModel.Value.get()
        String rowViewModelValueGet = null;
        View.OnClickListener rowViewModelOnClickForwardAndroidViewViewOnClickListener = null;
        // rowViewModel.Name.get()
        String rowViewModelNameGet = null;

        // 0x3ff covers every input bit. Each inner test pairs one observable's bit with 0x100 and
        // 0x200, so a new view model or a full invalidation re-reads them all. For example,
        // dirtyFlags of 0x20 runs only the hint block here and its setHint below.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                    // rowViewModel.TextFieldInputType
                    ObservableInt rowViewModelTextFieldInputType = null;
                    if (rowViewModel != null) {
                        rowViewModelTextFieldInputType = rowViewModel.getTextFieldInputType();
                    }
                    // Registration happens even when the observable is null, which drops any
                    // listener held in slot 0 from a previous view model.
                    updateRegistration(0, rowViewModelTextFieldInputType);

                    if (rowViewModelTextFieldInputType != null) {
                        rowViewModelTextFieldInputTypeGet = rowViewModelTextFieldInputType.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (rowViewModel != null) {
                        rowViewModelForwardNavigationEnabled = rowViewModel.getForwardNavigationEnabled();
                    }
                    updateRegistration(1, rowViewModelForwardNavigationEnabled);

                    if (rowViewModelForwardNavigationEnabled != null) {
                        rowViewModelForwardNavigationEnabledGet = rowViewModelForwardNavigationEnabled.get();
                    }

                    if (rowViewModelForwardNavigationEnabledGet) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                    // read rowViewModel.ForwardNavigationEnabled ? View.VISIBLE : View.GONE
                    userLineForwardIconRowViewModelForwardNavigationEnabledGONEVISIBLE = ((rowViewModelForwardNavigationEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    // rowViewModel.VisibleBinding
                    ObservableBoolean rowViewModelVisibleBinding = null;
                    if (rowViewModel != null) {
                        rowViewModelVisibleBinding = rowViewModel.getVisibleBinding();
                    }
                    updateRegistration(2, rowViewModelVisibleBinding);

                    boolean rowViewModelVisibleBindingGet = false;
                    if (rowViewModelVisibleBinding != null) {
                        rowViewModelVisibleBindingGet = rowViewModelVisibleBinding.get();
                    }

                    if (rowViewModelVisibleBindingGet) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                    // read rowViewModel.VisibleBinding ? View.VISIBLE : View.GONE
                    mboundView0RowViewModelVisibleBindingGONEVISIBLE = ((rowViewModelVisibleBindingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    // rowViewModel.Editable
                    ObservableBoolean rowViewModelEditable = null;
                    if (rowViewModel != null) {
                        rowViewModelEditable = rowViewModel.getEditable();
                    }
                    updateRegistration(3, rowViewModelEditable);

                    if (rowViewModelEditable != null) {
                        rowViewModelEditableGet = rowViewModelEditable.get();
                    }

                    if(rowViewModelEditableGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }

                    // read rowViewModel.Editable ? bnr_drivelist_darkgrey_text : bnr_drivelist_lightgrey_text
                    if(rowViewModelEditableGet) {
                        // Editable rows use the dark grey colour and non-editable ones light grey,
                        // resolved against the field's context.
                        ProfileUserLineEditTextAndroidColor = getColorFromResource(profileUserLineEditText, R.color.bnr_drivelist_darkgrey_text);
                    }
                    else {
                        ProfileUserLineEditTextAndroidColor = getColorFromResource(profileUserLineEditText, R.color.bnr_drivelist_lightgrey_text);
                    }
            }
            if ((dirtyFlags & 0x312L) != 0) {
                    // rowViewModel.Valid
                    ObservableBoolean rowViewModelValid = null;
                    if (rowViewModel != null) {
                        rowViewModelValid = rowViewModel.getValid();
                    }
                    updateRegistration(4, rowViewModelValid);

                    if (rowViewModelValid != null) {
                        rowViewModelValidGet = rowViewModelValid.get();
                    }

                    // Bit 0x4000 records "not valid" for the step after this block, which then
                    // also reads forward navigation.
                    if (rowViewModelValidGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    // rowViewModel.Hint
                    ObservableField<String> rowViewModelHint = null;
                    if (rowViewModel != null) {
                        rowViewModelHint = rowViewModel.getHint();
                    }
                    updateRegistration(5, rowViewModelHint);

                    if (rowViewModelHint != null) {
                        rowViewModelHintGet = rowViewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    // rowViewModel.Value
                    ObservableField<String> rowViewModelValue = null;
                    if (rowViewModel != null) {
                        rowViewModelValue = rowViewModel.getValue();
                    }
                    updateRegistration(6, rowViewModelValue);

                    if (rowViewModelValue != null) {
                        rowViewModelValueGet = rowViewModelValue.get();
                    }
            }
            // One OnClickListenerImpl is created lazily and reused, with only its model reference
            // changing. With no view model this local stays null, and the icon's listener is
            // cleared below.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (rowViewModel != null) {
                        // read (View __) -> rowViewModel.onClickForward(__)
                        rowViewModelOnClickForwardAndroidViewViewOnClickListener = ((mRowViewModelOnClickForwardAndroidViewViewOnClickListener == null) ? (mRowViewModelOnClickForwardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRowViewModelOnClickForwardAndroidViewViewOnClickListener).setValue(rowViewModel);
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    // rowViewModel.Name
                    ObservableField<String> rowViewModelName = null;
                    if (rowViewModel != null) {
                        rowViewModelName = rowViewModel.getName();
                    }
                    updateRegistration(7, rowViewModelName);

                    if (rowViewModelName != null) {
                        rowViewModelNameGet = rowViewModelName.get();
                    }
            }
        }
        // the invalid hint also depends on ForwardNavigationEnabled when the row is not valid
        if ((dirtyFlags & 0x4000L) != 0) {

                // When only Valid changed, the 0x302 block above was skipped and the forward flag
                // is still false, so it is read here. For example, Valid=false with forward
                // navigation on must keep the hint hidden.
                if (rowViewModel != null) {
                    rowViewModelForwardNavigationEnabled = rowViewModel.getForwardNavigationEnabled();
                }
                updateRegistration(1, rowViewModelForwardNavigationEnabled);

                if (rowViewModelForwardNavigationEnabled != null) {
                    rowViewModelForwardNavigationEnabledGet = rowViewModelForwardNavigationEnabled.get();
                }
            if((dirtyFlags & 0x302L) != 0) {
                if(rowViewModelForwardNavigationEnabledGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        int profileUserLineInvalidHintRowViewModelValidGONEVISIBLE = 0;
        if ((dirtyFlags & 0x312L) != 0) {

                // read rowViewModel.Valid ? true : rowViewModel.ForwardNavigationEnabled
                boolean rowViewModelValidIntermediate = rowViewModelValidGet ? true : rowViewModelForwardNavigationEnabledGet;
                if(rowViewModelValidIntermediate) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                // The hint shows only when the row is invalid and forward navigation is off.
                // Valid=false with ForwardNavigationEnabled=false gives VISIBLE, while Valid=true
                // gives GONE whatever the other flag is.
                profileUserLineInvalidHintRowViewModelValidGONEVISIBLE = ((rowViewModelValidIntermediate) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x304L) != 0) {

                this.mboundView0.setVisibility(mboundView0RowViewModelVisibleBindingGONEVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                this.profileUserLineEditText.setEnabled(rowViewModelEditableGet);
                this.profileUserLineEditText.setTextColor(ProfileUserLineEditTextAndroidColor);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                this.profileUserLineEditText.setHint(rowViewModelHintGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                // setInputType is applied only from API level 3 onwards.
                if (getBuildSdkInt() >= 3) {
                    this.profileUserLineEditText.setInputType(rowViewModelTextFieldInputTypeGet);
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                TextViewBindingAdapter.setText(this.profileUserLineEditText, rowViewModelValueGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // The watcher is attached only on a full invalidation (0x200), that is, from the
                // constructor or invalidateAll. It forwards each text change to the inverse
                // listener.
                TextViewBindingAdapter.setTextWatcher(this.profileUserLineEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, profileUserLineEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x312L) != 0) {

                this.profileUserLineInvalidHint.setVisibility(profileUserLineInvalidHintRowViewModelValidGONEVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                TextViewBindingAdapter.setText(this.profileUserLineName, rowViewModelNameGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // Applied on 0x300, so a changed view model also rebinds the click target.
                this.userLineForwardIcon.setOnClickListener(rowViewModelOnClickForwardAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                this.userLineForwardIcon.setVisibility(userLineForwardIconRowViewModelForwardNavigationEnabledGONEVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private OldProfileUserLineViewModel value;
        /**
         * Stores the model and returns this, or null when the model is null, so the result can go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(OldProfileUserLineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Relies on setValue having received a non-null model; the binding installs this
            // instance only in that case.
            this.value.onClickForward(arg0); 
        }
    }
}
