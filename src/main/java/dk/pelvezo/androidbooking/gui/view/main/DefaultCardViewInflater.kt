/*
 * Builds the views for main screens inside four containers that the caller supplies. It uses the
 * view model component's layout inflater unless another one is passed in. Header screens and card
 * screens are inflated against different containers. Wrapped cards are nested in a card wrapper
 * binding, and the wrapper root is returned together with the inner card.
 */
package dk.pelvezo.androidbooking.gui.view.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.databinding.MainCardWrapperBinding
import dk.pelvezo.androidbooking.extensions.inflate
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderScreen
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainScreenKey

class DefaultCardViewInflater(
    app: ViewModelComponent,
    override val cardViewContainer: ViewGroup,
    override val headerViewContainer: ViewGroup,
    override val menuViewContainer: ViewGroup,
    override val modelWindowViewContainer: ViewGroup,
    private val layoutInflater: LayoutInflater
        = app.layoutInflater

) : CardViewInflater {

    override fun inflateMenu(layoutId: Int) = layoutInflater.inflate(layoutId) as ViewGroup

    // Inflates into the header container for header screens, otherwise into the card container
    override fun inflate(screenKey: MainScreenKey, @LayoutRes layoutId: Int): View {
        val container = if (screenKey is MainHeaderScreen) headerViewContainer else cardViewContainer
        // Passing the container with attachToRoot set to false gives the view that container's
        // layout params but leaves adding the view to the caller.
        return layoutInflater.inflate(layoutId, container, false)
    }

    // Inflates the layout inside a card wrapper and returns both the wrapper root and the inner card
    override fun inflateMainWithCardWrapper(@LayoutRes layoutId: Int) : CardViewInflater.ViewWithRoot {
        val cardWrapperBinding = MainCardWrapperBinding.inflate(layoutInflater)
        val card = layoutInflater.inflate(layoutId) as ViewGroup
        // The card becomes a child of the wrapper's container, so callers attach the returned root
        // rather than the card itself.
        cardWrapperBinding.menuCardWrapperContainer.addView(card)
        return CardViewInflater.ViewWithRoot(cardWrapperBinding.root, card)
    }
}
