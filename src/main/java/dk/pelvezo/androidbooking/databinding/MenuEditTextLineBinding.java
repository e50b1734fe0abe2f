/*
 * Base binding for the menu_edit_text_line layout: it holds the edit field, the text view for the
 * invalid hint and the bound MenuCommonEditTextViewModel, whose setter is left to a subclass. The
 * static inflate overloads create an instance by inflating that layout, and the bind overloads
 * wrap a view that was already inflated. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.EditFieldCursorAtEndOnFocus;
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel;

@SuppressWarnings("unchecked")
public abstract class MenuEditTextLineBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel stores one; getViewModel returns it as is.
     */
    @Bindable
    protected MenuCommonEditTextViewModel mViewModel;
    public final EditFieldCursorAtEndOnFocus menuEditText;
    public final TextView profileUserLineInvalidHint;
    /**
     * localFieldCount goes to the base class as the number of observables the subclass can watch.
     */
    protected MenuEditTextLineBinding(Object _bindingComponent, View _root,
        int localFieldCount, EditFieldCursorAtEndOnFocus menuEditText, TextView profileUserLineInvalidHint) {
        super(_bindingComponent, _root, localFieldCount);
        this.menuEditText = menuEditText;
        this.profileUserLineInvalidHint = profileUserLineInvalidHint;
    }
    public abstract void setViewModel(@Nullable MenuCommonEditTextViewModel viewModel);
    @Nullable
    public MenuCommonEditTextViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MenuEditTextLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuEditTextLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuEditTextLineBinding>inflateInternal(inflater, R.layout.menu_edit_text_line, root, attachToRoot, component);
    }
    @NonNull
    public static MenuEditTextLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuEditTextLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with false gives a view that is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<MenuEditTextLineBinding>inflateInternal(inflater, R.layout.menu_edit_text_line, null, false, component);
    }
    @NonNull
    public static MenuEditTextLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuEditTextLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from menu_edit_text_line, since the result is cast to this type.
        return (MenuEditTextLineBinding)bind(component, view, R.layout.menu_edit_text_line);
    }
}
