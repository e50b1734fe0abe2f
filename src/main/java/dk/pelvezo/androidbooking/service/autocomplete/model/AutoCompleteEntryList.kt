/*
 * Wraps the autocomplete entries of one lookup in a single result object.
 */
package dk.pelvezo.androidbooking.service.autocomplete.model

data class AutoCompleteEntryList(val results : List<AutoCompleteEntry>)
