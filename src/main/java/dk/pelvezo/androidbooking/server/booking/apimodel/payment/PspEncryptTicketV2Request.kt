package dk.pelvezo.androidbooking.server.booking.apimodel.payment

import kotlinx.serialization.Serializable

// {
//    "user": "12345678",
//    "pspTicket": "BNR-12345678-2000-123456-101010",
//    "pspTicketMerchant": "222222",
//    "uuid": "11111111-1111-1111-1111-111111111111",
//    "dibsUrl": "https://sat1.dibspayment.com/dpw/flex/start"
//}

@Serializable
class PspEncryptTicketV2Request(
    val user: String? = null,
    val pspTicket: String,
    val pspTicketMerchant: String,
    val uuid: String? = null,
    val dibsUrl: String,
)
