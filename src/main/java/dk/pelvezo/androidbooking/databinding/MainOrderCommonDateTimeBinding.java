/*
 * Holds the views of the main_order_common_date_time layout, which are an icon and two text views,
 * together with the date-time view model they display. Static factories either inflate that layout
 * or attach to a view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil's default component to its counterpart, which then calls ViewDataBinding's
 * inflateInternal or bind with R.layout.main_order_common_date_time. A subclass stores the model
 * in mViewModel through setViewModel, and getViewModel reads it back.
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
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel;

public abstract class MainOrderCommonDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainOrderEtaIcon;

  @NonNull
  public final TextView mainOrderEtaLabel;

  @NonNull
  public final TextView menuPreBookListLine2;

  /**
   * Marked Bindable so it can be observed as a property. It stays null until setViewModel runs, so
   * getViewModel can return null.
   */
  @Bindable
  protected MainOrderCommonDateTimeViewModel mViewModel;

  /**
   * The three views arrive already found in the inflated hierarchy. _localFieldCount is the number
   * of observable fields the subclass tracks, and the Impl passes 2.
   */
  protected MainOrderCommonDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainOrderEtaIcon, TextView mainOrderEtaLabel, TextView menuPreBookListLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainOrderEtaIcon = mainOrderEtaIcon;
    this.mainOrderEtaLabel = mainOrderEtaLabel;
    this.menuPreBookListLine2 = menuPreBookListLine2;
  }

  /**
   * In the Impl this stores the model, sets its dirty bit and schedules a rebind. A null model
   * makes the next pass set both texts from null.
   */
  public abstract void setViewModel(@Nullable MainOrderCommonDateTimeViewModel viewModel);

  @Nullable
  public MainOrderCommonDateTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainOrderCommonDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderCommonDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned hierarchy is
    // not attached to it.
    return ViewDataBinding.<MainOrderCommonDateTimeBinding>inflateInternal(inflater, R.layout.main_order_common_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderCommonDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderCommonDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters until it is added to
    // a parent.
    return ViewDataBinding.<MainOrderCommonDateTimeBinding>inflateInternal(inflater, R.layout.main_order_common_date_time, null, false, component);
  }

  public static MainOrderCommonDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderCommonDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of main_order_common_date_time, because the cast assumes
    // a binding of this type comes back.
    return (MainOrderCommonDateTimeBinding)bind(component, view, R.layout.main_order_common_date_time);
  }
}
