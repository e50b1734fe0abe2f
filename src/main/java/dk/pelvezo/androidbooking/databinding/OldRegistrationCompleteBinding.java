/*
 * Base binding for the old_registration_complete layout. It holds the button line, headline and
 * next label found in that layout, plus the RegistrationCompleteViewModel bound to them.
 * Subclasses supply setViewModel and the actual view updates. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding, using the default DataBindingComponent
 * unless one is passed.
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

public abstract class OldRegistrationCompleteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonLine;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView next;

  /**
   * Read back by getViewModel; stays null until a model is set.
   */
  @Bindable
  protected RegistrationCompleteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected OldRegistrationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonLine, TextView headline, TextView next) {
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

  @NonNull
  public static OldRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form, which takes an explicit component, is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OldRegistrationCompleteBinding>inflateInternal(inflater, R.layout.old_registration_complete, root, attachToRoot, component);
  }

  @NonNull
  public static OldRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the resulting root view is not attached anywhere.
    return ViewDataBinding.<OldRegistrationCompleteBinding>inflateInternal(inflater, R.layout.old_registration_complete, null, false, component);
  }

  public static OldRegistrationCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldRegistrationCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated for layout old_registration_complete and casts the
    // result to this type.
    return (OldRegistrationCompleteBinding)bind(component, view, R.layout.old_registration_complete);
  }
}
