/*
 * Builds the map screen's dependency component from two sources: an activity-level component and
 * the map assembly. Almost every property getter and factory method forwards to the activity
 * component. Only the card view inflater, the map booking helper and the two screen back stacks
 * are read from the map assembly. Nothing is cached, wrapped or checked here, so each read or call
 * reaches a delegate at that moment and returns exactly what it returns. Factory methods pass
 * their component argument through unchanged, so the object built looks up its own dependencies in
 * whichever component the caller supplies. That can be this one when the map-only members are
 * needed.
 */
package dk.pelvezo.androidbooking.application.injection

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater

import androidx.fragment.app.FragmentManager

import com.google.gson.Gson
import com.petarmarijanovic.rxactivityresult.RxActivityResult
import com.stanfy.enroscar.goro.Goro

import dk.pelvezo.androidbooking.activity.ActivityHelper
import dk.pelvezo.androidbooking.activity.AndroidBookingServices
import dk.pelvezo.androidbooking.activity.AndroidBookingServicesLegacy
import dk.pelvezo.androidbooking.activity.PlayServices
import dk.pelvezo.androidbooking.activityServices.keyboard.KeyboardService
import dk.pelvezo.androidbooking.api.CrashlyticsService
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogService
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogServiceExtended
import dk.pelvezo.androidbooking.application.AndroidBookingLifecycleAdapter
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.ApplicationLifecycleManager
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.CloudTokenService
import dk.pelvezo.androidbooking.application.DeviceSecurityTools
import dk.pelvezo.androidbooking.application.DisplayMetricsCache
import dk.pelvezo.androidbooking.application.MessageQueue
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.coordinators.MapAssembly
import dk.pelvezo.androidbooking.coordinators.MapComponentBase
import dk.pelvezo.androidbooking.coordinators.backstack.ScreenBackStack
import dk.pelvezo.androidbooking.coordinators.common.appExpiry.AppExpiryCoordinatorHelper
import dk.pelvezo.androidbooking.coordinators.common.messageOfTheDay.MessageOfTheDayCoordinatorHelper
import dk.pelvezo.androidbooking.coordinators.common.track.ColorSource
import dk.pelvezo.androidbooking.coordinators.common.track.TripCoordinatorHelper
import dk.pelvezo.androidbooking.coordinators.main.MainScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.MenuScreenCoordinator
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
import dk.pelvezo.androidbooking.gui.view.main.CardViewInflater
import dk.pelvezo.androidbooking.gui.viewmodel.colorScheme.CentralColorRegistry
import dk.pelvezo.androidbooking.gui.viewmodel.loading.LoadingViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater2ChooseDateButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater3ChooseProductButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater5ApproveRideSharingButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderNow1ChooseDestinationButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderNow3ChooseProductAndPaymentButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderStartButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainPaymentMethodButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainScreenKey
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreenKey
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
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
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoWithCentralIconViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoWithIconViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderProgressBarViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.product.DefaultMainOrderChooseProductComponentViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackCarAnimationViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuSubmitButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.CommonBookingListEntryTripData
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.map.MapOnReceiptViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCard.MenuPaymentCardButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCard.MenuPaymentCardViewModel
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
import dk.pelvezo.androidbooking.managers.app.AppManager
import dk.pelvezo.androidbooking.managers.appSettings.AppSettingsManager
import dk.pelvezo.androidbooking.managers.booking.BookingManager
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.booking.RoutingCentralAndLogoManager
import dk.pelvezo.androidbooking.managers.booking.RoutingMultiplexServer
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.bookingbuilder.BookingBuilder
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedProductExtras
import dk.pelvezo.androidbooking.managers.central.CentralFavoriteManager
import dk.pelvezo.androidbooking.managers.centralData.CentralDataManager
import dk.pelvezo.androidbooking.managers.centralLegacyData.CentralLegacyDataManager
import dk.pelvezo.androidbooking.managers.centralLogo.CentralLogoManager
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripManager
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripReceipt
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripStorage
import dk.pelvezo.androidbooking.managers.internet.InternetAvailableService
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.managers.payment.DibsPaymentManager
import dk.pelvezo.androidbooking.managers.payment.PaymentManager
import dk.pelvezo.androidbooking.managers.payment.VippsPaymentManager
import dk.pelvezo.androidbooking.managers.payment.model.DibsPaymentInput
import dk.pelvezo.androidbooking.managers.payment.model.VippsPaymentInput
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.profile.model.LastUserLogin
import dk.pelvezo.androidbooking.managers.profile.model.Profile
import dk.pelvezo.androidbooking.managers.profile.model.TaxinetAccount
import dk.pelvezo.androidbooking.managers.profileTrip.ProfileTripManager
import dk.pelvezo.androidbooking.managers.savedAddress.SavedAddressManager
import dk.pelvezo.androidbooking.managers.savedAddress.model.SavedAddressData
import dk.pelvezo.androidbooking.managers.trip.ActiveTripManager
import dk.pelvezo.androidbooking.managers.trip.BookingEventHandler
import dk.pelvezo.androidbooking.managers.trip.DefaultActiveTripStorage
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.map.MapBookingHelper
import dk.pelvezo.androidbooking.messagedialog.DialogCreator
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.netaxept.NetaxeptCoordinator
import dk.pelvezo.androidbooking.old.application.BackstackHolder
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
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
import dk.pelvezo.androidbooking.server.BookingServerClient
import dk.pelvezo.androidbooking.server.app.AppServer
import dk.pelvezo.androidbooking.server.autocomplete.AutoCompleteServer
import dk.pelvezo.androidbooking.server.booking.BookingServer
import dk.pelvezo.androidbooking.server.booking.LogoServer
import dk.pelvezo.androidbooking.server.booking.PaymentServer
import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory
import dk.pelvezo.androidbooking.server.bookingRouting.RoutingServer
import dk.pelvezo.androidbooking.server.deviceAttest.DeviceAttestServer
import dk.pelvezo.androidbooking.server.error.ErrorPresentation
import dk.pelvezo.androidbooking.server.error.ErrorService
import dk.pelvezo.androidbooking.server.historicTrip.HistoricNonProfileTripServer
import dk.pelvezo.androidbooking.server.legacy.ErrorServiceOld
import dk.pelvezo.androidbooking.server.legacy.central.ResourceLanguageCache
import dk.pelvezo.androidbooking.server.phonevalidation.PhoneValidationServer
import dk.pelvezo.androidbooking.server.profile.ProfileServer
import dk.pelvezo.androidbooking.server.profile.ProfileServerTokenHandler
import dk.pelvezo.androidbooking.server.profileNetaxept.ProfileNetaxeptServer
import dk.pelvezo.androidbooking.server.ridesharing.RidesharingServer
import dk.pelvezo.androidbooking.service.analytics.AnalyticsApiService
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingFlowService
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingService
import dk.pelvezo.androidbooking.service.autocomplete.AutoCompleteService
import dk.pelvezo.androidbooking.service.autocomplete.model.AutoCompleteEntry
import dk.pelvezo.androidbooking.service.bitmapMemoryCache.BitmapMemoryCache
import dk.pelvezo.androidbooking.service.location.GpsLocationService
import dk.pelvezo.androidbooking.service.phone.PhoneService
import dk.pelvezo.androidbooking.service.serverselector.ServerSelectorService
import dk.pelvezo.androidbooking.service.sound.SoundService
import dk.pelvezo.androidbooking.storage.FileContext
import dk.pelvezo.androidbooking.storage.legacy.DriveCacheOldPreUserSync
import dk.pelvezo.androidbooking.storage.prefs.AppUpdater
import dk.pelvezo.androidbooking.storage.prefs.BookingPrefs
import dk.pelvezo.androidbooking.storage.singleton.StorageLifeCycleRegistry
import dk.pelvezo.androidbooking.util.ToastManager

import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

import java.util.Date

import kotlinx.serialization.json.Json

import org.greenrobot.eventbus.EventBus

import uk.co.senab.bitmapcache.BitmapLruCache

/**
 * Simplest implementation with delegation to convenients base classes, everything we have in ActivityComponent
 * plus special things needed by the Map (which all exist in [MapAssembly])
 *
 * The real implementation is in the assembly base which has the map
 */
class MapComponentImpl (private val actDelegate: ActLegacyComponent,
                        private val mapDelegate: MapAssembly)
    : MapLegacyComponent, ActLegacyComponent by actDelegate, MapComponentBase {
    /**
     * Explicit overrides like this one take precedence over the members Kotlin would generate from
     * the `ActLegacyComponent by actDelegate` clause, so each forwarding written out in this class
     * is the one that runs. The getter runs on every access and stores nothing, so if the delegate
     * returns a fresh object per read, this component does too.
     */
    override val appManager: AppManager
        get() = actDelegate.appManager
    override val bookingPrefs: BookingPrefs
        get() = actDelegate.bookingPrefs
    override val bitmapMemoryCache: BitmapMemoryCache
        get() = actDelegate.bitmapMemoryCache
    /**
     * appContext and application are separate members of the activity delegate. This class does
     * not derive one from the other, so a change to how the delegate supplies either one affects
     * only that member.
     */
    override val appContext: Context
        get() = actDelegate.appContext
    override val eventBus: EventBus
        get() = actDelegate.eventBus
    override val application: BookingApplication
        get() = actDelegate.application
    override val bookingServerClient: BookingServerClient
        get() = actDelegate.bookingServerClient
    override val appVersionInfo: AppVersionInfo
        get() = actDelegate.appVersionInfo
    /**
     * errorServiceOld is one of several error-service routes here: this property,
     * errorServiceMenu, the errorService property, the errorService(screenType) function and
     * newErrorService(isDebugOnly). Each forwards independently, so replacing one does not affect
     * the others.
     */
    override val errorServiceOld: ErrorServiceOld
        get() = actDelegate.errorServiceOld
    override val appLogService: AppLogService
        get() = actDelegate.appLogService
    /**
     * appLogService and appLogServiceExtended have different types and are read from two separate
     * delegate members. Callers that need the extended API must ask for this member and cannot
     * cast the plain one.
     */
    override val appLogServiceExtended: AppLogServiceExtended
        get() = actDelegate.appLogServiceExtended
    /**
     * The crashlytics member has the type CrashlyticsService, so callers go through that service
     * type rather than reaching a crash-reporting library directly from this component.
     */
    override val crashlytics: CrashlyticsService
        get() = actDelegate.crashlytics
    override val displayMetrics: DisplayMetricsCache
        get() = actDelegate.displayMetrics
    override val toastManager: ToastManager
        get() = actDelegate.toastManager
    override val messageQueue: MessageQueue
        get() = actDelegate.messageQueue
    override val gpsLocationService: GpsLocationService
        get() = actDelegate.gpsLocationService
    override val serverSelectorService: ServerSelectorService
        get() = actDelegate.serverSelectorService
    override val phoneService: PhoneService
        get() = actDelegate.phoneService
    override val debugConfig: DebugConfig
        get() = actDelegate.debugConfig
    override val appLog: AppLog
        get() = actDelegate.appLog
    override val deviceSecurityTools: DeviceSecurityTools
        get() = actDelegate.deviceSecurityTools
    /**
     * The type is fully qualified because Kotlin on the JVM imports java.lang.* by default. An
     * unqualified SecurityManager would therefore resolve to java.lang.SecurityManager, and this
     * override would no longer match the interface member.
     */
    override val securityManager: dk.pelvezo.androidbooking.managers.security.SecurityManager
        get() = actDelegate.securityManager
    override val fileContext: FileContext
        get() = actDelegate.fileContext
    override val bookingContext: BookingContext
        get() = actDelegate.bookingContext
    override val backstackHolder: BackstackHolder
        get() = actDelegate.backstackHolder
    override val driveCache: DriveCacheOldPreUserSync
        get() = actDelegate.driveCache
    /**
     * googleMapBitmapCache is typed as the BitmapLruCache class from the bitmapcache library,
     * while bitmapMemoryCache above is the app's own BitmapMemoryCache type. The two are separate
     * delegate members and are not interchangeable.
     */
    override val googleMapBitmapCache: BitmapLruCache
        get() = actDelegate.googleMapBitmapCache
    override val soundService: SoundService
        get() = actDelegate.soundService
    override val keyboardService: KeyboardService
        get() = actDelegate.keyboardService
    override val internetAvailableService: InternetAvailableService
        get() = actDelegate.internetAvailableService
    override val playServices: PlayServices
        get() = actDelegate.playServices
    override val errorServiceMenu: ErrorService
        get() = actDelegate.errorServiceMenu
    override val appUpdater: AppUpdater
        get() = actDelegate.appUpdater
    override val storageLifecycleManager: StorageLifeCycleRegistry
        get() = actDelegate.storageLifecycleManager
    override val nameCache: ResourceLanguageCache
        get() = actDelegate.nameCache
    /**
     * gsonPrettyPrint and gson (further down) are two members of the same Gson type, each read
     * from its own delegate member. Swapping their getters would compile but would change which
     * serializer a caller receives.
     */
    override val gsonPrettyPrint: Gson
        get() = actDelegate.gsonPrettyPrint
    override val userManager: UserManager
        get() = actDelegate.userManager
    override val cloudTokenService: CloudTokenService
        get() = actDelegate.cloudTokenService
    override val applicationLifecycleManager: ApplicationLifecycleManager
        get() = actDelegate.applicationLifecycleManager
    override val rxActivityResult: RxActivityResult
        get() = actDelegate.rxActivityResult
    /**
     * ksonStorage and ksonServer are both kotlinx.serialization Json instances and are forwarded
     * separately, so each can be configured on its own. Because their types match, mixing up the
     * two getters would compile without any error.
     */
    override val ksonStorage: Json
        get() = actDelegate.ksonStorage
    /**
     * A property and a function may share the name errorService in Kotlin. This parameterless
     * property and errorService(screenType) below are resolved by call syntax, and both forward to
     * the same-named delegate members.
     */
    override val errorService: ErrorService
        get() = actDelegate.errorService
    override val appSettingsManager: AppSettingsManager
        get() = actDelegate.appSettingsManager
    override val androidBookingServices: AndroidBookingServices
        get() = actDelegate.androidBookingServices
    override val androidBookingServicesLegacy: AndroidBookingServicesLegacy
        get() = actDelegate.androidBookingServicesLegacy

    /**
     * goro is the Goro type from the enroscar library. Like the other members, it is forwarded as
     * is, with no lifecycle handling in this class.
     */
    override val goro: Goro
        get() = actDelegate.goro

    override val activeTripManager: ActiveTripManager
        get() = actDelegate.activeTripManager
    override val finishedTripManager: FinishedTripManager
        get() = actDelegate.finishedTripManager
    override val savedAddressManager: SavedAddressManager
        get() = actDelegate.savedAddressManager
    override val finishedTripStorage: FinishedTripStorage
        get() = actDelegate.finishedTripStorage
    /**
     * The same handler type is taken by newProfileServer and newProfileNetAxeptServer. A caller
     * can pass this property to both factories so the two servers work with one handler instance.
     */
    override val profileServerTokenHandler: ProfileServerTokenHandler
        get() = actDelegate.profileServerTokenHandler
    override val profileTripManager: ProfileTripManager
        get() = actDelegate.profileTripManager
    /**
     * activeTripStorage is typed as DefaultActiveTripStorage, while the other storage members are
     * typed by their own names. Callers get exactly the type the delegate declares.
     */
    override val activeTripStorage: DefaultActiveTripStorage
        get() = actDelegate.activeTripStorage
    override val dibsPaymentManager: DibsPaymentManager
        get() = actDelegate.dibsPaymentManager
    override val vippsPaymentManager: VippsPaymentManager
        get() = actDelegate.vippsPaymentManager
    override val paymentManager: PaymentManager
        get() = actDelegate.paymentManager
    override val bookingEventHandler: BookingEventHandler
        get() = actDelegate.bookingEventHandler
    override val routingManager: RoutingCentralAndLogoManager
        get() = actDelegate.routingManager
    override val centralLegacyDataManager: CentralLegacyDataManager
        get() = actDelegate.centralLegacyDataManager
    override val profileManager: ProfileManager
        get() = actDelegate.profileManager
    /**
     * Despite its name, profileServer is a TripServerInfo and not a client. That type is what
     * newBookingServer, newLogoServer, newPaymentServer and similar factories take as serverInfo,
     * so it can be handed to them, whereas newProfileServer returns an actual ProfileServer
     * client.
     */
    override val profileServer: TripServerInfo
        get() = actDelegate.profileServer
    /**
     * The legacy counterpart is typed LegacyServerInfo and cannot be passed where a TripServerInfo
     * is expected.
     */
    override val publicProfileServerLegacy: LegacyServerInfo
        get() = actDelegate.publicProfileServerLegacy
    override val activityHelper: ActivityHelper
        get() = actDelegate.activityHelper
    override val routingMultiplexServer: RoutingMultiplexServer
        get() = actDelegate.routingMultiplexServer
    /**
     * resources and fragmentManager come from the activity delegate, so their lifetime is the
     * delegate's. This class holds no reference beyond the delegate itself.
     */
    override val resources: Resources
        get() = actDelegate.resources
    override val fragmentManager: FragmentManager
        get() = actDelegate.fragmentManager
    override val bookingManager: BookingManager
        get() = actDelegate.bookingManager
    override val centralFavoriteManager: CentralFavoriteManager
        get() = actDelegate.centralFavoriteManager
    override val analyticsApiService: AnalyticsApiService
        get() = actDelegate.analyticsApiService

    override val analyticsBookingService: AnalyticsBookingService
        get() = actDelegate.analyticsBookingService

    override val gson: Gson
        get() = actDelegate.gson
    /**
     * layoutInflater is forwarded from the activity delegate. The map assembly's cardViewInflater
     * further down is a separate member read from the other delegate.
     */
    override val layoutInflater: LayoutInflater
        get() = actDelegate.layoutInflater
    /**
     * Both this check and internetAvailableService are forwarded separately. Whether one is built
     * on the other depends entirely on the delegate.
     */
    override fun isInternetAvailable(): Boolean = actDelegate.isInternetAvailable()

    /**
     * The flow type given here is the same BookingBuildFlowType taken by newBookingBuilder and
     * newBookingBuildingCoordinatorManager. A caller can pass one value to all three so analytics,
     * builder and coordinator agree on the flow.
     */
    override fun newAnalyticsBookingFlowService(app: AppComponent, bookingBuildFlowType: BookingBuildFlowType): AnalyticsBookingFlowService {
        return actDelegate.newAnalyticsBookingFlowService(app, bookingBuildFlowType)
    }

    override val centralDataManager: CentralDataManager
        get() = actDelegate.centralDataManager
    override val resourceService: ResourceService
        get() = actDelegate.resourceService
    override val centralLogoManager: CentralLogoManager
        get() = actDelegate.centralLogoManager
    override val ksonServer: Json
        get() = actDelegate.ksonServer

    /**
     * Server factories take an AppRootComponentBase rather than this component, so the server
     * resolves its dependencies from that root-level component. This class only forwards and does
     * not pass itself.
     */
    override fun newBookingServer(app: AppRootComponentBase, serverInfo: TripServerInfo): BookingServer {
        return actDelegate.newBookingServer(app, serverInfo)
    }

    override fun newPhoneValidationServer(app: AppRootComponentBase): PhoneValidationServer {
        return actDelegate.newPhoneValidationServer(app)
    }

    override fun newAppServer(app: AppRootComponentBase): AppServer {
        return actDelegate.newAppServer(app)
    }

    override fun newProfileServer(app: AppRootComponentBase, profileServerTokenHandler: ProfileServerTokenHandler): ProfileServer {
        return actDelegate.newProfileServer(app, profileServerTokenHandler)
    }

    /**
     * Both the server info and the access token go through unchanged. This class neither checks
     * the token nor keeps a copy.
     */
    override fun newAutoCompleteServer(app: AppRootComponentBase, serverInfo: TripServerInfo, accessToken: String): AutoCompleteServer {
        return actDelegate.newAutoCompleteServer(app, serverInfo, accessToken)
    }

    /**
     * The UserManager parameter has the same type as the userManager property, so a caller can
     * pass this component's own userManager. The component argument here is a ServerApiComponent,
     * a different scope from the server factories around it.
     */
    override fun newAutoCompleteService(app: ServerApiComponent, userManager: UserManager): AutoCompleteService {
        return actDelegate.newAutoCompleteService(app, userManager)
    }

    override fun newHistoricNonProfileTripServer(app: AppRootComponentBase, serverInfo: TripServerInfo): HistoricNonProfileTripServer {
        return actDelegate.newHistoricNonProfileTripServer(app, serverInfo)
    }

    /**
     * The method name spells NetAxept, while the returned type and the coordinator factory further
     * down use Netaxept. Any call or override must keep this exact capitalization.
     */
    override fun newProfileNetAxeptServer(app: AppRootComponentBase, profileServerTokenHandler: ProfileServerTokenHandler): ProfileNetaxeptServer {
        return actDelegate.newProfileNetAxeptServer(app, profileServerTokenHandler)
    }

    /**
     * colorScheme() and colorSchemeLegacy() both return ColorScheme and forward to different
     * delegate functions. Only the name separates them, so calling the wrong one compiles.
     */
    override fun colorScheme(): ColorScheme {
        return actDelegate.colorScheme()
    }

    /**
     * isDev is a positional Boolean after serverInfo. A literal passed here reaches the delegate
     * as is, with no default applied in this class.
     */
    override fun newRoutingServer(app: AppRootComponentBase, serverInfo: TripServerInfo, isDev: Boolean): RoutingServer {
        return actDelegate.newRoutingServer(app, serverInfo, isDev)
    }

    override fun newLogoServer(app: AppRootComponentBase, serverInfo: TripServerInfo): LogoServer {
        return actDelegate.newLogoServer(app, serverInfo)
    }

    override fun newPaymentServer(app: AppRootComponentBase, serverInfo: TripServerInfo): PaymentServer {
        return actDelegate.newPaymentServer(app, serverInfo)
    }

    /**
     * Unlike newPaymentServer, the ticket variant takes no server info. Which server it reaches is
     * decided entirely by the delegate.
     */
    override fun newPaymentServerForTicket(app: AppRootComponentBase): PaymentServer {
        return actDelegate.newPaymentServerForTicket(app)
    }

    override fun newRidesharingServer(app: AppRootComponentBase, serverInfo: TripServerInfo): RidesharingServer {
        return actDelegate.newRidesharingServer(app, serverInfo)
    }

    override fun colorSchemeLegacy(): ColorScheme {
        return actDelegate.colorSchemeLegacy()
    }

    /**
     * colorSchemeRegistry is a CentralColorRegistry property. The colour functions around it
     * forward separately and do not read it here.
     */
    override val colorSchemeRegistry: CentralColorRegistry
        get() = actDelegate.colorSchemeRegistry

    /**
     * centralColors() and menuColors() both return TripColors from separate delegate functions.
     * Each call reaches the delegate again rather than reusing an earlier result.
     */
    override fun centralColors(): TripColors {
        return actDelegate.centralColors()
    }

    override fun menuColors(): TripColors {
        return actDelegate.menuColors()
    }

    /**
     * Registration and unregistration both forward to the same delegate. A listener registered
     * through this component can therefore be removed through it or through the activity component
     * directly.
     */
    override fun registerActivityLifeCycleListener(listener: Application.ActivityLifecycleCallbacks) {
        actDelegate.registerActivityLifeCycleListener(listener)
    }

    override fun unregisterActivityLifecycleListener(listener: Application.ActivityLifecycleCallbacks) {
        actDelegate.unregisterActivityLifecycleListener(listener)
    }

    /**
     * The main-activity listener pair takes AndroidBookingLifecycleAdapter instead of the platform
     * ActivityLifecycleCallbacks. A listener must be removed through the unregister function of
     * the same pair it was added with.
     */
    override fun registerMainActivityLifeCycleListener(listener: AndroidBookingLifecycleAdapter) {
        actDelegate.registerMainActivityLifeCycleListener(listener)
    }

    override fun unregisterMainActivityLifecycleListener(listener: AndroidBookingLifecycleAdapter) {
        actDelegate.unregisterMainActivityLifecycleListener(listener)
    }

    /**
     * The spread operator re-expands the vararg array. For example, getFormattedString(id, "a", 3)
     * arrives here with args holding two elements, and *args hands the delegate those same two
     * arguments. Passing args without the star would give the delegate a single argument that is
     * the array itself, so the format placeholders would not be filled as intended.
     */
    override fun getFormattedString(resId: Int, vararg args: Any): String {
        return actDelegate.getFormattedString(resId, *args)
    }

    /**
     * getDrawable and getColor take plain Int resource ids with no resource-type annotation. A
     * colour id passed to getDrawable therefore compiles, and any failure would only appear inside
     * the delegate.
     */
    override fun getDrawable(drawableRes: Int): Drawable {
        return actDelegate.getDrawable(drawableRes)
    }

    override fun getColor(colorRes: Int): Int {
        return actDelegate.getColor(colorRes)
    }

    /**
     * This overload selects an error service by ScreenType. It is a separate path from the
     * parameterless errorService property and from errorServiceMenu, and all three forward on
     * their own.
     */
    override fun errorService(screenType: ScreenType): ErrorService {
        return actDelegate.errorService(screenType)
    }

    override val dialogCreator: DialogCreator
        get() = actDelegate.dialogCreator

    /**
     * The result is an RxJava Consumer<Throwable>, the shape an onError handler takes in
     * subscribe. The ErrorPresentation given here is passed on unchanged.
     */
    override fun newErrorConsumer(errorPresentation: ErrorPresentation): Consumer<Throwable> {
        return actDelegate.newErrorConsumer(errorPresentation)
    }

    /**
     * isDebugOnly is forwarded unchanged. Whatever it changes in the returned service is decided
     * by the delegate.
     */
    override fun newErrorService(isDebugOnly: Boolean): ErrorService {
        return actDelegate.newErrorService(isDebugOnly)
    }

    override fun newDeviceAttestServer(app: AppRootComponentBase): DeviceAttestServer {
        return actDelegate.newDeviceAttestServer(app)
    }

    /**
     * The Netaxept coordinator requires a MapComponent even though it is built by the activity
     * delegate. A caller must supply a component that also exposes the map-only members, such as
     * this one.
     */
    override fun newNetaxeptCoordinator(app: MapComponent): NetaxeptCoordinator {
        return actDelegate.newNetaxeptCoordinator(app)
    }

    /**
     * The legacy view-model factories from here on take an ActLegacyComponent. Any component
     * implementing that interface works, including this one, since it implements
     * ActLegacyComponent through delegation.
     */
    override fun newLoadingViewModel(app: ActLegacyComponent): LoadingViewModel {
        return actDelegate.newLoadingViewModel(app)
    }

    override fun newMainOrderViewModel(app: ActLegacyComponent): OldMainOrderViewModel {
        return actDelegate.newMainOrderViewModel(app)
    }

    override fun newMainOrderMapButtonsViewModel(app: ActLegacyComponent): OldMainOrderMapButtonsViewModel {
        return actDelegate.newMainOrderMapButtonsViewModel(app)
    }

    override fun newRideSharingIntroButtonViewModel(app: ActLegacyComponent): OldMainRideSharingIntroButtonViewModel {
        return actDelegate.newRideSharingIntroButtonViewModel(app)
    }

    override fun newMainCentralsViewModel(app: ActLegacyComponent): OldMainCentralsViewModel {
        return actDelegate.newMainCentralsViewModel(app)
    }

    override fun newProfileUserViewModel(app: ActLegacyComponent): OldProfileUserViewModel {
        return actDelegate.newProfileUserViewModel(app)
    }

    override fun newPickupTimeViewModel(app: ActLegacyComponent): PickupTimeViewModel {
        return actDelegate.newPickupTimeViewModel(app)
    }

    override fun newDestinationViewModel(app: ActLegacyComponent): DestinationViewModel {
        return actDelegate.newDestinationViewModel(app)
    }

    override fun newProfileUserDriveHistoryViewModel(app: ActLegacyComponent): OldProfileUserDriveHistoryViewModel {
        return actDelegate.newProfileUserDriveHistoryViewModel(app)
    }

    override fun newChoosePaymentViewModel(app: ActLegacyComponent): ChoosePaymentViewModel {
        return actDelegate.newChoosePaymentViewModel(app)
    }

    override fun newMainLocationInfoViewModel(app: ActLegacyComponent): OldMainLocationInfoViewModel {
        return actDelegate.newMainLocationInfoViewModel(app)
    }

    override fun newProfilePaymentCardsViewModel(app: ActLegacyComponent): OldProfilePaymentCardsViewModel {
        return actDelegate.newProfilePaymentCardsViewModel(app)
    }

    override fun newMainViewModel(app: ActLegacyComponent): OldMainViewModel {
        return actDelegate.newMainViewModel(app)
    }

    /**
     * The two coordinator helpers take ActComponent rather than ActLegacyComponent. The parameter
     * type alone decides which components a caller may pass.
     */
    override fun newAppExpiryCoordinatorHelper(app: ActComponent): AppExpiryCoordinatorHelper {
        return actDelegate.newAppExpiryCoordinatorHelper(app)
    }

    override fun newMessageOfTheDayCoordinatorHelper(app: ActComponent): MessageOfTheDayCoordinatorHelper {
        return actDelegate.newMessageOfTheDayCoordinatorHelper(app)
    }

    /**
     * The ride-sharing flight plans view model also takes an ActLegacyComponent. It is forwarded
     * like the other legacy view models, with no map-assembly involvement.
     */
    override fun newRideSharingFlightPlansViewModel(app: ActLegacyComponent): RideSharingFlightPlansViewModel {
        return actDelegate.newRideSharingFlightPlansViewModel(app)
    }


    /**
     * The busy view model expected here is what the newBusyViewModel* factories below return. A
     * caller typically builds one first and passes it in together with a ColorSource, and this
     * class adds no defaults for either.
     */
    override fun newTripCoordinatorHelper(app: ActComponent, busyViewModel: MainBusyViewModel, colorSource: ColorSource): TripCoordinatorHelper {
        return actDelegate.newTripCoordinatorHelper(app, busyViewModel, colorSource)
    }

    /**
     * The four busy view-model factories share one signature and return type. Only the name picks
     * the variant: on a button, on a button for the menu, on a white background, or on a white
     * background for the menu. Calling the wrong one compiles, so the name is the only check.
     */
    override fun newBusyViewModelOnButton(app: ViewModelComponent): MainBusyViewModel {
        return actDelegate.newBusyViewModelOnButton(app)
    }

    override fun newBusyViewModelOnButtonForMenu(app: ViewModelComponent): MainBusyViewModel {
        return actDelegate.newBusyViewModelOnButtonForMenu(app)
    }

    override fun newBusyViewModelOnWhiteBackground(app: ViewModelComponent): MainBusyViewModel {
        return actDelegate.newBusyViewModelOnWhiteBackground(app)
    }

    override fun newBusyViewModelOnWhiteBackgroundForMenu(app: ViewModelComponent): MainBusyViewModel {
        return actDelegate.newBusyViewModelOnWhiteBackgroundForMenu(app)
    }

    /**
     * The start view model needs the GPS flag and a BookingManagingState to start from, plus a
     * click callback typed by MainOrderStartButton. The callback is not invoked here, only handed
     * on.
     */
    override fun newMainOrderStartViewModel(app: ViewModelComponent, gpsEnabled: Boolean, initialState: BookingManagingState, onClickAction: (MainOrderStartButton) -> Unit): MainOrderStartViewModel {
        return actDelegate.newMainOrderStartViewModel(app, gpsEnabled, initialState, onClickAction)
    }

    /**
     * The MainHeaderViewModel built here is the value newMainNewAppViewModel takes as
     * newMainHeaderViewModel. So a header must exist before the main view model can be created.
     */
    override fun newMainHeaderViewModel(app: ViewModelComponent, initialState: BookingManagingState, onClick: (MainButton) -> Unit): MainHeaderViewModel {
        return actDelegate.newMainHeaderViewModel(app, initialState, onClick)
    }

    /**
     * The initial address may be null, and onResult receives a nullable address. Callers must
     * handle a null result, which the delegate may deliver.
     */
    override fun newMainPickupAddressSelectorCoordinator(app: MapComponent, initialAddress: TripBookingAddress?, onResult: (TripBookingAddress?) -> Unit): MainAddressSelectorCoordinator {
        return actDelegate.newMainPickupAddressSelectorCoordinator(app, initialAddress, onResult)
    }

    /**
     * The arguments are forwarded positionally in declared order. onAddressInputChanged takes a
     * String? and doSetSearchWithFocus a String, so swapping them while editing this call would
     * not compile.
     */
    override fun newMainAddressSelectorViewModel(app: ViewModelComponent, addressType: AddressType, savedAddressData: SavedAddressData, onRecentAddressSelected: (TripBookingAddress) -> Unit, onAutoCompleteSelected: (AutoCompleteEntry) -> Unit, onAddressInputChanged: (input: String?) -> Unit, doSetSearchWithFocus: (search: String) -> Unit, initialAddress: TripBookingAddress?): AddressSelectorViewModel {
        return actDelegate.newMainAddressSelectorViewModel(app, addressType, savedAddressData, onRecentAddressSelected, onAutoCompleteSelected, onAddressInputChanged, doSetSearchWithFocus, initialAddress)
    }

    /**
     * The callback comes before the list of centrals, and currentCentral may be null when nothing
     * is selected yet. All three are passed in the same positions.
     */
    override fun newMainCentralSelectorViewModel(app: ViewModelComponent, onCentralSelected: (CentralInfo) -> Unit, centrals: List<CentralInfo>, currentCentral: CentralInfo?): CentralSelectorViewModel {
        return actDelegate.newMainCentralSelectorViewModel(app, onCentralSelected, centrals, currentCentral)
    }

    /**
     * The central selector coordinator needs a MapComponent, like the other coordinator factories
     * in this class. The view model above only needs a ViewModelComponent.
     */
    override fun newMainCentralSelectorCoordinator(app: MapComponent): MainCentralSelectorCoordinator {
        return actDelegate.newMainCentralSelectorCoordinator(app)
    }

    /**
     * The map-specific members from here to menuBackStack are the only ones read from mapDelegate
     * rather than actDelegate. Each access reads the assembly again and stores nothing here.
     */
    override val cardViewInflater: CardViewInflater
        get() = mapDelegate.cardViewInflater
    /**
     * The helper returned here is a separate value from the mapBookingHelper parameter of
     * newMainCoordinator. A caller can read it from this property and pass it in, which joins the
     * map assembly's helper with a coordinator built by the activity delegate.
     */
    override val mapBookingHelper: MapBookingHelper
        get() = mapDelegate.mapBookingHelper
    /**
     * The type arguments tie main screen keys to main screen coordinators. Pushing a menu screen
     * onto this stack would not compile.
     */
    override val cardBackStack: ScreenBackStack<MainScreenKey, MainScreenCoordinator>
        get() = mapDelegate.cardBackStack
    /**
     * The menu stack is typed with MenuScreenKey and MenuScreenCoordinator, kept separate from the
     * card stack by type, so navigation between the two cannot be mixed by accident.
     */
    override val menuBackStack: ScreenBackStack<MenuScreenKey, MenuScreenCoordinator>
        get() = mapDelegate.menuBackStack

    /**
     * Creation goes to the activity delegate, but the map booking helper is an explicit argument.
     * The coordinator receives whichever helper the caller supplies.
     */
    override fun newMainCoordinator(app: MapComponent, viewBinding: MainBinding, mapBookingHelper: MapBookingHelper): MainCoordinator {
        return actDelegate.newMainCoordinator(app, viewBinding, mapBookingHelper)
    }

    /**
     * labelId is a plain Int forwarded unchanged. The click action takes no arguments and is only
     * handed to the delegate.
     */
    override fun newMainExtensionComponentTopViewModel(app: ViewModelComponent, labelId: Int, onClickAction: () -> Unit): MainExtensionComponentTopViewModel {
        return actDelegate.newMainExtensionComponentTopViewModel(app, labelId, onClickAction)
    }

    override fun newMainOrderProgressBarViewModel(app: ViewModelComponent): MainOrderProgressBarViewModel {
        return actDelegate.newMainOrderProgressBarViewModel(app)
    }

    /**
     * The date is nullable, so this view model can be requested before a time is known. The
     * DateTimeViewType chooses the display mode at the delegate.
     */
    override fun newMainOrderCommonDateTimeEtaViewModel(app: ViewModelComponent, dateTimeViewType: DateTimeViewType, date: Date?): MainOrderCommonDateTimeViewModel {
        return actDelegate.newMainOrderCommonDateTimeEtaViewModel(app, dateTimeViewType, date)
    }

    /**
     * The header view model must already exist, so newMainHeaderViewModel has to be called before
     * this factory.
     */
    override fun newMainNewAppViewModel(app: ViewModelComponent, newMainHeaderViewModel: MainHeaderViewModel): MainViewModel {
        return actDelegate.newMainNewAppViewModel(app, newMainHeaderViewModel)
    }

    /**
     * The three common info view models differ only by name and return type. Each takes just the
     * ViewModelComponent.
     */
    override fun newMainOrderCommonInfoWithCentralIconViewModel(app: ViewModelComponent): MainOrderCommonInfoWithCentralIconViewModel {
        return actDelegate.newMainOrderCommonInfoWithCentralIconViewModel(app)
    }

    override fun newMainOrderCommonInfoWithIconViewModel(app: ViewModelComponent): MainOrderCommonInfoWithIconViewModel {
        return actDelegate.newMainOrderCommonInfoWithIconViewModel(app)
    }

    override fun newMainOrderCommonInfoViewModel(app: ViewModelComponent): MainOrderCommonInfoViewModel {
        return actDelegate.newMainOrderCommonInfoViewModel(app)
    }

    /**
     * Both addresses share the nullable TripBookingAddress type, so swapping pickup and delivery
     * in this call would compile and silently exchange them.
     */
    override fun newMainOrderCommonAddressViewModel(app: ViewModelComponent, pickupAddress: TripBookingAddress?, deliveryAddress: TripBookingAddress?): MainOrderCommonAddressViewModel {
        return actDelegate.newMainOrderCommonAddressViewModel(app, pickupAddress, deliveryAddress)
    }

    /**
     * This overload adds comment editing. It is chosen by argument count, and it reaches the
     * delegate's six-argument overload with the same order of pickup address, delivery address,
     * editable flag, comment and callback.
     */
    override fun newMainOrderCommonAddressViewModel(app: ViewModelComponent, pickupAddress: TripBookingAddress?, deliveryAddress: TripBookingAddress?, commentEditable: Boolean, comment: String?, onCommentChanged: (String) -> Unit): MainOrderCommonAddressViewModel {
        return actDelegate.newMainOrderCommonAddressViewModel(app, pickupAddress, deliveryAddress, commentEditable, comment, onCommentChanged)
    }

    /**
     * Both addresses are non-null here. The pickup time is a java.util.Date, while the later steps
     * take DateApp. The comment may be null, while onCommentChanged always receives a non-null
     * String.
     */
    override fun newMainOrderLater2ChooseDateViewModel(app: ViewModelComponent, pickupAddress: TripBookingAddress, deliveryAddress: TripBookingAddress, date: Date, comment: String?, onClickAction: (MainOrderLater2ChooseDateButton) -> Unit, onCommentChanged: (String) -> Unit): MainOrderLater2ChooseDateViewModel {
        return actDelegate.newMainOrderLater2ChooseDateViewModel(app, pickupAddress, deliveryAddress, date, comment, onClickAction, onCommentChanged)
    }

    /**
     * The callbacks are passed strictly by position: click, product selected, categories opened
     * with product and extras, payment method, then comment changed. Their function types differ,
     * so a misordered edit would fail to compile.
     */
    override fun newMainOrderNow3ChooseProductAndPaymentViewModel(app: ViewModelComponent, pickupAddress: TripBookingAddress, deliveryAddress: TripBookingAddress, comment: String?, onClickAction: (MainOrderNow3ChooseProductAndPaymentButton) -> Unit, onSelectedProduct: (Product) -> Unit, onCategoriesOpenedAction: (Product, ProductExtras) -> Unit, onPaymentMethodAction: (MainPaymentMethodButton) -> Unit, onCommentChanged: (String) -> Unit): MainOrderNow3ChooseProductAndPaymentViewModel {
        return actDelegate.newMainOrderNow3ChooseProductAndPaymentViewModel(app, pickupAddress, deliveryAddress, comment, onClickAction, onSelectedProduct, onCategoriesOpenedAction, onPaymentMethodAction, onCommentChanged)
    }

    /**
     * The callback order differs from the order-now variant: product selected and categories
     * opened come before the click action here. Matching the delegate's declared order is what
     * keeps this call compiling.
     */
    override fun newMainOrderLater3ChooseProductViewModel(app: ViewModelComponent, pickupAddress: TripBookingAddress, deliveryAddress: TripBookingAddress, pickupTime: DateApp, comment: String?, onProductSelectedAction: (product: Product) -> Unit, onCategoriesOpenedAction: (product: Product, productExtras: ProductExtras) -> Unit, onClickAction: (MainOrderLater3ChooseProductButton) -> Unit, onPaymentMethodClickAction: (MainPaymentMethodButton) -> Unit, onCommentChanged: (String) -> Unit): MainOrderLater3ChooseProductViewModel {
        return actDelegate.newMainOrderLater3ChooseProductViewModel(app, pickupAddress, deliveryAddress, pickupTime, comment, onProductSelectedAction, onCategoriesOpenedAction, onClickAction, onPaymentMethodClickAction, onCommentChanged)
    }

    /**
     * The ride-sharing info message view model takes only a no-argument click action. It carries
     * no booking data through this class.
     */
    override fun newMainOrderLater3RidesharingInfoMessageViewModel(app: ViewModelComponent, onClickAction: () -> Unit): MainOrderLater3RidesharingInfoMessageViewModel {
        return actDelegate.newMainOrderLater3RidesharingInfoMessageViewModel(app, onClickAction)
    }

    /**
     * The FlightPlan delivered to onSelectedFlight is the type that
     * newMainOrderLater5ApproveRideSharingViewModel and its coordinator take. So a flight has to
     * be chosen before the approval step can be built.
     */
    override fun newMainOrderLater4ChooseFlightViewModel(app: ViewModelComponent, travelCategory: TravelCategory, pickupTime: DateApp, onSelectedFlight: (FlightPlan) -> Unit): MainOrderLater4ChooseFlightViewModel {
        return actDelegate.newMainOrderLater4ChooseFlightViewModel(app, travelCategory, pickupTime, onSelectedFlight)
    }

    /**
     * The travel category, both addresses and the flight plan are required, and only the comment
     * may be null. The two address parameters share a type, so their order must be preserved.
     */
    override fun newMainOrderLater5ApproveRideSharingViewModel(app: ViewModelComponent, travelCategory: TravelCategory, pickupAddress: TripBookingAddress, deliveryAddress: TripBookingAddress, comment: String?, flightPlan: FlightPlan, onClickAction: (MainOrderLater5ApproveRideSharingButton) -> Unit, onCommentChanged: (String) -> Unit): MainOrderLater5ApproveRideSharingViewModel {
        return actDelegate.newMainOrderLater5ApproveRideSharingViewModel(app, travelCategory, pickupAddress, deliveryAddress, comment, flightPlan, onClickAction, onCommentChanged)
    }

    /**
     * editable and comment are handed over unchanged. This class does not block comment changes
     * when editable is false.
     */
    override fun newPickupCommentViewModel(app: ViewModelComponent, editable: Boolean, comment: String?, onCommentChanged: (String) -> Unit): PickupCommentViewModel {
        return actDelegate.newPickupCommentViewModel(app, editable, comment, onCommentChanged)
    }

    /**
     * The method name says Destination while the return type is
     * MainOrderNow1ChooseDestinationViewModel. Both names must be kept as they are, since
     * overrides match on the method name.
     */
    override fun newMainOrderNow1DestinationViewModel(app: ViewModelComponent, pickupAddress: TripBookingAddress, onClickAction: (MainOrderNow1ChooseDestinationButton) -> Unit, onSelectedProduct: (Product) -> Unit, onCategoriesOpenedAction: (Product, ProductExtras) -> Unit, onPaymentMethodAction: (MainPaymentMethodButton) -> Unit, onCommentChanged: (String) -> Unit): MainOrderNow1ChooseDestinationViewModel {
        return actDelegate.newMainOrderNow1DestinationViewModel(app, pickupAddress, onClickAction, onSelectedProduct, onCategoriesOpenedAction, onPaymentMethodAction, onCommentChanged)
    }

    /**
     * This onRatingChanged receives both the rating and the FinishedTripReceipt. The menu receipt
     * factory's callback gets only the Float, because the receipt is already fixed there.
     */
    override fun newMainTrackBookingViewModel(app: ViewModelComponent, tripStateInfo: TripStateInfo, finishedTrip: FinishedTrip?, onRatingChanged: (Float, FinishedTripReceipt) -> Unit, onClick: (MainTrackButton) -> Unit): MainTrackBookingViewModel {
        return actDelegate.newMainTrackBookingViewModel(app, tripStateInfo, finishedTrip, onRatingChanged, onClick)
    }

    override fun newMainTrackCarAnimationViewModel(app: ViewModelComponent, trip: TripStateInfo): MainTrackCarAnimationViewModel {
        return actDelegate.newMainTrackCarAnimationViewModel(app, trip)
    }

    /**
     * The BookingBuilder needed here comes from newBookingBuilder, and the coordinator returned is
     * what every later step coordinator takes. That gives the required order: builder, then
     * building coordinator, then steps.
     */
    override fun newBookingBuildingCoordinatorManager(app: MapComponent, mainCoordinator: MainCoordinator, updateProgressBarAction: (ProgressBarLevel) -> Unit, bookingBuilder: BookingBuilder, bookingBuildFlowType: BookingBuildFlowType): BookingBuildingCoordinator {
        return actDelegate.newBookingBuildingCoordinatorManager(app, mainCoordinator, updateProgressBarAction, bookingBuilder, bookingBuildFlowType)
    }

    /**
     * The first order-now step needs the building coordinator and nothing else. This class passes
     * no extra booking state to it.
     */
    override fun newMainOrderNow1Coordinator(app: MapComponent, bookingBuildingCoordinator: BookingBuildingCoordinator): MainOrderNow1Coordinator {
        return actDelegate.newMainOrderNow1Coordinator(app, bookingBuildingCoordinator)
    }
    /**
     * Only the RouteSuccess case of BookingManagingState is accepted, so a builder cannot be
     * created before routing has succeeded. The GPS location may be null.
     */
    override fun newBookingBuilder(
        app: ManagerComponent, ready: BookingManagingState.RouteSuccess, central: CentralInfo,
        gpsLocation: GpsLocation?, bookingType: BookingBuildFlowType
    ): BookingBuilder {
        return actDelegate.newBookingBuilder(app, ready, central, gpsLocation, bookingType)
    }

    /**
     * Unlike the order-later delivery step, this factory takes no BookingBuildingCoordinator, only
     * a callback that may receive null.
     */
    override fun newMainOrderNow2ChooseDeliveryAddressCoordinator(app: MapComponent, onResult: (TripBookingAddress?) -> Unit): MainOrderNow2ChooseDeliveryAddressCoordinator {
        return actDelegate.newMainOrderNow2ChooseDeliveryAddressCoordinator(app, onResult)
    }

    /**
     * The delivery address is now non-null, so this step can only be built after an address has
     * been chosen.
     */
    override fun newMainOrderNow3ChooseProductCoordinator(app: MapComponent, bookingBuilderCoordinator: BookingBuildingCoordinator, deliveryAddress: TripBookingAddress): MainOrderNow3ChooseProductAndPaymentCoordinator {
        return actDelegate.newMainOrderNow3ChooseProductCoordinator(app, bookingBuilderCoordinator, deliveryAddress)
    }
    /**
     * The start coordinator takes the main coordinator directly, not a booking building
     * coordinator. So it can be created before any builder exists.
     */
    override fun newMainOrderStartCoordinator(app: MapComponent, mainCoordinator: MainCoordinator): MainOrderStartCoordinator {
        return actDelegate.newMainOrderStartCoordinator(app, mainCoordinator)
    }

    /**
     * The first order-later step is the only one in its chain whose result arrives through a
     * nullable callback rather than as a constructor argument.
     */
    override fun newMainOrderLater1ChooseDeliveryAddressCoordinator(
        app: MapComponent,
        bookingBuildingCoordinator: BookingBuildingCoordinator,
        onResult: (TripBookingAddress?) -> Unit
    ): MainOrderLater1ChooseDeliveryAddressCoordinator {
        return actDelegate.newMainOrderLater1ChooseDeliveryAddressCoordinator(app, bookingBuildingCoordinator, onResult)
    }

    /**
     * The date step needs the delivery address from the previous step.
     */
    override fun newMainOrderLater2ChooseDateCoordinator(app: MapComponent, bookingBuildingCoordinator: BookingBuildingCoordinator, deliveryAddress: TripBookingAddress): MainOrderLater2ChooseDateCoordinator {
        return actDelegate.newMainOrderLater2ChooseDateCoordinator(app, bookingBuildingCoordinator, deliveryAddress)
    }

    /**
     * The product step adds the chosen pickup time as DateApp to the data passed by earlier steps.
     */
    override fun newMainOrderLater3ChooseProductCoordinator(app: MapComponent, bookingBuilderCoordinator: BookingBuildingCoordinator, deliveryAddress: TripBookingAddress, pickupTime: DateApp): MainOrderLater3ChooseProductCoordinator {
        return actDelegate.newMainOrderLater3ChooseProductCoordinator(app,bookingBuilderCoordinator, deliveryAddress, pickupTime)
    }

    /**
     * onClickNext and the progress bar level are passed in. This coordinator takes no booking
     * building coordinator.
     */
    override fun newMainOrderLater3RidesharingInfoMessageCoordinator(app: MapComponent, onClickNext: () -> Unit, progressBarLevel: ProgressBarLevel): MainOrderLater3RidesharingInfoMessageCoordinator {
        return actDelegate.newMainOrderLater3RidesharingInfoMessageCoordinator(app, onClickNext, progressBarLevel)
    }

    /**
     * The flight step adds the chosen Product to the delivery address from earlier steps.
     */
    override fun newMainOrderLater4ChooseFlightCoordinator(app: MapComponent, bookingBuilderCoordinator: BookingBuildingCoordinator, deliveryAddress: TripBookingAddress, product: Product): MainOrderLater4ChooseFlightCoordinator {
        return actDelegate.newMainOrderLater4ChooseFlightCoordinator(app,bookingBuilderCoordinator, deliveryAddress, product)
    }

    /**
     * The approval step receives everything chosen so far, ending with the FlightPlan.
     */
    override fun newMainOrderLater5ApproveRideSharingCoordinator(app: MapComponent, bookingBuilderCoordinator: BookingBuildingCoordinator, deliveryAddress: TripBookingAddress, product: Product, flightPlan: FlightPlan): MainOrderLater5ApproveRideSharingCoordinator {
        return actDelegate.newMainOrderLater5ApproveRideSharingCoordinator(app, bookingBuilderCoordinator, deliveryAddress, product, flightPlan)
    }

    /**
     * The current selection may be null. The add-card callback here returns Unit, while the
     * coordinator factory's add-card callback returns a Single<AppInvoke>.
     */
    override fun newMainPaymentSelectorViewModel(app: ViewModelComponent, paymentOptions: List<PaymentType>, currentSelectedPayment: SelectedPayment?, onPaymentSelected: (SelectedPayment) -> Unit, onAddDibsCardAction: () -> Unit): PaymentSelectorViewModel {
        return actDelegate.newMainPaymentSelectorViewModel(app, paymentOptions, currentSelectedPayment, onPaymentSelected, onAddDibsCardAction)
    }

    /**
     * onAddCardAction must return an RxJava Single<AppInvoke>, so the coordinator receives a
     * result value from it rather than a bare notification.
     */
    override fun newMainPaymentSelectorCoordinator(app: MapComponent, bookingBuildingCoordinator: BookingBuildingCoordinator, paymentOptions: List<PaymentType>, currentSelectedPayment: SelectedPayment?, onResult: (SelectedPayment) -> Unit, onAddCardAction: () -> Single<AppInvoke>): MainPaymentSelectorCoordinator {
        return actDelegate.newMainPaymentSelectorCoordinator(app, bookingBuildingCoordinator, paymentOptions, currentSelectedPayment, onResult, onAddCardAction)
    }

    override fun newMainOrderChooseProductComponentViewModel(app: ViewModelComponent, onSelectedProduct: (product: Product) -> Unit, onCategoriesOpenedAction: (product: Product, productExtras: ProductExtras) -> Unit): DefaultMainOrderChooseProductComponentViewModel {
        return actDelegate.newMainOrderChooseProductComponentViewModel(app, onSelectedProduct, onCategoriesOpenedAction)
    }

    /**
     * okClickedAction receives the updated SelectedProductExtras. The initial selection is passed
     * alongside the available extras.
     */
    override fun newMainOrderCategorySelectorViewModel(app: ViewModelComponent, extras: ProductExtras, selectedExtras: SelectedProductExtras, okClickedAction: (SelectedProductExtras) -> Unit): MainOrderCategorySelectorViewModel {
        return actDelegate.newMainOrderCategorySelectorViewModel(app, extras, selectedExtras, okClickedAction)
    }

    /**
     * The coordinator variant adds the booking building coordinator and otherwise takes the same
     * extras, selection and callback as the view model above.
     */
    override fun newCategorySelectorCoordinator(app: MapComponent, bookingBuildingCoordinator: BookingBuildingCoordinator, extras: ProductExtras, selectedProductExtras: SelectedProductExtras, okClickedAction: (SelectedProductExtras) -> Unit): CategorySelectorCoordinator {
        return actDelegate.newCategorySelectorCoordinator(app, bookingBuildingCoordinator, extras, selectedProductExtras, okClickedAction)
    }

    /**
     * The ticket coordinator takes only a MapComponent. The payment variants below also take a
     * request input.
     */
    override fun newDibsTicketCoordinator(app: MapComponent): DibsTicketCoordinator {
        return actDelegate.newDibsTicketCoordinator(app)
    }

    /**
     * The Dibs request object is passed on without changes.
     */
    override fun newDibsPaymentCoordinator(app: MapComponent, dibsRequest: DibsPaymentInput): DibsPaymentCoordinator {
        return actDelegate.newDibsPaymentCoordinator(app, dibsRequest)
    }

    /**
     * Vipps uses its own input type, so a Dibs request cannot be passed here.
     */
    override fun newVippsPaymentCoordinator(app: MapComponent, vippsRequest: VippsPaymentInput): VippsPaymentCoordinator {
        return actDelegate.newVippsPaymentCoordinator(app, vippsRequest)
    }

    /**
     * finishedTrip may be null, while tripStateInfo is required.
     */
    override fun newMainTrackCoordinator(app: MapComponent, mainCoordinator: MainCoordinator, tripStateInfo: TripStateInfo, finishedTrip: FinishedTrip?): MainTrackCoordinator {
        return actDelegate.newMainTrackCoordinator(app, mainCoordinator, tripStateInfo, finishedTrip)
    }

    /**
     * The receipt map view model takes only a no-argument click action.
     */
    override fun newMapOnReceiptViewModel(app: ViewModelComponent, onClickAction: () -> Unit): MapOnReceiptViewModel {
        return actDelegate.newMapOnReceiptViewModel(app, onClickAction)
    }

    /**
     * The three main phone-validation coordinators all take a BehaviorSubject<UserInfo>, so one
     * subject can be passed along the chain. A BehaviorSubject keeps its latest value and replays
     * it to each new subscriber.
     */
    override fun newMainValidatePhoneCoordinator(app: MapComponent, phoneValidatedSubject: BehaviorSubject<UserInfo>): MainValidatePhoneCoordinator {
        return actDelegate.newMainValidatePhoneCoordinator(app, phoneValidatedSubject)
    }

    override fun newMainValidatePhoneKeyCoordinator(app: MapComponent, phoneValidatedSubject: BehaviorSubject<UserInfo>): MainValidatePhoneKeyCoordinator{
        return actDelegate.newMainValidatePhoneKeyCoordinator(app, phoneValidatedSubject)
    }

    /**
     * automaticSmsRead is a positional Boolean after userInfo and is forwarded as given.
     */
    override fun newMainValidatePhoneKeySuccessCoordinator(app: MapComponent, phoneValidatedSubject: BehaviorSubject<UserInfo>, userInfo: UserInfo, automaticSmsRead: Boolean): MainValidatePhoneKeySuccessCoordinator {
        return actDelegate.newMainValidatePhoneKeySuccessCoordinator(app, phoneValidatedSubject, userInfo, automaticSmsRead)
    }

    /**
     * The menu profile coordinators take only a MapComponent unless they need input, as the
     * password and registration variants below do.
     */
    override fun newMenuProfileCoordinator(app: MapComponent): MenuProfileCoordinator {
        return actDelegate.newMenuProfileCoordinator(app)
    }

    override fun newMenuProfileAddTaxinetAccountCoordinator(app: MapComponent): MenuProfileAddTaxinetAccountCoordinator {
        return actDelegate.newMenuProfileAddTaxinetAccountCoordinator(app)
    }

    override fun newMenuProfileShowTaxinetAccountCoordinator(app: MapComponent): MenuProfileShowTaxinetAccountCoordinator {
        return actDelegate.newMenuProfileShowTaxinetAccountCoordinator(app)
    }

    override fun newMenuProfileChangeEmailCoordinator(app: MapComponent): MenuProfileChangeEmailCoordinator {
        return actDelegate.newMenuProfileChangeEmailCoordinator(app)
    }

    /**
     * oldPassword is nullable, so this coordinator can be opened without a known current password.
     */
    override fun newMenuProfileChangePasswordCoordinator(app: MapComponent, oldPassword: String?): MenuProfileChangePasswordCoordinator {
        return actDelegate.newMenuProfileChangePasswordCoordinator(app, oldPassword)
    }

    /**
     * The create-account coordinator requires a non-null email, whereas the sign-in view model's
     * email may be null.
     */
    override fun newMenuProfileRegistrationCreateAccountCoordinator(app: MapComponent, email: String): MenuProfileRegistrationCreateAccountCoordinator {
        return actDelegate.newMenuProfileRegistrationCreateAccountCoordinator(app, email)
    }

    override fun newMenuProfileRegistrationSignInCoordinator(app: MapComponent): MenuProfileRegistrationSignInCoordinator {
        return actDelegate.newMenuProfileRegistrationSignInCoordinator(app)
    }

    /**
     * The menu phone-validation coordinators use the same BehaviorSubject type as the main ones,
     * but they are separate factories with separate return types.
     */
    override fun newMenuValidatePhoneCoordinator(app: MapComponent, phoneValidatedSubject: BehaviorSubject<UserInfo>): MenuValidatePhoneCoordinator {
        return actDelegate.newMenuValidatePhoneCoordinator(app, phoneValidatedSubject)
    }

    override fun newMenuValidatePhoneKeyCoordinator(app: MapComponent, phoneValidatedSubject: BehaviorSubject<UserInfo>): MenuValidatePhoneKeyCoordinator {
        return actDelegate.newMenuValidatePhoneKeyCoordinator(app, phoneValidatedSubject)
    }

    override fun newMenuValidatePhoneKeySuccessCoordinator(app: MapComponent, phoneValidatedSubject: BehaviorSubject<UserInfo>, userInfo: UserInfo, automaticSmsRead: Boolean): MenuValidatePhoneKeySuccessCoordinator {
        return actDelegate.newMenuValidatePhoneKeySuccessCoordinator(app, phoneValidatedSubject, userInfo, automaticSmsRead)
    }

    /**
     * The payment card coordinator takes the CreditCard to show. The list coordinator below takes
     * none.
     */
    override fun newMenuPaymentCardCoordinator(app: MapComponent, paymentCard: CreditCard): MenuPaymentCardCoordinator {
        return actDelegate.newMenuPaymentCardCoordinator(app, paymentCard)
    }

    override fun newMenuPaymentCardListCoordinator(app: MapComponent): MenuPaymentCardListCoordinator {
        return actDelegate.newMenuPaymentCardListCoordinator(app)
    }

    override fun newMenuReceiptListCoordinator(app: MapComponent): MenuReceiptListCoordinator {
        return actDelegate.newMenuReceiptListCoordinator(app)
    }

    /**
     * The receipt coordinator receives a FinishedTripReceipt. The pre-booking coordinator further
     * down takes a TripStateInfo instead.
     */
    override fun newMenuShowReceiptCoordinator(app: MapComponent, trip: FinishedTripReceipt): MenuShowReceiptCoordinator {
        return actDelegate.newMenuShowReceiptCoordinator(app, trip)
    }

    override fun newMenuTopCoordinator(app: MapComponent): MenuTopCoordinator {
        return actDelegate.newMenuTopCoordinator(app)
    }

    override fun newMenuPreBookingListCoordinator(app: MapComponent): MenuPreBookingListCoordinator {
        return actDelegate.newMenuPreBookingListCoordinator(app)
    }

    override fun newMenuShowPreBookingCoordinator(app: MapComponent, trip: TripStateInfo): MenuShowPreBookingCoordinator {
        return actDelegate.newMenuShowPreBookingCoordinator(app, trip)
    }

    /**
     * Menu view-model factories take the shared MenuCommonButton callback first, then a callback
     * typed by the screen's own button enum. The differing types keep the two from being swapped.
     */
    override fun newMenuPreBookingViewModel(app: ViewModelComponent, trip: TripStateInfo, onClickCommonButtonAction: (MenuCommonButton) -> Unit, onClickAction: (MenuPreBookingButton) -> Unit): MenuPreBookingViewModel {
        return actDelegate.newMenuPreBookingViewModel(app, trip, onClickCommonButtonAction, onClickAction)
    }

    /**
     * isLoggedIntoPublicProfile is a positional Boolean and is forwarded as given.
     */
    override fun newMenuProfileViewModel(app: ViewModelComponent, isLoggedIntoPublicProfile: Boolean, onClickCommonButtonAction: (MenuCommonButton) -> Unit, onClickAction: (MenuProfileButton) -> Unit): MenuProfileViewModel {
        return actDelegate.newMenuProfileViewModel(app, isLoggedIntoPublicProfile, onClickCommonButtonAction, onClickAction)
    }

    override fun newMenuProfileShowTaxinetAccountViewModel(app: ViewModelComponent, taxinetAccount: TaxinetAccount, onClickCommonButtonAction: (MenuCommonButton) -> Unit, onClickAction: (MenuShowTaxinetAccountButton) -> Unit): MenuProfileShowTaxinetAccountViewModel {
        return actDelegate.newMenuProfileShowTaxinetAccountViewModel(app, taxinetAccount, onClickCommonButtonAction, onClickAction)
    }

    /**
     * lastTaxinetAccountLogin may be null when no earlier login exists.
     */
    override fun newMenuProfileAddTaxinetAccountViewModel(app: ViewModelComponent, lastTaxinetAccountLogin: LastUserLogin?, onClickCommonButtonAction: (MenuCommonButton) -> Unit, onClickAction: (MenuAddTaxinetAccountButton) -> Unit): MenuProfileAddTaxinetAccountViewModel {
        return actDelegate.newMenuProfileAddTaxinetAccountViewModel(app, lastTaxinetAccountLogin, onClickCommonButtonAction, onClickAction)
    }

    /**
     * The change-email view model requires a non-null Profile, whereas the validate-phone view
     * model accepts a nullable one.
     */
    override fun newMenuProfileChangeEmailViewModel(app: ViewModelComponent, profile: Profile, onClickCommonButtonAction: (MenuCommonButton) -> Unit, onClickAction: (MenuSubmitButton) -> Unit): MenuProfileChangeEmailViewModel {
        return actDelegate.newMenuProfileChangeEmailViewModel(app, profile, onClickCommonButtonAction, onClickAction)
    }

    override fun newMenuProfileChangePasswordViewModel(app: ViewModelComponent, onClickCommonButtonAction: (MenuCommonButton) -> Unit, onClickAction: (MenuSubmitButton) -> Unit): MenuProfileChangePasswordViewModel {
        return actDelegate.newMenuProfileChangePasswordViewModel(app, onClickCommonButtonAction, onClickAction)
    }

    override fun newMenuProfileRegistrationCreateAccountViewModel(app: ViewModelComponent, email: String, onClickCommonButtonAction: (MenuCommonButton) -> Unit, onClickAction: (MenuProfileCreateAccountButton) -> Unit): MenuProfileRegistrationCreateAccountViewModel {
        return actDelegate.newMenuProfileRegistrationCreateAccountViewModel(app, email, onClickCommonButtonAction, onClickAction)
    }

    override fun newMenuProfileRegistrationSignInViewModel(app: ViewModelComponent, email: String?, onClickCommonButtonAction: (MenuCommonButton) -> Unit, onClickAction: (MenuProfileSignInButton) -> Unit): MenuProfileRegistrationSignInViewModel {
        return actDelegate.newMenuProfileRegistrationSignInViewModel(app, email, onClickCommonButtonAction, onClickAction)
    }

    /**
     * This onRatingChanged receives only the Float rating, since the trip is already given.
     */
    override fun newMenuReceiptViewModel(app: ViewModelComponent, trip: FinishedTripReceipt, onRatingChanged: (Float) -> Unit, onClickCommonButtonAction: (MenuCommonButton) -> Unit, onClickAction: (MenuReceiptButton) -> Unit): MenuReceiptViewModel {
        return actDelegate.newMenuReceiptViewModel(app, trip, onRatingChanged, onClickCommonButtonAction, onClickAction)
    }

    override fun newMenuTopViewModel(app: ViewModelComponent, onClickCommonButtonAction: (MenuCommonButton) -> Unit, onClickAction: (MenuTopButton) -> Unit): MenuTopViewModel {
        return actDelegate.newMenuTopViewModel(app, onClickCommonButtonAction, onClickAction)
    }

    override fun newMenuValidatePhoneKeySuccessViewModel(app: ViewModelComponent, onClickCommonButtonAction: (MenuCommonButton) -> Unit): MenuValidatePhoneKeySuccessViewModel {
        return actDelegate.newMenuValidatePhoneKeySuccessViewModel(app, onClickCommonButtonAction)
    }

    override fun newMenuPaymentCardViewModel(app: ViewModelComponent, paymentCard: CreditCard, onClickCommonButtonAction: (MenuCommonButton) -> Unit, onClickAction: (MenuPaymentCardButton) -> Unit): MenuPaymentCardViewModel {
        return actDelegate.newMenuPaymentCardViewModel(app, paymentCard, onClickCommonButtonAction, onClickAction)
    }

    /**
     * type is the Type nested in MenuCommonBookingListViewModel's companion object. The same list
     * view model serves different booking lists according to it.
     */
    override fun newMenuCommonBookingListViewModel(app: ViewModelComponent, trips: List<CommonBookingListEntryTripData>, type: MenuCommonBookingListViewModel.Companion.Type, onClickCommonButtonAction: (MenuCommonButton) -> Unit, onTripSelected: (CommonBookingListEntryTripData) -> Unit): MenuCommonBookingListViewModel {
        return actDelegate.newMenuCommonBookingListViewModel(app, trips, type, onClickCommonButtonAction, onTripSelected)
    }

    /**
     * onClickSubmitNoChange and onHideKeyboardAndClearFocus are both () -> Unit. Swapping them in
     * this call would compile and silently exchange their behavior.
     */
    override fun newMenuValidatePhoneViewModel(app: ViewModelComponent, screenType: ScreenType, profile: Profile?, userInfo: UserInfo?, onClickCommonButtonAction: (MenuCommonButton) -> Unit, onClickSubmitNoChange: () -> Unit, onClickSubmit: (WipUserInfoToBeValidated) -> Unit, onHideKeyboardAndClearFocus: () -> Unit): MenuValidatePhoneViewModel {
        return actDelegate.newMenuValidatePhoneViewModel(app, screenType, profile, userInfo, onClickCommonButtonAction, onClickSubmitNoChange, onClickSubmit, onHideKeyboardAndClearFocus)
    }

    /**
     * requestPinFocus takes no arguments and comes before the common button callback. Their types
     * differ, so a misordered edit would not compile.
     */
    override fun newMenuValidatePhoneKeyViewModel(app: ViewModelComponent, screenType: ScreenType, requestPinFocus: () -> Unit, onClickCommonButtonAction: (MenuCommonButton) -> Unit): MenuValidatePhoneKeyViewModel {
        return actDelegate.newMenuValidatePhoneKeyViewModel(app, screenType, requestPinFocus, onClickCommonButtonAction )
    }
}
