/*
 * Keeps the choose-payment screen's views in step with three bound models: an address model, a
 * signed-out profile sub-view model and the payment view model. Setters and observable callbacks
 * only OR bits into a shared dirty mask under the object's lock and then request a rebind.
 * executeBindings later snapshots and clears that mask, reads only the model values whose bits are
 * set, derives visibilities and paddings from them, and writes the results to the views. Each
 * observable read from a model is registered under a fixed slot from 0 to 12, and onFieldChange
 * maps that slot back to its dirty bit. The included login layout is invalidated, handed the sub
 * view model and executed from within this binding's own passes.
 */
package dk.pelvezo.androidbooking.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt;
import dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.AbAddressModel;
import dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentCardListItemViewModel;
import dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel;
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the choose-payment layout. The inherited fields hold most view references and the three
 * model references, while this class adds private references to six more views, four reusable
 * click-listener holders and the dirty mask that decides which parts of a pass run.
 */
public class ChoosePaymentActivityBindingImpl extends ChoosePaymentActivityBinding  {

    /**
     * Tells mapBindings which slots hold included layouts, so the included login layout is
     * inflated as its own binding rather than as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 25 matches the slot count given to mapBindings in the public constructor, and
        // every slot index used below, from 0 to 24, fits within it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Slot 13 is the parent view of the include, and the included login layout is bound into
        // slot 21, which is where the constructor later picks up loginSubView.
        sIncludes.setIncludes(13, 
            new String[] {"old_profile_sub_view_login_tiny_for_choose_payment"},
            new int[] {21},
            new int[] {dk.pelvezo.androidbooking.R.layout.old_profile_sub_view_login_tiny_for_choose_payment});
        // Views that carry an id but no binding expression are listed here with their slots, so
        // that mapBindings still returns them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar, the pay-now title and the address-cards image get slots 22 to 24; the image
        // in slot 24 is passed on to the parent constructor.
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.choosePaymentTop, 22);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.titlePayNow, 23);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.ab_cards, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Back arrow whose click listener is the view model's back handler.
     */
    @NonNull
    private final android.widget.ImageView backImageView;
    /**
     * Swipe control whose click listener forwards to the view model's swipe handler.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.androidviews.SwipeableView swipeableView;
    /**
     * Receives the view model's gradient swipe background drawable.
     */
    @NonNull
    private final android.view.View swipeBackgroundView;
    /**
     * Nested binding for the included login layout; its pending state, invalidation and lifecycle
     * owner are all kept in step with this binding's.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.OldProfileSubViewLoginTinyForChoosePaymentBinding loginSubView;
    /**
     * Shows the pay-now button text with the model-supplied text color and background.
     */
    @NonNull
    private final android.widget.TextView payNowTextView;
    // listeners
    @Nullable
    private OnClickListenerImpl3 mViewModelOnClickTermsAndConditionsAndroidViewView;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnClickAdministerSavedCardsAndroidViewView;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnSwipeAndroidViewView;
    @Nullable
    private OnClickListenerImpl mViewModelOnClickBackAndroidViewView;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it. Bit n for n
     * from 0 to 12 matches registration slot n (0x1 is pay-now text, 0x10 the address model,
     * 0x1000 the view model), 0x2000 to 0x20000 are single address properties, 0x40000 to
     * 0x2000000 are single view-model properties, and 0x4000000 means rebind everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns an array of 25 slots, found through the
     * include and id tables above.
     */
    public ChoosePaymentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to the parent is the number of observable registration slots, 0 to 12, that
     * updateRegistration and onFieldChange use; the casts hand each inherited view field its slot
     * from the array.
     */
    private ChoosePaymentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ListView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (dk.pelvezo.androidbooking.androidviews.AutoResizeTextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            );
        // Each view's tag is cleared once the view has been found, since the lookup that used it
        // is finished.
        this.abAddress.setTag(null);
        this.btnPayFrame.setTag(null);
        this.buttonTermsAndConditions1.setTag(null);
        this.cardsListView.setTag(null);
        this.choosePaymentBelowListAboveSwipe.setTag(null);
        this.choosePaymentBottomAdminCards.setTag(null);
        this.choosePaymentBottomTerms.setTag(null);
        this.choosePaymentPriceLayout.setTag(null);
        this.currency.setTag(null);
        this.driveDetailsCoverDepartureAdr.setTag(null);
        this.driveDetailsCoverDestAdr.setTag(null);
        // Slot 0 is the layout root; slots 1, 9, 10 and 11 fill the private views declared in this
        // class.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImageView = (android.widget.ImageView) bindings[1];
        this.backImageView.setTag(null);
        this.swipeableView = (dk.pelvezo.androidbooking.androidviews.SwipeableView) bindings[10];
        this.swipeableView.setTag(null);
        this.swipeBackgroundView = (android.view.View) bindings[11];
        this.swipeBackgroundView.setTag(null);
        this.loginSubView = (dk.pelvezo.androidbooking.databinding.OldProfileSubViewLoginTinyForChoosePaymentBinding) bindings[21];
        // Registers the included binding as a child of this one, so the framework tracks it
        // together with this binding.
        setContainedBinding(this.loginSubView);
        this.payNowTextView = (android.widget.TextView) bindings[9];
        this.payNowTextView.setTag(null);
        this.price.setTag(null);
        this.purchaseIsNonRefundable.setTag(null);
        this.swipeButtonImageView.setTag(null);
        this.textAdministerSavedCards.setTag(null);
        this.textNoSavedCards.setTag(null);
        // Attaches this binding to the root view, so a lookup of the binding from that root view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass reads every model value and writes every view.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the included login binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000000 is part of every read and write mask in executeBindings, so this one
                // bit runs all of them; assigning rather than OR-ing drops any narrower bits,
                // which that bit already covers.
                mDirtyFlags = 0x4000000L;
        }
        // The included layout is invalidated as well, so its next pass also rebinds all of its
        // views.
        loginSubView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if either this binding or the included login binding still has changes that
     * have not been written to the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding itself is clean, because pending work of its own already
        // answers true.
        if (loginSubView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter. An id this layout does not declare
        // leaves every field untouched and returns false, while a value of the wrong type fails
        // with a ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.abAddressModel == variableId) {
            setAbAddressModel((dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.AbAddressModel) variable);
        }
        else if (BR.subViewModel == variableId) {
            setSubViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbAddressModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.AbAddressModel AbAddressModel) {
        // Moves the slot-4 listener to the new model before storing it, so property notifications
        // from the old model stop reaching onFieldChange.
        updateRegistration(4, AbAddressModel);
        this.mAbAddressModel = AbAddressModel;
        synchronized(this) {
            // Every address read and write mask contains 0x10, so a new model refreshes all five
            // address values at once.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding itself that the variable changed, separately from
        // updating the views.
        notifyPropertyChanged(BR.abAddressModel);
        super.requestRebind();
    }
    @Override
    public void setSubViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel SubViewModel) {
        // Slot 8 watches the sub view model as a whole; its isLoggedIn observable is watched
        // separately in slot 1.
        updateRegistration(8, SubViewModel);
        this.mSubViewModel = SubViewModel;
        synchronized(this) {
            // 0x100 reaches the included binding's setter, the admin-cards row visibility and the
            // terms visibility, since all three depend on this model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.subViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel ViewModel) {
        // Slot 12 watches the view model itself, so notifications for its plain getter properties
        // arrive through onChangeViewModel.
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask contains 0x1000, so a new model re-reads all of its values and
            // retargets the four click listeners.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included login binding so that both bindings use the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loginSubView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts the object
        // back to the type registered in that slot. Returning true means a dirty bit was set; an
        // unknown slot or an ignored field id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayNowButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubViewModelIsLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCardListEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAbAddressModel((dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.AbAddressModel) object, fieldId);
            case 5 :
                return onChangeViewModelIsListEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentCardListItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelPriceContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSubViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelIsAdministerCardAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsTermsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsPriceAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayNowButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelPayNowButtonText, int fieldId) {
        // Observable fields, booleans and lists report a change with BR._all, so only that id sets
        // the bit; any other id leaves the mask unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: login state of the sub view model. Bit 0x2 feeds the admin-cards visibility and,
     * through the terms check, the bottom terms visibility.
     */
    private boolean onChangeSubViewModelIsLoggedIn(androidx.databinding.ObservableBoolean SubViewModelIsLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: empty-card-list flag. Bit 0x8 feeds only the no-saved-cards visibility, together
     * with the administer flag.
     */
    private boolean onChangeViewModelIsCardListEmpty(androidx.databinding.ObservableBoolean ViewModelIsCardListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAbAddressModel(dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.AbAddressModel AbAddressModel, int fieldId) {
        // BR._all marks the whole model through 0x10, while each named property sets only its own
        // bit. For example, a srcAddress change sets 0x4000, which matches only the departure text
        // mask 0x4004010 and leaves the other four address values alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.srcAddressContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.srcAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.destAddressContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.destAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.destAddressColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsListEmpty(androidx.databinding.ObservableBoolean ViewModelIsListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: the card list; any structural change to the list rebinds the list adapter through
     * bit 0x40.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentCardListItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceContentDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all from the sub view model sets the same bit as its setter does, so the included
     * binding gets the model again.
     */
    private boolean onChangeSubViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel SubViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdministerCardAvailable(androidx.databinding.ObservableBoolean ViewModelIsAdministerCardAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTermsVisible(androidx.databinding.ObservableBoolean ViewModelIsTermsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPriceAvailable(androidx.databinding.ObservableBoolean ViewModelIsPriceAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel ViewModel, int fieldId) {
        // Same scheme as the address model: BR._all marks all view-model reads through 0x1000,
        // while a named property touches one bit. For example, priceTextColor sets 0x80000, so
        // only the mask 0x4081000 that colors the currency and price text runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.priceCircleBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.priceTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.priceCurrency) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.centralColorGradientSwipeBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundSwipeableTextBackgroundWithCentralColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.swipeableTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.centralColorGradientSwipe) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.swipeableCircleImageWithCentralColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen in one locked step, so a notification that arrives while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are copied to locals so one pass works on a single set of models, even if a
        // setter runs during the pass.
        AbAddressModel abAddressModel = mAbAddressModel;
        OldProfileSubViewSignedOutViewModel subViewModel = mSubViewModel;
        ChoosePaymentViewModel viewModel = mViewModel;
        // These defaults (null text, color 0, false flags, no drawable) remain whenever a model is
        // null or its bit is clear; they reach a view only when that view's write mask also fires.
        String abAddressModelSrcAddressContentDescription = null;
        String abAddressModelDestAddress = null;
        String abAddressModelSrcAddress = null;
        String abAddressModelDestAddressContentDescription = null;
        int abAddressModelDestAddressColor = 0;
        ObservableBoolean subViewModelIsLoggedIn = null;
        boolean subViewModelIsLoggedInGetValue = false;
        int subViewModelIsLoggedInViewVISIBLEViewGONE = 0;
        float abAddressPaddingTop = 0;
        float abAddressPaddingBottom = 0;
        boolean viewModelIsCardListEmptyGetValue = false;
        ObservableBoolean viewModelIsAdministerCardAvailable = null;
        boolean viewModelIsAdministerCardAvailableGetValue = false;
        boolean viewModelIsTermsVisibleGetValue = false;
        int viewModelSwipeableTextColor = 0;
        Drawable viewModelSwipeableCircleImageWithCentralColor = null;
        String viewModelPayNowButtonTextGetValue = null;
        Drawable viewModelCentralColorGradientSwipe = null;
        String viewModelPriceGetValue = null;
        ObservableList<ChoosePaymentCardListItemViewModel> viewModelItems = null;
        int viewModelIsAdministerCardAvailableViewVISIBLEViewGONE = 0;
        Drawable viewModelBackgroundSwipeableTextBackgroundWithCentralColor = null;
        OnClickListenerImpl1 viewModelOnSwipeAndroidViewView = null;
        OnClickListenerImpl viewModelOnClickBackAndroidViewView = null;
        OnClickListenerImpl2 viewModelOnClickAdministerSavedCardsAndroidViewView = null;
        OnClickListenerImpl3 viewModelOnClickTermsAndConditionsAndroidViewView = null;
        ItemBinding viewModelItemBinding = null;
        int viewModelIsListEmptyViewGONEViewVISIBLE = 0;
        Drawable viewModelCentralColorGradientSwipeBackground = null;
        String viewModelPriceCurrency = null;
        int viewModelIsPriceAvailableViewVISIBLEViewGONE = 0;
        Drawable viewModelPriceCircleBackground = null;
        String viewModelPriceContentDescriptionGetValue = null;
        int viewModelPriceTextColor = 0;

        // 0x403e010 is the union of full invalidation, the address-model bit and the five address
        // property bits; each read below narrows that to its own property bit plus 0x10 and
        // 0x4000000.
        if ((dirtyFlags & 0x403e010L) != 0) {
            // For example, 0x4010010 fires on destAddress alone (0x10000), on a new address model
            // or on full invalidation.
            if (((dirtyFlags & 0x4010010L) != 0) && (abAddressModel != null)) {
                    // read abAddressModel.destAddress
                    abAddressModelDestAddress = abAddressModel.getDestAddress();
            }
            if (((dirtyFlags & 0x4002010L) != 0) && (abAddressModel != null)) {
                    // read abAddressModel.srcAddressContentDescription
                    abAddressModelSrcAddressContentDescription = abAddressModel.getSrcAddressContentDescription();
            }
            if (((dirtyFlags & 0x4020010L) != 0) && (abAddressModel != null)) {
                    // read abAddressModel.destAddressColor
                    abAddressModelDestAddressColor = abAddressModel.getDestAddressColor();
            }
            if (((dirtyFlags & 0x4004010L) != 0) && (abAddressModel != null)) {
                    // read abAddressModel.srcAddress
                    abAddressModelSrcAddress = abAddressModel.getSrcAddress();
            }
            if (((dirtyFlags & 0x4008010L) != 0) && (abAddressModel != null)) {
                    // read abAddressModel.destAddressContentDescription
                    abAddressModelDestAddressContentDescription = abAddressModel.getDestAddressContentDescription();
            }
        }
        // 0x4000102 means full invalidation, a new sub view model, or a change in its isLoggedIn
        // observable.
        if ((dirtyFlags & 0x4000102L) != 0) {
                if (subViewModel != null) {
                    // read subViewModel.isLoggedIn
                    subViewModelIsLoggedIn = subViewModel.isLoggedIn();
                }
                // Registering in every pass moves the slot-1 listener to whatever observable the
                // current model returns, including none when the model is null.
                updateRegistration(1, subViewModelIsLoggedIn);
                if (subViewModelIsLoggedIn != null) {
                    // read subViewModel.isLoggedIn.get()
                    subViewModelIsLoggedInGetValue = subViewModelIsLoggedIn.get();
                }
            // The branch bits are ORed into the local copy only; the shared mask was already
            // cleared at the start of the pass.
            if((dirtyFlags & 0x4000102L) != 0) {
                if(subViewModelIsLoggedInGetValue) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                // read subViewModel.isLoggedIn.get() ? View.VISIBLE : View.GONE
                subViewModelIsLoggedInViewVISIBLEViewGONE = ((subViewModelIsLoggedInGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // The mask covers every view-model bit and also the sub view model and isLoggedIn bits,
        // because the terms visibility read inside depends on login too. For example, a login
        // change alone (0x2) enters this block, but of the reads inside only the isTermsVisible
        // one, whose mask is 0x4001502, runs.
        if ((dirtyFlags & 0x7fc1fefL) != 0) {
            if (((dirtyFlags & 0x4101000L) != 0) && (viewModel != null)) {
                    // read viewModel.priceCurrency
                    viewModelPriceCurrency = viewModel.getPriceCurrency();
            }
            // The listeners depend only on the view model itself. Because this branch requires a
            // non-null model, a null model leaves all four locals null and the views later get
            // null listeners.
            if (((dirtyFlags & 0x4001000L) != 0) && (viewModel != null)) {
                    // read viewModel::onClickBack
                    viewModelOnClickBackAndroidViewView = (((mViewModelOnClickBackAndroidViewView == null) ? (mViewModelOnClickBackAndroidViewView = new OnClickListenerImpl()) : mViewModelOnClickBackAndroidViewView).setValue(viewModel));
                    // read viewModel::onSwipe
                    viewModelOnSwipeAndroidViewView = (((mViewModelOnSwipeAndroidViewView == null) ? (mViewModelOnSwipeAndroidViewView = new OnClickListenerImpl1()) : mViewModelOnSwipeAndroidViewView).setValue(viewModel));
                    // read viewModel::onClickAdministerSavedCards
                    viewModelOnClickAdministerSavedCardsAndroidViewView = (((mViewModelOnClickAdministerSavedCardsAndroidViewView == null) ? (mViewModelOnClickAdministerSavedCardsAndroidViewView = new OnClickListenerImpl2()) : mViewModelOnClickAdministerSavedCardsAndroidViewView).setValue(viewModel));
                    // read viewModel::onClickTermsAndConditions
                    viewModelOnClickTermsAndConditionsAndroidViewView = (((mViewModelOnClickTermsAndConditionsAndroidViewView == null) ? (mViewModelOnClickTermsAndConditionsAndroidViewView = new OnClickListenerImpl3()) : mViewModelOnClickTermsAndConditionsAndroidViewView).setValue(viewModel));
            }
            // Slot 0 tracks the pay-now text field, so a set() on that field rebinds only this
            // text through 0x1.
            if ((dirtyFlags & 0x4001001L) != 0) {
                    ObservableField<String> viewModelPayNowButtonText = null;
                    if (viewModel != null) {
                        // read viewModel.payNowButtonText
                        viewModelPayNowButtonText = viewModel.getPayNowButtonText();
                    }
                    updateRegistration(0, viewModelPayNowButtonText);
                    if (viewModelPayNowButtonText != null) {
                        // read viewModel.payNowButtonText.get()
                        viewModelPayNowButtonTextGetValue = viewModelPayNowButtonText.get();
                    }
            }
            // Plain getter values are not observables; they refresh only when the view model
            // notifies their BR id, sets 0x1000, or everything is invalidated.
            if (((dirtyFlags & 0x4801000L) != 0) && (viewModel != null)) {
                    // read viewModel.swipeableTextColor
                    viewModelSwipeableTextColor = viewModel.getSwipeableTextColor();
            }
            if (((dirtyFlags & 0x6001000L) != 0) && (viewModel != null)) {
                    // read viewModel.swipeableCircleImageWithCentralColor
                    viewModelSwipeableCircleImageWithCentralColor = viewModel.getSwipeableCircleImageWithCentralColor();
            }
            // Slot 2 tracks the price text field; a null field leaves the text null.
            if ((dirtyFlags & 0x4001004L) != 0) {
                    ObservableField<String> viewModelPrice = null;
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(2, viewModelPrice);
                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGetValue = viewModelPrice.get();
                    }
            }
            if (((dirtyFlags & 0x4041000L) != 0) && (viewModel != null)) {
                    // read viewModel.priceCircleBackground
                    viewModelPriceCircleBackground = viewModel.getPriceCircleBackground();
            }
            if (((dirtyFlags & 0x5001000L) != 0) && (viewModel != null)) {
                    // read viewModel.centralColorGradientSwipe
                    viewModelCentralColorGradientSwipe = viewModel.getCentralColorGradientSwipe();
            }
            // The mask also contains 0x200 because the derived no-saved-cards visibility needs the
            // card-list flag even when only the administer flag changed.
            if ((dirtyFlags & 0x4001208L) != 0) {
                    ObservableBoolean viewModelIsCardListEmpty = null;
                    if (viewModel != null) {
                        // read viewModel.isCardListEmpty()
                        viewModelIsCardListEmpty = viewModel.isCardListEmpty();
                    }
                    updateRegistration(3, viewModelIsCardListEmpty);
                    if (viewModelIsCardListEmpty != null) {
                        // read viewModel.isCardListEmpty().get()
                        viewModelIsCardListEmptyGetValue = viewModelIsCardListEmpty.get();
                    }
                // The true bit 0x40000000 tells the later block to read the administer flag, in
                // case its own mask did not fire in this pass.
                if((dirtyFlags & 0x4001208L) != 0) {
                    if(viewModelIsCardListEmptyGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // The list view is hidden when the model reports an empty list: a true flag gives GONE
            // and a false one VISIBLE.
            if ((dirtyFlags & 0x4001020L) != 0) {
                    ObservableBoolean viewModelIsListEmpty = null;
                    boolean viewModelIsListEmptyGetValue = false;
                    if (viewModel != null) {
                        // read viewModel.isListEmpty()
                        viewModelIsListEmpty = viewModel.isListEmpty();
                    }
                    updateRegistration(5, viewModelIsListEmpty);
                    if (viewModelIsListEmpty != null) {
                        // read viewModel.isListEmpty().get()
                        viewModelIsListEmptyGetValue = viewModelIsListEmpty.get();
                    }
                if((dirtyFlags & 0x4001020L) != 0) {
                    if(viewModelIsListEmptyGetValue) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                    // read viewModel.isListEmpty().get() ? View.GONE : View.VISIBLE
                    viewModelIsListEmptyViewGONEViewVISIBLE = ((viewModelIsListEmptyGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // The items list and its item binding are read together, but only the list is
            // observed, in slot 6; the item binding is picked up whenever the list, the model or
            // everything is marked dirty.
            if ((dirtyFlags & 0x4001040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    updateRegistration(6, viewModelItems);
            }
            // Slot 7 tracks the price content description, which is written later only on API
            // level 4 and above.
            if ((dirtyFlags & 0x4001080L) != 0) {
                    ObservableField<String> viewModelPriceContentDescription = null;
                    if (viewModel != null) {
                        // read viewModel.priceContentDescription
                        viewModelPriceContentDescription = viewModel.getPriceContentDescription();
                    }
                    updateRegistration(7, viewModelPriceContentDescription);
                    if (viewModelPriceContentDescription != null) {
                        // read viewModel.priceContentDescription.get()
                        viewModelPriceContentDescriptionGetValue = viewModelPriceContentDescription.get();
                    }
            }
            if (((dirtyFlags & 0x4201000L) != 0) && (viewModel != null)) {
                    // read viewModel.centralColorGradientSwipeBackground
                    viewModelCentralColorGradientSwipeBackground = viewModel.getCentralColorGradientSwipeBackground();
            }
            // Slot 9 tracks the administer flag, which sets the administer text visibility
            // directly and also feeds the no-saved-cards check.
            if ((dirtyFlags & 0x4001200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAdministerCardAvailable()
                        viewModelIsAdministerCardAvailable = viewModel.isAdministerCardAvailable();
                    }
                    updateRegistration(9, viewModelIsAdministerCardAvailable);
                    if (viewModelIsAdministerCardAvailable != null) {
                        // read viewModel.isAdministerCardAvailable().get()
                        viewModelIsAdministerCardAvailableGetValue = viewModelIsAdministerCardAvailable.get();
                    }
                if((dirtyFlags & 0x4001200L) != 0) {
                    if(viewModelIsAdministerCardAvailableGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read viewModel.isAdministerCardAvailable().get() ? View.VISIBLE : View.GONE
                    viewModelIsAdministerCardAvailableViewVISIBLEViewGONE = ((viewModelIsAdministerCardAvailableGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The mask contains the login bits 0x2 and 0x100 as well, since the bottom terms
            // visibility is derived from both the terms flag and login.
            if ((dirtyFlags & 0x4001502L) != 0) {
                    ObservableBoolean viewModelIsTermsVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isTermsVisible()
                        viewModelIsTermsVisible = viewModel.isTermsVisible();
                    }
                    updateRegistration(10, viewModelIsTermsVisible);
                    if (viewModelIsTermsVisible != null) {
                        // read viewModel.isTermsVisible().get()
                        viewModelIsTermsVisibleGetValue = viewModelIsTermsVisible.get();
                    }
                // The false bit 0x20000000000 is what the later login re-read tests, because the
                // terms check needs login only when terms are hidden.
                if((dirtyFlags & 0x4001502L) != 0) {
                    if(viewModelIsTermsVisibleGetValue) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4001800L) != 0) {
                    // The price-available flag drives three outputs: the visibility of the price
                    // layout and the non-refundable notice, and the vertical padding of the
                    // address area, which is zero when a price is shown and uses the no-price
                    // dimensions otherwise.
                    ObservableBoolean viewModelIsPriceAvailable = null;
                    boolean viewModelIsPriceAvailableGetValue = false;
                    if (viewModel != null) {
                        // read viewModel.isPriceAvailable()
                        viewModelIsPriceAvailable = viewModel.isPriceAvailable();
                    }
                    updateRegistration(11, viewModelIsPriceAvailable);
                    if (viewModelIsPriceAvailable != null) {
                        // read viewModel.isPriceAvailable().get()
                        viewModelIsPriceAvailableGetValue = viewModelIsPriceAvailable.get();
                    }
                if((dirtyFlags & 0x4001800L) != 0) {
                    // These branch bits are recorded for the selected resources; they are not
                    // tested anywhere else in this pass.
                    if(viewModelIsPriceAvailableGetValue) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                    // read viewModel.isPriceAvailable().get() ? View.VISIBLE : View.GONE
                    viewModelIsPriceAvailableViewVISIBLEViewGONE = ((viewModelIsPriceAvailableGetValue) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.isPriceAvailable().get() ? @dimen/zero_dp : @dimen/choose_payment_ab_padding_no_price_top
                    abAddressPaddingTop = ((viewModelIsPriceAvailableGetValue) ? (abAddress.getResources().getDimension(R.dimen.zero_dp)) : (abAddress.getResources().getDimension(R.dimen.choose_payment_ab_padding_no_price_top)));
                    // read viewModel.isPriceAvailable().get() ? @dimen/zero_dp : @dimen/choose_payment_ab_padding_no_price_bottom
                    abAddressPaddingBottom = abAddress.getResources().getDimension((viewModelIsPriceAvailableGetValue) ? (R.dimen.zero_dp) : (R.dimen.choose_payment_ab_padding_no_price_bottom));
            }
            // One color value is read here and later applied to both the currency and the price
            // text.
            if (((dirtyFlags & 0x4081000L) != 0) && (viewModel != null)) {
                    // read viewModel.priceTextColor
                    viewModelPriceTextColor = viewModel.getPriceTextColor();
            }
            if (((dirtyFlags & 0x4401000L) != 0) && (viewModel != null)) {
                    // read viewModel.backgroundSwipeableTextBackgroundWithCentralColor
                    viewModelBackgroundSwipeableTextBackgroundWithCentralColor = viewModel.getBackgroundSwipeableTextBackgroundWithCentralColor();
            }
        }
        // terms not visible: the bottom terms visibility depends on the login state
        if ((dirtyFlags & 0x20000000000L) != 0) {
                // Login may not have been read in this pass. For example, if only isTermsVisible
                // changed to false (0x400), the login mask 0x4000102 did not match, so the value
                // was still its false default; the terms block then set 0x20000000000 and this
                // block reads the real login state before the terms check uses it.
                if (subViewModel != null) {
                    // read subViewModel.isLoggedIn
                    subViewModelIsLoggedIn = subViewModel.isLoggedIn();
                }
                updateRegistration(1, subViewModelIsLoggedIn);
                if (subViewModelIsLoggedIn != null) {
                    // read subViewModel.isLoggedIn.get()
                    subViewModelIsLoggedInGetValue = subViewModelIsLoggedIn.get();
                }
            // Inside this re-read the branch bits are recorded only when a login-related bit is
            // also set, matching the earlier login block.
            if((dirtyFlags & 0x4000102L) != 0) {
                if(subViewModelIsLoggedInGetValue) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // card list empty: the "no saved cards" visibility depends on card administration
        if ((dirtyFlags & 0x40000000L) != 0) {
                // Same pattern for the administer flag. If only the card-list flag changed (0x8)
                // and the list is empty, the administer mask 0x4001200 did not match, so this
                // block reads the flag before the no-saved-cards check combines the two.
                if (viewModel != null) {
                    // read viewModel.isAdministerCardAvailable()
                    viewModelIsAdministerCardAvailable = viewModel.isAdministerCardAvailable();
                }
                updateRegistration(9, viewModelIsAdministerCardAvailable);
                if (viewModelIsAdministerCardAvailable != null) {
                    // read viewModel.isAdministerCardAvailable().get()
                    viewModelIsAdministerCardAvailableGetValue = viewModelIsAdministerCardAvailable.get();
                }
            if((dirtyFlags & 0x4001200L) != 0) {
                if(viewModelIsAdministerCardAvailableGetValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // Visible only when the card list is empty and card administration is available. For
        // example, empty = true with administer = false gives GONE, and empty = false gives GONE
        // whatever the administer flag is.
        int viewModelIsCardListEmptyAndAdministerCardAvailableViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x4001208L) != 0) {
                // read viewModel.isCardListEmpty().get() ? viewModel.isAdministerCardAvailable().get() : false
                boolean viewModelIsCardListEmptyAndAdministerCardAvailable = ((viewModelIsCardListEmptyGetValue) ? (viewModelIsAdministerCardAvailableGetValue) : (false));
            if((dirtyFlags & 0x4001208L) != 0) {
                if(viewModelIsCardListEmptyAndAdministerCardAvailable) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
                viewModelIsCardListEmptyAndAdministerCardAvailableViewVISIBLEViewGONE = ((viewModelIsCardListEmptyAndAdministerCardAvailable) ? (View.VISIBLE) : (View.GONE));
        }
        int viewModelIsTermsVisibleOrSubViewModelIsLoggedInViewVISIBLEViewGONE = 0;
        // Visible when terms are visible or the user is logged in. For example, terms = false with
        // logged in = true gives VISIBLE, and both false gives GONE.
        if ((dirtyFlags & 0x4001502L) != 0) {
                // read viewModel.isTermsVisible().get() ? true : subViewModel.isLoggedIn.get()
                boolean viewModelIsTermsVisibleOrSubViewModelIsLoggedIn = ((viewModelIsTermsVisibleGetValue) ? (true) : (subViewModelIsLoggedInGetValue));
            if((dirtyFlags & 0x4001502L) != 0) {
                if(viewModelIsTermsVisibleOrSubViewModelIsLoggedIn) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
                viewModelIsTermsVisibleOrSubViewModelIsLoggedInViewVISIBLEViewGONE = ((viewModelIsTermsVisibleOrSubViewModelIsLoggedIn) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4001800L) != 0) {
            // api target 1

            ViewBindingAdapter.setPaddingBottom(this.abAddress, abAddressPaddingBottom);
            ViewBindingAdapter.setPaddingTop(this.abAddress, abAddressPaddingTop);
            // The price layout and the non-refundable notice always share one visibility, so they
            // appear and disappear together.
            this.choosePaymentPriceLayout.setVisibility(viewModelIsPriceAvailableViewVISIBLEViewGONE);
            this.purchaseIsNonRefundable.setVisibility(viewModelIsPriceAvailableViewVISIBLEViewGONE);
        }
        // The pay button frame gets the gradient background through the project's own binding
        // adapter.
        if ((dirtyFlags & 0x4201000L) != 0) {
            // api target 1

            BindingAdaptersKt.setBackgroundDrawable(this.btnPayFrame, viewModelCentralColorGradientSwipeBackground);
        }
        // All four click listeners are written together whenever the view model changes; with a
        // null model each receives null.
        if ((dirtyFlags & 0x4001000L) != 0) {
            // api target 1

            this.buttonTermsAndConditions1.setOnClickListener(viewModelOnClickTermsAndConditionsAndroidViewView);
            this.backImageView.setOnClickListener(viewModelOnClickBackAndroidViewView);
            this.swipeableView.setOnClickListener(viewModelOnSwipeAndroidViewView);
            this.textAdministerSavedCards.setOnClickListener(viewModelOnClickAdministerSavedCardsAndroidViewView);
        }
        if ((dirtyFlags & 0x4001020L) != 0) {
            // api target 1

            this.cardsListView.setVisibility(viewModelIsListEmptyViewGONEViewVISIBLE);
        }
        // The list adapter gets the model's item binding and items, with null for the optional
        // adapter, item ids and enabled check and 0 for the remaining argument.
        if ((dirtyFlags & 0x4001040L) != 0) {
            // api target 1

            BindingCollectionAdapters.setAdapter(this.cardsListView, viewModelItemBinding, (Integer) null, viewModelItems, (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
        // The admin-cards row follows login directly: logged in gives VISIBLE, otherwise GONE.
        if ((dirtyFlags & 0x4000102L) != 0) {
            // api target 1

            this.choosePaymentBottomAdminCards.setVisibility(subViewModelIsLoggedInViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4001502L) != 0) {
            // api target 1

            this.choosePaymentBottomTerms.setVisibility(viewModelIsTermsVisibleOrSubViewModelIsLoggedInViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4041000L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.choosePaymentPriceLayout, viewModelPriceCircleBackground);
        }
        // The content description setters are guarded by build SDK level 4, the level at which
        // View.setContentDescription exists; below it the description is skipped.
        if ((dirtyFlags & 0x4001080L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.choosePaymentPriceLayout.setContentDescription(viewModelPriceContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x4101000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.currency, viewModelPriceCurrency);
        }
        // Currency and price share the model's price text color.
        if ((dirtyFlags & 0x4081000L) != 0) {
            // api target 1

            this.currency.setTextColor(viewModelPriceTextColor);
            this.price.setTextColor(viewModelPriceTextColor);
        }
        // The departure and destination address views each get their text and content description
        // from separate address properties, so they can refresh one at a time.
        if ((dirtyFlags & 0x4002010L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.driveDetailsCoverDepartureAdr.setContentDescription(abAddressModelSrcAddressContentDescription);
            }
        }
        if ((dirtyFlags & 0x4004010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.driveDetailsCoverDepartureAdr, abAddressModelSrcAddress);
        }
        if ((dirtyFlags & 0x4008010L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.driveDetailsCoverDestAdr.setContentDescription(abAddressModelDestAddressContentDescription);
            }
        }
        if ((dirtyFlags & 0x4010010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.driveDetailsCoverDestAdr, abAddressModelDestAddress);
        }
        // Only the destination address has a model-driven text color.
        if ((dirtyFlags & 0x4020010L) != 0) {
            // api target 1

            this.driveDetailsCoverDestAdr.setTextColor(abAddressModelDestAddressColor);
        }
        // The swipe background view gets the gradient drawable through the project's binding
        // adapter.
        if ((dirtyFlags & 0x5001000L) != 0) {
            // api target 1

            BindingAdaptersKt.setBackgroundDrawable(this.swipeBackgroundView, viewModelCentralColorGradientSwipe);
        }
        // The included binding receives the sub view model only when the model is replaced or
        // everything is invalidated, not when only its login state changes.
        if ((dirtyFlags & 0x4000100L) != 0) {
            // api target 1

            this.loginSubView.setSubViewModel(subViewModel);
        }
        // The pay-now text gets its background, text and color from three separate bits, so a
        // change to one does not rewrite the others.
        if ((dirtyFlags & 0x4401000L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.payNowTextView, viewModelBackgroundSwipeableTextBackgroundWithCentralColor);
        }
        if ((dirtyFlags & 0x4001001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.payNowTextView, viewModelPayNowButtonTextGetValue);
        }
        if ((dirtyFlags & 0x4801000L) != 0) {
            // api target 1

            this.payNowTextView.setTextColor(viewModelSwipeableTextColor);
        }
        if ((dirtyFlags & 0x4001004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.price, viewModelPriceGetValue);
        }
        // The swipe button image shows the model's circle drawable.
        if ((dirtyFlags & 0x6001000L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.swipeButtonImageView, viewModelSwipeableCircleImageWithCentralColor);
        }
        // The administer-cards text is shown only while card administration is available.
        if ((dirtyFlags & 0x4001200L) != 0) {
            // api target 1

            this.textAdministerSavedCards.setVisibility(viewModelIsAdministerCardAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4001208L) != 0) {
            // api target 1

            this.textNoSavedCards.setVisibility(viewModelIsCardListEmptyAndAdministerCardAvailableViewVISIBLEViewGONE);
        }
        // The included login binding runs its pending work at the end of this pass, after this
        // binding's own writes and after it may have received a new sub view model above.
        executeBindingsOn(loginSubView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * View model that this holder forwards clicks to; it is replaced on each rebind instead of
         * creating a new listener.
         */
        private dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel value;
        /**
         * Returns null for a null model, so the result can be assigned straight to a view and no
         * listener is set without a target.
         */
        public OnClickListenerImpl3 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's terms-and-conditions handler.
            this.value.onClickTermsAndConditions(arg0); 
        }
    }
    /**
     * Holder that forwards clicks on the administer-saved-cards text to the view model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel value;
        public OnClickListenerImpl2 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's saved-cards handler.
            this.value.onClickAdministerSavedCards(arg0); 
        }
    }
    /**
     * Holder that forwards clicks on the swipe control to the view model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel value;
        public OnClickListenerImpl1 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A plain click on the swipe control reaches the view model's swipe handler.
            this.value.onSwipe(arg0); 
        }
    }
    /**
     * Holder that forwards clicks on the back arrow to the view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel value;
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's back handler.
            this.value.onClickBack(arg0); 
        }
    }
}
