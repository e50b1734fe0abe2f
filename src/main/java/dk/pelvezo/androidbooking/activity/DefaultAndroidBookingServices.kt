/*
 * Provides the booking screen's platform actions on a FragmentActivity: opening the calendar's
 * new-event screen for a trip, dialing the central or a given number behind a call-permission
 * check, asking Google Play services for a phone-number hint, and starting the SMS retriever. Each
 * action builds an Intent or a Play services request from the activity and writes launch failures
 * to the app log instead of throwing. The calling methods share one piece of state, a number held
 * back for missing permission, which onPhonePermissionGranted replays.
 */
package dk.pelvezo.androidbooking.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.UnsupportedApiCallException
import com.tbruyelle.rxpermissions2.RxPermissions
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.permission.PermissionManager
import dk.pelvezo.androidbooking.service.analytics.AnalyticsApiService
import dk.pelvezo.androidbooking.util.IntentUtil
import io.reactivex.Observable
import rx_activity_result2.RxActivityResult

/**
 * Default arguments take the log and analytics services from the app component, so callers
 * normally pass only the component, the activity and the permission manager.
 */
class DefaultAndroidBookingServices(
        private val app: AppComponent,
        override val activity: FragmentActivity,
        private val permissionManager: PermissionManager,
        private val appLog: AppLog = app.appLog,
        private val analyticsApiService: AnalyticsApiService = app.analyticsApiService

) : AndroidBookingServices {

    override fun addCalendarEventForTrip(trip: TripStateInfo) {
        val fromAddress: TripBookingAddress = trip.booking.pickupAddressA
        val startMillis = trip.booking.pickupTime
        // The end time starts equal to the pickup time and is extended by the booking estimate
        // when one exists; for example, an estimate of 900 seconds ends the event 900000 ms after
        // pickup.
        var endMillis = startMillis
        trip.booking.tripBookingEstimate?.seconds?.let {
            endMillis += it * 1000
        }
                ?: run {
                    // Runs only when the estimate or its seconds are null, giving a fixed length
                    // of 1,800,000 ms, which is 30 minutes.
                    endMillis += 1000 * 60 * 30
                }

        val title: String = R.string.Calendar_title.resToString()
        val description = trip.central.name
        val location = fromAddress.companyOrStreetLineWithCityAndPostal

        val toHtml: (String, String) -> String = { prefix: String, deepLinkToTrip: String ->
            val div = { content: String -> "<div>$content</dive>" }
            val anchor = { link: String, text: String -> "<a href=\"$link\">${link}</a>" }
            div("${prefix}") + div(anchor(deepLinkToTrip, "Link to trip in app"))
        }

        // ACTION_INSERT on the events URI opens the calendar app with a new event prefilled from
        // these extras, and the event is marked busy.
        val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, description)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)

        // On a device without a calendar app that handles this intent, the
        // ActivityNotFoundException is logged as a warning and the method returns normally.
        try {
            activity.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            appLog.warn(LogTag.Navigation, AppLogReportException("No activity found to add calendar event", ex))
        }
    }

    override fun callCentral() {
        // When the booking context has no central number, nothing happens at all, and no analytics
        // event is sent either.
        appLegacy().bookingContext.getCentralPhoneNumber()?.let {
            analyticsApiService.sendEvent("CallCentral")
            callPhone(it)
        }
    }

    /**
     * Holds a number whose call was blocked by the permission check so it can be retried later; it
     * is cleared after a successful dial.
     */
    private var lastPhoneRequest: String? = null
    override fun callPhone(phone: String) {
        try {
            // A true result dials straight away, while a false result stores the number for
            // onPhonePermissionGranted.
            if (permissionManager.checkAndRequestCallPermission()) {
                app.appLog.info("Calling $phone")
                IntentUtil.callPhone(activity, phone)
                lastPhoneRequest = null
            } else {
                lastPhoneRequest = phone
                DEBUG.toast("Missing permission")
            }
        } catch (ex: ActivityNotFoundException) {
            appLog.warn(LogTag.Navigation, AppLogReportException("No activity found to call phone", ex))
        }
    }

    /**
     * Replays the stored number through callPhone, which clears it only once the permission check
     * passes.
     */
    override fun onPhonePermissionGranted() {
        lastPhoneRequest?.let {
            callPhone(it)
        }
    }

    override val rxPermissions: RxPermissions = RxPermissions(activity)

    override fun requestPhoneNumberHint(): Observable<String> {
        val hintRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()
        val stream = Credentials.getClient(activity).getHintPickerIntent(hintRequest)

        // Opens the hint picker and maps the result to the chosen credential's id, with a missing
        // or empty id becoming "".
        return RxActivityResult
                .on(activity)
                .startIntentSender(stream.intentSender, Intent(), 0, 0, 0)
                .map {
                    it.data()
                            .getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")
                            ?.id
                            ?.takeIf { it.isNotEmpty() }
                            ?: ""
                }
                .onErrorReturn {
                    // A picker error becomes "" so the stream completes without an error; that ""
                    // then also triggers the Missing log below.
                    appLog.info(LogTag.PhoneValidation, AppLogReportException("Android Phone Hint from OS failed: ", it)) { it.withExtra1("Failed") }
                    ""
                }
                .filter { hint ->
                    (hint != "").also {
                        if (!it) {
                            appLog.info(LogTag.PhoneValidation, "Android Phone Hint from OS: $hint") { it.withExtra1("Missing") }
                        }
                    }
                }

    }

    /**
     * The retriever's messages arrive later as a broadcast that this method does not handle. Start
     * failures whose message contains "Missing Feature" are logged as info and all other failures
     * as warnings.
     */
    @SuppressLint("CheckResult")
    override fun startListeningForSms() {
        val client = SmsRetriever.getClient(activity)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            // Successfully started retriever, expect broadcast intent
            appLog.debug(LogTag.Navigation, "Sms auto-read request succeeded")
        }
        task.addOnFailureListener { e ->
            // Failed to start retriever, inspect Exception for more details
            if (e is UnsupportedApiCallException && e.message?.contains("Missing Feature") == true) {
                appLog.info(LogTag.Navigation, AppLogReportException("Failed to request Sms auto-read", e))
            } else {
                appLog.warn(LogTag.Navigation, AppLogReportException("Failed to request Sms auto-read", e))
            }
        }
    }

}
