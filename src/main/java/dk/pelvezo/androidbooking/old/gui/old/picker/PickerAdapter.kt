package dk.pelvezo.androidbooking.old.gui.old.picker

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Rows of a Picker: one text row per item, blank padding rows included. The list is shared with
 * the caller, so items changed in place show after Picker.newData.
 */
class PickerAdapter(context: Context, resource: Int, textViewResourceId: Int, items: List<String>) :
    ArrayAdapter<String>(context, resource, textViewResourceId, items)
