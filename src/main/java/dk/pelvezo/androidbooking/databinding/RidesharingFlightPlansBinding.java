/*
 * Declares the typed binding for the ridesharing_flight_plans layout. It exposes that layout's
 * header, label and list views as public fields and holds the screen's view model. The static
 * inflate and bind methods create a binding for the layout, or attach one to an existing view,
 * through ViewDataBinding. The concrete subclass fills the view fields and implements
 * setViewModel. Callers inflate or bind first, then pass a RideSharingFlightPlansViewModel so the
 * subclass can push its values into the views.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingFlightPlansViewModel;

public abstract class RidesharingFlightPlansBinding extends ViewDataBinding {
    @NonNull
    public final TextView flightPlansEntryTextFlight;
    @NonNull
    public final TextView flightPlansEntryTextTime;
    /**
     * Header container that the subclass gives the back-click listener.
     */
    @NonNull
    public final RelativeLayout flightPlansHeaderBack;
    @NonNull
    public final RelativeLayout flightPlansHeaderRoot;
    /**
     * List that the subclass fills through an adapter built from the view model's item binding and
     * items.
     */
    @NonNull
    public final ListView flightPlansListView1;
    /**
     * Current view model; only the subclass's setViewModel sets it, and it may be null.
     */
    @Bindable
    protected RideSharingFlightPlansViewModel mViewModel;

    /**
     * The subclass passes views it located in the inflated layout; _localFieldCount is how many
     * observable slots it may register listeners on (four for this layout).
     */
    protected RidesharingFlightPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView flightPlansEntryTextFlight, TextView flightPlansEntryTextTime,
                                            RelativeLayout flightPlansHeaderBack, RelativeLayout flightPlansHeaderRoot,
                                            ListView flightPlansListView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flightPlansEntryTextFlight = flightPlansEntryTextFlight;
        this.flightPlansEntryTextTime = flightPlansEntryTextTime;
        this.flightPlansHeaderBack = flightPlansHeaderBack;
        this.flightPlansHeaderRoot = flightPlansHeaderRoot;
        this.flightPlansListView1 = flightPlansListView1;
    }

    public abstract void setViewModel(RideSharingFlightPlansViewModel viewModel);

    public RideSharingFlightPlansViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates without a parent, so the root is not attached anywhere; uses the default binding
     * component.
     */
    @NonNull
    public static RidesharingFlightPlansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout params; attachToParent decides whether the root is also added to
     * it.
     */
    @NonNull
    public static RidesharingFlightPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the next method, which inflate
     * R.layout.ridesharing_flight_plans and return the binding created for it.
     */
    @NonNull
    @Deprecated
    public static RidesharingFlightPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<RidesharingFlightPlansBinding>inflateInternal(inflater, R.layout.ridesharing_flight_plans, parent,
                attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static RidesharingFlightPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RidesharingFlightPlansBinding>inflateInternal(inflater, R.layout.ridesharing_flight_plans, null,
                false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static RidesharingFlightPlansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RidesharingFlightPlansBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to produce for the view; the result is
        // cast to this type.
        return (RidesharingFlightPlansBinding)bind(component, view, R.layout.ridesharing_flight_plans);
    }
}
