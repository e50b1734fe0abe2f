/*
 * Wraps one CentralInfo as a bindable list row. At construction it resolves the logo URL through
 * the CentralLogoManager and copies the name into observable fields. A row click hands the same
 * CentralInfo back to the callback supplied by the owning list.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.centralSelector

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.ColorSchemeViewModel
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.centralLogo.CentralLogoManager

class CentralSelectorListItemViewModel(
    app: ViewModelComponent,
    private val central: CentralInfo,
    isCurrentlySelected: Boolean,
    private val onCentralSelected: (CentralInfo) -> Unit,
    centralLogoManager: CentralLogoManager = app.centralLogoManager
) : ColorSchemeViewModel(app) {

    val centralUrl = ObservableField<String?>()
    val oCentralName = ObservableField<String>()
    /**
     * Set once from the constructor and not changed anywhere in this class, so showing a different
     * selection means building new rows.
     */
    val isSelected = ObservableBoolean(isCurrentlySelected)

    init {
        centralUrl.set(centralLogoManager.getUrl(central.serverInfo, central.id))
        oCentralName.set(central.name)
    }

    fun onClickRow() {
        onCentralSelected(central)
    }
}
