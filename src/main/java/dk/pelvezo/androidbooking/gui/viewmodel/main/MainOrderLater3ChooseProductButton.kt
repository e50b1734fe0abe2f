/*
 * Button actions on the later-order product step: next, call, or book now.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main

enum class MainOrderLater3ChooseProductButton {
    Next,
    Call,
    BookNow,
}
