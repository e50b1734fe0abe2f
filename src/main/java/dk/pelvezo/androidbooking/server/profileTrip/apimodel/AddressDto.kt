/*
 * Serializable address payload for trips, where every field is optional and defaults to null.
 * toStringCode renders the address as constructor-style source text, quoting each string and
 * letting the location render itself.
 */
package dk.pelvezo.androidbooking.server.profileTrip.apimodel

import dk.pelvezo.androidbooking.server.common.apimodel.GpsLocationDto
import kotlinx.serialization.Serializable

@Serializable
data class AddressDto(
    val company: String? = null,
    val streetName: String? = null,
    val streetNo: String? = null,
    val streetLetter: String? = null,
    val postal: String? = null,
    val city: String? = null,
    val location: GpsLocationDto? = null,
){
    /**
     * trimMargin strips the text up to each '|', so the output starts with AddressDto( and every
     * later line begins with one space. A null location prints a bare null.
     */
    fun toStringCode(): String {
        return """
            |AddressDto(
            | company=${company.quote()},
            | streetName=${streetName.quote()},
            | streetNo=${streetNo.quote()},
            | streetLetter=${streetLetter.quote()},
            | postal=${postal.quote()},
            | city=${city.quote()},
            | location=${location?.toStringCode()},
            | )
        """.trimMargin()
    }

}

/**
 * Source text for a nullable string in toStringCode: "x" in quotes, or the bare word null.
 */
private fun String?.quote(): String = if (this == null) "null" else "\"$this\""
