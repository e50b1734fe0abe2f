/*
 * Chrome client for pop-up web views that the page opens. A request for a new window creates
 * another child through the presenter and hands it back to WebView. A close request removes the
 * topmost child from the presenter's stack.
 */
package eu.quamera.pia.ui.webview.base;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ChildWindowChromeClient extends WebChromeClient {
    final SecureWebViewBasePresenterImpl presenter;

    ChildWindowChromeClient(SecureWebViewBasePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        // Removes the last child on the stack, not necessarily the window passed in.
        presenter.closeTopWindow();
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView newChildWebView = SecureWebViewBasePresenterImpl.createChildWebView(presenter);
        // The result is null when the presenter has no view or container; returning false tells
        // WebView that no window was created.
        if (newChildWebView == null)
            return false;

        // The new child is handed back through the transport, and sendToTarget completes the
        // window request.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newChildWebView);
        resultMsg.sendToTarget();
        return true;
    }
}
