/*
 * Button events on the order-now destination step, including expand-state changes.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main

@Suppress("unused")
enum class MainOrderNow1ChooseDestinationButton {
    ProductViewExpandStateChanged,

    SelectDeliveryAddress,
    Call,

    BookNow,
}
