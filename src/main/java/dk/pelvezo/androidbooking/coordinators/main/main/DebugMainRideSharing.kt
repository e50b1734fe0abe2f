/*
 * Scripts a ride-sharing airport booking on the live UI in debug builds. It opens the order start
 * screen, sets a pickup address and waits for a route result that lists centrals. It then picks a
 * central by name, starts the booking builder, and fills in the destination and a date on
 * whichever coordinator is on top of the card back stack. Each step checks the type of that top
 * coordinator, so it relies on the previous call having pushed the expected screen. Most
 * mismatches show a debug toast and stop the sequence.
 */
package dk.pelvezo.androidbooking.coordinators.main.main

import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.coordinators.backstack.ScreenBackStack
import dk.pelvezo.androidbooking.coordinators.main.MainScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.addressSelector.DefaultSelectAddressCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.coordinators.main.orderNow.MainOrderLater2ChooseDateCoordinator
import dk.pelvezo.androidbooking.coordinators.main.orderStart.MainOrderStartCoordinator
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainScreenKey
import dk.pelvezo.androidbooking.managers.booking.BookingManager
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.bookingbuilder.BookingBuilder
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductType
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.testdata.TestDataAddress
import io.reactivex.disposables.Disposable

internal class DebugMainRideSharing(
    private val app: MapComponent,
    internal val mainCoordinator: MainCoordinator,
    internal val bookingManager: BookingManager = app.bookingManager,
    private val cardBackStack: ScreenBackStack<MainScreenKey, MainScreenCoordinator>
        = app.cardBackStack
){

    init {
        // Construction throws unless the debug flag is enabled, so this class cannot run in normal
        // builds.
        if (!DEBUG.ENABLED) throw IllegalStateException("Never init me outside debug")
    }

    /**
     * Set only when the route success handler finds an active booking builder; reading it earlier
     * throws.
     */
    lateinit var bookingBuilder: BookingBuilder
    fun runRidesharingTest() {
        val fromAddress = TestDataAddress.addressStavangerCity
        val toAddress = TestDataAddress.addressSvgAirport
        val bookingBuildFlowType: BookingBuildFlowType = BookingBuildFlowType.Later
        val productType = ProductType.RideShareAirPort
        val centralName = "Stokbro Taxi"
        mainCoordinator.goToOrderStart(app)
        // Assumes goToOrderStart pushed the order start coordinator synchronously; any other top
        // screen makes this cast throw instead of toasting.
        val mainOrderStartCoordinator = cardBackStack.top() as MainOrderStartCoordinator
        bookingManager.updatePickupAddress(fromAddress)
        // Drops a listener left by an earlier run, so only this run's handler reacts to state
        // updates.
        bookingManagerListener?.dispose()
        // Every state other than RouteSuccess is ignored, so the handler waits until a route with
        // centrals arrives.
        bookingManagerListener = bookingManager.stateUpdates.register {
            when (it) {
                is  BookingManagingState.RouteSuccess -> {
                    val central =  it.centrals
                                .firstOrNull { it.name == centralName }
                    // Returning here keeps the listener registered, so a later RouteSuccess
                    // retries the lookup by name.
                    if (central == null) {
                        DEBUG.toast("Cannot find central $centralName", 1)
                        return@register
                    }
                    // Disposing before acting makes the rest of this handler run at most once per
                    // registration.
                    bookingManagerListener?.dispose()
                    bookingManager.updateSelectedCentral(central)
                    mainOrderStartCoordinator.startBookingBuildingIfReady(bookingBuildFlowType)
                    // Null when the booking build coordinator was not started by the previous
                    // call.
                    val bookingBuilder = mainCoordinator.bookingBuildingCoordinator?.bookingBuilder
                    if (bookingBuilder != null) {
                        this.bookingBuilder = bookingBuilder
                    } else {
                        DEBUG.toast("Not Building", 1)
                        return@register
                    }

                    // Deferring date selection means it runs only after the destination was
                    // accepted; its own continuation does nothing.
                    val nextAction = {
                        selectLater2Date {

                        }
                    }
                    selectDestination(toAddress, nextAction)

                }
                else -> {}
            }
        }
    }



    private companion object {
        // Shared by all instances, since each run of the test comes from a new instance.
        var bookingManagerListener: Disposable? = null
    }

    private fun selectDestination(delivery: TripBookingAddress, nextAction: () -> Unit) {
        val bottomView = cardBackStack.top()
        // The destination is applied only when the address selector is on top, and nextAction runs
        // only in that case.
        if (bottomView  is DefaultSelectAddressCoordinator) {
            bottomView.onAddressSelected(delivery, isRecent = false)
            nextAction()
        } else {
            DEBUG.toast("Expected address on screen", 1)
        }
    }

    private fun selectLater2Date(nextAction: () -> Unit) {
        val bottomView = cardBackStack.top()
        if (bottomView  is MainOrderLater2ChooseDateCoordinator) {
            // Picks tomorrow's date; nextAction is not invoked in either branch.
            bottomView.binding.mainOrderDatePicker.selectDate(DateApp.tomorrow().toCalendar())
        } else {
            DEBUG.toast("Expected choose date on screen", 1)
        }
    }

}
