/*
 * Holds typed references to the thirteen views of the order_header layout plus a bindable header
 * view model, with static factories that inflate or bind that layout. Each overload without a
 * component argument fetches the default component from DataBindingUtil and calls the matching
 * deprecated overload. That overload delegates to the base class with R.layout.order_header and
 * casts the result. setViewModel is abstract, so a subclass supplies how the model is applied; the
 * order screen's binding casts its slot 9 to this type.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;

public abstract class OrderHeaderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ProgressBar orderBusy;
    @NonNull
    public final android.widget.LinearLayout orderHeader;
    @NonNull
    public final android.view.View orderHeaderDivider;
    @NonNull
    public final android.widget.ImageView orderHeaderLogo;
    @NonNull
    public final android.widget.RelativeLayout orderHeaderMaxAndBusyContainer;
    @NonNull
    public final android.widget.RelativeLayout orderHeaderMaxContainer;
    @NonNull
    public final android.widget.RelativeLayout orderHeaderMaxPriceValueContainer;
    @NonNull
    public final android.widget.TextView orderHeaderText1;
    @NonNull
    public final android.widget.TextView orderMaxContainerCurrency;
    @NonNull
    public final android.widget.TextView orderMaxContainerMaxTitle;
    @NonNull
    public final android.widget.ImageView orderMaxHeaderMinmaxdots;
    @NonNull
    public final android.widget.TextView orderMaxHeaderPrice;
    @NonNull
    public final android.widget.LinearLayout orderMaxHeaderTextContainer;
    // variables
    @Bindable
    protected dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderHeaderViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class to size its tracking of observed fields; each view
     * argument is stored as given, without null checks.
     */
    protected OrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar orderBusy
        , android.widget.LinearLayout orderHeader
        , android.view.View orderHeaderDivider
        , android.widget.ImageView orderHeaderLogo
        , android.widget.RelativeLayout orderHeaderMaxAndBusyContainer
        , android.widget.RelativeLayout orderHeaderMaxContainer
        , android.widget.RelativeLayout orderHeaderMaxPriceValueContainer
        , android.widget.TextView orderHeaderText1
        , android.widget.TextView orderMaxContainerCurrency
        , android.widget.TextView orderMaxContainerMaxTitle
        , android.widget.ImageView orderMaxHeaderMinmaxdots
        , android.widget.TextView orderMaxHeaderPrice
        , android.widget.LinearLayout orderMaxHeaderTextContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderBusy = orderBusy;
        this.orderHeader = orderHeader;
        this.orderHeaderDivider = orderHeaderDivider;
        this.orderHeaderLogo = orderHeaderLogo;
        this.orderHeaderMaxAndBusyContainer = orderHeaderMaxAndBusyContainer;
        this.orderHeaderMaxContainer = orderHeaderMaxContainer;
        this.orderHeaderMaxPriceValueContainer = orderHeaderMaxPriceValueContainer;
        this.orderHeaderText1 = orderHeaderText1;
        this.orderMaxContainerCurrency = orderMaxContainerCurrency;
        this.orderMaxContainerMaxTitle = orderMaxContainerMaxTitle;
        this.orderMaxHeaderMinmaxdots = orderMaxHeaderMinmaxdots;
        this.orderMaxHeaderPrice = orderMaxHeaderPrice;
        this.orderMaxHeaderTextContainer = orderMaxHeaderTextContainer;
    }

    /** Get the viewmodel. */
    public dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderHeaderViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewmodel. */
    public abstract void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderHeaderViewModel ViewModel);
    // inflate
    @NonNull
    public static OrderHeaderBinding inflate(@NonNull android.view.LayoutInflater _inflater, @Nullable android.view.ViewGroup _root, boolean _attachToRoot) {
        // Inflates with the default component; when _attachToRoot is true the inflated view is
        // also added to _root.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderHeaderBinding inflate(@NonNull android.view.LayoutInflater _inflater, @Nullable android.view.ViewGroup _root, boolean _attachToRoot, @Nullable Object component) {
        // The cast holds only when R.layout.order_header produces a subclass of this type;
        // otherwise it throws ClassCastException.
        return (OrderHeaderBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.order_header, _root, _attachToRoot, component);
    }
    @NonNull
    public static OrderHeaderBinding inflate(@NonNull android.view.LayoutInflater _inflater) {
        // Passes no parent, so nothing is attached and no parent-derived layout parameters are
        // applied to the inflated root.
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderHeaderBinding inflate(@NonNull android.view.LayoutInflater _inflater, @Nullable Object component) {
        return (OrderHeaderBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.order_header, null, false, component);
    }
    public static OrderHeaderBinding bind(@NonNull View _view) {
        // Wraps a view that is already inflated instead of creating a new one, using the default
        // component.
        return bind(_view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderHeaderBinding bind(@NonNull View _view, @Nullable Object component) {
        // Hands the view and the header layout id to the base class's bind and casts whatever
        // binding it returns.
        return (OrderHeaderBinding) bind(component, _view, R.layout.order_header);
    }

}
