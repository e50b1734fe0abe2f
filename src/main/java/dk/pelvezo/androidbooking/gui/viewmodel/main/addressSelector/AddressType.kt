/*
 * Tells the address selector whether it edits a pickup or a delivery address.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector

enum class AddressType {
    Pickup,
    Delivery
}
