package dk.pelvezo.standin.device;

import android.util.Base64;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for SafetyNet's device attestation, which on the phone Play services and Google's
 * servers answer: the device states, for the nonce it was given, its package, the time and a
 * passing basic integrity, as a JWS (unsigned: this device holds no Google key). Registered in
 * src/test/resources/robolectric.properties.
 */
@Implements(value = SafetyNetClient.class, isInAndroidSdk = false)
public class ShadowSafetyNetClient {

    @Implementation
    protected Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        String payload;
        try {
            payload = new JSONObject()
                    .put("nonce", Base64.encodeToString(nonce, Base64.NO_WRAP))
                    .put("timestampMs", System.currentTimeMillis())
                    .put("apkPackageName", RuntimeEnvironment.getApplication().getPackageName())
                    .put("ctsProfileMatch", true)
                    .put("basicIntegrity", true)
                    .put("evaluationType", "BASIC")
                    .toString();
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        final String jws = part("{\"alg\":\"none\"}") + "." + part(payload) + ".";
        SafetyNetApi.AttestationResponse response = new SafetyNetApi.AttestationResponse();
        response.setResult(new SafetyNetApi.zza() {
            @Override
            public String getJwsResult() {
                return jws;
            }

            @Override
            public Status getStatus() {
                return Status.RESULT_SUCCESS;
            }
        });
        return Tasks.forResult(response);
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
