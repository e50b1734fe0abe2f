/*
 * Runs a device resource check when an activity starts and reports the results to the app log. The
 * public method first builds a report. That report records whether a series of dimension resources
 * resolve and whether several layouts inflate, then logs it at WARN or TRACE depending on the
 * outcome. Only after that does the method check one dimension again. If that dimension fails, the
 * activity is replaced with an error screen and an error is logged with the Crashlytics flag. A
 * shared local flag carries the pass/fail outcome from each individual check to the choice of log
 * level.
 */
package dk.pelvezo.androidbooking.messagedialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.DeviceErrorActivity
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.DeviceSecurityTools
import dk.pelvezo.androidbooking.application.DisplayMetricsCache
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.extensions.app
import dk.pelvezo.androidbooking.server.app.apimodel.appLog.LogEntryDto

/**
 * Test for problem with Dimension XML-resource (resource with less than 1 dp, i.e. 0.5dp or 1px or similar)
 * and with inflating layouts that use such dimensions. The result is reported to the app log.
 */
class TestBuggyAndroid
(
    private val activity: Activity,
    private val app: AppComponent = activity.app,
    private val context: Context = app.appContext,
    private val resources: Resources = app.resources
)
{
    // Uses the activity passed as a parameter, which shadows the constructor's activity property,
    // for the report, for finishing and for starting the error screen.
    fun assertDeviceDoesNotHaveResourceIssue(activity: Activity)
    {
        // The report is submitted before the decisive check, so the log still holds the full
        // details when the app then stops on the error screen.
        testAndSubmitReport(activity)
        try
        {
            // The returned value is ignored; this call only checks whether the lookup throws.
            resources.getDimension(R.dimen.dimen_test_with_hdpi_and_default)
        }
        catch(e: Exception)
        {
            // Detect device with buggy resource handling, display an "error screen" without a default resource
            activity.finish()
            // The error screen is started from the activity that was just finished, so it replaces
            // the failing screen rather than stacking on top of it.
            activity.startActivity(Intent(activity, DeviceErrorActivity::class.java))

            app.appLog.error (AppLogReportException("Device failed to decode resource, stopping app")) { it.logCrashlytics().withTag(LogTag.AppWithDetectedResourceError) }
        }
    }

    private fun testAndSubmitReport(activity: Activity)
    {
        // Built outside the try, so an exception thrown while constructing the cache propagates to
        // the caller instead of reaching the catch below.
        val cache = DisplayMetricsCache(this.app, activity)

        // Inside this block, members of the cache such as densityDpi resolve without a qualifier.
        @Suppress("RedundantWith")
        return with(cache) {
            try
            {
                // Set to true by either local check function when it catches an exception; it is
                // never reset.
                var someFailed = false
                // Catches every failure and turns it into a "Resource not found!" line, so one
                // missing dimension neither stops the remaining checks nor reaches the outer
                // catch.
                fun checkDimen(resId: Int, what: String): String {
                    return try{
                        "$what: ${resources.getDimension(resId)}"
                    } catch (e: Exception) {
                        someFailed = true
                        "$what: Resource not found!"
                    }
                }
                // The inflated view is discarded; only whether inflation threw is recorded.
                // Inflating with the application context and no parent tests the resources
                // themselves, independent of the activity's theme or a view hierarchy.
                fun checkLayout(resId: Int, what: String): String {
                    return try{
                        activity.applicationContext
                                .let { LayoutInflater.from(it) }
                                .inflate(resId, null)
                        "$what Inflate Success"
                    } catch (e: Exception) {
                        someFailed = true
                        "$what Inflate Failed"
                    }
                }

                val list = mutableListOf<String>()
                list.add("display=$cache")
                list.add("\nTest existence of dimension resources:")
                list.add(checkDimen(R.dimen.dimen_test_with_hdpi_and_default, "dimen_test_with_hdpi_and_default"))
                list.add(checkDimen(R.dimen.dialogRulerHeight1dp, "dialogRulerHeight1dp"))
                list.add(checkDimen(R.dimen.dialogRulerHeight, "dialogRulerHeight"))
                list.add(checkDimen(R.dimen.zero_dp, "zero_dp"))
                list.add(checkDimen(R.dimen.half_dp, "half_dp"))
                list.add(checkDimen(R.dimen.one_dp, "one_dp"))
                list.add(checkDimen(R.dimen.divider_1, "divider_1"))
                list.add(checkDimen(R.dimen.divider_half, "divider_half"))
                list.add(checkDimen(R.dimen.divider_thin, "divider_thin"))
                list.add(checkDimen(R.dimen.divider_thin_px, "divider_thin_px"))

                list.add(checkDimen(R.dimen.one_px_only_default, "one_px_only_default"))
                list.add(checkDimen(R.dimen.one_px_with_mdpi_px, "one_px_with_mdpi_px"))
                list.add(checkDimen(R.dimen.one_px_with_mdpi_dp, "one_px_with_mdpi_dp"))
                list.add(checkDimen(R.dimen.one_px_with_mhdpi_dp, "one_px_with_mhdpi_dp"))
                list.add(checkDimen(R.dimen.one_px_with_hdpi_dp,  "one_px_with_hdpi_dp"))

                list.add(checkDimen(R.dimen.one_dp_with_mdpi_dp,  "one_dp_with_mdpi_dp"))
                list.add(checkDimen(R.dimen.one_dp_with_mdpi_px,  "one_dp_with_mdpi_px"))
                list.add(checkDimen(R.dimen.one_dp_with_mhdpi_dp,  "one_dp_with_mhdpi_dp"))
                list.add(checkDimen(R.dimen.one_dp_with_mhdpi_px,  "one_dp_with_mhdpi_px"))
                list.add(checkDimen(R.dimen.one_dp_with_hdpi_dp,   "one_dp_with_hdpi_dp"))
                list.add(checkDimen(R.dimen.one_dp_with_hdpi_px,   "one_dp_with_hdpi_px"))
                list.add(checkDimen(R.dimen.one_dp_with_xhdpi_half,"one_dp_with_xhdpi_half"))
                list.add(checkDimen(R.dimen.one_dp_with_xhdpi_half_and_hdpi_fractiondp,"one_dp_with_xhdpi_half_and_hdpi_fractiondp"))
                list.add(checkDimen(R.dimen.one_dp_with_xhdpi_px_and_hdpi_fractiondp,"one_dp_with_xhdpi_px_and_hdpi_fractiondp"))
                list.add(checkDimen(R.dimen.one_dp_with_xxhdpi_px_and_hdpi_fractiondp_thin,"one_dp_with_xxhdpi_px_and_hdpi_fractiondp_thin"))
                list.add(checkDimen(R.dimen.one_dp_with_all_ldpi_to_xxxhdpi_some_dp,"one_dp_with_all_ldpi_to_xxxhdpi_some_dp"))
                list.add(checkDimen(R.dimen.non_default_with_all_ldpi_to_xxxhdpi_1dp,"non_default_with_all_ldpi_to_xxxhdpi_1dp"))
                list.add(checkDimen(R.dimen.non_default_with_all_ldpi_to_xxxhdpi_some_dp,"non_default_with_all_ldpi_to_xxxhdpi_some_dp"))

                list.add("\nTest inflate of layouts:")
                // The label describes the dimension each layout variant uses, so the log shows
                // which variants fail on a given device.
                list.add(checkLayout(R.layout.message_dialog_fullscreen_webview,"Layout original with 0.5dp resource"))
                list.add(checkLayout(R.layout.message_dialog_fullscreen_webview_bugfix,"Layout with bugfix 1dp"))
                list.add(checkLayout(R.layout.message_dialog_fullscreen_webview_bugfix_half_dp,"Layout with bugfix 0.5dp"))
                list.add(checkLayout(R.layout.message_dialog_fullscreen_webview_bugfix_with_resource,"Layout with bugfix dimen resource with 1dp"))
                list.add("\n${DeviceSecurityTools(context).toStringFull()}")


                // The log level is WARN if any dimension or layout check failed and TRACE if all
                // passed.
                app.appLog.createByLogLevel(
                    logLevel = if (someFailed) LogEntryDto.LogLevel.WARN else LogEntryDto.LogLevel.TRACE,
                    tag = LogTag.AppWithDetectedResourceError,
                    message ="App Resource-check: \n${list.joinToString("\n")}")
                {
                    // Attaches the device's density from the cache, so reports can be grouped by
                    // screen density.
                    it.withExtra1(densityDpi.toString())
                }
            }
            catch(e: Exception)
            {
                // Reached only for exceptions the local checks do not catch, such as those from
                // building the report strings or from the logging call itself.
                app.appLog.error (  LogTag.AppWithDetectedResourceError,
                                    AppLogReportException("App with Resource-error",e))
                {
                    it.withExtra1(this.densityDpi.toString())
                }
            }
        }
    }
}
