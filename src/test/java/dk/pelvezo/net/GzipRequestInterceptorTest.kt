/*
 * Checks that GzipRequestInterceptor compresses a request body and marks it with Content-Encoding:
 * gzip, and that it leaves a body alone when the request already declares an encoding. A second
 * interceptor placed after it records the request and answers 200 itself, so no network call is
 * made.
 */
package dk.pelvezo.net

import android.app.Application
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.GzipSource
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GzipRequestInterceptorTest {
    /**
     * The request as it left GzipRequestInterceptor, set by the answering interceptor.
     */
    private var sent: Request? = null

    private val client = OkHttpClient.Builder()
        .addInterceptor(GzipRequestInterceptor())
        .addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }.build()

    private fun post(request: Request.Builder) =
        client.newCall(request.url("https://server-1.example/log").post("log lines".toRequestBody()).build()).execute()

    @Test
    fun logBodyIsSentGzippedWithItsLength() {
        post(Request.Builder())
        val body = Buffer().also { sent!!.body!!.writeTo(it) }
        assertEquals("gzip", sent!!.header("Content-Encoding"))
        // The compressed body must state its exact length instead of -1 for unknown.
        assertEquals(body.size, sent!!.body!!.contentLength())
        assertEquals("log lines", GzipSource(body).buffer().readUtf8())
    }

    @Test
    fun encodedBodyIsNotCompressedTwice() {
        post(Request.Builder().header("Content-Encoding", "identity"))
        // The body reads back as the plain text, so it was not compressed.
        assertEquals("log lines", Buffer().also { sent!!.body!!.writeTo(it) }.readUtf8())
    }
}
