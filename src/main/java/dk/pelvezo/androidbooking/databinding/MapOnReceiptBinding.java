/*
 * Abstract data-binding base for the map_on_receipt layout: it holds the five views the layout
 * exposes and the bindable view model, and leaves setViewModel to a subclass. Every static factory
 * ends in one of two paths, both keyed to R.layout.map_on_receipt: inflateInternal for inflation,
 * and the ViewDataBinding bind for a view that already exists. Overloads without a component fill
 * in DataBindingUtil's default component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.map.MapOnReceiptViewModel;

import uk.co.senab.bitmapcache.CacheableImageView;

public abstract class MapOnReceiptBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout driveDetailsMap;

  @NonNull
  public final View receiptMapClick;

  @NonNull
  public final FrameLayout receiptMapContainer;

  @NonNull
  public final CacheableImageView receiptMapImage;

  @NonNull
  public final TextView receiptMapInternetNotAvailable;

  /**
   * Marked bindable so changes to the view model property can be notified; the subclass setter
   * stores it here, and getViewModel returns it unchanged, null until set.
   */
  @Bindable
  protected MapOnReceiptViewModel mViewModel;

  protected MapOnReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout driveDetailsMap, View receiptMapClick, FrameLayout receiptMapContainer,
      CacheableImageView receiptMapImage, TextView receiptMapInternetNotAvailable) {
    // The local field count passed on sets how many observable objects the subclass may register;
    // the implementation passes 1, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.driveDetailsMap = driveDetailsMap;
    this.receiptMapClick = receiptMapClick;
    this.receiptMapContainer = receiptMapContainer;
    this.receiptMapImage = receiptMapImage;
    this.receiptMapInternetNotAvailable = receiptMapInternetNotAvailable;
  }

  public abstract void setViewModel(@Nullable MapOnReceiptViewModel viewModel);

  @Nullable
  public MapOnReceiptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapOnReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapOnReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapOnReceiptBinding>inflateInternal(inflater, R.layout.map_on_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static MapOnReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapOnReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller gets a detached view tree and must
    // add its root to a parent itself.
    return ViewDataBinding.<MapOnReceiptBinding>inflateInternal(inflater, R.layout.map_on_receipt, null, false, component);
  }

  @NonNull
  public static MapOnReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapOnReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapOnReceiptBinding)bind(component, view, R.layout.map_on_receipt);
  }
}
