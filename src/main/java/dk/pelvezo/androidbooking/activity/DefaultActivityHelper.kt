/*
 * Implements the activity helper by forwarding most calls to the given Activity's window, its base
 * context or utility classes. Touch blocking is only stored state, exposed for callers to check.
 * applyTheme holds the real logic: it classifies the navigation background as dark or light, then
 * sets the status bar color and icon style to match, branching by Android version.
 */
package dk.pelvezo.androidbooking.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.IntentUtil

/**
 * Default implementation for a simple Android activity.
 */
class DefaultActivityHelper(
    private val app: AppComponent,
    private val activity: Activity,
    private val context: Context = activity.baseContext,
    private val appLog: AppLog = app.appLog
) : ActivityHelper {

  // Fields to specify current status of the activity.
  override var isTouchBlocked: Boolean = false

  /**
   * Set together with isTouchBlocked by setWindowTouchBlocked, so an unblocking call without a
   * message also clears the old message.
   */
  override var touchBlockMessage: String? = null

  override fun openEmailApp() {
    // The NEW_TASK flag starts the email app in its own task. startActivity throws when no app
    // handles the email category, so the failure is logged as a Navigation warning instead of
    // crashing.
    with(Intent(Intent.ACTION_MAIN)) {
      addCategory(Intent.CATEGORY_APP_EMAIL)
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      try {
        activity.startActivity(this)
      }
      catch (ex: Exception) {
        appLog.warn(LogTag.Navigation, AppLogReportException("Failed to open email app", ex))
      }
    }
  }

  override fun announceForAccessibility(text: String) {
    activity.window.decorView.announceForAccessibility(text)
  }

  /**
   * Uses the Context extension, with context defaulting to the activity's base context.
   */
  override fun isAccessibilityTalkBackEnabled(): Boolean = context.isAccessibilityTalkBackEnabled()

  override fun openKeyboard(viewToFocus: View) {
    AndroidUtil.openKeyboard(context, viewToFocus)
  }

  override fun closeKeyboard(anyView: View?) {
    AndroidUtil.closeKeyboard(activity, anyView)
  }

  override fun setWindowTouchBlocked(block: Boolean, toastMessage: String?) {
    isTouchBlocked = block
    touchBlockMessage = toastMessage
  }

  override fun setWindowResizeAboveKeyboard(resizeWindow: Boolean) {
    // ADJUST_RESIZE shrinks the window above the keyboard; ADJUST_PAN shifts it up instead.
    activity.window.setSoftInputMode(
        if (resizeWindow) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
  }

  override fun applyTheme(colors: TripColors) {
    val activityWindowColor = colors.navigation.background
    val w = activity.window
    w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // The mean of the red, green and blue channels, scaled to 0..1, is compared with 0.6, and
    // alpha is ignored. For example, 0x336699 gives (51+102+153)/255/3 = 0.4, which counts as
    // dark. White gives 1.0, which counts as light.
    val darkAnswer = 0.6f > ((Color.red(activityWindowColor) + Color.green(activityWindowColor) + Color.blue(activityWindowColor)) / 255.0f / 3)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !darkAnswer) {
        // Status bar icons can't be made dark before M, so a light background is replaced by black.
        w.statusBarColor = Color.BLACK
      }
      else {
        w.statusBarColor = activityWindowColor
      }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      w.decorView.apply {
        systemUiVisibility = if (darkAnswer) {
          // On a dark background the light-status-bar bit is cleared so the icons stay light. On a
          // light background it is set so the icons turn dark. All other visibility bits are kept.
          systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        else {
          systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
      }
    }
  }

  override fun gotoExternalUrl(url: String) {
    IntentUtil.gotoExternalUrl(activity, url)
  }
}
