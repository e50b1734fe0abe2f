/*
 * Abstract binding type for the main_order_common_info_with_central layout. It holds a label
 * TextView, a details TextView, an icon ImageView and the current view model. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout id, which
 * return the concrete subclass that implements setViewModel and writes the views. The overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoWithCentralIconViewModel;

/**
 * Its fields are public and final, so callers can reach the views directly, but the views are
 * fixed once the constructor has run.
 */
public abstract class MainOrderCommonInfoWithCentralBinding extends ViewDataBinding {
    @NonNull
    public final TextView componentInfoDetails;

    @NonNull
    public final ImageView componentInfoIcon;

    @NonNull
    public final TextView componentInfoLabel;

    @Bindable
    protected MainOrderCommonInfoWithCentralIconViewModel mViewModel;

    /**
     * The subclass passes in the views it found while mapping the layout, along with how many
     * observables it watches.
     */
    protected MainOrderCommonInfoWithCentralBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView componentInfoDetails, ImageView componentInfoIcon,
        TextView componentInfoLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentInfoDetails = componentInfoDetails;
        this.componentInfoIcon = componentInfoIcon;
        this.componentInfoLabel = componentInfoLabel;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind instead of writing the
     * views at once.
     */
    public abstract void setViewModel(@Nullable MainOrderCommonInfoWithCentralIconViewModel viewModel);

    @Nullable
    public MainOrderCommonInfoWithCentralIconViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainOrderCommonInfoWithCentralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is obsolete.
     */
    @Deprecated
    @NonNull
    public static MainOrderCommonInfoWithCentralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root may be null. With attachToRoot true, the inflated layout is added to it.
        return ViewDataBinding.<MainOrderCommonInfoWithCentralBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_order_common_info_with_central, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainOrderCommonInfoWithCentralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is obsolete.
     */
    @Deprecated
    @NonNull
    public static MainOrderCommonInfoWithCentralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent container and returns the detached binding.
        return ViewDataBinding.<MainOrderCommonInfoWithCentralBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_order_common_info_with_central, null, false, bindingComponent);
    }

    public static MainOrderCommonInfoWithCentralBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This routine is obsolete.
     */
    @Deprecated
    public static MainOrderCommonInfoWithCentralBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The result of the base bind is cast to this layout's binding type.
        return (MainOrderCommonInfoWithCentralBinding)bind(bindingComponent, view, dk.pelvezo.androidbooking.R.layout.main_order_common_info_with_central);
    }
}
