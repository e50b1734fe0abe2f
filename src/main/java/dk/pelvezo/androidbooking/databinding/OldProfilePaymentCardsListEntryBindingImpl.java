/*
 * Binds one payment-card row to a row view model: the alias, holder name and card number go to
 * three text views, a logo resource and its description go to the logo image, and a click on the
 * row calls the view model. The row view model and its five observable fields each have their own
 * observation slot, and their change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads a field only when that field's bit, the row view model bit 0x2 or the
 * invalidate-all bit 0x40 is set, and it writes only the matching views.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.ProfilePaymentCardsListItemViewModel;

public class OldProfilePaymentCardsListEntryBindingImpl extends OldProfilePaymentCardsListEntryBinding  {

    /**
     * There are no included layouts; only the arrow is found by id (slot 5), and the other views
     * are found by binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows cardAlias.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows cardHolderName.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows cardNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mRowViewModelOnItemClickAndroidViewViewOnClickListener;

    public OldProfilePaymentCardsListEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated row into six array slots, 0 to 5, before the private constructor picks
        // them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OldProfilePaymentCardsListEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves six observation slots: 0 cardNumber, 1 the row view model, 2
        // cardHolderName, 3 cardTypeLogo, 4 its content description, 5 cardAlias.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views; the arrow was found by id and has
        // no such tag.
        this.cardLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Makes the first pass write every view, even before a row view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask tested in executeBindings, so this bit alone
                // refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, the pending state is just the local flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than rowViewModel; an object of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        if (BR.rowViewModel == variableId) {
            setRowViewModel((ProfilePaymentCardsListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowViewModel(@Nullable ProfilePaymentCardsListItemViewModel RowViewModel) {
        // Observing the row view model in slot 1 makes its whole-object notifications set 0x2,
        // which re-reads every field.
        updateRegistration(1, RowViewModel);
        this.mRowViewModel = RowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rowViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateRegistration; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRowViewModelCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRowViewModel((ProfilePaymentCardsListItemViewModel) object, fieldId);
            case 2 :
                return onChangeRowViewModelCardHolderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRowViewModelCardTypeLogo((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeRowViewModelCardTypeLogoContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRowViewModelCardAlias((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowViewModelCardNumber(androidx.databinding.ObservableField<java.lang.String> RowViewModelCardNumber, int fieldId) {
        // Only BR._all, a whole-object change, sets the flag; other property ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModel(ProfilePaymentCardsListItemViewModel RowViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelCardHolderName(androidx.databinding.ObservableField<java.lang.String> RowViewModelCardHolderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelCardTypeLogo(androidx.databinding.ObservableInt RowViewModelCardTypeLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelCardTypeLogoContentDescription(androidx.databinding.ObservableField<java.lang.String> RowViewModelCardTypeLogoContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowViewModelCardAlias(androidx.databinding.ObservableField<java.lang.String> RowViewModelCardAlias, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock so later changes queue for the next
            // pass. Example: cardAlias.set marks 0x20; 0x20 meets only 0x7f and 0x62, so only the
            // alias text view is rewritten, while 0x20 & 0x43 is zero and the card number stays.
            mDirtyFlags = 0;
        }
        int rowViewModelCardTypeLogoGet = 0;
        java.lang.String rowViewModelCardTypeLogoContentDescriptionGet = null;
        java.lang.String rowViewModelCardAliasGet = null;
        androidx.databinding.ObservableField<java.lang.String> rowViewModelCardHolderName = null;
        java.lang.String rowViewModelCardHolderNameGet = null;
        androidx.databinding.ObservableInt rowViewModelCardTypeLogo = null;
        ProfilePaymentCardsListItemViewModel rowViewModel = mRowViewModel;
        androidx.databinding.ObservableField<java.lang.String> rowViewModelCardAlias = null;
        androidx.databinding.ObservableField<java.lang.String> rowViewModelCardNumber = null;
        androidx.databinding.ObservableField<java.lang.String> rowViewModelCardTypeLogoContentDescription = null;
        java.lang.String rowViewModelCardNumberGet = null;
        OnClickListenerImpl rowViewModelOnItemClickAndroidViewViewOnClickListener = null;

        // 0x7f is the union of all seven flags, so the read phase is skipped when nothing relevant
        // changed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 combines the cardNumber bit, the row view model bit and invalidate-all.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.cardNumber
                        rowViewModelCardNumber = rowViewModel.getCardNumber();
                    }
                    // Re-registering slot 0 follows the current field object, or stops observing
                    // when the row view model is null.
                    updateRegistration(0, rowViewModelCardNumber);


                    if (rowViewModelCardNumber != null) {
                        // read rowViewModel.cardNumber.get()
                        rowViewModelCardNumberGet = rowViewModelCardNumber.get();
                    }
            }
            // 0x46 combines the holder-name bit, the row view model bit and invalidate-all; slot 2
            // is moved the same way.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.cardHolderName
                        rowViewModelCardHolderName = rowViewModel.getCardHolderName();
                    }
                    updateRegistration(2, rowViewModelCardHolderName);


                    if (rowViewModelCardHolderName != null) {
                        // read rowViewModel.cardHolderName.get()
                        rowViewModelCardHolderNameGet = rowViewModelCardHolderName.get();
                    }
            }
            // 0x4a combines the logo bit, the row view model bit and invalidate-all.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.cardTypeLogo
                        rowViewModelCardTypeLogo = rowViewModel.getCardTypeLogo();
                    }
                    updateRegistration(3, rowViewModelCardTypeLogo);


                    // With no field, the logo value stays 0, and 0 is still passed to the image
                    // adapter below.
                    if (rowViewModelCardTypeLogo != null) {
                        // read rowViewModel.cardTypeLogo.get()
                        rowViewModelCardTypeLogoGet = rowViewModelCardTypeLogo.get();
                    }
            }
            // The listener depends only on the row view model (0x42), not on any of its fields.
            if ((dirtyFlags & 0x42L) != 0) {

                    // The cached listener is created once and then pointed at the current view
                    // model; with no row view model the local stays null and the row loses its
                    // click handler.
                    if (rowViewModel != null) {
                        // read rowViewModel::onItemClick
                        rowViewModelOnItemClickAndroidViewViewOnClickListener = (((mRowViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mRowViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRowViewModelOnItemClickAndroidViewViewOnClickListener).setValue(rowViewModel));
                    }
            }
            // 0x52 combines the content-description bit, the row view model bit and
            // invalidate-all.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.cardTypeLogoContentDescription
                        rowViewModelCardTypeLogoContentDescription = rowViewModel.getCardTypeLogoContentDescription();
                    }
                    updateRegistration(4, rowViewModelCardTypeLogoContentDescription);


                    if (rowViewModelCardTypeLogoContentDescription != null) {
                        // read rowViewModel.cardTypeLogoContentDescription.get()
                        rowViewModelCardTypeLogoContentDescriptionGet = rowViewModelCardTypeLogoContentDescription.get();
                    }
            }
            // 0x62 combines the alias bit, the row view model bit and invalidate-all.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (rowViewModel != null) {
                        // read rowViewModel.cardAlias
                        rowViewModelCardAlias = rowViewModel.getCardAlias();
                    }
                    updateRegistration(5, rowViewModelCardAlias);


                    if (rowViewModelCardAlias != null) {
                        // read rowViewModel.cardAlias.get()
                        rowViewModelCardAliasGet = rowViewModelCardAlias.get();
                    }
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The logo integer goes through the project's image adapter, not a framework setter.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageResource(this.cardLogo, rowViewModelCardTypeLogoGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // A null description, from a missing view model or unset field, is passed through when
            // the SDK check passes.
            if (getBuildSdkInt() >= 4) {
                this.cardLogo.setContentDescription(rowViewModelCardTypeLogoContentDescriptionGet);
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The whole row root takes the click, not a single child view.
            this.mboundView0.setOnClickListener(rowViewModelOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null string from a missing view model or unset field is passed to the text adapter
            // as it is; the same holds for the two setText calls below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowViewModelCardAliasGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rowViewModelCardHolderNameGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rowViewModelCardNumberGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.profile.ProfilePaymentCardsListItemViewModel value;
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.ProfilePaymentCardsListItemViewModel value) {
            this.value = value;
            // Returns null for a null row view model, so the caller attaches no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null row view model, so value is set
            // whenever that code attaches this listener.
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowViewModel.cardNumber
        flag 1 (0x2L): rowViewModel
        flag 2 (0x4L): rowViewModel.cardHolderName
        flag 3 (0x8L): rowViewModel.cardTypeLogo
        flag 4 (0x10L): rowViewModel.cardTypeLogoContentDescription
        flag 5 (0x20L): rowViewModel.cardAlias
        flag 6 (0x40L): null
    flag mapping end*/
}
