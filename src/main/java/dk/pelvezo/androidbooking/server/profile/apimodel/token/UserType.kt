package dk.pelvezo.androidbooking.server.profile.apimodel.token

/**
 * Whom a profile server token was issued to, as its userType claim names it.
 */
enum class UserType {
    PROFILE,
    PHONE
}
