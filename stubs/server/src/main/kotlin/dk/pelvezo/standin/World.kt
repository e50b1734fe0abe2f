// The stand-in server's state (see StandInServer.kt): centrals, addresses, offers, bookings, users and
// tokens, all in memory, with a clock that tests may move forward.
package dk.pelvezo.standin

import com.google.gson.JsonObject
import java.util.Base64
import java.util.Calendar
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class Central(
    val id: Int, val name: String, val lat: Double, val lng: Double, val domain: String, val phone: String,
    val currency: String, val vatPercent: Int, val color: Int, val autoBooking: Boolean, val airport: String?,
)

class Place(
    val placeName: String?, val street: String, val number: String?, val postal: String, val city: String,
    val country: String, val countryCode: String, val lat: Double, val lng: Double, val airportCode: String? = null,
) {
    fun label() = placeName ?: listOfNotNull(street, number).joinToString(" ")

    fun toAddressAppDto(number: String? = this.number) = mapOf(
        "placeName" to placeName, "streetName" to street, "streetNumber" to number, "postal" to postal, "city" to city,
        "country" to country, "countryCode" to countryCode, "gpsLocation" to mapOf("latitude" to lat, "longitude" to lng),
        "favoritePlaceCode" to airportCode, "isAirport" to (airportCode != null),
    )

    fun toAddressDto() = mapOf(
        "company" to placeName, "streetName" to street, "streetNo" to number, "postal" to postal, "city" to city,
        "location" to mapOf("latitude" to lat, "longitude" to lng),
    )

    companion object {
        /** Reads an AddressAppDto (or the old AddressAppDtoV1) sent by the app. */
        fun from(dto: JsonObject?): Place? {
            dto ?: return null
            val gps = dto.obj("gpsLocation") ?: return null
            return Place(dto.str("placeName"), dto.str("streetName") ?: "", dto.str("streetNumber"), dto.str("postal") ?: "",
                dto.str("city") ?: "", dto.str("country") ?: "", dto.str("countryCode") ?: "",
                gps.opt("latitude")?.asDouble ?: 0.0, gps.opt("longitude")?.asDouble ?: 0.0, dto.str("favoritePlaceCode"))
        }
    }
}

/** A priced product handed out by /products; its token is what /productbooking books. */
class Offer(
    val token: String, val central: Central, val type: String, val price: Int?, val extrasPrices: Map<String, Int>,
    val from: Place?, val to: Place?, val pickupAt: Long?, val issuedAt: Long, val meters: Long,
)

class Booking(
    val uid: Long, val central: Central, val from: Place?, val to: Place?, val createdAt: Long, val pickupAt: Long,
    val prebooked: Boolean, val price: Int?, val extra: Int, val meters: Long, val phone: String?, val uuid: String?,
) {
    val number = "${uid % 100000}"
    var cancelled = false
    var finished = false
    var rating: Float? = null
    var payment: String? = null
    var comment: String? = null
    var extras: JsonObject? = null
}

class User(val userId: Long, var email: String, var password: String, val uuid: String) {
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    val cards = mutableListOf<JsonObject>()
    var taxinet: Map<String, Any?>? = null
    val importedTrips = mutableListOf<JsonObject>()
    val hiddenTrips = mutableSetOf<Long>()
    val tripRatings = mutableMapOf<Long, Float>()
}

class World {
    var clockOffset = 0L
    fun now() = System.currentTimeMillis() + clockOffset

    /** How long a booking stays in each state before checkstate shows the next (setting stand-in.stepSeconds). */
    val stepMs = (System.getProperty("stand-in.stepSeconds") ?: "20").toLong() * 1000
    /** App versions below this code are told they have expired (setting stand-in.minVersionCode). */
    var minVersionCode = (System.getProperty("stand-in.minVersionCode") ?: "200").toInt()
    /** The newest version code; older apps get a message of the day about it (setting stand-in.latestVersionCode). */
    var latestVersionCode = (System.getProperty("stand-in.latestVersionCode") ?: "215").toInt()

    val centrals = listOf(
        Central(1, "Oslo Taxi", 59.913475, 10.757062, "server-1.example", "4702323", "NOK", 12, 0xFF1464AA.toInt(), true, "OSL"),
        Central(2, "Rogaland Taxi", 58.889230, 5.741537, "server-2.example", "4751909000", "NOK", 12, 0xFF199600.toInt(), true, "SVG"),
        Central(3, "Taxi Sandnes", 58.852100, 5.735200, "server-2.example", "4751670000", "NOK", 12, 0xFF7A3C96.toInt(), false, null),
        Central(20, "Aarhus Taxa", 56.176330, 10.151260, "server-20.example", "4589484848", "DKK", 25, 0xFFF57887.toInt(), false, "AAR"),
        Central(30, "Taxi Göteborg", 57.722620, 11.946237, "server-30.example", "46316500000", "SEK", 6, 0xFFFAAF00.toInt(), true, "GOT"),
    )

    val places = listOf(
        Place(null, "Karl Johans gate", "1", "0154", "Oslo", "Norway", "NO", 59.911491, 10.750089),
        Place(null, "Bogstadveien", "30", "0355", "Oslo", "Norway", "NO", 59.926740, 10.723402),
        Place("Oslo Sentralstasjon", "Jernbanetorget", "1", "0154", "Oslo", "Norway", "NO", 59.910984, 10.752797),
        Place("Oslo lufthavn", "Edvard Munchs veg", null, "2061", "Gardermoen", "Norway", "NO", 60.193739, 11.100243, "OSL"),
        Place(null, "Kirkegata", "10", "4006", "Stavanger", "Norway", "NO", 58.970014, 5.733218),
        Place("Stavanger lufthavn", "Flyplassvegen", "230", "4055", "Sola", "Norway", "NO", 58.876946, 5.637850, "SVG"),
        Place(null, "Søndergade", "1", "8000", "Aarhus C", "Denmark", "DK", 56.155290, 10.208200),
        Place(null, "Nørre Allé", "20", "8000", "Aarhus C", "Denmark", "DK", 56.162500, 10.204800),
        Place("Aarhus Hovedbanegård", "Banegårdspladsen", "1", "8000", "Aarhus C", "Denmark", "DK", 56.150500, 10.204400),
        Place("Aarhus Lufthavn", "Ny Lufthavnsvej", "24", "8560", "Kolind", "Denmark", "DK", 56.303300, 10.619000, "AAR"),
        Place(null, "Kungsportsavenyen", "1", "41136", "Göteborg", "Sweden", "SE", 57.701700, 11.974200),
        Place(null, "Linnégatan", "15", "41304", "Göteborg", "Sweden", "SE", 57.695000, 11.952700),
        Place("Göteborg Centralstation", "Drottningtorget", "5", "41103", "Göteborg", "Sweden", "SE", 57.708900, 11.973300),
        Place("Göteborg Landvetter Airport", "Flygplatsvägen", null, "43830", "Landvetter", "Sweden", "SE", 57.668800, 12.292300, "GOT"),
    )

    val offers = mutableMapOf<String, Offer>()
    val bookings = mutableMapOf<Long, Booking>()
    val users = mutableListOf<User>()
    val smsCodes = mutableMapOf<String, String>()
    val smsSent = mutableMapOf<String, MutableList<Long>>()
    val phoneTokens = mutableMapOf<String, String>()
    /** Payment orders, transactions and card registrations that a test's own call has approved. */
    val approved = mutableSetOf<String>()
    /** Whether Netaxept takes new cards (netaxept/ticketmerchant); a control call may say it is not available. */
    var netaxeptAvailable = true
    /** The card registrations netaxept/register/init has handed out, newest last. */
    val registrations = mutableListOf<String>()
    val logEntries = mutableListOf<JsonObject>()
    var logUploads = 0
    val mails = mutableListOf<String>()
    private var nextId = 1000L
    fun nextId() = ++nextId

    fun central(id: Int) = centrals.firstOrNull { it.id == id } ?: throw badRequest("Unknown central $id")
    fun booking(uid: Long) = bookings[uid] ?: throw Err.BOOKING_NOT_FOUND.error("No booking $uid")
    fun centralsNear(lat: Double, lng: Double) =
        centrals.map { it to distanceMeters(lat, lng, it.lat, it.lng) }.filter { it.second < 80_000 }.sortedBy { it.second }.map { it.first }

    fun nearestPlace(lat: Double, lng: Double) = places.minByOrNull { distanceMeters(lat, lng, it.lat, it.lng) }!!

    /** The airport at an address the app sends (which carries no airport code), or the address itself. */
    fun airportAt(p: Place) = places.firstOrNull { it.airportCode != null && distanceMeters(p.lat, p.lng, it.lat, it.lng) < 1000 } ?: p

    // ---- prices: a start fee, distance and time by currency; the category's factor; nights and weekends cost more

    /** Meters by road, taken as 1.3 times the straight line. */
    fun roadMeters(from: Place, to: Place) = (distanceMeters(from.lat, from.lng, to.lat, to.lng) * 1.3).toLong()

    /** 30 km/h for the first 5 km in town, 70 km/h beyond. */
    fun seconds(meters: Long) = if (meters <= 5000) meters * 3600 / 30_000 else 600 + (meters - 5000) * 3600 / 70_000

    fun price(central: Central, category: String, meters: Long, at: Long): Int {
        val (start, perKm, perMinute) = when (central.currency) { "DKK" -> Triple(40.0, 12.0, 6.0); "SEK" -> Triple(50.0, 14.0, 7.0); else -> Triple(60.0, 15.0, 8.0) }
        val factor = when (category) { "ESTATE" -> 1.15; "LARGE" -> 1.5; "PREMIUM" -> 1.4; "ENVIRONMENT" -> 1.05; "AIRPORT" -> 0.8; else -> 1.0 }
        val calendar = Calendar.getInstance().apply { timeInMillis = at }
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val weekend = calendar.get(Calendar.DAY_OF_WEEK) in listOf(Calendar.SATURDAY, Calendar.SUNDAY)
        val surcharge = if (hour >= 22 || hour < 6 || weekend) 1.2 else 1.0
        return ((start + perKm * meters / 1000 + perMinute * seconds(meters) / 60) * factor * surcharge).roundToInt()
    }

    /** Extras a central offers: category to (caption, max count, price each). */
    fun extras(central: Central) = linkedMapOf(
        "CHILD_SEAT" to Triple("Child seat", 2, if (central.currency == "DKK") 40 else 50),
        "BIKE" to Triple("Bicycle", 2, if (central.currency == "DKK") 80 else 100),
    )

    // ---- the state a booking has reached, from the time since it was made

    fun state(b: Booking): String {
        if (b.cancelled) return "BOOKING_DELETED_USER"
        val start = if (b.prebooked) b.pickupAt - 10 * 60_000 else b.createdAt
        val now = now()
        if (now < start) return "BOOKING_PREBOOKED"
        // The state comes from the clock alone, with no car or dispatch behind it: whole steps
        // since start pick the state, and the last step is open-ended. With the default stepMs of
        // 20000, a booking made 45 seconds ago gives 45000 / 20000 = 2, so BOOKING_CAR_EN_ROUTE,
        // and from 140 seconds on it is BOOKING_PAID; a prebooked trip starts ten minutes before
        // pickup.
        return when (((now - start) / stepMs).toInt()) {
            0 -> "BOOKING_WAITING"
            1 -> "BOOKING_ASSIGNED"
            2, 3 -> "BOOKING_CAR_EN_ROUTE"
            4 -> "BOOKING_CAR_ARRIVED"
            5, 6 -> "BOOKING_TRIP_STARTED"
            else -> "BOOKING_PAID"
        }
    }

    fun stateStart(b: Booking) = if (b.prebooked) b.pickupAt - 10 * 60_000 else b.createdAt
    fun carAt(b: Booking, state: String): Pair<Double, Double>? {
        val pickup = b.from ?: return null
        val progress = ((now() - stateStart(b)) % stepMs).toDouble() / stepMs
        return when (state) {
            "BOOKING_ASSIGNED", "BOOKING_CAR_EN_ROUTE" -> Pair(pickup.lat + 0.02 * (1 - progress), pickup.lng + 0.02 * (1 - progress))
            "BOOKING_CAR_ARRIVED" -> Pair(pickup.lat, pickup.lng)
            "BOOKING_TRIP_STARTED" -> b.to?.let { Pair(pickup.lat + (it.lat - pickup.lat) * progress, pickup.lng + (it.lng - pickup.lng) * progress) } ?: Pair(pickup.lat, pickup.lng)
            else -> null
        }
    }

    /** The payment of a paid trip: the booked price, or the meter's price when none was fixed. */
    fun total(b: Booking) = (b.price ?: price(b.central, "NORMAL", b.meters, b.pickupAt)) + b.extra
    fun tripEnd(b: Booking) = stateStart(b) + 7 * stepMs
    fun vat(b: Booking) = total(b) * b.central.vatPercent / (100f + b.central.vatPercent)

    // ---- tokens: JWTs signed with a key made at start; the app reads their claims

    private val key = SecretKeySpec(UUID.randomUUID().toString().toByteArray(), "HmacSHA256")
    private val base64 = Base64.getUrlEncoder().withoutPadding()

    fun jwt(claims: Map<String, Any?>): String {
        val head = base64.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = base64.encodeToString(gson.toJson(claims).toByteArray())
        return "$head.$body.${sign("$head.$body")}"
    }

    private fun sign(text: String) = base64.encodeToString(Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(text.toByteArray()))

    /** The claims of a token this stand-in signed, or EXPIRED_JWT. */
    fun claims(token: String?): JsonObject {
        val parts = token?.split(".") ?: throw Err.EXPIRED_JWT.error("No token")
        if (parts.size != 3 || sign("${parts[0]}.${parts[1]}") != parts[2]) throw Err.EXPIRED_JWT.error("Token not issued here")
        val claims = com.google.gson.JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        // exp is in seconds, as JWT defines it, so it is scaled to milliseconds before it is
        // compared with now(), which a moved clock also advances; no other claim, such as nbf or
        // aud, is checked.
        if (claims.reqLong("exp") * 1000 < now()) throw Err.EXPIRED_JWT.error("Token expired")
        return claims
    }

    fun token(user: User, type: String) = jwt(mapOf(
        "userId" to user.userId, "sub" to user.email, "iat" to now() / 1000, "aud" to "profile.server.example",
        "exp" to now() / 1000 + if (type == "ACCESS") 3600 else 2L * 365 * 24 * 3600,
        "userType" to "PROFILE", "userRole" to "USER", "tokenType" to type,
    ))

    fun tokens(user: User) = mapOf("profile" to profileDto(user), "bnrRefreshToken" to token(user, "REFRESH"), "bnrAccessToken" to token(user, "ACCESS"))

    fun profileDto(user: User) = mapOf(
        "userId" to user.userId, "firstName" to user.firstName, "middleName" to user.middleName, "lastName" to user.lastName,
        "email" to user.email, "creditCards" to user.cards, "uuid" to user.uuid, "taxinetAccounts" to listOfNotNull(user.taxinet),
    )

    /** A booking the app can read as a ProfileTripDto. */
    fun tripDto(b: Booking, user: User) = mapOf(
        "id" to b.uid, "dbCreateTimestamp" to b.createdAt,
        "booking" to mapOf("timestampBookingCreated" to b.createdAt, "bookingNumber" to b.number,
            "pickupAddress" to b.from?.toAddressDto(), "deliveryAddress" to b.to?.toAddressDto()),
        "tripLength" to b.meters / 1000f, "serverId" to SERVER_IDS[b.central.domain], "centralId" to b.central.id,
        "cancelled" to b.cancelled, "tripStartTimestamp" to stateStart(b) + 5 * stepMs, "tripEndTimestamp" to tripEnd(b),
        "receiptNumber" to "R${b.uid}", "driverId" to "D${b.uid % 97}", "carId" to "T${b.uid % 900 + 100}",
        "paymentDetails" to if (b.cancelled) mapOf("currency" to b.central.currency) else mapOf(
            "price" to total(b), "meterAmount" to total(b) - b.extra, "extra" to b.extra, "currency" to b.central.currency,
            "vatIncluded" to true, "vatPercentage" to b.central.vatPercent, "vatAmount" to vat(b)),
        "userRating" to (user.tripRatings[b.uid] ?: b.rating),
        "central" to mapOf("identifier" to b.central.id, "name" to b.central.name),
    )

    companion object {
        fun distanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
            return 6_371_000 * 2 * atan2(sqrt(a), sqrt(1 - a))
        }
    }
}
