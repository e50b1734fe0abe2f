/*
 * Runs the old registration screens on a Robolectric phone against the profile server. The tests
 * cover an email login after an account is created and signed out, and a Taxinet sign-in that
 * fails once and succeeds on retry. They also open the create-user fragment through
 * addFragmentWithPushToBackStack and check a custom validity checker on an editable line. Screens
 * are reached through the data-binding view models and views of the fragment in
 * fragment_container_registration. Phone.runUntil waits for the asynchronous results.
 */
package dk.pelvezo.androidbooking.old.activity

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.databinding.OldProfileAddTaxinetBinding
import dk.pelvezo.androidbooking.databinding.OldRegistrationLoginBinding
import dk.pelvezo.androidbooking.databinding.OldRegistrationStartBinding
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.androidbooking.managers.profile.model.Profile
import dk.pelvezo.androidbooking.old.gui.view.registration.OldRegistrationCreateUserFragment
import dk.pelvezo.androidbooking.old.gui.view.registration.OldRegistrationLoginFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel
import dk.pelvezo.standin.device.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Sign in through the old registration screens, opened by the main activity's onSignInRequested,
 * against the stand-in profile server.
 */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class RegistrationActivityTest {

    @Before
    fun phone() {
        Phone.beforeStart()
        Phone.setUp(RuntimeEnvironment.getApplication())
    }

    @Test
    fun signInLogsTheProfileInAndFinishesWithOk() {
        val main = Robolectric.buildActivity(AndroidBooking::class.java).setup().get()
        val profileManager = (RuntimeEnvironment.getApplication() as BookingApplication).app.profileManager
        // nanoTime makes the address unique for each run, so createAccount never meets an account
        // that already exists.
        val email = "old.app.${System.nanoTime()}@mail.example"
        var created: Profile? = null
        // Errors are rethrown from the subscriber. On success the profile is stored in created,
        // which runUntil polls for.
        profileManager.createAccount(email, "secret-1", "Old App").subscribe({ created = it }, { throw it })
        assertTrue(Phone.runUntil { created != null })
        // The session is signed out so that the login below starts logged out, and isLoggedIn at
        // the end shows that the login worked.
        profileManager.signOut()

        main.onSignInRequested()
        // The intent that onSignInRequested started is taken from the shadow and used to build
        // RegistrationActivity.
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        DataBindingUtil.getBinding<OldRegistrationStartBinding>(registration.shownFragmentView())!!.viewModel!!.onClickLogin(null)
        assertTrue(Phone.runUntil { registration.shownFragment() is OldRegistrationLoginFragment })
        val login = DataBindingUtil.getBinding<OldRegistrationLoginBinding>(registration.shownFragmentView())!!
        login.executePendingBindings()
        login.email.setText(email)
        login.password.setText("secret-1")
        login.next.performClick()

        assertTrue(Phone.runUntil { registration.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(registration).resultCode)
        assertTrue(profileManager.isLoggedIn())
        assertEquals(email, profileManager.profile!!.email)
    }

    @Test
    fun taxinetSignInIsTakenAgainAfterAWrongPassword() {
        val main = Robolectric.buildActivity(AndroidBooking::class.java).setup().get()
        val profileManager = (RuntimeEnvironment.getApplication() as BookingApplication).app.profileManager
        var created: Profile? = null
        profileManager.createAccount("old.app.${System.nanoTime()}@mail.example", "secret-1", "Old App").subscribe({ created = it }, { throw it })
        assertTrue(Phone.runUntil { created != null })

        val intent = RegistrationActivity.newIntent(main, RegistrationActivity.ScreenType.TAXINET_REGISTRATION)
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        val taxinet = DataBindingUtil.getBinding<OldProfileAddTaxinetBinding>(registration.shownFragmentView())!!.viewModel!!
        taxinet.userUserNameLine.set("taxinet@example.com")
        taxinet.userPasswordLine.set("wrong")
        // The first attempt uses a wrong password. runUntil waits for isBusyProperty to drop, so
        // the second click is never made while the first attempt is still running.
        taxinet.onClickSignIn()
        assertTrue(Phone.runUntil { !taxinet.isBusyProperty })
        taxinet.userPasswordLine.set("taxinet")
        taxinet.onClickSignIn()

        assertTrue(Phone.runUntil { registration.isFinishing })
        // The server is expected to answer these credentials with account id TN-4711, which the
        // profile then holds as its first Taxinet account.
        assertEquals("TN-4711", profileManager.profile!!.firstTaxinetAccount!!.userId)
    }

    @Test
    fun signUpScreenFromItsFactoryOpens() {
        val main = Robolectric.buildActivity(AndroidBooking::class.java).setup().get()
        main.onSignInRequested()
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Pushes the fragment built by create() onto the registration back stack, showing that the
        // factory's fragment can be displayed.
        RegistrationActivity.addFragmentWithPushToBackStack(registration.supportFragmentManager, OldRegistrationCreateUserFragment.create())

        assertTrue(Phone.runUntil { registration.shownFragment() is OldRegistrationCreateUserFragment })
    }

    @Test
    fun customCheckerJudgesTheRowsCurrentContent() {
        // The line is empty and its checker rejects null or empty text, so valid must be false as
        // soon as the checker is set.
        val line = OldProfileUserLineViewModel.createEditable(RuntimeEnvironment.getApplication(), R.string.username, R.string.username_hint)
            .setCustomValidityChecker(object : OldProfileUserLineViewModel.OnValueChangedValidityListener {
                override fun isValid(newValue: String?) = !newValue.isNullOrEmpty()
            })

        assertFalse(line.valid.get())
    }

    /**
     * Returns whichever fragment is currently in the registration container, or null when the
     * container is empty.
     */
    private fun FragmentActivity.shownFragment() = supportFragmentManager.findFragmentById(R.id.fragment_container_registration)

    /**
     * requireView throws if the fragment has no view yet.
     */
    private fun FragmentActivity.shownFragmentView() = shownFragment()!!.requireView()
}
