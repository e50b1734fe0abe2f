/*
 * Declares the crash-reporting operations the app calls: breadcrumb logging, typed custom keys,
 * user and device details, display-size reporting and exception reports, including one meant for
 * use before AppLog exists.
 */
package dk.pelvezo.androidbooking.api

import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.DisplayMetricsCache
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.user.model.UserInfo

/**
 * NB!!! Use AppLog in preference to Crashlytics
 */
interface CrashlyticsService {
    fun log(tag: String, message: String)
    fun log(message: String)

    /**
     * A null value is allowed here, unlike the Boolean and Long overloads.
     */
    fun setKey(keyName: String, value: String?)
    fun setKey(keyName: String, value: Boolean)
    fun setKey(keyName: String, value: Long)
    fun logUser(userInfo: UserInfo, profileManager: ProfileManager)
    fun answersLogScreenSize(app: AppComponent, displayMetric: DisplayMetricsCache)
    fun setApplicationStartCrashInfo(appVersionInfo: AppVersionInfo)
    fun reportExceptionBeforeAppLogInit(t: Throwable, doCrashIfDebug: Boolean)
    @Deprecated("")
    fun reportExceptionNew(t: Throwable)
}
