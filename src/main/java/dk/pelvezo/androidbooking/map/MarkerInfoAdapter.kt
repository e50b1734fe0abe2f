/*
 * Gives map markers an info window by inflating R.layout.info_window once; getInfoWindow returns
 * it non-null, so it becomes the whole window.
 */
package dk.pelvezo.androidbooking.map

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import dk.pelvezo.androidbooking.R

// A single view shared by all markers
class MarkerInfoAdapter(
        context: Context
) : GoogleMap.InfoWindowAdapter {

    /**
     * The cast requires an Activity context; any other Context throws ClassCastException at
     * construction.
     */
    private val infoView: View = (context as Activity).layoutInflater.inflate(R.layout.info_window, null)

    override fun getInfoWindow(marker: Marker): View? = infoView

    override fun getInfoContents(marker: Marker): View? = infoView


}
