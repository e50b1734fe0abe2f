/*
 * Keeps the phone-validation form's views in step with a MenuValidatePhoneViewModel in both
 * directions. The view model's observables are registered under local ids 0–10. A change reported
 * through onFieldChange sets one bit in mDirtyFlags and schedules a rebind. executeBindings then
 * rereads only the values whose bits are set and pushes them into the order button, the three
 * input fields and the two included layouts. Text typed into the name and phone fields flows back
 * through the two InverseBindingListener fields, and clicks on the root, the country-code field
 * and the order button all reach the view model through _internalCallbackOnClick. Flag reads and
 * writes are guarded by synchronized(this), and the included busy and country-picker bindings are
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidViewModel.ObservableString;

/**
 * Implements the click listener interface so that all three OnClickListener fields funnel into one
 * _internalCallbackOnClick, told apart by the source id each was created with.
 */
public class MenuValidatePhoneContentBindingImpl extends MenuValidatePhoneContentBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    /**
     * Describes the nine-slot binding array: slots 5 and 6 are filled by the busy and
     * country-code-picker layouts included under the root view in slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the title and description views, which carry no binding expressions, to
     * slots 7 and 8 so mapBindings still captures them for the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The three arrays are index-aligned: for each include they give the layout name, the
        // binding slot and the layout resource, in that order.
        sIncludes.setIncludes(0, 
            new String[] {"main_busy", "old_registration_country_code_picker"},
            new int[] {5, 6},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_busy,
                dk.pelvezo.androidbooking.R.layout.old_registration_country_code_picker});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuValidatePhone_title, 7);
        sViewsWithIds.put(R.id.menuValidatePhone_description, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included busy layout; it receives viewModel.busyViewModel and is bound
     * in the same pass through executeBindingsOn.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView01;
    /**
     * Child binding for the included country-code picker; it receives
     * viewModel.countryPickerViewModel.
     */
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.OldRegistrationCountryCodePickerBinding mboundView02;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Order button listener, source id 3, which ends in viewModel.onClickSubmit().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    /**
     * Root layout listener, source id 1, which ends in viewModel.onClickCountryCodeClose().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    /**
     * Copies the name field's current text into viewModel.nameLine on each text change. The write
     * is dropped when mViewModel or its nameLine is null, for example while no view model has been
     * set yet.
     */
    private InverseBindingListener menuValidatePhoneInputNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameLine.get()
            //         is viewModel.nameLine.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(menuValidatePhoneInputName);
            // viewModel
            dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameLine != null
            boolean viewModelNameLineJavaLangObjectNull = false;
            // viewModel.nameLine
            ObservableString viewModelNameLine = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameLine = viewModel.getNameLine();

                viewModelNameLineJavaLangObjectNull = (viewModelNameLine) != (null);
                if (viewModelNameLineJavaLangObjectNull) {




                    viewModelNameLine.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for the name field, but into viewModel.phoneLine, with the same two null
     * checks.
     */
    private InverseBindingListener menuValidatePhoneInputPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneLine.get()
            //         is viewModel.phoneLine.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(menuValidatePhoneInputPhone);
            // viewModel.phoneLine
            ObservableString viewModelPhoneLine = null;
            // viewModel
            dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneLine != null
            boolean viewModelPhoneLineJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneLine = viewModel.getPhoneLine();

                viewModelPhoneLineJavaLangObjectNull = (viewModelPhoneLine) != (null);
                if (viewModelPhoneLineJavaLangObjectNull) {




                    viewModelPhoneLine.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view hierarchy and fills a nine-entry array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array by index.
     */
    public MenuValidatePhoneContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MenuValidatePhoneContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 11 matches the observable slots 0–10 that onFieldChange switches on. The
        // array indices must match the slots laid out in the static block, e.g. 4 for the order
        // button and 7 and 8 for title and description.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (dk.pelvezo.androidbooking.androidviews.EditField) bindings[3]
            , (dk.pelvezo.androidbooking.androidviews.EditField) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Resets the tags of views that mapBindings located, once they are held in fields.
        this.mainOrderButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[5];
        // setContainedBinding links the included binding to this parent, so it follows this
        // binding's lifecycle owner and rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (dk.pelvezo.androidbooking.databinding.OldRegistrationCountryCodePickerBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.menuValidatePhoneInputCountryCode.setTag(null);
        this.menuValidatePhoneInputName.setTag(null);
        this.menuValidatePhoneInputPhone.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback74 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        mCallback75 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 3);
        // Source ids 1–3 here must match the cases in _internalCallbackOnClick: 1 root, 2
        // country-code field, 3 order button.
        mCallback73 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings pass. That pass is the only one that sees 0x800, so
        // it is the only one that installs the click listeners and text watchers.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with the invalidateAll bit 0x800. Every property mask
     * tested in executeBindings includes 0x800 (e.g. 0xc01, 0xe00, 0xd00), so this one bit makes
     * the next pass recompute every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, or when either included binding
     * still has unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false, telling the caller the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model under local id 10, so its own whole-object notifications set
     * 0x400. It then stores it, sets 0x400 and requests a rebind. Every property mask includes
     * 0x400, so all fields are reread and re-registered. With null, the views get defaults: empty
     * text, a disabled grey button, a hidden name field and text colour 0.
     */
    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel ViewModel) {
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they observe with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local id an observable was registered under in executeBindings or
     * setViewModel. These ids must match the updateRegistration calls; e.g. id 7 is
     * buttons.backgroundColor, which is registered only while isValid is true. Returning true lets
     * the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneLine((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelButtons((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelButtonsForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelNameLine((ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelShowNameField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShakePhoneTrigger((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelButtonsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelShakeNameTrigger((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelCountryCodeLine((ObservableString) object, fieldId);
            case 10 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets exactly one dirty bit, 1 << localFieldId, and only for whole-object
     * changes (BR._all). A notification naming a specific property returns false and triggers no
     * rebind.
     */
    private boolean onChangeViewModelPhoneLine(ObservableString ViewModelPhoneLine, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(androidx.databinding.ObservableBoolean ViewModelIsValid, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtons(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelButtons, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsForegroundColor(androidx.databinding.ObservableInt ViewModelButtonsForegroundColor, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameLine(ObservableString ViewModelNameLine, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNameField(androidx.databinding.ObservableBoolean ViewModelShowNameField, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShakePhoneTrigger(androidx.databinding.ObservableBoolean ViewModelShakePhoneTrigger, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsBackgroundColor(androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShakeNameTrigger(androidx.databinding.ObservableBoolean ViewModelShakeNameTrigger, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCodeLine(ObservableString ViewModelCountryCodeLine, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is shared with setViewModel, so a whole-object change on the view model rereads
     * every field just as assigning a new one does.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel ViewModel, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them under the lock, so changes arriving during this
     * pass set fresh bits for the next pass instead of being lost. Reads come first and
     * re-register each observable they touch; view updates follow under the same masks. Derived
     * bits 0x1000–0x8000 are added only to the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.phoneLine.get()
        java.lang.String viewModelPhoneLineGet = null;
        // viewModel.nameLine.get()
        java.lang.String viewModelNameLineGet = null;
        // viewModel.showNameField.get()
        boolean viewModelShowNameFieldGet = false;
        // viewModel.buttons.backgroundColor.get()
        int viewModelButtonsGetBackgroundColorGet = 0;
        // viewModel.shakePhone.trigger.get()
        boolean viewModelShakePhoneTriggerGet = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.shakeName.trigger.get()
        boolean viewModelShakeNameTriggerGet = false;
        // viewModel.shakePhone
        dk.pelvezo.androidbooking.gui.viewmodel.common.ShakeViewModel viewModelShakePhone = null;
        // viewModel.buttons != null
        boolean viewModelButtonsJavaLangObjectNull = false;
        // viewModel.shakePhone != null
        boolean viewModelShakePhoneJavaLangObjectNull = false;
        // viewModel.isValid.get()
        boolean viewModelIsValidGet1 = false;
        // viewModel.buttons
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelButtons = null;
        // viewModel.isValid
        androidx.databinding.ObservableBoolean viewModelIsValid = null;
        // viewModel.nameLine
        ObservableString viewModelNameLine = null;
        // viewModel.countryCodeLine.get()
        java.lang.String viewModelCountryCodeLineGet1 = null;
        // viewModel.buttons.backgroundColor
        androidx.databinding.ObservableInt viewModelButtonsBackgroundColor = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidGet = false;
        // viewModel.shakeName != null
        boolean viewModelShakeNameJavaLangObjectNull = false;
        // viewModel.buttons.foregroundColor
        androidx.databinding.ObservableInt viewModelButtonsForegroundColor = null;
        // viewModel.showNameField
        androidx.databinding.ObservableBoolean viewModelShowNameField = null;
        // viewModel.busyViewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsGetBackgroundColorGet = 0;
        // viewModel.phoneLine
        ObservableString viewModelPhoneLine = null;
        // viewModel.shakeName
        dk.pelvezo.androidbooking.gui.viewmodel.common.ShakeViewModel viewModelShakeName = null;
        // viewModel.countryCodeLine
        ObservableString viewModelCountryCodeLine = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsGetForegroundColorGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowNameFieldGet = false;
        // viewModel.showNameField.get() ? View.VISIBLE : View.GONE
        int viewModelShowNameFieldAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowNameFieldGetViewVISIBLEViewGONE = 0;
        // viewModel.countryPickerViewModel
        dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.CountryPickerViewModel viewModelCountryPickerViewModel1 = null;
        // viewModel.shakeName.trigger
        androidx.databinding.ObservableBoolean viewModelShakeNameTrigger = null;
        // viewModel.shakePhone.trigger
        androidx.databinding.ObservableBoolean viewModelShakePhoneTrigger = null;
        // viewModel.buttons.foregroundColor.get()
        int viewModelButtonsForegroundColorGet = 0;
        // viewModel.buttons != null
        boolean viewModelButtonsJavaLangObjectNull1 = false;

        // 0xfff covers flags 0–11, meaning any observable, view-model or invalidateAll change;
        // without one of them the reads are skipped entirely.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is phoneLine (0x1) plus the view-model and invalidateAll bits.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read viewModel.phoneLine
                    viewModelPhoneLine = (viewModel != null) ? viewModel.getPhoneLine() : null;
                    // Re-registers slot 0 on whatever object is current; passing null drops the
                    // previous registration when the view model or its phoneLine is missing.
                    updateRegistration(0, viewModelPhoneLine);


                    if (viewModelPhoneLine != null) {
                        // read viewModel.phoneLine.get()
                        viewModelPhoneLineGet = viewModelPhoneLine.get();
                    }
            }
            // 0xc40 is the phone shake trigger. A null shakePhone leaves the trigger null, so slot
            // 6 is registered with null and the value passed to shakeView is false.
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read viewModel.shakePhone
                    viewModelShakePhone = (viewModel != null) ? viewModel.getShakePhone() : null;
                    // read viewModel.shakePhone != null
                    viewModelShakePhoneJavaLangObjectNull = (viewModelShakePhone) != (null);
                    if (viewModelShakePhoneJavaLangObjectNull) {


                        // read viewModel.shakePhone.trigger
                        viewModelShakePhoneTrigger = viewModelShakePhone.getTrigger();
                    }
                    updateRegistration(6, viewModelShakePhoneTrigger);


                    if (viewModelShakePhoneTrigger != null) {
                        // read viewModel.shakePhone.trigger.get()
                        viewModelShakePhoneTriggerGet = viewModelShakePhoneTrigger.get();
                    }
            }
            // 0xc86 combines isValid (0x2), buttons (0x4) and buttons.backgroundColor (0x80),
            // because the button tint depends on all three.
            if ((dirtyFlags & 0xc86L) != 0) {

                    // read viewModel.isValid
                    viewModelIsValid = (viewModel != null) ? viewModel.isValid() : null;
                    updateRegistration(1, viewModelIsValid);


                    if (viewModelIsValid != null) {
                        // read viewModel.isValid.get()
                        viewModelIsValidGet1 = viewModelIsValid.get();
                    }

                // Records which side of the tint conditional applies: true adds 0x8000, so the
                // background colour is read below, and false adds 0x4000, so the grey resource is
                // used. Example: isValid flips to true, onFieldChange sets 0x2, this block adds
                // 0x8000, and the tint becomes buttons.backgroundColor.
                if((dirtyFlags & 0xc86L) != 0) {
                    if(viewModelIsValidGet1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValid.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidGet1);
            }
            // 0xc0c is buttons (0x4) plus buttons.foregroundColor (0x8), which feed the order
            // button's text colour. A null buttons or colour leaves the value at 0.
            if ((dirtyFlags & 0xc0cL) != 0) {

                    // read viewModel.buttons
                    viewModelButtons = (viewModel != null) ? viewModel.getButtons() : null;
                    updateRegistration(2, viewModelButtons);


                    // read viewModel.buttons != null
                    viewModelButtonsJavaLangObjectNull1 = (viewModelButtons) != (null);
                    if (viewModelButtonsJavaLangObjectNull1) {


                        // read viewModel.buttons.foregroundColor
                        viewModelButtonsForegroundColor = viewModelButtons.getForegroundColor();
                    }
                    updateRegistration(3, viewModelButtonsForegroundColor);


                    if (viewModelButtonsForegroundColor != null) {
                        // read viewModel.buttons.foregroundColor.get()
                        viewModelButtonsForegroundColorGet = viewModelButtonsForegroundColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttons.foregroundColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsGetForegroundColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonsForegroundColorGet);
            }
            // The busy and country-picker view models have no observable slot of their own. Only a
            // 0x400 or 0x800 pass rereads them and hands them to the included bindings.
            if ((dirtyFlags & 0xc00L) != 0) {



                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.busyViewModel
                    viewModelBusyViewModel1 = viewModel.getBusyViewModel();
                    // read viewModel.countryPickerViewModel
                    viewModelCountryPickerViewModel1 = viewModel.getCountryPickerViewModel();
                }
            }
            // 0xc10 is nameLine (0x10), shown as the name field's text.
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.nameLine
                    viewModelNameLine = (viewModel != null) ? viewModel.getNameLine() : null;
                    updateRegistration(4, viewModelNameLine);


                    if (viewModelNameLine != null) {
                        // read viewModel.nameLine.get()
                        viewModelNameLineGet = viewModelNameLine.get();
                    }
            }
            // 0xc20 drives the name field's visibility: true gives View.VISIBLE, while false or a
            // missing observable gives View.GONE, with 0x2000 or 0x1000 noting the branch.
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.showNameField
                    viewModelShowNameField = (viewModel != null) ? viewModel.getShowNameField() : null;
                    updateRegistration(5, viewModelShowNameField);


                    if (viewModelShowNameField != null) {
                        // read viewModel.showNameField.get()
                        viewModelShowNameFieldGet = viewModelShowNameField.get();
                    }

                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelShowNameFieldGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNameField.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowNameFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNameFieldGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNameField.get()) ? View.VISIBLE : View.GONE
                    viewModelShowNameFieldAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowNameFieldGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowNameFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe00 pairs countryCodeLine (0x200) with the two general bits; the value becomes the
            // country-code field's text.
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read viewModel.countryCodeLine
                    viewModelCountryCodeLine = (viewModel != null) ? viewModel.getCountryCodeLine() : null;
                    updateRegistration(9, viewModelCountryCodeLine);


                    if (viewModelCountryCodeLine != null) {
                        // read viewModel.countryCodeLine.get()
                        viewModelCountryCodeLineGet1 = viewModelCountryCodeLine.get();
                    }
            }
            // 0xd00 is shakeName.trigger (0x100), with the same null handling as the phone shake
            // trigger.
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read viewModel.shakeName
                    viewModelShakeName = (viewModel != null) ? viewModel.getShakeName() : null;
                    // read viewModel.shakeName != null
                    viewModelShakeNameJavaLangObjectNull = (viewModelShakeName) != (null);
                    if (viewModelShakeNameJavaLangObjectNull) {


                        // read viewModel.shakeName.trigger
                        viewModelShakeNameTrigger = viewModelShakeName.getTrigger();
                    }
                    updateRegistration(8, viewModelShakeNameTrigger);


                    if (viewModelShakeNameTrigger != null) {
                        // read viewModel.shakeName.trigger.get()
                        viewModelShakeNameTriggerGet = viewModelShakeNameTrigger.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            {

                    // read viewModel.buttons
                    viewModelButtons = (viewModel != null) ? viewModel.getButtons() : null;
                    // Reached only when isValid was true. buttons is read and registered again
                    // here because the 0xc0c block may not have run in this pass. Slot 7
                    // (backgroundColor) is registered only on this path.
                    updateRegistration(2, viewModelButtons);


                    // read viewModel.buttons != null
                    viewModelButtonsJavaLangObjectNull = (viewModelButtons) != (null);
                    if (viewModelButtonsJavaLangObjectNull) {


                        // read viewModel.buttons.backgroundColor
                        viewModelButtonsBackgroundColor = viewModelButtons.getBackgroundColor();
                    }
                    updateRegistration(7, viewModelButtonsBackgroundColor);


                    if (viewModelButtonsBackgroundColor != null) {
                        // read viewModel.buttons.backgroundColor.get()
                        viewModelButtonsGetBackgroundColorGet = viewModelButtonsBackgroundColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttons.backgroundColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsGetBackgroundColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonsGetBackgroundColorGet);
            }
        }
        // batch finished
        int androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsGetBackgroundColorGetMainOrderButtonAndroidColorMainDrawableGrey = 0;
        // Picks the tint: the view model's background colour when isValid is true, otherwise the
        // main_drawable_grey colour read from the button's resources.
        if ((dirtyFlags & 0xc86L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValid.get()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttons.backgroundColor.get()) : @color/main_drawable_grey
                androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsGetBackgroundColorGetMainOrderButtonAndroidColorMainDrawableGrey = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidGet) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsGetBackgroundColorGet) : (getColorFromResource(this.mainOrderButton, R.color.main_drawable_grey)));
        }

        if ((dirtyFlags & 0xc86L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintButton(this.mainOrderButton, androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsGetBackgroundColorGetMainOrderButtonAndroidColorMainDrawableGrey);
        }
        // The enabled state follows isValid alone (0x2), so a colour change leaves it alone; with
        // no view model the button is disabled.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.mainOrderButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidGet);
        }
        // Listeners and text watchers are attached only on a full rebind, which the constructor
        // triggers. Later view-model swaps keep them, because each one reads mViewModel at event
        // time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mainOrderButton.setOnClickListener(mCallback75);
            this.mboundView0.setOnClickListener(mCallback73);
            this.menuValidatePhoneInputCountryCode.setOnClickListener(mCallback74);
            // The three nulls leave no before, on or after text callbacks, so only the inverse
            // listener runs on each change and writes back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.menuValidatePhoneInputName, null, null, null, menuValidatePhoneInputNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.menuValidatePhoneInputPhone, null, null, null, menuValidatePhoneInputPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0cL) != 0) {

            this.mainOrderButton.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonsGetForegroundColorGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Giving the included bindings their view models schedules their rebinds; the
            // executeBindingsOn calls below carry them out in this same pass.
            this.mboundView01.setViewModel(viewModelBusyViewModel1);
            this.mboundView02.setViewModel(viewModelCountryPickerViewModel1);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuValidatePhoneInputCountryCode, viewModelCountryCodeLineGet1);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.shakeView(this.menuValidatePhoneInputName, viewModelShakeNameTriggerGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuValidatePhoneInputName, viewModelNameLineGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.menuValidatePhoneInputName.setVisibility(viewModelShowNameFieldAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowNameFieldGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.shakeView(this.menuValidatePhoneInputPhone, viewModelShakePhoneTriggerGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuValidatePhoneInputPhone, viewModelPhoneLineGet);
        }
        // Children are bound after this layout's own views, so they see the view models assigned
        // just above.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel viewModel = mViewModel;


        // Each case does nothing when no view model is set, since mViewModel is read at click time
        // rather than captured when the listener was made.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickCountryCodeOpen();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSubmit();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickCountryCodeClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneLine
        flag 1 (0x2L): viewModel.isValid
        flag 2 (0x4L): viewModel.buttons
        flag 3 (0x8L): viewModel.buttons.foregroundColor
        flag 4 (0x10L): viewModel.nameLine
        flag 5 (0x20L): viewModel.showNameField
        flag 6 (0x40L): viewModel.shakePhone.trigger
        flag 7 (0x80L): viewModel.buttons.backgroundColor
        flag 8 (0x100L): viewModel.shakeName.trigger
        flag 9 (0x200L): viewModel.countryCodeLine
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): viewModel.showNameField.get() is false (View.GONE)
        flag 13 (0x2000L): viewModel.showNameField.get() is true (View.VISIBLE)
        flag 14 (0x4000L): viewModel.isValid.get() is false (@color/main_drawable_grey)
        flag 15 (0x8000L): viewModel.isValid.get() is true (viewModel.buttons.backgroundColor)
    flag mapping end*/
}
