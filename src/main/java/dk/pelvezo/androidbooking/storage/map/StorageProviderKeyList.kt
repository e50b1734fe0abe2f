/*
 * Serializable holder of the stored key set, which is sorted by default.
 */
package dk.pelvezo.androidbooking.storage.map

import kotlinx.serialization.Serializable

@Serializable
class StorageProviderKeyList(
    val keys: MutableSet<Long> = sortedSetOf()
)
