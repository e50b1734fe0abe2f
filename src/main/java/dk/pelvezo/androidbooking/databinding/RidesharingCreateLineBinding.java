/*
 * Gives typed access to two views of the ridesharing_create_line layout, the left-icon frame and
 * the forward-arrow image, plus the RideSharingCreateLineViewModel bound to one row. The inflate
 * and bind overloads hand the layout id to ViewDataBinding, and a concrete subclass implements
 * setRowViewModel and the updates. Overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel;

public abstract class RidesharingCreateLineBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout ridesharingCreateLeftIcon;

    @NonNull
    public final ImageView ridesharingCreateLineForwardIcon;

    /**
     * Returned by getRowViewModel; null until the subclass stores a row model, which is also the
     * state after setRowViewModel(null).
     */
    @Bindable
    protected RideSharingCreateLineViewModel mRowViewModel;

    protected RidesharingCreateLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout ridesharingCreateLeftIcon, ImageView ridesharingCreateLineForwardIcon) {
        // The local field count passed up sizes the table of observable slots the subclass
        // registers row-model changes in.
        super(_bindingComponent, _root, _localFieldCount);
        this.ridesharingCreateLeftIcon = ridesharingCreateLeftIcon;
        this.ridesharingCreateLineForwardIcon = ridesharingCreateLineForwardIcon;
    }

    /**
     * Accepts null, which detaches the row from whatever model it showed before.
     */
    public abstract void setRowViewModel(@Nullable RideSharingCreateLineViewModel rowViewModel);

    @Nullable
    public RideSharingCreateLineViewModel getRowViewModel() {
        return mRowViewModel;
    }

    @NonNull
    public static RidesharingCreateLineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RidesharingCreateLineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Calls inflateInternal with the row layout id; a different id would not yield a
        // RidesharingCreateLineBinding.
        return ViewDataBinding.<RidesharingCreateLineBinding>inflateInternal(inflater, R.layout.ridesharing_create_line, root, attachToRoot, component);
    }

    @NonNull
    public static RidesharingCreateLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RidesharingCreateLineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment, so the caller must place the returned binding's root view
        // into a hierarchy itself.
        return ViewDataBinding.<RidesharingCreateLineBinding>inflateInternal(inflater, R.layout.ridesharing_create_line, null, false, component);
    }

    public static RidesharingCreateLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RidesharingCreateLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The row layout id selects the binding built over an already-inflated row view, which is
        // then cast down to this abstract type.
        return (RidesharingCreateLineBinding)bind(component, view, R.layout.ridesharing_create_line);
    }
}
