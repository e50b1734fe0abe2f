/*
 * Declares the binding type for the main_order_category_selector layout. It exposes three of the
 * layout's views as public fields (the caption TextView, the price-info LinearLayout and the
 * RecyclerView) and holds the MainOrderCategorySelectorViewModel. The non-deprecated inflate and
 * bind overloads forward to the deprecated ones with DataBindingUtil's default component. Those
 * pass the layout id to ViewDataBinding.inflateInternal or bind and cast the result to this type.
 * Storing the view model and observing its changes is left to the abstract setViewModel of a
 * subclass.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("WeakerAccess")  // Data binding
public abstract class MainOrderCategorySelectorBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from views the subclass finds in the inflated layout, and
     * final afterwards.
     */
    public final android.widget.TextView categorySelectorCaption;
    public final android.widget.LinearLayout categorySelectorPriceInfo;
    public final androidx.recyclerview.widget.RecyclerView categorySelectorRecyclerview;
    @Bindable
    protected dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategorySelectorViewModel mViewModel;

    /**
     * The subclass passes its observable slot count and the three views already cast to their
     * types.
     */
    protected MainOrderCategorySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView categorySelectorCaption, android.widget.LinearLayout categorySelectorPriceInfo, androidx.recyclerview.widget.RecyclerView categorySelectorRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categorySelectorCaption = categorySelectorCaption;
        this.categorySelectorPriceInfo = categorySelectorPriceInfo;
        this.categorySelectorRecyclerview = categorySelectorRecyclerview;
    }

    /**
     * Null until setViewModel has been called with a value.
     */
    public @Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategorySelectorViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation is responsible for storing the value, listening to it and scheduling a
     * rebind.
     */
    public abstract void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategorySelectorViewModel viewModel);

    @SuppressWarnings("UnusedReturnValue")
    @NonNull
    public static MainOrderCategorySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
    @SuppressWarnings("UnusedReturnValue")
    @NonNull
    @Deprecated
    public static MainOrderCategorySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// attachToRoot true also adds the inflated view to root, and the binding is returned
		// either way.
		return (MainOrderCategorySelectorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_order_category_selector, root, attachToRoot, bindingComponent);
	}
    @SuppressWarnings("UnusedReturnValue")
    @NonNull
    public static MainOrderCategorySelectorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @SuppressWarnings("UnusedReturnValue")
    @NonNull
    @Deprecated
    public static MainOrderCategorySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and attachToRoot false, so the returned view is detached.
		return (MainOrderCategorySelectorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_order_category_selector, null, false, bindingComponent);
	}
    @SuppressWarnings("UnusedReturnValue")
    public static MainOrderCategorySelectorBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @SuppressWarnings("UnusedReturnValue")
    @Deprecated
    public static MainOrderCategorySelectorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds an existing view inflated from main_order_category_selector instead of inflating a
		// new one.
		return (MainOrderCategorySelectorBinding)bind(bindingComponent, view, dk.pelvezo.androidbooking.R.layout.main_order_category_selector);
	}

}
