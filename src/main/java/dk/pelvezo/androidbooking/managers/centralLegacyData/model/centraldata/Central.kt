/*
 * Central holds one taxi central's configuration, decoded with kotlinx.serialization, where
 * several properties read differently named JSON keys through SerialName. It is also passed
 * between Android components as a Parcelable. Equality and hashing use only id and serverInfo, so
 * the same id on two servers gives two distinct centrals. writeToParcel and
 * Creator.createFromParcel must stay in lockstep: each field is written and read in the same
 * order, each collection is prefixed by its size, and colorSchemeType is prefixed by a presence
 * flag. centralInfo is neither serialized nor parcelled, so it is null after decoding or
 * unparcelling until something assigns it.
 */
package dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata

import android.os.Parcel
import android.os.Parcelable
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.centralData.model.CentralCacheData
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.util.MoreObjects2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.parcelize.parcelableCreator

@Serializable
data class Central(
    val paymentProviders: Map<String, PaymentProvider> = mapOf(),
    val taxiTypes: List<TaxiItem> = listOf(),
    val id: Int = 0,
    val name: String = "",
    val cacheVersion: Int = 0,
    @SerialName("phone") val CentralPhoneNumber: String? = null,
    @SerialName("logoId") val CentralLogoNumber: Int = 0,
    @SerialName("AutoBook") val AutoBookEnabled: Boolean = false,
    val serverInfo: LegacyServerInfo,
    @SerialName("flightNumber") val FlightNumber: Boolean = false,
    val currency: String? = null,
    @SerialName("receipt") val isPaymentReceiptSupported: Boolean = false,

    val icon_color: Int = 0,
    val button_gradient: IntArray = intArrayOf(0, 0),
    val colorSchemeType: ColorSchemeType? = null,
    @SerialName("ridesharings") val rideSharings: List<RideSharing> = listOf()
) : Parcelable {
    /**
     * Transient keeps it out of JSON, and writeToParcel skips it too, so every rebuilt instance
     * starts with null here.
     */
    @Transient
    var centralInfo: CentralInfo? = null


    /**
     * A new CentralColorLegacy is built on each access from icon_color and button_gradient, so
     * nothing is cached.
     */
    val centralColor: CentralColorLegacy
        get() = CentralColorLegacy(icon_color, button_gradient)


    /**
     * The key combines the server's id with this central's id, so equal ids on different servers
     * map to different cache entries.
     */
    val cacheKey: String
        get() = CentralCacheData.createCacheKey(serverInfo.serverId, id)


    fun isRideSharingAvailable() = rideSharings.isNotEmpty()


    // Identity is the central id together with its server
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other == null || javaClass != other.javaClass -> return false
            else -> {
                other as Central
                if(id != other.id) return false
                // The server takes part in identity, so a central id alone does not identify a
                // Central.
                if (serverInfo != other.serverInfo) return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // It hashes the same two fields that equals compares, which keeps the two consistent;
        // name, cacheVersion and the other fields can change without changing the hash.
        return java.util.Objects.hash(
            id,
            serverInfo
        )
    }

    fun toStringShort(): String {
        return MoreObjects2.toStringHelper(this)
            .add("Central", id)
            .add("CentralName", name)
            .add("Server", serverInfo)
            .toString()
    }

    /**
     * Produces the form "<domain>:<id>" from the server's domain and the central id.
     */
    fun logId() = "${serverInfo.domain}:$id"

    fun hasPaymentProviderTaxinet() = hasPaymentProvider(PaymentProviderType.TAXINET)
    fun hasPaymentProviderDibs()    = hasPaymentProvider(PaymentProviderType.DIBS)
    fun hasPaymentProviderVipps()   = hasPaymentProvider(PaymentProviderType.VIPPS)
    /**
     * Only the key is checked, against the type's pspName, so a provider entry counts as present
     * whatever its value holds.
     */
    fun hasPaymentProvider(paymentProviderType: PaymentProviderType): Boolean {
        val key = paymentProviderType.pspName
        return paymentProviders.containsKey(key)
    }


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many key and provider pairs follow.
        parcel.writeInt(paymentProviders.size)
        for ((k, v) in paymentProviders) {
            parcel.writeString(k)
            v.writeToParcel(parcel, 0)
        }

        parcel.writeInt(taxiTypes.size)
        for (taxi in taxiTypes) {
            taxi.writeToParcel(parcel, 0)
        }

        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(cacheVersion)
        parcel.writeString(CentralPhoneNumber)
        parcel.writeInt(CentralLogoNumber)
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (AutoBookEnabled) 1 else 0)
        serverInfo.writeToParcel(parcel, 0)
        parcel.writeInt(if (FlightNumber) 1 else 0)
        parcel.writeString(currency)
        parcel.writeInt(if (isPaymentReceiptSupported) 1 else 0)

        parcel.writeInt(icon_color)
        parcel.writeIntArray(button_gradient)

        // The flag lets the reader tell null from a value. The enum is stored by name and restored
        // with valueOf, so renaming a constant breaks reading parcels written under the old name.
        if (colorSchemeType != null) {
            parcel.writeInt(1)
            parcel.writeString(colorSchemeType!!.name)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(rideSharings.size)
        for (r in rideSharings) {
            r.writeToParcel(parcel, 0)
        }
    }


    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Central> = Creator()
    }


    class Creator : Parcelable.Creator<Central> {

        override fun createFromParcel(parcel: Parcel): Central {
            val paymentProvidersCount = parcel.readInt()
            // LinkedHashMap keeps the providers in the order they were written.
            val paymentProvidersMap: MutableMap<String, PaymentProvider> = LinkedHashMap(paymentProvidersCount)
            repeat(paymentProvidersCount) { paymentProvidersMap[parcel.readString()!!] = parcelableCreator<PaymentProvider>().createFromParcel(parcel) }

            val taxiItemsCount = parcel.readInt()
            val taxiItemsList: MutableList<TaxiItem> = mutableListOf()
            repeat(taxiItemsCount) { taxiItemsList.add(parcelableCreator<TaxiItem>().createFromParcel(parcel)) }

            val id = parcel.readInt()
            val name = parcel.readString()
            val cacheVersion = parcel.readInt()
            val CentralPhoneNumber = parcel.readString()
            val CentralLogoNumber = parcel.readInt()
            val AutoBookEnabled = (parcel.readInt() != 0)
            val serverInfo = LegacyServerInfo.CREATOR.createFromParcel(parcel)
            val FlightNumber = (parcel.readInt() != 0)
            val currency = parcel.readString()
            val isPaymentReceiptSupported = (parcel.readInt() != 0)
            val icon_color = parcel.readInt()
            // This reads the length-prefixed array that writeIntArray wrote.
            val button_gradient = parcel.createIntArray()!!
            val colorSchemeType = if (parcel.readInt() != 0) ColorSchemeType.valueOf(parcel.readString()!!) else null

            val rideSharingsCount = parcel.readInt()
            val rideSharingsList: MutableList<RideSharing> = mutableListOf()
            repeat(rideSharingsCount) { rideSharingsList.add(parcelableCreator<RideSharing>().createFromParcel(parcel)) }

            // The arguments are positional, so they must follow the constructor's parameter order
            // exactly.
            return Central(paymentProvidersMap, taxiItemsList, id, name!!, cacheVersion, CentralPhoneNumber, CentralLogoNumber, AutoBookEnabled, serverInfo, FlightNumber, currency, isPaymentReceiptSupported, icon_color, button_gradient, colorSchemeType, rideSharingsList)
        }


        override fun newArray(size: Int): Array<Central?> {
            return arrayOfNulls(size)
        }
    }
}
