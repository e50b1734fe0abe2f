/*
 * Keeps one profile row view in step with an OldProfileUserLineViewModel and writes typed text
 * back into it. Setting the row model, or a change to any of its seven observable fields, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * re-reads only the model parts whose bits are set. It registers listeners on the observables it
 * read and pushes the results into the name label, edit text, invalid hint, forward icon and root
 * layout. Edits in the text field flow the other way, through an inverse listener into the model's
 * value field, and all access to the dirty bits is synchronized on this object.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

/**
 * Bit layout of mDirtyFlags: 0x1 input type, 0x2 forward navigation enabled, 0x4 editable, 0x8
 * valid, 0x10 hint, 0x20 value, 0x40 name, 0x80 row model replaced, 0x100 full invalidation; bits
 * from 0x200 up are set only on the local copy inside executeBindings.
 */
public class OldProfileUserLine100BindingImpl extends OldProfileUserLine100Binding  {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the right panel is found by id; it lands at bindings index 5, which the private
        // constructor casts to RelativeLayout.
        sViewsWithIds.put(R.id.profile_user_line_right_panel, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mRowViewModelOnClickForwardAndroidViewViewOnClickListener;
    /**
     * Runs when the edit text's content changes: it reads the current text and stores it into
     * rowViewModel.value, the reverse direction of the setText binding in executeBindings.
     */
    private InverseBindingListener profileUserLineEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rowViewModel.value.get()
            //         is rowViewModel.value.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileUserLineEditText);
            // localize variables for thread safety
            // rowViewModel.value
            androidx.databinding.ObservableField<java.lang.String> rowViewModelValue = null;
            // rowViewModel
            dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel rowViewModel = mRowViewModel;
            // rowViewModel != null
            boolean rowViewModelJavaLangObjectNull = false;
            // rowViewModel.value != null
            boolean rowViewModelValueJavaLangObjectNull = false;



            // If there is no model, or its value field is null, the typed text is dropped rather
            // than stored anywhere.
            rowViewModelJavaLangObjectNull = (rowViewModel) != (null);
            if (rowViewModelJavaLangObjectNull) {


                rowViewModelValue = rowViewModel.getValue();

                rowViewModelValueJavaLangObjectNull = (rowViewModelValue) != (null);
                if (rowViewModelValueJavaLangObjectNull) {




                    rowViewModelValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public OldProfileUserLine100BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root and the five child views fill six slots; index 0 is the root RelativeLayout
        // kept in mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OldProfileUserLine100BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can register, matching local ids 0 to 6
        // in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared, and setRootTag then records this binding on the root
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.profileUserLineEditText.setTag(null);
        this.profileUserLineInvalidHint.setTag(null);
        this.profileUserLineName.setTag(null);
        this.userLineForwardIcon.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view gets a value and the text watcher is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits; because every mask in
                // executeBindings includes 0x100, this one bit refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the rowViewModel variable is known; any other id returns false so the caller can
        // tell it was ignored.
        if (BR.rowViewModel == variableId) {
            setRowViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel RowViewModel) {
        // The field is written before the dirty bit so the rebind that follows reads the new
        // model.
        this.mRowViewModel = RowViewModel;
        synchronized(this) {
            // 0x80 is part of every field mask, so replacing the model re-reads all observables
            // and moves their registrations to the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.rowViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slot n must
        // keep setting bit 1<<n, for example slot 4 (hint) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeRowViewModelTextFieldInputType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRowViewModelForwardNavigationEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRowViewModelEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRowViewModelValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRowViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRowViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRowViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the row dirty; any other property id
     * returns false and causes no rebind, and the same pattern holds for the six handlers below.
     */
    private boolean onChangeRowViewModelTextFieldInputType(androidx.databinding.ObservableInt RowViewModelTextFieldInputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelForwardNavigationEnabled(androidx.databinding.ObservableBoolean RowViewModelForwardNavigationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelEditable(androidx.databinding.ObservableBoolean RowViewModelEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelValid(androidx.databinding.ObservableBoolean RowViewModelValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelHint(androidx.databinding.ObservableField<java.lang.String> RowViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelValue(androidx.databinding.ObservableField<java.lang.String> RowViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelName(androidx.databinding.ObservableField<java.lang.String> RowViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // rowViewModel
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel rowViewModel = mRowViewModel;
        // rowViewModel.editable
        androidx.databinding.ObservableBoolean rowViewModelEditable = null;
        // rowViewModel.editable.get()
        boolean rowViewModelEditableGet = false;
        // rowViewModel.textFieldInputType.get()
        int rowViewModelTextFieldInputTypeGet = 0;
        // rowViewModel.hint.get()
        java.lang.String rowViewModelHintGet = null;
        // rowViewModel.hint
        androidx.databinding.ObservableField<java.lang.String> rowViewModelHint = null;
        // rowViewModel.name
        androidx.databinding.ObservableField<java.lang.String> rowViewModelName = null;
        int rowViewModelForwardNavigationEnabledViewVISIBLEViewGONE = 0;
        // rowViewModel.value.get()
        java.lang.String rowViewModelValueGet = null;
        // rowViewModel.value
        androidx.databinding.ObservableField<java.lang.String> rowViewModelValue = null;
        // rowViewModel.forwardNavigationEnabled.get()
        boolean rowViewModelForwardNavigationEnabledGet = false;
        // rowViewModel.valid
        androidx.databinding.ObservableBoolean rowViewModelValid = null;
        // rowViewModel.isVisible()
        boolean rowViewModelIsVisible = false;
        // rowViewModel.name.get()
        java.lang.String rowViewModelNameGet = null;
        // rowViewModel.textFieldInputType
        androidx.databinding.ObservableInt rowViewModelTextFieldInputType = null;
        // rowViewModel.forwardNavigationEnabled
        androidx.databinding.ObservableBoolean rowViewModelForwardNavigationEnabled = null;
        // rowViewModel.valid.get()
        boolean rowViewModelValidGet = false;
        int rowViewModelEditableViewDRKGREYTEXTViewLTGREYTE = 0;
        int invalidHintVisibility = 0;
        OnClickListenerImpl rowViewModelOnClickForwardAndroidViewViewOnClickListener = null;

        // 0x1ff is every bit set outside this method, so when none is set all the model reads are
        // skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block runs when its own bit, 0x80 or 0x100 is set; for example 0x181 = 0x1 |
            // 0x80 | 0x100.
            if ((dirtyFlags & 0x181L) != 0) {


                    // read rowViewModel.textFieldInputType
                    rowViewModelTextFieldInputType = rowViewModel != null ? rowViewModel.getTextFieldInputType() : null;
                    // updateRegistration puts the observable in slot 0 and moves the change
                    // listener off any previous one, so later set() calls reach onFieldChange; a
                    // null observable just drops the listener.
                    updateRegistration(0, rowViewModelTextFieldInputType);


                    // With no model or no observable, the input type stays at its default 0.
                    if (rowViewModelTextFieldInputType != null) {
                        // read rowViewModel.textFieldInputType.get()
                        rowViewModelTextFieldInputTypeGet = rowViewModelTextFieldInputType.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    // read rowViewModel.forwardNavigationEnabled
                    rowViewModelForwardNavigationEnabled = rowViewModel != null ? rowViewModel.getForwardNavigationEnabled() : null;
                    updateRegistration(1, rowViewModelForwardNavigationEnabled);


                    if (rowViewModelForwardNavigationEnabled != null) {
                        // read rowViewModel.forwardNavigationEnabled.get()
                        rowViewModelForwardNavigationEnabledGet = rowViewModelForwardNavigationEnabled.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(rowViewModelForwardNavigationEnabledGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read rowViewModel.forwardNavigationEnabled.get() ? View.VISIBLE : View.GONE
                rowViewModelForwardNavigationEnabledViewVISIBLEViewGONE = rowViewModelForwardNavigationEnabledGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    // read rowViewModel.editable
                    rowViewModelEditable = rowViewModel != null ? rowViewModel.getEditable() : null;
                    updateRegistration(2, rowViewModelEditable);


                    if (rowViewModelEditable != null) {
                        // read rowViewModel.editable.get()
                        rowViewModelEditableGet = rowViewModelEditable.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(rowViewModelEditableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read rowViewModel.editable.get() ? @color/bnr_drivelist_darkgrey_text : @color/bnr_drivelist_lightgrey_text
                rowViewModelEditableViewDRKGREYTEXTViewLTGREYTE = ((rowViewModelEditableGet) ? (getColorFromResource(profileUserLineEditText, R.color.bnr_drivelist_darkgrey_text)) : (getColorFromResource(profileUserLineEditText, R.color.bnr_drivelist_lightgrey_text)));
            }
            // This block also runs when forward navigation changes (0x18a = 0x2 | 0x8 | 0x80 |
            // 0x100), because the invalid hint depends on both values.
            if ((dirtyFlags & 0x18aL) != 0) {


                    // read rowViewModel.valid
                    rowViewModelValid = rowViewModel != null ? rowViewModel.getValid() : null;
                    updateRegistration(3, rowViewModelValid);


                    if (rowViewModelValid != null) {
                        // read rowViewModel.valid.get()
                        rowViewModelValidGet = rowViewModelValid.get();
                    }
                if((dirtyFlags & 0x18aL) != 0) {
                    if(rowViewModelValidGet) {
                            // On the local copy 0x4000 marks valid as true and 0x2000 as false;
                            // 0x2000 triggers the extra forward-navigation read after this batch.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    // read rowViewModel.hint
                    rowViewModelHint = rowViewModel != null ? rowViewModel.getHint() : null;
                    updateRegistration(4, rowViewModelHint);


                    if (rowViewModelHint != null) {
                        // read rowViewModel.hint.get()
                        rowViewModelHintGet = rowViewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    // read rowViewModel.value
                    rowViewModelValue = rowViewModel != null ? rowViewModel.getValue() : null;
                    updateRegistration(5, rowViewModelValue);


                    if (rowViewModelValue != null) {
                        // read rowViewModel.value.get()
                        rowViewModelValueGet = rowViewModelValue.get();
                    }
            }
            // The click listener and root visibility depend on the model object itself, not on an
            // observable, so they refresh only on 0x80 or 0x100; a later change in isVisible()
            // shows only after the model is set again or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {




                    if (rowViewModel != null) {
                        // read (mRowViewModelOnClickForwardAndroidViewViewOnClickListener == null) ? (mRowViewModelOnClickForwardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRowViewModelOnClickForwardAndroidViewViewOnClickListener
                        rowViewModelOnClickForwardAndroidViewViewOnClickListener = (mRowViewModelOnClickForwardAndroidViewViewOnClickListener == null) ? (mRowViewModelOnClickForwardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRowViewModelOnClickForwardAndroidViewViewOnClickListener;
                        rowViewModelOnClickForwardAndroidViewViewOnClickListener = rowViewModelOnClickForwardAndroidViewViewOnClickListener.setValue(rowViewModel);
                        // read rowViewModel.isVisible()
                        rowViewModelIsVisible = rowViewModel.isVisible();
                    }
                if((dirtyFlags & 0x180L) != 0) {
                    if(rowViewModelIsVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    // read rowViewModel.name
                    rowViewModelName = rowViewModel != null ? rowViewModel.getName() : null;
                    updateRegistration(6, rowViewModelName);


                    if (rowViewModelName != null) {
                        // read rowViewModel.name.get()
                        rowViewModelNameGet = rowViewModelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

                // When valid is false the hint depends on forward navigation, so it is read here
                // even if the earlier 0x182 block was skipped; for example a change of valid alone
                // sets only 0x8, and this branch supplies the missing value.
                if (rowViewModel != null) {
                    // read rowViewModel.forwardNavigationEnabled
                    rowViewModelForwardNavigationEnabled = rowViewModel.getForwardNavigationEnabled();
                }
                updateRegistration(1, rowViewModelForwardNavigationEnabled);


                if (rowViewModelForwardNavigationEnabled != null) {
                    // read rowViewModel.forwardNavigationEnabled.get()
                    rowViewModelForwardNavigationEnabledGet = rowViewModelForwardNavigationEnabled.get();
                }
            if((dirtyFlags & 0x182L) != 0) {
                if(rowViewModelForwardNavigationEnabledGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Worked cases: valid true gives GONE; valid false with forward navigation on gives GONE;
        // both false gives VISIBLE, so the hint shows only for an invalid row without a forward
        // arrow.
        if ((dirtyFlags & 0x18aL) != 0) {



                // read (rowViewModel.valid.get()) ? (true) : (rowViewModel.forwardNavigationEnabled.get())
                boolean rowViewModelInvalidHintHidden = (rowViewModelValidGet) ? (true) : (rowViewModelForwardNavigationEnabledGet);
            if((dirtyFlags & 0x18aL) != 0) {
                if(rowViewModelInvalidHintHidden) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read (rowViewModel.valid.get()) ? (true) : (rowViewModel.forwardNavigationEnabled.get()) ? View.GONE : View.VISIBLE
            invalidHintVisibility = (rowViewModelInvalidHintHidden) ? (View.GONE) : (View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(rowViewModelIsVisible ? View.VISIBLE : View.GONE);
            // With a null model the listener stays null, which removes any click handler from the
            // icon.
            this.userLineForwardIcon.setOnClickListener(rowViewModelOnClickForwardAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            this.profileUserLineEditText.setEnabled(rowViewModelEditableGet);
            this.profileUserLineEditText.setTextColor(rowViewModelEditableViewDRKGREYTEXTViewLTGREYTE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            this.profileUserLineEditText.setHint(rowViewModelHintGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 3

            if (getBuildSdkInt() >= 3) {
                // The input type is applied only when the build SDK is at least 3.
                this.profileUserLineEditText.setInputType(rowViewModelTextFieldInputTypeGet);
            }
        }
        // TextViewBindingAdapter.setText skips the write when the text already matches, so a value
        // that came back from the inverse listener does not reset the field.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileUserLineEditText, rowViewModelValueGet);
        }
        // The watcher is attached only on a full invalidation (0x100), so it is installed at
        // construction rather than on every model change.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileUserLineEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileUserLineEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            // api target 1

            this.profileUserLineInvalidHint.setVisibility(invalidHintVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileUserLineName, rowViewModelNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            this.userLineForwardIcon.setVisibility(rowViewModelForwardNavigationEnabledViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel value;
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener in the same
            // expression that sets the target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In this binding the instance is installed only after setValue received a non-null
            // model, so value is set whenever the icon is clicked.
            this.value.onClickForward(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
