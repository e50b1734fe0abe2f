/*
 * Builds the observable list of central rows shown in the selector card and rebuilds it whenever a
 * new central list arrives. Every row shares the same selection callback and starts selected when
 * it equals the current central. The item binding ties each row to the list entry layout.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.centralSelector

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo

import me.tatarka.bindingcollectionadapter2.ItemBinding

class CentralSelectorViewModel(
    private val app: ViewModelComponent,
    private val onCentralSelected: (CentralInfo) -> Unit,
    centrals: List<CentralInfo>,
    currentCentral: CentralInfo?
) : CommonMainCardViewModel(app) {

    val items: ObservableList<CentralSelectorListItemViewModel> = ObservableArrayList()
    // 50 is the data binding variable id of the list entry layout
    val itemBinding = ItemBinding.of<CentralSelectorListItemViewModel>(50, R.layout.main_central_selector_list_entry)

    init {
        updateContent(centrals, currentCentral)
    }

    fun onUpdateCentrals(centrals: List<CentralInfo>, currentCentral: CentralInfo?) {
        updateContent(centrals, currentCentral)
    }

    /**
     * Clears and refills instead of diffing, so every row view model is recreated on each update.
     * A null currentCentral, or one equal to no entry under CentralInfo's equals, leaves all rows
     * unselected.
     */
    private fun updateContent(centrals: List<CentralInfo>, currentCentral: CentralInfo?) {
        items.clear()
        items.addAll(centrals.map {
            CentralSelectorListItemViewModel(
                app,
                it,
                it == currentCentral,
                onCentralSelected
            )
        })
    }
}
