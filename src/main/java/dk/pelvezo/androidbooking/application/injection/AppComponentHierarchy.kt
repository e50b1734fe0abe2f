package dk.pelvezo.androidbooking.application.injection

import android.content.Context
import android.content.res.Resources

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog

import kotlin.ReplaceWith

/**
 * Helpers to access app-global singletons from anywhere.
 */


fun appContext(): Context {
    return AppComponent.appAndroidRoot.appContext
}

fun appResources(): Resources {
    return AppComponent.appAndroidRoot.resources
}

fun appResourceService(): ResourceService {
    return AppComponent.appAndroidRoot.resourceService
}


/**
 * DON'T USE!
 *
 * Use appFromContext() for Activity and Fragment
 * See KotlinExtensionsForAndroid.kt
 */
@Deprecated(
    message = "For activity and fragments, see KotlinExtensionsForAndroid.kt",
    replaceWith = ReplaceWith("appFromContext()")
)
fun app(): AppComponent {
    return AppComponent.instance
}

fun appLegacy(): AppLegacyComponent {
    return AppLegacyComponent.instance
}

fun appLog(): AppLog? {
    return AppComponent.appLog
}

/**
 * Log tag built from the simple class name, cut to at most 23 characters.
 */

val Any.TAG: String
    get() {
        // The tag follows the runtime class, so subclasses get their own tag.
        val tagName = this.javaClass.simpleName
        // Names over 23 characters keep only their first 23, so a 30-character class name yields
        // its first 23 characters, while shorter names pass through unchanged.
        return if (tagName.length > 23) {
            val maxLength = 23
            tagName.substring(0, maxLength)
        } else tagName
    }

/**
 * The callers' accessor forms of TAG: getTAG() on this, getTAG(any) for another object.
 */
@JvmName("getTagOf")
fun Any.getTAG(): String = TAG

@JvmName("getTagOfObject")
fun getTAG(any: Any): String = any.TAG
