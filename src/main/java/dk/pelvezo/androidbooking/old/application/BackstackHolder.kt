/*
 * Wraps a Simple-Stack Backstack so that every goTo, and every goBack the stack accepts, also
 * calls ClickEnable.registerClickFragment, logging the pending-state flag when DEBUG.LOG is set.
 */
package dk.pelvezo.androidbooking.old.application

import android.util.Log

import com.zhuinden.simplestack.Backstack

import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.configuration.DEBUG

@Suppress("DEPRECATION")
@Deprecated(message = "Avoid this holder on application", replaceWith = ReplaceWith("BackstackWrapper"))
class BackstackHolder {
    /**
     * Must be assigned before goTo or goBack runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backstack: Backstack

    companion object {
        private val TAG = BackstackHolder::class.java.simpleName
        private val DO_LOG = DEBUG.LOG
    }


    fun goTo(key: BaseKey<*, *>) {
        ClickEnable.registerClickFragment()
        if (DO_LOG) Log.d(TAG, "goTo() key = [" + key + "] - backstack.isStateChangePending() = " + backstack.isStateChangePending)
        backstack.goTo(key)
    }

    fun goBack(): Boolean {
        if (DO_LOG) Log.d(TAG, "goBack()" + " - backstack.isStateChangePending() = " + backstack.isStateChangePending)
        val result = backstack.goBack()
        // Registers only when goBack returned true, meaning the stack handled the back navigation.
        if (result)
            ClickEnable.registerClickFragment()
        return result
    }
}
