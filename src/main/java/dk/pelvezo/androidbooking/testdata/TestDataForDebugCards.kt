/*
 * Adds a fixed set of test credit cards to the current user when debug mode is on. Callers use
 * addDebugTestCards, which checks debug.enabled first. If the flag is on, the card list is built
 * and handed to the user manager in one call, and a toast then reports the count. If the flag is
 * off, an error is logged and no cards are added. The collaborators default to members of the
 * AppComponent but can be passed in separately.
 */
package dk.pelvezo.androidbooking.testdata

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.profile.model.CardPaymentProviderType
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.UserManagerMigration
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardType

/**
 * The defaults are evaluated in order and read from app. The cast to UserManagerMigration throws
 * ClassCastException at construction if app.userManager is of another type, even if no cards are
 * ever added.
 */
class TestDataForDebugCards(
    private val app: AppComponent,
    private val userManager: UserManagerMigration = app.userManager as UserManagerMigration,
    private val debug: DebugConfig = app.debugConfig,
    private val appLog: AppLog = app.appLog
) {

    fun addDebugTestCards() {
        // This gate is the only place debug.enabled is checked. addDebugTestCardsInner is private,
        // so it can only run after passing this check.
        if (debug.enabled) {
            addDebugTestCardsInner()
        } else {
            // When the flag is off, an AppLogReportException is passed to appLog.error rather than
            // thrown. The caller returns normally and nothing is added.
            appLog.error(AppLogReportException("Debug add testdata in non-debug mode app"))
        }
    }

    /**
     * All ten cards set testCard = true. Every card except the NETAX one expires 06/24, and only
     * two use a merchant value other than "n/a". The NETAX mask is written with lowercase x, while
     * the others use uppercase X, so any code comparing masks must allow for both.
     */
    private fun addDebugTestCardsInner() {

        // Ten test cards. Five entries share 471110/0000 and differ only in holder name,
        // provider or creditCardType. The Dankort and Diners entries keep the Visa prefix, so
        // their type cannot be derived from the digits. Only one card uses NETAX.
        val cards = listOf(

            // ---- DIBS ----

            // DIBS - test master
            CreditCard(
                prefixSix = "471110",
                postfixFour = "0000",
                sixPlusFourMask = "471110XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                cardholderName = "Debug DIBS - created 20.01.2021",
                alias = "VISA",
                paymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.VISA_DANKORT,
                rawType = "VISA(DK)",
                ticketMerchant = "n/a",
                encryptedTicket = "<TOKEN_CREDENTIALS>",
                testCard = true,
            ),

            // DIBS Visa, to be migrated to Netaxept
            CreditCard(
                prefixSix = "471110",
                postfixFour = "0000",
                sixPlusFourMask = "471110XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                cardholderName = "DIBS to be migrated to Netaxept",
                alias = "VISA",
                paymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.VISA,
                rawType = "VISA",
                ticketMerchant = "<MERCHANT_ID>",
                encryptedTicket = "<TOKEN_CREDENTIALS>",
                testCard = true,
            ),

            // --- NETAX ---

            // Netaxept - test master
            CreditCard(
                prefixSix = "492500",
                postfixFour = "0004",
                sixPlusFourMask = "492500xxxxxx0004",
                expiryMonth = "11",
                expiryYear = "22",
                cardholderName = "Netaxept test kort fra Kim",
                alias = "VISA",
                paymentProviderType = CardPaymentProviderType.NETAX,
                creditCardType = CreditCardType.VISA,
                rawType = "VISA",
                ticketMerchant = "<MERCHANT_ID>", // Netaxept Merchant Number
                encryptedTicket = "<TOKEN_CREDENTIALS>",
                testCard = true,
            ),

            CreditCard(
                prefixSix = "471110",
                postfixFour = "0000",
                sixPlusFourMask = "471110XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                cardholderName = "Debug Visa - Also migratable to Netaxept",
                alias = "VISA",
                paymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.VISA,
                rawType = "VISA",
                ticketMerchant = "n/a",
                encryptedTicket = "<TOKEN_CREDENTIALS>",
                testCard = true,
            ),

            // ---- Others ----

            // Not BIN number, hacked
            CreditCard(
                prefixSix = "451110",
                postfixFour = "0000",
                sixPlusFourMask = "457110XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                cardholderName = "Debug Visa-DK - hacked - virker ikke Oslo test",
                alias = "V-DK",
                paymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.VISA_DANKORT,
                rawType = "VISA(DK)",
                ticketMerchant = "n/a",
                encryptedTicket = "<TOKEN_CREDENTIALS>",
                testCard = true,
            ),
            CreditCard(
                prefixSix = "510010",
                postfixFour = "0000",
                sixPlusFourMask = "510010XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                cardholderName = "Debug MasterCard",
                alias = "MC",
                paymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.MASTERCARD,
                rawType = "MC",
                ticketMerchant = "n/a",
                encryptedTicket = "<TOKEN_CREDENTIALS>",
                testCard = true,
            ),
            CreditCard(
                prefixSix = "417500",
                postfixFour = "0000",
                sixPlusFourMask = "417500XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                cardholderName = "Debug Visa Elec",
                alias = "ELEC",
                paymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.VISA_ELECTRON,
                rawType = "ELEC",
                ticketMerchant = "n/a",
                encryptedTicket = "<TOKEN_CREDENTIALS>",
                testCard = true,
            ),
            CreditCard(
                prefixSix = "370010",
                postfixFour = "0000",
                sixPlusFourMask = "370010XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                cardholderName = "Debug AMEX",
                alias = "AMEX",
                paymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.AMERICAN_EXPRESS,
                rawType = "AMEX",
                ticketMerchant = "n/a",
                encryptedTicket = "<TOKEN_CREDENTIALS>",
                testCard = true,
            ),

            CreditCard(
                prefixSix = "471110",
                postfixFour = "0000",
                sixPlusFourMask = "471110XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                cardholderName = "Debug Dankort - hacked cardType",
                alias = "DK",
                paymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.DANKORT,
                rawType = "DK",
                ticketMerchant = "n/a",
                encryptedTicket = "<TOKEN_CREDENTIALS>",
                testCard = true,
            ),

            CreditCard(
                prefixSix = "471110",
                postfixFour = "0000",
                sixPlusFourMask = "471110XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                cardholderName = "Debug Diners - hacked cardType",
                alias = "DIN",
                paymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.DINERS,
                rawType = "DIN",
                ticketMerchant = "n/a",
                encryptedTicket = "<TOKEN_CREDENTIALS>",
                testCard = true,
            ),
        )

        // The whole list is passed in a single call, so how duplicates and repeated runs are
        // handled depends on addCreditCardForTest.
        userManager.addCreditCardForTest(
            cards = cards,
        )

        // The toast uses app.debugConfig, not the injected debug field. The count it shows is the
        // size of the list (10), not a count confirmed by the user manager.
        app.debugConfig.toast("Added ${cards.size} cards")

    }

}
