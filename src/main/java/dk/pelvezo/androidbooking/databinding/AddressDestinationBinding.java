/*
 * Declares the data-binding holder for the address_destination layout: public references to its
 * header, search, list and info views plus a bindable DestinationViewModel. The class is abstract,
 * with setViewModel left to a subclass, while every inflate and bind overload routes through
 * ViewDataBinding, passing either an explicit binding component or DataBindingUtil's default, and
 * returns the resulting instance as this type. Callers obtain an instance from inflate or bind,
 * then supply the view model through setViewModel and read it back with getViewModel.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.EditField;
import dk.pelvezo.androidbooking.androidviews.FontFitTextView;
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.DestinationViewModel;

public abstract class AddressDestinationBinding extends ViewDataBinding {
  @NonNull
  public final TextView Text;

  @NonNull
  public final EditField destinationAddressEdit;

  @NonNull
  public final ListView destinationAddressList;

  @NonNull
  public final RelativeLayout destinationAddressListBody;

  @NonNull
  public final FontFitTextView destinationAdmin1;

  @NonNull
  public final FontFitTextView destinationAdmin2;

  /**
   * A plain View, unlike its neighbours, so only generic View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View destinationAdmin2Stroke;

  @NonNull
  public final RelativeLayout destinationClose;

  @NonNull
  public final FontFitTextView destinationCountry;

  @NonNull
  public final RelativeLayout destinationEditContainer;

  @NonNull
  public final RelativeLayout destinationHeader;

  @NonNull
  public final LinearLayout destinationHeaderContainer;

  @NonNull
  public final RelativeLayout destinationInfo;

  @NonNull
  public final RelativeLayout destinationInfoBody;

  @NonNull
  public final LinearLayout destinationListHeader;

  @NonNull
  public final ProgressBar destinationProgressBarSearch;

  @NonNull
  public final TextView destinationProgressTxtLocate;

  @NonNull
  public final LinearLayout destinationSearchButtons;

  @NonNull
  public final ImageView destinationSearchImage;

  @NonNull
  public final RelativeLayout destinationSearchMarker;

  @Bindable
  protected DestinationViewModel mViewModel;

  /**
   * Receives views already located in the inflated root and stores each in its final field; the
   * binding component, root and local field count go unchanged to the ViewDataBinding constructor.
   */
  protected AddressDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Text, EditField destinationAddressEdit, ListView destinationAddressList,
      RelativeLayout destinationAddressListBody, FontFitTextView destinationAdmin1,
      FontFitTextView destinationAdmin2, View destinationAdmin2Stroke,
      RelativeLayout destinationClose, FontFitTextView destinationCountry,
      RelativeLayout destinationEditContainer, RelativeLayout destinationHeader,
      LinearLayout destinationHeaderContainer, RelativeLayout destinationInfo,
      RelativeLayout destinationInfoBody, LinearLayout destinationListHeader,
      ProgressBar destinationProgressBarSearch, TextView destinationProgressTxtLocate,
      LinearLayout destinationSearchButtons, ImageView destinationSearchImage,
      RelativeLayout destinationSearchMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Text = Text;
    this.destinationAddressEdit = destinationAddressEdit;
    this.destinationAddressList = destinationAddressList;
    this.destinationAddressListBody = destinationAddressListBody;
    this.destinationAdmin1 = destinationAdmin1;
    this.destinationAdmin2 = destinationAdmin2;
    this.destinationAdmin2Stroke = destinationAdmin2Stroke;
    this.destinationClose = destinationClose;
    this.destinationCountry = destinationCountry;
    this.destinationEditContainer = destinationEditContainer;
    this.destinationHeader = destinationHeader;
    this.destinationHeaderContainer = destinationHeaderContainer;
    this.destinationInfo = destinationInfo;
    this.destinationInfoBody = destinationInfoBody;
    this.destinationListHeader = destinationListHeader;
    this.destinationProgressBarSearch = destinationProgressBarSearch;
    this.destinationProgressTxtLocate = destinationProgressTxtLocate;
    this.destinationSearchButtons = destinationSearchButtons;
    this.destinationSearchImage = destinationSearchImage;
    this.destinationSearchMarker = destinationSearchMarker;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model is stored and pushed to the
   * views; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable DestinationViewModel viewModel);

  @Nullable
  public DestinationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddressDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the address_destination layout id and the
    // given component; the type argument fixes the returned binding type.
    return ViewDataBinding.<AddressDestinationBinding>inflateInternal(inflater, R.layout.address_destination, root, attachToRoot, component);
  }

  @NonNull
  public static AddressDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root is detached until
    // a caller adds it.
    return ViewDataBinding.<AddressDestinationBinding>inflateInternal(inflater, R.layout.address_destination, null, false, component);
  }

  public static AddressDestinationBinding bind(@NonNull View view) {
    // Binds an existing view, which must be the root of an address_destination layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressDestinationBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, view and address_destination layout id to ViewDataBinding.bind and
    // casts the returned ViewDataBinding to this abstract type.
    return (AddressDestinationBinding)bind(component, view, R.layout.address_destination);
  }
}
