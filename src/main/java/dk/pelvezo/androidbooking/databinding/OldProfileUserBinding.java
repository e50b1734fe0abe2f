/*
 * Declares the abstract binding for the profile user layout. It exposes a terms-and-conditions
 * TextView, a NestedScrollView, another TextView and four row bindings for email, name, password
 * and phone. Two bindable variables, an OldProfileUserViewModel and an
 * OldProfileSubViewSignedOutViewModel, are held independently, each with its own abstract setter
 * and a plain getter. Every inflate and bind overload targets the old_profile_user layout, and the
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel;
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel;

public abstract class OldProfileUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonTermsAndConditions;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Each row is a separate OldProfileUserLineBinding, so a row's own views and variables are
   * reached through that object rather than through this class.
   */
  @NonNull
  public final OldProfileUserLineBinding profileUserLineEmail;

  @NonNull
  public final OldProfileUserLineBinding profileUserLineName;

  @NonNull
  public final OldProfileUserLineBinding profileUserLinePassword;

  @NonNull
  public final OldProfileUserLineBinding profileUserLinePhone;

  @NonNull
  public final TextView textView3;

  /**
   * The two variables are independent. Setting one does not touch the other, and each stays null
   * until its setter runs.
   */
  @Bindable
  protected OldProfileUserViewModel mViewModel;

  @Bindable
  protected OldProfileSubViewSignedOutViewModel mSubViewModel;

  /**
   * Only stores the views handed in by the subclass. It does no lookup or validation, so the
   * arguments must match the layout's views.
   */
  protected OldProfileUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonTermsAndConditions, NestedScrollView nestedScrollView,
      OldProfileUserLineBinding profileUserLineEmail, OldProfileUserLineBinding profileUserLineName,
      OldProfileUserLineBinding profileUserLinePassword,
      OldProfileUserLineBinding profileUserLinePhone, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTermsAndConditions = buttonTermsAndConditions;
    this.nestedScrollView = nestedScrollView;
    this.profileUserLineEmail = profileUserLineEmail;
    this.profileUserLineName = profileUserLineName;
    this.profileUserLinePassword = profileUserLinePassword;
    this.profileUserLinePhone = profileUserLinePhone;
    this.textView3 = textView3;
  }

  /**
   * Implementations must store the value in mViewModel and request a rebind for the views that
   * depend on it.
   */
  public abstract void setViewModel(@Nullable OldProfileUserViewModel viewModel);

  @Nullable
  public OldProfileUserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Stored separately from the main view model. Setting it does not change mViewModel.
   */
  public abstract void setSubViewModel(@Nullable OldProfileSubViewSignedOutViewModel subViewModel);

  @Nullable
  public OldProfileSubViewSignedOutViewModel getSubViewModel() {
    return mSubViewModel;
  }

  @NonNull
  public static OldProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent for layout parameters and attaches only when attachToRoot is true.
    return ViewDataBinding.<OldProfileUserBinding>inflateInternal(inflater, R.layout.old_profile_user, root, attachToRoot, component);
  }

  @NonNull
  public static OldProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<OldProfileUserBinding>inflateInternal(inflater, R.layout.old_profile_user, null, false, component);
  }

  public static OldProfileUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldProfileUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from old_profile_user. A view from any other layout fails the
    // cast.
    return (OldProfileUserBinding)bind(component, view, R.layout.old_profile_user);
  }
}
