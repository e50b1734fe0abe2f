/*
 * Contract for a location service that is registered against an ActRootComponent and tracks
 * whether location permission is held. It can request permission and the needed services, and can
 * show provider settings. It gives the current position either as a platform Location or as the
 * app's GpsLocation, and exposes observable values for location updates and location-service
 * status changes. It also reports the network and GPS provider states separately from the overall
 * location-services state.
 */
package dk.pelvezo.androidbooking.service.location

import android.location.Location

import dk.pelvezo.androidbooking.application.injection.ActRootComponent
import dk.pelvezo.androidbooking.managers.subject.ObservableValue
import dk.pelvezo.androidbooking.model.GpsLocation

import io.reactivex.Completable

interface GpsLocationService {

    var hasLocationPermission: Boolean

    fun register(app: ActRootComponent): Completable
    fun requestPermissionAndEnableServices(app: ActRootComponent)

    fun getCurrentLocation(): Location?
    fun getCurrentGpsLocation(): GpsLocation?

    fun getLocationUpdates(): ObservableValue<Location>
    fun getLocationServiceStatusUpdates(): ObservableValue<Boolean>
    fun getGpsLocationUpdates(): ObservableValue<GpsLocation>

    fun isNetworkProviderEnabled(): Boolean
    fun isGpsProviderEnabled(): Boolean

    fun isLocationServicesEnabled(): Boolean
    fun isLocationServicesEnabledAndPermissionGranted(): Boolean

    fun checkShowLocationProviderSettings(app: ActRootComponent)
}
