/*
 * Keeps the small address layout in step with its view model: the pickup address name goes into
 * the first text line, and the delivery address name and color go into the second. Each of the
 * three observable fields owns one bit of mDirtyFlags, and the model and invalidateAll own one
 * more each. onFieldChange and setViewModel set bits, and executeBindings snapshots and clears
 * them, re-reads only the fields whose masks overlap, re-registers listeners and writes the views.
 * The class handles no clicks and has no included layouts.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class MainOrderCommonAddressSmallBindingImpl extends MainOrderCommonAddressSmallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The circle, dots and marker are found by id and land in slots 3 to 5 of the 6-slot
        // array; slots 1 and 2 hold the two text lines.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_order_address_pickup_circle, 3);
        sViewsWithIds.put(R.id.main_order_address_2_dots, 4);
        sViewsWithIds.put(R.id.main_order_address_delivery_marker, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainOrderCommonAddressSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainOrderCommonAddressSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots, matching ids 0 to 2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuPreBookListLine1.setTag(null);
        this.menuPreBookListLine2.setTag(null);
        setRootTag(root);
        // The first pass replaces the all-ones starting flags with 0x10, so every view is set
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask (0x1f, 0x19, 0x1a, 0x1c), so this single bit refreshes
                // everything.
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
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: 0x8 & 0x19, 0x8 & 0x1a and 0x8 & 0x1c are all nonzero, so a new or null
            // model re-reads all three fields on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the slots given to updateRegistration for delivery name, delivery
        // color and pickup name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeliveryAddressName((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDeliveryAddressTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPickupAddressName((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryAddressName(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelDeliveryAddressName, int fieldId) {
        // Only a whole-object change marks the bit; other property ids return false and request no
        // rebind. The two handlers below do the same with 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryAddressTextColor(androidx.databinding.ObservableInt ViewModelDeliveryAddressTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupAddressName(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelPickupAddressName, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copies and clears the flags under the lock, so changes made during the pass start a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeliveryAddressNameGet = null;
        int viewModelDeliveryAddressTextColorGet = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelDeliveryAddressTextColor = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelDeliveryAddressName = null;
        java.lang.String viewModelPickupAddressNameGet = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelPickupAddressName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a delivery-name change sets 0x1. 0x1 & 0x19 = 0x1, so the name is re-read,
            // while 0x1 & 0x1a and 0x1 & 0x1c are 0, so the color and the pickup name are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.deliveryAddressName
                        viewModelDeliveryAddressName = ViewModel.getDeliveryAddressName();
                    }
                    // Runs even when the field is null, so the listener moves off an old
                    // observable and none is left attached.
                    updateRegistration(0, viewModelDeliveryAddressName);


                    if (viewModelDeliveryAddressName != null) {
                        // read ViewModel.deliveryAddressName.get()
                        viewModelDeliveryAddressNameGet = viewModelDeliveryAddressName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.deliveryAddressTextColor
                        viewModelDeliveryAddressTextColor = ViewModel.getDeliveryAddressTextColor();
                    }
                    updateRegistration(1, viewModelDeliveryAddressTextColor);


                    if (viewModelDeliveryAddressTextColor != null) {
                        // read ViewModel.deliveryAddressTextColor.get()
                        viewModelDeliveryAddressTextColorGet = viewModelDeliveryAddressTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.pickupAddressName
                        viewModelPickupAddressName = ViewModel.getPickupAddressName();
                    }
                    updateRegistration(2, viewModelPickupAddressName);


                    if (viewModelPickupAddressName != null) {
                        // read ViewModel.pickupAddressName.get()
                        viewModelPickupAddressNameGet = viewModelPickupAddressName.get();
                    }
            }
        }
        // The write masks match the read masks above, so each view is set exactly when its value
        // was read.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuPreBookListLine1, viewModelPickupAddressNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuPreBookListLine2, viewModelDeliveryAddressNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null model or color field passes 0, a fully transparent color.
            this.menuPreBookListLine2.setTextColor(viewModelDeliveryAddressTextColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deliveryAddressName
        flag 1 (0x2L): viewModel.deliveryAddressTextColor
        flag 2 (0x4L): viewModel.pickupAddressName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
