/*
 * Builds and drives a sliding side navigation menu for an activity that holds a booking view and a
 * separate app-bar area for secondary screens. onCreate takes the manager dependencies from the
 * app component, and subclasses must then call setUpMenu. setUpMenu binds the menu to the layout,
 * creates the items and sets the initialized flag, which openResideMenu, isResideMenuOpen and
 * onResume check. An item click either returns to the booking view through goHome or switches to a
 * secondary screen through showScreen; both swap visibility between the two views and tell
 * appBarController which screen to show. Each opening of the menu starts a trip refresh and
 * redraws the greeting and the sign-in/out button from the current profile state.
 */
package dk.pelvezo.androidbooking.old.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.special.ResideMenu.ResideMenu
import com.special.ResideMenu.ResideMenuItem
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.activity.LoggedActivity
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.injection.ActComponent
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.databinding.ActivityResideMenuBinding
import dk.pelvezo.androidbooking.databinding.AppbarBinding
import dk.pelvezo.androidbooking.extensions.appFromContext
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.profileTrip.ProfileTripManager
import dk.pelvezo.androidbooking.managers.trip.ActiveTripManager
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.server.PublicProfileCoordinator
import dk.pelvezo.androidbooking.server.subscribeSilent
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.ViewUtil
import dk.pelvezo.util.StringUtil
import java.util.Calendar

/**
 * Subclasses supply onSignInRequested and must call setUpMenu before the menu can open; nearly
 * every entry point calls check(isOldApp()), so using them otherwise throws IllegalStateException.
 */
@Deprecated(message = "Only for old app, still parent of AndroidBooking in new app, but that's just because its static")
abstract class MenuActivity : LoggedActivity(), AppBarInterface, NavigationMenu {

    companion object {
        /**
         * While false, edge swiping cannot open the menu over the booking view; showScreen ORs it
         * with true, so secondary screens always allow it.
         */
        private const val ALLOW_EDGE_SLIDE_FROM_BOOKING = false

        /**
         * The booking map gets the narrower 0.05 edge zone, half the 0.1 used on secondary
         * screens.
         */
        private const val EDGE_CLOSENESS_PERCENT = 0.1f
        private const val EDGE_CLOSENESS_PERCENT_MAP = 0.05f
    }

    // fields ----------------------------------------------------------------------------------------------------------

    // dependency injection
    private val actComponent = lazy { (this as AndroidBooking).app }
    /**
     * Assigned in onCreate; the menu listener passes it to subscribeSilent.
     */
    private lateinit var app: AppComponent
    protected lateinit var appVersionInfo: AppVersionInfo
    protected lateinit var userManager: UserManager
    protected lateinit var activeTripManager: ActiveTripManager
    protected lateinit var profileManager: ProfileManager
    protected lateinit var profileTripManager: ProfileTripManager

    // implementation
    private var initialized = false
    /**
     * In the Layout attach mode this is the binding root itself, not a separately created view.
     */
    private lateinit var resideMenu: ResideMenu

    private lateinit var vWelcomeText: TextView
    private lateinit var vWelcomeTextName: TextView
    private lateinit var vCreateAccountSignInButton: TextView

    private lateinit var subItemRoot: View
    private lateinit var mainBookingView: View
    /**
     * Tracks which item's screen is showing; setUpMenu, goHome and onClickMenuItem set it, and
     * isSubItemOpen compares it by identity with itemHome.
     */
    private lateinit var activeScreen: ResideMenuItem

    // menu items
    private lateinit var itemHome: ResideMenuItem
    private lateinit var itemDriveList: ResideMenuItem
    private lateinit var itemCards: ResideMenuItem
    private lateinit var itemUserProfile: ResideMenuItem


    // subclass interface ----------------------------------------------------------------------------------------------
    abstract fun onSignInRequested()



    // overrides -------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dependencies are assigned before super.onCreate, so they are already set if code run
        // from the parent's onCreate reaches them; reading a lateinit field earlier throws
        // UninitializedPropertyAccessException.
        app = appFromContext()
        appVersionInfo = app.appVersionInfo
        userManager = app.userManager
        activeTripManager = app.activeTripManager
        profileManager = app.profileManager
        profileTripManager = app.profileTripManager
        super.onCreate(savedInstanceState)
    }

    override fun onClickNavigationMenu() {
        // check throws IllegalStateException when this is not the old app.
        check(appVersionInfo.isOldApp())
        onNavigationMenuPressed()
    }

    override fun openNavigationMenu() {
        check(appVersionInfo.isOldApp())
        openResideMenu()
    }

    override fun closeNavigationMenu() {
        check(appVersionInfo.isOldApp())
        closeResideMenu()
    }

    // methods ---------------------------------------------------------------------------------------------------------

    protected fun setUpMenu(binding: ActivityResideMenuBinding,
                            appbarBinding: AppbarBinding,
                            rootViewId: Int,
                            mainBookingViewId: Int) {
        check(appVersionInfo.isOldApp())

        // type is fixed, so only the Layout branch runs; the when still covers every enum
        // constant.
        val type: AttachType = AttachType.Layout

        when(type) {
            AttachType.Window -> {
                this.setContentView(R.layout.activity_menusettings_appbar)
                this.resideMenu = ResideMenu(this.baseContext, -2,
                    R.layout.residemenu_custom_right_scrollview)
                this.resideMenu.attachToActivityWithWindowDecor(this)
            }

            AttachType.ManualInflate -> {
                this.setContentView(R.layout.activity_menusettings_appbar)
                this.resideMenu = ResideMenu(this.baseContext, -2,
                    R.layout.residemenu_custom_right_scrollview)
                this.resideMenu.attachToActivityWithoutWindowDecor(this, rootViewId)
            }

            // direct layout access
            AttachType.Layout -> {
                // The binding root serves as both the content view and the menu, so the menu is
                // initialized in place instead of being attached to the activity.
                this.setContentView(binding.root)
                this.resideMenu = binding.root
                this.resideMenu.initializeResideMenu(this, -2,
                    R.layout.residemenu_custom_right_scrollview)
            }

            AttachType.NoResideMenu -> {
                this.setContentView(R.layout.activity_menusettings_appbar)
            }
        }

        // This is reached only if type is NoResideMenu, and then after the content view has
        // already been set.
        if (type == AttachType.NoResideMenu) {
            throw IllegalArgumentException("Nut supported anymore")
        }

        // Dragging to open is turned off; edge swiping is configured next with the booking-map
        // settings, because home is the first screen.
        this.resideMenu.setUseSlideToOpen(false)

        // only enable slide to open in subwindows, disable when in Booking section !
        this.setEdgeSlideOpenAsInnerMenus(ALLOW_EDGE_SLIDE_FROM_BOOKING, true)

        this.resideMenu.setUse3D(false)
        this.resideMenu.setResideMenuBackground(R.drawable.reside_menu_background_dark_66pct)

        this.resideMenu.setMenuListener(this.menuListener)
        this.resideMenu.setShadowVisible(false)

        // handle items in customised resideMenu header/footer
        this.vWelcomeText = resideMenu.findViewById<TextView>(R.id.resideMenuWelcomeText)
        this.vWelcomeTextName = resideMenu.findViewById<TextView>(R.id.resideMenuWelcomeTextName)
        this.vCreateAccountSignInButton = resideMenu.findViewById<TextView>(R.id.reside_menu_create_account_sign_in_button)

        this.subItemRoot = appbarBinding.root
        this.mainBookingView = resideMenu.findViewById<View>(mainBookingViewId)
        // Fails with IllegalArgumentException if mainBookingViewId is not found inside the menu
        // view.
        require(this.mainBookingView != null) { "null" }

        // menu items
        this.itemHome = ResideMenuItem(this, R.drawable.menu_book, this.getStringUpperCase(R.string.menu_book))
        this.itemDriveList = ResideMenuItem(this, R.drawable.menu_trips, this.getStringUpperCase(R.string.menu_trips))
        this.itemCards = ResideMenuItem(this, R.drawable.menu_card, this.getStringUpperCase(R.string.menu_cards))
        this.itemUserProfile = ResideMenuItem(this, R.drawable.menu_settings, this.getStringUpperCase(R.string.menu_settings))

        this.itemHome.setOnClickListener { this.onClickMenuItem(it) }
        this.itemDriveList.setOnClickListener { this.onClickMenuItem(it) }
        this.itemCards.setOnClickListener { this.onClickMenuItem(it) }
        this.itemUserProfile.setOnClickListener { this.onClickMenuItem(it) }

        this.vCreateAccountSignInButton.setOnClickListener { onClickSignInOrOut(it) }

        // make visible only in public app that allows sign in
        this.vCreateAccountSignInButton.visibility = ViewUtil.visible(appVersionInfo.isPublicProfile())

        this.activeScreen = this.itemHome
        // Every item goes to side 1, the same value openResideMenu passes when opening.
        this.resideMenu.addMenuItem(this.itemHome, 1)
        this.resideMenu.addMenuItem(this.itemDriveList, 1)

        // With NO_PAYMENTS set, the cards item is never added, so its screen cannot be reached
        // from the menu.
        if (!AppVersionInfo.NO_PAYMENTS) {
            this.resideMenu.addMenuItem(this.itemCards, 1)
        }

        this.resideMenu.addMenuItem(this.itemUserProfile, 1)

        // The secondary area starts visible even though activeScreen is home; only goHome and
        // showScreen toggle it afterwards.
        this.subItemRoot.visibility = View.VISIBLE

        this.updateWelcomeText()
        // Set last, so openResideMenu, isResideMenuOpen and onResume never touch resideMenu before
        // all lateinit fields are assigned.
        this.initialized = true
    }


    /**
     * isMainBookingMap only picks the edge fraction; whether edge swiping works at all comes from
     * allowEdgeSlideOpen.
     */
    private fun setEdgeSlideOpenAsInnerMenus(allowEdgeSlideOpen: Boolean, isMainBookingMap: Boolean) {
        this.resideMenu.setUseEdgeSlideToOpen(allowEdgeSlideOpen)
        this.resideMenu.setEdgeClosenessPercent(if (isMainBookingMap) EDGE_CLOSENESS_PERCENT_MAP else EDGE_CLOSENESS_PERCENT)
    }


    private fun getStringUpperCase(resourceId: Int): String {
        return this.getString(resourceId).uppercase(java.util.Locale.getDefault())
    }


    /**
     * Registered in setUpMenu; openMenu runs on each opening, starts a trip refresh, then redraws
     * the greeting for the current hour and login state.
     */
    private val menuListener = object : ResideMenu.OnMenuListener {
        override fun openMenu() {
            profileTripManager.refreshTrips(false).subscribeSilent(app)
            if (DEBUG.PROFILE_DEBUG_FETCH_OPEN_MENU) {
                // Only with the debug flag on; it uses getActComponent, which casts this activity
                // to AndroidBooking.
                PublicProfileCoordinator(getActComponent()).refreshTaxinetAccountAndGetProfile()
            }
            updateMenuButtons()
        }

        override fun closeMenu() {
        }
    }


    // public methods --------------------------------------------------------------------------------------------------

    fun onClickSignInOrOut(view: View?) {
        check(appVersionInfo.isOldApp())
        // The lambda runs only when ClickEnable allows the click; a logged-in profile gets the
        // sign-out dialog, anyone else gets onSignInRequested.
        ClickEnable.runIfClickable {
            if (profileManager.isLoggedIn()) this.onSignOut() else this.onSignInRequested()
        }
    }

    fun onClickMenuItem(view: View) {
        check(appVersionInfo.isOldApp())

        // Clicks that ClickEnable rejects are dropped without closing the menu; any accepted click
        // closes it, even one on the active item.
        if (ClickEnable.isClickEnabled()) {

            ClickEnable.register_short_click()

            // Tapping the item that is already active only closes the menu.
            if (this.activeScreen != view) {
                AndroidUtil.closeKeyboard(this)

                if (view === this.itemHome) {
                    this.goHome()

                } else /* not home */ {
                    // view is one of the four items wired in setUpMenu, so the cast matches; for
                    // example, tapping cards while home is active stores itemCards and shows the
                    // CARDS screen.
                    this.activeScreen = view as ResideMenuItem

                    when (view) {
                        this.itemDriveList -> this.showScreen(StandaloneAppBarController.Screen.DRIVE_LIST, "DriveHistory")
                        this.itemCards -> this.showScreen(StandaloneAppBarController.Screen.CARDS, "PaymentCards")
                        this.itemUserProfile -> this.showScreen(StandaloneAppBarController.Screen.USER_PROFILE, "Profile")
                    }
                }

            }
            this.resideMenu.closeMenu()
        }
    }


    fun onNavigationMenuPressed() {
        check(appVersionInfo.isOldApp())
        openResideMenu()
    }


    fun openResideMenu() {
        check(appVersionInfo.isOldApp())
        // Before setUpMenu finishes, requests to open are ignored without error.
        if (this.initialized) {
            this.resideMenu.openMenu(1)
        }
    }


    protected fun closeResideMenu() {
        check(appVersionInfo.isOldApp())
        // Unlike openResideMenu there is no initialized guard, so a call before setUpMenu throws
        // UninitializedPropertyAccessException.
        this.resideMenu.closeMenu()
    }


    private fun onSignOut() {
        // Only a positive answer signs out; an open secondary screen is then shown again with
        // appBarController's current screen so it reflects the signed-out state, and the menu
        // buttons are redrawn.
        NewMessageDialog.Builder.createYesNo(this)
            .titleUppercase(R.string.dialog_title_sign_out)
            .text(R.string.dialog_text_sign_out)
            .listenerPositive {
                this.profileManager.signOut()
                if (this.isSubItemOpen()) {
                    this.showScreen(this.appBarController.activeScreen, "SignOut")
                }
                this.updateMenuButtons()
            }.show()
    }


    override fun onResume() {
        super.onResume()

        // onResume can run before setUpMenu has been called, so the views are refreshed only once
        // they exist.
        if (this.initialized) {
            if (appVersionInfo.isOldApp()) {
                this.updateMenuButtons()
            }
        }
    }


    private fun updateMenuButtons() {
        val loggedIn = this.profileManager.isLoggedIn()
        this.updateWelcomeText() // re-evalutes itself
        // Only the label changes here; the button's visibility is set once in setUpMenu from
        // isPublicProfile.
        this.vCreateAccountSignInButton.setText(if (loggedIn) R.string.signOut else R.string.create_account_or_sign_in)
    }


    private fun updateWelcomeText() {
        check(appVersionInfo.isOldApp())

        val profile = this.profileManager.profile
        // With no profile or no first name, name becomes empty and the generic welcome is shown.
        val name = profile?.firstName ?: ""

        val displayName = !StringUtil.isEmpty(name)

        // With a non-empty first name at hour 14, h fails both h < 6 and h < 12 but passes h < 18,
        // so the text is the afternoon greeting followed by a comma.
        val currentTimeText = if (displayName) {
            val h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val timePrefix = this.getString(when {
                h < 6 -> R.string.menu_good_night
                h < 12 -> R.string.menu_good_morning
                h < 18 -> R.string.menu_good_afternoon
                else -> R.string.menu_good_evening
            })
            "$timePrefix,"
        } else {
            this.getString(R.string.welcome)
        }

        this.vWelcomeText.text = currentTimeText
        this.vWelcomeTextName.text = name
        // The name view is hidden whenever the name is empty, leaving only the welcome text.
        this.vWelcomeTextName.visibility = ViewUtil.visible(displayName)
    }


    /**
     * Mirrors goHome: it shows the secondary area, hides the booking view, widens the edge zone
     * and switches the app bar to the requested screen.
     */
    private fun showScreen(screen: StandaloneAppBarController.Screen, analyticsScreen: String) {
        check(appVersionInfo.isOldApp())
        this.resideMenu.clearIgnoredViewList()
        this.subItemRoot.visibility = View.VISIBLE
        this.mainBookingView.visibility = View.GONE
        // The expression is always true, so edge swiping is enabled on every secondary screen.
        this.setEdgeSlideOpenAsInnerMenus(ALLOW_EDGE_SLIDE_FROM_BOOKING || true, false)
        this.appBarController.showScreen(screen)
    }


    /**
     * Returns false before setUpMenu, so callers can use it at any point in the lifecycle.
     */
    protected fun isResideMenuOpen(): Boolean {
        if (this.initialized) {
            if (this.resideMenu.isOpened) {
                return true
            }
        }
        return false
    }


    protected fun isSubItemOpen(): Boolean {
        // activeScreen is lateinit, so calling this before setUpMenu throws
        // UninitializedPropertyAccessException.
        return this.activeScreen !== this.itemHome
    }


    /**
     * Restores the booking view with the narrow map edge zone and marks home as the active item,
     * so a later tap on home only closes the menu.
     */
    fun goHome() {
        check(appVersionInfo.isOldApp())
        this.mainBookingView.visibility = View.VISIBLE
        this.subItemRoot.visibility = View.GONE
        this.setEdgeSlideOpenAsInnerMenus(ALLOW_EDGE_SLIDE_FROM_BOOKING, true)
        this.activeScreen = this.itemHome
        this.appBarController.showScreen(StandaloneAppBarController.Screen.BOOKING)
    }



    private fun getActComponent(): ActComponent {
        // The first call evaluates the lazy cast, which throws ClassCastException if the activity
        // is not an AndroidBooking.
        return actComponent.value
    }



    // innards ---------------------------------------------------------------------------------------------------------

    private enum class AttachType {
        /** attachToActivityWithWindowDecor() */
        Window,

        /** attachToActivityWithoutWindowDecor() */
        ManualInflate,

        /** reside menu is the root of the activity layout */
        Layout,

        /** skipping menu completely (no longer supported) */
        NoResideMenu,
    }
}
