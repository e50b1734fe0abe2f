package dk.pelvezo.androidbooking.server.profile

import android.util.Base64
import android.util.Log

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.managers.model.AppInternalErrorException
import dk.pelvezo.androidbooking.managers.profile.model.ProfileToken
import dk.pelvezo.androidbooking.server.observeOnIoThread
import dk.pelvezo.androidbooking.server.observeOnMainThread
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.server.profile.apimodel.token.TokenClaims
import dk.pelvezo.androidbooking.server.profile.apimodel.token.TokenType
import dk.pelvezo.androidbooking.util.AssertThread

import io.reactivex.Single

import java.nio.charset.StandardCharsets

import kotlinx.serialization.json.Json

// NOTE/REF: Access- and Refresh-token are part of the BNRProfileToken
class DefaultProfileServerTokenHandler
(
    private val app: AppLogComponent,
    private val profileTokenArbitrator: ProfileTokenReader, // MAYBE only one token

    private val debug: DebugConfig = app.debugConfig,
    private val profileTokenServer: ProfileTokenServer = DefaultProfileTokenServer(app as AppRootComponentBase),
    private val kson: Json  = app.ksonServer,
    private val appLog: AppLog = app.appLog
)

    : ProfileServerTokenHandler
{

    // Store of the signed-in tokens. After a refresh, updateProfileToken is called on the main
    // thread.
    interface ProfileTokenReader
    {
        val profileToken : ProfileToken?

        val phoneToken : String? // TODO: Naming => PhoneBindingAuthenticationToken/BindingToken

        fun updateProfileToken(profileToken : ProfileToken)
    }

    override val acceptToken : String
        get()
        {
            // Must run off the UI thread: the refresh chain switches to the main thread to save,
            // so a blocking wait there would never finish.
            AssertThread.nonUi()

            val profileToken = profileTokenArbitrator.profileToken
            if (profileToken == null)
                // No stored profile token means the user is logged out. This throws instead of
                // returning null, though the interface type allows null.
                throw AppInternalErrorException(resToString(R.string.dialog_text_logged_out_message)) // TODO: Realize where this one happens ... maybe also report crashlytics !!

            return acceptTokenBlocking(profileToken)
        }

    override val acceptOrPhoneToken : String?
        get()
        {
            AssertThread.nonUi()

            // The phone token is used only when there is no profile token, and may itself be null.
            val profileToken = profileTokenArbitrator.profileToken
            if (profileToken != null)
                return acceptTokenBlocking(profileToken)
            else
                return profileTokenArbitrator.phoneToken // FIXME: maybe there shall be more logic here ... but it is the follow-up for current design
        }


    // TODO: ??? check if needed later
    // blockingGet() wraps checked exceptions in a RuntimeException, so the original cause is rethrown here
    private fun acceptTokenBlocking(profileToken : ProfileToken) : String =
        try
        {
            acceptToken(profileToken).blockingGet()
        }
        catch (e : Exception)
        {
            // Unwraps the cause so callers see the server exception rather than the
            // RuntimeException wrapper.
            val cause = e.cause

            if (e is RuntimeException && cause != null)
                throw cause
            else
                throw e
        }


    private fun acceptToken(profileToken : ProfileToken) : Single<String>
    {
        AssertThread.nonUi()

        val accessToken = profileToken.accessToken

        // Normal happy flow (when token is valid)
        if (!tokenNeedRefresh(accessToken))
            // A still-valid access token is returned without any network call.
            return Single.just(accessToken)



        // Retrieve new AccessToken
        return profileToken.refreshToken()
                // Load
                .observeOnIoThread()
                .map { refreshToken ->
                    val newProfileToken = profileTokenServer.accessToken(refreshToken)
                    // The new access token is paired with the refresh token used for the request,
                    // which may have just been renewed.
                    ProfileToken(newProfileToken.bnrAccessToken, refreshToken)
                }
                .doOnSuccess { newProfileToken -> tokenNeedRefresh(newProfileToken.accessToken) } // For extra logging
                // Save
                .observeOnMainThread()
                .doOnSuccess { profileTokenArbitrator.updateProfileToken(it) }
                .map { it.accessToken }
    }

    // Renews the refresh token when it has less than 365 days left. The old access token plus the
    // new refresh token is saved before a new access token is fetched.
    private fun ProfileToken.refreshToken() : Single<String>
    {
        // Normal happy flow (when token is valid)
        val refreshToken = this.refreshToken
        if (!tokenNeedRefresh(refreshToken))
            return Single.just(refreshToken)

        return RxJavaUtil.createSingleOnIo { profileTokenServer.refreshToken(refreshToken) }
            .map { it.bnrRefreshToken }
            .observeOnMainThread()
            .doOnSuccess { newRefreshToken -> profileTokenArbitrator.updateProfileToken(this.copy(refreshToken = newRefreshToken)) }
    }

    // Check if token expire time is within time frame for next action (like soft refresh). It decode payload, without use of any secret.
    private fun tokenNeedRefresh(token: String) : Boolean
    {
        // A token that cannot be decoded always counts as needing refresh, even when preemptive
        // refresh is disabled.
        val tokenClaims = decodeToken(token)
        if (tokenClaims == null)
            return true

        // Example: exp 30 s ahead gives a TTL of 30_000 ms, below 60_000, so an access token is
        // refreshed.
        val tokenTimeToLive     = tokenClaims.expTimeMillis - System.currentTimeMillis()
        // 1 minute for an access token, 365 days for a refresh token
        val tokenMinimumTimeTtl = if (tokenClaims.tokenType == TokenType.ACCESS) 60_000L else 31_536_000_000L

        if (DEBUG.LOG)
            Log.d(TAG, "${tokenClaims.tokenType} Token time to live: ${tokenTimeToLive / 1000} s - token=$tokenClaims")


        // disablePreemptiveTokenRefresh overrides both the expiry check and forceUpdateToken.
        val tokenNeedRefresh = (tokenTimeToLive < tokenMinimumTimeTtl || debug.publicProfile.forceUpdateToken) && !debug.publicProfile.disablePreemptiveTokenRefresh
        return tokenNeedRefresh
    }

    // Note: Decode payload, without using any secrets
    private fun decodeToken(token: String) : TokenClaims?
    {
        try
        {
            val parts   = token.split(".")
            // Takes the middle (payload) part of header.payload.signature. The signature is not
            // checked. A missing part or bad Base64 throws, and the exception is caught below.
            val payload = Base64.decode(parts[1], Base64.URL_SAFE)
            return kson.decodeFromString(TokenClaims.serializer(), String(payload, StandardCharsets.UTF_8))
        }
        catch (e: Exception)
        {
            // The failure is only logged, and the caller gets null.
            appLog.warn(AppLogReportException("Failed to decode WebOtt token")) {it.logCrashlytics(true)}
        }

        return null
    }

}
