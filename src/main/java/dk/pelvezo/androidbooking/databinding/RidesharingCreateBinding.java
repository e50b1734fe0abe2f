/*
 * Gives typed access to the views of the ridesharing_create layout and to the
 * RideSharingCreateViewModel the layout binds. The static inflate and bind methods pass the layout
 * resource id to ViewDataBinding, which builds the concrete binding for that layout. That subclass
 * implements setViewModel and fills the view fields through the protected constructor. Each
 * overload without a component argument passes DataBindingUtil's default component on to its
 * deprecated counterpart.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel;

/**
 * Abstract because setViewModel and the view-update logic belong to the layout-specific subclass;
 * callers only need this type and its public view fields.
 */
public abstract class RidesharingCreateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView BackArrowImage;

    @NonNull
    public final RelativeLayout ridesharingCreateHeaderBack;

    @NonNull
    public final ImageView ridesharingCreateHeaderCentralImage;

    @NonNull
    public final RelativeLayout ridesharingCreateHeaderRoot;

    @NonNull
    public final LinearLayout ridesharingCreateLayout1;

    @NonNull
    public final View ridesharingCreateLayout12Divider;

    @NonNull
    public final Button ridesharingCreateMainButton;

    @NonNull
    public final TextView text;

    /**
     * Returned by getViewModel; it stays null until the subclass stores a model in it, so callers
     * of getViewModel must handle null.
     */
    @Bindable
    protected RideSharingCreateViewModel mViewModel;

    protected RidesharingCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView BackArrowImage, RelativeLayout ridesharingCreateHeaderBack,
        ImageView ridesharingCreateHeaderCentralImage, RelativeLayout ridesharingCreateHeaderRoot,
        LinearLayout ridesharingCreateLayout1, View ridesharingCreateLayout12Divider,
        Button ridesharingCreateMainButton, TextView text) {
        // The superclass keeps the binding component, the root view and the count of observable
        // slots the subclass will register changes through.
        super(_bindingComponent, _root, _localFieldCount);
        this.BackArrowImage = BackArrowImage;
        this.ridesharingCreateHeaderBack = ridesharingCreateHeaderBack;
        this.ridesharingCreateHeaderCentralImage = ridesharingCreateHeaderCentralImage;
        this.ridesharingCreateHeaderRoot = ridesharingCreateHeaderRoot;
        this.ridesharingCreateLayout1 = ridesharingCreateLayout1;
        this.ridesharingCreateLayout12Divider = ridesharingCreateLayout12Divider;
        this.ridesharingCreateMainButton = ridesharingCreateMainButton;
        this.text = text;
    }

    public abstract void setViewModel(@Nullable RideSharingCreateViewModel viewModel);

    @Nullable
    public RideSharingCreateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RidesharingCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The root is attached to only when attachToRoot is true; when it is false the root still
        // lets the inflater build layout parameters for the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RidesharingCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is what selects which concrete binding class inflateInternal creates; a
        // mismatched id would not produce this type.
        return ViewDataBinding.<RidesharingCreateBinding>inflateInternal(inflater, R.layout.ridesharing_create, root, attachToRoot, component);
    }

    @NonNull
    public static RidesharingCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RidesharingCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with no attachment gives a view without a parent, so the caller must add the
        // binding's root view to a hierarchy itself.
        return ViewDataBinding.<RidesharingCreateBinding>inflateInternal(inflater, R.layout.ridesharing_create, null, false, component);
    }

    public static RidesharingCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RidesharingCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding built over an already-inflated view, and the result is
        // cast down to this abstract type.
        return (RidesharingCreateBinding)bind(component, view, R.layout.ridesharing_create);
    }
}
