/*
 * One shared marker value with a private constructor, printed as Success.
 */
package dk.pelvezo.androidbooking.server

class Success private constructor() {
    override fun toString(): String = "Success"

    companion object {
        val SUCCESS = Success()
    }
}
