package dk.pelvezo.androidbooking.managers.payment

import dk.pelvezo.androidbooking.appLogService.appLog.AppLogBuilder
import dk.pelvezo.androidbooking.managers.payment.model.VippsPaymentInput
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PaymentCreateResponse

import io.reactivex.Single

/**
 * Interface for the retrieval of information received form the Vipps system.
 */
interface VippsPaymentManager {

   // ----- Vipps ----------------------------------------------------------------------------------------------------

   fun isVippsAvailable(isTest: Boolean): Boolean

   /** Start of a Vipps payment process. This needs to be called just prior to any calls to Vipps */
   fun initiate()

   /** After an aborted Vipps payment, the deep link callback data needs to be invalidated so as
    * not to be read by a later attempt. */
   fun clear()


   fun setVippsResponse(vippsResponse: String?)

   /**
    * Parses the response stored after the callback from Vipps and clears it.
    */
   fun parseAndClearVippsResponse(appLogAnnotateFunction: AppLogBuilder.() -> Unit): VippsStatus

   fun invokePaymentCreate(vippsRequest: VippsPaymentInput): Single<PaymentCreateResponse>

   companion object {

      /** App definition for the PROD version of the Vipps app. */
      val vippsProdApp = DefaultVippsPaymentManager.AppDefinition("no.dnb.vipps", 7634)

      /** App definition for the TEST/MT version of the Vipps app. */
      val vippsTestApp = DefaultVippsPaymentManager.AppDefinition("no.dnb.vipps.mt", 426, "https://install.appcenter.ms/orgs/vipps/apps/vipps-android/distribution_groups/mt%20testers")

      fun vippsAppDef(isTest: Boolean): DefaultVippsPaymentManager.AppDefinition = if (!isTest) vippsProdApp else vippsTestApp
   }

}
