/*
 * Binds one list row to an AddressSelectorAbstractListItemViewModel. The row text shows
 * viewModel.name, a click calls onClickRow and a long click calls onLongClickRow. setViewModel
 * sets flag 0x2, a name change sets 0x1, and invalidateAll sets 0x4, which also installs the two
 * listeners. The callbacks read mViewModel only when an event fires, so reusing a row for another
 * item needs only a call to setViewModel.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

public class MainAddressSelectorListEntryBindingImpl extends MainAddressSelectorListEntryBinding implements dk.pelvezo.androidbooking.generated.callback.Runnable.Listener, dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row has no includes and no id-only views, so mapBindings finds just the root (slot
        // 0) and the text view (slot 1).
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rowLayout;
    /**
     * The Runnable wrapper routes to _internalCallbackRun with source id 2, and the click wrapper
     * below routes to _internalCallbackOnClick with source id 1. Both are built once and reused.
     */
    private final java.lang.Runnable mCallback25;
    private final android.view.View.OnClickListener mCallback24;

    public MainAddressSelectorListEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has two binding slots: the RelativeLayout root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainAddressSelectorListEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot exists: slot 0 for viewModel.name.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.flightPlansEntryTextTime.setTag(null);
        this.rowLayout = (android.widget.RelativeLayout) bindings[0];
        this.rowLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new dk.pelvezo.androidbooking.generated.callback.Runnable(this, 2);
        mCallback24 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both the 0x7 text mask and the 0x4 listener mask, so invalidation
                // rebinds the text and installs the listeners.
                mDirtyFlags = 0x4L;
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
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorAbstractListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorAbstractListItemViewModel ViewModel) {
        // The view model itself is not registered as an observable. Only a new setViewModel call
        // or a change to name rebinds the text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only a whole-value BR._all change of name sets 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorAbstractListItemViewModel viewModel = mViewModel;

        // 0x7 covers name (0x1), viewModel (0x2) and init (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Points slot 0 at the current name field and drops the previous one. Passing
                    // null only unregisters.
                    updateRegistration(0, viewModelName);


                    // A null view model or null name leaves the text as null.
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightPlansEntryTextTime, viewModelNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on init, since the listeners do not capture the view model and need no
            // rebinding when it changes.
            this.rowLayout.setOnClickListener(mCallback24);
            // The long-click adapter from BindingAdaptersKt receives the Runnable wrapper, which
            // ends in _internalCallbackRun.
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setOnLongClickListener(this.rowLayout, mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorAbstractListItemViewModel viewModel = mViewModel;



        // Checked when the event fires, so a long click on a row with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not read, since 2 is the only Runnable source id used in this class.
            viewModel.onLongClickRow();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorAbstractListItemViewModel viewModel = mViewModel;



        // As with the long click, a click on a row without a view model is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The clicked view is not passed on; onClickRow takes no arguments.
            viewModel.onClickRow();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
