/*
 * Holds a label and details pair for a generic info row, plus a visibility flag. Setting the pair
 * always shows the row, while hide only clears the flag and keeps the previous text stored.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel

class MainOrderCommonInfoViewModel(
    app: ViewModelComponent
) : ViewModel {

    val label = ObservableField<String>()
    val details = ObservableField<String>()
    /**
     * Starts false, so the row stays hidden until setLabelAndInfo is called.
     */
    val show = ObservableBoolean()

    fun setLabelAndInfo(label: String, details: String){
        this.label.set(label)
        this.details.set(details)
        show.set(true)
    }

    fun setLabelAndInfo(labelRes: Int, details: String) = setLabelAndInfo(labelRes.resToString(), details)

    fun hide() {
        show.set(false)
    }
}
