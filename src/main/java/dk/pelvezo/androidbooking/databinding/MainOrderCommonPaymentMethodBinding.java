/*
 * Declares the binding for the payment method layout: it holds the label, the select button and a
 * second text line, and it keeps a MainOrderCommonPaymentMethodViewModel. Its inflate overloads
 * that take no component use DataBindingUtil's default component and pass on to inflateInternal
 * with R.layout.main_order_common_payment_method. bind wraps a view that has already been
 * inflated. A subclass supplies setViewModel, and getViewModel returns the stored model.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPaymentMethodViewModel;

public abstract class MainOrderCommonPaymentMethodBinding extends ViewDataBinding {

    @NonNull
    public final TextView mainOrderPaymentLabel;
    @NonNull
    public final Button mainOrderPaymentSelect;
    @NonNull
    public final TextView menuPreBookListLine2;

    /**
     * Returned by getViewModel; it stays null until a view model is set.
     */
    @Bindable
    protected MainOrderCommonPaymentMethodViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable listener slots the
     * subclass uses.
     */
    protected MainOrderCommonPaymentMethodBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView mainOrderPaymentLabel, Button mainOrderPaymentSelect,
        TextView menuPreBookListLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainOrderPaymentLabel = mainOrderPaymentLabel;
        this.mainOrderPaymentSelect = mainOrderPaymentSelect;
        this.menuPreBookListLine2 = menuPreBookListLine2;
    }

    public abstract void setViewModel(@Nullable MainOrderCommonPaymentMethodViewModel viewModel);

    @Nullable
    public MainOrderCommonPaymentMethodViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainOrderCommonPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainOrderCommonPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id ties every factory here to one layout; root and attachToRoot keep
        // their usual LayoutInflater meaning.
        return ViewDataBinding.<MainOrderCommonPaymentMethodBinding>inflateInternal(inflater, R.layout.main_order_common_payment_method, root, attachToRoot, component);
    }
    @NonNull
    public static MainOrderCommonPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainOrderCommonPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the view is inflated unattached, and parent layout params are not applied
        // to it.
        return ViewDataBinding.<MainOrderCommonPaymentMethodBinding>inflateInternal(inflater, R.layout.main_order_common_payment_method, null, false, component);
    }
    public static MainOrderCommonPaymentMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainOrderCommonPaymentMethodBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or creates the binding for a view of this layout and casts it to this type.
        return (MainOrderCommonPaymentMethodBinding)bind(component, view, R.layout.main_order_common_payment_method);
    }
}
