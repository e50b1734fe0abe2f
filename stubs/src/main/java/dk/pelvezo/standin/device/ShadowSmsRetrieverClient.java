package dk.pelvezo.standin.device;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for Play services' SMS Retriever (the client SmsRetriever.getClient hands out): asked to
 * start, it listens for the next SMS to the app, which Phone.receiveSms then hands over as the
 * SMS_RETRIEVED broadcast. Registered in src/test/resources/robolectric.properties.
 */
@Implements(className = "com.google.android.gms.internal.auth-api-phone.zzj", isInAndroidSdk = false)
public class ShadowSmsRetrieverClient {
    private static boolean listening;

    @Implementation
    protected Task<Void> startSmsRetriever() {
        listening = true;
        return Tasks.forResult(null);
    }

    /** Whether an SMS would reach the app now; the retriever hands over one SMS, then stops. */
    static synchronized boolean takeListening() {
        boolean was = listening;
        listening = false;
        return was;
    }

    @Resetter
    public static synchronized void reset() {
        listening = false;
    }
}
