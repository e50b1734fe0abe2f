/*
 * Checks at runtime that code runs on the expected thread, throwing AssertionError on a mismatch.
 * recordUiThreadId must be called from the UI thread before checks work: until then they are off,
 * and it turns them on only when AppVersionInfo.DEBUG is set.
 */
package dk.pelvezo.androidbooking.util

import dk.pelvezo.androidbooking.application.AppVersionInfo

object AssertThread {

    /**
     * Stays 0 until recordUiThreadId runs.
     */
    private var idUi = 0L

    private var ENABLED = false

    /// Use if assertions must be disabled during a test
    fun disableForTest() {
        ENABLED = false
    }

    fun recordUiThreadId() {
        idUi = Thread.currentThread().id
        ENABLED = AppVersionInfo.DEBUG
    }

    fun ui() {
        uiWithLabel()
    }
    fun uiWithLabel(info: String? = null) {
        if (ENABLED) {
            if (idUi != Thread.currentThread().id) {
                // The optional label prefixes the message, e.g. "load: Expected ui thread (1),
                // ...".
                val infoText = info?.let { "$it: " } ?: ""
                val text = "${infoText}Expected ui thread ($idUi), was ${Thread.currentThread().name}:${Thread.currentThread().id}"
                throw AssertionError(text)
            }
        }
    }

    fun nonUi() {
        if (ENABLED) {
            if (idUi == Thread.currentThread().id) {
                throw AssertionError("Expected non-ui thread, was UI thread: ${Thread.currentThread().name}:${Thread.currentThread().id}")
            }
        }
    }

}
