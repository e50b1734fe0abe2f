/*
 * Describes a request to create a ride-sharing booking, holding customer, flight, pickup and
 * destination address, timing and price data as one kotlinx-serializable value.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel

import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon.DateAppDto
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp.AddressAppDtoV1
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be left out of the input, while customerPrice, centralIdentifier,
 * flightIdentifier, flightTime, travelCategory, fromAddress and priceHmac have none, so decoding
 * fails if any is missing.
 */
@Serializable
class CreateRideSharingRequest(
    val id: Long? = null,
    val userUuid: String? = null,
    val customerName: String? = null,
    val carPrice: Int? = null,
    val customerPhone: String? = null,
    val passengerCount: Int = 0,
    val customerPrice: Int,
    val centralIdentifier: Int,
    val flightIdentifier: String,
    val flightTime: DateAppDto,
    val travelCategory: TravelCategory,
    val earliestPickupTime: DateAppDto?= null,
    val latestDeliveryTime: DateAppDto?= null,
    val bufferTime: Long = 0L,
    val travelTime: Long = 0L,
    val deviceToken: String? = null,
    val fromAddress: AddressAppDtoV1,
    val toAddress: AddressAppDtoV1? = null,
    val priceHmac: String
)
