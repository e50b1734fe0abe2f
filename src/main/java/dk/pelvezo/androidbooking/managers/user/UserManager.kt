package dk.pelvezo.androidbooking.managers.user

import dk.pelvezo.androidbooking.activity.AndroidBookingServices
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.subject.SimpleSubject
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import io.reactivex.Single

/**
 * The user of the phone: the validated phone with its access token, the name and email for
 * bookings, and the payment cards (the profile's when logged in, the local ones otherwise).
 */
interface UserManager {

    /** Null until a phone is validated. */
    val userInfo: UserInfo?

    val phoneAccessToken: String?

    val isValidatedPhoneAvailable: Boolean

    fun getLastUserLoginEmail(): String?

    /** Broadcast after every update of the stored user data while a userInfo exists. */
    val userInfoUpdates: SimpleSubject<UserInfo>

    val isPhoneValidationInProgress: Boolean

    fun isValidPhoneNumber(countryCode: String, phoneNumber: String): Boolean

    /**
     * Sends the phone number to the server, which answers by SMS with a key. Throws at once for a
     * number that is not valid.
     */
    fun initiatePhoneValidation(
        androidBookingServices: AndroidBookingServices,
        countryCode: String,
        phoneNumber: String,
        name: String
    ): Single<AppInvoke>

    /** Confirms the key of the SMS; success stores the new userInfo with its phone access token. */
    fun confirmPhoneValidation(key: String): Single<UserInfo>

    fun onSmsCodeReceived(code: String)

    fun updateUserInfo(userInfo: UserInfo): Single<AppInvoke>

    fun clearUserInfoForDebug()

    val paymentCards: List<CreditCard>

    fun addDibsPaymentCard(
        cardType: String,
        cardExpDate: String,
        cardNoMask: String,
        cardPrefix: String,
        ticketMerchant: String,
        encryptedTicket: String,
        testCard: Boolean
    ): CreditCard

    fun addCreditCard(card: CreditCard): CreditCard

    fun deletePaymentCard(creditCard: CreditCard): Single<AppInvoke>

    fun updatePaymentCard(creditCard: CreditCard, alias: String): Single<CreditCard>
}
