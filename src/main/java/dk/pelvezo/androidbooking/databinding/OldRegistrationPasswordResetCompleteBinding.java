/*
 * Declares the typed view handles and the view-model slot for the password-reset-complete layout,
 * plus static helpers that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, so every path reaches
 * inflateInternal or bind with R.layout.old_registration_password_reset_complete.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCompleteViewModel;

public abstract class OldRegistrationPasswordResetCompleteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonLine;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView next;

  @Bindable
  protected RegistrationCompleteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks.
   */
  protected OldRegistrationPasswordResetCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout buttonLine, TextView headline, TextView next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLine = buttonLine;
    this.headline = headline;
    this.next = next;
  }

  public abstract void setViewModel(@Nullable RegistrationCompleteViewModel viewModel);

  @Nullable
  public RegistrationCompleteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static OldRegistrationPasswordResetCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldRegistrationPasswordResetCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<OldRegistrationPasswordResetCompleteBinding>inflateInternal(inflater, R.layout.old_registration_password_reset_complete, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the layout's root view gets no parent layout parameters.
   */
  @NonNull
  public static OldRegistrationPasswordResetCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldRegistrationPasswordResetCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<OldRegistrationPasswordResetCompleteBinding>inflateInternal(inflater, R.layout.old_registration_password_reset_complete, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static OldRegistrationPasswordResetCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldRegistrationPasswordResetCompleteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (OldRegistrationPasswordResetCompleteBinding)bind(bindingComponent, view, R.layout.old_registration_password_reset_complete);
  }
}
