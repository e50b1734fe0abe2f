/*
 * Fills an info row with a label, details text and the logo URL of a central. The server-id
 * overload resolves the id to a TripServerInfo through ServerConstants and then forwards, so both
 * paths set the same three fields. The URL comes from CentralLogoManager for the server and
 * central pair.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon

import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.androidViewModel.ObservableString
import dk.pelvezo.androidbooking.application.injection.ResourceService
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.configuration.ServerConstants
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.managers.centralLogo.CentralLogoManager
import dk.pelvezo.androidbooking.model.trip.TripServerInfo

class MainOrderCommonInfoWithCentralIconViewModel (
    private val app: ViewModelComponent,
    private val resourceService: ResourceService = app.resourceService,
    private val centralLogoManager: CentralLogoManager = app.centralLogoManager,
) : ViewModel {

    // Info .
    val label = ObservableField<String>()
    val details = ObservableField<String>()
    /**
     * Keeps its initial value until setLabelAndInfo runs, then holds whatever the logo manager
     * returns.
     */
    val centralUrl = ObservableString()

    fun setLabelAndInfo(labelRes: Int, details: String, serverId: Int, centralId: Int){
        setLabelAndInfo(labelRes, details, ServerConstants.getTripServerById(serverId), centralId)
    }

    fun setLabelAndInfo(labelRes: Int, details: String, serverInfo: TripServerInfo, centralId: Int){
        // The label is resolved through the injected ResourceService rather than resToString, so a
        // substituted service controls the text.
        label.set(resourceService.getString(labelRes))
        this.details.set(details)

        centralUrl.set(centralLogoManager.getUrl(serverInfo, centralId))
    }
}
