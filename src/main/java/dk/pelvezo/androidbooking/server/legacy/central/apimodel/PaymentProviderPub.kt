/*
 * Holds a payment service provider's settings read from JSON: nullable names and identifiers plus
 * two flags. The JSON keys are pinned for Gson, and the class is also marked for
 * kotlinx.serialization.
 */
package dk.pelvezo.androidbooking.server.legacy.central.apimodel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class PaymentProviderPub(
    @field:SerializedName("pspName") val pspName: String? = null,
    @field:SerializedName("api") val api: String? = null,
    @field:SerializedName("pspMerchantId") val pspMerchantId: String? = null,
    @field:SerializedName("pspAppId") val pspAppId: String? = null,
    @field:SerializedName("test") val test: Boolean = false,
    @field:SerializedName("isOneTimePaymentEnabled") val isOneTimePaymentEnabled: Boolean = false
) {
    /**
     * api is not printed, and an unset string field appears as 'null' inside the quotes because
     * string concatenation turns null into "null".
     */
    override fun toString(): String {
        return "PaymentProviderPub{" +
                "pspName='" + pspName + '\'' +
                ", pspMerchantId='" + pspMerchantId + '\'' +
                ", pspAppId='" + pspAppId + '\'' +
                ", test=" + test +
                ", isOneTimePaymentEnabled=" + isOneTimePaymentEnabled +
                '}'
    }
}
