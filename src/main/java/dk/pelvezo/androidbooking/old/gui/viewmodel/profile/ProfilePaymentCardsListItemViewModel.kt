/*
 * Represents one row of the payment list, filled once at construction from a credit card or a
 * Taxinet account, and the card wins when both are given. A row with neither is flagged isEmpty,
 * and its fields stay unset. A click passes the row itself to the dataListener lambda, so the
 * caller can read creditCard or taxinetAccount from it.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.profile

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.common.toLogoContentDescription
import dk.pelvezo.androidbooking.gui.viewmodel.common.toLogoDrawableResource
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.profile.model.TaxinetAccount

class ProfilePaymentCardsListItemViewModel(context: Context,
                                           private val dataListener:(ProfilePaymentCardsListItemViewModel) -> Unit,
                                           val creditCard: CreditCard?,
                                           val taxinetAccount: TaxinetAccount?) : BaseObservable(), ViewModel {

    var cardAlias: ObservableField<String> = ObservableField()
    var cardHolderName: ObservableField<String> = ObservableField()
    var cardNumber: ObservableField<String> = ObservableField()
    var cardTypeLogo: ObservableInt = ObservableInt()
    val cardTypeLogoContentDescription: ObservableField<String> = ObservableField()
    val isEmpty: Boolean

    init {
        // True only when both sources are null; such rows keep null text fields and a logo of 0.
        isEmpty = creditCard == null && taxinetAccount == null
        if (creditCard != null) {
            cardAlias.set(creditCard.alias)
            cardHolderName.set(creditCard.cardholderName)
            // Masked as "*" plus the last four digits, then the expiry with "/" as separator; for
            // example, postfixFour "1234" gives "*1234, MM/YY".
            cardNumber.set("*" + creditCard.postfixFour + ", " + creditCard.getCardExpDateWithSeparator("/"))
            cardTypeLogo.set(creditCard.toLogoDrawableResource())
            cardTypeLogoContentDescription.set(creditCard.toLogoContentDescription())
        } else if (taxinetAccount != null) {
            cardAlias.set(context.getString(R.string.payment_line_taxinet))
            cardHolderName.set(taxinetAccount.customerName)
            cardNumber.set(taxinetAccount.name)
        }
    }

    /**
     * Returns only the card alias, so Taxinet and empty rows give null even though cardAlias holds
     * a label.
     */
    fun getName(): String? = creditCard?.alias


    fun onItemClick(view: View?) {
        dataListener.invoke(this)
    }


    companion object {
        fun createEmpty(
            context: Context,
            dataListener: (ProfilePaymentCardsListItemViewModel) -> Unit
        ) = ProfilePaymentCardsListItemViewModel(context, dataListener, null, null)

        /**
         * Passing a null card yields the same empty row as createEmpty.
         */
        fun createCreditCard(
            context: Context,
            dataListener: (ProfilePaymentCardsListItemViewModel) -> Unit,
            creditCard: CreditCard?
        ) = ProfilePaymentCardsListItemViewModel(context, dataListener, creditCard, null)
    }

    interface DataListener {
        fun onClickRow(model: ProfilePaymentCardsListItemViewModel)
    }

}
