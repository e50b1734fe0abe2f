/*
 * Declares the typed view fields of the address_pickup layout and the static ways to obtain a
 * binding for it. The inflate overloads inflate R.layout.address_pickup, and the bind overloads
 * wrap a view already inflated from it; each overload without a component passes DataBindingUtil's
 * default component to a deprecated overload that does the work. A subclass hands every view to
 * the protected constructor, which stores them in final fields, and supplies setViewModel. The
 * current OldMainLocationInfoViewModel lives in mViewModel and is read back through getViewModel.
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
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainLocationInfoViewModel;

public abstract class AddressPickupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLocationArrowOrClose;

  @NonNull
  public final EditField locationAddressEdit;

  @NonNull
  public final FontFitTextView locationAddressLabel1;

  @NonNull
  public final TextView locationAddressLabel2;

  @NonNull
  public final RelativeLayout locationAddressLeftContainer;

  @NonNull
  public final ListView locationAddressList;

  @NonNull
  public final RelativeLayout locationAddressListBody;

  @NonNull
  public final FontFitTextView locationAdmin1;

  @NonNull
  public final FontFitTextView locationAdmin2;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View locationAdmin2Stroke;

  @NonNull
  public final RelativeLayout locationButton;

  @NonNull
  public final FontFitTextView locationCountry;

  @NonNull
  public final ImageView locationCrossHairImage;

  @NonNull
  public final RelativeLayout locationEditContainer;

  @NonNull
  public final RelativeLayout locationInfo;

  @NonNull
  public final RelativeLayout locationInfoBody;

  @NonNull
  public final LinearLayout locationListHeader;

  @NonNull
  public final RelativeLayout locationMarker;

  @NonNull
  public final TextView locationNoAddressFound;

  @NonNull
  public final ProgressBar locationProgress;

  @NonNull
  public final ProgressBar locationProgressBarSearch;

  @NonNull
  public final TextView locationProgressText;

  @NonNull
  public final TextView locationProgressTxtLocate;

  @NonNull
  public final LinearLayout locationSearchButtons;

  @NonNull
  public final ImageView locationSearchImage;

  @NonNull
  public final RelativeLayout locationSearchMarker;

  @Bindable
  protected OldMainLocationInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and is passed unchanged
   * to ViewDataBinding; the views arrive already cast, in the order the subclass constructor
   * supplies them.
   */
  protected AddressPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLocationArrowOrClose, EditField locationAddressEdit,
      FontFitTextView locationAddressLabel1, TextView locationAddressLabel2,
      RelativeLayout locationAddressLeftContainer, ListView locationAddressList,
      RelativeLayout locationAddressListBody, FontFitTextView locationAdmin1,
      FontFitTextView locationAdmin2, View locationAdmin2Stroke, RelativeLayout locationButton,
      FontFitTextView locationCountry, ImageView locationCrossHairImage,
      RelativeLayout locationEditContainer, RelativeLayout locationInfo,
      RelativeLayout locationInfoBody, LinearLayout locationListHeader,
      RelativeLayout locationMarker, TextView locationNoAddressFound, ProgressBar locationProgress,
      ProgressBar locationProgressBarSearch, TextView locationProgressText,
      TextView locationProgressTxtLocate, LinearLayout locationSearchButtons,
      ImageView locationSearchImage, RelativeLayout locationSearchMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocationArrowOrClose = btnLocationArrowOrClose;
    this.locationAddressEdit = locationAddressEdit;
    this.locationAddressLabel1 = locationAddressLabel1;
    this.locationAddressLabel2 = locationAddressLabel2;
    this.locationAddressLeftContainer = locationAddressLeftContainer;
    this.locationAddressList = locationAddressList;
    this.locationAddressListBody = locationAddressListBody;
    this.locationAdmin1 = locationAdmin1;
    this.locationAdmin2 = locationAdmin2;
    this.locationAdmin2Stroke = locationAdmin2Stroke;
    this.locationButton = locationButton;
    this.locationCountry = locationCountry;
    this.locationCrossHairImage = locationCrossHairImage;
    this.locationEditContainer = locationEditContainer;
    this.locationInfo = locationInfo;
    this.locationInfoBody = locationInfoBody;
    this.locationListHeader = locationListHeader;
    this.locationMarker = locationMarker;
    this.locationNoAddressFound = locationNoAddressFound;
    this.locationProgress = locationProgress;
    this.locationProgressBarSearch = locationProgressBarSearch;
    this.locationProgressText = locationProgressText;
    this.locationProgressTxtLocate = locationProgressTxtLocate;
    this.locationSearchButtons = locationSearchButtons;
    this.locationSearchImage = locationSearchImage;
    this.locationSearchMarker = locationSearchMarker;
  }

  /**
   * Abstract, so each implementation decides how a new model is stored and whether it schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable OldMainLocationInfoViewModel viewModel);

  @Nullable
  public OldMainLocationInfoViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static AddressPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.address_pickup and returns the binding built for it; the
    // component may be null.
    return ViewDataBinding.<AddressPickupBinding>inflateInternal(inflater, R.layout.address_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static AddressPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must add its root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout parameters from a container are applied to the root.
    return ViewDataBinding.<AddressPickupBinding>inflateInternal(inflater, R.layout.address_pickup, null, false, component);
  }

  @NonNull
  public static AddressPickupBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from address_pickup rather than creating new
    // views.
    return (AddressPickupBinding)bind(component, view, R.layout.address_pickup);
  }
}
