/*
 * Runs a storage-loading action in the background through RxJavaUtil.createCompletableOnIo and
 * reports any failure on the main thread, naming the storage by content. Errors are reported in
 * doOnError, then absorbed by the empty error callback in subscribe.
 */
package dk.pelvezo.androidbooking.storage.helper

import android.util.Log
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.server.RxJavaUtil
import io.reactivex.android.schedulers.AndroidSchedulers

object CacheCommonHelper {

	fun initializeInBackground(appLog: AppLog?, content: String, action: () -> Unit) {
		// Captured on the calling thread before the work is scheduled, so appendToException can
		// add that trace to the reported error.
		val stackTraceFixer = RxJavaUtil.StackTraceFixer()
		RxJavaUtil.createCompletableOnIo {
			if (DEBUG.LOG) Log.d(getTAG(CacheCommonHelper), "CacheCommonHelper.initializeInBackground load: ${Thread.currentThread().name}")
			action()
		}.observeOn(AndroidSchedulers.mainThread()).doOnError {
			// Without an AppLog, the failure goes straight to Crashlytics. With one, it is logged
			// as an error and forwarded to Crashlytics through the builder.
			if (appLog == null) {
				CrashlyticsWrapper.reportException(RuntimeException("Load '$content' storage failed", it))
			} else {
				appLog.error(stackTraceFixer.appendToException(AppLogReportException(
					"Load '$content' storage failed",
					it))
				) { builder -> builder.logCrashlytics() }
			}
		}
			.subscribe({},{ } )
	}

}
