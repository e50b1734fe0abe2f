/*
 * Calls validate on each product of a product response in order, leaving the response itself
 * untouched.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductResponse
import io.reactivex.functions.Consumer

internal object ProductValidator : Consumer<ProductResponse> {
    override fun accept (response: ProductResponse) {
        response.products.forEach { it.validate() }
    }
}
