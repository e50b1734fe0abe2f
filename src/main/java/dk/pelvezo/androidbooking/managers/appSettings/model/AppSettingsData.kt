package dk.pelvezo.androidbooking.managers.appSettings.model

import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProviderType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so data saved before a field existed still decodes, and missing
 * keys take these defaults.
 */
@Serializable
class AppSettingsData {
    /** Map (by priority) of centrals. Each key corresponds to a priority. The value is a set of central identifiers (cp ids, these are strings like "9118" etc). */
    val centralPriorities: MutableMap<String, MutableSet<String>> = mutableMapOf()

    /** The central key connected to the card the user used last. Might or might not be present in [centralPriorities] */
    @SerialName("lastCentral")
    var lastUsedCentralKey: String? = null

    /** The last used payment type */
    var lastUsedPaymentType: String? = null

    /** ID of the card the user last used for a transaction. If null, last chosen payment option might be PAYMENT_VIA_TERMINAL etc */
    @SerialName("lastUsedCard")
    var lastUsedCardId: Long? = null

    /** The payment provider type which was last used (if <em>not</em> using credit card, i.e. not available from [lastUsedCardId]) */
    @Deprecated("old app")
    @SerialName("lastUsedPspName")
    var lastUsedPaymentProvider: PaymentProviderType? = null

    /**
     * Starts at 0 when absent from stored data.
     */
    var messageOfTheDayShown: Int = 0

    /**
     * Stored data uses the key "acceptedTerms", so the property can be renamed freely, but
     * changing that key leaves earlier saved acceptance unread and it falls back to false.
     */
    @SerialName("acceptedTerms")
    var isTermsAccepted: Boolean = false

    /** Boolean true after having made the first booking in the Ridesharing app, i.e. completing a payment. */
    var hasBookedRidesharing: Boolean = false
}
