/*
 * Binds the order layout to an OldMainOrderViewModel and exposes its order container, item list,
 * scroll view, swipe-to-refresh wrapper and the binding of its included header. The inflate and
 * bind variants all resolve to R.layout.order; those without a component use DataBindingUtil's
 * default component. The model is kept in mViewModel but is set only through the abstract
 * setViewModel, which a concrete subclass implements.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderViewModel;

public abstract class OrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout order;

  /**
   * This is the binding object of an included header layout, not a View; its own views are reached
   * through its fields.
   */
  @NonNull
  public final OrderHeaderBinding orderHeader;

  @NonNull
  public final LinearLayout orderItems;

  @NonNull
  public final ScrollView orderScrollview;

  @NonNull
  public final SwipeRefreshLayout orderSwipeRefresh;

  @Bindable
  protected OldMainOrderViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding and sets how many observable slots a
   * subclass may register. The five view and binding arguments are stored without checks.
   */
  protected OrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout order, OrderHeaderBinding orderHeader, LinearLayout orderItems,
      ScrollView orderScrollview, SwipeRefreshLayout orderSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.order = order;
    this.orderHeader = orderHeader;
    this.orderItems = orderItems;
    this.orderScrollview = orderScrollview;
    this.orderSwipeRefresh = orderSwipeRefresh;
  }

  public abstract void setViewModel(@Nullable OldMainOrderViewModel viewModel);

  @Nullable
  public OldMainOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so ordinary callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; if attachToRoot is false, the caller must
    // add getRoot() to a parent.
    return ViewDataBinding.<OrderBinding>inflateInternal(inflater, R.layout.order, root, attachToRoot, component);
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<OrderBinding>inflateInternal(inflater, R.layout.order, null, false, component);
  }

  public static OrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from R.layout.order, because bind picks the binding
    // class from that layout id.
    return (OrderBinding)bind(component, view, R.layout.order);
  }
}
