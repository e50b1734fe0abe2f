package dk.pelvezo.androidbooking.gui.viewmodel.main

/**
 * Base interface for all menu screens.
 */
interface MenuScreenKey : ScreenKey
