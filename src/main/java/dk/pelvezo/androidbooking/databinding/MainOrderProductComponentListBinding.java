/*
 * Binds the main_order_product_component_list layout to a MainOrderProductListViewModel and
 * exposes the layout's RecyclerView and the current view model. The static inflate methods build
 * the view tree from the layout resource, and the bind methods wrap a view that was already
 * inflated from it. Each overload without a component fills in DataBindingUtil's default component
 * and forwards, so every path ends in one ViewDataBinding call with the same layout id.
 * setViewModel is abstract, so the subclass decides how a new view model leads to a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderProductListViewModel;

public abstract class MainOrderProductComponentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainProductList;

  @Bindable
  protected MainOrderProductListViewModel mViewModel;

  protected MainOrderProductComponentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mainProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainProductList = mainProductList;
  }

  public abstract void setViewModel(@Nullable MainOrderProductListViewModel viewModel);

  @Nullable
  public MainOrderProductListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainOrderProductComponentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds only the default component, so both inflate paths reach a
    // single inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderProductComponentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainOrderProductComponentListBinding>inflateInternal(inflater, R.layout.main_order_product_component_list, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderProductComponentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderProductComponentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the tree with no parent, so the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<MainOrderProductComponentListBinding>inflateInternal(inflater, R.layout.main_order_product_component_list, null, false, component);
  }

  public static MainOrderProductComponentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderProductComponentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from main_order_product_component_list, because bind
    // builds the binding registered for that layout id.
    return (MainOrderProductComponentListBinding)bind(component, view, R.layout.main_order_product_component_list);
  }
}
