/*
 * Converts CardPaymentProviderTypeDto to and from a plain string, writing the constant's name and
 * reading it back by exact name match.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@ExperimentalSerializationApi
object CardPaymentProviderTypeDtoSerializer: KSerializer<CardPaymentProviderTypeDto> {
    /**
     * Declared as a primitive string, so formats encode the enum as a bare string value.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("CardPaymentProviderTypeDtoSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CardPaymentProviderTypeDto) {
        // The enum does not override toString, so this writes the constant name, such as
        // DIBS_NETAX.
        encoder.encodeString(value.toString())
    }

    // Unknown values from the server map to NEW_UNSUPPORTED_TYPE
    override fun deserialize(decoder: Decoder): CardPaymentProviderTypeDto {
        val asString = decoder.decodeString()
        // The name match is case-sensitive, so "dibs" becomes NEW_UNSUPPORTED_TYPE rather than
        // DIBS.
        return CardPaymentProviderTypeDto.values().firstOrNull { it.name == asString } ?: CardPaymentProviderTypeDto.NEW_UNSUPPORTED_TYPE
    }
}
