/*
 * Abstract data-binding holder for the profile menu layout R.layout.menu_profile. It keeps
 * non-null references to the header views, the content container, a bottom buttons container and
 * two nested edit-line bindings for name and email, plus the bindable MenuProfileViewModel. The
 * inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * the others pass the given component through. Binding the model into the views is done by a
 * concrete subclass through setViewModel.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profile.MenuProfileViewModel;

public abstract class MenuProfileBinding extends ViewDataBinding {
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
  public final LinearLayout menuProfileBottomButtons;

  /**
   * Nested bindings rather than views; their own content is set through their own bindings, not by
   * this class.
   */
  @NonNull
  public final MenuEditTextLineBinding menuProfileEmail;

  @NonNull
  public final MenuEditTextLineBinding menuProfileName;

  @NonNull
  public final ConstraintLayout menuRoot;

  @Bindable
  protected MenuProfileViewModel mViewModel;

  /**
   * Receives views and nested bindings already resolved by a subclass; _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  protected MenuProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout menuContentContainer, ConstraintLayout menuHeaderContainer,
      AutoResizeTextView menuHeaderLabel, ImageView menuHeaderLeftAction,
      ImageView menuHeaderRightAction, LinearLayout menuProfileBottomButtons,
      MenuEditTextLineBinding menuProfileEmail, MenuEditTextLineBinding menuProfileName,
      ConstraintLayout menuRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuContentContainer = menuContentContainer;
    this.menuHeaderContainer = menuHeaderContainer;
    this.menuHeaderLabel = menuHeaderLabel;
    this.menuHeaderLeftAction = menuHeaderLeftAction;
    this.menuHeaderRightAction = menuHeaderRightAction;
    this.menuProfileBottomButtons = menuProfileBottomButtons;
    this.menuProfileEmail = menuProfileEmail;
    this.menuProfileName = menuProfileName;
    this.menuRoot = menuRoot;
  }

  public abstract void setViewModel(@Nullable MenuProfileViewModel viewModel);

  @Nullable
  public MenuProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.menu_profile; with attachToRoot false a non-null root only provides layout
    // parameters.
    return ViewDataBinding.<MenuProfileBinding>inflateInternal(inflater, R.layout.menu_profile, root, attachToRoot, component);
  }

  @NonNull
  public static MenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters yet.
    return ViewDataBinding.<MenuProfileBinding>inflateInternal(inflater, R.layout.menu_profile, null, false, component);
  }

  @NonNull
  public static MenuProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new tree.
    return (MenuProfileBinding)bind(component, view, R.layout.menu_profile);
  }
}
