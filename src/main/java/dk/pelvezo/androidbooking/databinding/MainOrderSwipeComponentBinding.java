/*
 * Abstract binding for the swipe component layout. It exposes the layout's text view and swipeable
 * view as public fields and holds the bound view model, whose setter each concrete binding must
 * supply. Static inflate methods build the tree from R.layout.main_order_swipe_component, and bind
 * attaches to a view that already exists. The overloads without a component pass DataBindingUtil's
 * default component.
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
import dk.pelvezo.androidbooking.androidviews.SwipeableView;
import dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel;

public abstract class MainOrderSwipeComponentBinding extends ViewDataBinding {
    @NonNull
    public final TextView mainOrderSwipeText;
    @NonNull
    public final SwipeableView mainOrderSwipeable;
    @Bindable
    protected DefaultMainOrderSwipeComponentViewModel mViewModel;

    protected MainOrderSwipeComponentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView mainOrderSwipeText, SwipeableView mainOrderSwipeable) {
        // _localFieldCount sizes the slots for observed fields. The concrete subclass passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainOrderSwipeText = mainOrderSwipeText;
        this.mainOrderSwipeable = mainOrderSwipeable;
    }

    public abstract void setViewModel(DefaultMainOrderSwipeComponentViewModel viewModel);

    public DefaultMainOrderSwipeComponentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainOrderSwipeComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With a null root, the view
        // is inflated without a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainOrderSwipeComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainOrderSwipeComponentBinding>inflateInternal(inflater, R.layout.main_order_swipe_component, root, attachToRoot, component);
    }

    @NonNull
    public static MainOrderSwipeComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainOrderSwipeComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and never attaches the result.
        return ViewDataBinding.<MainOrderSwipeComponentBinding>inflateInternal(inflater, R.layout.main_order_swipe_component, null, false, component);
    }

    @NonNull
    public static MainOrderSwipeComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainOrderSwipeComponentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if the view was inflated from the swipe component layout.
        return (MainOrderSwipeComponentBinding)bind(component, view, R.layout.main_order_swipe_component);
    }
}
