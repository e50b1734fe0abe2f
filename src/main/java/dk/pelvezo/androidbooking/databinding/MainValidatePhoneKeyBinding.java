/*
 * Declares the binding for the phone-key validation screen, which exposes the binding of its
 * included content layout together with the MenuValidatePhoneKeyViewModel. The static inflate and
 * bind methods create the layout or wrap existing views, and each of them reaches ViewDataBinding
 * with this layout's id. Overloads without a component argument use the default one. setViewModel
 * is left abstract, so a subclass decides how the model is passed on to the content.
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
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKey.MenuValidatePhoneKeyViewModel;

public abstract class MainValidatePhoneKeyBinding extends ViewDataBinding {
  @NonNull
  public final MenuValidatePhoneKeyContentBinding content;

  @Bindable
  protected MenuValidatePhoneKeyViewModel mViewModel;

  protected MainValidatePhoneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuValidatePhoneKeyContentBinding content) {
    // The local field count sizes the observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setViewModel(@Nullable MenuValidatePhoneKeyViewModel viewModel);

  @Nullable
  public MenuValidatePhoneKeyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainValidatePhoneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainValidatePhoneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root and adds the views to it only when attachToRoot is true.
    return ViewDataBinding.<MainValidatePhoneKeyBinding>inflateInternal(inflater, R.layout.main_validate_phone_key, root, attachToRoot, component);
  }

  @NonNull
  public static MainValidatePhoneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainValidatePhoneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root view without a parent, which the caller then places in a container.
    return ViewDataBinding.<MainValidatePhoneKeyBinding>inflateInternal(inflater, R.layout.main_validate_phone_key, null, false, component);
  }

  public static MainValidatePhoneKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainValidatePhoneKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to views already inflated from this layout instead of creating new ones.
    return (MainValidatePhoneKeyBinding)bind(component, view, R.layout.main_validate_phone_key);
  }
}
