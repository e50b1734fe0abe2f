/*
 * Contract for hiding the soft keyboard by window token and for showing it for a given view.
 */
package dk.pelvezo.androidbooking.activityServices.keyboard

import android.os.IBinder
import android.view.View

interface KeyboardService {
    fun hideKeyboard(windowToken: IBinder?)
    fun showKeyboard(view: View)
}
