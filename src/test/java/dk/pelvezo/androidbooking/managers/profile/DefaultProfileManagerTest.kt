package dk.pelvezo.androidbooking.managers.profile

import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.androidbooking.managers.await
import dk.pelvezo.standin.device.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DefaultProfileManagerTest {

    @Before
    fun phone() {
        Phone.beforeStart()
        Phone.setUp(RuntimeEnvironment.getApplication())
    }

    @Test
    fun signsInAndOut() {
        val profileManager = (RuntimeEnvironment.getApplication() as BookingApplication).app.profileManager
        // Signing out right after creation means the sign-in below starts from a logged-out state.
        profileManager.createAccount("anna.berg@example.org", "secret-1", "Anna Berg").await()
        profileManager.signOut()
        assertFalse(profileManager.isLoggedIn())

        // await fails the test if the sign-in errors, so reaching the next line means the
        // credentials were accepted.
        val profile = profileManager.signIn("anna.berg@example.org", "secret-1").await()
        assertTrue(profileManager.isLoggedIn())
        assertEquals("Anna Berg", profile.fullName)
        assertEquals("anna.berg@example.org", profileManager.lastUserLogin?.email)

        profileManager.signOut()
        assertFalse(profileManager.isLoggedIn())
        assertNull(profileManager.profile)
        // The last login is kept for the next sign-in screen
        assertEquals("anna.berg@example.org", profileManager.lastUserLogin?.email)
    }
}
