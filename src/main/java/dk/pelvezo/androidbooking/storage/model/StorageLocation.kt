/*
 * Lists the root areas that every stored item is placed under.
 */
package dk.pelvezo.androidbooking.storage.model

enum class StorageLocation {
    Cache,
    Files,
    BnrSdCardDirectoryForTest,
}
