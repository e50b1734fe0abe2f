/*
 * Registers a transaction through the merchant's RegisterPaymentHandler on a background thread,
 * posts the result to the main looper, and there builds the terminal URL and has the view open it.
 * The URL uses the merchant the view read in initialize. start runs the registration at most once
 * per presenter.
 */
package eu.quamera.pia.ui.webview;

import android.os.Handler;
import android.os.Looper;

import eu.quamera.pia.PiaSDK;
import eu.quamera.pia.RegisterPaymentHandler;
import eu.quamera.pia.data.exception.PiaError;
import eu.quamera.pia.data.exception.PiaErrorCode;
import eu.quamera.pia.data.model.TransactionInfo;
import eu.quamera.pia.ui.webview.base.SecureWebViewBasePresenterImpl;

/**
 * Basic implementation of the {@link PayPalPresenter}: the merchant registers the transaction
 * (off the UI thread), then the terminal's page for it opens with PayPal as the payment method.
 */
public final class PayPalPresenterImpl implements PayPalPresenter {

    private PayPalView view;
    private boolean started;

    PayPalPresenterImpl(PayPalView view) {
        this.view = view;
    }

    @Override
    public void initialize() {
        if (view != null) {
            view.readMerchantInfo();
        }
    }

    @Override
    public void start() {
        // started is never reset, so a second call of start never registers another transaction.
        if (view == null || started) {
            return;
        }
        started = true;
        final RegisterPaymentHandler handler = PiaSDK.getInstance().getRegisterPaymentHandler();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Always false: this flow never asks to save a card.
            final TransactionInfo transaction = handler.doRegisterPaymentRequest(false);
            // Posted to the main looper so onRegistered touches the view on the UI thread.
            main.post(() -> onRegistered(transaction));
        }).start();
    }

    private void onRegistered(TransactionInfo transaction) {
        if (view == null) {
            return;
        }
        if (transaction == null || transaction.getTransactionId() == null) {
            view.showError(new PiaError(PiaErrorCode.TRANSACTION_INFO_NULL));
            return;
        }
        // Example: merchant M1 and transaction T9 give the terminal URL followed by
        // "?merchantId=M1&transactionId=T9&paymentMethod=PayPal".
        String url = SecureWebViewBasePresenterImpl.getTerminalUrl()
                + "?merchantId=" + view.getMerchantInfo().getMerchantId()
                + "&transactionId=" + transaction.getTransactionId()
                + "&paymentMethod=PayPal";
        view.startPayment(url, transaction.getRedirectUrl(), transaction.getCancelRedirectUrl());
    }

    @Override
    public void stop() {
        view = null;
    }
}
