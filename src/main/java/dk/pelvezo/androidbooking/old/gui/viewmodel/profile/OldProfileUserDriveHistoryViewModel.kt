/*
 * Keeps the given ActRootLegacyComponent and declares no other members beyond implementing
 * ViewModel.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.profile

import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel

class OldProfileUserDriveHistoryViewModel(
    private val app: ActRootLegacyComponent
) : ViewModel {

}
