/*
 * Declares the abstract binding for the main_order_now_1 layout: it holds two included card
 * bindings and a bindable view model field, and leaves setViewModel to a concrete subclass. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-typed forms. Those forms inflate or bind R.layout.main_order_now_1 through
 * ViewDataBinding.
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
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow1ChooseDestinationViewModel;

public abstract class MainOrderNow1Binding extends ViewDataBinding {
  @NonNull
  public final MainOrderProductComponentBinding mainDoubleCardComponentExtension;

  @NonNull
  public final MainOrderNow1ChooseDestinationMainComponentBinding mainDoubleCardComponentMain;

  @Bindable
  protected MainOrderNow1ChooseDestinationViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass as the number of observable slots the concrete
   * subclass uses.
   */
  protected MainOrderNow1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MainOrderProductComponentBinding mainDoubleCardComponentExtension,
      MainOrderNow1ChooseDestinationMainComponentBinding mainDoubleCardComponentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainDoubleCardComponentExtension = mainDoubleCardComponentExtension;
    this.mainDoubleCardComponentMain = mainDoubleCardComponentMain;
  }

  public abstract void setViewModel(@Nullable MainOrderNow1ChooseDestinationViewModel viewModel);

  @Nullable
  public MainOrderNow1ChooseDestinationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainOrderNow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MainOrderNow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return the binding already typed as
    // MainOrderNow1Binding.
    return ViewDataBinding.<MainOrderNow1Binding>inflateInternal(inflater, R.layout.main_order_now_1, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderNow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MainOrderNow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach inflate a detached view; the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<MainOrderNow1Binding>inflateInternal(inflater, R.layout.main_order_now_1, null, false, component);
  }

  public static MainOrderNow1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MainOrderNow1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from main_order_now_1; the layout id selects
    // the matching binding class.
    return (MainOrderNow1Binding)bind(component, view, R.layout.main_order_now_1);
  }
}
