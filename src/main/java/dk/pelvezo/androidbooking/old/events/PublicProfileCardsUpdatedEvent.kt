/*
 * Marker class with no fields; instances compare by identity only.
 */
package dk.pelvezo.androidbooking.old.events

class PublicProfileCardsUpdatedEvent
