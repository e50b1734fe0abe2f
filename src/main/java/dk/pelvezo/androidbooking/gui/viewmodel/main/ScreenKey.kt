/*
 * Marker interface shared by main and menu screen keys; it declares nothing.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main

interface ScreenKey
