/*
 * Keeps a foreground and background color in observable ints for binding. Init copies the starting
 * AppColor, and each later call replaces both values.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main

import android.graphics.Color
import androidx.databinding.ObservableInt
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.extensions.resToColor
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModelObservable
import dk.pelvezo.androidbooking.managers.booking.model.AppColor

/**
 * Holds observable colors.
 */
open class ColorViewModel(initialColor: AppColor) : ViewModelObservable() {

    val foregroundColor = ObservableInt()
    val backgroundColor = ObservableInt()

    init {
        updateColor(initialColor)
    }

    fun updateColor(color: AppColor) {
        foregroundColor.set(color.foreground)
        backgroundColor.set(color.background)
    }

    fun setGreyBlackColors() {
        foregroundColor.set(Color.BLACK)
        // The grey comes from a color resource, which resToColor turns into a color int.
        backgroundColor.set(R.color.main_grey_background.resToColor())
    }
}
