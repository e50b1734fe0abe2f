/*
 * Sends analytics through one FirebaseAnalytics instance, obtained at construction, whose appName
 * user property is set once at that point. sendEvent is the generic path: it checks name and value
 * lengths, writes a debug log, and then logs the event with the server app name added as a brand
 * parameter. The Vipps, URL-failure and display-size methods build their own bundles or user
 * properties directly and skip those checks.
 */
package dk.pelvezo.androidbooking.service.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.DisplayMetricsCache
import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst

class DefaultAnalyticsApiService(
    app: AppLogComponent,
    context: Context = app.appContext,
    private val appVersionInfo: AppVersionInfo = app.appVersionInfo,
    private val appLog: AppLog = app.appLog,
) : AnalyticsApiService {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context).apply {
        setUserProperty("appName", appVersionInfo.getApplicationName())
    }

    override fun logVippsResult(customerOrderId: String?, vippsResponse: String?) {
        Bundle().apply {
            putString("customerOrderId", customerOrderId)
            putString("vippsResponse", vippsResponse)
        }.let { params ->
            firebaseAnalytics.logEvent("VippsResponse", params)
        }
    }

    override fun sendEventUrlWithFailureCounter(
        urlType: String,
        statusCode: String?,
        failedCounter: Int
    ) {
        val urlKeyLabel = "URL" //e.g. AutoComp/GeoCode
        Bundle().apply {
            putString("statusCode", statusCode)
            putInt("successiveFailedCount", failedCounter)
            // The per-type event, e.g. url_GeoCode, is logged before the URL key is put into the
            // bundle. Keep this order so the first event carries the type in its name and the
            // second, shared event carries it as a parameter.
            firebaseAnalytics.logEvent("url_" + urlType, this)

            // Same bundle again under a shared event, with the url type as parameter
            putString(urlKeyLabel, urlType)
            firebaseAnalytics.logEvent(urlKeyLabel, this)
        }
    }

    override fun sendEvent(
        event: String,
        vararg params: AnalyticsConst.FireBaseParameter
    ) {
        // Validation only writes error logs, so an over-long name or value is still sent
        // unchanged.
        validate(event, params)

        appLog.debug(
            LogTag.Analytics,
            "FirebaseAnalytics event: $event${if (params.isNotEmpty()) " with params ${params.joinToString(",")}" else ""}"
        ) {
            it.withExtra1(event)
        }

        Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_BRAND, appVersionInfo.appNameForServer)

            // Params are put after the brand, so a param with the brand key's name, or a repeated
            // name, replaces the earlier value. For example, params a=x then a=y send a=y.
            params.forEach {
                putString(it.name, it.value)
            }
        }.also {
            firebaseAnalytics.logEvent(event, it)
        }

    }

    private fun validate(
        event: String,
        params: Array<out AnalyticsConst.FireBaseParameter>
    ) {
        if ( event.length > AnalyticsApiService.maxNameLength) {
            appLog.error(
                LogTag.Analytics,
                "FirebaseAnalytics event: $event to long, exceeded limit of ${AnalyticsApiService.maxNameLength}"
            ) {
                it.withExtra1(event)
            }
        }
        for (param in params) {
            // A null value counts as length 0. The limits are inclusive, so a 100-character value
            // passes and a 101-character value is flagged.
            if (param.name.length > AnalyticsApiService.maxNameLength || (param.value?.length ?: 0) > AnalyticsApiService.maxValueLength) {
                appLog.error(
                    LogTag.Analytics,
                    "FirebaseAnalytics param: $param to long, exceeded limit of name=${AnalyticsApiService.maxNameLength}/value=${AnalyticsApiService.maxValueLength} for event $event"
                ) {
                    it.withExtra1(event)
                }
            }
        }
    }

    override fun sendDisplaySize(displayMetricsCache: DisplayMetricsCache) {
        // Display properties are set only for the Bnr flavor. toInt truncates, so a width of 411.7
        // dp is stored as 411.
        if (AppVersionInfo.isFlavorBnr) {
            firebaseAnalytics.setUserProperty("DeviceSizeDp", displayMetricsCache.getDisplaySizeDensityLog())
            firebaseAnalytics.setUserProperty("DeviceWidthDp", "${displayMetricsCache.screenWidthDp.toInt()}")
            firebaseAnalytics.setUserProperty("DeviceHeightDp", "${displayMetricsCache.screenHeightDp.toInt()}")
        }
    }


    companion object {

        private val TAG = "AnalyticsApiService"

        private val DO_LOG = DEBUG.LOG  // Show verbose log

        /**
         * Values for urlType. Passed in, they yield the events url_AutoComp and url_GeoCode.
         */
        const val URL_GOOGLE_AUTO_COMPLETE = "AutoComp"
        const val URL_GOOGLE_GEOCODE = "GeoCode"

    }

}
