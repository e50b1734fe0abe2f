/*
 * Declares a singleton object with no members, reachable only by its name.
 */
package dk.pelvezo.androidbooking.managers.model

object AppInvoke
