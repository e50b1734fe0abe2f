package dk.pelvezo.androidbooking.coordinators.menu

import android.view.View
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.gui.ScreensHarness
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The menu's account screens, opened from the menu button of the running app, against the stand-in server. */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MenuFlowTest {
    private val app by lazy { ScreensHarness() }

    @After
    fun close() = app.close()

    @Test
    fun validatesThePhoneFromTheProfile() {
        app.openMenu(R.id.menu_top_profile_label)
        app.click("Add")
        app.typeId(R.id.menu_validate_phone_input_name, "Anna Berg")
        app.click("Next")
        assertTrue(app.shaking(app.view(R.id.menu_validate_phone_input_phone)!!))
        app.validatePhone("701234568", "Anna Berg")
        app.waitFor("+46 70 123 45 68")
        app.waitFor("Change")
    }

    @Test
    fun createsAnAccountSignsOutAndSignsIn() {
        app.openMenu(R.id.main_order_start_button_later)
        app.click("Next")
        assertTrue(app.shaking(app.find("Email address")!!))
        app.type("Email address", "anna@example.com")
        app.click("Next")
        app.click("Create profile")
        app.click("OK")
        assertTrue(app.shaking(app.find("Password")!!))
        app.type("Password", "secret1")
        app.type("Repeat password", "secret1")
        app.click("OK")
        app.click("Sign out")
        app.clickId(R.id.message_dialog_button_right)
        app.click("Sign in")
        app.click("Next")
        app.type("Password", "secret1")
        app.click("OK")
        app.clickId(R.id.menu_top_profile_label)
        app.waitFor("anna@example.com")
    }
}

/** Opens the menu with the main header's menu button, then the menu entry. */
fun ScreensHarness.openMenu(entry: Int) {
    clickId(R.id.main_header_left_button)
    clickId(entry)
}

/** Whether the view or a row around it is shaking, the way the menus tell of a field left wrong. */
fun ScreensHarness.shaking(field: View) = generateSequence(field) { it.parent as? View }.any { it.animation != null }
