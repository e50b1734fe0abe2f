/*
 * Full-screen map for one trip. Callers use the companion's start functions, which put either an
 * active trip id or a finished trip's local or profile id into the intent and slide the screen in.
 * On create, the inner controller reads those extras, looks the trip up through the managers, and
 * draws it once the map fragment reports that it was created. Missing extras or an unknown trip
 * are logged as errors, and the activity then finishes.
 */
package dk.pelvezo.androidbooking.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.coordinators.common.fixedMap.FixedMapTripPresenter
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.extensions.appFromContext
import dk.pelvezo.androidbooking.gui.view.fixedMap.FixedMapViewHelper
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripKey
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripManager
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripReceipt
import dk.pelvezo.androidbooking.managers.trip.ActiveTripManager
import dk.pelvezo.androidbooking.mapfixed.FixedMapFragment
import dk.pelvezo.androidbooking.model.trip.TripId

class TripMapFullscreenActivity : LoggedSubActivity()
{
    override fun onCreateSubActivity(savedInstanceState: Bundle?)
    {
        setContentView(R.layout.activity_drive_map_fullscreen)

        // A new controller is built on each create and keeps no state beyond the lookup it
        // performs.
        val controller = DriveMapFullscreenController(this.appFromContext(), this)
        controller.handleIntent(this.intent)
    }

    override fun onBackPressed()
    {
        super.onBackPressed()
        // The reverse slide is applied after super finishes the screen, mirroring the forward
        // animation used when starting it.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    inner class DriveMapFullscreenController(val app: AppComponent,
                                             private val activity: Activity,
                                             private val activeTripManager: ActiveTripManager = app.activeTripManager,
                                             private val finishedTripManager: FinishedTripManager = app.finishedTripManager,
                                             private val appLog: AppLog = app.appLog
    )
    {
        fun handleIntent(intent: Intent)
        {
            // Any one of the three extras is enough to continue; with none of them, the error is
            // reported with the crash-log flag set and the activity closes.
            return when
            {
                intent.hasExtra(paramActiveTripId)
                || intent.hasExtra(paramFinishedTripLocalId)
                || intent.hasExtra(paramFinishedTripProfileId)
                -> showTripByTripId(intent)

                else -> appLog.error(AppLogReportException("Missing activeTripId and LocalId and ProfileId")){ it.logCrashlytics(true)}.also { finish() }
            }
        }

        private fun showTripByTripId(intent: Intent)
        {
            // The parcelable extra is asserted non-null, but getTrip can still give null for an
            // unknown id, and then the finished-trip lookup is used.
            val activeTrip = if (intent.hasExtra(paramActiveTripId)) activeTripManager.getTrip(intent.getParcelableExtra(paramActiveTripId)!!) else null
            val mFinishedTrip = when
            {
                // The local id is checked before the profile id, and the -1 default applies only
                // if the extra holds no long value.
                intent.hasExtra(paramFinishedTripLocalId) ->  finishedTripManager.get(FinishedTripKey.LocalTripKey(intent.getLongExtra(paramFinishedTripLocalId, -1L)))
                intent.hasExtra(paramFinishedTripProfileId) -> finishedTripManager.get(FinishedTripKey.ProfileTripKey(intent.getLongExtra(paramFinishedTripProfileId, -1L)))
                else                                       -> null
            }

            // An active trip takes precedence over a finished one
            val mapData = when
            {
                activeTrip != null    -> FixedMapViewHelper.FixedMapTripData.MapDataBooking(activeTrip)
                mFinishedTrip != null -> FixedMapViewHelper.FixedMapTripData.MapDataReceipt(mFinishedTrip)
                else                  -> return appLog.error(AppLogReportException("Missing trip on show fullscreen map")){ it.logCrashlytics(true)}.also { finish()}
            }

            // The layout must hold a FixedMapFragment under this id, or this cast throws.
            val mapFragment = supportFragmentManager.findFragmentById(R.id.drive_details_fullscreen_map) as FixedMapFragment

            // mapData is captured here, so drawing happens only when the fragment hands over its
            // map manager, not immediately.
            mapFragment.setOnCreateListener { _, mapManager ->
                FixedMapTripPresenter(app, mapManager, false).updateMapWithDriveDetails(mapData)
            }

            // The connectivity warning does not stop the map setup above.
            toastOnInternetNotAvailable()
        }

        private fun toastOnInternetNotAvailable()
        {
            if (!app.isInternetAvailable())
            {
                Toast.makeText(activity, R.string.dialog_title_no_internet, Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object
    {
        // These extra keys are shared by the start functions and the controller, and the strings
        // must match on both sides.
        private const val paramActiveTripId             = "activeTripId"
        private const val paramFinishedTripLocalId      = "LocalId"
        private const val paramFinishedTripProfileId    = "ProfileId"

        // Starts the intent with the slide-in-from-right animation, which onBackPressed reverses.
        private fun startActivity(ctx: Activity, intent: Intent) = ctx.apply {
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        fun startActivityForActiveTripId(ctx: Activity, tripId: TripId)
            = startActivityForNewAppTripId(ctx) { it.putExtra(paramActiveTripId, tripId) }

        fun startActivityForFinishedTripId(ctx: Activity, finishedTripReceipt: FinishedTripReceipt)
        {
            // The receipt subtype picks the key that carries its id, so the controller later
            // builds the matching LocalTripKey or ProfileTripKey.
            val paramFinishedTrip = when (finishedTripReceipt)
            {
                is FinishedTripReceipt.Local   -> paramFinishedTripLocalId
                is FinishedTripReceipt.Profile -> paramFinishedTripProfileId
            }
            startActivityForNewAppTripId(ctx) { it.putExtra(paramFinishedTrip, finishedTripReceipt.id) }
        }

        // Builds an intent for this activity, lets the caller add its one extra, then starts it
        // with the forward animation.
        private fun startActivityForNewAppTripId(ctx: Activity, paramAction: (Intent) -> Unit)
        {
            val intent = Intent(ctx, TripMapFullscreenActivity::class.java)
            paramAction(intent)
            startActivity(ctx, intent)
        }
    }
}
