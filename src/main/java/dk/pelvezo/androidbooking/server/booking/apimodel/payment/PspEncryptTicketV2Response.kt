package dk.pelvezo.androidbooking.server.booking.apimodel.payment

import kotlinx.serialization.Serializable

// {
//    "encryption": "AAA12345AAA"
//}

@Serializable
class PspEncryptTicketV2Response(
    val encryption: String,
)
