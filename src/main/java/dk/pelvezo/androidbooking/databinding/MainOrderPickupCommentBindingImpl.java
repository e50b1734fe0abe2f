/*
 * Binds a pickup-comment view model to a layout made of a root ConstraintLayout, an edit icon and
 * an EditField for the comment text. Six observable values of the model are watched through
 * onFieldChange, and each one sets its own bit in mDirtyFlags. setViewModel and invalidateAll set
 * two higher bits. executeBindings later takes the bits once, refetches only the values whose mask
 * matches and writes them into the views. Typed text flows back through departureCommenttextAtt
 * into commentContents, while editor and focus events reach the model through two reusable
 * listener wrappers.
 */
package dk.pelvezo.androidbooking.databinding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidViewModel.ObservableString;
import dk.pelvezo.androidbooking.androidviews.EditField;
import dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt;
import dk.pelvezo.androidbooking.gui.viewmodel.common.FocusTriggerViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.PickupCommentViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 commentContents, 0x2 commentFieldEditIconVisible, 0x4 focus
 * trigger, 0x8 commentCurrentlyEditing, 0x10 commentFieldVisible, 0x20 focus unTrigger, 0x40 a new
 * view model, 0x80 a full invalidation. Every mask that drives a data value includes 0x40 and
 * 0x80, so either of those two bits refreshes every view.
 */
public class MainOrderPickupCommentBindingImpl extends MainOrderPickupCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings that the layout has no included layouts and no extra views
        // to collect by id beyond the tagged ones.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnEditorActionListenerImpl mViewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener;
    /**
     * Each wrapper is created on the first pass that has a view model and is then kept, so later
     * passes only swap its target model through setValue.
     */
    @Nullable
    private OnFocusChangeListenerImpl mViewModelOnCommentFocusChangeAndroidViewViewOnFocusChangeListener;
    // writes the typed comment text back into the view model
    private InverseBindingListener departureCommenttextAtt = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change of the comment field, once executeBindings has installed
            // this listener as the inverse side of the text watcher.
            String text = TextViewBindingAdapter.getTextString(departureComment);
            PickupCommentViewModel viewModel = mViewModel;
            // Before a model is set, or while it has no commentContents, the typed text is dropped
            // rather than stored.
            if (viewModel != null) {
                ObservableString commentContents = viewModel.getCommentContents();
                if (commentContents != null) {
                    // Setting the observable fires onFieldChange for slot 0, which marks bit 0x1,
                    // so the next pass writes the stored text back into the field.
                    commentContents.set(text);
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x80. Every
     * read and write of this field is done under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public MainOrderPickupCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views, indices 0 to 2, are pulled from the inflated hierarchy and passed on
        // as the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainOrderPickupCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots that updateRegistration and onFieldChange use, ids 0
        // to 5. bindings[1] and bindings[2] become the edit icon and the comment field held by the
        // base class.
        super(bindingComponent, root, 6
            , (ImageView) bindings[1]
            , (EditField) bindings[2]
            );
        // Tags are cleared because they only served to locate the views. invalidateAll comes last
        // so the first pass sees every view field assigned.
        this.commentEditIcon.setTag(null);
        this.departureComment.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x80 alone matches every mask and also
                // reinstalls the text watcher, so any finer pending bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts until executeBindings copies the flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false so the
        // caller knows the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((PickupCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flags 0x40, which matches every data mask but not the 0x80-only watcher step. A null model
     * is accepted: the next pass then writes null text, GONE visibilities, the inactive paddings,
     * the grey colour and null listeners.
     */
    public void setViewModel(@Nullable PickupCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls are folded into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // commentContents, 1 edit-icon visibility, 2 focus trigger, 3 currently editing, 4 field
        // visibility, 5 focus unTrigger. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentContents((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelCommentFieldEditIconVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFocusViewModelTrigger((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCommentCurrentlyEditing((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCommentFieldVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFocusViewModelUnTrigger((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommentContents(ObservableString ViewModelCommentContents, int fieldId) {
        // An observable field reports its own change as BR._all. Any other property id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, one bit per slot, here 0x2.
     */
    private boolean onChangeViewModelCommentFieldEditIconVisible(ObservableBoolean ViewModelCommentFieldEditIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFocusViewModelTrigger(ObservableInt ViewModelFocusViewModelTrigger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCurrentlyEditing(ObservableBoolean ViewModelCommentCurrentlyEditing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentFieldVisible(ObservableBoolean ViewModelCommentFieldVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFocusViewModelUnTrigger(ObservableInt ViewModelFocusViewModelUnTrigger, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentContentsGet = null;
        ObservableBoolean viewModelCommentFieldEditIconVisible = null;
        ObservableInt viewModelFocusViewModelTrigger = null;
        int viewModelCommentFieldEditIconVisibleGetViewVISIBLEViewGONE = 0;
        InputFilter[] viewModelTextFilters = null;
        ObservableBoolean viewModelCommentCurrentlyEditing = null;
        ObservableString viewModelCommentContents = null;
        int departureCommentViewModelCommentCurrentlyEditingViewModelCommentCurrentlyEdiandroidColorBlackColorMainCommentPassiveGrey = 0;
        FocusTriggerViewModel viewModelFocusViewModel = null;
        ObservableBoolean viewModelCommentFieldVisible = null;
        OnEditorActionListenerImpl viewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListenerValue = null;
        ObservableInt viewModelFocusViewModelUnTrigger = null;
        int viewModelFocusViewModelTriggerGet = 0;
        int viewModelFocusViewModelUnTriggerGet = 0;
        float commentEditIconPaddingBottom = 0f;
        OnFocusChangeListenerImpl viewModelOnCommentFocusChangeAndroidViewViewOnFocusChangeListenerValue = null;
        boolean viewModelCommentFieldEditIconVisibleGet = false;
        boolean viewModelCommentCurrentlyEditingGet = false;
        boolean viewModelCommentFieldVisibleGet = false;
        int viewModelCommentFieldVisibleGetViewVISIBLEViewGONE = 0;
        float departureCommentcommentCurrentlyEditingGetJavaLangObjectNullViewModelCommentCurrentlyEditingGetDimensionMainDepartureCommentBottomPaddingActiveDimensionMainDepartureCommentBottomPaddingInactive = 0f;
        // Every step of this pass uses this one read of the model.
        PickupCommentViewModel viewModel = mViewModel;

        // 0xff covers the eight stored flag bits. For example, a pass with only 0x8 set enters
        // here and then only the 0xc8 block, so the text, the icon visibility, the focus and the
        // root visibility are left untouched.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.commentContents
                            viewModelCommentContents = viewModel.getCommentContents();
                        }
                        // updateRegistration moves the slot-0 listener to the current
                        // commentContents, so an old or replaced field stops setting bit 0x1. With
                        // a null field the slot is simply cleared.
                        updateRegistration(0, viewModelCommentContents);


                        if (viewModelCommentContents != null) {
                            // read ViewModel.commentContents.get()
                            viewModelCommentContentsGet = viewModelCommentContents.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.commentFieldEditIconVisible
                            viewModelCommentFieldEditIconVisible = viewModel.getCommentFieldEditIconVisible();
                        }
                        updateRegistration(1, viewModelCommentFieldEditIconVisible);


                        if (viewModelCommentFieldEditIconVisible != null) {
                            // read ViewModel.commentFieldEditIconVisible.get()
                            viewModelCommentFieldEditIconVisibleGet = viewModelCommentFieldEditIconVisible.get();
                        }
                    // The branch bits are added only to the local copy. mDirtyFlags is not touched
                    // here.
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelCommentFieldEditIconVisibleGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read ViewModel.commentFieldEditIconVisible.get() ? View.VISIBLE : View.GONE
                        viewModelCommentFieldEditIconVisibleGetViewVISIBLEViewGONE = (viewModelCommentFieldEditIconVisibleGet) ? View.VISIBLE : View.GONE;
                }
                // Listeners and text filters are not observable, so they are refreshed only for a
                // new model (0x40) or a full invalidation (0x80).
                if ((dirtyFlags & 0xc0L) != 0) {

                                if (viewModel != null) {
                                    // read ViewModel::onCommentFocusChange
                                    viewModelOnCommentFocusChangeAndroidViewViewOnFocusChangeListenerValue = (((mViewModelOnCommentFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mViewModelOnCommentFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mViewModelOnCommentFocusChangeAndroidViewViewOnFocusChangeListener).setValue(viewModel));
                                }



                                if (viewModel != null) {
                                    // read ViewModel::onEditorAction
                                    viewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListenerValue = (((mViewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener == null) ? (mViewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl()) : mViewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListener).setValue(viewModel));


                            // read ViewModel.textFilters
                            viewModelTextFilters = viewModel.getTextFilters();
                        }
                }
                // 0xe4 is the union of 0xc4 and 0xe0. focusViewModel is fetched when either focus
                // slot or the model changes, and each inner block then tests its own bit.
                if ((dirtyFlags & 0xe4L) != 0) {



                                if (viewModel != null) {
                                    // read ViewModel.focusViewModel
                                    viewModelFocusViewModel = viewModel.getFocusViewModel();
                                }


                    if ((dirtyFlags & 0xc4L) != 0) {



                                    if (viewModelFocusViewModel != null) {
                                        // read ViewModel.focusViewModel.trigger
                                        viewModelFocusViewModelTrigger = viewModelFocusViewModel.getTrigger();
                                    }
                            // Slot 2 watches the trigger. When focusViewModel is null the
                            // registration is cleared and requestFocus receives 0.
                            updateRegistration(2, viewModelFocusViewModelTrigger);


                                    if (viewModelFocusViewModelTrigger != null) {
                                        // read ViewModel.focusViewModel.trigger.get()
                                        viewModelFocusViewModelTriggerGet = viewModelFocusViewModelTrigger.get();
                                    }
                    }
                    if ((dirtyFlags & 0xe0L) != 0) {



                                    if (viewModelFocusViewModel != null) {
                                        // read ViewModel.focusViewModel.unTrigger
                                        viewModelFocusViewModelUnTrigger = viewModelFocusViewModel.getUnTrigger();
                                    }
                            // Slot 5 watches unTrigger. When focusViewModel is null, clearFocus
                            // receives 0.
                            updateRegistration(5, viewModelFocusViewModelUnTrigger);


                                    if (viewModelFocusViewModelUnTrigger != null) {
                                        // read ViewModel.focusViewModel.unTrigger.get()
                                        viewModelFocusViewModelUnTriggerGet = viewModelFocusViewModelUnTrigger.get();
                                    }
                    }
                }
                // One boolean drives three outputs: the icon's bottom padding, the field's bottom
                // padding and the text colour. For example, true picks the two _active dimensions
                // and black, while false, which is also the value for a null model, picks the
                // _inactive dimensions and main_comment_passive_grey.
                if ((dirtyFlags & 0xc8L) != 0) {

                                if (viewModel != null) {
                                    // read ViewModel.commentCurrentlyEditing
                                    viewModelCommentCurrentlyEditing = viewModel.getCommentCurrentlyEditing();
                                }
                        updateRegistration(3, viewModelCommentCurrentlyEditing);


                                if (viewModelCommentCurrentlyEditing != null) {
                                    // read ViewModel.commentCurrentlyEditing.get()
                                    viewModelCommentCurrentlyEditingGet = viewModelCommentCurrentlyEditing.get();
                                }
                        // The branch bits again go only into the local copy.
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(viewModelCommentCurrentlyEditingGet) {
                                        dirtyFlags |= 0x200L;
                                        dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                        dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                            if (viewModelCommentCurrentlyEditingGet) {
                                // read @dimen/main_departure_comment_edit_icon_bottom_padding_active
                                commentEditIconPaddingBottom = this.commentEditIcon.getResources().getDimension(R.dimen.main_departure_comment_edit_icon_bottom_padding_active);
                            } else {
                                // read @dimen/main_departure_comment_edit_icon_bottom_padding_inactive
                                commentEditIconPaddingBottom = this.commentEditIcon.getResources().getDimension(R.dimen.main_departure_comment_edit_icon_bottom_padding_inactive);
                            }
                            if (viewModelCommentCurrentlyEditingGet) {
                                // read @dimen/main_departure_comment_bottom_padding_active
                                departureCommentcommentCurrentlyEditingGetJavaLangObjectNullViewModelCommentCurrentlyEditingGetDimensionMainDepartureCommentBottomPaddingActiveDimensionMainDepartureCommentBottomPaddingInactive = this.departureComment.getResources().getDimension(R.dimen.main_departure_comment_bottom_padding_active);
                            } else {
                                // read @dimen/main_departure_comment_bottom_padding_inactive
                                departureCommentcommentCurrentlyEditingGetJavaLangObjectNullViewModelCommentCurrentlyEditingGetDimensionMainDepartureCommentBottomPaddingActiveDimensionMainDepartureCommentBottomPaddingInactive = this.departureComment.getResources().getDimension(R.dimen.main_departure_comment_bottom_padding_inactive);
                            }
                            if (viewModelCommentCurrentlyEditingGet) {
                                // read @color/black
                                departureCommentViewModelCommentCurrentlyEditingViewModelCommentCurrentlyEdiandroidColorBlackColorMainCommentPassiveGrey = getColorFromResource(this.departureComment, R.color.black);
                            } else {
                                // read @color/main_comment_passive_grey
                                departureCommentViewModelCommentCurrentlyEditingViewModelCommentCurrentlyEdiandroidColorBlackColorMainCommentPassiveGrey = getColorFromResource(this.departureComment, R.color.main_comment_passive_grey);
                            }
                }
                // The root ConstraintLayout as a whole is shown or hidden from
                // commentFieldVisible. A null model or a null field reads as false and hides it.
                if ((dirtyFlags & 0xd0L) != 0) {

                                if (viewModel != null) {
                                    // read ViewModel.commentFieldVisible
                                    viewModelCommentFieldVisible = viewModel.getCommentFieldVisible();
                                }
                        updateRegistration(4, viewModelCommentFieldVisible);


                                if (viewModelCommentFieldVisible != null) {
                                    // read ViewModel.commentFieldVisible.get()
                                    viewModelCommentFieldVisibleGet = viewModelCommentFieldVisible.get();
                                }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelCommentFieldVisibleGet) {
                                    dirtyFlags |= 0x20000L;

                        }
                        else {
                                    dirtyFlags |= 0x10000L;
                        }
                    }



                                    if (viewModelCommentFieldVisibleGet) {
                                        viewModelCommentFieldVisibleGetViewVISIBLEViewGONE = View.VISIBLE;
                                    } else {
                                        viewModelCommentFieldVisibleGetViewVISIBLEViewGONE = View.GONE;
                                    }
                }
        }
        // Views are written only after all reads. Each write uses the same mask as the read that
        // produced its value, so a view changes only when its source was refetched in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {
                ViewBindingAdapter.setPaddingBottom(this.commentEditIcon, commentEditIconPaddingBottom);
                ViewBindingAdapter.setPaddingBottom(this.departureComment, departureCommentcommentCurrentlyEditingGetJavaLangObjectNullViewModelCommentCurrentlyEditingGetDimensionMainDepartureCommentBottomPaddingActiveDimensionMainDepartureCommentBottomPaddingInactive);
                this.departureComment.setTextColor(departureCommentViewModelCommentCurrentlyEditingViewModelCommentCurrentlyEdiandroidColorBlackColorMainCommentPassiveGrey);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.commentEditIcon.setVisibility(viewModelCommentFieldEditIconVisibleGetViewVISIBLEViewGONE);
        }
        // clearFocus is applied before requestFocus, so when both focus bits are set in one pass
        // the request runs last.
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdaptersKt.clearFocus(this.departureComment, viewModelFocusViewModelUnTriggerGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                BindingAdaptersKt.requestFocus(this.departureComment, viewModelFocusViewModelTriggerGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The filters and both listeners are written together. With a null model each receives
            // null, which removes the listeners from the field.
            BindingAdaptersKt.filter(this.departureComment, viewModelTextFilters);
                this.departureComment.setOnEditorActionListener(viewModelOnEditorActionAndroidWidgetTextViewOnEditorActionListenerValue);
                this.departureComment.setOnFocusChangeListener(viewModelOnCommentFocusChangeAndroidViewViewOnFocusChangeListenerValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                TextViewBindingAdapter.setText(this.departureComment, viewModelCommentContentsGet);
        }
        // Only a full invalidation installs the text watcher. Passing departureCommenttextAtt as
        // the inverse listener makes later text changes update commentContents.
        if ((dirtyFlags & 0x80L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.departureComment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, departureCommenttextAtt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView0.setVisibility(viewModelCommentFieldVisibleGetViewVISIBLEViewGONE);
        }
    }
    /**
     * Wraps the model's onEditorAction as a TextView.OnEditorActionListener and returns its
     * boolean to the TextView unchanged. setValue returns null for a null model, so the field
     * receives no listener rather than one without a target.
     */
    public static class OnEditorActionListenerImpl implements TextView.OnEditorActionListener{
        private PickupCommentViewModel value;
        public OnEditorActionListenerImpl setValue(PickupCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
            return this.value.onEditorAction(arg0, arg1, arg2);
        }
    }
    /**
     * Forwards each focus change of the comment field, with the view and its new focus state, to
     * onCommentFocusChange on the current model. setValue returns null for a null model, just as
     * the editor wrapper does.
     */
    public static class OnFocusChangeListenerImpl implements View.OnFocusChangeListener{
        private PickupCommentViewModel value;
        public OnFocusChangeListenerImpl setValue(PickupCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(View arg0, boolean arg1) {
            this.value.onCommentFocusChange(arg0, arg1);
        }
    }
}
