/*
 * Holds the editable and visible state of a profile menu screen with name, email and phone fields.
 * Each field is built by MenuCommonEditTextViewModel.create and configured in an apply block.
 * Keyboard-enter presses and field buttons become MenuProfileButton values that travel through
 * onClick to onClickAction. update fills the fields from UserInfo, falling back to Profile. It
 * also decides which fields are editable or visible and which password and taxi-account buttons
 * show.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.profile

import androidx.databinding.ObservableBoolean

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.common.formattedPhoneWithCountryCode
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel
import dk.pelvezo.androidbooking.managers.profile.model.Profile
import dk.pelvezo.androidbooking.managers.user.model.UserInfo

class MenuProfileViewModel(val app: ViewModelComponent,
                           isLoggedIntoPublicProfile: Boolean,
                           onClickCommonButtonAction: (MenuCommonButton) -> Unit,
                           private val onClickAction: (MenuProfileButton) -> Unit
                           ) : MenuCommonViewModel(app, onClickCommonButtonAction) {

    val name: MenuCommonEditTextViewModel =
        MenuCommonEditTextViewModel.create(app, R.string.name_hint).apply {
            withKeyboardEnter {
                onClick(MenuProfileButton.OnKeyboardEnter)
                true
            }
        }

    val email: MenuCommonEditTextViewModel =
        MenuCommonEditTextViewModel.create(app, R.string.email_hint).apply {
            // Only the starting state; updateContent later overrides email.editable.
            withEditable(!isLoggedIntoPublicProfile)
            // The text needs something, then "@", then at least two characters with no "@" whose
            // last is not a dot. So "a@bc" passes, while "a@b" and "a@b." fail. The greedy first
            // group may itself contain "@", so "a@b@cd" passes.
            withValidityPattern("^(.+)@([^@]+[^.])$")
            withInputType(MenuCommonEditTextViewModel.MenuInputType.Email)
            withKeyboardEnter {
                onClick(MenuProfileButton.OnKeyboardEnter)
                true
            }
            withButton(R.string.change) {
                onClick(MenuProfileButton.ChangeEmail)
            }
        }


    val phone: MenuCommonEditTextViewModel =
        MenuCommonEditTextViewModel.create(app,  R.string.phone_hint).apply {
            withButton(R.string.change) {
                onClick(MenuProfileButton.ChangePhone)
            }
            // The phone is never typed here; it changes only through the ChangePhone button.
            withEditable(false)
        }


    val visibleChangePasswordButton = ObservableBoolean()

    val visibleShowTaxiAccountButton = ObservableBoolean()
    val visibleAddTaxiAccountButton = ObservableBoolean()

    /**
     * Starts collapsed; onShowDebugPanel only expands it, and nothing in this class collapses it
     * again.
     */
    val expandDebugPanel = ObservableBoolean(false)

    /**
     * True when either name or email reports a change through isUpdated; phone is not considered.
     */
    fun isUserProfileUpdated() = name.isUpdated() || email.isUpdated()

    fun onClick(button: MenuProfileButton) {
        onClickAction(button)
    }

    fun onShowDebugPanel() {
        expandDebugPanel.set(true)
    }


    fun update(user: UserInfo?, profile: Profile?) {
        updateContent(user, profile)
    }

    private fun updateContent(userInfo: UserInfo?, profile: Profile?) {
        val isProfile = profile != null
        // A null userInfo, or a null field inside it, falls through to the profile value and then
        // to an empty string.
        name.set(userInfo?.name ?: profile?.fullName ?: "")
        email.set(userInfo?.email ?: profile?.email ?: "")

        // The phone has no Profile fallback and is empty whenever userInfo or its phone is null.
        val formattedPhone = userInfo?.phone?.let { it.formattedPhoneWithCountryCode(app) } ?: ""

        phone.set(formattedPhone)

        name.editable.set(userInfo!=null)
        // Email can be typed only for a user without a profile.
        email.editable.set(userInfo!=null && !isProfile)

        name.setVisible(userInfo!=null)
        email.setVisible(userInfo!=null || isProfile)
        // The e-mail of a signed-in profile changes through the ChangeEmail button.
        email.showButton.set(isProfile)
        // Labels the phone button "change" when userInfo exists and "add" otherwise.
        phone.buttonLabel.set(resToString(if(userInfo!=null) R.string.change else R.string.add))
        visibleChangePasswordButton.set(isProfile)


        // `profile!!` cannot throw, because `&&` checks isProfile first. The two taxi-account
        // flags test opposite conditions, so at most one of them is true.
        visibleShowTaxiAccountButton.set((AppVersionInfo.isFlavorGoteborg || AppVersionInfo.isFlavorBnr) && isProfile && profile!!.firstTaxinetAccount != null)
        visibleAddTaxiAccountButton.set((AppVersionInfo.isFlavorGoteborg || AppVersionInfo.isFlavorBnr) && isProfile && profile!!.firstTaxinetAccount == null)
    }

}
