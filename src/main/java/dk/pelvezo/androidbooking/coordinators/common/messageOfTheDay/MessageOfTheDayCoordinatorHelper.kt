/*
 * Fetches the message of the day from AppManager and passes it to DialogCreator, which checks
 * AppSettingsManager so it is shown only if not already shown. Failures go to ErrorService's
 * default error consumer, and the subscription is held by an AutoDisposer tagged messageOfTheDay.
 */
package dk.pelvezo.androidbooking.coordinators.common.messageOfTheDay

import dk.pelvezo.androidbooking.application.injection.ActComponent
import dk.pelvezo.androidbooking.managers.app.AppManager
import dk.pelvezo.androidbooking.managers.appSettings.AppSettingsManager
import dk.pelvezo.androidbooking.messagedialog.DialogCreator
import dk.pelvezo.androidbooking.server.error.ErrorService
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer

class MessageOfTheDayCoordinatorHelper(
        app                 : ActComponent,
        private val appManager          : AppManager         = app.appManager,
        private val dialogCreator       : DialogCreator      = app.dialogCreator,
        private val errorService        : ErrorService       = app.errorService,
        private val appSettingsManager  : AppSettingsManager = app.appSettingsManager,
) {
    private val messageOfTheDayAutoDisposer = AutoDisposer(app, "messageOfTheDay")

    fun fetchAndShowMessageOfTheDay() {
        // Each call stores its new subscription in the disposer's current slot rather than
        // dropping it.
        messageOfTheDayAutoDisposer.current = (appManager.fetchMessageOfTheDay()
                .subscribe(
                        { dialogCreator.showMessageOfTheDayIfNotAlreadyShown(it, appSettingsManager) },
                        errorService.errorConsumer()
                ))
    }
}
