/*
 * Abstract binding for the payment selector layout. It holds the container, the add-card button,
 * the header, the list and the hidden-cards warning text as public final fields, plus the bound
 * PaymentSelectorViewModel, whose setter each subclass supplies. The static inflate overloads
 * create the tree from R.layout.main_payment_selector, and bind attaches to an existing view. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorViewModel;

public abstract class MainPaymentSelectorBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final Button paymentSelectorAddCard;
    @NonNull
    public final TextView paymentSelectorHeader;
    @NonNull
    public final ListView paymentSelectorList;
    @NonNull
    public final TextView paymentSelectorWarnHiddenCards;
    @Bindable
    protected PaymentSelectorViewModel mViewModel;

    protected MainPaymentSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout linearLayout, Button paymentSelectorAddCard, TextView paymentSelectorHeader,
        ListView paymentSelectorList, TextView paymentSelectorWarnHiddenCards) {
        // _localFieldCount sizes the slots the subclass uses for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.paymentSelectorAddCard = paymentSelectorAddCard;
        this.paymentSelectorHeader = paymentSelectorHeader;
        this.paymentSelectorList = paymentSelectorList;
        this.paymentSelectorWarnHiddenCards = paymentSelectorWarnHiddenCards;
    }

    public abstract void setViewModel(PaymentSelectorViewModel viewModel);

    public PaymentSelectorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainPaymentSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. If attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainPaymentSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainPaymentSelectorBinding>inflateInternal(inflater, R.layout.main_payment_selector, root, attachToRoot, component);
    }

    @NonNull
    public static MainPaymentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainPaymentSelectorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and never attaches the result.
        return ViewDataBinding.<MainPaymentSelectorBinding>inflateInternal(inflater, R.layout.main_payment_selector, null, false, component);
    }

    @NonNull
    public static MainPaymentSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainPaymentSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from the payment selector layout.
        return (MainPaymentSelectorBinding)bind(component, view, R.layout.main_payment_selector);
    }
}
