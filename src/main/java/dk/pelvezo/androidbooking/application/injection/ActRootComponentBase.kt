package dk.pelvezo.androidbooking.application.injection

import android.view.LayoutInflater

import androidx.fragment.app.FragmentManager

import com.petarmarijanovic.rxactivityresult.RxActivityResult

import dk.pelvezo.androidbooking.activity.ActivityHelper
import dk.pelvezo.androidbooking.activity.AndroidBookingServices
import dk.pelvezo.androidbooking.activity.AndroidBookingServicesLegacy
import dk.pelvezo.androidbooking.activity.LoggedActivity
import dk.pelvezo.androidbooking.activityServices.keyboard.KeyboardService
import dk.pelvezo.androidbooking.application.DisplayMetricsCache
import dk.pelvezo.androidbooking.gui.viewmodel.colorScheme.CentralColorRegistry
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.messagedialog.DialogCreator
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.old.activity.NavigationMenu
import dk.pelvezo.androidbooking.server.error.ErrorPresentation
import dk.pelvezo.androidbooking.server.error.ErrorService

import io.reactivex.functions.Consumer

/**
 * This interface describes components on activity level.
 *
 * This is the minimum set that all different ActRootComponents must support.
 */
interface ActRootComponentBase {
    /**
     * Implementations may narrow this type, as ActRootAssembly does with AndroidBooking.
     */
    val activity: LoggedActivity
    /**
     * Returns the error service matching the given screen type.
     * Modal windows are not supported and must inject their own error service.
     */
    fun errorService(screenType:ScreenType):ErrorService
    /**
     * Defaults to a service that is not debug-only. In ActRootAssembly each call returns a new
     * instance instead of reusing errorService.
     */
    fun newErrorService(isDebugOnly: Boolean = false): ErrorService
    /**
     * Errors are shown as a dialog unless another presentation is given.
     */
    fun newErrorConsumer(errorPresentation: ErrorPresentation = ErrorPresentation.Dialog): Consumer<Throwable>
    /**
     * ActRootAssembly passes this same instance to every error service it builds.
     */
    val dialogCreator: DialogCreator
    /**
     * Error service for the main screen.
     * Menu and modal screens must use their own error service.
     */
    val errorService: ErrorService
    /**
     * Only to be used for menu screens, see more on [errorService].
     */
    val errorServiceMenu: ErrorService
    val fragmentManager: FragmentManager
    val activityHelper: ActivityHelper
    val androidBookingServices: AndroidBookingServices
    val androidBookingServicesLegacy: AndroidBookingServicesLegacy
    val colorSchemeRegistry: CentralColorRegistry
    val displayMetrics: DisplayMetricsCache
    val keyboardService: KeyboardService
    val layoutInflater: LayoutInflater
    val navigationMenu: NavigationMenu
    fun centralColors(): TripColors
    val rxActivityResult: RxActivityResult
}
