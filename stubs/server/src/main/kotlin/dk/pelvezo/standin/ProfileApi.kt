// The stand-in's profile server, /public-profile/api/... and /app/api/geo/..., and the Google geocoding it
// answers for the old app's address search, from its own small address list (see StandInServer.kt).
package dk.pelvezo.standin

import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID

/** The Taxinet accounts the stand-in knows: e-mail, password and the account the app gets. */
val TAXINET_ACCOUNTS = listOf(
    mapOf("email" to "taxinet@example.com", "password" to "taxinet", "userId" to "TN-4711", "name" to "Test Person", "customerId" to "C-4711",
        "customerName" to "Example Company", "invoiceEnabled" to true, "invoiceReference" to "Project 1", "customerNumber" to 4711, "defaultRate" to 1),
    mapOf("email" to "cash@example.com", "password" to "taxinet", "userId" to "TN-4712", "name" to "Cash Person", "customerId" to "C-4712",
        "customerName" to "Cash Company", "invoiceEnabled" to false, "customerNumber" to 4712, "defaultRate" to 2),
)

class ProfileApi(private val world: World) {
    private val attestChallenges = mutableSetOf<String>()
    private val attestTokens = mutableSetOf<String>()

    fun handle(call: Call, path: String): Reply {
        val segments = path.trim('/').split('/')
        return when {
            path == "/profile/check-available" -> call.json().reqStr("emailAddress").let { email ->
                call.checkSignature("user:$email")
                json(mapOf("isAvailable" to (userByEmail(email) == null)))
            }
            path == "/profile/create" -> call.json().let { request ->
                call.checkSignature("user:${request.reqStr("emailAddress")};password:${request.reqStr("password")}")
                create(request)
            }
            path == "/profile/sign-in-hmac" -> (call.json().obj("credentials") ?: throw badRequest("missing credentials")).let { credentials ->
                call.checkSignature("user:${credentials.reqStr("emailAddress")};password:${credentials.reqStr("password")}")
                signIn(credentials)
            }
            path == "/profile/reset-password" -> {
                val email = call.json().reqStr("emailAddress")
                call.checkSignature("user:$email")
                val user = userByEmail(email) ?: throw Err.UNKNOWN_USER.error()
                world.mails += "password reset (${call.query["lang"]}) to ${user.email}"
                json(null)
            }
            path == "/profile/access" -> json(mapOf("bnrAccessToken" to world.token(refreshUser(call), "ACCESS")))
            path == "/profile/refresh" -> json(mapOf("bnrRefreshToken" to world.token(refreshUser(call), "REFRESH")))
            path == "/profile" && call.method == "PUT" -> user(call).let { u ->
                call.json().let { u.firstName = it.str("firstName"); u.middleName = it.str("middleName"); u.lastName = it.str("lastName") }
                json(world.profileDto(u))
            }
            path == "/profile" -> json(world.profileDto(user(call)))
            path == "/profile/change-email" -> changeEmail(user(call), call.json())
            path == "/profile/change-password" -> user(call).let { u ->
                val request = call.json()
                if (request.reqStr("oldPassword") != u.password) throw Err.WRONG_USERNAME_OR_PASSWORD.error()
                u.password = request.reqStr("newPassword")
                json(null)
            }
            path == "/profile/taxinet/register" -> user(call).let { u ->
                val login = call.json()
                val account = TAXINET_ACCOUNTS.firstOrNull { it["email"] == login.str("email") && it["password"] == login.str("password") }
                    ?: throw Err.INVALID_TAXINET_ACCOUNT.error()
                u.taxinet = account - "password"
                json(u.taxinet)
            }
            path == "/profile/taxinet/refresh" -> json(user(call).taxinet ?: throw Err.NO_TAXINET_ACCOUNT_ON_PROFILE.error())
            path.startsWith("/profile/taxinet/remove/") -> user(call).let { u ->
                if (u.taxinet?.get("userId") != segments.last()) throw Err.NO_TAXINET_ACCOUNT_ON_PROFILE.error()
                u.taxinet = null
                json(null)
            }
            path == "/profile/card/import" -> user(call).let { u ->
                call.jsonArray().forEach { card -> importCard(u, card.asJsonObject) }
                json(null)
            }
            path == "/profile/card" -> card(user(call), call)
            path.startsWith("/profile/card/") -> user(call).let { u ->
                val card = u.cards.firstOrNull { it.reqLong("id") == segments.last().toLong() } ?: throw ApiError(404, null, "No card ${segments.last()}")
                if (call.method == "DELETE") { u.cards.remove(card); json(null) }
                else { call.json().str("alias").let { if (it == null) card.remove("alias") else card.addProperty("alias", it) }; json(card) }
            }
            path == "/trip" -> user(call).let { u ->
                val since = call.query["since"]?.toLong() ?: 0
                json(mapOf("trips" to trips(u).filter { (it.long("dbCreateTimestamp") ?: 0) > since }))
            }
            path == "/trip/import" -> user(call).let { u ->
                // Each gets its own id, the import time and, as the trips of its own bookings, its central.
                call.jsonArray().forEach { trip -> u.importedTrips += trip.asJsonObject.apply { addProperty("id", world.nextId()); addProperty("dbCreateTimestamp", world.now())
                    world.centrals.firstOrNull { it.id.toLong() == long("centralId") }?.let { add("central", gson.toJsonTree(mapOf("identifier" to it.id, "name" to it.name))) } } }
                json(null)
            }
            segments.size == 3 && segments[0] == "trip" -> trip(user(call), segments[1].toLong(), segments[2], call)
            path == "/netaxept/ticketmerchant" -> { userOrPhone(call)
                if (!world.netaxeptAvailable) throw Err.NETAXEPT_NOT_AVAILABLE.error()
                json(mapOf("ticketMerchantId" to "STAND-IN-MERCHANT", "test" to true, "cvc" to true)) }
            path == "/netaxept/register/init" -> { userOrPhone(call)
                val transaction = "REG-${world.nextId()}".also { world.registrations += it }
                terminal("register", "transactionId" to transaction, "redirectUrl" to call.json().reqStr("redirectUrl"))
                json(mapOf("transactionId" to transaction))
            }
            path == "/netaxept/register/verify" -> registerVerify(call)
            path == "/netaxept/convertfromdibs" -> { val owner = userOrPhone(call)
                val tickets = call.json().getAsJsonArray("tickets")
                // An empty list from a signed-in user: the profile's own DIBS cards, which become DIBS_NETAX.
                if (tickets.isEmpty && owner is User) json(mapOf("tickets" to owner.cards.filter { it.str("paymentProviderType") == "DIBS" }.map { card ->
                    card.addProperty("paymentProviderType", "DIBS_NETAX")
                    card.addProperty("encryptedTicket", "NETAX-" + card.reqStr("encryptedTicket").hashCode().toUInt())
                    mapOf("id" to card.reqLong("id").toString(), "encryptedTicket" to card.reqStr("encryptedTicket")) }))
                else json(mapOf("tickets" to tickets.map { t ->
                    mapOf("id" to t.asJsonObject.reqStr("id"), "encryptedTicket" to "NETAX-" + t.asJsonObject.reqStr("encryptedTicket").hashCode().toUInt()) }))
            }
            path == "/deviceAttest/init" -> attestInit(call.json())
            path == "/deviceAttest/verifySafetyNet" -> attestVerify(call.json())
            else -> throw ApiError(404, null, "No such endpoint /public-profile/api$path")
        }
    }

    private fun userByEmail(email: String) = world.users.firstOrNull { it.email.equals(email, ignoreCase = true) }

    private fun user(call: Call): User {
        val claims = world.claims(call.header("BnrAccessToken"))
        if (claims.str("tokenType") != "ACCESS") throw Err.EXPIRED_JWT.error("Not an access token")
        return world.users.firstOrNull { it.userId == claims.long("userId") } ?: throw Err.UNKNOWN_USER.error()
    }

    private fun refreshUser(call: Call): User {
        val claims = world.claims(call.header("BnrRefreshToken"))
        if (claims.str("tokenType") != "REFRESH") throw Err.EXPIRED_JWT.error("Not a refresh token")
        return world.users.firstOrNull { it.userId == claims.long("userId") } ?: throw Err.UNKNOWN_USER.error()
    }

    /** A signed-in user, or the phone that a validation token was given to. */
    private fun userOrPhone(call: Call): Any {
        val token = call.header("BnrAccessToken")
        return world.phoneTokens[token] ?: user(call)
    }

    private fun create(request: JsonObject): Reply {
        val email = request.reqStr("emailAddress")
        if (!email.contains('@')) throw badRequest("Not an e-mail address: $email")
        if (userByEmail(email) != null) throw Err.USER_EMAIL_EXISTS.error()
        val user = User(world.nextId(), email, request.reqStr("password"), UUID.randomUUID().toString())
        request.obj("profile")?.let { user.firstName = it.str("firstName"); user.middleName = it.str("middleName"); user.lastName = it.str("lastName") }
        world.users += user
        return json(world.tokens(user))
    }

    private fun signIn(credentials: JsonObject): Reply {
        val user = userByEmail(credentials.reqStr("emailAddress"))
        if (user == null || user.password != credentials.reqStr("password")) throw Err.WRONG_USERNAME_OR_PASSWORD.error()
        return json(world.tokens(user))
    }

    private fun changeEmail(user: User, request: JsonObject): Reply {
        if (request.reqStr("password") != user.password) throw Err.WRONG_USERNAME_OR_PASSWORD.error()
        val email = request.reqStr("emailAddress")
        if (userByEmail(email)?.let { it !== user } == true) throw Err.USER_EMAIL_EXISTS.error()
        user.email = email
        return json(null)
    }

    // ---- cards

    private fun cardDto(six: String, four: String, month: String, year: String, provider: String, merchant: String, ticket: String, alias: String? = null): JsonObject {
        val (type, cardType) = when (six.firstOrNull()) { '4' -> "VISA" to "VISA"; '5', '2' -> "MC" to "MASTERCARD"; '3' -> "AMEX" to "AMERICAN_EXPRESS"; else -> "DK" to "DANKORT" }
        return gson.toJsonTree(mapOf("id" to world.nextId(), "six" to six, "four" to four, "sixPlusFourMask" to six + "XXXXXX" + four, "expiryMonth" to month,
            "expiryYear" to year, "alias" to alias, "type" to type, "creditCardType" to cardType, "paymentProviderType" to provider,
            "ticketMerchant" to merchant, "encryptedTicket" to ticket, "testCard" to true)).asJsonObject
    }

    private fun card(user: User, call: Call): Reply {
        val six = call.param("six"); val four = call.param("four"); val month = call.param("month"); val year = call.param("year")
        val existing = user.cards.firstOrNull { it.str("six") == six && it.str("four") == four && it.str("expiryMonth") == month && it.str("expiryYear") == year }
        return json(existing ?: cardDto(six, four, month, year, "DIBS", call.param("merchant"), "ENC-" + call.param("ticket").hashCode().toUInt()).also { user.cards += it })
    }

    private fun importCard(user: User, card: JsonObject) {
        val mask = card.str("cardNoMask").orEmpty()
        val expiry = card.str("expiryDate").orEmpty().padStart(4, '0') // YYMM
        val ticket = card.str("encryptedTicket").orEmpty()
        // The provider of the ticket: Netaxept's tickets are those this stand-in hands out as NETAX-...
        user.cards += cardDto(card.str("cardPrefix") ?: mask.take(6), mask.takeLast(4), expiry.takeLast(2), expiry.take(2),
            if (ticket.startsWith("NETAX-")) "NETAX" else "DIBS", "STAND-IN-MERCHANT", ticket, card.str("alias"))
    }

    /**
     * The card the payment terminal took for the registration, asked of the terminal as Netaxept's query; refused where the
     * terminal took none, and unless a test's own call approved it.
     */
    private fun registerVerify(call: Call): Reply {
        val owner = userOrPhone(call)
        val transaction = call.json().reqStr("transactionId")
        val taken = terminal("query", "transactionId" to transaction)?.let { com.google.gson.JsonParser.parseString(it).asJsonObject }
        if (transaction !in world.approved || taken == null) throw ApiError(402, "ERROR_CODE_PAYMENT_NOT_APPROVED", "Card registration $transaction was not completed")
        val pan = taken.reqStr("maskedPan"); val expiry = taken.reqStr("expiryDate") // MMYY
        val card = cardDto(pan.take(6), pan.takeLast(4), expiry.take(2), expiry.takeLast(2), "NETAX", "STAND-IN-MERCHANT", "NETAX-$transaction")
        if (owner is User) owner.cards += card
        return json(card)
    }

    /**
     * A form posted to the payment terminal at the setting pia.terminal.url (the app's; see README): its answer, or null where no
     * terminal is set or it answers no.
     */
    private fun terminal(path: String, vararg form: Pair<String, String>): String? {
        val url = System.getProperty("pia.terminal.url") ?: return null
        val connection = URL("${url}terminal/$path").openConnection() as HttpURLConnection
        connection.doOutput = true
        connection.outputStream.use { out -> out.write(form.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, Charsets.UTF_8)}" }.toByteArray()) }
        return if (connection.responseCode == 200) connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) } else null
    }

    // ---- trips: the user's own bookings once paid or cancelled, and those imported

    private fun trips(user: User): List<JsonObject> =
        (world.bookings.values.filter { it.uuid == user.uuid && (it.cancelled || world.state(it) == "BOOKING_PAID") }
            .map { gson.toJsonTree(world.tripDto(it, user)).asJsonObject } + user.importedTrips)
            .filter { it.long("id") !in user.hiddenTrips }

    private fun trip(user: User, id: Long, action: String, call: Call): Reply {
        val trip = trips(user).firstOrNull { it.long("id") == id } ?: throw Err.BOOKING_NOT_FOUND.error("No trip $id")
        when (action) {
            "rating" -> { val rating = call.json().opt("rating")!!.asFloat; user.tripRatings[id] = rating; trip.addProperty("userRating", rating) }
            "receipt" -> world.mails += "receipt ${trip.str("receiptNumber")} to ${user.email}"
            "hide" -> user.hiddenTrips += id
            else -> throw ApiError(404, null, "No such endpoint /trip/$id/$action")
        }
        return json(null)
    }

    // ---- device attestation: a challenge, then a token for any answer to it

    private fun attestInit(request: JsonObject): Reply {
        if (request.str("deviceAttestToken") in attestTokens) throw Err.ATTESTATION_NOT_REQUIRED.error()
        val challenge = UUID.randomUUID().toString()
        attestChallenges += challenge
        return json(mapOf("challenge" to challenge, "challengeToken" to challenge))
    }

    private fun attestVerify(request: JsonObject): Reply {
        if (!attestChallenges.remove(request.reqStr("challengeToken"))) throw badRequest("Unknown challenge")
        if (request.str("googleSafetyNetAttestation").isNullOrEmpty()) throw badRequest("No attestation")
        return json(mapOf("deviceAttestToken" to UUID.randomUUID().toString().also { attestTokens += it }))
    }

    // ---- addresses: autocomplete and places over the stand-in's address list

    /** Places whose name, street or city hold every word searched; a number searched is the street number. */
    private fun search(text: String, lat: Double?, lng: Double?): List<Pair<Int, String?>> {
        val words = text.lowercase().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
        val number = words.firstOrNull { it.first().isDigit() }
        return world.places.withIndex()
            .filter { (_, p) -> words.filter { it != number }.all { w -> "${p.placeName} ${p.street} ${p.city}".lowercase().contains(w) } }
            .sortedBy { (_, p) -> if (lat != null && lng != null) World.distanceMeters(lat, lng, p.lat, p.lng) else 0.0 }
            .take(8).map { (i, p) -> Pair(i, if (p.placeName != null) p.number else number) }
    }

    fun geo(call: Call, path: String): Reply = when (path) {
        "/autocomplete" -> json(mapOf("results" to search(call.param("searchString"), call.query["lat"]?.toDouble(), call.query["lng"]?.toDouble()).map { (i, number) ->
            val p = world.places[i]
            mapOf("locationName" to (p.placeName ?: p.street), "streetNumber" to number, "region" to "${p.postal} ${p.city}",
                "isStreetNumberRequired" to (number == null && p.placeName == null), "placeId" to "P$i", "token" to "G-$i-${number.orEmpty()}")
        }))
        "/token/places" -> {
            val token = call.json().reqStr("token").split('-')
            val place = token.getOrNull(1)?.toIntOrNull()?.let { world.places.getOrNull(it) } ?: throw badRequest("Unknown place token")
            json(place.toAddressAppDto(token.getOrNull(2)?.ifEmpty { null }))
        }
        else -> throw ApiError(404, null, "No such endpoint /app/api/geo$path")
    }

    /** Google's geocode and autocomplete XML, for the old app's address search. */
    fun google(call: Call, path: String): Reply {
        // The status is OK whenever any result is found and ZERO_RESULTS otherwise, so this stub
        // never answers with the other statuses Google's service uses, such as REQUEST_DENIED or
        // INVALID_REQUEST.
        fun xml(root: String, body: String) = Reply(200, "application/xml; charset=utf-8",
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?><$root><status>${if (body.isEmpty()) "ZERO_RESULTS" else "OK"}</status>$body</$root>".toByteArray())
        fun esc(s: String?) = s.orEmpty().replace("&", "&amp;").replace("<", "&lt;")
        fun component(value: String?, type: String, short: String? = value) =
            if (value.isNullOrEmpty()) "" else "<address_component><long_name>${esc(value)}</long_name><short_name>${esc(short)}</short_name><type>$type</type></address_component>"
        fun result(i: Int, number: String?): String {
            val p = world.places[i]
            // Each result and each address component here carries a single type element, where
            // Google's XML can list several, such as locality together with political.
            return "<result><type>${if (p.airportCode != null) "airport" else if (p.placeName != null) "establishment" else "street_address"}</type>" +
                "<formatted_address>${esc("${p.label()}, ${p.postal} ${p.city}, ${p.country}")}</formatted_address>" +
                component(number, "street_number") + component(p.street, "route") + component(p.city, "locality") + component(p.country, "country", p.countryCode) +
                component(p.postal, "postal_code") + "<geometry><location><lat>${p.lat}</lat><lng>${p.lng}</lng></location></geometry><place_id>P$i</place_id></result>"
        }
        return when (path) {
            "/geocode/xml" -> {
                // No API key, language or region parameter is read, so every request is answered;
                // Google's service refuses a request without a valid key with REQUEST_DENIED.
                val q = call.query
                val results = when {
                    // Reverse geocoding here gives only the one nearest entry of world.places,
                    // where Google can return several results for one point, from street address
                    // up to country.
                    q["latlng"] != null -> q["latlng"]!!.split(',').let { world.nearestPlace(it[0].toDouble(), it[1].toDouble()) }
                        .let { p -> listOf(Pair(world.places.indexOf(p), p.number)) }
                    q["place_id"] != null -> listOfNotNull(q["place_id"]!!.removePrefix("P").toIntOrNull()?.takeIf { it in world.places.indices }?.let { Pair(it, world.places[it].number) })
                    else -> search(call.param("address").replace('+', ' '), null, null)
                }
                xml("GeocodeResponse", results.joinToString("") { (i, n) -> result(i, n) })
            }
            "/place/autocomplete/xml" -> xml("AutocompletionResponse", search(call.param("input").replace('+', ' '), null, null).joinToString("") { (i, n) ->
                val p = world.places[i]
                "<prediction><description>${esc(listOfNotNull(p.placeName ?: p.street, n).joinToString(" ") + ", ${p.city}, ${p.country}")}</description>" +
                    "<type>${if (p.placeName != null) "establishment" else "route"}</type><place_id>P$i</place_id></prediction>"
            })
            else -> throw ApiError(404, null, "No such endpoint /maps/api$path")
        }
    }
}
