/*
 * Drives a change-email form with an editable email line, checked against a pattern, and a masked
 * password line. On submit, the email is checked first and then the password, and the first
 * failing field is shaken through the DataListener. Only when both pass are the entered email and
 * password handed to the listener.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.profile

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.managers.profile.model.Profile
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.AbstractRegistrationViewModel
import dk.pelvezo.util.StringUtil

/**
 * View model for view [R.layout.profile_user_edit_email]
 */
class OldProfileUserEditEmailViewModel(
    application: BookingApplication,
    colorScheme: ColorScheme,
    private val listener: DataListener
) : AbstractRegistrationViewModel(application, colorScheme) {

    private val isEmailValid = ObservableBoolean()

    @Bindable
    val userEmailLine : OldProfileUserLineViewModel

    @Bindable
    val userPasswordLine : OldProfileUserLineViewModel

    init {
        val context = application as Context
        // A profile must already be loaded, because the !! below throws NullPointerException when
        // profileManager.profile is null.
        val profile: Profile? = profileManager.profile
        userEmailLine = OldProfileUserLineViewModel.createEditable(context,
            R.string.email,
            R.string.email_hint,
            profile!!.email)
            .setValidityListener("^(.+)@([^@]+[^.])$", isEmailValid)
        userPasswordLine = OldProfileUserLineViewModel.createEditable(context,
            R.string.password,
            R.string.password_hint
        )
        userPasswordLine.setInputTypePassword()
    }

    fun isEmailValid(): ObservableBoolean {
        return isEmailValid
    }

    fun onClickSubmit(view: View) {
        if (validate()) {
            listener.onClickSubmit(
                userEmailLine.get(),
                userPasswordLine.get()
            )
        }
    }

    private fun validate(): Boolean {
        // Email validity comes from isEmailValid, which this class only hands to
        // setValidityListener. It starts false, so even a filled-in address fails here until that
        // flag is set true.
        if (StringUtil.isEmpty(userEmailLine.get()) || !isEmailValid.get()) {
            listener.shakeView(R.id.email)
        } else if (StringUtil.isEmpty(userPasswordLine.get())) {
            listener.shakeView(R.id.password)
        } else return true
        return false
    }

    interface DataListener {
        fun onClickSubmit(email: String?, password: String?)

        fun shakeView(viewId: Int)
    }
}
