/*
 * Declares a factory contract: each method takes an ActLegacyComponent and returns one view model,
 * extending the factories inherited from ViewModelComponentBase. Callers get view models only
 * through these methods, so code that binds a screen to a view model needs a matching entry here.
 * How each instance is built, and whether it is new or reused, is decided by the implementing
 * class.
 */
package dk.pelvezo.androidbooking.gui.viewmodel

import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.gui.viewmodel.loading.LoadingViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainCentralsViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainLocationInfoViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderMapButtonsViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainRideSharingIntroButtonViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.DestinationViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.PickupTimeViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfilePaymentCardsViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserDriveHistoryViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingFlightPlansViewModel

/**
 * Inherits every member of ViewModelComponentBase, so an implementation must also supply those
 * factories beside the fourteen declared here.
 */
interface ViewModelLegacyComponentBase : ViewModelComponentBase {
    /**
     * Every factory takes the same ActLegacyComponent, which it can draw its dependencies from.
     */
    fun newChoosePaymentViewModel(app: ActLegacyComponent): ChoosePaymentViewModel
    fun newDestinationViewModel(app: ActLegacyComponent): DestinationViewModel
    /**
     * LoadingViewModel comes from the gui.viewmodel.loading package, while every other return type
     * here comes from the old.gui packages.
     */
    fun newLoadingViewModel(app: ActLegacyComponent): LoadingViewModel
    fun newMainCentralsViewModel(app: ActLegacyComponent): OldMainCentralsViewModel
    fun newMainLocationInfoViewModel(app: ActLegacyComponent): OldMainLocationInfoViewModel
    fun newMainOrderMapButtonsViewModel(app: ActLegacyComponent): OldMainOrderMapButtonsViewModel
    fun newMainOrderViewModel(app: ActLegacyComponent): OldMainOrderViewModel
    fun newMainViewModel(app: ActLegacyComponent): OldMainViewModel
    fun newPickupTimeViewModel(app: ActLegacyComponent): PickupTimeViewModel
    fun newProfilePaymentCardsViewModel(app: ActLegacyComponent): OldProfilePaymentCardsViewModel
    fun newProfileUserDriveHistoryViewModel(app: ActLegacyComponent): OldProfileUserDriveHistoryViewModel
    fun newProfileUserViewModel(app: ActLegacyComponent): OldProfileUserViewModel
    fun newRideSharingFlightPlansViewModel(app: ActLegacyComponent): RideSharingFlightPlansViewModel
    fun newRideSharingIntroButtonViewModel(app: ActLegacyComponent): OldMainRideSharingIntroButtonViewModel
}
