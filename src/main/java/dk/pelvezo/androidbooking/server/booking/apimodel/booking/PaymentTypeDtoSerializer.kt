/*
 * Maps PaymentTypeDto to and from a single string value, encoding the constant name through
 * toLowerCaseLatin and decoding by a case-insensitive match against the constant names.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.booking

import dk.pelvezo.androidbooking.extensions.toLowerCaseLatin
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PaymentTypeDtoSerializer : KSerializer<PaymentTypeDto> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PaymentTypeDtoSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: PaymentTypeDto) {
        // The enum does not override toString, so this starts from the constant name, such as
        // DIBS_SERVER_CLEARANCE.
        return encoder.encodeString(value.toString().toLowerCaseLatin())
    }

    // Unknown names fall back to NEW_UNSUPPORTED_TYPE
    override fun deserialize(decoder: Decoder): PaymentTypeDto {
        val status = decoder.decodeString()
        // Matching ignores case, so both "vipps" and "VIPPS" decode to VIPPS.
        return PaymentTypeDto.values().firstOrNull {
            it.name.equals(status, ignoreCase = true)
        } ?: PaymentTypeDto.NEW_UNSUPPORTED_TYPE
    }
}
