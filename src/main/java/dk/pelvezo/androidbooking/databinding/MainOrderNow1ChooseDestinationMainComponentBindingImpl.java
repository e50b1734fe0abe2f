/*
 * Binds the views of the choose-destination order layout to a
 * MainOrderNow1ChooseDestinationViewModel, and routes four click sources back to it. Each
 * observable value is registered under a local id from 0 to 16: the view model itself, its button
 * colors, its pickup comment state, its price visibility, its button type and its pickup address.
 * A change to any of them sets the matching bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the values whose bits are set,
 * and writes visibility, text, colors and drawables. It finishes by running the bindings of the
 * four included layouts, which get their own view models from here.
 */
package dk.pelvezo.androidbooking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidViewModel.ObservableString;
import dk.pelvezo.androidbooking.generated.callback.OnClickListener;
import dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt;
import dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderNow1ChooseDestinationButton;
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow1ChooseDestinationViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.PickupCommentViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPaymentMethodViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPriceViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel;

/**
 * Implements OnClickListener.Listener so that the four listener objects built in the constructor
 * can call _internalCallbackOnClick with their own source id. mViewModel is assigned here but
 * declared in the base class.
 */
public class MainOrderNow1ChooseDestinationMainComponentBindingImpl extends MainOrderNow1ChooseDestinationMainComponentBinding implements OnClickListener.Listener {

    /**
     * Lists the binding slots that hold included layouts. The layout in slot 1 holds the payment
     * method and price layouts (slots 15 and 16). Slot 2 holds the pickup comment layout (slot
     * 14), and slot 12 holds the swipe component (slot 17).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but take no bound values. They are still captured into slots 18 to
     * 22, and the constructor passes those slots on to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 23 matches the slot count given to mapBindings, covering indices 0 through 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Each setIncludes call pairs layout tags, target slots and layout resources in parallel
        // arrays, so the three arrays must have the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"main_order_common_payment_method", "main_order_common_price"},
            new int[] {15, 16},
            new int[] { R.layout.main_order_common_payment_method,
                R.layout.main_order_common_price});
        sIncludes.setIncludes(2, 
            new String[] {"main_order_pickup_comment"},
            new int[] {14},
            new int[] {R.layout.main_order_pickup_comment});
        sIncludes.setIncludes(12, 
            new String[] {"main_order_swipe_component"},
            new int[] {17},
            new int[] {R.layout.main_order_swipe_component});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_order_now1_address_pickup_circle, 18);
        sViewsWithIds.put(R.id.main_order_now1_address_delivery_marker, 19);
        sViewsWithIds.put(R.id.main_order_now1_pickup_address_barrier, 20);
        sViewsWithIds.put(R.id.main_order_now1_main_address_delivery_label, 21);
        sViewsWithIds.put(R.id.main_order_now1_main_address_delivery, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The slot 1 layout that hosts the payment method and price includes. Only its tag is cleared;
     * no values are bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shown as INVISIBLE when showPaymentMethod is true, so it keeps its space without being
     * drawn, and GONE when it is false.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Its visibility follows the price view model's isVisible, in step with the root of the price
     * include.
     */
    @NonNull
    private final android.view.View mboundView11;
    /**
     * The price include, held here rather than by the base class. It receives priceViewModel on a
     * full or view-model rebind, and its root visibility follows isVisible.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBinding mboundView12;
    /**
     * The slot 2 layout that hosts the pickup comment include. Only its tag is cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Shows the comment overflow text. Its text, text color and visibility come from three
     * separate observables (ids 10, 0 and 4), so each can change without touching the others.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * The four listeners carry source ids 1 to 4 (mCallback49 is 1, mCallback50 is 2, mCallback51
     * is 3, mCallback52 is 4). _internalCallbackOnClick switches on that id, so the constructor
     * and the switch must keep the same numbering.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view's hierarchy and fills a 23-slot array using the include and
     * id tables above. The private constructor then unpacks that array.
     */
    public MainOrderNow1ChooseDestinationMainComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to super is the number of local observable ids, 0 through 16, matching the
     * cases in onFieldChange. Each slot is cast to the view type the layout puts there, so a
     * layout that puts a different view type in a slot makes construction fail with
     * ClassCastException.
     */
    private MainOrderNow1ChooseDestinationMainComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (dk.pelvezo.androidbooking.databinding.MainOrderCommonPaymentMethodBinding) bindings[15]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (dk.pelvezo.androidbooking.databinding.MainOrderPickupCommentBinding) bindings[14]
            , (dk.pelvezo.androidbooking.databinding.MainOrderSwipeComponentBinding) bindings[17]
            );
        // Clearing the tags removes the layout tags that were only used to find the bound views,
        // leaving the views' tag free.
        this.addCommentButton.setTag(null);
        this.mainOrderButtonCall.setTag(null);
        this.mainOrderButtonPanel.setTag(null);
        // Marks each included binding as contained by this one, so its rebind requests are
        // scheduled through this binding.
        setContainedBinding(this.mainOrderCommonPayment);
        this.mainOrderCommonPaymentTop.setTag(null);
        this.mainOrderNow1AddressDots.setTag(null);
        this.mainOrderNow1AddressTextContainer.setTag(null);
        this.mainOrderNow1ChooseDestination.setTag(null);
        this.mainOrderNow1MainAddressPickup.setTag(null);
        setContainedBinding(this.mainOrderPickupComment);
        setContainedBinding(this.mainOrderSwipeComponent);
        // The remaining slots are kept in fields of this class because no bound value needs them
        // in the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        // Although the field is named after view 12, it takes slot 16, the price include inside
        // slot 1. Slot 12 is the FrameLayout handed to the base constructor.
        this.mboundView12 = (dk.pelvezo.androidbooking.databinding.MainOrderCommonPriceBinding) bindings[16];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 3);
        mCallback49 = new OnClickListener(this, 1);
        mCallback52 = new OnClickListener(this, 4);
        // This call must come last: it schedules the first bind, which needs every field and
        // listener above to be assigned already.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing any pending bits with bit 17 (0x20000) alone. Every test
     * in executeBindings includes 0x20000, so this forces every value to be re-read and the click
     * listeners to be attached again. For example, a pending 0x4 becomes 0x20000, which still
     * passes the 0x28004 test. The included bindings are invalidated as well, so the whole tree
     * rebinds. The all-ones start value of mDirtyFlags is overwritten here at the end of the
     * constructor.
     */
    @Override
    public void invalidateAll() {
        // Holds the lock because onFieldChange may set bits from the thread that fired an
        // observable's change.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        mainOrderPickupComment.invalidateAll();
        mainOrderCommonPayment.invalidateAll();
        mboundView12.invalidateAll();
        mainOrderSwipeComponent.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations can share
        // one pass.
        requestRebind();
    }

    /**
     * Reports pending work if any bit is still set here or any of the four includes has pending
     * bindings. Its own flags are checked under the lock and the children's without it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainOrderPickupComment.hasPendingBindings()) {
            return true;
        }
        if (mainOrderCommonPayment.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mainOrderSwipeComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled; any other id returns false and leaves the binding unchanged. A
     * non-null value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainOrderNow1ChooseDestinationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model under id 15, which moves the listener off the previous one; a
     * null value only unregisters it. It then sets bit 15 (0x8000). Every test in executeBindings
     * except the listener block includes 0x8000, so a new view model re-reads every nested value
     * and registers ids 0 to 14 on the new objects. notifyPropertyChanged tells observers of this
     * binding that viewModel changed, and requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable MainOrderNow1ChooseDestinationViewModel ViewModel) {
        updateRegistration(15, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to all four included bindings so they follow this binding's
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainOrderPickupComment.setLifecycleOwner(lifecycleOwner);
        mainOrderCommonPayment.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mainOrderSwipeComponent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a registered observable's local id to the handler that sets its dirty bit. The ids must
     * match the updateRegistration calls in executeBindings; for example, id 2 is
     * showPaymentMethod and id 13 is buttonType. A true result makes the base class request a
     * rebind, and any id outside 0 to 16 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPickupCommentViewModelCommentOverflowed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMainOrderPickupComment((dk.pelvezo.androidbooking.databinding.MainOrderPickupCommentBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowPaymentMethod((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelButtons((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelPickupCommentViewModelCommentOverflowTextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPriceViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelButtonsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelOSwipeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelPickupCommentViewModelShowCommentButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelPickupCommentViewModelCommentFieldVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelPickupCommentViewModelCommentOverflowText((ObservableString) object, fieldId);
            case 11 :
                return onChangeViewModelButtonsForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeMainOrderCommonPayment((dk.pelvezo.androidbooking.databinding.MainOrderCommonPaymentMethodBinding) object, fieldId);
            case 13 :
                // This cast to ObservableField of MainOrderNow1ChooseDestinationButton is
                // unchecked: only the raw ObservableField type is checked at runtime.
                return onChangeViewModelButtonType((androidx.databinding.ObservableField<MainOrderNow1ChooseDestinationButton>) object, fieldId);
            case 14 :
                return onChangeViewModelPickupAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModel((MainOrderNow1ChooseDestinationViewModel) object, fieldId);
            case 16 :
                return onChangeMainOrderSwipeComponent((dk.pelvezo.androidbooking.databinding.MainOrderSwipeComponentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (0x1) only when fieldId is BR._all, the id sent by notifyChange and therefore by
     * ObservableBoolean.set. A notification naming a specific property is ignored and returns
     * false. Bit 0 drives the overflow text color under the 0x28001 test. Every handler below
     * follows the same BR._all-only rule, each with its own bit.
     */
    private boolean onChangeViewModelPickupCommentViewModelCommentOverflowed(androidx.databinding.ObservableBoolean ViewModelPickupCommentViewModelCommentOverflowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is set for a whole-object change of the included pickup comment binding. That
     * include's views are refreshed by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeMainOrderPickupComment(dk.pelvezo.androidbooking.databinding.MainOrderPickupCommentBinding MainOrderPickupComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives the block tested with 0x28004, which sets visibility for the payment
     * include, the payment top view and mboundView10.
     */
    private boolean onChangeViewModelShowPaymentMethod(androidx.databinding.ObservableBoolean ViewModelShowPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) is part of both color tests, 0x28048 and 0x28808. A whole-object change of the
     * buttons model therefore re-reads both colors and registers ids 6 and 11 on the current color
     * observables.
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
    /**
     * Bit 4 (0x10) drives the visibility of the overflow text under the 0x28010 test.
     */
    private boolean onChangeViewModelPickupCommentViewModelCommentOverflowTextVisible(androidx.databinding.ObservableBoolean ViewModelPickupCommentViewModelCommentOverflowTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) drives the 0x28020 block, which sets the visibility of both mboundView11 and
     * the price include's root.
     */
    private boolean onChangeViewModelPriceViewModelIsVisible(androidx.databinding.ObservableBoolean ViewModelPriceViewModelIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) re-applies the call button's background tint under the 0x28048 test.
     */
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
     * Bit 7 (0x80) makes executeBindings re-read oSwipeViewModel and pass it to the swipe include
     * again under the 0x28080 test.
     */
    private boolean onChangeViewModelOSwipeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel ViewModelOSwipeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives the visibility of the add-comment button under the 0x28100 test.
     */
    private boolean onChangeViewModelPickupCommentViewModelShowCommentButton(androidx.databinding.ObservableBoolean ViewModelPickupCommentViewModelShowCommentButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) chooses the address dots drawable under the 0x28200 test.
     */
    private boolean onChangeViewModelPickupCommentViewModelCommentFieldVisible(androidx.databinding.ObservableBoolean ViewModelPickupCommentViewModelCommentFieldVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) re-reads the overflow text string under the 0x28400 test.
     */
    private boolean onChangeViewModelPickupCommentViewModelCommentOverflowText(ObservableString ViewModelPickupCommentViewModelCommentOverflowText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) re-applies the call button's text color under the 0x28808 test.
     */
    private boolean onChangeViewModelButtonsForegroundColor(androidx.databinding.ObservableInt ViewModelButtonsForegroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 is set for a whole-object change of the included payment method binding. That include
     * rebinds itself through executeBindingsOn.
     */
    private boolean onChangeMainOrderCommonPayment(dk.pelvezo.androidbooking.databinding.MainOrderCommonPaymentMethodBinding MainOrderCommonPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) drives the 0x2a000 block, which chooses between showing the call button and
     * showing the swipe component.
     */
    private boolean onChangeViewModelButtonType(androidx.databinding.ObservableField<MainOrderNow1ChooseDestinationButton> ViewModelButtonType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) re-reads the pickup address name under the 0x2c000 test.
     */
    private boolean onChangeViewModelPickupAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelPickupAddressName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 has the same effect as calling setViewModel again. It also refreshes
     * paymentMethodViewModel and priceViewModel, which are not observed themselves.
     */
    private boolean onChangeViewModel(MainOrderNow1ChooseDestinationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 is set for a whole-object change of the included swipe binding, which rebinds itself
     * through executeBindingsOn.
     */
    private boolean onChangeMainOrderSwipeComponent(dk.pelvezo.androidbooking.databinding.MainOrderSwipeComponentBinding MainOrderSwipeComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during this pass sets
     * fresh bits and schedules another pass instead of being lost. Values are computed first and
     * views written second. Each local starts as null, 0 or false, so a null view model or a null
     * nested observable ends up as GONE, null text or color 0, which is fully transparent. For
     * example, with no view model the payment views and both action controls become GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPickupAddressNameGet = null;
        int viewModelButtonsBackgroundColorGet = 0;
        int viewModelButtonsForegroundColorGet = 0;
        PickupCommentViewModel viewModelPickupCommentViewModel = null;
        MainOrderCommonPaymentMethodViewModel viewModelPaymentMethodViewModel = null;
        int viewModelButtonTypeBookNowViewVISIBLEViewGONE = 0;
        int viewModelButtonTypeCallViewVISIBLEViewGONE = 0;
        MainOrderCommonPriceViewModel viewModelPriceViewModel = null;
        java.lang.String viewModelPickupCommentViewModelCommentOverflowTextGet = null;
        int viewModelShowPaymentMethodViewINVISIBLEViewGONE = 0;
        int viewModelShowPaymentMethodViewVISIBLEViewGONE = 0;
        int viewModelPickupCommentViewModelCommentOverflowedMainCommentOverflowRedMainCommentPassiveGrey = 0;
        int viewModelPickupCommentViewModelCommentOverflowTextVisibleViewVISIBLEViewGONE = 0;
        int viewModelPickupCommentViewModelShowCommentButtonViewVISIBLEViewGONE = 0;
        Drawable viewModelPickupCommentViewModelCommentFieldVisibleMainOrderAddress8DotsMainOrderAddress5Dots = null;
        DefaultMainOrderSwipeComponentViewModel viewModelOSwipeViewModel = null;
        int viewModelPriceViewModelIsVisibleViewVISIBLEViewGONE = 0;
        // mViewModel is read once so every block in this pass uses the same instance, even if
        // setViewModel runs meanwhile.
        MainOrderNow1ChooseDestinationViewModel viewModel = mViewModel;
        ObservableBoolean viewModelShowPaymentMethod = null;
        ColorViewModel viewModelButtons = null;
        ObservableInt viewModelButtonsBackgroundColor = null;
        ObservableInt viewModelButtonsForegroundColor = null;
        ObservableBoolean viewModelPickupCommentViewModelCommentOverflowed = null;
        ObservableBoolean viewModelPickupCommentViewModelCommentOverflowTextVisible = null;
        ObservableBoolean viewModelPickupCommentViewModelShowCommentButton = null;
        ObservableBoolean viewModelPickupCommentViewModelCommentFieldVisible = null;
        ObservableString viewModelPickupCommentViewModelCommentOverflowText = null;
        ObservableBoolean viewModelPriceViewModelIsVisible = null;
        ObservableField<MainOrderNow1ChooseDestinationButton> viewModelButtonType = null;
        MainOrderNow1ChooseDestinationButton viewModelButtonTypeGet = null;
        ObservableField<java.lang.String> viewModelPickupAddressName = null;

        // 0x2effd covers every bit except 1, 12 and 16, the three include-change bits. The whole
        // read phase is skipped when only included bindings changed.
        if ((dirtyFlags & 0x2effdL) != 0) {

            // Runs for bit 17, bit 15 or bit 2. A true value gives VISIBLE for the payment include
            // and payment top, and INVISIBLE for mboundView10. False, or a missing observable,
            // gives GONE for all three.
            if ((dirtyFlags & 0x28004L) != 0) {
                boolean viewModelShowPaymentMethodGet = false;

                    if (viewModel != null) {
                        // read viewModel.showPaymentMethod
                        viewModelShowPaymentMethod = viewModel.getShowPaymentMethod();
                    }
                // Called even when the observable is null, so a view model without one drops the
                // listener left on the previous object in slot 2.
                updateRegistration(2, viewModelShowPaymentMethod);

                    if (viewModelShowPaymentMethod != null) {
                        // read viewModel.showPaymentMethod.get()
                        viewModelShowPaymentMethodGet = viewModelShowPaymentMethod.get();
                    }

                if((dirtyFlags & 0x28004L) != 0) {
                    if(viewModelShowPaymentMethodGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read viewModel.showPaymentMethod.get() ? View.VISIBLE : View.GONE
                    viewModelShowPaymentMethodViewVISIBLEViewGONE = viewModelShowPaymentMethodGet ? View.VISIBLE : View.GONE;
                    // read viewModel.showPaymentMethod.get() ? View.INVISIBLE : View.GONE
                    viewModelShowPaymentMethodViewINVISIBLEViewGONE = viewModelShowPaymentMethodGet ? View.INVISIBLE : View.GONE;
            }

            // The buttons model is read when bit 3, 6 or 11 is set, since both colors come from
            // it; it is registered under id 3.
            if ((dirtyFlags & 0x28848L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttons
                        viewModelButtons = viewModel.getButtons();
                    }
                updateRegistration(3, viewModelButtons);

                // Runs only when the background color can have changed (bit 3 or 6, plus 15 and
                // 17), so a change to the foreground color alone skips it.
                if ((dirtyFlags & 0x28048L) != 0) {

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
                // Runs only when the foreground color can have changed (bit 3 or 11, plus 15 and
                // 17).
                if ((dirtyFlags & 0x28808L) != 0) {

                        if (viewModelButtons != null) {
                            // read viewModel.buttons.foregroundColor
                            viewModelButtonsForegroundColor = viewModelButtons.getForegroundColor();
                        }
                    updateRegistration(11, viewModelButtonsForegroundColor);

                        if (viewModelButtonsForegroundColor != null) {
                            // read viewModel.buttons.foregroundColor.get()
                            viewModelButtonsForegroundColorGet = viewModelButtonsForegroundColor.get();
                        }
                }
            }

            // 0x28711 combines bits 0, 4, 8, 9 and 10 with 15 and 17, so pickupCommentViewModel is
            // read once for its five observables. It is not registered itself, so only bit 15 or
            // 17 picks up a replacement. It is also handed to the include under 0x28000, which
            // this test covers, so it is always loaded before that write.
            if ((dirtyFlags & 0x28711L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupCommentViewModel
                        viewModelPickupCommentViewModel = viewModel.getPickupCommentViewModel();
                    }

                // The color resource is resolved through mboundView6's context. For example,
                // overflowed true gives main_comment_overflow_red, while false or a null
                // observable gives main_comment_passive_grey.
                if ((dirtyFlags & 0x28001L) != 0) {
                    boolean viewModelPickupCommentViewModelCommentOverflowedGet = false;

                        if (viewModelPickupCommentViewModel != null) {
                            // read viewModel.pickupCommentViewModel.commentOverflowed
                            viewModelPickupCommentViewModelCommentOverflowed = viewModelPickupCommentViewModel.getCommentOverflowed();
                        }
                    // Registered as id 0 so that a set on commentOverflowed sets bit 0 and
                    // recolors only the text.
                    updateRegistration(0, viewModelPickupCommentViewModelCommentOverflowed);

                        if (viewModelPickupCommentViewModelCommentOverflowed != null) {
                            viewModelPickupCommentViewModelCommentOverflowedGet = viewModelPickupCommentViewModelCommentOverflowed.get();
                        }

                    if((dirtyFlags & 0x28001L) != 0) {
                        if(viewModelPickupCommentViewModelCommentOverflowedGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                        // read viewModel.pickupCommentViewModel.commentOverflowed ? @color/main_comment_overflow_red : @color/main_comment_passive_grey
                        viewModelPickupCommentViewModelCommentOverflowedMainCommentOverflowRedMainCommentPassiveGrey = getColorFromResource(mboundView6, viewModelPickupCommentViewModelCommentOverflowedGet ? R.color.main_comment_overflow_red : R.color.main_comment_passive_grey);
                }

                // A true commentOverflowTextVisible gives VISIBLE for mboundView6; false or null
                // gives GONE.
                if ((dirtyFlags & 0x28010L) != 0) {
                    boolean viewModelPickupCommentViewModelCommentOverflowTextVisibleGet = false;

                        if (viewModelPickupCommentViewModel != null) {
                            // read viewModel.pickupCommentViewModel.commentOverflowTextVisible
                            viewModelPickupCommentViewModelCommentOverflowTextVisible = viewModelPickupCommentViewModel.getCommentOverflowTextVisible();
                        }
                    updateRegistration(4, viewModelPickupCommentViewModelCommentOverflowTextVisible);

                        if (viewModelPickupCommentViewModelCommentOverflowTextVisible != null) {
                            viewModelPickupCommentViewModelCommentOverflowTextVisibleGet = viewModelPickupCommentViewModelCommentOverflowTextVisible.get();
                        }

                    if((dirtyFlags & 0x28010L) != 0) {
                        if(viewModelPickupCommentViewModelCommentOverflowTextVisibleGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                        // read viewModel.pickupCommentViewModel.commentOverflowTextVisible ? View.VISIBLE : View.GONE
                        viewModelPickupCommentViewModelCommentOverflowTextVisibleViewVISIBLEViewGONE = viewModelPickupCommentViewModelCommentOverflowTextVisibleGet ? View.VISIBLE : View.GONE;
                }

                // A true showCommentButton gives VISIBLE for the add-comment button; false or null
                // gives GONE.
                if ((dirtyFlags & 0x28100L) != 0) {
                    boolean viewModelPickupCommentViewModelShowCommentButtonGet = false;

                        if (viewModelPickupCommentViewModel != null) {
                            // read viewModel.pickupCommentViewModel.showCommentButton
                            viewModelPickupCommentViewModelShowCommentButton = viewModelPickupCommentViewModel.getShowCommentButton();
                        }
                    updateRegistration(8, viewModelPickupCommentViewModelShowCommentButton);

                        if (viewModelPickupCommentViewModelShowCommentButton != null) {
                            viewModelPickupCommentViewModelShowCommentButtonGet = viewModelPickupCommentViewModelShowCommentButton.get();
                        }

                    if((dirtyFlags & 0x28100L) != 0) {
                        if(viewModelPickupCommentViewModelShowCommentButtonGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                        // read viewModel.pickupCommentViewModel.showCommentButton ? View.VISIBLE : View.GONE
                        viewModelPickupCommentViewModelShowCommentButtonViewVISIBLEViewGONE = viewModelPickupCommentViewModelShowCommentButtonGet ? View.VISIBLE : View.GONE;
                }

                // The drawable is loaded through AppCompatResources with the dots image's context,
                // fresh on each pass. A true commentFieldVisible gives main_order_address_8_dots;
                // false or null gives main_order_address_5_dots.
                if ((dirtyFlags & 0x28200L) != 0) {
                    boolean viewModelPickupCommentViewModelCommentFieldVisibleGet = false;

                        if (viewModelPickupCommentViewModel != null) {
                            // read viewModel.pickupCommentViewModel.commentFieldVisible
                            viewModelPickupCommentViewModelCommentFieldVisible = viewModelPickupCommentViewModel.getCommentFieldVisible();
                        }
                    updateRegistration(9, viewModelPickupCommentViewModelCommentFieldVisible);

                        if (viewModelPickupCommentViewModelCommentFieldVisible != null) {
                            viewModelPickupCommentViewModelCommentFieldVisibleGet = viewModelPickupCommentViewModelCommentFieldVisible.get();
                        }

                    if((dirtyFlags & 0x28200L) != 0) {
                        if(viewModelPickupCommentViewModelCommentFieldVisibleGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                        // read viewModel.pickupCommentViewModel.commentFieldVisible ? R.drawable.main_order_address_8_dots : R.drawable.main_order_address_5_dots
                        viewModelPickupCommentViewModelCommentFieldVisibleMainOrderAddress8DotsMainOrderAddress5Dots = AppCompatResources.getDrawable(mainOrderNow1AddressDots.getContext(), viewModelPickupCommentViewModelCommentFieldVisibleGet ? R.drawable.main_order_address_8_dots : R.drawable.main_order_address_5_dots);
                }

                // If the ObservableString is missing, the text stays null, and setText below
                // receives null.
                if ((dirtyFlags & 0x28400L) != 0) {

                        if (viewModelPickupCommentViewModel != null) {
                            // read viewModel.pickupCommentViewModel.commentOverflowText
                            viewModelPickupCommentViewModelCommentOverflowText = viewModelPickupCommentViewModel.getCommentOverflowText();
                        }
                    updateRegistration(10, viewModelPickupCommentViewModelCommentOverflowText);

                        if (viewModelPickupCommentViewModelCommentOverflowText != null) {
                            // read viewModel.pickupCommentViewModel.commentOverflowText.get()
                            viewModelPickupCommentViewModelCommentOverflowTextGet = viewModelPickupCommentViewModelCommentOverflowText.get();
                        }
                }
            }

            // The swipe view model is registered as id 7, so a whole-object change on it passes
            // the same instance to the swipe include again.
            if ((dirtyFlags & 0x28080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oSwipeViewModel
                        viewModelOSwipeViewModel = viewModel.getOSwipeViewModel();
                    }
                updateRegistration(7, viewModelOSwipeViewModel);
            }

            // Only a full rebind or a view-model rebind reaches this block, because
            // paymentMethodViewModel has no registration of its own.
            if ((dirtyFlags & 0x28000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentMethodViewModel
                        viewModelPaymentMethodViewModel = viewModel.getPaymentMethodViewModel();
                    }
            }

            // priceViewModel is read here and its isVisible is registered as id 5. The same local
            // is later handed to the price include.
            if ((dirtyFlags & 0x28020L) != 0) {
                boolean viewModelPriceViewModelIsVisibleGet = false;

                    if (viewModel != null) {
                        // read viewModel.priceViewModel
                        viewModelPriceViewModel = viewModel.getPriceViewModel();
                    }

                    if (viewModelPriceViewModel != null) {
                        // read viewModel.priceViewModel.isVisible
                        viewModelPriceViewModelIsVisible = viewModelPriceViewModel.isVisible();
                    }
                updateRegistration(5, viewModelPriceViewModelIsVisible);

                    if (viewModelPriceViewModelIsVisible != null) {
                        viewModelPriceViewModelIsVisibleGet = viewModelPriceViewModelIsVisible.get();
                    }

                if((dirtyFlags & 0x28020L) != 0) {
                    if(viewModelPriceViewModelIsVisibleGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read viewModel.priceViewModel.isVisible ? View.VISIBLE : View.GONE
                    viewModelPriceViewModelIsVisibleViewVISIBLEViewGONE = viewModelPriceViewModelIsVisibleGet ? View.VISIBLE : View.GONE;
            }

            // Runs for bit 13 (buttonType) or a full or view-model rebind; the field is registered
            // as id 13.
            if ((dirtyFlags & 0x2a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonType
                        viewModelButtonType = viewModel.getButtonType();
                    }
                updateRegistration(13, viewModelButtonType);

                    if (viewModelButtonType != null) {
                        // read viewModel.buttonType.get()
                        viewModelButtonTypeGet = viewModelButtonType.get();
                    }

                // The enum values are compared by identity. For example, BookNow shows the swipe
                // component and hides the call button, and Call does the reverse. Null, or any
                // other value such as SelectDeliveryAddress, hides both.
                boolean viewModelButtonTypeBookNow = viewModelButtonTypeGet == MainOrderNow1ChooseDestinationButton.BookNow;
                boolean viewModelButtonTypeCall = viewModelButtonTypeGet == MainOrderNow1ChooseDestinationButton.Call;

                if((dirtyFlags & 0x2a000L) != 0) {
                    if(viewModelButtonTypeBookNow) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x2a000L) != 0) {
                    if(viewModelButtonTypeCall) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read viewModel.buttonType.get() == BookNow ? View.VISIBLE : View.GONE
                    viewModelButtonTypeBookNowViewVISIBLEViewGONE = viewModelButtonTypeBookNow ? View.VISIBLE : View.GONE;
                    // read viewModel.buttonType.get() == Call ? View.VISIBLE : View.GONE
                    viewModelButtonTypeCallViewVISIBLEViewGONE = viewModelButtonTypeCall ? View.VISIBLE : View.GONE;
            }

            // Runs for bit 14 (pickupAddressName) or a full or view-model rebind; the field is
            // registered as id 14.
            if ((dirtyFlags & 0x2c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupAddressName
                        viewModelPickupAddressName = viewModel.getPickupAddressName();
                    }
                updateRegistration(14, viewModelPickupAddressName);

                    if (viewModelPickupAddressName != null) {
                        // read viewModel.pickupAddressName.get()
                        viewModelPickupAddressNameGet = viewModelPickupAddressName.get();
                    }
            }
        }
        // Listeners are attached only under bit 17, on a full invalidation. That is enough because
        // the click handler reads mViewModel when the click happens, so swapping the view model
        // needs no new listeners.
        if ((dirtyFlags & 0x20000L) != 0) {

                this.addCommentButton.setOnClickListener(mCallback49);
                this.mainOrderButtonCall.setOnClickListener(mCallback52);
                this.mainOrderNow1AddressTextContainer.setOnClickListener(mCallback50);
                this.mainOrderNow1ChooseDestination.setOnClickListener(mCallback51);
        }
        // Each write below uses the same test as the block that computed its value, so a view only
        // changes when its source was re-read in this pass.
        if ((dirtyFlags & 0x28100L) != 0) {

                this.addCommentButton.setVisibility(viewModelPickupCommentViewModelShowCommentButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28048L) != 0) {

                // The background color int is applied through the app's own binding adapter rather
                // than a view setter.
                BindingAdaptersKt.setBackgroundTintButton(this.mainOrderButtonCall, viewModelButtonsBackgroundColorGet);
        }
        if ((dirtyFlags & 0x28808L) != 0) {

                this.mainOrderButtonCall.setTextColor(viewModelButtonsForegroundColorGet);
        }
        // The call button and the swipe component's root take complementary values here, except
        // that both become GONE when neither BookNow nor Call is selected.
        if ((dirtyFlags & 0x2a000L) != 0) {

                this.mainOrderButtonCall.setVisibility(viewModelButtonTypeCallViewVISIBLEViewGONE);
                this.mainOrderSwipeComponent.getRoot().setVisibility(viewModelButtonTypeBookNowViewVISIBLEViewGONE);
        }
        // The payment include's root and the payment top share the VISIBLE/GONE value, while
        // mboundView10 uses INVISIBLE/GONE.
        if ((dirtyFlags & 0x28004L) != 0) {

                this.mainOrderCommonPayment.getRoot().setVisibility(viewModelShowPaymentMethodViewVISIBLEViewGONE);
                this.mainOrderCommonPaymentTop.setVisibility(viewModelShowPaymentMethodViewVISIBLEViewGONE);
                this.mboundView10.setVisibility(viewModelShowPaymentMethodViewINVISIBLEViewGONE);
        }
        // The three includes receive their view models together, only on a full rebind or a
        // view-model rebind.
        if ((dirtyFlags & 0x28000L) != 0) {

                this.mainOrderCommonPayment.setViewModel(viewModelPaymentMethodViewModel);
                this.mainOrderPickupComment.setViewModel(viewModelPickupCommentViewModel);
                this.mboundView12.setViewModel(viewModelPriceViewModel);
        }
        // The dots drawable is applied through the app's binding adapter.
        if ((dirtyFlags & 0x28200L) != 0) {

                BindingAdaptersKt.setImageDrawable(this.mainOrderNow1AddressDots, viewModelPickupCommentViewModelCommentFieldVisibleMainOrderAddress8DotsMainOrderAddress5Dots);
        }
        // TextViewBindingAdapter.setText compares the new text with the current text and skips the
        // update when they match.
        if ((dirtyFlags & 0x2c000L) != 0) {

                TextViewBindingAdapter.setText(this.mainOrderNow1MainAddressPickup, viewModelPickupAddressNameGet);
        }
        // The swipe include is rebound whenever bit 7 is set, even if the instance is unchanged.
        if ((dirtyFlags & 0x28080L) != 0) {

                this.mainOrderSwipeComponent.setViewModel(viewModelOSwipeViewModel);
        }
        // mboundView11 and the price include's root share the visibility taken from
        // priceViewModel.isVisible.
        if ((dirtyFlags & 0x28020L) != 0) {

                this.mboundView11.setVisibility(viewModelPriceViewModelIsVisibleViewVISIBLEViewGONE);
                this.mboundView12.getRoot().setVisibility(viewModelPriceViewModelIsVisibleViewVISIBLEViewGONE);
        }
        // The text, color and visibility of mboundView6 are written in separate blocks, so each
        // responds only to its own observable.
        if ((dirtyFlags & 0x28400L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView6, viewModelPickupCommentViewModelCommentOverflowTextGet);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

                this.mboundView6.setTextColor(viewModelPickupCommentViewModelCommentOverflowedMainCommentOverflowRedMainCommentPassiveGrey);
        }
        if ((dirtyFlags & 0x28010L) != 0) {

                this.mboundView6.setVisibility(viewModelPickupCommentViewModelCommentOverflowTextVisibleViewVISIBLEViewGONE);
        }
        // The includes run last so they bind with the view models just passed to them, in the same
        // pass.
        executeBindingsOn(mainOrderPickupComment);
        executeBindingsOn(mainOrderCommonPayment);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mainOrderSwipeComponent);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow1ChooseDestinationViewModel viewModel = mViewModel;
        // viewModel.pickupCommentViewModel != null
        boolean viewModelPickupCommentViewModelNull = false;
        // viewModel.pickupCommentViewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.order.PickupCommentViewModel viewModelPickupCommentViewModel = null;
        // viewModel != null
        boolean viewModelNull = false;

        // Each case re-reads mViewModel when the click happens; if it is null, the click does
        // nothing. Source ids 2 and 3 both send SelectDeliveryAddress.
        switch(sourceId) {
            // Source id 1 comes from the add-comment button and calls onEditCommentClicked. It is
            // skipped if either the view model or its pickupCommentViewModel is null.
            case 1: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelNull = viewModel != null;

                if (viewModelNull) {

                    // viewModel.pickupCommentViewModel
                    viewModelPickupCommentViewModel = viewModel.getPickupCommentViewModel();
                    // viewModel.pickupCommentViewModel != null
                    viewModelPickupCommentViewModelNull = (viewModelPickupCommentViewModel) != (null);

                    if (viewModelPickupCommentViewModelNull) {

                        viewModelPickupCommentViewModel.onEditCommentClicked();
                    }
                }
                break;
            }
            // Source id 2 comes from the address text container.
            case 2: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelNull = viewModel != null;

                if (viewModelNull) {

                    viewModel.onClick(MainOrderNow1ChooseDestinationButton.SelectDeliveryAddress);
                }
                break;
            }
            // Source id 3 comes from the choose-destination view and has the same effect as source
            // id 2.
            case 3: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelNull = viewModel != null;

                if (viewModelNull) {

                    viewModel.onClick(MainOrderNow1ChooseDestinationButton.SelectDeliveryAddress);
                }
                break;
            }
            // Source id 4 comes from the call button and sends Call to the view model.
            case 4: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelNull = viewModel != null;

                if (viewModelNull) {

                    viewModel.onClick(MainOrderNow1ChooseDestinationButton.Call);
                }
                break;
            }
        }
    }
}
