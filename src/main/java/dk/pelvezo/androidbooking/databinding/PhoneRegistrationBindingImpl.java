/*
 * Connects the phone registration screen's views to an OldPhoneRegistrationViewModel and a
 * CountryPickerViewModel, and drives two included profile row bindings and an included country
 * code picker binding. Setters and observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads only the values whose masks
 * match, and re-registers observers on the observables it reads. It then writes the views and
 * hands the row and picker models to the included bindings before running their pending work.
 * Clicks reach the current view model through four lazily created, reused listener objects, plus
 * one callback that sends the next button to onClickSubmit.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class PhoneRegistrationBindingImpl extends PhoneRegistrationBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    /**
     * Describes what is included under bindings slot 1, the LinearLayout kept as mboundView1: two
     * old_profile_user_line_100 rows in slots 9 and 10 and the country code picker in slot 11, out
     * of 17 slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps plain view ids to bindings slots 12 to 16, so mapBindings stores those views in the
     * same 17-slot array as the others.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
                new String[]{"old_profile_user_line_100", "old_profile_user_line_100", "old_registration_country_code_picker"},
                new int[]{9, 10, 11},
                new int[]{R.layout.old_profile_user_line_100, R.layout.old_profile_user_line_100,
                        R.layout.old_registration_country_code_picker});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneRegistration_bottom_layout, 12);
        sViewsWithIds.put(R.id.phoneRegistration_countrycode_row, 13);
        sViewsWithIds.put(R.id.phoneRegistration_countrycode_name, 14);
        sViewsWithIds.put(R.id.headlineLine, 15);
        sViewsWithIds.put(R.id.headline, 16);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included country code picker; it receives only the country picker model. Its
     * lifecycle owner, invalidation and pending bindings are handled together with the two row
     * bindings.
     */
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.OldRegistrationCountryCodePickerBinding mboundView11;
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickBackAndroidViewViewOnClickListener;
    /**
     * executeBindings creates these listener holders lazily, one per click handler kind. On later
     * passes it reuses them by pointing them at the current view model instead of allocating new
     * ones.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnClickCountryCodeCloseAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnClickCountryCodeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelOnClickWhyDoWeNeedThisAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once and fills a 17-slot array, which the private constructor then
     * unpacks into typed fields.
     */
    public PhoneRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PhoneRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        // The local field count of 7 matches observer ids 0 to 6, which updateRegistration and
        // onFieldChange use. Slots from the array are passed in the base class's field order, e.g.
        // slot 0 is the root RelativeLayout and slot 16 the headline.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[13]
                , (dk.pelvezo.androidbooking.databinding.OldProfileUserLine100Binding) bindings[10]
                , (dk.pelvezo.androidbooking.databinding.OldProfileUserLine100Binding) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
        );
        // Clearing each tag after mapping removes the marker that mapBindings used to find that
        // view.
        this.back.setTag(null);
        this.buttonLine.setTag(null);
        this.countryCodeValue.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (dk.pelvezo.androidbooking.databinding.OldRegistrationCountryCodePickerBinding) bindings[11];
        // setContainedBinding links the included binding to this one as its parent; the two row
        // bindings are linked the same way further down.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.next.setTag(null);
        setContainedBinding(this.phoneRegistrationLayoutName);
        setContainedBinding(this.phoneRegistrationLayoutPhone);
        this.phoneRegistrationRoot.setTag(null);
        this.phoneRegistrationWhyDoWeNeedThis.setTag(null);
        this.registerBusy.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback100 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x800 bit. That bit is part of every mask in executeBindings, so the first
        // pass writes every view.
        invalidateAll();
    }
    /**
     * Listener for the next button, created with source id 1. It calls back into
     * _internalCallbackOnClick, which does not look at the id.
     */
    private final android.view.View.OnClickListener mCallback100;

    /**
     * Assigns 0x800 rather than OR-ing it in; because 0x800 is in every mask, the earlier bits
     * would add nothing. It also invalidates the three included bindings and then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        phoneRegistrationLayoutPhone.invalidateAll();
        phoneRegistrationLayoutName.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding has pending
     * bindings. Only this binding's own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneRegistrationLayoutPhone.hasPendingBindings()) {
            return true;
        }
        if (phoneRegistrationLayoutName.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the typed setters. An id this layout does not use returns false
     * and changes nothing, while a wrongly typed value for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15: countryPickerViewModel, 50: viewModel
        if (BR.countryPickerViewModel == variableId) {
            setCountryPickerViewModel((dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.CountryPickerViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the picker model without observing the model object itself. Bit 0x80 makes the next
     * pass hand the model to the included picker (mask 0x880) and re-read its countryPickerVisible
     * (mask 0x8c0).
     */
    public void setCountryPickerViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.CountryPickerViewModel CountryPickerViewModel) {
        this.mCountryPickerViewModel = CountryPickerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.countryPickerViewModel);
        super.requestRebind();
    }
    /**
     * Registers the view model as observable field 5 before storing it, so its property changes
     * reach onChangeViewModel. Bit 0x20 appears in every mask that reads from the view model.
     */
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the three included bindings so they observe under the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        phoneRegistrationLayoutPhone.setLifecycleOwner(lifecycleOwner);
        phoneRegistrationLayoutName.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each local id maps to dirty bit 1 << id: 0 isBusy 0x1, 1 name row 0x2, 2 countryCode 0x4, 3
     * phone row 0x8, 4 button text colour 0x10, 5 view model 0x20, 6 picker visibility 0x40. A
     * true result means the change was recorded; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty) object, fieldId);
            case 1 :
                return onChangePhoneRegistrationLayoutName((dk.pelvezo.androidbooking.databinding.OldProfileUserLine100Binding) object, fieldId);
            case 2 :
                return onChangeViewModelCountryCode((dk.pelvezo.androidbooking.androidViewModel.ObservableString) object, fieldId);
            case 3 :
                return onChangePhoneRegistrationLayoutPhone((dk.pelvezo.androidbooking.databinding.OldProfileUserLine100Binding) object, fieldId);
            case 4 :
                return onChangeViewModelCentralColorButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationViewModel) object, fieldId);
            case 6 :
                return onChangeCountryPickerViewModelCountryPickerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) set the bit. Any other field id returns false, as
     * in the other single-observable handlers here.
     */
    private boolean onChangeViewModelIsBusy(dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneRegistrationLayoutName(dk.pelvezo.androidbooking.databinding.OldProfileUserLine100Binding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(dk.pelvezo.androidbooking.androidViewModel.ObservableString object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneRegistrationLayoutPhone(dk.pelvezo.androidbooking.databinding.OldProfileUserLine100Binding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCentralColorButtonText(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x20, which refreshes everything read from the view model.
     * Specific properties set narrower bits: userPhoneLine 0x100, userNameLine 0x200,
     * centralColorButton 0x400. With a narrow bit, only that row model or the next button
     * background is re-read and rewritten.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // userPhoneLine
        else if (fieldId == BR.userPhoneLine) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // userNameLine
        else if (fieldId == BR.userNameLine) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // centralColorButton
        else if (fieldId == BR.centralColorButton) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountryPickerViewModelCountryPickerVisible(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change arriving during this pass
     * sets fresh bits for a later pass instead of being lost. Each block then runs only if its
     * mask overlaps the snapshot. Example: after isBusy changes, only 0x1 is set, so only the
     * 0x821 blocks match and just buttonLine and registerBusy are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.CountryPickerViewModel countryPickerViewModel = mCountryPickerViewModel;
        // The working values start as null, false or 0. Those defaults are what the views receive
        // when a model or observable is missing, e.g. a null country code text.
        int centralColorButtonTextGet = 0;
        java.lang.String viewModelCountryCodeGet = null;
        boolean viewModelIsBusyGet = false;
        androidx.databinding.ObservableBoolean countryPickerViewModelCountryPickerVisible = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableString viewModelCountryCode = null;
        androidx.databinding.ObservableInt viewModelCentralColorButtonText = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty viewModelIsBusy = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel viewModelUserPhoneLine = null;
        int viewModelIsBusyGetViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsBusyGetViewVISIBLEViewINVISIBLE = 0;
        OnClickListenerImpl1 AndroidViewViewOnClickListenerViewModelOnClickCountryCodeClose = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationViewModel viewModel = mViewModel;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel viewModelUserNameLine = null;
        OnClickListenerImpl AndroidViewViewOnClickListenerViewModelOnClickBack = null;
        boolean countryPickerViewModelCountryPickerVisibleGet = false;
        android.graphics.drawable.Drawable viewModelCentralColorButton = null;
        OnClickListenerImpl2 AndroidViewViewOnClickListenerViewModelOnClickCountryCode = null;
        OnClickListenerImpl3 AndroidViewViewOnClickListenerViewModelOnClickWhyDoWeNeedThis = null;
        int CountryPickerViewModelCountryPickerVisibleViewVISIBLEViewGONE = 0;

        // Runs on a full refresh (0x800), a new picker model (0x80) or a visibility change (0x40).
        // Re-registering field 6 moves the observer to the current model's observable. Visible
        // true gives GONE for mboundView3 and the why-do-we-need-this view; false, including a
        // missing model, gives VISIBLE.
        if ((dirtyFlags & 0x8c0L) != 0) {
            // read countryPickerViewModel
            countryPickerViewModel = mCountryPickerViewModel;

            if (countryPickerViewModel != null) {
                // read countryPickerViewModel.countryPickerVisible
                countryPickerViewModelCountryPickerVisible = countryPickerViewModel.getCountryPickerVisible();
            }
            updateRegistration(6, countryPickerViewModelCountryPickerVisible);
            if (countryPickerViewModelCountryPickerVisible != null) {
                // read countryPickerViewModel.countryPickerVisible.get()
                countryPickerViewModelCountryPickerVisibleGet = countryPickerViewModelCountryPickerVisible.get();
            }
            if((dirtyFlags & 0x8c0L) != 0) {
                if(countryPickerViewModelCountryPickerVisibleGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read countryPickerViewModel.countryPickerVisible.get() ? View.GONE : View.VISIBLE
                CountryPickerViewModelCountryPickerVisibleViewVISIBLEViewGONE = ((countryPickerViewModelCountryPickerVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners depend only on which view model is set. With no model the locals stay null, so
        // the views get null listeners.
        if ((dirtyFlags & 0x820L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClickBack
                    AndroidViewViewOnClickListenerViewModelOnClickBack = (((mViewModelOnClickBackAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::onClickCountryCode
                    AndroidViewViewOnClickListenerViewModelOnClickCountryCode = (((mViewModelOnClickCountryCodeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickCountryCodeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnClickCountryCodeAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::onClickCountryCodeClose
                    AndroidViewViewOnClickListenerViewModelOnClickCountryCodeClose = (((mViewModelOnClickCountryCodeCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnClickCountryCodeCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickCountryCodeCloseAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::onClickWhyDoWeNeedThis
                    AndroidViewViewOnClickListenerViewModelOnClickWhyDoWeNeedThis = (((mViewModelOnClickWhyDoWeNeedThisAndroidViewViewOnClickListener == null) ? (mViewModelOnClickWhyDoWeNeedThisAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnClickWhyDoWeNeedThisAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Reads isBusy and re-registers it as field 0. True gives buttonLine INVISIBLE, which
        // keeps its layout space unlike GONE, and registerBusy VISIBLE; false gives the reverse.
        // Exactly one of the two is shown, and a missing model or observable counts as false.
        if ((dirtyFlags & 0x821L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }

                updateRegistration(0, viewModelIsBusy);


                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.get()
                    viewModelIsBusyGet = viewModelIsBusy.get();
                }
            if((dirtyFlags & 0x821L) != 0) {
                if(viewModelIsBusyGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.isBusy.get() ? View.INVISIBLE : View.VISIBLE
                viewModelIsBusyGetViewINVISIBLEViewVISIBLE = ((viewModelIsBusyGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.isBusy.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsBusyGetViewVISIBLEViewINVISIBLE = ((viewModelIsBusyGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Re-registers countryCode as field 2; without a model or observable the text value stays
        // null.
        if ((dirtyFlags & 0x824L) != 0) {


                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.getCountryCode();
                }

                updateRegistration(2, viewModelCountryCode);


                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.get()
                    viewModelCountryCodeGet = viewModelCountryCode.get();
                }
        }
        // Re-registers the text colour observable as field 4; without it the colour value stays 0.
        if ((dirtyFlags & 0x830L) != 0) {

                if (viewModel != null) {
                    // read viewModel.centralColorButtonText
                    viewModelCentralColorButtonText = viewModel.getCentralColorButtonText();
                }

                updateRegistration(4, viewModelCentralColorButtonText);


                if (viewModelCentralColorButtonText != null) {
                    // read viewModel.centralColorButtonText.get()
                    centralColorButtonTextGet = viewModelCentralColorButtonText.get();
                }
        }
        // The row models are read without registering an observer. Their changes arrive through
        // onChangeViewModel as bit 0x100 or 0x200, or as a whole-object change.
        if ((dirtyFlags & 0x920L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userPhoneLine
                    viewModelUserPhoneLine = viewModel.getUserPhoneLine();
                }
        }
        if ((dirtyFlags & 0xa20L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userNameLine
                    viewModelUserNameLine = viewModel.getUserNameLine();
                }
        }
        // Re-read on bit 0x400 or a whole-object change; a null drawable is passed on when there
        // is no model.
        if ((dirtyFlags & 0xc20L) != 0) {


                if (viewModel != null) {
                    // read viewModel.centralColorButton
                    viewModelCentralColorButton = viewModel.getCentralColorButton();
                }
        }
        // View writes come after all reads. Each write is guarded by the same mask as the read
        // that produced its value, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x820L) != 0) {

            this.back.setOnClickListener(AndroidViewViewOnClickListenerViewModelOnClickBack);
            this.countryCodeValue.setOnClickListener(AndroidViewViewOnClickListenerViewModelOnClickCountryCode);
            this.phoneRegistrationRoot.setOnClickListener(AndroidViewViewOnClickListenerViewModelOnClickCountryCodeClose);
            this.phoneRegistrationWhyDoWeNeedThis.setOnClickListener(AndroidViewViewOnClickListenerViewModelOnClickWhyDoWeNeedThis);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.buttonLine.setVisibility(viewModelIsBusyGetViewINVISIBLEViewVISIBLE);
            this.registerBusy.setVisibility(viewModelIsBusyGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x824L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeValue, viewModelCountryCodeGet);
        }
        // The picker model goes to the included binding, which applies it when executeBindingsOn
        // runs at the end.
        if ((dirtyFlags & 0x880L) != 0) {

            this.mboundView11.setViewModel(countryPickerViewModel);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            this.mboundView3.setVisibility(CountryPickerViewModelCountryPickerVisibleViewVISIBLEViewGONE);
            this.phoneRegistrationWhyDoWeNeedThis.setVisibility(CountryPickerViewModelCountryPickerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.next, viewModelCentralColorButton);
        }
        // The next button's listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x800L) != 0) {

            this.next.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x830L) != 0) {

            this.next.setTextColor(centralColorButtonTextGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            this.phoneRegistrationLayoutName.setRowViewModel(viewModelUserNameLine);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            this.phoneRegistrationLayoutPhone.setRowViewModel(viewModelUserPhoneLine);
        }
        // The included bindings run last, after this pass has handed them new row and picker
        // models, so they bind those values.
        executeBindingsOn(phoneRegistrationLayoutPhone);
        executeBindingsOn(phoneRegistrationLayoutName);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Copies the view model to a local before the null check, so a setViewModel call between
        // the check and the call cannot swap in null. With no model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickSubmit();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationViewModel value;
        /**
         * Returns null for a null model, so executeBindings installs no listener rather than one
         * whose onClick would call through a null value.
         */
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickBack on whichever model the last setValue stored.
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Same pattern as the back listener, forwarding to onClickCountryCodeClose; executeBindings
     * sets it on phoneRegistrationRoot.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationViewModel value;
        public OnClickListenerImpl1 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCountryCodeClose(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickCountryCode; executeBindings sets it on countryCodeValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationViewModel value;
        public OnClickListenerImpl2 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCountryCode(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickWhyDoWeNeedThis; executeBindings sets it on
     * phoneRegistrationWhyDoWeNeedThis.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationViewModel value;
        public OnClickListenerImpl3 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickWhyDoWeNeedThis(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
