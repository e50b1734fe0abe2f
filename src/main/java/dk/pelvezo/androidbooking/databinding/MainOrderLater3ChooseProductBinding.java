/*
 * Abstract binding base for the product-choice step of a later order. It keeps final references to
 * the layout's buttons, button panel, divider views and the bindings of its included layouts, all
 * supplied by a subclass constructor, plus the bindable view model. Static inflate and bind
 * factories create or attach a binding for main_order_later_3_choose_product. The overloads
 * without a component use DataBindingUtil's default component.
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
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3ChooseProductViewModel;

public abstract class MainOrderLater3ChooseProductBinding extends ViewDataBinding {
  @NonNull
  public final Button mainOrderButtonCall;

  @NonNull
  public final Button mainOrderButtonNext;

  @NonNull
  public final FrameLayout mainOrderButtonPanel;

  @NonNull
  public final MainOrderCommonAddressBinding mainOrderCommonAddress;

  @NonNull
  public final View mainOrderCommonEtaBottom;

  @NonNull
  public final MainOrderCommonPaymentMethodBinding mainOrderCommonPayment;

  @NonNull
  public final View mainOrderCommonPaymentBottom;

  @NonNull
  public final View mainOrderCommonPaymentTop;

  @NonNull
  public final MainOrderCommonPriceBinding mainOrderCommonPrice;

  @NonNull
  public final MainOrderCommonDoubleDateTimeBinding mainOrderCommonTime;

  @NonNull
  public final View mainOrderCommonTimeTop;

  @NonNull
  public final MainOrderProductComponentBinding mainOrderProducts;

  @NonNull
  public final MainOrderSwipeComponentBinding mainOrderSwipeComponent;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected MainOrderLater3ChooseProductViewModel mViewModel;

  protected MainOrderLater3ChooseProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mainOrderButtonCall, Button mainOrderButtonNext,
      FrameLayout mainOrderButtonPanel, MainOrderCommonAddressBinding mainOrderCommonAddress,
      View mainOrderCommonEtaBottom, MainOrderCommonPaymentMethodBinding mainOrderCommonPayment,
      View mainOrderCommonPaymentBottom, View mainOrderCommonPaymentTop,
      MainOrderCommonPriceBinding mainOrderCommonPrice,
      MainOrderCommonDoubleDateTimeBinding mainOrderCommonTime, View mainOrderCommonTimeTop,
      MainOrderProductComponentBinding mainOrderProducts,
      MainOrderSwipeComponentBinding mainOrderSwipeComponent) {
    // _localFieldCount is the number of observable slots the concrete subclass tracks and is
    // passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainOrderButtonCall = mainOrderButtonCall;
    this.mainOrderButtonNext = mainOrderButtonNext;
    this.mainOrderButtonPanel = mainOrderButtonPanel;
    this.mainOrderCommonAddress = mainOrderCommonAddress;
    this.mainOrderCommonEtaBottom = mainOrderCommonEtaBottom;
    this.mainOrderCommonPayment = mainOrderCommonPayment;
    this.mainOrderCommonPaymentBottom = mainOrderCommonPaymentBottom;
    this.mainOrderCommonPaymentTop = mainOrderCommonPaymentTop;
    this.mainOrderCommonPrice = mainOrderCommonPrice;
    this.mainOrderCommonTime = mainOrderCommonTime;
    this.mainOrderCommonTimeTop = mainOrderCommonTimeTop;
    this.mainOrderProducts = mainOrderProducts;
    this.mainOrderSwipeComponent = mainOrderSwipeComponent;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind so the views pick it
   * up.
   */
  public abstract void setViewModel(@Nullable MainOrderLater3ChooseProductViewModel viewModel);

  @Nullable
  public MainOrderLater3ChooseProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainOrderLater3ChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderLater3ChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout id and returns the binding created for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<MainOrderLater3ChooseProductBinding>inflateInternal(inflater, R.layout.main_order_later_3_choose_product, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderLater3ChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderLater3ChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view somewhere
    // itself.
    return ViewDataBinding.<MainOrderLater3ChooseProductBinding>inflateInternal(inflater, R.layout.main_order_later_3_choose_product, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout.
   */
  public static MainOrderLater3ChooseProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderLater3ChooseProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, and the result is cast to this type.
    return (MainOrderLater3ChooseProductBinding)bind(component, view, R.layout.main_order_later_3_choose_product);
  }
}
