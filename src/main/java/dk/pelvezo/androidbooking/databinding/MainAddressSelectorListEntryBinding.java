/*
 * Abstract binding for one row of the address-selector lists. It holds the row's TextView and its
 * AddressSelectorAbstractListItemViewModel, and offers static inflate and bind factories for the
 * main_address_selector_list_entry layout. Subclasses implement setViewModel and store the model
 * in mViewModel. The overloads without a component pass DataBindingUtil's default component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorAbstractListItemViewModel;

public abstract class MainAddressSelectorListEntryBinding extends ViewDataBinding {
    @NonNull
    public final TextView flightPlansEntryTextTime;

    /**
     * Written by the subclass's setViewModel and read by getViewModel and by the row's click
     * callbacks at event time; it may be null.
     */
    @Bindable
    protected AddressSelectorAbstractListItemViewModel mViewModel;

    protected MainAddressSelectorListEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView flightPlansEntryTextTime) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept final so subclasses can write the row text into this view directly.
        this.flightPlansEntryTextTime = flightPlansEntryTextTime;
    }

    public abstract void setViewModel(@Nullable AddressSelectorAbstractListItemViewModel viewModel);

    @Nullable
    public AddressSelectorAbstractListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainAddressSelectorListEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
	public static MainAddressSelectorListEntryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// inflateInternal inflates the row layout into root, attaching it only when attachToRoot
		// is true, and returns its binding cast to this type.
		return (MainAddressSelectorListEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_address_selector_list_entry, root, attachToRoot, bindingComponent);
	}

    @NonNull
    public static MainAddressSelectorListEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
	public static MainAddressSelectorListEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and does not attach, so the caller must add the returned root
		// view somewhere itself.
		return (MainAddressSelectorListEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_address_selector_list_entry, null, false, bindingComponent);
	}

    public static MainAddressSelectorListEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainAddressSelectorListEntryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from main_address_selector_list_entry, instead of
        // inflating a new one.
        return (MainAddressSelectorListEntryBinding)bind(bindingComponent, view, R.layout.main_address_selector_list_entry);
    }
}
