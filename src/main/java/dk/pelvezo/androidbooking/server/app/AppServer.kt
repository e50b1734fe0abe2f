/*
 * Declares the calls the app makes to its own server: getting a message of the day, checking
 * whether the app has expired and uploading a log request.
 */
package dk.pelvezo.androidbooking.server.app

import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.server.app.apimodel.appExpiry.AppExpiredResponse
import dk.pelvezo.androidbooking.server.app.apimodel.appLog.LogRequest
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.MessageOfTheDayResponseDto

interface AppServer {

  // Application-specific

  fun messageOfTheDay(): MessageOfTheDayResponseDto
  fun isAppExpired(): AppExpiredResponse

  /**
   * Java callers must handle these checked exceptions from log; Kotlin callers are not forced to.
   */
  @Throws(AppErrorInvocationException::class, InterruptedException::class)
  fun log(request: LogRequest): AppInvoke

}
