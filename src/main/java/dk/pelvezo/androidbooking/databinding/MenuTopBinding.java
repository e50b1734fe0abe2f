/*
 * Declares the abstract binding for the menu_top layout. It holds final references to the header
 * counter views, the login/logout button, the four menu entries (each an icon plus a label), the
 * terms link and the version text, along with the bindable MenuTopViewModel. A concrete subclass
 * such as MenuTopBindingImpl supplies setViewModel and the view wiring. Callers get an instance
 * only through the static inflate and bind factories, which hand R.layout.menu_top to
 * ViewDataBinding. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.top.MenuTopViewModel;

public abstract class MenuTopBinding extends ViewDataBinding {
  @NonNull
  public final View mainHeaderCircleCounterBackground;

  @NonNull
  public final TextView mainHeaderCircleCounterText;

  @NonNull
  public final Button mainOrderStartButtonLater;

  @NonNull
  public final ConstraintLayout menuContentContainer;

  @NonNull
  public final ConstraintLayout menuHeaderContainer;

  @NonNull
  public final ImageView menuHeaderLeftAction;

  @NonNull
  public final ConstraintLayout menuRoot;

  @NonNull
  public final ImageView menuTopCardsIcon;

  @NonNull
  public final TextView menuTopCardsLabel;

  @NonNull
  public final ImageView menuTopPreBookingsIcon;

  @NonNull
  public final TextView menuTopPreBookingsLabel;

  @NonNull
  public final ImageView menuTopProfileIcon;

  @NonNull
  public final TextView menuTopProfileLabel;

  @NonNull
  public final ImageView menuTopReceiptsIcon;

  @NonNull
  public final TextView menuTopReceiptsLabel;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView version;

  /**
   * Holds the current view model for getViewModel. It is null until the subclass's setViewModel
   * stores one, and a null value is allowed.
   */
  @Bindable
  protected MenuTopViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; MenuTopBindingImpl passes
   * 4. Each view argument is stored as given in its final field, so the order of the arguments
   * must match the parameter list exactly.
   */
  protected MenuTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mainHeaderCircleCounterBackground, TextView mainHeaderCircleCounterText,
      Button mainOrderStartButtonLater, ConstraintLayout menuContentContainer,
      ConstraintLayout menuHeaderContainer, ImageView menuHeaderLeftAction, ConstraintLayout menuRoot,
      ImageView menuTopCardsIcon, TextView menuTopCardsLabel, ImageView menuTopPreBookingsIcon,
      TextView menuTopPreBookingsLabel, ImageView menuTopProfileIcon, TextView menuTopProfileLabel,
      ImageView menuTopReceiptsIcon, TextView menuTopReceiptsLabel, TextView termsAndConditions,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainHeaderCircleCounterBackground = mainHeaderCircleCounterBackground;
    this.mainHeaderCircleCounterText = mainHeaderCircleCounterText;
    this.mainOrderStartButtonLater = mainOrderStartButtonLater;
    this.menuContentContainer = menuContentContainer;
    this.menuHeaderContainer = menuHeaderContainer;
    this.menuHeaderLeftAction = menuHeaderLeftAction;
    this.menuRoot = menuRoot;
    this.menuTopCardsIcon = menuTopCardsIcon;
    this.menuTopCardsLabel = menuTopCardsLabel;
    this.menuTopPreBookingsIcon = menuTopPreBookingsIcon;
    this.menuTopPreBookingsLabel = menuTopPreBookingsLabel;
    this.menuTopProfileIcon = menuTopProfileIcon;
    this.menuTopProfileLabel = menuTopProfileLabel;
    this.menuTopReceiptsIcon = menuTopReceiptsIcon;
    this.menuTopReceiptsLabel = menuTopReceiptsLabel;
    this.termsAndConditions = termsAndConditions;
    this.version = version;
  }

  /**
   * The implementation must store the model in mViewModel and schedule a rebind, so a null model
   * simply leaves the views at their default values.
   */
  public abstract void setViewModel(@Nullable MenuTopViewModel viewModel);

  @Nullable
  public MenuTopViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true, the inflated menu is added to
   * root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static MenuTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.menu_top through ViewDataBinding and returns the binding created for that
    // layout, typed as MenuTopBinding.
    return ViewDataBinding.<MenuTopBinding>inflateInternal(inflater, R.layout.menu_top, root, attachToRoot, component);
  }

  @NonNull
  public static MenuTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<MenuTopBinding>inflateInternal(inflater, R.layout.menu_top, null, false, component);
  }

  @NonNull
  public static MenuTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from menu_top. The cast relies on that view coming
    // from this layout; a view from any other layout would not yield a MenuTopBinding.
    return (MenuTopBinding)bind(component, view, R.layout.menu_top);
  }
}
