/*
 * Declares the abstract binding for a small signed-out layout. It exposes one ImageView and holds
 * an OldProfileSubViewSignedOutViewModel as its only bindable variable. Every static inflate and
 * bind method resolves to the same layout resource, and the overloads that take no component pass
 * DataBindingUtil's default component. A concrete subclass must implement setSubViewModel, which
 * stores the model and schedules a rebind; getSubViewModel only reads that stored field.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel;

public abstract class OldProfileSubViewLoginTinyForChoosePaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Written only by the subclass's setSubViewModel. It stays null until a model is set, so the
   * getter can return null.
   */
  @Bindable
  protected OldProfileSubViewSignedOutViewModel mSubViewModel;

  protected OldProfileSubViewLoginTinyForChoosePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implementations must store the value in mSubViewModel and request a rebind, so that the bound
   * views pick up the new model.
   */
  public abstract void setSubViewModel(@Nullable OldProfileSubViewSignedOutViewModel subViewModel);

  @Nullable
  public OldProfileSubViewSignedOutViewModel getSubViewModel() {
    return mSubViewModel;
  }

  @NonNull
  public static OldProfileSubViewLoginTinyForChoosePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileSubViewLoginTinyForChoosePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal with the given parent, so the
    // parent's layout parameters apply even when attachToRoot is false.
    return ViewDataBinding.<OldProfileSubViewLoginTinyForChoosePaymentBinding>inflateInternal(inflater, R.layout.old_profile_sub_view_login_tiny_for_choose_payment, root, attachToRoot, component);
  }

  @NonNull
  public static OldProfileSubViewLoginTinyForChoosePaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileSubViewLoginTinyForChoosePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is detached and gets no
    // layout parameters from any parent.
    return ViewDataBinding.<OldProfileSubViewLoginTinyForChoosePaymentBinding>inflateInternal(inflater, R.layout.old_profile_sub_view_login_tiny_for_choose_payment, null, false, component);
  }

  public static OldProfileSubViewLoginTinyForChoosePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldProfileSubViewLoginTinyForChoosePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout resource.
    return (OldProfileSubViewLoginTinyForChoosePaymentBinding)bind(component, view, R.layout.old_profile_sub_view_login_tiny_for_choose_payment);
  }
}
