/*
 * Abstract data-binding base for the common booking list menu, exposing eight views: the root, a
 * header with a label and left and right action images, a top divider, and a content container
 * holding a RecyclerView. The constructor sets each view field once from the views the subclass
 * maps. The bindable view model stays null until setViewModel, which a subclass supplies.
 * Inflation overloads go through inflateInternal and binding goes through the ViewDataBinding
 * bind, all with R.layout.menu_common_booking_list; overloads without a component use
 * DataBindingUtil's default.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListViewModel;

public abstract class MenuCommonBookingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuCommonBookingsList;

  @NonNull
  public final ConstraintLayout menuContentContainer;

  @NonNull
  public final View menuContentTopDivider;

  @NonNull
  public final ConstraintLayout menuHeaderContainer;

  @NonNull
  public final TextView menuHeaderLabel;

  @NonNull
  public final ImageView menuHeaderLeftAction;

  @NonNull
  public final ImageView menuHeaderRightAction;

  @NonNull
  public final ConstraintLayout menuRoot;

  /**
   * The subclass setter stores the model here, and getViewModel returns it unchanged; because the
   * field is bindable, the setter can notify observers of the view model property.
   */
  @Bindable
  protected MenuCommonBookingListViewModel mViewModel;

  protected MenuCommonBookingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuCommonBookingsList, ConstraintLayout menuContentContainer,
      View menuContentTopDivider, ConstraintLayout menuHeaderContainer, TextView menuHeaderLabel,
      ImageView menuHeaderLeftAction, ImageView menuHeaderRightAction, ConstraintLayout menuRoot) {
    // The local field count tells the base how many observable objects the subclass may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuCommonBookingsList = menuCommonBookingsList;
    this.menuContentContainer = menuContentContainer;
    this.menuContentTopDivider = menuContentTopDivider;
    this.menuHeaderContainer = menuHeaderContainer;
    this.menuHeaderLabel = menuHeaderLabel;
    this.menuHeaderLeftAction = menuHeaderLeftAction;
    this.menuHeaderRightAction = menuHeaderRightAction;
    this.menuRoot = menuRoot;
  }

  public abstract void setViewModel(@Nullable MenuCommonBookingListViewModel viewModel);

  @Nullable
  public MenuCommonBookingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MenuCommonBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuCommonBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuCommonBookingListBinding>inflateInternal(inflater, R.layout.menu_common_booking_list, root, attachToRoot, component);
  }

  @NonNull
  public static MenuCommonBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuCommonBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuCommonBookingListBinding>inflateInternal(inflater, R.layout.menu_common_booking_list, null, false, component);
  }

  @NonNull
  public static MenuCommonBookingListBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated instead of inflating a new one, again with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuCommonBookingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuCommonBookingListBinding)bind(component, view, R.layout.menu_common_booking_list);
  }
}
