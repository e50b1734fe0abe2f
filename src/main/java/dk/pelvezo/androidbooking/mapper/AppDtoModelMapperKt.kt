/*
 * Adds toModel, toDto and toDtoV1 extension functions to the DTO and model types, and each one
 * only delegates to the shared AppDtoModelMapper.MAPPER. JvmName fixes the class that Java callers
 * see to AppDtoModelMapperKt.
 */
@file:JvmName("AppDtoModelMapperKt")

package dk.pelvezo.androidbooking.mapper

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.server.autocomplete.apimodel.AutoCompleteEntryListDto
import dk.pelvezo.androidbooking.server.common.apimodel.AddressAppDto
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon.DateAppDto
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp.AddressAppDtoV1
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.FlightPlanDto
import dk.pelvezo.androidbooking.service.autocomplete.model.AutoCompleteEntryList

/**
 * [TripBookingAddress] mapping
 */

fun TripBookingAddress.toDto(): AddressAppDto = AppDtoModelMapper.MAPPER.mapToDto(this)

/**
 * Goes through the public TripBookingAddress overload, so the V1 DTO gets no favorite place code
 * and a non-numeric postal code becomes null.
 */
fun TripBookingAddress.toDtoV1(): AddressAppDtoV1 = AppDtoModelMapper.MAPPER.mapToDtoAddressAppDtoV1(this)

fun AddressAppDto.toModel(): TripBookingAddress = AppDtoModelMapper.MAPPER.mapToModel(this)

/**
 * [AutoCompleteEntryList] mapping
 */
fun AutoCompleteEntryListDto.toModel(): AutoCompleteEntryList = AppDtoModelMapper.MAPPER.mapToModel(this)

/**
 * [DateApp] mapping
 */
fun DateAppDto.toModel(): DateApp = AppDtoModelMapper.MAPPER.mapToModel(this)

/**
 * Copies the date field by field, the inverse of DateAppDto.toModel.
 */
fun DateApp.toDto(): DateAppDto = AppDtoModelMapper.MAPPER.mapToDto(this)

/**
 * Throws IllegalArgumentException when arrDep is anything other than "A" or "D".
 */
fun FlightPlanDto.toModel(): FlightPlan = AppDtoModelMapper.MAPPER.mapToModel(this)
