/*
 * Backs step 1 of an immediate order. The constructor builds child view models through factory
 * methods on `app` and routes their callbacks into the constructor's lambdas. A product tap in the
 * chooser goes through `onProductSelected`, which stores the product, refreshes the price and
 * action button, and then notifies the caller. Callers push products, payment options, the comment
 * and extras in through the public `update*` methods. The price is recalculated from
 * `selectedProduct` and `selectedProductExtras` each time either one changes.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.order

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderNow1ChooseDestinationButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainPaymentMethodButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.extension.MainExtensionComponentTopViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPaymentMethodViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPriceViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.product.MainOrderChooseProductComponentViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductOffers
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedProductExtras
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress

//////////////////////
// Main screen, order now, step 1: choose payment method, product and enter comment
//////////////////////

class MainOrderNow1ChooseDestinationViewModel(private val app: ViewModelComponent,
                                              pickupAddress: TripBookingAddress,
                                              private val onClickAction: (MainOrderNow1ChooseDestinationButton)-> Unit,
                                              private val onSelectedProduct: (Product)-> Unit,
                                              onCategoriesOpenedAction: (Product, ProductExtras)-> Unit,
                                              onPaymentMethodAction: (MainPaymentMethodButton)-> Unit,
                                              commentChanged: (String)-> Unit,
                                              val context: Context = app.appContext,
                                              private val userManager: UserManager = app.userManager,
                                              private val profileManager: ProfileManager = app.profileManager
                                              ): CommonMainCardViewModel(app) {

    /**
     * Toggling the expand state of the product section is reported to the caller as
     * `ProductViewExpandStateChanged`, the same way a button press is.
     */
    val extensionTopViewModel: MainExtensionComponentTopViewModel = app.newMainExtensionComponentTopViewModel(app, R.string.order_car_type_and_options) { onClickAction(MainOrderNow1ChooseDestinationButton.ProductViewExpandStateChanged) }
    /**
     * A completed swipe always reports `BookNow` through `onClickAction`.
     */
    val oSwipeViewModel: DefaultMainOrderSwipeComponentViewModel = app.newMainOrderSwipeComponentViewModel(app) { onClickAction(MainOrderNow1ChooseDestinationButton.BookNow) }
    /**
     * Passing `::onProductSelected` makes a product chosen in the list update this view model's
     * state before the caller hears about it.
     */
    val oChooseProductViewModel: DefaultMainOrderChooseProductComponentViewModel = app.newMainOrderChooseProductComponentViewModel(app, ::onProductSelected, onCategoriesOpenedAction)
    /**
     * This is the same instance as `oChooseProductViewModel`, exposed through the interface type.
     */
    val chooseProductViewModel: MainOrderChooseProductComponentViewModel = oChooseProductViewModel
    val paymentMethodViewModel: MainOrderCommonPaymentMethodViewModel = app.newMainOrderCommonPaymentMethodViewModel(app, onPaymentMethodAction)
    val pickupCommentViewModel: PickupCommentViewModel = app.newPickupCommentViewModel(app, true, null, commentChanged)
    val priceViewModel: MainOrderCommonPriceViewModel = app.newMainOrderCommonPriceViewModel(app, null, false, null)
    val showPaymentMethod: ObservableBoolean = ObservableBoolean()
    /**
     * This is the swipe component's own busy view model, so busy state set on either reference is
     * shared.
     */
    val busyViewModel: MainBusyViewModel = oSwipeViewModel.busyViewModel
    /**
     * Starts as `BookNow` and is switched by `updateContentProduct` when a product is picked.
     */
    val buttonType: ObservableField<MainOrderNow1ChooseDestinationButton> = ObservableField(MainOrderNow1ChooseDestinationButton.BookNow)
    val pickupAddressName: ObservableField<String> = ObservableField()
    
    /**
     * Both selection fields start as null and are read together by `updatePrice`.
     */
    private var selectedProduct: Product? = null
    private var selectedProductExtras: SelectedProductExtras? = null    

    init {
        // The name is copied once at construction, so later changes to the address object are not
        // reflected.
        pickupAddressName.set(pickupAddress.companyOrStreetLine)                                      
    }

    /**
     * The caller's `onSelectedProduct` runs last, after the price and button type already match
     * the new product.
     */
    private fun onProductSelected(product: Product) {
        setSelectedProduct(product)
        updateContentProduct(product)
        onSelectedProduct(product)
    }

    /**
     * This sets the product and price, but it does not go through `updateContentProduct`, so
     * `buttonType` keeps its previous value.
     */
    fun updateProducts(productOffers: ProductOffers, selected: Product?) {
        setSelectedProduct(selected)
        chooseProductViewModel.updateProducts(productOffers.products, selected)
    }

    fun updatePaymentOptions(paymentOptions: List<PaymentType>, selectedPayment: SelectedPayment?) {
        // Payment methods are shown only if at least one option is not `PayInCar`. For example,
        // `[PayInCar]` or an empty list gives false, while `PayInCar` plus any other type gives
        // true.
        showPaymentMethod.set(paymentOptions.any { it != PaymentType.PayInCar })
        paymentMethodViewModel.updatePaymentOptions(paymentOptions, selectedPayment, userManager.paymentCards, profileManager.taxinetAccount)
    }

    fun updatePickupComment(comment: String?) {
        pickupCommentViewModel.updateComment(comment)
    }

    /**
     * Passing null clears the extras, and the price is recalculated straight away.
     */
    fun updateSelectedProductExtras(selectedProductExtras: SelectedProductExtras?) {
        this.selectedProductExtras = selectedProductExtras
        updatePrice()
    }

    /**
     * Only a product whose `automatic` is exactly false selects `Call`; a null product falls to
     * `BookNow`. This path stores the product again, so the price is recalculated twice per
     * selection from the chooser.
     */
    private fun updateContentProduct(product: Product? = null) {
        setSelectedProduct(product)
        buttonType.set(if (product?.automatic == false){
            MainOrderNow1ChooseDestinationButton.Call
        } else {
            MainOrderNow1ChooseDestinationButton.BookNow
        })
    }

    fun onClick(button: MainOrderNow1ChooseDestinationButton) {
        onClickAction(button)
    }

    /**
     * Every change of product goes through here so that the price never lags behind the selection.
     */
    private fun setSelectedProduct(product: Product?) {
        this.selectedProduct = product
        updatePrice()
    }

    /**
     * Either argument may be null, for example before a product has been chosen or after the
     * extras are cleared.
     */
    private fun updatePrice() {
        priceViewModel.updatePrice(selectedProduct, selectedProductExtras)
    }

}
