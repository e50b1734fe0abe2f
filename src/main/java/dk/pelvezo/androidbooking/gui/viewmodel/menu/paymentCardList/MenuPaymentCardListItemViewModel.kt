/*
 * Builds one row of the payment card list from a CreditCard. All display text is formatted once in
 * init into observable fields that the row layout binds to. A tap hands the row itself to the
 * list's onClickRow callback, which reads creditCard from it.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCardList

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.androidViewModel.ObservableString
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.extensions.emptyToNull
import dk.pelvezo.androidbooking.extensions.isNotNullOrEmpty
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.common.toDisplayDebugType
import dk.pelvezo.androidbooking.gui.viewmodel.common.toLogoContentDescription
import dk.pelvezo.androidbooking.gui.viewmodel.common.toLogoDrawableResource
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard

/**
 * debug defaults to the component's debugConfig and is used only to choose the optional debug type
 * shown in the number line.
 */
class MenuPaymentCardListItemViewModel(app: ViewModelComponent,
                                       private val onClickRow: (MenuPaymentCardListItemViewModel) -> Unit,
                                       val creditCard: CreditCard,
                                       val debug: DebugConfig = app.debugConfig
) : BaseObservable(), ViewModel {

    val cardAlias = ObservableString()
    val isBlackAliasText = ObservableBoolean()
    val cardNumber = ObservableString()
    val cardTypeLogo = ObservableInt()
    val cardTypeLogoContentDescription = ObservableString()

    fun onItemClick() = onClickRow(this)

    init {
        // When the alias is null, or emptyToNull yields null for it, the localized no-alias
        // placeholder is shown instead.
        cardAlias.set(creditCard.alias?.emptyToNull() ?: R.string.MenuPaymentCardList_noCardAlias.resToString())
        // A null alias gives false, so only an alias passing isNotNullOrEmpty gets the black text
        // style.
        isBlackAliasText.set(creditCard.alias?.isNotNullOrEmpty() ?: false)
        // listOfNotNull drops the debug type when toDisplayDebugType returns null. For example,
        // prefix "123456" and postfix "7890" give "123456…7890, " followed by the slash-separated
        // expiry.
        cardNumber.set(
            listOfNotNull(
                creditCard.toDisplayDebugType(debug),
                "${creditCard.prefixSix}…${creditCard.postfixFour}",
                creditCard.getCardExpDateWithSeparator("/")
            ).joinToString(", ")
        )
        cardTypeLogo.set(creditCard.toLogoDrawableResource())
        cardTypeLogoContentDescription.set(creditCard.toLogoContentDescription())
    }
}
