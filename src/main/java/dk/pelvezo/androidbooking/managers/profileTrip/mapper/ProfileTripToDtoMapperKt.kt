/*
 * Extension functions give call sites short access to the trip mapper and to the credit-card
 * import conversion.
 */
package dk.pelvezo.androidbooking.managers.profileTrip.mapper

import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTrip
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardImportDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripDto

/**
 * Delegates to the shared MAPPER instance, so it behaves exactly like
 * ProfileTripToDtoMapper.toDto.
 */
fun ProfileTrip.toDto(): ProfileTripDto =
        ProfileTripToDtoMapper.MAPPER.toDto(this)


/**
 * Fields are passed positionally into CreditCardImportDto, and only the expiry is reshaped.
 */
fun CreditCard.toProfileImportDto() =
        // konvertér til dto
        CreditCardImportDto(
                alias,
                sixPlusFourMask,
                prefixSix,
                expiryYear + expiryMonth, // two strings concatenated. expiryYear+expiryMonth
                rawType,
                encryptedTicket,
                testCard)
