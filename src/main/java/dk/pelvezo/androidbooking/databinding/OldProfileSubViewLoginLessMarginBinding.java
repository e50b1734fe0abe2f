/*
 * Declares the binding contract for the reduced-margin variant of the signed-out profile login
 * layout: a protected OldProfileSubViewSignedOutViewModel slot, an abstract setter and a getter
 * returning whatever was last stored. The inflate and bind factories without a component argument
 * pass DataBindingUtil's default component to their deprecated counterparts. Those counterparts
 * use the old_profile_sub_view_login_less_margin layout id and cast the result to this type.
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

public abstract class OldProfileSubViewLoginLessMarginBinding extends ViewDataBinding {
  @Bindable
  protected OldProfileSubViewSignedOutViewModel mSubViewModel;

  protected OldProfileSubViewLoginLessMarginBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSubViewModel(OldProfileSubViewSignedOutViewModel subViewModel);

  public OldProfileSubViewSignedOutViewModel getSubViewModel() {
    return mSubViewModel;
  }

  @NonNull
  public static OldProfileSubViewLoginLessMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileSubViewLoginLessMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout params and attaches only when attachToRoot is true.
    return ViewDataBinding.<OldProfileSubViewLoginLessMarginBinding>inflateInternal(inflater, R.layout.old_profile_sub_view_login_less_margin, root, attachToRoot, component);
  }

  @NonNull
  public static OldProfileSubViewLoginLessMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileSubViewLoginLessMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params apply and the view is never attached.
    return ViewDataBinding.<OldProfileSubViewLoginLessMarginBinding>inflateInternal(inflater, R.layout.old_profile_sub_view_login_less_margin, null, false, component);
  }

  public static OldProfileSubViewLoginLessMarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldProfileSubViewLoginLessMarginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of old_profile_sub_view_login_less_margin.
    return (OldProfileSubViewLoginLessMarginBinding)bind(component, view, R.layout.old_profile_sub_view_login_less_margin);
  }
}
