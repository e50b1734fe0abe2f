/*
 * Holds references to the five circle image views and five text views of the order header progress
 * layout, together with the bindable progress bar view model. A concrete subclass supplies
 * setViewModel. The static inflate and bind methods create an instance for layout
 * main_order_common_order_header_progress or attach one to an existing view, using
 * DataBindingUtil's default component unless one is passed.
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
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderProgressBarViewModel;

public abstract class MainOrderCommonOrderHeaderProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView progressbarCircle1;

  @NonNull
  public final ImageView progressbarCircle2;

  @NonNull
  public final ImageView progressbarCircle3;

  @NonNull
  public final ImageView progressbarCircle4;

  @NonNull
  public final ImageView progressbarCircle5;

  @NonNull
  public final TextView progressbarText1;

  @NonNull
  public final TextView progressbarText2;

  @NonNull
  public final TextView progressbarText3;

  @NonNull
  public final TextView progressbarText4;

  @NonNull
  public final TextView progressbarText5;

  @Bindable
  protected MainOrderProgressBarViewModel mViewModel;

  protected MainOrderCommonOrderHeaderProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView progressbarCircle1, ImageView progressbarCircle2,
      ImageView progressbarCircle3, ImageView progressbarCircle4, ImageView progressbarCircle5,
      TextView progressbarText1, TextView progressbarText2, TextView progressbarText3,
      TextView progressbarText4, TextView progressbarText5) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbarCircle1 = progressbarCircle1;
    this.progressbarCircle2 = progressbarCircle2;
    this.progressbarCircle3 = progressbarCircle3;
    this.progressbarCircle4 = progressbarCircle4;
    this.progressbarCircle5 = progressbarCircle5;
    this.progressbarText1 = progressbarText1;
    this.progressbarText2 = progressbarText2;
    this.progressbarText3 = progressbarText3;
    this.progressbarText4 = progressbarText4;
    this.progressbarText5 = progressbarText5;
  }

  /**
   * getViewModel reads mViewModel, so it only reflects a model that the implementation has stored
   * there.
   */
  public abstract void setViewModel(
      @Nullable MainOrderProgressBarViewModel viewModel);

  @Nullable
  public MainOrderProgressBarViewModel getViewModel() {
    // Returns null until a model has been stored.
    return mViewModel;
  }

  @NonNull
  public static MainOrderCommonOrderHeaderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the component taken from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderCommonOrderHeaderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters and the view stays detached.
    return ViewDataBinding.<MainOrderCommonOrderHeaderProgressBinding>inflateInternal(inflater, R.layout.main_order_common_order_header_progress, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderCommonOrderHeaderProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderCommonOrderHeaderProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the layout's root view is returned unattached.
    return ViewDataBinding.<MainOrderCommonOrderHeaderProgressBinding>inflateInternal(inflater, R.layout.main_order_common_order_header_progress, null, false, component);
  }

  public static MainOrderCommonOrderHeaderProgressBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderCommonOrderHeaderProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from main_order_common_order_header_progress.
    return (MainOrderCommonOrderHeaderProgressBinding)bind(component, view, R.layout.main_order_common_order_header_progress);
  }
}
