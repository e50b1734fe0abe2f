/*
 * Round-trips one LegacyBookingAddress through kotlinx JSON, an Android Parcel and
 * android.location.Address, expecting an equal address each time. A last case passes in an
 * autocomplete-style Address that has only a street and a place_id extra. The converted address
 * must keep that place id and report no coordinates. A plain Application is configured so
 * Robolectric starts none of the app's own setup.
 */
package dk.pelvezo.androidbooking.model.legacy.booking

import android.app.Application
import android.location.Address
import android.os.Bundle
import android.os.Parcel
import dk.pelvezo.androidbooking.model.GpsLocation
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyBookingAddressTest {

    private val address = LegacyBookingAddress.builder()
        .setCompany("Central Station")
        .setStreet_2("Main St")
        .setStreetNo_2("12B")
        .setPostalCode("41103")
        .setCity("Goteborg")
        .setCountryCode("SE")
        .setCountryName("Sweden")
        .setGpsLocation(GpsLocation(57.7f, 11.97f))
        .setPremises("establishment")
        .createBookingAddress()

    @Test
    fun survivesJsonAndParcel() {
        // These are the same Json settings that the stored-trip tests use.
        val json = Json { ignoreUnknownKeys = true; allowStructuredMapKeys = true }
        assertEquals(address, json.decodeFromString(LegacyBookingAddress.serializer(), json.encodeToString(LegacyBookingAddress.serializer(), address)))

        val parcel = Parcel.obtain()
        address.writeToParcel(parcel, 0)
        // Reading must start from the beginning of what was written, or createFromParcel would
        // read from the end.
        parcel.setDataPosition(0)
        assertEquals(address, LegacyBookingAddress.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun convertsToAndFromAnAndroidAddress() {
        assertEquals(address, LegacyBookingAddress.createFromLocationAddress(address.cloneToLocationAddress()))

        val autocomplete = Address(Locale.ENGLISH).apply {
            thoroughfare = "Main St"
            extras = Bundle().apply { putString("place_id", "abc") }
        }
        val converted = LegacyBookingAddress.createFromLocationAddress(autocomplete)
        assertEquals("abc", converted.placeId)
        // No latitude or longitude was set on the Address, so the converted address has no
        // location.
        assertFalse(converted.hasLatLng())
    }
}
