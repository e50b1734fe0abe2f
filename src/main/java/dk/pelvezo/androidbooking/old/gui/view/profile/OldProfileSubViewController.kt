package dk.pelvezo.androidbooking.old.gui.view.profile

import android.app.Activity

import dk.pelvezo.androidbooking.old.activity.RegistrationActivity
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel

/**
 * The signed-out line of the profile screens: its button opens the registration start screen
 * (sign in or create account).
 */
class OldProfileSubViewController(private val activity: Activity) : OldProfileSubViewSignedOutViewModel.DataListener {

    override fun onClickCreateAccountOrSignIn() {
        activity.startActivity(RegistrationActivity.newIntent(activity))
    }
}
