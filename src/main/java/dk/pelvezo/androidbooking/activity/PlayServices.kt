/*
 * Contract for reporting Google Play services versions and availability, checking them from an
 * activity, and handling the resolution result.
 */
package dk.pelvezo.androidbooking.activity

import android.content.Intent

interface PlayServices
{
    val googleClientVersion: Int
    val googleApkVersion: Int
    val isPlayServicesAvailable: Boolean
    val isPlayServicesAvailableForSecuredSafetyNetApiKey: Boolean

    fun checkPlayServices(activity: LoggedActivity): Boolean
    fun onActivityResult(activity: LoggedActivity, resultCode: Int, data: Intent?)

    companion object
    {
        const val ACTIVITY_REQUEST_PLAY_SERVICES_RESOLUTION = 9000
    }
}
