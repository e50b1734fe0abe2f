/*
 * Base binding for the country code picker layout. It exposes the layout's five views as final
 * fields and holds the bound CountryPickerViewModel for a subclass to apply. The static inflate
 * and bind factories all resolve to ViewDataBinding with
 * R.layout.old_registration_country_code_picker, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.CountryPickerViewModel;

public abstract class OldRegistrationCountryCodePickerBinding extends ViewDataBinding {
  @NonNull
  public final View Stroke1;

  @NonNull
  public final View Stroke2;

  @NonNull
  public final ListView countryPickerList;

  @NonNull
  public final RelativeLayout countryWheelBar;

  @NonNull
  public final View pickerForeground;

  /**
   * Written only through the subclass's setViewModel; it is read back by getViewModel and used
   * during a rebind.
   */
  @Bindable
  protected CountryPickerViewModel mViewModel;

  protected OldRegistrationCountryCodePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull View Stroke1, @NonNull View Stroke2,
      @NonNull ListView countryPickerList, @NonNull RelativeLayout countryWheelBar,
      @NonNull View pickerForeground) {
    // _localFieldCount is the number of observable slots the subclass tracks; the view fields are
    // assigned once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.Stroke1 = Stroke1;
    this.Stroke2 = Stroke2;
    this.countryPickerList = countryPickerList;
    this.countryWheelBar = countryWheelBar;
    this.pickerForeground = pickerForeground;
  }

  public abstract void setViewModel(@Nullable CountryPickerViewModel viewModel);

  @Nullable
  public CountryPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OldRegistrationCountryCodePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the caller must attach the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldRegistrationCountryCodePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false inflates the layout without adding it to any
    // view group.
    return ViewDataBinding.<OldRegistrationCountryCodePickerBinding>inflateInternal(inflater, R.layout.old_registration_country_code_picker, null, false, bindingComponent);
  }

  @NonNull
  public static OldRegistrationCountryCodePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldRegistrationCountryCodePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<OldRegistrationCountryCodePickerBinding>inflateInternal(inflater, R.layout.old_registration_country_code_picker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OldRegistrationCountryCodePickerBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldRegistrationCountryCodePickerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a general binding for the layout id, so a cast to this type is needed.
    return (OldRegistrationCountryCodePickerBinding)bind(bindingComponent, view, R.layout.old_registration_country_code_picker);
  }
}
