/*
 * Builds and starts intents that leave the current screen: the app's system settings page, a phone
 * call, its store listing, a web link, another installed app, or one of this app's activities.
 * Most methods call startActivity on the given activity directly. Only the settings and store
 * methods catch a missing handler, and only gotoExternalApp reports whether anything started.
 */
package dk.pelvezo.androidbooking.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object IntentUtil {

    fun openAppSettings(activity: Activity) {
        // When no activity can handle the settings action, the exception is caught and nothing
        // happens.
        try {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.packageName, null)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun callPhone(activity: Activity, phone: String) {
        val intent = Intent(Intent.ACTION_CALL)
        // A plus is always prepended, so the number is passed without one: "123" becomes
        // "tel:+123". ACTION_CALL dials at once and needs the CALL_PHONE permission.
        intent.data = Uri.parse("tel:+$phone")
        activity.startActivity(intent)
    }

    fun gotoPlayStore(activity: Activity) {
        val packageName = activity.packageName
        try {
            // The market scheme opens the store app; if none handles it, the catch opens the same
            // listing in a browser.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
            activity.startActivity(intent)
        }

    }

    fun gotoExternalUrl(activity: Activity, link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        activity.startActivity(intent)
    }

    fun gotoExternalApp(activity: Activity, appPackageName: String): Boolean {
        // Null comes back when no installed package has this name or it has no launcher activity;
        // then false is returned and nothing starts.
        val launchIntent = activity.packageManager.getLaunchIntentForPackage(appPackageName)
        if (launchIntent != null) {
            activity.startActivity(launchIntent)//null pointer check in case package name was not found
            return true
        }
        return false
    }

    fun startActivity(parentActivity: Activity, subActivityClazz: Class<out Activity>?) {
        parentActivity.startActivity(newIntentByClass(parentActivity, subActivityClazz))
    }

    fun newIntentByClass(parentContext: Context?, subActivityClazz: Class<out Activity>?): Intent {
        val intent = Intent(parentContext, subActivityClazz)
        return intent
    }

    fun newIntentNoTransition(
        parentContext: Context?,
        subActivityClazz: Class<out Activity>?
    ): Intent {
        val intent = Intent(parentContext, subActivityClazz)
        // Assigning flags replaces any earlier ones, so only the no-animation flag is set; the
        // parameterless overload below does the same.
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        return intent
    }

    fun newIntentNoTransition(): Intent {

        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        return intent
    }
}
