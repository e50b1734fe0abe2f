/*
 * Declares the base binding for the main_order_product_component_item layout. It exposes that
 * layout's LinearLayout and pickup ImageView, holds the MainOrderProductItemViewModel and provides
 * static inflate and bind factories. A subclass supplies setViewModel and the binding work. Each
 * factory without a component argument forwards to its deprecated twin, passing DataBindingUtil's
 * default component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderProductItemViewModel;

public abstract class MainOrderProductComponentItemBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final ImageView mainOrderPickupIcon;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel. It is null until a
   * view model is set.
   */
  @Bindable
  protected MainOrderProductItemViewModel mViewModel;

  protected MainOrderProductComponentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, ImageView mainOrderPickupIcon) {
    // _localFieldCount is the number of observer slots the subclass uses; the subclass passes 10.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.mainOrderPickupIcon = mainOrderPickupIcon;
  }

  public abstract void setViewModel(MainOrderProductItemViewModel viewModel);

  public MainOrderProductItemViewModel getViewModel() {
    return mViewModel;
  }

  public static MainOrderProductComponentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderProductComponentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed here, so these factories build only this item layout.
    return ViewDataBinding.<MainOrderProductComponentItemBinding>inflateInternal(inflater, R.layout.main_order_product_component_item, root, attachToRoot, component);
  }

  /**
   * The view is inflated with no parent and not attached, so the caller must add the root view to
   * a container itself.
   */
  public static MainOrderProductComponentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderProductComponentItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MainOrderProductComponentItemBinding>inflateInternal(inflater, R.layout.main_order_product_component_item, null, false, component);
  }

  public static MainOrderProductComponentItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderProductComponentItemBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from main_order_product_component_item.
    return (MainOrderProductComponentItemBinding)bind(component, view, R.layout.main_order_product_component_item);
  }
}
