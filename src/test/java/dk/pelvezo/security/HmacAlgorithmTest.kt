/*
 * Checks HmacAlgorithm output against fixed expected signatures, for the no-argument factory and
 * for size 256. It also checks that an unsupported SHA size is refused when the algorithm is
 * created.
 */
package dk.pelvezo.security

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HmacAlgorithmTest {

    // RFC 2202 / RFC 4231 test case 2, as URL-safe Base64 without padding
    @Test
    fun signsWithTheChosenShaSize() {
        val message = "what do ya want for nothing?"
        assertEquals("7_zfauXrL6LSdBbV8YTfnCWafHk", HmacAlgorithm.createShaHmacAlgorithm().signMessage("Jefe", message))
        assertEquals("W9zBRr9gdU5qBCQmCJV1x1oAPwidJzmDnexYuWTsOEM", HmacAlgorithm.createShaHmacAlgorithm(256).signMessage("Jefe", message))
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesAnUnsupportedShaSize() {
        // Size 2 is rejected with IllegalArgumentException at creation, before any signing.
        HmacAlgorithm.createShaHmacAlgorithm(2)
    }
}
