/*
 * Declares the binding for the ride-sharing approval screen. It holds final references to the
 * plain views and to the nested bindings of included sections: address, flight, payment, price,
 * two date-time blocks and a swipe component. It also holds the bound view model. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.main_order_later_5_approve_ride_sharing. The overloads without a component pass
 * DataBindingUtil's default component. Subclasses supply setViewModel and the rebinding.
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
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater5ApproveRideSharingViewModel;

public abstract class MainOrderLater5ApproveRideSharingBinding extends ViewDataBinding {
    @NonNull
    public final MainOrderCommonAddressBinding mainOrderCommonAddress;
    @NonNull
    public final View mainOrderCommonEtaBottom;
    @NonNull
    public final View mainOrderCommonEtaTop;
    @NonNull
    public final MainOrderCommonFlightBinding mainOrderCommonFlight;
    @NonNull
    public final View mainOrderCommonFlightBottom;
    @NonNull
    public final MainOrderCommonPaymentMethodBinding mainOrderCommonPayment;
    @NonNull
    public final View mainOrderCommonPaymentBottom;
    @NonNull
    public final View mainOrderCommonPaymentTop;
    @NonNull
    public final MainOrderCommonPriceBinding mainOrderCommonPrice;
    @NonNull
    public final View mainOrderCommonRidesharingBaggage;
    /**
     * The left and right date-time blocks share one binding type, so each is a separate instance
     * of the same included layout.
     */
    @NonNull
    public final MainOrderCommonDateTimeBinding mainOrderCommonTimeLeft;
    @NonNull
    public final MainOrderCommonDateTimeBinding mainOrderCommonTimeRight;
    @NonNull
    public final View mainOrderCommonTimeVerticalSeparator;
    @NonNull
    public final MainOrderSwipeComponentBinding mainOrderSwipeComponent;
    /**
     * Marked Bindable so the viewModel property id can be notified. Only subclasses write it,
     * through setViewModel, and getViewModel returns it.
     */
    @Bindable
    protected MainOrderLater5ApproveRideSharingViewModel mViewModel;

    protected MainOrderLater5ApproveRideSharingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MainOrderCommonAddressBinding mainOrderCommonAddress,
        View mainOrderCommonEtaBottom, View mainOrderCommonEtaTop,
        MainOrderCommonFlightBinding mainOrderCommonFlight, View mainOrderCommonFlightBottom,
        MainOrderCommonPaymentMethodBinding mainOrderCommonPayment,
        View mainOrderCommonPaymentBottom, View mainOrderCommonPaymentTop,
        MainOrderCommonPriceBinding mainOrderCommonPrice,
        View mainOrderCommonRidesharingBaggage,
        MainOrderCommonDateTimeBinding mainOrderCommonTimeLeft,
        MainOrderCommonDateTimeBinding mainOrderCommonTimeRight,
        View mainOrderCommonTimeVerticalSeparator,
        MainOrderSwipeComponentBinding mainOrderSwipeComponent) {
        // _localFieldCount passes straight to ViewDataBinding and sizes the observed-field slots
        // that a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainOrderCommonAddress = mainOrderCommonAddress;
        this.mainOrderCommonEtaBottom = mainOrderCommonEtaBottom;
        this.mainOrderCommonEtaTop = mainOrderCommonEtaTop;
        this.mainOrderCommonFlight = mainOrderCommonFlight;
        this.mainOrderCommonFlightBottom = mainOrderCommonFlightBottom;
        this.mainOrderCommonPayment = mainOrderCommonPayment;
        this.mainOrderCommonPaymentBottom = mainOrderCommonPaymentBottom;
        this.mainOrderCommonPaymentTop = mainOrderCommonPaymentTop;
        this.mainOrderCommonPrice = mainOrderCommonPrice;
        this.mainOrderCommonRidesharingBaggage = mainOrderCommonRidesharingBaggage;
        this.mainOrderCommonTimeLeft = mainOrderCommonTimeLeft;
        this.mainOrderCommonTimeRight = mainOrderCommonTimeRight;
        this.mainOrderCommonTimeVerticalSeparator = mainOrderCommonTimeVerticalSeparator;
        this.mainOrderSwipeComponent = mainOrderSwipeComponent;
    }

    /**
     * An implementation has to store the model in mViewModel, or getViewModel returns a stale
     * value.
     */
    public abstract void setViewModel(@Nullable MainOrderLater5ApproveRideSharingViewModel viewModel);

    @Nullable
    public MainOrderLater5ApproveRideSharingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainOrderLater5ApproveRideSharingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainOrderLater5ApproveRideSharingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed on unchanged. With attachToRoot false, the inflated
        // view is not added to root.
        return ViewDataBinding.<MainOrderLater5ApproveRideSharingBinding>inflateInternal(inflater, R.layout.main_order_later_5_approve_ride_sharing, root, attachToRoot, component);
    }

    @NonNull
    public static MainOrderLater5ApproveRideSharingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainOrderLater5ApproveRideSharingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with false inflates a detached view with no parent layout params.
        return ViewDataBinding.<MainOrderLater5ApproveRideSharingBinding>inflateInternal(inflater, R.layout.main_order_later_5_approve_ride_sharing, null, false, component);
    }

    public static MainOrderLater5ApproveRideSharingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainOrderLater5ApproveRideSharingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for an already inflated view.
        return (MainOrderLater5ApproveRideSharingBinding)bind(component, view, R.layout.main_order_later_5_approve_ride_sharing);
    }
}
