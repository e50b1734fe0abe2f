package dk.pelvezo.androidbooking.old.stacktrace;

/**
 * Shared static values for crash reporting. ExceptionHandler.register fills most of them from the
 * package and the device.
 */
public class G {
    /**
     * Set from the system property stacktrace.url when ExceptionHandler.register runs; without it
     * the upload goes to this machine.
     */
    public static String URL = "http://127.0.0.1/collect/stacktrace.php";

    public static String TraceVersion = "1.0.0";

    public static String APP_PACKAGE = "unknown";
    public static String APP_NAME = "unknown";

    /**
     * Has no default and stays null until register has read the package info.
     */
    public static String FILES_PATH;
    public static String PHONE_MODEL = "unknown";
    public static String APP_VERSION = "unknown";
    public static String ANDROID_VERSION = "unknown";

}
