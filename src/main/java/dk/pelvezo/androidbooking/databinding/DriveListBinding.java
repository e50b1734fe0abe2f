/*
 * Declares the typed holder for the drive_list layout under data binding. It exposes the
 * empty-state TextView and the drive-list RecyclerView, and keeps the bindable subViewModel that a
 * concrete subclass applies to the views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.drive_list, so the data binding library
 * picks the concrete class. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.view.profiledrivehistory.RecyclerViewWithClickPropagationAndEmptyView;
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel;

public abstract class DriveListBinding extends ViewDataBinding {
  @NonNull
  public final TextView driveListEmptyView;

  @NonNull
  public final RecyclerViewWithClickPropagationAndEmptyView settingDriveList;

  /**
   * Set through setSubViewModel in DriveListBindingImpl, which also marks the binding dirty and
   * requests a rebind; writing the field directly would not update the views.
   */
  @Bindable
  protected OldProfileSubViewSignedOutViewModel mSubViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; DriveListBindingImpl
   * passes 2, for the view model and its isLoggedIn flag.
   */
  protected DriveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driveListEmptyView, RecyclerViewWithClickPropagationAndEmptyView settingDriveList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driveListEmptyView = driveListEmptyView;
    this.settingDriveList = settingDriveList;
  }

  public abstract void setSubViewModel(
      @Nullable OldProfileSubViewSignedOutViewModel subViewModel);

  @Nullable
  public OldProfileSubViewSignedOutViewModel getSubViewModel() {
    return mSubViewModel;
  }

  @NonNull
  public static DriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DriveListBinding>inflateInternal(inflater, R.layout.drive_list, root, attachToRoot, component);
  }

  @NonNull
  public static DriveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DriveListBinding>inflateInternal(inflater, R.layout.drive_list, null, false, component);
  }

  @NonNull
  public static DriveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of R.layout.drive_list, for which the library returns
    // a DriveListBinding subtype.
    return (DriveListBinding)bind(component, view, R.layout.drive_list);
  }
}
