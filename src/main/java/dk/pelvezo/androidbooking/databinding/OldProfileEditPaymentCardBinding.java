/*
 * Declares the typed binding for the old_profile_edit_payment_card layout. It holds the alias
 * field, the two card text views and the bindable view model, and offers static inflate and bind
 * entry points. A concrete subclass supplies setViewModel and fills the view fields through the
 * protected constructor.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;

public abstract class OldProfileEditPaymentCardBinding extends ViewDataBinding {
    @NonNull
    public final EditText paymentEditAlias;
    @NonNull
    public final TextView paymentEditCardExpiration;
    @NonNull
    public final TextView paymentEditCardNumber;
    @Bindable
    protected dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditPaymentCardViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observables the subclass tracks.
     */
    protected OldProfileEditPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText paymentEditAlias, TextView paymentEditCardExpiration, TextView paymentEditCardNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentEditAlias = paymentEditAlias;
        this.paymentEditCardExpiration = paymentEditCardExpiration;
        this.paymentEditCardNumber = paymentEditCardNumber;
    }
    public abstract void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditPaymentCardViewModel ViewModel);
    @Nullable
    public dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditPaymentCardViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component and delegates to the four-argument form.
     */
    @NonNull
    public static OldProfileEditPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldProfileEditPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and casts the resulting binding; the cast fails if
        // the layout maps to a different binding class.
        return (OldProfileEditPaymentCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.old_profile_edit_payment_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OldProfileEditPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldProfileEditPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so no parent layout params are applied to the
        // root view.
        return (OldProfileEditPaymentCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.old_profile_edit_payment_card, null, false, bindingComponent);
    }
    public static OldProfileEditPaymentCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OldProfileEditPaymentCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, checked against the same layout id.
        return (OldProfileEditPaymentCardBinding)bind(bindingComponent, view, R.layout.old_profile_edit_payment_card);
    }
}
