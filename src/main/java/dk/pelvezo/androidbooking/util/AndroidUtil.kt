/*
 * Groups stateless helpers around Android resources, views and system services. Formatted-string
 * calls funnel through the three-argument overload, which can first swap Int arguments for the
 * string resources they name before formatting. Keyboard helpers go through the
 * InputMethodManager, and the layout listener infers open or closed state from the visible window
 * frame. Other helpers read density, color, drawable, locale, connectivity and the application
 * label from the passed Context or Resources. The object holds no mutable state; each call works
 * only on its arguments.
 */
package dk.pelvezo.androidbooking.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import dk.pelvezo.androidbooking.extensions.resToString
import java.util.Locale
import java.util.MissingFormatArgumentException

object AndroidUtil {
    /**
     * Log tag used only by the debug logging in getFormattedString.
     */
    private val TAG = "AndroidUtil"

    /**
     * Switch for the format logging; while false, the log strings are never built.
     */
    private val DO_LOG = false

    /**
     * Chooses how getFormattedString treats Int arguments: WITH_INT_RESOURCE_ARG resolves them as
     * string resource ids, while NATIVE passes them to the format as numbers.
     */
    enum class FormatType {
        WITH_INT_RESOURCE_ARG,
        NATIVE
    }

    fun getFormattedString(ctx: Context, @StringRes resId: Int, vararg args: Any): String {
        return getFormattedString(ctx.resources, resId, *args)
    }

    fun getFormattedString(res: Resources, @StringRes resId: Int, vararg args: Any): String {
        // Defaults to WITH_INT_RESOURCE_ARG, so any Int passed here must be a string resource id,
        // not a number meant for a %d placeholder.
        return getFormattedString(res, FormatType.WITH_INT_RESOURCE_ARG, resId, *args)
    }

    fun getFormattedString(res: Resources, formatType: FormatType, @StringRes resId: Int, vararg args: Any): String {
        // Copies the arguments so that resolving resource ids leaves the caller's array untouched.
        val safeArgs = arrayOfNulls<Any>(args.size)
        args.forEachIndexed { idx, arg ->
            if (formatType == FormatType.WITH_INT_RESOURCE_ARG && arg is Int) {
                // Example: args (R.string.day, "3") become (text of R.string.day, "3"); an Int
                // that is not a valid string id throws Resources.NotFoundException here, outside
                // the try below.
                safeArgs[idx] = res.getString(arg)
            } else {
                safeArgs[idx] = arg
            }
        }
        // Both catches only log when DO_LOG is set and then rethrow, so format and lookup failures
        // still reach the caller.
        try {
            val formattedString = res.getString(resId, *safeArgs)
            if (DO_LOG) Log.d(TAG, "Format of '" + res.getString(resId) + "' with " + listOf(*args).toString() + " => " + formattedString)
            return formattedString
        } catch (e: MissingFormatArgumentException) {
            if (DO_LOG) Log.d(TAG, "Format failed of '" + res.getString(resId) + "' with " + listOf(*args).toString())
            throw e
        } catch (e: Resources.NotFoundException) {
            if (DO_LOG) Log.d(TAG, "Format failed of '" + res.getString(resId) + "' with " + listOf(*args).toString())
            throw e
        }
    }

    fun getStringArrayFromStrings(vararg resId: Int): List<String> {
        // Resolves each id in the given order through the resToString extension and returns a
        // List, not an array.
        return resId.map { it.resToString() }
    }

    fun getDensity(res: Resources) = res.displayMetrics.density

    fun getDensity(ctx: Context): Float {
        return ctx.resources.displayMetrics.density
    }

    fun getColor(ctx: Context, @ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(ctx, colorRes)
    }

    @Suppress("deprecation")
    fun getDrawable(ctx: Context, @DrawableRes drawableRes: Int): Drawable? {
        // Sets the process-wide AppCompat vector flag on every call, before the drawable is
        // loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        return ContextCompat.getDrawable(ctx, drawableRes)
    }

    fun getLocale(context: Context): Locale {
        // From API 24 the configuration holds a locale list and the first entry is the primary
        // locale; older versions expose only the single locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales.get(0)
        } else {
            context.resources.configuration.locale
        }
    }

    @Deprecated(message = "Use app.InternetAvailableManager")
    fun isInternetAvailable(context: Context): Boolean {
        // Reports true if any WIFI or MOBILE entry is connected; other network types are ignored.
        var isConnected  = false
        try {
            // A missing or non-ConnectivityManager service, or a null network list, gives false
            // right away.
            val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            connectivity ?: return false

            val allNetworks = connectivity.allNetworkInfo
            allNetworks ?: return false

            for (network in allNetworks) {
                try {
                    if (network.typeName.equals("WIFI", ignoreCase = true)
                            && network.isConnected)
                        isConnected = true

                    if (network.typeName.equals("MOBILE", ignoreCase = true)
                            && network.isConnected)
                        isConnected = true
                } catch (exception: Exception) {
                    // An exception from one entry ends the scan but keeps any result found so far,
                    // while an exception outside the loop makes the result false.
                    break
                }
            }
        } catch (exception: Exception) {
            return false
        }

        return isConnected
    }

    fun registerOnKeyboardOpenListener(contentView: View, onKeyboardOpened: () -> Unit, onKeyboardClosed: () -> Unit) {
        // These flags live in the closure, so every registration tracks its own open state across
        // layout passes.
        var isOpen = false
        var isFirst = false

        contentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                val r = Rect()
                contentView.getWindowVisibleDisplayFrame(r)

                // The root view height stands in for the screen height, so the comparison is
                // relative to the window, not the physical display.
                val screenHeight = contentView.rootView.height

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                val keypadHeight = screenHeight - r.bottom

                // Example: root height 2000 and visible bottom 1200 give a keypad height of 800,
                // above the 300 threshold, so the keyboard counts as open; a 100 px navigation bar
                // stays under the threshold.
                if (keypadHeight > screenHeight * 0.15 && isFirst == false) { // 0.15 ratio is perhaps enough to determine keypad height
                    // keyboard is opened
                    if (!isOpen) {
                        // The callbacks fire only on a change of state, not on every layout pass
                        // while the state stays the same.
                        onKeyboardOpened()
                    }
                    isOpen = true
                } else {
                    // keyboard is closed
                    if (isOpen) {
                        onKeyboardClosed()
                    }
                    isOpen = false
                }
                isFirst = false
            }
        })
    }


    @JvmOverloads
    fun closeKeyboard(activity: Activity, anyView: View? = null) {
        var view: View? = anyView
        // The focused view wins over the passed view, and without either the root of the
        // activity's content view supplies the window token.
        view = activity.currentFocus ?: view
        view = view ?: activity.findViewById<View>(android.R.id.content)!!.rootView
        view = view ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

    fun openKeyboard(viewToFocus: View) {
        openKeyboard(viewToFocus.context, viewToFocus)
    }

    fun openKeyboard(context: Context, viewToFocus: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested before the toggle so the input method attaches to that view; a null
        // view leaves the focus unchanged.
        viewToFocus?.requestFocus()
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    fun openKeyboardCurrentFocusedView(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Requires a focused view in the activity, otherwise the !! throws a NullPointerException.
        imm.toggleSoftInputFromWindow(activity.currentFocus!!.windowToken, InputMethodManager.SHOW_FORCED, 0)
    }

    fun toast(context: Context, text: String, duration: Int) {
        Toast.makeText(context, text, duration).show()
    }

    fun getPackageManagerApplicationName(context: Context): String {
        val pm = context.packageManager
        val applicationContext = context.applicationContext
        // If the package manager does not know the app's own package, the label falls back to
        // "(unknown)".
        val applicationInfo = try {
            pm.getApplicationInfo(applicationContext.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return (applicationInfo
                ?.let { pm.getApplicationLabel(it) }
                ?: "(unknown)") as String
    }

}
