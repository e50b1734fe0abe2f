/*
 * Swaps a request's body for a gzipped copy as an OkHttp interceptor and sets a gzip
 * Content-Encoding header. The new body is made in two layers: gzip compresses while writing, and
 * forceContentLength runs that write at once into memory. The sent body then has a known length
 * and can be written again.
 */
package dk.pelvezo.net

import android.util.Log
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

/** Gzips request bodies that are not already content-encoded. */
class GzipRequestInterceptor : Interceptor {
    override fun intercept(chain:Interceptor.Chain):Response {
        val originalRequest = chain.request()
        if (originalRequest.body == null || originalRequest.header("Content-Encoding") != null) {
            return chain.proceed(originalRequest)
        }

        val compressedRequest = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(originalRequest.method, forceContentLength(gzip(originalRequest.body!!)))
                .build()

        return chain.proceed(compressedRequest)
    }

    // Buffers the body so that its content length is known up front
    private fun forceContentLength(requestBody:RequestBody):RequestBody {
        val buffer = Buffer()
        requestBody.writeTo(buffer)

        return object : RequestBody() {
            override fun contentType() = requestBody.contentType()
            override fun contentLength() = buffer.size
            override fun writeTo(sink:BufferedSink) {
                // snapshot copies the bytes without draining the buffer, so every call to writeTo
                // sends the same full body.
                sink.write(buffer.snapshot())
            }
        }
    }

    private fun gzip(body: RequestBody):RequestBody {
        return object : RequestBody() {
            override fun contentType() = body.contentType()
            /**
             * The compressed size is unknown until the write ends, so -1 is reported.
             */
            override fun contentLength() = -1L
            override fun writeTo(sink:BufferedSink) {
                val gzipSink = GzipSink(sink).buffer()
                body.writeTo(gzipSink)
                // Closing writes the gzip trailer, and without it the compressed stream would be
                // cut short.
                gzipSink.close()
                if (DO_LOG) {
                    // This is the length of the uncompressed body, which can be -1 if that body
                    // does not know it.
                    Log.d(TAG, "HTTP gzip, request size unzipped=" + body.contentLength())
                }
            }
        }
    }

    companion object {
        private const val TAG = "GzipRequestInterceptor"
        internal const val DO_LOG = false
    }
}
