/*
 * Reads the shared PiaInterfaceConfiguration once, at construction. Each value that is set
 * overrides the theme default, and settings changed later do not reach buttons already built.
 */
package eu.quamera.pia.ui.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import eu.quamera.pia.PiaInterfaceConfiguration;

/**
 * The action button of the payment screens, in the configured font, colours and corners.
 */
public class PiaButton extends AppCompatButton {

    public PiaButton(Context context) {
        // Passes null attrs so that this constructor also applies the configuration.
        this(context, null);
    }

    public PiaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        PiaInterfaceConfiguration config = PiaInterfaceConfiguration.getInstance();
        if (config.getButtonFont() != null) {
            setTypeface(config.getButtonFont());
        }
        if (config.getButtonTextColor() != null) {
            setTextColor(config.getButtonTextColor());
        }
        // The background is replaced only when a colour is set. A corner radius without a colour
        // has no effect.
        if (config.getButtonBackgroundColor() != null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(config.getButtonBackgroundColor());
            if (config.getButtonRoundCorner() != null) {
                background.setCornerRadius(config.getButtonRoundCorner());
            }
            setBackground(background);
        }
    }
}
