/*
 * Gives both central types the key CentralCacheData uses, for example server 3 and central 17 give
 * 3_17.
 */
@file:JvmName("CentralCacheDataKt")

package dk.pelvezo.androidbooking.managers.centralData.model

import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.model.trip.TripCentralInfo

fun CentralInfo.cacheKey() = CentralCacheData.createCacheKey(serverInfo.serverId, id)
fun TripCentralInfo.cacheKey() = CentralCacheData.createCacheKey(serverInfo.serverId, id)
