/*
 * Backs the final registration screen: it marks whether the flow was a password reset, using the
 * type taken from the temporary user data, and hands the Next click to the callback given at
 * construction.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.registration

import androidx.databinding.ObservableBoolean

import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.gui.view.TemporaryUserData

class RegistrationCompleteViewModel(
    application: BookingApplication,
    colorScheme: ColorScheme,
    temporaryUserData: TemporaryUserData,
    private val onNextAction: () -> Unit
) : AbstractRegistrationViewModel(application, colorScheme) {
    
    /**
     * True only when type_2 equals PASSWORD_RESET; it is fixed at construction.
     */
    @JvmField
    val isPasswordReset: ObservableBoolean = ObservableBoolean(temporaryUserData.type_2 == TemporaryUserData.Type.PASSWORD_RESET)
    
    
    fun onClickNext() {
        onNextAction()
    }
}
