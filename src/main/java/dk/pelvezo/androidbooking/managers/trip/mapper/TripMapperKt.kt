/*
 * Gives the trip and finished-trip mappers an extension-call form. Each function passes its
 * receiver to one method of a shared MAPPER instance and returns the result unchanged; the payment
 * conversion also passes the PSP order id. The JvmName annotation sets the name of the Java class
 * that holds these top-level functions, so Java callers reach them as static methods of
 * TripMapperKt.
 */
@file:JvmName("TripMapperKt")

package dk.pelvezo.androidbooking.managers.trip.mapper

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductOffers
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.finishedTrip.mapper.FinishedTripToProfileMapper
import dk.pelvezo.androidbooking.model.trip.TripRideSharingFlightPlan
import dk.pelvezo.androidbooking.server.booking.apimodel.checkstate.IntervalDto
import dk.pelvezo.androidbooking.server.booking.apimodel.checkstate.TripPaymentDto
import dk.pelvezo.androidbooking.server.booking.apimodel.checkstate.VehicleInfoDto

/**
 * Extension syntax on the shared mappers, for the booking builder and the active-trip manager.
 */
fun ProductOffers.toTripEstimate() = TripMapper.MAPPER.mapToTripEstimate(this)

/**
 * pspOrderId may be null and is passed on to the mapper as it is.
 */
fun SelectedPayment.toTripModel(pspOrderId: String?) = TripMapper.MAPPER.mapToTripModel(this, pspOrderId)

fun FlightPlan.toTrip() = TripMapper.MAPPER.mapToTrip(this)

fun TripRideSharingFlightPlan.toModel() = TripMapper.MAPPER.mapToModel(this)

fun TripPaymentDto.mapToTripReceipt() = TripMapper.MAPPER.mapToTripReceipt(this)

/**
 * Both toModel overloads go to the finished-trip mapper; Kotlin picks one by the receiver type.
 */
fun VehicleInfoDto.toModel() = FinishedTripToProfileMapper.MAPPER.toModel(this)

fun IntervalDto.toModel() = FinishedTripToProfileMapper.MAPPER.toModel(this)
