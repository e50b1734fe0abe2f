package dk.pelvezo.standin.device;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.UUID;

/**
 * Stand-in for the device's registration with Firebase Cloud Messaging: on the phone the token
 * comes from Google's servers through Play services; here the device makes its own, once, and
 * hands the same one out until the test ends. Registered in src/test/resources/robolectric.properties.
 */
@Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
public class ShadowFirebaseMessaging {
    private static String token;

    @Implementation
    protected Task<String> getToken() {
        synchronized (ShadowFirebaseMessaging.class) {
            if (token == null) {
                token = "stand-in:" + UUID.randomUUID();
            }
            return Tasks.forResult(token);
        }
    }

    @Resetter
    public static synchronized void reset() {
        token = null;
    }
}
