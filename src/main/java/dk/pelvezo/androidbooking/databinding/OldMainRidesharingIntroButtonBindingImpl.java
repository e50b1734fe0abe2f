/*
 * Keeps the visibility and click handlers of a ride-sharing intro button layout in step with an
 * OldMainRideSharingIntroButtonViewModel. Setting the view model, or a change in one of its three
 * ObservableBoolean fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and reapplies only the view properties they cover. Each observable
 * is registered with updateRegistration under local field ids 0 to 2, which onFieldChange uses to
 * route change callbacks back to the right dirty bit. Two nested listener classes forward clicks
 * to the view model.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainRideSharingIntroButtonViewModel;

public class OldMainRidesharingIntroButtonBindingImpl extends OldMainRidesharingIntroButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. Index 4 is passed to the super
        // constructor as the fourth view, and executeBindings never updates it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ridesharing_create_intro_button_texts, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickImageAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnClickForwardAndroidViewViewOnClickListener;
    /**
     * Bit map: 0x1, 0x2 and 0x4 mark changes in oVisible, oWarnVisible and oRightPanelVisible; 0x8
     * marks a new view model; 0x10 marks a full invalidation. The all-ones starting value is
     * replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OldMainRidesharingIntroButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an array of 5 views: the tagged views
        // at indices 0 to 3 and the id-only view at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OldMainRidesharingIntroButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields this binding can register, matching ids 0 to
        // 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.mapRideSharingButton.setTag(null);
        this.mapRidesharingCreateIntroButtonRightClickableSide.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rideSharingButtonLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies every visibility and
        // listener from the current view model, which may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x10 alone falls inside every mask in
                // executeBindings, so all bindings are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a view-model or observable change that has
            // not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 50 is the binding id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainRideSharingIntroButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainRideSharingIntroButtonViewModel ViewModel) {
        // mViewModel is declared in the base binding class; executeBindings reads it from there on
        // the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x8 so that pending observable bits are kept. 0x8 is part of every mask, so a
            // new view model refreshes all three visibilities and both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable: 0 for oVisible,
        // 1 for oWarnVisible, 2 for oRightPanelVisible. An unknown id returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOWarnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelORightPanelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOVisible(androidx.databinding.ObservableBoolean ViewModelOVisible, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOWarnVisible(androidx.databinding.ObservableBoolean ViewModelOWarnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelORightPanelVisible(androidx.databinding.ObservableBoolean ViewModelORightPanelVisible, int fieldId) {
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
        // Snapshotting and zeroing under the lock means a change that arrives while views are
        // being updated sets fresh bits and is applied in a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelORightPanelVisibleGet = null;
        androidx.databinding.ObservableBoolean viewModelOVisibleGet = null;
        int viewModelORightPanelVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelOWarnVisibleGet = null;
        dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainRideSharingIntroButtonViewModel viewModel = mViewModel;
        int viewModelOVisibleViewVISIBLEViewGONE = 0;
        int viewModelOWarnVisibleViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelOnClickImageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickForwardAndroidViewViewOnClickListener = null;

        // 0x1f covers all five input bits; if none is set, there is nothing to recompute.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means an oVisible change, a new view model or a full invalidation. For example,
            // after setViewModel alone dirtyFlags is 0x8, and 0x8 & 0x19 = 0x8, so this block
            // runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.oVisible
                        viewModelOVisibleGet = viewModel.getOVisible();
                    }
                // Registering under id 0 replaces any earlier oVisible registration. With a null
                // view model the observable is null, so callbacks from the old one stop reaching
                // this binding.
                updateRegistration(0, viewModelOVisibleGet);


                    // read viewModel.oVisible.get()
                    boolean viewModelOVisibleViewVISIBLEViewGoneViewModelOVisibleGet = false;
                    // With no view model or no observable the value stays false, so the view is
                    // hidden with GONE.
                    if (viewModelOVisibleGet != null) {
                        viewModelOVisibleViewVISIBLEViewGoneViewModelOVisibleGet = viewModelOVisibleGet.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelOVisibleViewVISIBLEViewGoneViewModelOVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.oVisible.get() ? View.VISIBLE : View.GONE
                    viewModelOVisibleViewVISIBLEViewGONE = ((viewModelOVisibleViewVISIBLEViewGoneViewModelOVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a means an oWarnVisible change, a new view model or a full invalidation. It
            // drives the visibility of the TextView mboundView3, registered under id 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oWarnVisible
                        viewModelOWarnVisibleGet = viewModel.getOWarnVisible();
                    }
                updateRegistration(1, viewModelOWarnVisibleGet);


                    // read viewModel.oWarnVisible.get()
                    boolean viewModelOWarnVisibleViewVISIBLEViewGoneViewModelOWarnVisibleGet = false;
                    if (viewModelOWarnVisibleGet != null) {
                        viewModelOWarnVisibleViewVISIBLEViewGoneViewModelOWarnVisibleGet = viewModelOWarnVisibleGet.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelOWarnVisibleViewVISIBLEViewGoneViewModelOWarnVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.oWarnVisible.get() ? View.VISIBLE : View.GONE
                    viewModelOWarnVisibleViewVISIBLEViewGONE = ((viewModelOWarnVisibleViewVISIBLEViewGoneViewModelOWarnVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listeners depend only on the view model itself, so only 0x8 or 0x10 (mask 0x18)
            // rebuild them. Observable changes alone don't.
            if ((dirtyFlags & 0x18L) != 0) {

                    // When the view model is null, both listener locals stay null and the click
                    // listeners are cleared below. Cached listener objects are reused and only
                    // retargeted through setValue.
                    if (viewModel != null) {
                        // read viewModel::onClickImage
                        viewModelOnClickImageAndroidViewViewOnClickListener = (((mViewModelOnClickImageAndroidViewViewOnClickListener == null) ? (mViewModelOnClickImageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickImageAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickForward
                        viewModelOnClickForwardAndroidViewViewOnClickListener = (((mViewModelOnClickForwardAndroidViewViewOnClickListener == null) ? (mViewModelOnClickForwardAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickForwardAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0x1c means an oRightPanelVisible change, a new view model or a full invalidation.
            // This observable is registered under id 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oRightPanelVisible
                        viewModelORightPanelVisibleGet = viewModel.getORightPanelVisible();
                    }
                updateRegistration(2, viewModelORightPanelVisibleGet);


                    // read viewModel.oRightPanelVisible.get()
                    boolean viewModelORightPanelVisibleViewVISIBLEViewGoneViewModelORightPanelVisibleGet = false;
                    if (viewModelORightPanelVisibleGet != null) {
                        viewModelORightPanelVisibleViewVISIBLEViewGoneViewModelORightPanelVisibleGet = viewModelORightPanelVisibleGet.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelORightPanelVisibleViewVISIBLEViewGoneViewModelORightPanelVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.oRightPanelVisible.get() ? View.VISIBLE : View.GONE
                    viewModelORightPanelVisibleViewVISIBLEViewGONE = ((viewModelORightPanelVisibleViewVISIBLEViewGoneViewModelORightPanelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // mapRideSharingButton forwards clicks to onClickImage and the right clickable side
            // forwards them to onClickForward. Both receive null when there is no view model.
            this.mapRideSharingButton.setOnClickListener(viewModelOnClickImageAndroidViewViewOnClickListener);
            this.mapRidesharingCreateIntroButtonRightClickableSide.setOnClickListener(viewModelOnClickForwardAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Each view update reuses the mask of the value it depends on. For example, dirtyFlags
            // of 0x4 updates only the right side's visibility.
            this.mapRideSharingButton.setVisibility(viewModelOVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mapRidesharingCreateIntroButtonRightClickableSide.setVisibility(viewModelORightPanelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The TextView at binding index 3 follows oWarnVisible.
            this.mboundView3.setVisibility(viewModelOWarnVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainRideSharingIntroButtonViewModel value;
        /**
         * Returns null for a null view model, so the caller can pass the result straight to
         * setOnClickListener and clear the listener. The same instance is kept and retargeted
         * across rebinds.
         */
        public OnClickListenerImpl setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainRideSharingIntroButtonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Forwards the click to whichever view model was given at the last setValue call.
            this.value.onClickImage(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to onClickForward.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainRideSharingIntroButtonViewModel value;
        public OnClickListenerImpl1 setValue(dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainRideSharingIntroButtonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickForward(view);
        }
    }
}
