/*
 * Holds the display state of one product tile for data binding: icon, price, type and capacity
 * text, plus flags for selection and for the categories button. The owning list calls
 * updateSelected to switch the tile between product colours and grey/black. Taps go straight to
 * callbacks supplied by the owner, which decides the selection.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.product

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ResourceService
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.toDrawableResource
import dk.pelvezo.androidbooking.gui.viewmodel.toStringResource
import dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import dk.pelvezo.androidbooking.model.trip.TripColors

class MainOrderProductItemViewModel(private val app: ViewModelComponent,
                                    val product: Product,
                                    private val onSelectedProduct: (Product) -> Unit,
                                    private val onCategoriesOpenedAction: (Product, ProductExtras) -> Unit,
                                    private val resourceService: ResourceService = app.resourceService,
                                    private val colors: TripColors = app.centralColors()) : ColorViewModel(colors.products) {

    val icon = ObservableField<Drawable>(resourceService.getDrawable(product.type.toDrawableResource()))
    val priceLine = ObservableField("${product.price?.amount} ${product.price?.currency}")
    val typeLine = ObservableField(product.type.toStringResource().resToString())
    val sizeLine = ObservableField(resourceService.getFormattedString(R.string.ridesharing_max_n_persons, product.maxPassengers))

    /**
     * Lets the layout tell whether priceLine comes from a real price.
     */
    val hasPrice = ObservableBoolean(product.price != null)

    val isProductSelected = ObservableBoolean()
    val showCategoriesButton = ObservableBoolean()

    /**
     * Every tile starts unselected, so it begins grey/black with the categories button hidden.
     */
    init {
        updateSelected(false)
    }

    /**
     * The categories button appears only on the selected tile, and only when its extras list at
     * least one service; null extras or null services count as none.
     */
    fun updateSelected(isSelected: Boolean) {
        isProductSelected.set(isSelected)
        if (isSelected) {
            updateColor(colors.products)
            showCategoriesButton.set(product.extras?.services?.isNotEmpty() == true)
        } else {
            setGreyBlackColors()
            showCategoriesButton.set(false)
        }
    }

    /**
     * Only reports this product upward; the owner then calls updateSelected on the tiles.
     */
    fun onClick() = onSelectedProduct(product)
    /**
     * Throws when extras are null, which updateSelected's check is meant to rule out, since it
     * shows the button only when extras hold services.
     */
    fun onCategoriesClick() = onCategoriesOpenedAction(product, product.extras ?: throw IllegalStateException("Missing product extras, but button pressed, should be impossible"))
}
