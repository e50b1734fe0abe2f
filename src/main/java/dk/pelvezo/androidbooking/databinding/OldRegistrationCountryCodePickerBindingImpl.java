/*
 * Shows or hides the country wheel bar according to the view model's countryPickerVisible
 * ObservableBoolean. Dirty bits are 0x1 for that observable, 0x2 for a new view model and 0x4 for
 * a full invalidation. Only the ObservableBoolean is watched, in slot 0; the view model itself is
 * not registered, so the 0x2 bit from setViewModel is what makes executeBindings fetch the
 * observable again.
 */
package dk.pelvezo.androidbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.BR;
import dk.pelvezo.androidbooking.R;

public class OldRegistrationCountryCodePickerBindingImpl extends OldRegistrationCountryCodePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root RelativeLayout takes index 0 from its binding tag, and the four id-only views
        // take indexes 1 to 4.
        sViewsWithIds.put(R.id.country_picker_list, 1);
        sViewsWithIds.put(R.id.picker_foreground, 2);
        sViewsWithIds.put(R.id.Stroke1, 3);
        sViewsWithIds.put(R.id.Stroke2, 4);
    }

    public OldRegistrationCountryCodePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OldRegistrationCountryCodePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, for countryPickerVisible; countryWheelBar is bindings[0],
        // the root view itself.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ListView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        this.countryWheelBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets 0x4 alone, which falls inside mask 0x7, so the
                // visibility is always recomputed on the first pass.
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
        // Any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.CountryPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.CountryPickerViewModel ViewModel) {
        // No updateRegistration happens here, so only the 0x2 bit and the rebind tell
        // executeBindings to read the new view model.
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
                return onChangeViewModelCountryPickerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryPickerVisible(androidx.databinding.ObservableBoolean ViewModelCountryPickerVisible, int fieldId) {
        // A value change on the ObservableBoolean arrives as BR._all; other field ids return
        // false.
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
            // Bits are taken and cleared under the lock so that changes arriving during the update
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCountryPickerVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelCountryPickerVisible = null;
        boolean viewModelCountryPickerVisibleGet = false;
        dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.CountryPickerViewModel viewModel = mViewModel;

        // Any of the three bits leads to the same single output, the visibility of
        // countryWheelBar.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.countryPickerVisible
                    viewModelCountryPickerVisible = viewModel.getCountryPickerVisible();
                }
                // Registration precedes the read so later set calls on this ObservableBoolean
                // reach slot 0; a null view model registers null and leaves the flag false.
                updateRegistration(0, viewModelCountryPickerVisible);


                if (viewModelCountryPickerVisible != null) {
                    // read viewModel.countryPickerVisible.get()
                    viewModelCountryPickerVisibleGet = viewModelCountryPickerVisible.get();
                }
            // 0x8 and 0x10 only mark which branch was taken; no later check reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCountryPickerVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.countryPickerVisible.get() ? View.VISIBLE : View.GONE
                viewModelCountryPickerVisibleViewGONEViewVISIBLE = ((viewModelCountryPickerVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only countryWheelBar changes; the list, the strokes and the foreground keep their
            // layout-defined state.
            this.countryWheelBar.setVisibility(viewModelCountryPickerVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
