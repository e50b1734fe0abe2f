package eu.quamera.pia.ui.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import eu.quamera.pia.PiaSDK;
import eu.quamera.pia.data.exception.PiaError;
import eu.quamera.pia.data.exception.PiaErrorCode;
import eu.quamera.pia.data.model.PiaResult;

/**
 * Stand-in for the Vipps and Swish wallet payment: paying needs the wallet app, which no device
 * here has, so the screen answers unpaid (an unsuccessful PiaResult with REQUEST_FAILED) at once.
 */
public class WalletPaymentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra(PiaSDK.BUNDLE_COMPLETE_RESULT, new PiaResult(false, new PiaError(PiaErrorCode.REQUEST_FAILED)));
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
