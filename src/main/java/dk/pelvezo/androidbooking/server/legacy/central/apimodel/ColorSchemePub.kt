/*
 * Carries a color scheme's name from JSON; it is null when absent.
 */
package dk.pelvezo.androidbooking.server.legacy.central.apimodel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class ColorSchemePub
{
    @SerializedName("name")
    var name : String? = null
        private set
}
