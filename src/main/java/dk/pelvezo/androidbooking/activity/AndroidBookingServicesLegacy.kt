package dk.pelvezo.androidbooking.activity

import android.content.Intent

/**
 * Operations that start activities for a result, or finish and restart the current activity.
 */
interface AndroidBookingServicesLegacy {
  fun startPaymentActivityForResult(intent: Intent)
  fun startPhoneRegistrationActivityForResult(onSuccess: Runnable)
  /**
   * Finish the activity and create a new instance of it.
   * @param userChosenInDialog `true` if this call is the result of a user-choice in a dialog.
   * @param onBackPressed `true` if the user caused this by pressing the back-button.
   */
  fun finishAndRestartActivityAndLogError(userChosenInDialog: Boolean, onBackPressed: Boolean)
}
