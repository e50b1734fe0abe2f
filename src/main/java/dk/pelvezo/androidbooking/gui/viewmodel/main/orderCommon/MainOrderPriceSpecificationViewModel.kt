/*
 * Represents one line of a price specification: a count, a caption and a price text. forProduct
 * leaves the count blank. forExtra shows the item count and the extra's price for that count
 * followed by the currency. When showPlusSign is set, it prefixes that price with "+ " to mark it
 * as added to a base price.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon

import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtra

class MainOrderPriceSpecificationViewModel(
        val numberText: String,
        val captionText: String,
        val priceText: String
) : ViewModel {
    companion object {
        fun forProduct(productCaption: String, priceText: String) =
                MainOrderPriceSpecificationViewModel(
                        numberText = "",
                        captionText = productCaption,
                        priceText = priceText)

        fun forExtra(productExtra: ProductExtra, numberOfItems: Int, currency: String, showPlusSign: Boolean): MainOrderPriceSpecificationViewModel {
            // The price comes from the extra itself for the given count; the currency is simply
            // appended after a space.
            val priceText = "${productExtra.priceForNumberOfItems(numberOfItems)} $currency"
            return MainOrderPriceSpecificationViewModel(
                    numberText = numberOfItems.toString(),
                    captionText = productExtra.caption,
                    priceText = if (showPlusSign) "+ $priceText" else priceText)
        }
    }
}
