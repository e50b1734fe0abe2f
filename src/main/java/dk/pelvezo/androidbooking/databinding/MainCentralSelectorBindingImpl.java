/*
 * Fills the ListView of main_central_selector from a CentralSelectorViewModel, handing its item
 * binding and observable item list to the BindingCollectionAdapters list adapter. It registers the
 * view model itself in slot 0 and its items list in slot 1, so both a whole-view-model
 * notification and a list change mark the binding dirty. The dirty bits in mDirtyFlags are 0x1 for
 * the view model, 0x2 for the items and 0x4 for a full invalidation. executeBindings takes and
 * clears them under the lock and, when any of them is set, reapplies the adapter.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.gui.viewmodel.main.centralSelector.CentralSelectorListItemViewModel;
import dk.pelvezo.androidbooking.gui.viewmodel.main.centralSelector.CentralSelectorViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import dk.pelvezo.androidbooking.BR;

public class MainCentralSelectorBindingImpl extends MainCentralSelectorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ListView mboundView1;
  private long mDirtyFlags = -1L;

  public MainCentralSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the root LinearLayout at index 0 and the ListView at index 1; the 2 here
    // and in the private constructor is the count of tracked observables, not of views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MainCentralSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ListView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules an initial pass so the list receives an adapter even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // 50 is the generated id of the "viewModel" variable
      if (BR.viewModel == variableId) {
        setViewModel((CentralSelectorViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CentralSelectorViewModel ViewModel) {
    // Registering slot 0 with the view model means a later BR._all notification from it reaches
    // onChangeViewModel and sets 0x1 again.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((CentralSelectorViewModel) object, fieldId);
      case 1 :
        // The unchecked cast relies on slot 1 being registered only with the items list, which
        // executeBindings does.
        return onChangeViewModelItems((androidx.databinding.ObservableList<CentralSelectorListItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(CentralSelectorViewModel ViewModel, int fieldId) {
    // Only BR._all counts; notifications for single properties of the view model are reported as
    // no change.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.databinding.ObservableList<CentralSelectorListItemViewModel> ViewModelItems, int fieldId) {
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
    synchronized(this) {
      // Swapping the flags out under the lock lets changes that land mid-pass set new bits for the
      // next pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer itemBindingGetVariableId = null;
    ItemBinding itemBinding = null;
    dk.pelvezo.androidbooking.gui.viewmodel.main.centralSelector.CentralSelectorViewModel ViewModel = mViewModel;
    androidx.databinding.ObservableList<CentralSelectorListItemViewModel> ViewModelItems = null;

    // 0x7 covers all three bits, so any change, including a list mutation alone (0x2), rereads
    // both itemBinding and items.
    if ((dirtyFlags & 0x7L) != 0) {

        if (ViewModel != null) {
          // read CentralSelectorViewModel.itemBinding
          itemBinding = ViewModel.getItemBinding();
          // read CentralSelectorViewModel.items
          ViewModelItems = ViewModel.getItems();
        }
        // Slot 1 follows whichever list the view model now returns, or is set to null when there
        // is no view model.
        updateRegistration(1, ViewModelItems);

    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The variable id argument stays null, and the adapter, item ids and enabled callback are
        // passed as null, so only the item binding and the list come from the view model.
        BindingCollectionAdapters.setAdapter(this.mboundView1, itemBinding, itemBindingGetVariableId, ViewModelItems, (BindingListViewAdapter)null, 0, (BindingListViewAdapter.ItemIds)null, (BindingListViewAdapter.ItemIsEnabled)null);
    }
  }
}
