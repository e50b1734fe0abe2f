/*
 * Defines the abstract binding for the validate-phone content layout. It exposes the layout's six
 * views as final fields, holds the bindable view model and provides static inflate and bind
 * factories, all tied to R.layout.menu_validate_phone_content. A generated subclass implements
 * setViewModel, and MenuValidatePhoneBindingImpl calls it to pass down its own view model.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.EditField;
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel;

public abstract class MenuValidatePhoneContentBinding extends ViewDataBinding {
  @NonNull
  public final Button mainOrderButton;

  @NonNull
  public final TextView menuValidatePhoneDescription;

  @NonNull
  public final TextView menuValidatePhoneInputCountryCode;

  @NonNull
  public final EditField menuValidatePhoneInputName;

  @NonNull
  public final EditField menuValidatePhoneInputPhone;

  @NonNull
  public final TextView menuValidatePhoneTitle;

  /**
   * Read by getViewModel; stays null until setViewModel is called.
   */
  @Bindable
  protected MenuValidatePhoneViewModel mViewModel;

  protected MenuValidatePhoneContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mainOrderButton, TextView menuValidatePhoneDescription,
      TextView menuValidatePhoneInputCountryCode, EditField menuValidatePhoneInputName,
      EditField menuValidatePhoneInputPhone, TextView menuValidatePhoneTitle) {
    // _localFieldCount tells the base class how many observed fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainOrderButton = mainOrderButton;
    this.menuValidatePhoneDescription = menuValidatePhoneDescription;
    this.menuValidatePhoneInputCountryCode = menuValidatePhoneInputCountryCode;
    this.menuValidatePhoneInputName = menuValidatePhoneInputName;
    this.menuValidatePhoneInputPhone = menuValidatePhoneInputPhone;
    this.menuValidatePhoneTitle = menuValidatePhoneTitle;
  }

  /**
   * The parent menu binding calls this when its view model bit or full-refresh bit is set.
   */
  public abstract void setViewModel(@Nullable MenuValidatePhoneViewModel viewModel);

  @Nullable
  public MenuValidatePhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuValidatePhoneContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MenuValidatePhoneContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; with attachToRoot false, a
    // non-null root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<MenuValidatePhoneContentBinding>inflateInternal(inflater, R.layout.menu_validate_phone_content, root, attachToRoot, component);
  }

  @NonNull
  public static MenuValidatePhoneContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MenuValidatePhoneContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attaching, so the view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<MenuValidatePhoneContentBinding>inflateInternal(inflater, R.layout.menu_validate_phone_content, null, false, component);
  }

  @NonNull
  public static MenuValidatePhoneContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MenuValidatePhoneContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when the view came from this
    // layout.
    return (MenuValidatePhoneContentBinding)bind(component, view, R.layout.menu_validate_phone_content);
  }
}
