/*
 * Connects the phone-validation-code screen to an OldPhoneRegistrationValidationCodeViewModel. It
 * wires the back button's click to the view model, shows the view model's message text and shows
 * or hides the busy indicator. Setters and observable change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, reads
 * just the values they cover and writes them to the views. The view model and two of its
 * observables sit in three numbered listener slots, so their change events come back through
 * onFieldChange as dirty bits.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationValidationCodeViewModel;

public class PhoneRegistrationValidationCodeBindingImpl extends PhoneRegistrationValidationCodeBinding  {

    /**
     * No included layouts are used, so this stays null and mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their index in the bindings
        // array. Indexes 4 to 6 come from here, and indexes 0 to 3 are the views that carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headlineLine, 4);
        sViewsWithIds.put(R.id.headline, 5);
        sViewsWithIds.put(R.id.pinview, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickBackAndroidViewModelAndroidViewViewAndroidI;

    public PhoneRegistrationValidationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy under root and fills an array of 7 view
        // references, which the private constructor then spreads into the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhoneRegistrationValidationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable listener slots: 0 is the message field, 1 is the busy
        // flag and 2 is the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.goodiebag.pinview.Pinview) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The views found through their binding tags get their tags cleared once the references
        // are stored.
        this.back.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneRegistrationRoot.setTag(null);
        this.registerBusy.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x10, the catch-all flag. Every mask tested in executeBindings
        // (0x17, 0x15, 0x14 and 0x16) includes 0x10, so the next pass refreshes every bound view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set. This layout has no child bindings to
        // ask as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell that
        // the value was not taken.
        boolean variableSet = true;
        if (BR.countryPickerViewModel == variableId) {
            setCountryPickerViewModel((dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.CountryPickerViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationValidationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryPickerViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.CountryPickerViewModel CountryPickerViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mCountryPickerViewModel = CountryPickerViewModel;
    }
    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationValidationCodeViewModel ViewModel) {
        // Moves the slot-2 listener from the previous view model to the new one, so that
        // whole-object changes on it reach onChangeViewModel. Passing null only drops the old
        // listener.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every mask in executeBindings, so a new view model refreshes the
            // listener, the text and the visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change event by listener slot. Any other slot number is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty) object, fieldId);
            case 2 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationValidationCodeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // Reacts only to a whole-object change (BR._all), which is what a value set on the
        // ObservableField reports. Bit 0x1 then refreshes just the message text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty ViewModelIsBusy, int fieldId) {
        // As with the message, only a whole-object change counts, and bit 0x2 limits the rebind to
        // the busy indicator.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationValidationCodeViewModel ViewModel, int fieldId) {
        // The view model's own notifications mark everything through 0x4. A notification for a
        // single property id returns false and triggers no rebind.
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
        long dirtyFlags = 0;
        java.lang.String viewModelMessageGet = null;
        boolean viewModelIsBusyGet = false;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationValidationCodeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        android.view.View.OnClickListener ViewModelOnClickBackAndroidViewModelPhoneRegistrationValidationCodeViewModelOnClickBak = null;
        int viewModelIsBusyViewVISIBLEViewINVISIBLE = 0;
        dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty viewModelIsBusy = null;

        // 0x17 is message, busy, view model and the catch-all together. If a message change sets
        // only 0x1, just the 0x15 branch runs: the text is reread, while the listener and
        // visibility are left untouched.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.Message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Registers even when the field is null, which detaches the listener from any
                    // field of a previous view model.
                    updateRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read ViewModel.Message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            if ((dirtyFlags & 0x14L) != 0) {

                    // One listener object is reused across passes. With a null view model this
                    // stays null, so the back button's click listener is cleared.
                    if (viewModel != null) {
                        // read (ViewModel::onClickBack)::(android.view.View)
                        ViewModelOnClickBackAndroidViewModelPhoneRegistrationValidationCodeViewModelOnClickBak = (((mViewModelOnClickBackAndroidViewModelAndroidViewViewAndroidI == null) ? (mViewModelOnClickBackAndroidViewModelAndroidViewViewAndroidI = new OnClickListenerImpl()) : mViewModelOnClickBackAndroidViewModelAndroidViewViewAndroidI).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.IsBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    // Slot 1 now follows the current busy observable. A null view model leaves
                    // viewModelIsBusyGet false.
                    updateRegistration(1, viewModelIsBusy);


                    if (viewModelIsBusy != null) {
                        // read ViewModel.IsBusy.get()
                        viewModelIsBusyGet = viewModelIsBusy.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelIsBusyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.IsBusy.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsBusyViewVISIBLEViewINVISIBLE = ((viewModelIsBusyGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Views are written only after every value has been read, and each write is guarded by
            // the same mask as its read.
            this.back.setOnClickListener(ViewModelOnClickBackAndroidViewModelPhoneRegistrationValidationCodeViewModelOnClickBak);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.registerBusy.setVisibility(viewModelIsBusyViewVISIBLEViewINVISIBLE);
        }
    }

    /**
     * Forwards a click to onClickBack of the view model it currently holds. setValue returns this
     * only for a non-null view model, so a listener is never handed out with nothing to call.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OldPhoneRegistrationValidationCodeViewModel value;
        public OnClickListenerImpl setValue(OldPhoneRegistrationValidationCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    // dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.Message
        flag 1 (0x2L): ViewModel.IsBusy
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewModel.IsBusy.get() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): ViewModel.IsBusy.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
