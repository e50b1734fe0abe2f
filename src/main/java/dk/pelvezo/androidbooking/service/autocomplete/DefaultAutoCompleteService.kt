/*
 * Runs address autocomplete against a server obtained from the server selector. A search waits a
 * fixed delay, then calls the server on an IO thread, maps the reply to entries and delivers them
 * on the main thread; place sends an entry's token and returns the mapped address the same way.
 */
package dk.pelvezo.androidbooking.service.autocomplete

import dk.pelvezo.androidbooking.application.injection.ServerApiComponent
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.mapper.toModel
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.server.autocomplete.AutoCompleteServer
import dk.pelvezo.androidbooking.server.autocomplete.apimodel.AutoCompleteRequest
import dk.pelvezo.androidbooking.server.autocomplete.apimodel.PlaceRequest
import dk.pelvezo.androidbooking.service.autocomplete.model.AutoCompleteEntry
import dk.pelvezo.androidbooking.service.autocomplete.model.AutoCompleteEntryList
import dk.pelvezo.androidbooking.service.serverselector.ServerSelectorService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Unless a server is passed in, one is obtained from the selector at construction, using the app
 * component and the shared access token.
 */
class DefaultAutoCompleteService(
    app: ServerApiComponent,
    private val serverSelectorService: ServerSelectorService,
    commonAccessToken: String,
    private val autoCompleteServer: AutoCompleteServer = serverSelectorService.getAutoCompleteServer(
            app,
            commonAccessToken
)) : AutoCompleteService {

    /**
     * The timer delays each request by the configured milliseconds; because the server call only
     * starts after it fires, disposing a search during the delay sends nothing to the server.
     */
    override fun autocomplete(searchString: String, mapLocation: GpsLocation?): Single<List<AutoCompleteEntry>> =
        Single.timer(BookingConstants.ADDRESS_SEARCH_AUTO_COMPLETE_DELAY, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread())
        .flatMap {
            autocompleteInner(
                    AutoCompleteRequest(searchString, mapLocation))
        }

    private fun autocompleteInner(request: AutoCompleteRequest):
            Single<List<AutoCompleteEntry>> =
        RxJavaUtil.createSingleOnIo { autoCompleteServer.autocomplete(request) }
        .map { it.toModel() }
        .map(AutoCompleteEntryList::results)
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Only the entry's token goes into the request.
     */
    override fun place(autoCompleteEntry: AutoCompleteEntry): Single<TripBookingAddress> =
        PlaceRequest(autoCompleteEntry.token).let { request ->
            RxJavaUtil.createSingleOnIo { autoCompleteServer.place(request) }
            .map { it.toModel() }
            .observeOn(AndroidSchedulers.mainThread())
        }
}
