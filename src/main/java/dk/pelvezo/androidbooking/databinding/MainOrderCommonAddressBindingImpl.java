/*
 * Binds an order's pickup and delivery address view model to a constraint layout that also
 * includes a nested pickup-comment binding. Each observable field read from the view model, or
 * from its pickup-comment model, owns one bit in mDirtyFlags. onFieldChange and setViewModel set
 * those bits, and executeBindings snapshots them, re-reads only the groups whose masks overlap,
 * re-registers listeners and writes the values into the views. The nested binding shares this
 * binding's lifecycle owner, invalidation and pending-work state, and its own bindings run at the
 * end of each pass. A click on the add-comment button reaches _internalCallbackOnClick, which
 * forwards it to the pickup-comment model.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

/**
 * Implements the click-listener callback interface so that the one wrapper built in the
 * constructor can call back into _internalCallbackOnClick.
 */
public class MainOrderCommonAddressBindingImpl extends MainOrderCommonAddressBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) contains one included layout, main_order_pickup_comment, and its binding
     * lands in slot 6 of the 9-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"main_order_pickup_comment"},
            new int[] {6},
            new int[] { R.layout.main_order_pickup_comment});
        // These two views are found by id rather than by binding tag: the pickup circle goes to
        // slot 7 and the delivery marker to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_order_address_pickup_circle, 7);
        sViewsWithIds.put(R.id.main_order_address_delivery_marker, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Click wrapper with source id 1; executeBindings attaches it only on passes that carry the
     * invalidateAll bit.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback102;

    /**
     * Maps the root's view tree into a 9-element array (slots 0 to 8) before the private
     * constructor hands the typed views to the parent.
     */
    public MainOrderCommonAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainOrderCommonAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching ids 0 to 7 used by
        // updateRegistration and onFieldChange. The array slots are passed in the parent's
        // constructor order (4, 1, 8, 7, 6, 2, 3), so that order must stay in step with it.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (dk.pelvezo.androidbooking.databinding.MainOrderPickupCommentBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views, so the tags are free again.
        this.addCommentButton.setTag(null);
        this.mainOrderAddress2Dots.setTag(null);
        // Registers the included binding as a child, so it rebinds and reports changes together
        // with this one.
        setContainedBinding(this.mainOrderPickupComment);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.menuPreBookListLine1.setTag(null);
        this.menuPreBookListLine2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback102 is assigned, because the first pass carries bit 0x200 and
        // attaches that listener to addCommentButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Every mask tested in executeBindings
                // includes 0x200, so this one bit forces every group to be re-read and every view
                // to be set, including the click listener.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, so its views refresh in the same pass.
        mainOrderPickupComment.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any local bit is set or the included binding still has pending work; it
     * takes the same lock the writers of mDirtyFlags use.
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
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and the value is dropped. A value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x100, notifies observers of BR.viewModel and requests a rebind,
     * so the views change in a later executeBindings pass, not during this call. Bit 0x100 is in
     * every group mask, so a new model, or null, re-reads all of its fields.
     */
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding, so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainOrderPickupComment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 to 2 and 7 are
     * pickup-comment fields, 3, 5 and 6 are address fields, and 4 is the included binding. The
     * boolean returned tells the base class whether a bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPickupCommentViewModelCommentFieldVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPickupCommentViewModelCommentOverflowed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPickupCommentViewModelCommentOverflowText((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelDeliveryAddressName((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 4 :
                return onChangeMainOrderPickupComment((dk.pelvezo.androidbooking.databinding.MainOrderPickupCommentBinding) object, fieldId);
            case 5 :
                return onChangeViewModelDeliveryAddressTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPickupAddressName((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelPickupCommentViewModelShowCommentButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; ObservableBoolean and ObservableInt from
     * the library report a set with that id. Any other property id returns false and causes no
     * rebind. The other onChange handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelPickupCommentViewModelCommentFieldVisible(androidx.databinding.ObservableBoolean ViewModelPickupCommentViewModelCommentFieldVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupCommentViewModelCommentOverflowed(androidx.databinding.ObservableBoolean ViewModelPickupCommentViewModelCommentOverflowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupCommentViewModelCommentOverflowText(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelPickupCommentViewModelCommentOverflowText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryAddressName(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelDeliveryAddressName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 when the included binding reports a whole-object change.
     */
    private boolean onChangeMainOrderPickupComment(dk.pelvezo.androidbooking.databinding.MainOrderPickupCommentBinding MainOrderPickupComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryAddressTextColor(androidx.databinding.ObservableInt ViewModelDeliveryAddressTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupAddressName(dk.pelvezo.androidbooking.androidViewModel.ObservableString ViewModelPickupAddressName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupCommentViewModelShowCommentButton(androidx.databinding.ObservableBoolean ViewModelPickupCommentViewModelShowCommentButton, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults hold when the model or a field is null: text stays null, colors stay 0 and
        // booleans stay false. The views then show blank text, the grey comment color, the two-dot
        // image and a hidden button.
        android.graphics.drawable.Drawable viewModelPickupCommentViewModelCommentFieldVisibleIsTrueDrawableMainOrderAddress4DotsDrawableMainOrderAddress2Dots = null;
        java.lang.String viewModelDeliveryAddressNameGet = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel ViewModel = mViewModel;
        boolean viewModelPickupCommentViewModelCommentOverflowedIsTrue = false;
        boolean viewModelPickupCommentViewModelCommentFieldVisibleIsTrue = false;
        boolean viewModelPickupCommentViewModelShowCommentButtonIsTrue = false;
        androidx.databinding.ObservableInt viewModelDeliveryAddressTextColor = null;
        androidx.databinding.ObservableBoolean viewModelPickupCommentViewModelCommentFieldVisible = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.order.PickupCommentViewModel viewModelPickupCommentViewModel = null;
        int viewModelPickupCommentViewModelCommentOverflowedIsTrueViewModelPickupCommentViewModelCommentOverflowedIsFalseMainOrderPassiveGreyMainCommentOverflowRed = 0;
        java.lang.String viewModelPickupCommentViewModelCommentOverflowTextGet = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelPickupCommentViewModelCommentOverflowText = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelDeliveryAddressName = null;
        int viewModelDeliveryAddressTextColorGet = 0;
        java.lang.String viewModelPickupAddressNameGet = null;
        androidx.databinding.ObservableBoolean viewModelPickupCommentViewModelCommentOverflowed = null;
        androidx.databinding.ObservableBoolean viewModelPickupCommentViewModelShowCommentButton = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelPickupAddressName = null;
        int viewModelPickupCommentViewModelShowCommentButtonIsTrueViewModelPickupCommentViewModelShowCommentButtonIsFalse4 = 0;

        // 0x3ef covers bits 0 to 3 and 5 to 9, which are all the bits that lead to reading the
        // view model.
        if ((dirtyFlags & 0x3efL) != 0) {


            // Example: setViewModel sets 0x100, and 0x100 & 0x308 = 0x100, so the delivery name is
            // re-read. A change to the pickup name alone (0x40) gives 0x40 & 0x308 = 0, so this
            // block is skipped.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.deliveryAddressName
                        viewModelDeliveryAddressName = ViewModel.getDeliveryAddressName();
                    }
                    // Runs even with null: registering slot 3 again moves the listener from the
                    // old observable to the new one, and null just drops it.
                    updateRegistration(3, viewModelDeliveryAddressName);


                    if (viewModelDeliveryAddressName != null) {
                        // read ViewModel.deliveryAddressName.get()
                        viewModelDeliveryAddressNameGet = viewModelDeliveryAddressName.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.deliveryAddressTextColor
                        viewModelDeliveryAddressTextColor = ViewModel.getDeliveryAddressTextColor();
                    }
                    updateRegistration(5, viewModelDeliveryAddressTextColor);


                    if (viewModelDeliveryAddressTextColor != null) {
                        // read ViewModel.deliveryAddressTextColor.get()
                        viewModelDeliveryAddressTextColorGet = viewModelDeliveryAddressTextColor.get();
                    }
            }
            // 0x387 is the union of the four pickup-comment masks, so the sub-model is fetched
            // once if any of them applies.
            if ((dirtyFlags & 0x387L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.pickupCommentViewModel
                        viewModelPickupCommentViewModel = ViewModel.getPickupCommentViewModel();
                    }


                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModelPickupCommentViewModel != null) {
                            // read ViewModel.pickupCommentViewModel.commentFieldVisible
                            viewModelPickupCommentViewModelCommentFieldVisible = viewModelPickupCommentViewModel.getCommentFieldVisible();
                        }
                        updateRegistration(0, viewModelPickupCommentViewModelCommentFieldVisible);


                        if (viewModelPickupCommentViewModelCommentFieldVisible != null) {
                            // read ViewModel.pickupCommentViewModel.commentFieldVisible.get()
                            viewModelPickupCommentViewModelCommentFieldVisibleIsTrue = viewModelPickupCommentViewModelCommentFieldVisible.get();
                        }
                        // Records in the local flags which branch of the choice below was taken.
                        if((dirtyFlags & 0x301L) != 0) {
                            if(viewModelPickupCommentViewModelCommentFieldVisibleIsTrue) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // Uses the four-dot drawable when the comment field is visible and the
                        // two-dot drawable otherwise, both loaded with the dots view's context.
                        viewModelPickupCommentViewModelCommentFieldVisibleIsTrueDrawableMainOrderAddress4DotsDrawableMainOrderAddress2Dots = viewModelPickupCommentViewModelCommentFieldVisibleIsTrue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mainOrderAddress2Dots.getContext(), R.drawable.main_order_address_4_dots) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mainOrderAddress2Dots.getContext(), R.drawable.main_order_address_2_dots);
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModelPickupCommentViewModel != null) {
                            // read ViewModel.pickupCommentViewModel.commentOverflowed
                            viewModelPickupCommentViewModelCommentOverflowed = viewModelPickupCommentViewModel.getCommentOverflowed();
                        }
                        updateRegistration(1, viewModelPickupCommentViewModelCommentOverflowed);


                        if (viewModelPickupCommentViewModelCommentOverflowed != null) {
                            // read ViewModel.pickupCommentViewModel.commentOverflowed.get()
                            viewModelPickupCommentViewModelCommentOverflowedIsTrue = viewModelPickupCommentViewModelCommentOverflowed.get();
                        }
                        if((dirtyFlags & 0x302L) != 0) {
                            if(viewModelPickupCommentViewModelCommentOverflowedIsTrue) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // Uses overflow red when commentOverflowed is true and passive grey
                        // otherwise, both resolved through mboundView5.
                        viewModelPickupCommentViewModelCommentOverflowedIsTrueViewModelPickupCommentViewModelCommentOverflowedIsFalseMainOrderPassiveGreyMainCommentOverflowRed = viewModelPickupCommentViewModelCommentOverflowedIsTrue ? getColorFromResource(mboundView5, R.color.main_comment_overflow_red) : getColorFromResource(mboundView5, R.color.main_comment_passive_grey);
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModelPickupCommentViewModel != null) {
                            // read ViewModel.pickupCommentViewModel.commentOverflowText
                            viewModelPickupCommentViewModelCommentOverflowText = viewModelPickupCommentViewModel.getCommentOverflowText();
                        }
                        updateRegistration(2, viewModelPickupCommentViewModelCommentOverflowText);


                        if (viewModelPickupCommentViewModelCommentOverflowText != null) {
                            // read ViewModel.pickupCommentViewModel.commentOverflowText.get()
                            viewModelPickupCommentViewModelCommentOverflowTextGet = viewModelPickupCommentViewModelCommentOverflowText.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModelPickupCommentViewModel != null) {
                            // read ViewModel.pickupCommentViewModel.showCommentButton
                            viewModelPickupCommentViewModelShowCommentButton = viewModelPickupCommentViewModel.getShowCommentButton();
                        }
                        updateRegistration(7, viewModelPickupCommentViewModelShowCommentButton);


                        if (viewModelPickupCommentViewModelShowCommentButton != null) {
                            // read ViewModel.pickupCommentViewModel.showCommentButton.get()
                            viewModelPickupCommentViewModelShowCommentButtonIsTrue = viewModelPickupCommentViewModelShowCommentButton.get();
                        }
                        if((dirtyFlags & 0x380L) != 0) {
                            if(viewModelPickupCommentViewModelShowCommentButtonIsTrue) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // 0 equals View.VISIBLE. A false value gives View.INVISIBLE, so the hidden
                        // button still keeps its layout space.
                        viewModelPickupCommentViewModelShowCommentButtonIsTrueViewModelPickupCommentViewModelShowCommentButtonIsFalse4 = viewModelPickupCommentViewModelShowCommentButtonIsTrue ? 0 : android.view.View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.pickupAddressName
                        viewModelPickupAddressName = ViewModel.getPickupAddressName();
                    }
                    updateRegistration(6, viewModelPickupAddressName);


                    if (viewModelPickupAddressName != null) {
                        // read ViewModel.pickupAddressName.get()
                        viewModelPickupAddressNameGet = viewModelPickupAddressName.get();
                    }
            }
        }
        // Only invalidateAll sets 0x200, so the listener is attached on the constructor's first
        // pass and after later invalidateAll calls, not on each model change. The listener reads
        // mViewModel at click time, so it still reaches the current model.
        if ((dirtyFlags & 0x200L) != 0) {

            this.addCommentButton.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.addCommentButton.setVisibility(viewModelPickupCommentViewModelShowCommentButtonIsTrueViewModelPickupCommentViewModelShowCommentButtonIsFalse4);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Sets the image through the app's own setImageDrawable adapter rather than directly
            // on the view.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageDrawable(this.mainOrderAddress2Dots, viewModelPickupCommentViewModelCommentFieldVisibleIsTrueDrawableMainOrderAddress4DotsDrawableMainOrderAddress2Dots);
        }
        // 0x300 is set only by a new model or by invalidateAll. Changes inside the pickup-comment
        // model therefore do not hand it to the included binding again.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mainOrderPickupComment.setViewModel(viewModelPickupCommentViewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPickupCommentViewModelCommentOverflowTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView5.setTextColor(viewModelPickupCommentViewModelCommentOverflowedIsTrueViewModelPickupCommentViewModelCommentOverflowedIsFalseMainOrderPassiveGreyMainCommentOverflowRed);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuPreBookListLine1, viewModelPickupAddressNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuPreBookListLine2, viewModelDeliveryAddressNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // With a null model or a null color field, 0 is passed, which is a fully transparent
            // color.
            this.menuPreBookListLine2.setTextColor(viewModelDeliveryAddressTextColorGet);
        }
        // Runs the included binding's pending work right after its view model may have been set,
        // so the nested views update in this same pass.
        executeBindingsOn(mainOrderPickupComment);
    }
    /**
     * sourceId is not checked, because the only wrapper uses id 1. A click with no view model, or
     * with no pickup-comment model, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel ViewModel = mViewModel;
        // ViewModel.pickupCommentViewModel != null
        boolean viewModelPickupCommentViewModelJavaLangObjectNull = false;
        // ViewModel.pickupCommentViewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.order.PickupCommentViewModel viewModelPickupCommentViewModel = null;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelPickupCommentViewModel = ViewModel.getPickupCommentViewModel();

            viewModelPickupCommentViewModelJavaLangObjectNull = (viewModelPickupCommentViewModel) != (null);
            if (viewModelPickupCommentViewModelJavaLangObjectNull) {




                viewModelPickupCommentViewModel.onEditCommentClicked();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pickupCommentViewModel.commentFieldVisible
        flag 1 (0x2L): viewModel.pickupCommentViewModel.commentOverflowed
        flag 2 (0x4L): viewModel.pickupCommentViewModel.commentOverflowText
        flag 3 (0x8L): viewModel.deliveryAddressName
        flag 4 (0x10L): mainOrderPickupComment
        flag 5 (0x20L): viewModel.deliveryAddressTextColor
        flag 6 (0x40L): viewModel.pickupAddressName
        flag 7 (0x80L): viewModel.pickupCommentViewModel.showCommentButton
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): viewModel.pickupCommentViewModel.commentOverflowed.get() is false: @color/main_comment_passive_grey
        flag 11 (0x800L): viewModel.pickupCommentViewModel.commentOverflowed.get() is true: @color/main_comment_overflow_red
        flag 12 (0x1000L): viewModel.pickupCommentViewModel.commentFieldVisible.get() is false: @drawable/main_order_address_2_dots
        flag 13 (0x2000L): viewModel.pickupCommentViewModel.commentFieldVisible.get() is true: @drawable/main_order_address_4_dots
        flag 14 (0x4000L): viewModel.pickupCommentViewModel.showCommentButton.get() is false: View.INVISIBLE
        flag 15 (0x8000L): viewModel.pickupCommentViewModel.showCommentButton.get() is true: View.VISIBLE
    flag mapping end*/
}
