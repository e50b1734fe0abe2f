/*
 * Declares the binding type for the main_order_product_component layout. It exposes the layout's
 * row-container LinearLayout and a bindable product-component view model. Its static inflate and
 * bind factories cast the library's result to this type, and the non-deprecated ones pass the
 * default component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel;

public abstract class MainOrderProductComponentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainProductRowContainer;
    @Bindable
    protected DefaultMainOrderChooseProductComponentViewModel mViewModel;

    protected MainOrderProductComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout mainProductRowContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainProductRowContainer = mainProductRowContainer;
    }

    @Deprecated
    public static MainOrderProductComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view through the library by the layout id. The cast
        // assumes the view was inflated from this layout.
        return (MainOrderProductComponentBinding) bind(component, view, R.layout.main_order_product_component);
    }

    @Deprecated
    public static MainOrderProductComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (MainOrderProductComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_order_product_component, root, attachToRoot, component);
    }

    @Deprecated
    public static MainOrderProductComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MainOrderProductComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_order_product_component, null, false, component);
    }

    @NonNull
    public static MainOrderProductComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, and that null is passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainOrderProductComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainOrderProductComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable DefaultMainOrderChooseProductComponentViewModel viewModel);

    @Nullable
    public DefaultMainOrderChooseProductComponentViewModel getViewModel() {
        // Null until a model has been set.
        return mViewModel;
    }
}
