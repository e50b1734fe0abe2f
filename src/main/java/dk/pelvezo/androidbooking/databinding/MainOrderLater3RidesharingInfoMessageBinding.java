/*
 * Declares the binding for the ridesharing info message layout, with one Call button field and a
 * view model that subclasses set through setViewModel. The static inflate overloads build the
 * binding by inflating main_order_later_3_ridesharing_info_message, and bind wraps a view already
 * inflated from it. Overloads without a component argument delegate to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent().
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

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3RidesharingInfoMessageViewModel;

public abstract class MainOrderLater3RidesharingInfoMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button mainOrderButtonCall;

  @Bindable
  protected MainOrderLater3RidesharingInfoMessageViewModel mViewModel;

  protected MainOrderLater3RidesharingInfoMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mainOrderButtonCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainOrderButtonCall = mainOrderButtonCall;
  }

  public abstract void setViewModel(@Nullable MainOrderLater3RidesharingInfoMessageViewModel viewModel);

  @Nullable
  public MainOrderLater3RidesharingInfoMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainOrderLater3RidesharingInfoMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; with attachToRoot false the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderLater3RidesharingInfoMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MainOrderLater3RidesharingInfoMessageBinding>inflateInternal(inflater, R.layout.main_order_later_3_ridesharing_info_message, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderLater3RidesharingInfoMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderLater3RidesharingInfoMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<MainOrderLater3RidesharingInfoMessageBinding>inflateInternal(inflater, R.layout.main_order_later_3_ridesharing_info_message, null, false, component);
  }

  public static MainOrderLater3RidesharingInfoMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderLater3RidesharingInfoMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since bind picks the binding class
    // by the layout id.
    return (MainOrderLater3RidesharingInfoMessageBinding)bind(component, view, R.layout.main_order_later_3_ridesharing_info_message);
  }
}
