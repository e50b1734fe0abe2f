/*
 * Turns text into Base64 that uses '-' and '_' in place of '+' and '/' and has no line breaks,
 * turns such Base64 back into bytes, and reads a file's text as encoded Base64.
 */
package dk.pelvezo.androidbooking.util

import android.util.Base64
import java.io.File

object Base64Util {
    fun encode(string: String): String {
        // The string's bytes are taken as UTF-8, and trailing '=' padding is dropped, so a
        // two-byte input gives three characters instead of four.
        return Base64.encodeToString(string.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    fun decodeUrlSafeToBytes(string: String): ByteArray {
        return Base64.decode(string, Base64.URL_SAFE or Base64.NO_WRAP)
    }

    fun decodeToBytes(string: String): ByteArray {
        return Base64.decode(string, Base64.URL_SAFE or Base64.NO_WRAP)

    }

    fun safeReadFileBase64(file: File): String? {
        return try {
            encode(file.readText())
        } catch (e: Exception) {
            e.message
        }
    }
}
