/*
 * Declares the binding contract for the signed-out profile login layout: a protected slot for an
 * OldProfileSubViewSignedOutViewModel, an abstract setter, and a getter returning the stored
 * value. The static inflate and bind factories route through DataBindingUtil's default component
 * to inflateInternal or bind with the old_profile_sub_view_login layout id. The result is cast to
 * this type.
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
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel;

public abstract class OldProfileSubViewLoginBinding extends ViewDataBinding {
  @Bindable
  protected OldProfileSubViewSignedOutViewModel mSubViewModel;

  protected OldProfileSubViewLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSubViewModel(OldProfileSubViewSignedOutViewModel subViewModel);

  public OldProfileSubViewSignedOutViewModel getSubViewModel() {
    return mSubViewModel;
  }

  @NonNull
  public static OldProfileSubViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileSubViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root for layout params and attaches only when attachToRoot is true.
    return ViewDataBinding.<OldProfileSubViewLoginBinding>inflateInternal(inflater, R.layout.old_profile_sub_view_login, root, attachToRoot, component);
  }

  @NonNull
  public static OldProfileSubViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileSubViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout params and is returned unattached.
    return ViewDataBinding.<OldProfileSubViewLoginBinding>inflateInternal(inflater, R.layout.old_profile_sub_view_login, null, false, component);
  }

  public static OldProfileSubViewLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldProfileSubViewLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of old_profile_sub_view_login.
    return (OldProfileSubViewLoginBinding)bind(component, view, R.layout.old_profile_sub_view_login);
  }
}
