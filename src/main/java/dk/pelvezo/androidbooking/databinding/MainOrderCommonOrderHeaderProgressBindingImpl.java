/*
 * Keeps a five-step progress header in sync with a MainOrderProgressBarViewModel. It drives the
 * root's visibility, five circle images, five labels, two plain views whose backgrounds take the
 * unselected color, and whether the fourth label reads arrival or departure. setViewModel and the
 * change callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the observables those bits
 * touch, re-registers listeners on them and pushes the values to the views. Bits 0x1 to 0x200
 * match listener slots 0 to 9 (bit = 1 << slot), and 0x400 means a full refresh.
 */
package dk.pelvezo.androidbooking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt;
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderProgressBarViewModel;

/**
 * The circle and label views are passed to the parent constructor and used through inherited
 * fields; only the root and the two plain views are held here.
 */
public class MainOrderCommonOrderHeaderProgressBindingImpl extends MainOrderCommonOrderHeaderProgressBinding { 
 
    /**
     * Both are null, so mapBindings has no included binding layouts and no id-only views to
     * collect.
     */
    @Nullable
 private static final ViewDataBinding.IncludedLayouts sIncludes; 
    @Nullable
 private static final SparseIntArray sViewsWithIds; 
    static { 
        sIncludes = null; 
        sViewsWithIds = null; 
    }
    /**
     * Root of the header; its visibility follows the view model's isVisible value.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Plain view whose background is set to the unselected foreground color.
     */
    @NonNull
    private final View mboundView1;
    /**
     * Plain view colored like mboundView1, and also hidden together with steps 4 and 5 when flight
     * progress is off.
     */
    @NonNull
    private final View mboundView2;

    public MainOrderCommonOrderHeaderProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) { 
        // mapBindings fills a 13-slot array: index 0 is the root, 1 and 2 the plain views, odd
        // indices 3 to 11 the circles and even indices 4 to 12 the labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)); 
    }
    private MainOrderCommonOrderHeaderProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) { 
        // 10 is the number of listener slots: nine for the view model's observable values plus
        // slot 8 for the view model itself.
        super(bindingComponent, root, 10
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each mapped view's tag is reset to null once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.progressbarCircle1.setTag(null);
        this.progressbarCircle2.setTag(null);
        this.progressbarCircle3.setTag(null);
        this.progressbarCircle4.setTag(null);
        this.progressbarCircle5.setTag(null);
        this.progressbarText1.setTag(null);
        this.progressbarText2.setTag(null);
        this.progressbarText3.setTag(null);
        this.progressbarText4.setTag(null);
        this.progressbarText5.setTag(null);
        setRootTag(root);
        // Schedules the first pass; it also replaces the all-ones start value of mDirtyFlags with
        // just 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every group mask in executeBindings (0x501, 0x772, 0x504, 0x508
                // and so on), so every view-model value is re-read and every view rewritten.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one recorded by a change callback, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainOrderProgressBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainOrderProgressBarViewModel ViewModel) {
        // Slot 8 listens on the view model itself; registering again moves the listener off a
        // previous view model, and null just removes it.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every group mask, so a new view model, or null, makes the next pass
            // re-read every value.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each cast matches the
        // type registered in that slot; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLevel((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelShowFlightProgress((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDotColor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFilledDot((ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelUnSelectedForegroundColor((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelForegroundColor((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelIsArrival((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModel((MainOrderProgressBarViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelEmptyDot((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit, and only for a whole-object change (BR._all); any other
     * field id is reported as unhandled. Example: calling set on the level ObservableInt notifies
     * with BR._all, so bit 0x2 is set and the level group runs again.
     */
    private boolean onChangeViewModelIsVisible(ObservableBoolean ViewModelIsVisible, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel(ObservableInt ViewModelLevel, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFlightProgress(ObservableBoolean ViewModelShowFlightProgress, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDotColor(ObservableInt ViewModelDotColor, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilledDot(ObservableField<Drawable> ViewModelFilledDot, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnSelectedForegroundColor(ObservableInt ViewModelUnSelectedForegroundColor, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForegroundColor(ObservableInt ViewModelForegroundColor, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsArrival(ObservableBoolean ViewModelIsArrival, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, a notification about one named property does not mark anything;
     * only a whole-object change does, and bit 0x100 then re-reads every value just as
     * setViewModel does.
     */
    private boolean onChangeViewModel(MainOrderProgressBarViewModel ViewModel, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyDot(ObservableField<Drawable> ViewModelEmptyDot, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The first section reads the observables selected by change bits and records branch bits. The
     * second reads the extra values those branches need. The third pushes results to views, each
     * step gated by its mask so untouched views are not rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below goes through this local copy; with a null view model each value keeps
        // its default below.
        MainOrderProgressBarViewModel viewModel = mViewModel;
        // These defaults reach the views when the view model or one of its observables is null: a
        // null view model makes the header GONE and gives every circle a null drawable.
        int viewModelIsVisibleViewVISIBLEViewGONE = 0;
        int viewModelShowFlightProgressViewVISIBLEViewGONE = 0;
        boolean viewModelLevelAtLeast2 = false;
        boolean viewModelLevelAtLeast3 = false;
        boolean viewModelLevelAtLeast4 = false;
        boolean viewModelLevelAtLeast5 = false;
        boolean viewModelLevelIs1 = false;
        boolean viewModelLevelIs2 = false;
        boolean viewModelLevelIs3 = false;
        boolean viewModelLevelIs4 = false;
        boolean viewModelLevelIs5 = false;
        int viewModelDotColorGet = 0;
        ObservableField<Drawable> viewModelFilledDot = null;
        Drawable viewModelFilledDotGet = null;
        ObservableInt viewModelUnSelectedForegroundColor = null;
        int viewModelUnSelectedForegroundColorGet = 0;
        int viewModelForegroundColorGet = 0;
        Drawable viewModelEmptyDotGet = null;
        String viewModelIsArrivalProgressbarText4Text = null;
        int progressbarText1Color = 0;
        int progressbarText2Color = 0;
        int progressbarText3Color = 0;
        int progressbarText4Color = 0;
        int progressbarText5Color = 0;
        Drawable progressbarCircle2Drawable = null;
        Drawable progressbarCircle3Drawable = null;
        Drawable progressbarCircle4Drawable = null;
        Drawable progressbarCircle5Drawable = null;

        // 0x7ff covers all eleven change bits. The higher bits set inside record which side of
        // each level and arrival test was taken, and the later sections read them to decide which
        // extra values to fetch.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x501 is isVisible (0x1), the view model (0x100) and a full refresh (0x400); each
            // group below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x501L) != 0) {
                    ObservableBoolean viewModelIsVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isVisible()
                        viewModelIsVisible = viewModel.isVisible();
                    }
                // Registering even a null observable releases the listener on any earlier one, so
                // only the current value's changes reach onFieldChange.
                updateRegistration(0, viewModelIsVisible);

                    boolean viewModelIsVisibleGet = false;
                    if (viewModelIsVisible != null) {
                        // read viewModel.isVisible().get()
                        viewModelIsVisibleGet = viewModelIsVisible.get();
                    }
                if((dirtyFlags & 0x501L) != 0) {
                    if(viewModelIsVisibleGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    viewModelIsVisibleViewVISIBLEViewGONE = viewModelIsVisibleGet ? View.VISIBLE : View.GONE;
            }
            // 0x772 is the level bit plus every bit that feeds a circle or a label: filled dot
            // 0x10, unselected color 0x20, foreground color 0x40, empty dot 0x200, view model and
            // full refresh. A color or dot change therefore re-reads the level too, because the
            // branch bits that pick each view's value come from it.
            if ((dirtyFlags & 0x772L) != 0) {
                    ObservableInt viewModelLevel = null;
                    if (viewModel != null) {
                        // read viewModel.getLevel()
                        viewModelLevel = viewModel.getLevel();
                    }
                updateRegistration(1, viewModelLevel);

                    // A null level observable counts as 0, so no circle after the first is reached
                    // and no label is current.
                    int viewModelLevelGet = 0;
                    if (viewModelLevel != null) {
                        // read viewModel.getLevel().get()
                        viewModelLevelGet = viewModelLevel.get();
                    }

                // 0x712 is the circle subset: level, filled dot, empty dot, view model and full
                // refresh. The four at-least tests decide whether circles 2 to 5 take the filled
                // or the empty dot.
                if ((dirtyFlags & 0x712L) != 0) {
                        viewModelLevelAtLeast5 = viewModelLevelGet >= 5;
                        viewModelLevelAtLeast4 = viewModelLevelGet >= 4;
                        viewModelLevelAtLeast3 = viewModelLevelGet >= 3;
                        viewModelLevelAtLeast2 = viewModelLevelGet >= 2;
                    // Each test sets one bit of a pair. The 'reached' bits together make
                    // 0x110500000, which triggers reading the filled dot; the 'not reached' bits
                    // make 0x88280000, which triggers reading the empty dot. Example: level 3 sets
                    // the reached bits for 2 and 3 and the not-reached bits for 4 and 5, so both
                    // drawables are read.
                    if((dirtyFlags & 0x712L) != 0) {
                        if(viewModelLevelAtLeast5) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x712L) != 0) {
                        if(viewModelLevelAtLeast4) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x712L) != 0) {
                        if(viewModelLevelAtLeast3) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    if((dirtyFlags & 0x712L) != 0) {
                        if(viewModelLevelAtLeast2) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                // 0x562 is the label subset: level, unselected color, foreground color, view model
                // and full refresh. At most one label matches the level; for a level outside 1 to
                // 5 none does, and all five take the unselected color.
                if ((dirtyFlags & 0x562L) != 0) {
                        viewModelLevelIs4 = viewModelLevelGet == 4;
                        viewModelLevelIs3 = viewModelLevelGet == 3;
                        viewModelLevelIs2 = viewModelLevelGet == 2;
                        viewModelLevelIs5 = viewModelLevelGet == 5;
                        viewModelLevelIs1 = viewModelLevelGet == 1;
                    // The 'is current' bits form 0x40055000 and cause the foreground color to be
                    // read; the 'not current' bits form 0x2002a800 and cause the unselected color
                    // to be read. Example: level 2 sets 0x1000 for label 2 and the not-current
                    // bits for the other four, so both colors are read.
                    if((dirtyFlags & 0x562L) != 0) {
                        if(viewModelLevelIs4) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x562L) != 0) {
                        if(viewModelLevelIs3) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x562L) != 0) {
                        if(viewModelLevelIs2) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x562L) != 0) {
                        if(viewModelLevelIs5) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x562L) != 0) {
                        if(viewModelLevelIs1) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
            }
            // One visibility value covers mboundView2 and the circles and labels for steps 4 and
            // 5; a null view model or observable counts as false and hides them.
            if ((dirtyFlags & 0x504L) != 0) {
                    ObservableBoolean viewModelShowFlightProgress = null;
                    if (viewModel != null) {
                        // read viewModel.getShowFlightProgress()
                        viewModelShowFlightProgress = viewModel.getShowFlightProgress();
                    }
                updateRegistration(2, viewModelShowFlightProgress);

                    boolean viewModelShowFlightProgressGet = false;
                    if (viewModelShowFlightProgress != null) {
                        // read viewModel.getShowFlightProgress().get()
                        viewModelShowFlightProgressGet = viewModelShowFlightProgress.get();
                    }
                if((dirtyFlags & 0x504L) != 0) {
                    if(viewModelShowFlightProgressGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    viewModelShowFlightProgressViewVISIBLEViewGONE = viewModelShowFlightProgressGet ? View.VISIBLE : View.GONE;
            }
            // Read only when its own bit, the view model or a full refresh is dirty; it tints the
            // first circle alone.
            if ((dirtyFlags & 0x508L) != 0) {
                    ObservableInt viewModelDotColor = null;
                    if (viewModel != null) {
                        // read viewModel.getDotColor()
                        viewModelDotColor = viewModel.getDotColor();
                    }
                updateRegistration(3, viewModelDotColor);
                    if (viewModelDotColor != null) {
                        // read viewModel.getDotColor().get()
                        viewModelDotColorGet = viewModelDotColor.get();
                    }
            }
            // This read serves the first circle (bit 0x10); the observable is kept in an outer
            // variable because the block after this section may read it again for later circles.
            if ((dirtyFlags & 0x510L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getFilledDot()
                        viewModelFilledDot = viewModel.getFilledDot();
                    }
                updateRegistration(4, viewModelFilledDot);
                    if (viewModelFilledDot != null) {
                        // read viewModel.getFilledDot().get()
                        viewModelFilledDotGet = viewModelFilledDot.get();
                    }
            }
            // This read feeds the backgrounds of mboundView1 and mboundView2; the observable is
            // kept outside so the later label read can reuse the variable.
            if ((dirtyFlags & 0x520L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getUnSelectedForegroundColor()
                        viewModelUnSelectedForegroundColor = viewModel.getUnSelectedForegroundColor();
                    }
                updateRegistration(5, viewModelUnSelectedForegroundColor);
                    if (viewModelUnSelectedForegroundColor != null) {
                        // read viewModel.getUnSelectedForegroundColor().get()
                        viewModelUnSelectedForegroundColorGet = viewModelUnSelectedForegroundColor.get();
                    }
            }
            // A null view model or observable counts as false here and gives the departure string.
            if ((dirtyFlags & 0x580L) != 0) {
                    ObservableBoolean viewModelIsArrival = null;
                    if (viewModel != null) {
                        // read viewModel.isArrival()
                        viewModelIsArrival = viewModel.isArrival();
                    }
                updateRegistration(7, viewModelIsArrival);

                    boolean viewModelIsArrivalGet = false;
                    if (viewModelIsArrival != null) {
                        // read viewModel.isArrival().get()
                        viewModelIsArrivalGet = viewModelIsArrival.get();
                    }
                if((dirtyFlags & 0x580L) != 0) {
                    if(viewModelIsArrivalGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    viewModelIsArrivalProgressbarText4Text = viewModelIsArrivalGet
                            ? progressbarText4.getResources().getString(R.string.progress_bar_4_flight_arrival)
                            : progressbarText4.getResources().getString(R.string.progress_bar_4_flight_departure);
            }
        }
        // the filled dot is also needed when a circle beyond the first is reached
        if ((dirtyFlags & 0x110500000L) != 0) {
                // Its mask holds only the four 'reached' bits, so this runs only when the circle
                // section below also runs.
                if (viewModel != null) {
                    // read viewModel.getFilledDot()
                    viewModelFilledDot = viewModel.getFilledDot();
                }
            updateRegistration(4, viewModelFilledDot);
                if (viewModelFilledDot != null) {
                    // read viewModel.getFilledDot().get()
                    viewModelFilledDotGet = viewModelFilledDot.get();
                }
        }
        // the unselected color is also needed for any label that is not the current level
        if ((dirtyFlags & 0x2002a800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getUnSelectedForegroundColor()
                    viewModelUnSelectedForegroundColor = viewModel.getUnSelectedForegroundColor();
                }
            updateRegistration(5, viewModelUnSelectedForegroundColor);
                if (viewModelUnSelectedForegroundColor != null) {
                    // read viewModel.getUnSelectedForegroundColor().get()
                    viewModelUnSelectedForegroundColorGet = viewModelUnSelectedForegroundColor.get();
                }
        }
        // 0x40055000 holds the 'is current' bits of the five label tests, so the foreground color
        // is read only when some label matches the level; for level 0 or 6 it is never read.
        if ((dirtyFlags & 0x40055000L) != 0) {
                ObservableInt viewModelForegroundColor = null;
                if (viewModel != null) {
                    // read viewModel.getForegroundColor()
                    viewModelForegroundColor = viewModel.getForegroundColor();
                }
            updateRegistration(6, viewModelForegroundColor);
                if (viewModelForegroundColor != null) {
                    // read viewModel.getForegroundColor().get()
                    viewModelForegroundColorGet = viewModelForegroundColor.get();
                }
        }
        // 0x88280000 holds the 'not reached' bits of the circle tests, so the empty dot is read
        // only when some circle from 2 to 5 lies beyond the level; for level 5 or higher it is
        // never read.
        if ((dirtyFlags & 0x88280000L) != 0) {
                ObservableField<Drawable> viewModelEmptyDot = null;
                if (viewModel != null) {
                    // read viewModel.getEmptyDot()
                    viewModelEmptyDot = viewModel.getEmptyDot();
                }
            updateRegistration(9, viewModelEmptyDot);
                if (viewModelEmptyDot != null) {
                    // read viewModel.getEmptyDot().get()
                    viewModelEmptyDotGet = viewModelEmptyDot.get();
                }
        }
        // The current label takes the foreground color and the others the unselected one; example
        // level 4: label 4 gets the foreground color, labels 1 to 3 and 5 the unselected color.
        if ((dirtyFlags & 0x562L) != 0) {
                progressbarText2Color = viewModelLevelIs2 ? viewModelForegroundColorGet : viewModelUnSelectedForegroundColorGet;
                progressbarText3Color = viewModelLevelIs3 ? viewModelForegroundColorGet : viewModelUnSelectedForegroundColorGet;
                progressbarText4Color = viewModelLevelIs4 ? viewModelForegroundColorGet : viewModelUnSelectedForegroundColorGet;
                progressbarText5Color = viewModelLevelIs5 ? viewModelForegroundColorGet : viewModelUnSelectedForegroundColorGet;
                progressbarText1Color = viewModelLevelIs1 ? viewModelForegroundColorGet : viewModelUnSelectedForegroundColorGet;
        }
        // A circle is filled once the level reaches its number; example level 3: circles 2 and 3
        // filled, 4 and 5 empty.
        if ((dirtyFlags & 0x712L) != 0) {
                progressbarCircle3Drawable = viewModelLevelAtLeast3 ? viewModelFilledDotGet : viewModelEmptyDotGet;
                progressbarCircle4Drawable = viewModelLevelAtLeast4 ? viewModelFilledDotGet : viewModelEmptyDotGet;
                progressbarCircle2Drawable = viewModelLevelAtLeast2 ? viewModelFilledDotGet : viewModelEmptyDotGet;
                progressbarCircle5Drawable = viewModelLevelAtLeast5 ? viewModelFilledDotGet : viewModelEmptyDotGet;
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.mboundView0.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            // Both plain views get the unselected color as a solid background, converted to a
            // drawable.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(viewModelUnSelectedForegroundColorGet));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(viewModelUnSelectedForegroundColorGet));
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // With flight progress off only steps 1 to 3 remain: mboundView2, circles 4 and 5 and
            // labels 4 and 5 become GONE and take no space.
            this.mboundView2.setVisibility(viewModelShowFlightProgressViewVISIBLEViewGONE);
            this.progressbarCircle4.setVisibility(viewModelShowFlightProgressViewVISIBLEViewGONE);
            this.progressbarCircle5.setVisibility(viewModelShowFlightProgressViewVISIBLEViewGONE);
            this.progressbarText4.setVisibility(viewModelShowFlightProgressViewVISIBLEViewGONE);
            this.progressbarText5.setVisibility(viewModelShowFlightProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // The dot color goes to the first circle only, through
            // BindingAdaptersKt.setImageTintIfNonWhite.
            BindingAdaptersKt.setImageTintIfNonWhite(this.progressbarCircle1, viewModelDotColorGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // Circle 1 shows the filled dot at every level, unlike circles 2 to 5, which choose
            // between filled and empty above.
            ImageViewBindingAdapter.setImageDrawable(this.progressbarCircle1, viewModelFilledDotGet);
        }
        if ((dirtyFlags & 0x712L) != 0) {
            BindingAdaptersKt.setImageDrawable(this.progressbarCircle2, progressbarCircle2Drawable);
            BindingAdaptersKt.setImageDrawable(this.progressbarCircle3, progressbarCircle3Drawable);
            BindingAdaptersKt.setImageDrawable(this.progressbarCircle4, progressbarCircle4Drawable);
            BindingAdaptersKt.setImageDrawable(this.progressbarCircle5, progressbarCircle5Drawable);
        }
        if ((dirtyFlags & 0x562L) != 0) {
            this.progressbarText1.setTextColor(progressbarText1Color);
            this.progressbarText2.setTextColor(progressbarText2Color);
            this.progressbarText3.setTextColor(progressbarText3Color);
            this.progressbarText4.setTextColor(progressbarText4Color);
            this.progressbarText5.setTextColor(progressbarText5Color);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // Only the fourth label's text changes; the other labels keep the text from the
            // layout.
            TextViewBindingAdapter.setText(this.progressbarText4, viewModelIsArrivalProgressbarText4Text);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x400 first;
     * every read and write here happens while holding the object lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
