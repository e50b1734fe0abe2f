package dk.pelvezo.androidbooking.server.booking.apimodel.payment

import kotlinx.serialization.Serializable

//  {
//      // No fields
//  }

@Serializable
class PspDeleteTicketV2Response //TODO data object... lint
