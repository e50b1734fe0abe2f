/*
 * Serves logo versions from a persisted LogoVersionData that is loaded lazily, and writes changes
 * back through the storage layer. Each URL comes from a logo server built per call, given the
 * looked-up version. At construction it checks the change counter. Past 20 changes, it resets the
 * counter and empties Glide's memory and disk caches.
 */
package dk.pelvezo.androidbooking.managers.centralLogo

import com.bumptech.glide.Glide
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.configuration.ServerConstants
import dk.pelvezo.androidbooking.managers.centralData.model.CentralCacheData
import dk.pelvezo.androidbooking.managers.centralLogo.model.LogoVersionData
import dk.pelvezo.androidbooking.mapper.toNewTripModel
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.server.ignoreDisposable
import dk.pelvezo.androidbooking.server.observeOnMainThread
import dk.pelvezo.androidbooking.storage.singleton.DefaultStorageLayerForSingleton

class DefaultCentralLogoManager constructor(
    val app : ServiceComponent,
    val logoVersionStorage : DefaultStorageLayerForSingleton<LogoVersionData>
) : CentralLogoManager {

  /**
   * Loaded on first access; the init block first touches it on the IO scheduler, so the load
   * happens off the main thread.
   */
  private val data : LogoVersionData by lazy { logoVersionStorage.instance }

  init {

    // Load the versions off the main thread, then drop cached logos once too many have changed
    RxJavaUtil.createCompletableOnIo { data }.observeOnMainThread().subscribe { invoke ->
      if (data.updatesSinceLastClear > 20) {
        // The counter is reset before clearing, so a count of 21 becomes 0 and the next check does
        // not clear again until more changes pile up.
        logoVersionStorage.update { it.clearUpdatesCount() }
        Glide.get(app.appContext).clearMemory()
        // Glide requires disk-cache clearing off the main thread, so it gets its own IO
        // completable, while clearMemory above runs on the main thread.
        RxJavaUtil.createCompletableOnIo { Glide.get(app.appContext).clearDiskCache() }.subscribe()
      }
    }.ignoreDisposable()
  }

  override fun getVersion(cacheKey : String) : Int? {
    return data.getByKey(cacheKey)
  }

  override fun getVersion(serverId : Int, centralId : Int) : Int? {
    return getVersion(CentralCacheData.createCacheKey(serverId, centralId))
  }

  override fun getUrl(serverId : Int, centralId : Int) : String {
    return getUrl(ServerConstants.getTripServerById(serverId), centralId)
  }

  override fun getUrl(serverInfo : LegacyServerInfo, centralId : Int) : String {
    return getUrl(serverInfo.toNewTripModel(), centralId)
  }

  override fun getUrl(serverInfo : TripServerInfo, centralId : Int) : String {
    @Suppress("DEPRECATION") val version = getVersion(serverInfo.serverId, centralId)

    val server = app.newLogoServer(app as AppRootComponentBase, serverInfo)
    // The version may be null when no entry exists for this server and central; it is handed to
    // the logo server as is.
    return server.logoUrl(centralId, version).toString()
  }

  override fun update(changes : MutableMap<String, Int>) {
    logoVersionStorage.update { it.update(changes) }
  }

  override fun toString() : String {
    return "CentralLogoManager: Current versions " + data
  }
}
