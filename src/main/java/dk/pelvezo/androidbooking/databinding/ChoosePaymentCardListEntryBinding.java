/*
 * Declares typed fields for one row of the payment card list: a card logo, the row's
 * RelativeLayout and a radio-button view, plus a nullable row view model. The concrete subclass
 * implements setRowViewModel, and getRowViewModel returns null until it is called. Every static
 * inflate and bind overload passes R.layout.choose_payment_card_list_entry to ViewDataBinding. The
 * forms without a component use DataBindingUtil's default component, and the deprecated forms
 * forward an explicit one.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentCardListItemViewModel;

public abstract class ChoosePaymentCardListEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final RelativeLayout choosePaymentCardListEntryRowRoot;

  /**
   * Typed as a plain View, so the layout may use any view class for the radio button without a
   * cast failing.
   */
  @NonNull
  public final View radioButton;

  /**
   * Holds this row's item model; a list adapter reusing the row would set a new one for each
   * position.
   */
  @Bindable
  protected ChoosePaymentCardListItemViewModel mRowViewModel;

  protected ChoosePaymentCardListEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardLogo,
      RelativeLayout choosePaymentCardListEntryRowRoot, View radioButton) {
    // _localFieldCount sizes the base class's table of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLogo = cardLogo;
    this.choosePaymentCardListEntryRowRoot = choosePaymentCardListEntryRowRoot;
    this.radioButton = radioButton;
  }

  public abstract void setRowViewModel(
      @Nullable ChoosePaymentCardListItemViewModel rowViewModel);

  @Nullable
  public ChoosePaymentCardListItemViewModel getRowViewModel() {
    return mRowViewModel;
  }

  @NonNull
  public static ChoosePaymentCardListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePaymentCardListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<ChoosePaymentCardListEntryBinding>inflateInternal(inflater, R.layout.choose_payment_card_list_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePaymentCardListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePaymentCardListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached row with no container layout params.
    return ViewDataBinding.<ChoosePaymentCardListEntryBinding>inflateInternal(inflater, R.layout.choose_payment_card_list_entry, null, false, component);
  }

  public static ChoosePaymentCardListEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePaymentCardListEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this row layout; the cast assumes the binding found for the
    // layout id is a ChoosePaymentCardListEntryBinding.
    return (ChoosePaymentCardListEntryBinding)bind(component, view, R.layout.choose_payment_card_list_entry);
  }
}
