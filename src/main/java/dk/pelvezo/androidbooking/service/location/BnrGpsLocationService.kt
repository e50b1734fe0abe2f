/*
 * Follows the phone's position through a single LocationManager listener and publishes it three
 * ways: the in-memory current fix, the stored GpsStateData, and two observable values seeded from
 * the stored last position. A third observable carries whether a provider is on and a location
 * permission is held. refresh() is the hub for this state: register(), every activity resume, and
 * the last branch of requestPermissionAndEnableServices() call it, and it re-reads the permission,
 * starts or stops the listener to match, and republishes the status. Provider on/off callbacks
 * only republish the status and do not start or stop anything.
 */
package dk.pelvezo.androidbooking.service.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import dk.pelvezo.androidbooking.application.ActivityLifecycleAdapter
import dk.pelvezo.androidbooking.application.injection.ActRootComponent
import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.managers.subject.DefaultObservableValue
import dk.pelvezo.androidbooking.managers.subject.ObservableValue
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.toGpsLocation
import dk.pelvezo.androidbooking.model.toLocation
import dk.pelvezo.androidbooking.storage.singleton.StorageLayerForImmutable
import io.reactivex.Completable

/**
 * Follows the phone's position through Android's LocationManager, from the GPS and the network
 * providers, while a location permission is granted. The last position is kept in GpsStateData,
 * so the location updates start from where the previous run ended.
 */
class BnrGpsLocationService(
    private val app: AppLogComponent,
    private val gpsStateStorage: StorageLayerForImmutable<GpsStateData>,
    private val locationManager: LocationManager? =
        app.appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
) : GpsLocationService {

    /**
     * A cached answer, read once here and rewritten by every refresh().
     * isLocationServicesEnabledAndPermissionGranted() reads this cache rather than asking Android
     * again.
     */
    override var hasLocationPermission: Boolean = checkLocationPermission()

    /**
     * Keeps refresh() from registering the listener a second time while it is already registered.
     */
    private var isListening = false
    /**
     * Stays null until onNewLocation() runs in this instance. The stored last position only seeds
     * the observables, so getCurrentLocation() can be null while getLocationUpdates() already has
     * a value.
     */
    private var currentLocation: Location? = null

    private val locationUpdates = DefaultObservableValue(gpsStateStorage.instance.lastLocation.toLocation())
    private val gpsLocationUpdates = DefaultObservableValue(gpsStateStorage.instance.lastLocation)
    /**
     * Needs hasLocationPermission to be set already, so it must stay declared after it. If it were
     * moved above, the Boolean would still read false here.
     */
    private val locationServiceStatusUpdates = DefaultObservableValue(isLocationServicesEnabledAndPermissionGranted())

    /**
     * One shared listener object is registered for both providers, so removeUpdates(listener) in
     * stopListening() removes both registrations at once.
     */
    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) = onNewLocation(location)
        // Turning a provider on or off only changes the published status. The listener stays
        // registered with LocationManager either way.
        override fun onProviderEnabled(provider: String) = onStatusChanged()
        override fun onProviderDisabled(provider: String) = onStatusChanged()
        @Deprecated("Deprecated in Android")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    init {
        // Coming back from the permission request or from the location settings resumes the
        // activity, so the permission and the providers are read again then.
        app.registerActivityLifeCycleListener(object : ActivityLifecycleAdapter() {
            override fun onActivityResumed(activity: Activity) = refresh()
        })
    }

    /**
     * Starts the updates when permitted. The permission is asked for by itself only on the first
     * start; the returned Completable does not wait for the answer.
     */
    override fun register(app: ActRootComponent): Completable = Completable.fromAction {
        // The system dialog is raised at most once across runs, because requestPermission() stores
        // the flag. For example, on the first run without permission it asks; later runs without
        // permission skip the request, and refresh() just publishes false.
        if (!checkLocationPermission() && !gpsStateStorage.instance.hasRequestedLocationPermission) {
            requestPermission(app)
        }
        // Runs at once, before the user answers. The resume that follows the permission dialog
        // calls refresh() again and picks up the answer.
        refresh()
    }

    override fun requestPermissionAndEnableServices(app: ActRootComponent) {
        // The checks run in order: permission first, then providers. For example, with permission
        // granted but both GPS and network off, the provider dialog is shown and refresh() is not
        // called.
        when {
            !checkLocationPermission() -> requestPermission(app)
            !isLocationServicesEnabled() -> app.dialogCreator.showLocationProviderDisabled()
            else -> refresh()
        }
    }

    override fun checkShowLocationProviderSettings(app: ActRootComponent) {
        if (!isLocationServicesEnabled()) app.dialogCreator.showLocationProviderDisabled()
    }

    override fun getCurrentLocation(): Location? = currentLocation

    override fun getCurrentGpsLocation(): GpsLocation? = currentLocation?.toGpsLocation()

    override fun getLocationUpdates(): ObservableValue<Location> = locationUpdates

    override fun getLocationServiceStatusUpdates(): ObservableValue<Boolean> = locationServiceStatusUpdates

    override fun getGpsLocationUpdates(): ObservableValue<GpsLocation> = gpsLocationUpdates

    override fun isNetworkProviderEnabled(): Boolean = isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    override fun isGpsProviderEnabled(): Boolean = isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * Either provider alone counts as enabled.
     */
    override fun isLocationServicesEnabled(): Boolean = isGpsProviderEnabled() || isNetworkProviderEnabled()

    override fun isLocationServicesEnabledAndPermissionGranted(): Boolean =
        isLocationServicesEnabled() && hasLocationPermission

    /**
     * With no LocationManager this returns false, so the services report as disabled.
     */
    private fun isProviderEnabled(provider: String): Boolean =
        locationManager?.isProviderEnabled(provider) == true

    /**
     * Coarse permission alone is enough, since any one granted entry makes this true.
     */
    private fun checkLocationPermission(): Boolean = LOCATION_PERMISSIONS.any {
        ContextCompat.checkSelfPermission(app.appContext, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission(app: ActRootComponent) {
        // The flag is stored before the request is made, so register() will not ask again even if
        // the dialog is dismissed.
        gpsStateStorage.update { it.copy(hasRequestedLocationPermission = true) }
        // The answer is not handled in this class; the activity resume afterwards triggers
        // refresh().
        ActivityCompat.requestPermissions(app.activity, LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION)
    }

    private fun refresh() {
        hasLocationPermission = checkLocationPermission()
        // Starts listening when permission is newly held and stops when it is lost. When nothing
        // changed, the listener is left as it is.
        if (hasLocationPermission && !isListening) startListening()
        else if (!hasLocationPermission && isListening) stopListening()
        // Runs on every refresh, but onStatusChanged() only emits when the value differs.
        onStatusChanged()
    }

    @SuppressLint("MissingPermission")
    private fun startListening() {
        // Returns without setting isListening, so each later refresh() tries to start again.
        val manager = locationManager ?: return
        // Keeps only GPS and network among the providers this device reports, so a device without
        // GPS registers network only.
        val providers = manager.allProviders.filter { it in PROVIDERS }
        // Each provider delivers fixes on the main thread, at most once per MIN_TIME_MS and only
        // after MIN_DISTANCE_M of movement.
        providers.forEach { provider ->
            manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper())
        }
        isListening = true
        // Until the first fix, the newest position the providers already know is the current one.
        providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            ?.takeIf { currentLocation == null }
            ?.let { onNewLocation(it) }
    }

    /**
     * isListening is cleared, but currentLocation is kept, so the takeIf check in startListening()
     * skips seeding on a restart.
     */
    private fun stopListening() {
        locationManager?.removeUpdates(listener)
        isListening = false
    }

    /**
     * Every fix is written to storage as well as memory, so the next construction seeds the
     * observables with it.
     */
    private fun onNewLocation(location: Location) {
        currentLocation = location
        val gpsLocation = location.toGpsLocation()
        gpsStateStorage.update { it.copy(lastLocation = gpsLocation) }
        locationUpdates.value = location
        gpsLocationUpdates.value = gpsLocation
    }

    private fun onStatusChanged() {
        val enabled = isLocationServicesEnabledAndPermissionGranted()
        // Emits only on a change, so repeated refreshes with the same result stay silent.
        if (enabled != locationServiceStatusUpdates.value) locationServiceStatusUpdates.value = enabled
    }

    companion object {
        /**
         * Either entry satisfies checkLocationPermission(), and both are requested together.
         */
        private val LOCATION_PERMISSIONS =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        private val PROVIDERS = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        private const val REQUEST_CODE_LOCATION = 3
        /**
         * Minimum time between updates, in milliseconds, passed to requestLocationUpdates.
         */
        private const val MIN_TIME_MS = 1000L
        /**
         * Minimum movement between updates, in metres.
         */
        private const val MIN_DISTANCE_M = 5f
    }
}
