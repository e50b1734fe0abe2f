/*
 * Abstract binding for a single label/value row of the menu_profile_show_taxinet_account_line
 * layout. It holds the row's root and label views plus the bindable label and value strings, and
 * leaves the setters to a subclass. Its static inflate and bind factories resolve to that layout,
 * falling back to DataBindingUtil's default component when none is given.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Parent bindings such as the account screen drive rows through setLabel and setValue.
 */
public abstract class MenuProfileShowTaxinetAccountLineBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout menuRoot;
    @NonNull
    public final TextView menuTextLabel;
    /**
     * Read by getLabel and written by the subclass's setLabel.
     */
    @Bindable
    protected String mLabel;
    @Bindable
    protected String mValue;

    protected MenuProfileShowTaxinetAccountLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout menuRoot
        , TextView menuTextLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuRoot = menuRoot;
        this.menuTextLabel = menuTextLabel;
    }
    /**
     * Each implementation is expected to store the string and schedule a rebind.
     */
    public abstract void setLabel(@Nullable String Label);
    @Nullable
    public String getLabel() {
        return mLabel;
    }
    public abstract void setValue(@Nullable String Value);
    @Nullable
    public String getValue() {
        return mValue;
    }
    @NonNull
    public static MenuProfileShowTaxinetAccountLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuProfileShowTaxinetAccountLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id passed is this row's own layout.
        return (MenuProfileShowTaxinetAccountLineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.menu_profile_show_taxinet_account_line, root, attachToRoot, component);
    }
    @NonNull
    public static MenuProfileShowTaxinetAccountLineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuProfileShowTaxinetAccountLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (MenuProfileShowTaxinetAccountLineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, dk.pelvezo.androidbooking.R.layout.menu_profile_show_taxinet_account_line, null, false, component);
    }
    public static MenuProfileShowTaxinetAccountLineBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuProfileShowTaxinetAccountLineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout rather than inflating a new one.
        return (MenuProfileShowTaxinetAccountLineBinding)bind(component, view, dk.pelvezo.androidbooking.R.layout.menu_profile_show_taxinet_account_line);
    }
}
