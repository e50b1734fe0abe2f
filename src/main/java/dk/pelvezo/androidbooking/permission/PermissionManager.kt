/*
 * Requests runtime permissions for an activity and routes each result to the
 * PermissionGrantedAction registered for that permission. A checkAndRequest method returns true at
 * once when the permission is held; otherwise it starts a request, first showing an explanation
 * dialog when Android asks for a rationale, and returns false. The activity must forward its
 * results to onActivityRequestPermissionsResult, which calls onPermissionGranted on success or
 * shows the action's missing-permission dialog on denial. Closing that dialog finishes the
 * activity when the action does not allow continuing.
 */
package dk.pelvezo.androidbooking.permission

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.ActivityCodes
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.messagedialog.OnDialogClickListener
import dk.pelvezo.androidbooking.util.AndroidUtil

/**
 * Permission manager handles permission related events.
 */
class PermissionManager(private val activity: Activity, vararg permissionGrantedActions: PermissionGrantedAction) {

    /**
     * Fixed at construction; every permission passed to checkAndRequestPermission must have an
     * action here, or it throws.
     */
    private val permissionGrantedActions: List<PermissionGrantedAction> = permissionGrantedActions.asList()

    /**
     * Because the activity is finished only from the denial dialog, an action that may not
     * continue needs that dialog's text.
     */
    init {
        // Note: Validates that it is either allowed to continue after permission denied or alternative dialog message is shown
        permissionGrantedActions.firstOrNull { !it.onPermissionDeniedAllowContinue && it.dialogTextMissingPermission == null }
                ?.let { throw IllegalStateException("Must allow continue or supply text message: ${it.permission}") }
    }

    ///
    /// Convenient Methods (and examples)
    ///

    fun hasLocationPermission(): Boolean {
        // Only checks; unlike the checkAndRequest methods it never prompts and needs no registered
        // action.
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun checkAndRequestLocationPermission(): Boolean {
        return checkAndRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun checkAndRequestWriteExternalStoragePermission(): Boolean {
        // Before API 23 permissions are granted at install, so this returns true without needing a
        // registered action.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkAndRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    fun checkAndRequestReadExternalStoragePermission(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkAndRequestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    fun checkAndRequestCallPermission(): Boolean {
        return checkAndRequestPermission(Manifest.permission.CALL_PHONE)
    }

    ///
    /// Permission handling
    ///

    fun onActivityRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results are paired by index, so both arrays must share order and length; an empty
        // result, as when the request is interrupted, does nothing.
        for (index in permissions.indices) {
            handlePermissionResult(permissions[index], grantResults[index])
        }
    }

    fun isManagedPermission(permission: String): Boolean {
        return permissionGrantedActions.any { it.permission == permission }
    }

    private fun hasPermission(permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    @Suppress("unused")
    private fun hasDeniedPermission(permission: String): Boolean {
        return !hasPermission(permission) && isHintEnabled(permission)
    }

    /**
     * Returns true only when already granted; false means a request is pending and the answer
     * arrives later through onActivityRequestPermissionsResult.
     */
    private fun checkAndRequestPermission(permission: String): Boolean {
        // Looked up before the grant state, so an unregistered permission throws even if it is
        // already held.
        val permissionAction = getPermissionAction(permission)
                ?: throw IllegalArgumentException("Missing callback handler for permission (update constructor) $permission")
        val hasPermission = ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            return true
        }

        // Android reports a rationale after an earlier denial that was not permanent; the request
        // then waits until the explanation dialog is dismissed.
        if (isHintEnabled(permission)) {
            val formattedString = AndroidUtil.getFormattedString(activity.resources, permissionAction.dialogTextRequestPermission, activity.getString(R.string.activity_label))

            NewMessageDialog.Builder.createOk(activity)
                    .title(R.string.dialog_title_request_permission)
                    .text(formattedString)
                    .listenerDismissed { doRequestPermission(permission) }
                    .show()

        } else {
            doRequestPermission(permission)
        }
        return false
    }

    private fun isHintEnabled(permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    private fun doRequestPermission(permission: String) {
        // Every request uses the single ActivityCodes.PERMISSION code, one permission at a time.
        ActivityCompat.requestPermissions(activity, arrayOf(permission), ActivityCodes.PERMISSION)
    }

    private fun handlePermissionResult(permission: String, grantResult: Int) {
        val permissionAction = getPermissionAction(permission)

        // Permissions without a registered action are ignored
        if (permissionAction != null) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                permissionAction.onPermissionGranted()

            } else {
                // A null text means no dialog; the constructor check ensures such actions allow
                // continuing, so the denial passes silently.
                permissionAction.dialogTextMissingPermission?.let {
                    var formattedString = AndroidUtil.getFormattedString(activity.resources, it, activity.getString(R.string.app_name))

                    // Assigned once in each branch and read later by the click listener.
                    val enabledGoToAppSettings: Boolean

                    // Without a rationale hint the permission is permanently denied, so offer the app settings
                    val builder = if (isHintEnabled(permission)) {
                        enabledGoToAppSettings = false

                        NewMessageDialog.Builder.createOk(activity)

                    } else {
                        enabledGoToAppSettings = true

                        // The force-disabled text is appended after the action's text, separated
                        // by a space.
                        formattedString = "$formattedString ${activity.getString(R.string.dialog_text_permission_force_disabled)}"

                        NewMessageDialog.Builder.create(activity, NewMessageDialog.APP_SETTINGS_BUTTON_LINK, NewMessageDialog.CLOSE_BUTTON)
                    }

                    builder.title(R.string.dialog_title_missing_permission)
                            .text(formattedString)
                            .listener(object : OnDialogClickListener {
                                override fun onClick(dialog: Dialog, button: Int, checked: Boolean, applyForRest: Boolean, longClicked: Boolean) {
                                    // Only the settings-button dialog opens the system app details
                                    // page for this package, and only when the listener reports
                                    // checked.
                                    if (enabledGoToAppSettings && checked) {
                                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                                                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

                                        activity.startActivity(intent)
                                    }

                                    // If continuing is not allowed, any click closes the dialog
                                    // and ends the activity, even after opening settings.
                                    if (!permissionAction.onPermissionDeniedAllowContinue) {
                                        dialog.dismiss()
                                        activity.finish()
                                    }
                                }
                            })
                            .show()
                }
            }
        }
    }

    private fun getPermissionAction(permission: String): PermissionGrantedAction? {
        // The last matching action takes precedence
        return permissionGrantedActions.lastOrNull { it.permission == permission }
    }
}
