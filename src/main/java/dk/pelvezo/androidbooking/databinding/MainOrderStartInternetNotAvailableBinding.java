/*
 * Declares the view fields and view-model slot for the included internet-not-available layout, and
 * offers static inflate and bind helpers that create instances through the data binding library.
 * The inflate overloads without a component supply the default component, then inflate the same
 * layout resource, with or without a parent. A concrete subclass supplies setViewModel; the
 * order-start binding calls it with its own view model on each view-model or full refresh.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MainOrderStartInternetNotAvailableBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView mainOrderStartInternetNotAvailableIcon;
    @NonNull
    public final android.widget.TextView mainOrderStartInternetNotAvailableText;
    // variables
    @Bindable
    protected dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel mViewModel;

    /**
     * _localFieldCount is passed on unchanged and sets how many observable slots the subclass may
     * register.
     */
    protected MainOrderStartInternetNotAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mainOrderStartInternetNotAvailableIcon
        , android.widget.TextView mainOrderStartInternetNotAvailableText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainOrderStartInternetNotAvailableIcon = mainOrderStartInternetNotAvailableIcon;
        this.mainOrderStartInternetNotAvailableText = mainOrderStartInternetNotAvailableText;
    }
    /**
     * The parent order-start binding passes its whole MainOrderStartViewModel here, possibly null.
     */
    public abstract void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel viewModel);
    @Nullable
    public dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel getViewModel() {
        // Returns the last view model stored by the subclass, or null before any has been set.
        return mViewModel;
    }

    @NonNull
    public static dk.pelvezo.androidbooking.databinding.MainOrderStartInternetNotAvailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static dk.pelvezo.androidbooking.databinding.MainOrderStartInternetNotAvailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout must be one whose binding class is this
        // one, or the cast fails.
        return ((dk.pelvezo.androidbooking.databinding.MainOrderStartInternetNotAvailableBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_order_start_internet_not_available, root, attachToRoot, component));
    }
    @NonNull
    public static dk.pelvezo.androidbooking.databinding.MainOrderStartInternetNotAvailableBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static dk.pelvezo.androidbooking.databinding.MainOrderStartInternetNotAvailableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ((dk.pelvezo.androidbooking.databinding.MainOrderStartInternetNotAvailableBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_order_start_internet_not_available, null, false, component));
    }
    public static dk.pelvezo.androidbooking.databinding.MainOrderStartInternetNotAvailableBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static dk.pelvezo.androidbooking.databinding.MainOrderStartInternetNotAvailableBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view using this layout's resource id instead of inflating a
        // new one.
        return (dk.pelvezo.androidbooking.databinding.MainOrderStartInternetNotAvailableBinding)bind(component, view, dk.pelvezo.androidbooking.R.layout.main_order_start_internet_not_available);
    }
}
