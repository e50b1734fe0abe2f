/*
 * Declares the binding for the menu_validate_phone_key layout: public references to its header
 * views, its content container and the nested content binding, plus the @Bindable view-model
 * field. Subclasses supply setViewModel, while getViewModel returns the stored field. The static
 * inflate and bind helpers differ only in whether a parent is given or attached and in which
 * binding component is used. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and all of them pass R.layout.menu_validate_phone_key to
 * ViewDataBinding.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKey.MenuValidatePhoneKeyViewModel;

public abstract class MenuValidatePhoneKeyBinding extends ViewDataBinding {
  @NonNull
  public final MenuValidatePhoneKeyContentBinding content;
  @NonNull
  public final FrameLayout menuContentContainer;
  @NonNull
  public final ConstraintLayout menuHeaderContainer;
  @NonNull
  public final TextView menuHeaderLabel;
  @NonNull
  public final ImageView menuHeaderLeftAction;
  @NonNull
  public final ConstraintLayout menuRoot;
  @Bindable
  protected MenuValidatePhoneKeyViewModel mViewModel;

  /**
   * Receives views that the subclass has already located; _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected MenuValidatePhoneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuValidatePhoneKeyContentBinding content, FrameLayout menuContentContainer,
      ConstraintLayout menuHeaderContainer, TextView menuHeaderLabel,
      ImageView menuHeaderLeftAction, ConstraintLayout menuRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.menuContentContainer = menuContentContainer;
    this.menuHeaderContainer = menuHeaderContainer;
    this.menuHeaderLabel = menuHeaderLabel;
    this.menuHeaderLeftAction = menuHeaderLeftAction;
    this.menuRoot = menuRoot;
  }

  public abstract void setViewModel(@Nullable MenuValidatePhoneKeyViewModel viewModel);

  @Nullable
  public MenuValidatePhoneKeyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuValidatePhoneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuValidatePhoneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuValidatePhoneKeyBinding>inflateInternal(inflater, R.layout.menu_validate_phone_key, root, attachToRoot, component);
  }

  @NonNull
  public static MenuValidatePhoneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuValidatePhoneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MenuValidatePhoneKeyBinding>inflateInternal(inflater, R.layout.menu_validate_phone_key, null, false, component);
  }

  @NonNull
  public static MenuValidatePhoneKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuValidatePhoneKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to create for a view inflated from
    // menu_validate_phone_key.
    return (MenuValidatePhoneKeyBinding)bind(component, view, R.layout.menu_validate_phone_key);
  }
}
