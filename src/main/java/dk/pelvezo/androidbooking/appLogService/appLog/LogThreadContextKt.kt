/*
 * Extension functions that copy a trip's identifiers into the per-thread LogThreadContext map and
 * remove them again. The JvmName annotation gives Java callers the class name LogThreadContextKt.
 */
@file:JvmName("LogThreadContextKt")

package dk.pelvezo.androidbooking.appLogService.appLog

import dk.pelvezo.androidbooking.appLogService.appLog.LogField.CENTRAL
import dk.pelvezo.androidbooking.appLogService.appLog.LogField.RSR_ID
import dk.pelvezo.androidbooking.appLogService.appLog.LogField.SERVER_DOMAIN
import dk.pelvezo.androidbooking.appLogService.appLog.LogField.SERVER_ID
import dk.pelvezo.androidbooking.appLogService.appLog.LogField.TUR_NR
import dk.pelvezo.androidbooking.appLogService.appLog.LogField.TUR_UID
import dk.pelvezo.androidbooking.model.trip.TripStateInfo

/********************************
 * Trip context fields
 ********************************/
inline fun LogThreadContext.withTrip(trip: TripStateInfo, action : () -> Unit )  {
    // putTrip runs before the try block. If it throws partway through, the fields already set stay
    // on the thread.
    putTrip(trip)
    try {
        // The finally block clears the six fields even if the action throws.
        action.invoke()
    }
    finally {
        removeTripFields()
    }
}

fun LogThreadContext.putTrip(trip: TripStateInfo) {
    // putField removes the field when a value is null, so a null trip property clears any entry
    // left over from an earlier trip.
    putField(TUR_UID, trip.bookingUid)
    putField(TUR_NR, trip.bookingNumber)
    putField(RSR_ID, trip.rideSharingId)
    putField(SERVER_ID, trip.central.serverInfo.serverId)
    putField(SERVER_DOMAIN, trip.central.serverInfo.domain)
    putField(CENTRAL, trip.central.id)
}

fun LogThreadContext.removeTripFields() {
    // Removal is unconditional. A nested withTrip therefore also clears the outer trip's fields
    // when it finishes.
    remove(TUR_UID)
    remove(TUR_NR)
    remove(RSR_ID)
    remove(SERVER_ID)
    remove(SERVER_DOMAIN)
    remove(CENTRAL)
}
