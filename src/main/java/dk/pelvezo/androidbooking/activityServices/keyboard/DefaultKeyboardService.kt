/*
 * Hides and shows the soft keyboard for one activity: hiding goes through the activity's
 * InputMethodManager for the given window, and showing passes the view to
 * AndroidUtil.openKeyboard.
 */
package dk.pelvezo.androidbooking.activityServices.keyboard

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import dk.pelvezo.androidbooking.util.AndroidUtil

class DefaultKeyboardService(private val activity: Activity) : KeyboardService {

    override fun hideKeyboard(windowToken: IBinder?) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 ask for the keyboard to be hidden however it was shown.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun showKeyboard(view: View) {
        AndroidUtil.openKeyboard(view)
    }
}
