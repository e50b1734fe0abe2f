/*
 * Holds a vehicle type read from JSON: size limit, automatic and fixed-price flags, name, category
 * and capabilities, all read-only outside the class.
 */
package dk.pelvezo.androidbooking.server.legacy.central.apimodel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class VehicleTypePub(
) {
    /**
     * Stays null when the JSON lacks it; with no annotation its key is the property name.
     */
    var maxsize: Int? = null
        private set

    var vehicleautomatic: Boolean = false
        private set

    var fixedprice: Boolean = false
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("category")
    var category: String? = null
        private set

    @SerializedName("capability")
    val capability: List<CapabilityPub> = listOf()

    override fun toString(): String {
        // Null fields print as text, e.g. maxsize='null'; the leading newline and tabs indent it
        // inside an enclosing dump.
        return "\n\t\t\tVehicleTypePub{" +
                "maxsize='" + maxsize + '\'' +
                ", vehicleautomatic=" + vehicleautomatic +
                ", fixedprice=" + fixedprice +
                ", name='" + name + '\'' +
                ", Capabilities=" + capability+
        '}'
    }
}
