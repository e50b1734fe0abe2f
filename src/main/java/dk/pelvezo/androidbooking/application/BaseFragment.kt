/*
 * Base for fragments that bind a view model of type VM and read their navigation key back from the
 * "KEY" entry of their arguments. Lifecycle overrides call super first, then pass a message built
 * with getTAG to log. runWithActivity and onAttach share aeListener: a callback asked for before
 * the fragment is attached is stored and run once the host activity attaches.
 */
package dk.pelvezo.androidbooking.application

import android.content.Context
import android.view.animation.Animation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.function.Consumer

abstract class BaseFragment<VM> : Fragment() {

    /**
     * Holds at most one pending callback, so a second runWithActivity call before attach replaces
     * the first.
     */
    private var aeListener: Consumer<FragmentActivity?>? = null

    val app: ActLegacyComponent
        get() = BookingApplication.get().androidBookingActComponent

    protected fun activityComponent() = app

    protected var isInitialized = false

    abstract fun bindViewModel(viewModel: VM)

    @Deprecated(message = "Move this control to viewModel")
    open val isBackAllowed: Boolean
        get() = getKey<BaseKey<*, *>>().isBackAllowed

    open fun onBackPressed(): Boolean = false

    @Deprecated(message = "instead construct viewModel with key, for immutability. If needed in future, let serviceBinder get key and recreate viewModel. Done in state changer")
    fun <T : BaseKey<*, *>> getKey(): T {
        // Each check throws IllegalStateException with its message if arguments or the "KEY" entry
        // is missing; BaseKey.newFragment is what puts the key there.
        checkNotNull(arguments) { "Fragment cannot have null arguments." }
        return checkNotNull(arguments!!.getParcelable<T>("KEY")) { "Fragment cannot have null key" }
    }

    open fun onNavigationToSubFragmentStart() {
        log("onNavigationToSubFragmentStart()")
    }

    fun onNavigationFragmentRemoved() {
        log("onNavigationFragmentRemoved()")
    }

    open fun onNavigationComplete() {
        log("onNavigationComplete()")
    }

    /*
     * Fragment LifeCycle:
     */

    override fun onStart() {
        super.onStart()
        log("${getTAG(this)}.onStart()")
    }

    override fun onResume() {
        super.onResume()
        log("${getTAG(this)}.onResume()")
    }

    override fun onPause() {
        super.onPause()
        log("${getTAG(this)}.onPause()")
    }

    override fun onStop() {
        super.onStop()
        log("${getTAG(this)}.onStop()")
    }

    override fun onDestroy() {
        super.onDestroy()
        log("${getTAG(this)}.onDestroy()")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        log("${getTAG(this)}.onHiddenChanged() -  hidden = [$hidden]")
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    fun getAeListener(): Consumer<FragmentActivity?>? {
        return aeListener
    }

    fun setAeListener(aeListener: Consumer<FragmentActivity?>?) {
        this.aeListener = aeListener
    }

    fun runWithActivity(listener: Consumer<FragmentActivity?>) {
        // When added, the listener runs at once with the activity; otherwise it waits for
        // onAttach.
        if (isAdded()) {
            listener.accept(requireActivity())
        } else {
            aeListener = listener
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (aeListener != null) {
            // Assumes the host context is a FragmentActivity whenever a callback is pending.
            aeListener!!.accept(context as FragmentActivity)
        }
        // Cleared after running so the callback fires only once, not again on a later attach.
        aeListener = null
    }

    private fun log(message: String) {
    }

    companion object {
        private const val TAG = "BaseFragment"
    }
}
