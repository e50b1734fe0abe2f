/*
 * Sorts a change by which tops exist: only new gives In, only old gives Out, both give Both.
 */
package dk.pelvezo.androidbooking.coordinators.backstack.stateChanger

enum class Navigation {
    In,
    Out,
    Both;

    companion object {
        fun getNavigation(oldTop: Any?, newTop: Any?) = when {
            // When both tops are null, the result is In.
            oldTop == null || newTop == null -> when {
                oldTop != null -> Out
                else -> In
            }
            else -> Both
        }
    }
}
