/*
 * Shows one saved payment card for editing and deletion. At construction, the card's alias, spaced
 * number, expiry date joined with "/", logo and logo description are copied into observable
 * fields. A callback on cardAlias sets isModified once the edited alias differs from the stored
 * one. Save and delete choices go to the DataListener, and deleteCreditCard is the step that asks
 * UserManager to remove the card and then marks isDeleted.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.profile

import android.view.View

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import dk.pelvezo.androidbooking.androidViewModel.ObservableString
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.common.toLogoContentDescription
import dk.pelvezo.androidbooking.gui.viewmodel.common.toLogoDrawableResource
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.server.subscribeSilent

class OldProfileEditPaymentCardViewModel(private val app: ActLegacyComponent, val creditCard: CreditCard, private val dataListener: DataListener) : ViewModel {
    interface DataListener {
        fun onClickSaveCard()
        fun onClickDeleteCard()
    }

    private val colorScheme: ColorScheme = app.colorScheme()
    private val userManager: UserManager = app.userManager

    val cardAlias = ObservableString()
    val cardNumber = ObservableField<String>()
    val cardExpiration = ObservableField<String>()

    val cardTypeLogo = ObservableInt()
    val cardTypeLogoContentDescription = ObservableField<String>()
    val oCardHolderNameVisible = ObservableBoolean()
    val oCentralIconColor = ObservableInt()
    /**
     * The enter key in the soft keyboard calls the listener's onClickSaveCard and returns true to
     * mark the key as handled.
     */
    val onEnterPressed = ObservableField<() -> Boolean>(this::onEnterInSoftKeyboard)
    val isBusy = ObservableBoolean(false)

    /**
     * Only the alias callback sets this, and it never resets it here, so it stays true even if the
     * alias is typed back to its stored value.
     */
    var isModified = false
    var isDeleted = false

    private fun onEnterInSoftKeyboard(): Boolean {
        dataListener.onClickSaveCard()
        return true
    }

    init {
        oCardHolderNameVisible.set(true)

        cardAlias.set(creditCard.alias ?: "")
        cardNumber.set(creditCard.cardNumberWithSpaces)
        cardExpiration.set(creditCard.getCardExpDateWithSeparator("/"))
        cardAlias.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                val s = cardAlias.get()
                if (creditCard.alias != s) {
                    isModified = true
                }
            }
        })
        cardTypeLogo.set(creditCard.toLogoDrawableResource())
        cardTypeLogoContentDescription.set(creditCard.toLogoContentDescription())
        oCentralIconColor.set(colorScheme.centralColor.icon_color)
    }

    fun onClickDeleteCard(view: View?) {
        // The delete request reaches the listener only while ClickEnable allows clicks, and
        // register_click records the tap in that shared state.
        if (ClickEnable.isClickEnabled()) {
            ClickEnable.register_click()
            dataListener.onClickDeleteCard()
        }
    }

    fun deleteCreditCard() {
        // The delete request is subscribed silently, and isDeleted is set right away without
        // waiting for the result.
        userManager.deletePaymentCard(creditCard).subscribeSilent(app)
        isDeleted = true
    }

    fun setBusy(busy: Boolean) {
        isBusy.set(busy)
    }

    companion object {
        private const val TAG = "EditPaymentCardVm"
    }
}
