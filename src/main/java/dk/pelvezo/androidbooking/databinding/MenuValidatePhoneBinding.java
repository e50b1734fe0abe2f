/*
 * Declares the abstract binding for the menu_validate_phone layout. It holds the header views, the
 * root and content containers, a nested MenuValidatePhoneContentBinding, and the bindable
 * MenuValidatePhoneViewModel. Instances come only from the static inflate and bind factories,
 * which pass R.layout.menu_validate_phone to ViewDataBinding. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and a subclass must implement setViewModel.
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
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel;

public abstract class MenuValidatePhoneBinding extends ViewDataBinding {
  /**
   * This field is a child binding, not a view, so the content's own views are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final MenuValidatePhoneContentBinding content;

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

  /**
   * Returned by getViewModel; it is null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected MenuValidatePhoneViewModel mViewModel;

  /**
   * Each argument is stored as given, so a subclass must pass the views in exactly this order.
   */
  protected MenuValidatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuValidatePhoneContentBinding content, FrameLayout menuContentContainer,
      ConstraintLayout menuHeaderContainer, TextView menuHeaderLabel, ImageView menuHeaderLeftAction,
      ConstraintLayout menuRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.menuContentContainer = menuContentContainer;
    this.menuHeaderContainer = menuHeaderContainer;
    this.menuHeaderLabel = menuHeaderLabel;
    this.menuHeaderLeftAction = menuHeaderLeftAction;
    this.menuRoot = menuRoot;
  }

  /**
   * Implementations are expected to store the model in mViewModel and to accept null.
   */
  public abstract void setViewModel(@Nullable MenuValidatePhoneViewModel viewModel);

  @Nullable
  public MenuValidatePhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the menu is added to root or whether root only supplies layout
   * parameters.
   */
  @NonNull
  public static MenuValidatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuValidatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.menu_validate_phone through ViewDataBinding, typed as
    // MenuValidatePhoneBinding.
    return ViewDataBinding.<MenuValidatePhoneBinding>inflateInternal(inflater, R.layout.menu_validate_phone, root, attachToRoot, component);
  }

  @NonNull
  public static MenuValidatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuValidatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<MenuValidatePhoneBinding>inflateInternal(inflater, R.layout.menu_validate_phone, null, false, component);
  }

  @NonNull
  public static MenuValidatePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuValidatePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from menu_validate_phone.
    return (MenuValidatePhoneBinding)bind(component, view, R.layout.menu_validate_phone);
  }
}
