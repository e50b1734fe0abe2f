/*
 * Navigation key that is parcelled into its fragment's arguments and also names a service scope
 * through fragmentTag. bindServices registers the view model made by newViewModel under
 * viewModelTag, and newFragment stores this key so BaseFragment.getKey can read it back.
 */
package dk.pelvezo.androidbooking.application

import android.os.Bundle
import android.os.Parcelable

import com.zhuinden.simplestack.ServiceBinder

import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel

abstract class BaseKey<T : ViewModel, F : BaseFragment<*>> (
    @Transient
    val fragmentTag: String
) : ServiceProvider.HasServices, Parcelable {

    /**
     * For example, a fragmentTag of "Login" gives "Login_VIEW_MODEL".
     */
    val viewModelTag: String = "${fragmentTag}_VIEW_MODEL"

    override fun getScopeTag(): String = fragmentTag

    val isBackAllowed = true

    override fun bindServices(serviceBinder: ServiceBinder) {
        serviceBinder.addService(viewModelTag, newViewModel(BookingApplication.get().androidBookingActComponent))
    }

    fun newFragment(): F {
        val fragment = createFragment()
        // Reuses any arguments createFragment already set, so their entries are kept beside the
        // key.
        var args: Bundle? = fragment.arguments
        if (args == null) {
            args = Bundle()
        }
        args.putParcelable("KEY", this)
        fragment.arguments = args
        return fragment
    }

    /*
     * Implementation methods:
     */

    protected abstract fun createFragment(): F

    abstract fun newViewModel(activityComponent: ActLegacyComponent): T
}
