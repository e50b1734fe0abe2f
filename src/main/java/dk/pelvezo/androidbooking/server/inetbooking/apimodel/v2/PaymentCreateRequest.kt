/*
 * Mutable request body for creating a payment, filled field by field after the no-argument
 * constructor and serialized by Gson under each SerializedName key.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2

import com.google.gson.annotations.SerializedName

class PaymentCreateRequest {

    @SerializedName("pspName")
    var pspName: String? = null

    @SerializedName("pspOrderId")
    var pspOrderId: String? = null

    @SerializedName("server")
    var server: Int? = null

    @SerializedName("central")
    var central: Int? = null

    @SerializedName("vehicle")
    var vehicle: String? = null

    @SerializedName("amount")
    var amount: Int? = null

    /**
     * Unlike the other fields this one is non-null, so it always holds a value and stays false
     * unless set.
     */
    @SerializedName("isAppDirectDeepLink")
    var isAppDirectDeepLink: Boolean = false

    @SerializedName("userPhone")
    var userPhone: String? = null

    @SerializedName("fallbackUrl")
    var fallbackUrl: String? = null
}
