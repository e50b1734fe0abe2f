/*
 * Maps currency names and numeric codes to the three supported currencies. Lookup by name always
 * returns a currency and falls back to NOK, while lookup by number returns null for an unknown
 * code.
 */
package dk.pelvezo.androidbooking.model

import dk.pelvezo.androidbooking.application.injection.appLog
import dk.pelvezo.androidbooking.exceptions.AppLogReportException

enum class CurrencyEnum(val number: Int) {
    NOK(578),
    DKK(208),
    SEK(752),
    ;

    companion object {
        /** Map name ("DKK" etc) to enum, defaulting to NOK. */
        fun getCurrencyByName(currencyName: String): CurrencyEnum {
            // Matching is exact and case-sensitive, so "dkk" also falls back to NOK. The miss is
            // logged only when appLog() returns a logger.
            return values().find { it.name == currencyName }.let { ce ->
                if (ce == null) {
                    val msg = "Currency '$currencyName' not found, defaulting to NOK"
                    appLog()?.error(AppLogReportException(msg))
                    NOK
                } else {
                    ce
                }
            }
        }

        /** Map number (`578` etc) to enum. */
        fun getCurrencyByNumber(currencyNumber: Int): CurrencyEnum? {
            // Returns null instead of falling back, so callers must handle codes outside 578, 208
            // and 752.
            return values().find { it.number == currencyNumber }
        }
    }
}
