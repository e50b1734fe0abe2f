/*
 * Holds typed references to the views of the menu_profile_registration layout, together with the
 * sign-in/registration view model that the layout binds to. Callers get an instance in one of two
 * ways: inflate builds the layout and its concrete binding, and bind attaches to a view already
 * inflated from that layout. The view references are fixed once constructed, and only the view
 * model changes afterwards. The subclass implements setViewModel so that a new model reaches the
 * views on the next binding pass rather than at once.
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
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationSignIn.MenuProfileRegistrationSignInViewModel;

public abstract class MenuProfileRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final MenuEditTextLineBinding email;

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
  public final ConstraintLayout menuRoot;

  @NonNull
  public final MenuEditTextLineBinding password;

  @NonNull
  public final LinearLayout profileEditLines;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button submitButton;

  /**
   * Last model given to setViewModel; subclasses write it, getViewModel reads it, and it stays
   * null until a model is set.
   */
  @Bindable
  protected MenuProfileRegistrationSignInViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable slots to reserve for change tracking.
   */
  protected MenuProfileRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MenuEditTextLineBinding email, ConstraintLayout menuContentContainer,
      ConstraintLayout menuHeaderContainer, AutoResizeTextView menuHeaderLabel,
      ImageView menuHeaderLeftAction, ImageView menuHeaderRightAction, ConstraintLayout menuRoot,
      MenuEditTextLineBinding password, LinearLayout profileEditLines, Button resetButton,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.menuContentContainer = menuContentContainer;
    this.menuHeaderContainer = menuHeaderContainer;
    this.menuHeaderLabel = menuHeaderLabel;
    this.menuHeaderLeftAction = menuHeaderLeftAction;
    this.menuHeaderRightAction = menuHeaderRightAction;
    this.menuRoot = menuRoot;
    this.password = password;
    this.profileEditLines = profileEditLines;
    this.resetButton = resetButton;
    this.submitButton = submitButton;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind instead of writing to the
   * views directly.
   */
  public abstract void setViewModel(@Nullable MenuProfileRegistrationSignInViewModel viewModel);

  @Nullable
  public MenuProfileRegistrationSignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuProfileRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil, so callers need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuProfileRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<MenuProfileRegistrationBinding>inflateInternal(inflater, R.layout.menu_profile_registration, root, attachToRoot, component);
  }

  @NonNull
  public static MenuProfileRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuProfileRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<MenuProfileRegistrationBinding>inflateInternal(inflater, R.layout.menu_profile_registration, null, false, component);
  }

  public static MenuProfileRegistrationBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so bound and inflated instances behave
    // alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuProfileRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from menu_profile_registration, because the base
    // bind looks up the binding by that layout id.
    return (MenuProfileRegistrationBinding)bind(component, view, R.layout.menu_profile_registration);
  }
}
