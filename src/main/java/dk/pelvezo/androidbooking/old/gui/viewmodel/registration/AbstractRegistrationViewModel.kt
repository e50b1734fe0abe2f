/*
 * Base class for the registration screen view models: at construction it reads the app-wide
 * services from the application's component and the colors from the given color scheme, then
 * exposes those colors as observable values for data binding. It also implements the busy-marker
 * contract through one observable flag, which subclasses raise with showBusyMarker before a long
 * operation. Both busy-marker methods must be called on the UI thread.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.registration

import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.gui.dialogs.TermsAndConditionsDialog
import dk.pelvezo.androidbooking.gui.viewmodel.BusyMarkerViewModel
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.CentralColorLegacy
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.util.AssertThread

open class AbstractRegistrationViewModel(
    protected val application: BookingApplication,
    colorScheme: ColorScheme
) : BaseObservable(), BusyMarkerViewModel {
    
    /**
     * Each service is read once from the application's component when the object is built, so
     * subclasses share these references for the object's whole lifetime.
     */
    protected val app: AppComponent = application.app
    protected val debug: DebugConfig = app.debugConfig
    protected val appVersionInfo: AppVersionInfo = app.appVersionInfo
    protected val profileManager: ProfileManager = app.profileManager
    
    protected val centralColor: CentralColorLegacy = colorScheme.centralColor
    
    /**
     * Holds the constant's value from construction time and is never changed here, so the layout
     * sees a fixed flag.
     */
    val hasIntegrationPolicy: ObservableBoolean = ObservableBoolean(TermsAndConditionsDialog.HAS_INTEGRATION_POLICY)
    
    
    /**
     * Only the starting value comes from the scheme; a later change to the scheme does not update
     * this field.
     */
    val centralColorText: ObservableInt = ObservableInt(centralColor.icon_color)
    val centralColorButtonText: ObservableInt = ObservableInt(colorScheme.buttonTextColor)
    
    final override val isBusy: ObservableBooleanProperty = ObservableBooleanProperty(false)
    /**
     * Delegates reads to isBusy, so this Boolean always matches the observable flag.
     */
    override val isBusyProperty: Boolean by isBusy
    
    override fun hideBusyMarker() {
        // Called first so that a call from a background thread is caught before the observable
        // changes.
        AssertThread.ui()
        isBusy.set(false)
    }
    
    override fun showBusyMarker() {
        AssertThread.ui()
        isBusy.set(true)
    }
    
    /**
     * Each read builds a new gradient drawable from centralColor, and nothing here calls
     * notifyPropertyChanged for this property.
     */
    @get:Bindable
    val centralColorButton: Drawable
        get() = COLORS.createGradientButtonWithEnabledSelector(centralColor)
}
