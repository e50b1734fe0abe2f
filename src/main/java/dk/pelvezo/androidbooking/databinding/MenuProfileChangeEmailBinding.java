/*
 * Declares the typed view handles for the change-email menu layout: header parts, a content
 * container, email and password edit-text line bindings, a lines container and a submit button.
 * All of these are final and assigned once by the constructor. The bindable mViewModel is written
 * by a subclass through the abstract setViewModel and read back with getViewModel. The static
 * inflate and bind helpers all target R.layout.menu_profile_change_email. The shorter overloads
 * pass DataBindingUtil's default component to the deprecated overloads, which do the work.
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
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangeEmail.MenuProfileChangeEmailViewModel;

public abstract class MenuProfileChangeEmailBinding extends ViewDataBinding {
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

  @NonNull
  public final MenuEditTextLineBinding menuProfileEmail;

  @NonNull
  public final MenuEditTextLineBinding menuProfilePassword;

  @NonNull
  public final ConstraintLayout menuRoot;

  @NonNull
  public final LinearLayout profileEmailLines;

  @NonNull
  public final Button submitButton;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns whatever is
   * stored here.
   */
  @Bindable
  protected MenuProfileChangeEmailViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the superclass and tells it how many observed fields a
   * subclass will register.
   */
  protected MenuProfileChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout menuContentContainer, ConstraintLayout menuHeaderContainer,
      AutoResizeTextView menuHeaderLabel, ImageView menuHeaderLeftAction,
      ImageView menuHeaderRightAction, MenuEditTextLineBinding menuProfileEmail,
      MenuEditTextLineBinding menuProfilePassword, ConstraintLayout menuRoot,
      LinearLayout profileEmailLines, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuContentContainer = menuContentContainer;
    this.menuHeaderContainer = menuHeaderContainer;
    this.menuHeaderLabel = menuHeaderLabel;
    this.menuHeaderLeftAction = menuHeaderLeftAction;
    this.menuHeaderRightAction = menuHeaderRightAction;
    this.menuProfileEmail = menuProfileEmail;
    this.menuProfilePassword = menuProfilePassword;
    this.menuRoot = menuRoot;
    this.profileEmailLines = profileEmailLines;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable MenuProfileChangeEmailViewModel viewModel);

  @Nullable
  public MenuProfileChangeEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuProfileChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuProfileChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent and attachToRoot false, so the new view is not added to any
    // container.
    return ViewDataBinding.<MenuProfileChangeEmailBinding>inflateInternal(inflater, R.layout.menu_profile_change_email, null, false, dataBindingComponent);
  }

  @NonNull
  public static MenuProfileChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuProfileChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // When attachToRoot is true, the inflated view is added to root as well as returned in the
    // binding.
    return ViewDataBinding.<MenuProfileChangeEmailBinding>inflateInternal(inflater, R.layout.menu_profile_change_email, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static MenuProfileChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuProfileChangeEmailBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Binds to a view that is already inflated; the result of the superclass bind for this layout
    // id is cast to this type.
    return (MenuProfileChangeEmailBinding)bind(dataBindingComponent, view, R.layout.menu_profile_change_email);
  }
}
