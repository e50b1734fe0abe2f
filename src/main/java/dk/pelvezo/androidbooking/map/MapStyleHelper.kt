/*
 * Applies a custom map style, loaded from a raw JSON resource, to a GoogleMap only when
 * AppVersionInfo.isNewApp is set. The context and logger default to those held by the
 * AppComponent, so callers normally pass just the component.
 */
package dk.pelvezo.androidbooking.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.AppComponent

class MapStyleHelper(
    private val app: AppComponent,
    private val appContext: Context = app.appContext,
    private val appLog: AppLog = app.appLog
) {
    fun setStyle(googleMap: GoogleMap) {
        // When isNewApp is false, setMapStyle is never called, so the map keeps its default style
        // and nothing is logged.
        if (AppVersionInfo.isNewApp) {
            val success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(appContext, R.raw.google_map_style_json)
            )
            // success is true when style have been parsed
            if (!success) {
                appLog.warn(LogTag.Map, "Map Style parsing failed. No custom style will be applied")
            }
        }
    }
}
