/*
 * Declares what booking screens need from their host activity: phone calls and phone-permission
 * handling, phone number hints, SMS listening and trip calendar events, plus the FragmentActivity
 * and its RxPermissions instance.
 */
package dk.pelvezo.androidbooking.activity

import androidx.fragment.app.FragmentActivity

import com.tbruyelle.rxpermissions2.RxPermissions

import dk.pelvezo.androidbooking.model.trip.TripStateInfo

import io.reactivex.Observable

interface AndroidBookingServices {

  /**
   * Calls the given [phone] number.
   */
  fun callPhone(phone: String)

  /**
   * Calls the central.
   */
  fun callCentral()

  fun onPhonePermissionGranted()

  fun requestPhoneNumberHint(): Observable<String>

  val activity: FragmentActivity

  fun startListeningForSms()

  fun addCalendarEventForTrip(trip: TripStateInfo)

  val rxPermissions: RxPermissions
}
