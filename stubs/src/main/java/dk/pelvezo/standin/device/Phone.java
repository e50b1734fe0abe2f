package dk.pelvezo.standin.device;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Locale;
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

    private Phone() {
    }

    /** Before the app starts: the frame pace and the device's id (Android makes one at first boot). */
    public static void beforeStart() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, String.format(Locale.ROOT, "%016x", new Random().nextLong()));
    }

    /** Play services installed and enabled, location on at the phone's place, the app allowed to read it. */
    public static void setUp(Application app) {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = ShadowGoogleApiAvailability.PLAY_SERVICES_PACKAGE;
        playServices.versionCode = PLAY_SERVICES_VERSION;
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = playServices.packageName;
        playServices.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(playServices);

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
