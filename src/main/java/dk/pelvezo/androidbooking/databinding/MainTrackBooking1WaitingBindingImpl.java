/*
 * Binds the waiting track-booking layout to a MainTrackBookingViewModel. It shows the cancel
 * button only while the view model's shown button type is Cancel, tints three animation images
 * with the awaited car's background color and the car image with its foreground color, and hands
 * the view model and its busy sub-model to two included layouts. Observable changes and
 * setViewModel set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits, re-reads only the values whose bits are set, and moves its listeners to the
 * observables it just read. A click on the cancel button comes back through
 * _internalCallbackOnClick, which passes Cancel to the view model's onClick.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

/**
 * Dirty bits: 0x1 shown button type, 0x2 awaited car foreground color, 0x4 awaited car model, 0x8
 * its background color, 0x10 view model, 0x20 full invalidation.
 */
public class MainTrackBooking1WaitingBindingImpl extends MainTrackBooking1WaitingBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: the root at slot 0 includes the debug button into slot 7, and
        // the view at slot 1 includes the busy layout into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"main_track_booking_debug_button"},
            new int[] {7},
            new int[] {R.layout.main_track_booking_debug_button});
        sIncludes.setIncludes(1, 
            new String[] {"main_busy"},
            new int[] {8},
            new int[] {R.layout.main_busy});
        // Views that carry ids but no expressions get slots 9 to 12, so mapBindings can hand them
        // to the base class constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_start_card, 9);
        sViewsWithIds.put(R.id.track_1_text_1, 10);
        sViewsWithIds.put(R.id.track_1_text_2, 11);
        sViewsWithIds.put(R.id.track_1_barrier, 12);
    }
    // views
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView8;
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.MainTrackBookingDebugButtonBinding mboundView81;
    /**
     * Root LinearLayout from slot 0.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView82;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainTrackBooking1WaitingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-entry array indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainTrackBooking1WaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots (0 to 4), matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (dk.pelvezo.androidbooking.androidviews.RoundedView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags on bound views leaves only the root tag, set just below by setRootTag.
        this.mainOrderStartButtonPanel.setTag(null);
        this.mainTrackWaitingCancel.setTag(null);
        this.mboundView8 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[8];
        // Registering the include as a contained binding ties it to this binding, as the later
        // invalidateAll, setLifecycleOwner and executeBindingsOn calls assume.
        setContainedBinding(this.mboundView8);
        this.mboundView81 = (dk.pelvezo.androidbooking.databinding.MainTrackBookingDebugButtonBinding) bindings[7];
        setContainedBinding(this.mboundView81);
        this.mboundView82 = (android.widget.LinearLayout) bindings[0];
        this.mboundView82.setTag(null);
        this.track1Animation.setTag(null);
        this.track1Animation2.setTag(null);
        this.track1Animation3.setTag(null);
        this.track1AnimationCar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies every value and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than OR-ing it in. Every read mask in executeBindings
                // contains 0x20, so this alone forces a full re-read.
                mDirtyFlags = 0x20L;
        }
        // Included layouts are invalidated too, so their own values are re-applied on the next
        // pass.
        mboundView81.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit here, or in either include, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and stores nothing.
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
        // Slot 4 now listens to the new view model, replacing any listener left on the previous
        // one.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every read mask, so a new view model re-reads all dependent values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView81.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n. For example, a change on slot 3 (the background color)
        // sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShownButtonType((androidx.databinding.ObservableField<dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton>) object, fieldId);
            case 1 :
                return onChangeViewModelAwaitsCarForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAwaitsCar((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelAwaitsCarBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShownButtonType(androidx.databinding.ObservableField<dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton> ViewModelShownButtonType, int fieldId) {
        // Only whole-object notifications (BR._all) mark the value dirty. Notifications for a
        // specific property id return false and change nothing.
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwaitsCarForegroundColor(androidx.databinding.ObservableInt ViewModelAwaitsCarForegroundColor, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwaitsCar(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelAwaitsCar, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwaitsCarBackgroundColor(androidx.databinding.ObservableInt ViewModelAwaitsCarBackgroundColor, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel ViewModel, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change arriving while bindings
            // run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShownButtonTypeCancelViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton> viewModelShownButtonType = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton viewModelShownButtonTypeGet = null;
        boolean viewModelShownButtonTypeEqualsCancel = false;
        int intViewModelAwaitsCarForegroundColor = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelAwaitsCar = null;
        androidx.databinding.ObservableInt viewModelAwaitsCarBackgroundColor = null;
        androidx.databinding.ObservableInt viewModelAwaitsCarForegroundColor = null;
        int intViewModelAwaitsCarBackgroundColor = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel = null;
        // The view model is read once into a local, so the whole pass works on a single instance.
        dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel viewModel = mViewModel;

        // 0x3f covers all six dirty bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is full invalidation, a new view model, or a shown-button-type change.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shownButtonType
                        viewModelShownButtonType = viewModel.getShownButtonType();
                    }
                    // The registration is updated even when the value is null, so a listener never
                    // stays on a field the view model no longer returns.
                    updateRegistration(0, viewModelShownButtonType);


                    if (viewModelShownButtonType != null) {
                        // read viewModel.shownButtonType.get()
                        viewModelShownButtonTypeGet = viewModelShownButtonType.get();
                    }


                    // read viewModel.shownButtonType.get() == MainTrackButton.Cancel
                    viewModelShownButtonTypeEqualsCancel = (viewModelShownButtonTypeGet) == (dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.Cancel);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShownButtonTypeEqualsCancel) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.shownButtonType.get() == MainTrackButton.Cancel ? View.VISIBLE : View.GONE
                    viewModelShownButtonTypeCancelViewVISIBLEViewGONE = ((viewModelShownButtonTypeGet) == (dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.Cancel)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x3e covers a new view model, full invalidation, or any change to the awaited car or
            // either of its colors.
            if ((dirtyFlags & 0x3eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.awaitsCar
                        viewModelAwaitsCar = viewModel.getAwaitsCar();
                    }
                    updateRegistration(2, viewModelAwaitsCar);


                // Example: a background-only change sets 0x8. 0x8 & 0x36 is 0, so this foreground
                // read is skipped, while 0x8 & 0x3c is nonzero, so the background is re-read.
                if ((dirtyFlags & 0x36L) != 0) {

                        if (viewModelAwaitsCar != null) {
                            // read viewModel.awaitsCar.foregroundColor
                            viewModelAwaitsCarForegroundColor = viewModelAwaitsCar.getForegroundColor();
                        }
                        updateRegistration(1, viewModelAwaitsCarForegroundColor);


                        // If the car model or its color field is null, the tint stays 0.
                        if (viewModelAwaitsCarForegroundColor != null) {
                            // read viewModel.awaitsCar.foregroundColor.get()
                            intViewModelAwaitsCarForegroundColor = viewModelAwaitsCarForegroundColor.get();
                        }
                }
                if ((dirtyFlags & 0x3cL) != 0) {

                        if (viewModelAwaitsCar != null) {
                            // read viewModel.awaitsCar.backgroundColor
                            viewModelAwaitsCarBackgroundColor = viewModelAwaitsCar.getBackgroundColor();
                        }
                        updateRegistration(3, viewModelAwaitsCarBackgroundColor);


                        if (viewModelAwaitsCarBackgroundColor != null) {
                            // read viewModel.awaitsCar.backgroundColor.get()
                            intViewModelAwaitsCarBackgroundColor = viewModelAwaitsCarBackgroundColor.get();
                        }
                }
            }
            // The busy sub-model is read only for a new view model or full invalidation, because
            // no observable is registered for it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busyViewModel
                        viewModelBusyViewModel = viewModel.getBusyViewModel();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The callback object never changes, so it is attached only on full invalidation.
            this.mainTrackWaitingCancel.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Shows VISIBLE only when the type equals Cancel. A null view model or null field
            // leaves the value null, which fails the check and gives GONE.
            this.mainTrackWaitingCancel.setVisibility(viewModelShownButtonTypeCancelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The debug button include gets the whole view model, while the busy include gets only
            // its sub-model.
            this.mboundView81.setViewModel(viewModel);
            this.mboundView8.setViewModel(viewModelBusyViewModel);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // All three animation images get the same background color in one pass.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.track1Animation, intViewModelAwaitsCarBackgroundColor);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.track1Animation2, intViewModelAwaitsCarBackgroundColor);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.track1Animation3, intViewModelAwaitsCarBackgroundColor);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.track1AnimationCar, intViewModelAwaitsCarForegroundColor);
        }
        // Includes run their own pending bindings after this pass has set their variables, so they
        // see the new values.
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView8);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // This binding creates only one callback, with id 1, so sourceId is not inspected.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // With a null view model the click does nothing.
            viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton.Cancel);
        }
    }
}
