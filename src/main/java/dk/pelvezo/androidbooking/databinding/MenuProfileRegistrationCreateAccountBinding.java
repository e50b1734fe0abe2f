/*
 * Holds typed references to the views of the menu_profile_registration_create_account layout and
 * the create-account view model that the layout binds to. Instances come from inflate, which
 * builds the layout and its concrete binding, or from bind, which attaches to a view already
 * inflated from that layout. The view references are fixed once constructed, and only the model
 * changes afterwards. The subclass implements setViewModel so that the new model reaches the views
 * on a later binding pass.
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
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationCreateAccount.MenuProfileRegistrationCreateAccountViewModel;

public abstract class MenuProfileRegistrationCreateAccountBinding extends ViewDataBinding {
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

  /**
   * The only included edit-text line in this binding; it carries its own nested view model for the
   * password input.
   */
  @NonNull
  public final MenuEditTextLineBinding password;

  /**
   * Container for the email-related lines of this screen; it has no email line binding of its own.
   */
  @NonNull
  public final LinearLayout profileEmailLines;

  @NonNull
  public final Button submitButton;

  /**
   * Last model given to setViewModel; subclasses write it, getViewModel reads it, and it stays
   * null until a model is set.
   */
  @Bindable
  protected MenuProfileRegistrationCreateAccountViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount sets how many observable
   * slots the base class tracks.
   */
  protected MenuProfileRegistrationCreateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout menuContentContainer,
      ConstraintLayout menuHeaderContainer, AutoResizeTextView menuHeaderLabel,
      ImageView menuHeaderLeftAction, ImageView menuHeaderRightAction, ConstraintLayout menuRoot,
      MenuEditTextLineBinding password, LinearLayout profileEmailLines, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuContentContainer = menuContentContainer;
    this.menuHeaderContainer = menuHeaderContainer;
    this.menuHeaderLabel = menuHeaderLabel;
    this.menuHeaderLeftAction = menuHeaderLeftAction;
    this.menuHeaderRightAction = menuHeaderRightAction;
    this.menuRoot = menuRoot;
    this.password = password;
    this.profileEmailLines = profileEmailLines;
    this.submitButton = submitButton;
  }

  /**
   * Implementations store the model and request a rebind rather than updating the views directly.
   */
  public abstract void setViewModel(@Nullable MenuProfileRegistrationCreateAccountViewModel viewModel);

  @Nullable
  public MenuProfileRegistrationCreateAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuProfileRegistrationCreateAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuProfileRegistrationCreateAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<MenuProfileRegistrationCreateAccountBinding>inflateInternal(inflater, R.layout.menu_profile_registration_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static MenuProfileRegistrationCreateAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuProfileRegistrationCreateAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<MenuProfileRegistrationCreateAccountBinding>inflateInternal(inflater, R.layout.menu_profile_registration_create_account, null, false, component);
  }

  public static MenuProfileRegistrationCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuProfileRegistrationCreateAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from menu_profile_registration_create_account,
    // because the base bind looks up the binding by that layout id.
    return (MenuProfileRegistrationCreateAccountBinding)bind(component, view, R.layout.menu_profile_registration_create_account);
  }
}
