/*
 * Keeps the header's central logo image in step with the view model: each change of the central
 * URL reloads the logo through GlideHelper.
 */
package dk.pelvezo.androidbooking.coordinators.main.main

import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.databinding.MainHeaderBinding
import dk.pelvezo.androidbooking.extensions.addOnChangeListener
import dk.pelvezo.androidbooking.glide.GlideHelper
import dk.pelvezo.androidbooking.glide.errorListener
import dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel

class MainHeaderViewController(app: MapComponent, binding: MainHeaderBinding, viewModel: MainHeaderViewModel) {
	init {
		binding.apply {
			viewModel.apply {
				mainHeaderCentralLogo.apply {
					centralUrl.addOnChangeListener {
						// A failed load is reported back to the view model through
						// onLogoLoadFailed.
						GlideHelper.withCentralLogo(this, it).errorListener { onLogoLoadFailed() }.into(this)
					}
				}
			}
		}
	}
}
