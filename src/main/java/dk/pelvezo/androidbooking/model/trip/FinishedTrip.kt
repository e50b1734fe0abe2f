/*
 * Bundles a finished trip's state, receipt and optional rating into one serializable record,
 * identified only by its numeric key, which also builds the local trip key.
 */
package dk.pelvezo.androidbooking.model.trip

import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripKey
import kotlinx.serialization.Serializable

@Serializable
data class FinishedTrip(
  val key: Long,
  val trip: TripStateInfo,
  val receipt: TripReceipt,
  val rating: TripRating? = null
) {

  val tripKey: FinishedTripKey.LocalTripKey get() = FinishedTripKey.LocalTripKey(key)
  val tripId: TripId get() = trip.tripId

  /**
   * True whenever the trip carries a non-null profile UUID.
   */
  fun isBookedAsProfileServerTrip(): Boolean = trip.profileUuid != null

  // equal & toString

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as FinishedTrip
    // Only key is compared, so records with equal keys but different receipts or ratings count as
    // equal.
    return this.key == other.key
  }

  override fun hashCode(): Int = key.hashCode()

  override fun toString(): String {
    return """FinishedTrip(
            |    key=${key}L,
            |    trip=$trip,
            |    receipt=$receipt,
            |    rating=$rating
            |)""".trimMargin()
  }

}
