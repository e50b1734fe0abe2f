/*
 * Stores one uptime instant and compares later uptime against it. An unset stamp counts as older
 * than any duration and never as more recent.
 */
package dk.pelvezo.androidbooking.application

import android.os.SystemClock

class Timestamp {

    private var isSet = false

    /**
     * Milliseconds of uptime (SystemClock.uptimeMillis)
     */
    private var timestamp: Long = 0

    fun now() {
        timestamp = currentTimeMillis()
        isSet = true
    }

    /**
     * Both comparisons are strict. Example: set at 1000 with duration 500 gives 1500, so now 1600
     * is older and now 1500 is neither.
     */
    fun isOlderThan(duration: Long): Boolean {
        return !isSet || timestamp + duration < currentTimeMillis()
    }

    fun isMoreRecentThan(duration: Long): Boolean {
        return isSet && timestamp + duration > currentTimeMillis()
    }

    /**
     * Returns 0 both before now() and after reset().
     */
    fun get(): Long {
        return timestamp
    }

    fun reset() {
        timestamp = 0
        isSet = false
    }

    companion object {
        private fun currentTimeMillis(): Long {
            return SystemClock.uptimeMillis()
        }
    }
}
