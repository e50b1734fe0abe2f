/*
 * Picks the list of routing servers the app offers, based on the build flavor reported by
 * AppVersionInfo. Each server entry is built once as a private value of a singleton object. An
 * entry pairs a display name and GPS location with a ServerConstants target.
 * getServersByCurrentFlavor then returns either one of the shared lists or a small list built on
 * each call.
 */
package dk.pelvezo.androidbooking.configuration

import dk.pelvezo.androidbooking.application.AppFlavor
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.configuration.model.ServerItem
import dk.pelvezo.androidbooking.model.GpsLocation

object ServerSetup {
    private val osloProdLocation = GpsLocation(59.913475f, 10.757062f)
    private val osloMoldeProdLocation = GpsLocation(62.737823f, 7.160461f)
    private val stavangerProdLocation = GpsLocation(58.889230f, 5.741537f)
    private val goteborgProdLocation = GpsLocation(57.722620f, 11.946237f)
    private val aarhusProdLocation = GpsLocation(56.176330f, 10.151260f)

    private val serverBnrNo = ServerItem("BNRNo", aarhusProdLocation, ServerConstants.SERVER_BNR_NO)
    private val serverBnrSe = ServerItem("BNRSe", goteborgProdLocation, ServerConstants.SERVER_BNR_SE)
    private val bnrRoutingServers = listOf(
        serverBnrNo,
    )

    private val serverOslo = ServerItem("Oslo Taxi", osloProdLocation, ServerConstants.SERVER_OSLO)
    /**
     * Copying the Oslo entry keeps its ServerConstants target and port, and changes only the
     * display name and location.
     */
    private val serverOsloMolde = serverOslo.copy(name = "Oslo Taxi (Molde)", location = osloMoldeProdLocation)
    private val serverStavanger = ServerItem("Rogaland Taxi", stavangerProdLocation, ServerConstants.SERVER_STAVANGER)
    private val serverAarhus = ServerItem("Aarhus Taxa", aarhusProdLocation, ServerConstants.SERVER_AARHUS)
    private val serverGoteborg = ServerItem("Taxi Göteborg", goteborgProdLocation, ServerConstants.SERVER_GOTEBORG)
    /**
     * Callers receive the servers in this order, and several flavors get this same list instance.
     */
    private val prodRoutingServers = listOf(
        serverOslo,
        serverOsloMolde,
        serverStavanger,
        serverAarhus,
        serverGoteborg,
    )

    /**
     * The when has no else branch, so it must cover every AppFlavor. Adding a flavor is then a
     * compile error until it is mapped here.
     */
    fun getServersByCurrentFlavor(appVersionInfo: AppVersionInfo): List<ServerItem> {
        return when (appVersionInfo.flavor) {
            AppFlavor.BNR -> bnrRoutingServers
            AppFlavor.CENCOM -> listOf(
                serverOslo,
            )
            AppFlavor.TAXIFIX -> {
                // Is it really needed to separate taxifix test server (Do not see the meaning)
                if (appVersionInfo.isTest()) {
                    listOf(
                        serverOslo,
                        serverStavanger,
                        serverGoteborg,
                    )
                } else {
                    prodRoutingServers
                }
            }

            AppFlavor.AARHUS,
            AppFlavor.HORSENS,
            AppFlavor.GOTEBORG,
            AppFlavor.ROMERIKE,
            AppFlavor.TROMSO -> prodRoutingServers
        }
    }
}
