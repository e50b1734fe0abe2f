/*
 * Runs the app side of a Vipps payment: it checks that a new enough Vipps app is installed, asks
 * the payment server to create the payment, and later turns the deep-link callback string into a
 * VippsStatus. All state lives in one nullable VippsPaymentData. initiate creates it,
 * setVippsResponse fills it, and parseAndClearVippsResponse or clear drops it. The expected order
 * is initiate, invokePaymentCreate, the callback through setVippsResponse, then
 * parseAndClearVippsResponse. A callback that arrives without a prior initiate is ignored.
 */
package dk.pelvezo.androidbooking.managers.payment

import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log

import com.google.gson.JsonSyntaxException

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogBuilder
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.extensions.safeVersionCode
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.managers.payment.model.VippsPaymentInput
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.PaymentTypeDto
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PaymentCreateRequest
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PaymentCreateResponse
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.util.StringUtil

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

@Suppress("SpellCheckingInspection")
class DefaultVippsPaymentManager(
   private val app: ServiceComponent,
   private val appLog: AppLog = app.appLog,
   private val debug: DebugConfig = app.debugConfig
) : VippsPaymentManager {

   /**
    * Null means no payment is in progress; a non-null value with a null vippsResponse means the
    * app is still waiting for the callback.
    */
   private var currentVippsPaymentData: VippsPaymentData? = null

   /** Fallback URL, needed by PaymentServer. */
   private val fallbackUrl = "${R.string.vippsDeepLink.resToString()}://vipps?"

   // ----- Vipps ----------------------------------------------------------------------------------------------------

   override fun setVippsResponse(vippsResponse: String?) {
      AssertThread.ui()
      // The safe call drops the response when initiate was never called or clear already ran, so a
      // stray deep link cannot produce a status.
      currentVippsPaymentData?.vippsResponse = vippsResponse
   }

   override fun initiate() {
      // A fresh object discards any response left from an earlier attempt.
      currentVippsPaymentData = VippsPaymentData()
   }

   override fun invokePaymentCreate(vippsRequest: VippsPaymentInput): Single<PaymentCreateResponse> {
      val server = app.newPaymentServer(app, vippsRequest.central.serverInfo)
      // The fixed phone number is used only when the debug flag is set and the build is the Bnr
      // flavor.
      val overrideVippsPhone = debug.behaviour.vippsUseDebugPhoneInBnrFlavor && AppVersionInfo.isFlavorBnr
      // The amount is price scaled by 100, so a price of 25 is sent as 2500.
      val createReq = PaymentCreateRequest(
         central = vippsRequest.central.id,
         userPhone = if (overrideVippsPhone) "4712345678" else vippsRequest.userPhone.phoneWithCountryCode,
         paymentType = PaymentTypeDto.VIPPS,
         pspOrderId = vippsRequest.pspOrderId,
         amount = vippsRequest.price * 100,
         isAppDirectDeepLink = true,
         fallbackUrl = fallbackUrl)
      // The server call runs on the IO scheduler, and the result is delivered on the main thread.
      return RxJavaUtil
         .createSingleOnIo { server.createPaymentForVipps(createReq) }
         .observeOn(AndroidSchedulers.mainThread())
   }

   /** Data received from Vipps after a 'Confirm' or 'Reject' response */
   private class VippsPaymentData(
      var vippsResponse: String? = null
   )

   /**
    * Returns NotInProgress when there is no data and NotAvailable while no response has arrived;
    * in both cases the data is kept. A response clears the data before parsing, so a second call
    * returns NotInProgress.
    */
   override fun parseAndClearVippsResponse(appLogAnnotateFunction: AppLogBuilder.() -> Unit): VippsStatus {
      val response = currentVippsPaymentData?.vippsResponse
      return when {
         currentVippsPaymentData == null -> VippsStatus.NotInProgress
         response == null                -> VippsStatus.NotAvailable
         else                            -> {
            clear()
            parseVippsResponse(response, appLogAnnotateFunction)
         }
      }
   }

   override fun clear() {
      currentVippsPaymentData = null
   }

   @Suppress("RemoveCurlyBracesFromTemplate")
   private fun parseVippsResponse(response: String, appLogAnnotateFunction: AppLogBuilder.() -> Unit): VippsStatus {
      appLog.info(LogTag.Payment, "Vipps Result: $response", appLogAnnotateFunction)
      // The query may follow "confirm" with '&' instead of '?' - replace the first occurrence with "confirm?"
      val sanitizedResponse = response.replaceFirst(Regex("confirm&"), "confirm?")
      val data = Uri.parse(sanitizedResponse)
      val status: String? = data.getQueryParameter("status")
      val errorMessage = StringUtil.nullToEmpty(data.getQueryParameter("errorMessage"))
      // Only the 202 branch sets this; it is shown in the debug toast in finally.
      var summary = ""

      // debugging
      if (DEBUG.ENABLED) {
         Log.i(getTAG(), "Vipps responded: $response")
      }

      // Only status "100" counts as success. A missing status parameter gives null and falls to
      // the else branch, which reports "null".
      return try {
         // Status: where 100 = Success for Payment Executed.
         when (status) {
            "100" -> VippsStatus.Success
            "202" -> {
               summary = "User aborted"
               VippsStatus.UserAbort
            }
            "999"                                                       -> {
               // The full callback URL is logged so a failed attempt can be traced.
               val m = "Vipps app failed, app probably not logged in, status '$status', '$errorMessage', full url response='$response'"
               appLog.error(LogTag.Payment, m, appLogAnnotateFunction)
               VippsStatus.Error("Vipps app failed, app probably not logged in")
            }
            else                                                        -> {
               val m = "Vipps returned bad status '$status', '$errorMessage', full url response='$response'"
               appLog.error(LogTag.Payment, m, appLogAnnotateFunction)
               VippsStatus.Error("Vipps returned bad status '$status'")
            }
         }
      } catch (ex: JsonSyntaxException) {
         CrashlyticsWrapper.reportException(RuntimeException("Json Decode error, bad data '16842798'", ex))
         return VippsStatus.Error(if (DEBUG.ENABLED) ex.message ?: "parse error" else "Vipps returned bad data")
      } finally {
         // This runs after the when block on every path, so the toast shows the status and any
         // summary that was set.
         if (DEBUG.ENABLED) {
            DEBUG.toast("Vipps responded code: $status $summary")
         }
      }
   }

   /**
    * Check if Vipps is available on the calling device.
    * @param isTest Test version of Vipps requested
    */
   override fun isVippsAvailable(isTest: Boolean): Boolean {
      // This local app shadows the app property, which is why the context is read through
      // this.app.
      val app = VippsPaymentManager.vippsAppDef(isTest)
      return try {
         val packageManager = this.app.appContext.packageManager
         // This throws NameNotFoundException when the package is not installed, and that case is
         // reported as unavailable.
         val packageInfo = packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
         // The installed version must be at least minVersionCode: with the production definition
         // of 7634, a version code of 7633 gives false.
         val valid = packageInfo.safeVersionCode >= app.minVersionCode
         appLog.info("Vipps app found: ${packageInfo.versionName} - ${packageInfo.safeVersionCode}: Client min version valid=$valid")
         valid
      } catch (e: PackageManager.NameNotFoundException) {
         appLog.info("No Vipps app found")
         false
      }
   }

   /** Application definition for Vipps. [packageName] is the unique name for a given app,
    * [minVersionCode] is the minimal (version code) required, [upgradeUrl] is optional. */
   class AppDefinition(val packageName: String, val minVersionCode: Int, val upgradeUrl: String? = null)

}
