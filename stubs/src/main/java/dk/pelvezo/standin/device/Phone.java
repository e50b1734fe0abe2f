package dk.pelvezo.standin.device;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.location.LocationManager;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSigningInfo;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone the app runs on under Robolectric, as far as Robolectric leaves it out: a screen that
 * draws 60 frames a second, the device's id, Google Play services installed, location switched on
 * with a GPS fix and the app allowed to read it. Tests and the README's start command set it up.
 */
public final class Phone {
    /** Göteborg Centralstation, where the phone stands. */
    public static final double LATITUDE = 57.7089;
    public static final double LONGITUDE = 11.9733;
    public static final int PLAY_SERVICES_VERSION = 24_000_000;

    private static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static final String C2DM_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    private Phone() {
    }

    /** Before the app starts: the frame pace and the device's id (Android makes one at first boot). */
    public static void beforeStart() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, String.format(Locale.ROOT, "%016x", new Random().nextLong()));
    }

    /**
     * The app installed as signed (with a key of this phone's own), Play services installed and
     * enabled, the internet on Wi-Fi, location on at the phone's place, the app allowed to read it. */
    public static void setUp(Application app) {
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        Signature key = new Signature(("stand-in signing key of " + app.getPackageName()).getBytes(StandardCharsets.UTF_8));
        installed.signatures = new Signature[] {key};
        installed.signingInfo = new SigningInfo();
        ((ShadowSigningInfo) Shadow.extract(installed.signingInfo)).setSignatures(new Signature[] {key});

        PackageInfo playServices = new PackageInfo();
        playServices.packageName = ShadowGoogleApiAvailability.PLAY_SERVICES_PACKAGE;
        playServices.versionCode = PLAY_SERVICES_VERSION;
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = playServices.packageName;
        playServices.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(playServices);

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LATITUDE);
        fix.setLongitude(LONGITUDE);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
    }

    /**
     * An SMS arrives: when the app has started Play services' SMS Retriever, it gets the text as
     * the SMS_RETRIEVED broadcast, as Play services hands it over. Returns whether it was handed over.
     */
    public static boolean receiveSms(Application app, String text) {
        if (!ShadowSmsRetrieverClient.takeListening()) {
            return false;
        }
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .setPackage(app.getPackageName())
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text));
        return true;
    }

    /**
     * A push arrives from Firebase Cloud Messaging: Play services broadcasts it to the app's
     * receiver, which hands it to the app's messaging service. The phone binds that service when
     * asked, as Android does; Robolectric only answers a bind it has been given the service for.
     */
    public static void receivePush(Application app, Map<String, String> data) {
        Intent messagingEvent = new Intent(MESSAGING_EVENT).setPackage(app.getPackageName());
        ServiceInfo service = app.getPackageManager().resolveService(messagingEvent, 0).serviceInfo;
        try {
            Service messaging = Robolectric.buildService(Class.forName(service.name).asSubclass(Service.class), messagingEvent).create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(messagingEvent,
                    new ComponentName(service.packageName, service.name), messaging.onBind(messagingEvent));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Intent push = new Intent(C2DM_RECEIVE).setPackage(app.getPackageName())
                .putExtra("from", app.getString(app.getResources().getIdentifier("gcm_defaultSenderId", "string", app.getPackageName())))
                .putExtra("google.message_id", "0:" + System.currentTimeMillis());
        data.forEach(push::putExtra);
        app.sendBroadcast(push);
    }

    /** The phone's job scheduler runs the jobs the app has handed it (ShadowPhoneJobScheduler). */
    public static void runJobs(Application app) throws RemoteException {
        ShadowPhoneJobScheduler.runJobs(app);
    }

    /**
     * Lets time pass on the phone, 100 ms at a time, while the app's background threads (its
     * server calls) run in real time and post their answers to the main thread: until the
     * condition holds, or for at most 20 s of real time. Returns whether the condition holds.
     */
    public static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return true;
    }
}
