/*
 * Binds the old_main_ridesharing_intro_button layout to an OldMainRideSharingIntroButtonViewModel
 * through the data binding library. The class is abstract and declares setViewModel for a concrete
 * subclass to implement. It holds the four child views and the current model. Every inflate and
 * bind overload ends in a ViewDataBinding call with this layout's id. Overloads without a
 * component argument pass DataBindingUtil's default component, which is null unless an app sets
 * one.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainRideSharingIntroButtonViewModel;

public abstract class OldMainRidesharingIntroButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mapRideSharingButton;

  @NonNull
  public final RelativeLayout mapRidesharingCreateIntroButtonRightClickableSide;

  @NonNull
  public final LinearLayout rideSharingButtonLayout;

  @NonNull
  public final LinearLayout ridesharingCreateIntroButtonTexts;

  @Bindable
  protected OldMainRideSharingIntroButtonViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount pass straight to ViewDataBinding; only the four
   * view references are kept here.
   */
  protected OldMainRidesharingIntroButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mapRideSharingButton,
      RelativeLayout mapRidesharingCreateIntroButtonRightClickableSide,
      LinearLayout rideSharingButtonLayout, LinearLayout ridesharingCreateIntroButtonTexts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapRideSharingButton = mapRideSharingButton;
    this.mapRidesharingCreateIntroButtonRightClickableSide = mapRidesharingCreateIntroButtonRightClickableSide;
    this.rideSharingButtonLayout = rideSharingButtonLayout;
    this.ridesharingCreateIntroButtonTexts = ridesharingCreateIntroButtonTexts;
  }

  /**
   * Left abstract here, so the concrete binding class decides how the model is stored and how
   * views are refreshed.
   */
  public abstract void setViewModel(@Nullable OldMainRideSharingIntroButtonViewModel viewModel);

  @Nullable
  public OldMainRideSharingIntroButtonViewModel getViewModel() {
    // Returns null before any model has been set, or after null has been set.
    return mViewModel;
  }

  @NonNull
  public static OldMainRidesharingIntroButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldMainRidesharingIntroButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding tied to it, typed by the
    // explicit argument; with attachToRoot true, root must be a non-null container.
    return ViewDataBinding.<OldMainRidesharingIntroButtonBinding>inflateInternal(inflater, R.layout.old_main_ridesharing_intro_button, root, attachToRoot, component);
  }

  @NonNull
  public static OldMainRidesharingIntroButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldMainRidesharingIntroButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view has no parent and no layout parameters from
    // one.
    return ViewDataBinding.<OldMainRidesharingIntroButtonBinding>inflateInternal(inflater, R.layout.old_main_ridesharing_intro_button, null, false, component);
  }

  @NonNull
  public static OldMainRidesharingIntroButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldMainRidesharingIntroButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns the base ViewDataBinding type, so this cast is needed to
    // return the layout-specific binding for the view.
    return (OldMainRidesharingIntroButtonBinding)bind(component, view, R.layout.old_main_ridesharing_intro_button);
  }
}
