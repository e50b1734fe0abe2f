/*
 * Builds the object graph for one booking activity and implements the legacy activity root
 * contract. Most services are constructor parameters whose defaults are built from the app
 * component and the activity, so tests can pass in replacements. Construction registers the
 * activity with the app log, internet-availability and central data services. The error service
 * lookups either pick the main-screen or menu-screen instance or build a new one.
 */
package dk.pelvezo.androidbooking.application.injection

import android.view.LayoutInflater

import androidx.fragment.app.FragmentManager

import com.petarmarijanovic.rxactivityresult.RxActivityResult

import dk.pelvezo.androidbooking.activity.ActivityHelper
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.activity.AndroidBookingServices
import dk.pelvezo.androidbooking.activity.AndroidBookingServicesLegacy
import dk.pelvezo.androidbooking.activity.DefaultActivityHelper
import dk.pelvezo.androidbooking.activity.DefaultAndroidBookingServices
import dk.pelvezo.androidbooking.activityServices.keyboard.DefaultKeyboardService
import dk.pelvezo.androidbooking.activityServices.keyboard.KeyboardService
import dk.pelvezo.androidbooking.application.BackstackWrapper
import dk.pelvezo.androidbooking.application.DisplayMetricsCache
import dk.pelvezo.androidbooking.application.MessageQueue
import dk.pelvezo.androidbooking.gui.viewmodel.colorScheme.CentralColorRegistry
import dk.pelvezo.androidbooking.gui.viewmodel.colorScheme.DefaultColorSchemeRegistry
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.managers.trip.BookingEventHandler
import dk.pelvezo.androidbooking.messagedialog.DialogCreator
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.old.activity.NavigationMenu
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.gui.view.profiledrivehistory.DriveData
import dk.pelvezo.androidbooking.permission.PermissionManager
import dk.pelvezo.androidbooking.server.BookingServerClient
import dk.pelvezo.androidbooking.server.error.ErrorPresentation
import dk.pelvezo.androidbooking.server.error.ErrorService
import dk.pelvezo.androidbooking.server.legacy.ErrorServiceOld

import io.reactivex.functions.Consumer

/**
 * A default expression can only use parameters declared before it, so this order matters:
 * dialogCreator and bookingEventHandler must come before bookingServerClient, which is built from
 * both. permissionManager is not stored; it is used only by the default androidBookingServices, so
 * it has no effect when that argument is passed in.
 */
class ActRootAssembly (
    val app: AppLegacyComponent,
    override val activity: AndroidBooking,
    override val fragmentManager: FragmentManager,
    override val navigationMenu: NavigationMenu,
    permissionManager: PermissionManager,
    override val androidBookingServices: AndroidBookingServices = DefaultAndroidBookingServices(app, activity, permissionManager),
    override val backstackWrapper: BackstackWrapper,
    override val messageQueue: MessageQueue,
    override val dialogCreator: DialogCreator = DialogCreator(app, activity),
    override val bookingEventHandler: BookingEventHandler = BookingEventHandler(app.activeTripStorage).apply { addListener(DriveData.createBookingEventListeners()) },
    override val bookingServerClient: BookingServerClient = BookingServerClient(app, activity, bookingEventHandler = bookingEventHandler, dialogCreator = dialogCreator),
    override val androidBookingServicesLegacy: AndroidBookingServicesLegacy = activity,
    override val activityHelper: ActivityHelper = DefaultActivityHelper(app, activity = activity),
    override val keyboardService: KeyboardService = DefaultKeyboardService(activity = activity),
    override val layoutInflater: LayoutInflater = activity.layoutInflater,
    override val errorServiceOld: ErrorServiceOld = ErrorServiceOld(activity),
    override val errorService: ErrorService = ErrorService(app,activity, dialogCreator, isDebugOnly = false, colorsFn = { activity.app.centralColors()}),
    override val errorServiceMenu: ErrorService = ErrorService(app,activity, dialogCreator, isDebugOnly = false),
    override val displayMetrics: DisplayMetricsCache = DisplayMetricsCache(app, activity),
    override val colorSchemeRegistry: CentralColorRegistry = DefaultColorSchemeRegistry(app = app)
    ) : ActRootLegacyComponentBase {

    // Built on first access, so an activity that never reads it never creates one.
    override val rxActivityResult: RxActivityResult by lazy {
        RxActivityResult(activity)
    }

    // Runs once per constructed assembly, after every constructor property has its value, so the
    // three app-level services receive this activity as soon as it is assembled.
    init {
        app.appLogService.registerForActivity(app, activity)
        // Register to receive messages.
        app.internetAvailableService.registerReceiver(activity)
        app.centralDataManager.registerForActivityEvents(activity)
    }

    // Reads the registry's current state on each call instead of caching it, so the next call sees
    // any change made in the registry.
    override fun colorScheme(): ColorScheme {
        return colorSchemeRegistry.state.colorScheme
    }

    override fun centralColors(): TripColors {
        return  colorSchemeRegistry.state.colors
    }

    // The when has no else branch, so it must cover every ScreenType and a new screen type forces
    // a decision here. For example, ScreenType.Menu returns errorServiceMenu, while ModalWindow
    // throws with the type name as the message.
    override fun errorService(screenType: ScreenType): ErrorService {
        return when(screenType) {
            ScreenType.Main -> errorService
            ScreenType.Menu -> errorServiceMenu
            ScreenType.ModalWindow -> throw UnsupportedOperationException(screenType.toString())
                // Modal windows must inject their own error service.
        }
    }

    // Creates a new instance on every call. The colors lambda calls centralColors(), so the colors
    // are read from the registry when the lambda runs, not when this method is called.
    override fun newErrorService(isDebugOnly: Boolean): ErrorService {
        return ErrorService(app,activity, dialogCreator, isDebugOnly, colorsFn = {centralColors()})
    }

    // Uses the main-screen errorService for every presentation value passed in.
    override fun newErrorConsumer(errorPresentation: ErrorPresentation): Consumer<Throwable> {
        return errorService.errorConsumer(errorPresentation)
    }

}
