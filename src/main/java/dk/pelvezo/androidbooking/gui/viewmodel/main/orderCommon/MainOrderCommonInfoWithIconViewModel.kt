/*
 * Fills an info row with a label from a string resource, details text and an optional icon. The
 * three setLabelAndInfo overloads differ only in how they handle the icon: none, a drawable
 * resource loaded through ResourceService, or a ready Drawable.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.application.injection.ResourceService
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel

class MainOrderCommonInfoWithIconViewModel (
    app: ViewModelComponent,
    private val resourceService: ResourceService = app.resourceService,
) : ViewModel {

    // Info .
    val label = ObservableField<String>()
    val details = ObservableField<String>()
    val icon = ObservableField<Drawable>()

    /**
     * Leaves icon untouched, so an icon from an earlier call stays shown.
     */
    fun setLabelAndInfo(labelRes: Int, details: String){
        label.set(resourceService.getString(labelRes))
        this.details.set(details)
    }

    fun setLabelAndInfo(labelRes: Int, details: String, drawableRes: Int){
        label.set(resourceService.getString(labelRes))
        this.details.set(details)
        icon.set(resourceService.getDrawable(drawableRes))
    }

    fun setLabelAndInfo(labelRes: Int, details: String, drawable: Drawable?){
        label.set(resourceService.getString(labelRes))
        this.details.set(details)
        // Passing null clears any previous icon.
        icon.set(drawable)
    }
}
