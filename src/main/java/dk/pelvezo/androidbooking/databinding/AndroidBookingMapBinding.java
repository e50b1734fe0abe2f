/*
 * Holds the three views of the android_booking_map layout, which are a fragment container, a
 * MapGesture view and the holder layout. The binding is created either by inflating that layout or
 * by binding an existing view. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to the deprecated overload that does the work. No view model
 * variable is declared, so the binding gives typed access to views and nothing more.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.map.MapGesture;

public abstract class AndroidBookingMapBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MapGesture mapGesture;

  @NonNull
  public final RelativeLayout mapViewHolder;

  /**
   * Stores the views the subclass pulled from its bindings array; _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected AndroidBookingMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView map, MapGesture mapGesture, RelativeLayout mapViewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.mapGesture = mapGesture;
    this.mapViewHolder = mapViewHolder;
  }

  @NonNull
  public static AndroidBookingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AndroidBookingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.android_booking_map and returns the binding created for it.
    return ViewDataBinding.<AndroidBookingMapBinding>inflateInternal(inflater, R.layout.android_booking_map, root, attachToRoot, component);
  }

  @NonNull
  public static AndroidBookingMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AndroidBookingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AndroidBookingMapBinding>inflateInternal(inflater, R.layout.android_booking_map, null, false, component);
  }

  @NonNull
  public static AndroidBookingMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AndroidBookingMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from android_booking_map instead of inflating a new one.
    return (AndroidBookingMapBinding)bind(component, view, R.layout.android_booking_map);
  }
}
