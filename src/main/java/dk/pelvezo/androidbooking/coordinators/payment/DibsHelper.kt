/*
 * Opens the DIBS hosted payment activity for a server payment response and returns that activity's
 * result as a Single through RxActivityResult. The intent carries the merchant, the test flag and
 * the DIBS URL from the response, together with the ticket flag.
 */
package dk.pelvezo.androidbooking.coordinators.payment

import android.app.Activity

import com.petarmarijanovic.rxactivityresult.ActivityResult
import com.petarmarijanovic.rxactivityresult.RxActivityResult

import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.gui.view.dibs.DibsPaymentActivityNewApp
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.DibsMd5V2Response

import io.reactivex.Single

class DibsHelper(
    private val app: AppComponent,
    private val activity: Activity,
    private val rxActivityResult: RxActivityResult) {

    fun initiateDibsHostedPaymentWindow(dibsMd5V2Response: DibsMd5V2Response, isTicket: Boolean): Single<ActivityResult> {

        val intent = DibsPaymentActivityNewApp.newIntent(activity, isTicket, dibsMd5V2Response.merchant, dibsMd5V2Response.test, dibsMd5V2Response.dibsUrl)

        return rxActivityResult
                .start(intent)
    }

}
