/*
 * Holds the view references and view-model slot for one booking-list row built from
 * menu_common_booking_list_entry. The static inflate methods create the row and its binding
 * through ViewDataBinding.inflateInternal, while the bind methods attach a binding to a view that
 * is already inflated. Both overloads without a component argument use DataBindingUtil's default
 * component. Subclasses must implement setViewModel.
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

public abstract class MenuCommonBookingListEntryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView menuPreBookListCurrency;
    @NonNull
    public final android.widget.TextView menuPreBookListLine1;
    @NonNull
    public final android.widget.TextView menuPreBookListLine2;
    @NonNull
    public final android.widget.TextView menuPreBookListPrice;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier menuPreBookListPriceBarrier;
    @NonNull
    public final android.widget.TextView menuPreBookingListEntryDate;
    @NonNull
    public final android.view.View menuPreBookingListEntryDateBackground;
    @NonNull
    public final android.widget.ImageView menuPreBookingListEntryRightArrow;
    @Bindable
    @Nullable
    protected dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListItemViewModel mViewModel;

    protected MenuCommonBookingListEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView menuPreBookListCurrency
        , android.widget.TextView menuPreBookListLine1
        , android.widget.TextView menuPreBookListLine2
        , android.widget.TextView menuPreBookListPrice
        , androidx.constraintlayout.widget.Barrier menuPreBookListPriceBarrier
        , android.widget.TextView menuPreBookingListEntryDate
        , android.view.View menuPreBookingListEntryDateBackground
        , android.widget.ImageView menuPreBookingListEntryRightArrow
    ) {
        // _localFieldCount is handed to ViewDataBinding as the number of observable fields the
        // concrete binding may register; each view reference is assigned once here and is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.menuPreBookListCurrency = menuPreBookListCurrency;
        this.menuPreBookListLine1 = menuPreBookListLine1;
        this.menuPreBookListLine2 = menuPreBookListLine2;
        this.menuPreBookListPrice = menuPreBookListPrice;
        this.menuPreBookListPriceBarrier = menuPreBookListPriceBarrier;
        this.menuPreBookingListEntryDate = menuPreBookingListEntryDate;
        this.menuPreBookingListEntryDateBackground = menuPreBookingListEntryDateBackground;
        this.menuPreBookingListEntryRightArrow = menuPreBookingListEntryRightArrow;
    }

    /**
     * Abstract here, so how the item view model is stored and when the row views are refreshed is
     * left to the concrete binding.
     */
    public abstract void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListItemViewModel ViewModel);

    @Nullable
    public dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MenuCommonBookingListEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row comes back unattached, which suits a RecyclerView
        // adapter that adds the view to the list itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuCommonBookingListEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<MenuCommonBookingListEntryBinding>inflateInternal(inflater, R.layout.menu_common_booking_list_entry, root, attachToRoot, component);
    }
    @NonNull
    public static MenuCommonBookingListEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuCommonBookingListEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent with attachToRoot false means no parent layout params are applied to the
        // row's root view.
        return ViewDataBinding.<MenuCommonBookingListEntryBinding>inflateInternal(inflater, R.layout.menu_common_booking_list_entry, null, false, component);
    }
    public static MenuCommonBookingListEntryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuCommonBookingListEntryBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id tells DataBinding which binding class to build for the given view; the
        // cast expects that view to have been inflated from menu_common_booking_list_entry.
        return (MenuCommonBookingListEntryBinding)bind(component, view, R.layout.menu_common_booking_list_entry);
    }
}
