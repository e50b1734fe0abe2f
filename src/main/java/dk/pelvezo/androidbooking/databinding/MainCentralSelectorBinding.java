/*
 * Declares the typed binding for the main_central_selector layout. It exposes no view fields and
 * holds a bindable CentralSelectorViewModel, with setViewModel and the update logic supplied by a
 * concrete subclass. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.main_central_selector, and the short forms
 * supply DataBindingUtil's default component.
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
import dk.pelvezo.androidbooking.gui.viewmodel.main.centralSelector.CentralSelectorViewModel;

public abstract class MainCentralSelectorBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a view model; getViewModel returns it as stored.
   */
  @Bindable
  protected CentralSelectorViewModel mViewModel;

  protected MainCentralSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CentralSelectorViewModel viewModel);

  @Nullable
  public CentralSelectorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainCentralSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so a caller needs only the inflater, the parent and
    // the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCentralSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and the binding for the layout
    // is returned in either case.
    return ViewDataBinding.<MainCentralSelectorBinding>inflateInternal(inflater, R.layout.main_central_selector, root, attachToRoot, component);
  }

  @NonNull
  public static MainCentralSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCentralSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new view unattached, for the caller to place.
    return ViewDataBinding.<MainCentralSelectorBinding>inflateInternal(inflater, R.layout.main_central_selector, null, false, component);
  }

  public static MainCentralSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCentralSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from main_central_selector, whose layout id
    // is passed along.
    return (MainCentralSelectorBinding)bind(component, view, R.layout.main_central_selector);
  }
}
