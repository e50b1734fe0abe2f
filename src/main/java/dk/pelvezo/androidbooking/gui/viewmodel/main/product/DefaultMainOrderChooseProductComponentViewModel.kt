/*
 * Splits a product list across two bindable rows, keeps the selection in step across both rows,
 * and reports each pick to the owner's callback. updateProducts fills both rows and sets the
 * selection without reporting it. A busy marker stays visible until a non-empty list arrives.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.product

import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import kotlin.math.ceil

class DefaultMainOrderChooseProductComponentViewModel(app: ViewModelComponent,
                                 private val onSelectedProduct: (Product) -> Unit,
                                 onCategoriesOpenedAction: (Product, ProductExtras) -> Unit) : CommonMainCardViewModel(app), MainOrderChooseProductComponentViewModel {

    override var selectedProduct: Product? = null
        private set

    /**
     * Both rows route taps to the same internal handler, so a pick in one row also clears the
     * selection in the other.
     */
    val productList1 = MainOrderProductListViewModel(app, emptyList(), ::onSelectedProductInternal, onCategoriesOpenedAction)
    val productList2 = MainOrderProductListViewModel(app, emptyList(), ::onSelectedProductInternal, onCategoriesOpenedAction)

    /**
     * Shown from construction, so the card reads as loading until the first updateProducts call.
     */
    val busyViewModel: MainBusyViewModel = app.newBusyViewModelOnWhiteBackground(app).apply { showBusyMarker() }

    private fun onSelectedProductInternal(p: Product) {
        selectedProduct = p
        productList1.selectProductUnSelectOthers(p)
        productList2.selectProductUnSelectOthers(p)
        onSelectedProduct(p)
    }

    override fun updateProducts(products: List<Product>, selected: Product?) {
        // An empty list keeps the busy marker on, and any non-empty list hides it.
        with(busyViewModel) { this.isBusy.set(products.isEmpty()) }

        // With more than four products the first row takes the larger half, otherwise it takes all of them
        val row1size = if(products.size > 4) ceil(products.size / 2.0).toInt() else products.size

        // Example: 5 products give ceil(2.5) = 3 in row 1 and 2 in row 2, while 4 products all go
        // to row 1 and row 2 is empty.
        productList1.onUpdateProducts(products.subList(0, row1size), selected)
        productList2.onUpdateProducts(products.subList(row1size, products.size), selected)

        // Set directly, without onSelectedProduct, so a refresh is not reported as a new pick.
        selectedProduct = selected
    }
}
