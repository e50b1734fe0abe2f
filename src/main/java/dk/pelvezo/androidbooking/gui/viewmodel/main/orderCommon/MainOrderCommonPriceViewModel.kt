/*
 * Builds the observable price summary that a layout binds to: visibility flags, a list of price
 * lines and a formatted total. The factory methods and the public update methods each turn their
 * input into a private PriceInfo, or null, and pass it to the private updatePrice. That method
 * sets the flags, rebuilds the line list through updatePriceSpecifications and formats the total.
 * The constructor flag extrasAlreadyAddedToPrice is fixed for the object's life. It decides
 * whether extras are summed into the total, whether extra lines carry a plus sign and whether a
 * base product line is shown.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.common.toDisplayLine
import dk.pelvezo.androidbooking.gui.viewmodel.toStringResource
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductPrice
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.RideSharingOffering
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedProductExtras
import dk.pelvezo.androidbooking.managers.finishedTrip.mapper.toModel
import dk.pelvezo.androidbooking.model.trip.TripBookingInfo

import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The flag is true when the incoming amount already contains the extras, so they must not be
 * counted again.
 */
class MainOrderCommonPriceViewModel(
        private val extrasAlreadyAddedToPrice: Boolean
) : ViewModel {
    companion object {
        /**
         * A null product or a product without a price gives a null PriceInfo, so the total stays
         * hidden and only extras, if any, are shown.
         */
        fun forProduct(product: Product?, selectedExtras: SelectedProductExtras?, extrasAlreadyAddedToPrice: Boolean = false): MainOrderCommonPriceViewModel {
            val vm = MainOrderCommonPriceViewModel(extrasAlreadyAddedToPrice)
            vm.updatePrice(product = product, selectedExtras = selectedExtras)
            return vm
        }

        fun forTripBookingInfo(tripBookingInfo: TripBookingInfo): MainOrderCommonPriceViewModel {
            // Passing false means the extras' price is added on top of the trip's stored price.
            val vm = MainOrderCommonPriceViewModel(false)
            vm.updatePrice(priceInfo = tripBookingInfo.toPriceInfo(), selectedExtras = tripBookingInfo.selectedExtras)
            return vm
        }

        /**
         * The trip's price is mapped with toModel before use; a null price yields null, which
         * hides the total.
         */
        private fun TripBookingInfo.toPriceInfo() =
                product.type.toPriceInfo(price?.toModel())

        private fun Product.toPriceInfo(): MainOrderCommonPriceViewModel.PriceInfo? =
                price?.let {
                    MainOrderCommonPriceViewModel.PriceInfo(
                            productName = resToString(type.toStringResource()),
                            priceTypeText = it.type.toDisplayLine(),
                            amount = it.amount,
                            currency = it.currency)
                }

        private fun ProductType.toPriceInfo(price: ProductPrice?): MainOrderCommonPriceViewModel.PriceInfo? =
                price?.let {
                    MainOrderCommonPriceViewModel.PriceInfo(
                            productName = resToString(toStringResource()),
                            priceTypeText = it.type.toDisplayLine(),
                            amount = it.amount,
                            currency = it.currency)
                }
    }

    val isVisible = ObservableBoolean()
    val items: ObservableList<MainOrderPriceSpecificationViewModel> = ObservableArrayList()
    // 50 is the generated data binding variable id for the item view model
    val itemBinding = ItemBinding.of<MainOrderPriceSpecificationViewModel>(50, R.layout.main_order_price_specification)
    val extrasPriceVisible = ObservableBoolean()
    val totalPriceVisible = ObservableBoolean()
    val totalPriceText = ObservableField<String>()
    val totalPriceAmount = ObservableField<String>()

    /**
     * Normalised input for updatePrice; productName is shown only on the base product line.
     */
    private class PriceInfo(
            val productName: String,
            val priceTypeText: String,
            val amount: Int,
            val currency: String
    )

    /**
     * price.toInt() truncates the fraction, so 99.9 is shown as 99. The empty productName is only
     * seen if a base product line is added.
     */
    fun updateFinishedTripTotalPrice(price: Float, currency: String, selectedExtras: SelectedProductExtras?){
        updatePrice(priceInfo = PriceInfo(
                    productName = "",
                    priceTypeText = resToString(R.string.drive_details_payment_price_total_price),
                    amount = price.toInt(),
                    currency = currency),
                selectedExtras = selectedExtras)
    }
    fun updatePrice(product: Product?, selectedExtras: SelectedProductExtras?) {
        updatePrice(priceInfo = product?.toPriceInfo(), selectedExtras = selectedExtras)
    }

    fun updateRideSharingOffering(rideShareOffering: RideSharingOffering, selectedExtras: SelectedProductExtras?) {
        updatePrice(priceInfo = PriceInfo(
                    productName = resToString(R.string.ridesharing_headline),
                    priceTypeText = resToString(R.string.drive_details_payment_price_total_price),
                    amount = rideShareOffering.price.amount,
                    currency = rideShareOffering.price.currency),
                selectedExtras = selectedExtras)
    }

    private fun updatePrice(priceInfo: PriceInfo?, selectedExtras: SelectedProductExtras?) {
        // The whole block is shown if there is a price or at least one extra; null extras count as
        // empty.
        isVisible.set(priceInfo != null || (selectedExtras?.isNotEmpty() ?: false))
        updatePriceSpecifications(priceInfo = priceInfo, selectedExtras = selectedExtras)
        // The extras-only state is when there is no price but there are extras, so their own sum
        // area is shown instead of a total.
        extrasPriceVisible.set(priceInfo == null && (selectedExtras?.isNotEmpty() ?: false))
        totalPriceVisible.set(priceInfo != null)
        priceInfo?.let {
            totalPriceText.set("${it.priceTypeText}:")
            // If the flag is set, or there are no extras, nothing is added. For example, amount
            // 200, extras 50, flag false and currency "EUR" produce "250 EUR".
            val extrasPriceInt = (if (extrasAlreadyAddedToPrice) 0 else selectedExtras?.computePriceForExtras()) ?: 0
            totalPriceAmount.set("${it.amount + extrasPriceInt} ${it.currency}")
        }
    }

    private fun updatePriceSpecifications(priceInfo: PriceInfo?, selectedExtras: SelectedProductExtras?) {
        // The list is cleared first so that repeated updates replace the lines instead of
        // appending to them; null extras leave it empty.
        items.clear()
        val s = selectedExtras ?: return
        s.setOfExtras.forEach { extra ->
            items.add(MainOrderPriceSpecificationViewModel.forExtra(
                    productExtra = extra,
                    numberOfItems = s.countOfExtra(extra),
                    currency = s.currency,
                    showPlusSign = !extrasAlreadyAddedToPrice))
        }
        // A price with no extras gets no specification list at all, only the total line.
        if (items.size == 0) return
        // When extras are already inside the amount, a separate base line would not add up with
        // the extra lines, so it is left out.
        if (extrasAlreadyAddedToPrice) return
        priceInfo?.let {
            // The line is inserted at index 0 so that the base product line is listed above the
            // extra lines.
            items.add(0, MainOrderPriceSpecificationViewModel.forProduct(
                    productCaption = it.productName,
                    priceText = "${it.amount} ${it.currency}"))
        }
    }

}
