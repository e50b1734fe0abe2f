/*
 * Declares the car-assigned layout's binding type: it exposes the main card and extension includes
 * plus the main LinearLayout, and holds a bindable view model whose setter a subclass supplies.
 * Every static inflate and bind helper resolves the layout resource
 * main_track_booking_2_car_assigned, either inflating it or attaching to a view that already holds
 * it.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel;

public abstract class MainTrackBooking2CarAssignedBinding extends ViewDataBinding {
  @NonNull
  public final dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedMainBinding mainCard;

  @NonNull
  public final dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedExtensionBinding mainDoubleCardComponentExtension;

  @NonNull
  public final LinearLayout mainDoubleCardComponentMain;

  @Bindable
  protected MainTrackBookingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses.
   */
  protected MainTrackBooking2CarAssignedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainTrackBooking2CarAssignedMainBinding mainCard,
      MainTrackBooking2CarAssignedExtensionBinding mainDoubleCardComponentExtension,
      LinearLayout mainDoubleCardComponentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCard = mainCard;
    this.mainDoubleCardComponentExtension = mainDoubleCardComponentExtension;
    this.mainDoubleCardComponentMain = mainDoubleCardComponentMain;
  }

  /**
   * The implementation stores the model, registers for its changes and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MainTrackBookingViewModel viewModel);

  @Nullable
  public MainTrackBookingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static MainTrackBooking2CarAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTrackBooking2CarAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<MainTrackBooking2CarAssignedBinding>inflateInternal(inflater, R.layout.main_track_booking_2_car_assigned, root, attachToRoot, component);
  }

  @NonNull
  public static MainTrackBooking2CarAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTrackBooking2CarAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<MainTrackBooking2CarAssignedBinding>inflateInternal(inflater, R.layout.main_track_booking_2_car_assigned, null, false, component);
  }

  public static MainTrackBooking2CarAssignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTrackBooking2CarAssignedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the binding is looked up by the layout
    // resource id.
    return (MainTrackBooking2CarAssignedBinding)bind(component, view, R.layout.main_track_booking_2_car_assigned);
  }
}
