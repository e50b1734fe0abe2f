/*
 * For app versions that are not new, this holds each route response until the central data it
 * refers to is refreshed; otherwise the response passes straight through. Each route's server and
 * central numbers form a cache key. That key is used to compare the cached central version with
 * the route's version and to look up recent fetch failures. Stale centrals are downloaded
 * concurrently, saved together in the legacy central data manager, and then the original response
 * is emitted. A failed download is timestamped so that central is skipped for a while, and it does
 * not stop the other downloads.
 */
package dk.pelvezo.androidbooking.managers.booking

import android.util.Log
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.Timestamp
import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.managers.centralData.model.CentralCacheData
import dk.pelvezo.androidbooking.managers.centralLegacyData.CentralLegacyDataManager
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.server.BookingServerApi
import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.RouteResponseAppDto
import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.RouteResponseElementAppDto
import dk.pelvezo.androidbooking.server.legacy.central.mapper.CentralMapper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class RoutingCentralAndLogoManagerForOldAppCentralData(
    app: ServiceComponent,
    private val centralLegacyDataManager: CentralLegacyDataManager,
    private val appVersionInfo: AppVersionInfo = app.appVersionInfo,
    private val appLog: AppLog = app.appLog
) {
    /**
     * Keyed by the same cache key as the central cache, so a lookup here matches the route being
     * checked.
     */
    private val recentFailed: MutableMap<String, CentralDefWithFailTimer> = mutableMapOf()

    /**
     * Emits one response per upstream response. In the old-app path it emits only after all
     * fetches finish, and downstream then receives it on the main thread.
     */
    fun fetchCentralDataIfOldApp(upstream: Observable<RouteResponseAppDto>): Observable<RouteResponseAppDto> {
        return upstream.flatMap { routeResponseOrg ->

            if (appVersionInfo.isNewApp()) {
                Observable.just(routeResponseOrg)
            } else {

                Observable.just(routeResponseOrg.routes)

                    // Build list of RouteElements that need central loaded
                    .map {
                        it.mapNotNull { newRoute ->
                            val cacheKey = CentralCacheData.createCacheKey(newRoute.serverNumber, newRoute.centralNumber)
                            val centralExistingCacheVersion = centralLegacyDataManager.get(cacheKey)

                            // A route with no cached central gives a null version, which differs
                            // from any non-null route version, so that route is fetched.
                            if ((centralExistingCacheVersion?.cacheVersion != newRoute.cacheVersion) && isRecentlyFailed(
                                    cacheKey
                                ).not()
                            ) {
                                // cache version none or changed, and not recently failed
                                newRoute
                            } else {
                                null
                            }
                        }
                    }

                    .flatMapIterable { it }

                    .concatMapEager(
                        { newCentralDef ->
                            createFetchCentral(
                                LegacyServerInfo(newCentralDef.ipAddress, newCentralDef.port),
                                newCentralDef.centralNumber
                            )
                                .map { Option.of(it) }
                                .onErrorResumeNext { x: Throwable ->
                                    addRecentFailed(CentralDefWithFailTimer(newCentralDef))
                                    // The error is swallowed here, so the downstream list is never
                                    // failed by a single central.
                                    if (DO_LOG) Log.w(
                                        TAG,
                                        "findRouting: Failed to fetch ${newCentralDef.centralNumber}@${newCentralDef.serverNumber}",
                                        x
                                    )
                                    // The absent marker keeps the stream alive and is filtered out
                                    // below. The concatMapEager arguments let up to 10 fetches run
                                    // at once with a prefetch of 1, and results keep route order.
                                    Observable.just(Option.absent())
                                }
                        },
                        10,
                        1
                    )

                    .filter { it.isPresent() }
                    .map { it.value!! }

                    .toList()

                    // fetch centralData and save in legacy central state
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess {
                        // toList always emits a list, so this put also runs with an empty list
                        // when nothing needed fetching or every fetch failed.
                        centralLegacyDataManager.put(it)
                    }

                    .map {
                        // return the original route response
                        routeResponseOrg
                    }

                    .toObservable()
            }
        }
    }


    /**
     * A repeated failure for the same key replaces the entry, which restarts its timer.
     */
    private fun addRecentFailed(failed: CentralDefWithFailTimer) {
        recentFailed[failed.cacheKey] = failed
    }

    /**
     * This passes 120000 to isMoreRecentThan. A key that has never failed gives null, which counts
     * as not failed.
     */
    private fun isRecentlyFailed(cacheKey: String) = recentFailed[cacheKey]
        // Return true for 2mins after failure
        ?.timestamp?.isMoreRecentThan(2 * 60 * 1000L) ?: false


    private fun createFetchCentral(bookingServerInfo: LegacyServerInfo, centralId: Int): Observable<Central> {
        appLog.debug(LogTag.Routing, "Fetch centralData $bookingServerInfo, central $centralId")
        // A new API client and a new mapper are created for each fetch, and the mapper is given
        // the server info used for the request.
        return BookingServerApi()
            .fetchCentral(bookingServerInfo, centralId)
            .map { CentralMapper().mapToModel(it.centralData, bookingServerInfo) }
    }



    data class CentralDefWithFailTimer(val serverId: Int, val centralId: Int) {
        /**
         * This is set when the object is created. Because it is declared in the body, it is left
         * out of the data class equals and hashCode.
         */
        val timestamp = Timestamp().apply { now() }
        constructor(def: RouteResponseElementAppDto) : this(def.serverNumber, def.centralNumber)

        val cacheKey = CentralCacheData.createCacheKey(serverId, centralId)
    }


    /**
     * Wraps a fetch result so that a failure can flow as an item, since an RxJava 2 stream cannot
     * emit null.
     */
    private class Option<T>(val value: T?) {
        companion object {
            fun <T> of(value: T) = Option(value)
            fun <T> absent() = Option<T>(null)
        }

        fun isPresent() = this.value != null
    }



    companion object {
        val DO_LOG = DEBUG.LOG
    }
}
