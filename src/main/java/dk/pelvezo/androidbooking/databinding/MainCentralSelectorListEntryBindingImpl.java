/*
 * Keeps one row of the central selector list in step with its CentralSelectorListItemViewModel:
 * the logo image, the central name text and the tint of the selection line. setViewModel and the
 * onChange handlers do not touch the views; they only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * view-model values whose bits are set, re-registers observers on the fields it read, and pushes
 * the results into the views. A tap anywhere on the row's root layout reaches
 * _internalCallbackOnClick, which forwards to the view model's onClickRow.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class MainCentralSelectorListEntryBindingImpl extends MainCentralSelectorListEntryBinding implements dk.pelvezo.androidbooking.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the row has no included layouts, and all four views are found by their
     * binding tags rather than by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout of the row; it is the view that carries the row's click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Forwards taps to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * Bit map of what must be re-read: 0x1 centralUrl, 0x2 buttons.backgroundColor, 0x4
     * isSelected, 0x8 buttons, 0x10 oCentralName, 0x20 the view model itself, 0x40 full
     * invalidation. Bits 0x80 and 0x100 appear only on the local copy inside executeBindings. The
     * constructor's invalidateAll replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainCentralSelectorListEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: bindings[0] is the root layout, [1] the logo, [2] the name text and [3] the
        // selection line, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainCentralSelectorListEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0 to 5, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to locate these views in mapBindings, so they are cleared once the
        // references are held.
        this.centralItemLogo.setTag(null);
        this.centralSelectorLineRadioButton.setTag(null);
        this.mainHeaderCentralName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new dk.pelvezo.androidbooking.generated.callback.OnClickListener(this, 1);
        // Runs last, after the click callback exists, so the first pass sets every view, including
        // the root's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x40 is part of every mask tested
                // in executeBindings, so this one bit forces every view to update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a single observed field change that executeBindings has
            // not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing, while a value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.centralSelector.CentralSelectorListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.centralSelector.CentralSelectorListItemViewModel ViewModel) {
        // Slot 5 observes the view model object itself, so a whole-object notification reaches
        // onChangeViewModel and sets the same 0x20 bit as this setter.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, and slots match the updateRegistration calls in
        // executeBindings; for example slot 2 is the isSelected ObservableBoolean. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCentralUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelButtons((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelOCentralName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.centralSelector.CentralSelectorListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCentralUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCentralUrl, int fieldId) {
        // Only BR._all marks a bit here and in each handler below; any other property id returns
        // false without scheduling work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsBackgroundColor(androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtons(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOCentralName(androidx.databinding.ObservableField<java.lang.String> ViewModelOCentralName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.centralSelector.CentralSelectorListItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving during this pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCentralUrlGet = null;
        boolean viewModelIsSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCentralUrl = null;
        java.lang.String viewModelOCentralNameGet = null;
        androidx.databinding.ObservableInt viewModelButtonsBackgroundColor = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelButtons = null;
        int viewModelButtonsBackgroundColorGet = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.centralSelector.CentralSelectorListItemViewModel viewModel = mViewModel;
        int viewModelIsSelectedViewModelButtonsBackgroundColorCentralSelectorLineRadioButtonAndroidColorWhite = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOCentralName = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;

        // 0x7f covers bits 0x1 to 0x40, so any pending change from a setter, handler or
        // invalidation enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1: the URL is re-read on full invalidation, a new view model
            // or a centralUrl change. With a null view model the value stays null and
            // loadCentralLogo receives null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.centralUrl
                        viewModelCentralUrl = viewModel.getCentralUrl();
                    }
                    // Points slot 0 at the field just read, so a later set() on it arrives as
                    // onFieldChange(0, …) and sets bit 0x1.
                    updateRegistration(0, viewModelCentralUrl);


                    if (viewModelCentralUrl != null) {
                        // read viewModel.centralUrl.get()
                        viewModelCentralUrlGet = viewModelCentralUrl.get();
                    }
            }
            // 0x6e is 0x40 | 0x20 | 0x8 | 0x4 | 0x2: the tint depends on isSelected, the buttons
            // object and its backgroundColor, so a change to any of them re-evaluates the choice
            // below.
            if ((dirtyFlags & 0x6eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected();
                    }
                    updateRegistration(2, viewModelIsSelected);


                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.get()
                        viewModelIsSelectedGet = viewModelIsSelected.get();
                    }
                // Records which branch of the tint choice is needed: 0x100 when selected, so the
                // buttons colour is read, 0x80 otherwise, so white is loaded; only one of those
                // two reads then runs.
                if((dirtyFlags & 0x6eL) != 0) {
                    if(viewModelIsSelectedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oCentralName
                        viewModelOCentralName = viewModel.getOCentralName();
                    }
                    updateRegistration(4, viewModelOCentralName);


                    if (viewModelOCentralName != null) {
                        // read viewModel.oCentralName.get()
                        viewModelOCentralNameGet = viewModelOCentralName.get();
                    }
            }
        }
        // Reached only when the row is selected; the colour stays 0 if the view model, its buttons
        // or the colour field is null.
        if ((dirtyFlags & 0x100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.buttons
                    viewModelButtons = viewModel.getButtons();
                }
                updateRegistration(3, viewModelButtons);


                if (viewModelButtons != null) {
                    // read viewModel.buttons.backgroundColor
                    viewModelButtonsBackgroundColor = viewModelButtons.getBackgroundColor();
                }
                updateRegistration(1, viewModelButtonsBackgroundColor);


                if (viewModelButtonsBackgroundColor != null) {
                    // read viewModel.buttons.backgroundColor.get()
                    viewModelButtonsBackgroundColorGet = viewModelButtonsBackgroundColor.get();
                }
        }

        // Resolved through the selection line view's resources, and only when the row is
        // unselected.
        if ((dirtyFlags & 0x80L) != 0) {

                // read @android:color/white
                viewModelIsSelectedViewModelButtonsBackgroundColorCentralSelectorLineRadioButtonAndroidColorWhite = getColorFromResource(centralSelectorLineRadioButton, R.color.white);
        }
        // Example: selected with a buttons background colour c gives c; unselected gives the white
        // resource, which setBackgroundTintIfNonWhite then receives.
        if ((dirtyFlags & 0x6eL) != 0) {

                // read viewModel.isSelected ? viewModel.buttons.backgroundColor.get() : @android:color/white
                viewModelIsSelectedViewModelButtonsBackgroundColorCentralSelectorLineRadioButtonAndroidColorWhite = ((viewModelIsSelectedGet) ? (viewModelButtonsBackgroundColorGet) : viewModelIsSelectedViewModelButtonsBackgroundColorCentralSelectorLineRadioButtonAndroidColorWhite);
        }
        // Shares the 0x61 mask with the URL read, so the logo is reloaded exactly when the URL was
        // re-read.
        if ((dirtyFlags & 0x61L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.loadCentralLogo(this.centralItemLogo, viewModelCentralUrlGet);
        }
        if ((dirtyFlags & 0x6eL) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintIfNonWhite(this.centralSelectorLineRadioButton, viewModelIsSelectedViewModelButtonsBackgroundColorCentralSelectorLineRadioButtonAndroidColorWhite);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs on 0x70, that is full invalidation, a new view model or an oCentralName change;
            // a null name passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainHeaderCentralName, viewModelOCentralNameGet);
        }
        // Only full invalidation attaches the listener, so it is set once and stays through later
        // partial rebinds.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback118);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        dk.pelvezo.androidbooking.gui.viewmodel.main.centralSelector.CentralSelectorListItemViewModel viewModelInternal = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model a tap does nothing; sourceId and the clicked view are not consulted
        // because the row has a single callback.
        viewModelJavaLangObjectNull = (viewModelInternal) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelInternal.onClickRow();
        }
    }
}
