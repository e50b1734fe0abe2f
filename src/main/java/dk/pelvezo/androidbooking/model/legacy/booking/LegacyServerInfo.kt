/*
 * Holds a booking server's domain and port, serialized with kotlinx (the domain under the "ip"
 * key) and parcelled in the same field order. Every URL builder goes through urlServerDomain,
 * which always uses HTTPS and drops the port when it is "443". The server id is never stored; each
 * read resolves it from the domain through ServerConstants.
 */
package dk.pelvezo.androidbooking.model.legacy.booking

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import dk.pelvezo.androidbooking.configuration.ServerConstants
import dk.pelvezo.util.MoreObjects2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LegacyServerInfo(

    @SerialName("ip")
    val domain: String = "missing",

    val port: String = "443",

    ): Parcelable {

    // The server id argument is ignored; the id is always looked up from the domain
    constructor(serverId: Int, domain: String = "missing", port: String = "443") : this(domain, port)

    val serverId: Int
        // Looked up from the domain name
        get() = this.serverIdByLookup()

    fun serverIdByLookup(): Int = ServerConstants.getServerIdByDomainName(domain)

    fun isServerConfigurationAvailable(): Boolean {
        // The defaults "missing" and "443" pass this check, so only explicitly empty strings make
        // it false.
        return !(TextUtils.isEmpty(domain) || TextUtils.isEmpty(port))
    }

    val serverMobileBookingUrlPrefix: String get() = urlServerDomain + "/InetBooking"

    fun createInetBookingApiUrl(endPoint: String): String {
        return serverMobileBookingUrlPrefix + endPoint
    }

    fun createPublicProfileApiUrl(endPoint: String): String {
        return urlServerDomain + "/public-profile/api" + endPoint
    }

    fun createPublicProfileRootUrl(endPoint: String): String {
        return urlServerDomain + "/public-profile" + endPoint
    }

    val urlServerDomain : String get() {
        val port = getPortStringIfNonDefault("443")
        val url = "https://$domain$port"
        return url
    }

    private fun getPortStringIfNonDefault(defaultPort: String): String {
        return if (port == defaultPort) "" else ":$port"
    }

    override fun toString(): String {
        // The label is the looked-up id and the value is "domain:port".
        return MoreObjects2.toStringHelper(this)
            .add(""+serverIdByLookup(), "$domain:$port")
            .toString()

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(domain)
        // Write order must match the read order in createFromParcel: domain first, then port.
        dest.writeString(port)
    }

    class Creator : Parcelable.Creator<LegacyServerInfo> {
        override fun createFromParcel(source: Parcel): LegacyServerInfo {
            // A null string in the parcel throws here through !!.
            return LegacyServerInfo(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<LegacyServerInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyServerInfo> = Creator()
    }

}
