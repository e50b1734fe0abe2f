/*
 * Represents one row of the payment picker, built from a SelectedPayment. The labels, logo and
 * content description are computed once in init from the payment option and are not recomputed
 * afterwards. Only isSelected changes later, written by the parent list when any row is clicked.
 * Clicking the row hands its own payment option back through onClickEntry.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector

import android.content.res.Resources
import android.graphics.Color

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.common.toDisplayLine1
import dk.pelvezo.androidbooking.gui.viewmodel.common.toDisplayLine2
import dk.pelvezo.androidbooking.gui.viewmodel.common.toDisplayLogo
import dk.pelvezo.androidbooking.gui.viewmodel.common.toLogoContentDescription
import dk.pelvezo.androidbooking.gui.viewmodel.main.ColorSchemeViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment

class PaymentSelectorListItemViewModel(
    private val app: ViewModelComponent,
    isSelected: Boolean,
    val paymentOption: SelectedPayment,
    private val onClickEntry: (SelectedPayment) -> Unit,
    resources: Resources = app.resources
) : ColorSchemeViewModel(app){

    /**
     * The parent list's onRowClicked sets this for every row, to true exactly where paymentOption
     * equals the clicked option.
     */
    val isSelected: ObservableBoolean = ObservableBoolean(isSelected)
    val line1Label: ObservableField<String> = ObservableField()
    val line2Details: ObservableField<String> = ObservableField()
    val cardTypeLogo: ObservableInt = ObservableInt()
    val contentDescription: ObservableField<String> = ObservableField()
    val cardTypeLogoTintColor: ObservableInt = ObservableInt(Color.WHITE)

    init {
        line1Label.set(paymentOption.toDisplayLine1())
        line2Details.set(paymentOption.toDisplayLine2())
        cardTypeLogo.set(paymentOption.toDisplayLogo())

        // Rows backed by a saved card get a card-specific description. Rows without one fall back
        // to the name of the payment type's paymentTypeDto.
        val optionalCard = paymentOption.optionalCard

        // Set description for logo card
        contentDescription.set(
            optionalCard?.run { toLogoContentDescription() }
                ?: paymentOption.paymentType.paymentTypeDto.name
        )
    }

    /**
     * The parent updates selection state; this row does not change isSelected itself.
     */
    fun onClickRow() {
        onClickEntry(paymentOption)
    }

}
