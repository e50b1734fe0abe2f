/*
 * Serializable description of a central: its identity, server, colors and color scheme, plus
 * derived legacy colors, cache keys and log labels. Both cache keys are built by the companion's
 * createCacheKey, so they change whenever the server's serverId or the central id changes.
 */
package dk.pelvezo.androidbooking.model.trip

import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.CentralColorLegacy
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.ColorSchemeType
import dk.pelvezo.androidbooking.mapper.toLegacy
import kotlinx.serialization.Serializable

@Serializable
data class TripCentralInfo(val id: Int,
                           val name: String,
                           val serverInfo: TripServerInfo,
                           val colors: TripColors,
                           val colorSchemeType: ColorSchemeType)
{
   /**
    * This is a getter, so the legacy color is recomputed from colors on every access rather than
    * stored.
    */
   val centralColor: CentralColorLegacy get() = colors.toLegacy()
   /**
    * This and logoCacheKey yield the same string; for example, serverId 7 and id 3 give 7_3.
    */
   val cacheKey get() = createCacheKey(serverInfo, id)
   val logoCacheKey get() = createCacheKey(serverInfo, id)

   fun toStringShort() = "[Central $id $name ${serverInfo.domain}]"
   fun logId() = "${serverInfo.domain}:$id"

   override fun toString() = """TripCentralInfo(
            |    id=$id,
            |    name="$name",
            |    serverInfo=$serverInfo,
            |    colors=$colors,
            |    colorSchemeType=ColorSchemeType.$colorSchemeType
            |)""".trimMargin()

   companion object {
      fun createCacheKey(server: TripServerInfo, centralId: Int) = "${server.serverId}_${centralId}"
   }
}
