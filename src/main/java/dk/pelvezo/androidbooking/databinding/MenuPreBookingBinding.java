/*
 * Binding for the menu_pre_booking layout that keeps final references to its views and nested
 * include bindings, plus a bindable view-model slot. Callers get an instance either by inflating
 * R.layout.menu_pre_booking through ViewDataBinding.inflateInternal or by binding a view that is
 * already inflated. Both paths return this abstract type, and a concrete subclass supplies
 * setViewModel. Each overload without a component forwards DataBindingUtil's default component to
 * the overload that takes one.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.preBooking.MenuPreBookingViewModel;

/**
 * Abstract so a concrete subclass can hold the expression logic and the view-model setter; this
 * class only declares the shape callers use.
 */
public abstract class MenuPreBookingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout driveDetailsMapContainer;

  @NonNull
  public final Button mainOrderButtonCancel;

  /**
   * Shares the MainOrderCommonInfoWithIconBinding type with mainOrderCommonProduct, so the same
   * included row layout serves both the booking number and the product.
   */
  @NonNull
  public final MainOrderCommonInfoWithIconBinding mainOrderCommonBookingNumber;

  @NonNull
  public final MainOrderCommonInfoWithCentralBinding mainOrderCommonCentral;

  @NonNull
  public final MainOrderCommonPaymentMethodBinding mainOrderCommonPayment;

  @NonNull
  public final MainOrderCommonPriceBinding mainOrderCommonPrice;

  @NonNull
  public final MainOrderCommonInfoWithIconBinding mainOrderCommonProduct;

  /**
   * Typed as a plain View rather than a nested binding, so callers can only use it as a view, for
   * example to change its visibility.
   */
  @NonNull
  public final View mainOrderCommonRidesharingBaggage;

  @NonNull
  public final ScrollView menuContentContainer;

  @NonNull
  public final ConstraintLayout menuHeaderContainer;

  @NonNull
  public final TextView menuHeaderLabel;

  @NonNull
  public final ImageView menuHeaderLeftAction;

  @NonNull
  public final ImageView menuPreBookingShowHeaderCalendar;

  @NonNull
  public final TextView menuPreBookingShowHeaderCalendarText;

  @NonNull
  public final MapOnReceiptBinding menuPreBookingShowMapContainerGroup;

  @NonNull
  public final ConstraintLayout menuRoot;

  /**
   * Stays null from construction until setViewModel runs, because the constructor never assigns
   * it.
   */
  @Bindable
  protected MenuPreBookingViewModel mViewModel;

  protected MenuPreBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout driveDetailsMapContainer, Button mainOrderButtonCancel,
      MainOrderCommonInfoWithIconBinding mainOrderCommonBookingNumber,
      MainOrderCommonInfoWithCentralBinding mainOrderCommonCentral,
      MainOrderCommonPaymentMethodBinding mainOrderCommonPayment,
      MainOrderCommonPriceBinding mainOrderCommonPrice,
      MainOrderCommonInfoWithIconBinding mainOrderCommonProduct,
      View mainOrderCommonRidesharingBaggage, ScrollView menuContentContainer,
      ConstraintLayout menuHeaderContainer, TextView menuHeaderLabel, ImageView menuHeaderLeftAction,
      ImageView menuPreBookingShowHeaderCalendar, TextView menuPreBookingShowHeaderCalendarText,
      MapOnReceiptBinding menuPreBookingShowMapContainerGroup, ConstraintLayout menuRoot) {
    // The superclass must receive the root view and local field count before any field here is
    // set; Java requires super to be called first.
    super(_bindingComponent, _root, _localFieldCount);
    this.driveDetailsMapContainer = driveDetailsMapContainer;
    this.mainOrderButtonCancel = mainOrderButtonCancel;
    this.mainOrderCommonBookingNumber = mainOrderCommonBookingNumber;
    this.mainOrderCommonCentral = mainOrderCommonCentral;
    this.mainOrderCommonPayment = mainOrderCommonPayment;
    this.mainOrderCommonPrice = mainOrderCommonPrice;
    this.mainOrderCommonProduct = mainOrderCommonProduct;
    this.mainOrderCommonRidesharingBaggage = mainOrderCommonRidesharingBaggage;
    this.menuContentContainer = menuContentContainer;
    this.menuHeaderContainer = menuHeaderContainer;
    this.menuHeaderLabel = menuHeaderLabel;
    this.menuHeaderLeftAction = menuHeaderLeftAction;
    this.menuPreBookingShowHeaderCalendar = menuPreBookingShowHeaderCalendar;
    this.menuPreBookingShowHeaderCalendarText = menuPreBookingShowHeaderCalendarText;
    this.menuPreBookingShowMapContainerGroup = menuPreBookingShowMapContainerGroup;
    this.menuRoot = menuRoot;
  }

  /**
   * Takes a nullable view model, so clearing the binding by passing null is allowed by its
   * contract.
   */
  public abstract void setViewModel(@Nullable MenuPreBookingViewModel viewModel);

  @Nullable
  public MenuPreBookingViewModel getViewModel() {
    // Returns null if no view model has been set yet, so callers must check before using it.
    return mViewModel;
  }

  @NonNull
  public static MenuPreBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated menu root is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuPreBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path goes through here with R.layout.menu_pre_booking, which is why the
    // returned object is of this type.
    return ViewDataBinding.<MenuPreBookingBinding>inflateInternal(inflater, R.layout.menu_pre_booking, root, attachToRoot, component);
  }

  @NonNull
  public static MenuPreBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuPreBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters; the caller must attach it.
    return ViewDataBinding.<MenuPreBookingBinding>inflateInternal(inflater, R.layout.menu_pre_booking, null, false, component);
  }

  public static MenuPreBookingBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated menu_pre_booking layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuPreBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed to bind matching the layout this type is declared
    // for.
    return (MenuPreBookingBinding)bind(component, view, R.layout.menu_pre_booking);
  }
}
