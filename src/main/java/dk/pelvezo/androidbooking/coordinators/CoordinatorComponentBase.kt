/*
 * Declares the factory methods that build each screen coordinator and helper, so callers obtain
 * coordinators through this interface rather than by constructing them. The three helper factories
 * take an ActComponent, while every coordinator factory takes a MapComponent as its first
 * argument. The booking screens are chained through a shared BookingBuildingCoordinator and
 * callbacks: address steps report through onResult, and later factories take the values earlier
 * steps produced, such as deliveryAddress, pickupTime, product and flightPlan. The phone
 * validation screens are linked by a BehaviorSubject<UserInfo> that the caller passes from one
 * factory to the next.
 */
package dk.pelvezo.androidbooking.coordinators

import dk.pelvezo.androidbooking.application.injection.ActComponent
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.common.appExpiry.AppExpiryCoordinatorHelper
import dk.pelvezo.androidbooking.coordinators.common.messageOfTheDay.MessageOfTheDayCoordinatorHelper
import dk.pelvezo.androidbooking.coordinators.common.track.ColorSource
import dk.pelvezo.androidbooking.coordinators.common.track.TripCoordinatorHelper
import dk.pelvezo.androidbooking.coordinators.main.activeTrips.MainActiveTripsCoordinator
import dk.pelvezo.androidbooking.coordinators.main.addressSelector.MainAddressSelectorCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildingCoordinator
import dk.pelvezo.androidbooking.coordinators.main.categories.CategorySelectorCoordinator
import dk.pelvezo.androidbooking.coordinators.main.centralSelector.MainCentralSelectorCoordinator
import dk.pelvezo.androidbooking.coordinators.main.main.MainCoordinator
import dk.pelvezo.androidbooking.coordinators.main.orderNow.MainOrderLater1ChooseDeliveryAddressCoordinator
import dk.pelvezo.androidbooking.coordinators.main.orderNow.MainOrderLater2ChooseDateCoordinator
import dk.pelvezo.androidbooking.coordinators.main.orderNow.MainOrderLater3ChooseProductCoordinator
import dk.pelvezo.androidbooking.coordinators.main.orderNow.MainOrderLater3RidesharingInfoMessageCoordinator
import dk.pelvezo.androidbooking.coordinators.main.orderNow.MainOrderLater4ChooseFlightCoordinator
import dk.pelvezo.androidbooking.coordinators.main.orderNow.MainOrderLater5ApproveRideSharingCoordinator
import dk.pelvezo.androidbooking.coordinators.main.orderNow.MainOrderNow1Coordinator
import dk.pelvezo.androidbooking.coordinators.main.orderNow.MainOrderNow2ChooseDeliveryAddressCoordinator
import dk.pelvezo.androidbooking.coordinators.main.orderNow.MainOrderNow3ChooseProductAndPaymentCoordinator
import dk.pelvezo.androidbooking.coordinators.main.orderStart.MainOrderStartCoordinator
import dk.pelvezo.androidbooking.coordinators.main.paymentSelector.MainPaymentSelectorCoordinator
import dk.pelvezo.androidbooking.coordinators.main.track.MainTrackCoordinator
import dk.pelvezo.androidbooking.coordinators.menu.paymentCard.MenuPaymentCardCoordinator
import dk.pelvezo.androidbooking.coordinators.menu.paymentCardList.MenuPaymentCardListCoordinator
import dk.pelvezo.androidbooking.coordinators.menu.preBookingList.MenuPreBookingListCoordinator
import dk.pelvezo.androidbooking.coordinators.menu.preBookingShow.MenuShowPreBookingCoordinator
import dk.pelvezo.androidbooking.coordinators.menu.profile.MenuProfileCoordinator
import dk.pelvezo.androidbooking.coordinators.menu.profileAddTaxinetAccount.MenuProfileAddTaxinetAccountCoordinator
import dk.pelvezo.androidbooking.coordinators.menu.profileEmail.MenuProfileChangeEmailCoordinator
import dk.pelvezo.androidbooking.coordinators.menu.profilePassword.MenuProfileChangePasswordCoordinator
import dk.pelvezo.androidbooking.coordinators.menu.profileRegistrationCreateAccount.MenuProfileRegistrationCreateAccountCoordinator
import dk.pelvezo.androidbooking.coordinators.menu.profileRegistrationSignIn.MenuProfileRegistrationSignInCoordinator
import dk.pelvezo.androidbooking.coordinators.menu.profileShowTaxinetAccount.MenuProfileShowTaxinetAccountCoordinator
import dk.pelvezo.androidbooking.coordinators.menu.receiptList.MenuReceiptListCoordinator
import dk.pelvezo.androidbooking.coordinators.menu.receiptShow.MenuShowReceiptCoordinator
import dk.pelvezo.androidbooking.coordinators.menu.top.MenuTopCoordinator
import dk.pelvezo.androidbooking.coordinators.payment.DibsPaymentCoordinator
import dk.pelvezo.androidbooking.coordinators.payment.DibsTicketCoordinator
import dk.pelvezo.androidbooking.coordinators.payment.VippsPaymentCoordinator
import dk.pelvezo.androidbooking.coordinators.validate.validatePhone.MainValidatePhoneCoordinator
import dk.pelvezo.androidbooking.coordinators.validate.validatePhone.MenuValidatePhoneCoordinator
import dk.pelvezo.androidbooking.coordinators.validate.validatePhoneKey.MainValidatePhoneKeyCoordinator
import dk.pelvezo.androidbooking.coordinators.validate.validatePhoneKey.MenuValidatePhoneKeyCoordinator
import dk.pelvezo.androidbooking.coordinators.validate.validatePhoneKeySuccess.MainValidatePhoneKeySuccessCoordinator
import dk.pelvezo.androidbooking.coordinators.validate.validatePhoneKeySuccess.MenuValidatePhoneKeySuccessCoordinator
import dk.pelvezo.androidbooking.databinding.MainBinding
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel
import dk.pelvezo.androidbooking.managers.bookingbuilder.BookingBuilder
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedProductExtras
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripReceipt
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.managers.payment.model.DibsPaymentInput
import dk.pelvezo.androidbooking.managers.payment.model.VippsPaymentInput
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.map.MapBookingHelper
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.netaxept.NetaxeptCoordinator
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

/**
 * Declares no properties, so it holds no state of its own; anything screens share reaches them
 * only through the arguments passed in, such as a BookingBuildingCoordinator, a MainCoordinator or
 * a subject.
 */
interface CoordinatorComponentBase {
    /**
     * Unlike the coordinator factories, the helper factories take an ActComponent rather than a
     * MapComponent; this one also needs the caller's busy view model and color source.
     */
    fun newTripCoordinatorHelper(app: ActComponent, busyViewModel: MainBusyViewModel, colorSource: ColorSource): TripCoordinatorHelper

    /**
     * Needs only the ActComponent, like the app expiry helper below.
     */
    fun newMessageOfTheDayCoordinatorHelper(app: ActComponent): MessageOfTheDayCoordinatorHelper
    fun newAppExpiryCoordinatorHelper(app: ActComponent): AppExpiryCoordinatorHelper

    /**
     * The payment request is supplied at creation; the ticket and Netaxept factories below take no
     * request, only the MapComponent.
     */
    fun newDibsPaymentCoordinator(app: MapComponent, dibsRequest: DibsPaymentInput): DibsPaymentCoordinator
    fun newVippsPaymentCoordinator(app: MapComponent, vippsRequest: VippsPaymentInput): VippsPaymentCoordinator
    fun newDibsTicketCoordinator(app: MapComponent): DibsTicketCoordinator
    fun newNetaxeptCoordinator(app: MapComponent): NetaxeptCoordinator

    /**
     * oldPassword defaults to null, so a caller can omit it and pass it only when it has one.
     */
    fun newMenuProfileChangePasswordCoordinator(app: MapComponent, oldPassword: String? = null): MenuProfileChangePasswordCoordinator
    fun newMenuProfileChangeEmailCoordinator(app: MapComponent): MenuProfileChangeEmailCoordinator
    /**
     * email is non-null and required here, unlike the optional oldPassword above.
     */
    fun newMenuProfileRegistrationCreateAccountCoordinator(
        app: MapComponent, email: String): MenuProfileRegistrationCreateAccountCoordinator

    /**
     * The bookingBuilder, flow type and progress bar callback are fixed at creation; the returned
     * BookingBuildingCoordinator is what the order-now, order-later, category and payment selector
     * factories take, so those screens work against the same instance when the caller passes it
     * along.
     */
    fun newBookingBuildingCoordinatorManager(
        app: MapComponent, mainCoordinator: MainCoordinator, updateProgressBarAction: (ProgressBarLevel) -> Unit, bookingBuilder: BookingBuilder, bookingBuildFlowType: BookingBuildFlowType):
    BookingBuildingCoordinator

    /**
     * Takes the MainCoordinator rather than a BookingBuildingCoordinator, as do the track and
     * active trips factories.
     */
    fun newMainOrderStartCoordinator(app: MapComponent, mainCoordinator: MainCoordinator): MainOrderStartCoordinator
    fun newMainOrderNow1Coordinator(app: MapComponent, bookingBuildingCoordinator: BookingBuildingCoordinator): MainOrderNow1Coordinator
    /**
     * onResult receives a nullable TripBookingAddress, so the callback must handle null as well as
     * a chosen address.
     */
    fun newMainOrderNow2ChooseDeliveryAddressCoordinator(
        app: MapComponent, onResult: (TripBookingAddress?) -> Unit): MainOrderNow2ChooseDeliveryAddressCoordinator
    /**
     * initialAddress may be null, and the result comes back through onResult, which also accepts
     * null.
     */
    fun newMainPickupAddressSelectorCoordinator(
        app: MapComponent, initialAddress: TripBookingAddress?, onResult: (TripBookingAddress?) -> Unit): MainAddressSelectorCoordinator
    /**
     * deliveryAddress is non-null here, so a null delivered to an address callback has to be
     * filtered out before this factory can be called.
     */
    fun newMainOrderNow3ChooseProductCoordinator(
        app: MapComponent, bookingBuilderCoordinator: BookingBuildingCoordinator, deliveryAddress: TripBookingAddress): MainOrderNow3ChooseProductAndPaymentCoordinator
    fun newMainOrderLater1ChooseDeliveryAddressCoordinator(
        app: MapComponent, bookingBuildingCoordinator: BookingBuildingCoordinator, onResult: (TripBookingAddress?) -> Unit): MainOrderLater1ChooseDeliveryAddressCoordinator
    /**
     * Takes the delivery address as a non-null value, so the address step must have produced one
     * first.
     */
    fun newMainOrderLater2ChooseDateCoordinator(
        app: MapComponent, bookingBuildingCoordinator: BookingBuildingCoordinator, deliveryAddress: TripBookingAddress): MainOrderLater2ChooseDateCoordinator
    /**
     * Adds pickupTime to the arguments the date step took, so both values must exist before this
     * step can be created.
     */
    fun newMainOrderLater3ChooseProductCoordinator(
        app: MapComponent, bookingBuilderCoordinator: BookingBuildingCoordinator, deliveryAddress: TripBookingAddress, pickupTime: DateApp): MainOrderLater3ChooseProductCoordinator
    /**
     * Unlike its neighbours it gets no BookingBuildingCoordinator or address; onClickNext and
     * progressBarLevel are all it receives besides the MapComponent.
     */
    fun newMainOrderLater3RidesharingInfoMessageCoordinator(
        app: MapComponent, onClickNext: () -> Unit, progressBarLevel: ProgressBarLevel): MainOrderLater3RidesharingInfoMessageCoordinator
    /**
     * Requires the chosen Product, so it can only be built after the product step has one; step 5
     * below takes the same arguments plus a FlightPlan.
     */
    fun newMainOrderLater4ChooseFlightCoordinator(
        app: MapComponent, bookingBuilderCoordinator: BookingBuildingCoordinator, deliveryAddress: TripBookingAddress, product: Product): MainOrderLater4ChooseFlightCoordinator
    /**
     * flightPlan is the flight chosen in step 4.
     */
    fun newMainOrderLater5ApproveRideSharingCoordinator(
        app: MapComponent, bookingBuilderCoordinator: BookingBuildingCoordinator, deliveryAddress: TripBookingAddress, product: Product, flightPlan: FlightPlan): MainOrderLater5ApproveRideSharingCoordinator

    /**
     * The caller starts an empty selection when nothing is selected yet; okClickedAction receives
     * the selection when the screen is left.
     */
    fun newCategorySelectorCoordinator(
        app: MapComponent, bookingBuildingCoordinator: BookingBuildingCoordinator, extras: ProductExtras, selectedProductExtras: SelectedProductExtras, okClickedAction: (SelectedProductExtras) -> Unit): CategorySelectorCoordinator

    /**
     * finishedTrip defaults to null, so a caller can create the coordinator from tripStateInfo
     * alone.
     */
    fun newMainTrackCoordinator(
        app: MapComponent, mainCoordinator: MainCoordinator, tripStateInfo: TripStateInfo, finishedTrip: FinishedTrip? = null): MainTrackCoordinator

    /**
     * currentSelectedPayment may be null when nothing is selected yet, while onResult always
     * receives a non-null SelectedPayment; onAddCardAction returns a Single, which emits either
     * one AppInvoke or an error.
     */
    fun newMainPaymentSelectorCoordinator(
        app: MapComponent,
        bookingBuildingCoordinator: BookingBuildingCoordinator,
        paymentOptions: List<PaymentType>,
        currentSelectedPayment: SelectedPayment?,
        onResult: (SelectedPayment) -> Unit,
        onAddCardAction: () -> Single<AppInvoke>
    ): MainPaymentSelectorCoordinator

    fun newMenuTopCoordinator(app: MapComponent): MenuTopCoordinator

    /**
     * The Main variant has no default, so the caller must create the subject and pass the same
     * instance to the key and success factories for those steps to share it.
     */
    fun newMainValidatePhoneCoordinator(app: MapComponent, phoneValidatedSubject: BehaviorSubject<UserInfo>): MainValidatePhoneCoordinator
    /**
     * The default BehaviorSubject.create() is evaluated on each call that omits the argument, so
     * two Menu factories called without a subject get separate subjects and do not see each
     * other's UserInfo.
     */
    fun newMenuValidatePhoneCoordinator(
        app: MapComponent, phoneValidatedSubject: BehaviorSubject<UserInfo> = BehaviorSubject.create()): MenuValidatePhoneCoordinator
    fun newMainValidatePhoneKeyCoordinator(
        app: MapComponent,
        phoneValidatedSubject: BehaviorSubject<UserInfo>
    ): MainValidatePhoneKeyCoordinator
    /**
     * Same default as the Menu phone factory: omitting the subject gives this screen a fresh
     * subject of its own.
     */
    fun newMenuValidatePhoneKeyCoordinator(
        app: MapComponent,
        phoneValidatedSubject: BehaviorSubject<UserInfo> = BehaviorSubject.create()
    ): MenuValidatePhoneKeyCoordinator
    /**
     * Both success factories take the subject with no default, together with a UserInfo and the
     * automaticSmsRead flag, so the caller must keep the subject from the earlier steps to pass it
     * here.
     */
    fun newMainValidatePhoneKeySuccessCoordinator(
        app: MapComponent, phoneValidatedSubject: BehaviorSubject<UserInfo>, userInfo: UserInfo, automaticSmsRead: Boolean): MainValidatePhoneKeySuccessCoordinator
    fun newMenuValidatePhoneKeySuccessCoordinator(
        app: MapComponent,
        phoneValidatedSubject: BehaviorSubject<UserInfo>,
        userInfo: UserInfo,
        automaticSmsRead: Boolean
    ): MenuValidatePhoneKeySuccessCoordinator

    fun newMenuProfileAddTaxinetAccountCoordinator(app: MapComponent): MenuProfileAddTaxinetAccountCoordinator
    fun newMenuProfileShowTaxinetAccountCoordinator(app: MapComponent): MenuProfileShowTaxinetAccountCoordinator

    /**
     * These list and profile factories take only the MapComponent and no item to show.
     */
    fun newMenuProfileCoordinator(app: MapComponent): MenuProfileCoordinator
    fun newMenuProfileRegistrationSignInCoordinator(app: MapComponent): MenuProfileRegistrationSignInCoordinator
    fun newMenuPaymentCardListCoordinator(app: MapComponent): MenuPaymentCardListCoordinator
    fun newMenuPreBookingListCoordinator(app: MapComponent): MenuPreBookingListCoordinator
    fun newMenuReceiptListCoordinator(app: MapComponent): MenuReceiptListCoordinator
    /**
     * Each detail factory receives the item to show: a CreditCard here, a TripStateInfo for a
     * pre-booking, or a FinishedTripReceipt.
     */
    fun newMenuPaymentCardCoordinator(app: MapComponent, paymentCard: CreditCard): MenuPaymentCardCoordinator
    fun newMenuShowPreBookingCoordinator(app: MapComponent, trip: TripStateInfo): MenuShowPreBookingCoordinator
    fun newMenuShowReceiptCoordinator(app: MapComponent, trip: FinishedTripReceipt): MenuShowReceiptCoordinator

    fun newMainActiveTripsCoordinator(app: MapComponent, mainCoordinator: MainCoordinator): MainActiveTripsCoordinator
    fun newMainCentralSelectorCoordinator(app: MapComponent): MainCentralSelectorCoordinator
    /**
     * Only this factory takes a MainBinding and MapBookingHelper; the MainCoordinator it returns
     * is what the order start, track, active trips and booking building factories take as an
     * argument.
     */
    fun newMainCoordinator(app: MapComponent, viewBinding: MainBinding, mapBookingHelper: MapBookingHelper): MainCoordinator
}
