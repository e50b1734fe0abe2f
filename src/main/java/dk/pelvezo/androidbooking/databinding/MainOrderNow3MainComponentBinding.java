/*
 * Declares the typed binding for the main_order_now_3_main_component layout. It exposes the call
 * button, its button panel and four included bindings as final fields. It also keeps a bindable
 * view model that a concrete subclass stores through setViewModel. The static inflate and bind
 * helpers turn a LayoutInflater or an existing view into an instance, with the shorter overloads
 * passing DataBindingUtil's default component to the longer ones.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow3ChooseProductAndPaymentViewModel;

public abstract class MainOrderNow3MainComponentBinding extends ViewDataBinding {
  @NonNull
  public final Button mainOrderButtonCall;

  @NonNull
  public final FrameLayout mainOrderButtonPanel;

  @NonNull
  public final MainOrderCommonAddressBinding mainOrderCommonAddress;

  @NonNull
  public final MainOrderCommonPaymentMethodBinding mainOrderCommonPayment;

  @NonNull
  public final MainOrderCommonPriceBinding mainOrderCommonPrice;

  @NonNull
  public final MainOrderSwipeComponentBinding mainOrderSwipeComponent;

  /**
   * Null until a subclass stores a model here; getViewModel returns it with no check.
   */
  @Bindable
  protected MainOrderNow3ChooseProductAndPaymentViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed local fields for the subclass; the views and
   * included bindings are fixed here and never reassigned.
   */
  protected MainOrderNow3MainComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mainOrderButtonCall, FrameLayout mainOrderButtonPanel,
      MainOrderCommonAddressBinding mainOrderCommonAddress,
      MainOrderCommonPaymentMethodBinding mainOrderCommonPayment,
      MainOrderCommonPriceBinding mainOrderCommonPrice,
      MainOrderSwipeComponentBinding mainOrderSwipeComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainOrderButtonCall = mainOrderButtonCall;
    this.mainOrderButtonPanel = mainOrderButtonPanel;
    this.mainOrderCommonAddress = mainOrderCommonAddress;
    this.mainOrderCommonPayment = mainOrderCommonPayment;
    this.mainOrderCommonPrice = mainOrderCommonPrice;
    this.mainOrderSwipeComponent = mainOrderSwipeComponent;
  }

  public abstract void setViewModel(
      @Nullable MainOrderNow3ChooseProductAndPaymentViewModel viewModel);

  @Nullable
  public MainOrderNow3ChooseProductAndPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters, following LayoutInflater
   * rules, and the view is not added to it.
   */
  @NonNull
  public static MainOrderNow3MainComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderNow3MainComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainOrderNow3MainComponentBinding>inflateInternal(inflater, R.layout.main_order_now_3_main_component, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static MainOrderNow3MainComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderNow3MainComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainOrderNow3MainComponentBinding>inflateInternal(inflater, R.layout.main_order_now_3_main_component, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout in a binding instance, using the default
   * component.
   */
  public static MainOrderNow3MainComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderNow3MainComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from main_order_now_3_main_component.
    return (MainOrderNow3MainComponentBinding)bind(component, view, R.layout.main_order_now_3_main_component);
  }
}
