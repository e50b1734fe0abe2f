/*
 * Two-valued flag that each storage definition carries about thread safety.
 */
package dk.pelvezo.androidbooking.storage.model

enum class StorageThreadSafety
{
    ThreadSafe,
    NonThreadSafe,
}
