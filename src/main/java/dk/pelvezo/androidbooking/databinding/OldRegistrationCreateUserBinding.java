/*
 * Base binding for the create-user registration layout. It exposes the layout's views as final
 * fields, including the email and two password inputs, the next and back controls, and the
 * registerBusy container, and it holds a RegistrationCreateUserViewModel for a subclass to apply.
 * The static inflate and bind factories resolve to ViewDataBinding with
 * R.layout.old_registration_create_user, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCreateUserViewModel;

public abstract class OldRegistrationCreateUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout buttonLine;

  @NonNull
  public final TextView buttonTermsAndConditions;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView headline;

  @NonNull
  public final RelativeLayout headlineLine;

  @NonNull
  public final ImageView imageEmail;

  @NonNull
  public final ImageView imagePassword;

  @NonNull
  public final TextView next;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText password2;

  @NonNull
  public final LinearLayout registerBusy;

  @Bindable
  protected RegistrationCreateUserViewModel mViewModel;

  protected OldRegistrationCreateUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView back, @NonNull RelativeLayout buttonLine,
      @NonNull TextView buttonTermsAndConditions, @NonNull EditText email,
      @NonNull TextView headline, @NonNull RelativeLayout headlineLine,
      @NonNull ImageView imageEmail, @NonNull ImageView imagePassword, @NonNull TextView next,
      @NonNull EditText password, @NonNull EditText password2,
      @NonNull LinearLayout registerBusy) {
    // Each view reference is assigned once here from the subclass's binding array;
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.buttonLine = buttonLine;
    this.buttonTermsAndConditions = buttonTermsAndConditions;
    this.email = email;
    this.headline = headline;
    this.headlineLine = headlineLine;
    this.imageEmail = imageEmail;
    this.imagePassword = imagePassword;
    this.next = next;
    this.password = password;
    this.password2 = password2;
    this.registerBusy = registerBusy;
  }

  /**
   * Applying the view model to the views is left to the subclass.
   */
  public abstract void setViewModel(@Nullable RegistrationCreateUserViewModel viewModel);

  @Nullable
  public RegistrationCreateUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OldRegistrationCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the returned root is not attached to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldRegistrationCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the caller adds the returned root view to a
    // container itself.
    return ViewDataBinding.<OldRegistrationCreateUserBinding>inflateInternal(inflater, R.layout.old_registration_create_user, null, false, bindingComponent);
  }

  @NonNull
  public static OldRegistrationCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is true, the layout is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldRegistrationCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<OldRegistrationCreateUserBinding>inflateInternal(inflater, R.layout.old_registration_create_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OldRegistrationCreateUserBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldRegistrationCreateUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a general binding for the layout id, so a cast to this type is needed.
    return (OldRegistrationCreateUserBinding)bind(bindingComponent, view, R.layout.old_registration_create_user);
  }
}
