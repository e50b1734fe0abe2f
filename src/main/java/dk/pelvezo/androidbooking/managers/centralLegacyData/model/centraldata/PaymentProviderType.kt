/*
 * Names payment service providers; toStringCode prefixes the constant name, e.g. VIPPS gives
 * "PaymentProviderType.VIPPS".
 */
package dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata

enum class PaymentProviderType(val pspName: String) {
    VIPPS("VIPPS"), NETAX("NETAX"), DIBS("DIBS"), TAXINET("TAXINET");

    fun toStringCode(): String {
        return "PaymentProviderType.$name"
    }
}
