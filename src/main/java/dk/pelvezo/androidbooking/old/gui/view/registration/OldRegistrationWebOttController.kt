package dk.pelvezo.androidbooking.old.gui.view.registration

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.managers.profile.model.Profile
import dk.pelvezo.androidbooking.old.gui.view.TemporaryUserData
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.AbstractRegistrationViewModel
import dk.pelvezo.androidbooking.server.filterUntilDestroy
import dk.pelvezo.androidbooking.server.ignoreDisposable
import dk.pelvezo.androidbooking.server.withBusyViewModel
import io.reactivex.Single
import io.reactivex.functions.Consumer

/**
 * The registration screens' account calls to the profile server (sign in, email check, create
 * account), with the fragment's busy marker and its next screen.
 */
class OldRegistrationWebOttController(
    private val fragment: OldRegistrationFragment,
    private val viewModel: AbstractRegistrationViewModel
) {

    fun login(email: String, password: String): Single<Profile> =
        fragment.profileManager.signIn(email, password)

    /**
     * An email that already has a profile shakes the email field.
     */
    fun checkAvailable(temporaryUserData: TemporaryUserData) {
        fragment.profileManager.checkUserAvailable(temporaryUserData.email!!.trim())
            .filterUntilDestroy(fragment.requireActivity())
            .subscribe(Consumer { available -> if (!available) fragment.shakeView(R.id.email) }, fragment.errorService.errorConsumer())
            .ignoreDisposable()
    }

    /**
     * The new profile is signed in; the complete screen follows, with no way back.
     */
    fun createUser(temporaryUserData: TemporaryUserData) {
        fragment.profileManager.createAccount(temporaryUserData.email!!.trim(), temporaryUserData.password!!, fragment.userManager.userInfo?.name ?: "")
            .withBusyViewModel(viewModel)
            .filterUntilDestroy(fragment.requireActivity())
            .subscribe(Consumer {
                fragment.gotoFragmentWithBackStack(OldRegistrationCompleteFragment(), TemporaryUserData(TemporaryUserData.Type.CREATE, false))
            }, fragment.errorService.errorConsumer())
            .ignoreDisposable()
    }
}
