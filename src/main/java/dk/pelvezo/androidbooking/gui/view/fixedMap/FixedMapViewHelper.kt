package dk.pelvezo.androidbooking.gui.view.fixedMap

import android.graphics.Bitmap
import android.view.View
import android.view.ViewPropertyAnimator

import androidx.fragment.app.FragmentManager

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions

import dk.pelvezo.androidbooking.activity.EventActivity
import dk.pelvezo.androidbooking.application.injection.ActComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.coordinators.common.fixedMap.FixedMapTripPresenter
import dk.pelvezo.androidbooking.databinding.MapOnReceiptBinding
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripReceipt
import dk.pelvezo.androidbooking.mapfixed.FixedMapFragment
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.model.trip.TripType
import dk.pelvezo.androidbooking.storage.prefs.BookingPrefs
import dk.pelvezo.androidbooking.storage.prefs.PreferenceDef
import dk.pelvezo.androidbooking.util.LogUtil
import dk.pelvezo.asynctask.ExecutableSimpleAsyncTask
import dk.pelvezo.asynctask.ResultLessAsyncTask

import uk.co.senab.bitmapcache.BitmapLruCache
import uk.co.senab.bitmapcache.CacheableBitmapDrawable

/**
 * Helps a view show a map image, either from the bitmap cache or from a snapshot of a lite-mode Google Map
 */
class FixedMapViewHelper(
    private val app: ActComponent,
    val binding: MapOnReceiptBinding,
    private val fragmentManager: FragmentManager = app.fragmentManager,
    private val activity: EventActivity = app.activity as EventActivity,
    private val bitmapCache: BitmapLruCache = app.googleMapBitmapCache
) {
    private val vMapHolder = binding.receiptMapContainer
    private val vMapImageView = binding.receiptMapImage
    private val vNoInternetText = binding.receiptMapInternetNotAvailable
    private var mAnimatorNoInternet: ViewPropertyAnimator? = null

    // Holds a reference to the Google Map fragment so it can be removed again if it is no longer needed
    private var mCurrentHolderFragment: FixedMapFragment? = null

    /** Will attempt to show a map from cache or server */
    fun showRealOrCachedMap(driveData: FixedMapTripData) {
        vNoInternetText.visibility = View.GONE
        val mapRetrieveAge = driveData.bitmapCacheAge
        // Cached images older than 30 days are not used
        if (mapRetrieveAge <= 2592000000L && !DEBUG.DISABLE_GOOGLE_MAP_BITMAP_CACHE)
            // Attempt to load the image from the cache
            asyncLoadFromBitmapCache(driveData)
        else
            showMap(driveData, null)
    }

    /** Shows the cached [image], or else a map from server */
    private fun showMap(driveData: FixedMapTripData, image: CacheableBitmapDrawable?) {
        vMapImageView.visibility = View.VISIBLE

        // Drop any map fragment left from an earlier call, so two maps never share the holder and
        // a stale snapshot can't overwrite this image.
        removeCurrentMapFragment()

        if(image != null) {
            // Image exists
            vMapImageView.setImageDrawable(image)
        } else{
            // Image does not exist
            vMapImageView.setImageDrawable(null)

            if (DO_LOG) LogUtil.d(TAG, "BitmapCache: age "+driveData.bitmapCacheAge / 1000)

            // If internet is not available, show the no-network-info-text
            if (!app.isInternetAvailable()) {
                vNoInternetText.visibility = View.VISIBLE
                vNoInternetText.alpha = 1f
                // The text stays for 5000 ms, then the alpha animation runs for 1000 ms.
                mAnimatorNoInternet = vNoInternetText.animate().setStartDelay(NO_INTERNET_ANIMATOR_START_DELAY.toLong()).setDuration(NO_INTERNET_ANIMATION_DURATION.toLong()).alpha(1f).alphaBy(-1f)
                mAnimatorNoInternet!!.start()

                vMapHolder.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the holder laid out while the map renders
                // behind the scenes.
                vMapHolder.visibility = View.INVISIBLE
            }

            // Add Google Map fragment
            if (isActivityStartedAndNotYetSavedInstanceState())
                createGoogleMap(driveData)
        }
    }

    /** Creates a lite-mode Google Map for snapshotting */
    private fun createGoogleMap(driveData: FixedMapTripData) {
        // Specify that the Google Map should be in "lite mode"
        val options = GoogleMapOptions()
        options.liteMode(true)
            .mapType(GoogleMap.MAP_TYPE_NORMAL)

        val tag = "DriveViewHolder.map{}, $driveData "
        val fragment = FixedMapFragment.newInstance(options, tag)
        // Kept so the snapshot callback can tell whether this fragment is still the current one.
        mCurrentHolderFragment = fragment

        fragment.setOnCreateListener { mapView, mapManager ->
            if(isActivityStartedAndNotYetSavedInstanceState()) {
                vMapHolder.addView(mapView)

                val updater = FixedMapTripPresenter(app, mapManager, true)
                updater.updateMapWithDriveDetails(driveData)

                // Once rendered, the live map is traded for a static bitmap, which is also cached
                // so later calls skip the map entirely.
                mapManager.snapshot { bitmap ->
                    asyncSaveToBitmapCache(bitmap, driveData)
                    if (mCurrentHolderFragment != fragment) return@snapshot

                    if (DO_LOG) LogUtil.d(TAG, "GoogleMap.onSnapshotReadyCallback: Updating imageView")
                    vMapHolder.visibility = View.GONE

                    vMapImageView.setImageBitmap(bitmap)
                    vMapImageView.visibility = View.VISIBLE
                    vNoInternetText.visibility = View.GONE

                    // Remove the Google Map
                    vMapHolder.removeView(mapView)
                    // Remove the the Google Map fragment (if it has not been overwritten with another one already by this time)
                    if (isActivityStartedAndNotYetSavedInstanceState())
                        // A later showRealOrCachedMap may have installed a newer fragment;
                        // removing it here would kill that map before its snapshot.
                        if (mCurrentHolderFragment == fragment)
                            removeCurrentMapFragment()
                }
            }
        }

        // Hook up the Google Map object with the GUI
        fragmentManager
                .beginTransaction()
                .add(fragment, mapFragmentTag)
                .commit()
    }

    /** Returns true if the Activity is started AND has not saved instance state yet */
    internal fun isActivityStartedAndNotYetSavedInstanceState(): Boolean =
        activity.isActivityStartedAndNotYetSavedInstanceState

    // Store an image in the cache - Does not block the UI
    internal fun asyncSaveToBitmapCache(bitmap: Bitmap, driveData: FixedMapTripData) {
        object : ResultLessAsyncTask(){
            override fun doInBackgroundResultLess() {
                if (DO_LOG) LogUtil.d(TAG, "BitmapCache: Storing new image to cache "+driveData.tripId)
                // The bitmap may have been recycled before this background task runs.
                if (!bitmap.isRecycled){ // Recycled bitmaps can't be stored
                    // The timestamp is set with the put, so the 30-day age check measures from
                    // when this image was stored.
                    driveData.updateBitmapCacheAge()
                    bitmapCache.put(driveData.bitmapCacheKey, bitmap)
                }
            }
        }.execute()
    }

    // Read an image from the cache and show it - The cache refuses disk reads on the UI thread
    internal fun asyncLoadFromBitmapCache(driveData: FixedMapTripData) {
        object : ExecutableSimpleAsyncTask<List<CacheableBitmapDrawable>>() {
            // A list, as a null result would reach no onSuccess
            override fun doInBackground() = listOfNotNull(bitmapCache.get(driveData.bitmapCacheKey))
            override fun onSuccess(result: List<CacheableBitmapDrawable>) = showMap(driveData, result.firstOrNull())
        }.execute()
    }

    internal fun removeCurrentMapFragment() {
            // Clear all views from container view holder
            vMapHolder.removeAllViews()

            // Remove current Google Map fragment
            val fragment = mCurrentHolderFragment
            if (fragment != null) {
                fragmentManager.beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss()
                mCurrentHolderFragment = null
                if (DO_LOG) LogUtil.d(TAG, "HolderId: removed fragment")
            }
    }

    /**
     * The private constructor limits subclasses to the two nested types, keeping every id built by
     * bitmapId.
     */
    abstract class FixedMapTripData private constructor(val tripId: Long) {
        // Logic for retrieving bitmap files from the cache
        val bitmapCacheKey: String
        get() = BookingPrefs.getBitmapCacheDriveMapName(tripId)
        val bitmapCacheAge: Long
        get() = System.currentTimeMillis() - bitmapCacheAgePref.get()!!
        private val bitmapCacheAgePref: PreferenceDef<Long>
        get() = BookingPrefs.driveBitmapCacheAge.sub(tripId)


        fun updateBitmapCacheAge() {
            bitmapCacheAgePref.set(System.currentTimeMillis())
            // Records the trip id once, however often its image is re-stored.
            BookingPrefs.driveBitmapCacheIds.appendUnique(tripId)
        }

        class MapDataReceipt(val receipt: FinishedTripReceipt)
            : FixedMapTripData(bitmapId(receipt.id, 0, receipt.profileTrip.serverIdentifier))

        class MapDataBooking(val trip: TripStateInfo)
            : FixedMapTripData(bitmapId(trip.tripId.id, if (trip.tripId.type == TripType.Ridesharing) 1 else 2, trip.tripId.serverId)) {
        }

        companion object {
            private const val maxVariants = 3 // Number of id variants reserved per trip id
            /**
             * Ids stay distinct while variant is 0..2 and serverId is 0..99. Example: id 42,
             * variant 1, serverId 7 gives (42*3+1)*100+7 = 12707.
             */
            private fun bitmapId(id: Long, variant: Int, serverId: Int) = (id * maxVariants + variant) * 100 + serverId
        }
    }

    companion object {
        /**
         * Turns on the debug logging in this class when set to true.
         */
        internal val DO_LOG = false
        private const val TAG = "FixedMapViewHelper"
        private const val mapFragmentTag = "FixedMap"

        // Values to animate the "no-internet" text
        private const val NO_INTERNET_ANIMATION_DURATION = 1000
        private const val NO_INTERNET_ANIMATOR_START_DELAY = 5000
    }
}
