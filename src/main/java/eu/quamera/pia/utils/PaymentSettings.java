package eu.quamera.pia.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * Settings of the current payment, taken from the merchant when a flow starts.
 */
public final class PaymentSettings {

    /**
     * System property that points the card flow at another terminal, e.g. a stand-in on this
     * machine: "http://127.0.0.1:8089/".
     */
    public static final String TERMINAL_URL_PROPERTY = "pia.terminal.url";

    private static boolean testMode = false;
    private static boolean cvcRequired = true;

    private PaymentSettings() {
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static void setTestMode(boolean testMode) {
        PaymentSettings.testMode = testMode;
    }

    public static boolean isCvcRequired() {
        return cvcRequired;
    }

    public static void setCvcRequired(boolean cvcRequired) {
        PaymentSettings.cvcRequired = cvcRequired;
    }

    /**
     * Base URL of the terminal that card data is posted to: the test or the production host, or
     * the one the system property names.
     */
    public static String getTerminalBaseUrl() {
        String url = System.getProperty(TERMINAL_URL_PROPERTY);
        if (url != null && !url.isEmpty()) {
            return url.endsWith("/") ? url : url + "/";
        }
        return testMode ? "https://test.epayment.quamera.eu/" : "https://epayment.quamera.eu/";
    }

    /**
     * Rounds the corners by the configured radius, at most half the field's height so that a
     * large radius gives round ends rather than overlapping corners.
     */
    public static GradientDrawable withCornerRadius(GradientDrawable background, int height, int radius) {
        background.setCornerRadius(height > 0 ? Math.min(radius, height / 2f) : radius);
        return background;
    }
}
