/*
 * Shows a hosted terminal payment page in the shared web view and returns the outcome to the
 * caller as a PiaResult extra. onCreate makes the window secure, fullscreen and untitled before
 * super.onCreate. It then passes the intent extras, or the saved state when there are none, to the
 * presenter, which calls readArguments and then loadPaymentPage with the transaction that
 * readArguments read. readArguments throws when the merchant id is missing and reports an error
 * result when the transaction id or redirect URL is missing. loadPaymentPage skips incomplete
 * transactions and builds the page URL from the merchant's test flag, merchant id and transaction
 * id.
 */
package eu.quamera.pia.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import eu.quamera.pia.R;
import eu.quamera.pia.data.exception.PiaError;
import eu.quamera.pia.data.exception.PiaErrorCode;
import eu.quamera.pia.data.model.MerchantInfo;
import eu.quamera.pia.data.model.PiaResult;
import eu.quamera.pia.data.model.TransactionInfo;
import eu.quamera.pia.ui.webview.base.WebViewBaseActivity;

/**
 * {@link WebViewBaseActivity} for the Paytrail payment process.
 */
public class PaytrailActivity extends WebViewBaseActivity implements PaytrailView {
    private String tag = getClass().getSimpleName();

    /**
     * Created in onCreate; released in onStop and set to null in onDestroy.
     */
    private PaytrailPresenter presenter;

    // region BUNDLE VARIABLES
    /**
     * Details of the merchant requesting the payment.
     */
    private MerchantInfo merchantInfo;

    /**
     * Active transaction details.
     */
    private TransactionInfo transactionInfo;
    // endregion BUNDLE VARIABLES

    private static Intent buildResultIntent(PiaResult result) {
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_COMPLETE_RESULT", result);
        return intent;
    }

    // region PAYTRAILVIEW
    @Override
    public final void readArguments(Bundle bundle) {
        // When the key is absent, the field keeps its current value instead of being reset.
        if (bundle != null && bundle.containsKey("BUNDLE_MERCHANT_INFO")) {
            merchantInfo = bundle.getParcelable("BUNDLE_MERCHANT_INFO");
        }
        // A null or empty merchant id is treated as a programming error: the exception is thrown
        // out of onCreate instead of being returned as a payment result.
        if (merchantInfo == null || merchantInfo.getMerchantId() == null || merchantInfo.getMerchantId().isEmpty()) {
            throw new IllegalArgumentException(getString(R.string.pia_error_msg_missing_required_data_merchant));
        }

        // Read from the same bundle as the merchant info, which is either the intent extras or the
        // saved state.
        if (bundle != null && bundle.containsKey("BUNDLE_TRANSACTION_INFO")) {
            transactionInfo = bundle.getParcelable("BUNDLE_TRANSACTION_INFO");
        }
        if (transactionInfo == null || transactionInfo.getTransactionId() == null || transactionInfo.getTransactionId().isEmpty()
                || transactionInfo.getRedirectUrl() == null || transactionInfo.getRedirectUrl().isEmpty()) {
            // The same TRANSACTION_INFO_NULL code is used for a null transaction and for a missing
            // id or redirect URL. showError finishes the activity, but readArguments still returns
            // normally afterwards.
            showError(new PiaError(PiaErrorCode.TRANSACTION_INFO_NULL));
        }
    }

    @Override
    public final void showError(PiaError error) {
        // Failure is returned with RESULT_OK; only the PiaResult marks it as failed.
        setResult(Activity.RESULT_OK, buildResultIntent(new PiaResult(false, error)));
        finish();
    }

    /**
     * Loads the Paytrail transaction URL in webview and keeps track of the redirect/cancel URLs.
     *
     * @param details Details associated to this transaction.
     */
    @Override
    public final void loadPaymentPage(TransactionInfo details) {
        // missing transaction details were already reported in readArguments
        if (details == null || details.getTransactionId() == null || details.getTransactionId().isEmpty()
                || details.getRedirectUrl() == null || details.getRedirectUrl().isEmpty()) {
            // Repeats the readArguments checks, so an incomplete transaction loads nothing and the
            // error already set stands.
            return;
        }
        redirectUrl = details.getRedirectUrl();
        // Unlike the redirect URL, the cancel redirect URL is not checked and may be null.
        cancelRedirectUrl = details.getCancelRedirectUrl();

        String url;
        // The base address is chosen by the merchant's own test flag.
        if (merchantInfo.isTestMode()) {
            url = "https://test.epayment.quamera.eu/" + "Terminal/default.aspx";
        } else {
            url = "https://epayment.quamera.eu/" + "Terminal/default.aspx";
        }
        url = url.concat("?merchantId=" + merchantInfo.getMerchantId());
        // Both ids are appended as they are; for merchant "M1" and transaction "T9" the URL ends
        // with "Terminal/default.aspx?merchantId=M1&transactionId=T9".
        url = url.concat("&transactionId=" + details.getTransactionId());
        loadUrl(url);
    }

    @Override
    public final void onSuccess() {
        setResult(Activity.RESULT_OK, buildResultIntent(new PiaResult(true)));
        finish();
    }

    @Override
    public final void onCancel() {
        // Cancellation returns RESULT_CANCELED together with a REQUEST_FAILED error inside the
        // result.
        setResult(Activity.RESULT_CANCELED, buildResultIntent(new PiaResult(false, new PiaError(PiaErrorCode.REQUEST_FAILED))));
        finish();
    }

    @Override
    public final boolean supportsBackNavigation() {
        return true;
    }
    // endregion PAYTRAILVIEW

    // region LIFECYCLE: ACTIVITY

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature and flags are set before super.onCreate because requestWindowFeature
        // must be called before any content is added. FLAG_SECURE blocks screenshots of the
        // payment page.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        presenter = new PaytrailPresenterImpl(this);
        // Intent extras take precedence over the saved state; the saved state written here holds
        // only the merchant info.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : savedInstanceState;
        presenter.initialize(bundle);
        // Passes the field that readArguments just filled, which can be null.
        presenter.loadTransaction(transactionInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("BUNDLE_MERCHANT_INFO", merchantInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Release detaches the view inside the presenter, so any later presenter calls do nothing.
        presenter.release();
    }

    // endregion LIFECYCLE: ACTIVITY
}
