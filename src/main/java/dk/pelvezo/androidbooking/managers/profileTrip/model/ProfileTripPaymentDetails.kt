/*
 * Holds one trip's payment breakdown as immutable values, with the numbers stored as Float and the
 * currency given separately as a CurrencyEnum.
 */
package dk.pelvezo.androidbooking.managers.profileTrip.model

import dk.pelvezo.androidbooking.model.CurrencyEnum
import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates the serializer, so each constructor parameter's name
 * serves as its key when encoding and decoding.
 */
@Serializable
data class ProfileTripPaymentDetails(val priceTotal: Float,
                                     val meterAmount: Float,
                                     val discount: Float,
                                     val extra: Float,
                                     val tips: Float,
                                     val currency: CurrencyEnum,
                                     val isVatIncluded: Boolean,
                                     val vatPercentage: Float,
                                     val vatAmount: Float)
