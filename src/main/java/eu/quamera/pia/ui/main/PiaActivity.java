/*
 * Runs the card form path and the stored card path on background threads and returns to the UI
 * thread through runOnUiThread before it touches views, starts activities or finishes. The card
 * form path registers the transaction and posts the card in one thread. The stored card path
 * splits the work between requestPayment (registration) and proceed (user confirmation), which may
 * arrive in either order. They share transactionInfo, confirmed, withCvc and paymentSent, and
 * sendTokenPayment posts only once both have happened. Every shown outcome leaves through
 * finishWithResult.
 */
package eu.quamera.pia.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import eu.quamera.pia.PiaSDK;
import eu.quamera.pia.R;
import eu.quamera.pia.RegisterPaymentHandler;
import eu.quamera.pia.data.exception.PiaError;
import eu.quamera.pia.data.exception.PiaErrorCode;
import eu.quamera.pia.data.model.MerchantInfo;
import eu.quamera.pia.data.model.OrderInfo;
import eu.quamera.pia.data.model.PiaResult;
import eu.quamera.pia.data.model.TokenCardInfo;
import eu.quamera.pia.data.model.TransactionInfo;
import eu.quamera.pia.network.model.PostCardDataResponse;
import eu.quamera.pia.ui.base.BaseFragment;
import eu.quamera.pia.ui.manualentry.ManualEntryFragment;
import eu.quamera.pia.ui.tokencard.TokenCardFragment;
import eu.quamera.pia.ui.webview.ThreeDSecureActivity;
import eu.quamera.pia.utils.PaymentSettings;
import eu.quamera.pia.utils.PiaMode;
import eu.quamera.pia.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Hosts the card form (to save a card or pay with a new one) or the stored card screen (to pay
 * with it). When the user submits, the merchant registers a transaction through the
 * RegisterPaymentHandler, the card data goes to the terminal for it, and the issuer's 3-D Secure
 * page opens if the terminal asks for it. The outcome goes back under
 * PiaSDK.BUNDLE_COMPLETE_RESULT: RESULT_OK with a PiaResult that tells success or the error, or
 * RESULT_CANCELED when the user cancels.
 */
public class PiaActivity extends AppCompatActivity implements PiaActivityListener, PaymentHost {

    /**
     * Request code of the 3-D Secure screen; onActivityResult ignores results that come back under
     * any other code.
     */
    private static final int THREE_D_SECURE_REQUEST = 2000;

    private MerchantInfo merchantInfo;
    private OrderInfo orderInfo;
    private TokenCardInfo tokenCardInfo;
    /**
     * Created in onCreate on a fresh start or found again after recreation; the code casts it to
     * ManualEntryFragment or TokenCardFragment depending on the path.
     */
    private BaseFragment fragment;
    /**
     * Its visibility doubles as the busy flag: onCardSubmitted drops submits while it shows.
     */
    private View progress;

    /** Stored card flow: the registered transaction, whether the user confirmed, the code goes too. */
    private TransactionInfo transactionInfo;
    private boolean confirmed;
    private boolean withCvc;
    /**
     * Set just before the stored card payment is posted, so any later call of sendTokenPayment
     * posts nothing.
     */
    private boolean paymentSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pia_activity);
        progress = findViewById(R.id.pia_progress);

        Bundle extras = getIntent().getExtras();
        merchantInfo = extras.getParcelable(PiaSDK.BUNDLE_MERCHANT_INFO);
        orderInfo = extras.getParcelable(PiaSDK.BUNDLE_ORDER_INFO);
        tokenCardInfo = extras.getParcelable(PiaSDK.BUNDLE_TOKEN_CARD_INFO);

        // Only a fresh start adds the fragment; after recreation the fragment manager has already
        // restored it, so it is looked up instead.
        if (savedInstanceState == null) {
            // Pay-with-token-card mode shows the stored card screen; every other mode, SAVE_CARD
            // included, shows the card form.
            fragment = PiaSDK.getInstance().getPiaMode() == PiaMode.PAY_WITH_TOKEN_CARD
                    ? TokenCardFragment.newInstance(tokenCardInfo) : ManualEntryFragment.newInstance(null);
            getSupportFragmentManager().beginTransaction().replace(R.id.pia_container, fragment).commit();
        } else {
            fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.pia_container);
        }
    }

    // region PIAACTIVITYLISTENER
    @Override
    public void onActionButtonClicked() {
        fragment.getPresenter().onPayClicked();
    }

    @Override
    public OrderInfo getOrderDetails() {
        return orderInfo;
    }

    @Override
    public void onCardSubmitted(boolean valid) {
        // Invalid forms are dropped, and so is a submit made while a submission is already under
        // way.
        if (!valid || progress.getVisibility() == View.VISIBLE) {
            return;
        }
        // Only the card form reports submits, so the hosted fragment is a ManualEntryFragment
        // here.
        ManualEntryFragment form = (ManualEntryFragment) fragment;
        // In SAVE_CARD mode the card is always saved; in other modes only when the switch is
        // visible and on.
        boolean saveCard = PiaSDK.getInstance().getPiaMode() == PiaMode.SAVE_CARD
                || (form.saveCardSwitch.isShown() && form.saveCardSwitch.isChecked());
        // The views are read here on the UI thread, before the background thread starts; number
        // and date lose the form's formatting, while the code goes as typed.
        final String cardNumber = StringUtils.cleanPatternFromContent(form.cardNumberEditText.getText().toString());
        final String expiryDate = StringUtils.cleanPatternFromContent(form.expiryDateEditText.getText().toString());
        final String cvc = form.cvcEditText.getText().toString();
        setBusy(true);
        final RegisterPaymentHandler handler = PiaSDK.getInstance().getRegisterPaymentHandler();
        // Registration and the post are network work, so they run off the UI thread; a null
        // transaction means register has already ended the screen.
        new Thread(() -> {
            TransactionInfo transaction = register(handler, saveCard);
            if (transaction != null) {
                PostCardDataResponse response = postToTerminal("terminal/card", "merchantId", merchantInfo.getMerchantId(),
                        "transactionId", transaction.getTransactionId(), "cardNumber", cardNumber,
                        "expiryDate", expiryDate, "securityCode", cvc);
                // Handled on the UI thread because the handler may start an activity or finish
                // this one.
                runOnUiThread(() -> onTerminalResponse(transaction, response));
            }
        }).start();
    }
    // endregion PIAACTIVITYLISTENER

    // region PAYMENTHOST
    @Override
    public OrderInfo getPaymentData() {
        return orderInfo;
    }

    @Override
    public void requestPayment(boolean withCvc) {
        // Kept for sendTokenPayment, which reads the code from the stored card screen only when
        // this is true.
        this.withCvc = withCvc;
        final RegisterPaymentHandler handler = PiaSDK.getInstance().getRegisterPaymentHandler();
        new Thread(() -> {
            // A stored card payment never asks to save the card.
            TransactionInfo transaction = register(handler, false);
            if (transaction != null) {
                runOnUiThread(() -> {
                    // Set on the UI thread, where proceed also runs, so both see the same state;
                    // the payment goes now if the user has already confirmed.
                    transactionInfo = transaction;
                    sendTokenPayment();
                });
            }
        }).start();
    }

    @Override
    public void proceed() {
        // Confirmation may come before or after registration ends; whichever comes second triggers
        // the send.
        confirmed = true;
        setBusy(true);
        sendTokenPayment();
    }
    // endregion PAYMENTHOST

    /**
     * Sends the stored card payment once it is both registered and confirmed.
     */
    private void sendTokenPayment() {
        // Example: proceed called while registration is still running finds transactionInfo null
        // and returns; when registration ends, requestPayment's callback calls this again and,
        // with confirmed true, posts.
        if (transactionInfo == null || !confirmed || paymentSent) {
            return;
        }
        paymentSent = true;
        final TransactionInfo transaction = transactionInfo;
        // Read on the UI thread before the thread starts; without withCvc an empty code is posted.
        final String cvc = withCvc ? ((TokenCardFragment) fragment).getCvc() : "";
        new Thread(() -> {
            PostCardDataResponse response = postToTerminal("terminal/token", "merchantId", merchantInfo.getMerchantId(),
                    "transactionId", transaction.getTransactionId(), "securityCode", cvc);
            runOnUiThread(() -> onTerminalResponse(transaction, response));
        }).start();
    }

    /**
     * Runs off the UI thread. Ends the screen with TRANSACTION_INFO_NULL and returns null when the
     * merchant registered no transaction.
     */
    private TransactionInfo register(RegisterPaymentHandler handler, boolean saveCard) {
        TransactionInfo transaction = handler.doRegisterPaymentRequest(saveCard);
        // An empty transaction id counts as missing, the same as a null transaction or a null id.
        if (transaction == null || transaction.getTransactionId() == null || transaction.getTransactionId().isEmpty()) {
            runOnUiThread(() -> finishWithResult(Activity.RESULT_OK, new PiaResult(false, new PiaError(PiaErrorCode.TRANSACTION_INFO_NULL))));
            return null;
        }
        return transaction;
    }

    /**
     * Posts a form to the terminal, off the UI thread. A terminal that cannot be reached or
     * answers something else than its JSON gives REQUEST_FAILED.
     */
    private static PostCardDataResponse postToTerminal(String path, String... keysAndValues) {
        try {
            StringBuilder form = new StringBuilder();
            // Arguments alternate key and value; each value is URL-encoded and null becomes empty,
            // while keys go as given. Example: ("merchantId", "m 1", "securityCode", null) gives
            // "merchantId=m+1&securityCode=".
            for (int i = 0; i < keysAndValues.length; i += 2) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(keysAndValues[i]).append('=')
                        .append(URLEncoder.encode(keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1], "UTF-8"));
            }
            // The path is appended directly to the base URL, with no separator added.
            HttpURLConnection connection = (HttpURLConnection) new URL(PaymentSettings.getTerminalBaseUrl() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at end of stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                // The finally block disconnects even when parsing throws.
                return PostCardDataResponse.fromJson(body.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException | org.json.JSONException e) {
            // A refused connection, an error status (getInputStream throws for it) or unparsable
            // JSON all become a FAILED response with REQUEST_FAILED, so callers always get a
            // response object.
            return new PostCardDataResponse(PostCardDataResponse.Status.FAILED, new PiaError(PiaErrorCode.REQUEST_FAILED), null);
        }
    }

    private void onTerminalResponse(TransactionInfo transaction, PostCardDataResponse response) {
        // Success and error both end with RESULT_OK; only the PiaResult tells them apart.
        if (response.getStatus() == PostCardDataResponse.Status.SUCCESS) {
            finishWithResult(Activity.RESULT_OK, new PiaResult(true));
        } else if (response.getStatus() == PostCardDataResponse.Status.THREE_D_SECURE) {
            // The terminal's 3-D Secure HTML and the transaction go to the page screen, whose
            // result arrives in onActivityResult.
            Intent intent = new Intent(this, ThreeDSecureActivity.class);
            intent.putExtra("bundle_html", response.getHtml());
            intent.putExtra(PiaSDK.BUNDLE_TRANSACTION_INFO, transaction);
            startActivityForResult(intent, THREE_D_SECURE_REQUEST);
        } else {
            finishWithResult(Activity.RESULT_OK, new PiaResult(false, response.getError()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != THREE_D_SECURE_REQUEST) {
            return;
        }
        // The page screen's OK means paid; its cancel ends this screen with RESULT_CANCELED and an
        // unsuccessful result.
        if (resultCode == Activity.RESULT_OK) {
            finishWithResult(Activity.RESULT_OK, new PiaResult(true));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            finishWithResult(Activity.RESULT_CANCELED, new PiaResult(false));
        } else {
            // ThreeDSecureActivity ends with -2, and the error when it has one.
            PiaError error = data != null ? (PiaError) data.getSerializableExtra("bundle_error_code") : null;
            // When the page screen gave no error, GENERIC_ERROR is reported instead.
            finishWithResult(Activity.RESULT_OK, new PiaResult(false, error != null ? error : new PiaError(PiaErrorCode.GENERIC_ERROR)));
        }
    }

    private void setBusy(boolean busy) {
        progress.setVisibility(busy ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts the result under BUNDLE_COMPLETE_RESULT whatever the result code, then closes the
     * screen.
     */
    private void finishWithResult(int resultCode, PiaResult result) {
        Intent data = new Intent();
        data.putExtra(PiaSDK.BUNDLE_COMPLETE_RESULT, result);
        setResult(resultCode, data);
        finish();
    }
}
