/*
 * Contract for geographic lookups: autocomplete turns a search request into candidate entries, and
 * place resolves a chosen place request into an address.
 */
package dk.pelvezo.androidbooking.server.autocomplete

import dk.pelvezo.androidbooking.server.autocomplete.apimodel.AutoCompleteEntryListDto
import dk.pelvezo.androidbooking.server.autocomplete.apimodel.AutoCompleteRequest
import dk.pelvezo.androidbooking.server.autocomplete.apimodel.PlaceRequest
import dk.pelvezo.androidbooking.server.common.apimodel.AddressAppDto

interface AutoCompleteServer {

   fun autocomplete(request: AutoCompleteRequest): AutoCompleteEntryListDto
   fun place(request: PlaceRequest): AddressAppDto
}
