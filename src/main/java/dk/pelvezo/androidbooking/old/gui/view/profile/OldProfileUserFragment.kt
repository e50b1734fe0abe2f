/*
 * Hosts the user profile screen through data binding with two view models: the main profile model,
 * which calls back into this fragment for clicks, and a signed-out sub-view model driven by its
 * own controller. The event bus is bound in onCreate, and both models are refreshed on every
 * resume and on each profile-updated event. When the fragment stops it closes the keyboard and
 * saves an edited name and email. Click handlers open the terms dialogs, the registration
 * activity, or push the edit fragments onto the back stack.
 */
package dk.pelvezo.androidbooking.old.gui.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.ActivityCodes
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.databinding.OldProfileUserBinding
import dk.pelvezo.androidbooking.gui.dialogs.TermsAndConditionsDialog
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.old.activity.RegistrationActivity
import dk.pelvezo.androidbooking.old.activity.RegistrationActivity.ScreenType
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.events.PublicProfileProfileUpdatedEvent
import dk.pelvezo.androidbooking.old.gui.view.ViewHelper
import dk.pelvezo.androidbooking.old.gui.view.appbar.AppBarFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel
import dk.pelvezo.androidbooking.server.ignoreDisposable
import dk.pelvezo.androidbooking.server.subscribeWithError
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.ToastManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OldProfileUserFragment : AppBarFragment<Any>(), OldProfileUserViewModel.ProfileUserDataListener {

    /**
     * Stays true for the fragment instance across view recreation, so the automatic phone-edit
     * launch in onActivityCreated happens only once.
     */
    private var isInitialised = false

    private lateinit var termsAndConditionsDialog: TermsAndConditionsDialog

    private lateinit var viewModel: OldProfileUserViewModel
    private lateinit var subViewModel: OldProfileSubViewSignedOutViewModel
    private lateinit var binding: OldProfileUserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.bindEventBusStartStop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.old_profile_user, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val component = activityComponent()
        termsAndConditionsDialog = TermsAndConditionsDialog(app, requireActivity())
        viewModel = OldProfileUserViewModel(app, component.appContext, component.colorScheme())
        viewModel.init(this)
        binding.viewModel = viewModel

        subViewModel = OldProfileSubViewSignedOutViewModel(application, COLORS.centralColor, OldProfileSubViewController(requireActivity()))
        binding.subViewModel = subViewModel

        // With no stored user info the user is sent straight to phone editing, but only on the
        // first onActivityCreated of this instance.
        if (app.userManager.userInfo == null) {
            if (!isInitialised) onClickEditPhone()
        }

        isInitialised = true
    }

    /**
     * Refreshes the main and sub view models together so both parts of the screen stay in step.
     */
    private fun update() {
        viewModel.onContentUpdated()
        subViewModel.update()
    }

    /**
     * Delivered on the main thread because update touches view models bound to the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PublicProfileProfileUpdatedEvent) {
        update()
    }

    override fun onResume() {
        super.onResume()
        update()
    }

    override fun onStop() {
        super.onStop()
        AndroidUtil.closeKeyboard(requireActivity())
        // Saving in onStop persists edits when the user leaves the screen, without a separate save
        // button.
        saveDataIfUpdated()
    }

    /**
     * Saves only when the profile changed, user info exists, the name is non-empty and isNameValid
     * is true. The phone comes from the stored user info, and the email comes from the view model.
     */
    private fun saveDataIfUpdated() {
        if (viewModel.isUserProfileUpdated()) {
            val name = viewModel.getName()
            val userInfo = userManager.userInfo
            if (userInfo != null && name.isNullOrEmpty().not()) {
                if (viewModel.isNameValid.get()) {
                    val email = viewModel.onSaveGetEmail()
                    val phone = userInfo.phone
                    // The non-null assertion holds because isNullOrEmpty returned false above.
                    userManager.updateUserInfo(UserInfo(name!!, email, phone))
                            .subscribeWithError(errorService.errorConsumer())
                            .ignoreDisposable()
                    // Runs right after subscribing, without waiting for the update result, so the
                    // view model records the name even if the update later fails.
                    viewModel.onSaveName(name)
                }
            }
        }
    }

    override fun onClickTermsAndConditions() {
        termsAndConditionsDialog.showTermsAndConditions()
    }

    override fun onClickIntegrationPolicy() {
        termsAndConditionsDialog.showIntegrationPolicy()
    }

    override fun onClickAddTaxinet() {
        // Request code 3 identifies the taxinet registration result
        startActivityForResult(RegistrationActivity.newIntent(activity, ScreenType.TAXINET_REGISTRATION), ActivityCodes.ACTIVITY_REQUEST_CODE_ADD_TAXINET_ACCOUNT)
    }

    override fun onClickShowTaxinet() {
        // Without an account there is nothing to edit, so the screen is only refreshed.
        when (profileManager.taxinetAccount) {
            null -> viewModel.onContentUpdated()
            else -> appBarController.addFragmentWithPushToBackStack(OldProfileEditTaxinetAccountFragment.create())
        }
    }

    override fun onClickEditPhone() {
        activityOrFail.startActivity(RegistrationActivity.newIntent(activity, ScreenType.PHONE_EDIT))
    }

    override fun onClickEditEmail() {
        addFragmentWithPushToBackStack(OldProfileUserEditEmailFragment())
    }

    override fun onClickEditPassword() {
        addFragmentWithPushToBackStack(OldProfileUserEditPasswordFragment())
    }

    override fun onClickDebugClearPhone() {
        userManager.clearUserInfoForDebug()
        (activityOrFail as AndroidBooking).goHome()
        ToastManager.get().toast("Cleared phone")
    }

    /**
     * After shaking the field, the nested scroll view is scrolled to the field's left and top
     * offsets to bring it into view.
     */
    fun shakeView(viewId: Int) {
        view?.also {
            val view = it.findViewById<View>(viewId)
            ViewHelper.shakeView(view)
            it.findViewById<View>(R.id.nested_scroll_view).scrollTo(view.left, view.top)
        }
    }
}
