/*
 * Declares the views and the row view model for the old_profile_user_line_100 layout, leaving
 * setRowViewModel to a concrete subclass. The inflate overloads create the views from that layout,
 * and the bind overloads attach to a view that is already inflated. The shorter overloads only
 * supply DataBindingUtil's default component and pass the call through.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel;

public abstract class OldProfileUserLine100Binding extends ViewDataBinding {

  @NonNull
  public final EditText profileUserLineEditText;

  @NonNull
  public final TextView profileUserLineInvalidHint;

  @NonNull
  public final TextView profileUserLineName;

  @NonNull
  public final RelativeLayout profileUserLineRightPanel;

  @NonNull
  public final ImageView userLineForwardIcon;

  @Bindable
  protected OldProfileUserLineViewModel mRowViewModel;

  protected OldProfileUserLine100Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText profileUserLineEditText, TextView profileUserLineInvalidHint,
      TextView profileUserLineName, RelativeLayout profileUserLineRightPanel,
      ImageView userLineForwardIcon) {
    // _localFieldCount tells the base class how many observable slots to set up for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileUserLineEditText = profileUserLineEditText;
    this.profileUserLineInvalidHint = profileUserLineInvalidHint;
    this.profileUserLineName = profileUserLineName;
    this.profileUserLineRightPanel = profileUserLineRightPanel;
    this.userLineForwardIcon = userLineForwardIcon;
  }

  public abstract void setRowViewModel(@Nullable OldProfileUserLineViewModel rowViewModel);

  @Nullable
  public OldProfileUserLineViewModel getRowViewModel() {
    return mRowViewModel;
  }

  @NonNull
  public static OldProfileUserLine100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileUserLine100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OldProfileUserLine100Binding>inflateInternal(inflater, R.layout.old_profile_user_line_100, root, attachToRoot, component);
  }

  @NonNull
  public static OldProfileUserLine100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileUserLine100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<OldProfileUserLine100Binding>inflateInternal(inflater, R.layout.old_profile_user_line_100, null, false, component);
  }

  @NonNull
  public static OldProfileUserLine100Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfileUserLine100Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the old_profile_user_line_100 layout, because the binding is looked
    // up by that layout id before the cast.
    return (OldProfileUserLine100Binding)bind(component, view, R.layout.old_profile_user_line_100);
  }
}
