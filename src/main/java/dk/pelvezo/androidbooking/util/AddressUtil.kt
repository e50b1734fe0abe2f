/*
 * Converts an Android Address into a map LatLng, and returns null unless the address has both a
 * latitude and a longitude.
 */
package dk.pelvezo.androidbooking.util

import android.location.Address
import com.google.android.gms.maps.model.LatLng

@Deprecated("See if I really need this, or move to non-global util package")
object AddressUtil {

    fun getAddressLatLng(address: Address):LatLng? {
        if (!address.hasLatitude() || !address.hasLongitude()) {
            return null
        }
        return LatLng(address.latitude, address.longitude)
    }

}
