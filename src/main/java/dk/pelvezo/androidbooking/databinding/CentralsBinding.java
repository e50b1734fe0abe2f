/*
 * Declares typed fields for the centrals layout, a list with a header and a hide control, plus a
 * nullable OldMainCentralsViewModel variable. The concrete subclass writes mViewModel through
 * setViewModel; getViewModel returns null until that happens. Every static inflate and bind
 * overload passes the layout id R.layout.centrals to ViewDataBinding. The overloads without a
 * component argument use DataBindingUtil's default component, and the deprecated ones forward an
 * explicit component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainCentralsViewModel;

public abstract class CentralsBinding extends ViewDataBinding {
  @NonNull
  public final ListView centralListView;

  @NonNull
  public final View centralListViewStroke;

  @NonNull
  public final LinearLayout centrals;

  @NonNull
  public final RelativeLayout centralsHeader;

  @NonNull
  public final TextView centralsText1;

  @NonNull
  public final TextView centralsText2;

  @NonNull
  public final RelativeLayout hideCentrals;

  @NonNull
  public final ImageView hideCentralsImage;

  @Bindable
  protected OldMainCentralsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  protected CentralsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView centralListView, View centralListViewStroke, LinearLayout centrals,
      RelativeLayout centralsHeader, TextView centralsText1, TextView centralsText2,
      RelativeLayout hideCentrals, ImageView hideCentralsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centralListView = centralListView;
    this.centralListViewStroke = centralListViewStroke;
    this.centrals = centrals;
    this.centralsHeader = centralsHeader;
    this.centralsText1 = centralsText1;
    this.centralsText2 = centralsText2;
    this.hideCentrals = hideCentrals;
    this.hideCentralsImage = hideCentralsImage;
  }

  public abstract void setViewModel(@Nullable OldMainCentralsViewModel viewModel);

  @Nullable
  public OldMainCentralsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CentralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CentralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<CentralsBinding>inflateInternal(inflater, R.layout.centrals, root, attachToRoot, component);
  }

  @NonNull
  public static CentralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CentralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached view with no layout params from a
    // container.
    return ViewDataBinding.<CentralsBinding>inflateInternal(inflater, R.layout.centrals, null, false, component);
  }

  public static CentralsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CentralsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a centrals layout; the cast assumes the binding found for that
    // layout id is a CentralsBinding.
    return (CentralsBinding)bind(component, view, R.layout.centrals);
  }
}
