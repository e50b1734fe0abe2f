/*
 * Declares the typed view fields and factory methods for a binding of the waiting-track layout,
 * with the view model held in a bindable field. A concrete subclass supplies setViewModel and the
 * work of rebinding. The inflate overloads create the view tree from main_track_booking_1_waiting,
 * with or without a parent, and the bind overloads wrap a view that already exists.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.RoundedView;
import dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel;

public abstract class MainTrackBooking1WaitingBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout mainOrderStartButtonPanel;

  @NonNull
  public final Button mainTrackWaitingCancel;

  @NonNull
  public final RoundedView orderStartCard;

  @NonNull
  public final ImageView track1Animation;

  @NonNull
  public final ImageView track1Animation2;

  @NonNull
  public final ImageView track1Animation3;

  @NonNull
  public final ImageView track1AnimationCar;

  @NonNull
  public final Barrier track1Barrier;

  @NonNull
  public final TextView track1Text1;

  @NonNull
  public final TextView track1Text2;

  /**
   * Holds the current view model; null until a subclass's setViewModel stores one, and returned as
   * is by getViewModel.
   */
  @Bindable
  protected MainTrackBookingViewModel mViewModel;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  protected MainTrackBooking1WaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainOrderStartButtonPanel, Button mainTrackWaitingCancel,
      RoundedView orderStartCard, ImageView track1Animation, ImageView track1Animation2,
      ImageView track1Animation3, ImageView track1AnimationCar, Barrier track1Barrier,
      TextView track1Text1, TextView track1Text2) {
    // The superclass keeps the binding component and the root view and sets up the observable
    // slots before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainOrderStartButtonPanel = mainOrderStartButtonPanel;
    this.mainTrackWaitingCancel = mainTrackWaitingCancel;
    this.orderStartCard = orderStartCard;
    this.track1Animation = track1Animation;
    this.track1Animation2 = track1Animation2;
    this.track1Animation3 = track1Animation3;
    this.track1AnimationCar = track1AnimationCar;
    this.track1Barrier = track1Barrier;
    this.track1Text1 = track1Text1;
    this.track1Text2 = track1Text2;
  }

  /**
   * Subclasses must store the view model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MainTrackBookingViewModel viewModel);

  @Nullable
  public MainTrackBookingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static MainTrackBooking1WaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit component, which may be null, together with this layout's resource id to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static MainTrackBooking1WaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainTrackBooking1WaitingBinding>inflateInternal(inflater, R.layout.main_track_booking_1_waiting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result to anything.
   */
  @NonNull
  public static MainTrackBooking1WaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTrackBooking1WaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainTrackBooking1WaitingBinding>inflateInternal(inflater, R.layout.main_track_booking_1_waiting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static MainTrackBooking1WaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTrackBooking1WaitingBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainTrackBooking1WaitingBinding)bind(component, view, R.layout.main_track_booking_1_waiting);
  }
}
