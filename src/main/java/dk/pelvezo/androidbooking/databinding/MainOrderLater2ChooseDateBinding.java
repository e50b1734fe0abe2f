/*
 * Declares the binding type for the main_order_later_2_choose_date layout. It exposes the order
 * button, two spacer views, a SingleDateAndTimePicker and the bindings of two included layouts for
 * the address and the date-time. The static inflate and bind methods create or attach a binding
 * for that layout, with the non-deprecated overloads using DataBindingUtil's default component. A
 * subclass implements setViewModel to bind a MainOrderLater2ChooseDateViewModel.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater2ChooseDateViewModel;

public abstract class MainOrderLater2ChooseDateBinding extends ViewDataBinding {
  @NonNull
  public final Button mainOrderButton;

  /**
   * Held as a nested binding, not a view, so the included address layout keeps its own variables
   * and its views are reached through this object.
   */
  @NonNull
  public final MainOrderCommonAddressBinding mainOrderCommonAddress;

  @NonNull
  public final View mainOrderCommonEtaBottom;

  @NonNull
  public final View mainOrderCommonEtaTop;

  /**
   * Nested binding for the included date-time layout; its view model must be set on it directly.
   */
  @NonNull
  public final MainOrderCommonDateTimeBinding mainOrderCommonTimeRight;

  @NonNull
  public final SingleDateAndTimePicker mainOrderDatePicker;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it, and it is null until
   * something is set.
   */
  @Bindable
  protected MainOrderLater2ChooseDateViewModel mViewModel;

  /**
   * Every view and nested binding is handed in already resolved by the subclass; this constructor
   * only stores them.
   */
  protected MainOrderLater2ChooseDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mainOrderButton, MainOrderCommonAddressBinding mainOrderCommonAddress,
      View mainOrderCommonEtaBottom, View mainOrderCommonEtaTop,
      MainOrderCommonDateTimeBinding mainOrderCommonTimeRight,
      SingleDateAndTimePicker mainOrderDatePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainOrderButton = mainOrderButton;
    this.mainOrderCommonAddress = mainOrderCommonAddress;
    this.mainOrderCommonEtaBottom = mainOrderCommonEtaBottom;
    this.mainOrderCommonEtaTop = mainOrderCommonEtaTop;
    this.mainOrderCommonTimeRight = mainOrderCommonTimeRight;
    this.mainOrderDatePicker = mainOrderDatePicker;
  }

  public abstract void setViewModel(@Nullable MainOrderLater2ChooseDateViewModel viewModel);

  @Nullable
  public MainOrderLater2ChooseDateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainOrderLater2ChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderLater2ChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<MainOrderLater2ChooseDateBinding>inflateInternal(inflater, R.layout.main_order_later_2_choose_date, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderLater2ChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderLater2ChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // somewhere.
    return ViewDataBinding.<MainOrderLater2ChooseDateBinding>inflateInternal(inflater, R.layout.main_order_later_2_choose_date, null, false, component);
  }

  public static MainOrderLater2ChooseDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderLater2ChooseDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from
    // main_order_later_2_choose_date, cast to this type.
    return (MainOrderLater2ChooseDateBinding)bind(component, view, R.layout.main_order_later_2_choose_date);
  }
}
