/*
 * Drives a chooser for product extras, with one row per service in ProductExtras. The current
 * SelectedProductExtras lives here and is replaced by the result of each row click. After every
 * click, all rows and the total price text are recomputed. OK passes the final selection to the
 * caller's action.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.extras

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.androidViewModel.ObservableString
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.ColorSchemeViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtra
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedProductExtras

import me.tatarka.bindingcollectionadapter2.ItemBinding

class MainOrderCategorySelectorViewModel (
    private val app: ViewModelComponent,
    private val extras: ProductExtras,
    selectedProductExtras: SelectedProductExtras,
    private val okClickedAction : ((SelectedProductExtras) -> Unit)
) : ColorSchemeViewModel(app) {

    val items: ObservableList<MainOrderCategoryItemViewModel> = ObservableArrayList()
    // 50 is the data binding variable id of the item layout
    val itemBinding = ItemBinding.of<MainOrderCategoryItemViewModel>(50, R.layout.main_order_category_item)
    val totalPriceText = ObservableString("")

    /**
     * Only the click handlers in this class replace it; outside code can read it but not set it.
     */
    var selectedProductExtras: SelectedProductExtras = selectedProductExtras
        private set

    /**
     * refreshList builds and fills the rows first, so update can refresh them and set the total
     * price text.
     */
    init {
        refreshList()
        update()
    }

    private fun refreshList() {
        items.clear()
        extras.services.map { MainOrderCategoryItemViewModel(app, ::decreaseClicked, ::increaseClicked, it).also { item -> updateViewModel(item, extras) } }.forEach { items.add(it) }
    }

    private fun decreaseClicked(extra : ProductExtra) {
        selectedProductExtras = selectedProductExtras.decreasingSelection(extra)
        update()
    }

    private fun increaseClicked(extra : ProductExtra) {
        selectedProductExtras = selectedProductExtras.increasingSelection(extra)
        update()
    }

    private fun update() {
        // Every row is refreshed, not just the clicked one, because each row's warning is checked
        // against the whole selection and the full ProductExtras.
        items.forEach { updateViewModel(it, extras) }
        totalPriceText.set("${selectedProductExtras.computePriceForExtras()} ${extras.currency}")
    }

    private fun updateViewModel(item: MainOrderCategoryItemViewModel, extras: ProductExtras) {
        val selectedCount = selectedProductExtras.countOfExtra(item.extra)
        // The price is looked up by quantity in priceMap rather than multiplied, so a count of 2
        // shows priceMap[2] followed by the currency. A count of 0 gives null, so the row shows no
        // price.
        val priceString = if (selectedCount > 0) "${item.extra.priceMap[selectedCount]} ${extras.currency}" else null
        // A returned rule supplies its limitCaption as the row's warning. A non-null caption also
        // disables the row's increase button, while null leaves it enabled.
        val ruleViolated = selectedProductExtras.firstRuleTangentToViolation(item.extra, extras)

        item.setValues(priceString, selectedCount, ruleViolated?.limitCaption)
    }

    fun onOkClicked() {
        okClickedAction(selectedProductExtras)
    }
}
