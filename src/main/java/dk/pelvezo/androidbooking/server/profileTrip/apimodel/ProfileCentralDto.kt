package dk.pelvezo.androidbooking.server.profileTrip.apimodel

import kotlinx.serialization.Serializable

// {
//  "identifier": 0,
//  "colors": {
//      "canGoColor": {
//          "red": 25,
//          "green": 150,
//          "blue": 0,
//          "hex": "#199600"
//      },
//      "warningColor": {
//          "red": 250,
//          "green": 175,
//          "blue": 0,
//          "hex": "#FAAF00"
//      },
//      "transferColor": {
//          "red": 20,
//          "green": 100,
//          "blue": 170,
//          "hex": "#1464AA"
//      },
//      "benefitColor": {
//          "red": 245,
//          "green": 120,
//          "blue": 135,
//          "hex": "#F57887"
//      }
//  },
//  "gradients": {
//      "viaColor": {
//          "startColor": {
//              "red": 70,
//              "green": 205,
//              "blue": 180,
//              "hex": "#46CDB4"
//          },
//          "endColor": {
//              "red": 245,
//              "green": 60,
//              "blue": 65,
//              "hex": "#F53C41"
//          },
//          "viaColor": {
//              "red": 70,
//              "green": 205,
//              "blue": 180,
//              "hex": "#46CDB4"
//          }
//      },
//      "connectionColor": {
//          "startColor": {
//              "red": 245,
//              "green": 60,
//              "blue": 65,
//              "hex": "#F53C41"
//          },
//          "endColor": {
//              "red": 70,
//              "green": 205,
//              "blue": 180,
//              "hex": "#46CDB4"
//          }
//      }
//  }
// }
//
@Serializable
data class ProfileCentralDto(
    val identifier: Int = 0,
    val name: String? = null,
    val colors: Map<String, ProfileColorDto>? = null,
    val gradients: Map<String, ProfileGradientDto>? = null,
) {
    /**
     * Renders the DTO as Kotlin constructor source text with only identifier and name, so colors
     * and gradients are left at their null defaults. A non-null name is wrapped in quotes, while a
     * null name is written as a bare null literal.
     */
    fun toStringCode(): String {
        // trimMargin strips everything up to and including each "|", keeping one leading space.
        // For example, identifier=3 with name A gives "ProfileCentralDto(\n identifier=3,\n
        // name=\"A\",\n)".
        return """ProfileCentralDto(
            | identifier=$identifier,
            | name=${if (name == null) "null" else "\"$name\""},
            |)""".trimMargin()
    }
}
