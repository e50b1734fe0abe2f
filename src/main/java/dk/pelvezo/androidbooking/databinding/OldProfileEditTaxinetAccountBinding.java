/*
 * Abstract binding for the old_profile_edit_taxinet_account layout. It exposes five of the
 * layout's views as final fields and holds an OldProfileEditTaxinetAccountViewModel that a
 * subclass sets through setViewModel. Each static inflate and bind method ends in the data-binding
 * library's inflateInternal or bind, which build the concrete binding for this layout.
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

import dk.pelvezo.androidbooking.R;

public abstract class OldProfileEditTaxinetAccountBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout buttonLine;
    @NonNull
    public final android.widget.LinearLayout registerBusy;
    @NonNull
    public final androidx.core.widget.NestedScrollView taxinetNestedScrollView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView5;
    @Bindable
    protected dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditTaxinetAccountViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the concrete subclass tracks. It is
     * passed unchanged to ViewDataBinding.
     */
    protected OldProfileEditTaxinetAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout buttonLine
        , android.widget.LinearLayout registerBusy
        , androidx.core.widget.NestedScrollView taxinetNestedScrollView
        , android.widget.TextView textView
        , android.widget.TextView textView5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLine = buttonLine;
        this.registerBusy = registerBusy;
        this.taxinetNestedScrollView = taxinetNestedScrollView;
        this.textView = textView;
        this.textView5 = textView5;
    }
    public abstract void setViewModel(@Nullable dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditTaxinetAccountViewModel viewModel);
    @Nullable
    public dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditTaxinetAccountViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static OldProfileEditTaxinetAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldProfileEditTaxinetAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is attached to root only when attachToRoot is true. root may be null.
        return ViewDataBinding.<OldProfileEditTaxinetAccountBinding>inflateInternal(inflater, R.layout.old_profile_edit_taxinet_account, root, attachToRoot, component);
    }
    @NonNull
    public static OldProfileEditTaxinetAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OldProfileEditTaxinetAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout's root gets no parent-derived layout params and is not
        // attached.
        return ViewDataBinding.<OldProfileEditTaxinetAccountBinding>inflateInternal(inflater, R.layout.old_profile_edit_taxinet_account, null, false, component);
    }
    public static OldProfileEditTaxinetAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OldProfileEditTaxinetAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from old_profile_edit_taxinet_account, otherwise the library returns
        // no binding of this type.
        return (OldProfileEditTaxinetAccountBinding)bind(component, view, R.layout.old_profile_edit_taxinet_account);
    }
}
