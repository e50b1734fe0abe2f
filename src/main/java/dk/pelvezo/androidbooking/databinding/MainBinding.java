/*
 * Declares the typed handle for the main layout. Public final fields hold the layout's views and
 * the two included bindings, for the header and the map, which a subclass hands to the
 * constructor. mViewModel holds the bound MainViewModel. Every static inflate and bind variant
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.main, and the default component is
 * used when none is given, so callers get an instance without naming the subclass.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.main.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainCardContainer;

  @NonNull
  public final FrameLayout mainCardContainerUnmolestedByCode;

  /**
   * This is the binding of an included layout, not a plain view, so the header's own variables are
   * set through it.
   */
  @NonNull
  public final MainHeaderBinding mainHeaderContainer;

  @NonNull
  public final FrameLayout mainHeaderScreenContainer;

  @NonNull
  public final ImageView mainMapCenterPickupIcon;

  @NonNull
  public final ImageView mainMapCenterPickupIconCross;

  @NonNull
  public final ConstraintLayout mainMapTaxiArrivedAnimatedText;

  @NonNull
  public final RelativeLayout mapCenterWithCrossHair;

  /**
   * This is also the binding of an included layout rather than a view.
   */
  @NonNull
  public final AndroidBookingMapBinding mapViewHolder;

  @NonNull
  public final FrameLayout menuScreenContainer;

  @NonNull
  public final FrameLayout modalDialogScreenContainer;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view argument is
   * stored unchanged into the field of the same name.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainCardContainer, FrameLayout mainCardContainerUnmolestedByCode,
      MainHeaderBinding mainHeaderContainer, FrameLayout mainHeaderScreenContainer,
      ImageView mainMapCenterPickupIcon, ImageView mainMapCenterPickupIconCross,
      ConstraintLayout mainMapTaxiArrivedAnimatedText, RelativeLayout mapCenterWithCrossHair,
      AndroidBookingMapBinding mapViewHolder, FrameLayout menuScreenContainer,
      FrameLayout modalDialogScreenContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCardContainer = mainCardContainer;
    this.mainCardContainerUnmolestedByCode = mainCardContainerUnmolestedByCode;
    this.mainHeaderContainer = mainHeaderContainer;
    this.mainHeaderScreenContainer = mainHeaderScreenContainer;
    this.mainMapCenterPickupIcon = mainMapCenterPickupIcon;
    this.mainMapCenterPickupIconCross = mainMapCenterPickupIconCross;
    this.mainMapTaxiArrivedAnimatedText = mainMapTaxiArrivedAnimatedText;
    this.mapCenterWithCrossHair = mapCenterWithCrossHair;
    this.mapViewHolder = mapViewHolder;
    this.menuScreenContainer = menuScreenContainer;
    this.modalDialogScreenContainer = modalDialogScreenContainer;
  }

  /**
   * The subclass's implementation also moves its change observer to the new model and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Returns null until a view model is set, and again after null is set.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated view is also added to
   * it.
   */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is the binding component handed on to inflateInternal for use by binding adapters.
   */
  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.main, root, attachToRoot, component);
  }

  /**
   * Behaves like the root variant with no parent and attachToRoot false.
   */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.main, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.main instead of inflating a new one.
   */
  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainBinding)bind(component, view, R.layout.main);
  }
}
