/*
 * Declares the typed binding for the third order step's layout. It holds a LinearLayout, a product
 * component binding and the step's main component binding, plus a bindable
 * MainOrderNow3ChooseProductAndPaymentViewModel. The inflate and bind factories all resolve to
 * layout main_order_now_3_choose_product_and_payment, and the overloads without a component use
 * DataBindingUtil's default component. setViewModel is left to a concrete subclass; getViewModel
 * returns the stored mViewModel.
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

public abstract class MainOrderNow3ChooseProductAndPaymentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout mainDoubleCardComponentExtension;
  /**
   * In MainOrderNow1Binding the field named mainDoubleCardComponentExtension is the product
   * binding. Here that name is a plain LinearLayout, and the product binding is held in
   * mainOrderNow2ExtensibleComponent.
   */
  @NonNull
  public final dk.pelvezo.androidbooking.databinding.MainOrderProductComponentBinding mainOrderNow2ExtensibleComponent;
  @NonNull
  public final dk.pelvezo.androidbooking.databinding.MainOrderNow3MainComponentBinding mainOrderNow3MainComponent;
  // variables
  @Bindable
  protected dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow3ChooseProductAndPaymentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers. The three
   * view arguments are stored once in final fields.
   */
  protected MainOrderNow3ChooseProductAndPaymentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.LinearLayout mainDoubleCardComponentExtension,
      dk.pelvezo.androidbooking.databinding.MainOrderProductComponentBinding mainOrderNow2ExtensibleComponent,
      dk.pelvezo.androidbooking.databinding.MainOrderNow3MainComponentBinding mainOrderNow3MainComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainDoubleCardComponentExtension = mainDoubleCardComponentExtension;
    this.mainOrderNow2ExtensibleComponent = mainOrderNow2ExtensibleComponent;
    this.mainOrderNow3MainComponent = mainOrderNow3MainComponent;
  }
  /**
   * Implementations are expected to store the view model in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow3ChooseProductAndPaymentViewModel ViewModel);
  @Nullable
  public dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow3ChooseProductAndPaymentViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static dk.pelvezo.androidbooking.databinding.MainOrderNow3ChooseProductAndPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static dk.pelvezo.androidbooking.databinding.MainOrderNow3ChooseProductAndPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainOrderNow3ChooseProductAndPaymentBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_order_now_3_choose_product_and_payment, root, attachToRoot, component);
  }
  @NonNull
  public static dk.pelvezo.androidbooking.databinding.MainOrderNow3ChooseProductAndPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static dk.pelvezo.androidbooking.databinding.MainOrderNow3ChooseProductAndPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainOrderNow3ChooseProductAndPaymentBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_order_now_3_choose_product_and_payment, null, false, component);
  }
  @NonNull
  public static dk.pelvezo.androidbooking.databinding.MainOrderNow3ChooseProductAndPaymentBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static dk.pelvezo.androidbooking.databinding.MainOrderNow3ChooseProductAndPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from
    // main_order_now_3_choose_product_and_payment.
    return (MainOrderNow3ChooseProductAndPaymentBinding)bind(component, view, dk.pelvezo.androidbooking.R.layout.main_order_now_3_choose_product_and_payment);
  }
}
