/*
 * Declares the typed binding for one active-trip list row. It holds three public views (icon,
 * status text and trip label) and the MainActiveTripsListItemViewModel that drives them. Each
 * static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.main_active_trips_list_entry, and each bind overload casts the binding for an existing
 * view. The forms without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setViewModel and does the actual view updates.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsListItemViewModel;

public abstract class MainActiveTripsListEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activeTripEntryIcon;

  @NonNull
  public final TextView activeTripEntryStatus;

  @NonNull
  public final TextView activeTripEntryTripLabel;

  /**
   * Holds whatever setViewModel last stored. It is null until then, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected MainActiveTripsListItemViewModel mViewModel;

  /**
   * The subclass passes these three views from indices 3, 2 and 1 of its mapped bindings array.
   */
  protected MainActiveTripsListEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activeTripEntryIcon, TextView activeTripEntryStatus,
      TextView activeTripEntryTripLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTripEntryIcon = activeTripEntryIcon;
    this.activeTripEntryStatus = activeTripEntryStatus;
    this.activeTripEntryTripLabel = activeTripEntryTripLabel;
  }

  public abstract void setViewModel(
      @Nullable MainActiveTripsListItemViewModel viewModel);

  @Nullable
  public MainActiveTripsListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActiveTripsListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActiveTripsListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<MainActiveTripsListEntryBinding>inflateInternal(inflater, R.layout.main_active_trips_list_entry, root, attachToRoot, component);
  }

  @NonNull
  public static MainActiveTripsListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActiveTripsListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row has no container layout parameters.
    return ViewDataBinding.<MainActiveTripsListEntryBinding>inflateInternal(inflater, R.layout.main_active_trips_list_entry, null, false, component);
  }

  public static MainActiveTripsListEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActiveTripsListEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a main_active_trips_list_entry layout.
    return (MainActiveTripsListEntryBinding)bind(component, view, R.layout.main_active_trips_list_entry);
  }
}
