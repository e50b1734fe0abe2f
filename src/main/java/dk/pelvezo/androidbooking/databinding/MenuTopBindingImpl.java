/*
 * Wires the menu_top view tree to a MenuTopViewModel: it pulls four observables from the model
 * into the views and sends seven click sources back to the model. The shared state is mDirtyFlags.
 * Bits 0 to 3 mark single observables, bit 4 marks a new view model, and bit 5 marks a full
 * invalidation. Setters and change callbacks set bits under the object lock and request a rebind.
 * executeBindings later takes and clears the bits, re-reads only the observables those bits cover,
 * and updates only the matching views. The click listeners are built once in the constructor but
 * attached only in a pass that has bit 5 set.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.generated.callback.OnClickListener;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.top.MenuTopButton;

public class MenuTopBindingImpl extends MenuTopBinding implements OnClickListener.Listener {

    /**
     * Null because this binding tracks no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry an id but no binding
        // expression. Slots 11 to 16 are the indices the private constructor reads for the two
        // containers and the four icons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_header_container, 11);
        sViewsWithIds.put(R.id.menu_content_container, 12);
        sViewsWithIds.put(R.id.menu_top_pre_bookings_icon, 13);
        sViewsWithIds.put(R.id.menu_top_receipts_icon, 14);
        sViewsWithIds.put(R.id.menu_top_profile_icon, 15);
        sViewsWithIds.put(R.id.menu_top_cards_icon, 16);
    }
    /**
     * Each mCallbackN wraps this binding with source id N minus 60; for example, mCallback67
     * reports source 7, which is the terms link in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public MenuTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 views indexed 0 to 16, and the private constructor then
        // picks each field out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MenuTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        // The array indices follow the superclass parameter order; for example, bindings[0] is
        // menuRoot and bindings[8] is mainOrderStartButtonLater.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on each view that carries binding expressions. The id-only views from
        // sViewsWithIds, such as the icons and the containers, are not touched here.
        this.mainHeaderCircleCounterBackground.setTag(null);
        this.mainHeaderCircleCounterText.setTag(null);
        this.mainOrderStartButtonLater.setTag(null);
        this.menuHeaderLeftAction.setTag(null);
        this.menuRoot.setTag(null);
        this.menuTopCardsLabel.setTag(null);
        this.menuTopPreBookingsLabel.setTag(null);
        this.menuTopProfileLabel.setTag(null);
        this.menuTopReceiptsLabel.setTag(null);
        this.termsAndConditions.setTag(null);
        this.version.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view can return it.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 7);
        mCallback62 = new OnClickListener(this, 2);
        mCallback63 = new OnClickListener(this, 3);
        mCallback65 = new OnClickListener(this, 5);
        mCallback64 = new OnClickListener(this, 4);
        mCallback66 = new OnClickListener(this, 6);
        mCallback61 = new OnClickListener(this, 1);
        // Sets bit 5 so that the first executeBindings pass attaches the listeners and reads every
        // observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the flags become exactly 0x20. Each per-observable
                // mask (0x31, 0x32, 0x34 and 0x38) contains 0x20, so this single bit forces every
                // block in executeBindings to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set counts as pending, including bit 5 between construction and the first
        // bind pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false without changing anything. An
     * object that is not a MenuTopViewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.menu.top.MenuTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.menu.top.MenuTopViewModel ViewModel) {
        // The model is assigned before the flag is set, so the pass triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is part of all four observable masks, so a new model re-reads and re-registers
            // every observable. It does not include 0x20, so the listeners are not attached again;
            // they read mViewModel at click time, so they need no rebinding.
            mDirtyFlags |= 0x10L;
        }
        // Tells anyone observing this binding's viewModel property that it has changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
     * isAppWithPublicProfile, 1 is labelAppVersion, 2 is menuBookingCounterValue and 3 is
     * isLoggedInToPublicProfile. Returning true asks for a rebind, and an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAppWithPublicProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLabelAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMenuBookingCounterValue((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoggedInToPublicProfile((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAppWithPublicProfile(androidx.databinding.ObservableBoolean ViewModelIsAppWithPublicProfile, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0. Any other fieldId is ignored and no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelAppVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelLabelAppVersion, int fieldId) {
        // The same rule applies to the version text, which sets bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuBookingCounterValue(androidx.databinding.ObservableInt ViewModelMenuBookingCounterValue, int fieldId) {
        // The same rule applies to the booking counter, which sets bit 2 (0x4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedInToPublicProfile(androidx.databinding.ObservableBoolean ViewModelIsLoggedInToPublicProfile, int fieldId) {
        // The same rule applies to the login state, which sets bit 3 (0x8).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives during
            // this pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsAppWithPublicProfileGet = false;
        boolean viewModelIsLoggedInToPublicProfileGet = false;
        java.lang.String viewModelIsLoggedInToPublicProfileMainOrderStartButtonLaterAndroidStringLogoutViewModelIsLoggedInToPublicProfileMainOrderStartButtonLaterAndroidStringLoginCreateAccount = null;
        androidx.databinding.ObservableBoolean viewModelIsLoggedInToPublicProfile = null;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.top.MenuTopViewModel viewModel = mViewModel;
        java.lang.String viewModelMenuBookingCounterValueJavaLangObjectNullableInt = null;
        int viewModelIsAppWithPublicProfileViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsAppWithPublicProfile = null;
        java.lang.String viewModelLabelAppVersionAndroidXDatabindingObservableGetNullableString = null;
        int viewModelMenuBookingCounterValueInt0ViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelAppVersion = null;
        androidx.databinding.ObservableInt viewModelMenuBookingCounterValue = null;
        int viewModelMenuBookingCounterValueGet = 0;
        boolean viewModelMenuBookingCounterValueInt0 = false;

        // 0x3f covers bits 0 to 5; if none of them is set, no value needs reading and only unset
        // bits remain to test below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines bit 0, the model bit and the full-invalidation bit, so any of these
            // three causes the profile flag to be read again.
            if((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAppWithPublicProfile
                        viewModelIsAppWithPublicProfile = viewModel.isAppWithPublicProfile();
                    }
                    // Points slot 0 at the current observable so that its later changes come back
                    // through onFieldChange case 0; when the model is null, the observable passed
                    // is null.
                    updateRegistration(0, viewModelIsAppWithPublicProfile);


                    // With a null model or a null observable, the value stays false, so the button
                    // is GONE.
                    if (viewModelIsAppWithPublicProfile != null) {
                        // read viewModel.isAppWithPublicProfile.get()
                        viewModelIsAppWithPublicProfileGet = viewModelIsAppWithPublicProfile.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsAppWithPublicProfileGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isAppWithPublicProfile.get() ? View.VISIBLE : View.GONE
                    viewModelIsAppWithPublicProfileViewVISIBLEViewGONE = ((viewModelIsAppWithPublicProfileGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 covers the version text. When the model or the field is null, the string stays
            // null and a null text is set.
            if((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelAppVersion
                        viewModelLabelAppVersion = viewModel.getLabelAppVersion();
                    }
                    updateRegistration(1, viewModelLabelAppVersion);


                    if (viewModelLabelAppVersion != null) {
                        // read viewModel.labelAppVersion.get()
                        viewModelLabelAppVersionAndroidXDatabindingObservableGetNullableString = viewModelLabelAppVersion.get();
                    }
            }
            // For the counter, a get() of 3 gives the text "3" and VISIBLE. A get() of 0 or any
            // negative value gives INVISIBLE, which keeps the badge's space in the layout, unlike
            // GONE.
            if((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuBookingCounterValue
                        viewModelMenuBookingCounterValue = viewModel.getMenuBookingCounterValue();
                    }
                    updateRegistration(2, viewModelMenuBookingCounterValue);


                    if (viewModelMenuBookingCounterValue != null) {
                        // read viewModel.menuBookingCounterValue.get()
                        viewModelMenuBookingCounterValueGet = viewModelMenuBookingCounterValue.get();
                    }


                    // read viewModel.menuBookingCounterValue.get() > 0
                    viewModelMenuBookingCounterValueInt0 = (viewModelMenuBookingCounterValueGet) > (0);
                    // read "" + viewModel.menuBookingCounterValue.get()
                    viewModelMenuBookingCounterValueJavaLangObjectNullableInt = ("" + viewModelMenuBookingCounterValueGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelMenuBookingCounterValueInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.menuBookingCounterValue.get() > 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelMenuBookingCounterValueInt0ViewVISIBLEViewINVISIBLE = ((viewModelMenuBookingCounterValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x38 covers the login state. The button label is looked up through the button's own
            // resources: the logout string when logged in, otherwise the loginCreateAccount
            // string; a null model counts as not logged in.
            if((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoggedInToPublicProfile
                        viewModelIsLoggedInToPublicProfile = viewModel.isLoggedInToPublicProfile();
                    }
                    updateRegistration(3, viewModelIsLoggedInToPublicProfile);


                    if (viewModelIsLoggedInToPublicProfile != null) {
                        // read viewModel.isLoggedInToPublicProfile.get()
                        viewModelIsLoggedInToPublicProfileGet = viewModelIsLoggedInToPublicProfile.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoggedInToPublicProfileGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isLoggedInToPublicProfile.get() ? @string/logout : @string/loginCreateAccount
                    viewModelIsLoggedInToPublicProfileMainOrderStartButtonLaterAndroidStringLogoutViewModelIsLoggedInToPublicProfileMainOrderStartButtonLaterAndroidStringLoginCreateAccount = ((viewModelIsLoggedInToPublicProfileGet) ? (this.mainOrderStartButtonLater.getResources().getString(R.string.logout)) : (this.mainOrderStartButtonLater.getResources().getString(R.string.loginCreateAccount)));
            }
        }

        // The badge background and the badge text share one visibility value, so they show and
        // hide together.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mainHeaderCircleCounterBackground.setVisibility(viewModelMenuBookingCounterValueInt0ViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainHeaderCircleCounterText, viewModelMenuBookingCounterValueJavaLangObjectNullableInt);
            this.mainHeaderCircleCounterText.setVisibility(viewModelMenuBookingCounterValueInt0ViewVISIBLEViewINVISIBLE);
        }
        // This block runs only when bit 5 is set, which happens through invalidateAll. A later
        // setViewModel therefore does not reattach the listeners or repeat the two adapters.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mainOrderStartButtonLater.setOnClickListener(mCallback66);
            this.menuHeaderLeftAction.setOnClickListener(mCallback61);
            this.menuTopCardsLabel.setOnClickListener(mCallback65);
            this.menuTopPreBookingsLabel.setOnClickListener(mCallback62);
            this.menuTopProfileLabel.setOnClickListener(mCallback64);
            this.menuTopReceiptsLabel.setOnClickListener(mCallback63);
            this.termsAndConditions.setOnClickListener(mCallback67);
            // Both adapters from BindingAdaptersKt get a constant true, so they only need to run
            // in a full invalidation pass.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setUnderlined(this.termsAndConditions, true);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setActivateMarqueeScrollingWithSelection(this.version, true);
        }
        // Sets the button label computed in the 0x38 block.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainOrderStartButtonLater, viewModelIsLoggedInToPublicProfileMainOrderStartButtonLaterAndroidStringLogoutViewModelIsLoggedInToPublicProfileMainOrderStartButtonLaterAndroidStringLoginCreateAccount);
        }
        // The button's visibility follows isAppWithPublicProfile, which is separate from the login
        // state that drives its label.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mainOrderStartButtonLater.setVisibility(viewModelIsAppWithPublicProfileViewVISIBLEViewGONE);
        }
        // Sets the version text, which may be null.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, viewModelLabelAppVersionAndroidXDatabindingObservableGetNullableString);
        }
    }
    /**
     * Source ids map as follows: 1 is the header left action (MenuCommonButton.Close), 2
     * pre-bookings, 3 receipts, 4 profile, 5 cards (PaymentCard), 6 the login/logout button and 7
     * terms. Each case copies mViewModel into a local once, so the null check and the call use the
     * same model. A click is ignored while the model is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.top.MenuTopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Only this source calls onClickMenuCommonButton; every other source goes
                    // through onClick with a MenuTopButton value.
                    viewModel.onClickMenuCommonButton(dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton.Close);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.top.MenuTopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(MenuTopButton.PreBookings);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.top.MenuTopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(MenuTopButton.Receipts);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.top.MenuTopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(MenuTopButton.Profile);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.top.MenuTopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(MenuTopButton.PaymentCard);
                }
                break;
            }
            // The login button decides its action at click time and does not use the label that
            // was last bound.
            case 6: {
                // localize variables for thread safety
                // viewModel.isLoggedInToPublicProfile.get()
                boolean viewModelIsLoggedInToPublicProfileGet = false;
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.top.MenuTopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isLoggedInToPublicProfile
                androidx.databinding.ObservableBoolean viewModelIsLoggedInToPublicProfile = null;
                // viewModel.isLoggedInToPublicProfile != null
                boolean viewModelIsLoggedInToPublicProfileJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelIsLoggedInToPublicProfile = viewModel.isLoggedInToPublicProfile();

                    viewModelIsLoggedInToPublicProfileJavaLangObjectNull = (viewModelIsLoggedInToPublicProfile) != (null);
                    if (viewModelIsLoggedInToPublicProfileJavaLangObjectNull) {


                        viewModelIsLoggedInToPublicProfileGet = viewModelIsLoggedInToPublicProfile.get();


                        // The observable is re-read here, so a login change that has not been
                        // rebound yet still sends the action that matches the current state. If
                        // the observable is null, no call is made.
                        if (viewModelIsLoggedInToPublicProfileGet) {
                            viewModel.onClick(MenuTopButton.Logout);
                        }
                        else {
                            viewModel.onClick(MenuTopButton.Login);
                        }
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                dk.pelvezo.androidbooking.gui.viewmodel.menu.top.MenuTopViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The terms link is the only text view whose underline adapter is applied in
                    // the full invalidation pass.
                    viewModel.onClick(MenuTopButton.TermsAndConditions);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAppWithPublicProfile
        flag 1 (0x2L): viewModel.labelAppVersion
        flag 2 (0x4L): viewModel.menuBookingCounterValue
        flag 3 (0x8L): viewModel.isLoggedInToPublicProfile
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoggedInToPublicProfile.get() ? @string/logout : @string/loginCreateAccount
        flag 7 (0x80L): viewModel.isLoggedInToPublicProfile.get() ? @string/logout : @string/loginCreateAccount
        flag 8 (0x100L): viewModel.isAppWithPublicProfile.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isAppWithPublicProfile.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.menuBookingCounterValue.get() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.menuBookingCounterValue.get() > 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
