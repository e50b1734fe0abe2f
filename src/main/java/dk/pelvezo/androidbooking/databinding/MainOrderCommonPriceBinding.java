/*
 * Declares the binding type for the main_order_common_price layout: two TextViews and a bindable
 * MainOrderCommonPriceViewModel. Its static inflate and bind methods create or attach a binding
 * for that layout, and the non-deprecated ones pass DataBindingUtil's default component. The
 * subclass that implements setViewModel does the actual binding work.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPriceViewModel;

public abstract class MainOrderCommonPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainOrderMainPriceLabel;

  @NonNull
  public final TextView menuPreBookListLine2;

  /**
   * Set by the subclass's setViewModel; getViewModel returns the last value set, or null before
   * any is set.
   */
  @Bindable
  protected MainOrderCommonPriceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected MainOrderCommonPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainOrderMainPriceLabel, TextView menuPreBookListLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainOrderMainPriceLabel = mainOrderMainPriceLabel;
    this.menuPreBookListLine2 = menuPreBookListLine2;
  }

  public abstract void setViewModel(@Nullable MainOrderCommonPriceViewModel viewModel);

  @Nullable
  public MainOrderCommonPriceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainOrderCommonPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderCommonPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<MainOrderCommonPriceBinding>inflateInternal(inflater, R.layout.main_order_common_price, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderCommonPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderCommonPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached anywhere and has no parent layout
    // parameters.
    return ViewDataBinding.<MainOrderCommonPriceBinding>inflateInternal(inflater, R.layout.main_order_common_price, null, false, component);
  }

  public static MainOrderCommonPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderCommonPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses a view already inflated from main_order_common_price and returns the binding for it,
    // cast to this type.
    return (MainOrderCommonPriceBinding)bind(component, view, R.layout.main_order_common_price);
  }
}
