/*
 * Backs the payment choice screen. init fills the observables and builds fixed rows for pay in
 * taxi, Taxinet, Vipps and one-time DIBS payment, then updatePaymentMethods rebuilds the bound
 * list from those rows plus one row per saved card. Rows report clicks through onClickRow, which
 * records the selected card, provider and pay type and clears every other row. initState picks a
 * starting row, using the last used provider and card stored in app settings, and onSwipe writes
 * the choice back there before forwarding to the DataListener. init must run before
 * updatePaymentMethods, initState or any handler, because the row fields are lateinit and the
 * listener starts null.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.androidviews.SwipeableView
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogger
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.managers.appSettings.model.AppSettingsData
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.CentralColorLegacy
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProvider
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProviderType
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfo
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.colorscheme.ShapeColorDef
import dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentCardListItemViewModel.Companion.createDibsOneTimePaymentRow
import dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentCardListItemViewModel.Companion.createPayInTaxiRow
import dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentCardListItemViewModel.Companion.createTaxinetRow
import dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentCardListItemViewModel.Companion.createVippsRow
import dk.pelvezo.androidbooking.util.ShapeBuilder
import java.util.ArrayList
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Implements the row DataListener so each ChoosePaymentCardListItemViewModel it creates calls back
 * into onClickRow; context and colorScheme default to values taken from the injected component.
 */
class ChoosePaymentViewModel(
    private val app: ActRootLegacyComponent,
    private val context: Context = app.appContext,
    private val colorScheme: ColorScheme = app.colorScheme(),
) :
    BaseObservable(),
    ViewModel,
    ChoosePaymentCardListItemViewModel.DataListener {

    private val profileManager = app.profileManager
    private val userManager = app.userManager

    /**
     * Null until init; every event handler dereferences it with !!, so a handler that runs before
     * init, or after init was given null, throws.
     */
    private var dataListener: DataListener? = null
    /**
     * Holds whatever provider the clicked row reported in onClickRow, and stays null for rows that
     * report none.
     */
    private var selectedPaymentProvider: PaymentProvider? = null
    /**
     * Null when the provider map has no DIBS key; it then hides saved card rows in
     * updatePaymentMethods and disables card administration.
     */
    private var dibsPaymentProvider: PaymentProvider? = null
    var selectedCard: CreditCard? = null

    /**
     * Assigned only in init; reading any of these four rows earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var payInCarViewModel: ChoosePaymentCardListItemViewModel
    private lateinit var taxinetPaymentViewModel: ChoosePaymentCardListItemViewModel
    private lateinit var vippsPaymentViewModel: ChoosePaymentCardListItemViewModel
    private lateinit var oneTimePaymentViewModel: ChoosePaymentCardListItemViewModel
    var selectedPayType: PayType? = null
    var abAddressModel: AbAddressModel? = null
    /**
     * Written only from init, through the private setter.
     */
    @get:Bindable
    var priceCurrency: String? = null
        private set

    enum class PayType {
        CARD,
        VIPPS,
        DIBS_ONE_TIME_PAYMENT,
        TAXINET,
        PAY_IN_TAXI,
    }

    interface DataListener {
        // Call back in top view moddel to swipe now button is clicked
        fun onClickPay(creditCard: CreditCard, paymentProvider: PaymentProvider)
        fun onClickPayInTaxi()
        fun onClickPayWithProvider(selectedPaymentProvider: PaymentProvider)
        fun onClickTermsAndConditions()
        fun onClickBack()
        fun onAdministerCards()
    }

    fun init(
        bookingInfo: BookingInfo,
        priceAvailable: Boolean,
        currency: String?,
        paymentProviders: Map<String, PaymentProvider>,
        dataListener: DataListener?,
        price: String?,
    ) {
        val resources = context.resources
        priceCurrency = currency
        this.dataListener = dataListener
        userName.set(userManager.userInfo?.name)
        this.price.set(price)
        isPriceAvailable.set(priceAvailable)
        // Price and currency are appended with no separator, so price "250" and currency "DKK"
        // give the localized prefix followed by "250DKK".
        val priceExplanation = resources.getString(R.string.accessibility_this_trip_has_a_max_price_of) + price + currency
        priceContentDescription.set(priceExplanation)
        // A missing Vipps key passes a null provider; whether the row ends up enabled is decided
        // by the row factory.
        vippsPaymentViewModel = createVippsRow(context, colorScheme, centralIconColor, paymentProviders[PaymentProviderType.VIPPS.pspName], this)
        taxinetPaymentViewModel = createTaxinetRow(
            context,
            colorScheme,
            centralIconColor,
            paymentProviders[PaymentProviderType.TAXINET.pspName],
            this
        )
        dibsPaymentProvider = paymentProviders[PaymentProviderType.DIBS.pspName]
        // All three must hold for card administration: a price is available, payments are not
        // switched off at build level, and a DIBS provider exists.
        isAdministerCardAvailable.set(priceAvailable && !AppVersionInfo.NO_PAYMENTS && dibsPaymentProvider != null)
        oneTimePaymentViewModel = createDibsOneTimePaymentRow(context, colorScheme, centralIconColor, dibsPaymentProvider, this)
        payInCarViewModel = createPayInTaxiRow(context, colorScheme, centralIconColor, this)
        abAddressModel = AbAddressModel(context, bookingInfo, true)
        // The terms link is shown when either the one-time DIBS row or the Vipps row is enabled.
        isTermsVisible.set(oneTimePaymentViewModel.isEnabled || vippsPaymentViewModel.isEnabled)
        // Runs last, once every fixed row exists, because it reads all of them.
        updatePaymentMethods()
    }

    /**
     * Builds a new drawable from the same central gradient on each call, just like
     * getCentralColorGradientSwipe.
     */
    @Bindable
    fun getCentralColorGradientSwipeBackground(): Drawable =
        COLORS.createGradientDrawable(centralColor.button_gradient)

    @Bindable
    fun getCentralColorGradientSwipe(): Drawable =
        COLORS.createGradientDrawable(centralColor.button_gradient)

    /**
     * Clears and refills items, which is bound to the UI, and rowModels, which is used for lookup
     * and deselection. Order: pay in taxi always, Taxinet if enabled, then only with a price
     * Vipps, each saved card and one-time DIBS. Example: price available, two cards, Vipps and
     * one-time enabled, no Taxinet gives pay in taxi, Vipps, card 0, card 1, one-time.
     */
    fun updatePaymentMethods() {
        val paymentCards = userManager.paymentCards
        // Recomputed on every call; it needs a provider and invoicing on the profile's Taxinet
        // account, and a null account yields false through the == true check.
        taxinetPaymentViewModel.isEnabled = taxinetPaymentViewModel.paymentProvider != null && profileManager.taxinetAccount?.isInvoiceEnabled == true

        items.clear()
        rowModels.clear()
        addListItem(payInCarViewModel)

        if (taxinetPaymentViewModel.isEnabled)
            addListItem(taxinetPaymentViewModel)

        if (isPriceAvailable.get()) {

            if (vippsPaymentViewModel.isEnabled)
                addListItem(vippsPaymentViewModel)

            if (dibsPaymentProvider != null) {
                // The card's index in the user's card list is passed to the row as its position.
                for (i in paymentCards.indices) {
                    val card = paymentCards[i]
                    val rowModel = ChoosePaymentCardListItemViewModel.createCardRow(context, colorScheme, centralIconColor, PayType.CARD, dibsPaymentProvider, card, i, this)
                    addListItem(rowModel)
                }
            }
            if (oneTimePaymentViewModel.isEnabled)
                addListItem(oneTimePaymentViewModel)
        }

        // Reflects the saved cards even when their rows are hidden because there is no price or no
        // DIBS provider.
        isCardListEmpty.set(paymentCards.size == 0)
        // The pay in taxi row is added unconditionally above, so items has at least one entry here
        // and this sets false.
        isListEmpty.set(if (items.size == 0) true else false )
    }

    /**
     * Keeps the two lists in step, so an index or identity in one matches the other.
     */
    private fun addListItem(rowModel: ChoosePaymentCardListItemViewModel) {
        items.add(rowModel)
        rowModels.add(rowModel)
    }

    /**
     * Properties initialize in declaration order, and centralIconColor further down reads this
     * value, so it must stay above it.
     */
    private val centralColor: CentralColorLegacy = colorScheme.centralColor

    /**
     * Returns the first row whose provider type is the same constant as type; a null type matches
     * rows whose type is null. A row without a card matches on type alone, while a card row also
     * needs an equal id. Example: type DIBS and cardId 7 skips rows of other types and DIBS card
     * rows with other ids, and returns the row for card 7.
     */
    private fun getRowModelForPspAndCard(type: PaymentProviderType?, cardId: Long?): ChoosePaymentCardListItemViewModel? {
        for (model in rowModels) {
            // Identity comparison is enough here because enum constants are singletons.
            if (model.paymentProviderType !== type)
                continue
            if (model.creditCard == null) { // true for rows without a card, like pay in taxi
                return model
            }
            val rowCardId = model.creditCard!!.id
            if (cardId != null && rowCardId == cardId)
                return model
        }
        return null
    }

    /**
     * With selectLastCard, the last row in the list is selected. Otherwise the saved provider and
     * card choose the row, falling back to the first row, which is pay in taxi. The button text
     * then uses selectedPayType as it stands, which onClickRow sets.
     */
    fun initState(selectLastCard: Boolean) {
        if (selectLastCard && items.size > 0) {
            items[items.size - 1].setSelected()
        } else if (rowModels.size > 0) {
            val rowModel: ChoosePaymentCardListItemViewModel? =
                getRowModelForPspAndCard(appSettingsData.lastUsedPaymentProvider, appSettingsData.lastUsedCardId)
            if (rowModel != null)
                rowModel.setSelected()
            else
                rowModels[0].setSelected()
        }
        updatePayNowText(selectedPayType )
    }

    @Bindable
    fun getSwipeableTextColor(): Int = colorScheme.choosePaymentSwipeableText.contentColor

    @Bindable
    fun getBackgroundSwipeableTextBackgroundWithCentralColor(): Drawable {
        // A corner radius of half the height gives rounded pill ends; for example, a height of 60
        // px gives a radius of 30.
        val swipeHeight = context.resources.getDimension(R.dimen.paymentSwipeViewHeight)
        return GradientDrawable().also {
            it.shape = GradientDrawable.RECTANGLE
            it.cornerRadius = swipeHeight/2f
            it.setColor(colorScheme.choosePaymentSwipeableText.backgroundColor)
        }
    }

    @Bindable
    fun getSwipeableCircleImageWithCentralColor(): Drawable =
        colorScheme.choosePaymentSwipeableCircle.createCircleWithTopImage(context, R.drawable.swipe_button_pay_arrow, R.dimen.paymentSwipeViewHeight)


    // View states, observables
    // 36: data binding variable id used by the row layout
    val itemBinding: ItemBinding<ChoosePaymentCardListItemViewModel> = ItemBinding.of(36, R.layout.choose_payment_card_list_entry)
    /**
     * Drives the list adapter through itemBinding; changes must go through addListItem so that
     * rowModels stays aligned.
     */
    val items: ObservableList<ChoosePaymentCardListItemViewModel> = ObservableArrayList()
    private val rowModels: MutableList<ChoosePaymentCardListItemViewModel> = ArrayList()
    /**
     * Holds the lastUsedPaymentProvider and lastUsedCardId values that initState reads and onSwipe
     * writes.
     */
    val appSettingsData: AppSettingsData = app().appSettingsManager.data

    /**
     * The icon tint handed to every row factory.
     */
    val centralIconColor: Int = centralColor.icon_color
    var priceContentDescription = ObservableField<String>()
    var payNowButtonText = ObservableField<String>()
    var userName = ObservableField<String>()
    var price = ObservableField<String>()
    var isCardListEmpty = ObservableBoolean()
    var isListEmpty = ObservableBoolean()
    var isPriceAvailable = ObservableBoolean()
    var isAdministerCardAvailable = ObservableBoolean()
    var isTermsVisible = ObservableBoolean()

    @Bindable
    fun getPriceTextColor(): Int = colorScheme.choosePaymentPrice.contentColor

    @Bindable
    fun getPriceCircleBackground(): Drawable {
        val colorDef = colorScheme.choosePaymentPrice
        return GradientDrawable().also {
            it.shape = GradientDrawable.OVAL
            it.setColor(colorDef.backgroundColor)
            // The stroke width dimension is truncated to whole pixels by toInt.
            it.setStroke(context.resources.getDimension(R.dimen.choose_payment_price_circle_stroke_size).toInt(), colorDef.strokeColor)
        }
    }


    // ---------------------------------------------------------------
    // Event handlers

    fun onClickTermsAndConditions(v:View?) {
        // Throws if init received no listener.
        dataListener!!.onClickTermsAndConditions()
    }

    fun onSwipe(v: View) {
        // Returns at once while clicks are disabled, and otherwise registers a short click before
        // acting on the swipe.
        if (!ClickEnable.isClickEnabled())
            return
        ClickEnable.register_short_click()
        // A selected card takes priority over the pay type. This branch always records DIBS as the
        // last provider and requires selectedPaymentProvider to be non-null.
        if(selectedCard != null) {
            AppLogger.info("User Action: Swipe booking with selected payment: " + "DibsCard").addToLogCache()
            appSettingsData.lastUsedCardId = selectedCard!!.id
            appSettingsData.lastUsedPaymentProvider = PaymentProviderType.DIBS
            dataListener!!.onClickPay(selectedCard!!, selectedPaymentProvider!!)
        }
        else if(selectedPayType == PayType.PAY_IN_TAXI) {
            AppLogger.info("User Action: Swipe booking with selected payment: " + "PayInTaxi").addToLogCache()
            // Clears the saved provider but leaves lastUsedCardId as it was.
            appSettingsData.lastUsedPaymentProvider = null
            dataListener!!.onClickPayInTaxi()
        }
        else if(selectedPaymentProvider != null) {
            // Reached only without a card and with a pay type other than pay in taxi, so the saved
            // card id is cleared.
            AppLogger.info("User Action: Swipe booking with selected payment: " + selectedPaymentProvider!!.paymentProviderType).addToLogCache()
            appSettingsData.lastUsedCardId = null
            appSettingsData.lastUsedPaymentProvider = selectedPaymentProvider!!.paymentProviderType
            dataListener!!.onClickPayWithProvider(selectedPaymentProvider!!)
        }
        else {
            // Nothing is selected, so the slider is reset; v must be a SwipeableView or the cast
            // throws.
            AppLogger.info("User Action: Swipe booking with selected payment: " + "Nothing, reset slider").addToLogCache()
            (v as SwipeableView).resetSlider()
        }
        // Runs after every branch, including the reset branch, so the settings are saved even when
        // only the slider was reset.
        app().appSettingsManager.save() // save last used payment type and card
    }

    fun onClickBack(v:View?) {
        dataListener!!.onClickBack()
    }

    fun onClickAdministerSavedCards(v:View?) {
        dataListener!!.onAdministerCards()
    }

    // callback from list items
    override fun onClickRow(
        rowModel: ChoosePaymentCardListItemViewModel,
        paymentProvider: PaymentProvider?,
        card: CreditCard?,
        payType: PayType,
        position: Int
    ) {
        // A valid row supplies a card, a provider, or the pay in taxi type; anything else throws.
        if(card == null && payType != PayType.PAY_IN_TAXI && paymentProvider == null) {
            throw IllegalStateException("Unexpected state on row clicked $card,${payType},${paymentProvider}")
        }
        selectedCard = card
        selectedPaymentProvider = paymentProvider
        selectedPayType = payType
        updatePayNowText(payType)

        // deselect all but 'rowModel'
        for (model in rowModels) {
            // Compares by identity, so the clicked row keeps its selection while every other row
            // is cleared.
            if (model !== rowModel)
                model.clearSelection()
        }
    }

    /**
     * Only PAY_IN_TAXI shows the booking text; null and every other type show the approve text.
     */
    private fun updatePayNowText(payType: PayType?) {
        payNowButtonText.set(context.getString(

            when(payType) {
                PayType.PAY_IN_TAXI -> R.string.book_confirm
                else -> R.string.payment_view_button_approve
                }
        ) )
    }

    companion object {
        /**
         * Builds a rounded rectangle using the shape's background color and a stroke of the table
         * stroke size in the stroke color.
         */
        fun createTableBackground(context: Context, colorDef: ShapeColorDef): Drawable {
            val sb = ShapeBuilder(context)
            return sb.rectangle()
                .cornerRadiusResource(R.dimen.corner_radius)
                .color(colorDef.backgroundColor)
                .stroke(sb.getDimInt(R.dimen.choose_payment_table_stroke_size), colorDef.strokeColor)
                .build()
        }

    }
}
