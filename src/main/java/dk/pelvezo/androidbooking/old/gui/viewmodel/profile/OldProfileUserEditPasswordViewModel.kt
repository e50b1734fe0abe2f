/*
 * Drives a change-password form with three masked lines: current password, new password and its
 * re-entry. On submit, validate checks them in that order and shakes only the first failing field.
 * When all pass, the current and new passwords go to the listener, in that order.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.profile

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.AbstractRegistrationViewModel
import dk.pelvezo.util.StringUtil

/**
 * View model for view [R.layout.profile_user_edit_password]
 */
class OldProfileUserEditPasswordViewModel(
    application: BookingApplication,
    colorScheme: ColorScheme,
    private val listener: DataListener
) : AbstractRegistrationViewModel(application, colorScheme) {

    @Bindable
    val userOldPasswordLine : OldProfileUserLineViewModel

    @Bindable
    val userPasswordLine : OldProfileUserLineViewModel

    @Bindable
    val userPassword2Line : OldProfileUserLineViewModel

    init {
        val context = application as Context
        userOldPasswordLine = OldProfileUserLineViewModel.createEditable(context,
            R.string.current_password,
            R.string.current_password_hint
        )
            .setInputTypePassword()
        userPasswordLine = OldProfileUserLineViewModel.createEditable(context,
            R.string.new_password,
            R.string.new_password_hint
        )
            .setInputTypePassword()
        // Shares the new-password label with the line above and differs only in its hint.
        userPassword2Line = OldProfileUserLineViewModel.createEditable(context,
            R.string.new_password,
            R.string.reenter_password_hint)
            .setInputTypePassword()
    }
    fun onClickSubmit(view: View) {
        if (validate()) {
            // The re-entry line is used only for the match check and is not passed on.
            listener.onClickSubmit(
                userOldPasswordLine.get(),
                userPasswordLine.get()
            )
        }
    }

    private fun validate(): Boolean {
        if (StringUtil.isEmpty(userOldPasswordLine.get())) {
            listener.shakeView(R.id.old_password)
        } else if (StringUtil.isEmpty(userPasswordLine.get())) {
            listener.shakeView(R.id.new_password)
        } else if (StringUtil.isEmpty(userPassword2Line.get()) ||
            userPasswordLine.get() != userPassword2Line.get()) {
            listener.shakeView(R.id.password_reenter)
        } else return true
        return false
    }

    interface DataListener {
        /**
         * Receives the current password as email and the new password as password.
         */
        fun onClickSubmit(email: String, password: String)

        fun shakeView(viewId: Int)
    }
}
