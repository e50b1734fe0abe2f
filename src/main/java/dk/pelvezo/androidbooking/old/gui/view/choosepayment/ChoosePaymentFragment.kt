/*
 * Declares an app-bar fragment bound to OldMainViewModel, with no members of its own.
 */
package dk.pelvezo.androidbooking.old.gui.view.choosepayment

import dk.pelvezo.androidbooking.old.gui.view.appbar.AppBarFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainViewModel

class ChoosePaymentFragment : AppBarFragment<OldMainViewModel>()
