package dk.pelvezo.androidbooking.server.profile.apimodel

/**
 * Model for editing a user's username and email.
 */
class EditUserDto (
    var username : String,
    var email : String) {
    /**
     * id is not a constructor parameter; it stays 0 until assigned.
     */
    var id : Long = 0
}
