/*
 * Holds two nested date-time bindings, a left one and a right one, plus a separator view, along
 * with the left and right view models meant for them. The nested fields are whole
 * MainOrderCommonDateTimeBinding objects, so each side keeps its own dirty tracking, while the
 * subclass passes mLeft and mRight into their setViewModel. Static factories inflate or bind
 * R.layout.main_order_common_double_date_time and fill in DataBindingUtil's default component when
 * none is given.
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
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel;

public abstract class MainOrderCommonDoubleDateTimeBinding extends ViewDataBinding {
  /**
   * This is a complete binding for an included layout, not a view. In the Impl, a pass with the
   * left bits set overwrites its model with mLeft.
   */
  @NonNull
  public final MainOrderCommonDateTimeBinding mainOrderCommonTimeLeft;

  @NonNull
  public final MainOrderCommonDateTimeBinding mainOrderCommonTimeRight;

  /**
   * Typed as a plain View, so callers get only general view operations on it.
   */
  @NonNull
  public final View mainOrderCommonTimeVerticalSeparator;

  /**
   * Both models start null. A null side gives that included binding a null model, and its texts
   * are then set from null.
   */
  @Bindable
  protected MainOrderCommonDateTimeViewModel mLeft;

  @Bindable
  protected MainOrderCommonDateTimeViewModel mRight;

  /**
   * Receives nested bindings that already exist. The order is left, then right, then separator,
   * and the Impl fills them from slots 1, 2 and 3.
   */
  protected MainOrderCommonDoubleDateTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainOrderCommonDateTimeBinding mainOrderCommonTimeLeft,
      MainOrderCommonDateTimeBinding mainOrderCommonTimeRight,
      View mainOrderCommonTimeVerticalSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainOrderCommonTimeLeft = mainOrderCommonTimeLeft;
    this.mainOrderCommonTimeRight = mainOrderCommonTimeRight;
    this.mainOrderCommonTimeVerticalSeparator = mainOrderCommonTimeVerticalSeparator;
  }

  /**
   * In the Impl this marks only the left side dirty, so the right child is not given a new model.
   */
  public abstract void setLeft(@Nullable MainOrderCommonDateTimeViewModel left);

  @Nullable
  public MainOrderCommonDateTimeViewModel getLeft() {
    return mLeft;
  }

  /**
   * In the Impl this marks only the right side dirty, so the left child keeps its model.
   */
  public abstract void setRight(@Nullable MainOrderCommonDateTimeViewModel right);

  @Nullable
  public MainOrderCommonDateTimeViewModel getRight() {
    return mRight;
  }

  @NonNull
  public static MainOrderCommonDoubleDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderCommonDoubleDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned hierarchy
    // stays unattached.
    return ViewDataBinding.<MainOrderCommonDoubleDateTimeBinding>inflateInternal(inflater, R.layout.main_order_common_double_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderCommonDoubleDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderCommonDoubleDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainOrderCommonDoubleDateTimeBinding>inflateInternal(inflater, R.layout.main_order_common_double_date_time, null, false, component);
  }

  public static MainOrderCommonDoubleDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderCommonDoubleDateTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of main_order_common_double_date_time for the cast to
    // hold.
    return (MainOrderCommonDoubleDateTimeBinding)bind(component, view, R.layout.main_order_common_double_date_time);
  }
}
