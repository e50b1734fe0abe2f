/*
 * Lets the user choose how to pay for a booking, then hands a payment result or an error code back
 * to the activity that started it. A caller builds the intent with a companion factory, which
 * wraps the data in a parcelable ChoosePaymentRequest. onCreate unpacks that request and gives it
 * to ChoosePaymentViewModel, which calls back through the DataListener methods when the user picks
 * a method. Choices that go through a payment provider first fetch a PSP order id from the payment
 * server. They then either return PspPaymentData at once or start a DIBS or Vipps screen, whose
 * result onActivityResult passes on. launchedAdministerCards is set before opening the card
 * administration screen and is consumed in onResume.
 */
package dk.pelvezo.androidbooking.old.gui.view.choosepayment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.ActivityCodes
import dk.pelvezo.androidbooking.activity.LoggedActivity
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.coordinators.payment.vipps.VippsPaymentActivity
import dk.pelvezo.androidbooking.databinding.ChoosePaymentActivityBinding
import dk.pelvezo.androidbooking.gui.dialogs.TermsAndConditionsDialog
import dk.pelvezo.androidbooking.gui.view.dibs.DibsPaymentActivityOldApp
import dk.pelvezo.androidbooking.gui.view.dibs.DibsPaymentActivityOldApp.DibsType
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProvider
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProviderApiNames
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProviderType
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.mapper.toNewTripModel
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.model.legacy.PspPaymentData
import dk.pelvezo.androidbooking.model.legacy.PspPaymentDataBuilder
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfo
import dk.pelvezo.androidbooking.old.activity.StandaloneAppBarActivity
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.gui.view.profile.OldProfileSubViewController
import dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel
import dk.pelvezo.androidbooking.server.filterUntilDestroy
import dk.pelvezo.androidbooking.server.ignoreDisposable
import dk.pelvezo.androidbooking.server.observeOnMainThread
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PaymentCreatePspOrderIdRequest
import dk.pelvezo.androidbooking.server.error.ErrorService
import dk.pelvezo.androidbooking.util.IntentUtil
import dk.pelvezo.function.Consumer

import kotlinx.parcelize.Parcelize

class ChoosePaymentActivity : LoggedActivity(), ChoosePaymentViewModel.DataListener {
    private lateinit var termsAndConditionsDialog: TermsAndConditionsDialog
    private lateinit var userManager: UserManager
    private lateinit var binding: ChoosePaymentActivityBinding
    private lateinit var choosePaymentViewModel: ChoosePaymentViewModel
    private lateinit var request: ChoosePaymentRequest
    private lateinit var errorService: ErrorService

    /**
     * Set only by onAdministerCards and cleared in onResume right after being passed to initState,
     * so it is true for exactly one resume after returning from card administration.
     */
    private var launchedAdministerCards: Boolean = false

    val app: ActLegacyComponent get() = BookingApplication.get().androidBookingActComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val request = intent.getParcelableExtra<ChoosePaymentRequest?>(INTENT_DATA)

        // Finishing here without calling setResult leaves the caller with Android's default
        // RESULT_CANCELED; the lateinit fields below stay unset.
        if (!BookingApplication.get().isMainActivityInitialized()) {
            finish()
            return
        }

        // A missing request is reported to crash reporting rather than thrown, and the screen
        // closes with the default cancelled result.
        if (request == null) {
            CrashlyticsWrapper.reportException(RuntimeException("Null request in ChoosePaymentActivity - finishing"))
            finish()
            return
        }

        termsAndConditionsDialog = TermsAndConditionsDialog(app, this)
        this.userManager = app.userManager

        this.request = request
        // Throws IllegalStateException if central or bookingInfo is null, before any view model or
        // layout is created.
        validateRequest(request)
        errorService = ErrorService(app = app, activity = this, dialogCreator = app.dialogCreator)

        choosePaymentViewModel = app.newChoosePaymentViewModel(app)
        // Passing this as listener is what routes the view model's button actions to the onClick
        // and onAdministerCards overrides below.
        choosePaymentViewModel.init(
            request.bookingInfo,
            request.hasPrice,
            request.currency,
            request.central.paymentProviders,
            this,
            request.priceKr)

        binding = DataBindingUtil.setContentView(this, R.layout.choose_payment_activity)
        binding.viewModel = choosePaymentViewModel
        binding.abAddressModel = choosePaymentViewModel.abAddressModel
        binding.subViewModel = OldProfileSubViewSignedOutViewModel(bookingApplication, COLORS.centralColor, OldProfileSubViewController(this))
        binding.executePendingBindings()

        // Runs after every layout pass and is never removed. When the card list cannot show all
        // rows unclipped, the price layout loses its top margin to give the list more room. For
        // example, with 5 cards and first/last visible 0 and 4, a last child whose bottom is 420
        // in a 400-pixel list counts as cut off, so the margin is cleared.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val lv = binding.cardsListView
                val firstVisibleItemPosition = lv.firstVisiblePosition
                val lastVisibleItemPosition = lv.lastVisiblePosition
                val v0 = lv.getChildAt(0)
                val vn = lv.getChildAt(lv.childCount - 1)

                // With an empty adapter the count is 0, the last visible position is -1 and both
                // child lookups return null, so this branch returns and the margin is kept.
                if (firstVisibleItemPosition <= 0 && lastVisibleItemPosition >= lv.adapter.count - 1) {
                    // All items are visible

                    // Neither the top item nor the bottom item is cut off
                    if ((v0 == null || v0.top >= 0) && (vn == null || vn.bottom <= lv.height)) {
                        return
                    }
                }

                setReducedPriceTopMargin()
            }
        })

        // onResume runs after this and calls initState again with the current flag.
        choosePaymentViewModel.initState(false)
    }

    private fun setReducedPriceTopMargin() {
        val ll = binding.choosePaymentPriceLayout
        val marginLayoutParams = ll.layoutParams as ViewGroup.MarginLayoutParams
        val top = marginLayoutParams.topMargin
        // Skipping requestLayout when the margin is already 0 stops the global layout listener
        // from retriggering layout forever.
        if (top != 0) {
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, 0, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin)
            ll.requestLayout()
        }
    }

    override fun onResume() {
        super.onResume()
        // Payment methods are reloaded on every resume so cards changed in the administration
        // screen show up.
        if (!isFinishing) {
            choosePaymentViewModel.updatePaymentMethods()
            choosePaymentViewModel.initState(launchedAdministerCards)
            launchedAdministerCards = false
        }
    }

    override fun onClickBack() {
        finish()
    }

    /**
     * The flag must be set before startActivity so the following onResume sees it.
     */
    override fun onAdministerCards() {
        launchedAdministerCards = true
        val intent = StandaloneAppBarActivity.newIntent(this)
        startActivity(intent)
    }

    override fun onClickTermsAndConditions() {
        termsAndConditionsDialog.showTermsAndConditions()
    }

    /**
     * Paying in the taxi needs no server call; the result is returned and the screen closes at
     * once.
     */
    override fun onClickPayInTaxi() {
        val pspPaymentData = PspPaymentData.createPayInTaxi()
        returnResult(pspPaymentData)
    }

    /**
     * DIBS and Vipps first need a PSP order id from the server; Taxinet returns immediately. Any
     * other provider type throws IllegalStateException.
     */
    override fun onClickPayWithProvider(paymentProvider: PaymentProvider) {
        when (paymentProvider.paymentProviderType) {
            PaymentProviderType.DIBS -> invokePspOrderIdCreate(paymentProvider.paymentProviderName, object : Consumer<String> {
                override fun accept(orderID: String) {
                    startPayWithDibs(paymentProvider, DibsType.ONE_TIME, null, orderID)
                }
            })
            PaymentProviderType.VIPPS -> invokePspOrderIdCreate(paymentProvider.paymentProviderName, object : Consumer<String> {
                override fun accept(orderID: String) {
                    // amountHundredths is set only by newIntent, so this path needs a request
                    // built with a price.
                    val intent = VippsPaymentActivity.newIntentCreateOneTimePayment(this@ChoosePaymentActivity, request.central, request.amountHundredths!!, orderID, paymentProvider)
                    startActivityForResult(intent, REQUEST_CODE_PAYMENT)
                }
            })
            PaymentProviderType.TAXINET -> {
                val pspPaymentData = PspPaymentData.createTaxinet(paymentProvider)
                returnResult(pspPaymentData)
            }
            else -> throw IllegalStateException("Unused: ${paymentProvider.paymentProviderType}")
        }
    }

    override fun onClickPay(creditCard: CreditCard, paymentProvider: PaymentProvider) {
        invokePspOrderIdCreate(paymentProvider.paymentProviderName, object : Consumer<String> {
            override fun accept(orderID: String) {
                doClickPayDibsGivenPspOrderId(creditCard, paymentProvider, orderID)
            }
        })
    }

    /**
     * For providers whose api is SERVER_CLEARANCE, the stored card's details and encrypted ticket
     * are packed into PspPaymentData and returned directly. Every other api opens the DIBS screen
     * in ticket mode with the card's encrypted ticket.
     */
    fun doClickPayDibsGivenPspOrderId(creditCard: CreditCard, paymentProvider: PaymentProvider, newPspOrderId: String) {
        if (paymentProvider.api == PaymentProviderApiNames.SERVER_CLEARANCE.name) {
            if (DEBUG.DIBS_VIPPS_PAYMENT_TYPE_TOAST) DEBUG.toast("DIBS V1")
            val builder = PspPaymentDataBuilder()
            builder.cardType = creditCard.rawType
            builder.cardExpDate = creditCard.expiryDate
            builder.cardNoMask = creditCard.sixPlusFourMask
            builder.cardPrefix = creditCard.prefixSix
            builder.encryptedTicket = creditCard.encryptedTicket
            builder.serverInfo = BookingApplication.get().bookingContext.publicProfileServerInfo
            builder.paymentProvider = paymentProvider
            builder.paymentOrderId = newPspOrderId
            val pspPaymentData = builder.createDibsPaymentData()
            returnResult(pspPaymentData!!)
        } else {
            if (DEBUG.DIBS_VIPPS_PAYMENT_TYPE_TOAST) DEBUG.toast("DIBS V2")
            startPayWithDibs(paymentProvider, DibsType.TICKET_PAYMENT, creditCard.encryptedTicket, newPspOrderId)
        }
    }

    /**
     * Builds the order id request from the central id, the provider name and the signed-in user's
     * phone with country code, so userInfo must be present. The call runs on the IO scheduler and
     * is observed on the main thread. filterUntilDestroy keeps the callback from reaching a
     * destroyed activity. On error, errorService handles the error and returnFailure closes the
     * screen with RESULT_ERROR.
     */
    private fun invokePspOrderIdCreate(pspName: String, onSuccess: Consumer<String>) {
        val central = request.central
        val phone = app.userManager.userInfo!!.phone.phoneWithCountryCode
        val paymentCreatePspOrderIdRequest = PaymentCreatePspOrderIdRequest.createForV5App(central.id, pspName, phone)
        val paymentServer = app.newPaymentServer(app, central.serverInfo.toNewTripModel())
        val observable = RxJavaUtil
            .createSingleOnIo { paymentServer.createPaymentOrderId(paymentCreatePspOrderIdRequest) }
            .observeOnMainThread()
            .filterUntilDestroy(this)
        observable.subscribe({ response -> onSuccess.accept(response.pspOrderId) }, errorService.errorConsumerWithAction(extraAction = { returnFailure() })).ignoreDisposable()
    }

    /**
     * Both the user info and amountHundredths are force-unwrapped, so a signed-in user and a
     * priced request are required. The DIBS screen's result returns through onActivityResult under
     * REQUEST_CODE_PAYMENT.
     */
    private fun startPayWithDibs(paymentProvider: PaymentProvider, dibsType: DibsType, encryptedTicket: String?, newPspOrderId: String) {
        val central = request.central
        val userInfo = appLegacy().userManager.userInfo!!
        val activityIntent = DibsPaymentActivityOldApp.newIntentCreatePayment(this, dibsType, encryptedTicket, central, paymentProvider, request.amountHundredths!!, newPspOrderId, userInfo)
        startActivityForResult(activityIntent, REQUEST_CODE_PAYMENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An error from a payment screen carrying the marker means the dialog will be shown in the
        // main activity. Here failure is returned and the screen closes. Any other error
        // text is shown here and the user can choose again.
        if (resultCode == ChoosePaymentActivity.RESULT_ERROR) {
            val errorMessage = data?.getStringExtra("DATA")
            if (RESPONSE_DATA_ERROR_DIALOG_SHOWN_IN_MAIN == errorMessage) {
                returnFailure()
            } else {
                NewMessageDialog
                        .Builder.createOk(this)
                        .title(R.string.payment_error_dialog_title)
                        .text(getString(R.string.payment_error_dialog_message) + ": " + errorMessage)
                        .show()
            }
        } else if (resultCode != Activity.RESULT_CANCELED) {
            ClickEnable.register_click()
            when (requestCode) {
                // The payment screen's own data intent is forwarded unchanged as this screen's OK
                // result.
                REQUEST_CODE_PAYMENT -> setResult(Activity.RESULT_OK, data)
                ActivityCodes.ACTIVITY_REQUEST_ACCOUNT_SIGN_IN -> setResult(ActivityCodes.RESULT_SIGN_IN)
                else -> CrashlyticsWrapper.reportException(IllegalArgumentException("Unknown request code: $requestCode, $resultCode, $data"))
            }
            finish()
        }
    }

    /**
     * Ends the screen with RESULT_ERROR and no data intent.
     */
    private fun returnFailure() {
        setReturnFailure()
        finish()
    }

    private fun setReturnFailure() {
        setTest()
    }

    private fun setTest() {
        setResult(RESULT_ERROR)
    }

    /**
     * The payment data goes under RESPONSE_DATA with RESULT_OK, which the caller reads back.
     */
    private fun returnResult(pspPaymentData: PspPaymentData) {
        val intent = Intent()
        intent.putExtra(RESPONSE_DATA, pspPaymentData)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Carries everything the screen needs across the intent. hasPrice is a body property, so it is
     * not parcelled; it is recomputed from priceKr each time an instance is built.
     */
    @Parcelize
    class ChoosePaymentRequest(
        val central: Central,
        val bookingInfo: BookingInfo,
        val orderId: String? = null,
        val priceKr: String? = null,
        val amountHundredths: String? = null,
        val currency: String? = null
    ) : Parcelable {
        val hasPrice = priceKr != null
    }

    companion object {
        const val INTENT_DATA = "data"
        /**
         * onActivityResult reads the error text under the same "DATA" literal.
         */
        const val RESPONSE_DATA = "DATA"
        const val REQUEST_CODE_PAYMENT = 1

        /**
         * The first user-defined result code, so it never collides with RESULT_OK or
         * RESULT_CANCELED.
         */
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER

        private val TAG = ChoosePaymentActivity::class.java.simpleName

        /**
         * Leaves priceKr and amountHundredths null, so hasPrice is false and the DIBS and Vipps
         * paths would fail on their force-unwraps.
         */
        fun newIntentWithoutPrice(context: Context, central: Central, bookingInfo: BookingInfo): Intent {
            val intent = IntentUtil.newIntentByClass(context, ChoosePaymentActivity::class.java)

            val request = ChoosePaymentRequest(central, bookingInfo)
            validateRequest(request)

            intent.putExtra(INTENT_DATA, request)

            return intent
        }

        fun newIntent(
            context: Context,
            price: String,
            currency: String?,
            pspOrderId: String?,
            central: Central,
            bookingInfo: BookingInfo
        ): Intent {
            val intent = IntentUtil.newIntentByClass(context, ChoosePaymentActivity::class.java)

            val request = ChoosePaymentRequest(
                central = central,
                bookingInfo = bookingInfo,
                orderId = pspOrderId,
                priceKr = price,
                amountHundredths = price + "00",
                currency = currency
            )

            validateRequest(request)
            intent.putExtra(INTENT_DATA, request)

            return intent
        }

        /**
         * Compared by value with the error text in onActivityResult to choose between closing with
         * failure and showing a local error dialog.
         */
        const val RESPONSE_DATA_ERROR_DIALOG_SHOWN_IN_MAIN = "doReturn"

        /**
         * When this intent comes back as a RESULT_ERROR result, onActivityResult here returns
         * failure instead of showing its own dialog.
         */
        fun createIntentForErrorReturnToMainActivity(): Intent {
            val intent = IntentUtil.newIntentNoTransition()
            intent.putExtra(RESPONSE_DATA, RESPONSE_DATA_ERROR_DIALOG_SHOWN_IN_MAIN)
            return intent
        }

        /**
         * check throws IllegalStateException with the request in the message; both factories and
         * onCreate call it before the request is used.
         */
        private fun validateRequest(request: ChoosePaymentRequest) = check(request.central != null && request.bookingInfo != null) { "null stuff: $request" }
    }
}
