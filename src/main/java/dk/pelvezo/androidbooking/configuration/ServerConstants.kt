/*
 * Maps numeric server ids to domains and builds TripServerInfo records on port 443. Lookups search
 * the enum values by id or domain. An unknown id falls back to the SERVER_OSLO domain and an
 * unknown domain yields id 0, and each case logs an error.
 */
package dk.pelvezo.androidbooking.configuration

import androidx.annotation.Keep
import dk.pelvezo.androidbooking.application.injection.appLog
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.model.trip.TripServerInfo

@Suppress("unused", "EnumEntryName")
@Keep
enum class ServerConstants(val id: Int, val domain: String) {
    SERVER_OSLO(1, "server-1.example"),
    SERVER_STAVANGER(2, "server-2.example"),

    SERVER_BNR_NO(4, "server-4.example"),

    SERVER_BNR_B(5, "server-5b.example"), // Server B
    /**
     * Ids do not follow declaration order, since 3 comes after 5, so look servers up by id and
     * never by ordinal.
     */
    SERVER_BNR_SE(3, "server-5s.example"),

    SERVER_BNR_STUB(6, "server-6.example"),
    SERVER_BNR_C(7, "server-7.example"),  // Server C
    SERVER_BNR_STUB_RASMUS_K(8, "server-8.example"),

    SERVER_AARHUS(20, "server-20.example"),

    SERVER_GOTEBORG(30, "server-30.example");

    companion object {
        const val defaultPort = 443
        const val maxServerId = 100

        fun getServerConstantById(serverId: Int) = values().firstOrNull { serverId == it.id }
        /**
         * The fallback keeps the requested id, so getTripServerById(99) gives id 99 with the
         * SERVER_OSLO domain and port 443.
         */
        fun getTripServerById(serverId: Int): TripServerInfo = getServerConstantById(serverId)?.toTripServer()
            ?: TripServerInfo(serverId, SERVER_OSLO.domain, defaultPort).also {
                appLog()?.error(AppLogReportException("ServerId not found: $serverId"))
            }

        fun getServerDomainById(serverId: Int): String = getTripServerById(serverId).domain
        /**
         * The let ignores the logging result, so an unknown domain yields 0 even when appLog() is
         * null.
         */
        fun getServerIdByDomainName(domainName: String) =  values().firstOrNull { domainName == it.domain }
            ?.id
            ?: appLog()?.error(AppLogReportException("Unknown server domain: $domainName")).let { 0 }
        fun createServerInfo(domainName: String, port: Int) = TripServerInfo(serverId = getServerIdByDomainName(domainName), domain = domainName, port = port)
    }
}
