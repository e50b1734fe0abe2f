package dk.pelvezo.androidbooking.old.stacktrace;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Static setup for crash reporting. It fills the values in G, uploads stored .stacktrace files and
 * installs DefaultExceptionHandler as the default handler.
 */
public class ExceptionHandler {

	public static String TAG = "ExceptionsHandler";
	public static String FILE_PATH = "";

	public static final String TRACE_DIR = "/TRACE";

	private static String[] stackTraceFileList = null;


	//
	// Check status, create if needed
	//

	// If files path isn't there, create it

	public static void createDir(String path) {
		File dir = new File(path);
		if ((!dir.exists()) && (!dir.isDirectory())) {
			dir.mkdir();
		}
	}

	//
	//  Sets up environment variables, defautlHandler of crashes. Creates or at least checks folder for crash reports.
	//  Checks if there are unsent crash reports, if it's the case, tries to transmit them
	//

	public static boolean register(Context context) {
		// Clears the cached file list so this call rescans the trace folder.
		stackTraceFileList = null;
		G.URL = System.getProperty("stacktrace.url", G.URL);
		PackageManager pm = context.getPackageManager();
		PackageInfo pi;
		try {
			pi = pm.getPackageInfo(context.getPackageName(), 0);
			ApplicationInfo ai;
			ai = pm.getApplicationInfo( context.getPackageName(), 0);
			G.APP_NAME =  (String) pm.getApplicationLabel(ai);
			G.APP_VERSION = pi.versionName;
			G.APP_PACKAGE = pi.packageName;
			G.FILES_PATH = context.getFilesDir().getAbsolutePath()+TRACE_DIR;
			//!!* Auto-create TRACE_DIR if not exists
			createDir(G.FILES_PATH);
			G.PHONE_MODEL = Build.MODEL;
			G.ANDROID_VERSION = Build.VERSION.RELEASE;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}


		boolean traces_present = false;


		// This scan fills stackTraceFileList, which the upload thread below reuses.
		if (searchForStackTraces().length > 0) {

			traces_present = true;

		}

		// Uploads run off the calling thread. The crash handler is installed only after they have
		// been attempted.
		new Thread() {
			@Override
			public void run() {
				submitStackTraces();
				// Reset so that later scans see files written after this point.
				stackTraceFileList = null;
				Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
				// Keeps DefaultExceptionHandler from wrapping itself when register is called more
				// than once.
				if (!(currentHandler instanceof DefaultExceptionHandler)) {
					Thread.setDefaultUncaughtExceptionHandler(
							new DefaultExceptionHandler(currentHandler));
				}
			}
		}.start();

		// True when trace files existed at the time of the call, even if they are uploaded
		// afterwards.
		return traces_present;
	}

	/**
	 * Sets the upload URL before registering, because the thread started there reads G.URL.
	 */
	public static void register(Context context, String Server_URL)
	{

		G.URL = Server_URL;
		ExceptionHandler.register(context);
	}

	/**
	 * Returns the cached list when there is one. Otherwise it lists the folder and caches the
	 * result, which may be null.
	 */
	private static String[] searchForStackTraces() {
		if (stackTraceFileList != null) {
			return stackTraceFileList;
		}
		File dir = new File(G.FILES_PATH + "/");
		// Try to create the files folder if it doesn't exist
		dir.mkdir();
		// Filter for ".stacktrace" files
		FilenameFilter filter = new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.endsWith(".stacktrace");
			}
		};
		return stackTraceFileList = dir.list(filter);
	}

	/**
	 * Each file is deleted only after its upload returns true, so files that fail stay for the
	 * next register.
	 */
	public static void submitStackTraces() {

		try {
			String[] list =  searchForStackTraces();

			if ((list != null) && (list.length > 0)) {

					for (int i = 0; i < list.length; i++) {

						String filePath = G.FILES_PATH + "/" + list[i];

						if (FileUpload.Upload(G.URL, filePath)) {
							File file = new File(filePath);
							file.delete();
						}
					}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
