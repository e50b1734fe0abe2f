/*
 * Shows the terms-and-conditions and integration-policy pages from bundled HTML assets in
 * NewMessageDialog web views. The acceptance dialog gates continuing: accepting stores the flag in
 * AppSettingsManager and runs the callback, while declining finishes the activity. The read-only
 * dialogs share isDialogOnScreen, so a repeated call cannot stack a second dialog.
 */
package dk.pelvezo.androidbooking.gui.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.managers.appSettings.AppSettingsManager
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.messagedialog.OnDialogClosedListener

public class TermsAndConditionsDialog(
  app: AppComponent,
  private val activity: Activity,
  private val appLog: AppLog = app.appLog,
  private val appSettingsManager: AppSettingsManager = app.appSettingsManager,
)
{
  /**
   * Set before a read-only dialog is shown and cleared only by its dismiss listener. The
   * acceptance dialog neither checks nor sets it.
   */
  var isDialogOnScreen = false

  fun showAcceptTermsAndConditionsDialogIfNotShown(onAccept: Runnable) {
    // Once the terms are accepted, the callback runs synchronously and no dialog appears.
    // DEBUG.SHOW_TERMS_DIALOG forces the dialog even then.
    if (appSettingsManager.isTermsAccepted && !DEBUG.SHOW_TERMS_DIALOG) {
      onAccept.run()
    } else {
      appLog.debug(LogTag.UserShowDialog, "Showing Terms and conditions dialog")
      // The dialog is non-cancellable, so it closes only through the accept or close-app button.
      NewMessageDialog.Builder.create(activity, NewMessageDialog.ACCEPT, NewMessageDialog.CLOSE_APP)
        .setMenuColors()
        .title(R.string.terms_and_conditions)
        .webView(termsAndConditionsUrl)
        .nonCancellable()
        .listenerDismissed(object : OnDialogClosedListener {
          override fun onClose(accepted: Boolean) {
            if (accepted) {
              // The flag is saved before onAccept runs, so code started from the callback already
              // sees the terms as accepted.
              appSettingsManager.isTermsAccepted = true
              onAccept.run()
            } else {
              activity.finish()
            }
          }
        })
        .show()
    }
  }

  fun showTermsAndConditions() {
    showDialog(R.string.terms_and_conditions, termsAndConditionsUrl)
  }

  fun showIntegrationPolicy() {
    showDialog(R.string.integration_policy_goteborg, integrationPolicyUrl)
  }

  private fun showDialog(title: Int, url: Uri) {
    if (isDialogOnScreen == false) {
      isDialogOnScreen = true
      NewMessageDialog.Builder.createButtonLess(activity)
        .title(title)
        .webView(url)
        .listenerDismissed { isDialogOnScreen = false }
        .show()
    }
  }

  companion object {
    private const val fileAndroidAsset = "file:///android_asset"

    /**
     * True only for the bnr, goteborg, aarhus and horsens flavors.
     */
    val HAS_INTEGRATION_POLICY = AppVersionInfo.isFlavorBnr ||
        AppVersionInfo.isFlavorGoteborg ||
        AppVersionInfo.isFlavorAarhus ||
        AppVersionInfo.isFlavorHorsens

    /**
     * Both URLs point into the app's bundled assets. The !! asserts that Uri.parse returned a
     * value.
     */
    @SuppressLint("SdCardPath")
    private val termsAndConditionsUrl = Uri.parse("$fileAndroidAsset/terms.htm")!!

    @SuppressLint("SdCardPath")
    private val integrationPolicyUrl = Uri.parse("$fileAndroidAsset/integration_policy.htm")!!
  }
}
