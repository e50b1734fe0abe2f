/*
 * Holds the active-trips card: a header with the trip count and an observable list of row view
 * models bound to the list-entry layout. The constructor's trips fill the list at once, and
 * updateList can replace them later. Every row shares the same onTripSelected callback.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import dk.pelvezo.androidbooking.BR
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import me.tatarka.bindingcollectionadapter2.ItemBinding

class MainActiveTripsViewModel constructor(
   private val app: ViewModelComponent,
   trips: List<TripStateInfo>,
   private val onTripSelected: (TripStateInfo) -> Unit,
) : CommonMainCardViewModel(app) {

    /**
     * Stays empty only until init calls updateList.
     */
    val cardHeaderLabel = ObservableField<String>("")

    val items: ObservableList<MainActiveTripsListItemViewModel> = ObservableArrayList()
    /**
     * Each row is bound to the layout through the viewModel variable.
     */
    val itemBinding: ItemBinding<MainActiveTripsListItemViewModel> = ItemBinding.of<MainActiveTripsListItemViewModel>(BR.viewModel, R.layout.main_active_trips_list_entry)

    init {
        updateList(trips)
    }

    /**
     * Rebuilds every row rather than diffing them. The header follows the given list's size, so
     * three trips format it with 3. If building a row throws, the list has already been cleared
     * and the header keeps its old text.
     */
    fun updateList(trips: List<TripStateInfo>) {
        items.clear()
        items.addAll(trips.map { tripStateInfo ->
            MainActiveTripsListItemViewModel(
                app = app,
                tripStateInfo = tripStateInfo,
                onRowSelected = onTripSelected
            )
        })
        cardHeaderLabel.set(app.getFormattedString(R.string.ActiveTripList_activeTrips, trips.size))
    }
}
