package dk.pelvezo.androidbooking.gui.view.main

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

import dk.pelvezo.androidbooking.gui.viewmodel.main.MainScreenKey

interface CardViewInflater {
    /**
     * innerCard is added inside root's wrapper container, so attaching root to a parent brings the
     * card with it.
     */
    class ViewWithRoot(
        val root: ViewGroup,
        val innerCard: ViewGroup)

    val menuViewContainer: ViewGroup
    val cardViewContainer: ViewGroup
    val headerViewContainer: ViewGroup
    val modelWindowViewContainer: ViewGroup

    fun inflateMenu(@LayoutRes layoutId: Int) : ViewGroup

    // Inflates into the header container for header screens, otherwise into the card container
    fun inflate(screenKey: MainScreenKey, @LayoutRes layoutId: Int): View

    // Inflates the layout inside a card wrapper and returns both the wrapper root and the inner card
    fun inflateMainWithCardWrapper(@LayoutRes layoutId: Int) : ViewWithRoot
}
