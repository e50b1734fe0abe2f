/*
 * Function object that re-enables clicks through ClickEnable when invoked.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import dk.pelvezo.androidbooking.application.ClickEnable

internal object ReenableClickAction : () -> Unit {
    override fun invoke() {
        ClickEnable.reenable()
    }
}
