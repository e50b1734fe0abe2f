/*
 * Declares typed fields for the views of the choose_payment_activity layout and three nullable
 * bindable variables: a signed-out profile sub-view model, an address model and the payment view
 * model. The concrete subclass implements the three abstract setters and decides how each one
 * affects rebinding. The getters return the protected fields, which stay null until a setter runs.
 * Every static inflate and bind overload passes R.layout.choose_payment_activity to
 * ViewDataBinding. The forms without a component use DataBindingUtil's default component, and the
 * deprecated forms forward an explicit one.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.AutoResizeTextView;
import dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.AbAddressModel;
import dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel;
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel;

public abstract class ChoosePaymentActivityBinding extends ViewDataBinding {
  @Bindable
  protected OldProfileSubViewSignedOutViewModel mSubViewModel;

  @Bindable
  protected AbAddressModel mAbAddressModel;

  @Bindable
  protected ChoosePaymentViewModel mViewModel;

  @NonNull
  public final RelativeLayout abAddress;

  @NonNull
  public final ImageView abCards;

  @NonNull
  public final RelativeLayout btnPayFrame;

  @NonNull
  public final TextView buttonTermsAndConditions1;

  @NonNull
  public final ListView cardsListView;

  @NonNull
  public final LinearLayout choosePaymentBelowListAboveSwipe;

  @NonNull
  public final LinearLayout choosePaymentBottomAdminCards;

  @NonNull
  public final LinearLayout choosePaymentBottomTerms;

  @NonNull
  public final RelativeLayout choosePaymentPriceLayout;

  @NonNull
  public final LinearLayout choosePaymentTop;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView driveDetailsCoverDepartureAdr;

  @NonNull
  public final TextView driveDetailsCoverDestAdr;

  /**
   * A custom AutoResizeTextView type, so the layout's view for this field must be of that class or
   * the subclass cast fails.
   */
  @NonNull
  public final AutoResizeTextView price;

  @NonNull
  public final TextView purchaseIsNonRefundable;

  @NonNull
  public final ImageView swipeButtonImageView;

  @NonNull
  public final TextView textAdministerSavedCards;

  @NonNull
  public final TextView textNoSavedCards;

  @NonNull
  public final TextView titlePayNow;

  /**
   * Views arrive in this fixed parameter order; a subclass must pass them in exactly this order,
   * because two swapped views of the same type would still compile.
   */
  protected ChoosePaymentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout abAddress, ImageView abCards,
      RelativeLayout btnPayFrame, TextView buttonTermsAndConditions1, ListView cardsListView,
      LinearLayout choosePaymentBelowListAboveSwipe, LinearLayout choosePaymentBottomAdminCards,
      LinearLayout choosePaymentBottomTerms, RelativeLayout choosePaymentPriceLayout,
      LinearLayout choosePaymentTop, TextView currency, TextView driveDetailsCoverDepartureAdr,
      TextView driveDetailsCoverDestAdr, AutoResizeTextView price,
      TextView purchaseIsNonRefundable, ImageView swipeButtonImageView,
      TextView textAdministerSavedCards, TextView textNoSavedCards, TextView titlePayNow) {
    // _localFieldCount sizes the base class's table of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.abAddress = abAddress;
    this.abCards = abCards;
    this.btnPayFrame = btnPayFrame;
    this.buttonTermsAndConditions1 = buttonTermsAndConditions1;
    this.cardsListView = cardsListView;
    this.choosePaymentBelowListAboveSwipe = choosePaymentBelowListAboveSwipe;
    this.choosePaymentBottomAdminCards = choosePaymentBottomAdminCards;
    this.choosePaymentBottomTerms = choosePaymentBottomTerms;
    this.choosePaymentPriceLayout = choosePaymentPriceLayout;
    this.choosePaymentTop = choosePaymentTop;
    this.currency = currency;
    this.driveDetailsCoverDepartureAdr = driveDetailsCoverDepartureAdr;
    this.driveDetailsCoverDestAdr = driveDetailsCoverDestAdr;
    this.price = price;
    this.purchaseIsNonRefundable = purchaseIsNonRefundable;
    this.swipeButtonImageView = swipeButtonImageView;
    this.textAdministerSavedCards = textAdministerSavedCards;
    this.textNoSavedCards = textNoSavedCards;
    this.titlePayNow = titlePayNow;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting this variable marks
   * anything dirty or requests a rebind.
   */
  public abstract void setSubViewModel(@Nullable OldProfileSubViewSignedOutViewModel subViewModel);

  @Nullable
  public OldProfileSubViewSignedOutViewModel getSubViewModel() {
    return mSubViewModel;
  }

  /**
   * Same contract as the other setters: the subclass owns the write to mAbAddressModel.
   */
  public abstract void setAbAddressModel(@Nullable AbAddressModel abAddressModel);

  @Nullable
  public AbAddressModel getAbAddressModel() {
    return mAbAddressModel;
  }

  /**
   * Sets mViewModel in the subclass; getViewModel reflects the last value passed here.
   */
  public abstract void setViewModel(@Nullable ChoosePaymentViewModel viewModel);

  @Nullable
  public ChoosePaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChoosePaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root, if any, for layout
    // params.
    return ViewDataBinding.<ChoosePaymentActivityBinding>inflateInternal(inflater, R.layout.choose_payment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached view with no container layout params.
    return ViewDataBinding.<ChoosePaymentActivityBinding>inflateInternal(inflater, R.layout.choose_payment_activity, null, false, component);
  }

  public static ChoosePaymentActivityBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePaymentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the binding found for the layout
    // id is a ChoosePaymentActivityBinding.
    return (ChoosePaymentActivityBinding)bind(component, view, R.layout.choose_payment_activity);
  }
}
