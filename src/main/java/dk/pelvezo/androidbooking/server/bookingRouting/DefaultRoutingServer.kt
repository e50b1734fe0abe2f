/*
 * Sends a route request to the booking server's v2 mobile booking route endpoint as an HMAC-signed
 * POST and hands back the decoded reply as a Single. The URL is resolved as soon as route is
 * called, while building and running the invocation happens inside the lambda given to
 * RxJavaUtil.createSingleOnIo.
 */
package dk.pelvezo.androidbooking.server.bookingRouting

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.AbstractServer
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.RouteRequestAppDto
import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.RouteResponseAppDto
import dk.pelvezo.net.HttpRequestType

import io.reactivex.Single

import java.util.concurrent.TimeUnit

// Dev builds fail fast: no retries and a short timeout.
class DefaultRoutingServer(app : AppRootComponentBase, serverInfo : TripServerInfo, private val isDev : Boolean) : AbstractServer(app, serverInfo), RoutingServer {

    @Throws(AppErrorInvocationException::class)
    override fun route(request: RouteRequestAppDto): Single<RouteResponseAppDto> {
        val url = internetBookingUrl("/v2/mobilebooking/route")
        return RxJavaUtil.createSingleOnIo {
            // Outside dev, the call allows up to 8 retries and a 10000 ms timeout, and the request
            // body and reply go through their kotlinx serializers.
            createWebOttInvocationWithHmac(url, HttpRequestType.POST)
                    .body(request, RouteRequestAppDto.serializer())
                    .retries(if (isDev) 0 else 8)
                    .timeout(if (isDev) 1000 else 10000, TimeUnit.MILLISECONDS)
                    .executeForAppResource(RouteResponseAppDto.serializer())
        }
    }
}
