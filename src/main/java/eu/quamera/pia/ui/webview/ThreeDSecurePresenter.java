package eu.quamera.pia.ui.webview;

import android.os.Bundle;

/**
 * Defines contract for ThreeDSecurePresenter class
 */

public interface ThreeDSecurePresenter {

    /**
     * Call this after initialize, which supplies the HTML to load.
     */
    void loadHtml();

    void initialize(Bundle savedInstanceState);

    void release();
}
