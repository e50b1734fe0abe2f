/*
 * Configures the main web view and a stack of pop-up child web views, and turns their navigation
 * events into calls on the attached view. Each URL load passes through shouldOverrideUrl. It
 * matches the result or cancel URL and maps responseCode to success, payment end or an error, or
 * it hands app-switch URLs to view.openApp. onPageUrlChanged arms a flag on an
 * "authenticated=false" page and ends the payment on the next finished page. createChildWebView
 * pushes pop-ups onto webViews and closeTopWindow pops them; back and forward act on the top
 * child, or on the main view when there is none. The view is set in the constructor and onResume
 * and cleared in onStop; most calls check it for null.
 */
package eu.quamera.pia.ui.webview.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import eu.quamera.pia.R;
import eu.quamera.pia.data.exception.PiaError;
import eu.quamera.pia.data.exception.PiaErrorCode;
import eu.quamera.pia.ui.base.BaseView;
import eu.quamera.pia.utils.FileLogger;
import eu.quamera.pia.utils.PaymentSettings;
import eu.quamera.pia.utils.StringUtils;

import java.util.ArrayList;

/**
 * Basic implementation of the {@link WebViewBasePresenter}.
 */
public final class SecureWebViewBasePresenterImpl implements WebViewBasePresenter {
    /**
     * Uses the base activity's class name, so logs from the presenter and the activity share one
     * tag.
     */
    static final String tag = WebViewBaseActivity.class.getSimpleName();

    /**
     * Set to null by onStop and reattached by onResume.
     */
    protected WebViewBaseView view;

    /**
     * Set by configureWebView; pause, resume, desktop mode and the back and forward fallbacks act
     * on it.
     */
    protected WebView webView;
    /**
     * Stack of open pop-up windows; the last element is the topmost one.
     */
    ArrayList<WebView> webViews = new ArrayList<>();

    /**
     * Armed when a finished page URL contains "authenticated=false"; the next finished page then
     * reports the payment as ended.
     */
    protected boolean authPending;
    /**
     * Default constructor.
     *
     * @param view the view instance.
     */
    public SecureWebViewBasePresenterImpl(WebViewBaseView view) {
        this.view = view;
    }

    static WebView createChildWebView(final SecureWebViewBasePresenterImpl presenter) {
        // Returns null when no view or container is attached; the chrome clients then answer false
        // to the window request.
        if(presenter.view == null || presenter.view.getContainer() == null)
            return null;

        // Casts the view to Context, so only a view that is also a Context, such as an activity,
        // can create child windows.
        WebView webView = new WebView((Context)presenter.view);
        WebSettings settings = webView.getSettings();

        // Gives children the same script and window settings as the main view, so nested pop-ups
        // can open further windows.
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setBuiltInZoomControls(true);
        // The child is pushed before it is shown, so getTopWebView already returns it when the
        // buttons are updated below.
        presenter.webViews.add(webView);

        presenter.view.getContainer().addView(webView);

        // The dismiss icon shows while any child is open; closeTopWindow restores the close icon
        // once the stack is empty.
        presenter.setNavigationIcon(R.drawable.pia_ic_dismiss);

        webView.setWebChromeClient(new ChildWindowChromeClient(presenter));
        webView.setWebViewClient(new ChildWindowWebViewClient(presenter));
        presenter.updateNavigationButtons();
        return webView;
    }

    private void setNavigationIcon(int visibility) {
        if(view != null) {
            view.setNavigationIcon(visibility);
        }
    }

    private void setForwardEnabled(boolean visibility) {
        if(view != null) {
            view.setForwardEnabled(visibility);
        }
    }

    class HTMLInterceptor {
        @JavascriptInterface
        public void showHTML(String html) {
            // Writes the HTML passed from page script to the file log between separator lines.
            FileLogger.log(tag, "showHTML", "-------------------------------------------------------------------------------------------");
            FileLogger.log(tag, "showHTML", "HTML loaded", html );
            FileLogger.log(tag, "showHTML", "-------------------------------------------------------------------------------------------");
        }
    }

    public static String getTerminalUrl() {
        String terminalUrl;
        // The base address is chosen by the global PaymentSettings test flag. The path is
        // lower-case because onPageStarted compares it against the lower-cased page URL.
        if (PaymentSettings.isTestMode())
            terminalUrl = String.format("%1$s%2$s", "https://test.epayment.quamera.eu/", "terminal/default.aspx");
        else
            terminalUrl = String.format("%1$s%2$s", "https://epayment.quamera.eu/", "terminal/default.aspx");
        return terminalUrl;
    }

    // region WEBVIEWBASEPRESENTER
    @Override
    public final void onStop() {
        // Only the view is dropped; the main and child web views stay as they are.
        view = null;
        FileLogger.log(tag, "onStop", "--");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The view must be attached here, because this method does not check it for null.
        view.loadInitialState(savedInstanceState);
        view.showContent();
        // Both navigation buttons start disabled.
        setBackEnabled(false);
        setForwardEnabled(false);
    }

    @Override
    public final void configureWebView(final WebView myWebView) {
        this.webView = myWebView;
        setNavigationIcon(R.drawable.pia_ic_close);
        myWebView.getSettings().setBuiltInZoomControls(true);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        myWebView.getSettings().setSupportMultipleWindows(true);

        // Pop-ups from the main page go through createChildWebView, just as pop-ups from children
        // do.
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                FileLogger.log(tag, "onCreateWindow", "parent webView");
                WebView newWebView = createChildWebView(SecureWebViewBasePresenterImpl.this);
                if (newWebView == null)
                    return false;

                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        } );
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // URLs that contain "html" are not written to the log.
                if(!url.contains("html")) {
                    FileLogger.log(tag, "onPageFinished", "URL", url);
                }
                // Authentication tracking runs first, then the loading indicator is cleared.
                onPageUrlChanged(url);

                if (SecureWebViewBasePresenterImpl.this.view != null && SecureWebViewBasePresenterImpl.this.view.isLoading()) {
                    SecureWebViewBasePresenterImpl.this.view.setLoading(false);
                }

                // updateNavigationButtons looks only at the top child, so with no child open both
                // buttons stay disabled even when the main view has history.
                updateNavigationButtons();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                FileLogger.log(tag, "shouldOverrideUrlLoading", "URL", url);
                // Returning true stops WebView from loading the URL itself.
                return SecureWebViewBasePresenterImpl.this.shouldOverrideUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                FileLogger.log(tag, "onPageStarted", "parent webView " + (url.contains("html") ? "" : url));

                // Only an exact match with no query string triggers this, for example the
                // lower-cased URL equal to the terminal address. Loading stops,
                // TERMINAL_VALIDATION_ERROR is reported, and super.onPageStarted is not called.
                if(url.toLowerCase().equals(getTerminalUrl())) {
                    view.stopLoading();
                    if(SecureWebViewBasePresenterImpl.this.view != null)
                        SecureWebViewBasePresenterImpl.this.view.onPaymentError(new PiaError(PiaErrorCode.TERMINAL_VALIDATION_ERROR));
                }
                else {
                    if(SecureWebViewBasePresenterImpl.this.view != null) {
                        // The indicator is switched on only when it is not already shown.
                        if(!SecureWebViewBasePresenterImpl.this.view.isLoading()) {
                            SecureWebViewBasePresenterImpl.this.view.setLoading(true);
                        }
                        setBackEnabled(false);

                        setBackEnabled(false);
                    }
                    super.onPageStarted(view, url, favicon);
                }

            }
        });

    }

    @Override
    public final void onResume(BaseView myView) {
        FileLogger.log(tag, "OnResume", "--");
        // The cast requires the resumed view to implement WebViewBaseView.
        view = (WebViewBaseView) myView;

        // WebView timers are process-wide, so resuming them also affects any child web views;
        // onPause pauses them the same way.
        if (webView != null) {
            // to enable graphical and JS animations
            webView.resumeTimers();
            FileLogger.log(tag, "OnResume", "resume timers");
        }
    }

    public final void onPageUrlChanged(final String url) {
        // While the view is detached, URLs are ignored and authPending is left unchanged.
        if (SecureWebViewBasePresenterImpl.this.view == null) {
            return;
        }
        // The pending check runs before the new URL is examined. A page containing
        // "authenticated=false" therefore only arms the flag, and the next finished page calls
        // onPaymentEnded; if that page also contains the marker, the flag is armed again.
        if (authPending) {
            SecureWebViewBasePresenterImpl.this.view.onPaymentEnded();
            authPending = false;
        }
        if (url.contains("authenticated=false")) {
            authPending = true;
        }
    }

    @Override
    public final void setDesktopMode(boolean active) {
        // Keeps the current agent when active if building the replacement throws.
        String userAgent = webView.getSettings().getUserAgentString();

        if(active) {
            try {
                String androidOSString = webView.getSettings().getUserAgentString();
                // Takes the first parenthesised section, so "Mozilla/5.0 (Linux; Android 10; X)
                // AppleWebKit/..." becomes "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/...".
                String subPart = StringUtils.safeSubString(webView.getSettings().getUserAgentString(),
                        androidOSString.indexOf("("), androidOSString.indexOf(")") + 1);

                String newUserAgent = webView.getSettings().getUserAgentString();
                userAgent = newUserAgent.replace(subPart, "(X11; Linux x86_64)");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // Setting the agent to null makes WebView fall back to its default user agent.
            userAgent = null;
        }
        webView.getSettings().setUserAgentString(userAgent);
        // The wide viewport and overview mode follow the flag, and the reload applies the new
        // settings to the current page.
        webView.getSettings().setUseWideViewPort(active);
        webView.getSettings().setLoadWithOverviewMode(active);
        webView.reload();
    }

    @Override
    public final void onPause() {
        FileLogger.log(tag, "onPause", "--");
        if (webView != null) {
            // to minimize resources used
            webView.pauseTimers();
            FileLogger.log(tag, "onPause", "pause timers");
        }
    }
    // endregion WEBVIEWBASEPRESENTER

    public final void setBackEnabled(boolean backIsEnabled) {
        if (view != null) {
            view.setBackEnabled(backIsEnabled);
        }
    }

    public final boolean shouldOverrideUrl(final String url) {
        // With no view attached, WebView loads the URL normally.
        if(view == null) {
            FileLogger.log(tag, "handleShouldOverrideUrlLoading", "view is null -- url will be loaded in webView");
            return false;
        }

        // A URL counts as a result when it contains either the result URL or the cancel URL as a
        // substring.
        if ((view.getResultUrl() != null && url.contains(view.getResultUrl()))
                    || (view.getCancelUrl() != null && url.contains(view.getCancelUrl()))) {
            FileLogger.log(tag, "handleShouldOverrideUrlLoading", "found result -- send it through the view");

            // The checks are plain substring tests: "responseCode=OK" means success,
            // "responseCode=Cancel" means the payment ended, and any other value is mapped through
            // getCodeByStatus. A URL without responseCode becomes GENERIC_ERROR.
            if(url.contains("responseCode=OK")) {
                view.onPaymentSuccess();
            }
            else if(url.contains("responseCode=Cancel")) {
                view.onPaymentEnded();
            }
            else {
                view.onPaymentError(url != null && url.contains("responseCode")
                        ? new PiaError(PiaErrorCode.getCodeByStatus(Uri.parse(url).getQueryParameter("responseCode")))
                        : new PiaError(PiaErrorCode.GENERIC_ERROR));
            }
            return true;
        }
        else if (url.toLowerCase().contains("com.bankid.bus")) {
            FileLogger.log(tag, "shouldOverrideUrlLoading", "Detected App Switching");
            view.openApp(null);
            return true;
        }
        else if (url.toLowerCase().startsWith("bankid://")) {
            FileLogger.log(tag, "shouldOverrideUrlLoading", "Detected Scheme Id App Switching");
            view.openApp(url);
            return true;
        }
        FileLogger.log(tag, "shouldOverrideUrlLoading", "no BankId or result not found -- url will be loaded in WebView");
        return false;
    }

    @Override
    public final void closeWindow() {
        closeTopWindow();
    }

    @Override
    public final void goBack() {
        // Navigates the top child when one exists; otherwise it navigates the main web view.
        if(getTopWebView() != null) {
            if (getTopWebView().canGoBack()) {
                getTopWebView().goBack();
            }
        }
        else {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            }
        }
    }

    @Override
    public final void goForward() {
        if(getTopWebView() != null) {
            if (getTopWebView().canGoForward()) {
                getTopWebView().goForward();
            }
        }
        else {
            if (webView != null && webView.canGoForward()) {
                webView.goForward();
            }
        }
    }

    @Override
    public final WebView getTopWebView() {
        // Returns the last element of the stack, or null when no child window is open.
        if(webViews.size() > 0)
            return webViews.get(webViews.size() -1);
        return null;
    }

    public final void closeTopWindow() {
        // While the view is detached, nothing is closed and the stack stays intact.
        if(view == null)
            return;
        if(webViews.size() > 0) {
            WebView topWebView = webViews.get(webViews.size() - 1);
            if(topWebView != null) {
                // The child is removed from the container, destroyed and then popped, so its slot
                // is never reused.
                view.getContainer().removeView(topWebView);
                topWebView.destroy();
                webViews.remove(webViews.size() - 1);
            }
        }
        if(webViews.size() == 0) {
            setNavigationIcon(R.drawable.pia_ic_close);
        }
        updateNavigationButtons();
    }

    public final void updateNavigationButtons() {
        // Both buttons are disabled whenever no child window is open.
        setBackEnabled(getTopWebView() != null && getTopWebView().canGoBack());
        setForwardEnabled(getTopWebView() != null && getTopWebView().canGoForward());
    }
}
