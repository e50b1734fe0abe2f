/*
 * Holds two nested info bindings, a left group and a right group, plus two plain views, a divider
 * and a separator, and the left and right info view models meant for them. Each nested field is a
 * complete MainOrderCommonInfoBinding with its own state. setLeft and setRight have no body here,
 * so storing models into mLeft and mRight, which getLeft and getRight return, is up to a subclass.
 * Static inflate and bind factories target R.layout.main_order_common_double_info and fill in
 * DataBindingUtil's default component when none is given.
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
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel;

public abstract class MainOrderCommonDoubleInfoBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only general view operations such as visibility.
   */
  @NonNull
  public final View doubleInfoDivider;

  /**
   * This is a nested binding, not a view. Its views are reached through the binding itself, for
   * example getRoot.
   */
  @NonNull
  public final MainOrderCommonInfoBinding mainOrderCommonLeftGroup;

  @NonNull
  public final MainOrderCommonInfoBinding mainOrderCommonRightGroup;

  @NonNull
  public final View mainOrderCommonTimeVerticalSeparator;

  /**
   * Both models start null until a subclass setter runs, so getLeft and getRight may return null.
   */
  @Bindable
  protected MainOrderCommonInfoViewModel mLeft;

  @Bindable
  protected MainOrderCommonInfoViewModel mRight;

  /**
   * The parameter order is divider, left group, right group, separator. A subclass that fills them
   * from slots must keep that order.
   */
  protected MainOrderCommonDoubleInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View doubleInfoDivider,
      MainOrderCommonInfoBinding mainOrderCommonLeftGroup,
      MainOrderCommonInfoBinding mainOrderCommonRightGroup,
      View mainOrderCommonTimeVerticalSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doubleInfoDivider = doubleInfoDivider;
    this.mainOrderCommonLeftGroup = mainOrderCommonLeftGroup;
    this.mainOrderCommonRightGroup = mainOrderCommonRightGroup;
    this.mainOrderCommonTimeVerticalSeparator = mainOrderCommonTimeVerticalSeparator;
  }

  /**
   * Has no body here. What a new or null model does to the left group is decided entirely by the
   * subclass.
   */
  public abstract void setLeft(@Nullable MainOrderCommonInfoViewModel left);

  @Nullable
  public MainOrderCommonInfoViewModel getLeft() {
    return mLeft;
  }

  public abstract void setRight(@Nullable MainOrderCommonInfoViewModel right);

  @Nullable
  public MainOrderCommonInfoViewModel getRight() {
    return mRight;
  }

  @NonNull
  public static MainOrderCommonDoubleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderCommonDoubleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root straight away. With false,
    // root only lends layout parameters.
    return ViewDataBinding.<MainOrderCommonDoubleInfoBinding>inflateInternal(inflater, R.layout.main_order_common_double_info, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderCommonDoubleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderCommonDoubleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout parameters until it is added to a parent.
    return ViewDataBinding.<MainOrderCommonDoubleInfoBinding>inflateInternal(inflater, R.layout.main_order_common_double_info, null, false, component);
  }

  public static MainOrderCommonDoubleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderCommonDoubleInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of main_order_common_double_info for the cast to hold.
    return (MainOrderCommonDoubleInfoBinding)bind(component, view, R.layout.main_order_common_double_info);
  }
}
