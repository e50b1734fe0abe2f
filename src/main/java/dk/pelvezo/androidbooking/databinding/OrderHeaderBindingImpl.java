/*
 * Binds an order header layout to a view model whose state sits in observable fields: strings for
 * the header text, the logo URL and two lines of order references, booleans for visibility and
 * all-caps, and a drawable for the background. Setting the view model, or a change in any field it
 * observes, sets a bit in a shared dirty mask under a lock and requests a rebind. executeBindings
 * later takes and clears that mask and refreshes only the views whose bits are set. Each observed
 * field is registered under a fixed slot from 0 to 11, and onFieldChange turns a change in slot N
 * back into bit 1 << N. A null string hides its text view, and the second reference line's
 * container is shown when any of its three strings is present.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

/**
 * Keeps direct references to nine inner views that the base binding does not expose, and drives
 * them, along with the base class's views, from a single view model through one dirty mask.
 */
public class OrderHeaderBindingImpl extends OrderHeaderBinding  {

    /**
     * This header has no included layouts, so sIncludes stays null and mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to a slot in the bindings array.
        // Slots 13 to 21 follow slots 0 to 12, which hold the views that carry bindings, so the
        // array needs 22 entries, as passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the cast applied to that slot in the constructor. For
        // example, slot 14 is cast to ProgressBar and slot 20 to TextView, so changing one side
        // alone yields the wrong view or a ClassCastException.
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.order_header_max_and_busy_container, 13);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.order_busy, 14);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.order_header_max_container, 15);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.order_header_max_price_value_container, 16);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.order_max_header_minmaxdots, 17);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.order_max_header_price, 18);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.order_max_container_max_title, 19);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.order_max_container_currency, 20);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.order_max_header_text_container, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Each field name carries the view's slot in the bindings array. For example, mboundView10 is
     * bindings[10] and shows ORefLine2RightTaxi, and mboundView12 shows the notify message.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView4 and mboundView7 are RelativeLayout containers, so setting their visibility hides
     * or shows their children as a group.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 22-slot array, placing id-only views
     * through sViewsWithIds. The private constructor then takes each view out of that array by
     * position.
     */
    public OrderHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OrderHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots this binding may register, which matches
        // localFieldId 0 to 11 in onFieldChange. The remaining arguments hand the base class its
        // views in the order its constructor declares them.
        super(bindingComponent, root, 12
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Each view taken from the array has its tag reset to null once it is held in a field.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Views stored in the base class get the same tag reset as the local ones above.
        this.orderHeader.setTag(null);
        this.orderHeaderDivider.setTag(null);
        this.orderHeaderLogo.setTag(null);
        this.orderHeaderText1.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        // This runs after every view field is assigned, so the first bind sees all views. The mask
        // starts at all ones and is replaced here by 0x2000.
        invalidateAll();
    }

    /**
     * Sets flag 13 with an assignment rather than an OR. Every update block in executeBindings
     * tests a mask that includes 0x2000, so this single bit makes all of them run, and any finer
     * bits already pending would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The rebind request is made outside the lock, so scheduling it does not hold this
        // object's monitor.
        requestRebind();
    }

    /**
     * Returns true from the moment a change is recorded in the mask until executeBindings clears
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A non-null
     * value of the wrong type throws ClassCastException from the cast, while null passes through
     * and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 12 (0x1000) marks the whole view model as replaced. Because that bit is in every
     * block's mask, executeBindings re-reads and re-registers all twelve observables.
     * notifyPropertyChanged lets observers of this binding see the new view model.
     */
    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderHeaderViewModel ViewModel) {
        // The reference is written before the mask bit is set, so the rebind requested below reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under slot localFieldId changes. Slot numbers must stay
     * in step with the updateRegistration calls in executeBindings: slot N holds the field whose
     * dirty bit is 1 << N. For example, slot 7 is ORefLine2RightTaxi and sets 0x80. An unknown
     * slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNotifyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsRideSharingRequestState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderAllCaps((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsNotifyDividerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelORefLine2Center((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelORefLine2RightTaxi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCentralLogoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelORefLine2LeftBooking((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelORefLine1LeftRsrOrder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelORefLine1RightBooking((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only when fieldId is BR._all, which an ObservableBoolean or
     * ObservableField reports when its value is set. Any other id returns false and leaves the
     * mask untouched, while true tells the base class a rebind is needed.
     */
    private boolean onChangeViewModelIsNotifyVisible(androidx.databinding.ObservableBoolean ViewModelIsNotifyVisible, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the choice between the two notify message strings, not the message's
     * visibility.
     */
    private boolean onChangeViewModelIsRideSharingRequestState(androidx.databinding.ObservableBoolean ViewModelIsRideSharingRequestState, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-applies the background drawable on mboundView1.
     */
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-applies the header text on orderHeaderText1.
     */
    private boolean onChangeViewModelHeaderText(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderText, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-applies the all-caps setting on the same header text view.
     */
    private boolean onChangeViewModelHeaderAllCaps(androidx.databinding.ObservableBoolean ViewModelHeaderAllCaps, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the divider's visibility.
     */
    private boolean onChangeViewModelIsNotifyDividerVisible(androidx.databinding.ObservableBoolean ViewModelIsNotifyDividerVisible, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears in two masks: 0x3040 for Center's own text view, and 0x32c0 for the line-2
     * container, whose visibility also depends on Center.
     */
    private boolean onChangeViewModelORefLine2Center(androidx.databinding.ObservableField<java.lang.String> ViewModelORefLine2Center, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 likewise falls in 0x3080 for its own text view and in 0x32c0 for the line-2
     * container.
     */
    private boolean onChangeViewModelORefLine2RightTaxi(androidx.databinding.ObservableField<java.lang.String> ViewModelORefLine2RightTaxi, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-runs only the logo load.
     */
    private boolean onChangeViewModelCentralLogoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCentralLogoUrl, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 falls in 0x3200 for LeftBooking's own text view and in 0x32c0 for the line-2
     * container.
     */
    private boolean onChangeViewModelORefLine2LeftBooking(androidx.databinding.ObservableField<java.lang.String> ViewModelORefLine2LeftBooking, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 updates both the mboundView4 container and the mboundView5 text, which share one
     * visibility.
     */
    private boolean onChangeViewModelORefLine1LeftRsrOrder(androidx.databinding.ObservableField<java.lang.String> ViewModelORefLine1LeftRsrOrder, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 updates only the mboundView6 text and its visibility.
     */
    private boolean onChangeViewModelORefLine1RightBooking(androidx.databinding.ObservableField<java.lang.String> ViewModelORefLine1RightBooking, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during the bind
        // sets a fresh bit and causes another rebind instead of being lost, and all code below
        // works on the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, and every null check below uses this snapshot. With a null
        // view model every observable stays null, so strings bind as null, booleans as false,
        // every conditional view becomes GONE and the notify text falls back to notify_message.
        dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelORefLine2CenterGet = null;
        java.lang.String viewModelORefLine2RightTaxiGet = null;
        java.lang.String viewModelCentralLogoUrlGet = null;
        java.lang.String viewModelORefLine2LeftBookingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelORefLine2Center = null;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;
        java.lang.String viewModelHeaderTextGet = null;
        int viewModelIsNotifyVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsRideSharingRequestStateGet = false;
        java.lang.String viewModelORefLine1RightBookingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelORefLine1RightBooking = null;
        int viewModelORefLine2CenterViewVISIBLEViewGONE = 0;
        boolean viewModelIsNotifyVisibleGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderText = null;
        boolean viewModelHeaderAllCapsGet = false;
        androidx.databinding.ObservableBoolean viewModelHeaderAllCaps = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelORefLine1LeftRsrOrder = null;
        boolean viewModelIsNotifyDividerVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsNotifyVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsNotifyDividerVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCentralLogoUrl = null;
        int viewModelORefLine2LeftBookingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelORefLine2LeftBooking = null;
        int viewModelORefLine1LeftRsrOrderViewVISIBLEViewGONE = 0;
        int viewModelORefLine1RightBookingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelORefLine2RightTaxi = null;
        int viewModelORefLine2RightTaxiViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIsRideSharingRequestStateGetBooleanJAVALangString = null;
        androidx.databinding.ObservableBoolean viewModelIsRideSharingRequestState = null;
        int viewModelORefLine2AnyViewVISIBLEViewGONE = 0;
        int viewModelIsNotifyDividerVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelORefLine1LeftRsrOrderGet = null;
        boolean viewModelORefLine2CenterJAVALangStringIsNotNull = false;
        boolean viewModelORefLine2RightTaxiJAVALangStringIsNotNull = false;
        boolean viewModelORefLine2LeftBookingJAVALangStringIsNotNull = false;
        boolean viewModelORefLine2LeftBookingOrCenterIsNotNull = false;
        boolean viewModelORefLine2AnyIsNotNull = false;

        // 0x3fff covers flags 0 to 13. After the constructor's invalidateAll, flags 14 and up are
        // never in mDirtyFlags; they are only added to this local copy to record which side of a
        // condition was taken.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Every field block follows the same pattern. Its mask is the field's own bit plus
            // 0x1000 (view model replaced) and 0x2000 (invalidate all), and the block fetches the
            // observable, registers it under its slot, then reads its value.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNotifyVisible
                    viewModelIsNotifyVisible = viewModel.isNotifyVisible();
                }
                // Registration happens even when the observable is null, so slot 0 always follows
                // what the current view model holds. A field belonging to a replaced view model no
                // longer reaches onFieldChange through this slot.
                updateRegistration(0, viewModelIsNotifyVisible);


                if (viewModelIsNotifyVisible != null) {
                    // read viewModel.isNotifyVisible.get()
                    viewModelIsNotifyVisibleGet = viewModelIsNotifyVisible.get();
                }
            // Records the branch in bit 31 or 30 of the local copy. No later test reads these two
            // bits.
            if((dirtyFlags & 0x3001L) != 0) {
                if(viewModelIsNotifyVisibleGet) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read viewModel.isNotifyVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsNotifyVisibleViewVISIBLEViewGONE = ((viewModelIsNotifyVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The text is picked from two string resources through mboundView12's Resources. A
            // false value, including the false left by a null view model, gives notify_message.
            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRideSharingRequestState
                    viewModelIsRideSharingRequestState = viewModel.isRideSharingRequestState();
                }
                updateRegistration(1, viewModelIsRideSharingRequestState);


                if (viewModelIsRideSharingRequestState != null) {
                    // read viewModel.isRideSharingRequestState.get()
                    viewModelIsRideSharingRequestStateGet = viewModelIsRideSharingRequestState.get();
                }
            if((dirtyFlags & 0x3002L) != 0) {
                if(viewModelIsRideSharingRequestStateGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read viewModel.isRideSharingRequestState.get() ? @string/notify_message_ride_sharing_request : @string/notify_message
                viewModelIsRideSharingRequestStateGetBooleanJAVALangString = mboundView12.getResources().getString((viewModelIsRideSharingRequestStateGet) ? (dk.pelvezo.androidbooking.R.string.notify_message_ride_sharing_request) : (dk.pelvezo.androidbooking.R.string.notify_message));
            }
            // No visibility is derived from the background; a null drawable is handed to the
            // adapter unchanged.
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                }
                updateRegistration(2, viewModelBackground);


                if (viewModelBackground != null) {
                    // read viewModel.background.get()
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
            // A null header text is passed to setText as null.
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                }
                updateRegistration(3, viewModelHeaderText);


                if (viewModelHeaderText != null) {
                    // read viewModel.headerText.get()
                    viewModelHeaderTextGet = viewModelHeaderText.get();
                }
            }
            // Defaults to false when the view model or its field is null.
            if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerAllCaps
                    viewModelHeaderAllCaps = viewModel.getHeaderAllCaps();
                }
                updateRegistration(4, viewModelHeaderAllCaps);


                if (viewModelHeaderAllCaps != null) {
                    // read viewModel.headerAllCaps.get()
                    viewModelHeaderAllCapsGet = viewModelHeaderAllCaps.get();
                }
            }
            // Mirrors the isNotifyVisible block: a false or missing value gives GONE for the
            // divider.
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNotifyDividerVisible
                    viewModelIsNotifyDividerVisible = viewModel.isNotifyDividerVisible();
                }
                updateRegistration(5, viewModelIsNotifyDividerVisible);


                if (viewModelIsNotifyDividerVisible != null) {
                    // read viewModel.isNotifyDividerVisible.get()
                    viewModelIsNotifyDividerVisibleGet = viewModelIsNotifyDividerVisible.get();
                }
            if((dirtyFlags & 0x3020L) != 0) {
                if(viewModelIsNotifyDividerVisibleGet) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read viewModel.isNotifyDividerVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsNotifyDividerVisibleViewVISIBLEViewGONE = ((viewModelIsNotifyDividerVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Sets Center's own text and visibility. When this block is skipped but the line-2
            // container still needs Center, it is read again further down.
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ORefLine2Center
                    viewModelORefLine2Center = viewModel.getORefLine2Center();
                }
                updateRegistration(6, viewModelORefLine2Center);


                if (viewModelORefLine2Center != null) {
                    // read viewModel.ORefLine2Center.get()
                    viewModelORefLine2CenterGet = viewModelORefLine2Center.get();
                }
                // read viewModel.ORefLine2Center.get() != null
                viewModelORefLine2CenterJAVALangStringIsNotNull = (viewModelORefLine2CenterGet) != (null);
            // Records bit 17 or 16 on the local copy only.
            if((dirtyFlags & 0x3040L) != 0) {
                if(viewModelORefLine2CenterJAVALangStringIsNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModel.ORefLine2Center.get() != null ? View.VISIBLE : View.GONE
                viewModelORefLine2CenterViewVISIBLEViewGONE = ((viewModelORefLine2CenterJAVALangStringIsNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            // Covers RightTaxi's own view. RightTaxi is fetched again below when both earlier
            // line-2 values are null and this block did not run.
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ORefLine2RightTaxi
                    viewModelORefLine2RightTaxi = viewModel.getORefLine2RightTaxi();
                }
                updateRegistration(7, viewModelORefLine2RightTaxi);


                if (viewModelORefLine2RightTaxi != null) {
                    // read viewModel.ORefLine2RightTaxi.get()
                    viewModelORefLine2RightTaxiGet = viewModelORefLine2RightTaxi.get();
                }
                // read viewModel.ORefLine2RightTaxi.get() != null
                viewModelORefLine2RightTaxiJAVALangStringIsNotNull = (viewModelORefLine2RightTaxiGet) != (null);
            if((dirtyFlags & 0x3080L) != 0) {
                if(viewModelORefLine2RightTaxiJAVALangStringIsNotNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }


                // read viewModel.ORefLine2RightTaxi.get() != null ? View.VISIBLE : View.GONE
                viewModelORefLine2RightTaxiViewVISIBLEViewGONE = ((viewModelORefLine2RightTaxiJAVALangStringIsNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            // The URL is passed on even when null; what loadCentralLogo does with null is up to
            // that adapter.
            if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.CentralLogoUrl
                    viewModelCentralLogoUrl = viewModel.getCentralLogoUrl();
                }
                updateRegistration(8, viewModelCentralLogoUrl);


                if (viewModelCentralLogoUrl != null) {
                    // read viewModel.CentralLogoUrl.get()
                    viewModelCentralLogoUrlGet = viewModelCentralLogoUrl.get();
                }
            }
            // 0x32c0 is 0x3000 plus LeftBooking's 0x200, Center's 0x40 and RightTaxi's 0x80, so
            // LeftBooking is read whenever any of the three line-2 values changes, because the
            // container's visibility starts from it. For example, if only Center changes (0x40),
            // this block still runs and re-reads LeftBooking.
            if ((dirtyFlags & 0x32c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ORefLine2LeftBooking
                    viewModelORefLine2LeftBooking = viewModel.getORefLine2LeftBooking();
                }
                updateRegistration(9, viewModelORefLine2LeftBooking);


                if (viewModelORefLine2LeftBooking != null) {
                    // read viewModel.ORefLine2LeftBooking.get()
                    viewModelORefLine2LeftBookingGet = viewModelORefLine2LeftBooking.get();
                }
                // read viewModel.ORefLine2LeftBooking.get() != null
                viewModelORefLine2LeftBookingJAVALangStringIsNotNull = (viewModelORefLine2LeftBookingGet) != (null);
            // Bit 15 or 14 is set only when LeftBooking itself or the whole model changed.
            if((dirtyFlags & 0x3200L) != 0) {
                if(viewModelORefLine2LeftBookingJAVALangStringIsNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Bit 19 or 18 feeds the container logic: 0x40000 (LeftBooking null) is tested below
            // to fetch Center when this bind has not already read it.
            if((dirtyFlags & 0x32c0L) != 0) {
                if(viewModelORefLine2LeftBookingJAVALangStringIsNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // LeftBooking's own visibility is computed only when its own bit or a full refresh is
            // set. A change in Center or RightTaxi alone leaves mboundView8 untouched.
            if((dirtyFlags & 0x3200L) != 0) {

                    // read viewModel.ORefLine2LeftBooking.get() != null ? View.VISIBLE : View.GONE
                    viewModelORefLine2LeftBookingViewVISIBLEViewGONE = ((viewModelORefLine2LeftBookingJAVALangStringIsNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            }
            // One computed visibility serves both the mboundView4 container and the mboundView5
            // text.
            if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ORefLine1LeftRsrOrder
                    viewModelORefLine1LeftRsrOrder = viewModel.getORefLine1LeftRsrOrder();
                }
                updateRegistration(10, viewModelORefLine1LeftRsrOrder);


                if (viewModelORefLine1LeftRsrOrder != null) {
                    // read viewModel.ORefLine1LeftRsrOrder.get()
                    viewModelORefLine1LeftRsrOrderGet = viewModelORefLine1LeftRsrOrder.get();
                }
                // read viewModel.ORefLine1LeftRsrOrder.get() != null
                boolean viewModelORefLine1LeftRsrOrderJAVALangStringIsNotNull = (viewModelORefLine1LeftRsrOrderGet) != (null);
            // Records bit 21 or 20 on the local copy only.
            if((dirtyFlags & 0x3400L) != 0) {
                if(viewModelORefLine1LeftRsrOrderJAVALangStringIsNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read viewModel.ORefLine1LeftRsrOrder.get() != null ? View.VISIBLE : View.GONE
                viewModelORefLine1LeftRsrOrderViewVISIBLEViewGONE = ((viewModelORefLine1LeftRsrOrderJAVALangStringIsNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            // A null RightBooking hides mboundView6 and sets its text to null.
            if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ORefLine1RightBooking
                    viewModelORefLine1RightBooking = viewModel.getORefLine1RightBooking();
                }
                updateRegistration(11, viewModelORefLine1RightBooking);


                if (viewModelORefLine1RightBooking != null) {
                    // read viewModel.ORefLine1RightBooking.get()
                    viewModelORefLine1RightBookingGet = viewModelORefLine1RightBooking.get();
                }
                // read viewModel.ORefLine1RightBooking.get() != null
                boolean viewModelORefLine1RightBookingJAVALangStringIsNotNull = (viewModelORefLine1RightBookingGet) != (null);
            // Records bit 25 or 24 on the local copy only.
            if((dirtyFlags & 0x3800L) != 0) {
                if(viewModelORefLine1RightBookingJAVALangStringIsNotNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read viewModel.ORefLine1RightBooking.get() != null ? View.VISIBLE : View.GONE
                viewModelORefLine1RightBookingViewVISIBLEViewGONE = ((viewModelORefLine1RightBookingJAVALangStringIsNotNull) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // ORefLine2Center is only needed here when ORefLine2LeftBooking is null
        if ((dirtyFlags & 0x40000L) != 0) {

            // Center is read again because, when only RightTaxi changed (0x80), Center's own block
            // was skipped and its not-null flag would still be false. Trace: 0x80 dirty,
            // LeftBooking null, so 0x40000 is set; Center is fetched here, and a present Center
            // keeps the container visible.
            if (viewModel != null) {
                // read viewModel.ORefLine2Center
                viewModelORefLine2Center = viewModel.getORefLine2Center();
            }
            // Registering slot 6 with the object just fetched keeps that slot pointed at the
            // current field.
            updateRegistration(6, viewModelORefLine2Center);


            if (viewModelORefLine2Center != null) {
                // read viewModel.ORefLine2Center.get()
                viewModelORefLine2CenterGet = viewModelORefLine2Center.get();
            }
            // read viewModel.ORefLine2Center.get() != null
            viewModelORefLine2CenterJAVALangStringIsNotNull = (viewModelORefLine2CenterGet) != (null);
            // Writes bit 17 or 16 only to the local copy. When Center's own block ran, those bits
            // were already set the same way.
            if((dirtyFlags & 0x3040L) != 0) {
                if(viewModelORefLine2CenterJAVALangStringIsNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // A present LeftBooking gives true without consulting Center; otherwise the result is
        // whether Center is present.
        if ((dirtyFlags & 0x32c0L) != 0) {

                // read viewModel.ORefLine2LeftBooking.get() != null ? true : viewModel.ORefLine2Center.get() != null
                viewModelORefLine2LeftBookingOrCenterIsNotNull = ((viewModelORefLine2LeftBookingJAVALangStringIsNotNull) ? (true) : (viewModelORefLine2CenterJAVALangStringIsNotNull));
            // 0x400000 (LeftBooking and Center both null) triggers the RightTaxi fetch below;
            // 0x800000 needs no further reads.
            if((dirtyFlags & 0x32c0L) != 0) {
                if(viewModelORefLine2LeftBookingOrCenterIsNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // ORefLine2RightTaxi is only needed here when both ORefLine2LeftBooking and ORefLine2Center are null
        if ((dirtyFlags & 0x400000L) != 0) {

            // RightTaxi is read again for the same reason as Center: if only Center (0x40) or
            // LeftBooking (0x200) changed, RightTaxi's block was skipped. Example: LeftBooking set
            // to null, Center null and RightTaxi holding a value gives 0x400000, so RightTaxi is
            // fetched and the container stays visible.
            if (viewModel != null) {
                // read viewModel.ORefLine2RightTaxi
                viewModelORefLine2RightTaxi = viewModel.getORefLine2RightTaxi();
            }
            updateRegistration(7, viewModelORefLine2RightTaxi);


            if (viewModelORefLine2RightTaxi != null) {
                // read viewModel.ORefLine2RightTaxi.get()
                viewModelORefLine2RightTaxiGet = viewModelORefLine2RightTaxi.get();
            }
            // read viewModel.ORefLine2RightTaxi.get() != null
            viewModelORefLine2RightTaxiJAVALangStringIsNotNull = (viewModelORefLine2RightTaxiGet) != (null);
            // Records bit 35 or 34 on the local copy only.
            if((dirtyFlags & 0x3080L) != 0) {
                if(viewModelORefLine2RightTaxiJAVALangStringIsNotNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }

        // Completes the chain LeftBooking, then Center, then RightTaxi, where the first non-null
        // value settles the result. Only when all three are null does mboundView7 become GONE.
        if ((dirtyFlags & 0x32c0L) != 0) {

                // read (ORefLine2LeftBooking or ORefLine2Center not null) ? true : viewModel.ORefLine2RightTaxi.get() != null
                viewModelORefLine2AnyIsNotNull = ((viewModelORefLine2LeftBookingOrCenterIsNotNull) ? (true) : (viewModelORefLine2RightTaxiJAVALangStringIsNotNull));
            // Records bit 33 or 32 on the local copy only.
            if((dirtyFlags & 0x32c0L) != 0) {
                if(viewModelORefLine2AnyIsNotNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read any ORefLine2 value not null ? View.VISIBLE : View.GONE
                viewModelORefLine2AnyViewVISIBLEViewGONE = ((viewModelORefLine2AnyIsNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // From here on views are written. Each write is guarded by the same mask that computed its
        // values, so a variable whose block did not run keeps its default and is never applied.
        if ((dirtyFlags & 0x3004L) != 0) {

                dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundDrawable(this.mboundView1, viewModelBackgroundGet);
        }
        // The taxi text view shows its own value and visibility, independent of the container
        // result.
        if ((dirtyFlags & 0x3080L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelORefLine2RightTaxiGet);
                this.mboundView10.setVisibility(viewModelORefLine2RightTaxiViewVISIBLEViewGONE);
        }
        // Text and visibility of mboundView12 come from two different fields and so use two masks.
        // A change in isNotifyVisible alone re-applies visibility without resolving the string
        // again.
        if ((dirtyFlags & 0x3002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelIsRideSharingRequestStateGetBooleanJAVALangString);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

                this.mboundView12.setVisibility(viewModelIsNotifyVisibleViewVISIBLEViewGONE);
        }
        // The container and its text view get the same visibility value.
        if ((dirtyFlags & 0x3400L) != 0) {

                this.mboundView4.setVisibility(viewModelORefLine1LeftRsrOrderViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelORefLine1LeftRsrOrderGet);
                this.mboundView5.setVisibility(viewModelORefLine1LeftRsrOrderViewVISIBLEViewGONE);
        }
        // A null RightBooking string clears the text and hides the view.
        if ((dirtyFlags & 0x3800L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelORefLine1RightBookingGet);
                this.mboundView6.setVisibility(viewModelORefLine1RightBookingViewVISIBLEViewGONE);
        }
        // The container's visibility is applied for any line-2 change, even when none of its three
        // text views is rewritten.
        if ((dirtyFlags & 0x32c0L) != 0) {

                this.mboundView7.setVisibility(viewModelORefLine2AnyViewVISIBLEViewGONE);
        }
        // A null LeftBooking value sets mboundView8's text to null and hides the view.
        if ((dirtyFlags & 0x3200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelORefLine2LeftBookingGet);
                this.mboundView8.setVisibility(viewModelORefLine2LeftBookingViewVISIBLEViewGONE);
        }
        // mboundView9 shows Center with the visibility computed in Center's own block, not in the
        // re-read.
        if ((dirtyFlags & 0x3040L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelORefLine2CenterGet);
                this.mboundView9.setVisibility(viewModelORefLine2CenterViewVISIBLEViewGONE);
        }
        // The divider belongs to the base class and follows isNotifyDividerVisible alone.
        if ((dirtyFlags & 0x3020L) != 0) {

                this.orderHeaderDivider.setVisibility(viewModelIsNotifyDividerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                // The logo view gets only the URL string; the adapter does the loading.
                dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.loadCentralLogo(this.orderHeaderLogo, viewModelCentralLogoUrlGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                // A null header text is applied as null, not skipped.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderHeaderText1, viewModelHeaderTextGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

                // setAllCaps exists from API 14 (ICE_CREAM_SANDWICH). On older devices the value
                // is read but not applied.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    this.orderHeaderText1.setAllCaps(viewModelHeaderAllCapsGet);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNotifyVisible
        flag 1 (0x2L): viewModel.isRideSharingRequestState
        flag 2 (0x4L): viewModel.background
        flag 3 (0x8L): viewModel.headerText
        flag 4 (0x10L): viewModel.headerAllCaps
        flag 5 (0x20L): viewModel.isNotifyDividerVisible
        flag 6 (0x40L): viewModel.ORefLine2Center
        flag 7 (0x80L): viewModel.ORefLine2RightTaxi
        flag 8 (0x100L): viewModel.CentralLogoUrl
        flag 9 (0x200L): viewModel.ORefLine2LeftBooking
        flag 10 (0x400L): viewModel.ORefLine1LeftRsrOrder
        flag 11 (0x800L): viewModel.ORefLine1RightBooking
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L), flag 15 (0x8000L): viewModel.ORefLine2LeftBooking.get() != null ? View.VISIBLE : View.GONE
        flag 16 (0x10000L), flag 17 (0x20000L): viewModel.ORefLine2Center.get() != null ? View.VISIBLE : View.GONE
        flag 18 (0x40000L), flag 19 (0x80000L): viewModel.ORefLine2LeftBooking.get() != null ? true : viewModel.ORefLine2Center.get() != null
        flag 20 (0x100000L), flag 21 (0x200000L): viewModel.ORefLine1LeftRsrOrder.get() != null ? View.VISIBLE : View.GONE
        flag 22 (0x400000L), flag 23 (0x800000L): (ORefLine2LeftBooking or ORefLine2Center not null) ? true : viewModel.ORefLine2RightTaxi.get() != null
        flag 24 (0x1000000L), flag 25 (0x2000000L): viewModel.ORefLine1RightBooking.get() != null ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L), flag 27 (0x8000000L): viewModel.isRideSharingRequestState.get() ? @string/notify_message_ride_sharing_request : @string/notify_message
        flag 28 (0x10000000L), flag 29 (0x20000000L): viewModel.isNotifyDividerVisible.get() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L), flag 31 (0x80000000L): viewModel.isNotifyVisible.get() ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L), flag 33 (0x200000000L): any ORefLine2 value not null ? View.VISIBLE : View.GONE
        flag 34 (0x400000000L), flag 35 (0x800000000L): viewModel.ORefLine2RightTaxi.get() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
