/*
 * Holds one color's red, green and blue integers as read from JSON. Each value stays 0 when its
 * key is absent, and only deserialization sets it.
 */
package dk.pelvezo.androidbooking.server.legacy.central.apimodel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class ColorPub
{
    @SerializedName("red")
    var red : Int = 0
        private set
    @SerializedName("green")
    var green : Int = 0
        private set
    @SerializedName("blue")
    var blue : Int = 0
        private set

    // The leading newline and three tabs indent this text inside a parent object's printout.
    override fun toString() = "\n\t\t\tColorPub{red=$red, green=$green, blue=$blue}"

}
