/*
 * Shows a supplied HTML page in the shared web view and reports the outcome to the caller through
 * result codes only. onCreate gives the presenter the intent extras, or the saved state when there
 * are none. The presenter calls readArguments to pick up the "bundle_html" string and then
 * loadHtml to render it. A missing page and an error both finish with result code -2; success and
 * cancel use the standard codes with empty intents.
 */
package eu.quamera.pia.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import eu.quamera.pia.data.exception.PiaError;
import eu.quamera.pia.ui.webview.base.WebViewBaseActivity;

/**
 * {@link WebViewBaseActivity} for the 3DSecure payment process.
 */
public class ThreeDSecureActivity extends WebViewBaseActivity implements ThreeDSecureView {
    /**
     * Saved under "bundle_html" in onSaveInstanceState, so a restore without intent extras can
     * find it again.
     */
    private String htmlContent;

    private ThreeDSecurePresenter presenter;

    // region THREEDSECUREVIEW
    @Override
    public final void readArguments(Bundle bundle) {
        if (bundle != null && bundle.containsKey("bundle_html")) {
            htmlContent = bundle.getString("bundle_html");
        }
        // A null or empty page finishes with code -2 and no error extra, whereas showError adds
        // one.
        if (htmlContent == null || htmlContent.isEmpty()) {
            setResult(-2, new Intent());
            finish();
        }
    }

    @Override
    public final void showError(PiaError errorCode) {
        Intent intent = new Intent();
        // The PiaError is put under "bundle_error_code" in the result intent.
        intent.putExtra("bundle_error_code", errorCode);
        setResult(-2, intent);
        finish();
    }

    /**
     * Loads the {@link #htmlContent} html data into the web view.
     */
    @Override
    public final void loadHtml() {
        // Passes the stored page to the base activity's loadHtmlContent.
        loadHtmlContent(htmlContent);
    }

    @Override
    public final void onSuccess() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCancel() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public final boolean supportsBackNavigation() {
        return true;
    }
    // endregion THREEDSECUREVIEW

    // region LIFECYCLE: ACTIVITY

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new ThreeDSecurePresenterImpl(this);
        // Intent extras take precedence; the saved state is used only when the intent has no
        // extras.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : savedInstanceState;
        presenter.initialize(bundle);
        presenter.loadHtml();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("bundle_html", htmlContent);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the view from the presenter on every stop; the presenter itself is set to null
        // in onDestroy.
        presenter.release();
    }
    // endregion LIFECYCLE: ACTIVITY
}
