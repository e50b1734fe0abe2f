/*
 * Connects the order-start screen's views to a MainOrderStartViewModel and keeps them in step with
 * its observable properties. The constructor sorts the inflated view tree into fields, creates
 * five click callbacks and marks everything dirty. Each observed property has a slot; when a
 * property changes, onFieldChange sets that slot's bit in mDirtyFlags. executeBindings takes a
 * snapshot of those bits and clears them. It then reads again only the properties whose masks
 * match, and applies colors, texts, visibilities and listeners to the views before running the two
 * included bindings. Clicks come back through _internalCallbackOnClick as a source id, which
 * becomes a view-model onClick with a MainOrderStartButton value.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

/**
 * Implementing the callback Listener interface lets every OnClickListener created here route its
 * click back into _internalCallbackOnClick with the id it was built with.
 */
public class MainOrderStartBindingImpl extends MainOrderStartBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 23 binding slots, so every bindings[] index used below (0 to 22) must stay
        // under this size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view at binding index 4 hosts the included internet-not-available layout, and its
        // binding is placed in slot 14, which the constructor later reads as mboundView41.
        sIncludes.setIncludes(4, 
            new String[] {"main_order_start_internet_not_available"},
            new int[] {14},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_order_start_internet_not_available});
        // The view at binding index 8 hosts the included busy layout, and its binding is placed in
        // slot 13, which becomes mboundView8, so the field's number follows the host view and not
        // the slot.
        sIncludes.setIncludes(8, 
            new String[] {"main_busy"},
            new int[] {13},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_busy});
        // These id'd views have no expressions bound to them; they fill slots 15 to 22 and are
        // handed to the superclass constructor in that order so it can expose them as public
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.main_card, 15);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.order_start_card, 16);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.main_order_start_address_pickup_circle, 17);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.main_order_start_address_dots, 18);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.main_order_start_pickup_address_barrier, 19);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.main_order_start_main_address_text_container, 20);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.main_order_start_main_address_pickup_label, 21);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.main_order_start_change_address, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view at bindings[N], a view that carries an expression but has no
     * id and so has no public field.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Holds the included internet-not-available binding taken from slot 14, not slot 41.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainOrderStartInternetNotAvailableBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * Holds the included busy binding taken from slot 13, even though its host view is index 8.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Each callback carries a fixed source id (86 is 1, 87 is 2, 88 is 3, 89 is 4, 90 is 5), and
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback89;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    /**
     * mapBindings walks the inflated tree once and fills a 23-entry array, placing included
     * bindings and id'd views at the indices given by the two static tables.
     */
    public MainOrderStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to the superclass is the number of observable slots, 0 to 11, used with
     * updateRegistration and onFieldChange; a new observed property needs both that count and a
     * new slot.
     */
    private MainOrderStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (dk.pelvezo.androidbooking.androidviews.RoundedView) bindings[16]
            );
        // Clearing the tags the layout placed for mapping leaves each view's tag free once the
        // views are found.
        this.mainHeaderCircleCounterText.setTag(null);
        this.mainOrderStartButtonLater.setTag(null);
        this.mainOrderStartButtonNow.setTag(null);
        this.mainOrderStartButtonPanel.setTag(null);
        this.mainOrderStartCallCentral.setTag(null);
        this.mainOrderStartGpsBackground.setTag(null);
        this.mainOrderStartMainAddressPickup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (dk.pelvezo.androidbooking.databinding.MainOrderStartInternetNotAvailableBinding) bindings[14];
        // Registers the included binding as a child of this one; invalidation, pending checks and
        // execution are forwarded to it explicitly further down.
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[13];
        setContainedBinding(this.mboundView8);
        // Tags the root view with this binding so that a later bind or lookup on the same root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback87 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        // The callbacks are built after every view field is assigned, but they are attached to
        // views only inside executeBindings.
        mCallback86 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        mCallback90 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 5);
        mCallback88 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 3);
        mCallback89 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 4);
        // Calling invalidateAll as the last constructor step means the first bind pass sets every
        // view, including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 12 is enough to force a full pass: every mask tested in
                // executeBindings includes 0x1000. For example, 0x1000 & 0x1801 is non-zero, so
                // the label is re-read, and 0x1000 alone opens the listener block.
                mDirtyFlags = 0x1000L;
        }
        // Both included bindings are invalidated too, so a full refresh here also refreshes their
        // content.
        mboundView8.invalidateAll();
        mboundView41.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported when this binding or either child still has dirty state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves state unchanged,
        // and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel ViewModel) {
        // Slot 11 now observes the new view model, and the registration on the previous one is
        // dropped. The 0x800 bit is part of every data mask below, so all view-model-derived
        // values are re-read. It is outside the 0x1000 listener block, so listeners are not
        // attached again.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both included bindings so that any LiveData they
        // observe follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case must match the
        // slot used in executeBindings. Returning true asks the base class to rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallCentralButtonLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMapElements((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIsTrackingGps((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsNetworkAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelButtons((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelMapElementsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelButtonsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelShowNoAppBookingCallCentral((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelButtonsForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelShowGpsDisabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelPickupAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this reacts only to BR._all, the id that ObservableField,
     * ObservableBoolean and ObservableInt use when their value is set. Any other field id is
     * ignored and returns false without marking anything dirty.
     */
    private boolean onChangeViewModelCallCentralButtonLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelCallCentralButtonLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ColorViewModel changes as a whole set bit 1. Its individual color observables report through
     * their own slots, 5, 6 and 8.
     */
    private boolean onChangeViewModelMapElements(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelMapElements, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTrackingGps(androidx.databinding.ObservableBoolean ViewModelIsTrackingGps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 drives both the network visibility of mboundView5 and nothing else.
     */
    private boolean onChangeViewModelIsNetworkAvailable(androidx.databinding.ObservableBoolean ViewModelIsNetworkAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtons(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapElementsBackgroundColor(androidx.databinding.ObservableInt ViewModelMapElementsBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsBackgroundColor(androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 controls four visibilities at once in executeBindings: the call-central pair and the
     * now/later buttons, which are shown in opposite states.
     */
    private boolean onChangeViewModelShowNoAppBookingCallCentral(androidx.databinding.ObservableBoolean ViewModelShowNoAppBookingCallCentral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsForegroundColor(androidx.databinding.ObservableInt ViewModelButtonsForegroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGpsDisabled(androidx.databinding.ObservableBoolean ViewModelShowGpsDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelPickupAddressName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the same 0x800 bit that setViewModel sets, so a whole-object notification from the
     * view model refreshes every property read from it.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelMapElements = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCallCentralButtonLabel = null;
        boolean viewModelIsTrackingGpsGet = false;
        boolean viewModelIsNetworkAvailableGet = false;
        int viewModelIsNetworkAvailableViewVISIBLEViewINVISIBLE = 0;
        int viewModelShowNoAppBookingCallCentralGetViewVISIBLEViewGONE = 0;
        int viewModelShowNoAppBookingCallCentralGetViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPickupAddressNameGet = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelButtons = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickupAddressName = null;
        androidx.databinding.ObservableBoolean viewModelIsNetworkAvailable = null;
        androidx.databinding.ObservableBoolean viewModelIsTrackingGps = null;
        java.lang.String viewModelCallCentralButtonLabelGet = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel = null;
        androidx.databinding.ObservableInt viewModelMapElementsBackgroundColor = null;
        int viewModelMapElementsBackgroundColorGet = 0;
        int viewModelShowGpsDisabledViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelShowGpsDisabledGet = false;
        androidx.databinding.ObservableBoolean viewModelShowNoAppBookingCallCentral = null;
        boolean viewModelShowNoAppBookingCallCentralGet = false;
        int viewModelButtonsBackgroundColorGet = 0;
        androidx.databinding.ObservableBoolean viewModelShowGpsDisabled = null;
        androidx.databinding.ObservableInt viewModelButtonsBackgroundColor = null;
        int viewModelButtonsForegroundColorGet = 0;
        androidx.databinding.ObservableInt viewModelButtonsForegroundColor = null;
        int viewModelIsTrackingGpsGetViewModelMapElementsBackgroundColorGetAndroidColorWhite = 0;

        // 0x1fff covers bits 0 to 12, so any observable change or full invalidation enters this
        // read phase.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is bit 0 (label), bit 11 (view model) and bit 12 (all). When viewModel is
            // null, slot 0 is registered with null and the label stays null.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callCentralButtonLabel
                        viewModelCallCentralButtonLabel = viewModel.getCallCentralButtonLabel();
                    }
                    updateRegistration(0, viewModelCallCentralButtonLabel);


                    if (viewModelCallCentralButtonLabel != null) {
                        // read viewModel.callCentralButtonLabel.get()
                        viewModelCallCentralButtonLabelGet = viewModelCallCentralButtonLabel.get();
                    }
            }
            // 0x1826 combines bits 1, 2, 5, 11 and 12. The tracking flag is read again even when
            // only the map color changed, because the tint expression needs both values.
            if ((dirtyFlags & 0x1826L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTrackingGps
                        viewModelIsTrackingGps = viewModel.isTrackingGps();
                    }
                    updateRegistration(2, viewModelIsTrackingGps);


                    if (viewModelIsTrackingGps != null) {
                        // read viewModel.isTrackingGps.get()
                        viewModelIsTrackingGpsGet = viewModelIsTrackingGps.get();
                    }
                // Bit 18 (0x40000) is set when tracking is on and bit 17 otherwise, and only bit
                // 18 opens the map-elements read block below.
                if((dirtyFlags & 0x1826L) != 0) {
                    if(viewModelIsTrackingGpsGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // 0x1808 is bit 3 plus the view-model and full bits; a missing observable or null view
            // model reads as false, which makes mboundView5 INVISIBLE.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNetworkAvailable
                        viewModelIsNetworkAvailable = viewModel.isNetworkAvailable();
                    }
                    updateRegistration(3, viewModelIsNetworkAvailable);


                    if (viewModelIsNetworkAvailable != null) {
                        // read viewModel.isNetworkAvailable.get()
                        viewModelIsNetworkAvailableGet = viewModelIsNetworkAvailable.get();
                    }
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelIsNetworkAvailableGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.isNetworkAvailable.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsNetworkAvailableViewVISIBLEViewINVISIBLE = ((viewModelIsNetworkAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1a00 is bit 9 plus bits 11 and 12. INVISIBLE is used instead of GONE, so the
            // counter text keeps its layout space while hidden.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGpsDisabled
                        viewModelShowGpsDisabled = viewModel.getShowGpsDisabled();
                    }
                    updateRegistration(9, viewModelShowGpsDisabled);


                    if (viewModelShowGpsDisabled != null) {
                        // read viewModel.showGpsDisabled.get()
                        viewModelShowGpsDisabledGet = viewModelShowGpsDisabled.get();
                    }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelShowGpsDisabledGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.showGpsDisabled.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelShowGpsDisabledViewVISIBLEViewINVISIBLE = ((viewModelShowGpsDisabledGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1950 opens the buttons block when the buttons object or either of its colors
            // changes. For example, a foreground change sets 0x100, which passes 0x1950 and 0x1910
            // but fails 0x1850, so the background color is not read again.
            if ((dirtyFlags & 0x1950L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttons
                        viewModelButtons = viewModel.getButtons();
                    }
                    updateRegistration(4, viewModelButtons);

                // 0x1850 is bits 4, 6, 11 and 12; a null buttons object leaves the background
                // color at 0.
                if ((dirtyFlags & 0x1850L) != 0) {

                        if (viewModelButtons != null) {
                            // read viewModel.buttons.backgroundColor
                            viewModelButtonsBackgroundColor = viewModelButtons.getBackgroundColor();
                        }
                        updateRegistration(6, viewModelButtonsBackgroundColor);


                        if (viewModelButtonsBackgroundColor != null) {
                            // read viewModel.buttons.backgroundColor.get()
                            viewModelButtonsBackgroundColorGet = viewModelButtonsBackgroundColor.get();
                        }
                }
                // 0x1910 is bits 4, 8, 11 and 12; a null buttons object leaves the foreground
                // color at 0.
                if ((dirtyFlags & 0x1910L) != 0) {

                        if (viewModelButtons != null) {
                            // read viewModel.buttons.foregroundColor
                            viewModelButtonsForegroundColor = viewModelButtons.getForegroundColor();
                        }
                        updateRegistration(8, viewModelButtonsForegroundColor);


                        if (viewModelButtonsForegroundColor != null) {
                            // read viewModel.buttons.foregroundColor.get()
                            viewModelButtonsForegroundColorGet = viewModelButtonsForegroundColor.get();
                        }
                }
            }

            // The busy view model is read without any updateRegistration, so replacing it inside
            // the view model reaches the busy layout only after a view-model or full invalidation.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busyViewModel
                        viewModelBusyViewModel = viewModel.getBusyViewModel();
                    }
            }
            // 0x1880 is bit 7 plus bits 11 and 12. One boolean yields two opposite visibilities:
            // true shows the call-central views and removes the now/later buttons with GONE, and
            // false does the reverse.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNoAppBookingCallCentral
                        viewModelShowNoAppBookingCallCentral = viewModel.getShowNoAppBookingCallCentral();
                    }
                    updateRegistration(7, viewModelShowNoAppBookingCallCentral);


                    if (viewModelShowNoAppBookingCallCentral != null) {
                        // read viewModel.showNoAppBookingCallCentral.get()
                        viewModelShowNoAppBookingCallCentralGet = viewModelShowNoAppBookingCallCentral.get();
                    }
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelShowNoAppBookingCallCentralGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.showNoAppBookingCallCentral.get() ? View.VISIBLE : View.GONE
                    viewModelShowNoAppBookingCallCentralGetViewVISIBLEViewGONE = ((viewModelShowNoAppBookingCallCentralGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if((dirtyFlags & 0x1880L) != 0) {
                    if(!viewModelShowNoAppBookingCallCentralGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read !viewModel.showNoAppBookingCallCentral.get() ? View.VISIBLE : View.GONE
                    viewModelShowNoAppBookingCallCentralGetViewGONEViewVISIBLE = ((viewModelShowNoAppBookingCallCentralGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1c00 is bit 10 plus bits 11 and 12; a null name is passed to setText as is.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupAddressName
                        viewModelPickupAddressName = viewModel.getPickupAddressName();
                    }
                    updateRegistration(10, viewModelPickupAddressName);


                    if (viewModelPickupAddressName != null) {
                        // read viewModel.pickupAddressName.get()
                        viewModelPickupAddressNameGet = viewModelPickupAddressName.get();
                    }
            }
        }
        // the map elements color is only read while GPS tracking is on
        if ((dirtyFlags & 0x40000L) != 0) {

                // Reached only when bit 18 was set above in this same pass, so with tracking off
                // the map color stays 0 and is never used.
                if (viewModel != null) {
                    // read viewModel.mapElements
                    viewModelMapElements = viewModel.getMapElements();
                }
                updateRegistration(1, viewModelMapElements);


                if (viewModelMapElements != null) {
                    // read viewModel.mapElements.backgroundColor
                    viewModelMapElementsBackgroundColor = viewModelMapElements.getBackgroundColor();
                }
                updateRegistration(5, viewModelMapElementsBackgroundColor);


                if (viewModelMapElementsBackgroundColor != null) {
                    // read viewModel.mapElements.backgroundColor.get()
                    viewModelMapElementsBackgroundColorGet = viewModelMapElementsBackgroundColor.get();
                }
        }

        // With tracking on, the map elements' background color is used; otherwise white is
        // resolved through mboundView2's context. For example, tracking false gives white, and
        // setImageTintIfNonWhite below receives that white value.
        if ((dirtyFlags & 0x1826L) != 0) {

                // read viewModel.isTrackingGps.get() ? viewModel.mapElements.backgroundColor.get() : @android:color/white
                viewModelIsTrackingGpsGetViewModelMapElementsBackgroundColorGetAndroidColorWhite = ((viewModelIsTrackingGpsGet) ? (viewModelMapElementsBackgroundColorGet) : (getColorFromResource(mboundView2, android.R.color.white)));
        }
        // One foreground color is applied to three texts and to the tint of mboundView12, so they
        // all change together on bit 8.
        if ((dirtyFlags & 0x1910L) != 0) {

            this.mainHeaderCircleCounterText.setTextColor(viewModelButtonsForegroundColorGet);
            this.mainOrderStartButtonNow.setTextColor(viewModelButtonsForegroundColorGet);
            this.mainOrderStartCallCentral.setTextColor(viewModelButtonsForegroundColorGet);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.mboundView12, viewModelButtonsForegroundColorGet);
        }
        // The counter text's visibility follows showGpsDisabled, not the network or booking flags.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mainHeaderCircleCounterText.setVisibility(viewModelShowGpsDisabledViewVISIBLEViewINVISIBLE);
        }
        // The counter text gets its stroked circle drawable tinted additively, while the now and
        // call-central buttons get a plain button tint with the same background color.
        if ((dirtyFlags & 0x1850L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintAdditive(this.mainHeaderCircleCounterText, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mainHeaderCircleCounterText.getContext(), dk.pelvezo.androidbooking.R.drawable.main_header_menu_circle_counter_with_stroke), viewModelButtonsBackgroundColorGet);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintButton(this.mainOrderStartButtonNow, viewModelButtonsBackgroundColorGet);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintButton(this.mainOrderStartCallCentral, viewModelButtonsBackgroundColorGet);
        }
        // Listeners are attached only on a full pass (bit 12), because the callback objects never
        // change and hold no per-view-model state.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mainOrderStartButtonLater.setOnClickListener(mCallback88);
            this.mainOrderStartButtonNow.setOnClickListener(mCallback89);
            this.mainOrderStartCallCentral.setOnClickListener(mCallback90);
            this.mainOrderStartGpsBackground.setOnClickListener(mCallback86);
            this.mboundView6.setOnClickListener(mCallback87);
        }
        // The later and now buttons take the inverted visibility, while the call-central button
        // and mboundView12 take the direct one.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mainOrderStartButtonLater.setVisibility(viewModelShowNoAppBookingCallCentralGetViewGONEViewVISIBLE);
            this.mainOrderStartButtonNow.setVisibility(viewModelShowNoAppBookingCallCentralGetViewGONEViewVISIBLE);
            this.mainOrderStartCallCentral.setVisibility(viewModelShowNoAppBookingCallCentralGetViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelShowNoAppBookingCallCentralGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainOrderStartCallCentral, viewModelCallCentralButtonLabelGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainOrderStartMainAddressPickup, viewModelPickupAddressNameGet);
        }
        if ((dirtyFlags & 0x1826L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTintIfNonWhite(this.mboundView2, viewModelIsTrackingGpsGetViewModelMapElementsBackgroundColorGetAndroidColorWhite);
        }
        // The internet-not-available child receives the whole view model, while the busy child
        // receives only the nested busy view model; both are refreshed on a view-model or full
        // change.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.mboundView41.setViewModel(viewModel);
            this.mboundView8.setViewModel(viewModelBusyViewModel);
        }
        // mboundView5 stays in the layout while hidden, because INVISIBLE is used when the network
        // is unavailable.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.mboundView5.setVisibility(viewModelIsNetworkAvailableViewVISIBLEViewINVISIBLE);
        }
        // The children run after their view models were set above, so they apply those values in
        // this same frame.
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView41);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel viewModel = mViewModel;



        // Source ids map to views and actions: 1 is the GPS background (move map to GPS), 2 is
        // mboundView6 (choose pickup), 3 is Later, 4 is Now and 5 is call central. A click is
        // dropped when no view model is set, and an unknown id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderStartButton.ChoosePickupLocation);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderStartButton.MoveMapToGpsLocation);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderStartButton.CallCentralNoAutoBooking);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderStartButton.StartBookPickupLater);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderStartButton.StartBookPickupNow);
                }
                break;
            }
        }
    }
        /* flag mapping
            flag 0 (0x1L): viewModel.callCentralButtonLabel
            flag 1 (0x2L): viewModel.mapElements
            flag 2 (0x4L): viewModel.isTrackingGps
            flag 3 (0x8L): viewModel.isNetworkAvailable
            flag 4 (0x10L): viewModel.buttons
            flag 5 (0x20L): viewModel.mapElements.backgroundColor
            flag 6 (0x40L): viewModel.buttons.backgroundColor
            flag 7 (0x80L): viewModel.showNoAppBookingCallCentral
            flag 8 (0x100L): viewModel.buttons.foregroundColor
            flag 9 (0x200L): viewModel.showGpsDisabled
            flag 10 (0x400L): viewModel.pickupAddressName
            flag 11 (0x800L): viewModel
            flag 12 (0x1000L): null
        flag mapping end*/
}
