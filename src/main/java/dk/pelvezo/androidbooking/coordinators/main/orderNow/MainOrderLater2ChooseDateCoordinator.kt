/*
 * Second step of the order-later flow, where the user picks a pickup date and time. At
 * construction it subscribes to booking builder updates, binds the view model and sets the
 * picker's minimum date. Both subscriptions are disposed in onDestroy. Date changes are clamped to
 * a minimum that moves with the clock. Comment edits go to the builder and come back to the view
 * model through the builder listener. Each time the screen is shown, it re-checks the date, locks
 * the map on the pickup and delivery markers and refreshes the route and ETA. Next passes the
 * delivery address and selected date on to product selection.
 */
package dk.pelvezo.androidbooking.coordinators.main.orderNow

import androidx.databinding.DataBindingUtil

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.main.DefaultMainCardScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildingCoordinator
import dk.pelvezo.androidbooking.databinding.MainOrderLater2ChooseDateBinding
import dk.pelvezo.androidbooking.extensions.plusMinutes
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater2ChooseDateButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater2ChooseDateViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel
import dk.pelvezo.androidbooking.managers.bookingbuilder.BookingBuilder
import dk.pelvezo.androidbooking.map.MapBookingHelper
import dk.pelvezo.androidbooking.map.MapMarkerState
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingFlowService
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst
import dk.pelvezo.util.TimeUtil

import io.reactivex.disposables.Disposable

import java.util.Date

/** Flow state for selecting pickup date for pre order, after selecting delivery address, before choosing product and ordering */
class MainOrderLater2ChooseDateCoordinator(
    private val app: MapComponent,
    private val bookingBuildingCoordinator: BookingBuildingCoordinator,
    private val deliveryAddress: TripBookingAddress,
    private val mapBookingHelper: MapBookingHelper = app.mapBookingHelper,
    override val progressBarLevel: ProgressBarLevel = ProgressBarLevel.PickupDate,
)

: DefaultMainCardScreenCoordinator(
    app,
    MainCard.OrderLater2ChooseDate,
    R.layout.main_order_later_2_choose_date,
) {
    /**
     * Shared with the flow coordinator, so the analytics flags set here affect later steps too.
     */
    private val analyticsBookingFlowService: AnalyticsBookingFlowService = bookingBuildingCoordinator.analyticsBookingFlowService

    private val bookingBuilder           = bookingBuildingCoordinator.bookingBuilder
    /** Listen for booking builder updates, unregister on destroy */
    private val registeredListener: Disposable = bookingBuilder.builderUpdates.register(::onBuilderUpdated)

    /** Listen for booking builder product updates, unregister on destroy */
    private val registeredListener2: Disposable = bookingBuilder.builderProductUpdates.register(::onBuilderProductsUpdated)

    /**
     * The !! throws if the screen root view is not bound with this layout's binding class.
     */
    val binding: MainOrderLater2ChooseDateBinding = DataBindingUtil.bind<MainOrderLater2ChooseDateBinding>(screenRootView)!!

    /**
     * Assigned once in init; the constructor's date and comment callbacks feed into it.
     */
    private val viewModel: MainOrderLater2ChooseDateViewModel

    /**
     * Earliest allowed pickup: now plus 15 minutes, or 4 with the debug flag, rounded up with a
     * 5-minute step. For example, at 10:02 this gives 10:17 before rounding.
     */
    private fun computeMinDate() = Date().plusMinutes(
        if (app.debugConfig.behaviour.bookingDisablePreBookMinTime) 4 else 15)
        .roundUpDate()

    /**
     * Tolerance line for re-showing the screen. If the minimum is 10:20, the cutoff is 10:10. A
     * selected 10:15 is kept, while 10:05 is reset to 10:20.
     */
    private fun computeMinValidDate() = computeMinDate().plusMinutes(-10)

    private fun Date.roundUpDate() = TimeUtil.roundUpToMinutes(this, 5)

    init {
        // Computed once so the view model and the picker start from the same minimum.
        val minDate = computeMinDate()
        viewModel = app.newMainOrderLater2ChooseDateViewModel(
            app,
            bookingBuilder.pickupAddress, deliveryAddress, minDate, bookingBuilder.pickupComment,
            ::onClick, ::onCommentChanged)
        binding.viewModel = viewModel

        val datePicker: SingleDateAndTimePicker = binding.mainOrderDatePicker
        // Min date
        datePicker.setMinDate(minDate)

        // Screen height check
        val displayMetrics = app.displayMetrics
        // Small screens (640 dp high or less) show 5 picker rows.
        if (displayMetrics.screenHeightDp <= 640)
            binding.mainOrderDatePicker.visibleItemCount = 5

        // On-change handler
        datePicker.addOnDateChangedListener(object : SingleDateAndTimePicker.OnDateChangedListener {
            override fun onDateChanged(displayed: String?, date: Date) {
                // Recomputed on every change because the minimum moves forward as time passes
                // while the screen is open.
                val newMinDate = computeMinDate()
                // Ensure min limit, set date to min date when too small
                if (date.after(newMinDate))
                    viewModel.onDateChanged(date)
                else {
                    // A date equal to or before the minimum raises the picker's limit. The minimum
                    // date is then reported instead.
                    binding.mainOrderDatePicker.setMinDate(newMinDate)
                    viewModel.onDateChanged(newMinDate)
                }
            }
        })

        analyticsBookingFlowService.send(AnalyticsConst.BookingFlowEventType.DestinationSelect)
    }

    /** Click handler for all buttons */
    fun onClick(button: MainOrderLater2ChooseDateButton) {
        appLog.debug(LogTag.Navigation, "${getTAG()}: Click button: $button")
        // Used as an expression through the extension, so every button value must have a branch.
        when (button) {
            MainOrderLater2ChooseDateButton.Next -> {
                // The date is read from the view model, which holds the clamped value rather than
                // the raw picker value.
                val date = DateApp.createFromDate(viewModel.selectedDate)
                bookingBuildingCoordinator.openBookLaterSelectProductView(deliveryAddress, date)
            }
        }.whenBlockEnforceAllBranches()
    }

    private fun onCommentChanged(value: String?) {
        // The view model is not updated here; the change returns to it through the builder update
        // listener in onBuilderUpdated.
        bookingBuilder.updatePickupComment(value)
    }

    /** Update screen when becoming visible */
    override fun onPresentOnScreen() {
        super.onPresentOnScreen()

        // Ensure min date
        if (viewModel.selectedDate.before(computeMinValidDate()))
            // Only dates older than the 10-minute tolerance are reset, so a recent choice is not
            // moved when the screen returns.
            viewModel.onDateChanged(computeMinDate())
        // Syncs the picker to the view model's date, which may have just been reset.
        binding.mainOrderDatePicker.setDefaultDate(viewModel.selectedDate)

        // Markers come from the builder, so the delivery marker is absent while the builder has no
        // delivery address.
        val mapMarkerState = MapMarkerState(
            bookingBuilder.pickupAddress.location,
            bookingBuilder.deliveryAddress?.location)

        // Update map marker
        mapBookingHelper.lockMap(mapMarkerState)

        // Update route line and ETA
        onBuilderProductsUpdated()
    }

    /** Handle all regular state updates when builder is updated */
    private fun onBuilderUpdated(builder: BookingBuilder) {
        // Reads the builder field rather than the passed parameter.
        viewModel.updatePickupComment(bookingBuilder.pickupComment)
    }

    /** Handle ETA etc updates when builder is updated */
    private fun onBuilderProductsUpdated(builder: BookingBuilder = bookingBuilder) {
        // Update route line
        builder.productOffers?.polyline?.let { mapBookingHelper.setRoutePolyLine(it) }
        // Update Eta
        viewModel.onEtaChanged(builder.productOffers?.seconds)
    }

    /**
     * Both subscriptions are disposed after the superclass teardown. The flow's analytics then
     * stop marking a destination as set.
     */
    override fun onDestroy() {
        super.onDestroy()
        registeredListener.dispose()
        registeredListener2.dispose()

        analyticsBookingFlowService.hasDestination = false
    }
}
