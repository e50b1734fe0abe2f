package eu.quamera.pia.ui.webview.base;

import android.os.Bundle;
import android.view.ViewGroup;

import eu.quamera.pia.data.exception.PiaError;
import eu.quamera.pia.ui.base.BaseView;

/**
 * A payment web view screen as its presenter sees it.
 */
public interface WebViewBaseView extends BaseView {

    void loadInitialState(Bundle savedInstanceState);

    void showContent();

    /** Holds the main web view and the popup windows stacked on it. */
    ViewGroup getContainer();

    void setNavigationIcon(int iconResId);

    void setBackEnabled(boolean enabled);

    void setForwardEnabled(boolean enabled);

    boolean isLoading();

    void setLoading(boolean loading);

    /** The URL the terminal sends the browser to when the payment ends. */
    String getResultUrl();

    String getCancelUrl();

    void onPaymentSuccess();

    /** The payment ended without success and without an error: the user cancelled. */
    void onPaymentEnded();

    void onPaymentError(PiaError error);

    /** Opens the BankID app: at the URL, or its launcher when the URL is null. */
    void openApp(String url);
}
