package eu.quamera.pia.utils;

import android.util.Log;

/**
 * Debug log of the web views: each line is the method, then its parts.
 */
public final class FileLogger {

    private FileLogger() {
    }

    public static void log(String tag, String method, String... parts) {
        Log.d(tag, method + ": " + String.join(" ", parts));
    }
}
