/*
 * Backs a screen listing the user's payment cards. updateAndSortPaymentCards rebuilds items from
 * the user manager's cards and notifies the listener, while the click handlers pass row, add-card
 * and terms taps on to the DataListener. The listener sits in a lateinit field, so init must run
 * before any click or list update. Adding a card needs user info; without it, the flow first goes
 * through phone registration with a callback that tries again.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.profile

import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.managers.user.model.UserInfo

/**
 * View model for the profile payment cards view.
 *
 * Call [init] to pass a valid data listener.
 */
class OldProfilePaymentCardsViewModel(private val app: ActRootLegacyComponent)  : ViewModel {



    private val context: Context = app.appContext
    val userManager: UserManager = app.userManager
    val items: MutableList<ProfilePaymentCardsListItemViewModel> = ArrayList()
    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException, and every
     * handler below reads it.
     */
    private lateinit var dataListener: DataListener
    /**
     * Read once when the view model is built, so a later change of the selected central does not
     * show here.
     */
    val currentCentral: Central? = appLegacy().bookingContext.getSelectedCentral()
    /**
     * The label is fixed at construction as the terms string with " >" appended.
     */
    val textTermsAndConditions = ObservableField<String>(context.getString(R.string.terms_and_conditions) + " >")



    fun init(dataListener: DataListener) {
        this.dataListener = dataListener
    }


    /**
     * This bound reference is handed to every row, so a tap on a row comes back to onClickRow with
     * that row's model.
     */
    private val rowDataListener = this::onClickRow

    fun onClickRow(rowModel: ProfilePaymentCardsListItemViewModel) {
        // Rows without a card are ignored.
        if (rowModel.creditCard!=null) {
            val creditCard = rowModel.creditCard
            dataListener.onClickShowCard(creditCard!!)
        }
    }

    fun onClickAddNewCreditCard(view: View) {
        val userInfo = userManager.userInfo
        if (userInfo != null) {
            dataListener.onClickAddNewCreditCard(userInfo)
        } else {
            // This runs only if the listener invokes it after phone registration. It throws if no
            // validated phone is present, and it does nothing if user info is still null.
            val runnable = Runnable {
                if (!userManager.isValidatedPhoneAvailable) {
                    throw IllegalStateException("Phone registration says success, but no phone in userdata")
                }
                val userInfoTmp = userManager.userInfo
                if (userInfoTmp != null) {
                    dataListener.onClickAddNewCreditCard(userInfoTmp)
                }
            }
            dataListener.onClickRegisterPhoneNumber(runnable)
        }
    }

    fun onClickTermsAndConditions(view: View) {
        dataListener.onClickTermsAndConditions()
    }


    /**
     * Rebuilds the card rows and then calls [DataListener.onListUpdate]
     */
    fun updateAndSortPaymentCards() {
        // Update list
        if (DEBUG.LOG_METHODS) Log.d(TAG,"update cards")
        // Rows keep the order in which userManager.paymentCards returns the cards. The list is
        // cleared in place, so anyone holding items sees the new rows.
        val cards = getCards()
        items.clear()
        for (creditCard in cards) {
            items.add(ProfilePaymentCardsListItemViewModel.createCreditCard(context, rowDataListener, creditCard))
        }
        // This guarantees at least one row: two cards give two card rows, and no cards give a
        // single empty row.
        if (items.isEmpty()) items.add(ProfilePaymentCardsListItemViewModel.createEmpty(context, rowDataListener))

        dataListener.onListUpdate()
    }



    private fun getCards(): List<CreditCard> {
        return userManager.paymentCards
    }


    //==============================================================================================
    // Data listener
    //==============================================================================================

    interface DataListener {

        fun onClickAddNewCreditCard(userInfo: UserInfo)

        fun onClickRegisterPhoneNumber(onSuccess: Runnable)

        fun onClickTermsAndConditions()

        fun onListUpdate()

        fun onClickShowCard(creditCard: CreditCard)

    }

    companion object {

        private const val TAG = "ProfilePaymentCardsVm"
    }

}
