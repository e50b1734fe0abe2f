/*
 * Declares the abstract binding for the menu_payment_card_list layout. It holds final references
 * to the layout's views and a bindable MenuPaymentCardListViewModel, and offers static inflate and
 * bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.menu_payment_card_list. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), and subclasses supply setViewModel.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.AutoResizeTextView;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCardList.MenuPaymentCardListViewModel;

public abstract class MenuPaymentCardListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout debugButtons;

  @NonNull
  public final RecyclerView menuCommonBookingsList;

  @NonNull
  public final ConstraintLayout menuContentContainer;

  @NonNull
  public final ConstraintLayout menuHeaderContainer;

  @NonNull
  public final AutoResizeTextView menuHeaderLabel;

  @NonNull
  public final ImageView menuHeaderLeftAction;

  @NonNull
  public final View menuHeaderRightAction;

  @NonNull
  public final TextView menuHeaderRightActionLabel;

  @NonNull
  public final ImageView menuPreBookingShowHeaderCalendar;

  @NonNull
  public final ConstraintLayout menuRoot;

  /**
   * Written by a subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected MenuPaymentCardListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The view arguments are
   * stored as given, and the subclass is responsible for passing them in the right order.
   */
  protected MenuPaymentCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout debugButtons, RecyclerView menuCommonBookingsList,
      ConstraintLayout menuContentContainer, ConstraintLayout menuHeaderContainer,
      AutoResizeTextView menuHeaderLabel, ImageView menuHeaderLeftAction, View menuHeaderRightAction,
      TextView menuHeaderRightActionLabel, ImageView menuPreBookingShowHeaderCalendar,
      ConstraintLayout menuRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugButtons = debugButtons;
    this.menuCommonBookingsList = menuCommonBookingsList;
    this.menuContentContainer = menuContentContainer;
    this.menuHeaderContainer = menuHeaderContainer;
    this.menuHeaderLabel = menuHeaderLabel;
    this.menuHeaderLeftAction = menuHeaderLeftAction;
    this.menuHeaderRightAction = menuHeaderRightAction;
    this.menuHeaderRightActionLabel = menuHeaderRightActionLabel;
    this.menuPreBookingShowHeaderCalendar = menuPreBookingShowHeaderCalendar;
    this.menuRoot = menuRoot;
  }

  /**
   * Implementations store the view model and schedule a rebind of the views.
   */
  public abstract void setViewModel(@Nullable MenuPaymentCardListViewModel viewModel);

  @Nullable
  public MenuPaymentCardListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuPaymentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the parent that supplies layout parameters. With attachToRoot true, the inflated
    // view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuPaymentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuPaymentCardListBinding>inflateInternal(inflater, R.layout.menu_payment_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static MenuPaymentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuPaymentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<MenuPaymentCardListBinding>inflateInternal(inflater, R.layout.menu_payment_card_list, null, false, component);
  }

  public static MenuPaymentCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuPaymentCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout, cast to this
    // type.
    return (MenuPaymentCardListBinding)bind(component, view, R.layout.menu_payment_card_list);
  }
}
