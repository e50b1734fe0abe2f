/*
 * Hosts the booking app's main screen, driving fragment navigation from a simple-stack backstack
 * and building the activity's dependency component. Startup is gated: onCreate wires the backstack
 * on a loading key, then checkPermissionsThenInnerCreate checks Play Services and required
 * permissions and waits for location registration before innerCreate runs. innerCreate shows the
 * terms dialog, whose callback switches the top key from loading to the main screen after a
 * minimum delay. Permission grants re-enter the same gate until isInitialized is set. Legacy
 * activity results, the pause/resume skip flag and the finish-then-relaunch restart share fields
 * across lifecycle callbacks.
 */
package dk.pelvezo.androidbooking.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.MotionEvent

import com.bumptech.glide.Glide
import com.zhuinden.simplestack.BackstackDelegate
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.StateChanger

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.androidviews.KEYBOARDDETECT
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.api.googleapi.GoogleLocationApi
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.BackstackWrapper
import dk.pelvezo.androidbooking.application.BaseFragment
import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.MessageQueue
import dk.pelvezo.androidbooking.application.SaferFragmentStateChanger
import dk.pelvezo.androidbooking.application.ServiceProvider
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.application.injection.ActRootAssembly
import dk.pelvezo.androidbooking.application.injection.CoordinatorComponentImpl
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.extensions.appLegacyFromContext
import dk.pelvezo.androidbooking.gui.dialogs.TermsAndConditionsDialog
import dk.pelvezo.androidbooking.gui.view.main.MainFragment
import dk.pelvezo.androidbooking.messagedialog.DialogCreator
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.messagedialog.OnDialogClickListener
import dk.pelvezo.androidbooking.messagedialog.TestBuggyAndroid
import dk.pelvezo.androidbooking.model.legacy.PspPaymentData
import dk.pelvezo.androidbooking.old.activity.MenuSettingsActivity
import dk.pelvezo.androidbooking.old.activity.NavigationMenu
import dk.pelvezo.androidbooking.old.activity.RegistrationActivity
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.bookingservers.BOOKINGSERVER
import dk.pelvezo.androidbooking.old.bookingservers.MissingPaymentChecker
import dk.pelvezo.androidbooking.old.gui.keys.LoadingKey
import dk.pelvezo.androidbooking.old.gui.keys.MainKey
import dk.pelvezo.androidbooking.old.gui.keys.MainNewAppKey
import dk.pelvezo.androidbooking.old.gui.old.order.MainGuiController
import dk.pelvezo.androidbooking.old.gui.view.choosepayment.ChoosePaymentActivity
import dk.pelvezo.androidbooking.old.gui.view.oldmain.OldMainFragment
import dk.pelvezo.androidbooking.old.httpconnection.BnrHttpConnection
import dk.pelvezo.androidbooking.old.stacktrace.ExceptionHandler
import dk.pelvezo.androidbooking.permission.PermissionGrantedAction
import dk.pelvezo.androidbooking.permission.PermissionManager
import dk.pelvezo.androidbooking.server.PublicProfileClient
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.ToastDuration
import dk.pelvezo.androidbooking.util.ToastManager
import dk.pelvezo.util.Timer

import io.reactivex.functions.Action

import java.net.HttpURLConnection
import java.util.HashSet

/**
 * Registered as the backstack's StateChanger in onCreate, so every navigation reaches
 * handleStateChange here. Also answers the legacy services calls for starting payment and phone
 * registration and for forced restarts.
 */
class AndroidBooking : MenuSettingsActivity(), StateChanger, AndroidBookingServicesLegacy {

    companion object {
        /**
         * Used for Logcat output and as the tag in Crashlytics breadcrumbs from onCreate and
         * innerCreate.
         */
        private const val TAG = "AndroidBooking"
        private val DO_LOG = DEBUG.LOG
    }

    /**
     * Assigned only in onCreate from the activity component; reading it before then throws, since
     * it is lateinit.
     */
    lateinit var app: ActLegacyComponent
        private set
    lateinit var appLog: AppLog
    lateinit var androidBookingServices: AndroidBookingServices
    /**
     * Public so other code can reach the backstack; it is created in onCreate before
     * super.onCreate.
     */
    lateinit var backstackDelegate: BackstackDelegate
    private lateinit var backstackWrapper: BackstackWrapper
    /**
     * Nullable but set in onCreate; ShowBookingErrorMessageByErrorCode dereferences it with !!, so
     * it must not be called before onCreate.
     */
    var dialogCreator: DialogCreator? = null
        private set

    private lateinit var fragmentStateChanger: SaferFragmentStateChanger

    /**
     * Set just before launching a payment or registration activity, so the pause and resume caused
     * by that child activity skip the server pause, the missing-payment check and notification
     * clearing. onResume always resets it, so it covers one round trip only.
     */
    var ignoreNextOnPauseResume = false
    /**
     * Becomes true only at the end of innerCreate. Permission callbacks check it to avoid
     * re-running startup, and onResume waits for it before doing its inner work.
     */
    private var isInitialized = false
    /**
     * One-shot success callback for phone registration. onActivityResult clears it on the next
     * result, whatever the request code, and runs it only for RESULT_OK.
     */
    private var onActivityResultRunnable: Runnable? = null

    private lateinit var playServices: PlayServices
    /**
     * When true, onStop relaunches the activity after it finishes;
     * finishAndRestartActivityAndLogError sets it.
     */
    var restartAndroidBookingHack = false

    private lateinit var toastManager: ToastManager
    private lateinit var activityHelper: ActivityHelper

    /**
     * Built in a field initializer, before onCreate, with this activity as owner. The location
     * action is included only for the old app, so new-app builds never route the fine-location
     * permission through this manager.
     */
    private val permissionManager = if (AppVersionInfo.isOldApp) PermissionManager(
            this, CallPermissionGranted(), LocationPermissionGranted(),
            StoragePermissionGranted(), StorageReadPermissionGranted())
    else PermissionManager(
            this, CallPermissionGranted(),
            StoragePermissionGranted(), StorageReadPermissionGranted())

    /**
     * Holds title+message keys of dialogs shown with uniqueOnScreen, so the same dialog is not
     * stacked twice; a key leaves the set when one of that dialog's buttons is clicked.
     */
    private val openDialogs = HashSet<String?>()

    /**
     * Starts counting at construction for 1000 ms. gotoAndroidBookingMainFragmentDelayed waits for
     * the remainder, so the loading screen stays up about one second. For example, if the terms
     * callback fires 300 ms in, the switch is posted after 700 ms.
     */
    private var onCreateDelayMainViewTimer = Timer(1000L).startTimer()

    /**
     * Order matters: the backstack, the component and the fragment state changer are built before
     * super.onCreate, but the state changer is attached to the backstack only afterwards.
     * Attaching it starts the first state change, which needs the fragment manager after
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val app = application as BookingApplication
        bookingApplication = app

        setIncludeFirebaseLogging(true)

        val appComponent = appLegacyFromContext()
        backstackDelegate = BackstackDelegate().apply {
            // The scoped-services provider is set before onCreate, as the delegate requires it to
            // be in place when the backstack is created.
            setScopedServices(this@AndroidBooking, ServiceProvider())
            // Null saved state and null non-config instance mean history is never restored: every
            // creation, including after process death, starts from a single LoadingKey.
            onCreate(null, null, History.single(LoadingKey.create()))
            // The delegate then follows the activity lifecycle by itself, so no backstack
            // forwarding appears in onPause, onResume or onDestroy.
            registerForLifecycleCallbacks(this@AndroidBooking)
        }
        val backstack = backstackDelegate.backstack
        backstackWrapper = BackstackWrapper(backstack)
        // The message queue shares the same wrapper, so queued messages go to this activity's
        // backstack.
        val messageQueue = MessageQueue(backstackWrapper)

        // Inject activity
        appComponent.backstackHolder.backstack = backstack

        val qualifiedViewProvider = ActRootAssembly(
                appComponent,
                this,
                supportFragmentManager,
                this as NavigationMenu,
                permissionManager,
                backstackWrapper = backstackWrapper,
                messageQueue = messageQueue
        )
        val actComponent = CoordinatorComponentImpl.create(qualifiedViewProvider)

        // Published on the application object so code outside the activity can reach the current
        // activity component.
        app.androidBookingActComponent = actComponent
        // Copies the component's services into fields, so later lifecycle callbacks do not have to
        // go through the component.
        run {
            this.app = actComponent
            this.appLog = actComponent.appLog
            this.appVersionInfo = actComponent.appVersionInfo
            this.playServices = actComponent.playServices
            this.toastManager = actComponent.toastManager
            this.dialogCreator = actComponent.dialogCreator
            this.androidBookingServices = actComponent.androidBookingServices
            this.activityHelper = actComponent.activityHelper
        }

        // Swaps fragments inside mainFragmentContainer; it is created before super.onCreate, but
        // it starts working only once setStateChanger runs.
        fragmentStateChanger = SaferFragmentStateChanger(
                this,
                this.app,
                supportFragmentManager,
                R.id.mainFragmentContainer
        )

        super.onCreate(savedInstanceState)
        TestBuggyAndroid(this).assertDeviceDoesNotHaveResourceIssue(this@AndroidBooking)
        backstackDelegate.setStateChanger(this)

        super.inflateViews()

        // Keyboard-detection state is static and would carry over from a previous activity
        // instance, so it is reset here; onDestroy resets it too.
        if (this.app.appVersionInfo.isOldApp()) {
            KEYBOARDDETECT.keybordShown = false
            KEYBOARDDETECT.keyboardVisibleCallBack = null
        }

        // The custom uncaught-exception handler is installed only in non-debug builds.
        if (!AppVersionInfo.DEBUG) {
            ExceptionHandler.register(this)
        }

        // Startup continues asynchronously from here; the screen stays on LoadingKey until
        // innerCreate's terms callback runs.
        checkPermissionsThenInnerCreate()

        actComponent.crashlytics.answersLogScreenSize(actComponent, actComponent.displayMetrics)

        logCrashlytics(TAG, "onCreate - done")
    }


    /**
     * Startup gate that can run more than once. Without Play Services it only logs, and startup
     * never goes past loading. The old app also needs location permission. The bnr flavor needs
     * write and then read storage; a false result from a checkAndRequest call ends this pass, and
     * the grant callback calls the gate again. Once the checks pass, innerCreate runs after
     * location registration completes.
     */
    private fun checkPermissionsThenInnerCreate() {
        if (playServices.checkPlayServices(this@AndroidBooking)) {
            if (!appVersionInfo.isOldApp() || permissionManager.checkAndRequestLocationPermission()) {
                if (AppVersionInfo.isFlavorBnr && (!permissionManager.checkAndRequestWriteExternalStoragePermission() || !permissionManager.checkAndRequestReadExternalStoragePermission())) {
                    return
                }

                // The completion action is skipped if the activity began finishing while
                // registration was in progress.
                app.gpsLocationService.register(app).subscribe(Action {
                    if (!isFinishing) {
                        innerCreate()
                    }
                })
            }
        } else {
            activityLogger.logWappLog("GooglePlayServices NOT available")
        }
    }

    /**
     * Second stage of startup. The old app initializes static server, color and HTTP user-agent
     * state; the new app applies the default theme colors. It then shows the terms dialog and
     * marks the activity and app lifecycle as initialized.
     */
    private fun innerCreate() {
        val gpsLocationService = app.gpsLocationService
        if (this.app.appVersionInfo.isOldApp()) {
            DEBUG.toast("Old app inited activeTrip here on bookingContext. We may need to select active trip somehow, like MainCoordinator")
            BOOKINGSERVER.init()
            COLORS.initDrawables(application!!, activityId)
            COLORS.applyTheme(this)

            GoogleLocationApi.locale = AndroidUtil.getLocale(this).language

            val userAgent = System.getProperty("http.agent")
            BnrHttpConnection.userAgent = userAgent

            // Offers the location provider settings only when no trip is in progress and a user is
            // known.
            if (!this.activeTripManager.isTripInProgress && userManager.userInfo != null) {
                gpsLocationService.checkShowLocationProviderSettings(app)
            }
        } else {
            this.activityHelper.applyTheme(BookingConstants.Colors.defaultColors)
        }

        // The Runnable passed here is the only path in this class from LoadingKey to the main
        // screen.
        TermsAndConditionsDialog(app, this).showAcceptTermsAndConditionsDialogIfNotShown(
                Runnable { gotoAndroidBookingMainFragmentDelayed() })
        activityLogger.trace("AndroidBooking", "innerCreate: GooglePlayServices available", traceApi = true)

        // Re-enables clicks after startup; onBackPressed ignores back presses while clicks are
        // disabled.
        ClickEnable.reenable()
        isInitialized = true
        app.applicationLifecycleManager.isMainActivityInitialized = true

        logCrashlytics(TAG, "innerCreate - done")
    }

    /**
     * coerceAtLeast(0) turns an expired timer into an immediate post instead of a negative delay.
     */
    private fun gotoAndroidBookingMainFragmentDelayed() {
        handler.postDelayed({ innerCreateSwitchToMain() }, onCreateDelayMainViewTimer.remainingTime.coerceAtLeast(0))
    }

    /**
     * replaceTop swaps out LoadingKey instead of pushing, so back from the main screen never
     * returns to loading. A debug initial key wins when enabled; otherwise the new app gets
     * MainNewAppKey and the old app MainKey.
     */
    private fun innerCreateSwitchToMain() {
        if (!isFinishing) {
            appLog.debug(LogTag.Navigation, "AndroidBooking.innerCreateSwitchToMain: GoTo MainKey")
            backstackDelegate.backstack.replaceTop(
                    if (DEBUG.ENABLE_INITIAL_VIEW) DEBUG.INITIAL_VIEW_KEY else if (AppVersionInfo.isNewApp) MainNewAppKey.create() else MainKey.create(),
                    StateChange.REPLACE
            )
        }
    }

    override fun onSignInRequested() {
        startActivity(RegistrationActivity.newIntent(this))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // The profile client is told about every stop, not only stops before finishing.
        PublicProfileClient.onActivityStop()

        // Second half of the forced restart: finish() was called earlier, so isFinishing is true
        // here. The same launch intent is started again after 100 ms on the main thread, and the
        // flag is cleared so later stops do not relaunch.
        if (restartAndroidBookingHack && isFinishing) {
            Handler().postDelayed({ startActivity(intent) }, 100)
            restartAndroidBookingHack = false
        }
    }

    /**
     * Releases static state owned by this activity, stops any pending fragment state-change
     * callback so none fires after destruction, flushes logs and clears the image memory cache.
     */
    override fun onDestroy() {
        super.onDestroy()

        app.bookingServerClient.onDestroy()
        BOOKINGSERVER.onDestroy()
        COLORS.destroy(activityId)
        KEYBOARDDETECT.keybordShown = false
        KEYBOARDDETECT.keyboardVisibleCallBack = null
        fragmentStateChanger.stopPendingCallback()
        app.appLogService.shipLogsNow()
        activityLogger.trace("AndroidBooking", "onDestroy - End", traceApi = true)

        Glide.get(app.appContext).clearMemory()
    }

    override fun onPause() {
        super.onPause()
        // Kept in step with onResume, so the lifecycle manager reflects whether this activity is
        // in the foreground.
        app.applicationLifecycleManager.isMainActivityResumed = false

        // Skipped while a launched payment or registration activity is on top, so the booking
        // server keeps running during that flow.
        if (!ignoreNextOnPauseResume) {
            activityLogger.trace("AndroidBooking", "onPause() INNER", traceApi = false)
            BOOKINGSERVER.onPause()
        }
    }

    override fun onResume() {
        activityLogger.trace("AndroidBooking", "onResume()", traceApi = true)
        // Marked resumed before super.onResume, so anything that runs during super sees the
        // activity as resumed.
        app.applicationLifecycleManager.isMainActivityResumed = true
        super.onResume()

        activityHelper.closeKeyboard()

        // Nothing happens before startup finishes or when returning from a launched child
        // activity. Otherwise, the old app checks for missing payments, and all of this app's
        // notifications are cleared.
        if (isInitialized && !ignoreNextOnPauseResume) {
            activityLogger.trace("AndroidBooking", "onResume() INNER", traceApi = false)
            if (AppVersionInfo.isOldApp) {
                MissingPaymentChecker(this).executeAsync()
            }

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }

        // Reset after the check above, so only the resume right after a child activity is skipped.
        ignoreNextOnPauseResume = false
        if (appVersionInfo.isOldApp()) {
            val isTripInProgress = activeTripManager.isTripInProgress
            val isTripInProgressString = if (isTripInProgress) "Yes" else "No"
            activityLogger.trace("AndroidBooking", "onResume() done: Is booking in progress: " + isTripInProgressString, traceApi = false)
        }
    }

    @Deprecated("See https://developer.android.com/training/basics/intents/result#java, or even better androidBookingServices.rxActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val runnable = onActivityResultRunnable
        if (runnable != null) {
            if (resultCode == RESULT_OK) {
                runnable.run()
            }
            this.onActivityResultRunnable = null
        }

        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            ActivityCodes.ACTIVITY_REQUEST_CODE_PAYMENT_COMPLETE -> {
                when (resultCode) {
                    ActivityCodes.RESULT_SIGN_IN -> mainGuiController.onUserSignedIn()
                    // Result data must carry a PspPaymentData under "DATA", and the old main
                    // fragment must be present for mainGuiController. Any failure there is
                    // rethrown as IllegalStateException instead of being ignored.
                    Activity.RESULT_OK ->
                        try {
                            val paymentData = data!!.getParcelableExtra<Parcelable>("DATA")!!
                            mainGuiController.onPaymentCompleted(paymentData as PspPaymentData)
                        } catch (e: Exception) {
                            throw IllegalStateException("Critical: Unable to process payment, activity probably destroyed", e)
                        }

                    ChoosePaymentActivity.RESULT_ERROR -> mainGuiController.onPaymentError()
                }
            }
            ActivityCodes.ACTIVITY_REQUEST_CODE_PHONE_REGISTRATION -> {
                // Phone registration result is handled by onActivityResultRunnable above
            }
            PlayServices.ACTIVITY_REQUEST_PLAY_SERVICES_RESOLUTION ->
                playServices.onActivityResult(this@AndroidBooking, resultCode, data)

            else ->
                Log.i(TAG, "Unknown request code: $requestCode, $resultCode, $data, This is normal behaviour when invoked from fragment")
        }
    }

    /**
     * Looks up the fragment whose tag is the top key's fragmentTag; it is null until the state
     * changer has added that fragment.
     */
    val topFragment: BaseFragment<*>?
        get() {
            val topKey: BaseKey<*, *> = backstackDelegate.backstack.top()
            return getFragmentByKey(topKey.fragmentTag)
        }

    /**
     * Back handling in priority order: ignored while clicks are disabled; an open side menu goes
     * home and closes the menu. If no state change is pending and the top key allows back, the
     * fragment gets the first chance, then the backstack. The system back runs only when both
     * decline. With back disallowed and nothing pending, the press does nothing.
     */
    override fun onBackPressed() {
        if (!ClickEnable.isClickEnabled()) {
            return
        }
        val backstack = backstackDelegate.backstack
        val key = backstack.top<BaseKey<*, *>>()
        val topFragment = topFragment
        val isStateChangePending = backstack.isStateChangePending
        if (isResideMenuOpen()) {
            goHome()
            closeResideMenu()
        } else {
            if (!isStateChangePending && key.isBackAllowed) {
                if (!topFragment!!.onBackPressed()
                        && !backstackWrapper.goBack()) {
                    activityLogger.trace("super.onBackPressed()")
                    super.onBackPressed()
                    return
                }
            }
            if (isStateChangePending) {
                activityLogger.trace("onBackPressed but isStateChangePending")
                // Treats a state change still pending 30 000 ms (1000 * 30) after it began as
                // stuck and forces a restart; at 29 s the press is only logged.
                if (fragmentStateChanger.durationSinceLastStateChangeStarted() > 1000 * 30) {
                    finishAndRestartActivityAndLogError(userChosenInDialog = false, onBackPressed = true)
                }
            }
        }
    }

    /**
     * Clears queued messages so none are delivered to the finishing activity. Automatic restarts
     * are reported as non-fatal exceptions with state-change timings; user-chosen ones are only
     * logged. The relaunch happens in onStop.
     */
    override fun finishAndRestartActivityAndLogError(userChosenInDialog: Boolean, onBackPressed: Boolean) {
        app.messageQueue.clear()
        if (!userChosenInDialog) {
            val message = "Force restarted activity: ${if (onBackPressed) "onBackPressed" else "onNavigationComplete too slow"}, " +
                    "isStateChangePending=${backstackWrapper.backstack.isStateChangePending}, " +
                    "lastCompleted = ${fragmentStateChanger.isLastStateChangeCompleted()}, " +
                    "durationSinceStart=${fragmentStateChanger.durationSinceLastStateChangeStarted()}, " +
                    "durationSinceCompleted=${fragmentStateChanger.durationSinceLastStateChangeCompleted()}, " +
                    "durationSinceOnNav=${fragmentStateChanger.durationSinceLastStateChangeOnNavigationCompleted()}"
            CrashlyticsWrapper.reportException(RuntimeException(message), false)
        } else {
            appLog.info("User chosen to restart app in dialog")
        }

        restartAndroidBookingHack = true
        finish() // The activity is started again from onStop() via restartAndroidBookingHack
    }

    /**
     * Shows a dialog with an OK button only and no de-duplication.
     */
    fun ShowBookingErrorMessage(title: String?, errMessage: String) {
        ShowBookingErrorMessageWithButtonType(title, errMessage, NewMessageDialog.OK_BUTTON, false)
    }

    private fun ShowBookingErrorMessageWithButtonType(title: String?, errMessage: String, buttons2display: Int, uniqueOnScreen: Boolean) {
        // With uniqueOnScreen, a dialog is identified by title plus message; a null title
        // concatenates as "null", so keys stay non-null.
        val key: String? = if (!uniqueOnScreen) null else title + errMessage
        if (!uniqueOnScreen || !openDialogs.contains(key)) {
            if (uniqueOnScreen) {
                openDialogs.add(key)
            }

            // A null title falls back to the generic booking-failed text.
            val dialogTitle = title ?: getString(R.string.booking_failed)
            NewMessageDialog.Builder.create(this@AndroidBooking, buttons2display).title(dialogTitle).text(errMessage).listener(
                    object : OnDialogClickListener {
                        override fun onClick(dialog:Dialog?, id: Int, uiClick: Boolean, isLongClick: Boolean, isKeyEvent: Boolean) {
                            // 4 is the assistance button
                            if (id == NewMessageDialog.ASSISTANCE_BUTTON) {
                                CrashlyticsWrapper.reportException(RuntimeException("This ASSISTANCE_BUTTON booking dialog is no longer used from this code path"))
                                androidBookingServices.callCentral()
                            } else {
                                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                // Any button other than assistance dismisses the notification with
                                // this fixed id.
                                notificationManager.cancel(575757)
                            }

                            if (uniqueOnScreen) {
                                openDialogs.remove(key)
                            }
                        }
                    }).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // If any requested permission belongs to permissionManager, the whole result goes to the
        // manager, whose actions then call the grant callbacks below; otherwise the superclass
        // handles it.
        val isRequestPermissionResultHandledInCoordiantors = permissions.any { permission -> permissionManager.isManagedPermission(permission) }
        if (isRequestPermissionResultHandledInCoordiantors) {
            permissionManager.onActivityRequestPermissionsResult(requestCode, permissions, grantResults)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @Deprecated("New app should use AndroidBookingServices.rxActivityResult")
    override fun startPaymentActivityForResult(intent: Intent) {
        ignoreNextOnPauseResume = true
        startActivityForResult(intent, ActivityCodes.ACTIVITY_REQUEST_CODE_PAYMENT_COMPLETE)
    }

    @Deprecated("New app should use AndroidBookingServices.rxActivityResult")
    override fun startPhoneRegistrationActivityForResult(onSuccess: Runnable) {
        this.ignoreNextOnPauseResume = true
        this.onActivityResultRunnable = onSuccess
        startActivityForResult(RegistrationActivity.newIntent(this, RegistrationActivity.ScreenType.PHONE_REGISTRATION), ActivityCodes.ACTIVITY_REQUEST_CODE_PHONE_REGISTRATION)
    }

    @JvmOverloads
    fun ShowBookingErrorMessageByErrorCode(errTitle: String?, error: Int, uniqueOnScreen: Boolean = false) {

        var assistanceButton = NewMessageDialog.OK_BUTTON
        // HTTP 403 shows its own dialog instead of a booking error dialog, and the code mapping
        // below is skipped.
        if (error == HttpURLConnection.HTTP_FORBIDDEN) {
            dialogCreator!!.showClientToOldErrorMessage()
        } else {
            // Maps the code to a string resource; unlisted codes get the general failure text.
            // Only 203 changes the button type, so that dialog offers the assistance button, whose
            // click calls callCentral.
            val errorMessage: String = when (error) {
                -1 -> getString(R.string.dialog_text_no_internet)
                9999 -> getString(R.string.dialog_text_no_internet)
                2 -> getString(R.string.dialog_text_booking_cancelled_by_central)
                71 -> getString(R.string.booking_fail_error_taxinet)
                9998 -> getString(R.string.booking_fail_error_no_service)
                9997 -> getString(R.string.booking_fail_error_general)
                200 -> getString(R.string.booking_fail_error_200)
                202 -> getString(R.string.booking_fail_error_202)
                203 -> {
                    assistanceButton = NewMessageDialog.ASSISTANCE_BUTTON
                    getString(R.string.booking_fail_error_203)
                }
                206 -> getString(R.string.booking_fail_error_206)
                207 -> getString(R.string.booking_fail_error_207)
                208 -> getString(R.string.booking_fail_error_208)
                209 -> getString(R.string.booking_fail_error_209)
                210 -> getString(R.string.booking_fail_error_210)
                211 -> getString(R.string.booking_fail_error_211)
                214 -> getString(R.string.booking_fail_error_214)
                else -> getString(R.string.booking_fail_error_general)
            }

            ShowBookingErrorMessageWithButtonType(errTitle, errorMessage, assistanceButton, uniqueOnScreen)
        }
    }

    val bookingContext: BookingContext get() = app.bookingContext

    /**
     * Casts the fragment tagged "MainKey"; it throws if that fragment is missing or is not an
     * OldMainFragment, so it is valid only while the old main screen exists.
     */
    private val mainGuiController: MainGuiController get() = (getFragmentByKey("MainKey") as OldMainFragment).mainGuiController

    /**
     * Same lookup and cast for the fragment tagged "MainNewAppKey".
     */
    private val mainFragment: MainFragment get() = getFragmentByKey("MainNewAppKey") as MainFragment

    /**
     * While activityHelper blocks touch, every event is consumed by returning true, so no view
     * receives it. The optional message is toasted for each blocked event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
            if (activityHelper.isTouchBlocked.not()) {
                super.dispatchTouchEvent(ev)
            } else {
                activityHelper.touchBlockMessage?.also {
                    toastManager.toast(it, ToastDuration.Short)
                }

                if (DEBUG.LOG) {
                    Log.d(TAG, "Click blocked via activity dispatchTouchEvent due to touch disabled in activityHelper")
                }
                true
            }

    /**
     * When the new top key equals the previous one, no fragment transaction is needed, but the
     * callback must still complete, or the backstack would stay pending and onBackPressed would
     * treat it as stuck.
     */
    override fun handleStateChange(stateChange: StateChange, completionCallback: StateChanger.Callback) {
        if (!stateChange.isTopNewKeyEqualToPrevious) {
            fragmentStateChanger.handleStateChange(stateChange, completionCallback)
        } else {
            completionCallback.stateChangeComplete()
        }
    }

    /**
     * Returns null when no fragment has the tag; a fragment with that tag that is not a
     * BaseFragment makes the cast throw.
     */
    private fun getFragmentByKey(keyId: String): BaseFragment<*>? = supportFragmentManager.findFragmentByTag(keyId) as BaseFragment<*>?

    @Deprecated("Legacy, only old app")
    private inner class LocationPermissionGranted : PermissionGrantedAction {
        override val permission = Manifest.permission.ACCESS_FINE_LOCATION
        override val dialogTextRequestPermission: Int = R.string.dialog_text_request_permission_location
        override val dialogTextMissingPermission: Int? = R.string.dialog_text_missing_permission_location
        override val onPermissionDeniedAllowContinue = !AppVersionInfo.isOldApp

        // Re-runs the startup gate after a grant, unless startup already finished.
        override fun onPermissionGranted() {
            if (!isInitialized) {
                checkPermissionsThenInnerCreate()
            }
        }
    }

    /**
     * Denial still allows continuing; a grant notifies the booking services.
     */
    private inner class CallPermissionGranted : PermissionGrantedAction {
        override val permission = Manifest.permission.CALL_PHONE
        override val dialogTextRequestPermission: Int = R.string.dialog_text_request_permission_call
        override val dialogTextMissingPermission: Int? = R.string.dialog_text_missing_permission_call
        override val onPermissionDeniedAllowContinue = true

        override fun onPermissionGranted() {
            androidBookingServices.onPhonePermissionGranted()
        }
    }

    /**
     * A grant re-runs the startup gate, which the bnr flavor blocks until both storage permissions
     * are granted.
     */
    private inner class StoragePermissionGranted : PermissionGrantedAction {
        override val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        override val dialogTextRequestPermission: Int = R.string.dialog_text_request_permission_storage
        override val dialogTextMissingPermission: Int? = R.string.dialog_text_missing_permission_storage
        override val onPermissionDeniedAllowContinue = true

        override fun onPermissionGranted() {
            if (!isInitialized) {
                checkPermissionsThenInnerCreate()
            }
        }
    }

    /**
     * Shares the write permission's dialog texts; a grant also re-runs the startup gate if startup
     * has not finished.
     */
    private inner class StorageReadPermissionGranted : PermissionGrantedAction {
        override val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        override val dialogTextRequestPermission: Int = R.string.dialog_text_request_permission_storage
        override val dialogTextMissingPermission: Int? = R.string.dialog_text_missing_permission_storage
        override val onPermissionDeniedAllowContinue = true

        override fun onPermissionGranted() {
            if (!isInitialized) {
                checkPermissionsThenInnerCreate()
            }
        }
    }
}
