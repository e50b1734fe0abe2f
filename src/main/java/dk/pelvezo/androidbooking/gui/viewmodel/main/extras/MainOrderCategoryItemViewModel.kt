/*
 * Shows one product extra as a row with decrease and increase buttons. The buttons only pass the
 * extra to callbacks owned by the parent. The parent works out the new count and pushes the
 * resulting display state back through setValues.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.extras

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import dk.pelvezo.androidbooking.androidViewModel.ObservableString
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.ColorSchemeViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtra

class MainOrderCategoryItemViewModel(
    app: ViewModelComponent,
    private val decreaseClicked : (ProductExtra) -> Unit,
    private val increaseClicked : (ProductExtra) -> Unit,
    val extra: ProductExtra) : ColorSchemeViewModel(app) {

    val captionText = extra.caption
    val priceText = ObservableString("")
    val warningVisible = ObservableBoolean(false)
    val observableWarningText = ObservableString("")
    /**
     * Start values hold only until the first setValues call; the owner calls it for each row as
     * the row is created.
     */
    val decreaseButtonEnabled = ObservableBoolean(false)
    val observableNumberOfItems = ObservableInt(0)
    val increaseButtonEnabled = ObservableBoolean(true)

    fun onDecreaseClick() {
        decreaseClicked(extra)
    }

    fun onIncreaseClick() {
        increaseClicked(extra)
    }

    /**
     * Derives all display state from three inputs. For example, a count of 0 with no warning
     * disables decrease, enables increase and hides the warning. A count of 2 enables decrease.
     * Any non-null warningText disables increase and shows that text. A null price or warning is
     * shown as an empty string.
     */
    fun setValues(priceString: String?, numberOfItems: Int, warningText: String?) {
        this.priceText.set(priceString ?: "")
        this.decreaseButtonEnabled.set(numberOfItems > 0)
        this.observableNumberOfItems.set(numberOfItems)
        this.increaseButtonEnabled.set(warningText == null)
        this.warningVisible.set(warningText != null)
        this.observableWarningText.set(warningText ?: "")
    }
}
