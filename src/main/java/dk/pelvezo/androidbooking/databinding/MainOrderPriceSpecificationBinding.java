/*
 * Declares the binding type for the main_order_price_specification layout. It holds the bindable
 * price-specification view model and offers static inflate and bind factories that return a
 * concrete binding looked up by the data binding library.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderPriceSpecificationViewModel;

public abstract class MainOrderPriceSpecificationBinding extends ViewDataBinding {
    @Bindable
    protected MainOrderPriceSpecificationViewModel mViewModel;

    protected MainOrderPriceSpecificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    public static MainOrderPriceSpecificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind looks up the binding for this view by the layout id, so the
        // cast assumes the view came from this layout.
        return (MainOrderPriceSpecificationBinding) bind(component, view, R.layout.main_order_price_specification);
    }

    @Deprecated
    public static MainOrderPriceSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (MainOrderPriceSpecificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_order_price_specification, root, attachToRoot, component);
    }

    @Deprecated
    public static MainOrderPriceSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MainOrderPriceSpecificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_order_price_specification, null, false, component);
    }

    @NonNull
    public static MainOrderPriceSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass the library's default component, which may be null, on
        // to the deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainOrderPriceSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainOrderPriceSpecificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable MainOrderPriceSpecificationViewModel viewModel);

    @Nullable
    public MainOrderPriceSpecificationViewModel getViewModel() {
        // Returns the last model given to setViewModel, or null before the first call.
        return mViewModel;
    }
}
