/*
 * Extends SupportMapFragment so that, once the map is ready, a FixedMapManager is built around the
 * GoogleMap and the fragment's view and handed to a one-time create listener. onCreateView keeps
 * the view and requests the map asynchronously. onMapReady marks the fragment initialized, builds
 * the manager, passes on the debug label and fires any pending listener. Lifecycle overrides only
 * log when DEBUG.LOG_DEBUG is set, except onDestroyView, which also clears markers once a manager
 * exists.
 */
package dk.pelvezo.androidbooking.mapfixed

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.extensions.appFromContext
import dk.pelvezo.androidbooking.util.LogUtil

/**
 * Helper class to manage Google Map used in the app
 */
class FixedMapFragment: SupportMapFragment(), OnMapReadyCallback {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mapView: View
    /**
     * Assigned only in onMapReady, so reads elsewhere are guarded by isInitialized.
     */
    lateinit var mapManager: FixedMapManager

    /**
     * Set only by the two-argument newInstance overload and used as the label in log lines.
     */
    private var debugInfo: String? = null
    private var isInitialized = false

    /**
     * Holds at most one pending listener; a second call before the map is ready replaces the
     * first.
     */
    private var listener: ((View, FixedMapManager) -> Unit)? = null
    fun setOnCreateListener(listener: (View, FixedMapManager) -> Unit) {
        // If the map is already ready, the listener runs at once and is not stored.
        if (this.isInitialized) {
            listener(this.mapView, this.mapManager)
        } else {
            this.listener = listener
        }
    }

    /**
     * Lets Java callers pass a Listener object instead of a Kotlin lambda.
     */
    fun setOnCreateListener(listener: FixedMapFragment.Listener) {
        setOnCreateListener { mapView, mapManager ->
            listener.onCreate(mapView, mapManager)
        }
    }

    interface Listener {
        fun onCreate(mapView: View, mMapManager: FixedMapManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mapView = super.onCreateView(inflater, container, savedInstanceState)!!
        // onMapReady is called later, once the GoogleMap is available.
        getMapAsync(this)
        return mapView
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Set first so that setOnCreateListener calls from here on run immediately instead of
        // being queued.
        isInitialized = true

        mapManager = FixedMapManager(
            app = this.appFromContext(),
            mMap = googleMap,
            resources = resources,
            mMapView = mapView
        )
        mapManager.debugInfo = debugInfo

        listener?.let {
            it(mapView, mapManager)
            // Cleared after the call, so a later onMapReady does not run the same listener again.
            listener = null // The pending listener is only called once
        }
    }

    override fun onStart() {
        if (DO_LOG) LogUtil.d(TAG, debugInfo, "onStart()")
        super.onStart()
    }

    override fun onStop() {
        if (DO_LOG) LogUtil.d(TAG, debugInfo, "onStop()")
        super.onStop()
    }

    override fun onPause() {
        if (DO_LOG) LogUtil.d(TAG, debugInfo, "onPause()")
        super.onPause()
    }

    override fun onResume() {
        if (DO_LOG) LogUtil.d(TAG, debugInfo, "onResume() " +
                "visibility=${mapView.visibility}," +
                "${mapView.isLaidOut}, " +
                "${mapView.width}x${mapView.height}")
        super.onResume()
    }

    override fun onAttach(activity: Activity) {
        if (DO_LOG) LogUtil.d(TAG, debugInfo, "onAttach()")
        super.onAttach(activity)
    }

    override fun onDetach() {
        if (DO_LOG) LogUtil.d(TAG, debugInfo, "onDetach()")
        super.onDetach()
    }

    override fun onDestroy() {
        if (DO_LOG) LogUtil.d(TAG, debugInfo, "onDestroy()")
        super.onDestroy()
    }

    override fun onDestroyView() {
        if (DO_LOG) LogUtil.d(TAG, debugInfo, "onDestroyView()")
        // Without this guard, destroying the view before the map is ready would read the
        // uninitialized mapManager and throw.
        if (isInitialized) {
            mapManager.clearMarkers()
        }
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    companion object {
        private const val TAG = "FixedMapManager"
        val DO_LOG = DEBUG.LOG_DEBUG

        fun newInstance(): FixedMapFragment {
            return FixedMapFragment()
        }
        fun newInstance(options: GoogleMapOptions): FixedMapFragment {
            // Uses an empty debug label.
            return newInstance(options, "")
        }
        fun newInstance(googleMapOptions: GoogleMapOptions, debugInfo: String): FixedMapFragment {
            FixedMapFragment().let {
                it.debugInfo = debugInfo
                // The map options are stored in the arguments bundle under the key "MapOptions".
                it.arguments = Bundle().also { arguments ->
                    arguments.putParcelable("MapOptions", googleMapOptions)
                }
                return it
            }
        }
    }
}
