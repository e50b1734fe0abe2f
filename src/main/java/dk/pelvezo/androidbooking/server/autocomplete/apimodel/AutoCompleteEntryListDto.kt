/*
 * Wraps a list of suggestions; an absent results field decodes to an empty list.
 */
package dk.pelvezo.androidbooking.server.autocomplete.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class AutoCompleteEntryListDto(val results: List<AutoCompleteEntryDto> = emptyList())
