/*
 * Abstract binding for one payment card list row. It holds the arrow and card logo views and the
 * bound item view model, and leaves setViewModel to the subclass. Each inflate and bind overload
 * that takes no component passes DataBindingUtil's default component to its deprecated
 * counterpart. Those counterparts inflate or bind the menu_payment_card_list_entry layout through
 * ViewDataBinding.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCardList.MenuPaymentCardListItemViewModel;

public abstract class MenuPaymentCardListEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView cardLogo;

  @Bindable
  protected MenuPaymentCardListItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected MenuPaymentCardListEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView cardLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cardLogo = cardLogo;
  }

  public abstract void setViewModel(@Nullable MenuPaymentCardListItemViewModel viewModel);

  @Nullable
  public MenuPaymentCardListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuPaymentCardListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuPaymentCardListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuPaymentCardListEntryBinding>inflateInternal(inflater, R.layout.menu_payment_card_list_entry, root, attachToRoot, component);
  }

  @NonNull
  public static MenuPaymentCardListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuPaymentCardListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is returned without being attached
    // to any parent.
    return ViewDataBinding.<MenuPaymentCardListEntryBinding>inflateInternal(inflater, R.layout.menu_payment_card_list_entry, null, false, component);
  }

  @NonNull
  public static MenuPaymentCardListEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuPaymentCardListEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (MenuPaymentCardListEntryBinding)bind(component, view, R.layout.menu_payment_card_list_entry);
  }
}
