package dk.pelvezo.androidbooking.activity

import android.view.View

import dk.pelvezo.androidbooking.model.trip.TripColors

/**
 * API for extra capabilities of a generic Android Activity.
 */
interface ActivityHelper {
  /**
   * Indicates whether given "touch events" should be blocked right before they're dispatched to the window, or allowed out.
   */
  val isTouchBlocked: Boolean

  /**
   * Provides possible message for toast that should be displayed in case [isTouchBlocked] ends up returning `true` (which caller then should check for).
   */
  val touchBlockMessage: String?

  /**
   * Cause window to either force block user-interaction like touching/swiping or allow it out.
   *
   * IMPORTANT: does -not- affect animations, which for instance can also be disabled via
   * `Settings.Global.putFloat(ContentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)`.
   *
   * @param block whether block or allow raw user-touch through.
   * @param toastMessage if not `null` then indicates optional message that should show up in a toast when user tries to interact with the screen while blocking is in effect. A toast should
   * generally also express when blocking stops.
   */
  fun setWindowTouchBlocked(block: Boolean, toastMessage: String? = null)

  /**
   * Allows or disallows manipulation of "window size" when software input method UI, like a software keyboard to enter text via touches, is displayed.
   * If [resizeWindow] is `false` then it typically means the underlying Activity's UI is "pushed up" such that the window-size ends up partly out of bounds. If `true`, it will be "sqeezed"
   * to the size where is fits completely above the keyboard (and any altering top-navigation which may exist).
   *
   * This is a way to handle manually how keyboard overlay behaviours with respect to entire UI and hence contents on the order of scrolling.
   *
   * This function has effect till it gets expressly called again with differing [resizeWindow] value, and is independent of any other elements of the
   * Activity, like Fragments.
   */
  fun setWindowResizeAboveKeyboard(resizeWindow: Boolean)

  /**
   * Move keyboard cursor to indicated [View] which presumably should be a view into which the user can
   * input text characters. In addition attempt to open up virtual keyboard on screen if feasible for "touch text editing".
   */
  fun openKeyboard(viewToFocus: View)

  /**
   * Attempts to close soft keyboard if it is open.
   */
  fun closeKeyboard(anyView: View? = null)

  /**
   * Opens the email application.
   */
  fun openEmailApp()

  /**
   * Performs an accessibility announcement to be read in talk-back.
   */
  fun announceForAccessibility(text:String)

  /**
   * Returns `true` if accessibility talk-back is enabled/running.
   */
  fun isAccessibilityTalkBackEnabled(): Boolean

  /**
   * Apply the given UI [colors] to certain system elements of Activity, like top-navigation status-bar,
   * to make it match requested color scheme.
   */
  fun applyTheme(colors: TripColors)

  /**
   * Open external url
   */
  fun gotoExternalUrl(url: String)
}
