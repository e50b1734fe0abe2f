/*
 * Presents an order's payment method row and passes its button press to the caller. Either
 * updatePaymentOptions overload sets the shown line. The prepayment overload changes only the
 * text, while the full overload also decides whether the button shows and whether it means adding
 * a card. onClickChangePayment reads buttonIsAddCard at click time, so it follows the latest
 * update.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.common.toDisplayLine
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainPaymentMethodButton
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.profile.model.TaxinetAccount
import dk.pelvezo.androidbooking.model.trip.TripPrePaymentInfo

class MainOrderCommonPaymentMethodViewModel(
        app: ViewModelComponent,
        private val onPaymentMethodAction: (MainPaymentMethodButton) -> Unit
) : ViewModel {

    // *** Payment Method ***
    val label = ObservableField(R.string.BookingPayment_paymentLabel.resToString())
    val selectedInfo = ObservableField<String>()
    val showChangeButton = ObservableBoolean(false)
    /**
     * Both flags start false, so until the full update runs the button is hidden and a click asks
     * for SelectPayment.
     */
    val buttonIsAddCard = ObservableBoolean(false)

    fun onClickChangePayment() {
        onPaymentMethodAction(
            if (buttonIsAddCard.get()) MainPaymentMethodButton.AddCard
            else MainPaymentMethodButton.SelectPayment
        )
    }

    private fun updateContent(selectedPayment: SelectedPayment?){
        selectedInfo.set(selectedPayment.toDisplayLine())
    }

    fun updatePaymentOptions(tripPrePayment: TripPrePaymentInfo?){
        // Only the text changes; showChangeButton and buttonIsAddCard keep their earlier values.
        selectedInfo.set(tripPrePayment.toDisplayLine())
    }

    fun updatePaymentOptions(
        paymentOptions: List<PaymentType>,
        selectedPayment: SelectedPayment?,
        paymentCards: List<CreditCard>,
        taxinetAccount: TaxinetAccount?,
    ){
        // && binds tighter than ||, so a Vipps option counts as an alternative even without an
        // invoice-enabled account. For example, options Dibs and Vipps with no stored cards give
        // hasTaxiNet true and addCard false.
        val hasTaxiNet = taxinetAccount?.isInvoiceEnabled == true && paymentOptions.contains(PaymentType.TaxiNet) || paymentOptions.contains(PaymentType.Vipps)
        // Offer adding a card only when none is stored, card payment is possible and no invoice alternative exists
        val addCard = paymentCards.isEmpty() &&
                paymentOptions.firstOrNull { it is PaymentType.Dibs || it == PaymentType.Netaxept } != null &&
                !hasTaxiNet


        buttonIsAddCard.set(addCard)
        // Shown only with two or more options; a single option leaves nothing to switch to.
        showChangeButton.set(paymentOptions.size > 1)
        // The text is set last, after both button flags are updated.
        updateContent(selectedPayment)
    }
}
