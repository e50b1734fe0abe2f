package eu.quamera.pia.ui.webview;

import android.os.Bundle;

/**
 * Defines contract for ThreeDSecureView class
 */

public interface ThreeDSecureView {

    /**
     * The bundle is the intent extras, or saved state when there are none.
     */
    void readArguments(Bundle bundle);

    void loadHtml();
}
