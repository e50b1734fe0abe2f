/*
 * Keeps a non-interactive Google map framed around whatever markers, polylines and extra corner
 * points are added, and can produce a snapshot of it. Before the map reports it has loaded, added
 * marker and polyline options are queued; onLoad puts them on the map, records the results and
 * frames the camera. Every add or clear re-runs the camera fit, which bails out until the map is
 * loaded or the view has a size. A snapshot requested before load is held and taken after the map
 * redraws following onLoad.
 */
package dk.pelvezo.androidbooking.mapfixed

import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.map.MapStyleHelper
import dk.pelvezo.androidbooking.util.LogUtil

class FixedMapManager(
        app: AppComponent,
        private val mMap: GoogleMap,
        resources: Resources,
        private val mMapView: View)
    {
    //===========================================================================
    var debugInfo: String? = null

    // views
    var mapMarkerMarginByDistance: Float = 0.toFloat()
    /**
     * Pixel padding handed to newLatLngBounds so markers at the edge of the fitted area are not
     * cut off by the view border.
     */
    var markerPadding: Int

    // internal
    private val pendingMarkerOptions = ArrayList<MarkerOptions>()
    /**
     * Options added while the map is not ready; onLoad turns them into real map objects and
     * empties these lists.
     */
    private val pendingPolylineOptions = ArrayList<PolylineOptions>()
    private val allMarkers = ArrayList<Marker>()
    private val allPolylines = ArrayList<Polyline>()
    /**
     * Points that only widen the camera bounds and have no marker drawn for them.
     */
    private val allCameraCorners = ArrayList<LatLng>()

    /**
     * Wrapper around a snapshot request made before load; it clears itself before forwarding, so
     * each request is answered once.
     */
    private var mSnapshotCallback: GoogleMap.SnapshotReadyCallback? = null
    private var isInitialized: Boolean = false
    private var isLoaded: Boolean = false


    /**
     * Style and zoom cap are set right away, while content waits for the loaded callback.
     */
    init {
        MapStyleHelper(app).setStyle(mMap)
        mMap.setMaxZoomPreference(18f)

        markerPadding = resources.getDimensionPixelSize(R.dimen.marker_padding_drive_details)

        // This callback is replaced inside onLoad when a snapshot is waiting, so onLoad itself
        // runs once for that first load.
        mMap.setOnMapLoadedCallback { onLoad() }
    }

    // ----------------------------------------------------------------------------
    // snapshot
    // ----------------------------------------------------------------------------

    fun snapshot(callback: GoogleMap.SnapshotReadyCallback) {
        // Before load the request is stored, and a later request overwrites an earlier one that
        // has not been answered.
        if (isLoaded)
        {
            mMap.snapshot(callback)
        }
        else
        {
            // stored callback will be called when loaded
            mSnapshotCallback = GoogleMap.SnapshotReadyCallback { snapshot ->
                mSnapshotCallback = null
                callback.onSnapshotReady(snapshot)
            }
        }
    }

    // ----------------------------------------------------------------------------
    // onLoad
    // ----------------------------------------------------------------------------

    private fun onLoad() {
        if (DO_LOG) LogUtil.d(TAG, debugInfo, ": onLoad()")

        // Set first so that updateCameraByMarkers below passes its readiness check.
        isLoaded = true

        // add markers already generated
        for (pendingMarkerOption in pendingMarkerOptions)
        {
            allMarkers.add(mMap.addMarker(pendingMarkerOption))
        }
        pendingMarkerOptions.clear()

        for (pendingPolylineOption in pendingPolylineOptions)
        {
            allPolylines.add(mMap.addPolyline(pendingPolylineOption))
        }
        pendingPolylineOptions.clear()

        // The camera is fitted once all queued items exist, because fitting before load returned
        // early.
        updateCameraByMarkers()

        // before we take this snapshot, we need to wait for the map to draw the new control
        if (mSnapshotCallback != null)
        {
            // the current snapshot method will be called when onLoad is called again after redraw
            mMap.setOnMapLoadedCallback {
                // On the redraw, snapshot() finds isLoaded true and calls mMap.snapshot with the
                // stored wrapper, which sets mSnapshotCallback to null before calling the caller's
                // callback.
                if (mSnapshotCallback != null)
                {
                    if (DO_LOG) LogUtil.d(TAG, debugInfo, ": snapshot()")
                    snapshot(mSnapshotCallback!!)
                }
                else if (DO_LOG) LogUtil.d(TAG, debugInfo, ": no snapshot callback);")
            }
        }
    }


    // ----------------------------------------------------------------------------
    // add markers
    // ----------------------------------------------------------------------------

    fun setMarkerPosition(marker: Marker?, pos: LatLng?, anchor_u: Float, anchor_v: Float, bitmapDescriptor: BitmapDescriptor?): Marker? {
        // A null position means the marker should vanish, so the caller gets null back to store in
        // place of the old marker.
        if (pos == null)
        {
            marker?.remove()
            return null
        }
        if (marker != null)
        {
            marker.position = pos
            return marker
        }
        else
        {
            // A marker made here goes straight onto the map without queueing and is not added to
            // allMarkers, so it neither moves the camera nor is removed by clearMarkers.
            val markerOption = MarkerOptions()
                    .anchor(anchor_u, anchor_v)
                    .position(pos)
                    .icon(bitmapDescriptor)
            return mMap.addMarker(markerOption);
        }
    }

    private fun createMarkerOption(pos: LatLng, anchor_u: Float, anchor_v: Float, bitmapDescriptor: BitmapDescriptor?): MarkerOptions {
        val markerOptions = MarkerOptions()
                .anchor(anchor_u, anchor_v)
                .position(pos)
        markerOptions.draggable(false)
        // Without an icon the options keep the map's default marker image.
        if (bitmapDescriptor != null)
        {
            markerOptions.icon(bitmapDescriptor)
        }
        return markerOptions
    }

    // ----------------------------------------------------------------------------

    private fun addMarkerInternal(markerOptions: MarkerOptions)
    {
        // Queues while both flags are false; otherwise the marker is added to the map immediately
        // and tracked for camera fitting and clearing.
        if (!isLoaded && !isInitialized)
        {
            // queue it up
            pendingMarkerOptions.add(markerOptions)
        }
        else
        {
            if (DO_LOG) LogUtil.d(TAG, debugInfo, ": addMarker() called with: markerOptions = [$markerOptions]")
            val marker = mMap.addMarker(markerOptions)
            allMarkers.add(marker)
        }
    }

    private fun addPolyline(polylineOptions: PolylineOptions) {
        if (!isLoaded && !isInitialized)
        {
            // queue it up
            pendingPolylineOptions.add(polylineOptions)
        }
        else
        {
            if (DO_LOG) LogUtil.d(TAG, debugInfo, ": addPolyline() called with: polylineOptions = [$polylineOptions]")
            val polyline = mMap.addPolyline(polylineOptions)
            allPolylines.add(polyline)
        }
    }


    // ----------------------------------------------------------------------------

    fun addMarkers(markers: Array<MarkerOptions>)
    {
        for (marker in markers)
        {
            // Each addMarker already re-fits the camera, so the call after the loop runs the fit
            // once more on the complete set.
            addMarker(marker)
        }
        updateCameraByMarkers()
    }

    fun addMarker(marker: MarkerOptions) {
        addMarkerInternal(marker)
        updateCameraByMarkers()
    }

    fun addCameraCorner(latLng: LatLng) {
        allCameraCorners.add(latLng)
        updateCameraByMarkers()
    }

    fun clearMarkers() {

        // Tracked objects are removed one by one, and the pending queues are emptied too, so
        // nothing queued earlier appears after load.
        for (marker in allMarkers)
        {
            marker.remove()
        }
        allMarkers.clear()
        for (line in allPolylines)
        {
            line.remove()
        }
        allPolylines.clear()
        allCameraCorners.clear()

        pendingMarkerOptions.clear()
        pendingPolylineOptions.clear()

        if (isLoaded) {
            // clear() also removes objects this class does not track, such as markers from
            // setMarkerPosition; the camera update that follows returns at its empty check.
            mMap.clear()

            updateCameraByMarkers()
        }
    }

    // ----------------------------------------------------------------------------

    private fun updateCameraByMarkers() {
        // Shifts a corner by the margin in degrees; for example, a minimum corner of 55.60, 12.50
        // with margin 0.01 becomes 55.59, 12.49.
        val d2CoordRect = { blat: Double, blng: Double, margin: Float -> LatLng(blat + margin, blng + margin) }

        if (allMarkers.isEmpty() && allPolylines.isEmpty() && allCameraCorners.isEmpty())
        {
            return
        }
        // Before load, fitting goes ahead only if isInitialized is true and the view has been laid
        // out with a non-zero size, because a bounds update with padding needs the view's size.
        if (!isLoaded && (!isInitialized || mMapView.width <= 0 || mMapView.height <= 0)) {
            // not ready
            if (DO_LOG) LogUtil.d(TAG, debugInfo, ": updateCameraByMarkers() - unable to set camera yet")
            return
        }
        if (DO_LOG) LogUtil.d(TAG, debugInfo, ": updateCameraByMarkers()")

        val cameraUpdate: CameraUpdate
        // A lone marker gives zero-area bounds, so the camera centers on it at default_zoom
        // instead.
        if (allMarkers.size == 1 && allPolylines.isEmpty() && allCameraCorners.isEmpty())
        {
            val firstMarker = allMarkers[0]
            // only one location, zoom to that one
            cameraUpdate = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(firstMarker.position, default_zoom, 0f, 0f))
        }
        else
        {
            // go latlng to latlng
            val boundsBuilder = LatLngBounds.Builder()
            // The min and max corners, pushed outward by the margin, make the box larger than the
            // raw marker spread.
            if (allMarkers.isNotEmpty())
            {
                val blat = allMarkers.minOf { it.position.latitude }
                val blng = allMarkers.minOf { it.position.longitude }
                boundsBuilder.include(d2CoordRect(blat, blng, -mapMarkerMarginByDistance))

                val tlat = allMarkers.maxOf { it.position.latitude }
                val tlng = allMarkers.maxOf { it.position.longitude }
                boundsBuilder.include(d2CoordRect(tlat, tlng, mapMarkerMarginByDistance))
            }
            val polylinePoints = ArrayList<LatLng>()
            for (polyline in allPolylines)
            {
                polylinePoints.addAll(polyline.points)
            }
            for (pos in polylinePoints)
            {
                boundsBuilder.include(pos)
            }
            // Marker positions are included again; this is harmless because including a point
            // already inside the bounds does not change them.
            for (marker in allMarkers)
            {
                boundsBuilder.include(marker.position)
            }
            for (pos in allCameraCorners)
            {
                boundsBuilder.include(pos)
            }
            // The padding is in pixels and is applied inside the view on every side of the bounds.
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(),
                    markerPadding)
        }

        mMap.moveCamera(cameraUpdate)
    }

    // polylines ----------------------------------------------------------------------------

    fun addPolyline(points: Iterable<LatLng>, polylineColor: Int)
    {
        // Width and color are shared by all the addPolyline overloads, and each ends in the
        // private addPolyline, which queues the line or draws it.
        val line = PolylineOptions()
                .width(POLYLINE_WIDTH.toFloat())
                .color(polylineColor)
        line.addAll(points)
        addPolyline(line);
    }

    fun addPolyline(points: Array<LatLng>, polylineColor: Int)
    {
        val line = PolylineOptions()
                .width(POLYLINE_WIDTH.toFloat())
                .color(polylineColor)
        line.add(*points)
        addPolyline(line);
    }

    fun addPolylineEncoded(encodedPolyline: String, polylineColor: Int)
    {
        val points = ArrayList<LatLng>()
        // PolyUtil.decode turns a string in the Google encoded polyline format into its list of
        // coordinates.
        points.addAll(PolyUtil.decode(encodedPolyline))
        addPolyline(points, polylineColor);
    }

    companion object {
        private val DO_LOG = FixedMapFragment.DO_LOG
        private val TAG = "FixedMapManager"
        /**
         * Read once from the app's resources when the companion is first used, and cut to whole
         * pixels before it is handed back as a float.
         */
        private val POLYLINE_WIDTH = app().resources.getDimension(R.dimen.map_receipt_polyline_width).toInt()

        /**
         * Zoom level used when framing a single marker; it stays below the 18 maximum set in init.
         */
        private val default_zoom = 15.0f
    }
}
