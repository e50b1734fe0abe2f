/*
 * Declares the binding type for the main_order_common_address_small layout. It holds the five
 * views the layout exposes and the address view model, and its static factories either inflate the
 * layout or bind an existing view of it. Every overload ends in the library's inflateInternal or
 * bind with the same layout id, and the default binding component is used when none is given. A
 * concrete subclass supplies setViewModel and the logic that updates the views.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel;

public abstract class MainOrderCommonAddressSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainOrderAddress2Dots;

  @NonNull
  public final ImageView mainOrderAddressDeliveryMarker;

  @NonNull
  public final ImageView mainOrderAddressPickupCircle;

  @NonNull
  public final TextView menuPreBookListLine1;

  @NonNull
  public final TextView menuPreBookListLine2;

  @Bindable
  protected MainOrderCommonAddressViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected MainOrderCommonAddressSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainOrderAddress2Dots, ImageView mainOrderAddressDeliveryMarker,
      ImageView mainOrderAddressPickupCircle, TextView menuPreBookListLine1,
      TextView menuPreBookListLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainOrderAddress2Dots = mainOrderAddress2Dots;
    this.mainOrderAddressDeliveryMarker = mainOrderAddressDeliveryMarker;
    this.mainOrderAddressPickupCircle = mainOrderAddressPickupCircle;
    this.menuPreBookListLine1 = menuPreBookListLine1;
    this.menuPreBookListLine2 = menuPreBookListLine2;
  }

  public abstract void setViewModel(@Nullable MainOrderCommonAddressViewModel viewModel);

  @Nullable
  public MainOrderCommonAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainOrderCommonAddressSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainOrderCommonAddressSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainOrderCommonAddressSmallBinding>inflateInternal(inflater, R.layout.main_order_common_address_small, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderCommonAddressSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainOrderCommonAddressSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout parameters apply.
    return ViewDataBinding.<MainOrderCommonAddressSmallBinding>inflateInternal(inflater, R.layout.main_order_common_address_small, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout; the cast relies on the library returning the
   * binding registered for this layout id.
   */
  public static MainOrderCommonAddressSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderCommonAddressSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainOrderCommonAddressSmallBinding)bind(component, view, R.layout.main_order_common_address_small);
  }
}
