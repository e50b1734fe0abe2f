/*
 * Declares the analytics calls the app makes: generic events with parameters, Vipps results, URL
 * failures with a failure counter, and display-size user properties. It also holds the length
 * limits that the implementation checks.
 */
package dk.pelvezo.androidbooking.service.analytics

import dk.pelvezo.androidbooking.application.DisplayMetricsCache
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst

interface AnalyticsApiService {

    fun logVippsResult(customerOrderId: String?, vippsResponse: String?)

    fun sendDisplaySize(displayMetricsCache: DisplayMetricsCache)

    fun sendEvent(
        event: String,
        vararg params: AnalyticsConst.FireBaseParameter
    )

    fun sendEventUrlWithFailureCounter(urlType: String, statusCode: String?, failedCounter: Int)


    companion object {
        // Firebase limits for custom event names and parameter values
        const val maxNameLength = 40
        const val maxValueLength = 100
    }

}
