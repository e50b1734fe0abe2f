/*
 * Abstract binding for the menu_receipt layout. It exposes the layout's views as public fields,
 * including three included layouts held as their own bindings, plus a bindable receipt view model.
 * A subclass supplies setViewModel. The static inflate and bind factories resolve to that layout,
 * falling back to DataBindingUtil's default component when none is given.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptViewModel;

/**
 * Callers reach views through these fields instead of looking them up by id.
 */
public abstract class MenuReceiptBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout driveDetailsMapContainer;

  /**
   * The central info, price and map areas are held as child bindings, so each can be given its own
   * data.
   */
  @NonNull
  public final MainOrderCommonInfoWithCentralBinding mainOrderCommonCentral;

  @NonNull
  public final MainOrderCommonPriceBinding mainOrderCommonPrice;

  @NonNull
  public final ScrollView menuContentContainer;

  @NonNull
  public final ConstraintLayout menuHeaderContainer;

  @NonNull
  public final TextView menuHeaderLabel;

  @NonNull
  public final ImageView menuHeaderLeftAction;

  @NonNull
  public final TextView menuPaymentInformationLabel;

  @NonNull
  public final MapOnReceiptBinding menuPreBookingShowMapContainerGroup;

  @NonNull
  public final ImageView menuReceiptDeleteIcon;

  @NonNull
  public final TextView menuReceiptDeleteText;

  @NonNull
  public final ConstraintLayout menuRoot;

  @NonNull
  public final TextView menuTaxiInformationLabel;

  @NonNull
  public final RatingBar trackRating;

  @NonNull
  public final TextView trackRatingLabel;

  /**
   * Read by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected MenuReceiptViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order, because several parameters
   * share a type and a swap would still compile.
   */
  protected MenuReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout driveDetailsMapContainer, MainOrderCommonInfoWithCentralBinding mainOrderCommonCentral,
      MainOrderCommonPriceBinding mainOrderCommonPrice, ScrollView menuContentContainer,
      ConstraintLayout menuHeaderContainer, TextView menuHeaderLabel, ImageView menuHeaderLeftAction,
      TextView menuPaymentInformationLabel, MapOnReceiptBinding menuPreBookingShowMapContainerGroup,
      ImageView menuReceiptDeleteIcon, TextView menuReceiptDeleteText, ConstraintLayout menuRoot,
      TextView menuTaxiInformationLabel, RatingBar trackRating, TextView trackRatingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driveDetailsMapContainer = driveDetailsMapContainer;
    this.mainOrderCommonCentral = mainOrderCommonCentral;
    this.mainOrderCommonPrice = mainOrderCommonPrice;
    this.menuContentContainer = menuContentContainer;
    this.menuHeaderContainer = menuHeaderContainer;
    this.menuHeaderLabel = menuHeaderLabel;
    this.menuHeaderLeftAction = menuHeaderLeftAction;
    this.menuPaymentInformationLabel = menuPaymentInformationLabel;
    this.menuPreBookingShowMapContainerGroup = menuPreBookingShowMapContainerGroup;
    this.menuReceiptDeleteIcon = menuReceiptDeleteIcon;
    this.menuReceiptDeleteText = menuReceiptDeleteText;
    this.menuRoot = menuRoot;
    this.menuTaxiInformationLabel = menuTaxiInformationLabel;
    this.trackRating = trackRating;
    this.trackRatingLabel = trackRatingLabel;
  }

  /**
   * An implementation is expected to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MenuReceiptViewModel ViewModel);

  @Nullable
  public MenuReceiptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id passed is the receipt layout.
    return (MenuReceiptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static MenuReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (MenuReceiptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_receipt, null, false, component);
  }

  public static MenuReceiptBinding bind(@NonNull View view) {
    // Binds an existing receipt view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from the receipt layout rather than inflating a new one.
    return (MenuReceiptBinding)bind(component, view, R.layout.menu_receipt);
  }
}
