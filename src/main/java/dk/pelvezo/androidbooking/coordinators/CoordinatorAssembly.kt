/*
 * Builds the coordinators and coordinator helpers declared by CoordinatorLegacyComponentBase,
 * acting as a stateless factory in which each method calls one constructor with its arguments,
 * adding a cast or fixed values in a few cases. Callers pass in the dependency component
 * (ActComponent for the helpers, MapComponent for the rest) plus whatever data earlier screens
 * produced, so results flow from one screen into the next factory call rather than through state
 * held here. The order-later methods show this chain most clearly: each step takes the delivery
 * address and, step by step, the pickup time, product and flight plan chosen before it. The
 * phone-validation coordinators are linked only through the BehaviorSubject the caller passes to
 * each of them. Nothing here enforces a call order.
 */
package dk.pelvezo.androidbooking.coordinators

import dk.pelvezo.androidbooking.application.injection.ActComponent
import dk.pelvezo.androidbooking.application.injection.ActRootComponent
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.common.appExpiry.AppExpiryCoordinatorHelper
import dk.pelvezo.androidbooking.coordinators.common.messageOfTheDay.MessageOfTheDayCoordinatorHelper
import dk.pelvezo.androidbooking.coordinators.common.track.ColorSource
import dk.pelvezo.androidbooking.coordinators.common.track.DefaultTripCoordinatorHelper
import dk.pelvezo.androidbooking.coordinators.main.activeTrips.MainActiveTripsCoordinator
import dk.pelvezo.androidbooking.coordinators.main.addressSelector.DefaultSelectAddressCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildingCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.DefaultBookingBuildingCoordinator
import dk.pelvezo.androidbooking.coordinators.main.categories.CategorySelectorCoordinator
import dk.pelvezo.androidbooking.coordinators.main.categories.DefaultCategorySelectorCoordinator
import dk.pelvezo.androidbooking.coordinators.main.centralSelector.MainCentralSelectorCoordinator
import dk.pelvezo.androidbooking.coordinators.main.main.DefaultMainCoordinator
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
import dk.pelvezo.androidbooking.coordinators.main.paymentSelector.DefaultPaymentSelectorCoordinator
import dk.pelvezo.androidbooking.coordinators.main.track.DefaultMainTrackCoordinator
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
import dk.pelvezo.androidbooking.coordinators.payment.DefaultDibsPaymentCoordinator
import dk.pelvezo.androidbooking.coordinators.payment.DefaultDibsTicketCoordinator
import dk.pelvezo.androidbooking.coordinators.payment.DefaultVippsPaymentCoordinator
import dk.pelvezo.androidbooking.coordinators.validate.validatePhone.MainValidatePhoneCoordinator
import dk.pelvezo.androidbooking.coordinators.validate.validatePhone.MenuValidatePhoneCoordinator
import dk.pelvezo.androidbooking.coordinators.validate.validatePhoneKey.MainValidatePhoneKeyCoordinator
import dk.pelvezo.androidbooking.coordinators.validate.validatePhoneKey.MenuValidatePhoneKeyCoordinator
import dk.pelvezo.androidbooking.coordinators.validate.validatePhoneKeySuccess.MainValidatePhoneKeySuccessCoordinator
import dk.pelvezo.androidbooking.coordinators.validate.validatePhoneKeySuccess.MenuValidatePhoneKeySuccessCoordinator
import dk.pelvezo.androidbooking.databinding.MainBinding
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderScreen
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
import dk.pelvezo.androidbooking.netaxept.DefaultNetaxeptCoordinator

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

/**
 * Has no fields, so one instance can serve any number of calls. Every override constructs a new
 * object and never caches it, which means two calls with the same arguments give two independent
 * coordinators.
 */
class CoordinatorAssembly: CoordinatorLegacyComponentBase {


    /**
     * The three helper factories take an ActComponent, while every other factory in the class
     * takes a MapComponent.
     */
    override fun newTripCoordinatorHelper(
        app: ActComponent,
        busyViewModel: MainBusyViewModel,
        colorSource: ColorSource
    ): DefaultTripCoordinatorHelper {
        // app and busyViewModel are passed by position but colorSource by name, so only
        // colorSource stays bound correctly if the constructor's parameters are reordered.
        return DefaultTripCoordinatorHelper(app, busyViewModel, colorSource = colorSource)
    }

    /**
     * Needs nothing but the component. The trailing comma after the single parameter is allowed by
     * Kotlin and has no effect.
     */
    override fun newAppExpiryCoordinatorHelper(
        app: ActComponent,
    ): AppExpiryCoordinatorHelper {
        return AppExpiryCoordinatorHelper(app)
    }

    /**
     * Built the same way as the app-expiry helper: the component is the only input.
     */
    override fun newMessageOfTheDayCoordinatorHelper(
        app: ActComponent,
    ): MessageOfTheDayCoordinatorHelper {
        return MessageOfTheDayCoordinatorHelper(app)
    }

    /**
     * The caller must already hold an inflated MainBinding and a MapBookingHelper. Both are handed
     * to the coordinator unchanged, together with the component.
     */
    override fun newMainCoordinator(
        app: MapComponent,
        viewBinding: MainBinding,
        mapBookingHelper: MapBookingHelper,
    ): DefaultMainCoordinator {
        return DefaultMainCoordinator(app, viewBinding, mapBookingHelper)
    }

    /**
     * Although the name ends in Manager, this returns a DefaultBookingBuildingCoordinator. Its
     * result can serve as the BookingBuildingCoordinator that the category, payment and order-step
     * factories below require, and any such instance has to exist before those factories are
     * called.
     */
    override fun newBookingBuildingCoordinatorManager(
        app: MapComponent,
        mainCoordinator: MainCoordinator,
        updateProgressBarAction: (ProgressBarLevel) -> Unit,
        bookingBuilder: BookingBuilder,
        bookingBuildFlowType: BookingBuildFlowType,
    ): DefaultBookingBuildingCoordinator {
        // updateProgressBarAction is a callback taking a ProgressBarLevel. bookingBuildFlowType is
        // forwarded unchanged, so the flow type is fixed for the life of the coordinator.
        return DefaultBookingBuildingCoordinator(
            app,
            mainCoordinator,
            updateProgressBarAction,
            bookingBuilder,
            bookingBuildFlowType)
    }

    /**
     * The Vipps factory needs only the component and the request, and unlike the two Dibs
     * factories below it applies no cast.
     */
    override fun newVippsPaymentCoordinator(
        app: MapComponent,
        vippsRequest: VippsPaymentInput,
    ): DefaultVippsPaymentCoordinator {
        return DefaultVippsPaymentCoordinator(app, vippsRequest)
    }

    override fun newDibsPaymentCoordinator(
        app: MapComponent,
        dibsRequest: DibsPaymentInput,
    ): DefaultDibsPaymentCoordinator {
        // as is an unsafe cast. If the MapComponent passed in is not also an ActRootComponent,
        // this throws ClassCastException before the coordinator is built, so callers must pass a
        // component of that type.
        return DefaultDibsPaymentCoordinator(app as ActRootComponent, dibsRequest)
    }

    override fun newDibsTicketCoordinator(
        app: MapComponent
    ): DefaultDibsTicketCoordinator {
        // The same precondition as the Dibs payment factory applies: the component must be an
        // ActRootComponent, or the cast throws.
        return DefaultDibsTicketCoordinator(app as ActRootComponent)
    }

    override fun newNetaxeptCoordinator(
        app: MapComponent,
    ): DefaultNetaxeptCoordinator {
        // The MapComponent is forwarded directly, without the cast the Dibs factories apply.
        return DefaultNetaxeptCoordinator(app)
    }

    /**
     * The declared return type is the CategorySelectorCoordinator interface rather than the
     * Default class, so callers see only interface members. okClickedAction receives a
     * SelectedProductExtras, and extras and selectedProductExtras are forwarded unchanged.
     */
    override fun newCategorySelectorCoordinator(
        app: MapComponent,
        bookingBuildingCoordinator: BookingBuildingCoordinator,
        extras: ProductExtras,
        selectedProductExtras: SelectedProductExtras,
        okClickedAction: (SelectedProductExtras) -> Unit
    ): CategorySelectorCoordinator {
        return DefaultCategorySelectorCoordinator(
            app,
            bookingBuildingCoordinator,
            extras,
            selectedProductExtras,
            okClickedAction
        )
    }

    /**
     * initialAddress may be null, and onResult accepts null, so callers of this selector must
     * handle the case where no address comes back.
     */
    override fun newMainPickupAddressSelectorCoordinator(
        app: MapComponent,
        initialAddress: TripBookingAddress?,
        onResult: (TripBookingAddress?) -> Unit,
    ): DefaultSelectAddressCoordinator {
        // Pickup address selection always uses the PickupAddressSelector header and no booking
        // building coordinator, so callers cannot change either here. Named arguments keep each
        // value bound to its parameter even if the constructor's order changes.
        return DefaultSelectAddressCoordinator(
            app = app,
            screenType = MainHeaderScreen.PickupAddressSelector,
            bookingBuildingCoordinator = null,
            initialAddress = initialAddress,
            onResult = onResult,
        )
    }

    /**
     * onAddCardAction returns a Single<AppInvoke>, so the add-card step delivers exactly one
     * success value or one error asynchronously instead of returning synchronously.
     */
    override fun newMainPaymentSelectorCoordinator(
        app: MapComponent,
        bookingBuildingCoordinator: BookingBuildingCoordinator,
        paymentOptions: List<PaymentType>,
        currentSelectedPayment: SelectedPayment?,
        onResult: (SelectedPayment) -> Unit,
        onAddCardAction: () -> Single<AppInvoke>,
    ): DefaultPaymentSelectorCoordinator {
        // currentSelectedPayment may be null when nothing has been chosen yet, while onResult
        // always receives a non-null SelectedPayment.
        return DefaultPaymentSelectorCoordinator(
            app = app,
            paymentOptions = paymentOptions,
            currentSelectedPayment = currentSelectedPayment,
            onResult = onResult,
            onAddCardAction = onAddCardAction,
            bookingBuildingCoordinator = bookingBuildingCoordinator
        )
    }

    /**
     * The central selector needs only the component, while the active-trips and order-start
     * coordinators below also receive the MainCoordinator.
     */
    override fun newMainCentralSelectorCoordinator(app: MapComponent): MainCentralSelectorCoordinator {
        return MainCentralSelectorCoordinator(app)
    }

    /**
     * The MainCoordinator is passed in by the caller rather than created here, so this coordinator
     * shares the instance the caller already holds.
     */
    override fun newMainActiveTripsCoordinator(app: MapComponent, mainCoordinator: MainCoordinator): MainActiveTripsCoordinator {
        return MainActiveTripsCoordinator(app, mainCoordinator)
    }

    override fun newMainOrderStartCoordinator(app: MapComponent, mainCoordinator: MainCoordinator): MainOrderStartCoordinator {
        return MainOrderStartCoordinator(app, mainCoordinator)
    }

    /**
     * The first order-now step starts from the booking-building coordinator alone, with no address
     * or product yet.
     */
    override fun newMainOrderNow1Coordinator(app: MapComponent, bookingBuildingCoordinator: BookingBuildingCoordinator): MainOrderNow1Coordinator {
        return MainOrderNow1Coordinator(app, bookingBuildingCoordinator)
    }

    /**
     * This step gets no BookingBuildingCoordinator, only onResult, whose address may be null. Step
     * three below requires a non-null deliveryAddress, so the caller must check the result before
     * going on.
     */
    override fun newMainOrderNow2ChooseDeliveryAddressCoordinator(app: MapComponent, onResult: (TripBookingAddress?) -> Unit): MainOrderNow2ChooseDeliveryAddressCoordinator {
        return MainOrderNow2ChooseDeliveryAddressCoordinator(app, onResult)
    }

    /**
     * The method is named ChooseProduct but builds
     * MainOrderNow3ChooseProductAndPaymentCoordinator. deliveryAddress is non-null here, unlike
     * the result of step two.
     */
    override fun newMainOrderNow3ChooseProductCoordinator(
        app: MapComponent,
        bookingBuilderCoordinator: BookingBuildingCoordinator,
        deliveryAddress: TripBookingAddress
    ): MainOrderNow3ChooseProductAndPaymentCoordinator {
        return MainOrderNow3ChooseProductAndPaymentCoordinator(app, bookingBuilderCoordinator, deliveryAddress)
    }

    /**
     * Unlike order-now step two, order-later step one also receives the
     * BookingBuildingCoordinator. Its onResult address is nullable as well, and it must be
     * non-null before step two.
     */
    override fun newMainOrderLater1ChooseDeliveryAddressCoordinator(
        app: MapComponent,
        bookingBuildingCoordinator: BookingBuildingCoordinator,
        onResult: (TripBookingAddress?) -> Unit
    ): MainOrderLater1ChooseDeliveryAddressCoordinator {
        return MainOrderLater1ChooseDeliveryAddressCoordinator(app, bookingBuildingCoordinator, onResult)
    }

    /**
     * Each later step receives data chosen earlier. Here that is the delivery address; step three
     * adds pickupTime, step four takes product without pickupTime, and step five adds flightPlan.
     */
    override fun newMainOrderLater2ChooseDateCoordinator(
        app: MapComponent,
        bookingBuildingCoordinator: BookingBuildingCoordinator,
        deliveryAddress: TripBookingAddress
    ): MainOrderLater2ChooseDateCoordinator {
        return MainOrderLater2ChooseDateCoordinator(app, bookingBuildingCoordinator, deliveryAddress)
    }

    /**
     * pickupTime is a DateApp, the only order-later step given a time. Both it and deliveryAddress
     * are non-null.
     */
    override fun newMainOrderLater3ChooseProductCoordinator(
        app: MapComponent,
        bookingBuilderCoordinator: BookingBuildingCoordinator,
        deliveryAddress: TripBookingAddress,
        pickupTime: DateApp,
    ): MainOrderLater3ChooseProductCoordinator {
        return MainOrderLater3ChooseProductCoordinator(app, bookingBuilderCoordinator, deliveryAddress, pickupTime)
    }

    /**
     * Takes no booking coordinator and no address, only an onClickNext callback and the
     * ProgressBarLevel to display. The caller chooses that level; nothing here computes it.
     */
    override fun newMainOrderLater3RidesharingInfoMessageCoordinator(app: MapComponent, onClickNext: () -> Unit, progressBarLevel: ProgressBarLevel): MainOrderLater3RidesharingInfoMessageCoordinator {
        return MainOrderLater3RidesharingInfoMessageCoordinator(app, onClickNext, progressBarLevel)
    }

    /**
     * Takes product but not pickupTime, so anything this step needs beyond its arguments has to be
     * reachable through the booking coordinator or the component.
     */
    override fun newMainOrderLater4ChooseFlightCoordinator(
        app: MapComponent,
        bookingBuilderCoordinator: BookingBuildingCoordinator,
        deliveryAddress: TripBookingAddress,
        product: Product,
    ): MainOrderLater4ChooseFlightCoordinator {
        return MainOrderLater4ChooseFlightCoordinator(app, bookingBuilderCoordinator, deliveryAddress, product)
    }

    /**
     * The last order-later step receives address, product and a non-null flightPlan, so a flight
     * plan must exist before this call.
     */
    override fun newMainOrderLater5ApproveRideSharingCoordinator(
        app: MapComponent,
        bookingBuilderCoordinator: BookingBuildingCoordinator,
        deliveryAddress: TripBookingAddress,
        product: Product,
        flightPlan: FlightPlan
    ): MainOrderLater5ApproveRideSharingCoordinator {
        return MainOrderLater5ApproveRideSharingCoordinator(app, bookingBuilderCoordinator, deliveryAddress, product, flightPlan)
    }

    /**
     * finishedTrip is nullable and reaches the coordinator as is, while tripStateInfo and the
     * MainCoordinator are always required.
     */
    override fun newMainTrackCoordinator(
        app: MapComponent,
        mainCoordinator: MainCoordinator,
        tripStateInfo: TripStateInfo,
        finishedTrip: FinishedTrip?,
    ): DefaultMainTrackCoordinator {
        return DefaultMainTrackCoordinator(
            app,
            mainCoordinator,
            tripStateInfo,
            finishedTrip
        )
    }

    /**
     * The three Main phone-validation factories each take a BehaviorSubject<UserInfo>. Passing one
     * instance to all three links them, and because it is a BehaviorSubject, a subscriber added
     * later still receives the most recent UserInfo emitted on it.
     */
    override fun newMainValidatePhoneCoordinator(
        app: MapComponent,
        phoneValidatedSubject: BehaviorSubject<UserInfo>
    ): MainValidatePhoneCoordinator {
        return MainValidatePhoneCoordinator(app, phoneValidatedSubject)
    }

    /**
     * The key step has the same signature as the phone step, so only the shared subject ties the
     * two together.
     */
    override fun newMainValidatePhoneKeyCoordinator(
        app: MapComponent,
        phoneValidatedSubject: BehaviorSubject<UserInfo>
    ): MainValidatePhoneKeyCoordinator {
        return MainValidatePhoneKeyCoordinator(app, phoneValidatedSubject)
    }

    /**
     * userInfo is passed separately rather than read from the subject, and automaticSmsRead is a
     * plain flag forwarded unchanged.
     */
    override fun newMainValidatePhoneKeySuccessCoordinator(
        app: MapComponent,
        phoneValidatedSubject: BehaviorSubject<UserInfo>,
        userInfo: UserInfo,
        automaticSmsRead: Boolean
    ): MainValidatePhoneKeySuccessCoordinator {
        return MainValidatePhoneKeySuccessCoordinator(app, phoneValidatedSubject, userInfo, automaticSmsRead)
    }

    /**
     * Most menu factories need only the component; the ones that show one item take that item as a
     * non-null argument.
     */
    override fun newMenuTopCoordinator(app: MapComponent): MenuTopCoordinator {
        return MenuTopCoordinator(app)
    }

    override fun newMenuPreBookingListCoordinator(app: MapComponent): MenuPreBookingListCoordinator {
        return MenuPreBookingListCoordinator(app)
    }

    /**
     * The pre-booking view takes a TripStateInfo, the same type the track coordinator receives.
     */
    override fun newMenuShowPreBookingCoordinator(app: MapComponent, trip: TripStateInfo): MenuShowPreBookingCoordinator {
        return MenuShowPreBookingCoordinator(app, trip)
    }

    override fun newMenuReceiptListCoordinator(app: MapComponent): MenuReceiptListCoordinator {
        return MenuReceiptListCoordinator(app)
    }

    /**
     * The receipt view takes a FinishedTripReceipt, not the FinishedTrip that the track
     * coordinator accepts.
     */
    override fun newMenuShowReceiptCoordinator(app: MapComponent, trip: FinishedTripReceipt): MenuShowReceiptCoordinator {
        return MenuShowReceiptCoordinator(app, trip)
    }

    override fun newMenuProfileCoordinator(app: MapComponent): MenuProfileCoordinator {
        return MenuProfileCoordinator(app)
    }

    override fun newMenuProfileRegistrationSignInCoordinator(app: MapComponent): MenuProfileRegistrationSignInCoordinator {
        return MenuProfileRegistrationSignInCoordinator(app)
    }

    /**
     * email is non-null and forwarded as is; no check for a blank value is made here.
     */
    override fun newMenuProfileRegistrationCreateAccountCoordinator(app: MapComponent, email: String): MenuProfileRegistrationCreateAccountCoordinator {
        return MenuProfileRegistrationCreateAccountCoordinator(app, email)
    }

    override fun newMenuProfileChangeEmailCoordinator(app: MapComponent): MenuProfileChangeEmailCoordinator {
        return MenuProfileChangeEmailCoordinator(app)
    }

    /**
     * oldPassword is nullable, and null reaches the coordinator unchanged.
     */
    override fun newMenuProfileChangePasswordCoordinator(app: MapComponent, oldPassword: String?): MenuProfileChangePasswordCoordinator {
        return MenuProfileChangePasswordCoordinator(app, oldPassword)
    }

    override fun newMenuProfileAddTaxinetAccountCoordinator(app: MapComponent): MenuProfileAddTaxinetAccountCoordinator {
        return MenuProfileAddTaxinetAccountCoordinator(app)
    }

    override fun newMenuProfileShowTaxinetAccountCoordinator(app: MapComponent): MenuProfileShowTaxinetAccountCoordinator {
        return MenuProfileShowTaxinetAccountCoordinator(app)
    }

    /**
     * The Menu validation trio mirrors the Main trio with identical parameters. A subject passed
     * here is shared with the Main factories only if the caller reuses the same instance.
     */
    override fun newMenuValidatePhoneCoordinator(
        app: MapComponent,
        phoneValidatedSubject: BehaviorSubject<UserInfo>,
    ): MenuValidatePhoneCoordinator {
        return MenuValidatePhoneCoordinator(app, phoneValidatedSubject)
    }

    override fun newMenuValidatePhoneKeyCoordinator(
        app: MapComponent,
        phoneValidatedSubject: BehaviorSubject<UserInfo>,
    ): MenuValidatePhoneKeyCoordinator {
        return MenuValidatePhoneKeyCoordinator(app, phoneValidatedSubject)
    }

    /**
     * Like its Main counterpart, userInfo and automaticSmsRead are forwarded next to the subject,
     * not derived from it.
     */
    override fun newMenuValidatePhoneKeySuccessCoordinator(
        app: MapComponent,
        phoneValidatedSubject: BehaviorSubject<UserInfo>,
        userInfo: UserInfo,
        automaticSmsRead: Boolean
    ): MenuValidatePhoneKeySuccessCoordinator {
        return MenuValidatePhoneKeySuccessCoordinator(app, phoneValidatedSubject, userInfo, automaticSmsRead)
    }

    /**
     * The list needs only the component, while the single-card factory below requires a specific
     * CreditCard.
     */
    override fun newMenuPaymentCardListCoordinator(app: MapComponent): MenuPaymentCardListCoordinator {
        return MenuPaymentCardListCoordinator(app)
    }

    /**
     * paymentCard is non-null, so this coordinator is always built for an existing CreditCard.
     */
    override fun newMenuPaymentCardCoordinator(app: MapComponent, paymentCard: CreditCard): MenuPaymentCardCoordinator {
        return MenuPaymentCardCoordinator(app, paymentCard)
    }

}
