/*
 * Builds the view models for the booking app's GUI in one place. Each method takes the component
 * it is handed, plus data and callbacks from the caller, and passes them to a view model
 * constructor or companion function. Behavior flows back out through the lambdas the caller
 * supplies, so clicks, selections and text edits reach whatever code asked for the view model. The
 * methods cover the main order-flow screens, the menu screens, a few shared pieces, and legacy
 * screens that take an ActLegacyComponent instead of a ViewModelComponent. Only the legacy main
 * screen is assembled from other products of this class: it calls sibling factory methods on the
 * same object before constructing itself.
 */
package dk.pelvezo.androidbooking.gui.viewmodel

import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.loading.LoadingViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater2ChooseDateButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater3ChooseProductButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater5ApproveRideSharingButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderNow1ChooseDestinationButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderNow3ChooseProductAndPaymentButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderStartButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainPaymentMethodButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressSelectorViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressType
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.ColorLayer
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.DefaultBusyViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.centralSelector.CentralSelectorViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.extension.DefaultMainExtensionComponentTopViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.extras.MainOrderCategorySelectorViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.main.MainViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater2ChooseDateViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3ChooseProductViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater3RidesharingInfoMessageViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater5ApproveRideSharingViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow1ChooseDestinationViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderNow3ChooseProductAndPaymentViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.PickupCommentViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.DateTimeViewType
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonFlightViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoWithCentralIconViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoWithIconViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPaymentMethodViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPriceViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderProgressBarViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.swipe.DefaultMainOrderSwipeComponentViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackCarAnimationViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuSubmitButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.CommonBookingListEntryTripData
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.map.MapOnReceiptViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCard.MenuPaymentCardButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCard.MenuPaymentCardViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCardList.MenuPaymentCardListButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCardList.MenuPaymentCardListViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.preBooking.MenuPreBookingButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.preBooking.MenuPreBookingViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profile.MenuProfileButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profile.MenuProfileViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangeEmail.MenuProfileChangeEmailViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangePassword.MenuProfileChangePasswordViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationCreateAccount.MenuProfileCreateAccountButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationCreateAccount.MenuProfileRegistrationCreateAccountViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationSignIn.MenuProfileRegistrationSignInViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationSignIn.MenuProfileSignInButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountAdd.MenuAddTaxinetAccountButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountAdd.MenuProfileAddTaxinetAccountViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountShow.MenuProfileShowTaxinetAccountViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountShow.MenuShowTaxinetAccountButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.top.MenuTopButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.top.MenuTopViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.WipUserInfoToBeValidated
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKey.MenuValidatePhoneKeyViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKeySuccess.MenuValidatePhoneKeySuccessViewModel
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedProductExtras
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripReceipt
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.profile.model.LastUserLogin
import dk.pelvezo.androidbooking.managers.profile.model.Profile
import dk.pelvezo.androidbooking.managers.profile.model.TaxinetAccount
import dk.pelvezo.androidbooking.managers.savedAddress.model.SavedAddressData
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripBookingInfo
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainCentralsViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainLocationInfoViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderMapButtonsViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainRideSharingIntroButtonViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.DestinationViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.PickupTimeViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfilePaymentCardsViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserDriveHistoryViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingFlightPlansViewModel
import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory
import dk.pelvezo.androidbooking.service.autocomplete.model.AutoCompleteEntry

import java.util.Date

/**
 * Holds no fields, so each result depends only on the arguments of that call. Apart from the two
 * price factories, which go through companion functions, each method calls a constructor and so
 * returns a new object. Because it implements ViewModelLegacyComponentBase, this is the place to
 * change which concrete view model a screen receives.
 */
class ViewModelAssembly : ViewModelLegacyComponentBase {

    /**
     * Busy indicator drawn over a button. It uses the Foreground layer with colors from
     * app.centralColors(). The result is declared as the MainBusyViewModel supertype, so callers
     * cannot reach DefaultBusyViewModel-only members without a cast.
     */
    override fun newBusyViewModelOnButton(app: ViewModelComponent): MainBusyViewModel =
        DefaultBusyViewModel(app, ColorLayer.Foreground, app.centralColors())

    /**
     * Uses the same central colors as the button variant above. The only argument that differs
     * between the two is the layer, here ColorLayer.Background.
     */
    override fun newBusyViewModelOnWhiteBackground(app: ViewModelComponent): MainBusyViewModel =
        DefaultBusyViewModel(app, ColorLayer.Background, app.centralColors())

    /**
     * Menu variant: colors come from app.menuColors() instead of the central's colors, on
     * ColorLayer.Background. Unlike its siblings, it declares the concrete DefaultBusyViewModel as
     * its return type, so callers can use that class's own members directly.
     */
    override fun newBusyViewModelOnButtonForMenu(app: ViewModelComponent): DefaultBusyViewModel =
        DefaultBusyViewModel(app, ColorLayer.Background, app.menuColors())

    /**
     * Uses menu colors on the Background layer. The result is returned as the MainBusyViewModel
     * supertype.
     */
    override fun newBusyViewModelOnWhiteBackgroundForMenu(app: ViewModelComponent): MainBusyViewModel =
        DefaultBusyViewModel(app, ColorLayer.Background, app.menuColors())


    /**
     * Forwards the list of centrals, the current central (which may be null) and the callback that
     * receives a picked CentralInfo. All four arguments are passed by position, so their order
     * must match the CentralSelectorViewModel constructor.
     */
    override fun newMainCentralSelectorViewModel(
        app: ViewModelComponent,
        onCentralSelected: (CentralInfo) -> Unit,
        centrals: List<CentralInfo>,
        currentCentral: CentralInfo?
    ): CentralSelectorViewModel =
        CentralSelectorViewModel(
            app,
            onCentralSelected,
            centrals,
            currentCentral
        )

    /**
     * Address picker for the kind of address named by addressType; initialAddress may be null.
     * There are four callbacks: one for a recent address, one for an autocomplete entry, one for
     * input changes that may carry null, and doSetSearchWithFocus, which takes a String. Kotlin
     * lets a (String?) -> Unit be passed where a (String) -> Unit is expected. Swapping those two
     * arguments would therefore still compile, so keep their order exactly as the constructor
     * declares it.
     */
    override fun newMainAddressSelectorViewModel(
        app: ViewModelComponent,
        addressType: AddressType,
        savedAddressData: SavedAddressData,
        onRecentAddressSelected: (TripBookingAddress) -> Unit,
        onAutoCompleteSelected: (AutoCompleteEntry) -> Unit,
        onAddressInputChanged: (String?) -> Unit,
        doSetSearchWithFocus: (String) -> Unit,
        initialAddress: TripBookingAddress?
    ): AddressSelectorViewModel =
        AddressSelectorViewModel(
            app,
            addressType,
            savedAddressData,
            onRecentAddressSelected,
            onAutoCompleteSelected,
            onAddressInputChanged,
            doSetSearchWithFocus,
            initialAddress
        )


    /**
     * paymentOptions lists the choices and currentSelectedPayment, which may be null, is the
     * preselection. onPaymentSelected receives the SelectedPayment the user picks.
     * onAddDibsCardAction is a no-argument callback. Both callbacks are handed over unchanged.
     */
    override fun newMainPaymentSelectorViewModel(
        app: ViewModelComponent,
        paymentOptions: List<PaymentType>,
        currentSelectedPayment: SelectedPayment?,
        onPaymentSelected: (SelectedPayment) -> Unit,
        onAddDibsCardAction: () -> Unit
    ): PaymentSelectorViewModel =
        PaymentSelectorViewModel(
            app,
            paymentOptions,
            currentSelectedPayment,
            onPaymentSelected,
            onAddDibsCardAction
        )


    /**
     * labelId is an Int passed through as is, and onClickAction is the only callback. The
     * component is returned as its concrete Default type.
     */
    override fun newMainExtensionComponentTopViewModel(
        app: ViewModelComponent, labelId: Int, onClickAction: () -> Unit
    ): DefaultMainExtensionComponentTopViewModel =
        DefaultMainExtensionComponentTopViewModel(
            app, labelId, onClickAction
        )


    /**
     * Product picker shared by the order flow. onSelectedProduct receives the chosen Product, and
     * onCategoriesOpenedAction receives that product together with its ProductExtras. The
     * order-now and order-later step factories below take callbacks of these same two types.
     */
    override fun newMainOrderChooseProductComponentViewModel(
        app: ViewModelComponent,
        onSelectedProduct: (Product) -> Unit,
        onCategoriesOpenedAction: (Product, ProductExtras) -> Unit
    ): DefaultMainOrderChooseProductComponentViewModel =
        DefaultMainOrderChooseProductComponentViewModel(
            app, onSelectedProduct, onCategoriesOpenedAction
        )

    /**
     * Read-only address summary. commentEditable is fixed to false and comment to null, and an
     * empty trailing lambda is passed as onCommentChanged, so any comment change the view model
     * reports is dropped. Either address may be null. Use the overload below when the comment must
     * be shown or edited.
     */
    override fun newMainOrderCommonAddressViewModel(
        app: ViewModelComponent,
        pickupAddress: TripBookingAddress?,
        deliveryAddress: TripBookingAddress?
    ): MainOrderCommonAddressViewModel =
        MainOrderCommonAddressViewModel(
            app,
            pickupAddress,
            deliveryAddress,
            commentEditable = false,
            comment = null
        ) { _ -> }

    /**
     * Full overload: the editable flag, the nullable comment and the change callback are forwarded
     * unchanged, so edits reach the caller through onCommentChanged.
     */
    override fun newMainOrderCommonAddressViewModel(
        app: ViewModelComponent,
        pickupAddress: TripBookingAddress?,
        deliveryAddress: TripBookingAddress?,
        commentEditable: Boolean,
        comment: String?,
        onCommentChanged: (String) -> Unit
    ): MainOrderCommonAddressViewModel =
        MainOrderCommonAddressViewModel(
            app,
            pickupAddress,
            deliveryAddress,
            commentEditable,
            comment,
            onCommentChanged
        )

    /**
     * Nothing in this method depends on the "Eta" in its name. It builds the shared
     * MainOrderCommonDateTimeViewModel and forwards dateTimeViewType and the nullable date exactly
     * as given.
     */
    override fun newMainOrderCommonDateTimeEtaViewModel(
        app: ViewModelComponent,
        dateTimeViewType: DateTimeViewType,
        date: Date?
    ): MainOrderCommonDateTimeViewModel =
        MainOrderCommonDateTimeViewModel(
            app,
            dateTimeViewType,
            date
        )

    /**
     * Takes only a callback. Presses arrive as MainPaymentMethodButton values, the same button
     * type the order-now and order-later steps report through their payment-method callbacks.
     */
    override fun newMainOrderCommonPaymentMethodViewModel(
        app: ViewModelComponent,
        onPaymentMethodAction: (MainPaymentMethodButton) -> Unit
    ): MainOrderCommonPaymentMethodViewModel =
        MainOrderCommonPaymentMethodViewModel(
            app,
            onPaymentMethodAction
        )

    /**
     * flightPlan may be null and is forwarded as is. With this factory, a screen can show the
     * flight section before any flight has been chosen.
     */
    override fun newMainOrderCommonFlightViewModel(
        app: ViewModelComponent,
        flightPlan: FlightPlan?
    ): MainOrderCommonFlightViewModel =
    MainOrderCommonFlightViewModel(
        app,
        flightPlan
    )

    /**
     * app is not passed on; the work is delegated to the companion function forProduct. Its
     * argument order (product, selectedExtras, extrasAlreadyAddedToPrice) differs from this
     * method's parameter order, so any edit here must keep that reordering. product and
     * selectedExtras may both be null.
     */
    override fun newMainOrderCommonPriceViewModel(
        app: ViewModelComponent,
        selectedExtras: SelectedProductExtras?,
        extrasAlreadyAddedToPrice: Boolean,
        product: Product?
    ): MainOrderCommonPriceViewModel =
        MainOrderCommonPriceViewModel.forProduct(
            product,
            selectedExtras,
            extrasAlreadyAddedToPrice
        )

    /**
     * Second way to build the price view model: from an existing TripBookingInfo via
     * forTripBookingInfo. This overload has no component parameter at all.
     */
    override fun newMainOrderCommonPriceViewModel(tripBookingInfo: TripBookingInfo): MainOrderCommonPriceViewModel =
        MainOrderCommonPriceViewModel.forTripBookingInfo(tripBookingInfo)

    /**
     * Takes the component alone, with no data and no callbacks. It mirrors the two info factories
     * that follow.
     */
    override fun newMainOrderCommonInfoWithIconViewModel(
        app: ViewModelComponent
    ): MainOrderCommonInfoWithIconViewModel =
        MainOrderCommonInfoWithIconViewModel(
            app
        )

    /**
     * Same shape as the icon variant above: the component is the only input.
     */
    override fun newMainOrderCommonInfoWithCentralIconViewModel(
        app: ViewModelComponent
    ): MainOrderCommonInfoWithCentralIconViewModel =
        MainOrderCommonInfoWithCentralIconViewModel(
            app
        )
    /**
     * Plain info variant, built from the component only.
     */
    override fun newMainOrderCommonInfoViewModel(
        app: ViewModelComponent
    ): MainOrderCommonInfoViewModel =
        MainOrderCommonInfoViewModel(
            app
        )


    /**
     * onSwipeAction takes no arguments, so all the caller learns through it is that a swipe
     * happened.
     */
    override fun newMainOrderSwipeComponentViewModel(
        app: ViewModelComponent,
        onSwipeAction: () -> Unit
    ): DefaultMainOrderSwipeComponentViewModel =
        DefaultMainOrderSwipeComponentViewModel(
            app,
            onSwipeAction
        )

    /**
     * The header starts from the given BookingManagingState, and clicks come back as MainButton
     * values through onClick. newMainNewAppViewModel needs a header as its second argument, so one
     * must be built here before that call.
     */
    override fun newMainHeaderViewModel(
        app: ViewModelComponent,
        initialState: BookingManagingState,
        onClick: (MainButton) -> Unit
    ): MainHeaderViewModel =
        MainHeaderViewModel(
            app,
            initialState,
            onClick
        )

    /**
     * Progress bar built from the component alone. No step count or callback is passed in by this
     * factory.
     */
    override fun newMainOrderProgressBarViewModel(app: ViewModelComponent): MainOrderProgressBarViewModel =
        MainOrderProgressBarViewModel(app)

    /**
     * Active trips list. onTripSelected receives the picked TripStateInfo. An empty list is
     * forwarded unchanged, and how it is shown is left to the view model.
     */
    override fun newMainActiveTripsViewModel(
        app: ViewModelComponent,
        trips: List<TripStateInfo>,
        onTripSelected: (TripStateInfo) -> Unit
    ): MainActiveTripsViewModel =
        MainActiveTripsViewModel(
            app,
            trips,
            onTripSelected
        )


    /**
     * gpsEnabled is passed as a plain Boolean value at build time. This factory does not update it
     * later. Start-screen presses come back as MainOrderStartButton values.
     */
    override fun newMainOrderStartViewModel(
        app: ViewModelComponent,
        gpsEnabled: Boolean,
        initialState: BookingManagingState,
        onClickAction: (MainOrderStartButton) -> Unit
    ): MainOrderStartViewModel =
        MainOrderStartViewModel(
            app,
            gpsEnabled,
            initialState,
            onClickAction
        )


    /**
     * First order-now step: only a non-null pickupAddress is required. Five callbacks follow in a
     * fixed order: screen buttons, product choice, category opening, payment method, and comment
     * edits. Their positions must mirror the constructor.
     */
    override fun newMainOrderNow1DestinationViewModel(
        app: ViewModelComponent,
        pickupAddress: TripBookingAddress,
        onClickAction: (MainOrderNow1ChooseDestinationButton) -> Unit,
        onSelectedProduct: (Product) -> Unit,
        onCategoriesOpenedAction: (Product, ProductExtras) -> Unit,
        onPaymentMethodAction: (MainPaymentMethodButton) -> Unit,
        onCommentChanged: (String) -> Unit
    ): MainOrderNow1ChooseDestinationViewModel =
        MainOrderNow1ChooseDestinationViewModel(
            app,
            pickupAddress,
            onClickAction,
            onSelectedProduct,
            onCategoriesOpenedAction,
            onPaymentMethodAction,
            onCommentChanged
        )


    /**
     * Third order-now step: both addresses must be non-null, and comment may be null. Compared
     * with the first step, it adds deliveryAddress and comment and keeps the same four callbacks
     * after onClickAction, in the same order.
     */
    override fun newMainOrderNow3ChooseProductAndPaymentViewModel(
        app: ViewModelComponent,
        pickupAddress: TripBookingAddress,
        deliveryAddress: TripBookingAddress,
        comment: String?,
        onClickAction: (MainOrderNow3ChooseProductAndPaymentButton) -> Unit,
        onSelectedProduct: (Product) -> Unit,
        onCategoriesOpenedAction: (Product, ProductExtras) -> Unit,
        onPaymentMethodAction: (MainPaymentMethodButton) -> Unit,
        onCommentChanged: (String) -> Unit
    ): MainOrderNow3ChooseProductAndPaymentViewModel =
        MainOrderNow3ChooseProductAndPaymentViewModel(
            app,
            pickupAddress, deliveryAddress, comment,
            onClickAction,
            onSelectedProduct,
            onCategoriesOpenedAction,
            onPaymentMethodAction,
            onCommentChanged
        )


    /**
     * Second order-later step. Here the date is a non-null java.util.Date, while the later steps
     * take the pickup time as DateApp. Only the button callback and the comment callback are
     * forwarded.
     */
    override fun newMainOrderLater2ChooseDateViewModel(
        app: ViewModelComponent,
        pickupAddress: TripBookingAddress,
        deliveryAddress: TripBookingAddress,
        date: Date,
        comment: String?,
        onClickAction: (MainOrderLater2ChooseDateButton) -> Unit,
        onCommentChanged: (String) -> Unit
    ): MainOrderLater2ChooseDateViewModel =
        MainOrderLater2ChooseDateViewModel(
            app,
            pickupAddress, deliveryAddress, date, comment,
            onClickAction,
            onCommentChanged
        )


    /**
     * Third order-later step. Its callback order differs from the order-now factories: product
     * selection and category opening come before onClickAction, followed by payment method and
     * then comment edits.
     */
    override fun newMainOrderLater3ChooseProductViewModel(
        app: ViewModelComponent,
        pickupAddress: TripBookingAddress,
        deliveryAddress: TripBookingAddress,
        pickupTime: DateApp,
        comment: String?,
        onProductSelectedAction: (Product) -> Unit,
        onCategoriesOpenedAction: (Product, ProductExtras) -> Unit,
        onClickAction: (MainOrderLater3ChooseProductButton) -> Unit,
        onPaymentMethodClickAction: (MainPaymentMethodButton) -> Unit,
        onCommentChanged: (String) -> Unit
    ): MainOrderLater3ChooseProductViewModel =
        MainOrderLater3ChooseProductViewModel(
            app,
            pickupAddress, deliveryAddress, pickupTime, comment,
            onProductSelectedAction,
            onCategoriesOpenedAction,
            onClickAction,
            onPaymentMethodClickAction,
            onCommentChanged
        )

    /**
     * Info message with a single no-argument callback for its click.
     */
    override fun newMainOrderLater3RidesharingInfoMessageViewModel(
        app: ViewModelComponent,
        onClickAction: () -> Unit
    ): MainOrderLater3RidesharingInfoMessageViewModel =
        MainOrderLater3RidesharingInfoMessageViewModel(
            app,
            onClickAction
        )

    /**
     * Flight chooser: the TravelCategory and the DateApp pickup time are forwarded.
     * onSelectedFlight receives the chosen FlightPlan, which the approval step below requires as a
     * non-null argument.
     */
    override fun newMainOrderLater4ChooseFlightViewModel(
        app: ViewModelComponent,
        travelCategory: TravelCategory,
        pickupTime: DateApp,
        onSelectedFlight: (FlightPlan) -> Unit
    ): MainOrderLater4ChooseFlightViewModel =
        MainOrderLater4ChooseFlightViewModel(
            app,
            travelCategory,
            pickupTime,
            onSelectedFlight
        )

    /**
     * Final order-later step. It needs a non-null flightPlan, the travel category, both non-null
     * addresses and the nullable comment. Button presses come back as
     * MainOrderLater5ApproveRideSharingButton values.
     */
    override fun newMainOrderLater5ApproveRideSharingViewModel(
        app: ViewModelComponent,
        travelCategory: TravelCategory,
        pickupAddress: TripBookingAddress,
        deliveryAddress: TripBookingAddress,
        comment: String?,
        flightPlan: FlightPlan,
        onClickAction: (MainOrderLater5ApproveRideSharingButton) -> Unit,
        onCommentChanged: (String) -> Unit
    ): MainOrderLater5ApproveRideSharingViewModel =
        MainOrderLater5ApproveRideSharingViewModel(
            app,
            travelCategory,
            pickupAddress, deliveryAddress, comment,
            flightPlan,
            onClickAction,
            onCommentChanged
        )




    /**
     * Tracking screen for one trip; finishedTrip may be null. onRatingChanged receives a Float
     * together with a FinishedTripReceipt. By contrast, the menu receipt factory's rating callback
     * receives only the Float.
     */
    override fun newMainTrackBookingViewModel(
        app: ViewModelComponent,
        tripStateInfo: TripStateInfo,
        finishedTrip: FinishedTrip?,
        onRatingChanged: (Float, FinishedTripReceipt) -> Unit,
        onClick: (MainTrackButton) -> Unit
    ): MainTrackBookingViewModel =
        MainTrackBookingViewModel(
            app,
            tripStateInfo,
            finishedTrip,
            onRatingChanged,
            onClick
        )

    /**
     * The car animation receives the trip's TripStateInfo once, as a constructor argument.
     */
    override fun newMainTrackCarAnimationViewModel(
        app: ViewModelComponent,
        trip: TripStateInfo
    ): MainTrackCarAnimationViewModel =
        MainTrackCarAnimationViewModel(
            app,
            trip
        )
    /**
     * Root view model of the new main screen. It takes an already built MainHeaderViewModel, such
     * as one returned by newMainHeaderViewModel.
     */
    override fun newMainNewAppViewModel(
        app: ViewModelComponent,
        headerViewModel: MainHeaderViewModel
    ): MainViewModel =
        MainViewModel(
            app,
            headerViewModel
        )





    // ***** MENU *****

    override fun newMenuTopViewModel(
        app: ViewModelComponent,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
        onClickAction: (MenuTopButton) -> Unit
    ): MenuTopViewModel =
        MenuTopViewModel(
            app,
            onClickCommonButtonAction,
            onClickAction
        )

    /**
     * The type argument is the Companion.Type nested in MenuCommonBookingListViewModel and is
     * forwarded as is. onTripSelected receives an entry of type CommonBookingListEntryTripData.
     * Like most menu factories, this one takes onClickCommonButtonAction for MenuCommonButton
     * presses alongside a screen-specific callback.
     */
    override fun newMenuCommonBookingListViewModel(
        app: ViewModelComponent,
        trips: List<CommonBookingListEntryTripData>,
        type: MenuCommonBookingListViewModel.Companion.Type,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
        onTripSelected: (CommonBookingListEntryTripData) -> Unit
    ): MenuCommonBookingListViewModel =
        MenuCommonBookingListViewModel(
            app,
            trips,
            type,
            onClickCommonButtonAction,
            onTripSelected
        )

    /**
     * Pre-booking detail for a single TripStateInfo. Screen buttons arrive as MenuPreBookingButton
     * values, and shared menu buttons arrive through onClickCommonButtonAction.
     */
    override fun newMenuPreBookingViewModel(
        app: ViewModelComponent,
        trip: TripStateInfo,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
        onClickAction: (MenuPreBookingButton) -> Unit
    ): MenuPreBookingViewModel =
        MenuPreBookingViewModel(
            app,
            trip,
            onClickCommonButtonAction,
            onClickAction
        )

    /**
     * Receipt screen for a FinishedTripReceipt. onRatingChanged carries only the Float; unlike the
     * tracking screen's callback, no receipt is passed back.
     */
    override fun newMenuReceiptViewModel(
        app: ViewModelComponent,
        trip: FinishedTripReceipt,
        onRatingChanged: (Float) -> Unit,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
        onClickAction: (MenuReceiptButton) -> Unit
    ): MenuReceiptViewModel =
        MenuReceiptViewModel(
            app,
            trip,
            onRatingChanged,
            onClickCommonButtonAction,
            onClickAction
        )

    /**
     * isLoggedIntoPublicProfile is passed as a plain Boolean at build time. Profile buttons come
     * back as MenuProfileButton values.
     */
    override fun newMenuProfileViewModel(
        app: ViewModelComponent,
        isLoggedIntoPublicProfile: Boolean,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
        onClickAction: (MenuProfileButton) -> Unit
    ): MenuProfileViewModel =
        MenuProfileViewModel(
            app,
            isLoggedIntoPublicProfile,
            onClickCommonButtonAction,
            onClickAction
        )

    /**
     * Sign-in form. email may be null here, while the create-account factory below requires a
     * non-null email.
     */
    override fun newMenuProfileRegistrationSignInViewModel(
        app: ViewModelComponent,
        email: String?,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
        onClickAction: (MenuProfileSignInButton) -> Unit
    ): MenuProfileRegistrationSignInViewModel =
        MenuProfileRegistrationSignInViewModel(
            app,
            email,
            onClickCommonButtonAction,
            onClickAction
        )

    /**
     * email must be non-null here. Account-creation buttons come back as
     * MenuProfileCreateAccountButton values.
     */
    override fun newMenuProfileRegistrationCreateAccountViewModel(
        app: ViewModelComponent,
        email: String,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
        onClickAction: (MenuProfileCreateAccountButton) -> Unit
    ): MenuProfileRegistrationCreateAccountViewModel =
        MenuProfileRegistrationCreateAccountViewModel(
            app,
            email,
            onClickCommonButtonAction,
            onClickAction
        )

    /**
     * Change-email screen built from the current, non-null Profile. Submit presses come back as
     * MenuSubmitButton, the same type the change-password screen uses.
     */
    override fun newMenuProfileChangeEmailViewModel(
        app: ViewModelComponent,
        profile: Profile,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
        onClickAction: (MenuSubmitButton) -> Unit
    ): MenuProfileChangeEmailViewModel =
        MenuProfileChangeEmailViewModel(
            app,
            profile,
            onClickCommonButtonAction,
            onClickAction
        )

    /**
     * Change-password screen: it takes no data, only the common menu callback and the submit
     * callback.
     */
    override fun newMenuProfileChangePasswordViewModel(
        app: ViewModelComponent,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
        onClickAction: (MenuSubmitButton) -> Unit
    ): MenuProfileChangePasswordViewModel =
        MenuProfileChangePasswordViewModel(
            app,
            onClickCommonButtonAction,
            onClickAction
        )

    /**
     * lastTaxinetAccountLogin may be null and is forwarded as is. Screen buttons come back as
     * MenuAddTaxinetAccountButton values.
     */
    override fun newMenuProfileAddTaxinetAccountViewModel(
        app: ViewModelComponent,
        lastTaxinetAccountLogin: LastUserLogin?,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
        onClickAction: (MenuAddTaxinetAccountButton) -> Unit
    ): MenuProfileAddTaxinetAccountViewModel =
        MenuProfileAddTaxinetAccountViewModel(
            app,
            lastTaxinetAccountLogin,
            onClickCommonButtonAction,
            onClickAction
        )

    /**
     * Shows an existing TaxinetAccount, which must be non-null. Screen buttons come back as
     * MenuShowTaxinetAccountButton values.
     */
    override fun newMenuProfileShowTaxinetAccountViewModel(
        app: ViewModelComponent,
        taxinetAccount: TaxinetAccount,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
        onClickAction: (MenuShowTaxinetAccountButton) -> Unit
    ): MenuProfileShowTaxinetAccountViewModel =
        MenuProfileShowTaxinetAccountViewModel(
            app,
            taxinetAccount,
            onClickCommonButtonAction,
            onClickAction
        )

    /**
     * Map shown on a receipt. Its single callback takes no arguments, and it takes no common menu
     * callback.
     */
    override fun newMapOnReceiptViewModel(
        app: ViewModelComponent,
        onClickAction: () -> Unit
    ): MapOnReceiptViewModel =
        MapOnReceiptViewModel(
            app,
            onClickAction
        )

    /**
     * Forwards screenType, a nullable Profile and a nullable UserInfo. Submission takes one of two
     * paths: onClickSubmitNoChange, which carries no data, or onClickSubmit, which receives a
     * WipUserInfoToBeValidated. onClickSubmitNoChange and onHideKeyboardAndClearFocus are both ()
     * -> Unit, so swapping them would still compile; their positions must match the constructor.
     */
    override fun newMenuValidatePhoneViewModel(
        app: ViewModelComponent,
        screenType: ScreenType,
        profile: Profile?,
        userInfo: UserInfo?,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
        onClickSubmitNoChange: () -> Unit,
        onClickSubmit: (WipUserInfoToBeValidated) -> Unit,
        onHideKeyboardAndClearFocus: () -> Unit
    ): MenuValidatePhoneViewModel =
        MenuValidatePhoneViewModel(
            app,
            screenType,
            profile,
            userInfo,
            onClickCommonButtonAction,
            onClickSubmitNoChange,
            onClickSubmit,
            onHideKeyboardAndClearFocus
        )

    /**
     * Key-entry step. requestPinFocus is a no-argument callback handed to the view model, and
     * screenType is forwarded just as in the phone step.
     */
    override fun newMenuValidatePhoneKeyViewModel(
        app: ViewModelComponent,
        screenType: ScreenType,
        requestPinFocus: () -> Unit,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit
    ): MenuValidatePhoneKeyViewModel =
        MenuValidatePhoneKeyViewModel(
            app,
            screenType,
            requestPinFocus,
            onClickCommonButtonAction
        )

    /**
     * The success step takes only the common menu button callback.
     */
    override fun newMenuValidatePhoneKeySuccessViewModel(
        app: ViewModelComponent,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit
    ): MenuValidatePhoneKeySuccessViewModel =
        MenuValidatePhoneKeySuccessViewModel(
            app,
            onClickCommonButtonAction
        )

    /**
     * Card list: onCardSelected receives the chosen CreditCard, separately from list button
     * presses, which arrive in onClickAction as MenuPaymentCardListButton values.
     */
    override fun newMenuPaymentCardListViewModel(
        app: ViewModelComponent,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
        onClickAction: (MenuPaymentCardListButton) -> Unit,
        onCardSelected: (CreditCard) -> Unit
    ): MenuPaymentCardListViewModel =
        MenuPaymentCardListViewModel(
            app,
            onClickCommonButtonAction,
            onClickAction,
            onCardSelected
        )

    /**
     * Detail screen for one CreditCard, which must be non-null. Its buttons come back as
     * MenuPaymentCardButton values.
     */
    override fun newMenuPaymentCardViewModel(
        app: ViewModelComponent,
        paymentCard: CreditCard,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
        onClickAction: (MenuPaymentCardButton) -> Unit
    ): MenuPaymentCardViewModel =
        MenuPaymentCardViewModel(
            app,
            paymentCard,
            onClickCommonButtonAction,
            onClickAction
        )



    // ***** OTHER *****

    override fun newPickupCommentViewModel(
        app: ViewModelComponent,
        editable: Boolean,
        comment: String?,
        onCommentChanged: (String) -> Unit
    ): PickupCommentViewModel =
        PickupCommentViewModel(
            editable,
            comment,
            onCommentChanged
        )


    /**
     * Extras selector: extras are the available ProductExtras and selectedExtras is the current
     * selection; okClickedAction receives a SelectedProductExtras. Both data arguments must be
     * non-null here, unlike the nullable selectedExtras accepted by the price factory.
     */
    override fun newMainOrderCategorySelectorViewModel(
        app: ViewModelComponent,
        extras: ProductExtras,
        selectedExtras: SelectedProductExtras,
        okClickedAction: (SelectedProductExtras) -> Unit
    ): MainOrderCategorySelectorViewModel =
        MainOrderCategorySelectorViewModel(
            app,
            extras,
            selectedExtras,
            okClickedAction
        )








    // ***** LEGACY *****

    override fun newLoadingViewModel(app: ActLegacyComponent): LoadingViewModel =
        LoadingViewModel()

    /**
     * Builds the legacy main screen from five parts, each made by a sibling factory on this object
     * with the same app. Kotlin evaluates arguments left to right, so the ActRootLegacyComponent
     * cast on the first argument runs before any part is built. If app is some other
     * ActLegacyComponent, that cast throws ClassCastException before any part is created.
     */
    override fun newMainViewModel(app: ActLegacyComponent): OldMainViewModel =
        OldMainViewModel(
            app as ActRootLegacyComponent,
            newRideSharingIntroButtonViewModel(app),
            newMainCentralsViewModel(app),
            newMainOrderViewModel(app),
            newMainOrderMapButtonsViewModel(app),
            newMainLocationInfoViewModel(app)
        )

    /**
     * app is not used; the constructor takes no arguments.
     */
    override fun newMainCentralsViewModel(app: ActLegacyComponent): OldMainCentralsViewModel =
        OldMainCentralsViewModel()

    /**
     * As with the centrals factory, app is ignored and the constructor takes no arguments.
     */
    override fun newMainOrderMapButtonsViewModel(app: ActLegacyComponent): OldMainOrderMapButtonsViewModel =
        OldMainOrderMapButtonsViewModel()

    /**
     * Unlike the factories that cast, this one passes app to the constructor as the plain
     * ActLegacyComponent.
     */
    override fun newMainOrderViewModel(app: ActLegacyComponent): OldMainOrderViewModel =
        OldMainOrderViewModel(app)

    /**
     * app is ignored here as well; the constructor takes no arguments.
     */
    override fun newMainLocationInfoViewModel(app: ActLegacyComponent): OldMainLocationInfoViewModel =
        OldMainLocationInfoViewModel()

    /**
     * app must actually be an ActRootLegacyComponent; otherwise the cast throws
     * ClassCastException.
     */
    override fun newProfileUserViewModel(app: ActLegacyComponent): OldProfileUserViewModel =
        OldProfileUserViewModel(app as ActRootLegacyComponent)

    /**
     * Needs the same ActRootLegacyComponent cast as the profile user factory, and fails the same
     * way on another component type.
     */
    override fun newProfilePaymentCardsViewModel(app: ActLegacyComponent): OldProfilePaymentCardsViewModel =
        OldProfilePaymentCardsViewModel(app as ActRootLegacyComponent)

    /**
     * Casts app to ActRootLegacyComponent; any other ActLegacyComponent makes this throw
     * ClassCastException.
     */
    override fun newProfileUserDriveHistoryViewModel(app: ActLegacyComponent): OldProfileUserDriveHistoryViewModel =
        OldProfileUserDriveHistoryViewModel(app as ActRootLegacyComponent)

    /**
     * Requires an ActRootLegacyComponent, enforced by the cast.
     */
    override fun newChoosePaymentViewModel(app: ActLegacyComponent): ChoosePaymentViewModel =
        ChoosePaymentViewModel(app as ActRootLegacyComponent)

    /**
     * The cast to ActRootLegacyComponent is the only precondition this factory adds.
     */
    override fun newRideSharingFlightPlansViewModel(app: ActLegacyComponent): RideSharingFlightPlansViewModel =
        RideSharingFlightPlansViewModel(app as ActRootLegacyComponent)

    /**
     * Also called from newMainViewModel, where it receives the same app that has already passed
     * the cast there.
     */
    override fun newRideSharingIntroButtonViewModel(app: ActLegacyComponent): OldMainRideSharingIntroButtonViewModel =
        OldMainRideSharingIntroButtonViewModel(app as ActRootLegacyComponent)

    /**
     * Casts app to ActRootLegacyComponent before building; another component type throws here.
     */
    override fun newDestinationViewModel(app: ActLegacyComponent): DestinationViewModel =
        DestinationViewModel(app as ActRootLegacyComponent)

    /**
     * Same cast precondition as the destination factory above.
     */
    override fun newPickupTimeViewModel(app: ActLegacyComponent): PickupTimeViewModel =
        PickupTimeViewModel(app as ActRootLegacyComponent)


}
