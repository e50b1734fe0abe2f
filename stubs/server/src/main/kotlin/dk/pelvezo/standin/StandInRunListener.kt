// Starts the stand-in server (StandInServer.kt) before a test run, so every test of the app finds its servers
// on this machine. Surefire names it as a listener; the address comes from the setting stand-in.address
// ("random" picks a free one of 127.0.0.0/8, so that runs side by side don't meet), the port from
// stand-in.port, the folder of the hosts file and trust store from stand-in.dir.
package dk.pelvezo.standin

import java.io.File
import java.net.BindException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import java.util.concurrent.ThreadLocalRandom
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

class StandInRunListener : RunListener() {
    private var server: StandInServer? = null

    override fun testRunStarted(description: Description?) {
        val dir = File(System.getProperty("stand-in.dir") ?: "target/stand-in")
        val port = (System.getProperty("stand-in.port") ?: "443").toInt()
        val address = System.getProperty("stand-in.address") ?: "random"
        for (attempt in 1..20) {
            // Not kotlin.random: outside Robolectric's sandbox it would load android.os.Build and break the tests' own.
            val random = ThreadLocalRandom.current()
            val host = if (address == "random") "127.${random.nextInt(1, 255)}.${random.nextInt(1, 255)}.${random.nextInt(1, 255)}" else address
            try {
                server = StandInServer(host, port, dir).start()
                // One call through the JDK's TLS sets it up now, with the JDK's own security providers:
                // the JDK's TLS fails to start once Robolectric's Conscrypt provider comes first.
                (URL("https://${SERVER_IDS.keys.first()}:$port/stand-in/logs").openConnection() as HttpsURLConnection).inputStream.close()
                return
            } catch (e: BindException) {
                if (address != "random" || attempt == 20) throw IllegalStateException("The stand-in server cannot listen on $host:$port", e)
            }
        }
    }

    override fun testRunFinished(result: org.junit.runner.Result?) {
        server?.stop()
    }
}
