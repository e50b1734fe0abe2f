package dk.pelvezo.androidbooking.managers.user

import dk.pelvezo.androidbooking.managers.user.model.UserData
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.storage.singleton.StorageLayerForImmutable

/**
 * The stored user data with its storage layer, for the user manager.
 */
interface UserDataManagerExtended : UserDataManager {

    val storage: StorageLayerForImmutable<UserData>

    val data: UserData

    fun updateUserInfo(userInfo: UserInfo)
}
