/*
 * Holds process-wide static access points for the application component.
 */
package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog

interface AppComponent : ManagerComponent {

    companion object {
        /**
         * This is lateinit, so reading it before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AppComponent

        @Deprecated(message = "Use app.appLog, only use this during setup of appComponent")
        var appLog: AppLog? = null

        lateinit var appAndroidRoot: AndroidComponentBase
    }
}
