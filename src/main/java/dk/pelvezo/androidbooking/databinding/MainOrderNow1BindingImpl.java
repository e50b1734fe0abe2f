/*
 * Binds the first order step's layout to a MainOrderNow1ChooseDestinationViewModel and hands the
 * right view model to each of three included sub-layouts: a top extension component, a product
 * component and a destination component. Changes are tracked as bits in mDirtyFlags. setViewModel,
 * invalidateAll and the onChange handlers set these bits, and requestRebind schedules
 * executeBindings. executeBindings takes a snapshot of the bits, clears them, reads only the
 * view-model paths whose bits are set, pushes the results into the child bindings and then flushes
 * those children. The product card's visibility follows the extension top view model's isOpen
 * flag, which is observed so that toggling it triggers a rebind.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

public class MainOrderNow1BindingImpl extends MainOrderNow1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 5 slots, one for each bound object at indices 0..4. setIncludes records
        // that the three layouts are included inside the ConstraintLayout at index 1 and are
        // stored at indices 2, 3 and 4, in the same order as the names and layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"main_extension_component_top", "main_order_product_component", "main_order_now_1_choose_destination_main_component"},
            new int[] {2, 3, 4},
            new int[] {dk.pelvezo.androidbooking.R.layout.main_extension_component_top,
                dk.pelvezo.androidbooking.R.layout.main_order_product_component,
                dk.pelvezo.androidbooking.R.layout.main_order_now_1_choose_destination_main_component});
        // No view needs an id-based lookup beyond the includes, so no id table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final dk.pelvezo.androidbooking.databinding.MainExtensionComponentTopBinding mboundView11;

    // standard creation
    public MainOrderNow1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-entry array. Index 0 is the root
        // LinearLayout, index 1 the ConstraintLayout, and indices 2 to 4 the included bindings
        // listed in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainOrderNow1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores index 3 as mainDoubleCardComponentExtension (the product
        // component) and index 4 as mainDoubleCardComponentMain (the destination component). The 5
        // is the number of observable slots, matching cases 0..4 in onFieldChange.
        super(bindingComponent, root, 5
            , (dk.pelvezo.androidbooking.databinding.MainOrderProductComponentBinding) bindings[3]
            , (dk.pelvezo.androidbooking.databinding.MainOrderNow1ChooseDestinationMainComponentBinding) bindings[4]
            );
        // Marks each child as contained in this binding, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.mainDoubleCardComponentExtension);
        setContainedBinding(this.mainDoubleCardComponentMain);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view is left with no
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (dk.pelvezo.androidbooking.databinding.MainExtensionComponentTopBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. Every mask in executeBindings (0x3c, 0x38, 0x34, 0x30) contains
                // it, so a full invalidation re-reads every view-model path and re-sets every
                // child view model.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings rebind all of their values as well.
        mboundView11.invalidateAll();
        mainDoubleCardComponentExtension.invalidateAll();
        mainDoubleCardComponentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use. A child with pending work also
        // counts, because executeBindings flushes the children.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mainDoubleCardComponentExtension.hasPendingBindings()) {
            return true;
        }
        if (mainDoubleCardComponentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow1ChooseDestinationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow1ChooseDestinationViewModel ViewModel) {
        // Observes the new view model in slot 4, replacing whatever that slot held. A later
        // whole-object change on it reaches onFieldChange as case 4.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in every executeBindings mask, so swapping the view model
            // re-evaluates the visibility, the product view model and both child view models.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; the views change on a later pass, not inside this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to all three children so that observation in the included layouts
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mainDoubleCardComponentExtension.setLifecycleOwner(lifecycleOwner);
        mainDoubleCardComponentMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each case sets the matching
        // bit from the flag mapping at the bottom, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainDoubleCardComponentExtension((dk.pelvezo.androidbooking.databinding.MainOrderProductComponentBinding) object, fieldId);
            case 1 :
                return onChangeMainDoubleCardComponentMain((dk.pelvezo.androidbooking.databinding.MainOrderNow1ChooseDestinationMainComponentBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOChooseProductViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelExtensionTopViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow1ChooseDestinationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainDoubleCardComponentExtension(dk.pelvezo.androidbooking.databinding.MainOrderProductComponentBinding MainDoubleCardComponentExtension, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag. Any specific property id returns
        // false, so no rebind follows from it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainDoubleCardComponentMain(dk.pelvezo.androidbooking.databinding.MainOrderNow1ChooseDestinationMainComponentBinding MainDoubleCardComponentMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOChooseProductViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel OChooseProductViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtensionTopViewModelIsOpen(androidx.databinding.ObservableBoolean ExtensionTopViewModelIsOpen, int fieldId) {
        // ObservableBoolean reports set() as a whole-object change, so flipping isOpen lands here
        // and sets flag 3 (0x8).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow1ChooseDestinationViewModel ViewModel, int fieldId) {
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
        // Takes the snapshot and clears the flags under the lock, so a change arriving mid-pass
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean extensionTopViewModelIsOpenGet = false;
        androidx.databinding.ObservableBoolean extensionTopViewModelIsOpen = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow1ChooseDestinationViewModel viewModel = mViewModel;
        int extensionTopViewModelIsOpenViewVISIBLEViewGONE = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel OChooseProductViewModel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.extension.MainExtensionComponentTopViewModel extensionTopViewModel = null;

        // 0x3c covers flags 2 to 5: the product view model, isOpen, the view model itself, and
        // full invalidation.
        if ((dirtyFlags & 0x3cL) != 0) {


                // 0x38 covers flags 3, 4 and 5, every input that can change the visibility of the
                // product card.
                if ((dirtyFlags & 0x38L) != 0) {

                        // The chain is read with null checks. A missing view model or extension
                        // top view model leaves isOpen null and the boolean false, so the card
                        // becomes GONE.
                        if (viewModel != null) {
                            // read viewModel.extensionTopViewModel
                            extensionTopViewModel = viewModel.getExtensionTopViewModel();
                        }

                        if (extensionTopViewModel != null) {
                            // read viewModel.extensionTopViewModel.isOpen
                            extensionTopViewModelIsOpen = extensionTopViewModel.isOpen();
                        }
                        // Re-registers slot 3 on every pass so that the isOpen object currently
                        // reached through the chain is the one observed. A null value is passed
                        // when the chain is broken.
                        updateRegistration(3, extensionTopViewModelIsOpen);


                        if (extensionTopViewModelIsOpen != null) {
                            // read viewModel.extensionTopViewModel.isOpen.get()
                            extensionTopViewModelIsOpenGet = extensionTopViewModelIsOpen.get();
                        }


                        // Records in the local copy which branch the conditional took: 0x80 when
                        // isOpen is true, 0x40 when it is false.
                        if((dirtyFlags & 0x38L) != 0) {
                            if(extensionTopViewModelIsOpenGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                    // read viewModel.extensionTopViewModel.isOpen.get() ? View.VISIBLE : View.GONE
                    extensionTopViewModelIsOpenViewVISIBLEViewGONE = ((extensionTopViewModelIsOpenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                    // 0x34 covers flags 2, 4 and 5. If only isOpen changed (0x8), 0x34 & 0x8 is 0,
                    // so the product view model is neither re-read nor re-registered.
                    if ((dirtyFlags & 0x34L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.oChooseProductViewModel
                                OChooseProductViewModel = viewModel.getOChooseProductViewModel();
                            }
                        // Slot 2 follows the current product view model, so its whole-object
                        // changes set flag 2 and refresh the product card.
                        updateRegistration(2, OChooseProductViewModel);


                    }
            }
        // Each write reuses its read mask, so a view is touched only when one of its inputs
        // changed. For example, with isOpen true the product card root is VISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mainDoubleCardComponentExtension.getRoot().setVisibility(extensionTopViewModelIsOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mainDoubleCardComponentExtension.setViewModel(OChooseProductViewModel);
        }
        // 0x30 covers only flags 4 and 5, so toggling isOpen or swapping the product view model
        // leaves the destination and top components' view models untouched.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mainDoubleCardComponentMain.setViewModel(viewModel);
            this.mboundView11.setViewModel(extensionTopViewModel);
        }
        // Flushes each child right away, so the view models just assigned reach their views in
        // this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mainDoubleCardComponentExtension);
        executeBindingsOn(mainDoubleCardComponentMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainDoubleCardComponentExtension
        flag 1 (0x2L): mainDoubleCardComponentMain
        flag 2 (0x4L): viewModel.oChooseProductViewModel
        flag 3 (0x8L): viewModel.extensionTopViewModel.isOpen
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.extensionTopViewModel.isOpen.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.extensionTopViewModel.isOpen.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
