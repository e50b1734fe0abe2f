/*
 * Asks a payment server for DIBS MD5 URLs, either to create a card ticket or to pay an order, and
 * asks it to encrypt a PSP ticket. Each method makes a new server with app.newPaymentServer and
 * builds its request at once from the current user phone and profile uuid. It then wraps the
 * server call with RxJavaUtil.createSingleOnIo and delivers the result on the Android main thread.
 * Because each request is built before its Single, later changes to the user or profile do not
 * reach a Single already returned.
 */
package dk.pelvezo.androidbooking.managers.payment

import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.gui.view.dibs.DibsPaymentActivityNewApp
import dk.pelvezo.androidbooking.managers.payment.model.DibsPaymentInput
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.DibsCreatePayment
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.DibsMd5V2Request
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.DibsMd5V2Response
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PspEncryptTicketV2Request
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PspEncryptTicketV2Response

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * publicProfileServer defaults to app.profileServer. It picks the server for ticket creation and
 * encryption, and supplies publicProfileDomain in every request.
 */
class DefaultDibsPaymentManager(
        private val app: ServiceComponent,
        private val userManager: UserManager,
        private val profileManager: ProfileManager,
        private val publicProfileServer: TripServerInfo = app.profileServer
) : DibsPaymentManager {

    override fun createTicketUrlWithDibsMd5(): Single<DibsMd5V2Response> {
        val server = app.newPaymentServer(app, publicProfileServer)
        // Ticket request: isCreateTicket is true and createPayment is null. userPhone and uuid are
        // null when no user info, phone or profile is set.
        val request = DibsMd5V2Request(
                userPhone = userManager.userInfo?.phone?.phoneWithCountryCode,
                isCreateTicket = true,
                createPayment = null,
                deepLinkAcceptUrl = DibsPaymentActivityNewApp.DEEP_LINK_URL_ACCEPT,
                deepLinkCancelUrl = DibsPaymentActivityNewApp.DEEP_LINK_URL_CANCEL,
                uuid = profileManager.profile?.uuid,
                publicProfileDomain = publicProfileServer.domain
        )
        val single = RxJavaUtil.createSingleOnIo {
            server.createDibsUrlByDibsMd5(request)
        }.observeOn(AndroidSchedulers.mainThread())
        return single
    }

    override fun createPaymentUrlWithDibsMd5(dibsRequest: DibsPaymentInput): Single<DibsMd5V2Response> {
        // Unlike the ticket and encryption calls, a payment goes to the server of the order's
        // central rather than to the public profile server.
        val server = app.newPaymentServer(app, dibsRequest.central.serverInfo)
        val number = when {
            // The user's phone is replaced by a fixed literal only when both DEBUG.ENABLED and
            // AppVersionInfo.DEV are true.
            DEBUG.ENABLED && AppVersionInfo.DEV -> "4700000001"
            else -> dibsRequest.userPhone.phoneWithCountryCode
        }
        // Payment request: isCreateTicket is false and a DibsCreatePayment is filled from the
        // input. The price is scaled by 100, so a price of 25 is sent as priceCents 2500.
        val request = DibsMd5V2Request(
                userPhone = number,
                isCreateTicket = false,
                createPayment = DibsCreatePayment(
                        central = dibsRequest.central.id,
                        orderId = dibsRequest.pspOrderId,
                        priceCents = dibsRequest.price.times(100),
                        encryptedTicket = dibsRequest.creditCard.encryptedTicket,
                        type = dibsRequest.creditCard.rawType
                ),
                deepLinkAcceptUrl = DibsPaymentActivityNewApp.DEEP_LINK_URL_ACCEPT,
                deepLinkCancelUrl = DibsPaymentActivityNewApp.DEEP_LINK_URL_CANCEL,
                uuid = profileManager.profile?.uuid,
                publicProfileDomain = publicProfileServer.domain
        )
        val single = RxJavaUtil.createSingleOnIo {
            server.createDibsUrlByDibsMd5(request)
        }.observeOn(AndroidSchedulers.mainThread())
        return single
    }

    override fun encryptTicket(pspTicket: String, pspTicketMerchant: String, dibsUrl: String): Single<PspEncryptTicketV2Response> {
        val server = app.newPaymentServer(app, publicProfileServer)
        // The dibsUrl and both PSP ticket values pass through unchanged. The user field is null
        // when no user phone is known.
        val request = PspEncryptTicketV2Request(
                user = userManager.userInfo?.phone?.phoneWithCountryCode,
                pspTicket = pspTicket,
                pspTicketMerchant = pspTicketMerchant,
                uuid = profileManager.profile?.uuid,
                dibsUrl = dibsUrl
        )
        val single = RxJavaUtil.createSingleOnIo {
            server.dibsEncryptTicket(request)
        }.observeOn(AndroidSchedulers.mainThread())
        return single
    }


}
