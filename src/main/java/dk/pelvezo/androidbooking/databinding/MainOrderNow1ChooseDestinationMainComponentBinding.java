/*
 * Declares the typed binding for the destination-choosing layout. Public final fields expose each
 * view or nested binding from that layout, and mViewModel holds the bindable
 * MainOrderNow1ChooseDestinationViewModel. The static inflate and bind factories create or attach
 * a binding for layout main_order_now_1_choose_destination_main_component. The overloads without a
 * component delegate to DataBindingUtil's default component. setViewModel is abstract, so a
 * concrete subclass decides how a new view model is stored and applied. MainOrderNow1BindingImpl
 * receives an instance of this type as mainDoubleCardComponentMain and passes it its own view
 * model.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MainOrderNow1ChooseDestinationMainComponentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView addCommentButton;
  @NonNull
  public final android.widget.Button mainOrderButtonCall;
  @NonNull
  public final android.widget.FrameLayout mainOrderButtonPanel;
  /**
   * mainOrderCommonPayment, mainOrderPickupComment and mainOrderSwipeComponent are nested bindings
   * for included layouts. Each has its own views and variables, separate from this binding's.
   */
  @NonNull
  public final dk.pelvezo.androidbooking.databinding.MainOrderCommonPaymentMethodBinding
      mainOrderCommonPayment;
  @NonNull
  public final android.view.View mainOrderCommonPaymentTop;
  @NonNull
  public final android.widget.ImageView mainOrderNow1AddressDeliveryMarker;
  @NonNull
  public final android.widget.ImageView mainOrderNow1AddressDots;
  @NonNull
  public final android.widget.ImageView mainOrderNow1AddressPickupCircle;
  @NonNull
  public final android.widget.LinearLayout mainOrderNow1AddressTextContainer;
  @NonNull
  public final android.widget.ImageView mainOrderNow1ChooseDestination;
  @NonNull
  public final android.widget.TextView mainOrderNow1MainAddressDelivery;
  @NonNull
  public final android.widget.TextView mainOrderNow1MainAddressDeliveryLabel;
  @NonNull
  public final android.widget.TextView mainOrderNow1MainAddressPickup;
  /**
   * A ConstraintLayout Barrier is a layout helper placed beside the views it references, not a
   * visible widget.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier mainOrderNow1PickupAddressBarrier;
  @NonNull
  public final dk.pelvezo.androidbooking.databinding.MainOrderPickupCommentBinding mainOrderPickupComment;
  @NonNull
  public final dk.pelvezo.androidbooking.databinding.MainOrderSwipeComponentBinding mainOrderSwipeComponent;
  // variables
  @Bindable
  protected dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow1ChooseDestinationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass will register. Each
   * view argument is stored in its final field once and never reassigned.
   */
  protected MainOrderNow1ChooseDestinationMainComponentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.ImageView addCommentButton, android.widget.Button mainOrderButtonCall,
      android.widget.FrameLayout mainOrderButtonPanel, 
      dk.pelvezo.androidbooking.databinding.MainOrderCommonPaymentMethodBinding mainOrderCommonPayment,
      android.view.View mainOrderCommonPaymentTop, android.widget.ImageView mainOrderNow1AddressDeliveryMarker,
      android.widget.ImageView mainOrderNow1AddressDots,
      android.widget.ImageView mainOrderNow1AddressPickupCircle,
      android.widget.LinearLayout mainOrderNow1AddressTextContainer,
      android.widget.ImageView mainOrderNow1ChooseDestination,
      android.widget.TextView mainOrderNow1MainAddressDelivery,
      android.widget.TextView mainOrderNow1MainAddressDeliveryLabel,
      android.widget.TextView mainOrderNow1MainAddressPickup,
      androidx.constraintlayout.widget.Barrier mainOrderNow1PickupAddressBarrier, 
      dk.pelvezo.androidbooking.databinding.MainOrderPickupCommentBinding mainOrderPickupComment,
      dk.pelvezo.androidbooking.databinding.MainOrderSwipeComponentBinding mainOrderSwipeComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentButton = addCommentButton;
    this.mainOrderButtonCall = mainOrderButtonCall;
    this.mainOrderButtonPanel = mainOrderButtonPanel;
    this.mainOrderCommonPayment = mainOrderCommonPayment;
    this.mainOrderCommonPaymentTop = mainOrderCommonPaymentTop;
    this.mainOrderNow1AddressDeliveryMarker = mainOrderNow1AddressDeliveryMarker;
    this.mainOrderNow1AddressDots = mainOrderNow1AddressDots;
    this.mainOrderNow1AddressPickupCircle = mainOrderNow1AddressPickupCircle;
    this.mainOrderNow1AddressTextContainer = mainOrderNow1AddressTextContainer;
    this.mainOrderNow1ChooseDestination = mainOrderNow1ChooseDestination;
    this.mainOrderNow1MainAddressDelivery = mainOrderNow1MainAddressDelivery;
    this.mainOrderNow1MainAddressDeliveryLabel = mainOrderNow1MainAddressDeliveryLabel;
    this.mainOrderNow1MainAddressPickup = mainOrderNow1MainAddressPickup;
    this.mainOrderNow1PickupAddressBarrier = mainOrderNow1PickupAddressBarrier;
    this.mainOrderPickupComment = mainOrderPickupComment;
    this.mainOrderSwipeComponent = mainOrderSwipeComponent;
  }
  /**
   * Implementations are expected to store the value in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow1ChooseDestinationViewModel ViewModel);
  /**
   * Returns null until a view model has been set, and returns whatever was last stored, including
   * null.
   */
  @Nullable
  public dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow1ChooseDestinationViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is added
   * to root.
   */
  @NonNull
  public static dk.pelvezo.androidbooking.databinding.MainOrderNow1ChooseDestinationMainComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static dk.pelvezo.androidbooking.databinding.MainOrderNow1ChooseDestinationMainComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for that layout id, cast
    // to this type.
    return ViewDataBinding.<MainOrderNow1ChooseDestinationMainComponentBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_order_now_1_choose_destination_main_component, root, attachToRoot, component);
  }
  @NonNull
  public static dk.pelvezo.androidbooking.databinding.MainOrderNow1ChooseDestinationMainComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static dk.pelvezo.androidbooking.databinding.MainOrderNow1ChooseDestinationMainComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainOrderNow1ChooseDestinationMainComponentBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_order_now_1_choose_destination_main_component, null, false, component);
  }
  @NonNull
  public static dk.pelvezo.androidbooking.databinding.MainOrderNow1ChooseDestinationMainComponentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static dk.pelvezo.androidbooking.databinding.MainOrderNow1ChooseDestinationMainComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view was inflated from for the cast to
    // this type to hold.
    return (MainOrderNow1ChooseDestinationMainComponentBinding)bind(component, view, dk.pelvezo.androidbooking.R.layout.main_order_now_1_choose_destination_main_component);
  }
}
