package eu.quamera.pia.ui.webview;

import eu.quamera.pia.data.exception.PiaError;
import eu.quamera.pia.data.model.MerchantInfo;
import eu.quamera.pia.network.model.PostCardDataResponse;
import eu.quamera.pia.ui.webview.base.WebViewBaseView;

/**
 * Defines contract for PayPalActivity class
 */
public interface PayPalView extends WebViewBaseView {

    void readMerchantInfo();

    MerchantInfo getMerchantInfo();

    /** Opens the payment page; the payment ends when the page goes to resultUrl or cancelUrl. */
    void startPayment(String targetUrl, String resultUrl, String cancelUrl);

    void onCardDataResponse(PostCardDataResponse response);

    void setDesktopMode(boolean active);

    void showError(PiaError error);

    void finishWithoutError();
}
