/*
 * Declares the data-binding shape of the phone_registration screen: header, country-code row, two
 * included user-line layouts, the bottom button row and a busy layout. It carries two separate
 * bindable variables, a country picker model and a phone registration model. Each has a getter
 * here and an abstract setter that the concrete subclass implements. The static inflate and bind
 * overloads all pass R.layout.phone_registration to ViewDataBinding, with the short forms filling
 * in DataBindingUtil's default component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.CountryPickerViewModel;
import dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationViewModel;

public abstract class PhoneRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout buttonLine;

  @NonNull
  public final TextView countryCodeValue;

  @NonNull
  public final TextView headline;

  @NonNull
  public final RelativeLayout headlineLine;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout phoneRegistrationBottomLayout;

  @NonNull
  public final TextView phoneRegistrationCountrycodeName;

  @NonNull
  public final RelativeLayout phoneRegistrationCountrycodeRow;

  /**
   * Holds bindings for included copies of the same user-line layout rather than plain views; their
   * inner views are reached through these binding objects.
   */
  @NonNull
  public final OldProfileUserLine100Binding phoneRegistrationLayoutName;

  /**
   * Second included copy of that layout; the two are independent instances with separate views.
   */
  @NonNull
  public final OldProfileUserLine100Binding phoneRegistrationLayoutPhone;

  @NonNull
  public final RelativeLayout phoneRegistrationRoot;

  @NonNull
  public final TextView phoneRegistrationWhyDoWeNeedThis;

  @NonNull
  public final LinearLayout registerBusy;

  /**
   * The two variables are independent, and each getter returns null until its matching setter has
   * run.
   */
  @Bindable
  protected CountryPickerViewModel mCountryPickerViewModel;

  @Bindable
  protected OldPhoneRegistrationViewModel mViewModel;

  /**
   * All fourteen view and include references are assigned once here and never change afterward,
   * since every field is final.
   */
  protected PhoneRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout buttonLine, TextView countryCodeValue, TextView headline,
      RelativeLayout headlineLine, TextView next, LinearLayout phoneRegistrationBottomLayout,
      TextView phoneRegistrationCountrycodeName, RelativeLayout phoneRegistrationCountrycodeRow,
      OldProfileUserLine100Binding phoneRegistrationLayoutName,
      OldProfileUserLine100Binding phoneRegistrationLayoutPhone,
      RelativeLayout phoneRegistrationRoot, TextView phoneRegistrationWhyDoWeNeedThis,
      LinearLayout registerBusy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.buttonLine = buttonLine;
    this.countryCodeValue = countryCodeValue;
    this.headline = headline;
    this.headlineLine = headlineLine;
    this.next = next;
    this.phoneRegistrationBottomLayout = phoneRegistrationBottomLayout;
    this.phoneRegistrationCountrycodeName = phoneRegistrationCountrycodeName;
    this.phoneRegistrationCountrycodeRow = phoneRegistrationCountrycodeRow;
    this.phoneRegistrationLayoutName = phoneRegistrationLayoutName;
    this.phoneRegistrationLayoutPhone = phoneRegistrationLayoutPhone;
    this.phoneRegistrationRoot = phoneRegistrationRoot;
    this.phoneRegistrationWhyDoWeNeedThis = phoneRegistrationWhyDoWeNeedThis;
    this.registerBusy = registerBusy;
  }

  /**
   * The concrete subclass decides whether setting this model schedules a rebind.
   */
  public abstract void setCountryPickerViewModel(
      @Nullable CountryPickerViewModel countryPickerViewModel);

  @Nullable
  public CountryPickerViewModel getCountryPickerViewModel() {
    return mCountryPickerViewModel;
  }

  /**
   * Independent of setCountryPickerViewModel; setting one model leaves the other field as it was.
   */
  public abstract void setViewModel(@Nullable OldPhoneRegistrationViewModel viewModel);

  @Nullable
  public OldPhoneRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhoneRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the overload taking a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates phone_registration under root; attachToRoot decides whether the result is added to
    // root.
    return ViewDataBinding.<PhoneRegistrationBinding>inflateInternal(inflater, R.layout.phone_registration, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form, resolved with the default component before inflating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // parent.
    return ViewDataBinding.<PhoneRegistrationBinding>inflateInternal(inflater, R.layout.phone_registration, null, false, component);
  }

  public static PhoneRegistrationBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class produces for this view and the phone_registration
    // layout id.
    return (PhoneRegistrationBinding)bind(component, view, R.layout.phone_registration);
  }
}
