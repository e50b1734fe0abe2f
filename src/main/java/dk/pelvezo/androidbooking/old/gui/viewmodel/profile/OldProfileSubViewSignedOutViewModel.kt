/*
 * Exposes an observable signed-in flag and an icon text colour for a signed-out profile panel, and
 * passes the create-account-or-sign-in tap to its DataListener. The flag is read from the profile
 * manager at construction and again on each update call; nothing else refreshes it.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.profile

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.CentralColorLegacy

class OldProfileSubViewSignedOutViewModel(
    private val application: BookingApplication,
    centralColor: CentralColorLegacy,
    private val dataListener: DataListener
) : BaseObservable(), ViewModel {

    private val app: AppComponent = app()
    private val isLoggedIn = ObservableBoolean()
    val centralColorText = ObservableInt()



    fun isLoggedIn(): ObservableBoolean {
        return isLoggedIn
    }

    fun onClickCreateAccountOrSignIn(view: View) {
        dataListener.onClickCreateAccountOrSignIn()
    }

    /**
     * The signed-in flag changes only through this call, so bound views show the state as of the
     * last call.
     */
    fun update() {
        isLoggedIn.set(app.profileManager.isLoggedIn())
    }

    /**
     * This block sits after the property declarations, so app and isLoggedIn are already
     * initialised when update runs.
     */
    init {
        centralColorText.set(centralColor.icon_color)
        update()
    }

    //==============================================================================================
    // Data listener
    //==============================================================================================

    fun interface DataListener {


        fun onClickCreateAccountOrSignIn()

    }

}
