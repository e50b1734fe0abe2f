/*
 * Holds the observable state bound to the top menu: a version label built once at construction, a
 * flag for whether the app has a public profile, a login flag and a booking counter. Clicks on
 * top-menu buttons are passed straight to the injected onClickAction. Common-button clicks go
 * through the MenuCommonViewModel base. The login flag and counter keep their defaults (false and
 * 0) until the owner calls updateContent.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.top

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonViewModel

import kotlin.ranges.coerceAtMost

class MenuTopViewModel(
    private val app: ViewModelComponent,
    onClickCommonButtonAction: (MenuCommonButton) -> Unit,
    private val onClickAction: (MenuTopButton) -> Unit,
    appVersionInfo: AppVersionInfo = app.appVersionInfo,
) : MenuCommonViewModel(app, onClickCommonButtonAction) {

    val labelAppVersion = ObservableField("")
    val isAppWithPublicProfile = ObservableBoolean(appVersionInfo.isPublicProfile())
    val isLoggedInToPublicProfile = ObservableBoolean()
    val menuBookingCounterValue = ObservableInt()


    init {
        // The suffix is added only for the Bnr flavor, and its leading space separates it from the
        // version part, giving "versionName (versionCode) NameType".
        val appName = if (appVersionInfo.isFlavorBnr) " ${appVersionInfo.getApplicationName()}${appVersionInfo.getAppTypeNameForServer()}" else ""
        // For example, a non-Bnr build with versionName 2.1 and versionCode 40 passes "2.1 (40)"
        // into the app_version string resource.
        labelAppVersion.set(R.string.app_version.resToString("${appVersionInfo.versionName} (${appVersionInfo.versionCode})$appName"));
    }

    // ------------------------------------------------
    // Actions
    // ------------------------------------------------

    fun onClick(button: MenuTopButton) {
        onClickAction(button)
    }

    fun updateContent(isLoggedIntoWebOtt: Boolean, tripsBooked: Int) {
        isLoggedInToPublicProfile.set(isLoggedIntoWebOtt)
        // The counter is capped for display, so 150 booked trips shows 99; values at or below 99,
        // including negative ones, pass through unchanged.
        menuBookingCounterValue.set(tripsBooked.coerceAtMost(99))
    }
}
