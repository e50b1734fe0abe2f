@file:JvmName("TripToModelMapperKt")

package dk.pelvezo.androidbooking.managers.finishedTrip.mapper

import dk.pelvezo.androidbooking.model.trip.TripPrice

/**
 * The price of a booked trip as the price views show a product's price.
 */
fun TripPrice.toModel() = TripToModelMapper.MAPPER.mapToModel(this)
