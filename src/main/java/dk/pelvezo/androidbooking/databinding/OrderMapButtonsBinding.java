/*
 * Declares the data-binding shape of the order_map_buttons layout: four ImageView buttons under a
 * RelativeLayout root, plus one bindable view model. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.order_map_buttons and a
 * binding component. The shorter overloads supply DataBindingUtil's default component. The
 * concrete subclass implements setViewModel and so decides how a stored model reaches the views.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderMapButtonsViewModel;

public abstract class OrderMapButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView orderMapButtonBack;

  @NonNull
  public final ImageView orderMapButtonCollapse;

  @NonNull
  public final ImageView orderMapButtonDebug;

  @NonNull
  public final ImageView orderMapButtonExpand;

  @NonNull
  public final RelativeLayout orderMapButtonsRoot;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected OldMainOrderMapButtonsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for change
   * callbacks; the subclass passes the views already pulled out of the mapped layout.
   */
  protected OrderMapButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView orderMapButtonBack, ImageView orderMapButtonCollapse,
      ImageView orderMapButtonDebug, ImageView orderMapButtonExpand,
      RelativeLayout orderMapButtonsRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderMapButtonBack = orderMapButtonBack;
    this.orderMapButtonCollapse = orderMapButtonCollapse;
    this.orderMapButtonDebug = orderMapButtonDebug;
    this.orderMapButtonExpand = orderMapButtonExpand;
    this.orderMapButtonsRoot = orderMapButtonsRoot;
  }

  public abstract void setViewModel(@Nullable OldMainOrderMapButtonsViewModel viewModel);

  @Nullable
  public OldMainOrderMapButtonsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderMapButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the four-argument overload that
    // takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderMapButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderMapButtonsBinding>inflateInternal(inflater, R.layout.order_map_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static OrderMapButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderMapButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // parent.
    return ViewDataBinding.<OrderMapButtonsBinding>inflateInternal(inflater, R.layout.order_map_buttons, null, false, component);
  }

  public static OrderMapButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderMapButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class produces for this view and the order_map_buttons
    // layout id.
    return (OrderMapButtonsBinding)bind(component, view, R.layout.order_map_buttons);
  }
}
