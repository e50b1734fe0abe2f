/*
 * Declares the typed binding for the password-edit layout: public fields expose its views and
 * three embedded password rows, and the view model is held in mViewModel. A subclass supplies
 * setViewModel and the binding logic. The static inflate and bind methods build or attach the
 * binding using layout R.layout.old_profile_user_edit_password, with the default component when
 * none is given.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditPasswordViewModel;

public abstract class OldProfileUserEditPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLine;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final OldProfileUserLine110Binding newPassword;

  @NonNull
  public final TextView next;

  @NonNull
  public final OldProfileUserLine110Binding oldPassword;

  @NonNull
  public final OldProfileUserLine110Binding passwordReenter;

  @NonNull
  public final LinearLayout registerBusy;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected OldProfileUserEditPasswordViewModel mViewModel;

  protected OldProfileUserEditPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonLine, NestedScrollView nestedScrollView,
      OldProfileUserLine110Binding newPassword, TextView next,
      OldProfileUserLine110Binding oldPassword, OldProfileUserLine110Binding passwordReenter,
      LinearLayout registerBusy, TextView textView2) {
    // The field count is passed on for the subclass's observable slots; the views themselves are
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLine = buttonLine;
    this.nestedScrollView = nestedScrollView;
    this.newPassword = newPassword;
    this.next = next;
    this.oldPassword = oldPassword;
    this.passwordReenter = passwordReenter;
    this.registerBusy = registerBusy;
    this.textView2 = textView2;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OldProfileUserEditPasswordViewModel viewModel);

  @Nullable
  public OldProfileUserEditPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OldProfileUserEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileUserEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OldProfileUserEditPasswordBinding>inflateInternal(inflater, R.layout.old_profile_user_edit_password, root, attachToRoot, component);
  }

  @NonNull
  public static OldProfileUserEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileUserEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<OldProfileUserEditPasswordBinding>inflateInternal(inflater, R.layout.old_profile_user_edit_password, null, false, component);
  }

  public static OldProfileUserEditPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldProfileUserEditPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated view, which must come from the password-edit layout for the
    // cast to succeed.
    return (OldProfileUserEditPasswordBinding)bind(component, view, R.layout.old_profile_user_edit_password);
  }
}
