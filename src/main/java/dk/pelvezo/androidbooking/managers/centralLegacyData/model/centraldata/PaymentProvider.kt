/*
 * Holds one payment provider's settings, decodable from serialized data and passable between
 * Android components as a Parcelable.
 */
package dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "type" fills paymentProviderType; omitted optional keys take the defaults below.
 */
@Serializable
@Parcelize
data class PaymentProvider(
        @SerialName("type")
        val paymentProviderType : PaymentProviderType,
        val paymentProviderName : String,
        val merchantId: String? = null,
        val api:String? = null,
        val pspAppId: String? = null,
        val test: Boolean = false,
        val isOneTimePaymentEnabled: Boolean = false,
) : Parcelable
