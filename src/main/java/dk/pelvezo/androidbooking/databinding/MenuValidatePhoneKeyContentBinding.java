/*
 * Abstract base for the phone-key menu's content layout. It exposes the PIN entry view and the
 * title, and holds the bindable view model. All of the static inflate and bind overloads lead to
 * menu_validate_phone_key_content, either inflating it or wrapping an existing view, and return
 * the concrete binding class. The overloads that take no component pass DataBindingUtil's default
 * component. Subclasses implement setViewModel to store the model and schedule a rebind.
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

import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKey.MenuValidatePhoneKeyViewModel;

public abstract class MenuValidatePhoneKeyContentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.goodiebag.pinview.Pinview menuValidatePhoneKeyPinView;
    @NonNull
    public final android.widget.TextView menuValidatePhoneKeyTitle;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected MenuValidatePhoneKeyViewModel mViewModel;
    protected MenuValidatePhoneKeyContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.goodiebag.pinview.Pinview menuValidatePhoneKeyPinView
        , android.widget.TextView menuValidatePhoneKeyTitle
        ) {
        // _localFieldCount tells the superclass how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.menuValidatePhoneKeyPinView = menuValidatePhoneKeyPinView;
        this.menuValidatePhoneKeyTitle = menuValidatePhoneKeyTitle;
    }
    public abstract void setViewModel(@Nullable MenuValidatePhoneKeyViewModel viewModel);
    @Nullable
    public MenuValidatePhoneKeyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MenuValidatePhoneKeyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuValidatePhoneKeyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. root supplies layout parameters and, when
        // attachToRoot is true, receives the inflated view.
        return ViewDataBinding.<MenuValidatePhoneKeyContentBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.menu_validate_phone_key_content, root, attachToRoot, component);
    }
    @NonNull
    public static MenuValidatePhoneKeyContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuValidatePhoneKeyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return ViewDataBinding.<MenuValidatePhoneKeyContentBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.menu_validate_phone_key_content, null, false, component);
    }
    @NonNull
    public static MenuValidatePhoneKeyContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuValidatePhoneKeyContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout; the binding is looked up by
        // that layout id.
        return (MenuValidatePhoneKeyContentBinding)bind(component, view, dk.pelvezo.androidbooking.R.layout.menu_validate_phone_key_content);
    }
}
