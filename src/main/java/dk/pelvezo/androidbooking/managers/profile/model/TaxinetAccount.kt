package dk.pelvezo.androidbooking.managers.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A Taxinet (company invoice) account of the profile.
 */
@Serializable
data class TaxinetAccount(
    val email: String,
    val userId: String,
    val name: String? = null,
    val customerId: String? = null,
    val customerName: String? = null,
    @SerialName("invoiceEnabled") val isInvoiceEnabled: Boolean = false,
    val invoiceReference: String? = null,
    val customerNumber: Int = 0,
    val defaultRate: Int = 0,
)
