/*
 * Keeps the car-animation views in step with a MainTrackCarAnimationViewModel through a bit mask
 * of dirty flags. setViewModel and the change callbacks from the model's observables only set bits
 * and request a rebind. executeBindings later takes and clears the mask, re-reads and re-registers
 * just the values whose bits are set, and pushes them into the views as tints and visibility. The
 * flag mapping at the end of the class decodes every hex mask. Bits 0x80 (full invalidation) and
 * 0x10 (the model) appear in every mask, so either one refreshes everything.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;

public class MainTrackBooking2CarAssignedCarAnimationBindingImpl extends MainTrackBooking2CarAssignedCarAnimationBinding {

    /**
     * Both are null, so mapBindings collects only the bound views, with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MainTrackBooking2CarAssignedCarAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 6 bound views into an array indexed by their binding tag. The
        // private constructor then passes them on by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainTrackBooking2CarAssignedCarAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots watched, matching local field ids 0 to 6 in
        // onFieldChange. The array indexes must match the layout's tags, or the casts fail.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.car.setTag(null);
        this.carAnimationCarWithLines.setTag(null);
        this.checkmark.setTag(null);
        this.checkmarkBackground.setTag(null);
        this.checkmarkForeground.setTag(null);
        this.lines.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone matches every mask in
                // executeBindings and so stands for all flags.
                mDirtyFlags = 0x80L;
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
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackCarAnimationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackCarAnimationViewModel ViewModel) {
        // Moves the slot 4 listener to the new model, so whole-model changes reach
        // onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x10 is in every mask, swapping the model re-reads every value and
            // re-registers every sub-observable against the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveTripForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCarLinesVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelActiveTripBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCarCheckMarkVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackCarAnimationViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelActiveTrip((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelCarAnimationVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActiveTripForegroundColor(androidx.databinding.ObservableInt ViewModelActiveTripForegroundColor, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. A change reported under a specific
        // property id returns false and causes no rebind. The six handlers below work the same
        // way, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarLinesVisible(androidx.databinding.ObservableBoolean ViewModelCarLinesVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveTripBackgroundColor(androidx.databinding.ObservableInt ViewModelActiveTripBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarCheckMarkVisible(androidx.databinding.ObservableBoolean ViewModelCarCheckMarkVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackCarAnimationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveTrip(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelActiveTrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarAnimationVisibility(androidx.databinding.ObservableInt ViewModelCarAnimationVisibility, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes the flags and clears them in one locked step. A change that arrives while views
        // are updated then sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null, false and 0 defaults are what the views get whenever the model or one of its
        // fields is null.
        androidx.databinding.ObservableBoolean viewModelCarLinesVisible = null;
        int viewModelCarLinesVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewModelActiveTripForegroundColorGet = 0;
        int viewModelActiveTripBackgroundColorGet = 0;
        int viewModelCarAnimationVisibilityGet = 0;
        int viewModelCarCheckMarkVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelCarLinesVisibleGet = false;
        boolean viewModelCarCheckMarkVisibleGet = false;
        androidx.databinding.ObservableInt viewModelActiveTripForegroundColor = null;
        androidx.databinding.ObservableInt viewModelActiveTripBackgroundColor = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelActiveTrip = null;
        androidx.databinding.ObservableInt viewModelCarAnimationVisibility = null;
        androidx.databinding.ObservableBoolean viewModelCarCheckMarkVisible = null;
        // Read once, so the whole pass works against one model even if setViewModel runs
        // meanwhile.
        dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackCarAnimationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {
        // 0x92 is the model (0x10), carLinesVisible (0x2) and full invalidation (0x80). For
        // example, setting carLinesVisible to false sets 0x2, so only this block and the lines
        // visibility run, and the lines become INVISIBLE, not GONE.
        if ((dirtyFlags & 0x92L) != 0) {

                if (viewModel != null) {
                    // read viewModel.carLinesVisible
                    viewModelCarLinesVisible = viewModel.getCarLinesVisible();
                }
                // Re-registering on each read keeps the listener on whichever ObservableBoolean
                // the model currently returns.
                updateRegistration(1, viewModelCarLinesVisible);


                if (viewModelCarLinesVisible != null) {
                    // read viewModel.carLinesVisible.get()
                    viewModelCarLinesVisibleGet = viewModelCarLinesVisible.get();
                }
            if((dirtyFlags & 0x92L) != 0) {
                if(viewModelCarLinesVisibleGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.carLinesVisible.get() ? View.VISIBLE : View.INVISIBLE
                viewModelCarLinesVisibleViewVISIBLEViewINVISIBLE = ((viewModelCarLinesVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x98 is the model, carCheckMarkVisible (0x8) and full invalidation. The resulting
        // VISIBLE or INVISIBLE value goes to both the checkmark container and its foreground
        // image.
        if ((dirtyFlags & 0x98L) != 0) {

                if (viewModel != null) {
                    // read viewModel.carCheckMarkVisible
                    viewModelCarCheckMarkVisible = viewModel.getCarCheckMarkVisible();
                }
                updateRegistration(3, viewModelCarCheckMarkVisible);


                if (viewModelCarCheckMarkVisible != null) {
                    // read viewModel.carCheckMarkVisible.get()
                    viewModelCarCheckMarkVisibleGet = viewModelCarCheckMarkVisible.get();
                }
            if((dirtyFlags & 0x98L) != 0) {
                if(viewModelCarCheckMarkVisibleGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.carCheckMarkVisible.get() ? View.VISIBLE : View.INVISIBLE
                viewModelCarCheckMarkVisibleViewVISIBLEViewINVISIBLE = ((viewModelCarCheckMarkVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0xb5 adds activeTrip (0x20) and both of its colors (0x1, 0x4). The trip must be fetched
        // before either color, so it is re-read when the trip or either color is dirty.
        if ((dirtyFlags & 0xb5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activeTrip
                    viewModelActiveTrip = viewModel.getActiveTrip();
                }
                updateRegistration(5, viewModelActiveTrip);
        // 0xb1 leaves out 0x4, so a background-only change does not re-read the foreground color.
        if ((dirtyFlags & 0xb1L) != 0) {

                if (viewModelActiveTrip != null) {
                    // read viewModel.activeTrip.foregroundColor
                    viewModelActiveTripForegroundColor = viewModelActiveTrip.getForegroundColor();
                }
                updateRegistration(0, viewModelActiveTripForegroundColor);


                if (viewModelActiveTripForegroundColor != null) {
                    // read viewModel.activeTrip.foregroundColor.get()
                    viewModelActiveTripForegroundColorGet = viewModelActiveTripForegroundColor.get();
                }
        }
        if ((dirtyFlags & 0xb4L) != 0) {

                if (viewModelActiveTrip != null) {
                    // read viewModel.activeTrip.backgroundColor
                    viewModelActiveTripBackgroundColor = viewModelActiveTrip.getBackgroundColor();
                }
                updateRegistration(2, viewModelActiveTripBackgroundColor);


                if (viewModelActiveTripBackgroundColor != null) {
                    // read viewModel.activeTrip.backgroundColor.get()
                    viewModelActiveTripBackgroundColorGet = viewModelActiveTripBackgroundColor.get();
                }
        }
        }
        // 0xd0 is the model, carAnimationVisibility (0x40) and full invalidation. The int goes
        // straight to setVisibility; with no model it stays 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.carAnimationVisibility
                    viewModelCarAnimationVisibility = viewModel.getCarAnimationVisibility();
                }
                updateRegistration(6, viewModelCarAnimationVisibility);


                if (viewModelCarAnimationVisibility != null) {
                    // read viewModel.carAnimationVisibility.get()
                    viewModelCarAnimationVisibilityGet = viewModelCarAnimationVisibility.get();
                }
        }
        }
        // Each apply block uses the same mask as the block that computed its value, so a default
        // of 0 is never pushed over a real value. One foreground color tints three images.
        if ((dirtyFlags & 0xb1L) != 0) {
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.car, viewModelActiveTripForegroundColorGet);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.checkmarkForeground, viewModelActiveTripForegroundColorGet);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.lines, viewModelActiveTripForegroundColorGet);
        }
        // Only the container's visibility is set here; the lines image's own visibility is set
        // separately below.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.carAnimationCarWithLines.setVisibility(viewModelCarAnimationVisibilityGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.checkmark.setVisibility(viewModelCarCheckMarkVisibleViewVISIBLEViewINVISIBLE);
            this.checkmarkForeground.setVisibility(viewModelCarCheckMarkVisibleViewVISIBLEViewINVISIBLE);
        }
        // The background color tints only the checkmark background image.
        if ((dirtyFlags & 0xb4L) != 0) {
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.checkmarkBackground, viewModelActiveTripBackgroundColorGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.lines.setVisibility(viewModelCarLinesVisibleViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activeTrip.foregroundColor
        flag 1 (0x2L): viewModel.carLinesVisible
        flag 2 (0x4L): viewModel.activeTrip.backgroundColor
        flag 3 (0x8L): viewModel.carCheckMarkVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.activeTrip
        flag 6 (0x40L): viewModel.carAnimationVisibility
        flag 7 (0x80L): null
    flag mapping end*/
}
