/*
 * Fills a label, a details text and an icon from three observables on the view model; the icon
 * goes through BindingAdaptersKt.loadCentralLogo with a URL string. Setting the model, or a
 * whole-value change in an observable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, rereads only the observables those bits cover,
 * re-registers listeners on slots 0 to 2 and writes the matching views. With three observables,
 * the viewModel and invalidate bits move up to 0x8 and 0x10.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;

@SuppressWarnings("unchecked")
public class MainOrderCommonInfoWithCentralBindingImpl extends MainOrderCommonInfoWithCentralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No untagged views with ids: slot 0 is the root, and slots 1 to 3 are the label, details and
     * icon views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainOrderCommonInfoWithCentralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainOrderCommonInfoWithCentralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched observables: label, details and centralUrl.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.componentInfoDetails.setTag(null);
        // The icon is also a bound view, so its layout tag is cleared like the two text views.
        this.componentInfoIcon.setTag(null);
        this.componentInfoLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every read mask (0x19, 0x1a and 0x1c), so the next pass rewrites all
                // three views.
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
        // 50 is the BR id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoWithCentralIconViewModel) variable);
        }
        else {
            // Any id other than viewModel reports false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoWithCentralIconViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The viewModel bit here is 0x8, not 0x4, because 0x4 belongs to centralUrl. 0x8 lies
            // in all three masks, so a new model refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order is 0 label, 1 details, 2 centralUrl. The case-2 cast assumes slot 2 only
        // ever holds the centralUrl observable registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCentralUrl((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets the label bit 0x1; any other field id causes no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.databinding.ObservableField<java.lang.String> ViewModelDetails, int fieldId) {
        switch (fieldId) {
            // The same rule for details, which sets 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCentralUrl(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelCentralUrl, int fieldId) {
        switch (fieldId) {
            // The same rule for centralUrl, which sets 0x4.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so that changes arriving mid-pass set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCentralUrlGet = null;
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelDetailsGet = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoWithCentralIconViewModel viewModel = mViewModel;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelCentralUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetails = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;

        // 0x1f covers flags 0 to 4, every bit this class sets.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is label (0x1), viewModel (0x8) and invalidate (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.label
                            viewModelLabel = viewModel.getLabel();
                        }
                        // Moves the slot-0 listener to the current label observable, or drops it
                        // when null. A null model or observable yields null text.
                        updateRegistration(0, viewModelLabel);

                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabel != null ? viewModelLabel.get() : null;
                }
                // 0x1a is details (0x2), viewModel (0x8) and invalidate (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.details
                            viewModelDetails = viewModel.getDetails();
                        }
                        updateRegistration(1, viewModelDetails);

                        // read viewModel.details.get()
                        viewModelDetailsGet = viewModelDetails != null ? viewModelDetails.get() : null;
                }
                // 0x1c is centralUrl (0x4), viewModel (0x8) and invalidate (0x10).
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.centralUrl
                            viewModelCentralUrl = viewModel.getCentralUrl();
                        }
                        // Registers slot 2 on the URL observable. A null model or observable
                        // passes a null URL to the icon loader.
                        updateRegistration(2, viewModelCentralUrl);

                        // read viewModel.centralUrl.get()
                        viewModelCentralUrlGet = viewModelCentralUrl != null ? viewModelCentralUrl.get() : null;
                }
        }
        // The writes use the same masks as the reads. Example: only centralUrl fires, so
        // dirtyFlags is 0x4. Then 0x4 & 0x1c is nonzero and the icon reloads, while 0x4 & 0x1a and
        // 0x4 & 0x19 are both 0 and the texts are untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentInfoDetails, viewModelDetailsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The URL string, which may be null, goes to BindingAdaptersKt.loadCentralLogo with
            // the icon view.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.loadCentralLogo(this.componentInfoIcon, viewModelCentralUrlGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentInfoLabel, viewModelLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.label
        flag 1 (0x2L): viewModel.details
        flag 2 (0x4L): viewModel.centralUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
