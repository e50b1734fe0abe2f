package eu.quamera.pia.ui.webview.base;

import android.os.Bundle;
import android.webkit.WebView;

import eu.quamera.pia.ui.base.BaseView;

/**
 * Drives a payment web view and the popup windows its pages open.
 */
public interface WebViewBasePresenter {

    void configureWebView(WebView webView);

    void onCreate(Bundle savedInstanceState);

    void onResume(BaseView view);

    void onPause();

    void onStop();

    void setDesktopMode(boolean active);

    /** Closes the topmost popup window. */
    void closeWindow();

    void goBack();

    void goForward();

    /** The topmost popup window, null when none is open. */
    WebView getTopWebView();
}
