/*
 * Holds references to the views of the payment-card menu layout and its MenuPaymentCardViewModel
 * variable. Static inflate and bind methods create a binding from R.layout.menu_payment_card or
 * attach one to a view already inflated from that layout. The inflate and bind overloads without a
 * component use DataBindingUtil's default component. setViewModel is left abstract, and
 * getViewModel returns whatever a subclass stores in mViewModel.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCard.MenuPaymentCardViewModel;

public abstract class MenuPaymentCardBinding extends ViewDataBinding {

  /** The {@code viewModel} property backing data variable. */
  @Bindable
  protected MenuPaymentCardViewModel mViewModel;

  /** The {@code menuContentContainer} view. */
  @NonNull
  public final LinearLayout menuContentContainer;

  /** The {@code menuHeaderContainer} view. */
  @NonNull
  public final ConstraintLayout menuHeaderContainer;

  /** The {@code menuHeaderLabel} view. */
  @NonNull
  public final TextView menuHeaderLabel;

  /** The {@code menuHeaderLeftAction} view. */
  @NonNull
  public final ImageView menuHeaderLeftAction;

  /** The {@code menuPaymentCardAlias} view. */
  @NonNull
  public final EditText menuPaymentCardAlias;

  /** The {@code menuPaymentCardDeleteIcon} view. */
  @NonNull
  public final ImageView menuPaymentCardDeleteIcon;

  /** The {@code menuPaymentCardDeleteText} view. */
  @NonNull
  public final TextView menuPaymentCardDeleteText;

  /** The {@code menuRoot} view. */
  @NonNull
  public final ConstraintLayout menuRoot;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * will use. Each view is stored once in a final field.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  protected MenuPaymentCardBinding(@Nullable Object _bindingComponent, @NonNull View _root, 
      int _localFieldCount  
      ,
      @NonNull LinearLayout menuContentContainer
      ,
      @NonNull ConstraintLayout menuHeaderContainer
      ,
      @NonNull TextView menuHeaderLabel
      ,
      @NonNull ImageView menuHeaderLeftAction
      ,
      @NonNull EditText menuPaymentCardAlias
      ,
      @NonNull ImageView menuPaymentCardDeleteIcon
      ,
      @NonNull TextView menuPaymentCardDeleteText
      ,
      @NonNull ConstraintLayout menuRoot
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuContentContainer = menuContentContainer;
    this.menuHeaderContainer = menuHeaderContainer;
    this.menuHeaderLabel = menuHeaderLabel;
    this.menuHeaderLeftAction = menuHeaderLeftAction;
    this.menuPaymentCardAlias = menuPaymentCardAlias;
    this.menuPaymentCardDeleteIcon = menuPaymentCardDeleteIcon;
    this.menuPaymentCardDeleteText = menuPaymentCardDeleteText;
    this.menuRoot = menuRoot;
  }

  /**
   * The only abstract member. getViewModel reads mViewModel, so it returns null until an
   * implementation assigns that field.
   */
  public abstract void setViewModel(@Nullable MenuPaymentCardViewModel viewModel);

  @Nullable
  public MenuPaymentCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot is passed through unchanged. root may be null, and then there is no parent to
   * attach to.
   */
  @NonNull
  public static MenuPaymentCardBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static MenuPaymentCardBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates menu_payment_card and returns its binding, cast to this type.
    return ViewDataBinding.<MenuPaymentCardBinding>inflateInternal(inflater, R.layout.menu_payment_card, root, attachToRoot, component);
  }

  @NonNull
  public static MenuPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static MenuPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attach match the overload above.
    return ViewDataBinding.<MenuPaymentCardBinding>inflateInternal(inflater, R.layout.menu_payment_card, null, false, component);
  }

  /**
   * Uses the default component and expects a view inflated from menu_payment_card.
   */
  public static MenuPaymentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link DataBindingUtil#bind(View, androidx.databinding.DataBindingComponent)}
   */
  @Deprecated
  public static MenuPaymentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for the view belongs to menu_payment_card.
    return (MenuPaymentCardBinding)bind(component, view, R.layout.menu_payment_card);
  }
}
