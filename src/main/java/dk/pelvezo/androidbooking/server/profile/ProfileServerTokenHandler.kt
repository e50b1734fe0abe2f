/*
 * Exposes the tokens callers attach to profile requests, both nullable.
 */
package dk.pelvezo.androidbooking.server.profile

interface ProfileServerTokenHandler
{
    val acceptToken : String?
    val acceptOrPhoneToken : String?
}
