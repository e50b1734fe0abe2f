/*
 * Supplies a rounded-rectangle outline whose top edge starts extra pixels above the view, so the
 * rounded top corners fall above the view's top.
 */
package dk.pelvezo.androidbooking.gui.viewmodel

import android.graphics.Outline
import android.util.Log
import android.view.View
import android.view.ViewOutlineProvider

import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG

class ScalingOutlineProvider(
    private val cornerRadius: Int,
    private val extra: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Example: extra=20 on a 300x100 view gives a rect from y=-20 to 100, with corners of the
        // given radius.
        val top = -extra
        if (DEBUG.LOG) Log.d(getTAG(this), "ScalingOutlineProvider: ${view.width}x${view.height} extra=$extra, top=$top")
        outline.setRoundRect(0, top, view.width, view.height, cornerRadius.toFloat())
    }
}
