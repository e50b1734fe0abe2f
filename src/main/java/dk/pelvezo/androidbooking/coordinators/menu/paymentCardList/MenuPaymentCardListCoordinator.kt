/*
 * Drives the menu screen that lists the user's payment cards. It binds a view model to the layout,
 * fills the view model from the user manager's cards, and handles its button and card clicks. The
 * list is refreshed when the screen is presented, after the debug add and delete actions, and
 * whenever the profile manager reports card updates. Adding a card runs as a guarded asynchronous
 * flow, and its result opens the card detail screen. Both the add-card subscription and the update
 * listener are released in onDestroy.
 */
package dk.pelvezo.androidbooking.coordinators.menu.paymentCardList

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMenuScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.main.MainCoordinator
import dk.pelvezo.androidbooking.databinding.MenuPaymentCardListBinding
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreen
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCardList.MenuPaymentCardListButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCardList.MenuPaymentCardListButton.AddPaymentCard
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCardList.MenuPaymentCardListButton.DebugAddCreditCards
import dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCardList.MenuPaymentCardListButton.DebugDeleteAllCreditCards
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.managers.user.UserManagerMigration
import dk.pelvezo.androidbooking.server.withBusyViewModelAndGuard
import dk.pelvezo.androidbooking.testdata.TestDataForDebugCards
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer
import dk.pelvezo.androidbooking.util.rxjava.SingleActionGuard

/**
 * The profile manager is used only at construction, to register the card-update listener.
 */
class MenuPaymentCardListCoordinator(private val app: MapComponent,
                                     private val userManager: UserManager = app.userManager,
                                     profileManager: ProfileManager = app.profileManager)
  : DefaultCommonMenuScreenCoordinator(app, R.layout.menu_payment_card_list, MenuScreen.MenuPaymentCardList) {



  /**
   * Common buttons go to the base class's handler, screen buttons go to onClick, and card taps go
   * to onClickCard.
   */
  private val viewModel = app.newMenuPaymentCardListViewModel (app, ::onClickCommonButton, ::onClick, ::onClickCard)
  /**
   * Keeps the add-card subscription so onDestroy can dispose it if the flow is still running.
   */
  private val dibsCardDisposable = AutoDisposer(app, "DibsAddCard")

  /**
   * DataBindingUtil.bind returns null when the view is not a data-binding layout, so the !! throws
   * here in that case.
   */
  private val binding =
    DataBindingUtil.bind<MenuPaymentCardListBinding> (menuView)!!.apply {
      viewModel = this@MenuPaymentCardListCoordinator.viewModel
    }

  // Refresh the list whenever the profile's cards change
  private val listener =
    profileManager
      .cardUpdates
      .register { doUpdateList() }

  /**
   * This guard is also handed to withBusyViewModelAndGuard, which ties the running add-card flow
   * to the busy flag.
   */
  private val createCardGuard = SingleActionGuard()


  // --- --- ---


  fun cards(): List<CreditCard> = userManager.paymentCards



  private fun onClick (button: MenuPaymentCardListButton) {
    appLog.debug(LogTag.Navigation, "$TAG: Click button: $button")
    when (button) {
      AddPaymentCard ->
        createCardGuard.executeGuardedRun {
          MainCoordinator.addCreditCard(app, ScreenType.Menu)
            .withBusyViewModelAndGuard(viewModel.busyAddCard, createCardGuard)
            .subscribe (::onEditNewCard, app.newErrorConsumer())
            .let { dibsCardDisposable.current = (it) }
        }

      DebugDeleteAllCreditCards -> {
        // This requires userManager to be a UserManagerMigration; otherwise the cast throws.
        userManager.paymentCards.forEach { (userManager as UserManagerMigration).deleteCreditCardForTest(it) }

        // The list is refreshed directly here instead of waiting for the card-update listener.
        doUpdateList()
      }

      DebugAddCreditCards -> {
        TestDataForDebugCards(app).addDebugTestCards()

        doUpdateList()
      }
    }.whenBlockEnforceAllBranches()
  }



  /**
   * Success path of the add-card flow: the new card opens the same way as a tapped card.
   */
  private fun onEditNewCard (card: CreditCard) {
    appLog.debug(LogTag.Navigation, "$TAG: Edit new CreditCard received")

    showCard(card)
  }



  private fun onClickCard (card: CreditCard) {
    appLog.debug(LogTag.Navigation, "$TAG: Click button: CreditCard")

    showCard(card)
  }



  /**
   * Pushes the detail coordinator, so going back returns to this list.
   */
  private fun showCard (card: CreditCard)
    = app.newMenuPaymentCardCoordinator(app, card).navigateToWithPush()



  private fun doUpdateList() = viewModel.updateList(cards())




  // --- --- ---


  override fun onPresentOnScreen() {
    super.onPresentOnScreen()

    // Refreshing on each presentation shows changes made on the detail screen.
    doUpdateList()
  }

  override fun onDestroy() {
    super.onDestroy()

    dibsCardDisposable.dispose()
    listener.dispose()
  }
}
