/*
 * Drives the menu screen for one payment card. It binds a view model built from the card and turns
 * button clicks into save or delete requests on the user manager, showing busy state and error
 * dialogs while they run. Saving happens on the save button, and again when the screen is left
 * with unsaved edits. Deleting only happens after a confirmation dialog. Both requests navigate
 * back on success, except the save made on leaving.
 */
package dk.pelvezo.androidbooking.coordinators.menu.paymentCard

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMenuScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MenuPaymentCardBinding
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreen
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCard.MenuPaymentCardButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCard.MenuPaymentCardViewModel
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer
import io.reactivex.functions.Consumer

class MenuPaymentCardCoordinator(
        private val app: MapComponent,
        private val paymentCard: CreditCard,
        val userManager: UserManager = app.userManager,
        val errorConsumerDialog: Consumer<Throwable> = app.errorService.errorConsumer()
) : DefaultCommonMenuScreenCoordinator(
        app, R.layout.menu_payment_card, MenuScreen.MenuPaymentCardShow
) {
    /**
     * Button clicks from the screen are routed back into this class through these two method
     * references.
     */
    val viewModel: MenuPaymentCardViewModel = app.newMenuPaymentCardViewModel(app, paymentCard,
            onClickCommonButtonAction = this::onClickCommonButton, onClickAction = this::onClick)

    /**
     * The cast assumes the menu_payment_card layout produces a MenuPaymentCardBinding. The !!
     * throws if the view has no data binding.
     */
    private val binding = DataBindingUtil.bind<ViewDataBinding>(menuView)!! as MenuPaymentCardBinding

    private val autoDisposer = AutoDisposer(app, "SavePaymentCard")

    init {
        // Bind view-model to view
        binding.viewModel = viewModel
    }

    private fun onClick(button: MenuPaymentCardButton) {
        appLog.debug(LogTag.Navigation, TAG + ": Click button: " + button)
        // The when is used as an expression with whenBlockEnforceAllBranches, so a new button
        // value will not compile until it gets a branch here.
        when (button) {
            MenuPaymentCardButton.SaveCard -> saveCreditCard(true)
            MenuPaymentCardButton.DeletePaymentCard -> deleteCreditCard()
        }.whenBlockEnforceAllBranches()
    }

    private fun deleteCreditCard() {
        activityHelper.closeKeyboard()
        // The delete request is only built inside the dialog's callback, that is, after the user
        // confirms.
        dialogCreator.showDeletePaymentCard {
            userManager.deletePaymentCard(viewModel.creditCard)
                    .withBusyViewModel(viewModel.busyViewModel)
                    .subscribe({ navigateBack() }, errorConsumerDialog)
        }
    }

    private fun saveCreditCard(navigateBackOnComplete: Boolean) {
        // navigateBackOnComplete is true for the save button. It is false when the call comes from
        // onLeaveScreen, because the screen is already being left.
        autoDisposer.current = userManager.updatePaymentCard(viewModel.creditCard, viewModel.cardAlias.get())
                .withBusyViewModel(viewModel.busyViewModel)
                .subscribe({ if (navigateBackOnComplete) navigateBack() },
                        errorConsumerDialog)
        userManager.updatePaymentCard(paymentCard, viewModel.cardAlias.get())
    }

    override fun onPresentOnScreen() {
        super.onPresentOnScreen()
        // isNullOrEmpty covers both a null alias and an empty one.
        if(paymentCard.alias.isNullOrEmpty()) {
            // Open keyboard for card alias input
            activityHelper.openKeyboard(binding.menuPaymentCardAlias)
        }
    }

    override fun onLeaveScreen() {
        super.onLeaveScreen()
        // Unsaved edits are saved on exit, without navigating back.
        if (viewModel.isModified) {
            saveCreditCard(false)
        }
    }

}
