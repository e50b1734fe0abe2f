/*
 * Holds direct references to the views of the old_profile_user_line_110 layout and the row model
 * variable, and offers static factories that inflate that layout or attach to a view already
 * inflated from it. Subclasses fill the view fields through the protected constructor and
 * implement setRowViewModel to push model changes into them. Each factory ends in ViewDataBinding,
 * either inflateInternal with the layout id or bind on an existing view.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class OldProfileUserLine110Binding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel mRowViewModel;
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
    protected OldProfileUserLine110Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText profileUserLineEditText
        , android.widget.TextView profileUserLineInvalidHint
        , android.widget.TextView profileUserLineName
        , android.widget.RelativeLayout profileUserLineRightPanel
        , android.widget.ImageView userLineForwardIcon
    ) {
        // _localFieldCount is the number of observable slots the subclass may register through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.profileUserLineEditText = profileUserLineEditText;
        this.profileUserLineInvalidHint = profileUserLineInvalidHint;
        this.profileUserLineName = profileUserLineName;
        this.profileUserLineRightPanel = profileUserLineRightPanel;
        this.userLineForwardIcon = userLineForwardIcon;
    }
    /**
     * Implementations store the model and schedule a rebind; getRowViewModel then returns whatever
     * was stored last, possibly null.
     */
    public abstract void setRowViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel RowViewModel);
    @Nullable
    public dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel getRowViewModel() {
        return mRowViewModel;
    }
    @Deprecated
    @NonNull
    public static OldProfileUserLine110Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<OldProfileUserLine110Binding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.old_profile_user_line_110, root, attachToRoot, component);
    }
    @NonNull
    public static OldProfileUserLine110Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component configured on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OldProfileUserLine110Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OldProfileUserLine110Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and attachToRoot is false, so the returned root has no parent and
        // must be added to a view hierarchy by the caller.
        return androidx.databinding.ViewDataBinding.<OldProfileUserLine110Binding>inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.old_profile_user_line_110, null, false, component);
    }
    public static OldProfileUserLine110Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OldProfileUserLine110Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the cast
        // assumes that view was inflated from old_profile_user_line_110.
        return (OldProfileUserLine110Binding)bind(component, view, dk.pelvezo.androidbooking.R.layout.old_profile_user_line_110);
    }
}
