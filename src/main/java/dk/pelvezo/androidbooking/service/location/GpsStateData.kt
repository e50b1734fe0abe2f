package dk.pelvezo.androidbooking.service.location

import dk.pelvezo.androidbooking.model.GpsLocation

import kotlinx.serialization.Serializable

/**
 * GpsStateData
 *  - Serializable state for Gps
 */
@Serializable
data class GpsStateData(
    val lastLocation: GpsLocation = GpsLocation(59.913475f, 10.757062f),
    val hasRequestedLocationPermission: Boolean = false
)
