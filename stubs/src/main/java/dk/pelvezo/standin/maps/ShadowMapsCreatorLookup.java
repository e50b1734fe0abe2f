package dk.pelvezo.standin.maps;

import android.content.Context;

import com.google.android.gms.maps.internal.zze;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow of the place where play-services-maps looks up its engine in Google Play
 * services (com.google.android.gms.maps.internal.zzbz in play-services-maps 17.0.0): it hands the
 * library StandInMapsEngine instead. Registered with its package in src/test/resources/robolectric.properties.
 */
@Implements(className = "com.google.android.gms.maps.internal.zzbz", isInAndroidSdk = false)
public class ShadowMapsCreatorLookup {
    @Implementation
    public static zze zza(Context context) {
        return StandInMapsEngine.creator();
    }
}
