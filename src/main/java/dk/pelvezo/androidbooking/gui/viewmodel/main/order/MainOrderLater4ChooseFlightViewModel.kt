/*
 * Backs the step where the user picks a flight. At construction it builds a header text from the
 * travel category and pickup time. It also keeps an observable list of row view models that a
 * bound list view renders through itemBinding. The owner calls onFlightPlansUpdated with the plans
 * it fetched. Each plan becomes a row that shares the same onFlightSelectedAction, so a row click
 * sends its FlightPlan straight back to the owner. The busy view model is only exposed through a
 * getter and is not driven from this class.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.order

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ResourceService
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.server.booking.apimodel.product.FlightTravelCategory
import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * resourceService defaults to app.resourceService and is used only while building the header in
 * init; it is a plain constructor parameter, not a stored property.
 */
class MainOrderLater4ChooseFlightViewModel(
    private val app: ViewModelComponent,
    rideSharingTravelCategory: TravelCategory,
    pickupTime: DateApp,
    private val onFlightSelectedAction: (FlightPlan) -> Unit,
    resourceService: ResourceService = app.resourceService
): CommonMainCardViewModel(app) {

    // region Data -----------------------------------------------------------------------------------------------

    private val isArrival                                                         = ObservableBoolean(rideSharingTravelCategory.toFlightCategory() == FlightTravelCategory.ARRIVAL)
    private val chooseTextLabel                                                   = ObservableField<String>("")
    private val busyViewModel                                                     = app.newBusyViewModelOnWhiteBackground(app)
    private val items                                                             = ObservableArrayList<MainOrderLater4ChooseFlightListItemViewModel>()
    // 50 is the generated binding variable id of the list entry layout
    private val itemBinding                                                       = ItemBinding.of<MainOrderLater4ChooseFlightListItemViewModel>(50, R.layout.main_order_later_4_choose_flight_list_entry)

    // endregion Data --------------------------------------------------------------------------------------------


    // region Access ---------------------------------------------------------------------------------------------

    fun isArrival(): ObservableBoolean                                            = isArrival
    fun getChooseTextLabel(): ObservableField<String>                             = chooseTextLabel
    fun getBusyViewModel(): MainBusyViewModel                                     = busyViewModel
    fun getItems(): ObservableList<MainOrderLater4ChooseFlightListItemViewModel>  = items
    fun getItemBinding(): ItemBinding<MainOrderLater4ChooseFlightListItemViewModel>  = itemBinding

    // endregion Access ------------------------------------------------------------------------------------------


    // region Init -----------------------------------------------------------------------------------------------

    init {
        // Only ARRIVING selects the arrival wording; every other category falls through to the
        // departure wording.
        val departureOrArrivalRes = if(rideSharingTravelCategory == TravelCategory.ARRIVING) R.string.arrival else R.string.departure
        val departureTimeString = resourceService.getFormattedDateLong(pickupTime.toLocalDateTime())
        // The arrival/departure string resource id and the long-formatted pickup time are passed
        // as format arguments to the choose-your-flight string; the label is set only here and
        // never updated afterwards.
        chooseTextLabel.set(app.getFormattedStringRecursiveLookup(R.string.BookingFlightPlan_chooseYourFlight, departureOrArrivalRes, departureTimeString))
    }

    // endregion Init --------------------------------------------------------------------------------------------


    // region Actions --------------------------------------------------------------------------------------------

    fun onFlightPlansUpdated(flightPlans: List<FlightPlan>){
        // Clearing and then adding replaces the whole list, so an empty input leaves no rows;
        // ObservableArrayList raises change events for both steps, and the bound adapter reacts to
        // them.
        items.clear()
        items.addAll(flightPlans.map {
            MainOrderLater4ChooseFlightListItemViewModel(app, it, onFlightSelectedAction)
        })
    }

    // endregion Actions -----------------------------------------------------------------------------------------
}
