/*
 * Runnable that re-enables clicks through ClickEnable when run.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import dk.pelvezo.androidbooking.application.ClickEnable

internal object ReenableClickRunnable : Runnable {
    override fun run() {
        ClickEnable.reenable()
    }
}
