/*
 * Launches the SDK's payment screens from a host Activity or Fragment and keeps per-process state
 * in a lazily created singleton. Each public start method validates its arguments and stores the
 * callback handler if it takes one. It applies test-mode and CVC flags from the bundle's
 * MerchantInfo to the static PaymentSettings, sets piaMode, then starts the matching activity for
 * result with the caller's bundle copied into the intent. The public getters expose the mode and
 * handler left by the latest start call. Results come back to the caller's onActivityResult under
 * one of the request codes declared here.
 */
package eu.quamera.pia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import eu.quamera.pia.data.model.MerchantInfo;
import eu.quamera.pia.ui.main.PiaActivity;
import eu.quamera.pia.ui.wallet.WalletPaymentActivity;
import eu.quamera.pia.ui.webview.PayPalActivity;
import eu.quamera.pia.ui.webview.PaytrailActivity;
import eu.quamera.pia.utils.PaymentSettings;
import eu.quamera.pia.utils.PiaMode;

public class PiaSDK {

    /**
     * Keys under which the caller places data in the bundle; resolvePiaMode tests only for the
     * token-card and order keys, and the merchant key is read back as a Parcelable MerchantInfo.
     */
    public static final String BUNDLE_MERCHANT_INFO = "BUNDLE_MERCHANT_INFO";
    public static final String BUNDLE_ORDER_INFO = "BUNDLE_ORDER_INFO";
    public static final String BUNDLE_COMPLETE_RESULT = "BUNDLE_COMPLETE_RESULT";
    public static final String BUNDLE_TOKEN_CARD_INFO = "BUNDLE_TOKEN_CARD_INFO";
    public static final String BUNDLE_TRANSACTION_INFO = "BUNDLE_TRANSACTION_INFO";

    /**
     * Request codes passed to startActivityForResult; the card flow and PayPal both use
     * PIA_SDK_REQUEST, while Vipps and Swish open the same activity and are told apart here only
     * by their codes.
     */
    public static final int PIA_SDK_REQUEST = 1000;
    public static final int PIA_VIPPS_REQUEST = 1001;
    public static final int PIA_SWISH_REQUEST = 1002;
    public static final int PIA_PAYTRAIL_REQUEST = 1003;

    /**
     * Created on first getInstance call; the mode and handler fields are overwritten by each start
     * call, so they describe only the most recent process.
     */
    private static PiaSDK sharedInstance;
    private RegisterPaymentHandler registerPaymentHandler;
    private PiaMode piaMode;

    private PiaSDK() {

    }

    /**
     * Token card takes precedence: a bundle holding both the token-card and order keys gives
     * PAY_WITH_TOKEN_CARD, one holding only the order key gives PAY_WITH_NEW_CARD, and one holding
     * neither gives SAVE_CARD.
     */
    private void resolvePiaMode(@NonNull final Bundle data) {
        if (data.containsKey(BUNDLE_TOKEN_CARD_INFO)) {
            piaMode = PiaMode.PAY_WITH_TOKEN_CARD;
        } else if (data.containsKey(BUNDLE_ORDER_INFO)) {
            piaMode = PiaMode.PAY_WITH_NEW_CARD;
        } else {
            piaMode = PiaMode.SAVE_CARD;
        }
    }


    /**
     * The public callers always pass one of fragment or activity as null, so this check fails only
     * when the host they were given is itself null.
     */
    private static void validateArguments(Fragment fragment, Activity activity, Bundle data) {
        if (activity == null && fragment == null) {
            throw new IllegalArgumentException("Fragment or Activity parameter should not be null.");
        }
        if (data == null) {
            throw new IllegalArgumentException("Bundle parameter should not be null.");
        }
    }


    /**
     * Same checks as validateArguments plus a non-null handler; callers run it before writing any
     * field, so a thrown exception leaves the previous handler and mode in place.
     */
    private static void validateArgumentsWithHandler(Fragment fragment, Activity activity, Bundle data, RegisterPaymentHandler handler) {
        if (activity == null && fragment == null) {
            throw new IllegalArgumentException("Fragment or Activity parameter should not be null.");
        }
        if (data == null) {
            throw new IllegalArgumentException("Bundle parameter should not be null.");
        }
        if (handler == null) {
            throw new IllegalArgumentException("Register Payment Handler parameter should not be null.");
        }
    }

    /**
     * A missing MerchantInfo leaves PaymentSettings as an earlier call set them; the flags are not
     * reset.
     */
    private static void applyMerchantSettings(@Nullable MerchantInfo merchantInfo) {
        if (merchantInfo != null) {

            PaymentSettings.setTestMode(merchantInfo.isTestMode());

            PaymentSettings.setCvcRequired(merchantInfo.isCvcRequired());

        }

    }

    private static void startPiaActivity(Fragment fragment, Activity activity, Bundle data) {
        // With no activity, the intent's Context comes from the fragment's host activity, so the
        // fragment must be attached when start is called, since getActivity() returns null
        // otherwise.
        Intent piaIntent = new Intent((activity == null) ? fragment.getActivity() : activity, PiaActivity.class);
        piaIntent.putExtras(data);
        if (activity == null) {
            // Starting from the fragment routes the result to the fragment's onActivityResult
            // rather than only to its activity's.
            fragment.startActivityForResult(piaIntent, PIA_SDK_REQUEST);
        } else {
            activity.startActivityForResult(piaIntent, PIA_SDK_REQUEST);
        }
    }

    /**
     * Mirrors startPiaActivity, including the PIA_SDK_REQUEST code; merchant settings are applied
     * by the public caller before this runs.
     */
    private static void startPayPalActivity(Fragment fragment, Activity activity, Bundle data) {
        Intent piaIntent = new Intent((activity == null) ? fragment.getActivity() : activity, PayPalActivity.class);
        piaIntent.putExtras(data);
        if (activity == null) {
            fragment.startActivityForResult(piaIntent, PIA_SDK_REQUEST);
        } else {
            activity.startActivityForResult(piaIntent, PIA_SDK_REQUEST);
        }
    }

    /**
     * Unlike the card and PayPal helpers, this one reads MerchantInfo and applies merchant
     * settings itself.
     */
    private static void startVippsActivity(Fragment fragment, Activity activity, Bundle data) {
        MerchantInfo merchantInfo = data.getParcelable(BUNDLE_MERCHANT_INFO);
        applyMerchantSettings(merchantInfo);

        Intent piaIntent = new Intent((activity == null) ? fragment.getActivity() : activity, WalletPaymentActivity.class);
        piaIntent.putExtras(data);
        if (activity == null) {
            fragment.startActivityForResult(piaIntent, PIA_VIPPS_REQUEST);
        } else {
            activity.startActivityForResult(piaIntent, PIA_VIPPS_REQUEST);
        }
    }

    /**
     * The intent built here matches the Vipps one except for the request code; the piaMode set by
     * the caller beforehand also separates the two flows.
     */
    private static void startSwishActivity(Fragment fragment, Activity activity, Bundle data) {
        MerchantInfo merchantInfo = data.getParcelable(BUNDLE_MERCHANT_INFO);
        applyMerchantSettings(merchantInfo);

        Intent piaIntent = new Intent((activity == null) ? fragment.getActivity() : activity, WalletPaymentActivity.class);
        piaIntent.putExtras(data);
        if (activity == null) {
            fragment.startActivityForResult(piaIntent, PIA_SWISH_REQUEST);
        } else {
            activity.startActivityForResult(piaIntent, PIA_SWISH_REQUEST);
        }
    }

    /**
     * Applies merchant settings, then opens PaytrailActivity under PIA_PAYTRAIL_REQUEST.
     */
    private static void startPaytrailActivity(Fragment fragment, Activity activity, Bundle data) {
        MerchantInfo merchantInfo = data.getParcelable(BUNDLE_MERCHANT_INFO);
        applyMerchantSettings(merchantInfo);

        Intent piaIntent = new Intent((activity == null) ? fragment.getActivity() : activity, PaytrailActivity.class);
        piaIntent.putExtras(data);
        if (activity == null) {
            fragment.startActivityForResult(piaIntent, PIA_PAYTRAIL_REQUEST);
        } else {
            activity.startActivityForResult(piaIntent, PIA_PAYTRAIL_REQUEST);
        }
    }

    /**
     * Returns the same instance on every later call, so state written by a start method is visible
     * to anything that later calls getInstance.
     */
    public static PiaSDK getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new PiaSDK();
        }
        return sharedInstance;
    }

    /**
     * Null until a start call that sets the mode has run.
     */
    public PiaMode getPiaMode() {
        return piaMode;
    }

    /**
     * Null until a start method that takes a handler has completed validation.
     */
    public RegisterPaymentHandler getRegisterPaymentHandler() {
        return registerPaymentHandler;
    }

    public String getVersionName() {
        return "1.7.0";
    }

    public String getTechnicalVersion() {
        return "master.9dbee3ac.1482";
    }


    /**
     * Function for SDK card mode: pay with a token card, pay with a new card or save a card,
     * depending on the bundle contents
     *
     * @param activity A reference to the calling activity
     * @param data     Payment bundle that should contains data relevant to the card process
     * @param handler  {@link RegisterPaymentHandler} as callback from SDK
     */
    public void start(final Activity activity, Bundle data, final RegisterPaymentHandler handler) {
        // Validation runs before any field write, so invalid input leaves the singleton's state
        // unchanged.
        validateArgumentsWithHandler(null, activity, data, handler);
        registerPaymentHandler = handler;

        MerchantInfo merchantInfo = data.getParcelable(BUNDLE_MERCHANT_INFO);
        applyMerchantSettings(merchantInfo);

        // The mode is resolved after settings are applied and before launch, so it is already set
        // when PiaActivity starts.
        resolvePiaMode(data);
        startPiaActivity(null, activity, data);
    }

    /**
     * Fragment overload with the same sequence; the result is delivered to the fragment.
     */
    public void start(final Fragment fragment, Bundle data, final RegisterPaymentHandler handler) {
        validateArgumentsWithHandler(fragment, null, data, handler);
        registerPaymentHandler = handler;

        MerchantInfo merchantInfo = data.getParcelable(BUNDLE_MERCHANT_INFO);
        applyMerchantSettings(merchantInfo);

        resolvePiaMode(data);
        startPiaActivity(fragment, null, data);
    }

    /**
     * Function for payment through PayPal
     *
     * @param activity A reference to the calling activity
     * @param data     Payment bundle that should contains data relevant to payment process
     * @param handler  {@link RegisterPaymentHandler} as callback from SDK
     */
    public void startPayPalProcess(final Activity activity, Bundle data, final RegisterPaymentHandler handler) {
        validateArgumentsWithHandler(null, activity, data, handler);
        registerPaymentHandler = handler;

        // PayPal does not set piaMode, so getPiaMode keeps the value left by an earlier call, or
        // null if none ran.
        MerchantInfo merchantInfo = data.getParcelable(BUNDLE_MERCHANT_INFO);
        applyMerchantSettings(merchantInfo);

        startPayPalActivity(null, activity, data);
    }

    /**
     * Fragment overload of the PayPal launch with the same steps.
     */
    public void startPayPalProcess(final Fragment fragment, Bundle data, final RegisterPaymentHandler handler) {
        validateArgumentsWithHandler(fragment, null, data, handler);
        registerPaymentHandler = handler;

        MerchantInfo merchantInfo = data.getParcelable(BUNDLE_MERCHANT_INFO);
        applyMerchantSettings(merchantInfo);

        startPayPalActivity(fragment, null, data);
    }

    /**
     * Function for payment through Vipps
     *
     * @param activity A reference to the calling activity
     * @param data     Payment bundle that should contains data relevant to payment process
     * @param handler  {@link RegisterPaymentHandler} as callback from SDK
     */
    public void startVippsProcess(final Activity activity, Bundle data, final RegisterPaymentHandler handler) {
        validateArgumentsWithHandler(null, activity, data, handler);
        registerPaymentHandler = handler;

        // Merchant settings for Vipps are applied inside startVippsActivity, after this mode is
        // set.
        piaMode = PiaMode.PAY_WITH_VIPPS;
        startVippsActivity(null, activity, data);
    }

    public void startVippsProcess(final Fragment fragment, Bundle data, final RegisterPaymentHandler handler) {
        validateArgumentsWithHandler(fragment, null, data, handler);
        registerPaymentHandler = handler;

        // Fragment overload; same order of handler, mode, then launch.
        piaMode = PiaMode.PAY_WITH_VIPPS;
        startVippsActivity(fragment, null, data);
    }

    /**
     * Function for payment through Swish
     *
     * @param activity A reference to the calling activity
     * @param data     Payment bundle that should contains data relevant to payment process
     * @param handler  {@link RegisterPaymentHandler} as callback from SDK
     */
    public void startSwishProcess(final Activity activity, Bundle data, final RegisterPaymentHandler handler) {
        validateArgumentsWithHandler(null, activity, data, handler);
        registerPaymentHandler = handler;

        // As with Vipps, merchant settings are applied inside the helper after the mode is set.
        piaMode = PiaMode.PAY_WITH_SWISH;
        startSwishActivity(null, activity, data);
    }

    public void startSwishProcess(final Fragment fragment, Bundle data, final RegisterPaymentHandler handler) {
        validateArgumentsWithHandler(fragment, null, data, handler);
        registerPaymentHandler = handler;

        // Fragment overload of the Swish launch.
        piaMode = PiaMode.PAY_WITH_SWISH;
        startSwishActivity(fragment, null, data);
    }

    /**
     * Function for payment through Paytrail
     *
     * @param activity A reference to the calling activity
     * @param data     Payment bundle that should contains data relevant to payment process
     */
    public void startPaytrailProcess(final Activity activity, Bundle data) {
        // Paytrail takes no handler, so this call leaves registerPaymentHandler as it was.
        validateArguments(null, activity, data);

        piaMode = PiaMode.PAY_WITH_PAYTRAIL;
        startPaytrailActivity(null, activity, data);
    }

    public void startPaytrailProcess(final Fragment fragment, Bundle data) {
        validateArguments(fragment, null, data);

        // Fragment overload; the result returns under PIA_PAYTRAIL_REQUEST to the fragment.
        piaMode = PiaMode.PAY_WITH_PAYTRAIL;
        startPaytrailActivity(fragment, null, data);
    }

}
