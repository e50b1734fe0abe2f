/*
 * Gives typed access to the busy LinearLayout of the busy layout and to the BusyMarkerViewModel
 * that is bound to it. The static factories hand R.layout.busy to ViewDataBinding to obtain the
 * concrete binding, and a subclass implements setViewModel.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.BusyMarkerViewModel;

public abstract class BusyBinding extends ViewDataBinding {

    public final LinearLayout busy;

    @Bindable
    protected BusyMarkerViewModel mViewModel;

    protected BusyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout busy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busy = busy;
    }

    public abstract void setViewModel(@Nullable BusyMarkerViewModel viewModel);

    @Nullable
    public BusyMarkerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BusyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is
        // returned detached.
        return ViewDataBinding.<BusyBinding>inflateInternal(inflater, R.layout.busy, root, attachToRoot, component);
    }

    @NonNull
    public static BusyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned detached and without layout parameters from a
        // container.
        return ViewDataBinding.<BusyBinding>inflateInternal(inflater, R.layout.busy, null, false, component);
    }

    public static BusyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a busy layout, and the library result is cast to this
        // abstract type.
        return (BusyBinding)bind(component, view, R.layout.busy);
    }
}
