/*
 * Wires the extension layout's two included bindings to a MainTrackBookingViewModel. The
 * constructor adopts both children as contained bindings, and invalidateAll, hasPendingBindings
 * and setLifecycleOwner each pass through to them. When the model changes, executeBindings pulls
 * the address, payment and price sub-models from it. It gives the address model to the address
 * child and payment and price to the info child's left and right sides. It then runs both
 * children's bindings in the same pass.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class MainTrackBooking2CarAssignedExtensionBindingImpl extends MainTrackBooking2CarAssignedExtensionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views are mapped. The includes sit inside view 0 at binding indexes 1 and 2, so
        // mapBindings puts child bindings rather than plain views in those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"main_order_common_address", "main_order_common_double_info"},
            new int[] {1, 2},
            new int[] {R.layout.main_order_common_address,
                R.layout.main_order_common_double_info});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainTrackBooking2CarAssignedExtensionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainTrackBooking2CarAssignedExtensionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBinding) bindings[1]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleInfoBinding) bindings[2]
            );
        // Adopting the children makes their rebind requests go through this binding, so they
        // execute within its executeBindings.
        setContainedBinding(this.mainOrderCommonAddress);
        setContainedBinding(this.mainOrderCommonPayment);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is full invalidation and alone matches the 0xa mask. The children keep their
                // own flags, so they are invalidated separately.
                mDirtyFlags = 0x8L;
        }
        mainOrderCommonAddress.invalidateAll();
        mainOrderCommonPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts too, since it only runs when this binding executes.
        if (mainOrderCommonAddress.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel ViewModel) {
        // Listener slot 1 matches case 1 in onFieldChange, which sets 0x2 again on a whole-model
        // change.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children so their lifecycle-aware observations share it.
        super.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonAddress.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainOrderCommonPayment((dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleInfoBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel) object, fieldId);
            case 2 :
                return onChangeMainOrderCommonAddress((dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainOrderCommonPayment(dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleInfoBinding MainOrderCommonPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderCommonAddress(dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBinding MainOrderCommonAddress, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel viewModel = mViewModel;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel paymentViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel priceViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel oAddressViewModel = null;

        // 0xa is the model (0x2) plus full invalidation (0x8). With a null model, all three locals
        // stay null and null reaches each child.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewModel != null) {
                    // read viewModel.paymentViewModel
                    paymentViewModel = viewModel.getPaymentViewModel();
                    // read viewModel.OAddressViewModel
                    oAddressViewModel = viewModel.getOAddressViewModel();
                    // read viewModel.priceViewModel
                    priceViewModel = viewModel.getPriceViewModel();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mainOrderCommonAddress.setViewModel(oAddressViewModel);
            // The info child shows payment on its left side and price on its right.
            this.mainOrderCommonPayment.setLeft(paymentViewModel);
            this.mainOrderCommonPayment.setRight(priceViewModel);
        }
        // Runs after the setters above, so the children show their new models in this same pass.
        // It runs on every pass, even when no bit matched.
        executeBindingsOn(mainOrderCommonAddress);
        executeBindingsOn(mainOrderCommonPayment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainOrderCommonPayment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): mainOrderCommonAddress
        flag 3 (0x8L): null
    flag mapping end*/
}
