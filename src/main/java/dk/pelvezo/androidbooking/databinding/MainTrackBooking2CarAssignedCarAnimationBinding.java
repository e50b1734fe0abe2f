/*
 * Declares the typed handle for the car-animation layout. It holds six final view references: the
 * car image, the container named for car and lines, the checkmark container with its background
 * and foreground images, and the lines image. It also holds a bindable view-model slot. The static
 * inflate and bind methods create or attach an instance for that layout. A concrete subclass
 * supplies setViewModel and updates the views.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackCarAnimationViewModel;

public abstract class MainTrackBooking2CarAssignedCarAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView car;

  @NonNull
  public final ConstraintLayout carAnimationCarWithLines;

  @NonNull
  public final ConstraintLayout checkmark;

  @NonNull
  public final ImageView checkmarkBackground;

  @NonNull
  public final ImageView checkmarkForeground;

  @NonNull
  public final ImageView lines;

  @Bindable
  protected MainTrackCarAnimationViewModel mViewModel;

  protected MainTrackBooking2CarAssignedCarAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView car, ConstraintLayout carAnimationCarWithLines,
      ConstraintLayout checkmark, ImageView checkmarkBackground, ImageView checkmarkForeground,
      ImageView lines) {
    super(_bindingComponent, _root, _localFieldCount);
    this.car = car;
    this.carAnimationCarWithLines = carAnimationCarWithLines;
    this.checkmark = checkmark;
    this.checkmarkBackground = checkmarkBackground;
    this.checkmarkForeground = checkmarkForeground;
    this.lines = lines;
  }

  /**
   * Implemented by the concrete binding, which stores the model, listens to it and schedules a
   * rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable MainTrackCarAnimationViewModel viewModel);

  @Nullable
  public MainTrackCarAnimationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainTrackBooking2CarAssignedCarAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTrackBooking2CarAssignedCarAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MainTrackBooking2CarAssignedCarAnimationBinding>inflateInternal(inflater, R.layout.main_track_booking_2_car_assigned_car_animation, root, attachToRoot, component);
  }

  @NonNull
  public static MainTrackBooking2CarAssignedCarAnimationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTrackBooking2CarAssignedCarAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainTrackBooking2CarAssignedCarAnimationBinding>inflateInternal(inflater, R.layout.main_track_booking_2_car_assigned_car_animation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast
   * assumes the view really came from this layout.
   */
  public static MainTrackBooking2CarAssignedCarAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTrackBooking2CarAssignedCarAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainTrackBooking2CarAssignedCarAnimationBinding)bind(component, view, R.layout.main_track_booking_2_car_assigned_car_animation);
  }
}
