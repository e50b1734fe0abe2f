/*
 * Declares the typed binding for the choose-flight layout. It exposes the two text views the
 * layout binds, holds the bindable view model, and offers static factories. Each inflate overload
 * ends in inflateInternal with main_order_later_4_choose_flight, and bind wraps a view that was
 * already inflated. Overloads without a component use DataBindingUtil's default component. A
 * subclass supplies setViewModel, which stores the value in mViewModel.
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

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightViewModel;

public abstract class MainOrderLater4ChooseFlightBinding extends ViewDataBinding {
    @NonNull
    public final TextView flightPlansEntryTextFlight;
    @NonNull
    public final TextView flightPlansEntryTextTime;
    /**
     * Written by the subclass's setViewModel. getViewModel returns it unchanged, so it stays null
     * until a view model is set.
     */
    @Bindable
    protected MainOrderLater4ChooseFlightViewModel mViewModel;

    protected MainOrderLater4ChooseFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView flightPlansEntryTextFlight, TextView flightPlansEntryTextTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flightPlansEntryTextFlight = flightPlansEntryTextFlight;
        this.flightPlansEntryTextTime = flightPlansEntryTextTime;
    }

    public abstract void setViewModel(@Nullable MainOrderLater4ChooseFlightViewModel viewModel);

    @Nullable
    public MainOrderLater4ChooseFlightViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainOrderLater4ChooseFlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainOrderLater4ChooseFlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainOrderLater4ChooseFlightBinding>inflateInternal(inflater, R.layout.main_order_later_4_choose_flight, root, attachToRoot, component);
    }

    @NonNull
    public static MainOrderLater4ChooseFlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainOrderLater4ChooseFlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the result is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<MainOrderLater4ChooseFlightBinding>inflateInternal(inflater, R.layout.main_order_later_4_choose_flight, null, false, component);
    }

    public static MainOrderLater4ChooseFlightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainOrderLater4ChooseFlightBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from main_order_later_4_choose_flight.
        return (MainOrderLater4ChooseFlightBinding)bind(component, view, R.layout.main_order_later_4_choose_flight);
    }
}
