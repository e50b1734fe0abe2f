/*
 * Checks that a stack trace file already waiting in the app's TRACE folder is uploaded as a
 * multipart form field named uploadedfile and is then removed, once ExceptionHandler.register
 * runs. A loopback HTTP server puts each request body in a queue. The upload address reaches the
 * code through the stacktrace.url system property. The test waits on the queue and then on the
 * file's removal, and finally clears the property, stops the server and puts back the default
 * uncaught exception handler.
 */
package dk.pelvezo.androidbooking.old.stacktrace

import android.app.Application
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExceptionHandlerTest {

    @Test
    fun storedTraceIsPostedToTheConfiguredAddressThenDeleted() {
        val bodies = LinkedBlockingQueue<String>()
        // Port 0 lets the system pick a free port, and the address set below reads the chosen one
        // back from server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/collect/stacktrace.php") { exchange ->
            bodies.add(exchange.requestBody.readBytes().decodeToString())
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        // Kept so the finally block can put back whatever default handler was set before
        // registration.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        try {
            System.setProperty("stacktrace.url", "http://127.0.0.1:${server.address.port}/collect/stacktrace.php")
            val context = RuntimeEnvironment.getApplication()
            val trace = File(File(context.filesDir, "TRACE").apply { mkdirs() }, "app_20240101_1200_00.stacktrace")
            trace.writeText("java.lang.IllegalStateException: boom")

            assertTrue(ExceptionHandler.register(context))

            // Waits at most ten seconds for the upload; if none arrives, the !! turns that into a
            // NullPointerException.
            val body = bodies.poll(10, TimeUnit.SECONDS)!!
            assertTrue(body.contains("name=\"uploadedfile\""))
            assertTrue(body.contains("IllegalStateException: boom"))
            val deadline = System.currentTimeMillis() + 10_000
            // The file may be deleted after the server has already answered, so its removal is
            // polled every 20 ms for up to ten seconds.
            while (trace.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertFalse(trace.exists())
        } finally {
            System.clearProperty("stacktrace.url")
            server.stop(0)
            Thread.sleep(100)
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        }
    }
}
