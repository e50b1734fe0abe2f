/*
 * Keeps the pickup-time layout in step with a PickupTimeViewModel: the back image comes from an
 * observable drawable, and the "now" and "later" checkmarks take their backgrounds from view model
 * getters. Changes are recorded as bits in mDirtyFlags and applied in executeBindings. Besides
 * whole-object changes, the view model's notifications for checkMarkDrawableNow and
 * checkMarkDrawableLater each set their own bit, so only the matching checkmark is redrawn.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class PickupTimeBindingImpl extends PickupTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns indexes 4 to 21 to the 18 views that have no binding expressions. Indexes 0 to 3
        // are the tagged views with expressions, which brings the array to 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pickup_time_header, 4);
        sViewsWithIds.put(R.id.pickup_time_close, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.date_and_time_selector, 7);
        sViewsWithIds.put(R.id.now_container, 8);
        sViewsWithIds.put(R.id.now, 9);
        sViewsWithIds.put(R.id.later_container, 10);
        sViewsWithIds.put(R.id.later, 11);
        sViewsWithIds.put(R.id.date_and_time_container, 12);
        sViewsWithIds.put(R.id.date_and_time, 13);
        sViewsWithIds.put(R.id.date_and_time_picker, 14);
        sViewsWithIds.put(R.id.date_and_time_lists, 15);
        sViewsWithIds.put(R.id.day_picker_list, 16);
        sViewsWithIds.put(R.id.hour_picker_list, 17);
        sViewsWithIds.put(R.id.minute_picker_list, 18);
        sViewsWithIds.put(R.id.picker_foreground, 19);
        sViewsWithIds.put(R.id.Stroke1, 20);
        sViewsWithIds.put(R.id.Stroke2, 21);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public PickupTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PickupTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for the back drawable field and 1 for the view model. Index 1 of
        // the bindings array is kept privately as mboundView1 and is not passed up.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ListView) bindings[16]
            , (android.widget.ListView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.ListView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on the four views that were found by their binding tags.
        this.laterSelectedCheckmark.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nowSelectedCheckmark.setTag(null);
        this.pickupTimeInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit, and every mask used in executeBindings contains it,
                // so the first pass sets all three drawables.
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
        // Only viewModel is accepted. Any other id returns false and leaves this binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.PickupTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.PickupTimeViewModel ViewModel) {
        // Moves the slot-1 listener to the new view model, so its property notifications reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelODrawableBack((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.PickupTimeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelODrawableBack(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelODrawableBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.PickupTimeViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x2, which covers every view. For example, a notification for
        // checkMarkDrawableNow sets only 0x4, so the 0x16 branch runs and only the "now"
        // checkmark's background is reread. Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.checkMarkDrawableNow) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.checkMarkDrawableLater) {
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
        // Snapshot and clear under the lock, so changes made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelCheckMarkDrawableNow = null;
        android.graphics.drawable.Drawable viewModelODrawableBackGet = null;
        android.graphics.drawable.Drawable viewModelCheckMarkDrawableLater = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.PickupTimeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelODrawableBack = null;
        android.graphics.drawable.Drawable viewModelCheckMarkDrawableLaterGet = null;
        android.graphics.drawable.Drawable viewModelCheckMarkDrawableNowGet = null;
        android.graphics.drawable.Drawable viewModelODrawableBackGet2 = null;

        // 0x1f is any of the five bits, and a pass with none of them set writes nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is the back drawable field, the view model or the catch-all.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ODrawableBack
                        viewModelODrawableBack = viewModel.getODrawableBack();
                    }
                    // Re-registers slot 0 even when the field is null, which drops the listener on
                    // a previous view model's field.
                    updateRegistration(0, viewModelODrawableBack);


                    if (viewModelODrawableBack != null) {
                        // read ViewModel.ODrawableBack.get()
                        viewModelODrawableBackGet = viewModelODrawableBack.get();
                    }
                    viewModelODrawableBackGet2 = viewModelODrawableBackGet;
            }
            // 0x16 is the "now" property bit plus the view model and catch-all bits. A null view
            // model yields a null drawable, which clears the background.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.CheckMarkDrawableNow
                        viewModelCheckMarkDrawableNow = viewModel.getCheckMarkDrawableNow();
                    }
                    viewModelCheckMarkDrawableNowGet = viewModelCheckMarkDrawableNow;
            }
            // 0x1a is the "later" property bit plus the view model and catch-all bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.CheckMarkDrawableLater
                        viewModelCheckMarkDrawableLater = viewModel.getCheckMarkDrawableLater();
                    }
                    viewModelCheckMarkDrawableLaterGet = viewModelCheckMarkDrawableLater;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each view write uses the same mask as its read above, so a view is touched only when
            // its value was recomputed in this pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.laterSelectedCheckmark, viewModelCheckMarkDrawableLaterGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // mboundView1 is the image view that has no public field, and it shows the back
            // drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelODrawableBackGet2);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nowSelectedCheckmark, viewModelCheckMarkDrawableNowGet);
        }
    }
    // dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.ODrawableBack
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): ViewModel.CheckMarkDrawableNow
        flag 3 (0x8L): ViewModel.CheckMarkDrawableLater
        flag 4 (0x10L): null
    flag mapping end*/
}
