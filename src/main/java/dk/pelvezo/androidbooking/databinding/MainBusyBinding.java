/*
 * Declares the typed binding for the main_busy layout. It exposes the layout's ProgressBar and
 * holds a bindable MainBusyViewModel, while a concrete subclass supplies setViewModel and the
 * logic that updates the views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.main_busy, and the short forms fill in
 * DataBindingUtil's default component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel;

public abstract class MainBusyBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar busy;

  /**
   * Written by setViewModel implementations and read back through getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected MainBusyViewModel mViewModel;

  protected MainBusyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar busy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busy = busy;
  }

  public abstract void setViewModel(@Nullable MainBusyViewModel viewModel);

  @Nullable
  public MainBusyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainBusyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers without a custom component need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBusyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainBusyBinding>inflateInternal(inflater, R.layout.main_busy, root, attachToRoot, component);
  }

  @NonNull
  public static MainBusyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBusyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view is not attached anywhere.
    return ViewDataBinding.<MainBusyBinding>inflateInternal(inflater, R.layout.main_busy, null, false, component);
  }

  public static MainBusyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBusyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from main_busy, whose layout id is passed
    // along.
    return (MainBusyBinding)bind(component, view, R.layout.main_busy);
  }
}
