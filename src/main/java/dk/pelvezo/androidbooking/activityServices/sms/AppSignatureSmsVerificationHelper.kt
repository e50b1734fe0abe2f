package dk.pelvezo.androidbooking.activityServices.sms

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import android.util.Log
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * This class will create a 11 character long hash to be embedded in an SMS message.
 * The Google SMS Retriever API will use the hash to match a given message to the app to be started.
 * Use [appSignatureForSms] to get a hash to be embedded.
 */
class AppSignatureSmsVerificationHelper (
    app: AppLogComponent,
    context: Context = app.appContext,
    private val appLog: AppLog = app.appLog,
) {
    companion object {
        val TAG: String = AppSignatureSmsVerificationHelper::class.java.simpleName
        private const val HASH_TYPE = "SHA-256"
        /**
         * Nine bytes are 72 bits, which Base64 encodes as exactly 12 characters with no padding;
         * only the first 11 are kept.
         */
        const val NUM_HASHED_BYTES = 9
        const val NUM_BASE64_CHAR = 11
    }

    /**
     * Holds one entry per signer that hashed successfully. It stays empty if the package lookup
     * fails.
     */
    private val appSignatures: ArrayList<String> = ArrayList()

    /**
     * Get first app signature for SMS hash to embed in sms message.
     *
     * @return a string to embed inside the SMS and used to identify the correct app for the SMS retriever API.
     */
    val appSignatureForSms: String?
        get() = appSignatures.firstOrNull()

    init {
        try {
            val packageName  = context.packageName
            val packageManager    = context.packageManager
            var apkContentsSigners: Array<Signature>
            // From API 28 the signers come through SigningInfo; older releases only offer the
            // deprecated signatures array.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                val signingInfo = packageInfo.signingInfo
                apkContentsSigners = signingInfo.apkContentsSigners
            } else {
                val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                apkContentsSigners = packageInfo.signatures
            }

            for (signature: Signature in apkContentsSigners) {
                signature.toCharsString().let { currentSignature ->
                    val hash = hash(packageName, currentSignature)
                    hash?.let { appSignatures.add(String.format("%s", it)) }
                    Log.v(TAG, "Hash $hash")
                }
            }
        } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
            // After a lookup failure appSignatures is empty, so appSignatureForSms returns null
            // instead of throwing.
            appLog.warn(AppLogReportException("PackageManager error", nameNotFoundException))
        }
    }

    /**
     * Returns null when SHA-256 is unavailable. The failure is logged, not rethrown.
     */
    private fun hash(packageName: String, signature: String): String? {
        // Package name and signature joined by a space
        val appInfo = "$packageName $signature"

        return try {
            val messageDigest = MessageDigest.getInstance(HASH_TYPE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                messageDigest.update(appInfo.toByteArray(StandardCharsets.UTF_8))
            }
            // SHA-256 yields 32 bytes, and only the first NUM_HASHED_BYTES of them are encoded.
            val hashSignature = messageDigest.digest()
            Base64
                .encodeToString(hashSignature.copyOfRange(0, NUM_HASHED_BYTES), Base64.NO_PADDING or Base64.NO_WRAP)
                .substring(0, NUM_BASE64_CHAR)                  // base64-encoded hash
        } catch (exception: NoSuchAlgorithmException) {
            appLog.warn(AppLogReportException("hash:NoSuchAlgorithm", exception))
            null
        }
    }
}
