/*
 * Binds a receipt screen's layout to a MenuReceiptViewModel: the constructor sorts 28 view slots,
 * including included sub-layouts, into fields, creates five click callbacks and marks everything
 * for a first bind. Changes to the view model or to the observables it exposes set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, rereads only the parts whose bits are
 * set, and pushes the values into views and child bindings. It then runs each child binding's own
 * pending work. Clicks reach the view model as button enums through _internalCallbackOnClick, and
 * rating-bar edits are written back into viewModel.rating. mDirtyFlags is shared state and is only
 * read or written while synchronized on this.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

/**
 * Implementing the Listener interface lets each numbered OnClickListener created in the
 * constructor call back into _internalCallbackOnClick with its own source id.
 */
public class MenuReceiptBindingImpl extends MenuReceiptBinding  implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots of the 28-entry bindings array hold bindings of included
     * layouts rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag; mapBindings places them at indexes 23 to 27,
     * and the constructor hands them straight to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 28 here must match the size passed to mapBindings, because every index used below, 0
        // through 27, refers to one array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The busy layout included inside the view at slot 1 gets its binding at index 11, which
        // becomes mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"main_busy"},
            new int[] {11},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_busy});
        // The name, index and layout arrays are parallel. For example, the fourth entry,
        // main_order_common_double_date_time, lands at index 15 and becomes mboundView73. A
        // repeated layout name still gets a separate binding at each of its indexes.
        sIncludes.setIncludes(7, 
            new String[] {"map_on_receipt", "main_order_common_address", "main_order_common_double_info", "main_order_common_double_date_time", "main_order_common_double_info", "main_order_common_info_with_central", "main_order_common_double_info", "main_order_common_double_info", "main_order_common_double_info", "main_order_common_price", "main_busy"},
            new int[] {12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
            new int[] {dk.pelvezo.androidbooking.R.layout.map_on_receipt,
                dk.pelvezo.androidbooking.R.layout.main_order_common_address,
                dk.pelvezo.androidbooking.R.layout.main_order_common_double_info,
                dk.pelvezo.androidbooking.R.layout.main_order_common_double_date_time,
                dk.pelvezo.androidbooking.R.layout.main_order_common_double_info,
                dk.pelvezo.androidbooking.R.layout.main_order_common_info_with_central,
                dk.pelvezo.androidbooking.R.layout.main_order_common_double_info,
                dk.pelvezo.androidbooking.R.layout.main_order_common_double_info,
                dk.pelvezo.androidbooking.R.layout.main_order_common_double_info,
                dk.pelvezo.androidbooking.R.layout.main_order_common_price,
                dk.pelvezo.androidbooking.R.layout.main_busy});
        // The index attached to each id decides where the view lands; the superclass constructor
        // reads these as bindings[23] to bindings[27].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menu_content_container, 23);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.drive_details_map_container, 24);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menu_taxi_information_label, 25);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menu_payment_information_label, 26);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.track_rating_label, 27);
    }
    // views
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView1;
    /**
     * Button whose click runs callback 5, which sends MenuReceiptButton.SendEmailReceipt to the
     * view model.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Plain view whose click runs callback 3, which sends MenuReceiptButton.Delete.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Container at slot 7 that holds the included receipt sections stored at indexes 12 to 22.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * The child bindings named mboundView71 to mboundView78 are the includes inside slot 7,
     * numbered in include order. This one receives the address view model.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBinding mboundView71;
    /**
     * Left and right halves show the booking number and the distance.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleInfoBinding mboundView72;
    /**
     * Left and right halves show the begin time and the end time.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleDateTimeBinding mboundView73;
    /**
     * Left and right halves show the taxi info and the driver info.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleInfoBinding mboundView74;
    /**
     * First price line, with separate left and right view models.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleInfoBinding mboundView75;
    /**
     * Second price line, with separate left and right view models.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleInfoBinding mboundView76;
    /**
     * Third price line, with separate left and right view models.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleInfoBinding mboundView77;
    /**
     * Second busy overlay, inside the sections container; it gets getBusyViewModel, while
     * mboundView1 gets getBusyDeleteViewModel.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView78;
    /**
     * Frame whose click runs callback 4, which sends MenuReceiptButton.RatingWhenLocked.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    // callback impls
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback17
     * is id 1 (header left action), mCallback18 is id 2 (delete text), mCallback19 is id 3 (view
     * 6), mCallback20 is id 4 (frame 8) and mCallback21 is id 5 (button 10).
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the view tree under root and fills a 28-slot array, using sIncludes for
     * included layouts and sViewsWithIds for id-only views, then hands the array to the private
     * constructor.
     */
    public MenuReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MenuReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 7 in onFieldChange and dirty bits 0 to 7. The casts must follow the superclass
        // parameter order, or the wrong view ends up in a field.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[24]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoWithCentralBinding) bindings[17]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBinding) bindings[21]
            , (android.widget.ScrollView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (dk.pelvezo.androidbooking.databinding.MapOnReceiptBinding) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.TextView) bindings[27]
            );
        // Registering each child as contained routes its rebind requests through this binding, so
        // the two bind in one pass.
        setContainedBinding(this.mainOrderCommonCentral);
        setContainedBinding(this.mainOrderCommonPrice);
        this.mboundView1 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[11];
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (android.widget.Button) bindings[10];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the tag
        // free for other code.
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (dk.pelvezo.androidbooking.databinding.MainOrderCommonAddressBinding) bindings[13];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleInfoBinding) bindings[14];
        setContainedBinding(this.mboundView72);
        this.mboundView73 = (dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleDateTimeBinding) bindings[15];
        setContainedBinding(this.mboundView73);
        this.mboundView74 = (dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleInfoBinding) bindings[16];
        setContainedBinding(this.mboundView74);
        this.mboundView75 = (dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleInfoBinding) bindings[18];
        setContainedBinding(this.mboundView75);
        this.mboundView76 = (dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleInfoBinding) bindings[19];
        setContainedBinding(this.mboundView76);
        this.mboundView77 = (dk.pelvezo.androidbooking.databinding.MainOrderCommonDoubleInfoBinding) bindings[20];
        setContainedBinding(this.mboundView77);
        this.mboundView78 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[22];
        setContainedBinding(this.mboundView78);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        // The same clearing applies to the superclass fields that came from tagged views. Fields
        // from sViewsWithIds, located by id, are left alone.
        this.menuHeaderContainer.setTag(null);
        this.menuHeaderLabel.setTag(null);
        this.menuHeaderLeftAction.setTag(null);
        setContainedBinding(this.menuPreBookingShowMapContainerGroup);
        this.menuReceiptDeleteIcon.setTag(null);
        this.menuReceiptDeleteText.setTag(null);
        this.menuRoot.setTag(null);
        this.trackRating.setTag(null);
        // Links this binding to the root view so later lookups from that view find it.
        setRootTag(root);
        // listeners
        mCallback19 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 3);
        mCallback17 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        mCallback21 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 5);
        mCallback20 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 4);
        mCallback18 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        // Schedules the first complete bind; nothing is pushed to the views inside the constructor
        // itself.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 9 (0x200) is set, yet that is enough for a full refresh: every read and write
        // mask below includes it. For example, 0x200 & 0x304 = 0x200, which is nonzero, so the
        // header text is rebound as well.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Children track their own dirty state, which this binding's flags do not cover, so each
        // is invalidated separately.
        mboundView1.invalidateAll();
        menuPreBookingShowMapContainerGroup.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView73.invalidateAll();
        mboundView74.invalidateAll();
        mainOrderCommonCentral.invalidateAll();
        mboundView75.invalidateAll();
        mboundView76.invalidateAll();
        mboundView77.invalidateAll();
        mainOrderCommonPrice.invalidateAll();
        mboundView78.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the same lock that the writers use. Each
        // child is then asked in turn, and the first one with work ends the search with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (menuPreBookingShowMapContainerGroup.hasPendingBindings()) {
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
        if (mainOrderCommonCentral.hasPendingBindings()) {
            return true;
        }
        if (mboundView75.hasPendingBindings()) {
            return true;
        }
        if (mboundView76.hasPendingBindings()) {
            return true;
        }
        if (mboundView77.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonPrice.hasPendingBindings()) {
            return true;
        }
        if (mboundView78.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptViewModel ViewModel) {
        // Bit 8 (0x100) lies in every read mask in executeBindings, so a new view model, or null,
        // makes every derived value be read again and every observable be re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property changed, and then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so observation in child layouts follows the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        menuPreBookingShowMapContainerGroup.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView73.setLifecycleOwner(lifecycleOwner);
        mboundView74.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonCentral.setLifecycleOwner(lifecycleOwner);
        mboundView75.setLifecycleOwner(lifecycleOwner);
        mboundView76.setLifecycleOwner(lifecycleOwner);
        mboundView77.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonPrice.setLifecycleOwner(lifecycleOwner);
        mboundView78.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered with updateRegistration reports a change;
        // localFieldId is the slot it was registered under. Each case marks the dirty bit 1 <<
        // localFieldId, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMapOnReceiptViewModel((dk.pelvezo.androidbooking.gui.viewmodel.menu.map.MapOnReceiptViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelBusyDeleteViewModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDateHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMainOrderCommonCentral((dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoWithCentralBinding) object, fieldId);
            case 4 :
                return onChangeMainOrderCommonPrice((dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsRatingChangeAllowed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRating((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeMenuPreBookingShowMapContainerGroup((dk.pelvezo.androidbooking.databinding.MapOnReceiptBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the bit. A change reported with a specific property
     * id returns false, so this binding does not rebind for it.
     */
    private boolean onChangeViewModelMapOnReceiptViewModel(dk.pelvezo.androidbooking.gui.viewmodel.menu.map.MapOnReceiptViewModel ViewModelMapOnReceiptViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean reports every set() as BR._all, so any flip of isBusy reaches this method
     * and sets bit 1.
     */
    private boolean onChangeViewModelBusyDeleteViewModelIsBusy(androidx.databinding.ObservableBoolean ViewModelBusyDeleteViewModelIsBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField reports its changes as BR._all, so any new header string sets bit 2 and is
     * shown on the next pass.
     */
    private boolean onChangeViewModelDateHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelDateHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 records a change reported by the central-info child binding.
     */
    private boolean onChangeMainOrderCommonCentral(dk.pelvezo.androidbooking.databinding.MainOrderCommonInfoWithCentralBinding MainOrderCommonCentral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 records a change reported by the price child binding.
     */
    private boolean onChangeMainOrderCommonPrice(dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBinding MainOrderCommonPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 leads executeBindings to recompute whether the rating bar is an indicator.
     */
    private boolean onChangeViewModelIsRatingChangeAllowed(androidx.databinding.ObservableBoolean ViewModelIsRatingChangeAllowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 leads executeBindings to push the new rating into the rating bar.
     */
    private boolean onChangeViewModelRating(androidx.databinding.ObservableFloat ViewModelRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 records a change reported by the map child binding.
     */
    private boolean onChangeMenuPreBookingShowMapContainerGroup(dk.pelvezo.androidbooking.databinding.MapOnReceiptBinding MenuPreBookingShowMapContainerGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared while holding the lock. A change that arrives during
        // binding therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptViewModel viewModel = mViewModel;
        // Every local starts at null, false or 0, so a null view model or a null observable binds
        // empty values. For example, the rating becomes 0 and the header text null.
        float viewModelRatingJavaLangObjectNullFloat0 = 0f;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel viewModelAddressViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel viewModelBeginTimeViewModel = null;
        boolean viewModelIsRatingChangeAllowedGetBoolean = false;
        androidx.databinding.ObservableBoolean viewModelIsRatingChangeAllowed = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoWithCentralIconViewModel viewModelCentralViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel viewModelPriceLine1LeftViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel viewModelDriverInfoViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel viewModelPriceLine1RightViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel viewModelTaxiInfoViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel viewModelPriceLine3LeftViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel viewModelDistanceViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel viewModelPriceLine3RightViewModel = null;
        androidx.databinding.ObservableFloat viewModelRating = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel viewModelPriceLine2LeftViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel viewModelPriceLine2RightViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel viewModelEndTimeViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPriceViewModel viewModelOPriceViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel viewModelBookingNumberViewModel = null;
        int viewModelBusyDeleteViewModelIsBusyGetBooleanViewVISIBLEViewINVISIBLE = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyDeleteViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.map.MapOnReceiptViewModel viewModelMapOnReceiptViewModel = null;
        java.lang.String viewModelDateHeaderGet = null;
        androidx.databinding.ObservableBoolean viewModelBusyDeleteViewModelIsBusy = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateHeader = null;

        // 0x367 combines all the read masks (0x300 | 0x1 | 0x2 | 0x4 | 0x20 | 0x40). Bits 3, 4 and
        // 7 belong to child bindings and need no reads from the view model.
        if ((dirtyFlags & 0x367L) != 0) {


            // These sub view models come from plain getters and are not observed here. They are
            // reread only when the view model itself is replaced or everything is invalidated;
            // changes inside them reach the screen through the child bindings.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel
                    viewModelAddressViewModel = viewModel.getAddressViewModel();
                    viewModelBeginTimeViewModel = viewModel.getBeginTimeViewModel();
                    viewModelCentralViewModel = viewModel.getCentralViewModel();
                    viewModelPriceLine1LeftViewModel = viewModel.getPriceLine1LeftViewModel();
                    viewModelDriverInfoViewModel = viewModel.getDriverInfoViewModel();
                    viewModelPriceLine1RightViewModel = viewModel.getPriceLine1RightViewModel();
                    viewModelTaxiInfoViewModel = viewModel.getTaxiInfoViewModel();
                    viewModelBusyViewModel = viewModel.getBusyViewModel();
                    viewModelPriceLine3LeftViewModel = viewModel.getPriceLine3LeftViewModel();
                    viewModelDistanceViewModel = viewModel.getDistanceViewModel();
                    viewModelPriceLine3RightViewModel = viewModel.getPriceLine3RightViewModel();
                    viewModelPriceLine2LeftViewModel = viewModel.getPriceLine2LeftViewModel();
                    viewModelPriceLine2RightViewModel = viewModel.getPriceLine2RightViewModel();
                    viewModelEndTimeViewModel = viewModel.getEndTimeViewModel();
                    viewModelOPriceViewModel = viewModel.getOPriceViewModel();
                    viewModelBookingNumberViewModel = viewModel.getBookingNumberViewModel();
                }
            }
            // updateRegistration moves slot 0's listener from the previous object to this one, or
            // drops it when the value is null. Later changes of this object then set bit 0.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapOnReceiptViewModel
                        viewModelMapOnReceiptViewModel = viewModel.getMapOnReceiptViewModel();
                    }
                    updateRegistration(0, viewModelMapOnReceiptViewModel);
            }
            // Derives the visibility of the delete icon and text from the busy flag. For example,
            // isBusy true gives get() true, the negation gives false, and the result is INVISIBLE;
            // a missing busy view model leaves get() false, so the result is VISIBLE.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busyDeleteViewModel
                        viewModelBusyDeleteViewModel = viewModel.getBusyDeleteViewModel();
                    }


                    if (viewModelBusyDeleteViewModel != null) {
                        // read viewModel.busyDeleteViewModel.isBusy
                        viewModelBusyDeleteViewModelIsBusy = viewModelBusyDeleteViewModel.isBusy();
                    }
                    updateRegistration(1, viewModelBusyDeleteViewModelIsBusy);


                    // read viewModel.busyDeleteViewModel.isBusy.get()
                    boolean viewModelBusyDeleteViewModelIsBusyGet = false;
                    if (viewModelBusyDeleteViewModelIsBusy != null) {
                        viewModelBusyDeleteViewModelIsBusyGet = viewModelBusyDeleteViewModelIsBusy.get();
                    }
                    // read !viewModel.busyDeleteViewModel.isBusy.get()
                    boolean viewModelBusyDeleteViewModelIsBusyGetBoolean = !viewModelBusyDeleteViewModelIsBusyGet;
                    if ((dirtyFlags & 0x302L) != 0) {
                        if (viewModelBusyDeleteViewModelIsBusyGetBoolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    viewModelBusyDeleteViewModelIsBusyGetBooleanViewVISIBLEViewINVISIBLE = ((viewModelBusyDeleteViewModelIsBusyGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The header observable is registered under slot 2 before its current value is read,
            // so a set() after this read still triggers a rebind.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateHeader
                        viewModelDateHeader = viewModel.getDateHeader();
                    }
                    updateRegistration(2, viewModelDateHeader);


                    if (viewModelDateHeader != null) {
                        // read viewModel.dateHeader.get()
                        viewModelDateHeaderGet = viewModelDateHeader.get();
                    }
            }
            // The value is negated before use: when a rating change is allowed, isIndicator
            // becomes false and the bar is editable. A null view model or null observable gives
            // false, negated to true, which leaves the bar locked.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRatingChangeAllowed
                        viewModelIsRatingChangeAllowed = viewModel.isRatingChangeAllowed();
                    }
                    updateRegistration(5, viewModelIsRatingChangeAllowed);


                    if (viewModelIsRatingChangeAllowed != null) {
                        // read viewModel.isRatingChangeAllowed.get()
                        viewModelIsRatingChangeAllowedGetBoolean = viewModelIsRatingChangeAllowed.get();
                    }


                    // read !viewModel.isRatingChangeAllowed.get()
                    viewModelIsRatingChangeAllowedGetBoolean = !viewModelIsRatingChangeAllowedGetBoolean;
            }
            // The rating observable is registered under slot 6. When it or the view model is null,
            // the bar is set to 0.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                    }
                    updateRegistration(6, viewModelRating);


                    if (viewModelRating != null) {
                        // read viewModel.rating.get()
                        viewModelRatingJavaLangObjectNullFloat0 = viewModelRating.get();
                    }
            }
        }
        // Hands the sub view models to the child bindings in left/right pairs. A null view model
        // passes null to every child.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mainOrderCommonCentral.setViewModel(viewModelCentralViewModel);
            this.mainOrderCommonPrice.setViewModel(viewModelOPriceViewModel);
            this.mboundView1.setViewModel(viewModelBusyDeleteViewModel);
            this.mboundView71.setViewModel(viewModelAddressViewModel);
            this.mboundView72.setLeft(viewModelBookingNumberViewModel);
            this.mboundView72.setRight(viewModelDistanceViewModel);
            this.mboundView73.setLeft(viewModelBeginTimeViewModel);
            this.mboundView73.setRight(viewModelEndTimeViewModel);
            this.mboundView74.setLeft(viewModelTaxiInfoViewModel);
            this.mboundView74.setRight(viewModelDriverInfoViewModel);
            this.mboundView75.setLeft(viewModelPriceLine1LeftViewModel);
            this.mboundView75.setRight(viewModelPriceLine1RightViewModel);
            this.mboundView76.setLeft(viewModelPriceLine2LeftViewModel);
            this.mboundView76.setRight(viewModelPriceLine2RightViewModel);
            this.mboundView77.setLeft(viewModelPriceLine3LeftViewModel);
            this.mboundView77.setRight(viewModelPriceLine3RightViewModel);
            this.mboundView78.setViewModel(viewModelBusyViewModel);
        }
        // Runs only on a full invalidate, so click listeners are attached once. The rating adapter
        // gets no user listener, only the inverse listener that copies user edits back into the
        // view model.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView10.setOnClickListener(mCallback21);
            this.mboundView6.setOnClickListener(mCallback19);
            this.mboundView8.setOnClickListener(mCallback20);
            this.menuHeaderLeftAction.setOnClickListener(mCallback17);
            this.menuReceiptDeleteText.setOnClickListener(mCallback18);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.trackRating, (android.widget.RatingBar.OnRatingBarChangeListener)null, trackRatingandroidRatingAttrChanged);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Header text comes from the view model's dateHeader and is null when either is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuHeaderLabel, viewModelDateHeaderGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.menuPreBookingShowMapContainerGroup.setViewModel(viewModelMapOnReceiptViewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The icon and the text share one visibility value, so they always appear and
            // disappear together.
            this.menuReceiptDeleteIcon.setVisibility(viewModelBusyDeleteViewModelIsBusyGetBooleanViewVISIBLEViewINVISIBLE);
            this.menuReceiptDeleteText.setVisibility(viewModelBusyDeleteViewModelIsBusyGetBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // true makes the bar read-only for touch; false lets the user drag a new rating.
            this.trackRating.setIsIndicator(viewModelIsRatingChangeAllowedGetBoolean);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The adapter changes the bar only when its rating differs from the new value. This
            // stops a rating that came from the inverse listener from being written back and
            // firing again.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.trackRating, viewModelRatingJavaLangObjectNullFloat0);
        }
        // Children run after their variables have been set in this pass, so they bind the values
        // just assigned; a child with nothing pending does no work.
        executeBindingsOn(mboundView1);
        executeBindingsOn(menuPreBookingShowMapContainerGroup);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView73);
        executeBindingsOn(mboundView74);
        executeBindingsOn(mainOrderCommonCentral);
        executeBindingsOn(mboundView75);
        executeBindingsOn(mboundView76);
        executeBindingsOn(mboundView77);
        executeBindingsOn(mainOrderCommonPrice);
        executeBindingsOn(mboundView78);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener trackRatingandroidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired when the user changes the bar. The new value goes into viewModel.rating; its set()
        // marks bit 6, and the rebind that follows finds the bar already at that value, so it does
        // not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.rating
            //         is viewModel.rating.set((float) trackRatingandroidRating)
            float trackRatingandroidRating = trackRating.getRating();
            // localize variables for thread safety
            // viewModel
            dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rating
            androidx.databinding.ObservableFloat viewModelRating = null;
            // viewModel.rating != null
            boolean viewModelRatingJavaLangObjectNull = false;



            // If the view model or its rating observable is missing, the user's change is not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRating = viewModel.getRating();

                viewModelRatingJavaLangObjectNull = (viewModelRating) != (null);
                if (viewModelRatingJavaLangObjectNull) {




                    viewModelRating.set(((float) (trackRatingandroidRating)));
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener in the constructor. Every case reads
        // mViewModel into a local and ignores the click when it is null.
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            // Header left action: sends MenuCommonButton.Back through onClickMenuCommonButton
            // rather than onClick.
            case 1: {
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickMenuCommonButton(dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton.Back);
                }
                break;
            }
            // View 6: sends MenuReceiptButton.Delete.
            case 3: {
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptButton.Delete);
                }
                break;
            }
            // Delete text: sends the same Delete value as view 6, so both views start one action.
            case 2: {
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptButton.Delete);
                }
                break;
            }
            // Button 10: sends MenuReceiptButton.SendEmailReceipt.
            case 5: {
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptButton.SendEmailReceipt);
                }
                break;
            }
            // Frame 8: sends MenuReceiptButton.RatingWhenLocked.
            case 4: {
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptButton.RatingWhenLocked);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mapOnReceiptViewModel
        flag 1 (0x2L): viewModel.busyDeleteViewModel.isBusy
        flag 2 (0x4L): viewModel.dateHeader
        flag 3 (0x8L): mainOrderCommonCentral
        flag 4 (0x10L): mainOrderCommonPrice
        flag 5 (0x20L): viewModel.isRatingChangeAllowed
        flag 6 (0x40L): viewModel.rating
        flag 7 (0x80L): menuPreBookingShowMapContainerGroup
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): !viewModel.busyDeleteViewModel.isBusy.get() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): !viewModel.busyDeleteViewModel.isBusy.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
