/*
 * Measures elapsed time on the uptime clock through start, stop and reset calls that each return
 * the same instance for chaining. While running, elapsed time is live; after stop it is frozen at
 * the stop moment. When built with a nonzero duration it also answers whether that duration has
 * run out, and those duration checks throw IllegalStateException when the duration is zero.
 */
package dk.pelvezo.util

import android.os.SystemClock
import java.util.Locale

class Timer constructor(
    private val duration: Long = 0
) {
    private var startTime = 0L
    private var endTime = 0L
    private val hasDuration = duration != 0L

    var isRunning = false
        private set

    /**
     * SystemClock.uptimeMillis pauses during deep sleep, so sleep time is not counted.
     */
    private fun currentTime() = SystemClock.uptimeMillis()

    fun startTimer(): Timer {
        startTime = currentTime()
        isRunning = true
        return this
    }

    fun stop(): Timer {
        endTime = currentTime()
        isRunning = false
        return this
    }

    fun reset(): Timer {
        startTime = 0
        endTime = 0
        isRunning = false
        return this
    }

    val elapsedTime
        get() = (if (isRunning) currentTime() else endTime) - startTime

    val remainingTime: Long
        get() = duration - elapsedTime

    fun isRunningAndTimeNotPassed(): Boolean {
        if (!hasDuration) {
            throw IllegalStateException("No Duration")
        }
        return isRunning && !isTimePassed()
    }

    fun isRunningAndTimePassed(): Boolean {
        if (!hasDuration) {
            throw IllegalStateException("No Duration")
        }
        return isRunning && isTimePassed()
    }

    fun isTimePassed(): Boolean {
        if (!hasDuration) {
            throw IllegalStateException("No Duration")
        }
        return elapsedTime >= duration
    }

    /**
     * True right after construction or reset, where elapsed is 0 and the timer is idle.
     */
    fun isTimePassedOrNeverStarted(): Boolean {
        if (!hasDuration) {
            throw IllegalStateException("No Duration")
        }
        val elapsedTime = elapsedTime
        return (elapsedTime == 0L && !isRunning) || elapsedTime >= duration
    }

    /**
     * Picks the shortest pattern that fits: 75000 ms is at least a minute but under an hour, so
     * mm:ss.SSS gives 01:15.000.
     */
    fun getElapsedTimeAsString(): String {
        val elapsedTime = elapsedTime
        val pattern = when {
            elapsedTime < TimeUtil.MILLI_PR_HOUR -> when {
                (elapsedTime < TimeUtil.MILLI_PR_MIN) -> "ss.SSS"
                else -> "mm:ss.SSS"
            }
            else -> "HH:mm:ss.SSS"
        }
        // Elapsed time is a duration, so format it without any local zone offset
        return TimeUtil.dateFormat(pattern, Locale.ENGLISH, TimeUtil.UTC()).format(elapsedTime)
    }
}
