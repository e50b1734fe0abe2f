/*
 * Binds a ride-sharing create screen layout to a RideSharingCreateViewModel. The constructor finds
 * every view and the seven included line bindings once. After that, each change becomes a bit in
 * the shared mDirtyFlags word, and executeBindings consumes that word. Observables read from the
 * view model are registered under local slots 0 to 17 so that onFieldChange can set bit 1<<slot;
 * bit 16 stands for the view model itself and bit 18 for a full invalidation. executeBindings
 * snapshots and clears the flags, reads only the values whose bits are set, writes them into views
 * and hands row view models to the included line bindings, which it then binds. Small reusable
 * listener objects forward clicks to the view model's handler methods.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt;

/**
 * The views that are passed to the superclass constructor are reached through its fields. Every
 * other bound view is kept here as an mboundView field, named after its slot in the mapped
 * bindings array.
 */
public class RidesharingCreateBindingImpl extends RidesharingCreateBinding {

    /**
     * Says which container slots hold included layouts. mapBindings uses it to put an include's
     * binding object, not a plain view, into the slot named for it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to the slots at the end of the array, so those
     * views can still be handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the total number of binding slots, indices 0 to 29. Every include slot and every
        // id entry below must fall inside that range, and the constructors pass the same 30 to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The view in slot 2 contains one included line layout, and its binding is placed in slot
        // 20. The name, slot and layout arrays are parallel, with one entry per include.
        sIncludes.setIncludes(2, 
            new String[] {"ridesharing_create_line"},
            new int[] {20},
            new int[] {R.layout.ridesharing_create_line});
        // The container in slot 7 holds six includes of the same line layout, filling slots 21 to
        // 26 in order. These become mboundView71 to mboundView76, which take the address-to, date,
        // flight id, earliest pickup, latest delivery and price rows.
        sIncludes.setIncludes(7, 
            new String[] {"ridesharing_create_line", "ridesharing_create_line", "ridesharing_create_line", "ridesharing_create_line", "ridesharing_create_line", "ridesharing_create_line"},
            new int[] {21, 22, 23, 24, 25, 26},
            new int[] {R.layout.ridesharing_create_line, R.layout.ridesharing_create_line, R.layout.ridesharing_create_line, R.layout.ridesharing_create_line, R.layout.ridesharing_create_line, R.layout.ridesharing_create_line});
        // Slots 27, 28 and 29 go to three id-only views. Together with the 27 slots used above,
        // this fills all 30 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ridesharing_create_header_root, 27);
        sViewsWithIds.put(R.id.text, 28);
        sViewsWithIds.put(R.id.ridesharing_create_layout_12_divider, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only when the number of person options equals 1; otherwise it is set to GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Icon tinted with the central icon color on API 21 and above.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Shown only when the number of person options equals 2; otherwise it is set to GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Clickable one-person option. The icon in mboundView14 and the label in mboundView15 take the
     * central icon color while one person is selected and a gray resource color otherwise.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Clickable two-person option. The icon in mboundView17 and the label in mboundView18 are
     * colored the same way when two persons are selected.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Clickable swap-addresses control that forwards to the view model.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;
    /**
     * Binding of the line included inside the slot-2 container, taken from slot 20. It shows the
     * address-from row.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.RidesharingCreateLineBinding mboundView2;
    /**
     * Progress indicator that is VISIBLE while the view model is busy and INVISIBLE otherwise,
     * tinted with the central icon color.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * First of the six line bindings included in the slot-7 container, from slot 21. Each one
     * receives a single row view model in executeBindings and binds it itself.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.RidesharingCreateLineBinding mboundView71;
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.RidesharingCreateLineBinding mboundView72;
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.RidesharingCreateLineBinding mboundView73;
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.RidesharingCreateLineBinding mboundView74;
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.RidesharingCreateLineBinding mboundView75;
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.RidesharingCreateLineBinding mboundView76;
    /**
     * Icon tinted with the central icon color on API 21 and above.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Shows the arrival or departure info text, chosen from the isRideSharingArrival flag.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickBackAndroidViewViewOnClickListener;
    /**
     * Listener objects are created lazily on the first bind that has a non-null view model, then
     * reused. A rebind only changes which view model they forward to.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnClickTwoPersonsAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnClickBookAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelOnClickSwapAddressesAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewModelOnClickOnePersonAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view hierarchy once and returns the 30-slot array. It uses
     * sIncludes to place included bindings and sViewsWithIds to place id-only views.
     */
    public RidesharingCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed on is the number of local observable slots the superclass tracks, matching ids
     * 0 to 17 in updateRegistration and onFieldChange. The casts depend on the layout: if the view
     * type at a slot changes, this constructor throws ClassCastException.
     */
    private RidesharingCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[29]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[28]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so bound
        // views keep no leftover tag values.
        this.BackArrowImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (dk.pelvezo.androidbooking.databinding.RidesharingCreateLineBinding) bindings[20];
        // Registers the included binding as a child of this one. Included bindings are not tagged
        // like plain views.
        setContainedBinding(this.mboundView2);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (dk.pelvezo.androidbooking.databinding.RidesharingCreateLineBinding) bindings[21];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (dk.pelvezo.androidbooking.databinding.RidesharingCreateLineBinding) bindings[22];
        setContainedBinding(this.mboundView72);
        this.mboundView73 = (dk.pelvezo.androidbooking.databinding.RidesharingCreateLineBinding) bindings[23];
        setContainedBinding(this.mboundView73);
        this.mboundView74 = (dk.pelvezo.androidbooking.databinding.RidesharingCreateLineBinding) bindings[24];
        setContainedBinding(this.mboundView74);
        this.mboundView75 = (dk.pelvezo.androidbooking.databinding.RidesharingCreateLineBinding) bindings[25];
        setContainedBinding(this.mboundView75);
        this.mboundView76 = (dk.pelvezo.androidbooking.databinding.RidesharingCreateLineBinding) bindings[26];
        setContainedBinding(this.mboundView76);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ridesharingCreateHeaderBack.setTag(null);
        this.ridesharingCreateHeaderCentralImage.setTag(null);
        this.ridesharingCreateLayout1.setTag(null);
        this.ridesharingCreateMainButton.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 18 and schedules the first
        // bind. Because every write mask contains bit 18, the first pass sets every view.
        invalidateAll();
    }

    /**
     * Bit 18 (0x40000) means "everything", since every read and write mask in executeBindings
     * contains it. The flags are assigned rather than ORed because any pending bits are covered by
     * that bit anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The included line bindings keep their own dirty flags, so each must be invalidated
        // separately or its rows would not refresh.
        mboundView2.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView73.invalidateAll();
        mboundView74.invalidateAll();
        mboundView75.invalidateAll();
        mboundView76.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used when the flags are written, so a flag set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, a child line binding may still have changes waiting.
        // Each of the seven is asked in turn, and the first true answer stops the check.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView73.hasPendingBindings()) {
            return true;
        }
        if (mboundView74.hasPendingBindings()) {
            return true;
        }
        if (mboundView75.hasPendingBindings()) {
            return true;
        }
        if (mboundView76.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is known to this layout. Any other id leaves the binding
        // unchanged and returns false so the caller can tell the variable was not declared. A
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 50 is the BR id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel ViewModel) {
        // Slot 16 now watches the new view model, or nothing when it is null, so its property
        // notifications reach onChangeViewModel.
        updateRegistration(16, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is part of every read mask in executeBindings, so the next pass reloads every
            // value and every listener from the new view model.
            mDirtyFlags |= 0x10000L;
        }
        // Lets observers of this binding's own properties know that the view model variable
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included line binding, so LiveData they bind is observed
        // against the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView73.setLifecycleOwner(lifecycleOwner);
        mboundView74.setLifecycleOwner(lifecycleOwner);
        mboundView75.setLifecycleOwner(lifecycleOwner);
        mboundView76.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered with updateRegistration reports a change, and
        // localFieldId is the slot it was registered in. Each handler sets bit 1<<slot; for
        // example, slot 10 (isBusy) sets 0x400. Returning true asks for a rebind, while false or
        // an unknown slot ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelODrawableBack((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBookingValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFlightId((dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelAddressFromLine((dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelLatestDelivery((dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelPrice((dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelDate((dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelOMainButtonTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelEarliestPickup((dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelCentralUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelOCentralIconColor((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelIsRideSharingArrival((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelOPersonsSelected((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelODrawableMainButton((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 15 :
                return onChangeViewModelONumberOfPersonOptions((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel) object, fieldId);
            case 17 :
                return onChangeViewModelAddressToLine((dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0. Only fieldId BR._all is accepted, which is the id that ObservableField and
     * the observable primitives report when their value is set. Any other id is ignored without a
     * rebind.
     */
    private boolean onChangeViewModelODrawableBack(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelODrawableBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the enabled state of the main button.
     */
    private boolean onChangeViewModelIsBookingValid(androidx.databinding.ObservableBoolean ViewModelIsBookingValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The seven line view models sit in slots 2 to 6, 8 and 17. A whole-object change on one of
     * them marks its bit so that the matching included row receives the object again.
     */
    private boolean onChangeViewModelFlightId(dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel ViewModelFlightId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressFromLine(dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel ViewModelAddressFromLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatestDelivery(dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel ViewModelLatestDelivery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the main button's text color.
     */
    private boolean onChangeViewModelOMainButtonTextColor(androidx.databinding.ObservableInt ViewModelOMainButtonTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEarliestPickup(dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel ViewModelEarliestPickup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reloads the central logo from the new URL value.
     */
    private boolean onChangeViewModelCentralUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCentralUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 controls the busy state. In executeBindings it swaps visibility between the
     * progress bar and the header central image.
     */
    private boolean onChangeViewModelIsBusy(androidx.databinding.ObservableBoolean ViewModelIsBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is part of two masks, 0x50800 for the icon and progress tints and 0x52800 for the
     * person-option colors. A color change therefore repaints both groups.
     */
    private boolean onChangeViewModelOCentralIconColor(androidx.databinding.ObservableInt ViewModelOCentralIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 selects which of the two info strings is shown.
     */
    private boolean onChangeViewModelIsRideSharingArrival(androidx.databinding.ObservableBoolean ViewModelIsRideSharingArrival, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 recomputes which person option is highlighted.
     */
    private boolean onChangeViewModelOPersonsSelected(androidx.databinding.ObservableInt ViewModelOPersonsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 changes only the main button background.
     */
    private boolean onChangeViewModelODrawableMainButton(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelODrawableMainButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 recomputes the visibility of the one-option and two-option containers.
     */
    private boolean onChangeViewModelONumberOfPersonOptions(androidx.databinding.ObservableInt ViewModelONumberOfPersonOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel ViewModel, int fieldId) {
        // field ids are the BR ids of the view model's bindable properties
        if (fieldId == BR._all) {
            // A whole-object change on the view model sets bit 16, which rereads every value just
            // as setViewModel does.
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.addressFromLine) {
            // A property notification for a line property marks the same bit as that line's own
            // change. The getter is then called again, and the returned object replaces the one
            // registered in its slot. For example, addressToLine sets 0x20000 and re-registers
            // slot 17. Any property id not listed returns false and does not cause a rebind.
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.addressToLine) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.flightId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.earliestPickup) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.latestDelivery) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 17. This is the only slot above 16, so its read and write masks are 0x70000
     * (bits 16, 17 and 18).
     */
    private boolean onChangeViewModelAddressToLine(dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel ViewModelAddressToLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelODrawableBack = null;
        androidx.databinding.ObservableBoolean viewModelIsBookingValid = null;
        boolean viewModelIsBookingValidGet = false;
        dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel viewModelFlightId = null;
        // Locals default to null, 0 or false. When the view model is null, these defaults are what
        // reach the views: disabled button, gray options, hidden option containers and departure
        // text.
        dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel viewModel = mViewModel;
        dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel viewModelAddressToLine = null;
        androidx.databinding.ObservableBoolean viewModelIsRideSharingArrival = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel viewModelAddressFromLine = null;
        int viewModelOCentralIconColorGet = 0;
        dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel viewModelDate = null;
        android.graphics.drawable.Drawable viewModelODrawableMainButtonGet = null;
        androidx.databinding.ObservableInt viewModelOCentralIconColor = null;
        int viewModelONumberOfPersonOptionsGet = 0;
        androidx.databinding.ObservableInt viewModelONumberOfPersonOptions = null;
        androidx.databinding.ObservableInt viewModelOPersonsSelected = null;
        android.graphics.drawable.Drawable viewModelODrawableBackGet = null;
        androidx.databinding.ObservableInt viewModelOMainButtonTextColor = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel viewModelEarliestPickup = null;
        OnClickListenerImpl viewModelOnClickBackAndroidViewViewOnClickListener = null;
        java.lang.String viewModelCentralUrlGet = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel viewModelLatestDelivery = null;
        int viewModelOMainButtonTextColorGet = 0;
        OnClickListenerImpl1 viewModelOnClickTwoPersonsAndroidViewViewOnClickListener = null;
        int viewModelONumberOfPersonOptionsInt1ViewVISIBLEViewGONE = 0;
        OnClickListenerImpl2 viewModelOnClickBookAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnClickSwapAddressesAndroidViewViewOnClickListener = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateLineViewModel viewModelPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCentralUrl = null;
        int viewModelONumberOfPersonOptionsInt2ViewVISIBLEViewGONE = 0;
        OnClickListenerImpl4 viewModelOnClickOnePersonAndroidViewViewOnClickListener = null;
        int viewModelOPersonsSelectedGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelODrawableMainButton = null;
        androidx.databinding.ObservableBoolean viewModelIsBusy = null;
        boolean viewModelIsBusyGet = false;
        int viewModelIsBusyGetViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsBusyGetViewINVISIBLEViewVISIBLE = 0;
        boolean isRideSharingArrival = false;
        java.lang.String infoText = null;
        boolean isOnePerson = false;
        boolean isTwoPersons = false;
        int mboundView14Tint = 0;
        int mboundView15TextColor = 0;
        int mboundView17Tint = 0;
        int mboundView18TextColor = 0;
            // 0x7ffff covers bits 0 to 18, which means every slot plus the invalidate bit. When
            // none of them is set, no value needs reading.
            if ((dirtyFlags & 0x7ffffL) != 0) {

                // Each read mask combines a field's own bit with bit 16 (new view model) and bit
                // 18 (invalidate all); for example, 0x50001 = 0x40000 | 0x10000 | 0x1.
                if ((dirtyFlags & 0x50001L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.oDrawableBack
                            viewModelODrawableBack = viewModel.getODrawableBack();
                        }
                    // The observable is registered in slot 0 before its value is read. That way
                    // the slot follows the current view model's observable, and a later set on it
                    // reaches onChangeViewModelODrawableBack.
                    updateRegistration(0, viewModelODrawableBack);

                        if (viewModelODrawableBack != null) {
                            // read ViewModel.oDrawableBack.get()
                            viewModelODrawableBackGet = viewModelODrawableBack.get();
                        }
                }
                if ((dirtyFlags & 0x50002L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isBookingValid
                            viewModelIsBookingValid = viewModel.isBookingValid();
                        }
                    updateRegistration(1, viewModelIsBookingValid);

                        if (viewModelIsBookingValid != null) {
                            // read ViewModel.isBookingValid.get()
                            viewModelIsBookingValidGet = viewModelIsBookingValid.get();
                        }
                }
            // Listeners depend only on the view model, so only bits 16 and 18 rebuild them. With a
            // null view model the locals stay null, and the write block further down removes the
            // click listeners.
            if ((dirtyFlags & 0x50000L) != 0) {
                    if (viewModel != null) {
                        // read () -> ViewModel.onClickBack(it)
                        viewModelOnClickBackAndroidViewViewOnClickListener = ((mViewModelOnClickBackAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickBackAndroidViewViewOnClickListener).setValue(viewModel);
                        // read () -> ViewModel.onClickTwoPersons(it)
                        viewModelOnClickTwoPersonsAndroidViewViewOnClickListener = ((mViewModelOnClickTwoPersonsAndroidViewViewOnClickListener == null) ? (mViewModelOnClickTwoPersonsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickTwoPersonsAndroidViewViewOnClickListener).setValue(viewModel);
                        // read () -> ViewModel.onClickBook(it)
                        viewModelOnClickBookAndroidViewViewOnClickListener = ((mViewModelOnClickBookAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBookAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnClickBookAndroidViewViewOnClickListener).setValue(viewModel);
                        // read () -> ViewModel.onClickSwapAddresses(it)
                        viewModelOnClickSwapAddressesAndroidViewViewOnClickListener = ((mViewModelOnClickSwapAddressesAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSwapAddressesAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnClickSwapAddressesAndroidViewViewOnClickListener).setValue(viewModel);
                        // read () -> ViewModel.onClickOnePerson(it)
                        viewModelOnClickOnePersonAndroidViewViewOnClickListener = ((mViewModelOnClickOnePersonAndroidViewViewOnClickListener == null) ? (mViewModelOnClickOnePersonAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnClickOnePersonAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
            // The line view models are only fetched and registered here. Their contents are bound
            // by the included line bindings that receive them.
            if ((dirtyFlags & 0x50004L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.flightId
                            viewModelFlightId = viewModel.getFlightId();
                        }
                    updateRegistration(2, viewModelFlightId);
            }
            if ((dirtyFlags & 0x50008L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.addressFromLine
                            viewModelAddressFromLine = viewModel.getAddressFromLine();
                        }
                    updateRegistration(3, viewModelAddressFromLine);
            }
            if ((dirtyFlags & 0x50010L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.latestDelivery
                            viewModelLatestDelivery = viewModel.getLatestDelivery();
                        }
                    updateRegistration(4, viewModelLatestDelivery);
            }
            if ((dirtyFlags & 0x50020L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.price
                            viewModelPrice = viewModel.getPrice();
                        }
                    updateRegistration(5, viewModelPrice);
            }
            if ((dirtyFlags & 0x50040L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                    updateRegistration(6, viewModelDate);
            }
            // Bit 0x80 with bits 16 and 18: the text color defaults to 0 when the view model or
            // its observable is null.
            if ((dirtyFlags & 0x50080L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.oMainButtonTextColor
                            viewModelOMainButtonTextColor = viewModel.getOMainButtonTextColor();
                        }
                    updateRegistration(7, viewModelOMainButtonTextColor);

                        if (viewModelOMainButtonTextColor != null) {
                            // read ViewModel.oMainButtonTextColor.get()
                            viewModelOMainButtonTextColorGet = viewModelOMainButtonTextColor.get();
                        }
                }
                // Bit 0x100 with bits 16 and 18: the earliest-pickup line object is fetched and
                // registered in slot 8.
                if ((dirtyFlags & 0x50100L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.earliestPickup
                            viewModelEarliestPickup = viewModel.getEarliestPickup();
                        }
                    updateRegistration(8, viewModelEarliestPickup);
            }
            if ((dirtyFlags & 0x50200L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.centralUrl
                            viewModelCentralUrl = viewModel.getCentralUrl();
                        }
                    updateRegistration(9, viewModelCentralUrl);

                        if (viewModelCentralUrl != null) {
                            // read ViewModel.centralUrl.get()
                            viewModelCentralUrlGet = viewModelCentralUrl.get();
                        }
            }
            // Worked case: isBusy set to true marks 0x400, and 0x400 & 0x50400 is non-zero, so
            // this block reads true. The progress bar then becomes VISIBLE and the central image
            // INVISIBLE.
            if ((dirtyFlags & 0x50400L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isBusy
                            viewModelIsBusy = viewModel.isBusy();
                        }
                    updateRegistration(10, viewModelIsBusy);

                        if (viewModelIsBusy != null) {
                            // read ViewModel.isBusy.get()
                            viewModelIsBusyGet = viewModelIsBusy.get();
                        }


                    // Each branch also sets a bit above bit 18, recording which side of the
                    // condition was taken. These bits live only in the local copy and never reach
                    // mDirtyFlags.
                    if((dirtyFlags & 0x50400L) != 0) {
                        if(viewModelIsBusyGet) {
                                dirtyFlags |= 0x100000L;
                                // read if (ViewModel.isBusy.get()) View.VISIBLE else View.INVISIBLE
                                viewModelIsBusyGetViewVISIBLEViewINVISIBLE = View.VISIBLE;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                // read if (ViewModel.isBusy.get()) View.VISIBLE else View.INVISIBLE
                                viewModelIsBusyGetViewVISIBLEViewINVISIBLE = View.INVISIBLE;
                        }
                    }
                    // This is the opposite mapping for the header central image, so it is hidden
                    // exactly while the progress bar is shown. A default false therefore leaves
                    // the image VISIBLE.
                    if((dirtyFlags & 0x50400L) != 0) {
                        if(!viewModelIsBusyGet) {
                                dirtyFlags |= 0x400000L;
                                // read if (ViewModel.isBusy.get()) View.INVISIBLE else View.VISIBLE
                                viewModelIsBusyGetViewINVISIBLEViewVISIBLE = View.VISIBLE;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                // read if (ViewModel.isBusy.get()) View.INVISIBLE else View.VISIBLE
                                viewModelIsBusyGetViewINVISIBLEViewVISIBLE = View.INVISIBLE;
                        }
                    }
            }
            if ((dirtyFlags & 0x50800L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.oCentralIconColor
                            viewModelOCentralIconColor = viewModel.getOCentralIconColor();
                        }
                    updateRegistration(11, viewModelOCentralIconColor);

                        if (viewModelOCentralIconColor != null) {
                            // read ViewModel.oCentralIconColor.get()
                            viewModelOCentralIconColorGet = viewModelOCentralIconColor.get();
                        }
            }
            if ((dirtyFlags & 0x51000L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isRideSharingArrival
                            viewModelIsRideSharingArrival = viewModel.isRideSharingArrival();
                        }
                    updateRegistration(12, viewModelIsRideSharingArrival);

                        if (viewModelIsRideSharingArrival != null) {
                            // read ViewModel.isRideSharingArrival.get()
                            isRideSharingArrival = viewModelIsRideSharingArrival.get();
                        }


                    // 0x100000000 records the arrival branch and 0x80000000 the departure branch.
                    if((dirtyFlags & 0x51000L) != 0) {
                        if(isRideSharingArrival) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    // The text is read through mboundView9's resources. When the flag or the view
                    // model is missing, isRideSharingArrival stays false and the departure text is
                    // used.
                    if(isRideSharingArrival) {
                            infoText = mboundView9.getResources().getString(R.string.ridesharing_info_condition_arrival);
                    }
                    else {
                            infoText = mboundView9.getResources().getString(R.string.ridesharing_info_condition_departure);
                    }
            }
            // Mask 0x52800 includes bit 11 (the central icon color) as well as bit 13. The person
            // colors computed below depend on both values.
            if ((dirtyFlags & 0x52800L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.oPersonsSelected
                            viewModelOPersonsSelected = viewModel.getOPersonsSelected();
                        }
                    updateRegistration(13, viewModelOPersonsSelected);

                        if (viewModelOPersonsSelected != null) {
                            // read ViewModel.oPersonsSelected.get()
                            viewModelOPersonsSelectedGet = viewModelOPersonsSelected.get();
                        }

                    // Only the exact values 1 and 2 select an option. Any other value, including
                    // the default 0, leaves both flags false and both options gray.
                    isTwoPersons = viewModelOPersonsSelectedGet == 2;
                    isOnePerson = viewModelOPersonsSelectedGet == 1;

                    // isTwoPersons true records 0x4000000 | 0x10000000, and false records
                    // 0x2000000 | 0x8000000.
                    if((dirtyFlags & 0x52800L) != 0) {
                        if(isTwoPersons) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // isOnePerson true records 0x400000000 | 0x1000000000, and false records
                    // 0x200000000 | 0x800000000.
                    if((dirtyFlags & 0x52800L) != 0) {
                        if(isOnePerson) {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x54000L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.oDrawableMainButton
                            viewModelODrawableMainButton = viewModel.getODrawableMainButton();
                        }
                    // Slot 14 holds the background drawable's observable, and its value may be
                    // null.
                    updateRegistration(14, viewModelODrawableMainButton);

                        if (viewModelODrawableMainButton != null) {
                            // read ViewModel.oDrawableMainButton.get()
                            viewModelODrawableMainButtonGet = viewModelODrawableMainButton.get();
                        }
            }
            if ((dirtyFlags & 0x58000L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.oNumberOfPersonOptions
                            viewModelONumberOfPersonOptions = viewModel.getONumberOfPersonOptions();
                        }
                    updateRegistration(15, viewModelONumberOfPersonOptions);

                        if (viewModelONumberOfPersonOptions != null) {
                            // read ViewModel.oNumberOfPersonOptions.get()
                            viewModelONumberOfPersonOptionsGet = viewModelONumberOfPersonOptions.get();
                        }


                    // A value of 1 shows mboundView10, and any other value makes it GONE, so it
                    // takes no layout space.
                    if((dirtyFlags & 0x58000L) != 0) {
                        if(viewModelONumberOfPersonOptionsGet == 1 ? true : false) {
                                dirtyFlags |= 0x1000000L;
                                // read if (ViewModel.oNumberOfPersonOptions.get() == 1) View.VISIBLE else View.GONE
                                viewModelONumberOfPersonOptionsInt1ViewVISIBLEViewGONE = View.VISIBLE;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                // read if (ViewModel.oNumberOfPersonOptions.get() == 1) View.VISIBLE else View.GONE
                                viewModelONumberOfPersonOptionsInt1ViewVISIBLEViewGONE = View.GONE;
                        }
                    }
                    // A value of 2 shows mboundView12. For example, 2 shows mboundView12 and hides
                    // mboundView10, while 3 hides both.
                    if((dirtyFlags & 0x58000L) != 0) {
                        if(viewModelONumberOfPersonOptionsGet == 2 ? true : false) {
                                dirtyFlags |= 0x40000000L;
                                // read if (ViewModel.oNumberOfPersonOptions.get() == 2) View.VISIBLE else View.GONE
                                viewModelONumberOfPersonOptionsInt2ViewVISIBLEViewGONE = View.VISIBLE;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                                // read if (ViewModel.oNumberOfPersonOptions.get() == 2) View.VISIBLE else View.GONE
                                viewModelONumberOfPersonOptionsInt2ViewVISIBLEViewGONE = View.GONE;
                        }
                    }
            }
            // The address-to line uses bit 17 instead of a bit below 16, so its mask is 0x70000.
            if ((dirtyFlags & 0x70000L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.addressToLine
                            viewModelAddressToLine = viewModel.getAddressToLine();
                        }
                    updateRegistration(17, viewModelAddressToLine);
            }
        }
        // the selected person option is tinted with the central icon colour, so read it when needed
        if ((dirtyFlags & 0x1414000000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.oCentralIconColor
                        viewModelOCentralIconColor = viewModel.getOCentralIconColor();
                    }
                updateRegistration(11, viewModelOCentralIconColor);

                    if (viewModelOCentralIconColor != null) {
                        // read ViewModel.oCentralIconColor.get()
                        viewModelOCentralIconColorGet = viewModelOCentralIconColor.get();
                    }
        }
        // The selected option takes viewModelOCentralIconColorGet, and the other falls back to a
        // gray resource color. For example, a selection of 2 gives mboundView17 and mboundView18
        // the icon color and leaves mboundView14 and mboundView15 gray.
        if ((dirtyFlags & 0x52800L) != 0) {

                // read isTwoPersons ? ViewModel.oCentralIconColor.get() : getColorFromResource(mboundView17, R.color.ridesharing_text_gray)
                mboundView17Tint = isTwoPersons ? viewModelOCentralIconColorGet : getColorFromResource(mboundView17, R.color.ridesharing_text_gray);
                // read isTwoPersons ? ViewModel.oCentralIconColor.get() : getColorFromResource(mboundView18, R.color.ridesharing_text_gray)
                mboundView18TextColor = isTwoPersons ? viewModelOCentralIconColorGet : getColorFromResource(mboundView18, R.color.ridesharing_text_gray);
                // read isOnePerson ? ViewModel.oCentralIconColor.get() : getColorFromResource(mboundView14, R.color.ridesharing_text_gray)
                mboundView14Tint = isOnePerson ? viewModelOCentralIconColorGet : getColorFromResource(mboundView14, R.color.ridesharing_text_gray);
                // read isOnePerson ? ViewModel.oCentralIconColor.get() : getColorFromResource(mboundView15, R.color.ridesharing_text_gray)
                mboundView15TextColor = isOnePerson ? viewModelOCentralIconColorGet : getColorFromResource(mboundView15, R.color.ridesharing_text_gray);
        }
        // Writes start here. Each guard repeats its read mask, so a view is touched only when an
        // input it depends on may have changed.
        if ((dirtyFlags & 0x50001L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.BackArrowImage, viewModelODrawableBackGet);
        }
        // The visibility values computed above, VISIBLE or GONE, are applied here.
        if ((dirtyFlags & 0x58000L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(viewModelONumberOfPersonOptionsInt1ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelONumberOfPersonOptionsInt2ViewVISIBLEViewGONE);
        }
        // Tint lists are only available from API 21. On older builds these icons and the progress
        // bar keep their drawn colors.
        if ((dirtyFlags & 0x50800L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.mboundView11.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelOCentralIconColorGet));
                this.mboundView6.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelOCentralIconColorGet));
                this.mboundView8.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelOCentralIconColorGet));
            }
        }
        // A null local here removes any earlier listener, so the five controls stop forwarding
        // clicks once the view model is cleared.
        if ((dirtyFlags & 0x50000L) != 0) {
            // api target 1

            this.mboundView13.setOnClickListener(viewModelOnClickOnePersonAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(viewModelOnClickTwoPersonsAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(viewModelOnClickSwapAddressesAndroidViewViewOnClickListener);
            this.ridesharingCreateHeaderBack.setOnClickListener(viewModelOnClickBackAndroidViewViewOnClickListener);
            this.ridesharingCreateMainButton.setOnClickListener(viewModelOnClickBookAndroidViewViewOnClickListener);
        }
        // On builds before 21 only the label text colors change, and the option icons are not
        // tinted.
        if ((dirtyFlags & 0x52800L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.mboundView14.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView14Tint));
                this.mboundView17.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView17Tint));
            }
            this.mboundView15.setTextColor(mboundView15TextColor);
            this.mboundView18.setTextColor(mboundView18TextColor);
        }
        // Each included row receives its view model here and binds it itself when
        // executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0x50008L) != 0) {
            // api target 1

            this.mboundView2.setRowViewModel(viewModelAddressFromLine);
        }
        // The two visibilities are set together so the progress bar and the central image never
        // show at once.
        if ((dirtyFlags & 0x50400L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(viewModelIsBusyGetViewVISIBLEViewINVISIBLE);
            this.ridesharingCreateHeaderCentralImage.setVisibility(viewModelIsBusyGetViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            // api target 1

            this.mboundView71.setRowViewModel(viewModelAddressToLine);
        }
        if ((dirtyFlags & 0x50040L) != 0) {
            // api target 1

            this.mboundView72.setRowViewModel(viewModelDate);
        }
        if ((dirtyFlags & 0x50004L) != 0) {
            // api target 1

            this.mboundView73.setRowViewModel(viewModelFlightId);
        }
        if ((dirtyFlags & 0x50100L) != 0) {
            // api target 1

            this.mboundView74.setRowViewModel(viewModelEarliestPickup);
        }
        if ((dirtyFlags & 0x50010L) != 0) {
            // api target 1

            this.mboundView75.setRowViewModel(viewModelLatestDelivery);
        }
        if ((dirtyFlags & 0x50020L) != 0) {
            // api target 1

            this.mboundView76.setRowViewModel(viewModelPrice);
        }
        if ((dirtyFlags & 0x51000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, infoText);
        }
        // The URL string may be null when the view model or its observable is missing. The loading
        // is done by loadCentralLogo.
        if ((dirtyFlags & 0x50200L) != 0) {
            // api target 1

            BindingAdaptersKt.loadCentralLogo(this.ridesharingCreateHeaderCentralImage, viewModelCentralUrlGet);
        }
        // The booking button is enabled only while isBookingValid holds true. With no view model
        // the default false keeps it disabled.
        if ((dirtyFlags & 0x50002L) != 0) {
            // api target 1

            this.ridesharingCreateMainButton.setEnabled(viewModelIsBookingValidGet);
        }
        // A null drawable is passed through as well.
        if ((dirtyFlags & 0x54000L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ridesharingCreateMainButton, viewModelODrawableMainButtonGet);
        }
        if ((dirtyFlags & 0x50080L) != 0) {
            // api target 1

            this.ridesharingCreateMainButton.setTextColor(viewModelOMainButtonTextColorGet);
        }
        // The included bindings run after their row view models were set above. The same pass then
        // shows the new rows instead of waiting for another frame.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView73);
        executeBindingsOn(mboundView74);
        executeBindingsOn(mboundView75);
        executeBindingsOn(mboundView76);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to. setValue replaces it on every rebind.
         */
        private dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel value;
        /**
         * Returning null for a null view model lets the result be passed straight to
         * setOnClickListener, which clears the listener. Returning this otherwise lets one
         * instance be reused across rebinds.
         */
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickBack. The listener is attached to the header
            // back view only while value is non-null.
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Attached to the two-person option mboundView16; clicks go to onClickTwoPersons.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out, so the option
         * loses its listener.
         */
        public OnClickListenerImpl1 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTwoPersons(arg0);
        }
    }
    /**
     * Attached to the main button; clicks go to onClickBook. The main button may also be disabled
     * through isBookingValid.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl2 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBook(arg0);
        }
    }
    /**
     * Attached to the swap control mboundView19; clicks go to onClickSwapAddresses.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl3 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSwapAddresses(arg0);
        }
    }
    /**
     * Attached to the one-person option mboundView13; clicks go to onClickOnePerson.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl4 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOnePerson(arg0);
        }
    }
}
