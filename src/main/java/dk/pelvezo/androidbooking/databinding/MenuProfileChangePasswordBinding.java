/*
 * Declares the typed binding for the password-change menu layout. Public final fields hold the
 * header views, three edit-text row bindings, the lines container and the submit button, all
 * filled once by the constructor. The view model sits in a protected @Bindable field that a
 * subclass writes through the abstract setViewModel, and getViewModel returns it. The static
 * inflate and bind methods produce instances for the menu_profile_change_password layout; the
 * overloads without a component argument use the default binding component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.AutoResizeTextView;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangePassword.MenuProfileChangePasswordViewModel;

public abstract class MenuProfileChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout menuContentContainer;

  @NonNull
  public final ConstraintLayout menuHeaderContainer;

  @NonNull
  public final AutoResizeTextView menuHeaderLabel;

  @NonNull
  public final ImageView menuHeaderLeftAction;

  @NonNull
  public final ImageView menuHeaderRightAction;

  /**
   * This field holds the binding of an included edit-text row, not a plain view; all three row
   * fields share one row layout.
   */
  @NonNull
  public final MenuEditTextLineBinding menuProfileNewPassword;

  @NonNull
  public final MenuEditTextLineBinding menuProfileNewPassword2;

  @NonNull
  public final MenuEditTextLineBinding menuProfileOldPassword;

  @NonNull
  public final ConstraintLayout menuRoot;

  @NonNull
  public final LinearLayout profilePasswordLines;

  @NonNull
  public final Button submitButton;

  /**
   * This field stays null until a subclass's setViewModel assigns it, so getViewModel returns null
   * before that.
   */
  @Bindable
  protected MenuProfileChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many local fields this binding observes;
   * the subclass passes one for each child row it watches.
   */
  protected MenuProfileChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout menuContentContainer,
      ConstraintLayout menuHeaderContainer, AutoResizeTextView menuHeaderLabel,
      ImageView menuHeaderLeftAction, ImageView menuHeaderRightAction,
      MenuEditTextLineBinding menuProfileNewPassword,
      MenuEditTextLineBinding menuProfileNewPassword2,
      MenuEditTextLineBinding menuProfileOldPassword, ConstraintLayout menuRoot,
      LinearLayout profilePasswordLines, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuContentContainer = menuContentContainer;
    this.menuHeaderContainer = menuHeaderContainer;
    this.menuHeaderLabel = menuHeaderLabel;
    this.menuHeaderLeftAction = menuHeaderLeftAction;
    this.menuHeaderRightAction = menuHeaderRightAction;
    this.menuProfileNewPassword = menuProfileNewPassword;
    this.menuProfileNewPassword2 = menuProfileNewPassword2;
    this.menuProfileOldPassword = menuProfileOldPassword;
    this.menuRoot = menuRoot;
    this.profilePasswordLines = profilePasswordLines;
    this.submitButton = submitButton;
  }

  /**
   * The implementation in MenuProfileChangePasswordBindingImpl stores the model, sets its dirty
   * bit, notifies observers and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MenuProfileChangePasswordViewModel viewModel);

  @Nullable
  public MenuProfileChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static MenuProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MenuProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates menu_profile_change_password and returns its binding, passing component through
    // unchanged.
    return ViewDataBinding.<MenuProfileChangePasswordBinding>inflateInternal(inflater, R.layout.menu_profile_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static MenuProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MenuProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the new view hierarchy has no parent.
    return ViewDataBinding.<MenuProfileChangePasswordBinding>inflateInternal(inflater, R.layout.menu_profile_change_password, null, false, component);
  }

  @NonNull
  public static MenuProfileChangePasswordBinding bind(@NonNull View view) {
    // Binds a view already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MenuProfileChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from menu_profile_change_password, which
    // yields this binding type.
    return (MenuProfileChangePasswordBinding)bind(component, view, R.layout.menu_profile_change_password);
  }
}
