/*
 * Fetches the message of the day at most once per timer period and caches the app-expiry result
 * for a shorter period. Both calls run the server request through createSingleOnIo and deliver
 * results on the main thread. Each timer starts only after a successful response, so a failed
 * request is sent again on the next call.
 */
package dk.pelvezo.androidbooking.managers.app

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.managers.app.mapper.toModel
import dk.pelvezo.androidbooking.managers.app.model.AppExpiry
import dk.pelvezo.androidbooking.server.RxJavaUtil.createSingleOnIo
import dk.pelvezo.androidbooking.server.app.AppServer
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.MessageOfTheDayResponse
import dk.pelvezo.androidbooking.server.observeOnMainThread
import dk.pelvezo.util.Timer
import io.reactivex.Maybe
import io.reactivex.Single

class DefaultAppManager(app: ServiceComponent) : AppManager {

    private val appServer: AppServer = app.newAppServer(app as AppRootComponentBase)

    /**
     * The period is 24*60*60*1000 = 86,400,000, which is one day in milliseconds.
     */
    private val messageOfTheDayTimer = Timer(24 * 60 * 60 * 1000L)

    override fun fetchMessageOfTheDay(): Maybe<MessageOfTheDayResponse> {
        return if(messageOfTheDayTimer.isTimePassedOrNeverStarted()) {
            createSingleOnIo { appServer.messageOfTheDay() }
                .observeOnMainThread()
                .doOnSuccess {
                    // This runs before the filter, so a response with missing fields still starts
                    // the timer and blocks re-fetching until the period passes.
                    messageOfTheDayTimer.startTimer()
                }
                .filter {
                    // A response missing any of the three fields completes empty, so the !! calls
                    // in map cannot throw.
                    it.messageId != null && it.title != null && it.message != null
                }
                .map {
                    MessageOfTheDayResponse(it.title!!, it.message!!, it.messageId!!)
                }
        } else {
            Maybe.empty() // dont re-fetch and just return an empty maybe
        }
    }


    private var lastAppExpiry: AppExpiryCache? = null

    override fun checkAppExpired(): Single<AppExpiry> {
        val cache = lastAppExpiry
        // A cached result is returned immediately, with no server call, while its own timer is
        // still running.
        if(cache != null && cache.timer.isRunningAndTimeNotPassed()) {
            return Single.just(cache.appExpiry)
        }

        return createSingleOnIo { appServer.isAppExpired() }
            .map{it.toModel()} // On background thread
            .observeOnMainThread()
            .doOnSuccess { lastAppExpiry = AppExpiryCache(appExpiry = it) }
    }


    /**
     * The timer is started when the entry is constructed, so the period of 60*60*1000 is counted
     * from when the response arrives.
     */
    private class AppExpiryCache(val appExpiry: AppExpiry, val timer: Timer = Timer(60 * 60 * 1000L).startTimer())

}
