/*
 * Declares the typed binding for the old_profile_payment_cards layout. Public final fields expose
 * five views handed in by a subclass, two @Bindable fields hold a payment-cards view model and a
 * signed-out sub view model, and static inflate and bind helpers create a binding for that layout.
 * Subclasses supply the two setters. The getters only return the stored fields, which stay null
 * until set.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;

public abstract class OldProfilePaymentCardsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout addCardRow;
    @NonNull
    public final View bugFixBottomCutOff;
    @NonNull
    public final TextView buttonTermsAndConditions;
    @NonNull
    public final LinearLayout cardsListView;
    @NonNull
    public final LinearLayout paymentCardsRootLinearLayout;
    // variables
    @Bindable
    protected dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfilePaymentCardsViewModel mViewModel;
    @Bindable
    protected dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel mSubViewModel;
    /**
     * _localFieldCount is the number of observable fields the subclass will register; the views
     * arrive already cast and are stored as given.
     */
    protected OldProfilePaymentCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addCardRow
        , View bugFixBottomCutOff
        , android.widget.TextView buttonTermsAndConditions
        , android.widget.LinearLayout cardsListView
        , android.widget.LinearLayout paymentCardsRootLinearLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardRow = addCardRow;
        this.bugFixBottomCutOff = bugFixBottomCutOff;
        this.buttonTermsAndConditions = buttonTermsAndConditions;
        this.cardsListView = cardsListView;
        this.paymentCardsRootLinearLayout = paymentCardsRootLinearLayout;
    }
    // variable getters and setters
    public abstract void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfilePaymentCardsViewModel ViewModel) ;
    /**
     * Returns whatever the subclass's setViewModel last stored, or null before any call.
     */
    @Nullable
    public dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfilePaymentCardsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setSubViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel SubViewModel) ;
    /**
     * Returns whatever setSubViewModel last stored, or null before any call.
     */
    @Nullable
    public dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel getSubViewModel() {
        return mSubViewModel;
    }
    // static variable inflate
    @NonNull
    public static OldProfilePaymentCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OldProfilePaymentCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates old_profile_payment_cards and returns its binding; with
        // attachToRoot false the view is not added to root, which then only supplies layout
        // parameters.
        return (OldProfilePaymentCardsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.old_profile_payment_cards, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OldProfilePaymentCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OldProfilePaymentCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root with attachToRoot false, so the new view has no parent.
        return (OldProfilePaymentCardsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.old_profile_payment_cards, null, false, bindingComponent);
    }
    // static variable bind
    @NonNull
    public static OldProfilePaymentCardsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OldProfilePaymentCardsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which binding type to build for a view inflated from
        // old_profile_payment_cards.
        return (OldProfilePaymentCardsBinding)bind(bindingComponent, view, R.layout.old_profile_payment_cards);
    }
}
