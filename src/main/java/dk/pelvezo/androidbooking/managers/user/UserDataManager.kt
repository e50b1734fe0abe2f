package dk.pelvezo.androidbooking.managers.user

import dk.pelvezo.androidbooking.managers.user.model.UserInfo

/**
 * Read access to the stored user data, for the profile manager.
 */
interface UserDataManager {

    val userInfo: UserInfo?

    /** The token the server gave for the validated phone. */
    val phoneAccessToken: String?
}
