/*
 * Declares the abstract data-binding holder for the old_registration_login layout. It holds public
 * final fields for eleven views, a bindable RegistrationLoginViewModel, and static factories. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * and the result is cast to this type.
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
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationLoginViewModel;

public abstract class OldRegistrationLoginBinding extends ViewDataBinding {

    /**
     * Stores the views a subclass has already resolved; localFieldCount is passed through to the
     * base class to size its observable subscriptions.
     */
    protected OldRegistrationLoginBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView back
        , RelativeLayout buttonLine
        , TextView buttonTermsAndConditions
        , EditText email
        , TextView headline
        , RelativeLayout headlineLine
        , ImageView imagePassword
        , TextView next
        , EditText password
        , RelativeLayout passwordLine
        , LinearLayout registerBusy
        ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.buttonLine = buttonLine;
        this.buttonTermsAndConditions = buttonTermsAndConditions;
        this.email = email;
        this.headline = headline;
        this.headlineLine = headlineLine;
        this.imagePassword = imagePassword;
        this.next = next;
        this.password = password;
        this.passwordLine = passwordLine;
        this.registerBusy = registerBusy;
    }

    @Bindable
    protected RegistrationLoginViewModel mViewModel;

    // binding views
    public final ImageView back;
    public final RelativeLayout buttonLine;
    public final TextView buttonTermsAndConditions;
    public final EditText email;
    public final TextView headline;
    public final RelativeLayout headlineLine;
    public final ImageView imagePassword;
    public final TextView next;
    public final EditText password;
    public final RelativeLayout passwordLine;
    public final LinearLayout registerBusy;


    public RegistrationLoginViewModel getViewModel() {
        return mViewModel;
    }

    /** bind variable */
    public abstract void setViewModel(@Nullable RegistrationLoginViewModel viewModel);
    /**
     * Uses the default binding component; root and attachToRoot follow the usual LayoutInflater
     * rules for layout parameters and attaching.
     */
    @NonNull
    public static OldRegistrationLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OldRegistrationLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the framework returns a subclass of this type for this layout id.
        return (OldRegistrationLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.old_registration_login, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static OldRegistrationLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OldRegistrationLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (OldRegistrationLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.old_registration_login, null, false, bindingComponent);
    }

    /**
     * Wraps a view hierarchy already inflated from this layout instead of inflating a new one,
     * using the default binding component.
     */
    public static OldRegistrationLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OldRegistrationLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OldRegistrationLoginBinding)bind(bindingComponent, view, R.layout.old_registration_login);
    }
}
