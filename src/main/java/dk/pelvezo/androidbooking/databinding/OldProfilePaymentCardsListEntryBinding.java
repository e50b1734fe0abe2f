/*
 * Base type for a payment-card list row binding. It exposes the arrow and card logo views, holds
 * the row view model, and provides static factories that inflate or bind the row layout.
 * OldProfilePaymentCardsListEntryBindingImpl supplies setRowViewModel. Each factory casts the
 * binding the library returns for the row layout to this type.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.ProfilePaymentCardsListItemViewModel;

public abstract class OldProfilePaymentCardsListEntryBinding extends ViewDataBinding {

    /**
     * Public, so callers can reach both image views directly.
     */
    public final ImageView arrow;
    public final ImageView cardLogo;
    @Bindable
    protected ProfilePaymentCardsListItemViewModel mRowViewModel;

    /**
     * _localFieldCount is the number of observation slots the subclass reserves.
     */
    protected OldProfilePaymentCardsListEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, ImageView cardLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.cardLogo = cardLogo;
    }
    public abstract void setRowViewModel(@Nullable ProfilePaymentCardsListItemViewModel RowViewModel);

    @Nullable
    public ProfilePaymentCardsListItemViewModel getRowViewModel() {
        return mRowViewModel;
    }

    @NonNull
    public static OldProfilePaymentCardsListEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload that takes a component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldProfilePaymentCardsListEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OldProfilePaymentCardsListEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.old_profile_payment_cards_list_entry, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OldProfilePaymentCardsListEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent's layout parameters are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldProfilePaymentCardsListEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (OldProfilePaymentCardsListEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.old_profile_payment_cards_list_entry, null, false, bindingComponent);
    }
    @NonNull
    public static OldProfilePaymentCardsListEntryBinding bind(@NonNull View view) {
        // The view should come from the row layout; the cast fails if the library returns a
        // binding of another type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldProfilePaymentCardsListEntryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OldProfilePaymentCardsListEntryBinding)bind(bindingComponent, view, R.layout.old_profile_payment_cards_list_entry);
    }
}
