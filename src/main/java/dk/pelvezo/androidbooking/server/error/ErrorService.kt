package dk.pelvezo.androidbooking.server.error

import android.content.res.Resources
import android.util.Log
import android.widget.Toast
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.EventActivity
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.managers.model.AppInternalDeprecatedErrorException
import dk.pelvezo.androidbooking.managers.model.AppInternalErrorException
import dk.pelvezo.androidbooking.managers.model.AppInternalSilentException
import dk.pelvezo.androidbooking.managers.model.ErrorType
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.messagedialog.DialogCreator
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.server.ErrorConfiguration
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.androidbooking.util.ToastDuration
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException
import okhttp3.HttpUrl

/**
* - Handles error presentation to user
* - Enables handling of specific errorService codes
*/
class ErrorService(
    private val app: AppComponent,
    private val activity: EventActivity,
    private val dialogCreator: DialogCreator = DialogCreator(app, activity),
    private val isDebugOnly: Boolean = false,
    private val colorsFn: () -> TripColors = { app.menuColors() },
    /** Add custom properties to displayed error dialog. For example, override error specific title. */
    @Deprecated("Only used by publicProfileClient")
    private val dialogErrorCodeExtensionFunction: (errorCode: String, NewMessageDialog.Builder) -> NewMessageDialog.Builder = { _, b -> b },
    val resources: Resources = app.resources,
    private val appLog: AppLog = app.appLog,
    private val profileManager: ProfileManager = app.profileManager,
    private val debug: DebugConfig = app.debugConfig,
) {
    companion object {
        /**
         * Uses all constructor defaults, since Java callers cannot use Kotlin default arguments.
         */
        fun createForJava(
            app: AppComponent,
            activity: EventActivity,
        ) = ErrorService(app, activity)

        /** @param title title to be shown for an errorService dialog caused by [AppErrorInvocationException] *or* ErrorType.Message */
        fun createErrorServiceWithErrorDialogTitle(
            app: AppComponent,
            activity: EventActivity,
            title: String,
        ) = ErrorService(
            app, activity,
            dialogErrorCodeExtensionFunction = { _, builder -> builder.title(title) },
        )

        /** [action] is invoked only if the errorService is related to [errorConfiguration] */
        fun errorCodeActionByError(
            errorConfiguration: ErrorConfiguration,
            action: () -> Unit,
        ): Consumer<Throwable> = errorCodeActionConsumer { thrownErrorCode ->
            if (thrownErrorCode == errorConfiguration.errorCode) {
                // Non-matching codes and non-server errors are ignored silently.
                action()
            }
        }

        /**
         * Only server Message errors reach the handler. Any other throwable is swallowed with no
         * logging or presentation.
         */
        fun errorCodeActionConsumer(
            handler: (errorCode: String) -> Unit,
        ): Consumer<Throwable> = Consumer { throwable ->
            errorCodeOfThrowable(throwable)?.let { handler(it.errorCode) }
        }

        /** Returns the server error if the throwable is an [AppErrorInvocationException] of type [ErrorType.Message] */
        fun errorCodeOfThrowable(throwable: Throwable): ErrorType.Message? =
            (throwable as? AppErrorInvocationException)?.errorType as? ErrorType.Message

        fun isErrorCode(throwable: Throwable, errorConfiguration: ErrorConfiguration): Boolean {
            // False for any throwable that is not a server Message error.
            return errorCodeOfThrowable(throwable)?.errorCode == errorConfiguration.errorCode
        }
    }

    fun errorConsumerWithAction(
        errorPresentation: ErrorPresentation = ErrorPresentation.Dialog,
        extraAction: () -> Unit,
    ): Consumer<Throwable> = Consumer { e ->
        extraAction()
        // extraAction runs first. If it throws, the error is never presented.
        onError(errorPresentation, e)
    }

    fun onError(errorPresentation: ErrorPresentation, throwable: Throwable) {
        errorConsumerInternal(errorPresentation).accept(throwable)
    }

    /** Present the errorService as usually + call [extraAction] if the error has a known server error code */
    fun errorConsumerWithErrorCodeAction(
        errorPresentation: ErrorPresentation,
        extraAction: (ErrorConfiguration) -> Unit,
    ): Consumer<Throwable> = errorConsumerWithHandler(errorPresentation) { errorCodeConfiguration ->
        extraAction(errorCodeConfiguration)
        // Returning false keeps the default presentation, so extraAction runs in addition to it.
        false
    }

    /**
     * @param predicateIsErrorHandled Return `true` if received errorService and server error code has been handled.
     * Skips showing default errorService message.
     */
    fun errorConsumerWithHandler(
        errorPresentation: ErrorPresentation = ErrorPresentation.Dialog,
        predicateIsErrorHandled: (ErrorConfiguration) -> Boolean,
    ): Consumer<Throwable> = errorConsumerInternal(errorPresentation, predicateIsErrorHandled)

    fun errorConsumer(
        errorPresentation: ErrorPresentation = ErrorPresentation.Dialog,
    ): Consumer<Throwable> = errorConsumerInternal(errorPresentation)

    // Throwable variables
    // - inputThrowable: received Throwable
    // - e: processed Throwable
    private fun errorConsumerInternal(
        errorPresentation: ErrorPresentation,
        predicateIsErrorHandled: ((ErrorConfiguration) -> Boolean) = { false },
    ): Consumer<Throwable> {
        // One fixer is created when the consumer is built and is shared by every error that
        // consumer later receives. onError builds a new consumer, and so a new fixer, on each
        // call.
        val stackTraceFixer = RxJavaUtil.StackTraceFixer()
        return Consumer<Throwable> { inputThrowable ->
            AssertThread.ui()
            // Unwrap before the type checks below. Otherwise an error wrapped by RxJava would miss
            // every branch and take the crash path.
            val e = RxJavaUtil.extractRxJavaCause(inputThrowable)

            // TODO handle remaining scenarios
            // ApiExceptions provide appropriate messages
            // Find a way to extract the native Throwable if triggered by `rxjava3`
            // Include error codes, to chase bugs faster
            // Rework too long networkTimeout
            // Server errors should include fallback title and dialogText, if they could not be added to server-errors
            // If the app has a bug, then the user should see the bug message.
            // String extraction should be tested. If a text is moved to server-errors, it is possible that a string id no longer exists

            // An dialog with description of the errorService has been shown
            // No additional errorService presentation
            if (e is AppInternalSilentException) return@Consumer

            // The RuntimeException has a cause that is a kind of user info.
            // Display that message to user
            if (e is AppInternalErrorException) {
                Log.w(TAG, "Exception handled by errorService", RuntimeException(e))
                // Shown as a dialog whatever errorPresentation is, including Silent and Toast.
                dialogBuilder().title(R.string.dialog_error_title).text(e.userMessage).show()
                return@Consumer
            }


            if (e is AppInternalDeprecatedErrorException) {
                Log.w(TAG, "Exception caused by old app handled by errorService", RuntimeException(e))
                // Like the branch above, this ignores errorPresentation.
                dialogCreator.showClientToOldErrorMessage(false, false)
                return@Consumer
            }

            // Anything that is not a server invocation error ends here. Cancellation and
            // interruption are logged and dropped; every other throwable is logged and rethrown.
            val error: AppErrorInvocationException = e as? AppErrorInvocationException ?: run {
                // RuntimeException
                // Cancelled or interrupted observables are not treated as a crash
                if (e !is CancellationException && e !is InterruptedException) {
                    // Uncaught exception happened
                    // TODO(future) consider leaving RuntimeException only
                    val crashException = stackTraceFixer.appendToException(
                        RuntimeException(
                            "Unhandled errorService exception, propagated exception (with RxJava composites removed)",
                            e,
                        )
                    )
                    appLog.error(
                        LogTag.RxError,
                        AppLogReportException("ErrorService (with RxJava composites removed)", crashException)
                    ) {
                        it.logCrashlytics()
                    }
                    // The rethrow leaves accept(), so the subscriber's error handling receives the
                    // crash after it has been logged. Nothing is shown to the user.
                    throw crashException
                } else {
                    appLog.debug(
                        LogTag.RxError,
                        "Cancelled observable (error not shown)",
                    ) {
                        it.logCrashlytics(false).toast()
                    }

                    // The stack trace is logged only when debug logging is enabled.
                    if (debug.log) Log.w(TAG, "Exception handled by errorService", RuntimeException(e))
                    return@Consumer
                }
            }

            val errorBuilder: NewMessageDialog.Builder? = when (val type = error.errorType) {
                ErrorType.Network -> showErrorMessageServiceUnavailableOrMissingInternet()
                ErrorType.NetworkTimeout -> showErrorMessageServiceTimeout()
                is ErrorType.ServiceNotFound -> showErrorMessageServiceUnavailableOrMissingInternet()
                is ErrorType.Parse -> showErrorMessageParseError(type)
                is ErrorType.Message -> {
                    val errorConfiguration = ErrorConfiguration.getByErrorCode(type.errorCode)
                    // The token is disabled before the predicate runs, so it happens even when the
                    // caller handles the code or the presentation is Silent.
                    if (errorConfiguration?.errorCode == ErrorConfiguration.EXPIRED_JWT.errorCode) {
                        profileManager.disableAccessToken()
                    }
                    // An error code with no matching configuration never reaches the predicate and
                    // always shows the server message.
                    val skipShowingServerDefinedErrorMessage = errorConfiguration != null && predicateIsErrorHandled(errorConfiguration)
                    if (skipShowingServerDefinedErrorMessage) {
                        null
                    } else {
                        showServerDefinedErrorMessage(type)
                    }
                }
            }
            errorBuilder?.let {
                // The prefix applies to every presentation, including Toast and Silent.
                if (isDebugOnly) errorBuilder.textPrefix("Development only message:\n")
                when (errorPresentation) {
                    ErrorPresentation.Dialog -> errorBuilder.show()
                    ErrorPresentation.Toast -> errorBuilder.showAsToast(Toast.LENGTH_LONG)
                    // Silent only suppresses display. Logging, the token side effect and the
                    // predicate have already run.
                    ErrorPresentation.Silent -> Unit
                }
            }
        }
    }

    // Helpers

    // TODO duplicate with ToastService#serverErrorAsToast
    private fun showServerDefinedErrorMessage(error: ErrorType.Message): NewMessageDialog.Builder {
        appLog.debug(LogTag.UserShowDialog, "Dialog Server Error: $error")

        val title = error.title ?: resources.getString(R.string.dialog_error_title)
        // Fallback when the server sends no message. For example, errorCode "E1" gives "Server
        // returned E1".
        val text: String = error.message ?: "Server returned ${error.errorCode}"
        debugLogToast(error.endpoint)
        val builder = dialogBuilder()
            .title(title)
            .text(text)

        // Applied last so it can override the title or text set above.
        return dialogErrorCodeExtensionFunction(error.errorCode, builder)
    }

    // TODO display toast instead
    private fun showErrorMessageServiceUnavailableOrMissingInternet(): NewMessageDialog.Builder {
        // Connectivity is read when the message is built, not when the request failed. Network and
        // ServiceNotFound both land here.
        return if (app.isInternetAvailable()) {
            // Service down
            appLog.debug(LogTag.UserShowDialog, "Dialog Error: Service Unavailable")
            dialogBuilder()
                .title(R.string.dialog_error_title)
                .text(R.string.dialog_text_service_unavailable)
        } else {
            // No internet connection
            appLog.debug(LogTag.UserShowDialog, "Dialog Error: Internet Not Available")
            dialogBuilder()
                .title(R.string.dialog_title_no_internet)
                .text(R.string.dialog_text_no_internet)
                .toast(R.string.toast_internet_connection_failed)
        }
    }

    private fun showErrorMessageServiceTimeout(): NewMessageDialog.Builder {
        // TODO ensure that this error messages is not shown too often. Also, avoid messing with too long observables.

        // It might be possible to contact server, but server did not respond in time.
        // If it is not possible to contact server, then #showErrorMessageServiceUnavailableOrMissingInternet is shown

        appLog.debug(LogTag.UserShowDialog, "Dialog Error: Service timed out")
        return dialogBuilder()
            .title(R.string.dialog_error_title)
            .text(R.string.dialog_text_service_timeout)
    }

    private fun showErrorMessageParseError(error: ErrorType.Parse): NewMessageDialog.Builder {
        appLog.debug(LogTag.UserShowDialog, "Dialog Error: Unable to decode message")
        val errorMessage = resources.getString(R.string.server_bad_response)
        // The endpoint prefix is added only in debug builds. Release text is just the bad-response
        // string.
        val debugText = if (DEBUG.ENABLED) debugLogMessage(error.endpoint) else ""
        val text = "$debugText$errorMessage"
        return dialogBuilder()
            .title(R.string.dialog_error_title)
            .text(text)
    }

    private fun debugLogMessage(endPoint: HttpUrl): String {
        // For host h and path /a/trips this gives "h trips:" followed by a separator line.
        // lastOrNull() on an empty segment list yields null, which is printed as the text "null".
        return "${endPoint.host} ${endPoint.pathSegments.lastOrNull()}:\n------------------------\n"
    }

    private fun debugLogToast(endPoint: HttpUrl) {
        debug.toast(
            "${endPoint.host} ${endPoint.pathSegments.lastOrNull()}",
            ToastDuration.Long,
        )
    }

    // Helpers helpers

    private fun dialogBuilder() = NewMessageDialog.Builder.createOk(activity)
        .setColors(colorsFn())
}
