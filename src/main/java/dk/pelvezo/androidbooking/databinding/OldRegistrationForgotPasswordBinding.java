/*
 * Declares the binding for the old_registration_forgot_password layout. Public final fields hold
 * the seven mapped views, mViewModel holds the bound RegistrationForgotPasswordViewModel, and
 * setViewModel is left to a concrete subclass. Static inflate and bind methods create the binding
 * from a new or existing view, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationForgotPasswordViewModel;

public abstract class OldRegistrationForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RelativeLayout buttonLine;
    @NonNull
    public final EditText email;
    @NonNull
    public final TextView headline;
    @NonNull
    public final RelativeLayout headlineLine;
    @NonNull
    public final TextView next;
    @NonNull
    public final LinearLayout registerBusy;
    @Bindable
    protected RegistrationForgotPasswordViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its slots for observed fields. The
     * view arguments come from the subclass's mapped bindings array.
     */
    protected OldRegistrationForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , RelativeLayout buttonLine
        , EditText email
        , TextView headline
        , RelativeLayout headlineLine
        , TextView next
        , LinearLayout registerBusy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.buttonLine = buttonLine;
        this.email = email;
        this.headline = headline;
        this.headlineLine = headlineLine;
        this.next = next;
        this.registerBusy = registerBusy;
    }

    public abstract void setViewModel(@Nullable RegistrationForgotPasswordViewModel viewModel);

    @Nullable
    public RegistrationForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies the layout parameters for the inflated view, and attachToRoot decides whether
     * the view is also added to root.
     */
    @NonNull
    public static OldRegistrationForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldRegistrationForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OldRegistrationForgotPasswordBinding>inflateInternal(inflater, R.layout.old_registration_forgot_password, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view gets no parent layout
     * parameters.
     */
    @NonNull
    public static OldRegistrationForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldRegistrationForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OldRegistrationForgotPasswordBinding>inflateInternal(inflater, R.layout.old_registration_forgot_password, null, false, component);
    }
    /**
     * The view passed in must be the root of this layout, already inflated. The binding is created
     * around its existing children.
     */
    public static OldRegistrationForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OldRegistrationForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (OldRegistrationForgotPasswordBinding)bind(component, view, R.layout.old_registration_forgot_password);
    }
}
