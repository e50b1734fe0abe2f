/*
 * Binds an account-editing profile screen to an OldProfileEditTaxinetAccountViewModel. Five
 * included old_profile_user_line rows each get one row view model (name, client, clientId,
 * invoice, email), a FrameLayout gets the view model's delete click handler, and an isBusy flag
 * swaps visibility between two views. Changes arrive through onFieldChange, which sets bits in
 * mDirtyFlags. executeBindings later takes and clears those bits, rereads only the properties they
 * cover, pushes the values into views and then runs the included row bindings. mDirtyFlags is only
 * touched inside synchronized(this).
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class OldProfileEditTaxinetAccountBindingImpl extends OldProfileEditTaxinetAccountBinding  {

    /**
     * Describes the five included row layouts under binding slot 1, filling slots 5 through 9;
     * built once in the static block and passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two plain view ids to slots 10 and 11, so mapBindings also places those views into the
     * binding array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Cached so each rebind reuses one listener object and only swaps its target through setValue;
     * created on the first rebind that has a non-null view model.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnClickDeleteAndroidViewViewOnClickListener;

    /**
     * Pending-change bits: 0x1 isBusy value, 0x2 view model replaced, 0x4 name, 0x8 client, 0x10
     * clientId, 0x20 invoice, 0x40 email, 0x80 full invalidation. Starts at -1L, with every bit
     * set, until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding mboundView11;
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding mboundView12;
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding mboundView13;
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding mboundView14;
    @Nullable
    private final dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    static {
        // Twelve slots match the count passed to mapBindings; every slot index used below must
        // stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[]{"old_profile_user_line", "old_profile_user_line", "old_profile_user_line", "old_profile_user_line", "old_profile_user_line"},
            new int[]{5, 6, 7, 8, 9},
            new int[]{R.layout.old_profile_user_line, R.layout.old_profile_user_line, R.layout.old_profile_user_line, R.layout.old_profile_user_line, R.layout.old_profile_user_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.textView, 11);
    }

    public OldProfileEditTaxinetAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 12-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OldProfileEditTaxinetAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the isBusy property and 1 for the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Tags on the bound views are cleared once mapBindings has used them to locate the views.
        this.buttonLine.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 5 to 9 hold the bindings of the five included rows; each is registered as
        // contained in this binding.
        this.mboundView11 = (dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) bindings[7];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) bindings[8];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (dk.pelvezo.androidbooking.databinding.OldProfileUserLineBinding) bindings[9];
        setContainedBinding(this.mboundView15);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.registerBusy.setTag(null);
        this.taxinetNestedScrollView.setTag(null);
        // Tags the root with this binding before invalidateAll requests the first full rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask in executeBindings, so it
                // alone forces every property to be reread and makes narrower bits redundant.
                mDirtyFlags = 0x80L;
        }
        // Included rows keep their own dirty state, so each is invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included row also counts, so this stays true until every row has
        // bound.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays false for any id other than BR.viewModel, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // 50 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditTaxinetAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditTaxinetAccountViewModel ViewModel) {
        // Registers the new view model as local field 1 before storing it, so its property changes
        // reach onChangeViewModel through onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every property mask, so a new view model makes every row, the listener
            // and the busy visibility be reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each included row so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; returning true asks the base
        // class to schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty) object, fieldId);
            case 1 :
                return onChangeViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditTaxinetAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty ViewModelIsBusy, int fieldId) {
        // Only a whole-object notification marks 0x1; any other fieldId from the isBusy property
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are generated property ids; 0 means all properties changed
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditTaxinetAccountViewModel ViewModel, int fieldId) {
        // Each property id maps to one bit so executeBindings rereads only that row; an email
        // change sets 0x40, which only the 0xc2 mask covers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.client) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.clientId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.invoice) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsBusyViewVISIBLEViewINVISIBLE = 0;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel viewModelInvoice = null;
        // Read once into a local so the whole pass works on one view model.
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditTaxinetAccountViewModel ViewModel = mViewModel;
        int viewModelIsBusyViewINVISIBLEViewVISIBLE = 0;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel viewModelEmail = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel viewModelClient = null;
        dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty ViewModelIsBusy = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel viewModelName = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel viewModelClientId = null;
        boolean viewModelIsBusy = false;
        android.view.View.OnClickListener viewModelOnClickDeleteAndroidViewViewOnClickListener = null;

        // 0xff covers every change bit; when none is set, all view updates are skipped and only
        // the included rows run below.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the property's own bit plus 0x2 and 0x80; for invoice, 0x20 | 0x02 |
            // 0x80 = 0xa2.
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.invoice
                        viewModelInvoice = ViewModel.getInvoice();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.email
                        viewModelEmail = ViewModel.getEmail();
                    }
            }
            // The listener depends only on the view model itself, so only 0x02 and 0x80 reach
            // here; with a null view model it stays null and the FrameLayout loses its click
            // listener.
            if ((dirtyFlags & 0x82L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel::onClickDelete
                        viewModelOnClickDeleteAndroidViewViewOnClickListener = (((mViewModelOnClickDeleteAndroidViewViewOnClickListener == null) ? (mViewModelOnClickDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickDeleteAndroidViewViewOnClickListener).setValue(ViewModel));
                    }
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.client
                        viewModelClient = ViewModel.getClient();
                    }
            }
            // 0x83 adds bit 0x1, so a change of the isBusy value alone also reaches here.
            if ((dirtyFlags & 0x83L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.isBusy
                            ViewModelIsBusy = ViewModel.isBusy();
                        }
                        // Re-registered as local field 0 on each busy pass, so a new view model
                        // also moves observation to its isBusy property; a null property leaves
                        // viewModelIsBusy false.
                        updateRegistration(0, ViewModelIsBusy);


                        if (ViewModelIsBusy != null) {
                            // read ViewModel.isBusy.get()
                            viewModelIsBusy = ViewModelIsBusy.get();
                        }
                if((dirtyFlags & 0x83L) != 0) {
                    if(viewModelIsBusy) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read ViewModel.isBusy.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsBusyViewVISIBLEViewINVISIBLE = ((viewModelIsBusy) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read ViewModel.isBusy.get() ? View.INVISIBLE : View.VISIBLE
                        viewModelIsBusyViewINVISIBLEViewVISIBLE = ((viewModelIsBusy) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.clientId
                        viewModelClientId = ViewModel.getClientId();
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.name
                        viewModelName = ViewModel.getName();
                    }
            }
        }
        // The two visibilities are complementary: with isBusy true, buttonLine becomes INVISIBLE
        // and registerBusy VISIBLE; when it is false or there is no view model, the reverse.
        if ((dirtyFlags & 0x83L) != 0) {

            this.buttonLine.setVisibility(viewModelIsBusyViewINVISIBLEViewVISIBLE);
            this.registerBusy.setVisibility(viewModelIsBusyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Each row is updated only when its mask matches; rows whose bits are clear keep their
            // current row view model.
            this.mboundView11.setRowViewModel(viewModelName);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.mboundView12.setRowViewModel(viewModelClient);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.mboundView13.setRowViewModel(viewModelClientId);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView14.setRowViewModel(viewModelInvoice);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView15.setRowViewModel(viewModelEmail);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Passing null here removes any earlier listener.
            this.mboundView2.setOnClickListener(viewModelOnClickDeleteAndroidViewViewOnClickListener);
        }
        // Included rows run their own pending bindings after receiving their row view models, so a
        // new row model is applied in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to; replaced on each rebind through setValue.
         */
        private dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditTaxinetAccountViewModel value;
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditTaxinetAccountViewModel value) {
            this.value = value;
            // Returning null for a null value makes the caller install no listener at all, rather
            // than one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onClickDelete.
            this.value.onClickDelete(arg0); 
        }
    }
}
