/*
 * Holds a final reference to each view in the car-assigned tracking layout, plus the view model
 * bound to that layout, and offers static factories that either inflate the layout or attach to a
 * view that is already inflated. The overloads without a component argument fetch the default
 * binding component and pass it to the deprecated overloads. Those overloads hand the fixed layout
 * id to ViewDataBinding. setViewModel is abstract, so a subclass decides how the model reaches the
 * views, while getViewModel only returns the stored field.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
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

public abstract class MainTrackBooking2CarAssignedMainBinding extends ViewDataBinding {
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final MainTrackBooking2CarAssignedCarAnimationBinding carAnimationCarWithLinesFrameLayout;

  @NonNull
  public final Button mainOrderButtonCallCab;

  @NonNull
  public final Button mainOrderButtonCancel;

  @NonNull
  public final Button mainOrderButtonClose;

  @NonNull
  public final Button mainOrderButtonEmail;

  @NonNull
  public final Button mainOrderButtonReturn;

  @NonNull
  public final ConstraintLayout mainOrderStartButtonPanel;

  @NonNull
  public final RoundedView orderStartCard;

  @NonNull
  public final Barrier track1Barrier;

  @NonNull
  public final TextView track2Text1Booking;

  @NonNull
  public final TextView track2Text2;

  @NonNull
  public final TextView track2Text3a1;

  @NonNull
  public final TextView track2Text3a2;

  @NonNull
  public final TextView track2Text3b1;

  @NonNull
  public final TextView track2Text3b2;

  @NonNull
  public final TextView track2Text3c1;

  @NonNull
  public final TextView track2Text3c2;

  @NonNull
  public final TextView track2Text3d1;

  @NonNull
  public final TextView track2Text3d2;

  @NonNull
  public final RatingBar trackRating;

  @NonNull
  public final TextView trackRatingLabel;

  @Bindable
  protected MainTrackBookingViewModel mViewModel;

  protected MainTrackBooking2CarAssignedMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier buttonBarrier,
      MainTrackBooking2CarAssignedCarAnimationBinding carAnimationCarWithLinesFrameLayout,
      Button mainOrderButtonCallCab, Button mainOrderButtonCancel, Button mainOrderButtonClose,
      Button mainOrderButtonEmail, Button mainOrderButtonReturn,
      ConstraintLayout mainOrderStartButtonPanel, RoundedView orderStartCard,
      Barrier track1Barrier, TextView track2Text1Booking, TextView track2Text2,
      TextView track2Text3a1, TextView track2Text3a2, TextView track2Text3b1,
      TextView track2Text3b2, TextView track2Text3c1, TextView track2Text3c2,
      TextView track2Text3d1, TextView track2Text3d2, RatingBar trackRating,
      TextView trackRatingLabel) {
    // The local field count tells ViewDataBinding how many observable slots the subclass will
    // register, and must match the slot numbers the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view reference is stored once and is final, so callers read fields instead of
    // searching the hierarchy by id on each access.
    this.buttonBarrier = buttonBarrier;
    this.carAnimationCarWithLinesFrameLayout = carAnimationCarWithLinesFrameLayout;
    this.mainOrderButtonCallCab = mainOrderButtonCallCab;
    this.mainOrderButtonCancel = mainOrderButtonCancel;
    this.mainOrderButtonClose = mainOrderButtonClose;
    this.mainOrderButtonEmail = mainOrderButtonEmail;
    this.mainOrderButtonReturn = mainOrderButtonReturn;
    this.mainOrderStartButtonPanel = mainOrderStartButtonPanel;
    this.orderStartCard = orderStartCard;
    this.track1Barrier = track1Barrier;
    this.track2Text1Booking = track2Text1Booking;
    this.track2Text2 = track2Text2;
    this.track2Text3a1 = track2Text3a1;
    this.track2Text3a2 = track2Text3a2;
    this.track2Text3b1 = track2Text3b1;
    this.track2Text3b2 = track2Text3b2;
    this.track2Text3c1 = track2Text3c1;
    this.track2Text3c2 = track2Text3c2;
    this.track2Text3d1 = track2Text3d1;
    this.track2Text3d2 = track2Text3d2;
    this.trackRating = trackRating;
    this.trackRatingLabel = trackRatingLabel;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(@Nullable MainTrackBookingViewModel viewModel);

  @Nullable
  public MainTrackBookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainTrackBooking2CarAssignedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the result is the same as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTrackBooking2CarAssignedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and adds it to root only when attachToRoot
    // is true, then builds the binding over the inflated views.
    return ViewDataBinding.<MainTrackBooking2CarAssignedMainBinding>inflateInternal(inflater, R.layout.main_track_booking_2_car_assigned_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainTrackBooking2CarAssignedMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTrackBooking2CarAssignedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<MainTrackBooking2CarAssignedMainBinding>inflateInternal(inflater, R.layout.main_track_booking_2_car_assigned_main, null, false, component);
  }

  public static MainTrackBooking2CarAssignedMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTrackBooking2CarAssignedMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout id over the existing view hierarchy without inflating
    // again; the cast expects that hierarchy to come from this layout.
    return (MainTrackBooking2CarAssignedMainBinding)bind(component, view, R.layout.main_track_booking_2_car_assigned_main);
  }
}
