/*
 * Supplies the layout resource that is shown while the app is loading.
 */
package dk.pelvezo.androidbooking.gui.view.loading

import androidx.annotation.LayoutRes
import dk.pelvezo.androidbooking.R

class LoadingViewDef {
    val layout: Int
        @LayoutRes
        get() {
            return R.layout.activity_loading
        }
}
