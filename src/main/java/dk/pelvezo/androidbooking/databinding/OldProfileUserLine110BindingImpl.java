/*
 * Binds one profile row view model to a row layout with a name label, an editable text field, an
 * invalid-value hint, a forward icon and a right panel. Setting the view model, or a change in any
 * of the seven observable fields it exposes, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, reads only the fields whose bits are set,
 * and pushes the results into the views. Typing in the text field flows the other way: an inverse
 * listener writes the text back into the view model's value field. OnClickListenerImpl forwards
 * forward-icon clicks to the current view model.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

/**
 * The bindings array has six slots. Index 0 is the root RelativeLayout, 1 the name label, 2 the
 * invalid hint, 3 the forward icon, 4 the edit text and 5 the right panel, as the constructor's
 * casts show.
 */
public class OldProfileUserLine110BindingImpl extends OldProfileUserLine110Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The right panel is the only view found through this id table, at index 5. The array size
        // of 6 passed to mapBindings must therefore reach index 5.
        sViewsWithIds.put(R.id.profile_user_line_right_panel, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mRowViewModelOnClickForwardAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener profileUserLineEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the edit text's content changes and copies the current text into
        // rowViewModel.value. If the view model or its value field is null, the typed text is
        // dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of rowViewModel.value.get()
            //         is rowViewModel.value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileUserLineEditText);
            // localize variables for thread safety
            // rowViewModel != null
            boolean rowViewModelJavaLangObjectNull = false;
            // rowViewModel
            dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel rowViewModel = mRowViewModel;
            // rowViewModel.value != null
            boolean rowViewModelValueJavaLangObjectNull = false;
            // rowViewModel.value
            androidx.databinding.ObservableField<java.lang.String> rowViewModelValue = null;



            rowViewModelJavaLangObjectNull = (rowViewModel) != (null);
            if (rowViewModelJavaLangObjectNull) {


                rowViewModelValue = rowViewModel.getValue();

                rowViewModelValueJavaLangObjectNull = (rowViewModelValue) != (null);
                if (rowViewModelValueJavaLangObjectNull) {




                    // Setting a different string notifies the field's observers. That includes
                    // this binding through slot 5, which marks 0x20 dirty, so the next pass writes
                    // the stored value back into the edit text.
                    rowViewModelValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the inflated views into the six-slot array described above and hands it to the private
     * constructor.
     */
    public OldProfileUserLine110BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OldProfileUserLine110BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots: one for each view model field that executeBindings
        // registers, with ids 0 to 6 matching the onFieldChange cases.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared after mapping. setRootTag then attaches this binding to
        // the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.profileUserLineEditText.setTag(null);
        this.profileUserLineInvalidHint.setTag(null);
        this.profileUserLineName.setTag(null);
        this.userLineForwardIcon.setTag(null);
        setRootTag(root);
        // Starts with everything stale, so the first executeBindings pass fills every view and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 (flag 8) alone is enough because every update mask in executeBindings
                // contains it, for example 0x181, 0x18a and 0x1c0. The text-watcher step checks it
                // on its own. The assignment also replaces the all-ones starting value and any
                // partial bits.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, even a single field-level one such as 0x20
            // for value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the rowViewModel id is handled. Any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (BR.rowViewModel == variableId) {
            setRowViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel RowViewModel) {
        this.mRowViewModel = RowViewModel;
        synchronized(this) {
            // 0x80 (flag 7) is part of every update mask except the text-watcher one. A new view
            // model therefore re-reads and re-registers all seven fields on the next pass without
            // attaching the watcher again.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding learn of the new rowViewModel here. requestRebind schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.rowViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n maps
        // to dirty bit 1<<n; for example, slot 3 (valid) maps to 0x8. An unknown slot returns
        // false and requests no rebind.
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
    private boolean onChangeRowViewModelTextFieldInputType(androidx.databinding.ObservableInt RowViewModelTextFieldInputType, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true. Any other field id
        // returns false and leaves the views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelForwardNavigationEnabled(androidx.databinding.ObservableBoolean RowViewModelForwardNavigationEnabled, int fieldId) {
        // Bit 0x2 belongs to two masks, 0x182 (icon visibility) and 0x18a (hint visibility), so
        // one change refreshes both.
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
        // Bit 0x8 only falls in mask 0x18a, which recomputes the invalid hint's visibility.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock. Changes that arrive while the
            // views are being updated set fresh bits in mDirtyFlags and cause another pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        int rowViewModelTextFieldInputTypeGet = 0;
        java.lang.String rowViewModelHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> rowViewModelValue = null;
        androidx.databinding.ObservableInt rowViewModelTextFieldInputType = null;
        boolean rowViewModelForwardNavigationEnabledGet = false;
        boolean rowViewModelEditableGet = false;
        int profileUserLineEditTextAndroidColorDarkgreyTextAndroidColorLightgreyText = 0;
        java.lang.String rowViewModelValueGet = null;
        int rowViewModelIsVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean rowViewModelEditable = null;
        boolean rowViewModelValidGet = false;
        boolean rowViewModelValidBooleanTrueRowViewModelForwardNavigationEnabledGet = false;
        // With a null view model every read below is skipped and the defaults stand. The row and
        // the icon go GONE, the icon gets no click listener, the field is disabled and light grey,
        // the texts are null and the input type is 0.
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel rowViewModel = mRowViewModel;
        boolean rowViewModelIsVisible = false;
        androidx.databinding.ObservableField<java.lang.String> rowViewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> rowViewModelHint = null;
        int profileUserLineInvalidHintAndroidVisibilityRowViewModelValidGoneViewGONE = 0;
        int profileUserLineForwardIconAndroidVisibilityRowViewModelForwardNavigationEnabledGoneViewGONE = 0;
        android.view.View.OnClickListener rowViewModelOnClickForwardAndroidViewViewOnClickListener = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel rowViewModelOnClickForwardAndroidViewViewOnClickListenerValue = null;
        androidx.databinding.ObservableBoolean rowViewModelValid = null;
        androidx.databinding.ObservableBoolean rowViewModelForwardNavigationEnabled = null;
        java.lang.String rowViewModelNameGet = null;

        // 0x1ff covers flags 0 to 8, the only bits set outside this method; higher bits are added
        // to the local copy below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block runs when its own field bit, the view model bit 0x80 or the full-refresh
            // bit 0x100 is set. For example, 0x181 is 0x100 | 0x80 | 0x1.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.textFieldInputType
                        rowViewModelTextFieldInputType = rowViewModel.getTextFieldInputType();
                    }
                    // Registering under slot 0 routes later changes to this observable into
                    // onFieldChange case 0.
                    updateRegistration(0, rowViewModelTextFieldInputType);


                    if (rowViewModelTextFieldInputType != null) {
                        // read rowViewModel.textFieldInputType.get()
                        rowViewModelTextFieldInputTypeGet = rowViewModelTextFieldInputType.get();
                    }
            }
            // forwardNavigationEnabled drives the icon visibility directly, and also the hint
            // visibility when valid is false.
            if ((dirtyFlags & 0x182L) != 0) {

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


                    // read rowViewModel.forwardNavigationEnabled.get() ? View.VISIBLE : View.GONE
                    profileUserLineForwardIconAndroidVisibilityRowViewModelForwardNavigationEnabledGoneViewGONE = ((rowViewModelForwardNavigationEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // editable sets two properties that are applied together under 0x184: the enabled
            // state, and the text colour (dark grey when true, light grey when false).
            if ((dirtyFlags & 0x184L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.editable
                        rowViewModelEditable = rowViewModel.getEditable();
                    }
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
                    profileUserLineEditTextAndroidColorDarkgreyTextAndroidColorLightgreyText = ((rowViewModelEditableGet) ? (getColorFromResource(profileUserLineEditText, R.color.bnr_drivelist_darkgrey_text)) : (getColorFromResource(profileUserLineEditText, R.color.bnr_drivelist_lightgrey_text)));
            }
            // 0x18a is 0x100 | 0x80 | 0x8 | 0x2. valid is re-read when either valid or
            // forwardNavigationEnabled changes, because both decide the hint visibility.
            if ((dirtyFlags & 0x18aL) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.valid
                        rowViewModelValid = rowViewModel.getValid();
                    }
                    updateRegistration(3, rowViewModelValid);


                    if (rowViewModelValid != null) {
                        // read rowViewModel.valid.get()
                        rowViewModelValidGet = rowViewModelValid.get();
                    }
                if((dirtyFlags & 0x18aL) != 0) {
                    if(rowViewModelValidGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            // 0x2000 (flag 13) records that valid is false. It sends control to
                            // the block after this section, which needs forwardNavigationEnabled
                            // to finish the hint decision.
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.hint
                        rowViewModelHint = rowViewModel.getHint();
                    }
                    updateRegistration(4, rowViewModelHint);


                    if (rowViewModelHint != null) {
                        // read rowViewModel.hint.get()
                        rowViewModelHintGet = rowViewModelHint.get();
                    }
            }
            // value in slot 5 is the same field the inverse listener writes, so text typed into
            // the field comes back through here.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.value
                        rowViewModelValue = rowViewModel.getValue();
                    }
                    updateRegistration(5, rowViewModelValue);


                    if (rowViewModelValue != null) {
                        // read rowViewModel.value.get()
                        rowViewModelValueGet = rowViewModelValue.get();
                    }
            }
            // Runs only when the view model itself changes (0x80) or on a full refresh. The
            // listener target and isVisible() are plain reads, not observables, so a later change
            // in isVisible() shows only after the view model is set again or everything is
            // invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.onClickForward(android.view.View)
                        rowViewModelOnClickForwardAndroidViewViewOnClickListenerValue = rowViewModel;


                        // A single OnClickListenerImpl is created on first use and re-pointed at
                        // each new view model. Inside this null check setValue always returns the
                        // listener itself.
                        rowViewModelOnClickForwardAndroidViewViewOnClickListener = ((mRowViewModelOnClickForwardAndroidViewViewOnClickListener == null) ? (mRowViewModelOnClickForwardAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(rowViewModelOnClickForwardAndroidViewViewOnClickListenerValue) : mRowViewModelOnClickForwardAndroidViewViewOnClickListener.setValue(rowViewModelOnClickForwardAndroidViewViewOnClickListenerValue));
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


                    // read rowViewModel.isVisible() ? View.VISIBLE : View.GONE
                    rowViewModelIsVisibleViewGONEViewVISIBLE = ((rowViewModelIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // name in slot 6 feeds only the label text, which is applied under mask 0x1c0.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.name
                        rowViewModelName = rowViewModel.getName();
                    }
                    updateRegistration(6, rowViewModelName);


                    if (rowViewModelName != null) {
                        // read rowViewModel.name.get()
                        rowViewModelNameGet = rowViewModelName.get();
                    }
            }
        }
        // an invalid value also needs forwardNavigationEnabled to decide the hint visibility
        if ((dirtyFlags & 0x2000L) != 0) {

                // Example: only valid changed (bit 0x8), so the 0x182 block was skipped and
                // forwardNavigationEnabledGet still holds its default false. If valid reads false,
                // 0x2000 is set, and this block reads the real forwardNavigationEnabled and
                // registers it under slot 1 before the hint is decided.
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

        // The hint is GONE when valid is true. Otherwise it follows forward navigation:
        // valid=false with forward=true gives GONE, and valid=false with forward=false gives
        // VISIBLE.
        if ((dirtyFlags & 0x18aL) != 0) {

                // read rowViewModel.valid.get() ? true : rowViewModel.forwardNavigationEnabled.get()
                rowViewModelValidBooleanTrueRowViewModelForwardNavigationEnabledGet = ((rowViewModelValidGet) ? (true) : (rowViewModelForwardNavigationEnabledGet));
            if((dirtyFlags & 0x18aL) != 0) {
                if(rowViewModelValidBooleanTrueRowViewModelForwardNavigationEnabledGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read (rowViewModel.valid.get() ? true : rowViewModel.forwardNavigationEnabled.get()) ? View.GONE : View.VISIBLE
                profileUserLineInvalidHintAndroidVisibilityRowViewModelValidGoneViewGONE = ((rowViewModelValidBooleanTrueRowViewModelForwardNavigationEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            this.userLineForwardIcon.setVisibility(profileUserLineForwardIconAndroidVisibilityRowViewModelForwardNavigationEnabledGoneViewGONE);
        }
        // Applied whenever valid, forwardNavigationEnabled or the view model changed, or on a full
        // refresh.
        if ((dirtyFlags & 0x18aL) != 0) {
            // api target 1

            this.profileUserLineInvalidHint.setVisibility(profileUserLineInvalidHintAndroidVisibilityRowViewModelValidGoneViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            this.profileUserLineEditText.setEnabled(rowViewModelEditableGet);
            this.profileUserLineEditText.setTextColor(profileUserLineEditTextAndroidColorDarkgreyTextAndroidColorLightgreyText);
        }
        // Root visibility and the icon's listener share mask 0x180 because both come from plain
        // reads of the view model.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(rowViewModelIsVisibleViewGONEViewVISIBLE);
            this.userLineForwardIcon.setOnClickListener(rowViewModelOnClickForwardAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileUserLineName, rowViewModelNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            this.profileUserLineEditText.setHint(rowViewModelHintGet);
        }
        // setInputType is called only when getBuildSdkInt reports 3 or higher; on lower levels
        // this binding is skipped.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 3

            if (getBuildSdkInt() >= 3) {
                this.profileUserLineEditText.setInputType(rowViewModelTextFieldInputTypeGet);
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileUserLineEditText, rowViewModelValueGet);
        }
        // The inverse listener is attached as the after-change watcher only on a full refresh
        // (0x100), not on each view model change. The other three callbacks are null.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileUserLineEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileUserLineEditTextandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model that clicks are forwarded to; setValue replaces it on each view
         * model change.
         */
        private dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel value;
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller passes null to setOnClickListener,
            // not a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after calling setValue with a non-null
            // view model.
            this.value.onClickForward(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): rowViewModel.textFieldInputType
    flag 1 (0x2L): rowViewModel.forwardNavigationEnabled
    flag 2 (0x4L): rowViewModel.editable
    flag 3 (0x8L): rowViewModel.valid
    flag 4 (0x10L): rowViewModel.hint
    flag 5 (0x20L): rowViewModel.value
    flag 6 (0x40L): rowViewModel.name
    flag 7 (0x80L): rowViewModel
    flag 8 (0x100L): null
    flag 9 (0x200L): rowViewModel.editable.get() ? @color/bnr_drivelist_darkgrey_text : @color/bnr_drivelist_lightgrey_text
    flag 10 (0x400L): rowViewModel.editable.get() ? @color/bnr_drivelist_darkgrey_text : @color/bnr_drivelist_lightgrey_text
    flag 11 (0x800L): rowViewModel.isVisible() ? View.VISIBLE : View.GONE
    flag 12 (0x1000L): rowViewModel.isVisible() ? View.VISIBLE : View.GONE
    flag 13 (0x2000L): rowViewModel.valid.get() ? true : rowViewModel.forwardNavigationEnabled.get()
    flag 14 (0x4000L): rowViewModel.valid.get() ? true : rowViewModel.forwardNavigationEnabled.get()
    flag 15 (0x8000L): rowViewModel.forwardNavigationEnabled.get() ? View.VISIBLE : View.GONE
    flag 16 (0x10000L): rowViewModel.forwardNavigationEnabled.get() ? View.VISIBLE : View.GONE
    flag 17 (0x20000L): (rowViewModel.valid.get() ? true : rowViewModel.forwardNavigationEnabled.get()) ? View.GONE : View.VISIBLE
    flag 18 (0x40000L): (rowViewModel.valid.get() ? true : rowViewModel.forwardNavigationEnabled.get()) ? View.GONE : View.VISIBLE
  flag mapping end*/
}
