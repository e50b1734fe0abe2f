/*
 * Runs a card registration web flow inside a sub-activity and hands the resulting payment data
 * back to the caller. Callers build an intent with one of the companion factories, which pack a
 * Parcelable DibsPaymentRequest. onCreateSubActivity unpacks the request, asks dibsPaymentManager
 * for a page URL and opens that URL through DibsWebViewInterceptor. When the page reaches the
 * accept deep link, onUrlResponse parses its query parameters into a PspPaymentData that is
 * returned with RESULT_OK; any other reported URL just finishes. The request and the URL response
 * live in fields because later callbacks read them with !!, so they must be set before the web
 * view reports back.
 */
package dk.pelvezo.androidbooking.gui.view.dibs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.LoggedSubActivity
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogger
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.extensions.appFromContext
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProvider
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.model.legacy.PspPaymentData
import dk.pelvezo.androidbooking.model.legacy.PspPaymentDataBuilder
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.old.gui.view.choosepayment.ChoosePaymentActivity
import dk.pelvezo.androidbooking.server.BookingServerClient
import dk.pelvezo.androidbooking.server.subscribeKt
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.DibsMd5V2Response
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PspEncryptTicketV2Request
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PspEncryptTicketV2Response
import dk.pelvezo.androidbooking.util.IntentUtil
import dk.pelvezo.util.StringUtil
import io.reactivex.functions.Consumer
import kotlinx.parcelize.parcelableCreator

/**
 * Use for credit card registration and 1 time payment.
 */
class DibsPaymentActivityOldApp : LoggedSubActivity() {

    companion object {
        private val DO_LOG = DEBUG.LOG

        /**
         * Extra key under which returnResult puts the PspPaymentData in the result intent.
         */
        const val ACTIVITY_RESPONSE_DATA = "DATA"
        /**
         * Prefix handed to the web view interceptor; the accept and cancel links are built from
         * it, but onUrlResponse only tests for the accept form.
         */
        private const val DEEP_LINK_URL = "http://taxifix.local"

        const val DEEP_LINK_URL_ACCEPT = "$DEEP_LINK_URL/accept"         // Listen to Accept / Cancel of payment (merchant call back)
        const val DEEP_LINK_URL_CANCEL = "$DEEP_LINK_URL/cancel"


        /**
         * Extra key shared by both factories and read back in onCreateSubActivity.
         */
        private const val INTENT_REQUEST = "Request"
        private const val INTENT_REQUEST_NEW = "RequestNew"

        private const val TAG = "DibsPaymentActivity"

        /**
         * priceHundredths is parsed with toInt, so "1250" becomes 1250 and a non-numeric string
         * throws NumberFormatException. The context is cast to Activity to set the slide-in
         * transition, so a non-Activity context throws ClassCastException.
         */
        fun newIntentCreatePayment(context: Context, dibsType: DibsType, encryptedTicket: String?, central: Central, paymentProvider: PaymentProvider? /*Can be null*/, priceHundredths: String, pspOrderId: String?, userInfo: UserInfo): Intent {
            return IntentUtil.newIntentNoTransition(context, DibsPaymentActivityOldApp::class.java).putExtra(INTENT_REQUEST, DibsPaymentRequest.createPayment(dibsType, encryptedTicket, central, paymentProvider, priceHundredths.toInt(), pspOrderId, userInfo)).apply {

                (context as Activity).overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_in_bottom)
            }
        }

        /**
         * A ticket request carries no price, provider, order id or encrypted ticket.
         */
        fun newIntentCreateTicket(context: Context?, central: Central?, userInfo: UserInfo): Intent {
            return IntentUtil.newIntentNoTransition(context, DibsPaymentActivityOldApp::class.java).putExtra(INTENT_REQUEST, DibsPaymentRequest.createTicket(central, userInfo))
        }
    }

    // Required union/type args, for both Payment and Ticket Creation
    class DibsPaymentRequest(
            val userPhone: String,
            val dibsType: DibsType,
            val encryptedTicket: String?,           // Nullable for *Ticket Creation*
            val centralId: Int?,
            val serverInfo: LegacyServerInfo,
            val publicProfileDomain: String?,
            val userUuid: String?,
            val priceHundredths: Int?,             // Nullable for *Ticket Creation*
            val paymentProvider: PaymentProvider?,      // Nullable for *Ticket Creation*
            val pspOrderId: String?                 // Nullable for *Ticket Creation*
    ) : Parcelable {

        /**
         * Decides whether invokeMd5ThenDibs proceeds and which builder field handleDibsResult
         * fills with the transact value.
         */
        fun isTicket(): Boolean = dibsType == DibsType.CREATE_TICKET

        /**
         * The write order must match createFromParcel field by field. Nullable Ints and the
         * provider are preceded by a 1/0 presence flag: centralId 42 writes 1 then 42, while null
         * writes only 0, and the reader then skips the value read. Strings go straight to
         * writeString, which accepts null, and dibsType travels as its enum name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userPhone)
            parcel.writeString(dibsType.name)
            parcel.writeString(encryptedTicket)

            centralId?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)

            // serverInfo is non-null, so it is written without a flag and read back through
            // LegacyServerInfo.CREATOR.
            serverInfo.writeToParcel(parcel, 0)
            parcel.writeString(publicProfileDomain)
            parcel.writeString(userUuid)

            priceHundredths?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)

            paymentProvider?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)

            parcel.writeString(pspOrderId)
        }

        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DibsPaymentRequest> = object : Parcelable.Creator<DibsPaymentRequest> {

                override fun newArray(size: Int): Array<DibsPaymentRequest?> = arrayOfNulls(size)

                // Reads in exactly the order writeToParcel wrote. DibsType.valueOf throws if the
                // stored name no longer matches an enum constant.
                override fun createFromParcel(parcel: Parcel): DibsPaymentRequest {
                    return DibsPaymentRequest(
                            userPhone = parcel.readString(),
                            dibsType = DibsType.valueOf(parcel.readString()),
                            encryptedTicket = parcel.readString(),
                            centralId = if (parcel.readInt() != 0) parcel.readInt() else null,
                            serverInfo = LegacyServerInfo.CREATOR.createFromParcel(parcel),
                            publicProfileDomain = parcel.readString(),
                            userUuid = parcel.readString(),
                            priceHundredths = if (parcel.readInt() != 0) parcel.readInt() else null,
                            paymentProvider = if (parcel.readInt() != 0) parcelableCreator<PaymentProvider>().createFromParcel(parcel) else null,
                            pspOrderId = parcel.readString()
                    )
                }
            }

            /**
             * With a central, its id and serverInfo are used. Without one, centralId is null and
             * the public profile server is used. userUuid is null when no profile is loaded.
             */
            private fun create(dibsType: DibsType, encryptedTicket: String?, central: Central?, priceHundredths: Int?, paymentProvider: PaymentProvider?, pspOrderId: String?, userPhone: String): DibsPaymentRequest {
                val centralId: Int?
                val serverInfo: LegacyServerInfo
                val userUuid = app().profileManager.profile?.uuid

                if (central != null) {    // from central
                    centralId = central.id
                    serverInfo = central.serverInfo
                } else {        // no central: public profile server
                    centralId = null
                    serverInfo = BookingApplication.get().bookingContext.publicProfileServerInfo
                }

                // The domain always comes from the public profile server, even when a central
                // supplies serverInfo.
                val domain = BookingApplication.get().bookingContext.publicProfileServerInfo.domain
                return DibsPaymentRequest(userPhone, dibsType, encryptedTicket, centralId, serverInfo, domain, userUuid, priceHundredths, paymentProvider, pspOrderId)

            }

            // Payment
            fun createPayment(dibsType: DibsType, encryptedTicket: String?, central: Central?, paymentProvider: PaymentProvider?, priceHundredths: Int, pspOrderId: String?, userInfo: UserInfo): DibsPaymentRequest {
                // The phone number with country code is taken from userInfo for both factories.
                return create(dibsType, encryptedTicket, central, priceHundredths, paymentProvider, pspOrderId, userInfo.phone.phoneWithCountryCode)
            }

            // Ticket Creation
            fun createTicket(central: Central?, userInfo: UserInfo): DibsPaymentRequest {
                // Fixes the type to CREATE_TICKET and passes null for every payment-only field.
                return create(DibsType.CREATE_TICKET, null, central, null, null, null, userInfo.phone.phoneWithCountryCode)
            }
        }
    }

    enum class DibsType {
        ONE_TIME,
        TICKET_PAYMENT,
        CREATE_TICKET
    }

    /**
     * Internal so that PaymentDataRunnable can read it; set once in onCreateSubActivity.
     */
    internal var dibsPaymentRequest: DibsPaymentRequest? = null
    /**
     * Set when the page URL arrives; handleDibsResult reads its test flag to decide on masking.
     */
    private var dibsMd5Response: DibsMd5V2Response? = null
    private lateinit var app: AppComponent
    private var bookingServerClient: BookingServerClient? = null

    override fun onCreateSubActivity(savedInstanceState: Bundle?) {
        app = appFromContext()
        // Used only by encryptTicketAndReturnResult.
        bookingServerClient = BookingApplication.get().bookingServerClient

        setContentView(R.layout.activity_webview)

        // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
        findViewById<View>(R.id.cancel_button).setOnClickListener { v -> finish() }

        // This is null if the extra is missing, and invokeMd5ThenDibs would then throw on its !!.
        dibsPaymentRequest = intent.getParcelableExtra(INTENT_REQUEST)

        invokeMd5ThenDibs()
    }

    // Md5 to initially invoke Dibs
    fun invokeMd5ThenDibs() {
        // Only CREATE_TICKET requests get past this point; the payment types throw
        // IllegalStateException.
        if (!dibsPaymentRequest!!.isTicket())
            throw IllegalStateException("Old dibs will be denied for v6 app, use new")

        val dibsMd5Request = app.dibsPaymentManager.createTicketUrlWithDibsMd5()

        // On success the flow continues to the web page; any error ends the activity through
        // returnFailure.
        dibsMd5Request.subscribeKt({ dibsMd5Response: DibsMd5V2Response -> onSuccessDibsMd5KeyContinueInvokeDibs(dibsMd5Response) }, Consumer<Throwable> { returnFailure() })
    }

    private fun onSuccessDibsMd5KeyContinueInvokeDibs(dibsMd5Response: DibsMd5V2Response) {

        // An empty URL throws AssertionError inside the subscriber callback instead of opening a
        // blank page.
        if (dibsMd5Response.dibsUrl.isEmpty())
            throw AssertionError("Missing dibsUrl")

        // Must be stored before the web view is created, because handleDibsResult dereferences it
        // with !!.
        this.dibsMd5Response = dibsMd5Response

        if (DEBUG.LOG)
            Log.d(TAG, "DIBS Request Url: " + dibsMd5Response.dibsUrl)

        val webViewInterceptor = DibsWebViewInterceptor(this)
        // The interceptor gets the base deep-link prefix, a callback into onUrlResponse, and
        // finish as its second action.
        webViewInterceptor.createWebView(dibsMd5Response.dibsUrl, DibsPaymentActivityOldApp.DEEP_LINK_URL,
                dk.pelvezo.function.Consumer<String> { this.onUrlResponse(it) },
                Runnable { finish() }
        )
    }

    // Either create Ticket (CI Data) or Payment (CI Transaction)
    internal fun returnResult(pspPaymentData: PspPaymentData?) {
        // Both ticket and payment results leave through here with RESULT_OK and the data under
        // ACTIVITY_RESPONSE_DATA.
        if (DO_LOG)
            Log.d(TAG, "DIBS created transaction/ticket: $pspPaymentData")

        val data = IntentUtil.newIntentNoTransition().putExtra(ACTIVITY_RESPONSE_DATA, pspPaymentData)
        setResult(Activity.RESULT_OK, data)
        finish()

        // finish only schedules destruction, so the views are still attached and can be cleared
        // here.
        findViewById<FrameLayout>(R.id.activity_webview_root).removeAllViews()

        if (DO_LOG)
            Log.d(TAG, "DibsPaymentActivity Finish")
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onUrlResponse(url: String) {
        // This is a prefix match, so a query string after /accept is kept. Any other URL the
        // interceptor reports is treated as a cancel.
        if (url.startsWith(DEEP_LINK_URL_ACCEPT)) {
            // The URL is decoded first so that percent-encoded query values are read as plain
            // text.
            handleDibsResult(StringUtil.urlDecodeUtf8(url))
        } else {
            // Cancel
            if (DEBUG.LOG_DEBUG)
                Log.d(TAG, "DIBS Response URL (Cancel):$url")

            finish()
        }
    }

    private fun handleDibsResult(deepLink: String) {
        // Outside test mode every "transact=" followed by digits is masked, e.g.
        // "transact=12345&x=1" becomes "transact=XXX&x=1". In test mode the link is logged as is.
        val deepLinkHiddenNumbers = if (dibsMd5Response!!.test)
            deepLink
        else // Hide transact number
            deepLink.replace("transact=\\d*".toRegex(), "transact=XXX")

        if (DO_LOG) {
            Log.i(TAG, "DIBS Response Secrets hidden: $deepLinkHiddenNumbers")
        }
        // Only the masked form goes to the app log and log cache.
        AppLogger.debug("Dibs Url Response: $deepLinkHiddenNumbers").logCrashlytics().addToLogCache()

        // Parsing uses the unmasked link, so the real transact value reaches the result.
        val uri = Uri.parse(deepLink)
        val pspPaymentDataBuilder = PspPaymentDataBuilder()
        pspPaymentDataBuilder.cardType = uri.getQueryParameter("paytype")
        pspPaymentDataBuilder.cardExpDate = uri.getQueryParameter("cardexpdate")
        pspPaymentDataBuilder.cardNoMask = uri.getQueryParameter("cardnomask")
        pspPaymentDataBuilder.cardPrefix = uri.getQueryParameter("cardprefix")
        pspPaymentDataBuilder.merchant = uri.getQueryParameter("merchant")

        // serverInfo, provider and order id are copied from the request; the last two are null for
        // ticket requests.
        pspPaymentDataBuilder.serverInfo = dibsPaymentRequest!!.serverInfo

        pspPaymentDataBuilder.paymentProvider = dibsPaymentRequest!!.paymentProvider
        pspPaymentDataBuilder.paymentOrderId = dibsPaymentRequest!!.pspOrderId
        // This throws NullPointerException if the accept link has no transact parameter.
        val transact = uri.getQueryParameter("transact")!!

        // Registering card
        if (dibsPaymentRequest!!.isTicket()) {
            // For a card registration the transact value becomes the unencrypted ticket; for a
            // payment it goes into transact. Both paths return through returnResult.
            pspPaymentDataBuilder.unencryptedTicket = transact
            returnResult(pspPaymentDataBuilder.createDibsPaymentData())
            // Payment
        } else {
            pspPaymentDataBuilder.transact = transact
            returnResult(pspPaymentDataBuilder.createDibsPaymentData())
        }
    }

    /**
     * Builds the request from the currently logged-in user's phone and profile uuid. A success
     * that arrives after the activity started finishing is dropped.
     */
    private fun encryptTicketAndReturnResult(pspPaymentDataBuilder: PspPaymentDataBuilder, ticket: String, ticketMerchant: String, dibsUrl: String) {
        val mobileNo = app.userManager.userInfo?.phone?.phoneWithCountryCode
        val publicProfileUuid = app().profileManager.profile?.uuid

        val encryptTicketRequest = PspEncryptTicketV2Request(mobileNo, ticket, ticketMerchant, publicProfileUuid, dibsUrl)

        val serverInfo = dibsPaymentRequest!!.serverInfo

        bookingServerClient!!.encryptTicket(serverInfo, encryptTicketRequest,
                dk.pelvezo.function.Consumer<PspEncryptTicketV2Response> { pspEncryptTicketResponse ->
                    if (!isFinishing) onSuccessEncryptionContinueReturnResult(pspEncryptTicketResponse, pspPaymentDataBuilder)
                },
                Runnable { returnFailure() }
        )
    }

    /**
     * Result code 1 equals Activity.RESULT_FIRST_USER, which is distinct from RESULT_OK and
     * RESULT_CANCELED; the error intent comes from ChoosePaymentActivity.
     */
    fun returnFailure() {
        setResult(1, ChoosePaymentActivity.createIntentForErrorReturnToMainActivity())
        finish()
    }

    private fun onSuccessEncryptionContinueReturnResult(pspEncryptTicketResponse: PspEncryptTicketV2Response, pspPaymentDataBuilder: PspPaymentDataBuilder) {
        // Adds the server's encryption to the builder the caller prepared and returns the built
        // data as a success.
        pspPaymentDataBuilder.encryptedTicket = pspEncryptTicketResponse.encryption

        returnResult(pspPaymentDataBuilder.createDibsPaymentData())
    }
}
