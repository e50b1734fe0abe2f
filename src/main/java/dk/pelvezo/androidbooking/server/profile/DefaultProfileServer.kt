/*
 * Implements ProfileServer by building one request per call with createWebOttInvocation on a URL
 * from publicProfileApiUrl, then adding a body, a credential and any tuning, and executing it.
 * Each call returns its result directly: the deserialized DTO, or an AppInvoke where the response
 * carries nothing further. The only state shared between calls is tokenHandler, whose acceptToken
 * is read again on every authenticated call, so a renewed token is used without rebuilding this
 * object. Timeouts and retry counts are set only on a few calls; the rest use whatever the
 * invocation builder provides.
 */
package dk.pelvezo.androidbooking.server.profile

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.AbstractServer
import dk.pelvezo.androidbooking.server.profile.apimodel.AuthTokensWithProfileDto
import dk.pelvezo.androidbooking.server.profile.apimodel.ChangeEmailDto
import dk.pelvezo.androidbooking.server.profile.apimodel.ChangePasswordDto
import dk.pelvezo.androidbooking.server.profile.apimodel.CheckUserAvailableDto
import dk.pelvezo.androidbooking.server.profile.apimodel.CheckUserAvailableResponse
import dk.pelvezo.androidbooking.server.profile.apimodel.CreateUserDto
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardDto
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardImportDto
import dk.pelvezo.androidbooking.server.profile.apimodel.EmailValidationDto
import dk.pelvezo.androidbooking.server.profile.apimodel.LoginDataDto
import dk.pelvezo.androidbooking.server.profile.apimodel.ProfileDto
import dk.pelvezo.androidbooking.server.profile.apimodel.SignInDto
import dk.pelvezo.androidbooking.server.profile.apimodel.TaxinetAccountDto
import dk.pelvezo.net.HttpRequestType
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl

/**
 * Profile API client. Calls made before sign-in sign an HMAC over the user's credentials; the
 * others send the accept token from tokenHandler. serverInfo defaults to app.profileServer.
 */
class DefaultProfileServer(
    app: AppRootComponentBase,
    private val tokenHandler: ProfileServerTokenHandler,
    serverInfo: TripServerInfo = app.profileServer // NOTICE: default: app.getProfileServer()
) : AbstractServer(app, serverInfo), ProfileServer {

    override fun checkUserAvailable(email: String): Boolean {
        return createWebOttInvocation(publicProfileApiUrl("/profile/check-available?booleanResponse=true"), HttpRequestType.POST)
            .body(CheckUserAvailableDto(email), CheckUserAvailableDto.serializer())
            .timeout(3, TimeUnit.SECONDS)
            .retries(0)
            .hmacInputToSign("user:" + email)
            .executeForAppResource(CheckUserAvailableResponse.serializer())
            .isAvailable
    }

    override fun createAccount(createUserDto: CreateUserDto): AuthTokensWithProfileDto {
        return createWebOttInvocation(publicProfileApiUrl("/profile/create"), HttpRequestType.POST)
            .body(createUserDto, CreateUserDto.serializer())
            .hmacInputToSign("user:" + createUserDto.emailAddress + ";password:" + createUserDto.password)
            .executeForAppResource(AuthTokensWithProfileDto.serializer())
    }

    /**
     * The body comes from SignInDto.createForEmailPassword, while the signed input is built from
     * the same two values in the "user:...;password:..." layout.
     */
    override fun signIn(email: String, password: String): AuthTokensWithProfileDto {
        return createWebOttInvocation(publicProfileApiUrl("/profile/sign-in-hmac"), HttpRequestType.POST)
            .body(SignInDto.createForEmailPassword(email, password), SignInDto.serializer())
            .hmacInputToSign("user:" + email + ";password:" + password)
            .executeForAppResource(AuthTokensWithProfileDto.serializer())
    }

    /**
     * Authenticated by the accept token rather than a signature, so it can only succeed after
     * sign-in has given tokenHandler a token.
     */
    override fun loginTaxinetAccount(username: String, password: String): TaxinetAccountDto {
        return createWebOttInvocation(publicProfileApiUrl("/profile/taxinet/register"), HttpRequestType.POST)
            .accessToken(tokenHandler.acceptToken)
            .body(LoginDataDto(username, password), LoginDataDto.serializer())
            .executeForAppResource(TaxinetAccountDto.serializer())
    }

    /**
     * A GET with no body; the server is expected to re-read the linked account and return its
     * current state.
     */
    override fun refreshTaxinetAccount(): TaxinetAccountDto {
        return createWebOttInvocation(publicProfileApiUrl("/profile/taxinet/refresh"), HttpRequestType.GET)
            .accessToken(tokenHandler.acceptToken)
            .executeForAppResource(TaxinetAccountDto.serializer())
    }

    /**
     * The user id is interpolated as the last path segment exactly as given.
     */
    override fun deleteTaxinetAccount(taxinetAccountUserId: String): AppInvoke {
        return createWebOttInvocation(publicProfileApiUrl("/profile/taxinet/remove/$taxinetAccountUserId"), HttpRequestType.DELETE)
            .accessToken(tokenHandler.acceptToken)
            .executeForAppInvoke()
    }

    /**
     * This getter has no backing field: every read performs a new GET, so callers that need the
     * value more than once should keep the result.
     */
    override val profile: ProfileDto
        get() = createWebOttInvocation(publicProfileApiUrl("/profile"), HttpRequestType.GET)
            .accessToken(tokenHandler.acceptToken)
            .executeForAppResource(ProfileDto.serializer())

    /**
     * Uses the same path as the profile getter, but with PUT. It returns the profile as the server
     * stored it, which may differ from the one sent.
     */
    override fun updateProfile(profileDto: ProfileDto): ProfileDto {
        return createWebOttInvocation(publicProfileApiUrl("/profile"), HttpRequestType.PUT)
            .accessToken(tokenHandler.acceptToken)
            .body(profileDto, ProfileDto.serializer())
            .executeForAppResource(ProfileDto.serializer())
    }

    /**
     * The new address travels with the current password in the body, and the language goes into
     * the query so the server can word its mail.
     */
    override fun updateEmail(email: String, password: String, preferredLanguage: String): AppInvoke {
        return createWebOttInvocation(publicProfileApiUrl("/profile/change-email?lang=" + preferredLanguage), HttpRequestType.POST)
            .accessToken(tokenHandler.acceptToken)
            .body(ChangeEmailDto(email, password), ChangeEmailDto.serializer())
            .executeForAppInvoke()
    }

    /**
     * Both the old and new password are sent.
     */
    override fun updatePassword(oldPassword: String, newPassword: String): AppInvoke {
        return createWebOttInvocation(publicProfileApiUrl("/profile/change-password"), HttpRequestType.POST)
            .accessToken(tokenHandler.acceptToken)
            .body(ChangePasswordDto(oldPassword, newPassword), ChangePasswordDto.serializer())
            .executeForAppInvoke()
    }

    /**
     * Works before sign-in, so it is signed over the email alone, in the same form as
     * checkUserAvailable.
     */
    override fun resetPassword(emailAddress: String, language: String): AppInvoke {
        return createWebOttInvocation(publicProfileApiUrl("/profile/reset-password?lang=" + language), HttpRequestType.POST)
            .body(EmailValidationDto(emailAddress), EmailValidationDto.serializer())
            .hmacInputToSign("user:$emailAddress")
            .executeForAppInvoke()
    }

    /**
     * Allows up to 12 retries spaced 10 seconds apart, which is about two minutes of waiting on
     * top of the attempts themselves, so callers should not run this on a thread that must stay
     * responsive.
     */
    override fun updateCreditCard(creditCardDto: CreditCardDto): CreditCardDto {
        return createWebOttInvocation(publicProfileApiUrl(updateDeleteCreditCardEndpoint(creditCardDto.id)), HttpRequestType.PUT)
            .accessToken(tokenHandler.acceptToken)
            .body(creditCardDto, CreditCardDto.serializer())
            .retries(12)
            .retryDelay(10, TimeUnit.SECONDS)
            .executeForAppResource(CreditCardDto.serializer())
    }

    /**
     * Shares its path with updateCreditCard through updateDeleteCreditCardEndpoint; only the
     * method differs.
     */
    override fun deleteCreditCard(cardId: Long): AppInvoke {
        return createWebOttInvocation(publicProfileApiUrl(updateDeleteCreditCardEndpoint(cardId)), HttpRequestType.DELETE)
            .accessToken(tokenHandler.acceptToken)
            .executeForAppInvoke()
    }

    /**
     * Card id 42 gives "/profile/card/42".
     */
    private fun updateDeleteCreditCardEndpoint(cardId: Long): String {
        return "/profile/card/$cardId"
    }

    /**
     * The list goes through bodyGson instead of a kotlinx serializer.
     */
    override fun importCreditCards(cardsToImport: List<CreditCardImportDto>): AppInvoke {
        return createWebOttInvocation(publicProfileApiUrl("/profile/card/import"), HttpRequestType.POST)
            .bodyGson(cardsToImport)
            .accessToken(tokenHandler.acceptToken)
            .executeForAppInvoke()
    }

    /**
     * All six values are sent as query parameters rather than in a body.
     */
    override fun getCreditCard(six: String, four: String, month: String, year: String, unencryptedTicket: String, merchant: String): CreditCardDto {
        // Starts from the resolved HttpUrl so that addQueryParameter can percent-encode each
        // value, for example a merchant name containing spaces or "&".
        val builder: HttpUrl.Builder = publicProfileApiUrl("/profile/card?").newBuilder()
        builder.addQueryParameter("six", six)
        builder.addQueryParameter("four", four)
        builder.addQueryParameter("month", month)
        builder.addQueryParameter("year", year)
        builder.addQueryParameter("ticket", unencryptedTicket)
        builder.addQueryParameter("merchant", merchant)
        // The built URL already holds the query, so the invocation only adds the token and a 12
        // second timeout.
        return createWebOttInvocation(builder.build(), HttpRequestType.GET)
            .accessToken(tokenHandler.acceptToken)
            .timeout(12, TimeUnit.SECONDS)
            .executeForAppResource(CreditCardDto.serializer())
    }


}
