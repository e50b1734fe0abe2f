/*
 * Runs a SafetyNet device attestation against the booking server each time the main activity
 * starts, at most once an hour unless a debug flag forces it. The registered lifecycle listener
 * calls requestSafetyNetIfNeeded, which runs executeSafetyNetRequest inside a SingleActionGuard.
 * That request gets a challenge from the server, passes the decoded nonce to the SafetyNet client,
 * sends the returned JWS back for verification, and stores the resulting device attest token for
 * getDeviceAttestToken to read. The hourly timer restarts only after the chain succeeds, so a
 * failure leaves the next activity start free to try again.
 */
package dk.pelvezo.androidbooking.managers.security

import android.content.Context
import android.util.Base64

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.safetynet.SafetyNetStatusCodes

import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.activity.PlayServices
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.AndroidBookingLifecycleAdapter
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.ApplicationLifecycleManager
import dk.pelvezo.androidbooking.application.DeviceSecurityTools
import dk.pelvezo.androidbooking.application.injection.ActComponent
import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.model.AppInternalSilentException
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.managers.security.model.SecurityData
import dk.pelvezo.androidbooking.server.ErrorConfiguration
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.server.deviceAttest.dto.DeviceAttestInitResponse
import dk.pelvezo.androidbooking.server.error.ErrorService
import dk.pelvezo.androidbooking.server.error.RetryOnErrorEvaluator
import dk.pelvezo.androidbooking.server.observeOnIoThread
import dk.pelvezo.androidbooking.server.observeOnMainThread
import dk.pelvezo.androidbooking.server.subscribeSilent
import dk.pelvezo.androidbooking.server.withGuard
import dk.pelvezo.androidbooking.storage.singleton.StorageLayerForImmutable
import dk.pelvezo.androidbooking.util.rxjava.SingleActionGuard
import dk.pelvezo.util.TimeUtil
import dk.pelvezo.util.Timer

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

/**
 * Every collaborator except storage defaults to a member of the ServiceComponent, so a caller can
 * replace any single one.
 */
class DefaultSecurityManager(
    private val app: ServiceComponent,
    private val storage: StorageLayerForImmutable<SecurityData>,
    private val context: Context = app.appContext,
    private val appLog: AppLog = app.appLog,
    private val debug: DebugConfig = app.debugConfig,
    private val appVersionInfo: AppVersionInfo = app.appVersionInfo,
    private val playServices: PlayServices = app.playServices,
    private val lifecycleManager: ApplicationLifecycleManager = app.applicationLifecycleManager
) : SecurityManager {

    /**
     * The same guard is passed to executeGuardedRun and to withGuard, which ties the guarded run
     * to the subscribed chain.
     */
    private val singleActionGuard = SingleActionGuard()
    // One hour between SafetyNet checks
    private val lastSafetyNetCheck = Timer(TimeUtil.MILLI_PR_HOUR)

    init {
        // Registered once per manager; from then on every main activity start reaches
        // requestSafetyNetIfNeeded.
        app.registerMainActivityLifeCycleListener(AndroidBookingListener(this))
    }

    /**
     * Returns whatever token storage holds; it is written only by a successful verify in
     * executeSafetyNetRequest.
     */
    override fun getDeviceAttestToken() = storage.instance.deviceAttestToken

    private fun requestSafetyNetIfNeeded(act: ActComponent) {
        // The timer starts only in doOnSuccess, so it stays passed or never started after a failed
        // attempt.
        if (lastSafetyNetCheck.isTimePassedOrNeverStarted() || debug.behaviour.safetyNetOnEveryStart) {
            singleActionGuard.executeGuardedRun {
                executeSafetyNetRequest(act)
                        .doOnSuccess { lastSafetyNetCheck.startTimer() }
                        .withGuard(singleActionGuard)
                        .subscribeSilent(app)
            }
        }
    }

    fun executeSafetyNetRequest(act: ActComponent): Single<AppInvoke> {

        // Without Play Services this still emits success, so the caller starts the hourly timer
        // and does not try again within the hour.
        if (!playServices.isPlayServicesAvailable) {
            appLog.warn(LogTag.DeviceAttest, AppLogReportException("SafetyNet not available: PlayServices.clientVersion=${playServices.googleClientVersion}, apkVersion=${playServices.googleApkVersion}"))
            return Single.just(AppInvoke)
        }

        val activity = act.activity
        val server = app.newDeviceAttestServer(app)
        // With this debug flag the init call gets null instead of the stored token.
        val deviceAttestTokenForSafetyNetInitPost = if (debug.behaviour.safetyNetOnEveryStartForceUpdateWithSkipLastToken)
            null else getDeviceAttestToken()


        // Built once per request and captured by retryWhen, so its state carries across all
        // retries of this chain instead of resetting on each attempt.
        val retry = RetryOnErrorEvaluator(20)
        // The server init runs on the IO scheduler, and the chain then moves to the main thread
        // before calling the SafetyNet client.
        return RxJavaUtil.createSingleOnIo { server.deviceAttestInit(deviceAttestTokenForSafetyNetInitPost) }
            .observeOnMainThread()
            .flatMap { init: DeviceAttestInitResponse ->
            val attestTime = Timer().startTimer()
            val nonceBase64 = init.challenge
            val nonce = decodeChallenge(nonceBase64)
            // Bridges the Task callbacks into Rx; firstOrError below emits the first result or
            // error that either listener pushes.
            val safetyNetSubject = BehaviorSubject.create<SafetyNetData>()
            appLog.debug(LogTag.DeviceAttest, "Initiating SafetyNet attest for base64 challenge $nonceBase64")
            SafetyNet.getClient(context)
                .attest(nonce, apiKey)
                .addOnSuccessListener { response: SafetyNetApi.AttestationResponse ->
                    appLog.info(LogTag.DeviceAttest, "SafetyNet attest took ${attestTime.getElapsedTimeAsString()}")
                    // The server's challengeToken is paired with the JWS so the verify call can
                    // match the attestation to its challenge.
                    safetyNetSubject.onNext(SafetyNetData(init.challengeToken, response.jwsResult))
                }
                .addOnFailureListener { e ->
                    val statusText = if (e is ApiException) {
                        val status: Status = e.status
                        // Only NETWORK_ERROR gets an explanation; other status codes and
                        // non-ApiException failures leave statusText empty.
                        when (status.statusCode) {
                            SafetyNetStatusCodes.NETWORK_ERROR -> "NetworkError: Could be wrong API key, or API `Android Device Verification API` not enabled on key/keys account under Library."
                            else -> ""
                        }
                    } else ""
                    val playServicesStatusOnlyDebug = "\nSafetyNet supported: Android Secure key supported: ${playServices.isPlayServicesAvailable}, " +
                            "Android Secure key supported: ${playServices.isPlayServicesAvailableForSecuredSafetyNetApiKey}," +
                            " playServices Client version=${playServices.googleClientVersion}, playServices Apk version=${playServices.googleApkVersion}"
                    // Only the first four characters of the key are appended, and only when
                    // DEBUG.LOG is set and the build is an internal test build.
                    val apiKeyOnlyForDebugSoNoneReportsReachHere = if (DEBUG.LOG && appVersionInfo.isInternalBnrTest()) "\napiKey=${apiKey.take(4)}…" else ""

                    val tools = DeviceSecurityTools(app.appContext)
                    val rootStatus = if (tools.isRootedOrEmulator()) " on Rooted Or Emulator" else " on non-rooted device"
                    appLog.warn(LogTag.DeviceAttest, AppLogReportException("SafetyNet failed $rootStatus: $statusText$apiKeyOnlyForDebugSoNoneReportsReachHere$playServicesStatusOnlyDebug\n\n${tools.toStringFull()}", e))
                    // The error sent downstream is AppInternalSilentException, not e, so retryWhen
                    // judges that exception when deciding whether to retry.
                    safetyNetSubject.onError(AppInternalSilentException())
                }

            safetyNetSubject.firstOrError()
        }.retryWhen { flow ->
            flow.flatMap { throwable ->
                if (lifecycleManager.isAppStarted && retry.shouldRetryOnNetworkError(throwable)) {
                    // After the configured delay, retryWhen resubscribes the whole chain, starting
                    // again from deviceAttestInit, so each retry uses a fresh challenge. It
                    // retries only while the app is started and the evaluator accepts the error;
                    // otherwise the error passes on.
                    Flowable.timer(BookingConstants.Network.retryOnErrorDelayDeviceAttest, TimeUnit.MILLISECONDS)
                }
                else Flowable.error(throwable)
            }
        }.observeOnIoThread()
            .map { data -> server.deviceAttestVerify(data.challengeToken, data.jwsResult) }
            .doOnSuccess { safetyNetServerVerifyResponse ->
                storage.update {
                    // copy keeps the other SecurityData fields and replaces only the token.
                    it.copy(deviceAttestToken = safetyNetServerVerifyResponse.deviceAttestToken)
                }
            }
            .map { AppInvoke }
            .onErrorReturn { error ->
                if (!ErrorService.isErrorCode(error, ErrorConfiguration.ATTESTATION_NOT_REQUIRED)) throw error
                // If the server reports ATTESTATION_NOT_REQUIRED, the chain succeeds and the
                // requester's timer starts; any other error is rethrown.
                AppInvoke
            }.observeOnMainThread()
    }

    inner class AndroidBookingListener(private val securityManager: DefaultSecurityManager) : AndroidBookingLifecycleAdapter() {
        override fun onActivityStarted(activity: AndroidBooking) {
            // The cast throws if the activity's app is not an ActComponent.
            securityManager.requestSafetyNetIfNeeded(activity.app as ActComponent)
        }
    }

    /**
     * Carries the server challenge token and the SafetyNet JWS from the attest callback to the
     * verify call.
     */
    data class SafetyNetData(val challengeToken: String, val jwsResult: String)

    companion object {
        // SafetyNet attestation API key
        private const val apiKey = "YOUR_SAFETYNET_API_KEY"

        /**
         * NO_WRAP decoding; malformed Base64 throws inside flatMap and so reaches the retryWhen
         * handling.
         */
        fun decodeChallenge(challenge: String) = Base64.decode(challenge, Base64.NO_WRAP)
    }
}
