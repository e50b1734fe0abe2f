/*
 * Builds the page screen's views and hands the web view to SecureWebViewBasePresenterImpl, which
 * calls back through the WebViewBaseView methods. The redirect URLs come from the TransactionInfo
 * extra and are served through getResultUrl and getCancelUrl. Success, cancel and error are
 * forwarded to the abstract onSuccess, onCancel and showError, so each subclass decides how the
 * screen ends. The back key and the close button both close an open popup window before they
 * cancel the payment.
 */
package eu.quamera.pia.ui.webview.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import eu.quamera.pia.PiaSDK;
import eu.quamera.pia.R;
import eu.quamera.pia.data.exception.PiaError;
import eu.quamera.pia.data.model.TransactionInfo;

/**
 * Screen of a payment page: a web view under a bar with close, back and forward. The terminal
 * ends the payment by sending the browser to the transaction's redirect URL, which subclasses
 * turn into their result.
 */
public abstract class WebViewBaseActivity extends AppCompatActivity implements WebViewBaseView {

    /**
     * Both stay null when the intent has no transaction extra.
     */
    protected String redirectUrl;
    protected String cancelRedirectUrl;

    private WebViewBasePresenter presenter;
    private ViewGroup container;
    private WebView webView;
    private ProgressBar progress;
    private Toolbar toolbar;
    private MenuItem backItem;
    private MenuItem forwardItem;

    public abstract void showError(PiaError error);

    public abstract void onSuccess();

    public abstract void onCancel();

    /** Whether the back key goes back in the page's history before it cancels. */
    public abstract boolean supportsBackNavigation();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pia_activity_web_view);
        container = findViewById(R.id.pia_web_container);
        webView = findViewById(R.id.pia_web_view);
        progress = findViewById(R.id.pia_web_progress);
        toolbar = findViewById(R.id.pia_web_toolbar);
        // The back and forward items are added in code and always shown on the bar.
        backItem = toolbar.getMenu().add(R.string.pia_web_back);
        forwardItem = toolbar.getMenu().add(R.string.pia_web_forward);
        backItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        forwardItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Any item other than back is treated as forward; the bar holds only these two.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item == backItem) {
                presenter.goBack();
            } else {
                presenter.goForward();
            }
            return true;
        });
        toolbar.setNavigationOnClickListener(v -> {
            // Closes the topmost popup first; with none open it ends the payment as a cancel.
            if (presenter.getTopWebView() != null) {
                presenter.closeWindow();
            } else {
                onPaymentEnded();
            }
        });

        TransactionInfo transaction = getIntent().getParcelableExtra(PiaSDK.BUNDLE_TRANSACTION_INFO);
        if (transaction != null) {
            redirectUrl = transaction.getRedirectUrl();
            cancelRedirectUrl = transaction.getCancelRedirectUrl();
        }
        // Created after the redirect URLs are set, and given the web view before its onCreate
        // runs.
        presenter = new SecureWebViewBasePresenterImpl(this);
        presenter.configureWebView(webView);
        presenter.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
    }

    @Override
    protected void onPause() {
        // The presenter pauses before the activity's own pause, and below stops before its stop.
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the main web view's history into the bundle that loadInitialState later restores
        // from.
        webView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Goes back in the topmost window's history (the popup when one is open) only if the
        // subclass allows it and there is history; otherwise closes the popup; with none, cancels.
        WebView top = presenter.getTopWebView() != null ? presenter.getTopWebView() : webView;
        if (supportsBackNavigation() && top.canGoBack()) {
            presenter.goBack();
        } else if (presenter.getTopWebView() != null) {
            presenter.closeWindow();
        } else {
            onPaymentEnded();
        }
    }

    protected void loadUrl(String url) {
        // The progress bar shows before the load starts; isLoading reads that same visibility.
        setLoading(true);
        webView.loadUrl(url);
    }

    protected void loadHtmlContent(String html) {
        setLoading(true);
        // The HTML is loaded from a string with no base URL, so relative links in it have nothing
        // to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    // region WEBVIEWBASEVIEW
    @Override
    public void loadInitialState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Only a recreated activity has history to restore; a fresh start leaves the web view
            // empty.
            webView.restoreState(savedInstanceState);
        }
    }

    @Override
    public void showContent() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public void setNavigationIcon(int iconResId) {
        toolbar.setNavigationIcon(iconResId);
    }

    @Override
    public void setBackEnabled(boolean enabled) {
        backItem.setEnabled(enabled);
    }

    @Override
    public void setForwardEnabled(boolean enabled) {
        forwardItem.setEnabled(enabled);
    }

    @Override
    public boolean isLoading() {
        return progress.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getResultUrl() {
        return redirectUrl;
    }

    @Override
    public String getCancelUrl() {
        return cancelRedirectUrl;
    }

    @Override
    public void onPaymentSuccess() {
        onSuccess();
    }

    @Override
    public void onPaymentEnded() {
        // Leaving without success is reported as a cancel.
        onCancel();
    }

    @Override
    public void onPaymentError(PiaError error) {
        showError(error);
    }

    @Override
    public void openApp(String url) {
        // With no URL, the launch intent of a fixed app package is used; getLaunchIntentForPackage
        // gives null when that app is not installed, and then nothing starts.
        Intent intent = url != null ? new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                : getPackageManager().getLaunchIntentForPackage("com.bankid.bus");
        if (intent != null) {
            startActivity(intent);
        }
    }
    // endregion WEBVIEWBASEVIEW
}
