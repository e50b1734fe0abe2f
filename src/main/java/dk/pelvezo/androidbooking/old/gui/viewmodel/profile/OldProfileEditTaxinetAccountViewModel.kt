/*
 * Shows a Taxinet account as five read-only labelled lines and forwards delete requests. The lines
 * are created once in init, and then update copies the account's values into them. A later call to
 * update refreshes the same line objects with another account.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.profile

import android.view.View

import androidx.databinding.Bindable

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.managers.profile.model.TaxinetAccount
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.AbstractRegistrationViewModel

class OldProfileEditTaxinetAccountViewModel(
        application: BookingApplication,
        taxinetAccount: TaxinetAccount,
        colorScheme: ColorScheme,
        private val dataListener: DataListener) : AbstractRegistrationViewModel(application, colorScheme) {

    @get:Bindable
    val name: OldProfileUserLineViewModel
    @get:Bindable
    val client: OldProfileUserLineViewModel
    @get:Bindable
    val clientId: OldProfileUserLineViewModel
    @get:Bindable
    val invoice: OldProfileUserLineViewModel
    @get:Bindable
    val email: OldProfileUserLineViewModel

    init {
        name = OldProfileUserLineViewModel.createNonEditable(application, R.string.name)
        client = OldProfileUserLineViewModel.createNonEditable(application, R.string.taxinet_client)
        clientId = OldProfileUserLineViewModel.createNonEditable(application, R.string.taxinet_clientId)
        invoice = OldProfileUserLineViewModel.createNonEditable(application, R.string.MenuShowTaxinetAccount_labelInvoice)
        email = OldProfileUserLineViewModel.createNonEditable(application, R.string.email)

        update(taxinetAccount)
    }

    fun update(taxinetAccount: TaxinetAccount) {
        name.set(taxinetAccount.name)
        client.set(taxinetAccount.customerName)
        // Concatenating with an empty string turns customerNumber into its text form.
        clientId.set("" + taxinetAccount.customerNumber)
        // The invoice flag is shown as the localized yes or no button label.
        invoice.set(application.getString(if (taxinetAccount.isInvoiceEnabled) R.string.button_yes else R.string.button_no))
        email.set(taxinetAccount.email)
    }

    interface DataListener {
        fun onClickDeleteTaxinetAccount()
    }

    fun onClickDelete(view: View?) {
        // This uses the same ClickEnable guard as the card delete button, so the listener is
        // called only while clicks are enabled.
        if (ClickEnable.isClickEnabled()) {
            ClickEnable.register_click()
            dataListener.onClickDeleteTaxinetAccount()
        }
    }
}
