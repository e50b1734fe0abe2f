/*
 * Drives the step of a later order where the user chooses a product. It composes child view models
 * for addresses, pickup time, ETA, payment method, price, the product list and a swipe control. It
 * also keeps the selected product, its chosen extras and the latest ETA in seconds. A product set
 * through updateProducts or picked in the list leads to updateContent, which refreshes the price
 * and the button type. Swiping always sends BookNow to onClickAction, whatever buttonType
 * currently holds.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.order

import androidx.databinding.ObservableField
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.toCalendar
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater3ChooseProductButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainPaymentMethodButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.DateTimeViewType
import dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderChooseProductComponentViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedProductExtras
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import java.util.Calendar

class MainOrderLater3ChooseProductViewModel (app: ViewModelComponent,

                                             pickupAddress: TripBookingAddress,

                                             deliveryAddress: TripBookingAddress,

                                             pickupTime: DateApp,

                                             comment: String?,

                                             private val onProductSelectedAction: (Product) -> Unit,



                                             onCategoriesOpenedAction: (Product, ProductExtras) -> Unit,

                                             private val onClickAction: (MainOrderLater3ChooseProductButton) -> Unit,

                                             onPaymentMethodClickAction: (MainPaymentMethodButton) -> Unit,

                                             onCommentChanged: (String) -> Unit,

                                             private val userManager: UserManager = app.userManager,

                                             private val profileManager: ProfileManager = app.profileManager

) : CommonMainCardViewModel(app) {

    /*
     * State
     */

    private val selectedDate = pickupTime.toLocalDateTime()
    val oPriceViewModel = app.newMainOrderCommonPriceViewModel(app)

    /**
     * Null until updateProducts or a pick in the list; updateContent then prices with null and
     * chooses the BookNow button.
     */
    private var selectedProduct: Product? = null
    private var selectedProductExtras: SelectedProductExtras? = null
    val addressViewModel = app.newMainOrderCommonAddressViewModel(
            app = app,
            pickupAddress = pickupAddress,
            deliveryAddress = deliveryAddress,
            commentEditable = true,
            comment = comment,
            onCommentChanged = onCommentChanged
    )
    /**
     * Shows the fixed pickup time; nothing in this class changes it later.
     */
    val pickupTimeViewModel = app.newMainOrderCommonDateTimeEtaViewModel(
            app = app,
            dateTimeViewType = DateTimeViewType.DateTime,
            date = pickupTime.toLocalDateTime()
    )
    val etaViewModel = app.newMainOrderCommonDateTimeEtaViewModel(
            app = app,
            dateTimeViewType = DateTimeViewType.Eta,
            date = null
    )
    /**
     * Null until onEtaChanged, so the updateEta call in init clears the ETA view.
     */
    private var etaSeconds: Long? = null
    val paymentMethodViewModel = app.newMainOrderCommonPaymentMethodViewModel(app, onPaymentMethodAction = onPaymentMethodClickAction)
    val oChooseProductViewModel = app.newMainOrderChooseProductComponentViewModel(
            app = app,
            onSelectedProduct = ::onProductSelected,
            onCategoriesOpenedAction = onCategoriesOpenedAction
    )
    /**
     * The factory's result is cast to the concrete class to reach updateProducts; a different type
     * would throw ClassCastException during construction.
     */
    private val chooseProductViewModel = oChooseProductViewModel as MainOrderChooseProductComponentViewModel


    val oSwipeViewModel = app.newMainOrderSwipeComponentViewModel(
            app = app,
            onSwiped = {
                onClickAction(MainOrderLater3ChooseProductButton.BookNow)
            }
    )
    /**
     * A getter, so the busy state is always the swipe component's current busyViewModel and is not
     * stored here.
     */
    val busyViewModel: MainBusyViewModel get() = oSwipeViewModel.busyViewModel

    /**
     * Keeps BookNow until the first updateContent, because init only updates the ETA.
     */
    val buttonType = ObservableField<MainOrderLater3ChooseProductButton>(MainOrderLater3ChooseProductButton.BookNow)

    /*
     * Init
     */
    init {
        // Runs after every property above is initialized, so etaViewModel already exists when
        // updateEta uses it.
        updateEta()
    }

    /*
     * Actions
     */
    private fun updateEta () {
        val arrival = etaSeconds?.let {
            // Calendar arithmetic carries over days, so 23:50 plus 1200 seconds gives 00:10 the
            // next day.
            val cal = selectedDate.toCalendar()
            cal.add(Calendar.SECOND, it.toInt())
            cal.time
        }
        etaViewModel.updateDateTime(arrival)
    }

    fun updatePaymentOptions (paymentOptions: List<PaymentType>, selectedPayment: SelectedPayment?) {
        // Cards and the account are read from the managers at each call, so later changes there
        // only show after the next call.
        paymentMethodViewModel.updatePaymentOptions(
                paymentOptions = paymentOptions,
                selectedPayment = selectedPayment,
                paymentCards = userManager.paymentCards,
                taxinetAccount = profileManager.taxinetAccount
        )
    }

    fun updateProducts (products: List<Product>, selected: Product?) {
        // Stores the selection without calling onProductSelectedAction; only a pick in the list
        // reports outward.
        this.selectedProduct = selected
        chooseProductViewModel.updateProducts(products, selected)
        updateContent()
    }

    fun updateSelectedProductExtras (selectedProductExtras: SelectedProductExtras?) {
        this.selectedProductExtras = selectedProductExtras
        updateContent()
    }

    fun onEtaChanged (seconds: Long?) {
        this.etaSeconds = seconds
        updateEta()
    }

    fun onClick (button: MainOrderLater3ChooseProductButton) {
        onClickAction(button)
    }

    fun updatePickupComment(pickupComment: String?) {
        addressViewModel.pickupCommentViewModel.updateComment(pickupComment)
    }

    /*
     * Internal actions
     */
    private fun onProductSelected (product: Product) {
        // The state and the UI are refreshed before the callback, so the price and button are
        // current when onProductSelectedAction runs.
        this.selectedProduct = product
        updateContent()
        onProductSelectedAction(product)
    }

    private fun updateContent () {
        oPriceViewModel.updatePrice(
                product = selectedProduct,
                selectedExtras = selectedProductExtras
        )
        // Branch order matters: a RideShareAirPort product gets Next even when not automatic; a
        // product with automatic false and any other type gets Call; a null product fails both
        // checks and gets BookNow.
        buttonType.set(when {
            selectedProduct?.type == ProductType.RideShareAirPort -> MainOrderLater3ChooseProductButton.Next
            selectedProduct?.automatic == false -> MainOrderLater3ChooseProductButton.Call
            else -> MainOrderLater3ChooseProductButton.BookNow
        })
    }
}
