/*
 * Converts between the server's profile DTOs and the app's profile, card and Taxinet account
 * models, field by field. When reading a ProfileDto, cards with an unsupported provider type are
 * dropped first, because the provider-type converter throws on that value. A stateless shared
 * instance in the companion object serves the extension functions.
 */
package dk.pelvezo.androidbooking.managers.profile.mapper

import dk.pelvezo.androidbooking.extensions.emptyToNull
import dk.pelvezo.androidbooking.managers.profile.model.CardPaymentProviderType
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.profile.model.Profile
import dk.pelvezo.androidbooking.managers.profile.model.TaxinetAccount
import dk.pelvezo.androidbooking.server.profile.apimodel.CardPaymentProviderTypeDto
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardDto
import dk.pelvezo.androidbooking.server.profile.apimodel.ProfileDto
import dk.pelvezo.androidbooking.server.profile.apimodel.TaxinetAccountDto

class ProfileDtoModelMapper {

    companion object {
        /**
         * This instance has no fields, so every extension function can reuse it.
         */
        val MAPPER = ProfileDtoModelMapper()
    }

    /**
     * Names go through emptyToNull, while email, ids and uuid are copied unchanged, and a null
     * Taxinet list becomes an empty list.
     */
    fun toModel(dto: ProfileDto): Profile {
        return Profile(
            userId = dto.userId,
            firstName = dto.firstName.emptyToNull(),
            middleName = dto.middleName.emptyToNull(),
            lastName = dto.lastName.emptyToNull(),
            email = dto.email,
            uuid = dto.uuid,
            taxinetAccounts = mapTaxinetAccountList(dto.taxinetAccounts),
            creditCards = dto.creditCards
                .filter { it.paymentProviderType != CardPaymentProviderTypeDto.NEW_UNSUPPORTED_TYPE }
                .map {
                    // This resolves to the CreditCardDto extension, which calls
                    // toModel(CreditCardDto) on the shared MAPPER rather than on this instance.
                    it.toModel()
                }
        )
    }

    /**
     * Only identity and name fields are set. Taxinet accounts and cards are not passed, so the DTO
     * gets its constructor defaults for them.
     */
    fun mapToDtoExcludeCreditCards(model: Profile): ProfileDto {
        return ProfileDto(
            userId = model.userId,
            firstName = model.firstName,
            middleName = model.middleName,
            lastName = model.lastName,
            email = model.email,
            uuid = model.uuid
        )
    }

    private fun mapTaxinetAccountList(inputList: List<TaxinetAccountDto>?) : List<TaxinetAccount> {
        if ( inputList == null ) return listOf()
        return inputList.map { toModel(it) }
    }

    /**
     * The arguments are positional, so their order must match the CreditCardDto constructor. Two
     * neighbours of the same type would still compile if swapped.
     */
    fun mapToDto(card: CreditCard): CreditCardDto {
        return CreditCardDto(
            card.id,
            card.prefixSix,
            card.postfixFour,
            card.sixPlusFourMask,
            card.expiryMonth,
            card.expiryYear,
            card.cardholderName,
            card.alias,
            card.rawType,
            card.creditCardType,
            toDto(card.paymentProviderType),
            card.ticketMerchant,
            card.encryptedTicket,
            card.testCard
        )
    }

    /**
     * The when has no else branch, so a new model provider type fails to compile until it is
     * mapped here.
     */
    fun toDto(type: CardPaymentProviderType): CardPaymentProviderTypeDto {
        return when ( type ) {
            CardPaymentProviderType.DIBS -> CardPaymentProviderTypeDto.DIBS
            CardPaymentProviderType.NETAX -> CardPaymentProviderTypeDto.NETAX
            CardPaymentProviderType.DIBS_NETAX -> CardPaymentProviderTypeDto.DIBS_NETAX
        }
    }

    fun toModel(dto: CardPaymentProviderTypeDto): CardPaymentProviderType {
        return when ( dto ) {
            CardPaymentProviderTypeDto.DIBS -> CardPaymentProviderType.DIBS
            CardPaymentProviderTypeDto.NETAX -> CardPaymentProviderType.NETAX
            CardPaymentProviderTypeDto.DIBS_NETAX -> CardPaymentProviderType.DIBS_NETAX
            // Callers must filter this value out first, as toModel(ProfileDto) does, or the whole
            // conversion aborts.
            CardPaymentProviderTypeDto.NEW_UNSUPPORTED_TYPE -> throw IllegalArgumentException("Unknown should have been filtered already")
        }
    }

    /**
     * Six, four and type become prefixSix, postfixFour and rawType, and the provider type
     * conversion throws for NEW_UNSUPPORTED_TYPE.
     */
    fun toModel(dto: CreditCardDto): CreditCard {
        return CreditCard(
            id = dto.id,
            prefixSix = dto.six,
            postfixFour = dto.four,
            sixPlusFourMask = dto.sixPlusFourMask,
            expiryMonth = dto.expiryMonth,
            expiryYear = dto.expiryYear,
            cardholderName = dto.cardholderName,
            alias = dto.alias,
            rawType = dto.type,
            paymentProviderType = toModel(dto.paymentProviderType),
            creditCardType = dto.creditCardType,
            ticketMerchant = dto.ticketMerchant,
            encryptedTicket = dto.encryptedTicket,
            testCard = dto.testCard
        )
    }

    /**
     * The DTO's invoiceEnabled field becomes isInvoiceEnabled.
     */
    fun toModel(dto: TaxinetAccountDto): TaxinetAccount {
        return TaxinetAccount(
            email = dto.email,
            userId = dto.userId,
            name = dto.name,
            customerId = dto.customerId,
            customerName = dto.customerName,
            isInvoiceEnabled = dto.invoiceEnabled,
            invoiceReference = dto.invoiceReference,
            customerNumber = dto.customerNumber,
            defaultRate = dto.defaultRate
        )
    }

}
