/*
 * Contract for a product picker: push the products and the preselection, then read the current
 * selection.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.product

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product

interface MainOrderChooseProductComponentViewModel {
    fun updateProducts(products: List<Product>, selected: Product?)
    val selectedProduct: Product?
}
