/*
 * Enumerates two API names, SERVER_CLEARANCE and CLIENT_CLEARANCE, carrying no values.
 */
package dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata

enum class PaymentProviderApiNames {
    SERVER_CLEARANCE,
    CLIENT_CLEARANCE
}
