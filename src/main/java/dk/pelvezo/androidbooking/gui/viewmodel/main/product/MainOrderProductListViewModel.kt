/*
 * Backs one bindable row of product tiles, rebuilding its item view models whenever the products
 * change. It marks every tile whose product equals the given selection and unmarks the rest.
 * ItemBinding ties each item to the item layout through the viewModel binding variable.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.product

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import dk.pelvezo.androidbooking.BR
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import me.tatarka.bindingcollectionadapter2.ItemBinding

class MainOrderProductListViewModel(private val app: ViewModelComponent,
                                    products: List<Product>,
                                    private val onSelectedProduct: (Product) -> Unit,
                                    private val onOpenedCategoriesAction: (Product, ProductExtras) -> Unit) : CommonMainCardViewModel(app) {

    val items: ObservableList<MainOrderProductItemViewModel> = ObservableArrayList()
    val itemBinding = ItemBinding.of<MainOrderProductItemViewModel>(BR.viewModel, R.layout.main_order_product_component_item)

    init {
        onUpdateProducts(products, null)
    }

    /**
     * Every tile is recreated, so an earlier selection is lost unless passed in again; a null
     * selection leaves all tiles unselected.
     */
    fun onUpdateProducts(products: List<Product>, selectedProduct: Product?) {
        this.items.clear()
        this.items.addAll(products.map { MainOrderProductItemViewModel(app, it, onSelectedProduct, onOpenedCategoriesAction) })

        selectProductUnSelectOthers(selectedProduct)
    }

    /**
     * Matches by equality rather than identity, and a product that is not in this row unselects
     * every tile here.
     */
    fun selectProductUnSelectOthers(product: Product?) {
        items.forEach { it.updateSelected(it.product == product) }
    }
}
