/*
 * Declares the typed binding for one entry of the central selector list, the
 * main_central_selector_list_entry layout. It holds the entry's logo ImageView, the
 * centralSelectorLineRadioButton View and a name TextView, plus a bindable
 * CentralSelectorListItemViewModel. A concrete subclass implements setViewModel and applies the
 * view model to those views. The static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the short forms supply
 * DataBindingUtil's default component.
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
import dk.pelvezo.androidbooking.gui.viewmodel.main.centralSelector.CentralSelectorListItemViewModel;

public abstract class MainCentralSelectorListEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centralItemLogo;

  /**
   * Typed as a plain View, so callers get only View methods from this field without a cast.
   */
  @NonNull
  public final View centralSelectorLineRadioButton;

  @NonNull
  public final TextView mainHeaderCentralName;

  /**
   * Null until setViewModel stores an item view model; getViewModel returns it unchanged.
   */
  @Bindable
  protected CentralSelectorListItemViewModel mViewModel;

  /**
   * Each view reference is assigned once here and, being final, never changes for the life of the
   * binding.
   */
  protected MainCentralSelectorListEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView centralItemLogo, View centralSelectorLineRadioButton,
      TextView mainHeaderCentralName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centralItemLogo = centralItemLogo;
    this.centralSelectorLineRadioButton = centralSelectorLineRadioButton;
    this.mainHeaderCentralName = mainHeaderCentralName;
  }

  public abstract void setViewModel(@Nullable CentralSelectorListItemViewModel viewModel);

  @Nullable
  public CentralSelectorListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainCentralSelectorListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so a caller inflating an entry under a parent need pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCentralSelectorListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainCentralSelectorListEntryBinding>inflateInternal(inflater, R.layout.main_central_selector_list_entry, root, attachToRoot, component);
  }

  @NonNull
  public static MainCentralSelectorListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCentralSelectorListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return an entry view that is not attached to any
    // parent.
    return ViewDataBinding.<MainCentralSelectorListEntryBinding>inflateInternal(inflater, R.layout.main_central_selector_list_entry, null, false, component);
  }

  public static MainCentralSelectorListEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCentralSelectorListEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from main_central_selector_list_entry,
    // whose layout id is passed along.
    return (MainCentralSelectorListEntryBinding)bind(component, view, R.layout.main_central_selector_list_entry);
  }
}
