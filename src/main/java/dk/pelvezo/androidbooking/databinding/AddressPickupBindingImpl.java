/*
 * Connects the address pickup layout to its typed view fields and holds an
 * OldMainLocationInfoViewModel. The static id table gives each view its slot in the array that
 * mapBindings fills, and the private constructor passes those slots to the parent in its parameter
 * order. invalidateAll sets bit 0x2 and schedules a rebind, and onFieldChange sets bit 0x1 when
 * local field 0 reports a full change. executeBindings only takes and clears the flags, so no view
 * value is written from the model in this class.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainLocationInfoViewModel;

public class AddressPickupBindingImpl extends AddressPickupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 have no entry here: the root locationInfo (slot 0) and locationListHeader
        // (slot 1) are located without this table.
        sViewsWithIds.put(R.id.location_info_body, 2);
        sViewsWithIds.put(R.id.location_button, 3);
        sViewsWithIds.put(R.id.btnLocationArrowOrClose, 4);
        sViewsWithIds.put(R.id.location_address_left_container, 5);
        sViewsWithIds.put(R.id.location_marker, 6);
        sViewsWithIds.put(R.id.location_crossHairImage, 7);
        sViewsWithIds.put(R.id.location_AddressLabel1, 8);
        sViewsWithIds.put(R.id.location_AddressLabel2, 9);
        sViewsWithIds.put(R.id.location_progress, 10);
        sViewsWithIds.put(R.id.location_progress_text, 11);
        sViewsWithIds.put(R.id.location_no_address_found, 12);
        sViewsWithIds.put(R.id.location_edit_container, 13);
        sViewsWithIds.put(R.id.location_search_marker, 14);
        sViewsWithIds.put(R.id.location_SearchImage, 15);
        sViewsWithIds.put(R.id.location_progressBar_Search, 16);
        sViewsWithIds.put(R.id.location_addressEdit, 17);
        sViewsWithIds.put(R.id.location_progressTxt_Locate, 18);
        sViewsWithIds.put(R.id.location_search_buttons, 19);
        sViewsWithIds.put(R.id.location_admin2, 20);
        sViewsWithIds.put(R.id.location_admin2_stroke, 21);
        sViewsWithIds.put(R.id.location_admin1, 22);
        sViewsWithIds.put(R.id.location_country, 23);
        sViewsWithIds.put(R.id.location_address_list_body, 24);
        sViewsWithIds.put(R.id.location_address_list, 25);
    }

    public AddressPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, indices 0 through 25, which matches the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AddressPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable local field; the casts must match the view types in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (dk.pelvezo.androidbooking.androidviews.EditField) bindings[17]
            , (dk.pelvezo.androidbooking.androidviews.FontFitTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ListView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (dk.pelvezo.androidbooking.androidviews.FontFitTextView) bindings[22]
            , (dk.pelvezo.androidbooking.androidviews.FontFitTextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (dk.pelvezo.androidbooking.androidviews.FontFitTextView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Clears the tags on the two views the id table does not cover, then stores this binding
        // on the root view.
        this.locationInfo.setTag(null);
        this.locationListHeader.setTag(null);
        setRootTag(root);
        // Leaves a pending flag, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it replaces any bits already pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so flags set on another thread are seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false without changing anything.
        if (BR.viewModel == variableId) {
            setViewModel((OldMainLocationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OldMainLocationInfoViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot handled; notifications for any other slot return
                // false.
                return onChangeViewModel((OldMainLocationInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OldMainLocationInfoViewModel ViewModel, int fieldId) {
        // Only BR._all, meaning the whole object changed, marks bit 0x1 and reports that a rebind
        // is needed.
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
            // The flags are read and reset and nothing else follows, so a rebind only clears
            // pending state, and hasPendingBindings then returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
