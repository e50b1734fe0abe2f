/*
 * Base binding for the main_track_booking_1_prebooked layout: it holds fixed references to the
 * layout's buttons, calendar views, text lines, barriers and spacers, plus the bindable
 * MainTrackBookingViewModel. The static inflate and bind factories create or attach an instance
 * through ViewDataBinding helpers, passing the default binding component when none is given.
 * Subclasses supply setViewModel and the logic that pushes model values into these views.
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

public abstract class MainTrackBooking1PrebookedBinding extends ViewDataBinding {
  public final Button mainOrderButtonClose;

  public final Button mainOrderButtonReturn;

  public final ImageView mainOrderCalendarIcon;

  public final TextView mainOrderCalendarText;

  public final ConstraintLayout mainOrderStartButtonPanel;

  public final RoundedView orderStartCard;

  public final Barrier track0Barrier;

  public final Barrier track1Barrier;

  public final ImageView track1Checkmark;

  public final TextView track1Text1;

  public final TextView track1Text2;

  public final View trackCalendarClickCatcher;

  public final View trackCalendarDividerBottom;

  public final View trackCalendarDividerTop;

  public final View trackSpacing;

  /**
   * Set only through a subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected MainTrackBookingViewModel mViewModel;

  /**
   * A subclass passes the views it has mapped from the layout; each reference is assigned once
   * here and never changes afterwards. The local field count is handed unchanged to
   * ViewDataBinding.
   */
  protected MainTrackBooking1PrebookedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mainOrderButtonClose, Button mainOrderButtonReturn, ImageView mainOrderCalendarIcon,
      TextView mainOrderCalendarText, ConstraintLayout mainOrderStartButtonPanel,
      RoundedView orderStartCard, Barrier track0Barrier, Barrier track1Barrier,
      ImageView track1Checkmark, TextView track1Text1, TextView track1Text2,
      View trackCalendarClickCatcher, View trackCalendarDividerBottom, View trackCalendarDividerTop,
      View trackSpacing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainOrderButtonClose = mainOrderButtonClose;
    this.mainOrderButtonReturn = mainOrderButtonReturn;
    this.mainOrderCalendarIcon = mainOrderCalendarIcon;
    this.mainOrderCalendarText = mainOrderCalendarText;
    this.mainOrderStartButtonPanel = mainOrderStartButtonPanel;
    this.orderStartCard = orderStartCard;
    this.track0Barrier = track0Barrier;
    this.track1Barrier = track1Barrier;
    this.track1Checkmark = track1Checkmark;
    this.track1Text1 = track1Text1;
    this.track1Text2 = track1Text2;
    this.trackCalendarClickCatcher = trackCalendarClickCatcher;
    this.trackCalendarDividerBottom = trackCalendarDividerBottom;
    this.trackCalendarDividerTop = trackCalendarDividerTop;
    this.trackSpacing = trackSpacing;
  }

  public abstract void setViewModel(@Nullable MainTrackBookingViewModel viewModel);

  @Nullable
  public MainTrackBookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainTrackBooking1PrebookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTrackBooking1PrebookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent; attachToRoot decides, as with LayoutInflater,
    // whether the new view is added to that parent.
    return ViewDataBinding.<MainTrackBooking1PrebookedBinding>inflateInternal(inflater, R.layout.main_track_booking_1_prebooked, root, attachToRoot, component);
  }

  @NonNull
  public static MainTrackBooking1PrebookedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTrackBooking1PrebookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<MainTrackBooking1PrebookedBinding>inflateInternal(inflater, R.layout.main_track_booking_1_prebooked, null, false, component);
  }

  public static MainTrackBooking1PrebookedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTrackBooking1PrebookedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the result is cast to this
    // type.
    return (MainTrackBooking1PrebookedBinding)bind(component, view, R.layout.main_track_booking_1_prebooked);
  }
}
