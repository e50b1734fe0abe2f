/*
 * Base binding for one payment-card list row: it holds the row's logo image, radio-button view and
 * two text views, plus the @Bindable PaymentSelectorListItemViewModel, and leaves setViewModel
 * abstract. The static inflate overloads create a row from
 * R.layout.main_payment_selector_list_entry, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorListItemViewModel;

public abstract class MainPaymentSelectorListEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final View paymentSelectorLineRadioButton;

  @NonNull
  public final TextView paymentSelectorLineText1;

  @NonNull
  public final TextView paymentSelectorLineText2;

  /**
   * getViewModel returns this field unchanged; it stays null until something assigns it.
   */
  @Bindable
  protected PaymentSelectorListItemViewModel mViewModel;

  /**
   * The view references are final and stored once; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected MainPaymentSelectorListEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardLogo, View paymentSelectorLineRadioButton,
      TextView paymentSelectorLineText1, TextView paymentSelectorLineText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLogo = cardLogo;
    this.paymentSelectorLineRadioButton = paymentSelectorLineRadioButton;
    this.paymentSelectorLineText1 = paymentSelectorLineText1;
    this.paymentSelectorLineText2 = paymentSelectorLineText2;
  }

  /**
   * Declared abstract, so the concrete class decides how a new row model is stored and applied.
   */
  public abstract void setViewModel(@Nullable PaymentSelectorListItemViewModel viewModel);

  @Nullable
  public PaymentSelectorListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static MainPaymentSelectorListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPaymentSelectorListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainPaymentSelectorListEntryBinding>inflateInternal(inflater, R.layout.main_payment_selector_list_entry, root, attachToRoot, component);
  }

  /**
   * No parent is given and attachToRoot is false, so the row is created detached from any
   * container.
   */
  @NonNull
  public static MainPaymentSelectorListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPaymentSelectorListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainPaymentSelectorListEntryBinding>inflateInternal(inflater, R.layout.main_payment_selector_list_entry, null, false, component);
  }

  /**
   * Wraps a view already inflated from the list-entry layout, using the default component.
   */
  public static MainPaymentSelectorListEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPaymentSelectorListEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding for this layout, and the result is cast to this type.
    return (MainPaymentSelectorListEntryBinding)bind(component, view, R.layout.main_payment_selector_list_entry);
  }
}
