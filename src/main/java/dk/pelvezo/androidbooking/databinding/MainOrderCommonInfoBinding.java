/*
 * Abstract binding type for the main_order_common_info layout. It holds the label and details
 * TextViews and the current view model, and offers static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id. Those calls return
 * the concrete subclass, which implements setViewModel and fills the views. The overloads without
 * a component pass whatever DataBindingUtil currently holds as its default component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel;

/**
 * The views are final and come from the subclass constructor, so they cannot be swapped after
 * construction.
 */
public abstract class MainOrderCommonInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView componentInfoDetails;

    @NonNull
    public final TextView componentInfoLabel;

    @Bindable
    protected MainOrderCommonInfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views are the
     * ones it found while mapping the layout.
     */
    protected MainOrderCommonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView componentInfoDetails, TextView componentInfoLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentInfoDetails = componentInfoDetails;
        this.componentInfoLabel = componentInfoLabel;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind instead of updating the
     * views at once.
     */
    public abstract void setViewModel(@Nullable MainOrderCommonInfoViewModel viewModel);

    @Nullable
    public MainOrderCommonInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainOrderCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, but passes the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is obsolete.
     */
    @Deprecated
    @NonNull
    public static MainOrderCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<MainOrderCommonInfoBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_order_common_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainOrderCommonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is obsolete.
     */
    @Deprecated
    @NonNull
    public static MainOrderCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against any container.
        return ViewDataBinding.<MainOrderCommonInfoBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_order_common_info, null, false, bindingComponent);
    }

    public static MainOrderCommonInfoBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is obsolete.
     */
    @Deprecated
    public static MainOrderCommonInfoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (MainOrderCommonInfoBinding)bind(bindingComponent, view, dk.pelvezo.androidbooking.R.layout.main_order_common_info);
    }
}
