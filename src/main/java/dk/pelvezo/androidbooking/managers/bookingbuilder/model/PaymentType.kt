/*
 * PaymentType defines the fixed set of payment methods, each tied to its server DTO, an optional
 * provider type and price or card flags.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.model

import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProviderType
import dk.pelvezo.androidbooking.managers.profile.model.CardPaymentProviderType
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.PaymentTypeDto

sealed class PaymentType(
    val name             : String,
    open val paymentTypeDto  : PaymentTypeDto,
    val paymentProviderType  : PaymentProviderType?,
    val isPriceRequired  : Boolean,
    val useCreditCard         : Boolean = false
) {
    /**
     * A saved card's provider type is checked against this payment type. Because the when has no
     * else branch, a new CardPaymentProviderType constant has to be handled here before the code
     * compiles.
     */
    fun canUseCreditCardType(cardPaymentProviderType: CardPaymentProviderType): Boolean = when(cardPaymentProviderType) {
        // Dibs is a data class with one instance per DTO, so it is matched by type instead of by
        // equality.
        CardPaymentProviderType.DIBS       -> this is Dibs
        CardPaymentProviderType.NETAX      -> this == Netaxept
        CardPaymentProviderType.DIBS_NETAX -> this is Dibs || this == Netaxept
    }


    /**
     * For example, Vipps prints as "PaymentType.Vipps", and every Dibs instance prints as
     * "PaymentType.Dibs" whatever its DTO is.
     */
    override fun toString() = "PaymentType.${name}"

    /**
     * The enum exists only to supply the name strings that the subtypes pass to the constructor.
     */
    private enum class PaymentTypeEnum {PayInCar, Vipps, Netaxept, Dibs, TaxiNet}
    object PayInCar   : PaymentType(PaymentTypeEnum.PayInCar.name, PaymentTypeDto.PAY_IN_CAR, null                        , false)
    object TaxiNet    : PaymentType(PaymentTypeEnum.TaxiNet.name, PaymentTypeDto.TAXINET   , PaymentProviderType.TAXINET, false)
    object Vipps      : PaymentType(PaymentTypeEnum.Vipps.name  , PaymentTypeDto.VIPPS     , PaymentProviderType.VIPPS  , true )
    object Netaxept   : PaymentType(PaymentTypeEnum.Netaxept.name, PaymentTypeDto.NETAX     , PaymentProviderType.NETAX  , true , true)
    /**
     * Dibs is the only variant whose DTO is chosen by the caller, while the others fix theirs.
     */
    data class  Dibs(override val paymentTypeDto: PaymentTypeDto)
    : PaymentType(PaymentTypeEnum.Dibs.name, paymentTypeDto, PaymentProviderType.DIBS, true, true)
}
