/*
 * Declares the app-level server checks: an optional message of the day, and whether this app build
 * has expired.
 */
package dk.pelvezo.androidbooking.managers.app

import dk.pelvezo.androidbooking.managers.app.model.AppExpiry
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.MessageOfTheDayResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface AppManager {
    fun fetchMessageOfTheDay(): Maybe<MessageOfTheDayResponse>

    fun checkAppExpired(): Single<AppExpiry>
}
