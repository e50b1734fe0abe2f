/*
 * Keeps one row of the ridesharing create screen in step with a RideSharingCreateLineViewModel: a
 * label, a value text with hint and size, a left icon, a forward arrow that goes with a row click,
 * and a warning line. Each observable the model exposes is registered in one of slots 0 to 9.
 * onFieldChange turns a change notice into a bit in mDirtyFlags, and a rebind then runs
 * executeBindings. That pass recomputes only the expressions whose masks share a set bit, then
 * writes them to the views. setRowViewModel and invalidateAll set bits that every mask includes,
 * so they force a full pass; the flag map at the end names each bit.
 */
package dk.pelvezo.androidbooking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt;
import dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel;

public class RidesharingCreateLineBindingImpl extends RidesharingCreateLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ridesharing_create_left_icon, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mRowViewModelOnClickForwardAndroidViewViewOnClickListener;

    public RidesharingCreateLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 7-element array filled at the indices
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RidesharingCreateLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, ids 0 to 9, shared by updateRegistration calls and
        // the onFieldChange switch.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ridesharingCreateLineForwardIcon.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is inside every mask executeBindings tests, so the next pass
                // recomputes and reapplies every expression; it also replaces the all-ones
                // starting value of the field.
                mDirtyFlags = 0x800L;
        }
        // Only schedules executeBindings; the views are not updated on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags matter, since sIncludes is null and the layout has no
        // nested bindings.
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
        // 36: variable id of rowViewModel
        if (BR.rowViewModel == variableId) {
            setRowViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel RowViewModel) {
        // Slot 6 listens to the model itself and drops the listener on any previous model; with
        // null the slot is just cleared.
        updateRegistration(6, RowViewModel);
        this.mRowViewModel = RowViewModel;
        synchronized(this) {
            // 0x40 is in every group mask, so a new model re-reads and re-registers slots 0 to 8,
            // and slot 9 when its warning feature is on.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.rowViewModel);
        // Schedules the pass that applies the new model; setting the field alone changes no view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; returning true marks
        // the binding dirty so a rebind gets requested, false ignores the notice.
        switch (localFieldId) {
            case 0 :
                return onChangeRowViewModelOHasWarningFeature((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRowViewModelOLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRowViewModelOHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRowViewModelOHugeText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRowViewModelOForwardNavigationEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRowViewModelOWarningText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRowViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel) object, fieldId);
            case 7 :
                return onChangeRowViewModelOIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeRowViewModelOText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeRowViewModelOShowWarning((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowViewModelOHasWarningFeature(androidx.databinding.ObservableBoolean RowViewModelOHasWarningFeature, int fieldId) {
        // ObservableBoolean and ObservableField report changes with BR._all, so any other property
        // id is ignored here and in the handlers like it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelOLabel(androidx.databinding.ObservableField<java.lang.String> RowViewModelOLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelOHint(androidx.databinding.ObservableField<java.lang.String> RowViewModelOHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelOHugeText(androidx.databinding.ObservableBoolean RowViewModelOHugeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelOForwardNavigationEnabled(androidx.databinding.ObservableBoolean RowViewModelOForwardNavigationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelOWarningText(androidx.databinding.ObservableField<java.lang.String> RowViewModelOWarningText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel RowViewModel, int fieldId) {
        // A whole-model change marks everything; an icon-only notice sets just 0x400, which only
        // the drawable block under mask 0xc40 tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 23: property id of icon
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelOIconVisible(androidx.databinding.ObservableBoolean RowViewModelOIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelOText(androidx.databinding.ObservableField<java.lang.String> RowViewModelOText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelOShowWarning(androidx.databinding.ObservableBoolean RowViewModelOShowWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model or an observable is null: texts null and
        // booleans false, giving a forward arrow GONE with no click, icon INVISIBLE, warning GONE
        // and the normal text size.
        boolean rowViewModelOHasWarningFeatureGet = false;
        String rowViewModelOLabelGet = null;
        String rowViewModelOHintGet = null;
        int rowViewModelOIconVisibleBooleanVISIBLEBooleanINVISIBLE = 0;
        String rowViewModelOWarningTextGet = null;
        RideSharingCreateLineViewModel rowViewModel = mRowViewModel;
        int rowViewModelOForwardNavigationEnabledBooleanVISIBLEBooleanGONE = 0;
        String rowViewModelOTextGet = null;
        Drawable rowViewModelIcon = null;
        boolean rowViewModelOForwardNavigationEnabledGet = false;
        float mboundView4MboundView4AndroidDimenRidesharingTextSizeMboundView4AndroidDimenRidesharingHugeTextSize = 0;
        OnClickListenerImpl rowViewModelOnClickForwardAndroidViewViewOnClickListener = null;
        int rowViewModelOShowWarningBooleanVISIBLEBooleanINVISIBLE = 0;
        int warningVisibility = 0;

        // 0xfff covers flags 0 to 11, every bit a change notice, setRowViewModel or invalidateAll
        // can set.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xa41 joins invalidate all, the model, oShowWarning and oHasWarningFeature, because
            // the warning visibility depends on both booleans.
            if ((dirtyFlags & 0xa41L) != 0) {
                    ObservableBoolean rowViewModelOHasWarningFeature = null;
                    if (rowViewModel != null) {
                        rowViewModelOHasWarningFeature = rowViewModel.getOHasWarningFeature();
                    }

                    // With a null observable the slot is cleared, so a detached model stops
                    // feeding change notices.
                    updateRegistration(0, rowViewModelOHasWarningFeature);

                    if (rowViewModelOHasWarningFeature != null) {
                        rowViewModelOHasWarningFeatureGet = rowViewModelOHasWarningFeature.get();
                    }

                    // The feature's value goes into local bits only; 0x200000 set means the
                    // feature is on and tells the later step to read oShowWarning.
                    if((dirtyFlags & 0xa41L) != 0) {
                        if(rowViewModelOHasWarningFeatureGet) {
                            dirtyFlags |= 0x200000L;
                        }
                        else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
            }
            // This and the following blocks each re-read one observable when its own bit, the
            // model bit or invalidate all is set, e.g. 0x842 for oLabel.
            if ((dirtyFlags & 0x842L) != 0) {
                    ObservableField<String> rowViewModelOLabel = null;
                    if (rowViewModel != null) {
                        rowViewModelOLabel = rowViewModel.getOLabel();
                    }

                    updateRegistration(1, rowViewModelOLabel);

                    if (rowViewModelOLabel != null) {
                        rowViewModelOLabelGet = rowViewModelOLabel.get();
                    }
            }
            if ((dirtyFlags & 0x844L) != 0) {
                    ObservableField<String> rowViewModelOHint = null;
                    if (rowViewModel != null) {
                        rowViewModelOHint = rowViewModel.getOHint();
                    }

                    updateRegistration(2, rowViewModelOHint);

                    if (rowViewModelOHint != null) {
                        rowViewModelOHintGet = rowViewModelOHint.get();
                    }
            }
            // Example: oHugeText true picks ridesharing_huge_text_size, false picks
            // ridesharing_text_size; getDimension resolves either to pixels, and the result is
            // computed after these branches.
            if ((dirtyFlags & 0x848L) != 0) {
                    ObservableBoolean rowViewModelOHugeText = null;
                    if (rowViewModel != null) {
                        rowViewModelOHugeText = rowViewModel.getOHugeText();
                    }

                    updateRegistration(3, rowViewModelOHugeText);

                    boolean rowViewModelOHugeTextGet = false;
                    if (rowViewModelOHugeText != null) {
                        rowViewModelOHugeTextGet = rowViewModelOHugeText.get();
                    }

                    if((dirtyFlags & 0x848L) != 0) {
                        if(rowViewModelOHugeTextGet) {
                            dirtyFlags |= 0x20000L;
                        }
                        else {
                            dirtyFlags |= 0x10000L;
                        }
                    }

                // rowViewModel.getOHugeText().get() ? @dimen/ridesharing_huge_text_size : @dimen/ridesharing_text_size
                mboundView4MboundView4AndroidDimenRidesharingTextSizeMboundView4AndroidDimenRidesharingHugeTextSize = ((rowViewModelOHugeTextGet) ? (mboundView4.getResources().getDimension(R.dimen.ridesharing_huge_text_size)) : (mboundView4.getResources().getDimension(R.dimen.ridesharing_text_size)));
            }
            // The click listener is prepared together with the arrow's visibility because both
            // follow oForwardNavigationEnabled and share mask 0x850.
            if ((dirtyFlags & 0x850L) != 0) {
                    ObservableBoolean rowViewModelOForwardNavigationEnabled = null;
                    if(rowViewModel != null) {
                        rowViewModelOForwardNavigationEnabled = rowViewModel.getOForwardNavigationEnabled();
                        // One OnClickListenerImpl per binding is created lazily and reused; each
                        // pass only repoints it at the current model.
                        if(mRowViewModelOnClickForwardAndroidViewViewOnClickListener == null) {
                            mRowViewModelOnClickForwardAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // The model is non-null here, so setValue returns the shared listener
                        // itself.
                        rowViewModelOnClickForwardAndroidViewViewOnClickListener = mRowViewModelOnClickForwardAndroidViewViewOnClickListener.setValue(rowViewModel);
                    }

                    updateRegistration(4, rowViewModelOForwardNavigationEnabled);

                    if (rowViewModelOForwardNavigationEnabled != null) {
                        rowViewModelOForwardNavigationEnabledGet = rowViewModelOForwardNavigationEnabled.get();
                    }

                    if((dirtyFlags & 0x850L) != 0) {
                        if(rowViewModelOForwardNavigationEnabledGet) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }

                // rowViewModel.getOForwardNavigationEnabled().get() ? View.VISIBLE : View.GONE
                rowViewModelOForwardNavigationEnabledBooleanVISIBLEBooleanGONE = ((rowViewModelOForwardNavigationEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x860 triggers on oWarningText, the model or invalidate all; the text is read
            // even when the warning line is hidden.
            if ((dirtyFlags & 0x860L) != 0) {
                    ObservableField<String> rowViewModelOWarningText = null;
                    if (rowViewModel != null) {
                        rowViewModelOWarningText = rowViewModel.getOWarningText();
                    }

                    updateRegistration(5, rowViewModelOWarningText);

                    if (rowViewModelOWarningText != null) {
                        rowViewModelOWarningTextGet = rowViewModelOWarningText.get();
                    }
            }
            // Mask 0x8c0 adds oIconVisible's bit; false yields INVISIBLE, so the icon keeps its
            // space, whereas the forward arrow uses GONE.
            if ((dirtyFlags & 0x8c0L) != 0) {
                    ObservableBoolean rowViewModelOIconVisible = null;
                    if (rowViewModel != null) {
                        rowViewModelOIconVisible = rowViewModel.getOIconVisible();
                    }

                    updateRegistration(7, rowViewModelOIconVisible);

                    boolean rowViewModelOIconVisibleGet = false;
                    if (rowViewModelOIconVisible != null) {
                        rowViewModelOIconVisibleGet = rowViewModelOIconVisible.get();
                    }

                    if((dirtyFlags & 0x8c0L) != 0) {
                        if(rowViewModelOIconVisibleGet) {
                            dirtyFlags |= 0x80000L;
                        }
                        else {
                            dirtyFlags |= 0x40000L;
                        }
                    }

                // rowViewModel.getOIconVisible().get() ? View.VISIBLE : View.INVISIBLE
                rowViewModelOIconVisibleBooleanVISIBLEBooleanINVISIBLE = ((rowViewModelOIconVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x940L) != 0) {
                    ObservableField<String> rowViewModelOText = null;
                    if (rowViewModel != null) {
                        rowViewModelOText = rowViewModel.getOText();
                    }

                    updateRegistration(8, rowViewModelOText);

                    if (rowViewModelOText != null) {
                        rowViewModelOTextGet = rowViewModelOText.get();
                    }
            }
            // The icon comes from a plain getter, not an observable, so it refreshes only on a new
            // model, invalidate all or the model's icon notice, bit 0x400.
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (rowViewModel != null) {
                        rowViewModelIcon = rowViewModel.getIcon();
                    }
            }
        }
        // oShowWarning is only observed while the warning feature is enabled
        if ((dirtyFlags & 0x200000L) != 0) {
                // Example: feature on and oShowWarning false sets 0x4000 and yields INVISIBLE;
                // with the feature off this block is skipped, and the warning becomes GONE without
                // reading oShowWarning.
                ObservableBoolean rowViewModelOShowWarning = null;
                if (rowViewModel != null) {
                    rowViewModelOShowWarning = rowViewModel.getOShowWarning();
                }

                updateRegistration(9, rowViewModelOShowWarning);

                boolean rowViewModelOShowWarningGet = false;
                if (rowViewModelOShowWarning != null) {
                    rowViewModelOShowWarningGet = rowViewModelOShowWarning.get();
                }

                if((dirtyFlags & 0x200000L) != 0) {
                    if(rowViewModelOShowWarningGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }

            rowViewModelOShowWarningBooleanVISIBLEBooleanINVISIBLE = ((rowViewModelOShowWarningGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xa41L) != 0) {
            // GONE removes the warning line when the feature is off; otherwise VISIBLE or
            // INVISIBLE, so an unset warning still keeps its space.
            warningVisibility = ((rowViewModelOHasWarningFeatureGet) ? (rowViewModelOShowWarningBooleanVISIBLEBooleanINVISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x850L) != 0) {
            // The root row gets the listener and is clickable only while forward navigation is
            // enabled; with a null model the listener is null and the row is not clickable.
            ViewBindingAdapter.setOnClick(this.mboundView0, rowViewModelOnClickForwardAndroidViewViewOnClickListener, rowViewModelOForwardNavigationEnabledGet);
            this.ridesharingCreateLineForwardIcon.setVisibility(rowViewModelOForwardNavigationEnabledBooleanVISIBLEBooleanGONE);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {
            // View index 1 is the icon image inside the row, separate from the left-icon frame at
            // index 6.
            this.mboundView1.setVisibility(rowViewModelOIconVisibleBooleanVISIBLEBooleanINVISIBLE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            BindingAdaptersKt.setImageDrawable(this.mboundView1, rowViewModelIcon);
        }
        // Each write below runs only when its own mask is set, so a change to one observable
        // leaves the other views untouched.
        if ((dirtyFlags & 0x842L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, rowViewModelOLabelGet);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            // Index 4 holds the value text; its hint and size are written separately under masks
            // 0x844 and 0x848.
            TextViewBindingAdapter.setText(this.mboundView4, rowViewModelOTextGet);
        }
        if ((dirtyFlags & 0x844L) != 0) {
            this.mboundView4.setHint(rowViewModelOHintGet);
        }
        if ((dirtyFlags & 0x848L) != 0) {
            TextViewBindingAdapter.setTextSize(this.mboundView4, mboundView4MboundView4AndroidDimenRidesharingTextSizeMboundView4AndroidDimenRidesharingHugeTextSize);
        }
        if ((dirtyFlags & 0xa41L) != 0) {
            // Visibility and warning text are applied under different masks, so a hidden warning
            // still holds its last text.
            this.mboundView5.setVisibility(warningVisibility);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, rowViewModelOWarningTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the next click goes to; repointed on each pass that evaluates the 0x850 block.
         */
        private dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel value;
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass no listener at all rather than
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model's onClickForward; the model is the one set by
            // the latest pass.
            this.value.onClickForward(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowViewModel.oHasWarningFeature
        flag 1 (0x2L): rowViewModel.oLabel
        flag 2 (0x4L): rowViewModel.oHint
        flag 3 (0x8L): rowViewModel.oHugeText
        flag 4 (0x10L): rowViewModel.oForwardNavigationEnabled
        flag 5 (0x20L): rowViewModel.oWarningText
        flag 6 (0x40L): rowViewModel
        flag 7 (0x80L): rowViewModel.oIconVisible
        flag 8 (0x100L): rowViewModel.oText
        flag 9 (0x200L): rowViewModel.oShowWarning
        flag 10 (0x400L): rowViewModel.icon
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): rowViewModel.oForwardNavigationEnabled.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): rowViewModel.oForwardNavigationEnabled.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): rowViewModel.oShowWarning.get() ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): rowViewModel.oShowWarning.get() ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): rowViewModel.oHugeText.get() ? @dimen/ridesharing_huge_text_size : @dimen/ridesharing_text_size
        flag 17 (0x20000L): rowViewModel.oHugeText.get() ? @dimen/ridesharing_huge_text_size : @dimen/ridesharing_text_size
        flag 18 (0x40000L): rowViewModel.oIconVisible.get() ? View.VISIBLE : View.INVISIBLE
        flag 19 (0x80000L): rowViewModel.oIconVisible.get() ? View.VISIBLE : View.INVISIBLE
        flag 20 (0x100000L): rowViewModel.oHasWarningFeature.get() ? (rowViewModel.oShowWarning.get() ? View.VISIBLE : View.INVISIBLE) : View.GONE
        flag 21 (0x200000L): rowViewModel.oHasWarningFeature.get() ? (rowViewModel.oShowWarning.get() ? View.VISIBLE : View.INVISIBLE) : View.GONE
    flag mapping end*/
}
