/*
 * Shows the profile's payment cards and handles the view model's callbacks as its DataListener.
 * The view model is built in onActivityCreated with this fragment as listener, and it is asked to
 * reload its cards on every resume and on every PublicProfileCardsUpdatedEvent. onListUpdate then
 * redraws the rows from viewModel.items. Adding a card goes through the DIBS coordinator and ends
 * on the edit screen. Phone registration stores a callback and runs it from onActivityResult.
 */
package dk.pelvezo.androidbooking.old.gui.view.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.petarmarijanovic.rxactivityresult.RxActivityResult

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.coordinators.payment.DefaultDibsTicketCoordinator
import dk.pelvezo.androidbooking.databinding.OldProfilePaymentCardsBinding
import dk.pelvezo.androidbooking.databinding.OldProfilePaymentCardsListEntryBinding
import dk.pelvezo.androidbooking.databinding.OldProfilePaymentCardsListEntryEmptyBinding
import dk.pelvezo.androidbooking.gui.dialogs.TermsAndConditionsDialog
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.old.activity.RegistrationActivity
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.events.PublicProfileCardsUpdatedEvent
import dk.pelvezo.androidbooking.old.gui.view.appbar.AppBarFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfilePaymentCardsViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel
import dk.pelvezo.androidbooking.server.filterUntilDestroy
import dk.pelvezo.androidbooking.server.ignoreDisposable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The payment cards of the user: one row per card (or one empty row), a row to add a card through
 * the DIBS hosted window, and the terms. A row opens the card for editing.
 */
class OldProfilePaymentCardsFragment : AppBarFragment<OldProfilePaymentCardsViewModel>(), OldProfilePaymentCardsViewModel.DataListener {

    /**
     * Set in onCreateView, so it exists before onActivityCreated attaches both view models to it.
     */
    private lateinit var binding: OldProfilePaymentCardsBinding
    private lateinit var viewModel: OldProfilePaymentCardsViewModel
    private lateinit var subViewModel: OldProfileSubViewSignedOutViewModel

    /**
     * Runs when the phone registration opened by onClickRegisterPhoneNumber returns RESULT_OK.
     */
    private var onPhoneRegistered: Runnable? = null

    /**
     * The event bus binding is made once, at creation, so that onEvent can receive card updates
     * while the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.bindEventBusStartStop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.old_profile_payment_cards, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = app.newProfilePaymentCardsViewModel(app)
        viewModel.init(this)
        binding.viewModel = viewModel
        subViewModel = OldProfileSubViewSignedOutViewModel(application, COLORS.centralColor, OldProfileSubViewController(requireActivity()))
        binding.subViewModel = subViewModel
    }

    /**
     * Both reloads run on every resume, so returning from the edit or registration screens shows
     * the current sign-in state and cards.
     */
    override fun onResume() {
        super.onResume()
        subViewModel.update()
        viewModel.updateAndSortPaymentCards()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PublicProfileCardsUpdatedEvent) {
        viewModel.updateAndSortPaymentCards()
    }

    /**
     * The container is cleared first, so each call rebuilds every row instead of adding to the old
     * ones. For example, three cards give three card rows, and an item marked empty gets the empty
     * layout instead.
     */
    override fun onListUpdate() {
        val list = binding.cardsListView
        val inflater = LayoutInflater.from(list.context)
        list.removeAllViews()
        for (item in viewModel.items) {
            val row = if (item.isEmpty) {
                // Passing true attaches the inflated row to the list directly, so no separate
                // addView call is needed.
                OldProfilePaymentCardsListEntryEmptyBinding.inflate(inflater, list, true).also { it.rowViewModel = item }
            } else {
                OldProfilePaymentCardsListEntryBinding.inflate(inflater, list, true).also { it.rowViewModel = item }
            }
            // Every row, including an empty one, sends its clicks to its own item, which decides
            // what the click does.
            row.root.setOnClickListener { item.onItemClick(it) }
        }
    }

    override fun onClickShowCard(creditCard: CreditCard) {
        // The false flag marks an existing card, while the add flow passes true for a newly added
        // one.
        addFragmentWithPushToBackStack(OldProfileEditPaymentCardFragment.create(profileManager.isLoggedIn(), creditCard, false))
    }

    /**
     * The new card is stored (on the profile when signed in), then opened so it can get an alias.
     */
    override fun onClickAddNewCreditCard(userInfo: UserInfo) {
        val activity = requireActivity()
        // The event posted on success also reaches this fragment's onEvent, so the card list
        // reloads while the new card opens on the edit screen with the true flag.
        DefaultDibsTicketCoordinator(app, activity, RxActivityResult(activity))
            .initiateAddDibsCard(userInfo)
            .filterUntilDestroy(activity)
            .subscribe({ creditCard ->
                eventBus.post(PublicProfileCardsUpdatedEvent())
                addFragmentWithPushToBackStack(OldProfileEditPaymentCardFragment.create(profileManager.isLoggedIn(), creditCard, true))
            }, errorService.errorConsumer())
            .ignoreDisposable()
    }

    override fun onClickRegisterPhoneNumber(onSuccess: Runnable) {
        // The callback is kept in memory until the registration screen returns under the request
        // code below.
        onPhoneRegistered = onSuccess
        startActivityForResult(RegistrationActivity.newIntent(activity, RegistrationActivity.ScreenType.PHONE_REGISTRATION), REQUEST_CODE_PHONE_REGISTRATION)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PHONE_REGISTRATION) {
            // The callback is taken and cleared before the result code is checked. It therefore
            // runs at most once, and a cancelled registration drops it instead of leaving it for a
            // later result.
            val onSuccess = onPhoneRegistered
            onPhoneRegistered = null
            if (resultCode == Activity.RESULT_OK) onSuccess?.run()
        }
    }

    override fun onClickTermsAndConditions() {
        TermsAndConditionsDialog(app, requireActivity()).showTermsAndConditions()
    }

    companion object {
        /**
         * This is the only request code onActivityResult acts on. Results with other codes go only
         * to the superclass call.
         */
        private const val REQUEST_CODE_PHONE_REGISTRATION = 2
    }
}
