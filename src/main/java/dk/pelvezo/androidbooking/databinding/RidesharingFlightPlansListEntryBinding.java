/*
 * Declares the typed binding for one row of the flight plans list, built from the
 * ridesharing_flight_plans_list_entry layout. It exposes the flight and time text views as public
 * fields and holds a row view model. The static inflate and bind methods create such a binding or
 * attach one to an existing view. The concrete subclass implements setRowViewModel and writes the
 * row's values into the views.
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
import dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingFlightPlansListItemViewModel;

public abstract class RidesharingFlightPlansListEntryBinding extends ViewDataBinding {
    @NonNull
    public final TextView flightPlansEntryTextFlight;
    @NonNull
    public final TextView flightPlansEntryTextTime;
    /**
     * Row view model; only the subclass's setRowViewModel sets it, and it may be null.
     */
    @Bindable
    protected RideSharingFlightPlansListItemViewModel mRowViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass registers listeners on (four for
     * this row).
     */
    protected RidesharingFlightPlansListEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView flightPlansEntryTextFlight, TextView flightPlansEntryTextTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flightPlansEntryTextFlight = flightPlansEntryTextFlight;
        this.flightPlansEntryTextTime = flightPlansEntryTextTime;
    }

    public abstract void setRowViewModel(@Nullable RideSharingFlightPlansListItemViewModel rowViewModel);

    @Nullable
    public RideSharingFlightPlansListItemViewModel getRowViewModel() {
        return mRowViewModel;
    }

    /**
     * Inflates a detached row using the default binding component.
     */
    @NonNull
    public static RidesharingFlightPlansListEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent, such as the list, supplies layout params; attachToParent decides whether the row
     * is also added to it.
     */
    @NonNull
    public static RidesharingFlightPlansListEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the next method with the row layout id.
     */
    @NonNull
    @Deprecated
    public static RidesharingFlightPlansListEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<RidesharingFlightPlansListEntryBinding>inflateInternal(inflater, R.layout.ridesharing_flight_plans_list_entry, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static RidesharingFlightPlansListEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RidesharingFlightPlansListEntryBinding>inflateInternal(inflater, R.layout.ridesharing_flight_plans_list_entry, null, false, component);
    }

    /**
     * Attaches a binding to an already inflated row view, using the default component.
     */
    public static RidesharingFlightPlansListEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RidesharingFlightPlansListEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The row layout id tells ViewDataBinding which binding to produce for the view; the
        // result is cast to this type.
        return (RidesharingFlightPlansListEntryBinding)bind(component, view, R.layout.ridesharing_flight_plans_list_entry);
    }
}
