/*
 * Declares the typed view fields, the view-model holder and the static factory methods for the
 * data binding of the old_profile_add_taxinet layout; a concrete subclass supplies setViewModel
 * and the binding logic. The inflate variants inflate R.layout.old_profile_add_taxinet through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.TaxinetRegistrationViewModel;

public abstract class OldProfileAddTaxinetBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTaxinetAccountDescription;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView buttonTermsAndConditions;

  @NonNull
  public final TextView headline;

  @NonNull
  public final RelativeLayout headlineLine;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout phoneRegistrationBottomLayout;

  @NonNull
  public final RelativeLayout phoneRegistrationRoot;

  @NonNull
  public final LinearLayout registerBusy;

  @NonNull
  public final ImageView taxinetRegistrationImage;

  /**
   * An included layout is exposed as its own binding object rather than as a View, so its views
   * are reached through that object's fields.
   */
  @NonNull
  public final OldProfileUserLineBinding taxinetRegistrationLinePassword;

  @NonNull
  public final OldProfileUserLineBinding taxinetRegistrationLineUsername;

  @Bindable
  protected TaxinetRegistrationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register. Each view argument is
   * assigned once here, since the fields are final.
   */
  protected OldProfileAddTaxinetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTaxinetAccountDescription, ImageView back, TextView buttonTermsAndConditions,
      TextView headline, RelativeLayout headlineLine, TextView next,
      LinearLayout phoneRegistrationBottomLayout, RelativeLayout phoneRegistrationRoot,
      LinearLayout registerBusy, ImageView taxinetRegistrationImage,
      OldProfileUserLineBinding taxinetRegistrationLinePassword,
      OldProfileUserLineBinding taxinetRegistrationLineUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTaxinetAccountDescription = addTaxinetAccountDescription;
    this.back = back;
    this.buttonTermsAndConditions = buttonTermsAndConditions;
    this.headline = headline;
    this.headlineLine = headlineLine;
    this.next = next;
    this.phoneRegistrationBottomLayout = phoneRegistrationBottomLayout;
    this.phoneRegistrationRoot = phoneRegistrationRoot;
    this.registerBusy = registerBusy;
    this.taxinetRegistrationImage = taxinetRegistrationImage;
    this.taxinetRegistrationLinePassword = taxinetRegistrationLinePassword;
    this.taxinetRegistrationLineUsername = taxinetRegistrationLineUsername;
  }

  public abstract void setViewModel(@Nullable TaxinetRegistrationViewModel viewModel);

  @Nullable
  public TaxinetRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OldProfileAddTaxinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with a root and attachToRoot true, the inflated layout is
    // added to that root; with a null root, it stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileAddTaxinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OldProfileAddTaxinetBinding>inflateInternal(inflater, R.layout.old_profile_add_taxinet, root, attachToRoot, component);
  }

  @NonNull
  public static OldProfileAddTaxinetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached, with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileAddTaxinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OldProfileAddTaxinetBinding>inflateInternal(inflater, R.layout.old_profile_add_taxinet, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from old_profile_add_taxinet, using the default
   * component.
   */
  public static OldProfileAddTaxinetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldProfileAddTaxinetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast to
    // this type.
    return (OldProfileAddTaxinetBinding)bind(component, view, R.layout.old_profile_add_taxinet);
  }
}
