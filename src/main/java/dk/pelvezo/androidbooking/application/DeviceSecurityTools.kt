package dk.pelvezo.androidbooking.application

import android.content.Context
import android.os.Build

import com.google.firebase.crashlytics.internal.common.CommonUtils

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

class DeviceSecurityTools(private val context: Context) {
  /** Report true if device is: emulator, rooted or rooted with false positives */
  fun isRootedOrEmulator() = isEmulator() || isRooted() || isRootedWithMoreFalsePositives()

  /** Report if it's really an emulator OR build.prod starts with "sdk" */
  fun isEmulator() = CommonUtils.isEmulator() || Build.PRODUCT?.startsWith("sdk") == true

  /** Check build test keys (non-emulator only) OR "Superuser.apk" OR file "/system/xbin/su" (non-emulator only) */
  fun isRooted(): Boolean {
    val isEmulator = isEmulator()
    // On an emulator the test-keys tag and the xbin su file are ignored, but Superuser.apk still
    // counts.
    val isBuildTest = !isEmulator && Build.TAGS?.contains("test-keys") == true
    return isBuildTest || File("/system/app/Superuser.apk").exists() || !isEmulator && File("/system/xbin/su").exists()
  }

  /** Report true if any of the 3 root check methods (with more false positives) reports true */
  fun isRootedWithMoreFalsePositives(): Boolean =
      checkRootMethod1() || checkRootMethod2() || checkRootMethod3()

  /** Method 1: build tags contain test keys */
  private fun checkRootMethod1() = Build.TAGS?.contains("test-keys") == true

  /** Method 2: known su binary or Superuser.apk paths exist */
  @Suppress("ComplexCondition")
  private fun checkRootMethod2(): Boolean =
      File("/system/app/Superuser.apk").exists()
      || File("/sbin/su").exists()
      || File("/system/bin/su").exists()
      || File("/system/xbin/su").exists()
      || File("/data/local/xbin/su").exists()
      || File("/data/local/bin/su").exists()
      || File("/system/sd/xbin/su").exists()
      || File("/system/bin/failsafe/su").exists()
      || File("/data/local/su").exists()
      || File("/su/bin/su").exists()

  /** Method 3: "which su" finds a su binary */
  @Suppress("TooGenericExceptionCaught")
  private fun checkRootMethod3(): Boolean {
    var process: java.lang.Process? = null
    return try {
      // This spawns a process on every call. If "which" is missing or not allowed to run, the
      // catch below turns that into false.
      process = Runtime.getRuntime().exec(arrayOf<String>("/system/xbin/which", "su"))
      val bufferedReader = BufferedReader(InputStreamReader(process!!.inputStream))
      // Only the first line is read. Any output at all means "which" printed a path to su.
      bufferedReader.readLine() != null
    } catch (t: Throwable) {
      // Any failure counts as not rooted, so errors never reach the caller.
      false
    } finally {
      // The process is destroyed on success and on failure alike.
      process?.destroy()
    }
  }

  fun toStringFull(): String = toStringDeviceInfo() + "\n" + toStringRootEmulator()

  fun toStringDeviceInfo(): String =
      """DeviceInfo:
            |  Brand: ${Build.BRAND}
            |  Model: ${Build.MODEL}
            |  Device: ${Build.DEVICE}
            |  Product: ${Build.PRODUCT}
            |  Id: ${Build.ID}
            |  Display: ${Build.DISPLAY}
            |  Board: ${Build.BOARD}
            |  CpuAbilities: ${Build.SUPPORTED_ABIS?.joinToString(",")}
            |  Tags: ${Build.TAGS}
             """.trimMargin()

  /**
   * Each call runs the full checks again, including the "which su" process.
   */
  fun toStringRootEmulator(): String =
      """Rooted/Emulator:
                  |  isRooted: ${isRooted()}
                  |  isRootedWithMoreFalsePositives: ${isRootedWithMoreFalsePositives()}
                  |  isEmulator: ${isEmulator()}
                   """.trimMargin()
}
