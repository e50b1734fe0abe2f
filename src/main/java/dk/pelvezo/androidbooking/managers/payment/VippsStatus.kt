package dk.pelvezo.androidbooking.managers.payment

sealed class VippsStatus {

   object Success : VippsStatus()

   object UserAbort : VippsStatus()

   /** Vipps payment in progress, but no response received yet. */
   object NotAvailable : VippsStatus()

   /** Unable to read any value - no Vipps payment's in progress. */
   object NotInProgress : VippsStatus()

   /** Normal return value if already read at an earlier stage. */
   object Handled : VippsStatus()

   /** Actual error. */
   class Error(val message: String) : VippsStatus()
}
