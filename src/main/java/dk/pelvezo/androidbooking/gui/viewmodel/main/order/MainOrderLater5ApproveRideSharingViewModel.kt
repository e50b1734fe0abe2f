/*
 * Drives the ride-sharing approval card. At construction it creates child view models for price,
 * addresses, earliest pickup, latest arrival, payment method, flight and a swipe-to-book control,
 * and it fixes the payment choice to paying in the car. The offer details arrive later through
 * onUpdate, which stores the offering and pushes its times and price into the matching children.
 * Until that first call, rideShareOffering is null and the two date/time children hold only what
 * they were created with. Completing the swipe reports BookNow through onClickAction, so the
 * booking itself is left to the caller.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.order

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModelComponentBase
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater3ChooseProductButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater5ApproveRideSharingButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.DateTimeViewType
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonFlightViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPaymentMethodViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPriceViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.RideSharingOffering
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory

/**
 * Ride sharing offering.
 * - One swipe component, busy view model etc.
 **/
class MainOrderLater5ApproveRideSharingViewModel(
    app: ViewModelComponent,
    rideSharingTravelCategory: TravelCategory,
    pickupAddress: TripBookingAddress,
    deliveryAddress: TripBookingAddress,
    comment: String?,
    flightPlan: FlightPlan,
    private val onClickAction: (MainOrderLater5ApproveRideSharingButton) -> Unit,
    onCommentChanged: (String) -> Unit,
    userManager: UserManager = app.userManager,
    profileManager: ProfileManager = app.profileManager
): CommonMainCardViewModel(app) {

    // region Data -----------------------------------------------------------------------------------------------

    var rideShareOffering: RideSharingOffering?                                   = null
    private val isArrival                                                         = ObservableBoolean(rideSharingTravelCategory == TravelCategory.LEAVING)
    /**
     * The cast requires app to be a ViewModelComponentBase; with any other ViewModelComponent,
     * construction throws ClassCastException, and the same cast is repeated for the payment method
     * view model below.
     */
    private val oPriceViewModel                                                   = (app as ViewModelComponentBase).newMainOrderCommonPriceViewModel(app)
    /**
     * The initial comment and onCommentChanged are handed to the address child, and this class
     * keeps no copy of the comment itself.
     */
    private val addressViewModel                                                  = app.newMainOrderCommonAddressViewModel(app, pickupAddress, deliveryAddress, true, comment, onCommentChanged)
    /**
     * Both date/time children are created with null and get their actual times only when onUpdate
     * passes in an offering.
     */
    private val earliestPickupViewModel                                           = app.newMainOrderCommonDateTimeEtaViewModel(app, DateTimeViewType.EarliestPickup, null)
    private val latestArrivalViewModel                                            = app.newMainOrderCommonDateTimeEtaViewModel(app, DateTimeViewType.LatestArrival, null)
    private val paymentMethodViewModel                                            = (app as ViewModelComponentBase).newMainOrderCommonPaymentMethodViewModel(app)
    private val flightViewModel                                                   = app.newMainOrderCommonFlightViewModel(app, flightPlan)
    /**
     * This busy view model is separate from the one returned by getBusyViewModel, which belongs to
     * the swipe component.
     */
    private val busyViewModelForOffer                                             = app.newBusyViewModelOnWhiteBackground(app)
    /**
     * Finishing the swipe only reports BookNow; onClickAction decides what happens next.
     */
    private val oSwipeViewModel                                                   = app.newMainOrderSwipeComponentViewModel(app) { onClickAction.invoke(MainOrderLater5ApproveRideSharingButton.BookNow) }
    private val buttonType                                                        = ObservableField(MainOrderLater3ChooseProductButton.BookNow)

    // endregion Data


    // region Access ---------------------------------------------------------------------------------------------

    fun isArrival(): ObservableBoolean                                            = isArrival
    fun getOPriceViewModel(): MainOrderCommonPriceViewModel                   = oPriceViewModel
    fun getAddressViewModel(): MainOrderCommonAddressViewModel                = addressViewModel
    fun getEarliestPickupViewModel(): MainOrderCommonDateTimeViewModel        = earliestPickupViewModel
    fun getLatestArrivalViewModel(): MainOrderCommonDateTimeViewModel         = latestArrivalViewModel
    fun getPaymentMethodViewModel(): MainOrderCommonPaymentMethodViewModel    = paymentMethodViewModel
    fun getFlightViewModel(): MainOrderCommonFlightViewModel                  = flightViewModel
    fun getBusyViewModelForOffer(): MainBusyViewModel                         = busyViewModelForOffer
        fun getOSwipeViewModel(): DefaultMainOrderSwipeComponentViewModel         = oSwipeViewModel
    fun getButtonType(): ObservableField<MainOrderLater3ChooseProductButton>  = buttonType
    /**
     * This returns the swipe component's own busy view model, not busyViewModelForOffer, so the
     * two busy states are held in different objects.
     */
    fun getBusyViewModel(): MainBusyViewModel                                     = oSwipeViewModel.busyViewModel

    // endregion Access


    // region Init -----------------------------------------------------------------------------------------------

    init {
        // We know we pay In Car, fill it in
        paymentMethodViewModel.updatePaymentOptions(listOf(PaymentType.PayInCar), SelectedPayment.PayInCar, userManager.paymentCards, profileManager.taxinetAccount)
    }

    // endregion Init --------------------------------------------------------------------------------------------


    // region Actions --------------------------------------------------------------------------------------------

    fun onUpdate(rideShareOffering: RideSharingOffering){
        // The offering is stored before the children are updated, and a later call overwrites it,
        // so rideShareOffering holds the most recent offering passed in.
        this.rideShareOffering = rideShareOffering
        // Both times are converted with toLocalDateTime before they are handed to their child view
        // models.
        earliestPickupViewModel.updateDateTime(rideShareOffering.earliestPickupTime.toLocalDateTime())
        latestArrivalViewModel.updateDateTime(rideShareOffering.latestArrivalTime.toLocalDateTime())
        oPriceViewModel.updateRideSharingOffering(rideShareOffering, null)
    }

    // endregion Actions -----------------------------------------------------------------------------------------

}
