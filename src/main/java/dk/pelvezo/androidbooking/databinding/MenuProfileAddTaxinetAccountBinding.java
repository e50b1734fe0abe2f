/*
 * Abstract data-binding holder for the add-account menu layout. It keeps non-null references to
 * the header views, the content container, two nested edit-line bindings, the submit button and
 * the create-account text view, plus the bindable view model. The static inflate overloads inflate
 * R.layout.menu_profile_add_taxinet_account through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Pushing model data into the views is left to a concrete
 * subclass through setViewModel.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.AutoResizeTextView;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountAdd.MenuProfileAddTaxinetAccountViewModel;

public abstract class MenuProfileAddTaxinetAccountBinding extends ViewDataBinding {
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
   * A nested binding rather than a view; the subclass hands it the model's email sub-model when
   * bindings execute, and the password binding below gets the password sub-model the same way.
   */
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

  @NonNull
  public final TextView taxinetCreateAccount;

  @Bindable
  protected MenuProfileAddTaxinetAccountViewModel mViewModel;

  /**
   * Views and nested bindings arrive already resolved and cast by the subclass; _localFieldCount
   * is how many observable local fields the base class tracks, and the subclass passes 2 for the
   * two nested edit-line bindings.
   */
  protected MenuProfileAddTaxinetAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout menuContentContainer,
      ConstraintLayout menuHeaderContainer, AutoResizeTextView menuHeaderLabel,
      ImageView menuHeaderLeftAction, ImageView menuHeaderRightAction,
      MenuEditTextLineBinding menuProfileEmail, MenuEditTextLineBinding menuProfilePassword,
      ConstraintLayout menuRoot, LinearLayout profileEmailLines, Button submitButton,
      TextView taxinetCreateAccount) {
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
    this.taxinetCreateAccount = taxinetCreateAccount;
  }

  /**
   * The subclass stores the model and schedules a rebind; null is accepted and clears the nested
   * view models on the next binding pass.
   */
  public abstract void setViewModel(@Nullable MenuProfileAddTaxinetAccountViewModel viewModel);

  @Nullable
  public MenuProfileAddTaxinetAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuProfileAddTaxinetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuProfileAddTaxinetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuProfileAddTaxinetAccountBinding>inflateInternal(inflater, R.layout.menu_profile_add_taxinet_account, root, attachToRoot, component);
  }

  @NonNull
  public static MenuProfileAddTaxinetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuProfileAddTaxinetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<MenuProfileAddTaxinetAccountBinding>inflateInternal(inflater, R.layout.menu_profile_add_taxinet_account, null, false, component);
  }

  @NonNull
  public static MenuProfileAddTaxinetAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuProfileAddTaxinetAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from this layout instead of inflating a new tree.
    return (MenuProfileAddTaxinetAccountBinding)bind(component, view, R.layout.menu_profile_add_taxinet_account);
  }
}
