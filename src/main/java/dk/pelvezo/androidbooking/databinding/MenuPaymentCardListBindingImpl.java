/*
 * Binds the payment card list menu screen to a MenuPaymentCardListViewModel. setViewModel and the
 * observable-change callbacks set bits in mDirtyFlags and request a rebind; executeBindings later
 * reads and clears those bits so it updates only the affected views. Three observed values are
 * registered under local ids 0 to 2, so their changes reach onFieldChange: the busy flag of
 * busyAddCard, showCardDebugButtons and items. Four click listeners are created once in the
 * constructor and forward to _internalCallbackOnClick, which maps each source id to a view model
 * action. The included busy layout's binding is kept in step with this one: it is invalidated,
 * given the lifecycle owner and executed together with it.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.AutoResizeTextView;
import dk.pelvezo.androidbooking.generated.callback.OnClickListener;
import dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt;
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCardList.MenuPaymentCardListButton;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCardList.MenuPaymentCardListItemViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCardList.MenuPaymentCardListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MenuPaymentCardListBindingImpl extends MenuPaymentCardListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 14 slots. Slot 1, the header container, includes the main_busy
        // layout, and that layout's binding is stored at slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
            new String[] {"main_busy"},
            new int[] {11},
            new int[] {R.layout.main_busy});
        // Views that have ids but no binding expressions get fixed slots 12 and 13, so the
        // constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_header_label, 12);
        sViewsWithIds.put(R.id.menu_content_container, 13);
    }
    // dirty bits: 0x1 busy, 0x2 debug buttons, 0x4 items, 0x8 view model, 0x10 all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final MainBusyBinding mboundView1;
    /**
     * Receives click callback 4, which deletes all cards from the debug panel.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Visible only while the item list is empty or null.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Receives click callback 3, which adds debug cards.
     */
    @NonNull
    private final TextView mboundView9;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback45;
    /**
     * Attached to menuHeaderRightAction; source id 2 adds a payment card.
     */
    @NonNull
    private final View.OnClickListener mCallback43;
    /**
     * Attached to menuHeaderLeftAction; source id 1 triggers the back action.
     */
    @NonNull
    private final View.OnClickListener mCallback42;
    @NonNull
    private final View.OnClickListener mCallback44;

    public MenuPaymentCardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array, placing each view at the
        // index the constructor reads it from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MenuPaymentCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, which matches the registrations 0 to 2
        // made in executeBindings.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (AutoResizeTextView) bindings[12]
            , (ImageView) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to locate this view, so the view keeps no leftover
        // tag.
        this.debugButtons.setTag(null);
        this.mboundView1 = (MainBusyBinding) bindings[11];
        // Registers the included busy binding as a child of this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.menuCommonBookingsList.setTag(null);
        this.menuHeaderContainer.setTag(null);
        this.menuHeaderLeftAction.setTag(null);
        this.menuHeaderRightAction.setTag(null);
        this.menuHeaderRightActionLabel.setTag(null);
        this.menuPreBookingShowHeaderCalendar.setTag(null);
        this.menuRoot.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds it.
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 4);
        // The second argument of each listener is the source id that _internalCallbackOnClick
        // switches on.
        mCallback43 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings pass writes every view, including
        // the one-time listeners and the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because every mask tested in executeBindings includes
                // 0x10, so this bit alone reruns all groups.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its views refresh on the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed dirty bit counts as pending, and so does pending work in the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((MenuPaymentCardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuPaymentCardListViewModel ViewModel) {
        // The view model object itself is not registered for change notifications; only the three
        // observable values read in executeBindings are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the masks 0x1c, 0x19, 0x1a and 0x18, so a new view model re-reads
            // items, the busy state and the debug flag, and passes the busy view model to the
            // include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included busy binding gets the same lifecycle owner as this screen.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration used. An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusyAddCardIsBusy((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowCardDebugButtons((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<MenuPaymentCardListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusyAddCardIsBusy(ObservableBoolean ViewModelBusyAddCardIsBusy, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCardDebugButtons(ObservableBoolean ViewModelShowCardDebugButtons, int fieldId) {
        // A flag change sets 0x2, which is part of mask 0x1a, so only the debug panel visibility
        // is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<MenuPaymentCardListItemViewModel> ViewModelItems, int fieldId) {
        // Any reported change to the list sets 0x4, which reruns the empty-label visibility and
        // the adapter setup (mask 0x1c).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive during
        // this pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so a concurrent setViewModel cannot mix two view models
        // within one pass.
        MenuPaymentCardListViewModel ViewModel = mViewModel;
        int ViewModelShowCardDebugButtonsVisibility = 0;
        int ViewModelItemsEmptyVisibility = 0;
        int ViewModelBusyAddCardIsBusyVisibility = 0;
        ItemBinding ViewModelItemBinding = null;
        ObservableList<MenuPaymentCardListItemViewModel> ViewModelItems = null;
        MainBusyViewModel ViewModelBusyAddCard = null;

        // 0x1f is the union of every input bit. When none of them is set, no value is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1c is items (0x4), view model (0x8) and all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.itemBinding
                    ViewModelItemBinding = ViewModel.getItemBinding();
                    // read ViewModel.items
                    ViewModelItems = ViewModel.getItems();
                }
                // Moves the slot 2 listener to the current list; a null list leaves the slot with
                // nothing observed.
                updateRegistration(2, ViewModelItems);

                // read ViewModel.items.size() == 0
                boolean ViewModelItemsEmpty = (ViewModelItems != null ? ViewModelItems.size() : 0) == 0;

                // Bits 0x20 and 0x40 record which branch was taken. No later mask in this method
                // tests bits at 0x20 or above, so they do not change which views are written.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ViewModelItemsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                ViewModelItemsEmptyVisibility = ViewModelItemsEmpty ? View.VISIBLE : View.GONE;
            }
            // 0x19 is the busy flag (0x1), view model (0x8) and all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.busyAddCard
                    ViewModelBusyAddCard = ViewModel.getBusyAddCard();
                }

                ObservableBoolean ViewModelBusyAddCardIsBusy = null;
                if (ViewModelBusyAddCard != null) {
                    // read ViewModel.busyAddCard.isBusy
                    ViewModelBusyAddCardIsBusy = ViewModelBusyAddCard.isBusy();
                }
                // Registers the isBusy flag in slot 0, so toggling it sets 0x1 through
                // onChangeViewModelBusyAddCardIsBusy.
                updateRegistration(0, ViewModelBusyAddCardIsBusy);

                // A null busyAddCard or a null flag counts as not busy.
                boolean ViewModelBusyAddCardNotBusy = !(ViewModelBusyAddCardIsBusy != null ? ViewModelBusyAddCardIsBusy.get() : false);

                if((dirtyFlags & 0x19L) != 0) {
                    if(ViewModelBusyAddCardNotBusy) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // INVISIBLE rather than GONE, so the hidden header views keep their layout space
                // while a card is being added.
                ViewModelBusyAddCardIsBusyVisibility = ViewModelBusyAddCardNotBusy ? View.VISIBLE : View.INVISIBLE;
            }
            // 0x1a is the debug flag (0x2), view model (0x8) and all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                ObservableBoolean ViewModelShowCardDebugButtons = null;
                if (ViewModel != null) {
                    // read ViewModel.showCardDebugButtons
                    ViewModelShowCardDebugButtons = ViewModel.getShowCardDebugButtons();
                }
                updateRegistration(1, ViewModelShowCardDebugButtons);

                // A null view model or a null flag counts as false and hides the panel.
                boolean ViewModelShowCardDebugButtonsGet = false;
                if (ViewModelShowCardDebugButtons != null) {
                    // read ViewModel.showCardDebugButtons.get()
                    ViewModelShowCardDebugButtonsGet = ViewModelShowCardDebugButtons.get();
                }

                if((dirtyFlags & 0x1aL) != 0) {
                    if(ViewModelShowCardDebugButtonsGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The visibility starts at 0 (View.VISIBLE) and is changed only when the flag is
                // false.
                if (!ViewModelShowCardDebugButtonsGet) {
                    ViewModelShowCardDebugButtonsVisibility = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.debugButtons.setVisibility(ViewModelShowCardDebugButtonsVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 excludes the busy bit, so a change to isBusy alone does not reassign the
            // include's view model; only a new view model or a full invalidation does.
            this.mboundView1.setViewModel(ViewModelBusyAddCard);
        }
        // One-time setup that runs only on full invalidation: click listeners and the list
        // divider.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView10.setOnClickListener(mCallback45);
            this.mboundView9.setOnClickListener(mCallback44);
            // The divider drawable is resolved from the list's own context.
            BindingAdaptersKt.setRecyclerDivider(this.menuCommonBookingsList, AppCompatResources.getDrawable(this.menuCommonBookingsList.getContext(), R.drawable.menu_list_divider));
            this.menuHeaderLeftAction.setOnClickListener(mCallback42);
            this.menuHeaderRightAction.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView7.setVisibility(ViewModelItemsEmptyVisibility);
            // Passes the item binding and list, with null for the adapter, item ids, view holder
            // factory and differ config.
            BindingRecyclerViewAdapters.setAdapter(this.menuCommonBookingsList, ViewModelItemBinding, ViewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both header views hide together while busy and reappear together when the busy state
            // clears.
            this.menuHeaderRightActionLabel.setVisibility(ViewModelBusyAddCardIsBusyVisibility);
            this.menuPreBookingShowHeaderCalendar.setVisibility(ViewModelBusyAddCardIsBusyVisibility);
        }
        // The included binding runs after its view model has been set above, so it sees the value
        // from this pass.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MenuPaymentCardListViewModel ViewModel = mViewModel;
        // Clicks are ignored until a view model is set.
        if (ViewModel == null) {
            return;
        }
        // Source ids 1 to 4 match the ids given to the listeners in the constructor.
        switch (sourceId) {
            case 1:
                ViewModel.onClickMenuCommonButton(MenuCommonButton.Back);
                break;
            case 2:
                ViewModel.onClick(MenuPaymentCardListButton.AddPaymentCard);
                break;
            case 3:
                ViewModel.onClick(MenuPaymentCardListButton.DebugAddCreditCards);
                break;
            case 4:
                ViewModel.onClick(MenuPaymentCardListButton.DebugDeleteAllCreditCards);
                break;
        }
    }
}
