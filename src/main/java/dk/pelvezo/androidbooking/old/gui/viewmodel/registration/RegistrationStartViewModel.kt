/*
 * Backs the entry screen of registration: it has no state of its own, and each click handler
 * passes its click straight to the matching listener method, such as choosing login or account
 * creation, opening the terms or integration policy, or going back. The View arguments are
 * ignored.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.registration

import android.view.View

import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme

class RegistrationStartViewModel(
    application: BookingApplication,
    colorScheme: ColorScheme,
    private val dataListener: DataListener
) : AbstractRegistrationViewModel(application, colorScheme) {
    
    interface DataListener {
        fun onClickGotoLogin()
        fun onClickGotoCreate()
        fun onClickTermsAndConditions()
        fun onClickIntegrationPolicy()
        fun onClickBack()
    }
    
    fun onClickTermsAndConditions(view: View?) {
        dataListener.onClickTermsAndConditions()
    }
    
    fun onClickIntegrationPolicy(view: View?) {
        dataListener.onClickIntegrationPolicy()
    }
    
    fun onClickLogin(view: View?) {
        dataListener.onClickGotoLogin()
    }
    
    fun onClickCreate(view: View?) {
        dataListener.onClickGotoCreate()
    }
    
    fun onClickBack(view: View?) {
        dataListener.onClickBack()
    }
}
