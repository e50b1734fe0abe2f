/*
 * Declares the view references and the bound PickupTimeViewModel for the pickup-time layout,
 * leaving setViewModel and the view updates to a subclass. The static inflate and bind methods
 * hand R.layout.pickup_time to the data binding library, which builds the concrete binding and
 * passes the located views to the constructor.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.PickupTimeViewModel;

/**
 * Each public view field is assigned once in the constructor and never replaced, so the references
 * stay valid for as long as this binding lives.
 */
public abstract class PickupTimeBinding extends ViewDataBinding {
  @NonNull
  public final View Stroke1;

  @NonNull
  public final View Stroke2;

  @NonNull
  public final TextView dateAndTime;

  @NonNull
  public final RelativeLayout dateAndTimeContainer;

  @NonNull
  public final LinearLayout dateAndTimeLists;

  @NonNull
  public final RelativeLayout dateAndTimePicker;

  @NonNull
  public final LinearLayout dateAndTimeSelector;

  @NonNull
  public final ListView dayPickerList;

  @NonNull
  public final ListView hourPickerList;

  @NonNull
  public final TextView later;

  @NonNull
  public final RelativeLayout laterContainer;

  @NonNull
  public final View laterSelectedCheckmark;

  @NonNull
  public final ListView minutePickerList;

  @NonNull
  public final TextView now;

  @NonNull
  public final RelativeLayout nowContainer;

  @NonNull
  public final View nowSelectedCheckmark;

  @NonNull
  public final View pickerForeground;

  @NonNull
  public final RelativeLayout pickupTimeClose;

  @NonNull
  public final RelativeLayout pickupTimeHeader;

  @NonNull
  public final RelativeLayout pickupTimeInfo;

  @NonNull
  public final TextView text;

  /**
   * Holds the last value passed to setViewModel and is read back through getViewModel. It is null
   * until a view model is set.
   */
  @Bindable
  protected PickupTimeViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable listener slots to reserve. The view
   * arguments are taken in the same order as the fields are declared.
   */
  protected PickupTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View Stroke1, View Stroke2, TextView dateAndTime, RelativeLayout dateAndTimeContainer,
      LinearLayout dateAndTimeLists, RelativeLayout dateAndTimePicker,
      LinearLayout dateAndTimeSelector, ListView dayPickerList, ListView hourPickerList,
      TextView later, RelativeLayout laterContainer, View laterSelectedCheckmark,
      ListView minutePickerList, TextView now, RelativeLayout nowContainer,
      View nowSelectedCheckmark, View pickerForeground, RelativeLayout pickupTimeClose,
      RelativeLayout pickupTimeHeader, RelativeLayout pickupTimeInfo, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Stroke1 = Stroke1;
    this.Stroke2 = Stroke2;
    this.dateAndTime = dateAndTime;
    this.dateAndTimeContainer = dateAndTimeContainer;
    this.dateAndTimeLists = dateAndTimeLists;
    this.dateAndTimePicker = dateAndTimePicker;
    this.dateAndTimeSelector = dateAndTimeSelector;
    this.dayPickerList = dayPickerList;
    this.hourPickerList = hourPickerList;
    this.later = later;
    this.laterContainer = laterContainer;
    this.laterSelectedCheckmark = laterSelectedCheckmark;
    this.minutePickerList = minutePickerList;
    this.now = now;
    this.nowContainer = nowContainer;
    this.nowSelectedCheckmark = nowSelectedCheckmark;
    this.pickerForeground = pickerForeground;
    this.pickupTimeClose = pickupTimeClose;
    this.pickupTimeHeader = pickupTimeHeader;
    this.pickupTimeInfo = pickupTimeInfo;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable PickupTimeViewModel viewModel);

  @Nullable
  public PickupTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PickupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. attachToRoot decides whether the new view is
    // added to root or only uses root for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library creates for it,
    // typed here as PickupTimeBinding.
    return ViewDataBinding.<PickupTimeBinding>inflateInternal(inflater, R.layout.pickup_time, root, attachToRoot, component);
  }

  @NonNull
  public static PickupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the result is a detached view tree.
    return ViewDataBinding.<PickupTimeBinding>inflateInternal(inflater, R.layout.pickup_time, null, false, component);
  }

  /**
   * For a view that is already inflated, which must be the root of the pickup_time layout.
   */
  public static PickupTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickupTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against the pickup_time layout id to choose the binding to
    // create, and the result is cast back to this type.
    return (PickupTimeBinding)bind(component, view, R.layout.pickup_time);
  }
}
