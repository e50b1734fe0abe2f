/*
 * Keeps the payment selector screen's views in step with a PaymentSelectorViewModel: the add-card
 * button's colors, visibility and click handler, the warning text's visibility, the card list's
 * adapter, and an embedded busy layout with its own view model. Setting the view model, or a
 * change in any observable it exposes, sets bits in mDirtyFlags; onFieldChange maps each
 * registered observable's slot to its bit. executeBindings later snapshots those bits, re-reads
 * only the values behind them and pushes them to the views. The included busy binding is
 * invalidated, given the lifecycle owner and executed together with this one. Clicks on the
 * add-card button arrive in _internalCallbackOnClick, which passes them to the view model.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

public class MainPaymentSelectorBindingImpl extends MainPaymentSelectorBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    /**
     * Include table for the seven binding slots: the busy layout included inside the view in slot
     * 1 is placed in slot 5, so mapBindings returns its binding object at bindings[5].
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression; the header is placed in slot 6 so the superclass
     * constructor can receive it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"main_busy"},
            new int[] {5},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_busy});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.payment_selector_header, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mboundView1;

    /**
     * mapBindings walks the root view tree once and fills a 7-slot array, using sIncludes and
     * sViewsWithIds to place the include and the id-only header.
     */
    public MainPaymentSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the superclass parameters: 1 container, 4 add-card button, 6 header, 2
     * list, 3 warning text; slot 0 is the root LinearLayout and slot 5 the included busy binding.
     */
    private MainPaymentSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ListView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view is first captured in a field, then its tag is cleared to null.
        this.paymentSelectorAddCard.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[5];
        // Registering the busy binding as contained makes it a child of this binding.
        setContainedBinding(this.mboundView5);
        this.paymentSelectorList.setTag(null);
        this.paymentSelectorWarnHiddenCards.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit alone;
        // every mask that executeBindings tests includes 0x80, so the first pass reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: because 0x80 is part of every mask executeBindings
                // tests, a full rebind makes any other pending bit redundant.
                mDirtyFlags = 0x80L;
        }
        // The busy binding is invalidated as well, because its views are refreshed by
        // executeBindingsOn at the end of this binding's pass.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included one counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves all state untouched and returns
        // false. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorViewModel ViewModel) {
        // Slot 5 subscribes to the view model itself, replacing whatever that slot held, so a
        // later whole-object change reaches onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of the masks for items, buttons, both colors, the busy model, the
            // warning and add-card visibility, so every derived value is re-read; the click
            // listener, tested against 0x80 alone, is not set again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included busy binding shares this binding's lifecycle owner.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 buttons, 1 foreground color, 2
        // warning flag, 3 add-card flag, 4 background color, 5 view model, 6 items. A true result
        // means a dirty bit was set; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtons((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelButtonsForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelShowWarning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowAddPaymentCard((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelButtonsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorListItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id used when an observable reports a change
     * as a whole; a notification for one named property sets no bit and returns false. This one
     * sets 0x1 for the buttons ColorViewModel.
     */
    private boolean onChangeViewModelButtons(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelButtons, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsForegroundColor(androidx.databinding.ObservableInt ViewModelButtonsForegroundColor, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWarning(androidx.databinding.ObservableBoolean ViewModelShowWarning, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddPaymentCard(androidx.databinding.ObservableBoolean ViewModelShowAddPaymentCard, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsBackgroundColor(androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x20 makes the next pass re-read every observable the view model exposes and
     * subscribe to them again.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorViewModel ViewModel, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is tested only by the 0xe0 masks, so a list change refreshes the adapter and
     * nothing else.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorListItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The read and apply steps test the same masks, so a default here reaches a view only when
        // the source on that path is null: a null color gives 0, and a null flag gives View.GONE.
        int viewModelButtonsForegroundColorGet = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel = null;
        java.lang.Integer viewModelButtonsBackgroundColorGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorListItemViewModel> viewModelItems = null;
        int viewModelShowAddPaymentCardViewVISIBLEViewGONE = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelButtons = null;
        androidx.databinding.ObservableBoolean viewModelShowAddPaymentCard = null;
        boolean viewModelShowAddPaymentCardGet = false;
        dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorViewModel viewModel = mViewModel;
        int viewModelShowWarningViewVISIBLEViewGONE = 0;
        int viewModelButtonsBackgroundColorGetValue = 0;
        androidx.databinding.ObservableInt viewModelButtonsForegroundColor = null;
        androidx.databinding.ObservableInt viewModelButtonsBackgroundColor = null;
        boolean viewModelShowWarningGet = false;
        androidx.databinding.ObservableBoolean viewModelShowWarning = null;

        // 0xff covers bits 0-7, the observable and full-rebind bits; the bits above those are set
        // only inside this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xe0 means the view model, the items or a full rebind. Example: a list change sets
            // 0x40, which fails 0xb3, 0xa0, 0xa4 and 0xa8, so only this block and the adapter
            // update run.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                // The items are subscribed in slot 6 again on every read, so a replaced list takes
                // the old one's place in that slot.
                updateRegistration(6, viewModelItems);
            }
            // 0xb3 combines the view model, the buttons, both colors and a full rebind. Example: a
            // change to buttons (0x1) passes 0xb3, 0xa3 and 0xb1, so both colors are re-read,
            // while a foreground-only change (0x2) passes 0xa3 but fails 0xb1 and skips the
            // background.
            if ((dirtyFlags & 0xb3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttons
                        viewModelButtons = viewModel.getButtons();
                    }
                updateRegistration(0, viewModelButtons);

                if ((dirtyFlags & 0xa3L) != 0) {

                        if (viewModelButtons != null) {
                            // read viewModel.buttons.foregroundColor
                            viewModelButtonsForegroundColor = viewModelButtons.getForegroundColor();
                        }
                    // The foreground ObservableInt is registered even when null; in that case the
                    // color stays 0, which setTextColor treats as fully transparent.
                    updateRegistration(1, viewModelButtonsForegroundColor);


                    if (viewModelButtonsForegroundColor != null) {
                        // read viewModel.buttons.foregroundColor.get()
                        viewModelButtonsForegroundColorGet = viewModelButtonsForegroundColor.get();
                    }
                }
                if ((dirtyFlags & 0xb1L) != 0) {

                        if (viewModelButtons != null) {
                            // read viewModel.buttons.backgroundColor
                            viewModelButtonsBackgroundColor = viewModelButtons.getBackgroundColor();
                        }
                    updateRegistration(4, viewModelButtonsBackgroundColor);


                    // The value is boxed into an Integer and then unboxed with 0 as the fallback,
                    // so a null buttons object or background color passes 0 to
                    // setBackgroundTintButton.
                    if (viewModelButtonsBackgroundColor != null) {
                        // read viewModel.buttons.backgroundColor.get()
                        viewModelButtonsBackgroundColorGet = viewModelButtonsBackgroundColor.get();
                    }


                    // read viewModel.buttons.backgroundColor.get()
                    viewModelButtonsBackgroundColorGetValue = viewModelButtonsBackgroundColorGet != null
                    ? viewModelButtonsBackgroundColorGet
                    : 0;
                }
            }
            // The busy model has no observable slot of its own, so it is re-read only when the
            // view model is replaced or on a full rebind.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busyViewModel
                        viewModelBusyViewModel = viewModel.getBusyViewModel();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWarning
                        viewModelShowWarning = viewModel.getShowWarning();
                    }
                // Example: when showWarning is set to true, slot 2 sets 0x4, which passes only
                // 0xa4, so this pass reads true and shows the warning text without touching the
                // button or the list.
                updateRegistration(2, viewModelShowWarning);


                    if (viewModelShowWarning != null) {
                        // read viewModel.showWarning.get()
                        viewModelShowWarningGet = viewModelShowWarning.get();
                    }
                if((dirtyFlags & 0xa4L) != 0) {
                    if(viewModelShowWarningGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.showWarning.get() ? View.VISIBLE : View.GONE
                    viewModelShowWarningViewVISIBLEViewGONE = ((viewModelShowWarningGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAddPaymentCard
                        viewModelShowAddPaymentCard = viewModel.getShowAddPaymentCard();
                    }
                // The add-card flag works the same way on bit 0x8 and mask 0xa8, and drives the
                // button's visibility.
                updateRegistration(3, viewModelShowAddPaymentCard);


                    if (viewModelShowAddPaymentCard != null) {
                        // read viewModel.showAddPaymentCard.get()
                        viewModelShowAddPaymentCardGet = viewModelShowAddPaymentCard.get();
                    }
                if((dirtyFlags & 0xa8L) != 0) {
                    if(viewModelShowAddPaymentCardGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.showAddPaymentCard.get() ? View.VISIBLE : View.GONE
                    viewModelShowAddPaymentCardViewVISIBLEViewGONE = ((viewModelShowAddPaymentCardGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Apply step: each view is written only when its mask matched, using the values computed
        // above.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView5.setViewModel(viewModelBusyViewModel);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintButton(this.paymentSelectorAddCard, viewModelButtonsBackgroundColorGetValue);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.paymentSelectorAddCard.setOnClickListener(mboundView1);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            this.paymentSelectorAddCard.setTextColor(viewModelButtonsForegroundColorGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.paymentSelectorAddCard.setVisibility(viewModelShowAddPaymentCardViewVISIBLEViewGONE);
        }
        // Only the item binding and the list are supplied; the other adapter options are passed as
        // null or 0.
        if ((dirtyFlags & 0xe0L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.paymentSelectorList, viewModelItemBinding, (java.lang.Integer) null, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.paymentSelectorWarnHiddenCards.setVisibility(viewModelShowWarningViewVISIBLEViewGONE);
        }
        // The included busy layout runs its own pending bindings after this binding has handed it
        // the busy view model.
        executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorViewModel viewModel = mViewModel;



        // sourceId is not checked because 1 is the only source id created. The view model is read
        // once into a local, so a concurrent setViewModel cannot make it null between the check
        // and the call; with no view model, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickedAddDibsCard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttons
        flag 1 (0x2L): viewModel.buttons.foregroundColor
        flag 2 (0x4L): viewModel.showWarning
        flag 3 (0x8L): viewModel.showAddPaymentCard
        flag 4 (0x10L): viewModel.buttons.backgroundColor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): full rebind
        flag 8 (0x100L): viewModel.showAddPaymentCard.get() is false
        flag 9 (0x200L): viewModel.showAddPaymentCard.get() is true
        flag 10 (0x400L): viewModel.showWarning.get() is false
        flag 11 (0x800L): viewModel.showWarning.get() is true
    flag mapping end
    */
}
