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
 * The cast in the default userManager runs on construction. Building this with a user manager that
 * is not a UserManagerMigration throws ClassCastException, even when debug is off.
 */
class TestDataForDebugCards(
    private val app: AppComponent,
    private val userManager: UserManagerMigration = app.userManager as UserManagerMigration,
    private val debug: DebugConfig = app.debugConfig,
    private val appLog: AppLog = app.appLog
) {

    /**
     * Adds the cards only when debug is enabled. Otherwise it logs an error and adds nothing,
     * without throwing, so the caller carries on.
     */
    fun addDebugTestCards() {
        if (debug.enabled) {
            addDebugTestCardsInner()
        } else {
            appLog.error(AppLogReportException("Debug add testdata in non-debug mode app"))
        }
    }

    private fun addDebugTestCardsInner() {

        // Ten cards, and every one has isPreferred = true, so code expecting a single preferred
        // card sees several. Five entries share 471110/0000 and differ only in holder name,
        // provider or creditCardType. The Dankort and Diners entries keep the Visa prefix, so
        // their type cannot be derived from the digits. Only one card uses NETAX.
        val cards = listOf(

            // ---- DIBS ----

            // DIBS - test master
            CreditCard(
                firstSixDigits = "471110",
                lastFourDigits = "0000",
                cardNumberUnmasked = "471110XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                expiryDisplay = null,
                cardHolderFirstName = "Debug DIBS - created 20.01.2021",
                cardHolderLastName = "VISA",
                cardPaymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.VISA_DANKORT,
                paymentProviderId = "n/a",
                tokenCredentials = "<TOKEN_CREDENTIALS>",
                isPreferred = true,
            ),

            // DIBS Visa, to be migrated to Netaxept
            CreditCard(
                firstSixDigits = "471110",
                lastFourDigits = "0000",
                cardNumberUnmasked = "471110XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                expiryDisplay = null,
                cardHolderFirstName = "DIBS to be migrated to Netaxept",
                cardHolderLastName = "VISA",
                cardPaymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.VISA,
                paymentProviderId = "<MERCHANT_ID>",
                tokenCredentials = "<TOKEN_CREDENTIALS>",
                isPreferred = true,
            ),

            // --- NETAX ---

            // Netaxept - test master
            CreditCard(
                firstSixDigits = "492500",
                lastFourDigits = "0004",
                cardNumberUnmasked = "492500xxxxxx0004",
                expiryMonth = "11",
                expiryYear = "22",
                expiryDisplay = null,
                cardHolderFirstName = "Netaxept test kort fra Kim",
                cardHolderLastName = "VISA",
                cardPaymentProviderType = CardPaymentProviderType.NETAX,
                creditCardType = CreditCardType.VISA,
                paymentProviderId = "<MERCHANT_ID>", // Netaxept Merchant Number
                tokenCredentials = "<TOKEN_CREDENTIALS>",
                isPreferred = true,
            ),

            CreditCard(
                firstSixDigits = "471110",
                lastFourDigits = "0000",
                cardNumberUnmasked = "471110XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                expiryDisplay = null,
                cardHolderFirstName = "Debug Visa - Also migratable to Netaxept",
                cardHolderLastName = "VISA",
                cardPaymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.VISA,
                paymentProviderId = "n/a",
                tokenCredentials = "<TOKEN_CREDENTIALS>",
                isPreferred = true,
            ),

            // ---- Others ----

            // Not BIN number, hacked
            CreditCard(
                firstSixDigits = "451110",
                lastFourDigits = "0000",
                cardNumberUnmasked = "457110XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                expiryDisplay = null,
                cardHolderFirstName = "Debug Visa-DK - hacked - virker ikke Oslo test",
                cardHolderLastName = "V-DK",
                cardPaymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.VISA_DANKORT,
                paymentProviderId = "n/a",
                tokenCredentials = "<TOKEN_CREDENTIALS>",
                isPreferred = true,
            ),
            CreditCard(
                firstSixDigits = "510010",
                lastFourDigits = "0000",
                cardNumberUnmasked = "510010XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                expiryDisplay = null,
                cardHolderFirstName = "Debug MasterCard",
                cardHolderLastName = "MC",
                cardPaymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.MASTERCARD,
                paymentProviderId = "n/a",
                tokenCredentials = "<TOKEN_CREDENTIALS>",
                isPreferred = true,
            ),
            CreditCard(
                firstSixDigits = "417500",
                lastFourDigits = "0000",
                cardNumberUnmasked = "417500XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                expiryDisplay = null,
                cardHolderFirstName = "Debug Visa Elec",
                cardHolderLastName = "ELEC",
                cardPaymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.VISA_ELECTRON,
                paymentProviderId = "n/a",
                tokenCredentials = "<TOKEN_CREDENTIALS>",
                isPreferred = true,
            ),
            CreditCard(
                firstSixDigits = "370010",
                lastFourDigits = "0000",
                cardNumberUnmasked = "370010XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                expiryDisplay = null,
                cardHolderFirstName = "Debug AMEX",
                cardHolderLastName = "AMEX",
                cardPaymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.AMERICAN_EXPRESS,
                paymentProviderId = "n/a",
                tokenCredentials = "<TOKEN_CREDENTIALS>",
                isPreferred = true,
            ),

            CreditCard(
                firstSixDigits = "471110",
                lastFourDigits = "0000",
                cardNumberUnmasked = "471110XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                expiryDisplay = null,
                cardHolderFirstName = "Debug Dankort - hacked cardType",
                cardHolderLastName = "DK",
                cardPaymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.DANKORT,
                paymentProviderId = "n/a",
                tokenCredentials = "<TOKEN_CREDENTIALS>",
                isPreferred = true,
            ),

            CreditCard(
                firstSixDigits = "471110",
                lastFourDigits = "0000",
                cardNumberUnmasked = "471110XXXXXX0000",
                expiryMonth = "06",
                expiryYear = "24",
                expiryDisplay = null,
                cardHolderFirstName = "Debug Diners - hacked cardType",
                cardHolderLastName = "DIN",
                cardPaymentProviderType = CardPaymentProviderType.DIBS,
                creditCardType = CreditCardType.DINERS,
                paymentProviderId = "n/a",
                tokenCredentials = "<TOKEN_CREDENTIALS>",
                isPreferred = true,
            ),
        )

        // All cards go in one call. Nothing here checks for cards already added, so running this
        // twice passes the same ten again.
        userManager.addCreditCardForTest(
            creditCard = cards,
        )

        // The count comes from the list, so the toast reads "Added 10 cards" and stays correct if
        // entries are added or removed.
        app.debugConfig.toast("Added ${cards.size} cards")

    }

}
