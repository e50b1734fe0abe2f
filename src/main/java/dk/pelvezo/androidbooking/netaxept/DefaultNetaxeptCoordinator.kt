/*
 * Drives card payments and card saving through a Netaxept payment SDK screen, wrapping each flow
 * in an RxJava Single. Each flow first calls the backend on an IO thread, then on the main thread
 * builds a merchant Bundle and a register handler and stores both in the static lastData. It then
 * starts NetaxeptInvocationActivity through RxActivityResult and turns a cancel or a failed
 * PiaResult into exceptions. Payment emits the backend transaction id, while saving a card
 * continues with a server verification and adds the card to the user manager.
 */
package dk.pelvezo.androidbooking.netaxept

import android.app.Activity
import android.os.Bundle
import com.petarmarijanovic.rxactivityresult.RxActivityResult
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.extensions.toLowerCaseLatin
import dk.pelvezo.androidbooking.managers.model.AppInternalErrorException
import dk.pelvezo.androidbooking.managers.model.AppInternalSilentException
import dk.pelvezo.androidbooking.managers.payment.model.NetaxeptPaymentInput
import dk.pelvezo.androidbooking.managers.profile.mapper.toModel
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.server.observeOnMainThread
import dk.pelvezo.androidbooking.server.RxJavaUtil.createSingleOnIo
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.NetaxeptPaymentCreateRequest
import dk.pelvezo.androidbooking.server.profileNetaxept.ProfileNetaxeptServer
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.androidbooking.util.IntentUtil.newIntentNoTransition
import eu.quamera.pia.RegisterPaymentHandler
import eu.quamera.pia.data.model.MerchantInfo
import eu.quamera.pia.data.model.OrderInfo
import eu.quamera.pia.data.model.PiaResult
import eu.quamera.pia.data.model.SchemeType
import eu.quamera.pia.data.model.TokenCardInfo
import eu.quamera.pia.data.model.TransactionInfo
import io.reactivex.Single

/** Interaction with the Netaxept system for the purpose of doing payment or saving credit cards */
class DefaultNetaxeptCoordinator(
    val app: MapComponent,
    private val appLog: AppLog = app.appLog,
    private val rxActivityResult: RxActivityResult = app.rxActivityResult,
    private val activity: Activity = app.activity as Activity,
    private val profileNetaxeptServer : ProfileNetaxeptServer = app.newProfileNetAxeptServer(app, app.profileManager.profileServerTokenHandler),
    private val userManager: UserManager = app.userManager
) : NetaxeptCoordinator {

    /**
     * Joins month and year with a slash and adds no padding here, so expiryMonth 3 and expiryYear
     * 27 give "3/27".
     */
    private fun CreditCard.toNetaxeptExpiryDate(): String = "$expiryMonth/$expiryYear"

    private fun CreditCard.toNetaxeptSchemeId(): SchemeType {
        // Trims and lower-cases the raw type before matching, so " VISA " maps to VISA, and any
        // unlisted brand falls through to OTHER.
        val type = rawType.trim().toLowerCaseLatin()
        return when(type) {
            "dankort" -> SchemeType.DANKORT
            "visa" -> SchemeType.VISA
            "mastercard" -> SchemeType.MASTER_CARD
            "americanexpress", "amex" -> SchemeType.AMEX
            "diners" -> SchemeType.DINERS_CLUB_INTERNATIONAL
            else -> SchemeType.OTHER
        }
    }

    /**
     * Emits the backend transaction id only after the payment screen returns OK with a successful
     * PiaResult, so callers can continue processing with that id.
     */
    override fun initiatePayment(paymentInput: NetaxeptPaymentInput): Single<String> {
        val server = app.newPaymentServer(app, paymentInput.central.serverInfo)
        val pspOrderId: String = paymentInput.pspOrderId
        val card = paymentInput.creditCard
        val paymentServerResponseSingle = createSingleOnIo {
            // The amount sent is price multiplied by 100, so a price of 25 is sent as 2500.
            server.createPaymentForNetaxept(NetaxeptPaymentCreateRequest(
                central = paymentInput.central.id,
                orderId = paymentInput.pspOrderId,
                amount = (paymentInput.price * 100),
                currency = paymentInput.currency,
                encryptedTicket = card.encryptedTicket,
                testCard = card.testCard,
                userPhone = paymentInput.userPhone.phoneWithCountryCode,
                redirectUrl = paymentInput.redirectUrl
            ))
        }.doOnSuccess { response ->
            if (card.testCard != response.test) {
                // A merchant in test mode paired with a real card, or the reverse, fails the
                // Single here before any payment screen opens.
                appLog.error(LogTag.Payment, "Merchant test mode and card test mode out of sync\nMerchant test=${response.test}\nCard test=${card.testCard}")
                throw AppInternalErrorException("Merchant test mode and card test mode out of sync")
            }
        }

        // Runs on the main thread and must set lastData before the flatMap below starts the
        // activity, since the activity takes its handler and bundle from that static field.
        return paymentServerResponseSingle.observeOnMainThread().map { response ->
            val handler = NetaxeptRegisterHandler { TransactionInfo(response.transactionId, "http://localhost:8080/redirect") }
            val orderInfo = OrderInfo(paymentInput.price, paymentInput.currency)
            val merchantInfo = MerchantInfo(response.merchantId, response.test, response.cvc)
            appLog.info(LogTag.Payment, "Initiate payment: Using Netaxept merchant ${merchantInfo.toStringCustom()} and orderInfo: $orderInfo") {
                it.withMerchant(response.merchantId).withExtra1("test=${response.test}").withPspOrderId(pspOrderId)
            }
            val bundle = Bundle().apply {
                putParcelable("BUNDLE_MERCHANT_INFO", merchantInfo)
                putParcelable("BUNDLE_ORDER_INFO", orderInfo)
                putParcelable("BUNDLE_TOKEN_CARD_INFO", TokenCardInfo(card.sixPlusFourMask, card.toNetaxeptSchemeId(), card.toNetaxeptExpiryDate(), response.cvc))
            }
            // Pass data to invocation activity
            lastData = NetaxeptInvocationData(handler, bundle)
            // The id is passed through to the flatMap so it can be re-emitted once the activity
            // result is accepted.
            response.transactionId
        }.flatMap { transactionId -> rxActivityResult
            .start(newIntentNoTransition(activity, NetaxeptInvocationActivity::class.java))
            .doOnSuccess {
                // If cancelled or error, throw something
                val response: PiaResult? = it.data?.getParcelableExtra("BUNDLE_COMPLETE_RESULT")
                // A result that is not OK is treated as a user cancel and raises a silent
                // exception rather than an error dialog.
                if (!it.isOk) {
                    throw AppInternalSilentException() // cancelled
                }
                // A returned but unsuccessful result is logged and turned into a user-facing error
                // by handleError, which always throws.
                if (!response!!.isSuccess) {
                    handleError("initiate payment (pspOrderId=$pspOrderId)", response, R.string.netaxept_payment_error, R.string.netaxept_payment_error_title)
                }
            }
            .map { transactionId } // Return transaction ID to call further processing
        }
    }

    // Log-friendly description of the merchant
    fun MerchantInfo.toStringCustom(): String = "MerchantInfo{id='$merchantId, test=$isTestMode, cvc=$isCvcRequired}"

    /**
     * Fetches the merchant, lets the SDK screen register the card, verifies the resulting
     * transaction on the server, maps it to a CreditCard and stores it through the user manager
     * before emitting it.
     */
    override fun initiateSaveCard(userInfo: UserInfo): Single<CreditCard> {
        // Guards lastTransactionSaveCard, which the register handler writes off the UI thread and
        // the verify step reads on the UI thread.
        val lock = Any()
        var lastTransactionSaveCard: String? = null

        // Each step of the chain below runs only after the previous one succeeds, so the verify
        // call is never reached on cancel or SDK failure.
        val merchant = createSingleOnIo { profileNetaxeptServer.saveCardFetchTicketMerchant() }
            .observeOnMainThread()
            .doOnSuccess { fetchTicket ->
                val handler = NetaxeptRegisterHandler {
                    // The SDK calls this handler off the UI thread, so the blocking server call
                    // here is allowed.
                    try {
                        val response = profileNetaxeptServer.saveCardRegisterInitiate(userInfo.phone.phoneWithCountryCode, userInfo.email, "http://localhost:8080/redirect")
                        appLog.info(LogTag.Payment, "Netaxept save card transaction: ${response.transactionId}")
                        synchronized(lock) {
                            lastTransactionSaveCard = response.transactionId
                        }
                        // The returned transaction is what the SDK registers the card against, and
                        // the same id is later verified.
                        TransactionInfo(response.transactionId, "http://localhost:8080/redirect")
                    } catch (e: Exception) {
                        appLog.error(LogTag.Payment, "Netaxept save card register failed: $e")
                        // Returning null instead of throwing hands the register failure back to
                        // the SDK, and lastTransactionSaveCard stays unset.
                        null
                    }
                }
                // Only merchant info is bundled for saving a card; there is no order or token card
                // info as in a payment.
                val merchantInfo = MerchantInfo(fetchTicket.ticketMerchantId, fetchTicket.test, fetchTicket.cvc)
                appLog.info(LogTag.Payment, "Save card: Using Netaxept merchant $merchantInfo")
                // Bundle for NetaxeptInvocationActivity
                val bundle = Bundle().apply {
                    putParcelable("BUNDLE_MERCHANT_INFO", merchantInfo)
                }
                // Pass data to invocation activity
                lastData = NetaxeptInvocationData(handler, bundle)
            }.flatMap {
                // Starts the SDK screen only after lastData has been set in the preceding
                // doOnSuccess.
                rxActivityResult
                    .start(newIntentNoTransition(activity, NetaxeptInvocationActivity::class.java))
            }.doOnSuccess {
                // If cancelled or error, throw something
                val response : PiaResult? = it.data?.getParcelableExtra("BUNDLE_COMPLETE_RESULT")
                // Same cancel and error handling as in payment, but the log context carries the
                // saved-card transaction id.
                if (!it.isOk) {
                    throw AppInternalSilentException() // cancelled
                }
                if (!response!!.isSuccess) {
                    handleError("save card (transaction=$lastTransactionSaveCard)", response,
                        R.string.netaxept_save_card_error, R.string.netaxept_save_card_error_title)
                }
            }.flatMap {
                // Requires this step to run on the UI thread.
                AssertThread.ui()
                // Verify saved card on server end
                val transactionId = synchronized(lock) { checkNotNull(lastTransactionSaveCard) }
                createSingleOnIo { profileNetaxeptServer.saveCardRegisterVerify(transactionId) }
            }.map { it.toModel() }
            .observeOnMainThread().map { userManager.addCreditCard(it) }
        return merchant
    }

    /**
     * Logs the SDK error code, then always throws AppInternalErrorException with a localized
     * message and title, using "Unknown" in the message when the result has no error code.
     */
    private fun handleError(context: String, result: PiaResult, errMessageRes: Int, errTittleRes: Int) {
        appLog.warn(LogTag.Payment, "Netaxept $context error: PiaErrorCode='${result.error?.code}', responseCode='${result.error?.code?.statusCode}'")
        val message = resToString(errMessageRes, result.error?.code ?: "Unknown")
        val tittel = resToString(errTittleRes)
        throw AppInternalErrorException(message, tittel)
    }

    /**
     * Adapts a lambda to the SDK's RegisterPaymentHandler so each flow can supply its own way of
     * obtaining a transaction.
     */
    class NetaxeptRegisterHandler(private val createTransactionId: () -> TransactionInfo?) : RegisterPaymentHandler {
        override fun doRegisterPaymentRequest(saveCard: Boolean): TransactionInfo? {
            // Asserts it is off the UI thread, since the save-card lambda performs a blocking
            // network call.
            AssertThread.nonUi()
            return createTransactionId()
        }
    }

    /** Data passed from this Coordinator to NetaxeptInvocationActivity */
    class NetaxeptInvocationData(val handler: NetaxeptRegisterHandler, val bundle: Bundle)

    /**
     * Holds a single shared slot, so each call to initiatePayment or initiateSaveCard overwrites
     * the data of any earlier call not yet picked up by the activity.
     */
    companion object {
        // Static hand-over of data to the next NetaxeptInvocationActivity
        var lastData: NetaxeptInvocationData? = null
    }
}
