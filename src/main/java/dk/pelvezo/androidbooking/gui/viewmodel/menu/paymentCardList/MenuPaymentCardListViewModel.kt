/*
 * Holds the payment card list. updateList turns cards into sorted row view models in items, which
 * itemBinding lays out with the entry layout. Row taps come back through onClickRow and leave as
 * onCardSelected with the card. Screen buttons go to onClickAction, and common menu buttons go to
 * the parent.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCardList

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.extensions.updateAll
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonViewModel
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard

import me.tatarka.bindingcollectionadapter2.ItemBinding

class MenuPaymentCardListViewModel(private val app: ViewModelComponent,
                                   onClickCommonButtonAction: (MenuCommonButton) -> Unit,
                                   private val onClickAction: (MenuPaymentCardListButton) -> Unit,
                                   private val onCardSelected: (CreditCard) -> Unit,
                                   profileManager: ProfileManager = app.profileManager
): MenuCommonViewModel(app, onClickCommonButtonAction) {

    /**
     * Filled only by updateList, so it stays empty until the first call.
     */
    val items: ObservableList<MenuPaymentCardListItemViewModel> = ObservableArrayList()
    // 50 is the generated data binding variable id for the row view model
    val itemBinding: ItemBinding<MenuPaymentCardListItemViewModel> = ItemBinding.of(50, R.layout.menu_payment_card_list_entry)

    /**
     * Unwraps the row so callers receive the CreditCard rather than the row view model.
     */
    fun onClickRow(rowModel: MenuPaymentCardListItemViewModel) {
        onCardSelected(rowModel.creditCard)
    }
    fun onClick(button: MenuPaymentCardListButton) = onClickAction(button)

    /**
     * Copies showDebugButtons once at construction, so later changes to it do not reach this
     * field.
     */
    val showCardDebugButtons = ObservableBoolean(showDebugButtons.get())
    val busyAddCard = app.newBusyViewModelOnWhiteBackgroundForMenu(app)

    fun updateList(cards: List<CreditCard>) {
        // sortedBy puts null aliases first and compares strings case-sensitively, so "Zeta" comes
        // before "alpha". Each card gets a fresh row bound to onClickRow.
        items.updateAll(cards.sortedBy { it.alias }) { card -> MenuPaymentCardListItemViewModel(app, ::onClickRow, card) }
    }
}
