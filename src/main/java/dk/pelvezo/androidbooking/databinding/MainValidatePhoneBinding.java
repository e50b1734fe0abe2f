/*
 * Declares the binding for the phone-validation screen, whose only exposed child is the binding of
 * an included content layout, together with the MenuValidatePhoneViewModel for the screen. The
 * inflate and bind factories create or wrap the layout by its fixed id through ViewDataBinding.
 * The overloads without a component fill in the default component. setViewModel is abstract, so a
 * subclass decides how the model reaches the content.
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

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel;

public abstract class MainValidatePhoneBinding extends ViewDataBinding {
  @NonNull
  public final MenuValidatePhoneContentBinding content;

  @Bindable
  protected MenuValidatePhoneViewModel mViewModel;

  protected MainValidatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuValidatePhoneContentBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setViewModel(@Nullable MenuValidatePhoneViewModel viewModel);

  @Nullable
  public MenuValidatePhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainValidatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainValidatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<MainValidatePhoneBinding>inflateInternal(inflater, R.layout.main_validate_phone, root, attachToRoot, component);
  }

  @NonNull
  public static MainValidatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainValidatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<MainValidatePhoneBinding>inflateInternal(inflater, R.layout.main_validate_phone, null, false, component);
  }

  public static MainValidatePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainValidatePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view hierarchy of this layout without inflating it
    // again.
    return (MainValidatePhoneBinding)bind(component, view, R.layout.main_validate_phone);
  }
}
