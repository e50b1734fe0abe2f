/*
 * Implements the app-server calls by building an invocation for an internet-booking URL and
 * running it through helpers inherited from AbstractServer. The two GET calls decode their replies
 * with the matching serializer. The log call POSTs a serialized body and returns an AppInvoke.
 */
package dk.pelvezo.androidbooking.server.app

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.AbstractServer
import dk.pelvezo.androidbooking.server.app.apimodel.appExpiry.AppExpiredResponse
import dk.pelvezo.androidbooking.server.app.apimodel.appLog.LogRequest
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.MessageOfTheDayResponseDto
import dk.pelvezo.net.HttpRequestType

/**
 * The profile server defaults to the one held by the app component, so callers can pass only app.
 */
class DefaultAppServer(app: AppRootComponentBase, publicProfileServer: TripServerInfo = app.profileServer)
  : AbstractServer(app, publicProfileServer), AppServer {


  override fun messageOfTheDay(): MessageOfTheDayResponseDto =
      createWebOttInvocationWithHmac(internetBookingUrl("/v2/messageoftheday"), HttpRequestType.GET)
          .executeForAppResource(MessageOfTheDayResponseDto.serializer())

  override fun isAppExpired(): AppExpiredResponse =
      createWebOttInvocationWithHmac(internetBookingUrl("/v2/appExpired"), HttpRequestType.GET)
          .executeForAppResource(AppExpiredResponse.serializer())

  /**
   * The upload gets 2 * 60 = 120 seconds, and the body, hmac and gzip steps are set on the
   * invocation before executeForAppInvoke runs it.
   */
  @Throws(AppErrorInvocationException::class, InterruptedException::class)
  override fun log(request: LogRequest): AppInvoke =
      createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/log"), HttpRequestType.POST)
          .body(request, LogRequest.serializer())
          .timeoutSec(2 * 60)
          .noLog()
          .hmac()
          .gzip()
          .executeForAppInvoke()


}
