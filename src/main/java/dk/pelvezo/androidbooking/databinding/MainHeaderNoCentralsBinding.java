/*
 * Declares the typed view handles for the main_header_no_centrals layout, an image, a text and
 * their ConstraintLayout, and a MainHeaderViewModel slot, along with static inflate and bind entry
 * points. It takes the same view model type as MainHeaderBinding, so one MainHeaderViewModel can
 * drive either header layout. Every inflate overload ends in inflateInternal with this layout's
 * resource id, and a subclass supplies setViewModel and the binding work.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class MainHeaderNoCentralsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView mainHeaderNoCentralsMoveMap;
    @NonNull
    public final android.widget.TextView mainHeaderNoCentralsText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; null until a view model is
     * assigned.
     */
    @Bindable
    protected dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel mViewModel;
    public abstract void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel viewModel);
    @Nullable
    public dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel getViewModel() {
        return mViewModel;
    }
    // inflate
    @NonNull
    public static MainHeaderNoCentralsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default binding component; attachToRoot decides whether the new view joins root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainHeaderNoCentralsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MainHeaderNoCentralsBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_header_no_centrals, root, attachToRoot, component);
    }
    @NonNull
    public static MainHeaderNoCentralsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainHeaderNoCentralsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached, with no parent to supply layout parameters.
        return androidx.databinding.ViewDataBinding.<MainHeaderNoCentralsBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_header_no_centrals, null, false, component);
    }
    // bind
    @NonNull
    public static MainHeaderNoCentralsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainHeaderNoCentralsBinding bind(@NonNull View view, @Nullable Object component) {
        // The caller must pass a view inflated from main_header_no_centrals for the cast to match.
        return (MainHeaderNoCentralsBinding)bind(component, view, dk.pelvezo.androidbooking.R.layout.main_header_no_centrals);
    }
    protected MainHeaderNoCentralsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView mainHeaderNoCentralsMoveMap
        , android.widget.TextView mainHeaderNoCentralsText
        , androidx.constraintlayout.widget.ConstraintLayout relativeLayout
        ) {
        // The base class receives the observable slot count; the three views are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainHeaderNoCentralsMoveMap = mainHeaderNoCentralsMoveMap;
        this.mainHeaderNoCentralsText = mainHeaderNoCentralsText;
        this.relativeLayout = relativeLayout;
    }
}
