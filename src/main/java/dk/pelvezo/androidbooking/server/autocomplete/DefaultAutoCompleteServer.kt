/*
 * Sends geographic autocomplete and place lookups to app API endpoints, each as an invocation from
 * createWebOttInvocationWithHmac carrying the access token given at construction. Autocomplete
 * encodes the request as GET query parameters, while place posts it as a serialized body; each
 * decodes the reply with its DTO's serializer.
 */
package dk.pelvezo.androidbooking.server.autocomplete

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.AbstractServer
import dk.pelvezo.androidbooking.server.autocomplete.apimodel.AutoCompleteEntryListDto
import dk.pelvezo.androidbooking.server.autocomplete.apimodel.AutoCompleteRequest
import dk.pelvezo.androidbooking.server.autocomplete.apimodel.PlaceRequest
import dk.pelvezo.androidbooking.server.common.apimodel.AddressAppDto
import dk.pelvezo.net.HttpRequestType

class DefaultAutoCompleteServer(
   app: AppRootComponentBase,
   serverInfo: TripServerInfo,
   private val accessToken: String
) : AbstractServer(app, serverInfo), AutoCompleteServer {

   override fun autocomplete(request: AutoCompleteRequest): AutoCompleteEntryListDto {

      // Parameters are appended to this builder in call order, and the URL is built once when the
      // invocation is created.
      val urlBuilder = appApiUrl("/geo/autocomplete").newBuilder()

      // Only non-null values are added as query parameters
      fun addParameter(name: String, value: String?) {
         if (value != null) urlBuilder.addQueryParameter(name, value)
      }

      addParameter("searchString", request.searchString)
      addParameter("region", request.region)
      // Latitude and longitude both depend on the same location, so they are either sent together
      // or both omitted.
      addParameter("lat", request.location?.let { "${it.latitude}" })
      addParameter("lng", request.location?.let { "${it.longitude}" })
      addParameter("country", request.country)

      return createWebOttInvocationWithHmac(urlBuilder.build(), HttpRequestType.GET)
         .accessToken(accessToken)
         .executeForAppResource(AutoCompleteEntryListDto.serializer())
   }

   /**
    * The whole request goes as a serialized POST body rather than as query parameters.
    */
   override fun place(request: PlaceRequest): AddressAppDto =
      createWebOttInvocationWithHmac(appApiUrl("/geo/token/places"), HttpRequestType.POST)
         .body(request, PlaceRequest.serializer())
         .accessToken(accessToken)
         .executeForAppResource(AddressAppDto.serializer())
}
