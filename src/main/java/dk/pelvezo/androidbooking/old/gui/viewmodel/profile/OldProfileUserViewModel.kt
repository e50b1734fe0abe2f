/*
 * Backs the user section of the profile screen with data-binding observables: line view models for
 * name, phone, email and password, plus flags for validity, visibility and debug buttons.
 * Construction snapshots the current user's name and email as baselines. init(dataListener) must
 * run before any click handler, because it sets the lateinit listener and wires the forward clicks
 * of the phone, email and password lines. onContentUpdated copies manager data into the lines,
 * while isUserProfileUpdated, getName and onSaveGetEmail compare the edited values with the
 * baselines, which onSaveName and onSaveGetEmail then advance.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.profile

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.application.injection.ResourceService
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.gui.dialogs.TermsAndConditionsDialog
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.CentralColorLegacy
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.storage.legacy.DriveCacheOldPreUserSync
import dk.pelvezo.util.StringUtil
import javax.inject.Inject

class OldProfileUserViewModel @Inject constructor (private val app: ActRootLegacyComponent,
                                                   private val context: Context = app.appContext,
                                                   private val colorScheme: ColorScheme = app.colorScheme()) : BaseObservable(), ViewModel {
    private val userManager: UserManager = app.userManager
    private val profileManager: ProfileManager = app.profileManager
    private val appVersionInfo: AppVersionInfo = app.appVersionInfo
    private val resourceService: ResourceService = app.resourceService

    /**
     * Set only by init; any click handler that uses it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataListener: ProfileUserDataListener

    val hasIntegrationPolicy = ObservableBoolean(TermsAndConditionsDialog.HAS_INTEGRATION_POLICY)

    /**
     * Handed to userEmailLine's validity listener, and it decides whether onSaveGetEmail returns
     * the edited email or keeps the baseline.
     */
    private val isEmailValid: ObservableBoolean = ObservableBoolean(true)
    val isAddTaxinetButtonVisible: ObservableBoolean = ObservableBoolean(false)
    val isTaxinetEnabled: ObservableBoolean = ObservableBoolean(AppVersionInfo.isFlavorGoteborg || AppVersionInfo.isFlavorBnr)

    val textTermsAndConditions = ObservableField(context.getString(R.string.terms_and_conditions) + " >")
    val textIntegrationPolicy = ObservableField(context.getString(R.string.integration_policy_goteborg) + " >")

    /**
     * Built as "versionName (versionCode) applicationName serverTypeName" and passed as the single
     * argument to the app_version format string.
     */
    val textAppVersion = ObservableField(
        resourceService.getFormattedString(
            R.string.app_version,
            "" + appVersionInfo.versionName + " (" + appVersionInfo.versionCode + ") " + appVersionInfo.getApplicationName() + " " + appVersionInfo.getAppTypeNameForServer()
        )
    )
    val debugButtonActive = ObservableBoolean(false)


    /**
     * Handed to userNameLine's validity listener with the pattern ^[\w\s]*$, which accepts only
     * word characters and whitespace, including an empty string, and it gates both
     * isUserProfileUpdated and getName.
     */
    val isNameValid: ObservableBoolean = ObservableBoolean(true)
    private val centralColor: CentralColorLegacy = colorScheme.centralColor
    val centralColorButtonText: ObservableInt = ObservableInt(colorScheme.buttonTextColor)

    //
    // Non-data binding objects
    //
    private var originalName: String?
    private var originalEmail: String?

    init {
        // The baselines are taken once here; onContentUpdated does not reset them, and only
        // onSaveName and onSaveGetEmail move them.
        originalName  = userManager.userInfo?.name
        originalEmail = userManager.userInfo?.email
        if (DEBUG.DEBUG_BUTTON_VIEWS_ACTIVE) {
            debugButtonActive.set(true)
        }
    }

    fun init(dataListener: ProfileUserDataListener) {
        this.dataListener = dataListener

        // The line properties are initialized before any call to this method can happen, so
        // setting their click forwarding here is safe to do at any time after construction.
        userPhoneLine.setForwardClickListener_2 { dataListener.onClickEditPhone() }
        userEmailLine.setForwardClickListener_2 { dataListener.onClickEditEmail() }
        userPasswordLine.setForwardClickListener_2 { dataListener.onClickEditPassword() }
    }


    //
    // Line data binding objects / collection objects
    //
    @Bindable
    val userNameLine: OldProfileUserLineViewModel = OldProfileUserLineViewModel.createEditable(context, R.string.name, R.string.name_hint)
        .setValidityListener("^[\\w\\s]*$", isNameValid)
    /**
     * Phone is display-only; edits go through dataListener.onClickEditPhone, which init wires.
     */
    @Bindable
    val userPhoneLine: OldProfileUserLineViewModel = OldProfileUserLineViewModel.createNonEditable(context, R.string.phone)
    /**
     * Kotlin runs property initializers in declaration order, so isEmailValid and isNameValid must
     * stay declared above the lines that receive them.
     */
    @Bindable
    val userEmailLine: OldProfileUserLineViewModel = OldProfileUserLineViewModel.createNonEditable(context, R.string.email).apply {
        // Needs at least one character before the last @, then two or more non-@ characters not
        // ending in a dot; for example "a@bc" passes and "a@b." fails.
        setValidityListener("^(.+)@([^@]+[^.])\$", isEmailValid)
        setInputTypeEmail()
    }
    /**
     * Shows a fixed mask and never the real password.
     */
    @Bindable
    val userPasswordLine: OldProfileUserLineViewModel = OldProfileUserLineViewModel.createNonEditable(context, R.string.password, "********")


    @Bindable
    fun getCentralColor(): Int {
        return centralColor.icon_color
    }

    /**
     * Creates a new drawable from the central button gradient on every call.
     */
    @Bindable
    fun getCentralColorGradient(): Drawable {
        return COLORS.createGradientDrawable(centralColor.button_gradient)
    }

    fun onClickTaxinetAccount(view: View?) {
        dataListener.onClickShowTaxinet()
    }

    fun onClickTermsAndConditions(view: View?) {
        dataListener.onClickTermsAndConditions()
    }

    fun onClickIntegrationPolicy(view: View?) {
        dataListener.onClickIntegrationPolicy()
    }

    /**
     * Both debug restore buttons do nothing unless the drive-cache debug flag is compiled on.
     */
    fun onClickDebugButton(view: View?) {
        if (DriveCacheOldPreUserSync.DEBUG_ENABLED_DRIVE_BACKUP_TO_EXTERNAL_STORAGE) {
            appLegacy().driveCache.restoreDrivesFromExtStorage()
        }
    }

    fun onClickDebugButton2(view: View?) {
        if (DriveCacheOldPreUserSync.DEBUG_ENABLED_DRIVE_BACKUP_TO_EXTERNAL_STORAGE) {
            appLegacy().driveCache.restoreDrivesFromExtStorageWithMultipliedDriveCopy()
        }
    }

    /**
     * Delegates the clearing to the listener, then logs a warning so the action is traceable.
     */
    fun onClickDebugButtonClearPhone() {
        dataListener.onClickDebugClearPhone()
        appLegacy().appLog.warn("User cleared phone data with debug function")
    }

    fun onClickAddTaxinet(view: View?) {
        dataListener.onClickAddTaxinet()
    }


    /**
     * Requires a change to name or email, a non-blank name and a valid name; for example, a
     * changed email with the name "   " returns false, and email validity is not checked here.
     */
    fun isUserProfileUpdated(): Boolean {
        return (userNameLine.get() != originalName || userEmailLine.get() != originalEmail) && !userNameLine.get().isBlank() && isNameValid.get()
    }

    /**
     * Falls back to the baseline when the name is invalid or shorter than two characters; for
     * example, "A" returns originalName.
     */
    fun getName(): String? {
        return if (isNameValid.get() && userNameLine.get().length >= 2) userNameLine.get() else originalName
    }

    /**
     * Moves the baseline so isUserProfileUpdated no longer reports the saved name as changed.
     */
    fun onSaveName(name: String) {
        originalName = name
    }

    /**
     * An invalid email returns the old baseline unchanged; otherwise the edited value goes through
     * StringUtil.emptyToNull and also becomes the new baseline, so a second call reports no
     * change.
     */
    fun onSaveGetEmail(): String? {
        return if (!isEmailValid.get()) originalEmail
                else StringUtil.emptyToNull(userEmailLine.get()).also { originalEmail = it }
    }



    fun onContentUpdated() {
        // Bind and update UI lines to back-end data
        val loggedIn = profileManager.isLoggedIn()
        val userInfo = userManager.userInfo
        userNameLine.value.set(userInfo?.name)
        userPhoneLine.set(userInfo?.phone?.phoneFormatted)
        userEmailLine.set(userInfo?.email)
        // Email and password lines appear only when logged in, while the phone line is always
        // shown.
        userEmailLine.isVisible = loggedIn
        userPasswordLine.isVisible = loggedIn
        // The add button shows only while the profile has no Taxinet account.
        isAddTaxinetButtonVisible.set(profileManager.taxinetAccount == null)
    }


    /**
     * Implemented by the hosting screen, which receives every click from this view model.
     */
    interface ProfileUserDataListener {
        fun onClickTermsAndConditions()
        fun onClickIntegrationPolicy()
        fun onClickEditPhone()
        fun onClickEditEmail()
        fun onClickEditPassword()
        fun onClickAddTaxinet()
        fun onClickShowTaxinet()
        fun onClickDebugClearPhone()
    }

}
