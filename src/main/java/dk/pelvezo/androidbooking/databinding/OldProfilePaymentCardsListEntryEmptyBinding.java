/*
 * Declares the bindable surface for the empty-row layout of the payment cards list: a protected
 * row view model slot that a concrete subclass fills, a getter that returns it, and static
 * factories. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts. Those counterparts call inflateInternal or
 * bind with the old_profile_payment_cards_list_entry_empty layout id. The three-argument inflate
 * can attach to a parent, while the one-argument form inflates with no parent and never attaches.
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

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.ProfilePaymentCardsListItemViewModel;

public abstract class OldProfilePaymentCardsListEntryEmptyBinding extends ViewDataBinding {
  @Bindable
  protected ProfilePaymentCardsListItemViewModel mRowViewModel;

  protected OldProfilePaymentCardsListEntryEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRowViewModel(ProfilePaymentCardsListItemViewModel rowViewModel);

  public ProfilePaymentCardsListItemViewModel getRowViewModel() {
    return mRowViewModel;
  }

  @NonNull
  public static OldProfilePaymentCardsListEntryEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfilePaymentCardsListEntryEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true, then returns the binding for the new root view.
    return ViewDataBinding.<OldProfilePaymentCardsListEntryEmptyBinding>inflateInternal(inflater, R.layout.old_profile_payment_cards_list_entry_empty, root, attachToRoot, component);
  }

  @NonNull
  public static OldProfilePaymentCardsListEntryEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OldProfilePaymentCardsListEntryEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no parent layout params and is returned unattached.
    return ViewDataBinding.<OldProfilePaymentCardsListEntryEmptyBinding>inflateInternal(inflater, R.layout.old_profile_payment_cards_list_entry_empty, null, false, component);
  }

  public static OldProfilePaymentCardsListEntryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldProfilePaymentCardsListEntryEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of old_profile_payment_cards_list_entry_empty.
    return (OldProfilePaymentCardsListEntryEmptyBinding)bind(component, view, R.layout.old_profile_payment_cards_list_entry_empty);
  }
}
