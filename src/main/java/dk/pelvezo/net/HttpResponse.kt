/*
 * Pairs an HTTP status code with its response body text for logging.
 */
package dk.pelvezo.net

import dk.pelvezo.util.MoreObjects2

class HttpResponse(val statusCode: Int, val body: String) {

  override fun toString(): String {
    return MoreObjects2.toStringHelper(this)
            .add("statusCode", statusCode)
            .add("body", body)
            .toString()
  }

}
