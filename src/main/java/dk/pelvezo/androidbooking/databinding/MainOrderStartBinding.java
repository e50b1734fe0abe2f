/*
 * Holds typed references to the views of the main_order_start layout, together with the
 * MainOrderStartViewModel bound to it. A subclass passes the view references through the protected
 * constructor and implements setViewModel, and getViewModel returns whatever was last stored in
 * the protected field. The static inflate methods build the view tree from the layout resource,
 * and the bind methods wrap a view that was already inflated from it. Overloads without a
 * component use DataBindingUtil's default component, so every path ends in one ViewDataBinding
 * call with R.layout.main_order_start.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.RoundedView;
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel;

public abstract class MainOrderStartBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is set once in the constructor, so callers read
   * views directly without looking them up by id.
   */
  @NonNull
  public final LinearLayout mainCard;

  @NonNull
  public final TextView mainHeaderCircleCounterText;

  @NonNull
  public final ImageView mainOrderStartAddressDots;

  @NonNull
  public final ImageView mainOrderStartAddressPickupCircle;

  @NonNull
  public final Button mainOrderStartButtonLater;

  @NonNull
  public final Button mainOrderStartButtonNow;

  @NonNull
  public final ConstraintLayout mainOrderStartButtonPanel;

  @NonNull
  public final Button mainOrderStartCallCentral;

  @NonNull
  public final ImageView mainOrderStartChangeAddress;

  @NonNull
  public final ImageView mainOrderStartGpsBackground;

  @NonNull
  public final TextView mainOrderStartMainAddressPickup;

  @NonNull
  public final TextView mainOrderStartMainAddressPickupLabel;

  @NonNull
  public final LinearLayout mainOrderStartMainAddressTextContainer;

  /**
   * A ConstraintLayout Barrier positions other views against the outer edge of the views it
   * references; it draws nothing itself.
   */
  @NonNull
  public final Barrier mainOrderStartPickupAddressBarrier;

  @NonNull
  public final RoundedView orderStartCard;

  @Bindable
  protected MainOrderStartViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots the subclass will use; the view
   * arguments are stored in the same order as the fields.
   */
  protected MainOrderStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainCard, TextView mainHeaderCircleCounterText,
      ImageView mainOrderStartAddressDots, ImageView mainOrderStartAddressPickupCircle,
      Button mainOrderStartButtonLater, Button mainOrderStartButtonNow,
      ConstraintLayout mainOrderStartButtonPanel, Button mainOrderStartCallCentral,
      ImageView mainOrderStartChangeAddress, ImageView mainOrderStartGpsBackground,
      TextView mainOrderStartMainAddressPickup, TextView mainOrderStartMainAddressPickupLabel,
      LinearLayout mainOrderStartMainAddressTextContainer, Barrier mainOrderStartPickupAddressBarrier,
      RoundedView orderStartCard) {
    // Java requires this call first; it records the component, the root view and the slot count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCard = mainCard;
    this.mainHeaderCircleCounterText = mainHeaderCircleCounterText;
    this.mainOrderStartAddressDots = mainOrderStartAddressDots;
    this.mainOrderStartAddressPickupCircle = mainOrderStartAddressPickupCircle;
    this.mainOrderStartButtonLater = mainOrderStartButtonLater;
    this.mainOrderStartButtonNow = mainOrderStartButtonNow;
    this.mainOrderStartButtonPanel = mainOrderStartButtonPanel;
    this.mainOrderStartCallCentral = mainOrderStartCallCentral;
    this.mainOrderStartChangeAddress = mainOrderStartChangeAddress;
    this.mainOrderStartGpsBackground = mainOrderStartGpsBackground;
    this.mainOrderStartMainAddressPickup = mainOrderStartMainAddressPickup;
    this.mainOrderStartMainAddressPickupLabel = mainOrderStartMainAddressPickupLabel;
    this.mainOrderStartMainAddressTextContainer = mainOrderStartMainAddressTextContainer;
    this.mainOrderStartPickupAddressBarrier = mainOrderStartPickupAddressBarrier;
    this.orderStartCard = orderStartCard;
  }

  public abstract void setViewModel(@Nullable MainOrderStartViewModel viewModel);

  @Nullable
  public MainOrderStartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainOrderStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, so both inflate overloads share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: with false, root supplies only layout
    // parameters and the new tree is not added to it.
    return ViewDataBinding.<MainOrderStartBinding>inflateInternal(inflater, R.layout.main_order_start, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // must attach it.
    return ViewDataBinding.<MainOrderStartBinding>inflateInternal(inflater, R.layout.main_order_start, null, false, component);
  }

  public static MainOrderStartBinding bind(@NonNull View view) {
    // Uses the default component, so it behaves like the two-argument bind with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is main_order_start, because bind builds the
    // binding registered for that layout id.
    return (MainOrderStartBinding)bind(component, view, R.layout.main_order_start);
  }
}
