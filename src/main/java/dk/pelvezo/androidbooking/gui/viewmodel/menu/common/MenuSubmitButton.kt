/*
 * Button values for menu submit actions; Submit is the only one.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.common

enum class MenuSubmitButton {
    Submit
}
