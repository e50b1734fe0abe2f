/*
 * Backs the screen for one stored credit card. At construction it copies the card's alias, spaced
 * number, expiry and logo into observable fields for binding, then tracks alias edits in
 * isModified. Button taps and the keyboard enter key go to the creator's callback, with enter
 * mapped to SaveCard, while common menu buttons go through the parent.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCard

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import dk.pelvezo.androidbooking.androidViewModel.ObservableString
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.common.toLogoContentDescription
import dk.pelvezo.androidbooking.gui.viewmodel.common.toLogoDrawableResource
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonViewModel
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard

/**
 * The card is read only once, from init, so later changes to creditCard are not pushed into the
 * fields.
 */
class MenuPaymentCardViewModel(app: ViewModelComponent,
                               val creditCard: CreditCard,
                               onClickCommonButtonAction: (MenuCommonButton) -> Unit,
                               private val onClickAction: (MenuPaymentCardButton) -> Unit
): MenuCommonViewModel(app, onClickCommonButtonAction) {

    val busyViewModel = app.newBusyViewModelOnWhiteBackgroundForMenu(app)
    /**
     * Seeded once from the alias and not linked to cardAlias, so editing the alias field leaves
     * the header as it was.
     */
    val headerLabel = ObservableString(creditCard.alias ?: "")

    val cardAlias: ObservableString
    val cardNumber: ObservableString
    val cardExpiration: ObservableString
    val cardTypeLogo: ObservableInt
    val cardTypeLogoContentDescription: ObservableString
    /**
     * Nothing here resets it, so it stays true once the alias has been changed after init.
     */
    var isModified = false

    /**
     * Lets the soft keyboard's enter key act as a save. The handler always returns true.
     */
    val onEnterPressed = ObservableField<() -> Boolean>(::onEnterInSoftKeyboard)
    fun onClick(button: MenuPaymentCardButton) = onClickAction(button)

    private fun onEnterInSoftKeyboard(): Boolean {
        onClickAction(MenuPaymentCardButton.SaveCard)
        return true
    }

    /**
     * These fields have no initializers, so they must be assigned here before updateContent runs.
     * Calling it any earlier would touch properties that are not yet set.
     */
    init {
        cardAlias = ObservableString()
        cardNumber = ObservableString()
        cardExpiration = ObservableString()
        cardTypeLogo = ObservableInt()
        cardTypeLogoContentDescription = ObservableString()
        updateContent()
    }

    private fun updateContent() {
        cardAlias.set(creditCard.alias ?: "")
        cardNumber.set(creditCard.cardNumberWithSpaces)
        cardExpiration.set(creditCard.getCardExpDateWithSeparator("/"))
        // The listener is added only after the alias has been seeded, so the initial set does not
        // count as a user edit.
        cardAlias.addOnChangeListener { isModified = true }
        cardTypeLogo.set(creditCard.toLogoDrawableResource())
        cardTypeLogoContentDescription.set(creditCard.toLogoContentDescription())
    }
}
