/*
 * Wraps another uncaught-exception handler and writes a crash report to a timestamped .stacktrace
 * file before passing the exception on. The report holds package, version, Android release and
 * device model from the static fields of G, then a memory summary in megabytes, then the full
 * stack trace. G.FILES_PATH must name an existing writable directory before a crash. Otherwise
 * opening the file throws. That exception is caught and printed, and the wrapped handler is still
 * called.
 */
package dk.pelvezo.androidbooking.old.stacktrace;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Calendar;
import java.util.Locale;

public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultExceptionHandler;

    public DefaultExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        defaultExceptionHandler = uncaughtExceptionHandler;
    }


    @Override
    public void uncaughtException(Thread thread, Throwable exception) {

        // The stack trace is rendered into memory first, so it is ready as one string for the
        // report.
        final Writer result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        exception.printStackTrace(printWriter);

        try {

            String filename;
            Calendar calendar = Calendar.getInstance();
            // Builds APP_NAME_yyyyMMdd_HHmm_ss. Calendar.MONTH counts from zero, so +1 is needed:
            // March (2) is written as 03, and %02d pads single digits, so minute 5 becomes 05.
            filename = String.format(Locale.getDefault(), "%s_%d%02d%02d_%02d%02d_%02d", G.APP_NAME,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));

                BufferedWriter bos = new BufferedWriter(new FileWriter(
                        G.FILES_PATH+"/"+filename+ ".stacktrace"));
                bos.write("Package: " + G.APP_PACKAGE + "\n");
                bos.write("Version: " + G.APP_VERSION + "\n");
                bos.write("Android: " + G.ANDROID_VERSION + "\n");
                bos.write("Model: " + G.PHONE_MODEL + "\n");
                long freeSize,usedSize,totalSize,maxSize;
                Runtime runtime = Runtime.getRuntime();
                freeSize = runtime.freeMemory();
                totalSize = runtime.totalMemory();
                maxSize = runtime.maxMemory();
                // Used memory is the allocated heap minus its free part. All four values are then
                // integer-divided by 1048576 (2^20) into whole megabytes, so 3,500,000 bytes
                // becomes 3.
                usedSize = totalSize - freeSize;
                freeSize /= 1048576;
                usedSize /= 1048576;
                totalSize /= 1048576;
                maxSize /= 1048576;
                bos.write("Memory: freeSize = " + freeSize + " MB usedSize = " + usedSize + " MB totalSize = " + totalSize + " MB maxSize = " + maxSize + " MB\n");
                bos.write(result.toString());
                bos.flush();
                bos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached whether or not the report was written, so the previous handler still receives
        // every crash.
        defaultExceptionHandler.uncaughtException(thread, exception);
    }

}
