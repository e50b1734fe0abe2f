/*
 * Maps raw card type strings to a card type by prefix, trying each constant's names in declaration
 * order and logging a warning when nothing matches.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import dk.pelvezo.androidbooking.application.injection.appLog
import dk.pelvezo.androidbooking.extensions.toUpperCaseLatin

@Suppress("unused")
enum class CreditCardType(vararg dibsNames: String) {
    AMERICAN_EXPRESS("AMEX"),
    DANKORT("DK"),
    /**
     * Listed before VISA because matching stops at the first prefix hit, so "VISA(DK)123" would
     * otherwise resolve to VISA.
     */
    VISA_DANKORT("VISA(DK)","V-DK"),
    VISA("VISA"),
    VISA_ELECTRON("ELEC"),
    MAESTRO("MTRO"),
    MASTERCARD("MC"),
    JCB("JCB"),
    DINERS("DIN");

    private val dibsNames: Array<String> = arrayOf(*dibsNames)

    override fun toString() = "CreditCardType.$name"

    companion object {
        /** Matches the upper-cased raw card type against the known DIBS name prefixes. */
        @JvmStatic
        fun forValue(value: String?): CreditCardType? {
            if (value == null) return null
            val value1 = value.toUpperCaseLatin()
            for (t in values())
                for (name in t.dibsNames)
                    if (value1.startsWith(name))
                        return t
            // If appLog() returns null the warning is skipped, and the method still returns null.
            appLog()?.warn("Not found match for creditCard.rawType: $value")
            return null
        }
    }
}
