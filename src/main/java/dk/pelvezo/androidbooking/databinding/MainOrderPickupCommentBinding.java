/*
 * Declares the binding for the main_order_pickup_comment layout. It exposes the edit icon and the
 * EditField, and holds a PickupCommentViewModel that subclasses set through setViewModel. The
 * static inflate and bind overloads create instances. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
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
import dk.pelvezo.androidbooking.androidviews.EditField;
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.PickupCommentViewModel;

public abstract class MainOrderPickupCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentEditIcon;

  @NonNull
  public final EditField departureComment;

  /**
   * Read by getViewModel; only subclasses assign it, in their setViewModel.
   */
  @Bindable
  protected PickupCommentViewModel mViewModel;

  /**
   * The views are passed in already found by the subclass; _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected MainOrderPickupCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commentEditIcon, EditField departureComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEditIcon = commentEditIcon;
    this.departureComment = departureComment;
  }

  public abstract void setViewModel(@Nullable PickupCommentViewModel viewModel);

  @Nullable
  public PickupCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainOrderPickupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the given parent and attach flag, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderPickupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MainOrderPickupCommentBinding>inflateInternal(inflater, R.layout.main_order_pickup_comment, root, attachToRoot, component);
  }

  @NonNull
  public static MainOrderPickupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainOrderPickupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view is inflated unattached.
    return ViewDataBinding.<MainOrderPickupCommentBinding>inflateInternal(inflater, R.layout.main_order_pickup_comment, null, false, component);
  }

  public static MainOrderPickupCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOrderPickupCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to the main_order_pickup_comment layout so that the result can be cast
    // to this type.
    return (MainOrderPickupCommentBinding)bind(component, view, R.layout.main_order_pickup_comment);
  }
}
