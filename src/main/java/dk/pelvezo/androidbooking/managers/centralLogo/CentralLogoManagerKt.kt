/*
 * Builds a logo URL from a legacy Central by converting its server info to the trip model and
 * passing its id.
 */
@file:JvmName("CentralLogoManagerKt")

package dk.pelvezo.androidbooking.managers.centralLogo

import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.mapper.toNewTripModel

fun CentralLogoManager.getUrl(oldCentral: Central) : String {
  return getUrl(oldCentral.serverInfo.toNewTripModel(), oldCentral.id)
}
