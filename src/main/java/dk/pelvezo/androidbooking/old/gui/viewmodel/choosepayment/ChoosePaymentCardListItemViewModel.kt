/*
 * Builds the view model for one row of a payment-method list, either a saved credit card or a
 * payment type such as Vipps, Taxinet, one-time card payment or pay in taxi. The companion
 * factories fill the observable fields that a data-bound layout reads. Card rows are always
 * enabled, while payment-type rows are enabled depending on their provider and pay type. A click
 * reports the row to the DataListener and then marks the row selected, and clearSelection reverts
 * it through the same update path. The row background and checkmark are Bindable properties, so
 * they refresh only through notifyPropertyChanged.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import dk.pelvezo.androidbooking.BR
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.common.toLogoContentDescription
import dk.pelvezo.androidbooking.gui.viewmodel.common.toLogoDrawableResource
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProvider
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProviderType
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel.PayType

class ChoosePaymentCardListItemViewModel(
        private val context : Context,
        private val colorScheme : ColorScheme,
        val centralIconColor : Int,
        private val payType : PayType,
        val paymentProvider : PaymentProvider?,
        val creditCard : CreditCard?,
        private val index : Int,
        private val hasCardNumber : Boolean,
        private val dataListener : DataListener
) : BaseObservable(), ViewModel {

    /**
     * Null when the row has no provider, as in the pay-in-taxi row, which passes null.
     */
    val paymentProviderType : PaymentProviderType? = paymentProvider?.paymentProviderType

    val name = ObservableField<String>()
    val cardNumber = ObservableField<String>()
    val cardTypeLogo = ObservableInt()
    val cardTypeLogoContentDescription = ObservableField<String>()
    val selectedContentDescription = ObservableField<String>()
    /**
     * Starts white, and the tinted factories replace it with the central icon color.
     */
    val logoTintColor = ObservableInt(Color.WHITE)
    val isSelected = ObservableBoolean()
    val isLineVisible = ObservableBoolean()
    /**
     * Starts hidden and becomes true only for a selected row that has a card number.
     */
    val isNumberVisible = ObservableBoolean(false)

    // --- Public Bindable Properties ----------------------------------------------------------------------------------

    @get:Bindable var rowBackground = createBackground(false)
        /**
         * Only update reassigns this value, so the binding sees each new background only through
         * the BR.rowBackground notification that follows.
         */
        private set

    /**
     * Rebuilt from isSelected on every read, so the UI shows the new checkmark only after update
     * notifies BR.checkMarkDrawable.
     */
    @get:Bindable
    val checkMarkDrawable : Drawable
        get() = colorScheme.getCheckmarkCircleAsset(isSelected.get()).createDrawable(context)

    // --- Private Helper Methods ---------------------------------------------------------------------

    private fun setCardTypeLogo(cardTypeLogoResource : Int) {
        cardTypeLogo.set(cardTypeLogoResource)
        // The logo keeps a white tint, which is how card rows and the Vipps row are drawn.
        logoTintColor.set(Color.WHITE)
    }

    private fun setCardTypeLogoWithTint(cardTypeLogoResource : Int, tintColor: Int) {
        cardTypeLogo.set(cardTypeLogoResource)
        logoTintColor.set(tintColor)
    }

    /**
     * The default of false at construction makes every row start with the unselected line color.
     */
    private fun createBackground(isSelected : Boolean) = ChoosePaymentViewModel.createTableBackground(
            context,
            if (isSelected) colorScheme.choosePaymentSelectedLine else colorScheme.choosePaymentUnselectedLine)

    // --- Click Events, Selection & Background Cabling ------------------------------------------------------------

    interface DataListener {
        // The index is -1 for payment-type rows and the caller-given position for card rows.
        fun onClickRow(rowModel : ChoosePaymentCardListItemViewModel, paymentProvider: PaymentProvider?, creditCard : CreditCard?, payType: PayType, index : Int)
    }

    fun onItemClick(view: View) {
        setSelected()
    }

    fun setSelected() {
        // The listener runs before this row changes its own state, so isSelected still holds the
        // previous value during the callback.
        dataListener.onClickRow(this, paymentProvider, creditCard, payType, index)
        update(true)
    }

    private fun update(selected : Boolean) {
        // Sets the spoken selection state to match the visual state that is set next.
        selectedContentDescription.set(context.getString( if (selected) R.string.accessibility_selected else R.string.accessibility_not_selected))
        isSelected.set(selected)
        isNumberVisible.set(hasCardNumber && selected)
        // Both notifications are needed because neither property is an observable field.
        rowBackground = createBackground(selected)
        notifyPropertyChanged(BR.rowBackground)
        notifyPropertyChanged(BR.checkMarkDrawable)
    }

    /**
     * Enabled state has no field of its own and is stored entirely in isLineVisible.
     */
    var isEnabled: Boolean
        get() = isLineVisible.get()
        set(value) {
            isLineVisible.set(value)
        }

    fun clearSelection() {
        update(false)
    }

    companion object {

        // --- Private Companion Helper Methods for labeling row  ---------------------------------------------------------------------------

        private fun createPaymentTypeRow(context: Context, colorScheme: ColorScheme, centralIconColor: Int, payType: PayType, paymentProvider: PaymentProvider?, title: String, dataListener: DataListener) =
                ChoosePaymentCardListItemViewModel(context, colorScheme, centralIconColor, payType, paymentProvider, null, -1, false, dataListener).apply {
                    name.set(title)
                    // For example, a Vipps row with any non-null provider is enabled, a Taxinet
                    // row whose provider has one-time payment off is disabled, a null provider
                    // disables every type except PAY_IN_TAXI, and PAY_IN_TAXI is always enabled.
                    isEnabled = (paymentProvider != null && (paymentProvider.isOneTimePaymentEnabled || payType ==PayType.VIPPS)) || payType == PayType.PAY_IN_TAXI
                }

        // --- Public Companion Factory Methods for creating items -------------------------------------------------------------------------

        fun createCardRow(context: Context, colorScheme: ColorScheme, centralIconColor: Int, payType: PayType, dibsPaymentProvider: PaymentProvider?,
                          creditCard: CreditCard, index: Int, dataListener: DataListener) =
                ChoosePaymentCardListItemViewModel(context, colorScheme, centralIconColor, payType, dibsPaymentProvider, creditCard, index, true, dataListener).apply {
                    // The logo and its description both come from the card type, and the tint
                    // stays white.
                    setCardTypeLogo(creditCard.creditCardType.toLogoDrawableResource())
                    cardTypeLogoContentDescription.set(creditCard.creditCardType.toLogoContentDescription())
                    name.set(creditCard.alias)
                    // The formatted number is always stored, but it shows only when the row is
                    // selected, through isNumberVisible.
                    cardNumber.set(creditCard.cardNumberWithSpaces)
                    // Card rows are enabled even when dibsPaymentProvider is null.
                    isEnabled = true
                }

        fun createVippsRow(context: Context, colorScheme: ColorScheme, centralIconColor: Int, paymentProvider: PaymentProvider?, dataListener: DataListener) =
                createPaymentTypeRow(context, colorScheme, centralIconColor, PayType.VIPPS, paymentProvider, context.getString(R.string.payment_line_vipps), dataListener).apply {
                    setCardTypeLogo(R.drawable.vipps)
                    cardTypeLogoContentDescription.set("Vipps")
                }

        fun createTaxinetRow(context: Context, colorScheme: ColorScheme, centralIconColor: Int, paymentProvider: PaymentProvider?, dataListener: DataListener) =
                createPaymentTypeRow(context, colorScheme, centralIconColor, PayType.TAXINET, paymentProvider, context.getString(R.string.payment_line_taxinet), dataListener).apply {
                    // Unlike the Vipps logo, this logo takes the central icon color as its tint.
                    setCardTypeLogoWithTint(R.drawable.taxinet_logo, centralIconColor)
                    cardTypeLogoContentDescription.set("Taxinet")
                }

        /**
         * The title is upper-cased in the device's default locale, and
         * cardTypeLogoContentDescription is never set, so it stays empty.
         */
        fun createDibsOneTimePaymentRow(context: Context, colorScheme: ColorScheme, centralColor: Int, paymentProvider: PaymentProvider?, dataListener: DataListener) =
                createPaymentTypeRow(context, colorScheme, centralColor, PayType.DIBS_ONE_TIME_PAYMENT, paymentProvider, context.getString(R.string.payment_line_dibs_onetime_payment).uppercase(java.util.Locale.getDefault()), dataListener).apply {
                    setCardTypeLogoWithTint(R.drawable.payment_card_type_other_card, centralColor)
                }

        /**
         * This row passes a null provider, so its enabled state relies only on the PAY_IN_TAXI
         * check in createPaymentTypeRow.
         */
        fun createPayInTaxiRow(context: Context, colorScheme: ColorScheme, centralIconColor: Int, dataListener: DataListener) =
                createPaymentTypeRow(context, colorScheme, centralIconColor, PayType.PAY_IN_TAXI, null, context.getString(R.string.payment_line_pay_in_taxi).uppercase(java.util.Locale.getDefault()), dataListener).apply {
                    setCardTypeLogoWithTint(R.drawable.pay_in_car, centralIconColor)
                }
    }
}
