/*
 * Declares the typed binding for one flight list entry layout: a constraint layout, a flight text,
 * a time text and the bindable item view model. Every static inflate and bind method resolves to
 * main_order_later_4_choose_flight_list_entry, and the overloads without a component use
 * DataBindingUtil's default component. setViewModel is left to a subclass, which stores the item
 * in mViewModel. The two text fields share their names with the screen binding's fields, but here
 * they refer to views of this entry layout.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightListItemViewModel;

public abstract class MainOrderLater4ChooseFlightListEntryBinding extends ViewDataBinding {
    @NonNull
    public final TextView flightPlansEntryTextFlight;
    @NonNull
    public final TextView flightPlansEntryTextTime;
    @NonNull
    public final ConstraintLayout relativeLayout2;
    /**
     * Stays null until setViewModel is called; getViewModel returns it unchanged.
     */
    @Bindable
    protected MainOrderLater4ChooseFlightListItemViewModel mViewModel;

    protected MainOrderLater4ChooseFlightListEntryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView flightPlansEntryTextFlight,
            TextView flightPlansEntryTextTime, ConstraintLayout relativeLayout2) {
        // The local field count comes from the subclass and sets how many observer slots the base
        // class reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.flightPlansEntryTextFlight = flightPlansEntryTextFlight;
        this.flightPlansEntryTextTime = flightPlansEntryTextTime;
        this.relativeLayout2 = relativeLayout2;
    }

    public abstract void setViewModel(@Nullable MainOrderLater4ChooseFlightListItemViewModel viewModel);

    @Nullable
    public MainOrderLater4ChooseFlightListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainOrderLater4ChooseFlightListEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the entry is added to root straight away. When it is false,
        // root only supplies layout parameters, which is the form a list adapter needs for its
        // rows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainOrderLater4ChooseFlightListEntryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MainOrderLater4ChooseFlightListEntryBinding>inflateInternal(inflater, R.layout.main_order_later_4_choose_flight_list_entry, root, attachToRoot, component);
    }

    @NonNull
    public static MainOrderLater4ChooseFlightListEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainOrderLater4ChooseFlightListEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the entry is returned detached and without parent
        // layout parameters.
        return ViewDataBinding.<MainOrderLater4ChooseFlightListEntryBinding>inflateInternal(inflater, R.layout.main_order_later_4_choose_flight_list_entry, null, false, component);
    }

    public static MainOrderLater4ChooseFlightListEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainOrderLater4ChooseFlightListEntryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from main_order_later_4_choose_flight_list_entry.
        return (MainOrderLater4ChooseFlightListEntryBinding)bind(component, view, R.layout.main_order_later_4_choose_flight_list_entry);
    }
}
