// A stand-in for the booking, routing and profile servers that the app calls (the *.example
// domains of ServerConstants and profile.server.example). It is not the real service: it keeps its
// state in memory and computes each answer from the request, so the app can run and be tested on
// this machine. See README.md ("The stand-in server").
package dk.pelvezo.standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.Base64
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** The host names the app calls; each is mapped to the stand-in's address and named in its certificate. */
val SERVER_IDS = linkedMapOf(
    "server-1.example" to 1, "server-2.example" to 2, "server-4.example" to 4, "server-5b.example" to 5,
    "server-5s.example" to 3, "server-6.example" to 6, "server-7.example" to 7, "server-8.example" to 8,
    "server-20.example" to 20, "server-30.example" to 30,
)
val HOST_NAMES = SERVER_IDS.keys + listOf("profile.server.example", "booking.example", "booking-api.example", "maps.googleapis.com")

const val STORE_PASSWORD = "stand-in"

private val hmacKey = SecretKeySpec(System.getProperty("booking.hmacKey", "hmac-key-placeholder").toByteArray(), "HmacSHA1")

/** HmacSHA1 in URL-safe Base64 without padding, as the app signs. */
fun hmac(input: String): String =
    Base64.getUrlEncoder().withoutPadding().encodeToString(Mac.getInstance("HmacSHA1").apply { init(hmacKey) }.doFinal(input.toByteArray()))

/** An answer the stand-in gives as an ErrorResponseDto; [code] is one of the app's ErrorConfiguration codes. */
class ApiError(val status: Int, val code: String?, val info: String) : RuntimeException(info)

enum class Err(val code: String, val status: Int) {
    BOOKING_NOT_FOUND("ERROR_CODE_BOOKING_NOT_FOUND", 412),
    INVALID_CODE("ERROR_CODE_INVALID_CODE", 400),
    SMS_RATE_LIMIT_REACHED("ERROR_CODE_SMS_RATE_LIMIT_REACHED", 400),
    UNKNOWN_USER("ERROR_CODE_UNKNOWN_USER", 400),
    WRONG_USERNAME_OR_PASSWORD("ERROR_CODE_WRONG_USERNAME_OR_PASSWORD", 401),
    USER_EMAIL_EXISTS("ERROR_CODE_USER_EMAIL_EXISTS", 400),
    INVALID_PHONE_NUMBER("ERROR_CODE_INVALID_PHONE_NUMBER", 400),
    TIME_IN_PAST_NOT_ALLOWED("ERROR_CODE_TIME_IN_PAST_NOT_ALLOWED", 400),
    INVALID_TAXINET_ACCOUNT("ERROR_CODE_INVALID_TAXINET_ACCOUNT", 400),
    NO_TAXINET_ACCOUNT_ON_PROFILE("ERROR_CODE_NO_TAXINET_ACCOUNT_ON_PROFILE", 400),
    UNKNOWN_RSR_ID("ERROR_CODE_UNKNOWN_RSR_ID", 400),
    UNSUPPORTED_POSTAL_FOR_RIDESHARING("ERROR_CODE_UNSUPPORTED_POSTAL_FOR_RIDESHARING", 400),
    PRODUCT_TOKEN_TOO_OLD("ERROR_CODE_PRODUCT_TOKEN_TOO_OLD", 400),
    RSR_TOKEN_TOO_OLD("ERROR_CODE_RSR_TOKEN_TOO_OLD", 400),
    EXPIRED_JWT("ERROR_CODE_EXPIRED_JWT", 400),
    NETAXEPT_NOT_AVAILABLE("ERROR_CODE_NETAXEPT_NOT_AVAILABLE", 403),
    ATTESTATION_NOT_REQUIRED("ATTESTATION_NOT_REQUIRED", 412);

    fun error(info: String = name) = ApiError(status, code, info)
}

fun badRequest(info: String) = ApiError(400, null, info)

/** One request: what the handlers read, and what they answer. */
class Call(val exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.rawPath
    val query: Map<String, String> = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=').decode() to it.substringAfter('=', "").decode() }
    val body: String = exchange.requestBody.use { stream ->
        (if (header("Content-Encoding") == "gzip") GZIPInputStream(stream) else stream).readBytes().toString(Charsets.UTF_8)
    }
    /** The host name the app called (no port). */
    val host: String get() = (header("Host") ?: "").substringBefore(':')
    val port: Int get() = exchange.localAddress.port

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /**
     * Whether a BnrSignature header holds the HMAC of one of the inputs the app signs, with the key the app
     * signs with (the setting booking.hmacKey), or else ApiError.
     */
    fun checkSignature(vararg inputs: String) {
        val signatures = exchange.requestHeaders["BnrSignature"].orEmpty()
        if (signatures.isEmpty()) throw ApiError(401, null, "BnrSignature missing")
        if (inputs.none { hmac(it) in signatures }) throw ApiError(401, null, "BnrSignature does not match")
    }

    /** What the app signs on its own calls: path and query as sent, then the body; the old app's calls decode the query. */
    fun checkRequestSignature() = checkSignature(
        path + (exchange.requestURI.rawQuery?.let { "?$it" } ?: "") + body,
        path + "?" + (exchange.requestURI.rawQuery ?: "").decode() + body,
    )
    fun json(): JsonObject = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
    fun jsonArray() = JsonParser.parseString(body).asJsonArray
    fun param(name: String): String = query[name] ?: throw badRequest("missing parameter $name")

    private fun String.decode() = URLDecoder.decode(this, Charsets.UTF_8)
}

/** The answer of a handler: JSON (any value Gson writes), plain text, or bytes with a type. */
class Reply(val status: Int, val type: String, val bytes: ByteArray, val location: String? = null)

fun text(text: String) = Reply(200, "text/plain; charset=utf-8", text.toByteArray())

val gson: Gson = GsonBuilder().create()

fun json(value: Any?, status: Int = 200) = Reply(status, "application/json", gson.toJson(value ?: JsonObject()).toByteArray())

// Readers for request JSON: absent and null read the same.
fun JsonObject.opt(name: String): JsonElement? = get(name)?.takeUnless { it is JsonNull }
fun JsonObject.str(name: String): String? = opt(name)?.asString
fun JsonObject.long(name: String): Long? = opt(name)?.asLong
fun JsonObject.obj(name: String): JsonObject? = opt(name)?.asJsonObject
fun JsonObject.reqStr(name: String): String = str(name) ?: throw badRequest("missing $name")
fun JsonObject.reqLong(name: String): Long = long(name) ?: throw badRequest("missing $name")

class StandInServer(val address: String = "127.0.0.1", val port: Int = 443, private val dir: File = File("target/stand-in")) {
    val world = World()
    private val booking = BookingApi(world)
    private val profile = ProfileApi(world)
    private var server: HttpsServer? = null
    /** The headers of the last request to each path, for tests that check what the app sent. */
    private val lastHeaders = mutableMapOf<String, Map<String, String>>()

    val keyStore: File get() = File(dir, "stand-in.p12")
    val hostsFile: File get() = File(dir, "hosts")

    fun start(): StandInServer {
        dir.mkdirs()
        createKeyStoreIfAbsent()
        val ssl = SSLContext.getInstance("TLS")
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, STORE_PASSWORD.toCharArray()) } }, STORE_PASSWORD.toCharArray())
        ssl.init(keys.keyManagers, null, null)
        server = HttpsServer.create(InetSocketAddress(address, port), 50).apply {
            httpsConfigurator = HttpsConfigurator(ssl)
            executor = Executors.newCachedThreadPool { Thread(it, "stand-in").apply { isDaemon = true } }
            createContext("/") { handle(it) }
            start()
        }
        hostsFile.writeText((HOST_NAMES.map { "$address $it" } + "127.0.0.1 localhost").joinToString("\n", postfix = "\n"))
        log("listening on https://$address:$port for ${HOST_NAMES.joinToString()} (hosts file $hostsFile, trust store $keyStore)")
        return this
    }

    fun stop() = server?.stop(0)

    /** A self-signed certificate for every name in HOST_NAMES, made once with the JDK's keytool. */
    private fun createKeyStoreIfAbsent() {
        if (keyStore.exists()) return
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val san = (HOST_NAMES + "localhost").joinToString(",") { "dns:$it" } + ",ip:127.0.0.1"
        val process = ProcessBuilder(keytool, "-genkeypair", "-alias", "stand-in", "-keyalg", "EC", "-groupname", "secp256r1",
            "-validity", "3650", "-dname", "CN=stand-in", "-ext", "SAN=$san", "-storetype", "PKCS12",
            "-keystore", keyStore.path, "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD).redirectErrorStream(true).start()
        val output = process.inputStream.readBytes().toString(Charsets.UTF_8)
        check(process.waitFor() == 0) { "keytool failed: $output" }
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val call = Call(exchange)
            synchronized(lastHeaders) { lastHeaders[call.path] = exchange.requestHeaders.mapValues { it.value.joinToString(",") } }
            synchronized(world) { route(call) }
        } catch (e: ApiError) {
            json(mapOf("errorCode" to e.code, "errorInfo" to e.info), e.status)
        } catch (e: Exception) {
            log("error on ${exchange.requestURI}: $e")
            json(mapOf("errorInfo" to "Bad request: $e"), 400)
        }
        reply.location?.let { exchange.responseHeaders.add("Location", it) }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        exchange.responseBody.use { it.write(reply.bytes) }
    }

    private fun route(call: Call): Reply = when {
        call.path.startsWith("/InetBooking/") -> booking.handle(call, call.path.removePrefix("/InetBooking"))
        call.path.startsWith("/public-profile/api/") -> profile.handle(call, call.path.removePrefix("/public-profile/api"))
        call.path.startsWith("/app/api/geo/") -> profile.geo(call, call.path.removePrefix("/app/api/geo"))
        call.path.startsWith("/maps/api/") -> profile.google(call, call.path.removePrefix("/maps/api"))
        call.path.startsWith("/stand-in/") -> control(call, call.path.removePrefix("/stand-in"))
        else -> throw ApiError(404, null, "No such endpoint ${call.path}")
    }

    /** What no SMS, mail or payment terminal can tell a test: read codes, logs, bookings and card registrations, move the clock, approve a payment, set the app versions. */
    private fun control(call: Call, path: String): Reply = when (path) {
        "/sms" -> text(world.smsCodes[call.param("phone")] ?: throw ApiError(404, null, "No code sent to ${call.param("phone")}"))
        "/logs" -> json(mapOf("uploads" to world.logUploads, "entries" to world.logEntries.size, "mails" to world.mails))
        "/clock" -> { world.clockOffset += call.param("advanceSeconds").toLong() * 1000; json(mapOf("now" to world.now())) }
        "/dibs" -> booking.dibsWindow(call)
        "/orders" -> json(booking.pspOrders.keys)
        "/bookings" -> json(world.bookings.values.map { mapOf("uid" to it.uid, "pickupAt" to it.pickupAt, "prebooked" to it.prebooked, "payment" to it.payment, "state" to world.state(it), "rating" to it.rating,
            "comment" to it.comment, "extras" to it.extras, "price" to it.price) })
        "/registrations" -> json(world.registrations)
        "/netaxept" -> { call.query["available"]?.let { world.netaxeptAvailable = it.toBoolean() }; json(mapOf("available" to world.netaxeptAvailable)) }
        "/approve" -> { world.approved += call.param("id"); json(mapOf("approved" to call.param("id"))) }
        "/versions" -> { call.query["min"]?.let { world.minVersionCode = it.toInt() }; call.query["latest"]?.let { world.latestVersionCode = it.toInt() }
            json(mapOf("min" to world.minVersionCode, "latest" to world.latestVersionCode)) }
        "/headers" -> json(synchronized(lastHeaders) { lastHeaders[call.param("path")] } ?: throw ApiError(404, null, "No request to ${call.param("path")}"))
        else -> throw ApiError(404, null, "No such endpoint ${call.path}")
    }
}

fun log(message: String) = println("[stand-in] $message")

/**
 * Runs the stand-in alone: `--address 127.0.0.1 --port 443 --dir target/stand-in`. Point the app at it with
 * -Djdk.net.hosts.file=<dir>/hosts and -Djavax.net.ssl.trustStore=<dir>/stand-in.p12 (password stand-in).
 */
fun main(args: Array<String>) {
    val options = args.toList().chunked(2).associate { it[0].removePrefix("--") to it.getOrElse(1) { "" } }
    StandInServer(options["address"] ?: "127.0.0.1", options["port"]?.toInt() ?: 443, File(options["dir"] ?: "target/stand-in")).start()
    Thread.currentThread().join()
}
