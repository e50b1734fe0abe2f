/*
 * Builds an RxJava error Consumer that first unwraps the Rx cause, then routes by exception type.
 * Silent exceptions are dropped, internal errors are reported to appLog, and invocation errors
 * give debug logs or debug toasts chosen by ErrorType. Cancellations are logged at debug level,
 * and anything else is wrapped, reported and rethrown. The logger, resources and debug config
 * default to those held by the given AppLogComponent.
 */
package dk.pelvezo.androidbooking.server.error

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.Log
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag.RxError
import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.managers.model.AppInternalErrorException
import dk.pelvezo.androidbooking.managers.model.AppInternalSilentException
import dk.pelvezo.androidbooking.managers.model.ErrorType
import dk.pelvezo.androidbooking.server.RxJavaUtil
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException

class ErrorServiceAppLog(
        private val app: AppLogComponent,
        val resources: Resources = app.resources,
        private val appLog: AppLog = app.appLog,
        private val debug: DebugConfig = app.debugConfig
) {

    /**
     * Default exception handling.
     * Use as first parameter of onError those places without specific needs.
     *
     * todo: wrap toast in rxJavaErrorHandler and the let appLog do the rest, toast as argument.
     */
    @SuppressLint("CheckResult")
    fun errorConsumer(): Consumer<Throwable> {
        // One fixer is created per errorConsumer() call and shared by every throwable that
        // consumer later receives; only the unhandled branch uses it.
        val stackTraceFixer = RxJavaUtil.StackTraceFixer()

        val errorConsumerFnc: (inputThrowable: Throwable) -> Unit =
                fnc@{ inputThrowable ->
                    val inputThrowable = RxJavaUtil.extractRxJavaCause(inputThrowable)
                    // The match runs on the result of extractRxJavaCause, which shadows the raw
                    // argument of the same name, so each branch sees the unwrapped cause.
                    when (inputThrowable) {

                        /** Silent errors are ignored. */
                        is AppInternalSilentException -> return@fnc

                        is AppInternalErrorException -> {
                            // Internal errors are reported but not rethrown, so the error ends
                            // here.
                            appLog.error(AppLogReportException(
                                    "Exception handled by errorService",
                                    inputThrowable))
                        }

                        is AppErrorInvocationException -> {
                            // Network and timeout cases only write to Log when debug.log is set;
                            // the remaining cases hand a text to debug.toast.
                            when (inputThrowable.errorType) {
                                ErrorType.Network -> {
                                    if (debug.log) Log.d(getTAG(this), "No network")
                                }

                                ErrorType.NetworkTimeout -> {
                                    if (debug.log) Log.d(getTAG(this), "Network timeout")
                                }

                                is ErrorType.ServiceNotFound -> {
                                    debug.toast("Debug: Service not found")
                                }

                                is ErrorType.Parse -> {
                                    debug.toast("Debug: Service not found")
                                }

                                is ErrorType.Message -> {
                                    // A Message error shows its own title, prefixed with "Debug:
                                    // ".
                                    debug.toast("Debug: " + inputThrowable.errorType.title)
                                }
                            }
                        }

                        is CancellationException,
                        is InterruptedException -> {
                            // Cancellation and interruption are treated as normal ends of a
                            // subscription: logged under the RxError tag rather than as errors.
                            appLog.debug(RxError, "Cancelled observable (error not shown)") {
                                // The builder chain calls logCrashlytics with reportException set
                                // to false, then requests a toast.
                                it.logCrashlytics(reportException = false)
                                        .toast()
                            }
                        }

                    else -> {

                            /**
                             * todo: this doesnt feel right because we are dropping the stack trace for
                             * the comprehensive data provided by inputThrowable.
                             * new RuntimeException
                             */
                            val throwable = stackTraceFixer.appendToException(
                                RuntimeException(
                                    "Unhandled errorService exception, propagated exception",
                                    inputThrowable
                                )
                            )

                            // The wrapped throwable, passed through the fixer, is logged under
                            // RxError and handed to logCrashlytics with its default arguments.
                            app.appLog.error(
                                tag = RxError,
                                throwable = AppLogReportException("ErrorService", throwable)
                            ) { it.logCrashlytics() }

                            // This is the only branch where accept throws, so unrecognised errors
                            // leave the consumer instead of being absorbed like the other
                            // branches.
                            throw throwable
                        }

                    }
                }

        // Wrapping the lambda as a Consumer lets the result be passed straight to subscribe as its
        // onError argument.
        return object : Consumer<Throwable> {
            override fun accept(throwable: Throwable) = errorConsumerFnc(throwable)
        }
    }
}
