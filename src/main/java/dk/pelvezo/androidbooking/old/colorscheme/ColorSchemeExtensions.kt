/*
 * Gives both central models a colorScheme property. Because the receiver is non-null, each read
 * goes to ColorSchemeFactory.getForCentral and its shared one-entry cache.
 */
package dk.pelvezo.androidbooking.old.colorscheme

import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central

@Deprecated("CentralInfo")
val Central.colorScheme : ColorScheme
    get() = ColorSchemeFactory.getForCentralOrDefault(this)

val CentralInfo.colorScheme : ColorScheme
    get() = ColorSchemeFactory.getForCentralOrDefault(this)
