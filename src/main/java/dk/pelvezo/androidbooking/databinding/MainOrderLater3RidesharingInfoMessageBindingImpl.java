/*
 * Connects a ridesharing info message view model to a layout of one LinearLayout that holds a
 * single button. The button's background tint and text color follow the view model's buttons
 * colors, and a click on it is passed to the view model. setViewModel and change notifications set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * reads the current values again, re-registers the observed objects, and updates only the button
 * properties whose bits are set. Reads and writes of mDirtyFlags happen under the object's lock,
 * so the code that sets flags and the rebind pass can run on different threads.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;

/**
 * Implementing the callback listener lets the OnClickListener created in the constructor call back
 * into _internalCallbackOnClick.
 */
public class MainOrderLater3RidesharingInfoMessageBindingImpl extends MainOrderLater3RidesharingInfoMessageBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The single click listener is built once, with source id 1, and is attached to the button
     * only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback1;

    public MainOrderLater3RidesharingInfoMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root: slot 0 is the root LinearLayout and
        // slot 1 is the button. There are no included layouts or id-only views, so both tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainOrderLater3RidesharingInfoMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots used by updateRegistration: 0 background color, 1
        // buttons, 2 view model, 3 foreground color.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            );
        // Clears the tag that located this view during mapBindings.
        this.mainOrderButtonCall.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that it already exists when the first full rebind
        // attaches it.
        mCallback1 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x10 on its own is enough, because
                // every mask tested in executeBindings includes it, so the next pass recomputes
                // and reapplies everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, that is, between a change and the pass that clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3RidesharingInfoMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3RidesharingInfoMessageViewModel ViewModel) {
        // Points observer slot 2 at the new view model before storing it, so notifications from a
        // replaced view model are no longer routed here.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both color masks (0x17 and 0x1e), so a new view model refreshes the
            // tint and the text color. The click listener, tied to 0x10 alone, is left as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration. Returning true tells the base
        // class that a rebind should follow, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelButtons((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3RidesharingInfoMessageViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelButtonsForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelButtonsBackgroundColor(androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableInt sends from set) mark the
        // background dirty. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtons(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property-specific notifications from the view model are ignored. Only BR._all causes buttons
     * and both colors to be read again.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3RidesharingInfoMessageViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsForegroundColor(androidx.databinding.ObservableInt ViewModelButtonsForegroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and resets them under the lock. A change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelButtonsBackgroundColor = null;
        // Locals start as null and 0. With no view model, buttons or colors, the tint adapter
        // receives 0 and the text color becomes 0, which is fully transparent.
        int viewModelButtonsForegroundColor = 0;
        androidx.databinding.ObservableInt viewModelButtonsForegroundColorViewModelGet = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3RidesharingInfoMessageViewModel viewModel = mViewModel;
        int viewModelButtonsBackgroundColorGet = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelButtons = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.buttons
                    viewModelButtons = viewModel.getButtons();
                }
                // Re-registered on every pass so that slot 1 always tracks the current buttons
                // object, even after buttons has been replaced.
                updateRegistration(1, viewModelButtons);


                // 0x17 covers full rebind, view model, buttons or background color. For example, a
                // background change sets only 0x1: this branch runs, while the foreground branch
                // is skipped (0x1 & 0x1e = 0) and the text color stays untouched.
                if ((dirtyFlags & 0x17L) != 0) {
                        if (viewModelButtons != null) {
                            // read viewModel.buttons.backgroundColor
                            viewModelButtonsBackgroundColor = viewModelButtons.getBackgroundColor();
                        }
                        updateRegistration(0, viewModelButtonsBackgroundColor);


                        if (viewModelButtonsBackgroundColor != null) {
                            // read viewModel.buttons.backgroundColor.get()
                            viewModelButtonsBackgroundColorGet = viewModelButtonsBackgroundColor.get();
                        }
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                        if (viewModelButtons != null) {
                            // read viewModel.buttons.foregroundColor
                            viewModelButtonsForegroundColorViewModelGet = viewModelButtons.getForegroundColor();
                        }
                        updateRegistration(3, viewModelButtonsForegroundColorViewModelGet);


                        if (viewModelButtonsForegroundColorViewModelGet != null) {
                            // read viewModel.buttons.foregroundColor.get()
                            viewModelButtonsForegroundColor = viewModelButtonsForegroundColorViewModelGet.get();
                        }
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintButton(this.mainOrderButtonCall, viewModelButtonsBackgroundColorGet);
        }
        // The listener does not depend on any view model value, so it is attached only on a full
        // rebind. The callback looks up mViewModel when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mainOrderButtonCall.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.mainOrderButtonCall.setTextColor(viewModelButtonsForegroundColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3RidesharingInfoMessageViewModel viewModel = mViewModel;



        // Because the view model is read at click time, a click while it is null does nothing.
        // sourceId is not checked because this binding has only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickNext();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttons.backgroundColor
        flag 1 (0x2L): viewModel.buttons
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.buttons.foregroundColor
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
