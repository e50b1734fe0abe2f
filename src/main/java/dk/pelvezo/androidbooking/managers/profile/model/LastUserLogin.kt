/*
 * Holds the email from the last user login as a value that kotlinx can serialize.
 */
package dk.pelvezo.androidbooking.managers.profile.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses the property name, so renaming email changes the encoded field
 * name.
 */
@Serializable
data class LastUserLogin(
    val email: String
)
