/*
 * Loads a URL in the activity's WebView and watches navigations and resource requests for URLs
 * starting with a given prefix. createWebView installs a WebChromeClient, whose window-close hooks
 * run onClose, and a WebViewClient, which hides the loading view whenever a page finishes. All
 * three request hooks pass through innerIntercept. On a match, the page is replaced by about:blank
 * on the UI thread and the URL goes to urlResponseHandler. Otherwise the default WebViewClient
 * behaviour decides. The activity's layout must contain the activity_loading and webview ids.
 */
package dk.pelvezo.androidbooking.gui.view.dibs;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.function.Consumer;
import dk.pelvezo.function.Supplier;

public class DibsWebViewInterceptor {


    //<editor-fold desc="WebView config">
    static final boolean DO_LOG_WEB_VIEW = false;
    private static final String TAG = "DibsWebViewInterceptor";
    //</editor-fold>


    private final Activity activity;

    public DibsWebViewInterceptor(Activity activity) {
        this.activity = activity;
    }

    /**
     * deepLinkUrlToIntercept must not be null, since String.startsWith(null) throws
     * NullPointerException inside the hooks.
     */
    void createWebView(String url, String deepLinkUrlToIntercept, Consumer<String> urlResponseHandler, Runnable onClose) {
        View loadingView = this.activity.findViewById(R.id.activity_loading);
        final WebView myWebView = this.activity.findViewById(R.id.webview);
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                if (DO_LOG_WEB_VIEW) Log.d(TAG, "onHideCustomView() called with: " + "");
                // Both this and onCloseWindow call onClose, so it can run more than once for one
                // web view.
                onClose.run();
            }

            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                if (DO_LOG_WEB_VIEW) Log.d(TAG, "Window close");
                onClose.run();
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                super.onConsoleMessage(consoleMessage);
                if (DO_LOG_WEB_VIEW) Log.d(TAG, "onConsoleMessage() called with: consoleMessage = [" + consoleMessage.message() + "]");
                // Returning false leaves the console message to the default handling.
                return false;
            }
        });
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String _url) {
                super.onPageFinished(view, _url);
                // Runs after every finished page, including the about:blank loaded after an
                // interception.
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (DO_LOG_WEB_VIEW) Log.d(TAG, "shouldOverrideUrlLoading() called with: view = [" + view + "], url = [" + url + "]");
                // true tells the WebView not to load a matched URL itself; any other URL gets the
                // default decision.
                return innerIntercept(url, () -> true, () -> super.shouldOverrideUrlLoading(view, url));
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                if (DO_LOG_WEB_VIEW) Log.d(TAG, "onLoadResource() called with: view = [" + view + "], url = [" + url + "]");
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (DO_LOG_WEB_VIEW) Log.d(TAG, "shouldInterceptRequest() called with: view = [" + view + "], url = [" + url + "]");
                // On a match this returns null, which lets the WebView fetch the resource as
                // usual; the only effect of the match is the posted handler call.
                return innerIntercept(url, () -> null, () -> super.shouldInterceptRequest(view, url));
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (DO_LOG_WEB_VIEW) Log.d(TAG, "shouldInterceptRequest() (api-21) called with: view = [" + view + "], url = [" + url + "]");
                // The newer overload receives a WebResourceRequest, so its URL is converted to a
                // string to apply the same prefix test.
                return innerIntercept(url, () -> null, () -> super.shouldInterceptRequest(view, request));
            }

            private <T> T innerIntercept(String url, Supplier<T> interceptResponse, Supplier<T> normalExecution) {
                if (url.startsWith(deepLinkUrlToIntercept)) {
                    if (DO_LOG_WEB_VIEW) Log.d(TAG, "innerIntercept() called with: url = [" + url + "], interceptResponse = [" + interceptResponse + "], normalExecution = [" + normalExecution + "]");
                    // shouldInterceptRequest runs off the UI thread, so the WebView call and the
                    // handler are posted to the UI thread; about:blank stops the page from going
                    // on past the matched URL.
                    activity.runOnUiThread(() -> {
                        myWebView.loadUrl("about:blank");
                        urlResponseHandler.accept(url);
                    });
                    // Returns at once, before the posted work has run.
                    return interceptResponse.get();
                }
                return normalExecution.get();
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (DO_LOG_WEB_VIEW) Log.d(TAG, "onReceivedError() called with: view = [" + view + "], errorCode = [" + errorCode + "], description = [" + description + "], failingUrl = [" + failingUrl + "]");
            }

        });
        myWebView.loadUrl(url);
        myWebView.setVisibility(View.VISIBLE);
        // true also removes the cached files on disk.
        myWebView.clearCache(true);
        myWebView.clearFormData();
        // JavaScript is turned on, while saved passwords, saved form data and both HTTP and
        // application caching are turned off for this view.
        final WebSettings webViewSettings = myWebView.getSettings();
        webViewSettings.setSavePassword(false);
        webViewSettings.setSaveFormData(false);
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViewSettings.setAppCacheEnabled(false);
    }
}
