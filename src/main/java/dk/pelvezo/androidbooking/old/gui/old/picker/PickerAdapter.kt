package dk.pelvezo.androidbooking.old.gui.old.picker

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Rows of a Picker: one text row per item, blank padding rows included. The list is shared with
 * the caller, so items changed in place show after Picker.newData. A null item (a row the caller
 * has not filled, such as the country picker's separator) shows as a blank row.
 */
class PickerAdapter(context: Context, resource: Int, textViewResourceId: Int, items: List<String>) :
    ArrayAdapter<String>(context, resource, textViewResourceId, items) {
    override fun getItem(position: Int): String? = super.getItem(position) ?: ""
}
