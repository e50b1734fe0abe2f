/*
 * Holds one central's configuration as read by kotlinx.serialization, mapping the JSON keys
 * "autoBook" and "receipt" onto boolean properties and defaulting warnUserPickupDistance to 500
 * when absent. Equality, hashing and the log identifiers all key on id together with serverInfo,
 * so two instances that differ only in name, phone or colors compare equal. Legacy colors are
 * derived from oldColors on demand rather than stored.
 */
package dk.pelvezo.androidbooking.managers.booking.model

import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.CentralColorLegacy
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.ColorSchemeType
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CentralInfo(
    val id: Int,
    val name: String,
    val cacheVersion: Int,
    val serverInfo: TripServerInfo,
    val phone: String,
    @SerialName("autoBook")
    val isWithAutoBook: Boolean,
    @SerialName("receipt")
    val isPaymentReceiptSupported: Boolean,
    val colors: TripColors,
    val oldColors: CentralColorsOld,
    val colorSchemeType: ColorSchemeType,
    val warnUserPickupDistance: Int = 500,
) {
    /**
     * Calls toLegacy() again on every read; nothing is cached.
     */
    val centralColor: CentralColorLegacy
        get() = oldColors.toLegacy()

    fun toStringShort(): String = "[Central ${serverInfo.domain}:${serverInfo.serverId}_$id $name]"

    /**
     * Produces "domain:serverId_id"; logIdLong appends the name in single quotes.
     */
    fun logId(): String = "${serverInfo.domain}:${serverInfo.serverId}_$id"
    fun logIdLong(): String = "${serverInfo.domain}:${serverInfo.serverId}_$id:'$name'"

    /**
     * Compares only id and serverInfo; hashCode must use the same fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CentralInfo
        if (id != other.id) return false
        return serverInfo == other.serverInfo
    }

    override fun hashCode(): Int {
        var result = id
        // For id 3 this gives 93 plus serverInfo.hashCode().
        result = 31 * result + serverInfo.hashCode()
        return result
    }

    /**
     * trimMargin strips everything up to each leading "|", yielding a multi-line dump.
     */
    override fun toString(): String =
        """
        |CentralInfo(
        |    id=$id,
        |    name="$name",
        |    cacheVersion=$cacheVersion,
        |    serverInfo=$serverInfo,
        |    phone="$phone",
        |    isWithAutoBook=$isWithAutoBook,
        |    isPaymentReceiptSupported=$isPaymentReceiptSupported,
        |    colors=$colors,
        |    oldColors=$oldColors,
        |    colorSchemeType=ColorSchemeType.$colorSchemeType,
        |    warnUserPickupDistance=$warnUserPickupDistance
        |)
        """.trimMargin()
}
