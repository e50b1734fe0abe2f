/*
 * Holds one address of the old booking model as an immutable value. It can be stored through
 * kotlinx.serialization, passed between Android components as a Parcelable, and converted to and
 * from android.location.Address. Changes go through Builder: toBuilder copies the fields out, the
 * setters change them, and createBookingAddress builds a new address whose hasLoc is true exactly
 * when a location was set. The formatted getters join the parts with StringUtil for display and
 * logs. writeToParcel and CREATOR must keep the same field order, because a Parcel is read by
 * position, not by name.
 */
package dk.pelvezo.androidbooking.model.legacy.booking

import android.location.Address
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.util.StringUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * An address of the old booking model. It mirrors android.location.Address (featureName,
 * thoroughfare, subThoroughfare and locality are the company, street, street number and city), so
 * it converts to and from one; the Google place id travels in the Address extras as "place_id".
 * Stored with the keys str, strNo, psCode, lat, lng and hasLoc (lat and lng count only with hasLoc).
 */
@Serializable
data class LegacyBookingAddress(
    val company: String? = null,
    @SerialName("str") val street: String? = null,
    @SerialName("strNo") val streetNo: String? = null,
    @SerialName("psCode") val postalCode: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    @SerialName("lat") val latitude: Float = 0f,
    @SerialName("lng") val longitude: Float = 0f,
    val hasLoc: Boolean = false,
    val premises: String? = null,
    val adminArea: String? = null,
    val subAdminArea: String? = null,
    val placeId: String? = null,
    val favoritePlaceCode: String? = null,
) : Parcelable {

    /**
     * These Address-style names are read-only aliases of the primary fields; Builder has settable
     * aliases with the same names.
     */
    val featureName: String? get() = company
    val thoroughfare: String? get() = street
    val subThoroughfare: String? get() = streetNo
    val locality: String? get() = city

    /**
     * latitude and longitude stay 0 when nothing is known, so hasLoc decides, not a zero check. An
     * address at latitude 0, longitude 0 with hasLoc true still yields a location.
     */
    val location: GpsLocation? get() = if (hasLoc) GpsLocation(latitude, longitude) else null

    /**
     * Both return hasLoc, because a location only exists as a latitude-longitude pair; there is no
     * separate flag per coordinate.
     */
    fun hasLatLng(): Boolean = hasLoc
    fun hasLatitude(): Boolean = hasLoc

    /**
     * These give an empty string instead of null, for callers that need a value to show or
     * compare.
     */
    val streetNonNull: String get() = street.orEmpty()
    val postalCodeNonNull: String get() = postalCode.orEmpty()
    val cityNonNull: String get() = city.orEmpty()
    val countryCodeNonNull: String get() = countryCode.orEmpty()
    val countryNameNonNull: String get() = countryName.orEmpty()
    /** Throws IllegalStateException when the address has no location. */
    val locationNonNull: GpsLocation get() = checkNotNull(location) { "Address without location: $this" }

    /** Street and number, e.g. "Main St 12". */
    val streetLine: String get() = StringUtil.concatWithSeparator(street, " ", streetNo)

    /**
     * Joins the street line with the postal code and city (these two joined by a space), using a
     * comma. companyAloneOrStreetLineWithPostalCity uses it when there is no company.
     */
    private val streetLineWithPostalCity: String
        get() = StringUtil.concatWithSeparator(streetLine, ", ", StringUtil.concatWithSeparator(postalCode, " ", city))

    /** The company, or else the street line, followed by postal code and city. */
    val companyOrStreetLineWithPostalCity: String
        get() = StringUtil.concatWithSeparator(
            if (!company.isNullOrEmpty()) company else streetLine, ", ",
            StringUtil.concatWithSeparator(postalCode, " ", city))

    /** The company alone, or else the street line with postal code and city. */
    val companyAloneOrStreetLineWithPostalCity: String
        get() = if (!company.isNullOrEmpty()) company else streetLineWithPostalCity

    /** One line for logs; the location ("lat,lng") and the admin areas only when asked for. */
    fun toStringShort(includeGps: Boolean = false, includeAdminArea: Boolean = false): String =
        StringUtil.join(", ", false, company, streetLine, postalCode, city, countryCode,
            if (includeAdminArea) subAdminArea else null, if (includeAdminArea) adminArea else null,
            if (includeGps && hasLoc) "$latitude,$longitude" else null)

    /**
     * Builds a new android.location.Address in the default locale. Coordinates are set only when
     * hasLoc holds, so otherwise the result reports no latitude or longitude. favoritePlaceCode
     * has no Address field and is not carried over.
     */
    fun cloneToLocationAddress(): Address = Address(Locale.getDefault()).also { a ->
        a.featureName = company
        a.thoroughfare = street
        a.subThoroughfare = streetNo
        a.postalCode = postalCode
        a.locality = city
        a.countryCode = countryCode
        a.countryName = countryName
        a.premises = premises
        a.adminArea = adminArea
        a.subAdminArea = subAdminArea
        // The stored coordinates are Float, so the Double values carry only float precision.
        location?.let { a.latitude = it.latitude.toDouble(); a.longitude = it.longitude.toDouble() }
        // Extras are set only when there is a place id; createFromLocationAddress reads it back
        // under the same key.
        if (placeId != null) a.extras = Bundle().apply { putString(PLACE_ID, placeId) }
    }

    /**
     * Copies every field, with the location as one GpsLocation. An address without hasLoc gives a
     * null location, so an address built from it has 0 coordinates and hasLoc false.
     */
    fun toBuilder(): Builder = Builder().also { b ->
        b.company = company
        b.street = street
        b.streetNo = streetNo
        b.postalCode = postalCode
        b.city = city
        b.countryCode = countryCode
        b.countryName = countryName
        b.location = location
        b.premises = premises
        b.adminArea = adminArea
        b.subAdminArea = subAdminArea
        b.placeId = placeId
        b.favoritePlaceCode = favoritePlaceCode
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes 15 values in declaration order, with hasLoc as the int 1 or 0; CREATOR reads them
     * back in the same positions.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(company)
        dest.writeString(street)
        dest.writeString(streetNo)
        dest.writeString(postalCode)
        dest.writeString(city)
        dest.writeString(countryCode)
        dest.writeString(countryName)
        dest.writeFloat(latitude)
        dest.writeFloat(longitude)
        dest.writeInt(if (hasLoc) 1 else 0)
        dest.writeString(premises)
        dest.writeString(adminArea)
        dest.writeString(subAdminArea)
        dest.writeString(placeId)
        dest.writeString(favoritePlaceCode)
    }

    /**
     * Builds an address; the fields are settable directly or through the chained setters, which
     * use the android.location.Address names.
     */
    class Builder {
        /**
         * Every field starts null, so a builder used without setters yields an address with no
         * parts and hasLoc false.
         */
        var company: String? = null
        var street: String? = null
        var streetNo: String? = null
        var postalCode: String? = null
        var city: String? = null
        var countryCode: String? = null
        var countryName: String? = null
        var location: GpsLocation? = null
        var premises: String? = null
        var adminArea: String? = null
        var subAdminArea: String? = null
        var placeId: String? = null
        var favoritePlaceCode: String? = null

        /**
         * These aliases read and write the same backing fields as the plain names, so whichever of
         * featureName or company is set last wins.
         */
        var featureName: String?
            get() = company
            set(value) { company = value }
        var thoroughfare: String?
            get() = street
            set(value) { street = value }
        var subThoroughfare: String?
            get() = streetNo
            set(value) { streetNo = value }
        var locality: String?
            get() = city
            set(value) { city = value }
        /**
         * Another name for location.
         */
        var gpsLocation: GpsLocation?
            get() = location
            set(value) { location = value }

        /**
         * Coordinate halves given one at a time through setLatitude and setLongitude. They stay
         * null until set, and only updateLocation reads them.
         */
        private var latitude: Double? = null
        private var longitude: Double? = null

        /**
         * Each setter returns the builder itself, so calls chain. Paired setters such as
         * setCompany and setFeatureName write the same field.
         */
        fun setCompany(company: String?) = apply { this.company = company }
        fun setFeatureName(featureName: String?) = apply { this.company = featureName }
        /**
         * setStreet_2 and setStreetNo_2 write street and streetNo, just as setThoroughfare and
         * setSubThoroughfare do.
         */
        fun setStreet_2(street: String?) = apply { this.street = street }
        fun setThoroughfare(thoroughfare: String?) = apply { this.street = thoroughfare }
        fun setStreetNo_2(streetNo: String?) = apply { this.streetNo = streetNo }
        fun setSubThoroughfare(subThoroughfare: String?) = apply { this.streetNo = subThoroughfare }
        fun setPostalCode(postalCode: String?) = apply { this.postalCode = postalCode }
        fun setCity(city: String?) = apply { this.city = city }
        fun setLocality(locality: String?) = apply { this.city = locality }
        fun setCountryCode(countryCode: String?) = apply { this.countryCode = countryCode }
        fun setCountryName(countryName: String?) = apply { this.countryName = countryName }
        fun setPremises(premises: String?) = apply { this.premises = premises }
        fun setAdminArea(adminArea: String?) = apply { this.adminArea = adminArea }
        fun setSubAdminArea(subAdminArea: String?) = apply { this.subAdminArea = subAdminArea }
        fun setGpsLocation(location: GpsLocation?) = apply { this.location = location }
        /**
         * Narrows both values to Float, as they are stored, and replaces any location set before.
         */
        fun setLocation(latitude: Double, longitude: Double) = apply { location = GpsLocation(latitude.toFloat(), longitude.toFloat()) }
        /** A location is set once both latitude and longitude are given. */
        fun setLatitude(latitude: Double) = apply { this.latitude = latitude; updateLocation() }
        /**
         * Example: setLatitude(55.6) alone leaves the location unchanged. A following
         * setLongitude(12.5) sets it to (55.6f, 12.5f). A later single call replaces the location,
         * reusing the other half kept from before.
         */
        fun setLongitude(longitude: Double) = apply { this.longitude = longitude; updateLocation() }

        private fun updateLocation() {
            val lat = latitude
            val lng = longitude
            if (lat != null && lng != null) setLocation(lat, lng)
        }

        /**
         * The constructor arguments are positional and follow the declaration order. hasLoc is
         * true exactly when location is non-null; otherwise the coordinates are 0.
         */
        fun createBookingAddress() = LegacyBookingAddress(
            company, street, streetNo, postalCode, city, countryCode, countryName,
            location?.latitude ?: 0f, location?.longitude ?: 0f, location != null,
            premises, adminArea, subAdminArea, placeId, favoritePlaceCode)
    }

    companion object {
        /**
         * The key for the place id in Address extras, used for both writing and reading.
         */
        private const val PLACE_ID = "place_id"

        fun builder() = Builder()

        /**
         * hasLoc needs both hasLatitude and hasLongitude. A coordinate whose own flag is set is
         * still copied, but location stays null unless both are. favoritePlaceCode stays null.
         */
        fun createFromLocationAddress(address: Address) = LegacyBookingAddress(
            company = address.featureName,
            street = address.thoroughfare,
            streetNo = address.subThoroughfare,
            postalCode = address.postalCode,
            city = address.locality,
            countryCode = address.countryCode,
            countryName = address.countryName,
            latitude = if (address.hasLatitude()) address.latitude.toFloat() else 0f,
            longitude = if (address.hasLongitude()) address.longitude.toFloat() else 0f,
            hasLoc = address.hasLatitude() && address.hasLongitude(),
            premises = address.premises,
            adminArea = address.adminArea,
            subAdminArea = address.subAdminArea,
            placeId = address.extras?.getString(PLACE_ID),
        )

        /**
         * JvmField exposes CREATOR as a static field of the class, which is where the Android
         * Parcelable framework looks it up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyBookingAddress> = object : Parcelable.Creator<LegacyBookingAddress> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(source: Parcel) = LegacyBookingAddress(
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(),
                source.readFloat(), source.readFloat(), source.readInt() != 0,
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString())

            // The slots start null for the framework to fill.
            override fun newArray(size: Int): Array<LegacyBookingAddress?> = arrayOfNulls(size)
        }
    }
}
