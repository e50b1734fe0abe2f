/*
 * Holds a trip booking address that can be passed between Android components as a Parcelable and
 * serialized with the short keys str, strNo and psCode. Its getters build display text from
 * streetLine and the private postalCodeAndCity through StringUtil. They differ in whether company
 * replaces the street, precedes it, or is dropped, and in which of postal code, city and country
 * follow.
 */
package dk.pelvezo.androidbooking.model.trip

import android.os.Parcelable
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.util.StringUtil
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TripBookingAddress(
    val company: String? = null,
    @SerialName("str")   val street: String,
    @SerialName("strNo") val streetNo: String? = null,
    @SerialName("psCode")      val postalCode: String,
    val city: String,
    val countryCode: String,
    val countryName: String,
    val location: GpsLocation   //Required POJO
): Parcelable {
    val companyAndStreetLineWithPostalCity: String
        get() = StringUtil.join(", ", false, company, streetLine, postalCodeAndCity)

    /**
     * Unlike companyOrStreetLine, this getter uses company whenever StringUtil.isEmpty rejects it,
     * even if it equals city.
     */
    val companyOrStreetLineWithPostalCity: String
        get() = StringUtil.concatWithSeparator(if(!StringUtil.isEmpty(company)) company else streetLine, ", ", postalCodeAndCity)

    /**
     * A company equal to the city counts as absent. For example, company "Aarhus" with city
     * "Aarhus" yields the street line instead.
     */
    val companyOrStreetLine: String
        get() = if(!company.isNullOrEmpty() && company != city) company else streetLine

    val streetLineWithPostalCity: String
        get() = StringUtil.concatWithSeparator(streetLine, ", ", postalCodeAndCity)

    val companyOrStreetLineWithCityAndPostal: String
        get() = if(!company.isNullOrEmpty() && company != city) company else streetLineWithPostalCity

    /**
     * listOfNotNull can drop only the company entry, because streetLine, city and countryName are
     * non-null. The result always ends with street, city and country joined by ", ".
     */
    val companyOrStreetLineWithCityAndCountry: String
        get() = listOfNotNull(
            if(!company.isNullOrEmpty() && company != city) company else null,
            streetLine,
            city,
            countryName
        ).joinToString(", ")

    val streetLine: String
        get() = StringUtil.concatWithSeparator(street, " ", streetNo)
    private val postalCodeAndCity: String
        get() = StringUtil.concatWithSeparator(postalCode, " ", city)

    /**
     * Coordinates are appended as "latitude,longitude" only when includeGps is true; otherwise
     * null is passed to StringUtil.join.
     */
    fun toStringShort(includeGps: Boolean = false) =
        StringUtil.join(", ", false, company, streetLine,
            postalCodeAndCity, countryCode, if (includeGps)  location.latitude.toString() + "," +  location.longitude else null)

    /**
     * trimMargin strips each line's indentation up to the "|" marker, so the output is a
     * multi-line block.
     */
    override fun toString(): String
        = """TripBookingAddress(
            |    company="$company",
            |    street="$street",
            |    streetNo="$streetNo",
            |    postalCode="$postalCode",
            |    city="$city",
            |    countryCode="$countryCode",
            |    countryName="$countryName",
            |    location=$location
            |)""".trimMargin()

    // countryName and location are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TripBookingAddress

        if (company != other.company) return false
        if (street != other.street) return false
        if (streetNo != other.streetNo) return false
        if (postalCode != other.postalCode) return false
        if (city != other.city) return false
        return countryCode == other.countryCode
    }

    /**
     * Uses the same six fields as equals, so equal addresses hash alike; a null company or
     * streetNo contributes 0.
     */
    override fun hashCode(): Int {
        var result = street.hashCode()
        result = 31 * result + (company?.hashCode() ?: 0)
        result = 31 * result + (streetNo?.hashCode() ?: 0)
        result = 31 * result + postalCode.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + countryCode.hashCode()
        return result
    }
}
