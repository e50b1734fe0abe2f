/*
 * Routes a failure from a server call to one of four outcomes: it is dropped, it is logged, it is
 * rethrown wrapped, or the user sees an error dialog on the given activity. The two public
 * consumer factories hand every throwable to handleExceptionGeneric, which picks a branch by
 * exception type. HTTP status failures build dialog text from the response's error code or status
 * code, and some error codes also sign the user out. Every dialog goes through
 * showErrorDialogWithCreator, which uses an injected ErrorDialogCreator when one is set. The
 * companion's isErrorDialogOnScreen and lastErrorStatusCode are shared by all instances and
 * suppress repeated HTTP dialogs.
 */
package dk.pelvezo.androidbooking.server

import android.content.Context
import android.util.Log

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.EventActivity
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogger
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.server.error.ErrorService
import dk.pelvezo.androidbooking.server.profile.apimodel.ErrorResponseDto
import dk.pelvezo.androidbooking.service.analytics.AnalyticsApiService
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.util.StringUtil

import java.util.Locale
import io.reactivex.functions.Consumer

import java.util.concurrent.CancellationException

@Deprecated(message = "unused new app, errorHandling used by old BookingServerClient")
class PublicProfileClient @JvmOverloads constructor(
    private val activity: EventActivity,
    private val errorType: ErrorType = ErrorType.PROFILE
) {

    /**
     * Chooses which server-name string resource errorTypeToServerString passes into the formatted
     * error messages.
     */
    enum class ErrorType {
        PROFILE,
        BOOKING
    }

    private val app: AppComponent = app()
    private val appLog: AppLog = app.appLog
    private val profileManager: ProfileManager = app.profileManager
    private val analyticsApiService: AnalyticsApiService = app.analyticsApiService
    /**
     * Used only to format the bad-response text; the other strings are resolved through activity.
     */
    private val context: Context = activity.baseContext
    /**
     * When non-null, every dialog is passed through this creator instead of being shown directly.
     */
    private var errorDialogCreator: ErrorDialogCreator? = null

    /**
     * Fluent setter returning this, so it can be chained after construction; passing null restores
     * the default showing path.
     */
    fun errorDialogCreator(errorDialogCreator: ErrorDialogCreator?): PublicProfileClient {
        this.errorDialogCreator = errorDialogCreator
        return this
    }

    /**
     * Silent mode only suppresses dialogs for InterruptedException, WebOttIOException,
     * WebOttHttpStatusException and AppErrorInvocationException. Cancellations, parse errors,
     * RuntimeException, Error and unknown types behave exactly as in the dialog variant.
     */
    fun errorConsumerSilent(): Consumer<Throwable> {
        return errorConsumerWithDialogOrSilent(null, true)
    }

    @Deprecated(message = "use ErrorService", replaceWith = ReplaceWith("ErrorService.createForJava(app, activity).errorConsumer(ErrorPresentation.Dialog).accept(throwable)"))
    fun errorConsumerWithDialog(): Consumer<Throwable> {
        return errorConsumerWithDialogOrSilent(null, false)
    }

    /**
     * Both callers pass a null title, so the HTTP dialog title always falls back to the default
     * title resource.
     */
    private fun errorConsumerWithDialogOrSilent(title: String?, silent: Boolean): Consumer<Throwable> {
        return Consumer{ throwable -> handleExceptionGeneric(title, silent, throwable!!) }
    }

    /**
     * Must run on the UI thread, and it does nothing once the activity is no longer alive.
     * Branches are tested in order, so a throwable matching several types takes the first one.
     * RuntimeException and Error are logged and rethrown wrapped, so they escape the consumer
     * rather than being swallowed.
     */
    private fun handleExceptionGeneric(title: String?, silent: Boolean, throwable: Throwable) {
        AssertThread.ui()
        if (!activity.isActivityAlive) {
            return
        }
        val simpleName = activity.javaClass.simpleName
        if (DO_LOG) {
            Log.w(TAG, "$simpleName: Handling error from server (not a problem)", throwable)
        }
        // Cancellation only leaves a log line and a debug toast; no dialog is shown, even when not
        // silent.
        if (throwable is CancellationException) {  // Cancelled observable
            CrashlyticsWrapper.logD(TAG, "Cancelled observable")
            DEBUG.toast("Cancelled")
        } else if (throwable is RuntimeException) {
            appLog.warn(AppLogReportException("PublicProfile RuntimeException", throwable))
            throw RuntimeException("Propagated PublicProfile RuntimeException", throwable)
        } else if (throwable is Error) {
            appLog.warn(AppLogReportException("PublicProfile Error", throwable))
            throw java.lang.Error("Propagated Error", throwable)
        } else if (throwable is WebOttParseException) {
            // Shown regardless of the silent flag.
            showErrorMessageParseError()
        } else if (throwable is InterruptedException) {
            appLog.info("PublicProfile silent InterruptedException: ${throwable.message}")
            if (!silent) {
                // An interrupted call is presented to the user as a timeout.
                showErrorMessageServiceTimeout()
            }
        } else if (throwable is WebOttIOException) {
            if (!silent) {
                val e = throwable
                // Picks the service-unavailable dialog when the exception reports it; any other IO
                // failure is shown as missing internet.
                if (e.isServiceUnavailable) {
                    showErrorMessageServiceUnavailable()
                } else {
                    showErrorMessageMissingInternet()
                }
                AppLogger.info("PublicProfile IOException dialog: serviceUnAvail=${e.isServiceUnavailable}").addToLogCache()
            } else {
                AppLogger.info("PublicProfile silent IOException: ${throwable.message}").addToLogCache()
            }
        } else if (throwable is WebOttHttpStatusException) {
            if (!silent) {
                handleErrorWithDialogAndLogout(throwable, title)
            }
        } else if (throwable is AppErrorInvocationException) {
            if (!silent) {
                // Delegates these to ErrorService's default consumer instead of building a dialog
                // here.
                ErrorService(app, activity).errorConsumer().accept(throwable)
            }
        } else {
            // Any type not matched above is treated as an unexpected checked exception and
            // rethrown.
            throw RuntimeException("Propagated PublicProfile invocation exception - unknown checked exception", throwable)
        }
    }

    /**
     * Fills the four-argument status-and-error-code format. The status code is passed as text (for
     * example 404 becomes "404"), a null endpoint becomes an empty string, and the last argument
     * is the resource id from errorTypeToServerString.
     */
    private fun getDialogErrorMessage(context: Context, statusCode: Int, errorCode: String, endpointId: String?): String {
        return AndroidUtil.getFormattedString(
            context,
            R.string.profile_server_status_and_error_code,
            "" + statusCode,
            errorCode, endpointId ?: "", errorTypeToServerString()
        )
    }

    /**
     * Same as the overload above, minus the error code, using the three-argument status format.
     */
    private fun getDialogErrorMessage(context: Context, statusCode: Int, endpointId: String?): String {
        return AndroidUtil.getFormattedString(
            context,
            R.string.profile_server_status_error,
            "" + statusCode, endpointId ?: "", errorTypeToServerString()
        )
    }

    private fun getDialogErrorTitle(context: Context): String {
        return context.getString(R.string.dialog_error_title)
    }

    /**
     * Skips the dialog when one is already showing for the same status code. For example, a second
     * 401 while the first 401 dialog is open is dropped, but a 500 would still show. The status
     * and flag are recorded before the dialog is built. Only responses that carry an error code
     * get the server-text builder and the logout check.
     */
    private fun handleErrorWithDialogAndLogout(httpStatusException: WebOttHttpStatusException, title: String?) {
        AssertThread.ui()
        val errorCode = httpStatusException.errorResponseDto?.errorCode
        if (isErrorDialogOnScreen && httpStatusException.statusCode == lastErrorStatusCode) {
            if (DO_LOG) {
                Log.d(TAG, "handleErrorWithDialogAndLogout: Skipped error dialog $httpStatusException")
            }
            return
        }
        lastErrorStatusCode = httpStatusException.statusCode
        isErrorDialogOnScreen = true
        val endpointId = httpStatusException.request.endpointLastEntryForLogName()
        val builder: NewMessageDialog.Builder
        if (errorCode != null) {
            builder = createDialogBuilderForErrorOld(title, httpStatusException.statusCode, errorCode, httpStatusException.errorResponseDto, endpointId)
            checkForceUserLogout(httpStatusException, errorCode)
        } else {
            builder = createDialogBuilderForError(title, httpStatusException.statusCode, null, null, endpointId)
        }
        showErrorDialogWithCreator(errorCode, builder)
    }

    /**
     * Offers the response's user title and message to StringUtil.or1 alongside locally built text.
     * The dismiss listener clears the shared flag, so the next error with the same status can show
     * again.
     */
    @Deprecated(message = "")
    private fun createDialogBuilderForErrorOld(
        customTitle: String?,
        statusCode: Int,
        errorCode: String?,
        errorResponseDto: ErrorResponseDto?,
        endpointId: String?
    ): NewMessageDialog.Builder {
        return NewMessageDialog.Builder.createOk(activity)
            .title(StringUtil.or1(errorResponseDto?.errorUserTitle, getErrorDialogTitle(customTitle, errorCode)))
            .text(StringUtil.or1(errorResponseDto?.errorUserMessage, getErrorDialogText(statusCode, errorCode, endpointId)))
            .listenerDismissed { isErrorDialogOnScreen = false }
    }

    /**
     * The only caller passes null for both the error code and the message, so title and text come
     * from the no-code branches of getErrorDialogTitle and getErrorDialogText.
     */
    private fun createDialogBuilderForError(
        customTitle: String?,
        statusCode: Int,
        errorCode: String?,
        errorResponseDto: dk.pelvezo.androidbooking.managers.model.ErrorType.Message?,
        endpointId: String?
    ): NewMessageDialog.Builder {
        return NewMessageDialog.Builder.createOk(activity)
            .title(StringUtil.or1(errorResponseDto?.title, getErrorDialogTitle(customTitle, errorCode)))
            .text(StringUtil.or1(errorResponseDto?.message, getErrorDialogText(statusCode, errorCode, endpointId)))
            .listenerDismissed { isErrorDialogOnScreen = false }
    }

    /**
     * With an error code, the custom title or default title is uppercased using the device locale;
     * without one, the default title is returned unchanged.
     */
    private fun getErrorDialogTitle(customTitle: String?, errorCode: String?): String {
        return if (errorCode != null) {
            StringUtil.or1(customTitle, activity.getString(R.string.dialog_error_title)).uppercase(Locale.getDefault())
        } else {
            getDialogErrorTitle(activity)
        }
    }

    private fun getErrorDialogText(statusCode: Int, errorCode: String?, endpointId: String?): String {
        return if (errorCode != null) {
            getDialogErrorMessage(activity, statusCode, errorCode, endpointId)
        } else {
            getDialogErrorMessage(activity, statusCode, endpointId)
        }
    }

    /**
     * Each listed code reports a non-fatal to Crashlytics, sends an analytics event and signs the
     * user out; any other code does nothing. This runs before the dialog is shown.
     */
    private fun checkForceUserLogout(httpStatusException: WebOttHttpStatusException, errorCode: String) {
        when (errorCode) {
            "ERROR_CODE_UNKNOWN_USER", "ERROR_CODE_USER_INACTIVE", "ERROR_CODE_UNAUTHORIZED_USER", "ERROR_CODE_WRONG_TOKEN_TYPE", "ERROR_CODE_NO_PROFILE_CLAIMS", "ERROR_CODE_WRONG_USER_TYPE" -> {
                CrashlyticsWrapper.reportException(RuntimeException("PublicProfile error: $errorCode", httpStatusException), false)
                analyticsApiService.sendEvent("logout_due_to_error")
                profileManager.signOut()
                Log.e(TAG, "Logged user out because we received error code from WebOtt: $errorCode")
            }
        }
    }

    private fun showErrorMessageMissingInternet() {
        AppLogger.info("Dialog Error: Internet Not Available").addToLogCache()
        // The string code lets an ErrorDialogCreator tell this local failure apart from server
        // error codes.
        showErrorDialogWithCreator(
            "LOCAL_MISSING_INTERNET", NewMessageDialog.Builder.createOk(activity)
                .title(R.string.dialog_title_no_internet)
                .text(R.string.dialog_text_no_internet)
                .toast(R.string.toast_internet_connection_failed))
    }

    private fun showErrorMessageServiceUnavailable() {
        AppLogger.info("Dialog Error: Service Unavailable").addToLogCache()
        showErrorDialogWithCreator(
            "LOCAL_SERVICE_UNAVAILABLE",
            NewMessageDialog.Builder.createOk(activity)
                .title(R.string.dialog_error_title)
                .text(R.string.dialog_text_service_unavailable)
        )
    }

    private fun showErrorMessageServiceTimeout() {
        AppLogger.info("Dialog Error: Service timed out").addToLogCache()
        // Reuses the service-unavailable code, so a creator cannot tell a timeout from an
        // unavailable service by code alone.
        showErrorDialogWithCreator(
            "LOCAL_SERVICE_UNAVAILABLE",
            NewMessageDialog.Builder.createOk(activity)
                .title(R.string.dialog_error_title)
                .text(R.string.dialog_text_service_timeout)
        )
    }

    private fun showErrorMessageParseError() {
        AppLogger.info("Dialog Error: Unable to decode message").addToLogCache()
        showErrorDialogWithCreator(
            "LOCAL_SERVICE_BAD_RESPONSE",
            NewMessageDialog.Builder.createOk(activity)
                .title(R.string.dialog_error_title)
                .text(getStringProfileServerBadResponse())
        )
    }

    private fun getStringProfileServerBadResponse(): String {
        return AndroidUtil.getFormattedString(context, R.string.profile_server_bad_response, errorTypeToServerString())
    }

    /**
     * Returns a string resource id, not text, selected by errorType.
     */
    private fun errorTypeToServerString(): Int {
        return if (errorType == ErrorType.PROFILE) R.string.error_server_profile else R.string.error_server_booking
    }

    /**
     * Priority order: the injected creator, then a dialog if the application has started,
     * otherwise a toast.
     */
    private fun showErrorDialogWithCreator(errorCode: String?, builder: NewMessageDialog.Builder) {
        if (errorDialogCreator != null) {
            errorDialogCreator!!.onError(errorCode, builder).show()
        } else if (isAppAlive) {
            builder.show()
        } else {
            builder.showAsToast(1)
        }
    }

    private val isAppAlive: Boolean
        get() = BookingApplication.isAppStarted()

    companion object {

        private val DO_LOG = DEBUG.LOG
        private const val TAG = "PublicProfileClient"

        // Shared across every instance and activity; it is set only by the HTTP status path, not
        // by the local-error dialogs.
        private var isErrorDialogOnScreen = false
        private var lastErrorStatusCode = 0

        // Clears the flag so the next HTTP error can show a dialog even if the previous dialog's
        // dismiss listener never ran. lastErrorStatusCode is left as is, since it is only compared
        // while the flag is set.
        fun onActivityStop() {
            isErrorDialogOnScreen = false
        }
    }
}
