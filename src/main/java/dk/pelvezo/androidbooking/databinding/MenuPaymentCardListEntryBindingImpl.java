/*
 * Binds one payment card row to a MenuPaymentCardListItemViewModel: the logo image and its content
 * description, the alias text and its colour, the card number, and a row click that calls
 * onItemClick. Unlike the list screen, this binding registers the item view model itself (slot 4)
 * as well as its five observable values (slots 0 to 3 and 5). A change to one value sets only its
 * own dirty bit, so executeBindings re-reads and writes just that value. A view model change or
 * replacement (0x10) or a full invalidation (0x40) re-reads all of them.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidViewModel.ObservableString;
import dk.pelvezo.androidbooking.generated.callback.OnClickListener;
import dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCardList.MenuPaymentCardListItemViewModel;

public class MenuPaymentCardListEntryBindingImpl extends MenuPaymentCardListEntryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This row includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow has an id but no binding expression, so it gets fixed slot 4.
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // dirty bits: 0x1 logo description, 0x2 logo, 0x4 alias colour, 0x8 card number, 0x10 view model, 0x20 alias, 0x40 all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback136;

    public MenuPaymentCardListEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MenuPaymentCardListEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local observable slot count, which matches slots 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the view.
        this.cardLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass writes all views and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this bit alone reruns all
                // groups.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MenuPaymentCardListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuPaymentCardListItemViewModel ViewModel) {
        // Observing the view model in slot 4 means its own BR._all notifications set 0x10 and
        // refresh every field. The registration moves to the new object, so the old one no longer
        // triggers rebinds.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings and setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardTypeLogoContentDescription((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelCardTypeLogo((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsBlackAliasText((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCardNumber((ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModel((MenuPaymentCardListItemViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelCardAlias((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardTypeLogoContentDescription(ObservableString ViewModelCardTypeLogoContentDescription, int fieldId) {
        // Only whole-value changes (BR._all) set bit 0x1. Any other id returns false, so no rebind
        // is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTypeLogo(ObservableInt ViewModelCardTypeLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBlackAliasText(ObservableBoolean ViewModelIsBlackAliasText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(ObservableString ViewModelCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MenuPaymentCardListItemViewModel ViewModel, int fieldId) {
        // A BR._all notification from the view model sets 0x10, which is part of every group mask,
        // so all five observable values are fetched again and re-registered.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardAlias(ObservableString ViewModelCardAlias, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock; changes that arrive during
        // the pass wait for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuPaymentCardListItemViewModel ViewModel = mViewModel;
        String ViewModelCardAliasGet = null;
        int ViewModelIsBlackAliasTextColor = 0;
        int ViewModelCardTypeLogoGet = 0;
        String ViewModelCardNumberGet = null;
        String ViewModelCardTypeLogoContentDescriptionGet = null;

        // 0x7f is the union of every input bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 is the description bit (0x1), view model (0x10) and all (0x40).
            if ((dirtyFlags & 0x51L) != 0) {

                    ObservableString ViewModelCardTypeLogoContentDescription = null;
                    if (ViewModel != null) {
                        // read ViewModel.cardTypeLogoContentDescription
                        ViewModelCardTypeLogoContentDescription = ViewModel.getCardTypeLogoContentDescription();
                    }
                // Moves slot 0 to the current value; null leaves the slot with nothing observed.
                updateRegistration(0, ViewModelCardTypeLogoContentDescription);


                    if (ViewModelCardTypeLogoContentDescription != null) {
                        // read ViewModel.cardTypeLogoContentDescription.get()
                        ViewModelCardTypeLogoContentDescriptionGet = ViewModelCardTypeLogoContentDescription.get();
                    }
            }
            // 0x52: logo (0x2) or view model or all. A null view model or field leaves the
            // resource value at 0.
            if ((dirtyFlags & 0x52L) != 0) {

                    ObservableInt ViewModelCardTypeLogo = null;
                    if (ViewModel != null) {
                        // read ViewModel.cardTypeLogo
                        ViewModelCardTypeLogo = ViewModel.getCardTypeLogo();
                    }
                updateRegistration(1, ViewModelCardTypeLogo);


                    if (ViewModelCardTypeLogo != null) {
                        // read ViewModel.cardTypeLogo.get()
                        ViewModelCardTypeLogoGet = ViewModelCardTypeLogo.get();
                    }
            }
            // 0x54: alias colour flag (0x4) or view model or all.
            if ((dirtyFlags & 0x54L) != 0) {

                    ObservableBoolean ViewModelIsBlackAliasText = null;
                    if (ViewModel != null) {
                        // read ViewModel.isBlackAliasText
                        ViewModelIsBlackAliasText = ViewModel.isBlackAliasText();
                    }
                updateRegistration(2, ViewModelIsBlackAliasText);


                    boolean ViewModelIsBlackAliasTextGet = false;
                    if (ViewModelIsBlackAliasText != null) {
                        // read ViewModel.isBlackAliasText.get()
                        ViewModelIsBlackAliasTextGet = ViewModelIsBlackAliasText.get();
                    }

                    // Bits 0x80 and 0x100 record the branch taken; no later mask tests them.
                    if((dirtyFlags & 0x54L) != 0) {
                        if(ViewModelIsBlackAliasTextGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read ViewModel.isBlackAliasText.get() ? @color/main_order_text : @color/main_order_text_grey
                    ViewModelIsBlackAliasTextColor = getColorFromResource(mboundView2, ViewModelIsBlackAliasTextGet ? R.color.main_order_text : R.color.main_order_text_grey);
            }
            // 0x58: card number (0x8) or view model or all.
            if ((dirtyFlags & 0x58L) != 0) {

                    ObservableString ViewModelCardNumber = null;
                    if (ViewModel != null) {
                        // read ViewModel.cardNumber
                        ViewModelCardNumber = ViewModel.getCardNumber();
                    }
                updateRegistration(3, ViewModelCardNumber);


                    if (ViewModelCardNumber != null) {
                        // read ViewModel.cardNumber.get()
                        ViewModelCardNumberGet = ViewModelCardNumber.get();
                    }
            }
            // 0x70: alias (0x20) or view model or all. For example, a change to the alias alone
            // yields dirty flags 0x20, so only this group runs and only the alias text is written.
            if ((dirtyFlags & 0x70L) != 0) {

                    ObservableString ViewModelCardAlias = null;
                    if (ViewModel != null) {
                        // read ViewModel.cardAlias
                        ViewModelCardAlias = ViewModel.getCardAlias();
                    }
                updateRegistration(5, ViewModelCardAlias);


                    // A null view model or alias leaves the text null.
                    if (ViewModelCardAlias != null) {
                        // read ViewModel.cardAlias.get()
                        ViewModelCardAliasGet = ViewModelCardAlias.get();
                    }
            }
        }
        // The write uses the same mask as the read above, so it never uses the unread default of 0
        // when only other bits are dirty.
        if ((dirtyFlags & 0x52L) != 0) {
            BindingAdaptersKt.setImageResource(this.cardLogo, ViewModelCardTypeLogoGet);
        }
        // The content description is set only when the build SDK check reports at least 4.
        if ((dirtyFlags & 0x51L) != 0 && getBuildSdkInt() >= 4) {
            this.cardLogo.setContentDescription(ViewModelCardTypeLogoContentDescriptionGet);
        }
        // The row click listener is attached once, on full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Uses the data binding text adapter instead of calling setText directly on the view.
            TextViewBindingAdapter.setText(this.mboundView2, ViewModelCardAliasGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // A true flag selects main_order_text and false selects main_order_text_grey; this is
            // rewritten only under mask 0x54.
            this.mboundView2.setTextColor(ViewModelIsBlackAliasTextColor);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, ViewModelCardNumberGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MenuPaymentCardListItemViewModel ViewModel = mViewModel;
        // Clicks made before a view model is bound are ignored.
        if (ViewModel != null) {
            ViewModel.onItemClick();
        }
    }
}
