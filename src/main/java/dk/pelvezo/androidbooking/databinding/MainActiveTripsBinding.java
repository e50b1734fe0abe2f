/*
 * Declares the typed binding for the active-trips screen. It exposes the orderStartCard view and
 * the MainActiveTripsViewModel it is bound to. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.main_active_trips. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setViewModel, which stores the model and schedules a rebind.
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
import dk.pelvezo.androidbooking.androidviews.RoundedView;
import dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsViewModel;

public abstract class MainActiveTripsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedView orderStartCard;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected MainActiveTripsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. orderStartCard is the view
   * the subclass finds by id during mapping.
   */
  protected MainActiveTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedView orderStartCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderStartCard = orderStartCard;
  }

  public abstract void setViewModel(@Nullable MainActiveTripsViewModel viewModel);

  @Nullable
  public MainActiveTripsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActiveTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActiveTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MainActiveTripsBinding>inflateInternal(inflater, R.layout.main_active_trips, root, attachToRoot, component);
  }

  @NonNull
  public static MainActiveTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActiveTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<MainActiveTripsBinding>inflateInternal(inflater, R.layout.main_active_trips, null, false, component);
  }

  public static MainActiveTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActiveTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a main_active_trips layout.
    return (MainActiveTripsBinding)bind(component, view, R.layout.main_active_trips);
  }
}
