/*
 * Declares the row binding's public surface: final references to five views of the
 * old_profile_user_line layout and the bindable row view model, which subclasses must store
 * through setRowViewModel. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. Overloads
 * without a component use DataBindingUtil's default component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OldProfileUserLineBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText profileUserLineEditText;

    @NonNull
    public final android.widget.TextView profileUserLineInvalidHint;

    @NonNull
    public final android.widget.TextView profileUserLineName;

    @NonNull
    public final android.widget.RelativeLayout profileUserLineRightPanel;

    @NonNull
    public final android.widget.ImageView userLineForwardIcon;

    /**
     * Stored by subclasses in setRowViewModel and returned as-is by getRowViewModel; it may be
     * null.
     */
    @Bindable
    protected dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel mRowViewModel;

    protected OldProfileUserLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText profileUserLineEditText
        , android.widget.TextView profileUserLineInvalidHint
        , android.widget.TextView profileUserLineName
        , android.widget.RelativeLayout profileUserLineRightPanel
        , android.widget.ImageView userLineForwardIcon
    ) {
        // _localFieldCount tells the base class how many observable slots a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.profileUserLineEditText = profileUserLineEditText;
        this.profileUserLineInvalidHint = profileUserLineInvalidHint;
        this.profileUserLineName = profileUserLineName;
        this.profileUserLineRightPanel = profileUserLineRightPanel;
        this.userLineForwardIcon = userLineForwardIcon;
    }

    public abstract void setRowViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel rowViewModel);

    @Nullable
    public dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel getRowViewModel() {
        return mRowViewModel;
    }

    @NonNull
    public static OldProfileUserLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot decide where the inflated
        // row is placed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.old_profile_user_line, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static OldProfileUserLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout old_profile_user_line and returns its binding, cast to
        // this type.
        return ViewDataBinding.<OldProfileUserLineBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.old_profile_user_line, root, attachToRoot, component);
    }

    @NonNull
    public static OldProfileUserLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated row stays detached until the caller adds it to a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.old_profile_user_line, null, false, component)
     */
    @NonNull
    @Deprecated
    public static OldProfileUserLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null root with attachToRoot false leaves the view unattached.
        return ViewDataBinding.<OldProfileUserLineBinding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.old_profile_user_line, null, false, component);
    }

    public static OldProfileUserLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static OldProfileUserLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from old_profile_user_line, the layout id passed
        // to bind.
        return (OldProfileUserLineBinding)bind(component, view, dk.pelvezo.androidbooking.R.layout.old_profile_user_line);
    }
}
