/*
 * Computes keyed hashes with a named JCA Mac algorithm and returns them as URL-safe Base64 without
 * padding or line breaks. The companion factories choose the algorithm name, and any failure
 * during signing is rethrown as RuntimeException.
 */
package dk.pelvezo.security

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class HmacAlgorithm(private val algorithm: String) {

  fun signMessage(secretKey: String, message: String): String {
    try {
      val mac = Mac.getInstance(algorithm)
          .also { it.init(SecretKeySpec(secretKey.toByteArray(Charset.forName("UTF-8")), it.algorithm)) }

      val signature = mac.doFinal(message.toByteArray(Charset.forName("UTF-8")))

      return Base64.encodeToString(signature, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
    } catch (e: Exception) {
      throw RuntimeException("Unknown algorithm$algorithm")
    }
  }

  companion object {

    fun createMd5HmacAlgorithm(): HmacAlgorithm = HmacAlgorithm("HmacMD5")

    @JvmOverloads
    fun createShaHmacAlgorithm(shaSize: Int = 1): HmacAlgorithm {
      require(
          shaSize == 1 || shaSize == 256 || shaSize == 384 || shaSize == 512
      ) { "Size $shaSize not supported (only 1, 256, 384 and 512 are supported)" }
      return HmacAlgorithm("HmacSHA$shaSize")
    }
  }

}
