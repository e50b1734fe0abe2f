/*
 * Gives typed access to the views and nested bindings of the android_booking_old layout, and holds
 * the OldMainViewModel that a concrete subclass pushes into them. The static inflate and bind
 * factories hand the layout id R.layout.android_booking_old to ViewDataBinding, which returns the
 * concrete binding for that layout. Callers first obtain an instance from a factory and then call
 * setViewModel. The subclass implements setViewModel, and getViewModel only reads back the stored
 * field.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainViewModel;

/**
 * Every public field is final and is set once in the constructor, so a binding keeps pointing at
 * the same view objects for its whole life.
 */
public abstract class AndroidBookingOldBinding extends ViewDataBinding {

    public final Button Book;

    public final Button CallCab;

    public final Button Cancel;

    public final Button Confirm;

    public final Button Done;

    public final RelativeLayout bottombar;

    public final RelativeLayout bottombarRight;

    /**
     * centrals, comment, locationInfo, mapViewHolder, options, order, orderMapButtonContainer and
     * taxiSelector are bindings of included layouts, not plain views, so their own fields are
     * reached through them.
     */
    public final CentralsBinding centrals;

    public final CommentBinding comment;

    public final AddressPickupBinding locationInfo;

    public final RelativeLayout mainBookButtonCallCab2;

    public final ImageView mainBookButtonCallcabImage;

    public final ImageView mainBookButtonSeparator;

    public final ImageView mainButtonTriangle;

    public final RelativeLayout mapCenter;

    public final AndroidBookingMapBinding mapViewHolder;

    public final OptionsBinding options;

    public final OrderBinding order;

    public final OrderMapButtonsBinding orderMapButtonContainer;

    public final TaxiSelectorBinding taxiSelector;

    @Bindable
    protected OldMainViewModel mViewModel;

    /**
     * Receives views that the subclass has already located. _localFieldCount is the number of
     * observable slots that ViewDataBinding reserves for this binding.
     */
    protected AndroidBookingOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button Book, Button CallCab, Button Cancel, Button Confirm, Button Done,
            RelativeLayout bottombar, RelativeLayout bottombarRight, CentralsBinding centrals,
            CommentBinding comment, AddressPickupBinding locationInfo,
            RelativeLayout mainBookButtonCallCab2, ImageView mainBookButtonCallcabImage,
            ImageView mainBookButtonSeparator, ImageView mainButtonTriangle,
            RelativeLayout mapCenter, AndroidBookingMapBinding mapViewHolder, OptionsBinding options,
            OrderBinding order, OrderMapButtonsBinding orderMapButtonContainer,
            TaxiSelectorBinding taxiSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Book = Book;
        this.CallCab = CallCab;
        this.Cancel = Cancel;
        this.Confirm = Confirm;
        this.Done = Done;
        this.bottombar = bottombar;
        this.bottombarRight = bottombarRight;
        this.centrals = centrals;
        this.comment = comment;
        this.locationInfo = locationInfo;
        this.mainBookButtonCallCab2 = mainBookButtonCallCab2;
        this.mainBookButtonCallcabImage = mainBookButtonCallcabImage;
        this.mainBookButtonSeparator = mainBookButtonSeparator;
        this.mainButtonTriangle = mainButtonTriangle;
        this.mapCenter = mapCenter;
        this.mapViewHolder = mapViewHolder;
        this.options = options;
        this.order = order;
        this.orderMapButtonContainer = orderMapButtonContainer;
        this.taxiSelector = taxiSelector;
    }

    /**
     * The implementation must store the value in mViewModel and schedule a rebind. A null value
     * means the child bindings receive null view models.
     */
    public abstract void setViewModel(@Nullable OldMainViewModel viewModel);

    @Nullable
    public OldMainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AndroidBookingOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingComponent is set as the default, which may be null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AndroidBookingOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
        // root only supplies layout parameters and the view stays detached.
        return ViewDataBinding.<AndroidBookingOldBinding>inflateInternal(inflater, R.layout.android_booking_old, root, attachToRoot, component);
    }

    @NonNull
    public static AndroidBookingOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AndroidBookingOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container and is returned
        // unattached.
        return ViewDataBinding.<AndroidBookingOldBinding>inflateInternal(inflater, R.layout.android_booking_old, null, false, component);
    }

    public static AndroidBookingOldBinding bind(@NonNull View view) {
        // For a view that has already been inflated from android_booking_old, for example one
        // created by an activity's setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AndroidBookingOldBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an android_booking_old layout. The library result is cast
        // to this abstract type.
        return (AndroidBookingOldBinding)bind(component, view, R.layout.android_booking_old);
    }
}
