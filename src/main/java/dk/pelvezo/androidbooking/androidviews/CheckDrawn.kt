/*
 * Declares one method that takes a Runnable to run on the next draw; implementers decide how.
 */
package dk.pelvezo.androidbooking.androidviews

interface CheckDrawn {
    fun postOnNextDraw(postActionOnDraw: Runnable)
}
