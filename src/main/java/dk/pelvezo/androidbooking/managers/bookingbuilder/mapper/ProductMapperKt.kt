/*
 * Exposes the mapper as extension functions on the DTO and domain types, and each one forwards to
 * the shared ProductMapper.MAPPER. JvmName fixes the Java class name for these functions as
 * ProductMapperKt. The inline wrappers suppress the warning that inlining brings no benefit here.
 */
@file:JvmName("ProductMapperKt")

package dk.pelvezo.androidbooking.managers.bookingbuilder.mapper

import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductDto
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductExtraDto
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductExtrasDto
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductResponse
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrTokenInfoResponse

@Suppress("NOTHING_TO_INLINE")
inline fun RsrTokenInfoResponse.toModel() = ProductMapper.MAPPER.mapToModel(this)

@Suppress("NOTHING_TO_INLINE")
inline fun ProductDto.toModel() = ProductMapper.MAPPER.mapToModel(this)

@Suppress("NOTHING_TO_INLINE")
inline fun ProductResponse.toModel() = ProductMapper.MAPPER.mapToModel(this)

/**
 * The trip-model conversions are internal, so only code in this module can call them.
 */
internal fun Product.toTripModel() = ProductMapper.MAPPER.mapToTripModel(this)

internal fun CentralInfo.toTripModel() = ProductMapper.MAPPER.mapToTripModel(this)

@Suppress("NOTHING_TO_INLINE")
inline fun ProductExtraDto.toModel() = ProductMapper.MAPPER.mapToModel(this)

@Suppress("NOTHING_TO_INLINE")
inline fun ProductExtrasDto.toModel() = ProductMapper.MAPPER.mapToModel(this)
