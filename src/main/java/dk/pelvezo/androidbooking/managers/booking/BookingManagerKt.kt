/*
 * Converts CentralInfo values into legacy Central objects by looking each one up in the legacy
 * central data manager under its cache key.
 */
@file:JvmName("BookingManagerKt")

package dk.pelvezo.androidbooking.managers.booking

import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.centralData.model.cacheKey
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central

fun List<CentralInfo>.toOld(): List<Central> =
    mapNotNull { it.toOld() }

/**
 * Returns null when no entry exists for the key, so the list overload drops that central. A found
 * Central gets its centralInfo set to this CentralInfo before it is returned.
 */
fun CentralInfo.toOld(): Central? =
    appLegacy().centralLegacyDataManager.get(this.cacheKey())?.also {
        it.centralInfo = this
    }
