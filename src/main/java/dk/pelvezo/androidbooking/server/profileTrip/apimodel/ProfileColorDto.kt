package dk.pelvezo.androidbooking.server.profileTrip.apimodel

import kotlinx.serialization.Serializable

//      "canGoColor": {
//          "red": 25,
//          "green": 150,
//          "blue": 0,
//          "hex": "#199600"
//      },
@Serializable
data class ProfileColorDto(
    val red : Int,
    val green : Int,
    val blue : Int,
    val hex : String,
)
