package eu.quamera.pia.ui.webview.base;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of popup windows: their pages end the payment the same way as the main one's.
 */
final class ChildWindowWebViewClient extends WebViewClient {
    final SecureWebViewBasePresenterImpl presenter;

    ChildWindowWebViewClient(SecureWebViewBasePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return presenter.shouldOverrideUrl(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        presenter.onPageUrlChanged(url);
        presenter.updateNavigationButtons();
    }
}
