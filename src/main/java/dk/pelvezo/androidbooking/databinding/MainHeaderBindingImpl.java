/*
 * Connects a header view model to the main header layout. Flags, text, drawables and colours
 * exposed by the view model become visibility, text, images and tints on the header's views, and
 * four clickable views report presses back to the view model. Each observable read from the view
 * model is registered at a numbered slot; a change on it sets the matching bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock, re-reads only the
 * affected values, writes them to the views and then runs the two included child bindings.
 * invalidateAll, called once at the end of construction, sets the bit that makes every block run,
 * so the first pass fills all views and attaches the click listeners.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

/**
 * Implementing the callback listener lets each click listener built in the constructor call back
 * into _internalCallbackOnClick with its own source id, so one object serves all four clickable
 * views.
 */
public class MainHeaderBindingImpl extends MainHeaderBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    /**
     * Describes how the inflated view tree is split into binding slots; mapBindings uses it to
     * fill the array the private constructor reads.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag; they receive slots 15 to 18 and
     * have no expressions bound, but the superclass constructor still receives some of them as
     * fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 19 must match the count passed to mapBindings in the public constructor
        // and cover every index the private constructor reads, 0 to 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The root view in slot 0 contains two included layouts; their child bindings are placed
        // in slots 13 and 14 instead of plain views.
        sIncludes.setIncludes(0, 
            new String[] {"main_order_common_order_header_progress", "main_header_no_centrals"},
            new int[] {13, 14},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_order_common_order_header_progress,
                dk.pelvezo.androidbooking.R.layout.main_header_no_centrals});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps an id to a slot above the tagged views, for example the constraint layout
        // to slot 15, which the superclass receives, and the right barrier to slot 18.
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.relativeLayout, 15);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.main_header_left_icon_barrier, 16);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.main_header_central_logo_barrier, 17);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.main_header_right_icon_barrier, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding of the included layout in slot 14; executeBindings hands it this binding's own
     * view model, and it is invalidated, checked and given the lifecycle owner together with this
     * binding.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainHeaderNoCentralsBinding mboundView01;
    /**
     * Clickable view for source id 4; its visibility follows oShowCloseRightButton.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Image view that only receives the foreground colour tint; nothing else is bound to it.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Clickable view for source id 2; nothing else is bound to it.
     */
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Clickable view for source id 3; its visibility follows oShowNewBookingRightButton.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Each listener carries a fixed source id: mCallback91 is 1, mCallback92 is 2, mCallback93 is
     * 3 and mCallback94 is 4. These ids are the keys of the switch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings walks root and returns the 19-slot array that the private constructor casts into
     * typed views; bindingComponent may be null.
     */
    public MainHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the superclass 16 as the number of observable slots, matching localFieldIds 0 to 15
     * used by updateRegistration and onFieldChange. Each cast assumes mapBindings put a view of
     * that exact type in that slot; if the layout moved or retyped a view, construction would fail
     * with a ClassCastException.
     */
    private MainHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[18]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonOrderHeaderProgressBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag free.
        this.mainHeaderCentralLogo.setTag(null);
        this.mainHeaderCentralOpenCloseArrow.setTag(null);
        this.mainHeaderCentralText.setTag(null);
        this.mainHeaderCircleCounterBackground.setTag(null);
        this.mainHeaderCircleCounterText.setTag(null);
        this.mainHeaderLeftButton.setTag(null);
        this.mainHeaderMenu.setTag(null);
        // Registers the included progress binding as a child of this one so that it is tied to
        // this binding's rebind cycle.
        setContainedBinding(this.mainOrderLaterProgress);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (dk.pelvezo.androidbooking.databinding.MainHeaderNoCentralsBinding) bindings[14];
        setContainedBinding(this.mboundView01);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textView4.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback94 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 4);
        // The source ids 1 to 4 must match the cases in _internalCallbackOnClick; a listener whose
        // id has no case would make its click do nothing.
        mCallback91 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        mCallback92 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        mCallback93 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate-all bit
        // and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 16 (0x10000). Every block mask in executeBindings includes that
     * bit, so all values are re-read and any pending per-field bits become redundant. Both
     * included bindings are invalidated too, because executeBindings runs them at its end.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        mainOrderLaterProgress.invalidateAll();
        // Without this, the included layout in slot 14 would keep its old values until one of its
        // own observables changed.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has a rebind pending. Its own
     * flags are read under the same lock that every writer of mDirtyFlags uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are asked only after this binding's own flags are zero, since any set
        // bit already answers true.
        if (mainOrderLaterProgress.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and leaves the binding unchanged. A
     * value of the wrong class for viewModel throws a ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the view model itself at slot 15 so that its whole-object change notifications
     * reach onFieldChange, sets bit 15 (0x8000) and requests a rebind. Nearly every block mask
     * contains 0x8000, so a new view model makes every sub-observable be read and registered
     * again. With null, the next pass binds defaults: false flags, null text and drawables, colour
     * 0.
     */
    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel ViewModel) {
        updateRegistration(15, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Lets observers of this binding's own viewModel property learn that it was replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner down to both included bindings so they observe under the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainOrderLaterProgress.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from a registered observable to its handler by slot number; the numbers are
     * the ones passed to updateRegistration. An unknown slot returns false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOShowLeftIconButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // The cast is unchecked; slot 1 is only ever registered with the centralLabel
                // field, which holds a String.
                return onChangeViewModelCentralLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCentralArrowIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOShowCloseRightButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMainOrderLaterProgress((dk.pelvezo.androidbooking.databinding.MainOrderCommonOrderHeaderProgressBinding) object, fieldId);
            case 5 :
                return onChangeViewModelNavigation((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelCentralArrowIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelNavigationForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelNavigationBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelMenuBookingCounterValue((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelOShowNewBookingRightButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelShowMenuBookingCounter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShowCentralText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelOLeftDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 14 :
                return onChangeViewModelOrderProgressBarViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderProgressBarViewModel) object, fieldId);
            case 15 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only a whole-object change (BR._all) marks its bit
     * and returns true, which asks for a rebind; notifications for specific property ids are
     * ignored. For example, an ObservableBoolean set to true notifies with BR._all, so 0x1 is set
     * and the left button visibility block runs again.
     */
    private boolean onChangeViewModelOShowLeftIconButton(androidx.databinding.ObservableBoolean ViewModelOShowLeftIconButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCentralLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelCentralLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCentralArrowIsOpen(androidx.databinding.ObservableBoolean ViewModelCentralArrowIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOShowCloseRightButton(androidx.databinding.ObservableBoolean ViewModelOShowCloseRightButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 stands for the included progress binding. Its bit 0x10 is left out of the 0x1ffef
     * gate in executeBindings, so on its own it only leads to the child pass at the end.
     */
    private boolean onChangeMainOrderLaterProgress(dk.pelvezo.androidbooking.databinding.MainOrderCommonOrderHeaderProgressBinding MainOrderLaterProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The navigation object's bit 0x20 is part of both colour masks, because a new navigation
     * object means both of its colours must be read again.
     */
    private boolean onChangeViewModelNavigation(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCentralArrowIsVisible(androidx.databinding.ObservableBoolean ViewModelCentralArrowIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationForegroundColor(androidx.databinding.ObservableInt ViewModelNavigationForegroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationBackgroundColor(androidx.databinding.ObservableInt ViewModelNavigationBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuBookingCounterValue(androidx.databinding.ObservableInt ViewModelMenuBookingCounterValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOShowNewBookingRightButton(androidx.databinding.ObservableBoolean ViewModelOShowNewBookingRightButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMenuBookingCounter(androidx.databinding.ObservableBoolean ViewModelShowMenuBookingCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCentralText(androidx.databinding.ObservableBoolean ViewModelShowCentralText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOLeftDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelOLeftDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderProgressBarViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderProgressBarViewModel ViewModelOrderProgressBarViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 means the view model as a whole changed; it appears in every block mask, so every
     * binding that reads from the view model runs again.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a change that arrives while views are being
     * written sets new bits and causes another pass instead of being lost. Every local starts at a
     * default, so a value read through a null view model or a null observable binds as false, 0 or
     * null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model even if setViewModel runs at
        // the same time.
        dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel viewModel = mViewModel;
        int viewModelMenuBookingCounterValueInt0 = 0;
        android.graphics.drawable.Drawable viewModelOLeftDrawableGetViewModelNull = null;
        androidx.databinding.ObservableBoolean viewModelOShowNewBookingRightButton = null;
        boolean viewModelOShowNewBookingRightButtonGet = false;
        int viewModelOShowNewBookingRightButtonBooleanTrueViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelCentralArrowIsOpen = null;
        boolean viewModelCentralArrowIsOpenGet = false;
        androidx.databinding.ObservableBoolean viewModelShowCentralText = null;
        boolean viewModelShowCentralTextGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCentralLabel = null;
        java.lang.String viewModelCentralLabelGet = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelNavigation = null;
        androidx.databinding.ObservableInt viewModelNavigationForegroundColor = null;
        androidx.databinding.ObservableBoolean viewModelShowMenuBookingCounter = null;
        boolean viewModelShowMenuBookingCounterGet = false;
        int viewModelShowMenuBookingCounterBooleanTrueViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelCentralArrowIsOpenGetBooleanTrueMainHeaderCentralOpenCloseArrowAndroidDrawableMainHeaderCentralOpenArrowMainHeaderCentralOpenCloseArrowAndroidDrawableMainHeaderCentralCloseArrow = null;
        androidx.databinding.ObservableBoolean viewModelOShowLeftIconButton = null;
        boolean viewModelOShowLeftIconButtonGet = false;
        int viewModelOShowLeftIconButtonBooleanTrueViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelMenuBookingCounterValue = null;
        java.lang.String viewModelMenuBookingCounterValueJavaLangObjectNullJavaLangObjectToString = null;
        androidx.databinding.ObservableBoolean viewModelCentralArrowIsVisible = null;
        boolean viewModelCentralArrowIsVisibleGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelOLeftDrawable = null;
        int viewModelShowCentralTextBooleanTrueViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelOShowCloseRightButton = null;
        boolean viewModelOShowCloseRightButtonGet = false;
        int viewModelOShowCloseRightButtonBooleanTrueViewVISIBLEViewINVISIBLE = 0;
        int viewModelCentralArrowIsVisibleBooleanTrueViewVISIBLEViewINVISIBLE1 = 0;
        androidx.databinding.ObservableInt viewModelNavigationBackgroundColor = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderProgressBarViewModel viewModelOrderProgressBarViewModel = null;
        int viewModelNavigationBackgroundColorInt0 = 0;
        boolean viewModelShowCentralTextNotBoolean = false;
        int viewModelShowCentralTextNotBooleanViewVISIBLEViewGone = 0;
        int viewModelNavigationForegroundColorInt0 = 0;

        // 0x1ffef is bits 0 to 16 without bit 4. A change only in the included progress binding
        // therefore skips all reads and goes straight to the child passes at the end.
        if ((dirtyFlags & 0x1ffefL) != 0) {


            // Each block mask combines the field's own bit with 0x8000 (view model replaced) and
            // 0x10000 (invalidate all); for example, 0x18001 runs this block when the flag
            // changes, when the view model is replaced or when all is invalidated.
            if ((dirtyFlags & 0x18001L) != 0) {

                    // A null view model leaves the observable null, which later gives a false flag
                    // and an INVISIBLE left button.
                    if (viewModel != null) {
                        // read ViewModel.oShowLeftIconButton
                        viewModelOShowLeftIconButton = viewModel.getOShowLeftIconButton();
                    }
                    // Registering on every read keeps slot 0 pointing at whichever observable the
                    // current view model returns, so changes made through a replaced observable
                    // are not followed.
                    updateRegistration(0, viewModelOShowLeftIconButton);


                    // Hiding uses INVISIBLE, which keeps the button's space in the layout, so the
                    // other header views do not shift when it disappears.
                    if (viewModelOShowLeftIconButton != null) {
                        // read ViewModel.oShowLeftIconButton.get()
                        viewModelOShowLeftIconButtonGet = viewModelOShowLeftIconButton.get();
                    }
                if((dirtyFlags & 0x18001L) != 0) {
                    if(viewModelOShowLeftIconButtonGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read ViewModel.oShowLeftIconButton.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelOShowLeftIconButtonBooleanTrueViewVISIBLEViewINVISIBLE = (((viewModelOShowLeftIconButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            }
            // The label may be null, either from the observable or because no observable exists;
            // it is passed to setText unchanged.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.centralLabel
                        viewModelCentralLabel = viewModel.getCentralLabel();
                    }
                    // Slot 1 must be registered even when the label is unchanged, so that later
                    // changes to a newly returned observable reach onFieldChange.
                    updateRegistration(1, viewModelCentralLabel);


                    if (viewModelCentralLabel != null) {
                        // read ViewModel.centralLabel.get()
                        viewModelCentralLabelGet = viewModelCentralLabel.get();
                    }
            }
            // Picks the open or closed arrow by the flag and loads it through AppCompatResources
            // with the arrow view's own context; a false or missing flag gives the closed arrow.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.centralArrowIsOpen
                        viewModelCentralArrowIsOpen = viewModel.getCentralArrowIsOpen();
                    }
                    updateRegistration(2, viewModelCentralArrowIsOpen);


                    if (viewModelCentralArrowIsOpen != null) {
                        // read ViewModel.centralArrowIsOpen.get()
                        viewModelCentralArrowIsOpenGet = viewModelCentralArrowIsOpen.get();
                    }
                if((dirtyFlags & 0x18004L) != 0) {
                    if(viewModelCentralArrowIsOpenGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ViewModel.centralArrowIsOpen.get() ? @drawable/main_header_central_open_arrow : @drawable/main_header_central_close_arrow)
                    viewModelCentralArrowIsOpenGetBooleanTrueMainHeaderCentralOpenCloseArrowAndroidDrawableMainHeaderCentralOpenArrowMainHeaderCentralOpenCloseArrowAndroidDrawableMainHeaderCentralCloseArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(mainHeaderCentralOpenCloseArrow.getContext(), ((viewModelCentralArrowIsOpenGet) ? (R.drawable.main_header_central_open_arrow) : (R.drawable.main_header_central_close_arrow)));
            }
            // Drives the visibility of mboundView11, the view whose click is source id 4.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.oShowCloseRightButton
                        viewModelOShowCloseRightButton = viewModel.getOShowCloseRightButton();
                    }
                    updateRegistration(3, viewModelOShowCloseRightButton);


                    if (viewModelOShowCloseRightButton != null) {
                        // read ViewModel.oShowCloseRightButton.get()
                        viewModelOShowCloseRightButtonGet = viewModelOShowCloseRightButton.get();
                    }
                if((dirtyFlags & 0x18008L) != 0) {
                    if(viewModelOShowCloseRightButtonGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read ViewModel.oShowCloseRightButton.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelOShowCloseRightButtonBooleanTrueViewVISIBLEViewINVISIBLE = (((viewModelOShowCloseRightButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            }
            // 0x181a0 adds bits 7 and 8 to the usual ones: the navigation object is read whenever
            // either colour changed, because the two colour blocks below read through it. This
            // block must therefore run before them.
            if ((dirtyFlags & 0x181a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.navigation
                        viewModelNavigation = viewModel.getNavigation();
                    }
                    updateRegistration(5, viewModelNavigation);
            }
            // Drives only the arrow's visibility; the arrow's image is chosen separately by
            // centralArrowIsOpen.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.centralArrowIsVisible
                        viewModelCentralArrowIsVisible = viewModel.getCentralArrowIsVisible();
                    }
                    updateRegistration(6, viewModelCentralArrowIsVisible);


                    if (viewModelCentralArrowIsVisible != null) {
                        // read ViewModel.centralArrowIsVisible.get()
                        viewModelCentralArrowIsVisibleGet = viewModelCentralArrowIsVisible.get();
                    }
                if((dirtyFlags & 0x18040L) != 0) {
                    if(viewModelCentralArrowIsVisibleGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read ViewModel.centralArrowIsVisible.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelCentralArrowIsVisibleBooleanTrueViewVISIBLEViewINVISIBLE1 = (((viewModelCentralArrowIsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            }
            // A null navigation object or colour observable leaves the foreground colour at 0, and
            // that 0 is then passed to every tint and text colour below.
            if ((dirtyFlags & 0x180a0L) != 0) {

                    if (viewModelNavigation != null) {
                        // read ViewModel.navigation.foregroundColor
                        viewModelNavigationForegroundColor = viewModelNavigation.getForegroundColor();
                    }
                    updateRegistration(7, viewModelNavigationForegroundColor);


                    if (viewModelNavigationForegroundColor != null) {
                        // read ViewModel.navigation.foregroundColor.get()
                        viewModelNavigationForegroundColorInt0 = viewModelNavigationForegroundColor.get();
                    }
            }
            // The same fallback applies here: without a navigation object or colour, the root
            // view's background colour becomes 0.
            if ((dirtyFlags & 0x18120L) != 0) {

                    if (viewModelNavigation != null) {
                        // read ViewModel.navigation.backgroundColor
                        viewModelNavigationBackgroundColor = viewModelNavigation.getBackgroundColor();
                    }
                    updateRegistration(8, viewModelNavigationBackgroundColor);


                    if (viewModelNavigationBackgroundColor != null) {
                        // read ViewModel.navigation.backgroundColor.get()
                        viewModelNavigationBackgroundColorInt0 = viewModelNavigationBackgroundColor.get();
                    }
            }
            // Turns the counter into text by string concatenation, so 7 becomes "7"; a missing
            // counter observable gives "0".
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.menuBookingCounterValue
                        viewModelMenuBookingCounterValue = viewModel.getMenuBookingCounterValue();
                    }
                    updateRegistration(9, viewModelMenuBookingCounterValue);


                    // ObservableInt holds a primitive int, so get() cannot return null here once
                    // the observable itself exists.
                    if (viewModelMenuBookingCounterValue != null) {
                        // read ViewModel.menuBookingCounterValue.get()
                        viewModelMenuBookingCounterValueInt0 = viewModelMenuBookingCounterValue.get();
                    }


                    // read "" + ViewModel.menuBookingCounterValue.get()
                    viewModelMenuBookingCounterValueJavaLangObjectNullJavaLangObjectToString = ("") + (viewModelMenuBookingCounterValueInt0);
            }
            // Drives the visibility of mboundView8, the view whose click is source id 3.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.oShowNewBookingRightButton
                        viewModelOShowNewBookingRightButton = viewModel.getOShowNewBookingRightButton();
                    }
                    updateRegistration(10, viewModelOShowNewBookingRightButton);


                    if (viewModelOShowNewBookingRightButton != null) {
                        // read ViewModel.oShowNewBookingRightButton.get()
                        viewModelOShowNewBookingRightButtonGet = viewModelOShowNewBookingRightButton.get();
                    }
                if((dirtyFlags & 0x18400L) != 0) {
                    if(viewModelOShowNewBookingRightButtonGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read ViewModel.oShowNewBookingRightButton.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelOShowNewBookingRightButtonBooleanTrueViewVISIBLEViewINVISIBLE = (((viewModelOShowNewBookingRightButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            }
            // One flag drives both the counter's background and its text, so the two appear and
            // disappear together.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showMenuBookingCounter
                        viewModelShowMenuBookingCounter = viewModel.getShowMenuBookingCounter();
                    }
                    updateRegistration(11, viewModelShowMenuBookingCounter);


                    if (viewModelShowMenuBookingCounter != null) {
                        // read ViewModel.showMenuBookingCounter.get()
                        viewModelShowMenuBookingCounterGet = viewModelShowMenuBookingCounter.get();
                    }
                if((dirtyFlags & 0x18800L) != 0) {
                    if(viewModelShowMenuBookingCounterGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read ViewModel.showMenuBookingCounter.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelShowMenuBookingCounterBooleanTrueViewVISIBLEViewINVISIBLE = (((viewModelShowMenuBookingCounterGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            }
            // Derives two opposite visibilities from one flag: true shows the central text and
            // removes the logo, while false removes the text and shows the logo. Both sides use
            // GONE, unlike the INVISIBLE used elsewhere, so the hidden view takes no space.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showCentralText
                        viewModelShowCentralText = viewModel.getShowCentralText();
                    }
                    updateRegistration(12, viewModelShowCentralText);


                    if (viewModelShowCentralText != null) {
                        // read ViewModel.showCentralText.get()
                        viewModelShowCentralTextGet = viewModelShowCentralText.get();
                    }
                if((dirtyFlags & 0x19000L) != 0) {
                    if(viewModelShowCentralTextGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read !ViewModel.showCentralText.get()
                    viewModelShowCentralTextNotBoolean = !viewModelShowCentralTextGet;
                if((dirtyFlags & 0x19000L) != 0) {
                    if(viewModelShowCentralTextNotBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if(viewModelShowCentralTextGet) {
                        viewModelShowCentralTextBooleanTrueViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                }
                else {
                        viewModelShowCentralTextBooleanTrueViewVISIBLEViewINVISIBLE = android.view.View.GONE;
                }
                    // read !ViewModel.showCentralText.get() ? View.VISIBLE : View.GONE
                    viewModelShowCentralTextNotBooleanViewVISIBLEViewGone = (((viewModelShowCentralTextNotBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            }
            // A null observable or a null value gives a null drawable, and setting that clears the
            // left button's image.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.oLeftDrawable
                        viewModelOLeftDrawable = viewModel.getOLeftDrawable();
                    }
                    updateRegistration(13, viewModelOLeftDrawable);


                    if (viewModelOLeftDrawable != null) {
                        // read ViewModel.oLeftDrawable.get()
                        viewModelOLeftDrawableGetViewModelNull = viewModelOLeftDrawable.get();
                    }
            }
            // Only the reference is read here; the included progress binding is handed it further
            // down and binds its own fields.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.orderProgressBarViewModel
                        viewModelOrderProgressBarViewModel = viewModel.getOrderProgressBarViewModel();
                    }
                    updateRegistration(14, viewModelOrderProgressBarViewModel);
            }
        }
        // Views are written only after all values are computed. Each write is guarded by the same
        // mask as the computation that produced its value, so a view never receives an unset
        // default by accident.
        if ((dirtyFlags & 0x19000L) != 0) {

            this.mainHeaderCentralLogo.setVisibility(viewModelShowCentralTextNotBooleanViewVISIBLEViewGone);
            this.mainHeaderCentralText.setVisibility(viewModelShowCentralTextBooleanTrueViewVISIBLEViewINVISIBLE);
        }
        // One foreground colour drives four image tints through setImageTint and two text colours,
        // so the whole header changes colour together.
        if ((dirtyFlags & 0x180a0L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.mainHeaderCentralOpenCloseArrow, viewModelNavigationForegroundColorInt0);
            this.mainHeaderCentralText.setTextColor(viewModelNavigationForegroundColorInt0);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.mainHeaderLeftButton, viewModelNavigationForegroundColorInt0);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.mainHeaderMenu, viewModelNavigationForegroundColorInt0);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.mboundView12, viewModelNavigationForegroundColorInt0);
            this.textView4.setTextColor(viewModelNavigationForegroundColorInt0);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // Runs only when the open flag, the view model or invalidate-all bit is set, so the
            // drawable is not reloaded on unrelated changes.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mainHeaderCentralOpenCloseArrow, viewModelCentralArrowIsOpenGetBooleanTrueMainHeaderCentralOpenCloseArrowAndroidDrawableMainHeaderCentralOpenArrowMainHeaderCentralOpenCloseArrowAndroidDrawableMainHeaderCentralCloseArrow);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.mainHeaderCentralOpenCloseArrow.setVisibility(viewModelCentralArrowIsVisibleBooleanTrueViewVISIBLEViewINVISIBLE1);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // Central text is updated only from the label; its colour comes from the navigation
            // block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainHeaderCentralText, viewModelCentralLabelGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            this.mainHeaderCircleCounterBackground.setVisibility(viewModelShowMenuBookingCounterBooleanTrueViewVISIBLEViewINVISIBLE);
            this.mainHeaderCircleCounterText.setVisibility(viewModelShowMenuBookingCounterBooleanTrueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // The counter text is written independently of its visibility, so it stays current
            // while hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainHeaderCircleCounterText, viewModelMenuBookingCounterValueJavaLangObjectNullJavaLangObjectToString);
        }
        // The listeners never change, so they are attached only on invalidate-all (bit 16), which
        // is on the first pass and after any later invalidateAll.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.mainHeaderLeftButton.setOnClickListener(mCallback91);
            this.mboundView11.setOnClickListener(mCallback94);
            this.mboundView7.setOnClickListener(mCallback92);
            this.mboundView8.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // The image is written before the visibility below; both depend on different bits and
            // can run in the same pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mainHeaderLeftButton, viewModelOLeftDrawableGetViewModelNull);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.mainHeaderLeftButton.setVisibility(viewModelOShowLeftIconButtonBooleanTrueViewVISIBLEViewINVISIBLE);
        }
        // Hands the progress view model to the included binding, which schedules its own rebind;
        // the child pass at the end then applies it.
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.mainOrderLaterProgress.setViewModel(viewModelOrderProgressBarViewModel);
        }
        if ((dirtyFlags & 0x18120L) != 0) {

            // The background colour goes to the root LinearLayout, so it covers the whole header.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundColor(this.mboundView0, viewModelNavigationBackgroundColorInt0);
        }
        // The included layout in slot 14 receives the same header view model whenever it is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x18000L) != 0) {

            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // mboundView11 keeps its space when hidden, because this uses INVISIBLE rather than
            // GONE.
            this.mboundView11.setVisibility(viewModelOShowCloseRightButtonBooleanTrueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // mboundView8 also keeps its space when hidden, because this uses INVISIBLE rather
            // than GONE.
            this.mboundView8.setVisibility(viewModelOShowNewBookingRightButtonBooleanTrueViewVISIBLEViewINVISIBLE);
        }
        // The included bindings run last so they pick up the view models set above in this same
        // pass.
        executeBindingsOn(mainOrderLaterProgress);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNotNull;
        // Reads mViewModel once, so a concurrent setViewModel cannot change it between the null
        // check and the call. A click that arrives while no view model is set does nothing.
        dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelNotNull = false;



        // Maps source ids to header buttons: 1 is the left button, 2 is mboundView7, 3 is
        // mboundView8 and 4 is mboundView11. Each case forwards its matching MainButton value to
        // viewModel.onClick, and an id without a case is ignored.
        switch(sourceId) {
            case 1: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainButton.TopLeftHeaderButton);
                }
                break;
            }
            case 4: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainButton.MenuHeaderCloseButton);
                }
                break;
            }
            case 2: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainButton.CentralSelectorHeaderButton);
                }
                break;
            }
            case 3: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainButton.MenuHeaderNewBookingButton);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oShowLeftIconButton
        flag 1 (0x2L): viewModel.centralLabel
        flag 2 (0x4L): viewModel.centralArrowIsOpen
        flag 3 (0x8L): viewModel.oShowCloseRightButton
        flag 4 (0x10L): mainOrderLaterProgress
        flag 5 (0x20L): viewModel.navigation
        flag 6 (0x40L): viewModel.centralArrowIsVisible
        flag 7 (0x80L): viewModel.navigation.foregroundColor
        flag 8 (0x100L): viewModel.navigation.backgroundColor
        flag 9 (0x200L): viewModel.menuBookingCounterValue
        flag 10 (0x400L): viewModel.oShowNewBookingRightButton
        flag 11 (0x800L): viewModel.showMenuBookingCounter
        flag 12 (0x1000L): viewModel.showCentralText
        flag 13 (0x2000L): viewModel.oLeftDrawable
        flag 14 (0x4000L): viewModel.orderProgressBarViewModel
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null (invalidate all)
        flag 17 (0x20000L): viewModel.centralArrowIsOpen ? @drawable/main_header_central_open_arrow : @drawable/main_header_central_close_arrow
        flag 18 (0x40000L): viewModel.centralArrowIsOpen ? @drawable/main_header_central_open_arrow : @drawable/main_header_central_close_arrow
        flag 19 (0x80000L): viewModel.oShowCloseRightButton ? View.VISIBLE : View.INVISIBLE
        flag 20 (0x100000L): viewModel.oShowCloseRightButton ? View.VISIBLE : View.INVISIBLE
        flag 21 (0x200000L): !viewModel.showCentralText ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): !viewModel.showCentralText ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.centralArrowIsVisible ? View.VISIBLE : View.INVISIBLE
        flag 24 (0x1000000L): viewModel.centralArrowIsVisible ? View.VISIBLE : View.INVISIBLE
        flag 25 (0x2000000L): viewModel.oShowLeftIconButton ? View.VISIBLE : View.INVISIBLE
        flag 26 (0x4000000L): viewModel.oShowLeftIconButton ? View.VISIBLE : View.INVISIBLE
        flag 27 (0x8000000L): viewModel.showMenuBookingCounter ? View.VISIBLE : View.INVISIBLE
        flag 28 (0x10000000L): viewModel.showMenuBookingCounter ? View.VISIBLE : View.INVISIBLE
        flag 29 (0x20000000L): viewModel.showCentralText ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewModel.showCentralText ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): viewModel.oShowNewBookingRightButton ? View.VISIBLE : View.INVISIBLE
        flag 32 (0x100000000L): viewModel.oShowNewBookingRightButton ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
