/*
 * Thin wrappers over android.util.Log for the error, warn, info, debug and verbose levels, plus a
 * mapper from priority numbers to one-letter names. Each overload joins a message and up to five
 * extra strings into one text before logging, so callers can pass pieces without building the
 * string themselves. Only error and warn have an overload that takes a throwable.
 */
package dk.pelvezo.androidbooking.util

import android.util.Log

object LogUtil {

    fun e(tag: String?, msg: String?) {
        // Calling toString on a null msg yields "null", so a null message is logged as that word.
        Log.e(tag, msg.toString())
    }

    fun e(tag: String?, msg: String, arg1: String?) {
        // String concatenation turns any null argument into the text "null". No separator is
        // inserted, so the pieces must carry their own spaces.
        Log.e(tag, msg + arg1)
    }

    fun e(tag: String?, msg: String, arg1: String, arg2: String?) {
        Log.e(tag, msg + arg1 + arg2)
    }

    fun e(tag: String?, msg: String, arg1: String, arg2: String, arg3: String?) {
        Log.e(tag, msg + arg1 + arg2 + arg3)
    }

    fun e(tag: String?, msg: String, arg1: String, arg2: String, arg3: String, arg4: String?) {
        Log.e(tag, msg + arg1 + arg2 + arg3 + arg4)
    }

    /**
     * This widest overload takes every part as nullable, so a null msg also shows as "null" at the
     * start of the entry.
     */
    fun e(
        tag: String?,
        msg: String?,
        arg1: String?,
        arg2: String?,
        arg3: String?,
        arg4: String?,
        arg5: String?
    ) {
        Log.e(tag, msg + arg1 + arg2 + arg3 + arg4 + arg5)
    }

    /**
     * Passes the throwable to Log, which appends its stack trace to the entry.
     */
    fun e(tag: String?, msg: String?, tr: Throwable?) {
        Log.e(tag, msg, tr)
    }

    /**
     * The warn overloads mirror the error ones one for one, with the same null handling and
     * joining.
     */
    fun w(tag: String?, msg: String?) {
        Log.w(tag, msg.toString())
    }

    fun w(tag: String?, msg: String, arg1: String?) {
        Log.w(tag, msg + arg1)
    }

    fun w(tag: String?, msg: String, arg1: String, arg2: String?) {
        Log.w(tag, msg + arg1 + arg2)
    }

    fun w(tag: String?, msg: String, arg1: String, arg2: String, arg3: String?) {
        Log.w(tag, msg + arg1 + arg2 + arg3)
    }

    fun w(tag: String?, msg: String, arg1: String, arg2: String, arg3: String, arg4: String?) {
        Log.w(tag, msg + arg1 + arg2 + arg3 + arg4)
    }

    fun w(
        tag: String?,
        msg: String?,
        arg1: String?,
        arg2: String?,
        arg3: String?,
        arg4: String?,
        arg5: String?
    ) {
        Log.w(tag, msg + arg1 + arg2 + arg3 + arg4 + arg5)
    }

    fun w(tag: String?, msg: String?, tr: Throwable?) {
        Log.w(tag, msg, tr)
    }

    /**
     * The info overloads follow the same pattern as error and warn but have no throwable variant.
     */
    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg.toString())
    }

    fun i(tag: String?, msg: String, arg1: String?) {
        Log.i(tag, msg + arg1)
    }

    fun i(tag: String?, msg: String, arg1: String, arg2: String?) {
        Log.i(tag, msg + arg1 + arg2)
    }

    fun i(tag: String?, msg: String, arg1: String, arg2: String, arg3: String?) {
        Log.i(tag, msg + arg1 + arg2 + arg3)
    }

    fun i(tag: String?, msg: String, arg1: String, arg2: String, arg3: String, arg4: String?) {
        Log.i(tag, msg + arg1 + arg2 + arg3 + arg4)
    }

    fun i(
        tag: String?,
        msg: String?,
        arg1: String?,
        arg2: String?,
        arg3: String?,
        arg4: String?,
        arg5: String?
    ) {
        Log.i(tag, msg + arg1 + arg2 + arg3 + arg4 + arg5)
    }

    /**
     * Every debug and verbose overload takes a nullable msg, while the error, warn and info
     * overloads with one to four extra parts need a non-null msg.
     */
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    fun d(tag: String?, msg: String?, arg1: String?) {
        Log.d(tag, msg + arg1)
    }

    fun d(tag: String?, msg: String?, arg1: String?, arg2: String?) {
        Log.d(tag, msg + arg1 + arg2)
    }

    fun d(tag: String?, msg: String?, arg1: String?, arg2: String?, arg3: String?) {
        Log.d(tag, msg + arg1 + arg2 + arg3)
    }

    fun d(tag: String?, msg: String?, arg1: String?, arg2: String?, arg3: String?, arg4: String?) {
        Log.d(tag, msg + arg1 + arg2 + arg3 + arg4)
    }

    fun d(
        tag: String?,
        msg: String?,
        arg1: String?,
        arg2: String?,
        arg3: String?,
        arg4: String?,
        arg5: String?
    ) {
        Log.d(tag, msg + arg1 + arg2 + arg3 + arg4 + arg5)
    }

    fun v(tag: String?, msg: String?) {
        Log.v(tag, msg.toString())
    }

    fun v(tag: String?, msg: String?, arg1: String?) {
        Log.v(tag, msg + arg1)
    }

    fun v(tag: String?, msg: String?, arg1: String?, arg2: String?) {
        Log.v(tag, msg + arg1 + arg2)
    }

    fun v(tag: String?, msg: String?, arg1: String?, arg2: String?, arg3: String?) {
        Log.v(tag, msg + arg1 + arg2 + arg3)
    }

    fun v(tag: String?, msg: String?, arg1: String?, arg2: String?, arg3: String?, arg4: String?) {
        Log.v(tag, msg + arg1 + arg2 + arg3 + arg4)
    }

    fun v(
        tag: String?,
        msg: String?,
        arg1: String?,
        arg2: String?,
        arg3: String?,
        arg4: String?,
        arg5: String?
    ) {
        Log.v(tag, msg + arg1 + arg2 + arg3 + arg4 + arg5)
    }

    /**
     * The numbers match android.util.Log's constants from VERBOSE at 2 to ASSERT at 7, so 5 gives
     * "W"; anything else, such as 0 or 8, gives "?".
     */
    fun logPriorityToString(priority: Int): String {
        return when (priority) {
            2 -> "V"
            3 -> "D"
            4 -> "I"
            5 -> "W"
            6 -> "E"
            7 -> "A"
            else -> "?"
        }
    }
}
