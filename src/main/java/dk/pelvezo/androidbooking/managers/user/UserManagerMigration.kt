package dk.pelvezo.androidbooking.managers.user

import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.profile.model.ProfileToken
import dk.pelvezo.androidbooking.managers.user.model.UserData
import dk.pelvezo.androidbooking.storage.singleton.StorageLayerForImmutable

/**
 * The user manager with its stored data opened up, for the data migrations, the debug test data
 * and the manager's own card migration.
 */
interface UserManagerMigration : UserManager {

    val storage: StorageLayerForImmutable<UserData>

    val data: UserData

    val profileToken: ProfileToken?

    /** The action returns the new user data; listeners of userInfoUpdates are told afterwards. */
    fun update(waitForCompletion: Boolean = false, action: (UserData) -> UserData)

    fun addCreditCardForTest(cards: List<CreditCard>)

    fun deleteCreditCardForTest(creditCard: CreditCard)

    /** Moves the DIBS cards to Netaxept on the server. */
    fun migrateDibsCreditCards()
}
