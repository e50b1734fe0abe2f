/*
 * Binds a payment-method row to its view model. The row has a label, a selected-info text, and a
 * button whose text, visibility and click all follow the view model. Pending work is kept as bits
 * in mDirtyFlags: setViewModel, invalidateAll and the onChangeViewModel* handlers set bits,
 * requestRebind schedules executeBindings, and executeBindings takes and clears the bits under the
 * lock. It then re-reads only the observables whose bits are set, re-registers them for change
 * notification and writes the values to the views. Button clicks go through mCallback10 to
 * _internalCallbackOnClick, which calls the view model.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

/**
 * Implementing the callback Listener lets the click listener built in the constructor hand clicks
 * back to _internalCallbackOnClick on this instance.
 */
public class MainOrderCommonPaymentMethodBindingImpl extends MainOrderCommonPaymentMethodBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views found by id
     * alone, so mapBindings resolves the four views from the layout by itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Finds the layout's views, then hands them to the private constructor as one array.
     */
    public MainOrderCommonPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views to collect: the root ConstraintLayout at index 0, the label
        // at 1, menuPreBookListLine2 at 2 and the change button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainOrderCommonPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the 4 is the count of local observable slots, ids 0 to 3, one each for label,
        // selectedInfo, buttonIsAddCard and showChangeButton, as used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once the view is held in a field, and the root is then tagged
        // with this binding so later binding lookups on the same view find it.
        this.mainOrderPaymentLabel.setTag(null);
        this.mainOrderPaymentSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuPreBookListLine2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Must run after every view field is assigned, because the bind it schedules writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is flag 5, the full-refresh bit. It is part of every mask in executeBindings (0x31,
        // 0x32, 0x34, 0x38 and 0x20), so all four values are recomputed and the click listener is
        // attached. Plain assignment drops other pending bits, which 0x20 already covers.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any invalidation until executeBindings swaps the flags back to zero.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
     * was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in all four value masks, so a new model refreshes every text and visibility. It
     * is not in 0x20, so the click listener is not set again; the click handler reads mViewModel
     * at click time and still reaches the new model.
     */
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPaymentMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 label, 1 selectedInfo, 2
     * buttonIsAddCard, 3 showChangeButton. A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelSelectedInfo(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelButtonIsAddCard(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onChangeViewModelShowChangeButton(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the label dirty; any other fieldId returns false and
     * triggers no rebind.
     */
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedInfo, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonIsAddCard(androidx.databinding.ObservableBoolean ViewModelButtonIsAddCard, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChangeButton(androidx.databinding.ObservableBoolean ViewModelShowChangeButton, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelSelectedInfoGet = null;
        int viewModelShowChangeButtonViewVISIBLEViewGONE = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPaymentMethodViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelButtonIsAddCardCameraPaymentSetting = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonIsAddCard = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedInfo = null;
        androidx.databinding.ObservableBoolean viewModelButtonIsAddCard1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowChangeButton = false;
        androidx.databinding.ObservableBoolean viewModelShowChangeButton = null;

        // 0x3f covers flags 0 to 5, the only bits set from outside this method.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x31 is the label bit 0x1 plus the viewModel and full-refresh bits. For example,
                // after label.set(...) the snapshot is 0x1, so only this group runs and only
                // mainOrderPaymentLabel gets new text.
                if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    // Registration runs even when the observable is null, so the listener moves
                    // from the previous observable to the current one or is dropped.
                    updateRegistration(0, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedInfo
                        viewModelSelectedInfo = viewModel.getSelectedInfo();
                    }
                    updateRegistration(1, viewModelSelectedInfo);


                    if (viewModelSelectedInfo != null) {
                        // read viewModel.selectedInfo.get()
                        viewModelSelectedInfoGet = viewModelSelectedInfo.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.buttonIsAddCard
                        viewModelButtonIsAddCard1 = viewModel.getButtonIsAddCard();
                    }
                    updateRegistration(2, viewModelButtonIsAddCard1);


                    // With a null view model or observable the value stays false, so the button
                    // text falls back to @string/change, read from the button's own resources.
                    if (viewModelButtonIsAddCard1 != null) {
                        // read viewModel.buttonIsAddCard.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelButtonIsAddCard = viewModelButtonIsAddCard1.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonIsAddCard) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.buttonIsAddCard.get() ? @string/add_card : @string/change
                    androidxDatabindingViewDataBindingSafeUnboxViewModelButtonIsAddCardCameraPaymentSetting = ((androidxDatabindingViewDataBindingSafeUnboxViewModelButtonIsAddCard) ? (mainOrderPaymentSelect.getResources().getString(R.string.add_card)) : (mainOrderPaymentSelect.getResources().getString(R.string.change)));
                }
                if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showChangeButton
                        viewModelShowChangeButton = viewModel.getShowChangeButton();
                    }
                    updateRegistration(3, viewModelShowChangeButton);


                    // A null view model or observable leaves this false, which hides the button
                    // with View.GONE rather than View.INVISIBLE, so it takes no space.
                    if (viewModelShowChangeButton != null) {
                        // read viewModel.showChangeButton.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowChangeButton = viewModelShowChangeButton.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowChangeButton) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.showChangeButton.get() ? View.VISIBLE : View.GONE
                    viewModelShowChangeButtonViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowChangeButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each view is written only when its mask overlaps the snapshot. The masks match the
        // compute groups above, so a view never gets a default value that was left uncomputed in
        // this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainOrderPaymentLabel, viewModelLabelGet);
        }
        // The listener object never changes, so it is attached only on a full refresh; switching
        // view models alone does not reattach it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mainOrderPaymentSelect.setOnClickListener(mCallback10);
        }
        // Button text (mask 0x34) and visibility (mask 0x38) are set on their own, so one can
        // change without touching the other.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainOrderPaymentSelect, androidxDatabindingViewDataBindingSafeUnboxViewModelButtonIsAddCardCameraPaymentSetting);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mainOrderPaymentSelect.setVisibility(viewModelShowChangeButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuPreBookListLine2, viewModelSelectedInfoGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPaymentMethodViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set, or after it is cleared to null, does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickChangePayment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.label
        flag 1 (0x2L): viewModel.selectedInfo
        flag 2 (0x4L): viewModel.buttonIsAddCard
        flag 3 (0x8L): viewModel.showChangeButton
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showChangeButton ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showChangeButton ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.buttonIsAddCard ? @string/add_card : @string/change
        flag 9 (0x200L): viewModel.buttonIsAddCard ? @string/add_card : @string/change
    flag mapping end*/
}
