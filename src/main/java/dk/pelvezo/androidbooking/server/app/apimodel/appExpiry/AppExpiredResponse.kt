package dk.pelvezo.androidbooking.server.app.apimodel.appExpiry

import kotlinx.serialization.Serializable

/**
 * Represents json data returned when verifying if app has expired.
 */
@Serializable
class AppExpiredResponse (
  val expired: Boolean,
  val betaApp: Boolean,
  val forceUpdate: Boolean
)
