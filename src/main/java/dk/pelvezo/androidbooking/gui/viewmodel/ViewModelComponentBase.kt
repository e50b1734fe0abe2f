/*
 * Declares the factory that builds the booking app's view models: the main ordering steps, trip
 * tracking, the side menus, phone validation and busy indicators. Apart from the overload of
 * newMainOrderCommonPriceViewModel that takes only a TripBookingInfo, each factory takes the
 * ViewModelComponent `app` as its first argument. It then takes the data the screen starts from
 * and one or more lambdas. Through those lambdas the new view model reports clicks, selections and
 * edits back to the caller. Data therefore flows into a view model once, at creation, and user
 * actions flow out only through the callbacks. The caller decides which screen to build next.
 */
package dk.pelvezo.androidbooking.gui.viewmodel

import androidx.annotation.StringRes
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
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
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.centralSelector.CentralSelectorViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.extension.MainExtensionComponentTopViewModel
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
import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory
import dk.pelvezo.androidbooking.service.autocomplete.model.AutoCompleteEntry

import java.util.Date

/**
 * Callers depend on this interface rather than on concrete constructors, so each screen's creation
 * goes through one place. Default argument values declared here apply to every call made through
 * the interface type, and Kotlin does not let an overriding implementation declare its own
 * defaults.
 */
interface ViewModelComponentBase {

  /**
   * The header starts from a BookingManagingState snapshot and reports presses as a MainButton
   * value through a single callback. Build it before newMainNewAppViewModel, which takes the
   * finished header as an argument.
   */
  fun newMainHeaderViewModel(app: ViewModelComponent,
                             initialState: BookingManagingState,
                             onClick: (MainButton)->Unit) : MainHeaderViewModel



  fun newMainExtensionComponentTopViewModel(app: ViewModelComponent,
                                            @StringRes labelId: Int,
                                            onClickAction: ()->Unit = {}) : MainExtensionComponentTopViewModel

  /**
   * finishedTrip is nullable, so the tracking view can be built for a trip that has no
   * finished-trip data yet. The rating callback passes both the new Float rating and the
   * FinishedTripReceipt it applies to, because the receipt is not fixed when this view model is
   * created.
   */
  fun newMainTrackBookingViewModel(app: ViewModelComponent,
                                   tripStateInfo: TripStateInfo,
                                   finishedTrip: FinishedTrip?,
                                   onRatingChanged: (Float, FinishedTripReceipt) -> Unit,
                                   onClick: (MainTrackButton)->Unit) : MainTrackBookingViewModel

  /**
   * The animation view model gets only the TripStateInfo to show and has no callback, so it cannot
   * send events back to the caller.
   */
  fun newMainTrackCarAnimationViewModel(app: ViewModelComponent, trip: TripStateInfo) : MainTrackCarAnimationViewModel

  /**
   * The map on the receipt screen exposes a single argument-free click callback rather than a
   * button enum.
   */
  fun newMapOnReceiptViewModel(app: ViewModelComponent,
                               onClickAction: ()->Unit) : MapOnReceiptViewModel


  /**
   * gpsEnabled and the initial booking state are fixed at creation; to show a changed GPS or
   * booking state, the caller builds a new instance. Start-screen presses arrive as
   * MainOrderStartButton values.
   */
  fun newMainOrderStartViewModel(app: ViewModelComponent,
                                 gpsEnabled: Boolean,
                                 initialState: BookingManagingState,
                                 onClickAction: (MainOrderStartButton) -> Unit) : MainOrderStartViewModel

  /**
   * At this step only the pickup address is known, so no delivery address is passed. Product
   * choice, the opening of a product's extras, payment-method presses and comment edits each have
   * their own callback. The caller can therefore update the booking piece by piece as the user
   * acts.
   */
  fun newMainOrderNow1DestinationViewModel(app: ViewModelComponent,
                                                pickupAddress: TripBookingAddress,
                                                onClickAction: (MainOrderNow1ChooseDestinationButton) -> Unit,
                                                onSelectedProduct: (Product) -> Unit,
                                                onCategoriesOpenedAction: (Product, ProductExtras) -> Unit,
                                                onPaymentMethodAction: (MainPaymentMethodButton) -> Unit,
                                                onCommentChanged: (String) -> Unit) : MainOrderNow1ChooseDestinationViewModel

  /**
   * The progress bar is built from the component alone, so any step data it shows must come from
   * `app` or be set on it after creation.
   */
  fun newMainOrderProgressBarViewModel(app: ViewModelComponent) : MainOrderProgressBarViewModel

  /**
   * Both addresses are non-null here, unlike the first step, so the caller must have resolved a
   * destination before calling this. comment may be null when none was entered, but
   * onCommentChanged always receives a non-null String.
   */
  fun newMainOrderNow3ChooseProductAndPaymentViewModel(app: ViewModelComponent,
                                                       pickupAddress: TripBookingAddress,
                                                       deliveryAddress: TripBookingAddress,
                                                       comment: String?,
                                                       onClickAction: (MainOrderNow3ChooseProductAndPaymentButton) -> Unit,
                                                       onSelectedProduct: (Product) -> Unit,
                                                       onCategoriesOpenedAction: (Product, ProductExtras) -> Unit,
                                                       onPaymentMethodAction: (MainPaymentMethodButton) -> Unit,
                                                       onCommentChanged: (String) -> Unit) : MainOrderNow3ChooseProductAndPaymentViewModel

  /**
   * These three info view models, this one and the two below, take nothing but the component; they
   * differ only in the type returned.
   */
  fun newMainOrderCommonInfoViewModel(app: ViewModelComponent) : MainOrderCommonInfoViewModel

  fun newMainOrderCommonInfoWithIconViewModel(app: ViewModelComponent) : MainOrderCommonInfoWithIconViewModel


  fun newMainOrderCommonInfoWithCentralIconViewModel(app: ViewModelComponent) : MainOrderCommonInfoWithCentralIconViewModel

  /**
   * Either address may be null, so the summary can be built before pickup or delivery is chosen.
   * This overload takes no comment arguments at all.
   */
  fun newMainOrderCommonAddressViewModel(app: ViewModelComponent,
                                         pickupAddress: TripBookingAddress?,
                                         deliveryAddress: TripBookingAddress?) : MainOrderCommonAddressViewModel

  /**
   * This overload adds the pickup comment. commentEditable decides whether the user may change it,
   * and edits are reported through onCommentChanged. Use it where the comment must stay visible or
   * editable next to the addresses.
   */
  fun newMainOrderCommonAddressViewModel(app: ViewModelComponent,
                                         pickupAddress: TripBookingAddress?,
                                         deliveryAddress: TripBookingAddress?,
                                         commentEditable: Boolean,
                                         comment: String?,
                                         onCommentChanged: (String) -> Unit) : MainOrderCommonAddressViewModel

  /**
   * date defaults to null, so a caller can build the view from the DateTimeViewType alone. Unlike
   * the later-order steps, this factory takes a nullable java.util.Date rather than a DateApp.
   */
  fun newMainOrderCommonDateTimeEtaViewModel(app: ViewModelComponent,
                                             dateTimeViewType: DateTimeViewType,
                                             date: Date? = null) : MainOrderCommonDateTimeViewModel


  /**
   * The date step takes a non-null java.util.Date as its starting value. The next step,
   * newMainOrderLater3ChooseProductViewModel, takes its pickup time as a DateApp, so the caller
   * converts between the two types when moving on.
   */
  fun newMainOrderLater2ChooseDateViewModel(app: ViewModelComponent,
                                            pickupAddress: TripBookingAddress,
                                            deliveryAddress: TripBookingAddress,
                                            date: Date,
                                            comment: String?,
                                            onClickAction: (MainOrderLater2ChooseDateButton) -> Unit,
                                            onCommentChanged: (String) -> Unit) : MainOrderLater2ChooseDateViewModel

  /**
   * By this step the route and the pickup time are both fixed. The product, the extras sheet, the
   * step's buttons, payment-method presses and comment edits each report through a separate
   * callback. Because they are separate, the caller can tell for example a product tap apart from
   * a payment tap without inspecting a shared event type.
   */
  fun newMainOrderLater3ChooseProductViewModel(app: ViewModelComponent,
                                               pickupAddress: TripBookingAddress,
                                               deliveryAddress: TripBookingAddress,
                                               pickupTime: DateApp,
                                               comment: String?,
                                               onProductSelectedAction: (Product) -> Unit,
                                               onCategoriesOpenedAction: (Product, ProductExtras) -> Unit,
                                               onClickAction: (MainOrderLater3ChooseProductButton) -> Unit,
                                               onPaymentMethodClickAction: (MainPaymentMethodButton) -> Unit,
                                               onCommentChanged: (String) -> Unit) : MainOrderLater3ChooseProductViewModel

  /**
   * The flight chooser needs the TravelCategory and the pickup time. It returns the chosen
   * FlightPlan through onSelectedFlight and has no cancel callback.
   */
  fun newMainOrderLater4ChooseFlightViewModel(app: ViewModelComponent,
                                              travelCategory: TravelCategory,
                                              pickupTime: DateApp,
                                              onSelectedFlight: (FlightPlan) -> Unit) : MainOrderLater4ChooseFlightViewModel

  /**
   * An info message with one argument-free callback, fired when the user acts on it.
   */
  fun newMainOrderLater3RidesharingInfoMessageViewModel(app: ViewModelComponent,
                                                        onClickAction: () -> Unit) : MainOrderLater3RidesharingInfoMessageViewModel

  /**
   * All inputs for the ride-sharing approval are non-null except comment. That includes
   * flightPlan, so the flight step must have produced a plan before this screen is built.
   */
  fun newMainOrderLater5ApproveRideSharingViewModel(app: ViewModelComponent,
                                                    travelCategory: TravelCategory,
                                                    pickupAddress: TripBookingAddress,
                                                    deliveryAddress: TripBookingAddress,
                                                    comment: String?,
                                                    flightPlan: FlightPlan,
                                                    onClickAction: (MainOrderLater5ApproveRideSharingButton) -> Unit,
                                                    onCommentChanged: (String) -> Unit) : MainOrderLater5ApproveRideSharingViewModel



  /**
   * Every newMenu factory in this interface takes onClickCommonButtonAction for the shared
   * MenuCommonButton set, plus a second callback typed to that screen's own buttons. The caller
   * can thus handle common navigation in one place.
   */
  fun newMenuTopViewModel(app: ViewModelComponent,
                          onClickCommonButtonAction: (MenuCommonButton) -> Unit,
                          onClickAction: (MenuTopButton) -> Unit) : MenuTopViewModel



  /**
   * isLoggedIntoPublicProfile is read once at creation; to show a changed login state, the caller
   * builds a new instance.
   */
  fun newMenuProfileViewModel(app: ViewModelComponent,
                              isLoggedIntoPublicProfile: Boolean,
                              onClickCommonButtonAction: (MenuCommonButton) -> Unit,
                              onClickAction: (MenuProfileButton) -> Unit) : MenuProfileViewModel


  /**
   * email is nullable here, so sign-in can open with an empty field. The create-account factory
   * below requires a non-null email.
   */
  fun newMenuProfileRegistrationSignInViewModel(app: ViewModelComponent,
                                                email: String?,
                                                onClickCommonButtonAction: (MenuCommonButton) -> Unit,
                                                onClickAction: (MenuProfileSignInButton) -> Unit) : MenuProfileRegistrationSignInViewModel

  /**
   * email is non-null, so the caller must already hold an address, for example one typed on the
   * sign-in screen, before building this screen.
   */
  fun newMenuProfileRegistrationCreateAccountViewModel(app: ViewModelComponent,
                                                       email: String,
                                                       onClickCommonButtonAction: (MenuCommonButton) -> Unit,
                                                       onClickAction: (MenuProfileCreateAccountButton) -> Unit) : MenuProfileRegistrationCreateAccountViewModel

  /**
   * lastTaxinetAccountLogin may be null when no earlier login is recorded. The screen's own button
   * presses report through a dedicated button type.
   */
  fun newMenuProfileAddTaxinetAccountViewModel(app: ViewModelComponent,
                                               lastTaxinetAccountLogin: LastUserLogin?,
                                               onClickCommonButtonAction: (MenuCommonButton) -> Unit,
                                               onClickAction: (MenuAddTaxinetAccountButton) -> Unit) : MenuProfileAddTaxinetAccountViewModel

  /**
   * Requires an existing TaxinetAccount, so build it only once an account has been added.
   */
  fun newMenuProfileShowTaxinetAccountViewModel(app: ViewModelComponent,
                                                taxinetAccount: TaxinetAccount,
                                                onClickCommonButtonAction: (MenuCommonButton) -> Unit,
                                                onClickAction: (MenuShowTaxinetAccountButton) -> Unit) : MenuProfileShowTaxinetAccountViewModel



  /**
   * Changing the email takes the current Profile, while the password screen below takes no
   * profile. Both report submission through the shared MenuSubmitButton type.
   */
  fun newMenuProfileChangeEmailViewModel(app: ViewModelComponent,
                                            profile: Profile,
                                            onClickCommonButtonAction: (MenuCommonButton) -> Unit,
                                            onClickAction: (MenuSubmitButton) -> Unit) : MenuProfileChangeEmailViewModel

  fun newMenuProfileChangePasswordViewModel(app: ViewModelComponent,
                                            onClickCommonButtonAction: (MenuCommonButton) -> Unit,
                                            onClickAction: (MenuSubmitButton) -> Unit) : MenuProfileChangePasswordViewModel

  /**
   * profile and userInfo are both nullable, so the screen can open with neither available.
   * Submission splits into two callbacks: onClickSubmitNoChange carries no data, while
   * onClickSubmit passes the edited WipUserInfoToBeValidated. onHideKeyboardAndClearFocus lets the
   * view model ask the caller to dismiss input focus.
   */
  fun newMenuValidatePhoneViewModel(app: ViewModelComponent,
                                    screenType: ScreenType,
                                    profile: Profile?, userInfo: UserInfo?,
                                    onClickCommonButtonAction: (MenuCommonButton) -> Unit,
                                    onClickSubmitNoChange: () -> Unit,
                                    onClickSubmit: (WipUserInfoToBeValidated) -> Unit,
                                    onHideKeyboardAndClearFocus: () -> Unit) : MenuValidatePhoneViewModel

  /**
   * requestPinFocus runs the other way from the click callbacks: the view model calls it to ask
   * the UI to focus the PIN input.
   */
  fun newMenuValidatePhoneKeyViewModel(app: ViewModelComponent,
                                       screenType: ScreenType,
                                       requestPinFocus: () -> Unit,
                                       onClickCommonButtonAction: (MenuCommonButton) -> Unit) : MenuValidatePhoneKeyViewModel

  /**
   * The success screen has only the shared menu buttons, so the caller handles its navigation
   * through onClickCommonButtonAction alone.
   */
  fun newMenuValidatePhoneKeySuccessViewModel(app: ViewModelComponent,
                                              onClickCommonButtonAction: (MenuCommonButton) -> Unit) : MenuValidatePhoneKeySuccessViewModel



  /**
   * This factory and the next return the Default-prefixed concrete classes rather than an abstract
   * type. onSwiped takes no arguments, so the caller learns only that a swipe finished.
   */
  fun newMainOrderSwipeComponentViewModel(app: ViewModelComponent,
                                          onSwiped: () -> Unit) : DefaultMainOrderSwipeComponentViewModel

  /**
   * This component reports a product pick and the opening of a product's extras. The step
   * factories above take the same two callback types, which fits them being passed straight
   * through.
   */
  fun newMainOrderChooseProductComponentViewModel(app: ViewModelComponent,
                                                  onSelectedProduct: (Product) -> Unit,
                                                  onCategoriesOpenedAction: (Product, ProductExtras) -> Unit) : DefaultMainOrderChooseProductComponentViewModel

  /**
   * onPaymentMethodAction defaults to an empty lambda, so a read-only payment display can be built
   * without handling presses.
   */
  fun newMainOrderCommonPaymentMethodViewModel(app: ViewModelComponent,
                                               onPaymentMethodAction: (MainPaymentMethodButton) -> Unit = {}) : MainOrderCommonPaymentMethodViewModel

  /**
   * Every argument after `app` has a default, so newMainOrderCommonPriceViewModel(app) is a valid
   * call with no extras, no product and extrasAlreadyAddedToPrice false. Pass
   * extrasAlreadyAddedToPrice as true when the product price given already includes
   * selectedExtras.
   */
  fun newMainOrderCommonPriceViewModel(app: ViewModelComponent,
                                       selectedExtras: SelectedProductExtras? = null,
                                       extrasAlreadyAddedToPrice: Boolean = false,
                                       product: Product? = null) : MainOrderCommonPriceViewModel

  /**
   * This is the one factory in the interface without a ViewModelComponent. The price comes only
   * from an already-built TripBookingInfo.
   */
  fun newMainOrderCommonPriceViewModel(tripBookingInfo: TripBookingInfo) : MainOrderCommonPriceViewModel

  /**
   * Gets the trips as a List<TripStateInfo> and returns the tapped one through onTripSelected.
   */
  fun newMainActiveTripsViewModel(app: ViewModelComponent,
                                  trips: List<TripStateInfo>,
                                  onTripSelected: (TripStateInfo) -> Unit) : MainActiveTripsViewModel

  /**
   * editable controls whether the user may change the comment. comment may be null, while edits
   * always arrive as a non-null String.
   */
  fun newPickupCommentViewModel(app: ViewModelComponent,
                                editable: Boolean,
                                comment: String?,
                                onCommentChanged: (String) -> Unit): PickupCommentViewModel

  /**
   * The receipt is given at creation, so onRatingChanged passes only the Float. The tracking
   * factory instead also passes a FinishedTripReceipt with each rating.
   */
  fun newMenuReceiptViewModel(
    app: ViewModelComponent,
    trip: FinishedTripReceipt,
    onRatingChanged: (Float) -> Unit,
    onClickCommonButtonAction: (MenuCommonButton) -> Unit,
    onClickAction: (MenuReceiptButton) -> Unit
  ): MenuReceiptViewModel

  /**
   * One list view model serves several lists. The nested
   * MenuCommonBookingListViewModel.Companion.Type argument tells it which kind to show, and
   * onTripSelected returns the chosen entry.
   */
  fun newMenuCommonBookingListViewModel(
    app: ViewModelComponent,
    trips: List<CommonBookingListEntryTripData>,
    type: MenuCommonBookingListViewModel.Companion.Type,
    onClickCommonButtonAction: (MenuCommonButton) -> Unit,
    onTripSelected: (CommonBookingListEntryTripData) -> Unit
  ): MenuCommonBookingListViewModel


  /**
   * Built for one TripStateInfo; its own actions report as MenuPreBookingButton values.
   */
  fun newMenuPreBookingViewModel(
    app: ViewModelComponent,
    trip: TripStateInfo,
    onClickCommonButtonAction: (MenuCommonButton) -> Unit,
    onClickAction: (MenuPreBookingButton) -> Unit
  ): MenuPreBookingViewModel

  /**
   * flightPlan is nullable, so the flight summary can be built for bookings without a flight.
   */
  fun newMainOrderCommonFlightViewModel(app: ViewModelComponent, flightPlan: FlightPlan?) : MainOrderCommonFlightViewModel


  /**
   * currentSelectedPayment is null when nothing is chosen yet. A choice returns as a
   * SelectedPayment. The separate argument-free onAddDibsCardAction handles the request to add a
   * card, which is not one of the listed options.
   */
  fun newMainPaymentSelectorViewModel(app: ViewModelComponent,
                                      paymentOptions: List<PaymentType>,
                                      currentSelectedPayment: SelectedPayment?,
                                      onPaymentSelected: (SelectedPayment) -> Unit,
                                      onAddDibsCardAction: () -> Unit) : PaymentSelectorViewModel

  /**
   * The callback comes before the list and the current value, so it cannot be passed as a trailing
   * lambda. currentCentral is null before a central is chosen.
   */
  fun newMainCentralSelectorViewModel(app: ViewModelComponent,
                                      onCentralSelected: (CentralInfo) -> Unit,
                                      centrals: List<CentralInfo>,
                                      currentCentral: CentralInfo?) : CentralSelectorViewModel


  /**
   * The selector reports several events through separate callbacks. A recent address comes back as
   * a TripBookingAddress and an autocomplete hit as an AutoCompleteEntry. Raw input arrives as a
   * nullable String. doSetSearchWithFocus takes a non-null String. initialAddress may be null to
   * start empty.
   */
  fun newMainAddressSelectorViewModel(app: ViewModelComponent,
                                      addressType: AddressType,
                                      savedAddressData: SavedAddressData,
                                      onRecentAddressSelected: (TripBookingAddress) -> Unit,
                                      onAutoCompleteSelected: (AutoCompleteEntry)->Unit,
                                      onAddressInputChanged: (String?)->Unit,
                                      doSetSearchWithFocus: (String)->Unit,
                                      initialAddress: TripBookingAddress?) : AddressSelectorViewModel



  /**
   * The category picker starts from the available ProductExtras and the current
   * SelectedProductExtras. It returns the final selection only through okClickedAction, so changes
   * reach the caller when the user confirms.
   */
  fun newMainOrderCategorySelectorViewModel(app: ViewModelComponent,
                                            extras: ProductExtras,
                                            selectedExtras: SelectedProductExtras,
                                            okClickedAction: (SelectedProductExtras) -> Unit) : MainOrderCategorySelectorViewModel


  /**
   * The card list separates list-level buttons, reported through onClickAction, from picking a
   * card, reported through onCardSelected as a CreditCard.
   */
  fun newMenuPaymentCardListViewModel(app: ViewModelComponent,
                                      onClickCommonButtonAction: (MenuCommonButton) -> Unit,
                                      onClickAction: (MenuPaymentCardListButton) -> Unit,
                                      onCardSelected: (CreditCard) -> Unit) : MenuPaymentCardListViewModel

  /**
   * Shows one given CreditCard; its buttons report through MenuPaymentCardButton.
   */
  fun newMenuPaymentCardViewModel(app: ViewModelComponent,
                                  paymentCard: CreditCard,
                                  onClickCommonButtonAction: (MenuCommonButton) -> Unit,
                                  onClickAction: (MenuPaymentCardButton) -> Unit) : MenuPaymentCardViewModel

  /**
   * Takes an already-created MainHeaderViewModel, so the caller must call newMainHeaderViewModel
   * first and hand its result in.
   */
  fun newMainNewAppViewModel(app: ViewModelComponent, newMainHeaderViewModel: MainHeaderViewModel) : MainViewModel

  /**
   * The four busy factories, this one and the three below, share one signature and return type.
   * Through this interface they differ only by name.
   */
  fun newBusyViewModelOnWhiteBackground(app: ViewModelComponent) : MainBusyViewModel
  fun newBusyViewModelOnButton(app: ViewModelComponent) : MainBusyViewModel
  fun newBusyViewModelOnWhiteBackgroundForMenu(app: ViewModelComponent) : MainBusyViewModel
  fun newBusyViewModelOnButtonForMenu(app: ViewModelComponent) : MainBusyViewModel


}
