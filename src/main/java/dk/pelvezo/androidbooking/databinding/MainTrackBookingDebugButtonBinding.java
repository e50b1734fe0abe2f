/*
 * Declares the binding type for the debug trip-state layout, which exposes its single text view
 * and the MainTrackBookingViewModel bound to it. The static inflate and bind methods either create
 * the layout or wrap an existing view, and all of them reach ViewDataBinding with this layout's
 * id. The abstract setViewModel leaves the wiring of model to view to a subclass.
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
import dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel;

public abstract class MainTrackBookingDebugButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainTrackDebugTripState;

  @Bindable
  protected MainTrackBookingViewModel mViewModel;

  protected MainTrackBookingDebugButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mainTrackDebugTripState) {
    // The local field count sizes the observable slots the subclass registers, such as the model
    // and its observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTrackDebugTripState = mainTrackDebugTripState;
  }

  public abstract void setViewModel(@Nullable MainTrackBookingViewModel viewModel);

  @Nullable
  public MainTrackBookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainTrackBookingDebugButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTrackBookingDebugButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true, and returns the binding for the
    // new views.
    return ViewDataBinding.<MainTrackBookingDebugButtonBinding>inflateInternal(inflater, R.layout.main_track_booking_debug_button, root, attachToRoot, component);
  }

  @NonNull
  public static MainTrackBookingDebugButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTrackBookingDebugButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back with no parent, and the caller attaches it.
    return ViewDataBinding.<MainTrackBookingDebugButtonBinding>inflateInternal(inflater, R.layout.main_track_booking_debug_button, null, false, component);
  }

  public static MainTrackBookingDebugButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTrackBookingDebugButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views that are already inflated from this layout instead of inflating new ones.
    return (MainTrackBookingDebugButtonBinding)bind(component, view, R.layout.main_track_booking_debug_button);
  }
}
