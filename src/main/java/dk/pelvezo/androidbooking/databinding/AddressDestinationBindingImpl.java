/*
 * Connects the destination address layout to a DestinationViewModel and keeps one image view in
 * step with that model's observable drawable. The static id table gives each view its slot in the
 * array that mapBindings fills, and the private constructor passes those slots to the parent's
 * view fields. setViewModel, invalidateAll and a change reported by the observed drawable field
 * each set a bit in mDirtyFlags and lead to a rebind. executeBindings then takes and clears the
 * flags under the object lock, re-registers the model's current drawable field as local field 0,
 * and writes its value into the image in slot 1.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class AddressDestinationBindingImpl extends AddressDestinationBinding  {

    /**
     * No included layouts are handed to mapBindings, so every view comes from this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a layout id to its slot in the bindings array; slots 0 to 2 have no
        // entry, so those views are located without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.destination_header_container, 3);
        sViewsWithIds.put(R.id.destination_header, 4);
        sViewsWithIds.put(R.id.destination_close, 5);
        sViewsWithIds.put(R.id.Text, 6);
        sViewsWithIds.put(R.id.destination_info_body, 7);
        sViewsWithIds.put(R.id.destination_edit_container, 8);
        sViewsWithIds.put(R.id.destination_search_marker, 9);
        sViewsWithIds.put(R.id.destination_SearchImage, 10);
        sViewsWithIds.put(R.id.destination_progressBar_Search, 11);
        sViewsWithIds.put(R.id.destination_addressEdit, 12);
        sViewsWithIds.put(R.id.destination_progressTxt_Locate, 13);
        sViewsWithIds.put(R.id.destination_search_buttons, 14);
        sViewsWithIds.put(R.id.destination_admin2, 15);
        sViewsWithIds.put(R.id.destination_admin2_stroke, 16);
        sViewsWithIds.put(R.id.destination_admin1, 17);
        sViewsWithIds.put(R.id.destination_country, 18);
        sViewsWithIds.put(R.id.destination_address_list_body, 19);
        sViewsWithIds.put(R.id.destination_address_list, 20);
    }
    /**
     * Image view in slot 1 whose drawable executeBindings sets; it is held here because the parent
     * class takes no field for it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public AddressDestinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, slots 0 through 20, which matches the highest
        // index 20 in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AddressDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration made in
        // executeBindings; the views follow in the parent constructor's parameter order, with slot
        // 0 the root RelativeLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (dk.pelvezo.androidbooking.androidviews.EditField) bindings[12]
            , (android.widget.ListView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (dk.pelvezo.androidbooking.androidviews.FontFitTextView) bindings[17]
            , (dk.pelvezo.androidbooking.androidviews.FontFitTextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (dk.pelvezo.androidbooking.androidviews.FontFitTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the tags on the views the id table does not cover, then stores this binding on
        // the root view so it can be looked up from that view.
        this.destinationInfo.setTag(null);
        this.destinationListHeader.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads the drawable even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit 0x4; because executeBindings
                // tests the mask 0x7, that bit alone is enough to re-read the drawable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves state untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.DestinationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.DestinationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the model reference changed; listeners of the bindable
            // viewModel property are told before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the ObservableField registered by updateRegistration in
            // executeBindings; other ids are not tracked.
            case 0 :
                return onChangeViewModelODrawableBack((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelODrawableBack(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelODrawableBack, int fieldId) {
        // Only BR._all, meaning the field's whole value changed, marks the binding dirty; any
        // other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving while views are
            // updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelODrawableBackGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelODrawableBack = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.DestinationViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so a drawable change, a new model or a full refresh each
        // re-read the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ODrawableBack
                    viewModelODrawableBack = viewModel.getODrawableBack();
                }
                // Moves the listener to the current field, or drops it when the field is null, so
                // after a model swap the old model's drawable no longer triggers rebinds.
                updateRegistration(0, viewModelODrawableBack);


                // With a null model or a null field the value stays null, and the image drawable
                // is cleared below.
                if (viewModelODrawableBack != null) {
                    // read viewModel.ODrawableBack.get()
                    viewModelODrawableBackGet = viewModelODrawableBack.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel the flags hold 0x2, and 0x2 & 0x7 is nonzero, so the new
            // model's drawable is applied here.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, (android.graphics.drawable.Drawable) viewModelODrawableBackGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ODrawableBack
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
