/*
 * Adds broadcast, so the owner can fire events without arguments to registrants.
 */
package dk.pelvezo.androidbooking.managers.subject

interface VoidSubjectForOwner : VoidSubject {

    fun broadcast()

}
