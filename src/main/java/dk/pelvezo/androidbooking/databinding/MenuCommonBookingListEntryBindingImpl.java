/*
 * Binds one booking-list row to a MenuCommonBookingListItemViewModel: it records which view-model
 * values changed as bits in mDirtyFlags and, on the next rebind, re-reads only those values and
 * pushes them into the row's views. setViewModel, invalidateAll and the onChangeViewModel*
 * handlers only set bits and ask for a rebind. executeBindings takes and clears the mask under the
 * object's lock, re-registers listeners on each observable it reads, then sets texts and the
 * visibility of the two row containers. A click on the non-headline container goes through
 * mCallback72 to _internalCallbackOnClick, which forwards it to the view model's onClickRow.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

/**
 * Implementing the callback Listener lets the shared OnClickListener object call back into
 * _internalCallbackOnClick with its source id.
 */
public class MenuCommonBookingListEntryBindingImpl extends MenuCommonBookingListEntryBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and stored at these slots of the
        // bindings array; the private constructor reads slots 9, 10 and 11 as the date background,
        // price barrier and right arrow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_pre_booking_list_entry_date_background, 9);
        sViewsWithIds.put(R.id.menu_pre_book_list_price_barrier, 10);
        sViewsWithIds.put(R.id.menu_pre_booking_list_entry_right_arrow, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Created once in the constructor with source id 1 and reused for the life of the binding; it
     * is attached to mboundView3 only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    // holder flag
    private long mDirtyFlags = -1L;

    /**
     * Locates the 12 views (bindings slots 0 to 11) under root before handing them to the private
     * constructor.
     */
    public MenuCommonBookingListEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MenuCommonBookingListEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can watch, matching local field ids 0 to 6
        // in onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.menuPreBookListCurrency.setTag(null);
        this.menuPreBookListLine1.setTag(null);
        this.menuPreBookListLine2.setTag(null);
        this.menuPreBookListPrice.setTag(null);
        this.menuPreBookingListEntryDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first bind sees every view field and mCallback72 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask tested in executeBindings (for example 0x181 =
                // 0x100 | 0x80 | 0x1), so this single bit re-reads all seven observables and also
                // attaches the click listener; plain assignment is enough because this bit covers
                // everything already pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only flags 0 to 8 ever reach mDirtyFlags, so any nonzero value means a view update
            // is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every field mask, so a new view model makes all seven observables be
            // re-read and re-registered, but it does not re-attach the click listener, which needs
            // 0x100.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot n
        // sets bit 1 << n; a true result tells the caller the binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrency((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDateLabel((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelLine2((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelLine1((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelHeadlineMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsHeadLine((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelCurrency, int fieldId) {
        // Only a whole-object change (BR._all) marks the currency dirty; notifications for any
        // other property id return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateLabel(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelDateLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLine2(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelLine2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLine1(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelLine1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadlineMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadlineMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHeadLine(androidx.databinding.ObservableBoolean ViewModelIsHeadLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock so that a change arriving while views are
        // being updated sets a bit in the fresh mask and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsHeadLineGet = false;
        int viewModelIsHeadLineViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHeadlineMonthGet = null;
        java.lang.String viewModelCurrencyGet = null;
        boolean viewModelIsHeadLineGetNot = false;
        int viewModelIsHeadLineViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPriceGet = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelLine2 = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelDateLabel = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelLine1 = null;
        ObservableBoolean viewModelIsHeadLine = null;
        java.lang.String viewModelDateLabelGet = null;
        java.lang.String viewModelLine2Get = null;
        ObservableField<java.lang.String> viewModelHeadlineMonth = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelCurrency = null;
        java.lang.String viewModelLine1Get = null;
        // mViewModel is read once so that every block in this pass uses the same view model, even
        // if setViewModel runs meanwhile.
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListItemViewModel viewModel = mViewModel;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelPrice = null;

        // 0x1ff covers flags 0 to 8; bits 9 to 12 are only ever set on this local copy, never on
        // mDirtyFlags.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Each block's mask is its own field bit plus the viewModel bit 0x80 and the
                // invalidate bit 0x100, so a block runs when its observable fired, the view model
                // was replaced, or everything was invalidated.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currency
                            viewModelCurrency = viewModel.getCurrency();
                        }
                        // Registering the current observable, or null when there is no view model,
                        // moves the slot-0 listener off any earlier currency object, so later
                        // changes to it reach onChangeViewModelCurrency.
                        updateRegistration(0, viewModelCurrency);

                        if (viewModelCurrency != null) {
                            // read viewModel.currency.get()
                            viewModelCurrencyGet = viewModelCurrency.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dateLabel
                            viewModelDateLabel = viewModel.getDateLabel();
                        }
                        updateRegistration(1, viewModelDateLabel);

                        if (viewModelDateLabel != null) {
                            // read viewModel.dateLabel.get()
                            viewModelDateLabelGet = viewModelDateLabel.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.price
                            viewModelPrice = viewModel.getPrice();
                        }
                        updateRegistration(2, viewModelPrice);

                        if (viewModelPrice != null) {
                            // read viewModel.price.get()
                            viewModelPriceGet = viewModelPrice.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.line2
                            viewModelLine2 = viewModel.getLine2();
                        }
                        updateRegistration(3, viewModelLine2);

                        if (viewModelLine2 != null) {
                            // read viewModel.line2.get()
                            viewModelLine2Get = viewModelLine2.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.line1
                            viewModelLine1 = viewModel.getLine1();
                        }
                        updateRegistration(4, viewModelLine1);

                        if (viewModelLine1 != null) {
                            // read viewModel.line1.get()
                            viewModelLine1Get = viewModelLine1.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.headlineMonth
                            viewModelHeadlineMonth = viewModel.getHeadlineMonth();
                        }
                        updateRegistration(5, viewModelHeadlineMonth);

                        if (viewModelHeadlineMonth != null) {
                            // read viewModel.headlineMonth.get()
                            viewModelHeadlineMonthGet = viewModelHeadlineMonth.get();
                        }
                }
                // Both container visibilities come from this one boolean; with no view model or a
                // null isHeadLine it stays false, so the headline container is GONE and the row
                // container is VISIBLE.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isHeadLine
                            viewModelIsHeadLine = viewModel.isHeadLine();
                        }
                        updateRegistration(6, viewModelIsHeadLine);

                        if (viewModelIsHeadLine != null) {
                            // read viewModel.isHeadLine.get()
                            viewModelIsHeadLineGet = viewModelIsHeadLine.get();
                        }
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelIsHeadLineGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read viewModel.isHeadLine.get() ? View.VISIBLE : View.GONE
                        viewModelIsHeadLineViewVISIBLEViewGONE = ((viewModelIsHeadLineGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read !viewModel.isHeadLine.get()
                        viewModelIsHeadLineGetNot = !viewModelIsHeadLineGet;
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelIsHeadLineGetNot) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read !viewModel.isHeadLine.get() ? View.VISIBLE : View.GONE
                        viewModelIsHeadLineViewGONEViewVISIBLE = ((viewModelIsHeadLineGetNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The two containers always get opposite values, so exactly one is shown: true shows
            // the headline (mboundView1) and false shows the clickable row (mboundView3).
            this.mboundView1.setVisibility(viewModelIsHeadLineViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelIsHeadLineViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Written only when headlineMonth, the view model or the whole binding is dirty; a
            // missing view model passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHeadlineMonthGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The listener never changes, so it is set only when the whole binding is invalidated,
            // which the constructor does.
            this.mboundView3.setOnClickListener(mCallback72);
        }
        // Each text view below is written only when its own field bit, the viewModel bit or the
        // invalidate bit is present, mirroring the read blocks above.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuPreBookListCurrency, viewModelCurrencyGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuPreBookListLine1, viewModelLine1Get);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuPreBookListLine2, viewModelLine2Get);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuPreBookListPrice, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuPreBookingListEntryDate, viewModelDateLabelGet);
        }
    }
    /**
     * Only one callback exists (source id 1), so sourceId is not checked; mViewModel is read at
     * click time, so the click reaches whichever view model is bound at that moment, and nothing
     * happens when none is bound.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickRow();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.currency
        flag 1 (0x2L): viewModel.dateLabel
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.line2
        flag 4 (0x10L): viewModel.line1
        flag 5 (0x20L): viewModel.headlineMonth
        flag 6 (0x40L): viewModel.isHeadLine
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isHeadLine.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isHeadLine.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): !viewModel.isHeadLine.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): !viewModel.isHeadLine.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
