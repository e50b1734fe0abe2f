/*
 * Contract for finished-trip receipts: counting and listing them, looking one up by local or
 * profile key, and building a finished trip from trip state and a receipt. It also offers Rx
 * operations for refreshing from the profile, emailing, rating and deleting a receipt.
 */
package dk.pelvezo.androidbooking.managers.finishedTrip

import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripReceipt
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import io.reactivex.Maybe
import io.reactivex.Single

interface FinishedTripManager {

    val receiptCount: Int
    val hasReceipt: Boolean
    val receipts: List<FinishedTripReceipt>

    operator fun get(key: FinishedTripKey): FinishedTripReceipt?

    fun createFinishedTrip(trip: TripStateInfo, receipt: TripReceipt): FinishedTrip
    fun updateTripWithFetchProfileTrip(finishedTrip: FinishedTrip): Maybe<FinishedTripReceipt>
    fun requestEmailReceipt(receipt: FinishedTripReceipt, email: String): Single<AppInvoke>

    fun rateTrip(receipt: FinishedTripReceipt, rating: Float): Single<FinishedTripReceipt>
    fun delete(receipt: FinishedTripReceipt): Single<AppInvoke>
}
