/*
 * Keeps a ride-tracking layout in step with a MainTrackBookingViewModel. It reads the model's
 * observable strings, flags, colors, button choice and rating, and writes them into text views,
 * visibilities, tints and a rating bar. Button clicks and rating-bar changes go back to the model.
 * Each watched observable has a local id from 0 to 21 and a matching bit in the shared mDirtyFlags
 * mask; bit 22 means redo everything. Change callbacks and setters only set bits under a lock and
 * request a rebind. executeBindings later takes the mask, clears it, re-reads only the dirty
 * observables and writes only the views that depend on them.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

/**
 * Besides holding the views, the class is the target of the five click wrappers built in the
 * constructor. Each wrapper carries a small integer id and hands it back through
 * _internalCallbackOnClick, so one method serves every button.
 */
public class MainTrackBooking2CarAssignedMainBindingImpl extends MainTrackBooking2CarAssignedMainBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout. Slot 1 of the bindings array, the ConstraintLayout later
     * passed on as the button panel, holds main_track_booking_2_car_assigned_car_animation, and
     * that layout's binding object goes into slot 21. mapBindings needs this to build a nested
     * binding instead of treating the included root as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions. mapBindings finds them by id and stores them in
     * slots 22, 23 and 24, which the constructor passes on as the rounded card and the two
     * barriers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the length of the bindings array and matches the 25 given to mapBindings. Slots 0
        // to 24 cover the root, the bound views, the included binding and the three id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"main_track_booking_2_car_assigned_car_animation"},
            new int[] {21},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_track_booking_2_car_assigned_car_animation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.order_start_card, 22);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.track_1_barrier, 23);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.button_barrier, 24);
    }
    /**
     * The root layout and the two icons are stored here because only this class writes to them.
     * The other bound views are handed to the superclass constructor and reached through its
     * fields.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView track2BookReturnIcon;
    @NonNull
    private final android.widget.ImageView track2SendReceiptIcon;
    /**
     * Click wrappers, created once in the constructor and attached only when the all bit is set.
     * The number in a field name does not match the id the wrapper reports: mCallback43 reports 5,
     * mCallback41 reports 1, mCallback45 reports 4, mCallback42 reports 3 and mCallback44 reports
     * 2. Trace a click by the id, not by the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    /**
     * Two-way path for the rating bar. When the user moves the stars, the bar's current value is
     * written into viewModel.rating. If no model is set, or its rating field is null, the new
     * value is dropped and the model keeps its old rating. Setting the ObservableFloat notifies
     * local id 12, which sets bit 0x1000, and the next pass pushes the same value back into the
     * bar.
     */
    private androidx.databinding.InverseBindingListener trackRatingandroidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rating.get()
            //         is viewModel.rating.set(trackRating.getRating())
            float viewModelRatingGet = trackRating.getRating();
            // viewModel
            dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rating != null
            boolean viewModelRatingJavaLangObjectNull = false;
            // viewModel.rating
            androidx.databinding.ObservableFloat viewModelRating = null;



            // mViewModel is read when the change happens, so a model set after the listener was
            // attached still receives the value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getRating is called on every change, so the value reaches whichever field object
                // the model exposes at that moment.
                viewModelRating = viewModel.getRating();

                viewModelRatingJavaLangObjectNull = (viewModelRating) != (null);
                if (viewModelRatingJavaLangObjectNull) {




                    viewModelRating.set(((float) (viewModelRatingGet)));
                }
            }
        }
    };
    // Structure
    // 0 androidx.databinding.ObservableBoolean viewModel.showCloseButton
    // 1 androidx.databinding.ObservableBoolean viewModel.showTaxiInfo
    // 2 androidx.databinding.ObservableField viewModel.shownButtonType
    // 3 dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackCarAnimationViewModel viewModel.carAnimationViewModel
    // 4 dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModel.buttons
    // 5 androidx.databinding.ObservableField viewModel.carArrival
    // 6 androidx.databinding.ObservableBoolean viewModel.showReceiptButton
    // 7 androidx.databinding.ObservableInt viewModel.buttons.backgroundColor
    // 8 androidx.databinding.ObservableField viewModel.bookingNumber
    // 9 androidx.databinding.ObservableField viewModel.carBrand
    // 10 androidx.databinding.ObservableInt viewModel.activeTrip.foregroundColor
    // 11 androidx.databinding.ObservableInt viewModel.activeTrip.backgroundColor
    // 12 androidx.databinding.ObservableFloat viewModel.rating
    // 13 androidx.databinding.ObservableField viewModel.trackStateInfoLabel
    // 14 dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedCarAnimationBinding carAnimationCarWithLinesFrameLayout
    // 15 androidx.databinding.ObservableInt viewModel.buttons.foregroundColor
    // 16 androidx.databinding.ObservableField viewModel.carLicensePlate
    // 17 androidx.databinding.ObservableBoolean viewModel.stateFinishedShowRating
    // 18 dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel mViewModel
    // 19 dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModel.activeTrip
    // 20 androidx.databinding.ObservableField viewModel.carColor
    // 21 androidx.databinding.ObservableBoolean viewModel.showTaxiInfoArrival
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 25-slot array with the
     * tagged views, the id-only views and the included binding, and the private constructor then
     * casts each slot. Until the constructor finishes, mDirtyFlags holds -1, with every bit set;
     * invalidateAll then narrows it to the single all bit.
     */
    public MainTrackBooking2CarAssignedMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MainTrackBooking2CarAssignedMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of local observable ids, 0 through 21, used by onFieldChange and
        // updateRegistration, and it must grow if a watched field is added. Each cast relies on
        // the slot order that mapBindings produced, so a slot number here must match the view
        // stored at that position.
        super(bindingComponent, root, 22
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedCarAnimationBinding) bindings[21]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (dk.pelvezo.androidbooking.androidviews.RoundedView) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RatingBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Registers the included car-animation binding as a child of this binding, so that a
        // rebind the child requests goes through this binding.
        setContainedBinding(this.carAnimationCarWithLinesFrameLayout);
        // Clears the tag that mapBindings used to find each bound view, which leaves the tag free
        // once the views are held in fields.
        this.mainOrderButtonCallCab.setTag(null);
        this.mainOrderButtonCancel.setTag(null);
        this.mainOrderButtonClose.setTag(null);
        this.mainOrderButtonEmail.setTag(null);
        this.mainOrderButtonReturn.setTag(null);
        this.mainOrderStartButtonPanel.setTag(null);
        // The root is cast from slot 0 and, like the icons below, kept in a field of this class
        // rather than passed to the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.track2BookReturnIcon = (android.widget.ImageView) bindings[17];
        this.track2BookReturnIcon.setTag(null);
        this.track2SendReceiptIcon = (android.widget.ImageView) bindings[19];
        this.track2SendReceiptIcon.setTag(null);
        this.track2Text1Booking.setTag(null);
        this.track2Text2.setTag(null);
        this.track2Text3a1.setTag(null);
        this.track2Text3a2.setTag(null);
        this.track2Text3b1.setTag(null);
        this.track2Text3b2.setTag(null);
        this.track2Text3c1.setTag(null);
        this.track2Text3c2.setTag(null);
        this.track2Text3d1.setTag(null);
        this.track2Text3d2.setTag(null);
        this.trackRating.setTag(null);
        this.trackRatingLabel.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback43 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 5);
        // Each wrapper calls _internalCallbackOnClick with its id. In that method's switch, ids 1
        // to 5 select Cancel, CallCab, BookReturn, SendReceipt and Close, in that order.
        mCallback41 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        mCallback45 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 4);
        mCallback42 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 3);
        mCallback44 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first pass, so the views are filled even if
        // setViewModel is never called. With no model, every read falls back to false, null, 0 or
        // 0.0f, and the four button-type views and every flag-driven view start as GONE.
        invalidateAll();
    }

    /**
     * Assigns the all bit rather than ORing it in, which drops any pending field bits. Nothing is
     * lost, because bit 0x400000 is part of every block mask in executeBindings and every value is
     * re-read anyway. The child binding is invalidated as well, so the car animation is rebound in
     * the same round.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        carAnimationCarWithLinesFrameLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the included binding
     * reports pending work of its own. The lock guards only the read of mDirtyFlags; the child is
     * asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carAnimationCarWithLinesFrameLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the id BR.viewModel is accepted. Any other id leaves all state unchanged and returns
     * false, so the caller can tell the variable was not bound here. A value of the wrong type
     * fails with a ClassCastException at the cast.
     */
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

    /**
     * Swaps the model and re-reads everything derived from it. updateRegistration with id 18 moves
     * the change listener from the old model to the new one, or removes it when null is passed.
     * Bit 0x40000 is in every value block mask, so the next pass re-reads each field of the new
     * model and re-registers each nested observable. The listener block tests only 0x400000, so it
     * is skipped; the click wrappers and the rating listener read mViewModel when they fire.
     */
    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel ViewModel) {
        updateRegistration(18, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules the
        // pass that applies the flags set above.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well, so both bindings observe the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        carAnimationCarWithLinesFrameLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable notifies. localFieldId is the id given to
     * updateRegistration and picks the handler. Each handler sets the bit equal to 1 shifted left
     * by that id; for example, id 9, the car brand field, sets 0x200. The return value tells the
     * caller whether a rebind is needed, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCloseButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowTaxiInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShownButtonType((androidx.databinding.ObservableField<dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton>) object, fieldId);
            case 3 :
                return onChangeViewModelCarAnimationViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackCarAnimationViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelButtons((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelCarArrival((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowReceiptButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelButtonsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelBookingNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCarBrand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelActiveTripForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelActiveTripBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelRating((androidx.databinding.ObservableFloat) object, fieldId);
            case 13 :
                return onChangeViewModelTrackStateInfoLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeCarAnimationCarWithLinesFrameLayout((dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedCarAnimationBinding) object, fieldId);
            case 15 :
                return onChangeViewModelButtonsForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelCarLicensePlate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelStateFinishedShowRating((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel) object, fieldId);
            case 19 :
                return onChangeViewModelActiveTrip((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 20 :
                return onChangeViewModelCarColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelShowTaxiInfoArrival((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape. Only a notification for BR._all marks its bit and
     * returns true; a notification naming any other field id is ignored and returns false. The
     * observable argument is never read, because the new value is fetched in executeBindings.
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
    private boolean onChangeViewModelShowTaxiInfo(androidx.databinding.ObservableBoolean ViewModelShowTaxiInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the shown button type sets 0x4. That one bit re-evaluates all four enum
     * comparisons and the five visibilities that depend on them.
     */
    private boolean onChangeViewModelShownButtonType(androidx.databinding.ObservableField<dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton> ViewModelShownButtonType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notification from the nested animation model only sets bit 0x8. The pass then
     * fetches the reference again and hands it to the included binding.
     */
    private boolean onChangeViewModelCarAnimationViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackCarAnimationViewModel ViewModelCarAnimationViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the buttons color model sets 0x10. That bit is part of both the
     * background and the foreground color masks, so both colors are read again from the model.
     */
    private boolean onChangeViewModelButtons(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarArrival(androidx.databinding.ObservableField<java.lang.String> ViewModelCarArrival, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowReceiptButton(androidx.databinding.ObservableBoolean ViewModelShowReceiptButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsBackgroundColor(androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookingNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelBookingNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarBrand(androidx.databinding.ObservableField<java.lang.String> ViewModelCarBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveTripForegroundColor(androidx.databinding.ObservableInt ViewModelActiveTripForegroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveTripBackgroundColor(androidx.databinding.ObservableInt ViewModelActiveTripBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached both for model-side changes and for the echo of a user change written by the inverse
     * rating listener.
     */
    private boolean onChangeViewModelRating(androidx.databinding.ObservableFloat ViewModelRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackStateInfoLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackStateInfoLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is the one bit left out of the 0x7fbfff guard in executeBindings. A change
     * flagged only for the included binding therefore recomputes nothing here and reaches the
     * child through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeCarAnimationCarWithLinesFrameLayout(dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedCarAnimationBinding CarAnimationCarWithLinesFrameLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsForegroundColor(androidx.databinding.ObservableInt ViewModelButtonsForegroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarLicensePlate(androidx.databinding.ObservableField<java.lang.String> ViewModelCarLicensePlate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateFinishedShowRating(androidx.databinding.ObservableBoolean ViewModelStateFinishedShowRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the model itself notifies for all fields. It sets the same bit, 0x40000, as
     * setViewModel, so every field is re-read without replacing the model.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80000, which is in both active-trip color masks, so the foreground and the background
     * color are both fetched again.
     */
    private boolean onChangeViewModelActiveTrip(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelActiveTrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarColor(androidx.databinding.ObservableField<java.lang.String> ViewModelCarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTaxiInfoArrival(androidx.databinding.ObservableBoolean ViewModelShowTaxiInfoArrival, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It copies and clears mDirtyFlags under the lock, so a change that
     * arrives while views are being updated sets a fresh bit and triggers another pass instead of
     * being lost. It then reads the values of every dirty block; a local stays null, false, 0 or
     * 0.0f when the model or a field is absent. Finally it writes only the views whose masks share
     * a bit with the copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel viewModel = mViewModel;
        float viewModelRatingGet = 0.0f;
        dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton viewModelShownButtonTypeGet = null;
        boolean viewModelShowCloseButtonGet = false;
        boolean viewModelShowReceiptButtonGet = false;
        dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackCarAnimationViewModel viewModelCarAnimationViewModel = null;
        boolean viewModelShowTaxiInfoGet = false;
        int viewModelShowCloseButtonGetViewVISIBLEViewGONE = 0;
        java.lang.String carColorString = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCarLicensePlate = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCarColor = null;
        androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor = null;
        int viewModelShownButtonTypeGetCancelViewISibleViewGONE = 0;
        int viewModelButtonsBackgroundColor = 0;
        java.lang.String carBrandString = null;
        java.lang.String carLicensePlateString = null;
        int viewModelShownButtonTypeGetCallCabViewISibleViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelBookingNumber = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCarBrand = null;
        int viewModelShowReceiptButtonGetViewVISIBLEViewGONE = 0;
        int viewModelActiveTripBackgroundColor = 0;
        androidx.databinding.ObservableBoolean ViewModelStateFinishedShowRating = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelActiveTrip = null;
        int viewModelButtonsForegroundColor = 0;
        androidx.databinding.ObservableInt ViewModelButtonsForegroundColor = null;
        boolean viewModelStateFinishedShowRatingGet = false;
        int viewModelStateFinishedShowRatingGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean ViewModelShowTaxiInfo = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelButtons = null;
        androidx.databinding.ObservableBoolean ViewModelShowCloseButton = null;
        androidx.databinding.ObservableFloat viewModelRating = null;
        androidx.databinding.ObservableField<dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton> ViewModelShownButtonType = null;
        int viewModelShowTaxiInfoGetViewVISIBLEViewGONE = 0;
        boolean viewModelShowTaxiInfoArrivalGet = false;
        int viewModelShowTaxiInfoArrivalGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTrackStateInfoLabelGet = null;
        boolean viewModelShownButtonTypeGetIsCancel = false;
        boolean viewModelShownButtonTypeGetIsCallCab = false;
        boolean viewModelShownButtonTypeGetIsSendReceipt = false;
        boolean viewModelShownButtonTypeGetIsBookReturn = false;
        androidx.databinding.ObservableInt ViewModelActiveTripForegroundColor = null;
        androidx.databinding.ObservableInt ViewModelActiveTripBackgroundColor = null;
        int viewModelShownButtonTypeGetSendReceiptViewISibleViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTrackStateInfoLabel = null;
        androidx.databinding.ObservableBoolean ViewModelShowReceiptButton = null;
        int viewModelShownButtonTypeGetBookReturnViewISibleViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCarArrival = null;
        java.lang.String carArrivalString = null;
        int viewModelActiveTripForegroundColor = 0;
        java.lang.String viewModelBookingNumberGet = null;
        androidx.databinding.ObservableBoolean ViewModelShowTaxiInfoArrival = null;

        // 0x7fbfff covers bits 0 to 22 except 0x4000, the included binding's bit. If only that bit
        // is set, no model value is read and the pass goes straight to the view phase.
        if ((dirtyFlags & 0x7fbfffL) != 0) {


            // Each block mask combines the block's own field bit with 0x40000 (new model) and
            // 0x400000 (all). Here 0x440001 means the close-button flag is re-read when that flag,
            // the model or everything changed.
            if ((dirtyFlags & 0x440001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showCloseButton
                    ViewModelShowCloseButton = viewModel.getShowCloseButton();
                }
                // Registration runs before the read, and also when the field is null. This way the
                // listener for id 0 follows the field object the model now returns and is detached
                // from an object the model no longer exposes.
                updateRegistration(0, ViewModelShowCloseButton);


                if (ViewModelShowCloseButton != null) {
                    // read viewModel.showCloseButton.get()
                    viewModelShowCloseButtonGet = ViewModelShowCloseButton.get();
                }
                // The outcome is recorded in high bits of the local copy only, 0x4000000 for true
                // and 0x2000000 for false. These bits are never written back to mDirtyFlags.
                if((dirtyFlags & 0x440001L) != 0) {
                    if(viewModelShowCloseButtonGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read viewModel.showCloseButton.get() ? View.VISIBLE : View.GONE
                viewModelShowCloseButtonGetViewVISIBLEViewGONE = ((viewModelShowCloseButtonGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x440002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showTaxiInfo
                    ViewModelShowTaxiInfo = viewModel.getShowTaxiInfo();
                }
                updateRegistration(1, ViewModelShowTaxiInfo);


                if (ViewModelShowTaxiInfo != null) {
                    // read viewModel.showTaxiInfo.get()
                    viewModelShowTaxiInfoGet = ViewModelShowTaxiInfo.get();
                }
                if((dirtyFlags & 0x440002L) != 0) {
                    if(viewModelShowTaxiInfoGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                // read viewModel.showTaxiInfo.get() ? View.VISIBLE : View.GONE
                viewModelShowTaxiInfoGetViewVISIBLEViewGONE = ((viewModelShowTaxiInfoGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Button choice. One enum value from shownButtonType decides which of the four
            // type-driven views is visible.
            if ((dirtyFlags & 0x440004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.shownButtonType
                    ViewModelShownButtonType = viewModel.getShownButtonType();
                }
                updateRegistration(2, ViewModelShownButtonType);


                // A null field, or a null value inside it, makes all four comparisons false, so
                // the cancel, call-cab and return buttons and both icons are GONE. With CallCab
                // set, only the call-cab button becomes VISIBLE. The close and email buttons are
                // not set here; their visibility comes from showCloseButton and showReceiptButton.
                if (ViewModelShownButtonType != null) {
                    // read viewModel.shownButtonType.get()
                    viewModelShownButtonTypeGet = ViewModelShownButtonType.get();
                }


                // read viewModel.shownButtonType.get() == MainTrackButton.Cancel
                viewModelShownButtonTypeGetIsCancel = (viewModelShownButtonTypeGet) == (dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.Cancel);
                // read viewModel.shownButtonType.get() == MainTrackButton.CallCab
                viewModelShownButtonTypeGetIsCallCab = (viewModelShownButtonTypeGet) == (dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.CallCab);
                // read viewModel.shownButtonType.get() == MainTrackButton.SendReceipt
                viewModelShownButtonTypeGetIsSendReceipt = (viewModelShownButtonTypeGet) == (dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.SendReceipt);
                // read viewModel.shownButtonType.get() == MainTrackButton.BookReturn
                viewModelShownButtonTypeGetIsBookReturn = (viewModelShownButtonTypeGet) == (dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.BookReturn);
                // Each of the four results records its branch in its own pair of high local bits.
                // For example, 0x40000000 is set when the type is CallCab and 0x20000000
                // otherwise.
                if((dirtyFlags & 0x440004L) != 0) {
                    if(viewModelShownButtonTypeGetIsCancel) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x440004L) != 0) {
                    if(viewModelShownButtonTypeGetIsCallCab) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x440004L) != 0) {
                    if(viewModelShownButtonTypeGetIsSendReceipt) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x440004L) != 0) {
                    if(viewModelShownButtonTypeGetIsBookReturn) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                // read viewModel.shownButtonType.get() == MainTrackButton.Cancel ? View.VISIBLE : View.GONE
                viewModelShownButtonTypeGetCancelViewISibleViewGONE = ((viewModelShownButtonTypeGetIsCancel) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.shownButtonType.get() == MainTrackButton.CallCab ? View.VISIBLE : View.GONE
                viewModelShownButtonTypeGetCallCabViewISibleViewGONE = ((viewModelShownButtonTypeGetIsCallCab) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.shownButtonType.get() == MainTrackButton.SendReceipt ? View.VISIBLE : View.GONE
                viewModelShownButtonTypeGetSendReceiptViewISibleViewGONE = ((viewModelShownButtonTypeGetIsSendReceipt) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.shownButtonType.get() == MainTrackButton.BookReturn ? View.VISIBLE : View.GONE
                viewModelShownButtonTypeGetBookReturnViewISibleViewGONE = ((viewModelShownButtonTypeGetIsBookReturn) ? (View.VISIBLE) : (View.GONE));
            }
            // Only the reference to the nested animation model is taken here. It is handed to the
            // included binding in the view phase, which binds its contents.
            if ((dirtyFlags & 0x440008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.carAnimationViewModel
                    viewModelCarAnimationViewModel = viewModel.getCarAnimationViewModel();
                }
                // Watching the nested model under id 3 means a whole-object notification from it
                // sets 0x8 and repeats this hand-over.
                updateRegistration(3, viewModelCarAnimationViewModel);
            }
            // 0x448090 joins the buttons object bit 0x10 with both of its color bits, 0x80 and
            // 0x8000, so the buttons model is fetched when any of them changed. The two inner
            // masks then split the work. For example, a foreground change alone, 0x8000, passes
            // 0x448010 but not 0x440090, so the background color is not read again.
            if ((dirtyFlags & 0x448090L) != 0) {


                if (viewModel != null) {
                    // read viewModel.buttons
                    viewModelButtons = viewModel.getButtons();
                }
                updateRegistration(4, viewModelButtons);

                if ((dirtyFlags & 0x440090L) != 0) {


                    if (viewModelButtons != null) {
                        // read viewModel.buttons.backgroundColor
                        ViewModelButtonsBackgroundColor = viewModelButtons.getBackgroundColor();
                    }
                    updateRegistration(7, ViewModelButtonsBackgroundColor);


                    if (ViewModelButtonsBackgroundColor != null) {
                        // read viewModel.buttons.backgroundColor.get()
                        viewModelButtonsBackgroundColor = ViewModelButtonsBackgroundColor.get();
                    }
                }
                if ((dirtyFlags & 0x448010L) != 0) {


                    if (viewModelButtons != null) {
                        // read viewModel.buttons.foregroundColor
                        ViewModelButtonsForegroundColor = viewModelButtons.getForegroundColor();
                    }
                    updateRegistration(15, ViewModelButtonsForegroundColor);


                    if (ViewModelButtonsForegroundColor != null) {
                        // read viewModel.buttons.foregroundColor.get()
                        viewModelButtonsForegroundColor = ViewModelButtonsForegroundColor.get();
                    }
                }
            }
            // The arrival text is read here, but its visibility comes from showTaxiInfoArrival, a
            // separate flag. Text and visibility can therefore change in different passes.
            if ((dirtyFlags & 0x440020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.carArrival
                    ViewModelCarArrival = viewModel.getCarArrival();
                }
                updateRegistration(5, ViewModelCarArrival);


                if (ViewModelCarArrival != null) {
                    // read viewModel.carArrival.get()
                    carArrivalString = ViewModelCarArrival.get();
                }
            }
            if ((dirtyFlags & 0x440040L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showReceiptButton
                    ViewModelShowReceiptButton = viewModel.getShowReceiptButton();
                }
                updateRegistration(6, ViewModelShowReceiptButton);


                if (ViewModelShowReceiptButton != null) {
                    // read viewModel.showReceiptButton.get()
                    viewModelShowReceiptButtonGet = ViewModelShowReceiptButton.get();
                }
                if((dirtyFlags & 0x440040L) != 0) {
                    if(viewModelShowReceiptButtonGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // read viewModel.showReceiptButton.get() ? View.VISIBLE : View.GONE
                viewModelShowReceiptButtonGetViewVISIBLEViewGONE = ((viewModelShowReceiptButtonGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The booking number is shown as plain text. A null field or value is passed on as
            // null to setText.
            if ((dirtyFlags & 0x440100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.bookingNumber
                    ViewModelBookingNumber = viewModel.getBookingNumber();
                }
                updateRegistration(8, ViewModelBookingNumber);


                if (ViewModelBookingNumber != null) {
                    // read viewModel.bookingNumber.get()
                    viewModelBookingNumberGet = ViewModelBookingNumber.get();
                }
            }
            if ((dirtyFlags & 0x440200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.carBrand
                    ViewModelCarBrand = viewModel.getCarBrand();
                }
                updateRegistration(9, ViewModelCarBrand);


                if (ViewModelCarBrand != null) {
                    // read viewModel.carBrand.get()
                    carBrandString = ViewModelCarBrand.get();
                }
            }
            // The stored rating is read for the bar. This is also the path that echoes a user
            // change back after the inverse listener has set viewModel.rating.
            if ((dirtyFlags & 0x441000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.rating
                    viewModelRating = viewModel.getRating();
                }
                updateRegistration(12, viewModelRating);


                if (viewModelRating != null) {
                    // read viewModel.rating.get()
                    viewModelRatingGet = viewModelRating.get();
                }
            }
            if ((dirtyFlags & 0x442000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.trackStateInfoLabel
                    ViewModelTrackStateInfoLabel = viewModel.getTrackStateInfoLabel();
                }
                updateRegistration(13, ViewModelTrackStateInfoLabel);


                if (ViewModelTrackStateInfoLabel != null) {
                    // read viewModel.trackStateInfoLabel.get()
                    viewModelTrackStateInfoLabelGet = ViewModelTrackStateInfoLabel.get();
                }
            }
            if ((dirtyFlags & 0x450000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.carLicensePlate
                    ViewModelCarLicensePlate = viewModel.getCarLicensePlate();
                }
                updateRegistration(16, ViewModelCarLicensePlate);


                if (ViewModelCarLicensePlate != null) {
                    // read viewModel.carLicensePlate.get()
                    carLicensePlateString = ViewModelCarLicensePlate.get();
                }
            }
            // stateFinishedShowRating decides whether the rating bar and its label are shown.
            // False, or a null field, gives GONE, which also removes both views from layout.
            if ((dirtyFlags & 0x460000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.stateFinishedShowRating
                    ViewModelStateFinishedShowRating = viewModel.getStateFinishedShowRating();
                }
                updateRegistration(17, ViewModelStateFinishedShowRating);


                if (ViewModelStateFinishedShowRating != null) {
                    // read viewModel.stateFinishedShowRating.get()
                    viewModelStateFinishedShowRatingGet = ViewModelStateFinishedShowRating.get();
                }
                if((dirtyFlags & 0x460000L) != 0) {
                    if(viewModelStateFinishedShowRatingGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                // read viewModel.stateFinishedShowRating.get() ? View.VISIBLE : View.GONE
                viewModelStateFinishedShowRatingGetViewVISIBLEViewGONE = ((viewModelStateFinishedShowRatingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x4c0c00 combines activeTrip's own bit 0x80000 with its two color bits 0x400 and
            // 0x800, like the buttons block above. Foreground and background are then read
            // separately under 0x4c0400 and 0x4c0800.
            if ((dirtyFlags & 0x4c0c00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.activeTrip
                    viewModelActiveTrip = viewModel.getActiveTrip();
                }
                // Registered under id 19 whether or not it is null, so a later whole-object change
                // of the active-trip model reaches onChangeViewModelActiveTrip.
                updateRegistration(19, viewModelActiveTrip);

                if ((dirtyFlags & 0x4c0400L) != 0) {


                    if (viewModelActiveTrip != null) {
                        // read viewModel.activeTrip.foregroundColor
                        ViewModelActiveTripForegroundColor = viewModelActiveTrip.getForegroundColor();
                    }
                    updateRegistration(10, ViewModelActiveTripForegroundColor);


                    if (ViewModelActiveTripForegroundColor != null) {
                        // read viewModel.activeTrip.foregroundColor.get()
                        viewModelActiveTripForegroundColor = ViewModelActiveTripForegroundColor.get();
                    }
                }
                if ((dirtyFlags & 0x4c0800L) != 0) {


                    if (viewModelActiveTrip != null) {
                        // read viewModel.activeTrip.backgroundColor
                        ViewModelActiveTripBackgroundColor = viewModelActiveTrip.getBackgroundColor();
                    }
                    updateRegistration(11, ViewModelActiveTripBackgroundColor);


                    if (ViewModelActiveTripBackgroundColor != null) {
                        // read viewModel.activeTrip.backgroundColor.get()
                        viewModelActiveTripBackgroundColor = ViewModelActiveTripBackgroundColor.get();
                    }
                }
            }
            if ((dirtyFlags & 0x540000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.carColor
                    ViewModelCarColor = viewModel.getCarColor();
                }
                updateRegistration(20, ViewModelCarColor);


                if (ViewModelCarColor != null) {
                    // read viewModel.carColor.get()
                    carColorString = ViewModelCarColor.get();
                }
            }
            // showTaxiInfoArrival controls only the first pair of taxi-info text views;
            // showTaxiInfo controls the other three pairs.
            if ((dirtyFlags & 0x640000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showTaxiInfoArrival
                    ViewModelShowTaxiInfoArrival = viewModel.getShowTaxiInfoArrival();
                }
                updateRegistration(21, ViewModelShowTaxiInfoArrival);


                if (ViewModelShowTaxiInfoArrival != null) {
                    // read viewModel.showTaxiInfoArrival.get()
                    viewModelShowTaxiInfoArrivalGet = ViewModelShowTaxiInfoArrival.get();
                }
                if((dirtyFlags & 0x640000L) != 0) {
                    if(viewModelShowTaxiInfoArrivalGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                // read viewModel.showTaxiInfoArrival.get() ? View.VISIBLE : View.GONE
                viewModelShowTaxiInfoArrivalGetViewVISIBLEViewGONE = ((viewModelShowTaxiInfoArrivalGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // View phase. From here on only the computed locals are written. Each block uses the same
        // mask as its read block, so a view is written only with a value read in this pass.
        if ((dirtyFlags & 0x440008L) != 0) {

            this.carAnimationCarWithLinesFrameLayout.setViewModel(viewModelCarAnimationViewModel);
        }
        // The background color of the buttons model goes to setBackgroundTintButton for the
        // call-cab and email buttons and to setRatingStarTint for the rating bar. With no buttons
        // model, all three receive 0.
        if ((dirtyFlags & 0x440090L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintButton(this.mainOrderButtonCallCab, viewModelButtonsBackgroundColor);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintButton(this.mainOrderButtonEmail, viewModelButtonsBackgroundColor);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setRatingStarTint(this.trackRating, viewModelButtonsBackgroundColor);
        }
        // Listeners are attached only when the all bit 0x400000 is set, which happens through
        // invalidateAll. A new model does not need them re-attached, because the click handler and
        // the inverse listener read mViewModel when they fire. Views map to ids as follows: cancel
        // 1, call cab 2, return 3, email 4, close 5.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.mainOrderButtonCallCab.setOnClickListener(mCallback44);
            this.mainOrderButtonCancel.setOnClickListener(mCallback41);
            this.mainOrderButtonClose.setOnClickListener(mCallback43);
            this.mainOrderButtonEmail.setOnClickListener(mCallback45);
            this.mainOrderButtonReturn.setOnClickListener(mCallback42);
            // Gives no change listener of its own and the inverse listener as the
            // attribute-changed hook, so user changes flow into viewModel.rating.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.trackRating, (android.widget.RatingBar.OnRatingBarChangeListener)null, trackRatingandroidRatingAttrChanged);
        }
        // The foreground color of the buttons model sets the text color of the call-cab and email
        // buttons and is passed to setImageTint for the send-receipt icon.
        if ((dirtyFlags & 0x448010L) != 0) {

            this.mainOrderButtonCallCab.setTextColor(viewModelButtonsForegroundColor);
            this.mainOrderButtonEmail.setTextColor(viewModelButtonsForegroundColor);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.track2SendReceiptIcon, viewModelButtonsForegroundColor);
        }
        // The return button and its icon share one visibility value, tied to BookReturn. The
        // send-receipt icon follows SendReceipt, not showReceiptButton, which drives the email
        // button.
        if ((dirtyFlags & 0x440004L) != 0) {

            this.mainOrderButtonCallCab.setVisibility(viewModelShownButtonTypeGetCallCabViewISibleViewGONE);
            this.mainOrderButtonCancel.setVisibility(viewModelShownButtonTypeGetCancelViewISibleViewGONE);
            this.mainOrderButtonReturn.setVisibility(viewModelShownButtonTypeGetBookReturnViewISibleViewGONE);
            this.track2BookReturnIcon.setVisibility(viewModelShownButtonTypeGetBookReturnViewISibleViewGONE);
            this.track2SendReceiptIcon.setVisibility(viewModelShownButtonTypeGetSendReceiptViewISibleViewGONE);
        }
        // The close button is the only view driven by showCloseButton, apart from the button type.
        if ((dirtyFlags & 0x440001L) != 0) {

            this.mainOrderButtonClose.setVisibility(viewModelShowCloseButtonGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x440040L) != 0) {

            this.mainOrderButtonEmail.setVisibility(viewModelShowReceiptButtonGetViewVISIBLEViewGONE);
        }
        // The background color of the active trip goes to the button panel, the ConstraintLayout
        // that also hosts the included animation layout.
        if ((dirtyFlags & 0x4c0800L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundColor(this.mainOrderStartButtonPanel, viewModelActiveTripBackgroundColor);
        }
        if ((dirtyFlags & 0x440100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.track2Text1Booking, viewModelBookingNumberGet);
        }
        // The foreground color of the active trip is applied to every text view in the card,
        // including the rating label, so all text changes color together.
        if ((dirtyFlags & 0x4c0400L) != 0) {

            this.track2Text1Booking.setTextColor(viewModelActiveTripForegroundColor);
            this.track2Text2.setTextColor(viewModelActiveTripForegroundColor);
            this.track2Text3a1.setTextColor(viewModelActiveTripForegroundColor);
            this.track2Text3a2.setTextColor(viewModelActiveTripForegroundColor);
            this.track2Text3b1.setTextColor(viewModelActiveTripForegroundColor);
            this.track2Text3b2.setTextColor(viewModelActiveTripForegroundColor);
            this.track2Text3c1.setTextColor(viewModelActiveTripForegroundColor);
            this.track2Text3c2.setTextColor(viewModelActiveTripForegroundColor);
            this.track2Text3d1.setTextColor(viewModelActiveTripForegroundColor);
            this.track2Text3d2.setTextColor(viewModelActiveTripForegroundColor);
            this.trackRatingLabel.setTextColor(viewModelActiveTripForegroundColor);
        }
        if ((dirtyFlags & 0x442000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.track2Text2, viewModelTrackStateInfoLabelGet);
        }
        if ((dirtyFlags & 0x440020L) != 0) {

            // Example: if carArrival changes, only bit 0x20 is set, so this setText is the only
            // write. The visibility of the same view stays as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.track2Text3a1, carArrivalString);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            this.track2Text3a1.setVisibility(viewModelShowTaxiInfoArrivalGetViewVISIBLEViewGONE);
            this.track2Text3a2.setVisibility(viewModelShowTaxiInfoArrivalGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x440200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.track2Text3b1, carBrandString);
        }
        // showTaxiInfo shows or hides the brand, color and plate rows together, as one group of
        // six views.
        if ((dirtyFlags & 0x440002L) != 0) {

            this.track2Text3b1.setVisibility(viewModelShowTaxiInfoGetViewVISIBLEViewGONE);
            this.track2Text3b2.setVisibility(viewModelShowTaxiInfoGetViewVISIBLEViewGONE);
            this.track2Text3c1.setVisibility(viewModelShowTaxiInfoGetViewVISIBLEViewGONE);
            this.track2Text3c2.setVisibility(viewModelShowTaxiInfoGetViewVISIBLEViewGONE);
            this.track2Text3d1.setVisibility(viewModelShowTaxiInfoGetViewVISIBLEViewGONE);
            this.track2Text3d2.setVisibility(viewModelShowTaxiInfoGetViewVISIBLEViewGONE);
        }
        // The color string fills the first view of its row; the second view of the row only has
        // its color and visibility set here.
        if ((dirtyFlags & 0x540000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.track2Text3c1, carColorString);
        }
        if ((dirtyFlags & 0x450000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.track2Text3d1, carLicensePlateString);
        }
        // The rating is written back into the bar even when it came from the bar through the
        // inverse listener.
        if ((dirtyFlags & 0x441000L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.trackRating, viewModelRatingGet);
        }
        // The bar and its label always share one visibility value.
        if ((dirtyFlags & 0x460000L) != 0) {

            this.trackRating.setVisibility(viewModelStateFinishedShowRatingGetViewVISIBLEViewGONE);
            this.trackRatingLabel.setVisibility(viewModelStateFinishedShowRatingGetViewVISIBLEViewGONE);
        }
        // Runs the pending work of the included binding last, on every pass, so the animation
        // model handed over above is bound in the same pass.
        executeBindingsOn(carAnimationCarWithLinesFrameLayout);
    }
    /**
     * Single entry point for the five click wrappers. sourceId is the id each wrapper was built
     * with, and the switch turns it into one MainTrackButton value passed to viewModel.onClick.
     * The model is read from mViewModel when the click happens, so a click while no model is set
     * does nothing. An unknown id also has no effect, and the view argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.onClick(MainTrackButton.Cancel)
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel viewModel = mViewModel;
        // viewModel.onClick(MainTrackButton.SendReceipt)
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel viewModel_1 = mViewModel;
        // viewModel.onClick(MainTrackButton.BookReturn)
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel viewModel_2 = mViewModel;
        // viewModel.onClick(MainTrackButton.CallCab)
        // viewModel != null
        boolean viewModelJavaLangObjectNull_3 = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel viewModel_3 = mViewModel;
        // viewModel.onClick(MainTrackButton.Close)
        // viewModel != null
        boolean viewModelJavaLangObjectNull_4 = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel viewModel_4 = mViewModel;

        switch(sourceId) {
            // Id 1 comes from the cancel button's wrapper.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.Cancel);
                }
                break;
            }
            // Id 2 comes from the call-cab button.
            case 2: {
                viewModelJavaLangObjectNull_3 = (viewModel_3) != (null);
                if (viewModelJavaLangObjectNull_3) {



                    viewModel_3.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.CallCab);
                }
                break;
            }
            // Id 3 comes from the return button and is sent as BookReturn.
            case 3: {
                viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_2) {



                    viewModel_2.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.BookReturn);
                }
                break;
            }
            // Id 4 comes from the email button and is sent as SendReceipt, although that button's
            // visibility follows showReceiptButton.
            case 4: {
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel_1.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.SendReceipt);
                }
                break;
            }
            // Id 5 comes from the close button.
            case 5: {
                viewModelJavaLangObjectNull_4 = (viewModel_4) != (null);
                if (viewModelJavaLangObjectNull_4) {



                    viewModel_4.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.Close);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showCloseButton
        flag 1 (0x2L): viewModel.showTaxiInfo
        flag 2 (0x4L): viewModel.shownButtonType
        flag 3 (0x8L): viewModel.carAnimationViewModel
        flag 4 (0x10L): viewModel.buttons
        flag 5 (0x20L): viewModel.carArrival
        flag 6 (0x40L): viewModel.showReceiptButton
        flag 7 (0x80L): viewModel.buttons.backgroundColor
        flag 8 (0x100L): viewModel.bookingNumber
        flag 9 (0x200L): viewModel.carBrand
        flag 10 (0x400L): viewModel.activeTrip.foregroundColor
        flag 11 (0x800L): viewModel.activeTrip.backgroundColor
        flag 12 (0x1000L): viewModel.rating
        flag 13 (0x2000L): viewModel.trackStateInfoLabel
        flag 14 (0x4000L): carAnimationCarWithLinesFrameLayout
        flag 15 (0x8000L): viewModel.buttons.foregroundColor
        flag 16 (0x10000L): viewModel.carLicensePlate
        flag 17 (0x20000L): viewModel.stateFinishedShowRating
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): viewModel.activeTrip
        flag 20 (0x100000L): viewModel.carColor
        flag 21 (0x200000L): viewModel.showTaxiInfoArrival
        flag 22 (0x400000L): null
    flag mapping end*/
}
