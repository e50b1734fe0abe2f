/*
 * Shows one saved payment card for editing inside the app-bar host. create packs a profile flag,
 * the card and a keyboard flag into the arguments, onCreate reads them back, and onActivityCreated
 * builds the view model from the card with this fragment as its listener and binds it to the
 * inflated layout. The save click does not send anything: onStop sends the alias to userManager
 * when the view model reports a change and no deletion, so any way of leaving the screen saves.
 * Deleting asks for confirmation first, then posts a cards-updated event whether the request
 * succeeds or fails.
 */
package dk.pelvezo.androidbooking.old.gui.view.profile

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.databinding.OldProfileEditPaymentCardBinding
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.old.activity.StandaloneAppBarActivity
import dk.pelvezo.androidbooking.old.events.PublicProfileCardsUpdatedEvent
import dk.pelvezo.androidbooking.old.events.PublicProfileProfileUpdatedEvent
import dk.pelvezo.androidbooking.old.gui.view.appbar.AppBarFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditPaymentCardViewModel
import dk.pelvezo.androidbooking.server.subscribeSilent
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.util.StringUtil
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OldProfileEditPaymentCardFragment : AppBarFragment<Any>(), OldProfileEditPaymentCardViewModel.DataListener {
    //+++++++++++++++++++++++++
    // data
    //+++++++++++++++++++++++++
    lateinit internal var viewModel: OldProfileEditPaymentCardViewModel

    //+++++++++++++++++++++++++
    // internal data
    //+++++++++++++++++++++++++
    companion object {
        /**
         * Argument keys written by create and read back in onCreate; both sides must use these
         * same constants.
         */
        const val INTENT_PROFILE_TYPE = "pp"
        const val INTENT_CARD = "card"
        const val INTENT_OPEN_KEYBOARD = "openKeyboard"

        private const val TAG = "ProfileEditPaymentCardF"
        private val DO_LOG = DEBUG.LOG


        /**
         * The card may be passed as null here, but onActivityCreated applies !! to it, so the
         * screen can only be built with a card.
         */
        fun create(publicProfile: Boolean, creditCard: CreditCard?, openKeyboardOnEmptyAlias: Boolean): OldProfileEditPaymentCardFragment {
            val args = Bundle()
            args.putBoolean(INTENT_PROFILE_TYPE, publicProfile)
            args.putParcelable(INTENT_CARD, creditCard)
            args.putBoolean(INTENT_OPEN_KEYBOARD, openKeyboardOnEmptyAlias)
            val fragment = OldProfileEditPaymentCardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Copies of the arguments, filled in onCreate before any view or view model exists.
     */
    private var isPublicProfile = false
    private var creditCard: CreditCard? = null
    private var openKeyboard = false

    //+++++++++++++++++++++++++
    // view
    //+++++++++++++++++++++++++
    lateinit private var binding: OldProfileEditPaymentCardBinding

    //+++++++++++++++++++++++++
    // life cycle
    //+++++++++++++++++++++++++
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.bindEventBusResumePause()

        // arguments
        val arguments = arguments!!
        // getBoolean gives false for a missing key, so a fragment built without create opens as
        // non-public and without the keyboard.
        this.isPublicProfile = arguments.getBoolean(INTENT_PROFILE_TYPE)
        this.creditCard = arguments.getParcelable(INTENT_CARD)
        this.openKeyboard = arguments.getBoolean(INTENT_OPEN_KEYBOARD)

        // data
        // viewModel is setup in onActivityCreated(), which is called AFTER onCreate(), but BEFORE onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is not attached to container here; the fragment manager adds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.old_profile_edit_payment_card, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // viewModel is lateinit and is used by onStop and onClickDeleteCard, so it must be created
        // here before those can run; creditCard!! throws if no card argument was given.
        viewModel = OldProfileEditPaymentCardViewModel(activityComponent(), creditCard!!, this) // this is data listener
        binding.viewModel = viewModel
        // Forces the bound values into the layout now, before the alias field is focused below.
        binding.executePendingBindings()

        // keyboard
        if (StringUtil.isEmpty(viewModel.cardAlias.get()) && this.openKeyboard) {
            // Reached only with an empty alias and the flag set, e.g. alias "" and openKeyboard
            // true focuses the field, while alias "Work" leaves the keyboard closed.
            binding.paymentEditAlias.requestFocus()
            val inputMethodManager = activityOrFail.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A toggle, so it shows the keyboard only if it is hidden at this point.
            inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 1)
        }
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
    }

    //+++++++++++++++++++++++++
    // event bus
    //+++++++++++++++++++++++++
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PublicProfileProfileUpdatedEvent?) {
        // a profile update while editing the card is unexpected: report it and leave the fragment
        appLog.error(AppLogReportException("Profile update during edit payment card. Should be OK, but unexpected. Popping fragment")) { it.logCrashlytics(true) }
        // Popping leads to onStop, which still saves any pending change.
        popBackStackWithSyncAppBarOffset()
    }

    //+++++++++++++++++++++++++
    // life cycle again
    //+++++++++++++++++++++++++
    override fun onResume() {
        super.onResume()
        appBarController.syncAppBarToTop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        if (DEBUG.LOG_METHODS)
            Log.d(TAG, "onStop() - save card")

        // save changes if not deleted
        if (!viewModel.isDeleted)
            // Skipped once the view model marks the card deleted, so a removed card is never
            // updated afterwards.
            if (viewModel.isModified) {
                // cardAlias!! throws if the alias field holds null.
                val cardAlias = viewModel.cardAlias.get()!!
                // The update result is not handled here; the fragment may already be leaving.
                userManager.updatePaymentCard(viewModel.creditCard, cardAlias).subscribeSilent(app)
            }

        // close keyboard
        AndroidUtil.closeKeyboard(activityOrFail)
    }

    override fun onDestroy() {
        super.onDestroy()

        // close keyboard and finish a standalone activity returning from card creation
        val activity = activity
        // Only when hosted by StandaloneAppBarActivity with its static CREATE_CARD_RETURN flag set
        // does the whole host activity finish along with this fragment.
        if (activity is StandaloneAppBarActivity) {
            if (StandaloneAppBarActivity.CREATE_CARD_RETURN) {
                AndroidUtil.closeKeyboard(activityOrFail)
                activity.finish()
            }
        }
    }

    //+++++++++++++++++++++++++
    // data listener
    //+++++++++++++++++++++++++
    override fun onClickSaveCard() {
        // changes are saved in onStop()
        popBackStackWithSyncAppBarOffset()
    }

    override fun onClickDeleteCard() {
        // Closes the keyboard so it does not cover the confirmation dialog.
        AndroidUtil.closeKeyboard(activityOrFail)

        // ask for confirmation before deleting the card
        val dialogBuilder = NewMessageDialog.Builder.createYesNo(requireActivity())
        // The dialog is titled with the card's alias.
        dialogBuilder.title(viewModel.cardAlias.get())
            .text(R.string.dialog_delete_credit_card_text)
            .listenerPositive {
                // doFinally posts the cards-updated event after success or error alike; only
                // success reaches onDeleteCardCompleted, errors go to errorService, and the
                // subscription is not kept.
                userManager.deletePaymentCard(viewModel.creditCard)
                    .doFinally { eventBus.post(PublicProfileCardsUpdatedEvent()) }
                    .subscribe(Consumer { onDeleteCardCompleted() }, errorService.errorConsumer())

            }
            .show()
    }

    internal fun onDeleteCardCompleted() {
        // The delete reply can arrive after the user has left, so the pop happens only while the
        // fragment is started.
        if (isFragmentStarted())
            appBarController.popFragment()
    }

}
