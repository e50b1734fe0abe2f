/*
 * Binds a screen whose root LinearLayout holds a ConstraintLayout with two included layouts and a
 * RoundedView with one more, and wires a single view model into them. The view model, its product
 * sub-model and an ObservableBoolean reached through its extension-top sub-model are observed.
 * Each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads the
 * flags, pulls the sub-models off the view model and hands them to the included bindings. It also
 * shows or hides the product component from the open state and then flushes each included binding
 * in turn.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.RoundedView;

public class MainOrderNow3ChooseProductAndPaymentBindingImpl extends MainOrderNow3ChooseProductAndPaymentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: index 1 hosts the includes at slots 3 and 4, index 2 hosts the one
        // at slot 5, and slot 6 is the view found by id below. mapBindings fills an Object[] of
        // this size.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"main_extension_component_top", "main_order_product_component"},
            new int[] {3, 4},
            new int[] {R.layout.main_extension_component_top, R.layout.main_order_product_component});
        sIncludes.setIncludes(2, new String[] {"main_order_now_3_main_component"},
            new int[] {5},
            new int[] {R.layout.main_order_now_3_main_component});
        // Only the view with this id is looked up by id; it lands in slot 6 and becomes the
        // superclass's LinearLayout field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_double_card_component_extension, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainExtensionComponentTopBinding mboundView11;
    @NonNull
    private final RoundedView mboundView2;

    public MainOrderNow3ChooseProductAndPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once with mapBindings to collect all seven views and nested
        // bindings into an array, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainOrderNow3ChooseProductAndPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 handled in
        // onFieldChange; slots 6, 4 and 5 become the superclass's public fields.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (dk.pelvezo.androidbooking.databinding.MainOrderProductComponentBinding) bindings[4]
            , (dk.pelvezo.androidbooking.databinding.MainOrderNow3MainComponentBinding) bindings[5]
            );
        // setContainedBinding links each included binding to this one as its parent.
        setContainedBinding(this.mainOrderNow2ExtensibleComponent);
        setContainedBinding(this.mainOrderNow3MainComponent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (dk.pelvezo.androidbooking.databinding.MainExtensionComponentTopBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (dk.pelvezo.androidbooking.androidviews.RoundedView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Schedules a first full bind so the views reflect the current state before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x20 is in every mask tested in
                // executeBindings (0x2e, 0x2c, 0x2a, 0x28), so a lone 0x20 forces each branch to
                // run, e.g. 0x20 & 0x28 = 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        mainOrderNow2ExtensibleComponent.invalidateAll();
        mainOrderNow3MainComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own flags are non-zero or any of the three
        // included bindings has pending bindings; checking stops at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mainOrderNow2ExtensibleComponent.hasPendingBindings()) {
            return true;
        }
        if (mainOrderNow3MainComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow3ChooseProductAndPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow3ChooseProductAndPaymentViewModel ViewModel) {
        // Local field 3 now observes the new view model in place of the old one, so its
        // whole-object changes reach onFieldChange case 3. Null is allowed; executeBindings then
        // treats every derived value as null or false.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x8 is in all four masks, so the next executeBindings re-reads every sub-model.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to the three included bindings so they share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mainOrderNow2ExtensibleComponent.setLifecycleOwner(lifecycleOwner);
        mainOrderNow3MainComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id given to updateRegistration to the handler that
        // sets the matching dirty bit; an unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMainOrderNow2ExtensibleComponent((dk.pelvezo.androidbooking.databinding.MainOrderProductComponentBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOChooseProductViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelExtensionTopViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow3ChooseProductAndPaymentViewModel) object, fieldId);
            case 4 :
                return onChangeMainOrderNow3MainComponent((dk.pelvezo.androidbooking.databinding.MainOrderNow3MainComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainOrderNow2ExtensibleComponent(dk.pelvezo.androidbooking.databinding.MainOrderProductComponentBinding MainOrderNow2ExtensibleComponent, int fieldId) {
        // Each handler reacts only to BR._all, a whole-object change notice; a change to a single
        // named property returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOChooseProductViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel ViewModelOChooseProductViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtensionTopViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelExtensionTopViewModelIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow3ChooseProductAndPaymentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainOrderNow3MainComponent(dk.pelvezo.androidbooking.databinding.MainOrderNow3MainComponentBinding MainOrderNow3MainComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelExtensionTopViewModelIsOpen = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.extension.MainExtensionComponentTopViewModel viewModelExtensionTopViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel viewModelOChooseProductViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow3ChooseProductAndPaymentViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExtensionTopViewModelIsOpen = false;
        int viewModelExtensionComponentExtVisibilityViewGONEViewVISIBLE = 0;

        // 0x2e combines reset 0x20, view model 0x8, isOpen 0x4 and product sub-model 0x2; only
        // these need values read from the view model.
        if ((dirtyFlags & 0x2eL) != 0) {


            // 0x2c: reset, view model or isOpen changed, so the extension-top sub-model and the
            // visibility must be recomputed.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extensionTopViewModel
                        viewModelExtensionTopViewModel = viewModel.getExtensionTopViewModel();
                    }

                if (viewModelExtensionTopViewModel != null) {
                    // read viewModel.extensionTopViewModel.isOpen
                    viewModelExtensionTopViewModelIsOpen = viewModelExtensionTopViewModel.isOpen();
                }
                // Re-registering on each pass moves the listener to the current ObservableBoolean,
                // or drops it when null, so later toggles set bit 0x4.
                updateRegistration(2, viewModelExtensionTopViewModelIsOpen);


                // A null anywhere along the chain leaves the value false. For example, isOpen true
                // gives View.VISIBLE, while false or a null view model gives View.GONE.
                if (viewModelExtensionTopViewModelIsOpen != null) {
                    // read viewModel.extensionTopViewModel.isOpen.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelExtensionTopViewModelIsOpen = viewModelExtensionTopViewModelIsOpen.get();
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelExtensionTopViewModelIsOpen) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.extensionTopViewModel.isOpen.get())
                    viewModelExtensionComponentExtVisibilityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExtensionTopViewModelIsOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x2a: reset, view model or product sub-model changed; the sub-model is re-read and
            // observed as local field 1.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.OChooseProductViewModel
                        viewModelOChooseProductViewModel = viewModel.getOChooseProductViewModel();
                    }
                updateRegistration(1, viewModelOChooseProductViewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            // Hides or shows the whole included product component through its root view.
            this.mainOrderNow2ExtensibleComponent.getRoot().setVisibility(viewModelExtensionComponentExtVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mainOrderNow2ExtensibleComponent.setViewModel(viewModelOChooseProductViewModel);
        }
        // 0x28 is a subset of 0x2c, so viewModelExtensionTopViewModel has already been read above
        // whenever this branch runs.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mainOrderNow3MainComponent.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModelExtensionTopViewModel);
        }
        // The included bindings run now, after their view models were set above, so their views
        // update in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mainOrderNow2ExtensibleComponent);
        executeBindingsOn(mainOrderNow3MainComponent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainOrderNow2ExtensibleComponent
        flag 1 (0x2L): viewModel.OChooseProductViewModel
        flag 2 (0x4L): viewModel.extensionTopViewModel.isOpen
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): mainOrderNow3MainComponent
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.extensionTopViewModel.isOpen ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.extensionTopViewModel.isOpen ? View.VISIBLE : View.GONE
    flag mapping end*/
}
