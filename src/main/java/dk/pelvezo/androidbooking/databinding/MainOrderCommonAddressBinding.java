/*
 * Base binding for the main_order_common_address layout, exposing its four image views, two text
 * lines and the included pickup-comment binding as final fields. It also holds a bindable
 * MainOrderCommonAddressViewModel. Static inflate and bind factories hand the layout id to
 * ViewDataBinding, and a subclass supplies setViewModel.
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
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel;

public abstract class MainOrderCommonAddressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addCommentButton;
    @NonNull
    public final ImageView mainOrderAddress2Dots;
    @NonNull
    public final ImageView mainOrderAddressDeliveryMarker;
    @NonNull
    public final ImageView mainOrderAddressPickupCircle;
    /**
     * Binding of an included layout, so its views are reached through this nested object, not
     * directly.
     */
    @NonNull
    public final dk.pelvezo.androidbooking.databinding.MainOrderPickupCommentBinding mainOrderPickupComment;
    @NonNull
    public final TextView menuPreBookListLine1;
    @NonNull
    public final TextView menuPreBookListLine2;
    /**
     * Readable through getViewModel; here it is set only by a subclass's setViewModel.
     */
    @Bindable
    protected MainOrderCommonAddressViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many observable slots the subclass will register.
     */
    protected MainOrderCommonAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addCommentButton
        , ImageView mainOrderAddress2Dots
        , ImageView mainOrderAddressDeliveryMarker
        , ImageView mainOrderAddressPickupCircle
        , dk.pelvezo.androidbooking.databinding.MainOrderPickupCommentBinding mainOrderPickupComment
        , TextView menuPreBookListLine1
        , TextView menuPreBookListLine2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCommentButton = addCommentButton;
        this.mainOrderAddress2Dots = mainOrderAddress2Dots;
        this.mainOrderAddressDeliveryMarker = mainOrderAddressDeliveryMarker;
        this.mainOrderAddressPickupCircle = mainOrderAddressPickupCircle;
        this.mainOrderPickupComment = mainOrderPickupComment;
        this.menuPreBookListLine1 = menuPreBookListLine1;
        this.menuPreBookListLine2 = menuPreBookListLine2;
    }

    public abstract void setViewModel(@Nullable MainOrderCommonAddressViewModel viewModel);
    @Nullable
    public MainOrderCommonAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainOrderCommonAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component fall back to DataBindingUtil.getDefaultComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainOrderCommonAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached anywhere.
        return ViewDataBinding.<MainOrderCommonAddressBinding>inflateInternal(inflater, R.layout.main_order_common_address, null, false, component);
    }
    @NonNull
    public static MainOrderCommonAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainOrderCommonAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root can still be given
        // while the view stays detached.
        return ViewDataBinding.<MainOrderCommonAddressBinding>inflateInternal(inflater, R.layout.main_order_common_address, root, attachToRoot, component);
    }
    @NonNull
    public static MainOrderCommonAddressBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainOrderCommonAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from main_order_common_address, since that layout
        // id is what the superclass bind uses.
        return (MainOrderCommonAddressBinding)bind(component, view, R.layout.main_order_common_address);
    }
}
