/*
 * Applies the label font and colour from the shared PiaInterfaceConfiguration once, at
 * construction. Values left unset keep the theme defaults.
 */
package eu.quamera.pia.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import eu.quamera.pia.PiaInterfaceConfiguration;

/**
 * A label of the payment screens, in the configured label font and colour.
 */
public class PiaTextView extends AppCompatTextView {

    public PiaTextView(Context context) {
        // Delegates with null attrs so both constructors apply the configuration.
        this(context, null);
    }

    public PiaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PiaInterfaceConfiguration config = PiaInterfaceConfiguration.getInstance();
        if (config.getLabelFont() != null) {
            setTypeface(config.getLabelFont());
        }
        if (config.getLabelTextColor() != null) {
            setTextColor(config.getLabelTextColor());
        }
    }
}
