/*
 * Builds RxJava Consumer<Throwable> error handlers for a booking activity, each ending in a
 * PublicProfileClient of BOOKING error type that shows a dialog or stays silent. The
 * errorConsumerWithCallback overloads turn different callback shapes into one Consumer<String?>
 * form. That form passes the server error code to the callback, then forwards the throwable to a
 * next consumer, which by default shows a dialog. errorConsumerWithStatusCallback lets a predicate
 * claim HTTP status errors. The constructor cast requires the activity to also be an
 * EventActivity.
 */
package dk.pelvezo.androidbooking.server.legacy

import android.app.Dialog
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.activity.EventActivity
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.messagedialog.OnDialogClickListener
import dk.pelvezo.androidbooking.server.ErrorConfiguration
import dk.pelvezo.androidbooking.server.ErrorDialogCreator
import dk.pelvezo.androidbooking.server.PublicProfileClient
import dk.pelvezo.androidbooking.server.WebOttHttpStatusException
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

class ErrorServiceOld(
    private val activity: AndroidBooking
) {

    /**
     * This client is shared by errorConsumerSilent and errorConsumerDialog. The cast throws
     * ClassCastException at construction if the activity is not an EventActivity.
     */
    private val publicProfileClientBooking = PublicProfileClient(activity as EventActivity,
        PublicProfileClient.ErrorType.BOOKING
    )

    /**
     * Gives null for any other throwable type, or when the exception carries no error response.
     */
    fun errorCode(throwable: Throwable): String? =  if (throwable is WebOttHttpStatusException)
        throwable.errorResponseDto?.errorCode
    else null

    fun createErrorConsumerBookingCentralClosedForBooking() = errorConsumer(object : ErrorDialogCreator {
        override fun onError(errorCode: String?, builder: NewMessageDialog.Builder): NewMessageDialog.Builder {
            // errorCode may be null here, for example when the error was not an HTTP status error.
            if (ErrorConfiguration.CENTRAL_CLOSED_FOR_BOOKING.matches(errorCode)) {
                // Offer a button that calls the central when booking is closed.
                builder.posBtn(NewMessageDialog.ASSISTANCE_BUTTON)
                builder.listener(object : OnDialogClickListener {
                    override fun onClick(dialog: Dialog?, whichButton: Int, posBtn: Boolean, negBtn: Boolean, cancelled: Boolean) {
                        if (whichButton == NewMessageDialog.ASSISTANCE_BUTTON) {
                            activity.androidBookingServices.callCentral()
                        }
                    }
                })
            }
            return builder
        }
    })

    /**
     * This overload adapts a Kotlin lambda that takes the status to the Consumer<String?> form.
     */
    fun errorConsumerWithCallback(
        onBookingError: (status: String?) -> Unit,
        nextErrorConsumer: Consumer<Throwable>)
            = errorConsumerWithCallback(Consumer<String?> { status -> onBookingError.invoke(status) }, nextErrorConsumer)


    @JvmOverloads
    fun errorConsumerWithCallback(
        onError: Runnable,
        nextErrorConsumer: Consumer<Throwable> = errorConsumer()
    ) = errorConsumerWithCallback({ _: String? -> onError.run() }, nextErrorConsumer)


    @JvmOverloads
    fun errorConsumerWithCallback(
        onError: () -> Unit,
        nextErrorConsumer: Consumer<Throwable> = errorConsumer())
            = errorConsumerWithCallback({ _: String? -> onError() }, nextErrorConsumer)

    @JvmOverloads
    fun errorConsumerWithCallback(onError: Consumer<String?>,
          nextErrorConsumer: Consumer<Throwable> = errorConsumer())  = object : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            // The callback runs before forwarding. If it throws, nextErrorConsumer is not reached.
            val errorCode = errorCode(throwable)
            onError.accept(errorCode)
            // Pass the error on to the next error consumer
            nextErrorConsumer.accept(throwable)
        }
    }

    @JvmOverloads
    fun errorConsumerWithStatusCallback(
        handleError: Predicate<WebOttHttpStatusException>,
        errorDialogCreator: ErrorDialogCreator? = null) = object : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            // Only a WebOttHttpStatusException can be handled by the predicate. Any other
            // throwable goes straight to the dialog. A predicate returning true suppresses the
            // dialog.
            if (throwable !is WebOttHttpStatusException || !handleError.test(throwable)) {
                // A new dialog consumer is built for each unhandled error.
                errorConsumer(errorDialogCreator).accept(throwable)
            }
        }
    }

    fun errorConsumerSilent(): Consumer<Throwable> {
        return publicProfileClientBooking.errorConsumerSilent()
    }

    fun errorConsumerDialog(): Consumer<Throwable> {
        return publicProfileClientBooking.errorConsumerWithDialog()
    }

    @JvmOverloads
    fun errorConsumer(errorDialogCreator: ErrorDialogCreator? = null): Consumer<Throwable> {
        val activity = activity as EventActivity
        // A fresh client is used so that the optional dialog creator is set on it and not on the
        // shared field instance.
        val publicProfileClientBooking = PublicProfileClient(activity, PublicProfileClient.ErrorType.BOOKING)
        errorDialogCreator?.let {
            publicProfileClientBooking.errorDialogCreator(it)
        }
        return publicProfileClientBooking.errorConsumerWithDialog()
    }


}
