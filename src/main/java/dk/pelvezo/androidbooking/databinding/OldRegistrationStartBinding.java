/*
 * Binds the old_registration_start layout to a RegistrationStartViewModel and exposes the back
 * arrow, the terms-and-conditions text and the headline row as typed fields. Every inflate variant
 * ends in inflateInternal with the same layout id, and both bind variants look the binding up by
 * that id. Variants without a component argument pass DataBindingUtil's default component. The
 * view model is stored in mViewModel, but it is written only through the abstract setViewModel, so
 * a concrete subclass decides how a new model is watched and pushed into the views.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel;

public abstract class OldRegistrationStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView buttonTermsAndConditions;

  @NonNull
  public final RelativeLayout headlineLine;

  @Bindable
  protected RegistrationStartViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding and sets how many observable slots the
   * subclass may register; the Impl passes 3. The three view arguments are stored as they are,
   * with no null checks.
   */
  protected OldRegistrationStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView buttonTermsAndConditions, RelativeLayout headlineLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.buttonTermsAndConditions = buttonTermsAndConditions;
    this.headlineLine = headlineLine;
  }

  public abstract void setViewModel(@Nullable RegistrationStartViewModel viewModel);

  @Nullable
  public RegistrationStartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OldRegistrationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers that do not use a custom component need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldRegistrationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the layout inflater. With attachToRoot false, root is
    // used only for layout parameters, and the returned binding's root view is not added to it.
    return ViewDataBinding.<OldRegistrationStartBinding>inflateInternal(inflater, R.layout.old_registration_start, root, attachToRoot, component);
  }

  @NonNull
  public static OldRegistrationStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldRegistrationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<OldRegistrationStartBinding>inflateInternal(inflater, R.layout.old_registration_start, null, false, component);
  }

  public static OldRegistrationStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldRegistrationStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from old_registration_start, since bind
    // resolves the binding class from that layout id.
    return (OldRegistrationStartBinding)bind(component, view, R.layout.old_registration_start);
  }
}
