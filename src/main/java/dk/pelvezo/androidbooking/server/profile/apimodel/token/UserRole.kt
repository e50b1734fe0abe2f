package dk.pelvezo.androidbooking.server.profile.apimodel.token

/**
 * The role a profile server token grants, as its userRole claim names it.
 */
enum class UserRole {
    USER
}
