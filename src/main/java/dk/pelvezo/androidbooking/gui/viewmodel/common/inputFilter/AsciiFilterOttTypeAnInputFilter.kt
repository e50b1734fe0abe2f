/*
 * Applies filterOttTypeAn to text typed or pasted into a field and keeps only the characters it
 * lets through.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.common.inputFilter

import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.extensions.filterOttTypeAn

class AsciiFilterOttTypeAnInputFilter : InputFilter {
    companion object {
        /**
         * Set once from the debug flag; it turns on the logging in filter.
         */
        val DO_LOG = DEBUG.ENABLED
    }

    /**
     * Only a change in length counts as filtered, so output of the same length is accepted as
     * typed. A null source also gives null and is accepted.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val newStr = source?.subSequence(start, end)
        val filtered = newStr?.filterOttTypeAn()

        // If filtering removed nothing, return null to accept the source unchanged; otherwise return the filtered text
        val result = if (newStr?.length == filtered?.length) null else filtered

        // Logs the incoming range, the existing text it replaces, and the result.
        if (DO_LOG) Log.d(TAG,
                "source: '$source' $start-$end, " +
                        "dest='$dest' $dstart-$dend, " +
                        "Default Replacement '${dest?.subSequence(dstart, dend)}' " +
                        "-> '${source?.subSequence(start, end) ?: null}'" +
                        "  === We return: ===> $result")

        return result
    }
}
