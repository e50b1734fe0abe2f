/*
 * Pairs readable names with Toast's length constants for use with makeText.
 */
package dk.pelvezo.androidbooking.util

import android.widget.Toast

enum class ToastDuration(val toastDuration: Int) {
    Long(Toast.LENGTH_LONG),
    Short(Toast.LENGTH_SHORT)
}
