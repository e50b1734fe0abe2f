package dk.pelvezo.androidbooking.managers.user

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.managers.user.model.UserData
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.storage.singleton.StorageLayerForImmutable
import dk.pelvezo.androidbooking.util.AssertThread

/**
 * Keeps the user data in its storage layer, so the validated phone and its token survive a
 * restart of the app.
 */
class DefaultUserDataManager(
    app: AppRootComponentBase,
    override val storage: StorageLayerForImmutable<UserData>
) : UserDataManagerExtended {

    override val data: UserData
        get() = storage.instance

    override val userInfo: UserInfo?
        get() = data.userInfo

    override val phoneAccessToken: String?
        get() = userInfo?.phone?.phoneAccessToken

    override fun updateUserInfo(userInfo: UserInfo) {
        AssertThread.ui()
        storage.update { it.copy(userInfo = userInfo) }
    }
}
