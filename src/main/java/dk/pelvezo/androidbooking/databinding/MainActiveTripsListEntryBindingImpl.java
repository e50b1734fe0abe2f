/*
 * Binds one active-trip row to a MainActiveTripsListItemViewModel. It shows the status icon,
 * status label and trip label, colours the icon and both texts with foregroundColor, tints the row
 * background with backgroundColor, and forwards row clicks to onClickRow. Six observable slots (0
 * to 5) each map to a dirty bit, and a seventh bit, 0x40, means invalidate-all. setViewModel, the
 * onChange handlers and invalidateAll set bits under the object's lock, and executeBindings
 * consumes them, re-reading only the observables whose mask matched. The click listener is built
 * once in the constructor and attached on invalidate-all passes. It reads mViewModel at click
 * time, so it follows later setViewModel calls.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.pelvezo.androidbooking.BR;

public class MainActiveTripsListEntryBindingImpl extends MainActiveTripsListEntryBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means no view is looked up by id. All four bound views come from mapBindings, and
        // their tags are cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    public MainActiveTripsListEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root at index 0 and the three row views at
        // indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainActiveTripsListEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, one per onFieldChange case: statusIcon, carTripLabel,
        // foregroundColor, statusLabel, the view model and backgroundColor.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.activeTripEntryIcon.setTag(null);
        this.activeTripEntryStatus.setTag(null);
        this.activeTripEntryTripLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Sets 0x40, so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask used by executeBindings (0x51, 0x52, 0x54, 0x58, 0x70 and
                // 0x40), so this one bit refreshes the whole row.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel is reported as not set by returning false.
        boolean variableSet = true;
        // 50: id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsListItemViewModel ViewModel) {
        // Slot 4 observes the row's view model, so a whole-object notification from it sets bit
        // 0x10 through onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all five property masks, so a new view model re-reads every
            // observable. The click listener depends on 0x40 alone and is not reattached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot numbers used with updateRegistration. A true result asks
        // the base class to schedule executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelCarTripLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelStatusLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsListItemViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelStatusIcon, int fieldId) {
        // Each handler reacts only to fieldId _all and ORs in its own slot's bit; for example slot
        // 0 sets 0x1 and slot 5 sets 0x20. Any other fieldId returns false.
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarTripLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelCarTripLabel, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForegroundColor(androidx.databinding.ObservableInt ViewModelForegroundColor, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusLabel, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsListItemViewModel ViewModel, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.databinding.ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means bits set during the view updates below
        // start a new pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelStatusIconGet = null;
        java.lang.String viewModelCarTripLabelGet = null;
        // Both colors stay 0 when the view model or the field is missing, and that 0 is still
        // passed to the tint and text-color calls.
        int viewModelForegroundColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusLabel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsListItemViewModel ViewModel = mViewModel;
        int viewModelBackgroundColorGet = 0;
        java.lang.String viewModelStatusLabelGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelStatusIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarTripLabel = null;
        androidx.databinding.ObservableInt viewModelForegroundColor = null;
        androidx.databinding.ObservableInt viewModelBackgroundColor = null;

        // 0x7f covers all seven bits; a pass with none set reads nothing and touches no view.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 = 0x40 | 0x10 | 0x1, so the icon is re-read on invalidate-all, a new view
            // model, or a statusIcon change.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.statusIcon
                        viewModelStatusIcon = ViewModel.getStatusIcon();
                    }
                    // Re-registering each pass moves slot 0 to the field the current view model
                    // returns, or to null when there is none.
                    updateRegistration(0, viewModelStatusIcon);


                    if (viewModelStatusIcon != null) {
                        // read viewModel.statusIcon.get()
                        viewModelStatusIconGet = viewModelStatusIcon.get();
                    }
            }
            // 0x52 adds the carTripLabel bit 0x2 to the invalidate-all and view-model bits.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.carTripLabel
                        viewModelCarTripLabel = ViewModel.getCarTripLabel();
                    }
                    updateRegistration(1, viewModelCarTripLabel);


                    if (viewModelCarTripLabel != null) {
                        // read viewModel.carTripLabel.get()
                        viewModelCarTripLabelGet = viewModelCarTripLabel.get();
                    }
            }
            // 0x54 keys on foregroundColor (0x4). The same mask later drives the icon tint and
            // both text colors.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.foregroundColor
                        viewModelForegroundColor = ViewModel.getForegroundColor();
                    }
                    updateRegistration(2, viewModelForegroundColor);


                    if (viewModelForegroundColor != null) {
                        // read viewModel.foregroundColor.get()
                        viewModelForegroundColorGet = viewModelForegroundColor.get();
                    }
            }
            // 0x58 keys on statusLabel (0x8) along with the invalidate-all and view-model bits.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.statusLabel
                        viewModelStatusLabel = ViewModel.getStatusLabel();
                    }
                    updateRegistration(3, viewModelStatusLabel);


                    if (viewModelStatusLabel != null) {
                        // read viewModel.statusLabel.get()
                        viewModelStatusLabelGet = viewModelStatusLabel.get();
                    }
            }
            // 0x70 keys on backgroundColor (0x20) along with the invalidate-all and view-model
            // bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = ViewModel.getBackgroundColor();
                    }
                    updateRegistration(5, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.get()
                        viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                    }
            }
        }
        // One foregroundColor value feeds three views, so any change to it updates the icon tint
        // and both text colors together.
        if ((dirtyFlags & 0x54L) != 0) {

            // The icon is tinted through the app's setImageTintIfNonWhite adapter, while the two
            // texts get the color directly through setTextColor.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTintIfNonWhite(this.activeTripEntryIcon, viewModelForegroundColorGet);
            this.activeTripEntryStatus.setTextColor(viewModelForegroundColorGet);
            this.activeTripEntryTripLabel.setTextColor(viewModelForegroundColorGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // A null drawable is passed when there is no view model or statusIcon holds none.
            ImageViewBindingAdapter.setImageDrawable(this.activeTripEntryIcon, viewModelStatusIconGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(this.activeTripEntryStatus, viewModelStatusLabelGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setText(this.activeTripEntryTripLabel, viewModelCarTripLabelGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The row background goes through the app's setBackgroundTint adapter, receiving 0
            // when backgroundColor is absent.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTint(this.mboundView0, viewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on invalidate-all passes, since the listener object never changes and
            // looks up the view model itself when clicked.
            this.mboundView0.setOnClickListener(mCallback95);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsListItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so a row rebound to another model calls the new
        // one. With none set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickRow();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusIcon
        flag 1 (0x2L): viewModel.carTripLabel
        flag 2 (0x4L): viewModel.foregroundColor
        flag 3 (0x8L): viewModel.statusLabel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.backgroundColor
        flag 6 (0x40L): null
    flag mapping end*/
}
