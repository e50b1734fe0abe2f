package eu.quamera.pia.ui.manualentry;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import eu.quamera.pia.ui.base.BasePresenter;

/**
 * Presenter of the card form.
 */
public interface ManualEntryPresenter extends BasePresenter {

    void initialize(Bundle savedInstanceState, View rootView);

    void setButtonEnabled(Button button, boolean enabled);

    /** A field's background with a green (valid) or red (invalid) border. */
    GradientDrawable getValidationBackground(boolean isValid, int height);

    /** A field's background, with the focus border when it has focus. */
    GradientDrawable getFocusBackground(boolean hasFocus);
}
