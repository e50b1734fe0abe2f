/*
 * Connects the main layout to a MainViewModel. It maps the layout's views into typed fields,
 * observes the view model and each observable property it exposes, and writes their values into
 * view visibility, tint, text colour, text and click listeners. Changes are tracked in the
 * mDirtyFlags bitmask: each observed object gets a local field id, and its onChange handler sets
 * one bit and returns true so the base class schedules a rebind. executeBindings then takes and
 * clears the bits, re-reads only the properties whose bits are set, moves observers to the current
 * objects, applies the results and lets the two included bindings run.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that both click listeners created in the constructor call
 * back into _internalCallbackOnClick.
 */
public class MainBindingImpl extends MainBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which include tags to inflate as child bindings and which slot of the
     * bindings array each child binding is stored in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array. Slots 0 to 8 hold tagged views, 9 and 10 hold the
        // included bindings, and 11 to 15 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The map layout is included under the root view in slot 0. Its binding lands in slot 9,
        // which the constructor passes on as mapViewHolder.
        sIncludes.setIncludes(0, 
            new String[] {"android_booking_map"},
            new int[] {9},
            new int[] {R.layout.android_booking_map});
        // The header layout is included under the view in slot 1. Its binding lands in slot 10,
        // which becomes mainHeaderContainer.
        sIncludes.setIncludes(1, 
            new String[] {"main_header"},
            new int[] {10},
            new int[] {R.layout.main_header});
        // These views are looked up by resource id and stored in the given slots. For example,
        // main_card_container goes into slot 12, which the constructor passes as
        // mainCardContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_card_container_unmolested_by_code, 11);
        sViewsWithIds.put(R.id.main_card_container, 12);
        sViewsWithIds.put(R.id.main_header_screen_container, 13);
        sViewsWithIds.put(R.id.menu_screen_container, 14);
        sViewsWithIds.put(R.id.modal_dialog_screen_container, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 is the parent of the included header layout, according to the include entry at
     * index 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView4 only receives the map elements' background colour as an image tint.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * mboundView5 receives the map elements' tint, the buttons' foreground colour and click
     * listener 1.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView8 receives the active trips label, its visibility, the buttons' colours and click
     * listener 2.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * mCallback47 and mCallback48 wrap this binding with source ids 1 and 2, and
     * _internalCallbackOnClick tells the two apart by that id.
     */
    private final android.view.View.OnClickListener mCallback48;

    /**
     * mapBindings walks the view tree under root and fills a 16-slot array. The private
     * constructor then takes its views and child bindings from that array.
     */
    public MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * 13 is the number of local observable field ids, 0 to 12, that updateRegistration and
     * onFieldChange use. The slot indices cast here must match the include and id tables above.
     */
    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (dk.pelvezo.androidbooking.databinding.MainHeaderBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (dk.pelvezo.androidbooking.databinding.AndroidBookingMapBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            );
        // Attaches the header binding to this one, so that its rebind requests go through this
        // binding.
        setContainedBinding(this.mainHeaderContainer);
        // Clears the tag that mapBindings used to locate the view, leaving it free for other uses.
        this.mainMapCenterPickupIcon.setTag(null);
        this.mainMapCenterPickupIconCross.setTag(null);
        this.mainMapTaxiArrivedAnimatedText.setTag(null);
        this.mapCenterWithCrossHair.setTag(null);
        setContainedBinding(this.mapViewHolder);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        mCallback48 = new OnClickListener(this, 2);
        // The first full pass is requested here, so all views receive values before the view model
        // is even set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        mapViewHolder.invalidateAll();
        mainHeaderContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapViewHolder.hasPendingBindings()) {
            return true;
        }
        if (mainHeaderContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(12, …) moves the field 12 observer from the old model to the new one, so
     * changes to the old model stop arriving. Bit 12 is part of every property mask, so all
     * derived values are re-read. With null, every read is skipped: the colours become 0, the
     * label becomes null and the flags become false, so for example the pickup icon turns GONE and
     * the cross turns INVISIBLE.
     */
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.main.main.MainViewModel ViewModel) {
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mapViewHolder.setLifecycleOwner(lifecycleOwner);
        mainHeaderContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapViewHolder((dk.pelvezo.androidbooking.databinding.AndroidBookingMapBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMapElements((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelActiveTripsLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMapCrossHairVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelButtons((dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelHeaderViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelIsMapCarArrivedTextBubbleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelButtonsForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelIsActiveTripsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelMapElementsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelButtonsBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeMainHeaderContainer((dk.pelvezo.androidbooking.databinding.MainHeaderBinding) object, fieldId);
            case 12 :
                return onChangeViewModel((dk.pelvezo.androidbooking.gui.viewmodel.main.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all and sets exactly one bit, which is named in the flag
     * map. Notifications about a single property id return false, so they cause no rebind.
     */
    private boolean onChangeMapViewHolder(dk.pelvezo.androidbooking.databinding.AndroidBookingMapBinding MapViewHolder, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapElements(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelMapElements, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveTripsLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelActiveTripsLabel, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMapCrossHairVisible(androidx.databinding.ObservableBoolean ViewModelIsMapCrossHairVisible, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtons(dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel ViewModelButtons, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel ViewModelHeaderViewModel, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMapCarArrivedTextBubbleVisible(androidx.databinding.ObservableBoolean ViewModelIsMapCarArrivedTextBubbleVisible, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsForegroundColor(androidx.databinding.ObservableInt ViewModelButtonsForegroundColor, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActiveTripsVisible(androidx.databinding.ObservableBoolean ViewModelIsActiveTripsVisible, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapElementsBackgroundColor(androidx.databinding.ObservableInt ViewModelMapElementsBackgroundColor, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsBackgroundColor(androidx.databinding.ObservableInt ViewModelButtonsBackgroundColor, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainHeaderContainer(dk.pelvezo.androidbooking.databinding.MainHeaderBinding MainHeaderContainer, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 appears in every mask, so any whole-object notification from the view model re-reads
     * every property.
     */
    private boolean onChangeViewModel(dk.pelvezo.androidbooking.gui.viewmodel.main.main.MainViewModel ViewModel, int fieldId) {
        if (fieldId == dk.pelvezo.androidbooking.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its properties
        // is null: 0 for colours, false for flags and null for the label.
        int viewModelIsActiveTripsVisibleViewVISIBLEViewGONE = 0;
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelMapElements = null;
        int viewModelButtonsForegroundColorGet = 0;
        // mViewModel is read once, so a setViewModel call during the pass cannot mix two models in
        // one update.
        dk.pelvezo.androidbooking.gui.viewmodel.main.main.MainViewModel viewModel = mViewModel;
        boolean viewModelIsMapCrossHairVisibleGet = false;
        boolean viewModelIsMapCarArrivedTextBubbleVisibleGet = false;
        int viewModelMapElementsBackgroundColorGet = 0;
        androidx.databinding.ObservableInt viewModelButtonsForegroundColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActiveTripsLabel = null;
        dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel viewModelHeaderViewModel = null;
        androidx.databinding.ObservableBoolean viewModelIsMapCarArrivedTextBubbleVisible = null;
        int viewModelButtonsBackgroundColorGet = 0;
        androidx.databinding.ObservableInt viewModelButtonsBackgroundColor = null;
        boolean viewModelIsActiveTripsVisibleGet = false;
        dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel viewModelButtons = null;
        int viewModelMapCenterPickupIconCrossViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelActiveTripsLabelGet = null;
        int viewModelIsMapCarArrivedTextBubbleVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsMapCrossHairVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsMapCrossHairVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsActiveTripsVisible = null;

        // 0x37fe covers bits 1 to 10, 12 and 13, which are all reads from the view model. A change
        // only in a child binding (bit 0 or 11) skips this block, because executeBindingsOn
        // handles that at the end.
        if ((dirtyFlags & 0x37feL) != 0) {


            // 0x3202 is mapElements (bit 1), its backgroundColor (bit 9), the view model (bit 12)
            // and invalidation (bit 13). For example, a new colour in the ObservableInt sets
            // 0x200, and 0x200 & 0x3202 is not zero, so the block runs.
            if ((dirtyFlags & 0x3202L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mapElements
                        viewModelMapElements = viewModel.getMapElements();
                    }
                    // Re-registering on each pass moves the field 1 observer to whatever object
                    // the getter now returns, and removes it when that object is null.
                    updateRegistration(1, viewModelMapElements);
                    androidx.databinding.ObservableInt viewModelMapElementsBackgroundColor1 = null;

                    if (viewModelMapElements != null) {
                        // read ViewModel.mapElements.backgroundColor
                        viewModelMapElementsBackgroundColor1 = viewModelMapElements.getBackgroundColor();
                    }
                    updateRegistration(9, viewModelMapElementsBackgroundColor1);
                    if (viewModelMapElementsBackgroundColor1 != null) {
                        // read ViewModel.mapElements.backgroundColor.get()
                        viewModelMapElementsBackgroundColorGet = viewModelMapElementsBackgroundColor1.get();
                    }
            }
            // 0x3004 covers activeTripsLabel (bit 2) plus bits 12 and 13.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.activeTripsLabel
                        viewModelActiveTripsLabel = viewModel.getActiveTripsLabel();
                    }
                    updateRegistration(2, viewModelActiveTripsLabel);


                    if (viewModelActiveTripsLabel != null) {
                        // read ViewModel.activeTripsLabel.get()
                        viewModelActiveTripsLabelGet = viewModelActiveTripsLabel.get();
                    }
            }
            // 0x3048 also includes bit 6, the arrived-bubble flag, because mapCenterWithCrossHair
            // depends on both flags. The crosshair flag is therefore re-read even when only the
            // bubble changed.
            if ((dirtyFlags & 0x3048L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isMapCrossHairVisible
                        viewModelIsMapCrossHairVisible = viewModel.isMapCrossHairVisible();
                    }
                    updateRegistration(3, viewModelIsMapCrossHairVisible);


                    if (viewModelIsMapCrossHairVisible != null) {
                        // read ViewModel.isMapCrossHairVisible.get()
                        viewModelIsMapCrossHairVisibleGet = viewModelIsMapCrossHairVisible.get();
                    }
                // These branch bits go into the local copy only. Bit 16, meaning the crosshair is
                // false, is what the block at 610 checks before it reads the bubble flag for the
                // combined visibility.
                if((dirtyFlags & 0x3048L) != 0) {
                    if(viewModelIsMapCrossHairVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                        if((dirtyFlags & 0x3008L) != 0) {
                            if(viewModelIsMapCrossHairVisibleGet) {
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x400000L;
                            }
                        }


                        // read ViewModel.isMapCrossHairVisible.get() ? View.VISIBLE : View.GONE
                        viewModelIsMapCrossHairVisibleViewVISIBLEViewGONE = ((viewModelIsMapCrossHairVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewModel.isMapCrossHairVisible.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelMapCenterPickupIconCrossViewVISIBLEViewINVISIBLE = ((viewModelIsMapCrossHairVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x3490 covers the buttons object (bit 4), its foregroundColor (bit 7) and
            // backgroundColor (bit 10), plus bits 12 and 13. The inner masks split the work, so a
            // foreground change alone does not re-read the background.
            if ((dirtyFlags & 0x3490L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.buttons
                        viewModelButtons = viewModel.getButtons();
                    }
                    updateRegistration(4, viewModelButtons);


                    // 0x3090 covers bit 7, bit 4, bit 12 and bit 13.
                    if ((dirtyFlags & 0x3090L) != 0) {

                            if (viewModelButtons != null) {
                                // read ViewModel.buttons.foregroundColor
                                viewModelButtonsForegroundColor = viewModelButtons.getForegroundColor();
                            }
                            updateRegistration(7, viewModelButtonsForegroundColor);
                            if (viewModelButtonsForegroundColor != null) {
                                // read ViewModel.buttons.foregroundColor.get()
                                viewModelButtonsForegroundColorGet = viewModelButtonsForegroundColor.get();
                            }
                    }
                    // 0x3410 covers bit 10, bit 4, bit 12 and bit 13.
                    if ((dirtyFlags & 0x3410L) != 0) {

                            if (viewModelButtons != null) {
                                // read ViewModel.buttons.backgroundColor
                                viewModelButtonsBackgroundColor = viewModelButtons.getBackgroundColor();
                            }
                            updateRegistration(10, viewModelButtonsBackgroundColor);
                            if (viewModelButtonsBackgroundColor != null) {
                                // read ViewModel.buttons.backgroundColor.get()
                                viewModelButtonsBackgroundColorGet = viewModelButtonsBackgroundColor.get();
                            }
                    }
            }
            // Only the header view model object is observed here (bit 5). Its own properties are
            // left to the header binding, which receives it at 653.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.headerViewModel
                        viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                    }
                    updateRegistration(5, viewModelHeaderViewModel);
            }
            // 0x3040 covers the bubble flag (bit 6) plus bits 12 and 13.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isMapCarArrivedTextBubbleVisible
                        viewModelIsMapCarArrivedTextBubbleVisible = viewModel.isMapCarArrivedTextBubbleVisible();
                    }
                    updateRegistration(6, viewModelIsMapCarArrivedTextBubbleVisible);


                    if (viewModelIsMapCarArrivedTextBubbleVisible != null) {
                        // read ViewModel.isMapCarArrivedTextBubbleVisible.get()
                        viewModelIsMapCarArrivedTextBubbleVisibleGet = viewModelIsMapCarArrivedTextBubbleVisible.get();
                    }
                // Bit 15 records true and bit 14 records false in the local copy.
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewModelIsMapCarArrivedTextBubbleVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                        // read ViewModel.isMapCarArrivedTextBubbleVisible.get() ? View.VISIBLE : View.GONE
                        viewModelIsMapCarArrivedTextBubbleVisibleViewVISIBLEViewGONE = ((viewModelIsMapCarArrivedTextBubbleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3100 covers isActiveTripsVisible (bit 8) plus bits 12 and 13.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isActiveTripsVisible
                        viewModelIsActiveTripsVisible = viewModel.isActiveTripsVisible();
                    }
                    updateRegistration(8, viewModelIsActiveTripsVisible);


                    if (viewModelIsActiveTripsVisible != null) {
                        // read ViewModel.isActiveTripsVisible.get()
                        viewModelIsActiveTripsVisibleGet = viewModelIsActiveTripsVisible.get();
                    }
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelIsActiveTripsVisibleGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                        // read ViewModel.isActiveTripsVisible.get() ? View.VISIBLE : View.GONE
                        viewModelIsActiveTripsVisibleViewVISIBLEViewGONE = ((viewModelIsActiveTripsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The combined visibility needs the bubble flag only when the crosshair is false. Suppose
        // only bit 3 changed: 0x8 & 0x3040 is zero, so the block at 561 was skipped. A false
        // crosshair set 0x10000, so the bubble flag is read here instead.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isMapCarArrivedTextBubbleVisible
                    viewModelIsMapCarArrivedTextBubbleVisible = viewModel.isMapCarArrivedTextBubbleVisible();
                }
                // Registers field 6 again on the same object, so the bubble flag stays observed
                // whichever block read it.
                updateRegistration(6, viewModelIsMapCarArrivedTextBubbleVisible);


                if (viewModelIsMapCarArrivedTextBubbleVisible != null) {
                    // read ViewModel.isMapCarArrivedTextBubbleVisible.get()
                    viewModelIsMapCarArrivedTextBubbleVisibleGet = viewModelIsMapCarArrivedTextBubbleVisible.get();
                }
            if((dirtyFlags & 0x3040L) != 0) {
                if(viewModelIsMapCarArrivedTextBubbleVisibleGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // The false default gives GONE, but it is applied only when a 0x3048 bit is set, and in
        // that case it is always recomputed first.
        int viewModelIsMapCrossHairVisibleOrMapCarArrivedTextBubbleVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsMapCrossHairVisibleOrMapCarArrivedTextBubbleVisible = false;
        // The crosshair flag short-circuits to true. For example, crosshair false with bubble true
        // gives VISIBLE, while both false gives GONE.
        if ((dirtyFlags & 0x3048L) != 0) {

            // read ViewModel.isMapCrossHairVisible.get() ? true : ViewModel.isMapCarArrivedTextBubbleVisible.get()
                viewModelIsMapCrossHairVisibleOrMapCarArrivedTextBubbleVisible = ((viewModelIsMapCrossHairVisibleGet) ? (true) : (viewModelIsMapCarArrivedTextBubbleVisibleGet));

            if((dirtyFlags & 0x3048L) != 0) {
                if(viewModelIsMapCrossHairVisibleOrMapCarArrivedTextBubbleVisible) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read (ViewModel.isMapCrossHairVisible.get() ? true : ViewModel.isMapCarArrivedTextBubbleVisible.get()) ? View.VISIBLE : View.GONE
                viewModelIsMapCrossHairVisibleOrMapCarArrivedTextBubbleVisibleViewVISIBLEViewGONE = ((viewModelIsMapCrossHairVisibleOrMapCarArrivedTextBubbleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // With a null view model, the header binding receives null as well.
        if ((dirtyFlags & 0x3020L) != 0) {

            this.mainHeaderContainer.setViewModel(viewModelHeaderViewModel);
        }
        // A single map element colour tints the pickup icon and mboundView4, and it is also the
        // background tint of the button mboundView5.
        if ((dirtyFlags & 0x3202L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.mainMapCenterPickupIcon, viewModelMapElementsBackgroundColorGet);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setImageTint(this.mboundView4, viewModelMapElementsBackgroundColorGet);
            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintButton(this.mboundView5, viewModelMapElementsBackgroundColorGet);
        }
        // When the crosshair flag is false, the pickup icon becomes GONE but the cross becomes
        // INVISIBLE, so the cross keeps its layout space.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.mainMapCenterPickupIcon.setVisibility(viewModelIsMapCrossHairVisibleViewVISIBLEViewGONE);
            this.mainMapCenterPickupIconCross.setVisibility(viewModelMapCenterPickupIconCrossViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.mainMapTaxiArrivedAnimatedText.setVisibility(viewModelIsMapCarArrivedTextBubbleVisibleViewVISIBLEViewGONE);
        }
        // The container stays visible while either the crosshair or the arrived bubble is shown.
        if ((dirtyFlags & 0x3048L) != 0) {

            this.mapCenterWithCrossHair.setVisibility(viewModelIsMapCrossHairVisibleOrMapCarArrivedTextBubbleVisibleViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets bit 13, so the listeners are attached on a full invalidation and
        // not on each view model change.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView5.setOnClickListener(mCallback47);
            this.mboundView8.setOnClickListener(mCallback48);
        }
        // Both buttons share the same foreground colour.
        if ((dirtyFlags & 0x3090L) != 0) {

            this.mboundView5.setTextColor(viewModelButtonsForegroundColorGet);
            this.mboundView8.setTextColor(viewModelButtonsForegroundColorGet);
        }
        if ((dirtyFlags & 0x3410L) != 0) {

            dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt.setBackgroundTintButton(this.mboundView8, viewModelButtonsBackgroundColorGet);
        }
        // The TextViewBindingAdapter setter skips the update when the text is unchanged.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelActiveTripsLabelGet);
        }
        // mboundView8 carries the label, and it is hidden with GONE when isActiveTripsVisible is
        // false.
        if ((dirtyFlags & 0x3100L) != 0) {

            this.mboundView8.setVisibility(viewModelIsActiveTripsVisibleViewVISIBLEViewGONE);
        }
        // Each included binding applies its own pending changes in this same pass, after the
        // header got its view model at 653.
        executeBindingsOn(mapViewHolder);
        executeBindingsOn(mainHeaderContainer);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        dk.pelvezo.androidbooking.gui.viewmodel.main.main.MainViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 comes from mboundView5 and source id 2 from mboundView8. Each case checks
        // that the view model read above is not null, then calls onClick with
        // MainButton.ActiveTrips. A click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // ViewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainButton.ActiveTrips);
                }
                break;
            }
            case 2: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // ViewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(dk.pelvezo.androidbooking.gui.viewmodel.main.MainButton.ActiveTrips);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = 0x1L : mapViewHolder
        bit 1 = 0x2L : ViewModel.mapElements
        bit 2 = 0x4L : ViewModel.activeTripsLabel
        bit 3 = 0x8L : ViewModel.isMapCrossHairVisible
        bit 4 = 0x10L : ViewModel.buttons
        bit 5 = 0x20L : ViewModel.headerViewModel
        bit 6 = 0x40L : ViewModel.isMapCarArrivedTextBubbleVisible
        bit 7 = 0x80L : ViewModel.buttons.foregroundColor
        bit 8 = 0x100L : ViewModel.isActiveTripsVisible
        bit 9 = 0x200L : ViewModel.mapElements.backgroundColor
        bit 10 = 0x400L : ViewModel.buttons.backgroundColor
        bit 11 = 0x800L : mainHeaderContainer
        bit 12 = 0x1000L : ViewModel
        bit 13 = 0x2000L : null
        bit 14 = 0x4000L : ViewModel.isMapCarArrivedTextBubbleVisible.get() is false
        bit 15 = 0x8000L : ViewModel.isMapCarArrivedTextBubbleVisible.get() is true
        bit 16 = 0x10000L : ViewModel.isMapCrossHairVisible.get() is false (reads ViewModel.isMapCarArrivedTextBubbleVisible)
        bit 17 = 0x20000L : ViewModel.isMapCrossHairVisible.get() is true
        bit 18 = 0x40000L : ViewModel.isActiveTripsVisible.get() is false
        bit 19 = 0x80000L : ViewModel.isActiveTripsVisible.get() is true
        bit 20 = 0x100000L : ViewModel.isMapCrossHairVisible.get() ? View.VISIBLE : View.INVISIBLE, false branch
        bit 21 = 0x200000L : ViewModel.isMapCrossHairVisible.get() ? View.VISIBLE : View.INVISIBLE, true branch
        bit 22 = 0x400000L : ViewModel.isMapCrossHairVisible.get() ? View.VISIBLE : View.GONE, false branch
        bit 23 = 0x800000L : ViewModel.isMapCrossHairVisible.get() ? View.VISIBLE : View.GONE, true branch
        bit 24 = 0x1000000L : ViewModel.isMapCrossHairVisible.get() ? true : ViewModel.isMapCarArrivedTextBubbleVisible.get() is false
        bit 25 = 0x2000000L : ViewModel.isMapCrossHairVisible.get() ? true : ViewModel.isMapCarArrivedTextBubbleVisible.get() is true
    flag mapping end*/
    //end
}
