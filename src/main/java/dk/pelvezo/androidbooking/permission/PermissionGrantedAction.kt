/*
 * Describes one managed permission: its dialog texts, whether denial may continue, and its grant
 * callback.
 */
package dk.pelvezo.androidbooking.permission

interface PermissionGrantedAction {

    val permission: String
    val dialogTextRequestPermission: Int
    val dialogTextMissingPermission: Int?
    val onPermissionDeniedAllowContinue: Boolean

    fun onPermissionGranted()
}
