/*
 * Defines what the main screen's coordinator must do: follow the screen lifecycle, handle clicks
 * and back presses, navigate between the start, order, trip tracking and active trip list screens,
 * and run booking building. The companion holds helpers shared by the screens. One forwards map
 * location updates to the booking manager. Another adds a credit card: it first gets validated
 * user info, pushing a phone validation screen when none is stored, then runs the chosen payment
 * provider's save-card flow.
 */
package dk.pelvezo.androidbooking.coordinators.main.main

import android.view.View

import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.coordinators.main.MainScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildingCoordinator
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.managers.profile.model.CardPaymentProviderType
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.map.Map
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.server.ErrorConfiguration
import dk.pelvezo.androidbooking.server.error.isErrorCode

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

interface MainCoordinator {

	fun initiate()
	fun onStart()
	fun onStop()
	fun onResume()
	fun onDestroy()
	fun onClick(button: MainButton)

	fun onBackPressed(): Boolean

	fun goToDefaultStart()
	fun goToOrderStart(mapComponent: MapComponent)
	fun goToTrackTrip(mapComponent: MapComponent, trip: TripStateInfo, finishedTrip: FinishedTrip? = null)
	fun goToActiveTripList(mapComponent: MapComponent)
	fun onScreenChange(activeCoordinator: MainScreenCoordinator)
	fun updateShowCarArrivedTextBubbleOnMap(visible: Boolean)

	fun startBookingBuilding(bookingType: BookingBuildFlowType)

	fun onBookingBuildingDestroyed()

	val vAnimatedPickupIcon: View
	val vAnimatedTextCarArrived: View

	var bookingBuildingCoordinator: BookingBuildingCoordinator?

	companion object {
		val DO_LOG = DEBUG.ENABLED
		// The booking manager is read once, when the listener is built, and each map update is
		// passed to it unchanged.
		fun mapDataListener(app: AppComponent): Map.MapUpdateListener = object : Map.MapUpdateListener {
			val bookingManager = app.bookingManager
			override fun onMapLocationUpdate(mapLocation: GpsLocation, isTrackingGps: Boolean, isMapAnimating: Boolean) {
				bookingManager.onMapLocationUpdate(mapLocation, isTrackingGps, isMapAnimating)
			}
		}
		
		fun openCentralSelector(mapComponent: MapComponent) {
			mapComponent.newMainCentralSelectorCoordinator(mapComponent).navigateToWithPush()
		}
		
		// Both factories are lambdas, so a provider coordinator is created only when its branch
		// runs; DIBS_NETAX, the default, tries Netaxept first.
		fun addCreditCard(
				app: MapComponent,
				screenType: ScreenType,
				provider: CardPaymentProviderType = CardPaymentProviderType.DIBS_NETAX
		): Single<CreditCard> =
				validatedUserInfo(app, screenType).flatMap { userInfo ->

					val dibsFactory = { app.newDibsTicketCoordinator(app).initiateAddDibsCard(userInfo) }
					val netaxeptFactory: () -> Single<CreditCard> = { app.newNetaxeptCoordinator(app).initiateSaveCard(userInfo) }

					when (provider) {
						CardPaymentProviderType.DIBS        -> dibsFactory()
						// doOnError only logs the NETAXEPT_NOT_AVAILABLE case; the error still
						// reaches the subscriber, and no fallback to DIBS happens here.
						CardPaymentProviderType.NETAX       -> netaxeptFactory().doOnError {
							if (it.isErrorCode(ErrorConfiguration.NETAXEPT_NOT_AVAILABLE)) {
								app.appLog.error("Netaxept missing on server") }
							}
						CardPaymentProviderType.DIBS_NETAX  -> {
							// When the debug behaviour flag is set, Netaxept is skipped and DIBS
							// is used directly.
							if (app.debugConfig.behaviour.addCreditCardWithDibs) dibsFactory() else {
								// Fall back to DIBS when Netaxept is not available on the server
								netaxeptFactory().onErrorResumeNext { if (it.isErrorCode(ErrorConfiguration.NETAXEPT_NOT_AVAILABLE)) { dibsFactory() } else throw it }
							}
						}
					}
				}
		
		// The result passes through a BehaviorSubject. If user info is already stored, it is
		// pushed before firstOrError subscribes, and the subject replays it. Otherwise the pushed
		// validation coordinator receives the subject, and the Single waits until that coordinator
		// emits. If the subject completes first, firstOrError fails.
		fun validatedUserInfo(app: MapComponent, screenType: ScreenType): Single<UserInfo> {
			val userInfoSubject = BehaviorSubject.create<UserInfo>()
			return Single.fromCallable {
				app.userManager.userInfo?.let { userInfoSubject.onNext(it) } ?: run {
					when (screenType) {
						ScreenType.Main -> app.newMainValidatePhoneCoordinator(app, userInfoSubject).navigateToWithPush()
						ScreenType.Menu -> app.newMenuValidatePhoneCoordinator(app, userInfoSubject).navigateToWithPush()
						// Inside fromCallable, this throw makes the returned Single fail instead
						// of throwing at the call site.
						ScreenType.ModalWindow -> throw IllegalArgumentException("Unsupported")
					}
				}
			}.flatMap { userInfoSubject.firstOrError() }
			
		}
	}
}
