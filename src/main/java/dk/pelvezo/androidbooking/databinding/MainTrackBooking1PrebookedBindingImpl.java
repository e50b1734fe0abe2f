/*
 * Binds a MainTrackBookingViewModel to the prebooked-track layout. It records which watched
 * observable values have changed as bits in one dirty-flag word, and on the next rebind it pushes
 * visibility, colours and click listeners to the views. The constructor maps the inflated view
 * tree into an 18-slot array, passes the typed views to the superclass, creates three click
 * callbacks and marks the binding dirty. onFieldChange sets one bit per changed observable.
 * executeBindings takes and clears those bits under the lock, reads only the values whose bits are
 * set, re-registers listeners on them and applies the results. An included debug-button binding
 * receives the same view model and lifecycle owner and is rebound in the same pass.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

public class MainTrackBooking1PrebookedBindingImpl extends MainTrackBooking1PrebookedBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout under the root view (index 0), whose binding is stored in slot
     * 7 of the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 here must match the count passed to mapBindings; slots 0 to 17 hold the root, the
        // bound views, the include and the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"main_track_booking_debug_button"},
            new int[] {7},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_track_booking_debug_button});
        // Views that are looked up only by resource id and never bound to values; they take slots
        // 8 to 17 so the superclass constructor can receive them as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.order_start_card, 8);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.main_order_start_button_panel, 9);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.track_1_checkmark, 10);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.track_1_text_1, 11);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.track_0_barrier, 12);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.track_spacing, 13);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.track_1_barrier, 14);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.track_calendar_divider_top, 15);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.main_order_calendar_icon, 16);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.track_calendar_divider_bottom, 17);
    }
    /**
     * Starts with every bit set until invalidateAll narrows it to 0x80; every read and write goes
     * through synchronized(this), because change callbacks write it and executeBindings reads it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainTrackBookingDebugButtonBinding mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    /**
     * mapBindings walks the root view and fills an 18-slot array, using sIncludes for the included
     * layout and sViewsWithIds for views found by id.
     */
    public MainTrackBooking1PrebookedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainTrackBooking1PrebookedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots (0 to 6) used by updateRegistration and
        // onFieldChange; the casts must follow the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (dk.pelvezo.androidbooking.androidviews.RoundedView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.mainOrderButtonClose.setTag(null);
        this.mainOrderButtonReturn.setTag(null);
        this.mainOrderCalendarText.setTag(null);
        this.mboundView0 = (dk.pelvezo.androidbooking.databinding.MainTrackBookingDebugButtonBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.track1Text2.setTag(null);
        this.trackCalendarClickCatcher.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        mCallback57 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 3);
        mCallback55 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        mCallback56 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        // Marks the binding dirty so the first executeBindings attaches the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough for a full refresh, because every read and apply mask in
                // executeBindings (0xc1, 0xc2, 0xc4, 0xd8, 0xe8, 0xf8, 0xc0) includes it. It is
                // also the only bit that attaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well; requestRebind then schedules
        // executeBindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel ViewModel) {
        // Slot 6 watches the view model object itself; updateRegistration moves the change
        // listener from the previous view model, if any, to this one, or drops it when null is
        // passed.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every read mask, so a new view model refreshes every derived
            // value; the click listeners (0x80 only) are not re-attached.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCloseButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShownButtonType((androidx.databinding.ObservableField<dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRideSharing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelButtons((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelButtonsForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelButtonsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id sent when an observable reports a whole-object
     * change such as ObservableBoolean.set. Any other property id returns false and leaves the
     * flags alone, so no rebind is requested.
     */
    private boolean onChangeViewModelShowCloseButton(androidx.databinding.ObservableBoolean ViewModelShowCloseButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShownButtonType(androidx.databinding.ObservableField<dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton> ViewModelShownButtonType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRideSharing(androidx.databinding.ObservableBoolean ViewModelIsRideSharing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the ColorViewModel. Its bit 0x8 lies in both colour masks (0xd8 and 0xe8), so a
     * change here re-reads both colours.
     */
    private boolean onChangeViewModelButtons(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsForegroundColor(androidx.databinding.ObservableInt ViewModelButtonsForegroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsBackgroundColor(androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets 0x40, the same bit setViewModel sets, which
     * refreshes every value.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each default is applied only when its read block ran, because every apply step below
        // tests the same mask as its read step.
        androidx.databinding.ObservableInt viewModelButtonsForegroundColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsRideSharingViewViewGONEViewVISIBLE640xc0L = 0;
        int viewModelGetShownButtonTypeEqualsBookReturnViewVISIBLEViewGONE = 0;
        boolean viewModelIsRideSharingGet = false;
        androidx.databinding.ObservableInt viewModelButtonsBackgroundColor = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelButtons = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton viewModelGetShownButtonType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowCloseButton = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowCloseButtonViewViewVISIBLEViewGONE320x1L = 0;
        androidx.databinding.ObservableBoolean viewModelIsRideSharing = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton> viewModelShownButtonType = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsBackgroundColor = 0;
        androidx.databinding.ObservableBoolean viewModelShowCloseButton = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsForegroundColor = 0;

        // 0xff covers bits 0 to 7, which are the only bits onFieldChange, setViewModel or
        // invalidateAll can set.
        if ((dirtyFlags & 0xffL) != 0) {

            // A null view model or a null observable leaves the value false, which hides the close
            // button (GONE).
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showCloseButton
                    viewModelShowCloseButton = viewModel.getShowCloseButton();
                }
                // Re-registers slot 0 on the current observable, or clears the slot when it is
                // null, so later changes call onFieldChange with id 0.
                updateRegistration(0, viewModelShowCloseButton);

                if (viewModelShowCloseButton != null) {
                    // read viewModel.showCloseButton.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowCloseButton = viewModelShowCloseButton.get();
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowCloseButton) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelShowCloseButtonViewViewVISIBLEViewGONE320x1L = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowCloseButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The return button is VISIBLE only when shownButtonType holds BookReturn; any other
            // value or null gives GONE. For example, Close hides the button and its icon.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shownButtonType
                    viewModelShownButtonType = viewModel.getShownButtonType();
                }
                updateRegistration(1, viewModelShownButtonType);

                if (viewModelShownButtonType != null) {
                    // read viewModel.shownButtonType.get()
                    viewModelGetShownButtonType = viewModelShownButtonType.get();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelGetShownButtonType == dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.BookReturn) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                viewModelGetShownButtonTypeEqualsBookReturnViewVISIBLEViewGONE = ((viewModelGetShownButtonType == dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.BookReturn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // If isRideSharing is true, track1Text2 is VISIBLE; if it is false or missing,
            // track1Text2 is GONE.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRideSharing
                    viewModelIsRideSharing = viewModel.isRideSharing();
                }
                updateRegistration(2, viewModelIsRideSharing);

                if (viewModelIsRideSharing != null) {
                    // read viewModel.isRideSharing.get()
                    viewModelIsRideSharingGet = viewModelIsRideSharing.get();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsRideSharingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRideSharingViewViewGONEViewVISIBLE640xc0L = ((viewModelIsRideSharingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xf8 covers the buttons bit and both colour bits; buttons is read once here and
            // shared by both colour reads below.
            if ((dirtyFlags & 0xf8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttons
                    viewModelButtons = viewModel.getButtons();
                }
                updateRegistration(3, viewModelButtons);

                // For example, a background-only change gives 0x20, and 0x20 & 0xd8 is 0, so the
                // foreground colour is not re-read.
                if ((dirtyFlags & 0xd8L) != 0) {

                    if (viewModelButtons != null) {
                        // read viewModel.buttons.foregroundColor
                        viewModelButtonsForegroundColor = viewModelButtons.getForegroundColor();
                    }
                    updateRegistration(4, viewModelButtonsForegroundColor);

                    if (viewModelButtonsForegroundColor != null) {
                        // read viewModel.buttons.foregroundColor.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsForegroundColor = viewModelButtonsForegroundColor.get();
                    }
                }
                // For example, a foreground-only change gives 0x10, and 0x10 & 0xe8 is 0, so the
                // background colour is not re-read.
                if ((dirtyFlags & 0xe8L) != 0) {

                    if (viewModelButtons != null) {
                        // read viewModel.buttons.backgroundColor
                        viewModelButtonsBackgroundColor = viewModelButtons.getBackgroundColor();
                    }
                    updateRegistration(5, viewModelButtonsBackgroundColor);

                    if (viewModelButtonsBackgroundColor != null) {
                        // read viewModel.buttons.backgroundColor.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsBackgroundColor = viewModelButtonsBackgroundColor.get();
                    }
                }
            }
        }
        // Listeners are attached only in the pass that follows invalidateAll. They never need
        // re-attaching when the view model changes, because the click handler reads mViewModel at
        // click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mainOrderButtonClose.setOnClickListener(mCallback57);
            this.mainOrderButtonReturn.setOnClickListener(mCallback56);
            this.trackCalendarClickCatcher.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mainOrderButtonClose.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowCloseButtonViewViewVISIBLEViewGONE320x1L);
        }
        // The background colour goes through BindingAdaptersKt helpers to both the return button
        // and the calendar text; with no colour observable the value stays 0.
        if ((dirtyFlags & 0xe8L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundColor(this.mainOrderButtonReturn, androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsBackgroundColor);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintButton(this.mainOrderCalendarText, androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsBackgroundColor);
        }
        // The foreground colour sets the return button's text colour and the tint of its icon.
        if ((dirtyFlags & 0xd8L) != 0) {

            this.mainOrderButtonReturn.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsForegroundColor);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsForegroundColor);
        }
        // The return button and its icon always share the same visibility.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mainOrderButtonReturn.setVisibility(viewModelGetShownButtonTypeEqualsBookReturnViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelGetShownButtonTypeEqualsBookReturnViewVISIBLEViewGONE);
        }
        // The included debug button receives this binding's view model whenever the view model is
        // replaced or a full refresh runs.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.track1Text2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRideSharingViewViewGONEViewVISIBLE640xc0L);
        }
        // Runs the included binding's pending bindings after this layout's views are updated.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        if (sourceId == 1) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.AddToCalendar);
            }
        }
        else if (sourceId == 2) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.BookReturn);
            }
        }
        else if (sourceId == 3) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.Close);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showCloseButton
        flag 1 (0x2L): viewModel.shownButtonType
        flag 2 (0x4L): viewModel.isRideSharing
        flag 3 (0x8L): viewModel.buttons
        flag 4 (0x10L): viewModel.buttons.foregroundColor
        flag 5 (0x20L): viewModel.buttons.backgroundColor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showCloseButton.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showCloseButton.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.shownButtonType.get() == BookReturn ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.shownButtonType.get() == BookReturn ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isRideSharing.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isRideSharing.get() ? View.VISIBLE : View.GONE
    flag mapping end
    */
}
