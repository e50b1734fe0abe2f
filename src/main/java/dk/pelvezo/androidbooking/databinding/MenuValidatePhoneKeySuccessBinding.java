/*
 * Abstract base for the phone-key success screen. It exposes the header container, label and left
 * image, a content view, the content container and the root, and holds the bindable view model.
 * The static inflate and bind overloads all target menu_validate_phone_key_success and return the
 * concrete binding class. The overloads that take no component use DataBindingUtil's default
 * component. Subclasses supply setViewModel.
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

import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKeySuccess.MenuValidatePhoneKeySuccessViewModel;

public abstract class MenuValidatePhoneKeySuccessBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A plain view here, not an included binding, so it carries no bindings of its own.
     */
    @NonNull
    public final android.view.View content;
    @NonNull
    public final android.widget.FrameLayout menuContentContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout menuHeaderContainer;
    @NonNull
    public final android.widget.TextView menuHeaderLabel;
    /**
     * The image that the subclass wires as the back action.
     */
    @NonNull
    public final android.widget.ImageView menuHeaderLeftAction;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout menuRoot;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    protected MenuValidatePhoneKeySuccessViewModel mViewModel;
    protected MenuValidatePhoneKeySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View content
        , android.widget.FrameLayout menuContentContainer
        , androidx.constraintlayout.widget.ConstraintLayout menuHeaderContainer
        , android.widget.TextView menuHeaderLabel
        , android.widget.ImageView menuHeaderLeftAction
        , androidx.constraintlayout.widget.ConstraintLayout menuRoot
        ) {
        // _localFieldCount sets how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.menuContentContainer = menuContentContainer;
        this.menuHeaderContainer = menuHeaderContainer;
        this.menuHeaderLabel = menuHeaderLabel;
        this.menuHeaderLeftAction = menuHeaderLeftAction;
        this.menuRoot = menuRoot;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable MenuValidatePhoneKeySuccessViewModel viewModel);
    @Nullable
    public MenuValidatePhoneKeySuccessViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MenuValidatePhoneKeySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuValidatePhoneKeySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout. root supplies layout parameters and receives the view only when
        // attachToRoot is true.
        return ViewDataBinding.<MenuValidatePhoneKeySuccessBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.menu_validate_phone_key_success, root, attachToRoot, component);
    }
    @NonNull
    public static MenuValidatePhoneKeySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuValidatePhoneKeySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller places the returned root itself.
        return ViewDataBinding.<MenuValidatePhoneKeySuccessBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.menu_validate_phone_key_success, null, false, component);
    }
    @NonNull
    public static MenuValidatePhoneKeySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuValidatePhoneKeySuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout, since the binding is looked up
        // by that layout id.
        return (MenuValidatePhoneKeySuccessBinding)bind(component, view, dk.pelvezo.androidbooking.R.layout.menu_validate_phone_key_success);
    }
}
