/*
 * Converts the server's app-expiry response into the app model, passing betaApp into
 * updateViaBetaApp.
 */
package dk.pelvezo.androidbooking.managers.app.mapper

import dk.pelvezo.androidbooking.managers.app.model.AppExpiry
import dk.pelvezo.androidbooking.server.app.apimodel.appExpiry.AppExpiredResponse

fun AppExpiredResponse.toModel() : AppExpiry{
    return AppExpiry(expired, betaApp, forceUpdate)
}
