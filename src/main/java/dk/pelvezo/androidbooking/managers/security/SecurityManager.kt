/*
 * Declares a source of a device attest token, which may be null.
 */
package dk.pelvezo.androidbooking.managers.security

interface SecurityManager {

    fun getDeviceAttestToken(): String?

}
