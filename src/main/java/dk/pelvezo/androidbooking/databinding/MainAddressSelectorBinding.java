/*
 * Declares the typed binding for the address selector layout. It holds four public views (an
 * EditField input, an edit icon, a recent label and a ConstraintLayout) and the
 * AddressSelectorViewModel they are bound to. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.main_address_selector, and each bind overload
 * casts the binding for an existing view. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). Concrete subclasses must supply setViewModel.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.EditField;
import dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorViewModel;

public abstract class MainAddressSelectorBinding extends ViewDataBinding {
  @NonNull
  public final EditField addressInput;

  @NonNull
  public final ImageView addressSelectorEditIcon;

  @NonNull
  public final TextView addressSelectorRecentLabel;

  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Returned as is by getViewModel; it stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected AddressSelectorViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  protected MainAddressSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditField addressInput, ImageView addressSelectorEditIcon,
      TextView addressSelectorRecentLabel, ConstraintLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.addressSelectorEditIcon = addressSelectorEditIcon;
    this.addressSelectorRecentLabel = addressSelectorRecentLabel;
    this.linearLayout = linearLayout;
  }

  /**
   * Takes the view model to bind; the annotation allows null.
   */
  public abstract void setViewModel(
      @Nullable AddressSelectorViewModel viewModel);

  @Nullable
  public AddressSelectorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<MainAddressSelectorBinding>inflateInternal(inflater, R.layout.main_address_selector, root, attachToRoot, component);
  }

  @NonNull
  public static MainAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<MainAddressSelectorBinding>inflateInternal(inflater, R.layout.main_address_selector, null, false, component);
  }

  public static MainAddressSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAddressSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a main_address_selector layout.
    return (MainAddressSelectorBinding)bind(component, view, R.layout.main_address_selector);
  }
}
