/*
 * Wraps the shared mapper as extension functions, so callers can write dto.toModel() or
 * card.toProfileDto(). The JvmName gives Java callers the class name ProfileDtoModelMapperKt
 * instead of the default name with a doubled Kt.
 */
@file:JvmName("ProfileDtoModelMapperKt")

package dk.pelvezo.androidbooking.managers.profile.mapper

import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.profile.model.Profile
import dk.pelvezo.androidbooking.managers.profile.model.TaxinetAccount
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardDto
import dk.pelvezo.androidbooking.server.profile.apimodel.ProfileDto
import dk.pelvezo.androidbooking.server.profile.apimodel.TaxinetAccountDto

fun CreditCardDto.toModel(): CreditCard = ProfileDtoModelMapper.MAPPER.toModel(this)
fun CreditCard.toProfileDto(): CreditCardDto = ProfileDtoModelMapper.MAPPER.mapToDto(this)

/**
 * Cards and Taxinet accounts are left out of the result.
 */
fun Profile.toProfileDtoExcludeCards(): ProfileDto = ProfileDtoModelMapper.MAPPER.mapToDtoExcludeCreditCards(this)
fun ProfileDto.toModel(): Profile = ProfileDtoModelMapper.MAPPER.toModel(this)

fun TaxinetAccountDto.toModel(): TaxinetAccount = ProfileDtoModelMapper.MAPPER.toModel(this)
