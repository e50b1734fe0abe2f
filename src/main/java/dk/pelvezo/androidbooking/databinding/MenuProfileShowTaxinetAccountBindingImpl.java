/*
 * Binds a profile account screen to its view model. Five ObservableString fields (invoice, email,
 * customerId, name, customer) each feed the value of one included label/value row. A busy overlay
 * binding receives the view model's busy view model, and three clicks are routed back into the
 * view model. invalidateAll, setViewModel and onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, rereads just the dirty
 * observables, re-registers listeners on them, pushes the results into the child bindings and then
 * runs each child's own pending bindings. Bits 0 to 4 stand for the five observables, bit 5 for
 * the view model and bit 6 for full initialisation.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.androidViewModel.ObservableString;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountShow.MenuProfileShowTaxinetAccountViewModel;

import dk.pelvezo.androidbooking.BR;

/**
 * Implementing the callback Listener lets the three OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their numeric ids.
 */
public class MenuProfileShowTaxinetAccountBindingImpl extends MenuProfileShowTaxinetAccountBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The fourteen slots match the count given to mapBindings. Slot 3 hosts the busy include
        // at index 11, and slot 4 hosts the five row includes at indexes 6 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"main_busy"},
            new int[] {11},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_busy});
        sIncludes.setIncludes(4, 
            new String[] {"menu_profile_show_taxinet_account_line", "menu_profile_show_taxinet_account_line", "menu_profile_show_taxinet_account_line", "menu_profile_show_taxinet_account_line", "menu_profile_show_taxinet_account_line"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {dk.pelvezo.androidbooking.R.layout.menu_profile_show_taxinet_account_line, dk.pelvezo.androidbooking.R.layout.menu_profile_show_taxinet_account_line, dk.pelvezo.androidbooking.R.layout.menu_profile_show_taxinet_account_line, dk.pelvezo.androidbooking.R.layout.menu_profile_show_taxinet_account_line, dk.pelvezo.androidbooking.R.layout.menu_profile_show_taxinet_account_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header container and label take part in no expression, so they are only given
        // indexes 12 and 13 to be handed to the base constructor.
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menu_header_container, 12);
        sViewsWithIds.put(dk.pelvezo.androidbooking.R.id.menu_header_label, 13);
    }
    // views
    private final dk.pelvezo.androidbooking.databinding.MainBusyBinding mboundView3;
    /**
     * The five rows are, in order, name, customer, customer id, invoice and email, as set by the
     * labels in executeBindings.
     */
    private final dk.pelvezo.androidbooking.databinding.MenuProfileShowTaxinetAccountLineBinding mboundView4;
    private final dk.pelvezo.androidbooking.databinding.MenuProfileShowTaxinetAccountLineBinding mboundView41;
    private final dk.pelvezo.androidbooking.databinding.MenuProfileShowTaxinetAccountLineBinding mboundView42;
    private final dk.pelvezo.androidbooking.databinding.MenuProfileShowTaxinetAccountLineBinding mboundView43;
    private final dk.pelvezo.androidbooking.databinding.MenuProfileShowTaxinetAccountLineBinding mboundView44;

    /**
     * Maps the inflated view tree into a fourteen-element array, then hands that array to the
     * private constructor, which casts each slot by index.
     */
    public MenuProfileShowTaxinetAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MenuProfileShowTaxinetAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) that updateRegistration and
        // onFieldChange use. Each bindings[n] cast must match the index assigned to that view
        // during mapping.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (dk.pelvezo.androidbooking.androidviews.AutoResizeTextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView3 = (dk.pelvezo.androidbooking.databinding.MainBusyBinding) bindings[11];
        // Registering each include as a contained binding ties it to this binding, so the child is
        // driven through this binding's rebind cycle.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (dk.pelvezo.androidbooking.databinding.MenuProfileShowTaxinetAccountLineBinding) bindings[6];
        setContainedBinding(this.mboundView4);
        this.mboundView41 = (dk.pelvezo.androidbooking.databinding.MenuProfileShowTaxinetAccountLineBinding) bindings[7];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (dk.pelvezo.androidbooking.databinding.MenuProfileShowTaxinetAccountLineBinding) bindings[8];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (dk.pelvezo.androidbooking.databinding.MenuProfileShowTaxinetAccountLineBinding) bindings[9];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (dk.pelvezo.androidbooking.databinding.MenuProfileShowTaxinetAccountLineBinding) bindings[10];
        setContainedBinding(this.mboundView44);
        // Clears the tags that identified these views during mapping.
        this.menuContentContainer.setTag(null);
        this.menuHeaderLeftAction.setTag(null);
        this.menuHeaderRightAction.setTag(null);
        this.menuRoot.setTag(null);
        this.profileEmailLines.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback106 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 2);
        mCallback107 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 3);
        mCallback105 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Sets bit 6, so the first executeBindings installs the labels and listeners and reads
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask in executeBindings
                // includes bit 6. For example, 0x40 & 0x61 is 0x40, which is not zero.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated as well so their own label and value bindings are redone.
        mboundView4.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView3.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any of the six children counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MenuProfileShowTaxinetAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuProfileShowTaxinetAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is part of the masks 0x60 through 0x70, so a new view model rereads all five
            // observables and the busy view model. Labels and listeners are left alone because bit
            // 6 stays clear.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to each included binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 invoice, 1
        // email, 2 customerId, 3 name, 4 customer. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoice((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelCustomerId((ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelName((ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelCustomer((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvoice(ObservableString ViewModelInvoice, int fieldId) {
        // Only a change reported with BR._all marks the field dirty. For example, an email change
        // sets 0x2, and the next pass then enters only the 0x62 branch and updates only the email
        // row.
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableString ViewModelEmail, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerId(ObservableString ViewModelCustomerId, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableString ViewModelName, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomer(ObservableString ViewModelCustomer, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives mid-pass
        // therefore sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvoiceGet = null;
        java.lang.String viewModelEmailGet = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel viewModelBusyViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountShow.MenuProfileShowTaxinetAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelCustomerGet = null;
        java.lang.String viewModelCustomerIdGet = null;
        java.lang.String viewModelNameGet = null;
        ObservableString viewModelInvoice = null;
        ObservableString viewModelEmail = null;
        ObservableString viewModelCustomerId = null;
        ObservableString viewModelName = null;
        ObservableString viewModelCustomer = null;

        // 0x7f covers all seven bits, so with no dirty bit nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoice
                        viewModelInvoice = viewModel.getInvoice();
                    }
                    // Registration runs even when the observable is null, so slot 0 moves to the
                    // current invoice field or is released. A null field leaves the value null,
                    // and null is then passed to the row.
                    updateRegistration(0, viewModelInvoice);
                    if (viewModelInvoice != null) {
                        // read viewModel.invoice.get()
                        viewModelInvoiceGet = viewModelInvoice.get();
                    }
            }
            // The busy view model is not observed, so it is reread only when the view model
            // changes (bit 5) or on full invalidation (bit 6).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busyViewModel
                        viewModelBusyViewModel = viewModel.getBusyViewModel();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(1, viewModelEmail);
                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerId
                        viewModelCustomerId = viewModel.getCustomerId();
                    }
                    updateRegistration(2, viewModelCustomerId);
                    if (viewModelCustomerId != null) {
                        // read viewModel.customerId.get()
                        viewModelCustomerIdGet = viewModelCustomerId.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(3, viewModelName);
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customer
                        viewModelCustomer = viewModel.getCustomer();
                    }
                    updateRegistration(4, viewModelCustomer);
                    if (viewModelCustomer != null) {
                        // read viewModel.customer.get()
                        viewModelCustomerGet = viewModelCustomer.get();
                    }
            }
        }
        // The busy overlay is re-pointed under the same two conditions that its value is read.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView3.setViewModel(viewModelBusyViewModel);
        }
        // Row labels come from string resources, and the click listeners are attached only on a
        // full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView4.setLabel(getRoot().getResources().getString(dk.pelvezo.androidbooking.R.string.name));
            this.mboundView41.setLabel(getRoot().getResources().getString(dk.pelvezo.androidbooking.R.string.MenuShowTaxinetAccount_labelCustomer));
            this.mboundView42.setLabel(getRoot().getResources().getString(dk.pelvezo.androidbooking.R.string.MenuShowTaxinetAccount_labelCustomerId));
            this.mboundView43.setLabel(getRoot().getResources().getString(dk.pelvezo.androidbooking.R.string.MenuShowTaxinetAccount_labelInvoice));
            this.mboundView44.setLabel(getRoot().getResources().getString(dk.pelvezo.androidbooking.R.string.email));
            this.menuHeaderLeftAction.setOnClickListener(mCallback105);
            this.menuHeaderRightAction.setOnClickListener(mCallback106);
            this.submitButton.setOnClickListener(mCallback107);
        }
        // Each row's value is pushed when its own bit, bit 5 or bit 6 is set, using the masks that
        // guarded the matching read.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setValue(viewModelNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView41.setValue(viewModelCustomerGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView42.setValue(viewModelCustomerIdGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView43.setValue(viewModelInvoiceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView44.setValue(viewModelEmailGet);
        }
        // Each child then runs its pending bindings, so labels and values set above reach the
        // screen in the same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        executeBindingsOn(mboundView3);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountShow.MenuProfileShowTaxinetAccountViewModel viewModel = mViewModel;

        // The view model is read once into a local. A click while it is null is ignored.
        switch (sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The left header icon maps to Back.
                    viewModel.onClickMenuCommonButton(dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton.Back);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The right header icon maps to Close.
                    viewModel.onClickMenuCommonButton(dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton.Close);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The submit button maps to the Delete action of the account screen.
                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountShow.MenuShowTaxinetAccountButton.Delete);
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Created once in the constructor and attached in executeBindings whenever bit 6 is set.
     */
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback105;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invoice
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.customerId
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.customer
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

}
