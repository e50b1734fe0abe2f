/*
 * Refreshes the account and profile only for a logged-in user. Failures that carry an error code
 * go to ErrorService, and all others are dropped. The subscription's disposable is discarded.
 */
package dk.pelvezo.androidbooking.server

import dk.pelvezo.androidbooking.application.injection.ActRootComponent
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.server.error.ErrorService

class PublicProfileCoordinator(
    app: ActRootComponent,
    private val profileManager: ProfileManager = app.profileManager,
    private val errorService: ErrorService = app.errorService,
) {

    fun refreshTaxinetAccountAndGetProfile() {
        if (profileManager.isLoggedIn()) {
            profileManager.refreshTaxinetAccountAndProfile()
                .subscribeWithError(
                    // only errors that carry an error code are passed on to the error service
                    { if (ErrorService.errorCodeOfThrowable(it) != null) errorService.errorConsumer().accept(it) })
                .ignoreDisposable()
        }
    }

}
