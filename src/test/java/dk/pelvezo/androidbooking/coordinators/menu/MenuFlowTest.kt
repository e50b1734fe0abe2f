/*
 * Drives the app's menu screens through a ScreensHarness. Each test opens the menu from the main
 * header and walks a profile, sign-in or payment-card screen by tapping texts and ids. It then
 * checks the outcome in the UI, in a toast or in the server's own answer. The helpers at the end
 * are shared with other tests. openMenu and createAccount take the harness onto the menu and into
 * a signed-in account, and shaking reads how a form flags a wrong field. saveCardOnTheTerminal
 * walks the card window and hands each activity's result back down the chain.
 */
package dk.pelvezo.androidbooking.coordinators.menu

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.coordinators.payment.await
import dk.pelvezo.androidbooking.gui.ScreensHarness
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.netaxept.NetaxeptInvocationActivity
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import eu.quamera.pia.R as PiaR
import eu.quamera.pia.ui.main.PiaActivity
import eu.quamera.pia.ui.manualentry.ManualEntryFragment
import eu.quamera.pia.utils.PaymentSettings
import standin.terminal.PaymentTerminalStandIn
import java.util.Calendar

/** The menu's account screens, opened from the menu button of the running app, against the stand-in server. */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MenuFlowTest {
    /**
     * Built on first access; JUnit makes a new instance for each test method, so every test gets
     * its own harness.
     */
    private val app by lazy { ScreensHarness() }

    /**
     * Runs after each test, whether it passed or failed, so the harness is released either way.
     */
    @After
    fun close() = app.close()

    @Test
    fun validatesThePhoneFromTheProfile() {
        app.openMenu(R.id.menu_top_profile_label)
        app.click("Add")
        app.typeId(R.id.menu_validate_phone_input_name, "Anna Berg")
        app.click("Next")
        // Next with only a name filled leaves the phone field empty, and the form flags that field
        // by shaking.
        assertTrue(app.shaking(app.view(R.id.menu_validate_phone_input_phone)!!))
        app.validatePhone("701234568", "Anna Berg")
        // The validated number comes back on the profile formatted with its country code and digit
        // groups.
        app.waitFor("+46 70 123 45 68")
        app.waitFor("Change")
    }

    @Test
    fun validatesAPhoneOfTheCountryChosenInThePicker() {
        app.openMenu(R.id.menu_top_profile_label)
        app.click("Add")
        app.clickId(R.id.menu_validate_phone_input_country_code)
        val picker = app.view(R.id.country_picker_list) as ListView
        // getPositionForView works only on a row that is laid out, so the Denmark row must be
        // among the visible children. Its adapter position minus firstVisiblePosition gives the
        // child index: position 12 with first visible 10 is child 2.
        val denmark = picker.getPositionForView(app.find("Denmark (+45)")!!)
        picker.performItemClick(picker.getChildAt(denmark - picker.firstVisiblePosition), denmark, denmark.toLong())
        // The country code field shows the chosen entry's full label once the pick is applied.
        app.waitUntil("Denmark chosen") { (app.view(R.id.menu_validate_phone_input_country_code) as TextView).text == "Denmark (+45)" }
        app.typeId(R.id.menu_validate_phone_input_phone, "20123456")
        app.typeId(R.id.menu_validate_phone_input_name, "Ida Holm")
        app.click("Next")
        // smsCode takes the full number with the 45 prefix, the same number typed above in its two
        // parts.
        app.typePin(R.id.menuValidatePhoneKey_pinView, app.smsCode("4520123456"))
        app.waitFor("+45 20 12 34 56")
    }

    @Test
    fun createsAnAccountSignsOutAndSignsIn() {
        // After the second click the sign-in screen is expected, since the next steps type into
        // its fields.
        app.openMenu(R.id.main_order_start_button_later)
        app.click("Next")
        // Next with an empty email shakes the email field and must not yet offer to create a
        // profile.
        assertTrue(app.shaking(app.find("Email address")!!))
        assertNull(app.find("No profile exists for this email address. Create one?"))
        // The lambda runs on the create screen before the passwords are typed, so OK there with
        // both fields empty shakes the password field.
        app.createAccount("anna@example.com", "secret1") {
            app.click("OK")
            assertTrue(app.shaking(app.find("Password")!!))
        }
        app.click("Sign out")
        // Signing out asks for confirmation, and the dialog's right button confirms it.
        app.clickId(R.id.message_dialog_button_right)
        app.click("Sign in")
        app.click("Next")
        app.type("Password", "secret1")
        app.click("OK")
        // The profile shows the account's email only when the sign-in with the password went
        // through.
        app.clickId(R.id.menu_top_profile_label)
        app.waitFor("anna@example.com")
    }

    @Test
    fun changesThePasswordAndAddsATaxinetAccountOnTheProfile() {
        app.openMenu(R.id.main_order_start_button_later)
        app.createAccount("berit@example.com", "secret1")
        app.clickId(R.id.menu_top_profile_label)
        app.click("Password")
        app.click("OK")
        // OK with every field empty flags the current password field.
        assertTrue(app.shaking(app.find("Current password")!!))
        app.type("Current password", "secret1")
        app.type("Enter a new password", "secret2")
        app.type("Repeat password", "secret2")
        app.click("OK")
        // Only a toast reports the change, so the test polls the latest toast text.
        app.waitUntil("the password changed") { ShadowToast.getTextOfLatestToast() == "Your password has been changed" }
        app.click("Taxinet account")
        app.click("OK")
        // OK with nothing typed flags the account's email field.
        assertTrue(app.shaking(app.find("Email address")!!))
        app.type("Email address", "taxinet@example.com")
        app.type("Password", "taxinet")
        app.click("OK")
        app.click("Taxinet account")
        // Reopening the entry shows the company the added account belongs to.
        app.waitFor("Example Company")
    }

    @Test
    fun changesTheEmailOnTheProfile() {
        app.openMenu(R.id.main_order_start_button_later)
        app.createAccount("carl@example.com", "secret1")
        app.clickId(R.id.menu_top_profile_label)
        // The e-mail row's own Change button (the phone row has one too).
        app.waitUntil("the e-mail row") { app.view(R.id.menu_profile_email) != null }
        (app.view(R.id.menu_profile_email) as ViewGroup).touchables.first { it is Button }.performClick()
        // submit_button appearing marks the change-email screen as shown.
        app.waitUntil("the change-email screen") { app.view(R.id.submit_button) != null }
        // type locates the field by the text it shows, here the old address, and replaces it.
        app.type("carl@example.com", "carl.lund@example.com")
        app.type("Password", "secret1")
        app.click("OK")
        // submit_button leaving the hierarchy marks the return to the profile.
        app.waitUntil("the profile") { app.view(R.id.submit_button) == null }
        // The profile server's own answer, through the app's profile call.
        assertEquals("carl.lund@example.com", app.await((app.activity.application as BookingApplication).app.profileManager.refreshProfile()).email)
    }

    @Test
    fun addsAndDeletesAPaymentCard() {
        // The terminal is started accepting, and its URL goes into the system property named by
        // PaymentSettings.TERMINAL_URL_PROPERTY. The finally block clears that property and closes
        // the terminal even when a step fails.
        val terminal = PaymentTerminalStandIn.start().apply { setAccepting(true) }
        System.setProperty(PaymentSettings.TERMINAL_URL_PROPERTY, terminal.url)
        try {
            app.openMenu(R.id.menu_top_cards_label)
            // Adding a card first asks for a validated phone.
            app.clickId(R.id.menu_header_right_action)
            app.validatePhone("701234569", "Anna Berg")
            app.saveCardOnTheTerminal("4925000000000004")
            // The card typed opens on its own screen to be named, then stands in the list, and is gone from it once deleted.
            app.waitFor("4925 00** **** 0004")
            // Built from the same expiry that saveCardOnTheTerminal types: the year's last two
            // digits plus one, modulo 100. So a year ending 99 wraps to 0, and %02d pads it to
            // "00".
            val card = "492500…0004, 12/%02d".format((Calendar.getInstance().get(Calendar.YEAR) + 1) % 100)
            app.typeId(R.id.menu_payment_card_alias, "Work")
            app.clickId(R.id.menu_header_left_action)
            app.waitFor(card)
            app.click("Work")
            app.click("Delete")
            app.clickId(R.id.message_dialog_button_right)
            // The list being present while the card's text is gone shows the deletion reached the
            // list.
            app.waitUntil("the list without the card") { app.view(R.id.menu_common_bookings_list) != null && app.find(card) == null }
        } finally {
            // Cleared in finally so the property does not leak into later tests.
            System.clearProperty(PaymentSettings.TERMINAL_URL_PROPERTY)
            terminal.close()
        }
    }
}

/**
 * Netaxept's save-card window, as the app starts it: the invocation activity hands over to the
 * card form, the card is sent to the terminal, and the registration the terminal took is approved.
 */
fun ScreensHarness.saveCardOnTheTerminal(number: String) {
    // Set inside the wait's lambda, so a var is needed; it holds the first started intent aimed at
    // the invocation activity.
    var started: ShadowActivity.IntentForResult? = null
    waitUntil("Netaxept to start") {
        // Other activities the app starts for a result on the way (the phone number hint picker) are passed by.
        started = shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.component?.className == NetaxeptInvocationActivity::class.java.name }
        // The wait ends once that intent has been found.
        started != null
    }
    val invocationStart = started!!
    // Setting up the invocation activity from the app's intent makes it start the card form for a
    // result, and that intent is read next.
    val invocation = Robolectric.buildActivity(NetaxeptInvocationActivity::class.java, invocationStart.intent).setup().get()
    val formStart = shadowOf(invocation).nextStartedActivityForResult
    val pia = Robolectric.buildActivity(PiaActivity::class.java, formStart.intent).setup().get()
    // The manual-entry form is the fragment in the library's container.
    val form = pia.supportFragmentManager.findFragmentById(PiaR.id.pia_container) as ManualEntryFragment
    form.cardNumberEditText.setText(number)
    // The expiry is typed as MMYY, with month 12 and the next year's last two digits.
    form.expiryDateEditText.setText("12%02d".format((Calendar.getInstance().get(Calendar.YEAR) + 1) % 100))
    form.cvcEditText.setText("123")
    pia.findViewById<View>(PiaR.id.action_button).performClick()
    // The form finishes once the card has gone to the terminal.
    waitUntil("the card form to close") { pia.isFinishing }
    // The last REG- id found in the registrations listing is the one approved.
    standIn("approve?id=" + Regex("REG-\\d+").findAll(standIn("registrations")).last().value)
    // Results go back in order: the form's result reaches the invocation activity first, then that
    // activity's own result is handed to the app.
    shadowOf(invocation).receiveResult(formStart.intent, shadowOf(pia).resultCode, shadowOf(pia).resultIntent)
    shadowOf(activity).receiveResult(invocationStart.intent, shadowOf(invocation).resultCode, shadowOf(invocation).resultIntent)
    // Lets the app run what the returned result set off.
    idle()
}

/** On the sign-in screen: creates the account, back on the menu; [onCreateScreen] runs first on the create screen. */
fun ScreensHarness.createAccount(email: String, password: String, onCreateScreen: () -> Unit = {}) {
    type("Email address", email)
    click("Next")
    // "Create profile" is offered once Next is pressed with an email that has no profile.
    click("Create profile")
    onCreateScreen()
    type("Password", password)
    type("Repeat password", password)
    click("OK")
    // "Sign out" appearing marks the return to the menu, signed in.
    waitFor("Sign out")
}

/** Opens the menu with the main header's menu button, then the menu entry. */
fun ScreensHarness.openMenu(entry: Int) {
    // The main header's left button opens the menu.
    clickId(R.id.main_header_left_button)
    clickId(entry)
}

/** Whether the view or a row around it is shaking, the way the menus tell of a field left wrong. */
fun ScreensHarness.shaking(field: View) = generateSequence(field) { it.parent as? View }.any { it.animation != null }
