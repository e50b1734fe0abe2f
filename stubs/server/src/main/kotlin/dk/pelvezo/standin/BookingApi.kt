// The stand-in's booking and routing server, /InetBooking/... (see StandInServer.kt): the JSON of the app's
// server/**/apimodel and the old app's line-based text answers.
package dk.pelvezo.standin

import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Calendar
import javax.imageio.ImageIO

class BookingApi(private val world: World) {

    private class Rsr(val id: Long, val central: Central, val from: Place?, val to: Place?, val pickupAt: Long, val arrivalAt: Long,
                      val price: Int, val phone: String?, val uuid: String?, val createdAt: Long) {
        var cancelled = false
        var booking: Booking? = null
    }
    private class RsrInfo(val offer: Offer, val leaving: Boolean, val earliestPickup: Long, val latestArrival: Long, val issuedAt: Long)

    private val rsrInfos = mutableMapOf<String, RsrInfo>()
    private val rsrs = mutableMapOf<Long, Rsr>()
    /** The PSP orders made, in order: order to central. */
    val pspOrders = linkedMapOf<String, Int>()
    /** The DIBS windows opened by /dibsmd5: order to (accept URL, cancel URL). */
    private val dibsWindows = mutableMapOf<String, Pair<String, String>>()

    fun handle(call: Call, path: String): Reply {
        val signed = !path.startsWith("/public/") && path != "/mobilebooking/centrallogo"
        if (signed) call.checkRequestSignature()
        return when (path) {
            "/v2/appExpired" -> appExpired(call)
            "/v2/messageoftheday" -> messageOfTheDay(call)
            "/v2/time" -> json(mapOf("timestamp" to world.now(), "responseCode" to 0))
            "/v2/mobilebooking/log" -> log(call.json())
            "/v2/mobilebooking/route" -> route(call, call.json())
            "/v2/mobilebooking/products" -> products(call.json())
            "/v2/mobilebooking/productbooking" -> productBooking(call.json())
            "/v2/mobilebooking/checkstate" -> json(mapOf("tripInfo" to tripInfo(world.booking(call.json().reqLong("turUid"))), "responseCode" to 0))
            "/v2/mobilebooking/cancel" -> { cancel(world.booking(call.json().reqLong("turUid"))); json(null) }
            "/v2/mobilebooking/finish" -> { world.booking(call.json().reqLong("bookingUid")).finished = true; json(null) }
            "/v2/mobilebooking/rating" -> { val r = call.json(); world.booking(r.reqLong("bookingUid")).rating = r.opt("rating")?.asFloat; json(null) }
            "/v2/mobilebooking/emailreceipt" -> emailReceipt(call.json())
            "/v2/mobilebooking/phonenumber" -> phoneNumber(call.json())
            "/v2/mobilebooking/phonevalidationkey" -> phoneValidationKey(call.json())
            "/v2/mobilebooking/payment/createpsporderid" -> pspOrderId(call.json())
            "/v2/mobilebooking/payment/create" -> paymentCreate(call.json())
            "/v2/mobilebooking/payment/netaxept/create" -> netaxeptCreate(call.json())
            "/v2/mobilebooking/dibsmd5" -> dibsMd5(call, call.json())
            "/v2/mobilebooking/pspencryptticket" -> json(mapOf("encryption" to "ENC-" + world.jwt(mapOf("ticket" to call.json().reqStr("pspTicket"))).takeLast(24)))
            "/v2/mobilebooking/pspdeleteticket", "/mobilebookingjson/pspdeleteticket" -> json(mapOf("responseCode" to 0))
            "/v2/mobilebooking/centraldata" -> json(mapOf("central" to centralPub(world.central(call.json().opt("central")!!.asInt)), "responseCode" to 0))
            "/v2/mobilebooking/flightplan" -> flightPlans(call.json())
            "/v2/mobilebooking/rsr/token/info" -> rsrTokenInfo(call.json())
            "/v2/mobilebooking/rsr/token/create" -> rsrTokenCreate(call.json())
            "/v2/mobilebooking/rsr/info" -> rsrInfoOld(call.json())
            "/v2/mobilebooking/rsr/create" -> rsrCreateOld(call.json())
            "/v2/mobilebooking/rsr/status" -> rsrStatus(rsr(call.json().reqLong("id")))
            "/v2/mobilebooking/rsr/cancel" -> { rsr(call.json().reqLong("id")).let { it.cancelled = true; it.booking?.let(::cancel) }; json(null) }
            "/public/v2/centrallogo" -> logo(world.central(call.param("central").toInt()))
            // The old app's calls: query parameters in, lines of text out; 403 tells an old app it is too old.
            "/mobilebooking/price" -> oldApp(call) { oldPrice(call) }
            "/mobilebooking/checkstate" -> oldApp(call) { oldCheckState(call) }
            "/mobilebooking/cancel" -> oldApp(call) { oldBooking(call)?.let { cancel(it); text("0\n") } ?: text("1\n") }
            "/mobilebooking/centrallogo" -> oldApp(call) { logo(world.centrals.firstOrNull { it.id == call.param("logonumber").toInt() } ?: world.centrals[0]) }
            "/v2/mobilebooking/booking" -> oldApp(call) { oldCreateBooking(call) }
            else -> throw ApiError(404, null, "No such endpoint /InetBooking$path")
        }
    }

    // ---- the app's version decides expiry and the message of the day

    /** (name, code) from "<app>-android-<versionName>-<versionCode>-<sdk>-<language>". */
    private fun version(header: String?): Pair<String, Int>? =
        header?.let { Regex("-android-([^-]+)-(\\d+)-").find(it) }?.let { Pair(it.groupValues[1], it.groupValues[2].toInt()) }

    private fun appExpired(call: Call): Reply {
        val (name, code) = version(call.header("BnrAppVersion")) ?: throw badRequest("BnrAppVersion missing or unreadable")
        val expired = code < world.minVersionCode
        return json(mapOf("expired" to expired, "betaApp" to name.contains("beta", ignoreCase = true), "forceUpdate" to expired))
    }

    private fun messageOfTheDay(call: Call): Reply {
        val (_, code) = version(call.header("BnrAppVersion")) ?: throw badRequest("BnrAppVersion missing or unreadable")
        if (code >= world.latestVersionCode) return json(null)
        return json(mapOf("title" to "New version", "messageId" to world.latestVersionCode,
            "message" to "A new version of the app is ready in the store. Please update."))
    }

    private fun oldApp(call: Call, answer: () -> Reply): Reply {
        val code = call.query["version"]?.let { version(it) }?.second
        if (code != null && code < world.minVersionCode) return Reply(403, "text/plain", "Client too old".toByteArray())
        return answer()
    }

    private fun log(request: JsonObject): Reply {
        world.logUploads++
        request.getAsJsonArray("logs")?.forEach { world.logEntries += it.asJsonObject }
        return json(null)
    }

    // ---- routing: the centrals near the position, each pointing back at this server

    private fun route(call: Call, request: JsonObject): Reply {
        val lat = request.reqStr("latitude").toDouble()
        val lng = request.reqStr("longitude").toDouble()
        val routes = world.centralsNear(lat, lng).map { c ->
            mapOf("ipAddress" to c.domain, "port" to "${call.port}", "serverNumber" to SERVER_IDS[c.domain], "centralNumber" to c.id,
                "centralData" to mapOf("name" to c.name, "autoBooking" to c.autoBooking, "colors" to colors(c.color), "phone" to c.phone,
                    "isPaymentReceiptSupported" to true, "warnUserPickupDistance" to 500),
                "cacheVersion" to 1, "rideSharingPlaceCodes" to listOfNotNull(c.airport))
        }
        val current = if (request.opt("routeByReverseGeocode")?.asBoolean == true) world.nearestPlace(lat, lng).toAddressAppDto() else null
        return json(mapOf("routes" to routes, "currentAddress" to current))
    }

    private fun colors(argb: Int): Map<String, Any> {
        val pair = mapOf("foreground" to 0xFFFFFFFF.toInt(), "background" to argb)
        return listOf("navigation", "progress", "mapElements", "buttons", "awaitsCar", "products", "activeTrip").associateWith { pair }
    }

    private fun logo(central: Central): Reply {
        val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB)
        // The central's colour fills the header behind the logo: the logo is its complement.
        image.createGraphics().apply { color = java.awt.Color(central.color.inv() and 0xFFFFFF); fillOval(0, 0, 96, 96); dispose() }
        return Reply(200, "image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }

    // ---- products and bookings

    private fun products(request: JsonObject): Reply {
        val central = world.central(request.opt("central")?.asInt ?: throw badRequest("missing central"))
        val from = Place.from(request.obj("fromAddress"))?.let(world::airportAt)
        val to = Place.from(request.obj("toAddress"))?.let(world::airportAt)
        val pickupAt = request.obj("time")?.let(::millis)
        val at = pickupAt ?: world.now()
        val meters = if (from != null && to != null) world.roadMeters(from, to) else 0L
        val airport = listOfNotNull(to, from).firstOrNull { it.airportCode != null && it.airportCode == central.airport }
        val types = listOf("NORMAL" to 4, "ESTATE" to 4, "LARGE" to 8, "ENVIRONMENT" to 4) + listOfNotNull(airport?.let { "AIRPORT" to 2 })
        val extras = world.extras(central)
        val products = types.map { (type, seats) ->
            val price = if (to != null && from != null) world.price(central, type, meters, at) else null
            val offer = Offer("PT-${world.nextId()}", central, type, price, extras.mapValues { it.value.third }, from, to, pickupAt, world.now(), meters)
            world.offers[offer.token] = offer
            mapOf("id" to type.lowercase(), "isDefault" to (type == "NORMAL"), "type" to type, "maxPassengers" to seats,
                "price" to price?.let { mapOf("amount" to it, "type" to "FIXED", "currency" to central.currency) },
                "automatic" to central.autoBooking, "token" to offer.token,
                "extras" to if (type == "AIRPORT") null else mapOf("currency" to central.currency,
                    "services" to extras.map { (category, e) -> mapOf("caption" to e.first, "category" to category, "limitCaption" to "Max ${e.second}",
                        "maxLimit" to e.second, "priceMap" to (1..e.second).associate { "$it" to it * e.third }) },
                    "rules" to listOf(mapOf("affectedCategories" to extras.keys.toList(), "limitCaption" to "Max 3 in all", "maxLimit" to 3))),
                "rideSharing" to airport?.takeIf { type == "AIRPORT" }?.let { mapOf("favoritePlaceCode" to it.airportCode, "travelCategory" to if (it === to) "ARRIVING" else "LEAVING") })
        }
        val payments = listOf("PAY_IN_CAR", "VIPPS", "NETAX", "DIBS_CLIENT_CLEARANCE") + listOfNotNull(request.str("taxinetCustomerNumber")?.let { "TAXINET" })
        return json(mapOf("paymentTypes" to payments, "seconds" to world.seconds(meters), "meters" to meters, "products" to products))
    }

    private fun offer(token: String): Offer {
        val offer = world.offers[token] ?: throw Err.PRODUCT_TOKEN_TOO_OLD.error("Unknown product token")
        if (world.now() - offer.issuedAt > 15 * 60_000) throw Err.PRODUCT_TOKEN_TOO_OLD.error()
        offer.pickupAt?.let { if (it < world.now() - 60_000) throw Err.TIME_IN_PAST_NOT_ALLOWED.error() }
        return offer
    }

    private fun productBooking(request: JsonObject): Reply {
        val offer = offer(request.reqStr("bookingToken"))
        val user = request.obj("userDetails") ?: throw badRequest("missing userDetails")
        checkPayment(request.obj("paymentDetails") ?: throw badRequest("missing paymentDetails"))
        val extra = request.obj("extras")?.entrySet()?.sumOf { (category, count) -> (offer.extrasPrices[category] ?: 0) * count.asInt } ?: 0
        val booking = book(offer.central, offer.from, offer.to, offer.pickupAt, offer.price, extra, offer.meters,
            "+" + user.str("countryCode").orEmpty().removePrefix("+") + user.str("phoneNumberNational").orEmpty(), user.str("uuid"))
        booking.payment = request.obj("paymentDetails")?.str("paymentType")
        booking.comment = request.str("pickupComment")
        booking.extras = request.obj("extras")
        return json(mapOf("turUid" to booking.uid, "turNr" to booking.number))
    }

    /** Pay in car needs nothing; Taxinet a known account; every card or Vipps payment must be approved by a test's own call. */
    private fun checkPayment(payment: JsonObject) {
        val type = payment.reqStr("paymentType").uppercase()
        val order = when (type) {
            "PAY_IN_CAR" -> return
            "TAXINET" -> {
                val number = payment.obj("taxinetDetails")?.str("customerNumber")
                if (TAXINET_ACCOUNTS.none { "${it["customerNumber"]}" == number }) throw Err.INVALID_TAXINET_ACCOUNT.error()
                return
            }
            "VIPPS" -> payment.obj("vippsPayment")?.str("pspOrderId")
            "NETAX" -> payment.obj("netaxeptPayment")?.str("pspOrderId")
            "DIBS_SERVER_CLEARANCE" -> payment.obj("dibsServerClearancePayment")?.str("pspOrderId")
            "DIBS_CLIENT_CLEARANCE" -> payment.obj("dibsClientClearancePayment")?.str("pspOrderId")
            else -> throw badRequest("Unsupported payment type $type")
        }
        if (order == null || order !in world.approved) throw ApiError(402, "ERROR_CODE_PAYMENT_NOT_APPROVED", "Payment $order was not approved")
    }

    private fun book(central: Central, from: Place?, to: Place?, pickupAt: Long?, price: Int?, extra: Int, meters: Long, phone: String?, uuid: String?): Booking {
        val now = world.now()
        val at = pickupAt ?: now
        val booking = Booking(world.nextId(), central, from, to, now, at, at > now + 30 * 60_000, price, extra, meters, phone, uuid)
        world.bookings[booking.uid] = booking
        return booking
    }

    private fun cancel(booking: Booking) {
        if (world.state(booking) in listOf("BOOKING_TRIP_STARTED", "BOOKING_PAID")) throw ApiError(409, null, "Trip ${booking.uid} has started")
        booking.cancelled = true
    }

    private fun tripInfo(b: Booking): Map<String, Any?> {
        val state = world.state(b)
        val car = world.carAt(b, state)
        val start = world.stateStart(b)
        // Minutes from now until the car arrives (four steps after the start), as the app shows them.
        val eta = ((start + 4 * world.stepMs - world.now() + 59_999) / 60_000).coerceAtLeast(0)
        return mapOf(
            "bookingState" to state,
            "pickupEta" to if (state in listOf("BOOKING_PREBOOKED", "BOOKING_WAITING", "BOOKING_ASSIGNED", "BOOKING_CAR_EN_ROUTE")) mapOf("start" to eta, "end" to eta + 2) else null,
            "vehicleInfo" to car?.let { mapOf("vehicleNumber" to "T${b.uid % 900 + 100}", "location" to mapOf("latitude" to it.first, "longitude" to it.second),
                "direction" to 180, "taxiPhone" to b.central.phone, "taxiRegNo" to "EL ${b.uid % 90000 + 10000}", "taxiBrand" to "Toyota", "taxiColor" to "Black") },
            "payment" to if (state == "BOOKING_PAID") mapOf("receiptId" to "R${b.uid}", "timeFrom" to start + 5 * world.stepMs, "timeTo" to world.tripEnd(b),
                "driverId" to "D${b.uid % 97}", "length" to b.meters / 1000f, "currency" to b.central.currency, "price" to world.total(b),
                "meterAmount" to world.total(b) - b.extra, "extra" to b.extra, "amountVat" to world.vat(b), "percentageVat" to b.central.vatPercent) else null,
        )
    }

    private fun emailReceipt(request: JsonObject): Reply {
        val booking = world.booking(request.reqLong("bookingUid"))
        if (world.state(booking) != "BOOKING_PAID") throw ApiError(409, null, "Trip ${booking.uid} is not paid yet")
        world.mails += "receipt R${booking.uid} to ${request.reqStr("email")}"
        return json(null)
    }

    // ---- phone validation: the code goes to the log and /stand-in/sms, since no SMS is sent

    private fun phoneNumber(request: JsonObject): Reply {
        val phone = request.reqStr("userPhone")
        if (!phone.matches(Regex("\\+?\\d{8,15}"))) throw Err.INVALID_PHONE_NUMBER.error()
        val sent = world.smsSent.getOrPut(phone) { mutableListOf() }.apply { removeAll { it < world.now() - 10 * 60_000 } }
        if (sent.size >= 3) throw Err.SMS_RATE_LIMIT_REACHED.error()
        sent += world.now()
        val code = "%04d".format((Math.random() * 10000).toInt())
        world.smsCodes[phone] = code
        log("SMS to $phone: \"Your code: $code ${request.str("hashPostfix").orEmpty()}\"")
        return json(null)
    }

    private fun phoneValidationKey(request: JsonObject): Reply {
        val phone = request.reqStr("userPhone")
        val code = world.smsCodes[phone] ?: throw Err.UNKNOWN_USER.error("No code was sent to $phone")
        if (request.reqStr("validationKey") != code) throw Err.INVALID_CODE.error()
        world.smsCodes.remove(phone)
        val token = world.jwt(mapOf("sub" to phone, "iat" to world.now() / 1000, "exp" to world.now() / 1000 + 365L * 24 * 3600, "userType" to "PHONE"))
        world.phoneTokens[token] = phone
        return json(mapOf("token" to token))
    }

    // ---- payments: orders stay unpaid and registrations refused until a test's own call approves them

    private fun pspOrderId(request: JsonObject): Reply {
        val order = "${world.nextId()}T${world.now()}"
        pspOrders[order] = request.opt("central")?.asInt ?: 0
        return json(mapOf("pspOrderId" to order, "test" to true))
    }

    private fun paymentCreate(request: JsonObject): Reply {
        val order = request.reqStr("pspOrderId")
        return json(mapOf("deepLink" to "vipps://payment?orderId=$order&amount=${request.opt("amount")?.asInt}&fallback=${request.str("fallbackUrl").orEmpty()}",
            "pspTransactionId" to "V-$order", "test" to true))
    }

    private fun netaxeptCreate(request: JsonObject) =
        json(mapOf("transactionId" to "NX-${request.reqStr("orderId")}", "merchantId" to "STAND-IN-MERCHANT", "test" to true, "cvc" to true))

    private fun dibsMd5(call: Call, request: JsonObject): Reply {
        val order = request.obj("createPayment")?.str("orderId") ?: "ticket-${world.nextId()}"
        dibsWindows[order] = Pair(request.reqStr("deepLinkAcceptUrl"), request.reqStr("deepLinkCancelUrl"))
        return json(mapOf("merchant" to "STAND-IN-MERCHANT", "test" to true, "dibsUrl" to "https://${call.host}:${call.port}/stand-in/dibs?order=$order"))
    }

    /**
     * The hosted payment window: it sends the app to the cancel URL unless a test's own call approved the order. A card
     * entered in it (cardno, expdate as YYMM) comes back as DIBS tells it: type, first six, masked number, expiry.
     */
    fun dibsWindow(call: Call): Reply {
        val order = call.param("order")
        val (accept, cancel) = dibsWindows[order] ?: throw ApiError(404, null, "No payment window for $order")
        val card = call.query["cardno"]?.let { "&paytype=${if (it.startsWith("4")) "VISA" else "MC"}&cardprefix=${it.take(6)}" +
            "&cardnomask=${"X".repeat(it.length - 4)}${it.takeLast(4)}&cardexpdate=${call.param("expdate")}" }.orEmpty()
        val target = if (order in world.approved) "$accept${if ('?' in accept) '&' else '?'}orderid=$order&transact=DIBS-$order$card" else cancel
        return Reply(302, "text/plain", ByteArray(0), target)
    }

    // ---- airport ride sharing

    private fun flightPlans(request: JsonObject): Reply {
        val airport = request.reqStr("airport")
        val arrDep = request.reqStr("arrDep")
        val at = millis(request.obj("time") ?: throw badRequest("missing time"))
        val others = listOf("CPH" to "Copenhagen", "ARN" to "Stockholm", "BGO" to "Bergen", "LHR" to "London")
        return json(mapOf("flightPlans" to (0 until 6).map { i ->
            val other = others[(airport.hashCode() + i).mod(others.size)]
            mapOf("avinorUniqueId" to (airport.hashCode().toLong() and 0xffff) * 100 + i, "localAirport" to airport, "remoteAirport" to other.first,
                "remoteAirportName" to other.second, "airline" to "SK", "flightId" to "SK${400 + (airport.hashCode() + i * 7).mod(500)}",
                "domInt" to "D", "scheduled" to dateDto(at + i * 3_600_000L), "arrDep" to arrDep)
        }))
    }

    /** [leaving]: the traveller flies out, so goes to the airport (the app's ARRIVING). */
    private fun rsrTimes(offer: Offer, leaving: Boolean, flightAt: Long): Pair<Long, Long> {
        val travel = world.seconds(offer.meters) * 1000
        return if (leaving) (flightAt - 90 * 60_000).let { Pair(it - travel - 30 * 60_000, it) }
        else (flightAt + 30 * 60_000).let { Pair(it, it + travel + 30 * 60_000) }
    }

    private fun rsrTokenInfo(request: JsonObject): Reply {
        val offer = offer(request.reqStr("token"))
        val leaving = offer.to?.airportCode != null
        val (earliest, latest) = rsrTimes(offer, leaving, millis(request.obj("flightTime") ?: throw badRequest("missing flightTime")))
        val token = "RI-${world.nextId()}"
        rsrInfos[token] = RsrInfo(offer, leaving, earliest, latest, world.now())
        return json(mapOf("infoToken" to token, "travelCategory" to if (leaving) "ARRIVING" else "LEAVING", "earliestPickupTime" to dateDto(earliest),
            "latestArrivalTime" to dateDto(latest), "priceForOne" to mapOf("amount" to (offer.price ?: 0), "type" to "FIXED", "currency" to offer.central.currency)))
    }

    private fun rsrTokenCreate(request: JsonObject): Reply {
        val info = rsrInfos[request.reqStr("infoToken")] ?: throw Err.RSR_TOKEN_TOO_OLD.error("Unknown info token")
        if (world.now() - info.issuedAt > 15 * 60_000) throw Err.RSR_TOKEN_TOO_OLD.error()
        val user = request.obj("userDetails")
        val passengers = request.opt("passengerCount")?.asInt ?: 1
        val rsr = Rsr(world.nextId(), info.offer.central, info.offer.from, info.offer.to, info.earliestPickup, info.latestArrival,
            (info.offer.price ?: 0) * passengers, user?.str("phoneNumberNational"), user?.str("uuid"), world.now())
        rsrs[rsr.id] = rsr
        return json(mapOf("rsrId" to rsr.id, "cancelBeforeTime" to 60))
    }

    private fun rsrInfoOld(request: JsonObject): Reply {
        val central = world.central(request.opt("centralIdentifier")?.asInt ?: 0)
        if (central.airport == null) throw Err.UNSUPPORTED_POSTAL_FOR_RIDESHARING.error()
        val leaving = request.str("travelCategory") == "ARRIVING"
        val from = Place.from(request.obj("fromAddress")); val to = Place.from(request.obj("toAddress"))
        val meters = if (from != null && to != null) world.roadMeters(from, to) else 40_000
        val offer = Offer("", central, "AIRPORT", world.price(central, "AIRPORT", meters, world.now()), emptyMap(), from, to, null, world.now(), meters)
        val (earliest, latest) = rsrTimes(offer, leaving, millis(request.obj("date") ?: throw badRequest("missing date")))
        val one = offer.price!!
        return json(mapOf("travelCategory" to request.str("travelCategory"), "earliestPickupTime" to dateDto(earliest), "latestArrivalTime" to dateDto(latest),
            "bufferTime" to 30 * 60, "travelTime" to world.seconds(meters), "flightBuffer" to 90 * 60, "priceForOne" to one, "priceForTwo" to one * 2 * 9 / 10,
            "priceForOneHmac" to world.jwt(mapOf("price" to one)).takeLast(27), "priceForTwoHmac" to world.jwt(mapOf("price" to one * 2 * 9 / 10)).takeLast(27),
            "carPrice" to one * 3))
    }

    private fun rsrCreateOld(request: JsonObject): Reply {
        val central = world.central(request.opt("centralIdentifier")?.asInt ?: 0)
        val from = Place.from(request.obj("fromAddress")); val to = Place.from(request.obj("toAddress"))
        val earliest = request.obj("earliestPickupTime")?.let(::millis) ?: world.now()
        val rsr = Rsr(world.nextId(), central, from, to, earliest, request.obj("latestDeliveryTime")?.let(::millis) ?: earliest,
            request.opt("customerPrice")?.asInt ?: 0, request.str("customerPhone"), request.str("userUuid"), world.now())
        rsrs[rsr.id] = rsr
        return json(mapOf("rsrId" to rsr.id, "cancelBeforeTime" to 60))
    }

    private fun rsr(id: Long) = rsrs[id] ?: throw Err.UNKNOWN_RSR_ID.error()

    /** Pending for two steps, then booked as a trip of its own, completed once that trip is paid. */
    private fun rsrStatus(rsr: Rsr): Reply {
        if (rsr.cancelled) return json(mapOf("status" to "NOT_FOUND"))
        if (rsr.booking == null && world.now() - rsr.createdAt >= 2 * world.stepMs) {
            rsr.booking = book(rsr.central, rsr.from, rsr.to, rsr.pickupAt, rsr.price, 0, 0, rsr.phone, rsr.uuid)
        }
        val booking = rsr.booking ?: return json(mapOf("status" to "PENDING"))
        return json(mapOf("status" to if (world.state(booking) == "BOOKING_PAID") "COMPLETED" else "BOOKED", "bookingUid" to booking.uid,
            "bookingNumber" to booking.number, "pickupTime" to dateDto(rsr.pickupAt), "deliveryTime" to dateDto(rsr.arrivalAt)))
    }

    // ---- the old app

    private fun oldPlace(call: Call, prefix: String): Place? {
        val lat = call.query["${prefix}latitude"]?.toDoubleOrNull() ?: return null
        val lng = call.query["${prefix}longitude"]?.toDoubleOrNull() ?: return null
        return Place(call.query["${prefix}company"]?.ifEmpty { null }, call.query["${prefix}streetname"].orEmpty(), call.query["${prefix}streetnumber"],
            call.query["${prefix}postal"].orEmpty(), call.query["${prefix}locality"].orEmpty(), "", call.query["countrycode"].orEmpty(), lat, lng)
    }

    private fun oldPickupAt(call: Call): Long? {
        if (call.query["isPreBook"] != "true") return null
        return Calendar.getInstance().apply {
            set(call.param("year").toInt(), call.param("month").toInt() - 1, call.param("dayofmonth").toInt(), call.param("hour").toInt(), call.param("minute").toInt(), 0)
        }.timeInMillis
    }

    private fun oldPrice(call: Call): Reply {
        val central = world.central(call.param("central").toInt())
        val from = oldPlace(call, "") ?: return text("1\n")
        val to = oldPlace(call, "destination") ?: return text("0\n")
        val seats = call.query["carsize"]?.toIntOrNull() ?: 4
        val timestamp = world.now()
        val price = world.price(central, if (seats > 4) "LARGE" else "NORMAL", world.roadMeters(from, to), oldPickupAt(call) ?: timestamp)
        val order = "${world.nextId()}T$timestamp"
        return text(listOf("0", "$price", "3", central.currency, "$timestamp", order, priceHmac(price, timestamp)).joinToString("\n", postfix = "\n"))
    }

    private fun priceHmac(price: Int, timestamp: Long) = world.jwt(mapOf("price" to price, "ts" to timestamp)).takeLast(27)

    private fun oldCreateBooking(call: Call): Reply {
        val central = world.central(call.param("central").toInt())
        val from = oldPlace(call, "") ?: return json(mapOf("responseCode" to 1, "responseErrorMessage" to "No pickup address"))
        val to = oldPlace(call, "destination")
        val price = call.query["price"]?.toIntOrNull()
        if (price != null && call.query["priceHmac"] != priceHmac(price, call.query["priceTimestamp"]?.toLongOrNull() ?: 0)) {
            return json(mapOf("responseCode" to 201, "responseErrorMessage" to "Price offer not valid"))
        }
        val order = call.query["paymentorderid"]
        if (call.query["pspname"] != null && order !in world.approved) {
            return json(mapOf("responseCode" to 1, "responseErrorMessage" to "Payment $order was not approved"))
        }
        val phone = call.query["callbackcountrycode"].orEmpty() + call.query["callback"].orEmpty()
        val booking = book(central, from, to, oldPickupAt(call), price, 0, to?.let { world.roadMeters(from, it) } ?: 0, phone, call.query["uuid"])
        booking.payment = call.query["pspname"] ?: "PAY_IN_CAR"
        booking.comment = call.query["comment"]
        return json(mapOf("turUid" to booking.uid, "turNr" to booking.number, "responseCode" to 0))
    }

    private fun oldBooking(call: Call) = call.query["bookinguid"]?.toLongOrNull()?.let { world.bookings[it] }
        ?: call.query["bookingnumber"]?.let { n -> world.bookings.values.firstOrNull { it.number == n } }

    /** Lines: response code, state (0 waiting, 1 car found, 2 deleted, 5 paid), car, latitude, longitude, then the payment. */
    private fun oldCheckState(call: Call): Reply {
        val b = oldBooking(call) ?: return text("1\n")
        val state = world.state(b)
        val oldState = when (state) { "BOOKING_DELETED_USER" -> 2; "BOOKING_PAID" -> 5; "BOOKING_PREBOOKED", "BOOKING_WAITING" -> 0; else -> 1 }
        val car = world.carAt(b, state)
        val lines = mutableListOf("0", "$oldState", if (car != null) "T${b.uid % 900 + 100}" else "", car?.first?.toString().orEmpty(), car?.second?.toString().orEmpty())
        if (state == "BOOKING_PAID") lines += listOf("${world.total(b)}", "${world.stateStart(b) + 5 * world.stepMs}", "${world.tripEnd(b)}", "${b.meters / 1000f}",
            "${world.total(b) - b.extra}", "${b.extra}", "0", "0", b.central.currency, "${world.vat(b)}", "${b.central.vatPercent}", "D${b.uid % 97}")
        return text(lines.joinToString("\n", postfix = "\n"))
    }

    private fun centralPub(c: Central) = mapOf(
        "id" to c.id, "name" to c.name, "logonumber" to c.id, "phone" to c.phone, "automatic" to c.autoBooking, "flightnumber" to (c.airport != null),
        "paymentreceipt" to true, "currency" to c.currency, "cacheVersion" to 1,
        "colors" to mapOf("foregroundcolor" to rgb(0xFFFFFF), "gradient" to listOf(rgb(c.color), rgb(c.color))),
        "colorScheme" to mapOf("name" to "default"),
        "vehicletype" to listOf(mapOf("maxsize" to 4, "vehicleautomatic" to c.autoBooking, "fixedprice" to true, "name" to "Normal", "category" to "A", "capability" to emptyList<Any>()),
            mapOf("maxsize" to 8, "vehicleautomatic" to c.autoBooking, "fixedprice" to true, "name" to "Large", "category" to "B", "capability" to emptyList<Any>())),
        "paymentproviders" to listOf(mapOf("pspName" to "NETAX", "api" to "CLIENT_CLEARANCE", "pspMerchantId" to "STAND-IN-MERCHANT", "test" to true, "isOneTimePaymentEnabled" to true),
            mapOf("pspName" to "VIPPS", "pspMerchantId" to "STAND-IN-MERCHANT", "test" to true)),
        "ridesharings" to world.places.filter { it.airportCode != null && it.airportCode == c.airport }.map {
            mapOf("address" to mapOf("placeName" to it.placeName, "favoritePlaceCode" to it.airportCode, "streetName" to it.street, "streetNumber" to (it.number?.toIntOrNull() ?: 0),
                "postal" to (it.postal.toIntOrNull() ?: 0), "city" to it.city, "country" to it.country, "countryCode" to it.countryCode,
                "gpsLocation" to mapOf("latitude" to it.lat, "longitude" to it.lng)))
        },
    )

    private fun rgb(color: Int) = mapOf("red" to (color shr 16 and 255), "green" to (color shr 8 and 255), "blue" to (color and 255))

    companion object {
        fun dateDto(ms: Long): Map<String, Int> = Calendar.getInstance().apply { timeInMillis = ms }.let {
            mapOf("year" to it.get(Calendar.YEAR), "month" to it.get(Calendar.MONTH) + 1, "day" to it.get(Calendar.DAY_OF_MONTH),
                "hour" to it.get(Calendar.HOUR_OF_DAY), "minute" to it.get(Calendar.MINUTE), "second" to it.get(Calendar.SECOND))
        }

        /** A DateAppDto (the device's wall clock, as this machine's) in milliseconds. */
        fun millis(date: JsonObject): Long = Calendar.getInstance().apply {
            set(date.reqLong("year").toInt(), date.reqLong("month").toInt() - 1, date.reqLong("day").toInt(),
                date.long("hour")?.toInt() ?: 0, date.long("minute")?.toInt() ?: 0, date.long("second")?.toInt() ?: 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
}
