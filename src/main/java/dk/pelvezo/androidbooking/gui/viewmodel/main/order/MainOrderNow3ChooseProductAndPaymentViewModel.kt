/*
 * Assembles the order step that combines product choice, price, addresses, payment method and a
 * swipe-to-book control, building each child view model through factory methods on the injected
 * component. Product lists and extras come in through the public update methods, and a product the
 * user picks comes back from the product chooser through onProductSelected. Both routes store the
 * selection and call updateContent, which reprices and switches the action button between booking
 * and calling. Presses from the top header, the swipe control and onClick all go unchanged to
 * onClickAction.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.order

import android.content.Context
import android.content.res.Resources

import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderNow3ChooseProductAndPaymentButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainPaymentMethodButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.extension.MainExtensionComponentTopViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderChooseProductComponentViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedProductExtras
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress

class MainOrderNow3ChooseProductAndPaymentViewModel(
        private val app: ViewModelComponent,
        pickupAddress: TripBookingAddress,
        deliveryAddress: TripBookingAddress,
        comment: String?,
        private val onClickAction: (MainOrderNow3ChooseProductAndPaymentButton) -> Unit,
        private val onSelectedProduct: (Product) -> Unit,
        onCategoriesOpenedAction: (Product, ProductExtras) -> Unit,
        onPaymentMethodAction: (MainPaymentMethodButton) -> Unit,
        onCommentChanged: (String) -> Unit,
        private val userManager: UserManager = app.userManager,
        private val profileManager: ProfileManager = app.profileManager,
        val context: Context = app.appContext,
        resources: Resources = app.resources
) : CommonMainCardViewModel(app) {

    /**
     * Set either by updateProducts or by a user pick; while it is null, updateContent prices
     * nothing and keeps the button at BookNow.
     */
    var selectedProduct: Product? = null
    var selectedProductExtras: SelectedProductExtras? = null

    // --- View Models

    // Top
    val extensionTopViewModel: MainExtensionComponentTopViewModel = app.newMainExtensionComponentTopViewModel(app, R.string.order_car_type_and_options) {
        onClickAction(MainOrderNow3ChooseProductAndPaymentButton.ProductViewExpandStateChanged)
    }

    // Price
    val oPriceViewModel = app.newMainOrderCommonPriceViewModel(app)

    // Choose product
    val oChooseProductViewModel: DefaultMainOrderChooseProductComponentViewModel =
            app.newMainOrderChooseProductComponentViewModel(
                    app,
                    this::onProductSelected,
                    onCategoriesOpenedAction
            )
    /**
     * Same instance as oChooseProductViewModel, seen through the interface so that updateProducts
     * can be called on it.
     */
    private val chooseProductViewModel =
            oChooseProductViewModel as MainOrderChooseProductComponentViewModel

    // Swipe
    val oSwipeViewModel = app.newMainOrderSwipeComponentViewModel(app) {
        onClickAction(MainOrderNow3ChooseProductAndPaymentButton.BookNow)
    }

    // Addresses
    val oAddressViewModel = app.newMainOrderCommonAddressViewModel(app, pickupAddress, deliveryAddress, true, comment, onCommentChanged)

    // Payments
    val paymentMethodViewModel = app.newMainOrderCommonPaymentMethodViewModel(app, onPaymentMethodAction)

    // Shared
    val hint = resources.getString(R.string.BookingSelectAddress_destinationHint)

    // --- Elements

    val busyViewModel = oSwipeViewModel.busyViewModel
    /**
     * Starts as BookNow and is changed only by updateContent, so it stays BookNow until a product
     * is set.
     */
    val buttonType = ObservableField(MainOrderNow3ChooseProductAndPaymentButton.BookNow)

    // --- Public API

    fun updatePaymentOptions(paymentOptions: List<PaymentType>, selectedPayment: SelectedPayment?) {
        // The user's cards and account are read from the managers on each call, so calling this
        // again also picks up changes there.
        paymentMethodViewModel.updatePaymentOptions(paymentOptions, selectedPayment, userManager.paymentCards, profileManager.taxinetAccount)
    }

    fun updateProducts(products: List<Product>, selected: Product?) {
        this.selectedProduct = selected
        // The selection is stored before the list is handed on, so updateContent prices the passed
        // product even if the chooser never reports a pick back.
        chooseProductViewModel.updateProducts(products, selected)
        updateContent()
    }

    fun updateSelectedProductExtras(selectedProductExtras: SelectedProductExtras?) {
        this.selectedProductExtras = selectedProductExtras
        // Extras alone trigger a reprice against whatever product is currently stored, which may
        // still be null.
        updateContent()
    }

    // --- Callbacks - User Actions

    private fun onProductSelected(product: Product) {
        // State is stored and the price and button refreshed before the outer callback runs, so
        // the caller already sees the updated view.
        selectedProduct = product
        updateContent()
        onSelectedProduct(product)
    }

    // --- Helpers

    private fun updateContent() {
        oPriceViewModel.updatePrice(selectedProduct, selectedProductExtras)
        // Only an explicit false gives Call. For example, automatic = false gives Call, while
        // automatic = true or a null product (the safe call yields null, not false) gives BookNow.
        buttonType.set(if (selectedProduct?.automatic == false) MainOrderNow3ChooseProductAndPaymentButton.Call else MainOrderNow3ChooseProductAndPaymentButton.BookNow)
    }

    fun onClick(button: MainOrderNow3ChooseProductAndPaymentButton) {
        // Forwards the press without touching buttonType, so the layout decides which value it
        // passes in.
        onClickAction(button)
    }
}
