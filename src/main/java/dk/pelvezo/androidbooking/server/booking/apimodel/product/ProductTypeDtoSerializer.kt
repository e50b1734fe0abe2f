/*
 * Converts ProductTypeDto to and from a single string value. Encoding writes the constant's name
 * passed through toLowerCaseLatin, while decoding matches the incoming string against the constant
 * names and falls back to NEW_UNSUPPORTED_TYPE.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.product

import dk.pelvezo.androidbooking.extensions.toLowerCaseLatin
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ProductTypeDtoSerializer : KSerializer<ProductTypeDto> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ProductTypeDtoSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ProductTypeDto) {
        // The enum's toString is its constant name, since ProductTypeDto does not override it.
        encoder.encodeString(value.toString().toLowerCaseLatin())
    }

    // Unknown values map to NEW_UNSUPPORTED_TYPE instead of failing
    override fun deserialize(decoder: Decoder): ProductTypeDto {
        val value = decoder.decodeString()
        // The match is exact and case-sensitive, so only "PREMIUM" gives PREMIUM, while "premium"
        // and "Premium" give NEW_UNSUPPORTED_TYPE.
        return ProductTypeDto.values()
            .firstOrNull { it.name == value }
            ?: ProductTypeDto.NEW_UNSUPPORTED_TYPE
    }
}
