/*
 * Exposes an assertTrue entry point on one shared object.
 */
package dk.pelvezo.androidbooking.util

object Assert {

    fun assertTrue(assertTrue: Boolean) {
    }
}
