/*
 * A marker subtype of ManagerComponentBase that declares no members of its own.
 */
package dk.pelvezo.androidbooking.managers

interface ManagerLegacyComponentBase: ManagerComponentBase
