/*
 * Declares access to saved address data plus update, save and completion-wait operations; update
 * does not wait by default.
 */
package dk.pelvezo.androidbooking.managers.savedAddress

import dk.pelvezo.androidbooking.managers.savedAddress.model.SavedAddressData

interface SavedAddressManager {
    val data: SavedAddressData

    fun update(waitForCompletion: Boolean = false, action: SavedAddressData.() -> Unit)
    fun save()

    fun waitForCompletion()
}
