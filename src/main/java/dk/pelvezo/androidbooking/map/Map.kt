/*
 * Wraps a Google map fragment for the booking screens, moving the camera, drawing markers A, B and
 * the taxi, drawing route polylines and following the user's GPS position. Calls that arrive
 * before the map is ready are queued through executeWhenReady and run in order by onMapReady.
 * Calls that fail there, and polylines added before the map has loaded, are retried in
 * onMapLoaded. GPS updates enter through onLocationChanged, which feeds the my-location dot, the
 * camera and the listeners. Camera moves come back through onCameraChange. The owner must call
 * initFromActivity before location or camera changes are forwarded to its MapUpdateListener.
 * Shared state includes the requested and applied padding, the marker fields, the zoom and the
 * mapBusyAnimating flag.
 */
package dk.pelvezo.androidbooking.map

import android.animation.ObjectAnimator
import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraChangeListener
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.LocationSource.OnLocationChangedListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.ActivityLogger
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.ActRootComponent
import dk.pelvezo.androidbooking.application.injection.CoordinatorComponent
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.configuration.MarkerDef
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.extensions.resToDimens
import dk.pelvezo.androidbooking.extensions.resToDrawable
import dk.pelvezo.androidbooking.extensions.toBitmapDescriptor
import dk.pelvezo.androidbooking.gui.viewmodel.colorScheme.CentralColorRegistry
import dk.pelvezo.androidbooking.managers.subject.DefaultObservableValue
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.angleToOther
import dk.pelvezo.androidbooking.model.clone
import dk.pelvezo.androidbooking.model.toGpsLocation
import dk.pelvezo.androidbooking.model.toLatLng
import dk.pelvezo.androidbooking.model.toLocation
import dk.pelvezo.androidbooking.old.application.DIMENSION
import dk.pelvezo.androidbooking.storage.FileContext
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.util.Timer
import io.reactivex.disposables.Disposable

/**
 * Also acts as the map's LocationSource, so the my-location dot is fed from the app's GPS service
 * through activate and mListener.
 */
class Map : SupportMapFragment(), OnMapClickListener, OnCameraChangeListener, LocationSource,
		         OnMapReadyCallback, OnMapLoadedCallback, MapBooking, MapService {

	companion object {
		private const val TAG = "Map"

		const val defaultZoom = 15f
		/**
		 * Shared by all instances; each Map takes the next value as idMap, which tags its crash
		 * log lines.
		 */
		private var idGenerator = 0
		private val DO_LOG = false
		private val DO_LOG_MANAGER = DEBUG.LOG_DEBUG
	}


	/**
	 * Requested bottom padding; it reaches the map only when doPadding runs, which then copies it
	 * into paddingBottomApplied.
	 */
	override var paddingBottom = 0
		set(value) {
			field = value
		}

	override var paddingTop = 0
		set(value) {
			field = value
		}

	private val app = app()
	private val appLog = app.appLog
	private val appVersionInfo = app.appVersionInfo
	private val gpsLocationService = app.gpsLocationService
	private val bitmapMemoryCache = app.bitmapMemoryCache

	lateinit var activityComponent: ActRootComponent
	lateinit var activityLogger: ActivityLogger

	private lateinit var mapUpdateListener: MapUpdateListener
	private var mapDataListenerLegacyOldApp: MapDataListenerLegacy? = null

	private var mListener: OnLocationChangedListener? = null
	@Suppress("LeakingThis")
	private var gpsLocationListener: Disposable? = null
	@Suppress("LeakingThis")
	private var gpsLocationServiceListener: Disposable? = null

	private var mPaused: Boolean = false


	private val markerPaddingWithTaxi = resToDimens(R.dimen.marker_padding_with_taxi).toInt()
	private val markerPaddingWithoutTaxi = resToDimens(R.dimen.marker_padding_booking_building).toInt()
	private val markerPaddingMinimum = resToDimens(R.dimen.marker_padding_minimum).toInt()
	private val mapPolylineWidth = resToDimens(R.dimen.map_polyline_width)

	private var isMapLoaded = false

	private var activity: Activity? = null

	/**
	 * Last vertical offset given to the center view; adjustMapCenter compares against it so it
	 * does not restart an animation for an unchanged offset.
	 */
	private var mapCenterPos = 0F
	private var searchERROR = false
	@Volatile
	private var isGetMyAddressRequestRunning = false            //TODO Check usage - move to manager!

	/**
	 * Null means the marker is not on the map; setBounds picks its camera rule from which of these
	 * three are non-null.
	 */
	private var markerA: Marker? = null
	private var markerB: Marker? = null
	private var markerTaxi: Marker? = null
	/**
	 * Last camera position seen by onCameraChange, replayed by unlockMap.
	 */
	private var position: CameraPosition? = null


	// diff used to move center of map up if listview is shows covering half of map
	private var topShadowHackMinusBottomPadding = 0

	private var mapCenter: View? = null

	/**
	 * A NaN zoom is logged and dropped, so the previous value stays; for example, setting NaN
	 * after 15 leaves 15.
	 */
	override var zoom: Float = defaultZoom
		set(newZoom) {
			if (newZoom.isNaN()) {
				appLog.warn(LogTag.Map, AppLogReportException("Zoom set to Nan - fixed but should not happen"))
			} else {
				field = newZoom
			}
		}

	// If not null there is a wanted center for the map waiting for padding update
	override var wantedCenter: LatLng? = null

	private val idMap = idGenerator++

	private var mLocation: Location = gpsLocationService.getLocationUpdates().value
	private var isMapAvailable = false

	private var lastZoom = defaultZoom
	/**
	 * Starts true so the first onResume takes the reset branch; onPause sets it back.
	 */
	private var pause = true
	private var isMapDestroyed = false

	/**
	 * The first tracked location moves the camera without animation (doGotoLocation gets !move ==
	 * false); later ones animate.
	 */
	private var move = true
	private var firstTime = true

	/**
	 * Holds both the animation timeout and the adjustToCenter runnable;
	 * removeCallbacksAndMessages(null) clears both together.
	 */
	private var animateHandler = Handler()

	/**
	 * Kept so setBounds can fit the route into view and clearMarkers can forget polylines after
	 * mMap.clear().
	 */
	private val allPolylines = ArrayList<Polyline>()

	// Camera animations are only allowed once onMapReady has completed
	private var isMapLoadCompleteForAnimation = false
	// Map call before map is ready if delayed until onMapReady. This list holds this options
	private val pendingOnLoadOptions = ArrayList<() -> Unit>()
	// If onMapReady fails on adding map elements they are added here and tried again with onMapLoad is called
	private val pendingOnLoadOptionsFixErrors = ArrayList<() -> Unit>()

	/**
	 * True from the start of animateCamera until onFinish or the 1.2 second timeout; sent to the
	 * update listener and used to lengthen the recenter delay.
	 */
	private var mapBusyAnimating = false              // onCameraChange
	/**
	 * Created stopped and started in onPause; onResume uses it to decide whether the old app
	 * resets the map.
	 */
	private val awayFromAppTimer = Timer(300_000).stop()
	private var isMapInitializedFromActivity = false

	override var forceCenterOnTaxi: Boolean = false
		set(value) {
			field = value
			// Refits the camera at once; setBounds does nothing while markerA is null.
			setBounds(false)
		}

	// Enables or disables following the GPS location with the camera
	override var trackAndFollowGps: Boolean = true
		set(value) {
			AssertThread.ui()
			// Enabling resets both zoom values to the default and recenters on the last location
			// with doGeocode true, so the update listener also hears about it; the field is set
			// first because onLocationChanged reads it.
			if (value) {
				zoom = defaultZoom
				lastZoom = defaultZoom
				field = value
				onLocationChanged(mLocation, false, true)
			} else {
				field = value
			}
			// Published after the field changes, so observers see the new state for both branches.
			trackAndFollowGpsUpdates.value = value
		}

	/**
	 * Starts with the initial trackAndFollowGps value, which is true.
	 */
	override val trackAndFollowGpsUpdates = DefaultObservableValue(trackAndFollowGps)

	override val isPaused: Boolean
		get() = mPaused

	/**
	 * Reads the same MapGesture flag that lockMap and unlockMapNoCameraChange write.
	 */
	val geocode: Boolean
		get() = MapGesture.enabled

	override fun onMapScroll() {
		AssertThread.ui()
		// A user scroll stops GPS following and ends the initial zoom lock, so onCameraChange
		// starts adopting the user's zoom.
		trackAndFollowGps = false
		initialForceDefaultZoom = false
	}

	interface MapUpdateListener {
		fun onMapLocationUpdate(mapLocation: GpsLocation, isTrackingGps: Boolean, isMapAnimating: Boolean)
	}

	interface MapDataListenerLegacy {
		fun onLocationError()
		fun onLocationChanged(location: LatLng)
		fun onGpsLocationChanged(gpsLocation: GpsLocation)
		fun onMapLoaded()
	}

	private fun registerForLocationUpdates() {
		if (DO_LOG) {
			Log.d(TAG, "registerLocations")
		}
		// Throws IllegalStateException if called before onMapReady has set mMap.
		check(isMapAvailable)
		// Earlier subscriptions are disposed first, so repeated calls do not deliver each location
		// twice.
		gpsLocationListener?.dispose()
		gpsLocationServiceListener?.dispose()
		gpsLocationListener = gpsLocationService.getLocationUpdates().register { location ->
			if (DO_LOG) {
				Log.d(TAG, "location update with trackAndFollowGps=" + trackAndFollowGps + ": " + location)
			}
			onLocationChanged(location, true)
		}

		// The status stream can only turn the my-location layer on; a false value leaves it as it
		// was.
		gpsLocationServiceListener = gpsLocationService.getLocationServiceStatusUpdates().register { isLocationEnabled ->
			if (isLocationEnabled && isMapAvailable) {
				mMap.isMyLocationEnabled = isLocationEnabled
			}
		}
	}

	// Disable map gesture and GPS tracking
	override fun lockMap() {
		trackAndFollowGps = false
		MapGesture.enabled = false
	}

	override fun unlockMap(followGps: Boolean) {
		// Report the last camera position if map gestures were disabled
		val oldMapGestureEnabled = MapGesture.enabled
		// onCameraChange runs here while MapGesture.enabled still holds its old value.
		position?.let {
			if (!oldMapGestureEnabled) {
				onCameraChange(it)
			}
		}
		unlockMapNoCameraChange(followGps)
	}

	override fun unlockMapNoCameraChange(followGps: Boolean) {
		// Setting trackAndFollowGps to true here also recenters through its setter.
		MapGesture.enabled = true
		trackAndFollowGps = followGps
	}

	// Call after constructor to send CoordinatorComponent to Map
	fun initFromActivity(activityComponent: CoordinatorComponent, mapCenterView: View, updateListener: MapUpdateListener, dataListenerLegacy: MapDataListenerLegacy? = null) {
		isMapInitializedFromActivity = true
		if (appVersionInfo.isNewApp()) {
			// Only the new app uses this offset. It is subtracted from the bottom padding in
			// doPadding and from the center view offset.
			topShadowHackMinusBottomPadding = activityComponent.resources.getDimension(R.dimen.main_card_transparent_top_shadow_hack).toInt()
		} else {
			topShadowHackMinusBottomPadding = 0
		}
		mapUpdateListener = updateListener
		mapDataListenerLegacyOldApp = dataListenerLegacy
		this.activityComponent = activityComponent as ActRootComponent
		colorSchemeRegistry = activityComponent.colorSchemeRegistry
		setMapCenterView(mapCenterView)
	}

	// Keeps colors up to date on colorScheme changes
	private lateinit var colorSchemeRegistry: CentralColorRegistry
	/**
	 * Read at draw time, so polylines and markers drawn after a color scheme change use the new
	 * colors.
	 */
	private val mapPolylineColor: Int
		get() = colorSchemeRegistry.colors.mapElements.background

	private val mapIconColorTint: Int?
		get() = colorSchemeRegistry.colors.mapElements.background

	///////// Camera //////////

	@Synchronized
	private fun updateCamera(cameraPosition: CameraPosition, animate: Boolean) {
		// Queued moves run inside onMapReady before isMapLoadCompleteForAnimation is set, so they
		// jump without animating; the flag is read when the action runs.
		executeWhenReady {
			val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
			updateCamera(cameraUpdate, animate && isMapLoadCompleteForAnimation)
		}
	}

	// Only update camera if map is ready
	@Synchronized
	private fun updateCamera(cameraUpdate: CameraUpdate, animate: Boolean) {
		if (DO_LOG) {
			Log.d(TAG, "updateCamera() called with: cameraUpdate = [" + cameraUpdate + "], animate = [" + animate + "] when mMap=" + mMap + ", paddingBottomApplied=" + paddingBottomApplied)
		}
		CrashlyticsWrapper.logActivityCrashlyticsOnly(this@Map, idMap, "updateCamera - mapBusy=" + mapBusyAnimating + ", animate=" + animate)
		// Does nothing until onMapReady. Animation also needs isMapLoadCompleteForAnimation.
		if (isMapAvailable) {
			if (animate && isMapLoadCompleteForAnimation) {
				mapBusyAnimating = true
				// The timeout frees mapBusyAnimating even when onFinish never comes, for example
				// after onCancel.
				animateHandler.postDelayed({ animateFinished(true) }, 1_200)
				// After 1.2 sec the map is considered as free
				mMap.animateCamera(cameraUpdate, 900, animateCallback)
			} else {
				// An instant move clears every pending handler callback, including a posted
				// adjustToCenter.
				mMap.moveCamera(cameraUpdate)
				mapBusyAnimating = false
				clearAnimateHandlerCallbacks()
			}
		}
	}

	/**
	 * onFinish clears the busy state at once; a cancelled animation waits for the 1.2 second
	 * timeout instead.
	 */
	var animateCallback: GoogleMap.CancelableCallback = object : GoogleMap.CancelableCallback {
		override fun onFinish() {
			animateFinished(true)
		}

		override fun onCancel() {}
	}

	@Synchronized
	private fun animateFinished(animated: Boolean) {
		// Skipped after onDestroy, which has already cleared the handler.
		if (!isMapDestroyed) {
			if (DO_LOG) {
				Log.d(TAG, "animateFinished()")
			}
			mapBusyAnimating = false
			clearAnimateHandlerCallbacks()
		}
	}

	private fun clearAnimateHandlerCallbacks() {
		animateHandler.removeCallbacksAndMessages(null)
	}

	///////// onCreate //////////

	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		if (DO_LOG) {
			Log.d(TAG, "onAttach()")
		}
		this.activity = activity
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// onDestroy logs through this logger, so onCreate must run first.
		activityLogger = ActivityLogger(app, idMap, "Map")

		mapBusyAnimating = false
		wantedCenter = null
		searchERROR = false
		isGetMyAddressRequestRunning = false
		paddingBottom = 0
		// Fresh instances start with the configured top padding and no bottom padding; onMapReady
		// applies these values.
		paddingTop = DIMENSION.map_padding_top
		// Removes any Location.txt left in the app's files directory.
		val f = FileContext.getFilesPath("Location.txt")
		if (f.exists()) {
			f.delete()
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		if (DO_LOG) {
			Log.d(TAG, "onCreateView()")
		}
		CrashlyticsWrapper.logActivityCrashlyticsOnly(this@Map, idMap, "onCreateView()")
		val v = super.onCreateView(inflater, container, savedInstanceState)
		// The map arrives later in onMapReady; calls made before then are queued by
		// executeWhenReady.
		getMapAsync(this)
		return v
	}


	///////// onMapReady //////////

	private fun executeWhenReady(action: () -> Unit) {
		// Queued lambdas read fields when they run, not when they are queued, so a queued
		// doPadding applies the latest padding values.
		if (isMapAvailable) {
			action()
		} else {
			pendingOnLoadOptions.add(action)
		}
	}

	private lateinit var mMap: GoogleMap

	private var paddingBottomApplied = 0
	private var paddingTopApplied = 0

	/**
	 * Order matters: mMap and isMapAvailable are set before registerForLocationUpdates (which
	 * checks them) and before the queue is drained.
	 */
	override fun onMapReady(googleMap: GoogleMap) {
		check(!isMapDestroyed) { "Already destroyed" }

		if (DO_LOG) {
			Log.d(TAG, "onMapReady() called with: googleMap = [" + googleMap + "], with paddingBottom=" + paddingBottom)
		}
		CrashlyticsWrapper.logActivityCrashlyticsOnly(this@Map, idMap, "onMapReady")
		MapStyleHelper(app).setStyle(googleMap)

		isMapAvailable = true
		mMap = googleMap
		paddingBottomApplied = paddingBottom
		paddingTopApplied = paddingTop
		// The first padding is applied without subtracting topShadowHackMinusBottomPadding; later
		// doPadding calls subtract it.
		mMap.setPadding(0, paddingTop, 0, paddingBottom)
		val settings = googleMap.uiSettings
		settings.isMyLocationButtonEnabled = false
		// Turning on the my-location layer throws SecurityException when location permission is
		// missing, so the error is logged and setup continues.
		try {
			val isMyLocationEnabled = gpsLocationService.isLocationServicesEnabledAndPermissionGranted()
			googleMap.isMyLocationEnabled = isMyLocationEnabled
		} catch (e: SecurityException) {
			appLog.error(LogTag.Map, AppLogReportException("Location permission granted but got error", e))
		}
		googleMap.isBuildingsEnabled = false
		googleMap.isIndoorEnabled = false
		googleMap.setMaxZoomPreference(18f)
		googleMap.setOnMapClickListener(this)
		googleMap.setOnCameraChangeListener(this)
		googleMap.setLocationSource(this)
		googleMap.setInfoWindowAdapter(MarkerInfoAdapter(requireActivity()))
		// Returning false keeps the map's default marker click handling.
		googleMap.setOnMarkerClickListener { false }// Return false for normal behaviour (focus map and shows a small infowindow with markerTitle etc.
		googleMap.setOnMapLoadedCallback(this)
		registerForLocationUpdates()

		// The queue is copied and cleared first. Actions that queue more work then run it at once,
		// because isMapAvailable is true, and the list is never changed while it is iterated.
		val actions = pendingOnLoadOptions.toList().also { pendingOnLoadOptions.clear() }
		for (action in actions) {
			try {
				action()
			} catch (e: Exception) {
				// Failed actions are kept and run again once onMapLoaded fires.
				pendingOnLoadOptionsFixErrors += action
			}
		}

		// Now async map actions can execute
		isMapLoadCompleteForAnimation = true
	}

	override fun onMapClick(latLng: LatLng) {
	}

	/**
	 * Runs the retry list, including polylines deferred by addPolyline. Exceptions here are not
	 * caught.
	 */
	override fun onMapLoaded() {
		if (!isMapDestroyed) {
			CrashlyticsWrapper.logActivityCrashlyticsOnly(this@Map, idMap, "onMapLoaded")
			isMapLoaded = true

			val actions = pendingOnLoadOptionsFixErrors.toList().also { pendingOnLoadOptionsFixErrors.clear() }
			for (action in actions) {
				action()
			}
			mapDataListenerLegacyOldApp?.onMapLoaded()
		} else {
			CrashlyticsWrapper.logActivityCrashlyticsOnly(this@Map, idMap, "onMapLoaded - but already destroyed")
		}
	}

	/////////////// OnResume/onPause - Location ////////////////

	override fun onResume() {
		super.onResume()
		if (DO_LOG) {
			Log.d(TAG, "onResume() called")
		}
		CrashlyticsWrapper.logActivityCrashlyticsOnly(this@Map, idMap, "onResume")
		if (pause) {
			pause = false
			firstTime = true
			if (appVersionInfo.isOldApp()) {
				// Only the old app does this. If gestures are enabled and the timer has run out or
				// was never started (the first resume), GPS following resumes at the default zoom.
				if (geocode && (awayFromAppTimer.isTimePassed() || !awayFromAppTimer.isRunning)) {
					unlockMap(true)
					zoom = defaultZoom
				}
			}
		}
	}

	///////// onPause //////////

	override fun onPause() {
		super.onPause()
		if (DO_LOG) Log.d(TAG, "onPause()")
		CrashlyticsWrapper.logActivityCrashlyticsOnly(this@Map, idMap, "onPause")
		// Starting the timer only on the first pause keeps repeated onPause calls from restarting
		// it.
		if (!pause) {
			awayFromAppTimer.startTimer()
			if (DO_LOG) {
				Log.i(TAG, "LOCATION-CLIENT: onPause->removeLocationUpdates!")
			}
			pause = true
		}
	}


	override fun onDestroyView() {
		super.onDestroyView()
		if (DO_LOG) {
			Log.d(TAG, "onDestroyView()")
		}
	}

	override fun onDestroy() {
		activityLogger.trace("onDestroy()")
		CrashlyticsWrapper.logActivityCrashlyticsOnly(this@Map, idMap, "onDestroy")
		super.onDestroy()
		// Set before the cleanup below. Afterwards onLocationChanged and animateFinished return
		// early, and a late onMapReady fails its check.
		isMapDestroyed = true
		gpsLocationListener?.dispose()
		gpsLocationServiceListener?.dispose()
		animateHandler.removeCallbacksAndMessages(null)
		// mMap is lateinit, so it may only be touched when onMapReady has run.
		if (isMapAvailable) mMap.clear()
		isMapAvailable = false
		isMapLoaded = false
		markerA = null
		markerB = null
		markerTaxi = null
		wantedCenter = null
		activity = null
		mListener = null
		position = null
		mapCenter = null
	}

	///////// Location //////////

	override val location: Location
		get() = mLocation

	/**
	 * The location is always stored and passed to the my-location source. The update listener is
	 * called only after initFromActivity, with gestures enabled, while following, and for a real
	 * GPS update or a forced doGeocode. For example, after the user scrolls (following off), a GPS
	 * fix moves the blue dot but neither the camera nor the listener.
	 */
	override fun onLocationChanged(location: Location, gpsUpdate: Boolean, doGeocode: Boolean) {
		if (DO_LOG) {
			Log.d(TAG, "onLocationChanged() called with: location = [" + location + ", " + location.provider + "], gpsUpdate = [" + gpsUpdate + "]")
		}

		if (isMapDestroyed) return
		AssertThread.ui()

		val gpsLocation = location.toGpsLocation()

		if (gpsUpdate) {
			appLog.trace(LogTag.Map, "GPS location update on map")
		}

		mLocation = location
		if (isMapInitializedFromActivity) {
			if (geocode && (trackAndFollowGps && (gpsUpdate || doGeocode))) {
				// marker move not manual map scroll (followGPS)
				if (DO_LOG_MANAGER) {
					Log.d(TAG, "Map.onLocationChanged (GPS) with $gpsLocation")
				}
				mapUpdateListener.onMapLocationUpdate(gpsLocation, trackAndFollowGps, mapBusyAnimating)
			}
		}
		mListener?.onLocationChanged(location.clone())

		// Only the first followed location has move == true, so only that one jumps; later ones
		// animate.
		if (isMapAvailable && trackAndFollowGps) {
			doGotoLocation(location, !move)
			move = false
		}

		if (gpsUpdate) {
			// Used in old app
			mapDataListenerLegacyOldApp?.onGpsLocationChanged(gpsLocation)
		}
	}

	/**
	 * If the value is unchanged and both paddings are already applied, the camera is only
	 * re-centered on the GPS position while following. For example, a second call with 100 when
	 * 100 is applied does that instead of calling doPadding.
	 */
	fun setPaddingTop(padding: Int, updateCamera: Boolean, animated: Boolean) {
		if (DO_LOG) {
			Log.v(TAG, "setPaddingTop() called with: padding = [" + padding + "], updateCamera = [" + updateCamera + "], animated = [" + animated + "]")
		}
		AssertThread.ui()

		if (padding == paddingTop && paddingTop == paddingTopApplied && paddingBottom == paddingBottomApplied) {
			// No update of padding - then force camera reposition
			if (trackAndFollowGps) {
				onLocationChanged(mLocation, false)
			}
		} else {
			paddingTop = padding
			doPadding(updateCamera, animated)
		}
	}

	override fun setPaddingBottom(padding: Int, updateCamera: Boolean, animated: Boolean) {
		if (DO_LOG) {
			Log.v(TAG, "setPaddingBottom: " + padding + ", animated=" + animated)
		}
		AssertThread.ui()
		// Same rule as setPaddingTop, checked against the bottom value.
		if (padding == paddingBottom && paddingTop == paddingTopApplied && paddingBottom == paddingBottomApplied) {
			// No update of padding - then force camera reposition
			if (trackAndFollowGps) {
				onLocationChanged(mLocation, false)
			}
		} else {
			paddingBottom = padding
			doPadding(updateCamera, animated)
		}
	}

	override fun setPaddingBottomAndTop(new_paddingBottom: Int, new_paddingTop: Int, updateCamera: Boolean, animated: Boolean) {
		if (DO_LOG) {
			Log.v(TAG, "setPaddingBottomAndTop(): paddingBottom/top=" + new_paddingBottom + "," + new_paddingTop + ", updateCamera=" + updateCamera + ", animated=" + animated)
		}

		// Unlike the single-side setters, an unchanged pair does nothing here, not even a
		// recenter, and the UI thread is not asserted.
		if (new_paddingTop != paddingTop || new_paddingBottom != paddingBottom || new_paddingTop != paddingTopApplied || new_paddingBottom != paddingBottomApplied) {
			paddingBottom = new_paddingBottom
			paddingTop = new_paddingTop
			doPadding(updateCamera, animated)
		}
	}

	@Synchronized
	private fun doPadding(updateCamera: Boolean, animated: Boolean) {
		executeWhenReady {
			if (DO_LOG) {
				Log.d(TAG, "doPadding(updateCamera=" + updateCamera + ", animated=" + animated + ", location=" + mLocation.toString() + ", when paddingBottom/top=" + paddingBottom + "," + paddingTop + ") => Executed now")
			}
			val latLng = mMap.cameraPosition.target

			paddingBottomApplied = paddingBottom
			paddingTopApplied = paddingTop
			adjustMapCenter()
			// For example, a bottom padding of 600 and a hack of 40 gives the map 560.
			mMap.setPadding(0, paddingTop, 0, paddingBottom - topShadowHackMinusBottomPadding)

			// If no markers available we can update camera
			if (setBounds(true)) {
				// Meaning bounding markers if any was set in setBounds method - if true stop function
				return@executeWhenReady
			}

			if (updateCamera) {
				val wanted = wantedCenter
				if (trackAndFollowGps) {
					onLocationChanged(mLocation, false)
				} else if (wanted != null) {
					// Both this call and the one below target wantedCenter at the current zoom.
					doGotoLocation(wantedCenter!!, animated)
					val targetCameraPosition = CameraPosition(wantedCenter, zoom, 0f, 0f)
					val cameraUpdate = CameraUpdateFactory.newCameraPosition(targetCameraPosition)
					updateCamera(cameraUpdate, animated)
				} else {
					val cameraUpdate = CameraUpdateFactory.newLatLng(latLng)
					updateCamera(cameraUpdate, animated)
				}
				wantedCenter = null
			}
		}
	}

	///////// Bounds //////////

	private fun setBounds(onlyIfMarkerA: Boolean): Boolean {
		var fitBounds = false
		val mLocationA = markerA
		if (mLocationA != null) {
			val mLocationB = markerB
			val mLocationTaxi = markerTaxi
			// Applies the padding without subtracting topShadowHackMinusBottomPadding, replacing
			// the value doPadding just set.
			mMap.setPadding(0, paddingTop, 0, paddingBottom)

			val cameraUpdate: CameraUpdate
			if (mLocationTaxi != null && forceCenterOnTaxi) {

				if (onlyIfMarkerA) {
					return false
				}

				cameraUpdate = CameraUpdateFactory.newLatLngZoom(mLocationTaxi.position, zoom)

			} else if (mLocationB != null || mLocationTaxi != null) {

				var setLatLngA = true
				var setLatLngB = mLocationB != null

				val boundsBuilder = LatLngBounds.Builder()
				if (mLocationTaxi != null) {
					// When the user is zoomed in past 17.5 and the taxi is already visible, the
					// camera is left alone.
					if (mMap.cameraPosition.zoom > 17.5f) {
						val latLngBounds = mMap.projection.visibleRegion.latLngBounds
						if (latLngBounds.contains(mLocationTaxi.position)) {
							return false
						}
					}

					val myLocation: Location = mLocation
					val isMyLocation = gpsLocationService.isLocationServicesEnabledAndPermissionGranted()
					// Uses the distance in meters from the user to A. Closer than 150 m drops B
					// from the bounds. Farther than 800 m with B set drops A. For example, at 1000
					// m with B set, the bounds cover only B, the taxi and the polylines, and
					// fitBounds stays false.
					if (isMyLocation) {
						val myLoc = mLocationA.position.toLocation()
						val distanceToA = myLocation.distanceTo(myLoc)
						if (distanceToA < 150) {
							setLatLngB = false
						} else if (distanceToA > 800f && setLatLngB) {
							setLatLngA = false
						}
					}
				}
				// fitBounds turns true only when A is part of the bounds, so the marker icon
				// offset below applies only then.
				if (setLatLngA) {
					boundsBuilder.include(mLocationA.position)
					fitBounds = true
				}
				if (setLatLngA) {
					boundsBuilder.include(mLocationA.position)

				}

				if (setLatLngB && mLocationB != null) {
					boundsBuilder.include(mLocationB.position)
				}
				if (mLocationTaxi != null) {
					boundsBuilder.include(mLocationTaxi.position)
				}
				// Include all polyline locations
				val points = ArrayList<LatLng>()
				for (polyline in allPolylines) {
					points.addAll(polyline.points)
				}
				for (latLng in points) {
					boundsBuilder.include(latLng)
				}
				// Worked example: a marker 100 px tall with anchorY 1.0, markerPadding 60 and a
				// minimum of 10 gives an offset of 50 px. With a 1000 px usable height and a 0.02°
				// latitude span, a point 0.001° north of A is added.
				if (fitBounds) {
					val latBounds = boundsBuilder.build()
					val view = requireView()
					val realMapHeight = view.height - paddingTop - paddingBottom
					val spanLatDegrees = latBounds.northeast.latitude - latBounds.southwest.latitude
					// A zero latitude span, such as all points on one latitude, skips the offset.
					if (spanLatDegrees > 0) {
						// Add a point above marker A so the marker icon is not pushed below the padding line
						val markerA = BookingConstants.Drawable.map.mapMarkerA
						val mapMarkerHeight = resToDrawable(markerA.res).intrinsicHeight
						val mapMarkerOffset = (mapMarkerHeight * markerA.anchorY) - markerPadding + markerPaddingMinimum // MapMarkerHeight at marker center - minus what we cut of by padding + minimum border
						if (realMapHeight > mapMarkerHeight * 2) {
							// Only if the window is more than the double size of mapMarker height
							val markerOffsetInDegrees = spanLatDegrees * (mapMarkerOffset * 1.0f / realMapHeight)
							boundsBuilder.include(LatLng(mLocationA.position.latitude + markerOffsetInDegrees, mLocationA.position.longitude))
						}
					}
				}
				val latLngBounds = boundsBuilder.build()
				// markerPadding grows when a taxi is shown.
				cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, markerPadding)
			} else {

				if (onlyIfMarkerA) {
					return false
				}
				cameraUpdate = CameraUpdateFactory.newLatLngZoom(mLocationA.position, zoom)
			}
			// Requests animation, which happens only once isMapLoadCompleteForAnimation is set.
			updateCamera(cameraUpdate, true)
			fitBounds = true
		}
		return fitBounds
	}

	private val markerPadding: Int get() = if (markerTaxi != null) markerPaddingWithTaxi else markerPaddingWithoutTaxi

	/**
	 * Clears the map first, then always places A. It then sets exactly one of: the taxi with
	 * bounds, B with bounds, or A centered at the default zoom. Each step goes through
	 * executeWhenReady, so the order holds even before the map is ready.
	 */
	override fun setMarkers(markerState: MapMarkerState) {
		if (DO_LOG) {
			Log.d(TAG, "setMarkers: " + markerState)
		}
		initialForceDefaultZoom = false

		clearMarkers()

		val markerA = markerState.markerA.toLatLng()
		setMarkerA(markerA)

		if (markerState.markerTaxi != null) {
			// Uses the given direction, or else the angle from the taxi toward A, turned 180°
			// unless movingTowardPickupLocation is true (null counts as not moving toward it). For
			// example, an angle of 30 while moving toward pickup gives a rotation of 30 − 90 =
			// −60.
			val taxiBearing = markerState.taxiDirection?.toFloat()
					?: (markerState.markerTaxi.angleToOther(markerState.markerA)
					// Add a pi rotation if taxi is not moving toward the pickup location
							+ (if (markerState.movingTowardPickupLocation == true) 0f else 180f))
			setMarkerTaxiAndCameraCenter(markerState.markerTaxi.toLatLng(), taxiBearing - 90)
		} else if (markerState.markerB != null) {
			setMarkerBAndCameraCenter(markerState.markerB.toLatLng())
		} else {
			setCameraCenter(markerA)
		}
	}

	/**
	 * mMap.clear() removes markers and polylines from the map. The fields are reset so the next
	 * setMarker creates new markers instead of moving removed ones.
	 */
	override fun clearMarkers() {
		executeWhenReady {
			mMap.clear()
			allPolylines.clear()        //TODO Move polylines to booking state?

			markerA = null
			markerB = null
			markerTaxi = null
		}
	}

	override fun setCameraCenter(center: LatLng) {
		executeWhenReady {
			// This overload always resets the zoom to the default, 15.
			zoom = defaultZoom
			val currentCameraPosition = CameraUpdateFactory.newLatLngZoom(center, zoom)
			updateCamera(currentCameraPosition, true)
		}
	}

	override fun setCameraCenter(center: LatLng, zoom: Float) {
		executeWhenReady {
			this.zoom = zoom
			val currentCameraPosition = CameraUpdateFactory.newLatLngZoom(center, zoom)
			updateCamera(currentCameraPosition, true)
		}
	}

	/**
	 * A null position removes the marker and returns null. An existing marker is only moved; its
	 * icon, anchor and rotation stay as created. Otherwise a new marker is added with all options.
	 */
	private fun setMarker(marker: Marker?, pos: LatLng?, anchor_u: Float, anchor_v: Float, customResourceBitmap: BitmapDescriptor?, rotate_degrees: Float = 0f): Marker? {
		var marker = marker
		if (pos == null) {
			marker?.remove()
			marker = null
		} else if (marker != null) {
			marker.position = pos
		} else {
			val mo = MarkerOptions()
					.anchor(anchor_u, anchor_v)
					.position(pos)
					.icon(customResourceBitmap)
					.rotation(rotate_degrees)

			marker = mMap.addMarker(mo)
		}
		return marker
	}

	private fun setMarkerInternal(mapMarker: Marker?, pos: LatLng?, markerDef: MarkerDef, rotate_degrees: Float = 0f): Marker? {
		initialForceDefaultZoom = false
		// The icon comes from the bitmap cache, tinted with the current map element color.
		val bitmapDescriptor = bitmapMemoryCache.getBitmap(markerDef.res, mapIconColorTint).toBitmapDescriptor()    //TODO Fix tint
		return setMarker(mapMarker, pos, markerDef.anchorX, markerDef.anchorY, bitmapDescriptor, rotate_degrees)
	}

////////// MarkerA / MarkerB / MarkerTaxi  /////////////////////

	override fun setMarkerA(pos: LatLng?) {
		executeWhenReady {
			val mapMarkerA = BookingConstants.Drawable.map.mapMarkerA
			markerA = setMarkerInternal(markerA, pos, mapMarkerA)
		}
	}

	private fun setMarkerB(pos: LatLng?) {
		executeWhenReady {
			val mapMarkerBDrawable = BookingConstants.Drawable.map.mapMarkerB
			markerB = setMarkerInternal(markerB, pos, mapMarkerBDrawable)
		}
	}

	override fun setMarkerBAndCameraCenter(pos: LatLng?) {
		executeWhenReady {
			// The queued outer action only runs when the map is ready, so these inner calls act at
			// once.
			setMarkerB(pos)
			setBounds(false)
		}
	}

	override fun setMarkerTaxiAndCameraCenter(pos: LatLng, rotate_degrees: Float) {
		executeWhenReady {
			if (DO_LOG) {
				Log.d(TAG, "map.setTaxiPosition(" + pos.latitude + "," + pos.longitude + ") - rotation: " + rotate_degrees)
			}
			markerTaxi = setMarkerInternal(markerTaxi, pos, BookingConstants.Drawable.map.mapTaxiIcon, rotate_degrees)
			// Shows the taxi's info window through the MarkerInfoAdapter set in onMapReady.
			markerTaxi?.showInfoWindow()
			setBounds(false)
		}
	}

	override fun gotoMyLocation() {
		// default: animate
		doGotoLocation(mLocation, true)
	}

	private fun doGotoLocation(location: Location, animated: Boolean) {
		doGotoLocation(location.toLatLng(), animated)
	}

	private fun doGotoLocation(location: LatLng, animated: Boolean) {
		if (DO_LOG) {
			Log.d(TAG, "doGotoLocation: location=" + location + ", animated=" + animated)
		}
		// Uses the current zoom with bearing and tilt of 0, so any rotation or tilt made by the
		// user is reset.
		val currentCameraPosition = CameraPosition(location, zoom, 0f, 0f)
		updateCamera(currentCameraPosition, animated)
	}

	override fun setLocation(location: GpsLocation) {
		AssertThread.ui()
		if (DO_LOG) {
			Log.d(TAG, "setLocation() called with: location = [$location]")
		}
		// Following stops first so the next GPS update does not pull the camera away. The zoom
		// field is unchanged until onCameraChange adopts the new zoom.
		trackAndFollowGps = false
		val currentCameraPosition = CameraPosition(LatLng(location.latitude.toDouble(), location.longitude.toDouble()), defaultZoom, 0f, 0f)
		updateCamera(currentCameraPosition, true)
	}

	//////////// MapCenterView ////////////////////
	private fun setMapCenterView(v: View) {
		mapCenter = v
		adjustMapCenter()
	}

	override fun adjustMapCenter() {
		if (mapCenter == null) return
		adjustMapCenter(paddingBottom);
	}

	/**
	 * The center view is shifted by half the difference between top and effective bottom padding.
	 * Example: top 100, bottom 500 and a hack of 40 give (100 − 460) / 2 = −180. Before animations
	 * are allowed, the value is written to the view's y directly instead of animating
	 * translationY.
	 */
	override fun adjustMapCenter(new_paddingBottom: Int) {
		val mapCenter = this.mapCenter
		if (mapCenter != null) {
			var effectivePaddingBottom = new_paddingBottom
			effectivePaddingBottom -= topShadowHackMinusBottomPadding
			val middlePos = (paddingTop - effectivePaddingBottom) / 2f
			if (middlePos != mapCenterPos) {
				if (isMapLoadCompleteForAnimation) {
					val animator = ObjectAnimator.ofFloat(mapCenter, View.TRANSLATION_Y, mapCenterPos, middlePos)
					animator.duration = BookingConstants.ANIMATION_DURATION_MAIN
					animator.start()
					mapCenterPos = middlePos
				} else {
					mapCenterPos = middlePos
					mapCenter.y = mapCenterPos
				}
			}
		}
	}

	/**
	 * Ignored until initFromActivity has run. The listener is told about user-driven moves
	 * (gestures enabled, not following).
	 */
	override fun onCameraChange(cameraPosition: CameraPosition) {
		if (DO_LOG) {
			Log.d(TAG, "onCameraChange(): Camera=" + cameraPosition.target + ", CameraZoom=" + cameraPosition.zoom + ", track: " + trackAndFollowGps + ", geocode: " + geocode)
		}
		if (!isMapInitializedFromActivity) return
		AssertThread.ui()
		val gpsLocation = cameraPosition.toGpsLocation()

		if (geocode && !trackAndFollowGps) {
			if (DO_LOG_MANAGER) {
				Log.d(TAG, "Map.onCameraChange with $gpsLocation")
			}
			mapUpdateListener.onMapLocationUpdate(gpsLocation, trackAndFollowGps, mapBusyAnimating)
		}

		position = cameraPosition
		// While following, a zoom change schedules one recenter on the GPS position, replacing any
		// earlier one. It waits 1100 ms during an animation and 400 ms otherwise.
		if (trackAndFollowGps && lastZoom != cameraPosition.zoom) {
			animateHandler.removeCallbacks(adjustToCenter)
			animateHandler.postDelayed(adjustToCenter, if (mapBusyAnimating) 1100 else 400)
		}
		// Until the user scrolls or markers are set, camera zoom changes are not adopted, so
		// following keeps the default zoom.
		if (!initialForceDefaultZoom) {
			lastZoom = cameraPosition.zoom
			zoom = cameraPosition.zoom
		}
	}

	private var initialForceDefaultZoom = true

	/**
	 * Recenters at the stored zoom, animated.
	 */
	private val adjustToCenter = Runnable {
		doGotoLocation(mLocation, true)
	}

	/**
	 * Called by the map when its my-location layer turns on; the last known location is pushed at
	 * once so the dot appears without waiting for a GPS fix.
	 */
	override fun activate(listener: OnLocationChangedListener) {
		mListener = listener
		mListener?.onLocationChanged(mLocation)
	}

	override fun deactivate() {
		mListener = null
	}

	/**
	 * Width and color are read at call time, so the current color scheme applies.
	 */
	override fun addPolyline(points: Iterable<LatLng>) {
		val polylineOptions = PolylineOptions()
				.width(mapPolylineWidth)
				.color(mapPolylineColor)
				.addAll(points)
		addPolyline(polylineOptions)
	}

	private fun addPolyline(polylineOptions: PolylineOptions) {
		// Drawn only once the map is both ready and loaded; earlier calls are queued on the retry
		// list that onMapLoaded drains. Each drawn polyline triggers a refit of the bounds.
		if (isMapLoaded && isMapAvailable) {
			if (DO_LOG) {
				Log.d(TAG, ": addPolyline() called with: polylineOptions = [$polylineOptions]")
			}
			val polyline = mMap.addPolyline(polylineOptions)
			allPolylines.add(polyline)
			setBounds(false)
		} else {
			pendingOnLoadOptionsFixErrors.add {
				addPolyline(polylineOptions)
			}
		}
	}

	/**
	 * Decodes the Google encoded polyline format with PolyUtil into points, then draws them like a
	 * plain point list.
	 */
	override fun addPolylineEncoded(encodedPolyline: String) {
		val points = ArrayList<LatLng>()
		points.addAll(PolyUtil.decode(encodedPolyline))
		addPolyline(points)
	}
}
