/*
 * Adapts the toModel conversion into an Rx function, so a ridesharing token info response can be
 * mapped to a RideSharingOffering inside a stream.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.managers.bookingbuilder.mapper.toModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.RideSharingOffering
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrTokenInfoResponse
import io.reactivex.functions.Function

/**
 * Maps [RsrTokenInfoResponse] to model object [RideSharingOffering]
 */
internal object RsrTokenInfoMapper : Function<RsrTokenInfoResponse, RideSharingOffering> {
    //-------------------------------------------------------------------------
    // Rx function

    override fun apply (response: RsrTokenInfoResponse): RideSharingOffering {
        return response.toModel()
    }
}
