/*
 * Declares the abstract binding for the profile email-editing layout. It exposes email and
 * password rows as nested OldProfileUserLineBinding objects, plus a button row, a next TextView, a
 * busy LinearLayout, a scroll view and another TextView. One bindable
 * OldProfileUserEditEmailViewModel is held in mViewModel, set through the abstract setViewModel
 * and read back through getViewModel. All inflate and bind overloads target
 * old_profile_user_edit_email, using DataBindingUtil's default component when none is passed.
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
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditEmailViewModel;

public abstract class OldProfileUserEditEmailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLine;

  /**
   * A nested row binding, so the row's inner views are reached through it. The password field has
   * the same type.
   */
  @NonNull
  public final OldProfileUserLineBinding email;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView next;

  @NonNull
  public final OldProfileUserLineBinding password;

  @NonNull
  public final LinearLayout registerBusy;

  @NonNull
  public final TextView textView2;

  /**
   * Null until setViewModel runs; only the subclass setter writes it.
   */
  @Bindable
  protected OldProfileUserEditEmailViewModel mViewModel;

  /**
   * Only assigns the views supplied by the subclass, in the order the parameters list them.
   */
  protected OldProfileUserEditEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonLine, OldProfileUserLineBinding email,
      NestedScrollView nestedScrollView, TextView next, OldProfileUserLineBinding password,
      LinearLayout registerBusy, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLine = buttonLine;
    this.email = email;
    this.nestedScrollView = nestedScrollView;
    this.next = next;
    this.password = password;
    this.registerBusy = registerBusy;
    this.textView2 = textView2;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable OldProfileUserEditEmailViewModel viewModel);

  @Nullable
  public OldProfileUserEditEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OldProfileUserEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileUserEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent for layout parameters and attaches only when attachToRoot is true.
    return ViewDataBinding.<OldProfileUserEditEmailBinding>inflateInternal(inflater, R.layout.old_profile_user_edit_email, root, attachToRoot, component);
  }

  @NonNull
  public static OldProfileUserEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileUserEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<OldProfileUserEditEmailBinding>inflateInternal(inflater, R.layout.old_profile_user_edit_email, null, false, component);
  }

  public static OldProfileUserEditEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldProfileUserEditEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from old_profile_user_edit_email.
    return (OldProfileUserEditEmailBinding)bind(component, view, R.layout.old_profile_user_edit_email);
  }
}
