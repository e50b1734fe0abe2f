/*
 * Lists the profile menu actions, debug ones included, forwarded to the click callback.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.profile

enum class MenuProfileButton {
    OnKeyboardEnter,

    ChangeEmail,
    ChangePassword,
    ChangePhone,

    AddTaxiAccount,
    ShowTaxiAccount,

    DebugGenerateTrips,
    DebugGenerateManyTrips,
    DebugDeleteAllTrips,

    DebugClearPhone

}
