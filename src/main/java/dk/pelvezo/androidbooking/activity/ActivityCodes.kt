package dk.pelvezo.androidbooking.activity

/**
 * Definitions of request- and result-codes for Activity calls, to make calls and their results uniquely identifiable throughout the Application.
 */
object ActivityCodes {
  /**
   * Distinct from the request codes below, which start at 1.
   */
  const val PERMISSION = 0

  /**
   * Negative, unlike every request code here, so it cannot collide with them.
   */
  const val RESULT_SIGN_IN = -2000
  /** Must be unique among various Activity calls and results in entire application for this to work. */
  const val ACTIVITY_REQUEST_CODE_PAYMENT_COMPLETE = 1
  /** Must be unique among various Activity calls and results in entire application for this to work. */
  const val ACTIVITY_REQUEST_CODE_PHONE_REGISTRATION = 2
  /** Must be unique among various Activity calls and results in entire application for this to work. */
  const val ACTIVITY_REQUEST_CODE_ADD_TAXINET_ACCOUNT = 3
  /** Must be unique among various Activity calls and results in entire application for this to work. */
  const val ACTIVITY_REQUEST_ACCOUNT_SIGN_IN = 4
}
