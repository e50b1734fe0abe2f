/*
 * Holds the text shown on the SMS verification screen and forwards back clicks to the listener.
 * The message is built only once, in init, from a string resource filled with the formatted phone
 * number from the temporary user data.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration

import android.view.View

import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.gui.view.TemporaryUserData
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.AbstractRegistrationViewModel
import dk.pelvezo.androidbooking.util.AndroidUtil

class OldPhoneRegistrationValidationCodeViewModel(
        application: BookingApplication,
        colorScheme: ColorScheme,
        private val dataListener: DataListener,
        temporaryUserData: TemporaryUserData
) : AbstractRegistrationViewModel(application, colorScheme) {

    interface DataListener {
        fun onClickBack()
    }

    var message: ObservableField<String> = ObservableField()

    init {
        // A null formatted phone becomes an empty string, so the resource is still formatted with
        // its one argument.
        message.set(AndroidUtil.getFormattedString(application,
                R.string.sms_verification_message, temporaryUserData.phoneFormatted ?: ""))
    }

    fun onClickBack(view: View?) {
        dataListener.onClickBack()
    }
}
