/*
 * Holds the views of main_order_common_flight, which are an icon, a label text and a flight text,
 * together with the flight view model they show. Static factories either inflate that layout or
 * bind to a view that is already inflated. Factories without a component pass DataBindingUtil's
 * default component before reaching inflateInternal or bind. A subclass writes the model into
 * mViewModel through setViewModel, and getViewModel returns it unchanged.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonFlightViewModel;

public abstract class MainOrderCommonFlightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainOrderFlightIcon;

  @NonNull
  public final TextView mainOrderFlightLabel;

  @NonNull
  public final TextView mainOrderMainFlight1;

  /**
   * Starts null. getViewModel returns whatever the last setViewModel stored, including null.
   */
  @Bindable
  protected MainOrderCommonFlightViewModel mViewModel;

  /**
   * The views arrive already found in the inflated hierarchy. The fields are final, so each stays
   * the same view for the life of the binding.
   */
  protected MainOrderCommonFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainOrderFlightIcon, TextView mainOrderFlightLabel, TextView mainOrderMainFlight1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainOrderFlightIcon = mainOrderFlightIcon;
    this.mainOrderFlightLabel = mainOrderFlightLabel;
    this.mainOrderMainFlight1 = mainOrderMainFlight1;
  }

  /**
   * Has no body here. Storing into mViewModel, and any refresh of the three views, is left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable MainOrderCommonFlightViewModel viewModel);

  @Nullable
  public MainOrderCommonFlightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainOrderCommonFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderCommonFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the result is not
    // attached to it.
    return ViewDataBinding.<MainOrderCommonFlightBinding>inflateInternal(inflater, R.layout.main_order_common_flight, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderCommonFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderCommonFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout parameters until it is added to a parent.
    return ViewDataBinding.<MainOrderCommonFlightBinding>inflateInternal(inflater, R.layout.main_order_common_flight, null, false, component);
  }

  public static MainOrderCommonFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderCommonFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of main_order_common_flight for the cast to hold.
    return (MainOrderCommonFlightBinding)bind(component, view, R.layout.main_order_common_flight);
  }
}
