/*
 * Holds the view references and the view-model slot for the layout that shows a Taxinet account
 * profile, and leaves setViewModel to a subclass. Every static inflate and bind method resolves to
 * the layout menu_profile_show_taxinet_account. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.AutoResizeTextView;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountShow.MenuProfileShowTaxinetAccountViewModel;

/**
 * The view fields are final and fixed at construction from the views a subclass maps out of the
 * layout.
 */
public abstract class MenuProfileShowTaxinetAccountBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout menuContentContainer;
    @NonNull
    public final ConstraintLayout menuHeaderContainer;
    @NonNull
    public final AutoResizeTextView menuHeaderLabel;
    @NonNull
    public final ImageView menuHeaderLeftAction;
    @NonNull
    public final ImageView menuHeaderRightAction;
    @NonNull
    public final ConstraintLayout menuRoot;
    @NonNull
    public final LinearLayout profileEmailLines;
    @NonNull
    public final Button submitButton;
    @Bindable
    protected MenuProfileShowTaxinetAccountViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views are stored exactly as passed in.
     */
    protected MenuProfileShowTaxinetAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout menuContentContainer, ConstraintLayout menuHeaderContainer, AutoResizeTextView menuHeaderLabel, ImageView menuHeaderLeftAction, ImageView menuHeaderRightAction, ConstraintLayout menuRoot, LinearLayout profileEmailLines, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuContentContainer = menuContentContainer;
        this.menuHeaderContainer = menuHeaderContainer;
        this.menuHeaderLabel = menuHeaderLabel;
        this.menuHeaderLeftAction = menuHeaderLeftAction;
        this.menuHeaderRightAction = menuHeaderRightAction;
        this.menuRoot = menuRoot;
        this.profileEmailLines = profileEmailLines;
        this.submitButton = submitButton;
    }

    /**
     * The subclass decides how the model reaches the views, and null is allowed.
     */
    public abstract void setViewModel(@Nullable MenuProfileShowTaxinetAccountViewModel viewModel);

    @Nullable
    public MenuProfileShowTaxinetAccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MenuProfileShowTaxinetAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuProfileShowTaxinetAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same layout id is used in every overload, so each factory yields a binding for this
        // one layout.
        return ViewDataBinding.<MenuProfileShowTaxinetAccountBinding>inflateInternal(inflater, R.layout.menu_profile_show_taxinet_account, root, attachToRoot, component);
    }
    @NonNull
    public static MenuProfileShowTaxinetAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuProfileShowTaxinetAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout params are not resolved against a
        // container.
        return ViewDataBinding.<MenuProfileShowTaxinetAccountBinding>inflateInternal(inflater, R.layout.menu_profile_show_taxinet_account, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static MenuProfileShowTaxinetAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuProfileShowTaxinetAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view with this layout id and narrows the result to this
        // type.
        return (MenuProfileShowTaxinetAccountBinding)bind(component, view, R.layout.menu_profile_show_taxinet_account);
    }
}
