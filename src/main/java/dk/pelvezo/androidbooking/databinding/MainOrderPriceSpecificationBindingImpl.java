/*
 * Fills three TextViews in a LinearLayout with a price-specification model's number, caption and
 * price texts. No value of the model is observed, because the binding registers no observable
 * fields. The views change only when setViewModel or invalidateAll sets a dirty bit and
 * executeBindings runs. A later change inside the same model is not shown until the model is set
 * again or the binding is invalidated.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderPriceSpecificationViewModel;

import dk.pelvezo.androidbooking.BR;

public class MainOrderPriceSpecificationBindingImpl extends MainOrderPriceSpecificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation. Both lead to the same work under
     * the 0x3 mask.
     */
    private long mDirtyFlags = -1L;

    public MainOrderPriceSpecificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views, the root and three text views, are collected into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainOrderPriceSpecificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered with updateRegistration, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Invalidating last queues the first pass only after all four view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((MainOrderPriceSpecificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainOrderPriceSpecificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is added, and it is enough because the single mask 0x3 covers it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a setViewModel that arrives during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCaptionText = null;
        java.lang.String viewModelNumberText = null;
        MainOrderPriceSpecificationViewModel viewModel = mViewModel;

        java.lang.String viewModelPriceText = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three texts stay null, and null is written to every text
                // view.
                if (viewModel != null) {
                    // read ViewModel.captionText
                    viewModelCaptionText = viewModel.getCaptionText();
                    // read ViewModel.priceText
                    viewModelPriceText = viewModel.getPriceText();
                    // read ViewModel.numberText
                    viewModelNumberText = viewModel.getNumberText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The views map to the values as follows: view 1 gets the number, view 2 the
                // caption and view 3 the price.
                TextViewBindingAdapter.setText(this.mboundView1, viewModelNumberText);
                TextViewBindingAdapter.setText(this.mboundView2, viewModelCaptionText);
                TextViewBindingAdapter.setText(this.mboundView3, viewModelPriceText);
        }
    }
}
