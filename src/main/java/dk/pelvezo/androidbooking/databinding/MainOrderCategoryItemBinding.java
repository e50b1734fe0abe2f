/*
 * Declares the binding type for the main_order_category_item layout, holding the
 * MainOrderCategoryItemViewModel it displays, with static factories that inflate the layout or
 * bind an existing view. The non-deprecated inflate and bind overloads pass DataBindingUtil's
 * default component to their deprecated counterparts. Those call ViewDataBinding.inflateInternal
 * or bind with the layout id and cast the result to this type. setViewModel is left abstract, so
 * the concrete subclass decides how the value is stored and observed.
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
public abstract class MainOrderCategoryItemBinding extends ViewDataBinding {

    /**
     * Read by getViewModel and the subclass. Only the subclass's setViewModel writes it.
     */
    @Bindable
    protected dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategoryItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass will register listeners in.
     */
    protected MainOrderCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public @Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategoryItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategoryItemViewModel viewModel);

    @SuppressWarnings("UnusedReturnValue")
    @NonNull
    public static MainOrderCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When attachToRoot is true, the inflated view is added to root as well as being returned
		// inside the binding.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
    @SuppressWarnings("UnusedReturnValue")
    @NonNull
    @Deprecated
    public static MainOrderCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (MainOrderCategoryItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_order_category_item, root, attachToRoot, bindingComponent);
	}
    @SuppressWarnings("UnusedReturnValue")
    @NonNull
    public static MainOrderCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @SuppressWarnings("UnusedReturnValue")
    @NonNull
    @Deprecated
    public static MainOrderCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflating with no parent and attachToRoot false returns a detached view, so the root
		// element's layout params are not resolved against any parent.
		return (MainOrderCategoryItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_order_category_item, null, false, bindingComponent);
	}
    @SuppressWarnings("UnusedReturnValue")
    public static MainOrderCategoryItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @SuppressWarnings("UnusedReturnValue")
    @Deprecated
    public static MainOrderCategoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Both bind overloads work on an already inflated view of main_order_category_item instead
		// of inflating a new one.
		return (MainOrderCategoryItemBinding)bind(bindingComponent, view, dk.pelvezo.androidbooking.R.layout.main_order_category_item);
	}

}
