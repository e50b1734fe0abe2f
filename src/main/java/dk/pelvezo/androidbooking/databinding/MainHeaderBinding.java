/*
 * Declares typed handles for the views with ids in the main_header layout and a slot for its
 * MainHeaderViewModel, plus static ways to inflate that layout or attach to an existing view. The
 * protected constructor receives all thirteen references from a subclass, which also implements
 * setViewModel and the work that moves view-model data into these views; this class only stores
 * them. mainOrderLaterProgress is itself a binding rather than a view, so the progress part of the
 * header is reached through that binding's own fields.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class MainHeaderBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView mainHeaderCentralLogo;
    /**
     * A ConstraintLayout Barrier is a layout helper that positions other views and draws nothing;
     * the left and right icon barriers below are typed only as View.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier mainHeaderCentralLogoBarrier;
    @NonNull
    public final android.widget.ImageView mainHeaderCentralOpenCloseArrow;
    @NonNull
    public final android.widget.TextView mainHeaderCentralText;
    /**
     * The counter's background and its text are separate views.
     */
    @NonNull
    public final android.view.View mainHeaderCircleCounterBackground;
    @NonNull
    public final android.widget.TextView mainHeaderCircleCounterText;
    @NonNull
    public final android.widget.ImageView mainHeaderLeftButton;
    @NonNull
    public final android.view.View mainHeaderLeftIconBarrier;
    @NonNull
    public final android.widget.ImageView mainHeaderMenu;
    @NonNull
    public final android.view.View mainHeaderRightIconBarrier;
    /**
     * A nested binding for an included layout rather than a plain view; reach its views through
     * its own fields.
     */
    @NonNull
    public final dk.pelvezo.androidbooking.databinding.MainOrderCommonOrderHeaderProgressBinding mainOrderLaterProgress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relativeLayout;
    @NonNull
    public final android.widget.TextView textView4;
    /**
     * Written by the subclass's setViewModel; getViewModel returns the value last set, or null
     * before any.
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
    public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same path as the other overloads but with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MainHeaderBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_header, root, attachToRoot, component);
    }
    @NonNull
    public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach; the caller places the returned root.
        return androidx.databinding.ViewDataBinding.<MainHeaderBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.main_header, null, false, component);
    }
    // bind
    @NonNull
    public static MainHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for view, so the view must come from main_header.
        return (MainHeaderBinding)bind(component, view, dk.pelvezo.androidbooking.R.layout.main_header);
    }
    protected MainHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView mainHeaderCentralLogo
        , androidx.constraintlayout.widget.Barrier mainHeaderCentralLogoBarrier
        , android.widget.ImageView mainHeaderCentralOpenCloseArrow
        , android.widget.TextView mainHeaderCentralText
        , android.view.View mainHeaderCircleCounterBackground
        , android.widget.TextView mainHeaderCircleCounterText
        , android.widget.ImageView mainHeaderLeftButton
        , android.view.View mainHeaderLeftIconBarrier
        , android.widget.ImageView mainHeaderMenu
        , android.view.View mainHeaderRightIconBarrier
        , dk.pelvezo.androidbooking.databinding.MainOrderCommonOrderHeaderProgressBinding mainOrderLaterProgress
        , androidx.constraintlayout.widget.ConstraintLayout relativeLayout
        , android.widget.TextView textView4
        ) {
        // _localFieldCount is the number of observable slots the subclass needs; the view
        // references are then stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainHeaderCentralLogo = mainHeaderCentralLogo;
        this.mainHeaderCentralLogoBarrier = mainHeaderCentralLogoBarrier;
        this.mainHeaderCentralOpenCloseArrow = mainHeaderCentralOpenCloseArrow;
        this.mainHeaderCentralText = mainHeaderCentralText;
        this.mainHeaderCircleCounterBackground = mainHeaderCircleCounterBackground;
        this.mainHeaderCircleCounterText = mainHeaderCircleCounterText;
        this.mainHeaderLeftButton = mainHeaderLeftButton;
        this.mainHeaderLeftIconBarrier = mainHeaderLeftIconBarrier;
        this.mainHeaderMenu = mainHeaderMenu;
        this.mainHeaderRightIconBarrier = mainHeaderRightIconBarrier;
        this.mainOrderLaterProgress = mainOrderLaterProgress;
        this.relativeLayout = relativeLayout;
        this.textView4 = textView4;
    }
}
