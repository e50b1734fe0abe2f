/*
 * Declares the typed handle for the extension layout. It holds two included child bindings, one
 * for an address block and one for a two-sided info block, plus a bindable
 * MainTrackBookingViewModel slot. The static inflate and bind methods create or attach an instance
 * for that layout. A concrete subclass implements setViewModel and passes parts of the model down
 * to the children.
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
import dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel;

public abstract class MainTrackBooking2CarAssignedExtensionBinding extends ViewDataBinding {
  /**
   * These are child bindings rather than views. Each wraps an included layout and gets its own
   * view model from this binding.
   */
  @NonNull
  public final MainOrderCommonAddressBinding mainOrderCommonAddress;

  @NonNull
  public final MainOrderCommonDoubleInfoBinding mainOrderCommonPayment;

  /**
   * Holds the last model given to setViewModel and is null until one is set.
   */
  @Bindable
  protected MainTrackBookingViewModel mViewModel;

  protected MainTrackBooking2CarAssignedExtensionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainOrderCommonAddressBinding mainOrderCommonAddress,
      MainOrderCommonDoubleInfoBinding mainOrderCommonPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainOrderCommonAddress = mainOrderCommonAddress;
    this.mainOrderCommonPayment = mainOrderCommonPayment;
  }

  public abstract void setViewModel(@Nullable MainTrackBookingViewModel viewModel);

  @Nullable
  public MainTrackBookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainTrackBooking2CarAssignedExtensionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, adding the root view is left to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTrackBooking2CarAssignedExtensionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MainTrackBooking2CarAssignedExtensionBinding>inflateInternal(inflater, R.layout.main_track_booking_2_car_assigned_extension, root, attachToRoot, component);
  }

  @NonNull
  public static MainTrackBooking2CarAssignedExtensionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTrackBooking2CarAssignedExtensionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainTrackBooking2CarAssignedExtensionBinding>inflateInternal(inflater, R.layout.main_track_booking_2_car_assigned_extension, null, false, component);
  }

  public static MainTrackBooking2CarAssignedExtensionBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTrackBooking2CarAssignedExtensionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainTrackBooking2CarAssignedExtensionBinding)bind(component, view, R.layout.main_track_booking_2_car_assigned_extension);
  }
}
