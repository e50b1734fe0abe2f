/*
 * Declares the binding for the phone registration validation code layout. It exposes its back
 * button, headline views, root, Pinview code entry and busy indicator as final fields, plus two
 * bindable model slots whose setters a concrete subclass supplies. Every bind and inflate overload
 * ends in the data binding library's lookup or inflation for
 * R.layout.phone_registration_validation_code. Overloads given no component use DataBindingUtil's
 * default one.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.goodiebag.pinview.Pinview;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.CountryPickerViewModel;
import dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationValidationCodeViewModel;

public abstract class PhoneRegistrationValidationCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView headline;
    @NonNull
    public final RelativeLayout headlineLine;
    @NonNull
    public final RelativeLayout phoneRegistrationRoot;
    @NonNull
    public final Pinview pinview;
    @NonNull
    public final LinearLayout registerBusy;
    /**
     * The getters return these fields directly; the fields stay null until assigned.
     */
    @Bindable
    protected CountryPickerViewModel mCountryPickerViewModel;
    @Bindable
    protected OldPhoneRegistrationValidationCodeViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register. The
     * views arrive already resolved and are stored unchanged.
     */
    protected PhoneRegistrationValidationCodeBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, ImageView back, TextView headline, RelativeLayout headlineLine,
                                                     RelativeLayout phoneRegistrationRoot, Pinview pinview, LinearLayout registerBusy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.headline = headline;
        this.headlineLine = headlineLine;
        this.phoneRegistrationRoot = phoneRegistrationRoot;
        this.pinview = pinview;
        this.registerBusy = registerBusy;
    }

    /**
     * Binds an already inflated view, using the default component from DataBindingUtil.
     */
    public static PhoneRegistrationValidationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static PhoneRegistrationValidationCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the library's binding for this layout id; the Object-typed component is passed
        // through unchanged.
        return (PhoneRegistrationValidationCodeBinding) bind(bindingComponent, view, R.layout.phone_registration_validation_code);
    }

    @NonNull
    public static PhoneRegistrationValidationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated component
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneRegistrationValidationCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies only layout params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PhoneRegistrationValidationCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object bindingComponent) {
        // Passes a null root and false, so the returned root view has no parent.
        return (PhoneRegistrationValidationCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.phone_registration_validation_code, null, false, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PhoneRegistrationValidationCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same inflation, but with the caller's root and attach choice passed through.
        return (PhoneRegistrationValidationCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.phone_registration_validation_code, root, attachToRoot, bindingComponent);
    }

    public abstract void setCountryPickerViewModel(@Nullable CountryPickerViewModel CountryPickerViewModel);

    public abstract void setViewModel(@Nullable OldPhoneRegistrationValidationCodeViewModel ViewModel);

    @Nullable
    public CountryPickerViewModel getCountryPickerViewModel() {
        return mCountryPickerViewModel;
    }

    @Nullable
    public OldPhoneRegistrationValidationCodeViewModel getViewModel() {
        return mViewModel;
    }
}
