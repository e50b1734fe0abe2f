/*
 * Builds fixed PspPaymentData without opening any web page and passes it to the activity's
 * returnResult, so the caller gets RESULT_OK as though the page had completed.
 */
package dk.pelvezo.androidbooking.gui.view.dibs

import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.model.legacy.PspPaymentData

// Returns fixed test payment data instead of going through DIBS
internal class PaymentDataRunnable(private val activity: DibsPaymentActivityOldApp) : Runnable {

    override fun run() {
        val pspPaymentData: PspPaymentData

        val publicProfileServerInfo = BookingApplication.get().bookingContext.publicProfileServerInfo
        // The ticket data is used only when a request exists and is CREATE_TICKET. A null request
        // falls through to the transaction data, with a null provider.
        if (activity.dibsPaymentRequest != null && activity.dibsPaymentRequest!!.isTicket()) {
            // Test ticket with encrypted ticket
            pspPaymentData = PspPaymentData(
                    activity.dibsPaymentRequest?.paymentProvider,
                    "VISA", "2406", "XXXXXXXXXXXX0000", "471110", "90219376", "2736766180", null,
                    "2:r4c57wrY_j4PtdZMtfZuNQ==:No0641LcJ8F0xk9oVFVudJhfjHfEZNKLhAi32vMVQwQ=:4N1hFjjGmpEnP5q0xZY7lM3A7VuDRf_UrJAAuhZytXnoqFcscY80_tHyKW3Hqjvo",
                    publicProfileServerInfo, null
            ).validate()

        } else {
            // Test transaction
            pspPaymentData = PspPaymentData(
                    activity.dibsPaymentRequest?.paymentProvider, "VISA", "2406", "XXXXXXXXXXXX0000", "471110", "90219376", null,
                    "1365400523", null, publicProfileServerInfo, null
            ).validate()
        }
        // Each branch runs validate() before the data is returned to the caller.
        activity.returnResult(pspPaymentData)
    }
}
