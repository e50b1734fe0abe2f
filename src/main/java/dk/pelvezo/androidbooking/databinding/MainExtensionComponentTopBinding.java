/*
 * Declares the typed view handle and the view-model slot for the main_extension_component_top
 * layout, plus static entry points that either inflate that layout or attach to an already
 * inflated view. Every inflate overload ends in inflateInternal with this layout's resource id,
 * and every bind overload ends in the base bind with that same id. A subclass supplies
 * setViewModel and the work that moves view-model data into the views.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class MainExtensionComponentTopBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView drawerTopIcon;
    /**
     * Written by the subclass's setViewModel and read by getViewModel and the subclass's click
     * callback; null until set.
     */
    @Bindable
    protected dk.pelvezo.androidbooking.gui.viewmodel.main.extension.MainExtensionComponentTopViewModel mViewModel;
    public abstract void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.extension.MainExtensionComponentTopViewModel viewModel);
    @Nullable
    public dk.pelvezo.androidbooking.gui.viewmodel.main.extension.MainExtensionComponentTopViewModel getViewModel() {
        return mViewModel;
    }
    // inflate
    @NonNull
    public static MainExtensionComponentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new view is added
        // to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainExtensionComponentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MainExtensionComponentTopBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_extension_component_top, root, attachToRoot, component);
    }
    @NonNull
    public static MainExtensionComponentTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainExtensionComponentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // itself.
        return androidx.databinding.ViewDataBinding.<MainExtensionComponentTopBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_extension_component_top, null, false, component);
    }
    // bind
    @NonNull
    public static MainExtensionComponentTopBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainExtensionComponentTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from main_extension_component_top.
        return (MainExtensionComponentTopBinding)bind(component, view, dk.pelvezo.androidbooking.R.layout.main_extension_component_top);
    }
    protected MainExtensionComponentTopBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView drawerTopIcon
        ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerTopIcon = drawerTopIcon;
    }
}
