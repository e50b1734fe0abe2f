/*
 * Keeps the main_busy views in step with a MainBusyViewModel. The ProgressBar's background tint
 * follows the view model's observable foreground color, and the root FrameLayout is shown or
 * hidden from its observable busy flag. Changes are recorded as bits in mDirtyFlags: 0x1 for the
 * foreground color, 0x2 for the busy flag, 0x4 when the view model is replaced and 0x8 for a full
 * invalidation. These bits are set by setViewModel, invalidateAll and the onFieldChange callbacks,
 * and executeBindings later takes and clears them under the object lock and reapplies only the
 * views whose inputs changed.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.gui.viewmodel.BindingAdaptersKt;
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel;

import dk.pelvezo.androidbooking.BR;

public class MainBusyBindingImpl extends MainBusyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public MainBusyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects two views, the root FrameLayout at index 0 and the ProgressBar at index
    // 1, which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MainBusyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 2 is the number of tracked observable fields: slot 0 for the foreground color
    // and slot 1 for the busy flag, matching onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ProgressBar) bindings[1]
        );
    this.busy.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first full binding pass so the views reflect the view model from the start, even
    // when it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing is enough here, because 0x8 falls inside both update masks,
      // 0xd and 0xe, so every view is rebound.
      mDirtyFlags = 8L;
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
      // 50 is the generated id of the "viewModel" variable
      if (BR.viewModel == variableId) {
        setViewModel((MainBusyViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainBusyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies inside both masks, so a new view model refreshes the tint and the visibility
      // and re-registers both observable fields; the view model itself is not registered.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelForegroundColor((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelForegroundColor(androidx.databinding.ObservableInt ViewModelForegroundColor, int fieldId) {
    // Only a BR._all notification marks the color dirty; any other field id is reported as no
    // change.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsBusy(androidx.databinding.ObservableBoolean ViewModelIsBusy, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one synchronized block means a change that arrives during the pass
    // sets fresh bits and is bound on the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt ViewModelForegroundColor = null;
    int viewModelForegroundColorInt = 0;
    int viewModelIsBusyVisibility = 0;
    androidx.databinding.ObservableBoolean ViewModelIsBusy = null;
    dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel ViewModel = mViewModel;
    boolean viewModelIsBusy = false;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd combines the color bit 0x1 with 0x4 and 0x8. For example, a busy-flag change alone
        // (0x2) skips this block and leaves the tint untouched.
        if ((dirtyFlags & 0xdL) != 0) {

          if (ViewModel != null) {
            // read MainBusyViewModel.foregroundColor
            ViewModelForegroundColor = ViewModel.getForegroundColor();
          }
          // Registering slot 0 with the current field, or with null when there is no view model,
          // moves the listener onto whichever ObservableInt is now in use.
          updateRegistration(0, ViewModelForegroundColor);


          // read ViewModel.foregroundColor.get()
          viewModelForegroundColorInt = ViewModelForegroundColor != null ? ViewModelForegroundColor.get() : 0;
        }
      // 0xe combines the busy bit 0x2 with 0x4 and 0x8, so a color change alone (0x1) leaves the
      // visibility alone.
      if ((dirtyFlags & 0xeL) != 0) {


          if (ViewModel != null) {
            // read MainBusyViewModel.isBusy
            ViewModelIsBusy = ViewModel.isBusy();
          }
        updateRegistration(1, ViewModelIsBusy);


          // read ViewModel.isBusy.get()
          viewModelIsBusy = ViewModelIsBusy != null ? ViewModelIsBusy.get() : false;
        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelIsBusy) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }


          // read ViewModel.isBusy ? View.VISIBLE : View.GONE
          viewModelIsBusyVisibility = viewModelIsBusy ? View.VISIBLE : View.GONE;
      }
    }
    // A null view model or a null field gives tint 0 and visibility GONE, because the defaults are
    // 0 and false.
    if ((dirtyFlags & 0xdL) != 0) {

        BindingAdaptersKt.setBackgroundTint(this.busy, viewModelForegroundColorInt);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The visibility is applied to the root FrameLayout, so hiding it also hides the
        // ProgressBar inside it.
        this.mboundView0.setVisibility(viewModelIsBusyVisibility);
    }
  }
}
