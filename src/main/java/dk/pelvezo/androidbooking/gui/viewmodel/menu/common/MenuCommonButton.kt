/*
 * Names the two shared menu buttons that are passed to the common click callback.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.common

enum class MenuCommonButton {
    Back,
    Close
}
