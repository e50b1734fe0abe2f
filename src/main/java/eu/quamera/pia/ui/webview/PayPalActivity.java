/*
 * Hosts a web-based payment flow in the shared web view base activity and returns each outcome to
 * the caller as a PiaResult under the "BUNDLE_COMPLETE_RESULT" extra. onCreate builds a
 * PayPalPresenterImpl with this activity as its view and then calls initialize and start. The
 * presenter drives the activity through the PayPalView callbacks: reading merchant info, starting
 * the page with its result and cancel URLs, and reporting card data, success, cancel or error.
 * Each outcome callback sets a result and finishes the activity. The presenter is stopped in every
 * onStop and dropped in onDestroy.
 */
package eu.quamera.pia.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import eu.quamera.pia.data.exception.PiaError;
import eu.quamera.pia.data.model.MerchantInfo;
import eu.quamera.pia.data.model.PiaResult;
import eu.quamera.pia.network.model.PostCardDataResponse;
import eu.quamera.pia.ui.webview.base.WebViewBaseActivity;

/**
 * {@link WebViewBaseActivity} for the PayPal payment process.
 */
public class PayPalActivity extends WebViewBaseActivity implements PayPalView {
    /**
     * Read from the launching intent by readMerchantInfo and stays null when the intent has no
     * extras; it is also written to the saved state under the same key.
     */
    private MerchantInfo merchantInfo;
    private PayPalPresenter presenter;

    /**
     * Each outcome path here wraps its PiaResult through this method, so the caller only has to
     * read one extra key.
     */
    private static Intent buildResultIntent(PiaResult result) {
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_COMPLETE_RESULT", result);
        return intent;
    }

    // region PAYPALVIEW
    @Override
    public final void showError(PiaError error) {
        // Failure result carrying the given error, which is null when reached from
        // finishWithoutError. It is returned with RESULT_OK, so callers must inspect the PiaResult
        // rather than the result code to tell failure from success.
        PiaResult result = new PiaResult(false);
        result.setError(error);
        setResult(Activity.RESULT_OK, PayPalActivity.buildResultIntent(result));
        finish();
    }

    @Override
    public final void onCardDataResponse(final PostCardDataResponse piaResponse) {
        // Posted to the UI thread so that setResult and finish run there, whichever thread
        // delivers the response.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Success only when the status equals SUCCESS; the response's error is copied in
                // either case and may be null.
                PiaResult result = new PiaResult(piaResponse.getStatus() == PostCardDataResponse.Status.SUCCESS);
                result.setError(piaResponse.getError());
                setResult(Activity.RESULT_OK, PayPalActivity.buildResultIntent(result));
                finish();
            }
        });
    }

    @Override
    public final void startPayment(final String targetUrl, final String resultUrl, final String cancelUrl) {
        // Both URLs are stored in the base-class fields before loadUrl, so they are already set
        // when the first navigation of the target page begins.
        this.redirectUrl = resultUrl;
        this.cancelRedirectUrl = cancelUrl;
        loadUrl(targetUrl);
    }

    @Override
    public final void setDesktopMode(boolean active) {
        // Desktop mode is mapped only onto the loading indicator here.
        setLoading(active);
    }

    @Override
    public final void readMerchantInfo() {
        // A missing intent or missing extras leave merchantInfo unchanged, so getMerchantInfo can
        // return null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            merchantInfo = getIntent().getExtras().getParcelable("BUNDLE_MERCHANT_INFO");
        }
    }

    @Override
    public final MerchantInfo getMerchantInfo() {
        return merchantInfo;
    }

    @Override
    public final void onSuccess() {
        setResult(Activity.RESULT_OK, PayPalActivity.buildResultIntent(new PiaResult(true)));
        finish();
    }

    @Override
    public final void onCancel() {
        // Cancellation returns RESULT_CANCELED with a failed PiaResult that carries no error.
        setResult(Activity.RESULT_CANCELED, PayPalActivity.buildResultIntent(new PiaResult(false)));
        finish();
    }

    @Override
    public final boolean supportsBackNavigation() {
        return false;
    }

    @Override
    public final void finishWithoutError() {
       // Ends as a failed result with no error attached, using the same RESULT_OK path as
       // showError.
       showError(null);
    }

    // endregion PAYPALVIEW

    // region LIFECYCLE: ACTIVITY

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter needs this activity as its view before initialize and start call back into
        // it.
        presenter = new PayPalPresenterImpl(this);
        if (savedInstanceState == null) {
            getIntent().getExtras();
        }
        presenter.initialize();
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same key that readMerchantInfo reads from the intent extras.
        outState.putParcelable("BUNDLE_MERCHANT_INFO", merchantInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The presenter instance is kept and only stopped here; it is set to null in onDestroy.
        presenter.stop();
    }

    // endregion LIFECYCLE: ACTIVITY
}
