/*
 * Builds the rows of the payment selector card and tracks which row is selected. Nothing fills
 * items at construction, so refreshList must be called first. It rebuilds the rows from the fixed
 * paymentOptions and the user's saved cards, and sets the add-card and warning flags. Row clicks
 * come back through onRowClicked, which re-marks every row before reporting the choice upward. The
 * top-level extension pairs each saved card with an offered payment type that can charge it.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.profile.model.CardPaymentProviderType
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.UserManager

import me.tatarka.bindingcollectionadapter2.ItemBinding

class PaymentSelectorViewModel(
    private val app: ViewModelComponent,
    private val paymentOptions: List<PaymentType>,
    private val currentSelectedPayment: SelectedPayment?,
    private val onPaymentSelected: (SelectedPayment) -> Unit,
    private val onAddDibsCardAction: () -> Unit,
    private val userManager: UserManager = app.userManager
) : CommonMainCardViewModel(app) {

    val busyViewModel: MainBusyViewModel = app.newBusyViewModelOnButton(app)
    val showAddPaymentCard = ObservableBoolean()
    val items: ObservableList<PaymentSelectorListItemViewModel> = ObservableArrayList()
    val showWarning = ObservableBoolean()
    // 50 is the generated binding variable id used by each row layout
    val itemBinding = ItemBinding.of<PaymentSelectorListItemViewModel>(50, R.layout.main_payment_selector_list_entry)

    fun onClickedAddDibsCard() {
        onAddDibsCardAction()
    }

    /**
     * Every row is rewritten, not only the clicked one, so the previously selected row is cleared
     * in the same pass.
     */
    internal fun onRowClicked(selectedPayment: SelectedPayment) {
        items.forEach { item ->
            val isSelectedEntry = item.paymentOption == selectedPayment
           item.isSelected.set(isSelectedEntry)
        }
        onPaymentSelected(selectedPayment)
    }

    private fun updateContent(paymentOptions: List<PaymentType>, currentSelectedPayment: SelectedPayment?) {

        fun addRow(rowSelectedPayment: SelectedPayment) {
            val isSelected = currentSelectedPayment == rowSelectedPayment
            val model = PaymentSelectorListItemViewModel(
                app,
                isSelected,
                rowSelectedPayment,
                ::onRowClicked
            )
            items.add(model)
        }

        // The add-card option is shown when either card provider is among the offered options.
        val containsDibs = paymentOptions.any { it is PaymentType.Dibs }
        val containsNetaxept = paymentOptions.any { it == PaymentType.Netaxept }
        showAddPaymentCard.set(containsDibs || containsNetaxept)

        // Add rows with cards we can support.
        // Collect all of same card type as specified in payment options.
        val cardPaymentOptions = userManager.paymentCards.toSelectPaymentOfAvailableType(paymentOptions)

        // Clearing first means repeated refreshList calls replace rows rather than append them.
        // Non-card options come first, followed by card rows in saved-card order.
        items.clear()
        paymentOptions
            .filter { !it.useCreditCard }
            .forEach { paymentType ->
                addRow(SelectedPayment.from(paymentType))
            }
        cardPaymentOptions.forEach(::addRow)

        // Warn when the user has a Netaxept card but only Dibs is offered.
        val hasNetaxept = userManager.paymentCards.any { creditCardDto -> creditCardDto.paymentProviderType == CardPaymentProviderType.NETAX }
        // Example: options contain only a Dibs type and the user has a NETAX card. Then
        // containsNetaxept is false, containsDibs is true and hasNetaxept is true, so the warning
        // is shown.
        showWarning.set(!containsNetaxept && containsDibs && hasNetaxept)
    }

    fun refreshList() = updateContent(paymentOptions, currentSelectedPayment)

}

/**
 * Produces at most one SelectedPayment per card. Only the first Dibs-type option is consulted.
 * Netaxept is checked first, so a card that both providers accept is paired with Netaxept. Cards
 * that no offered type accepts map to null and are dropped; with an empty option list, the result
 * is always empty.
 */
fun List<CreditCard>.toSelectPaymentOfAvailableType(paymentOptions: List<PaymentType>): List<SelectedPayment> {
    val useDibsForVisa = paymentOptions.firstOrNull { it is PaymentType.Dibs }
    val useNetaxeptForMastercard = paymentOptions.firstOrNull { it == PaymentType.Netaxept }

    return mapNotNull { card ->
        val paymentProvider: PaymentType? = when {
            useNetaxeptForMastercard != null && useNetaxeptForMastercard.canUseCreditCardType(card.paymentProviderType) -> useNetaxeptForMastercard
            useDibsForVisa != null && useDibsForVisa.canUseCreditCardType(card.paymentProviderType) -> useDibsForVisa
            else -> null
        }

        paymentProvider?.let { SelectedPayment.from(it, card) }
    }
}
