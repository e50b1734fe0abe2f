/*
 * Converts routing server response elements into app-side central and route models.
 * mapRouteResponseToRouteInfo walks the response list and builds a CentralInfo for each element
 * through mapToModel. It also files that element's ride-sharing place codes under the central's
 * cache key. mapToModel copies central data, server address and colours, and derives the legacy
 * colour pair from the new colour set through toLegacyColor. The mapper holds no state and is
 * reached through one shared companion instance.
 */
package dk.pelvezo.androidbooking.managers.booking.mapper

import dk.pelvezo.androidbooking.managers.booking.model.AppColor
import dk.pelvezo.androidbooking.managers.booking.model.CentralColorsOld
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.booking.model.RouteDetails
import dk.pelvezo.androidbooking.managers.booking.model.RouteInfo
import dk.pelvezo.androidbooking.managers.centralData.model.cacheKey
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.ColorSchemeType
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.AppColorDto
import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.CentralColorsDto
import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.RouteResponseElementAppDto

class CentralDtoMapper private constructor() {
    companion object {
        /**
         * Shared instance; with the constructor private, this is the only way to obtain a mapper.
         */
        val MAPPER = CentralDtoMapper()
    }

    /**
     * Centrals keep response order, and address passes through unchanged, even when null. An empty
     * routes list gives a RouteInfo with no centrals and an empty details map.
     */
    fun mapRouteResponseToRouteInfo(
        routes: List<RouteResponseElementAppDto>,
        address: TripBookingAddress?
    ): RouteInfo {
        // Keyed by cacheKey(), so two elements with the same key both stay in the central list,
        // but the later element's details overwrite the earlier entry in this map.
        val mapRouteDetails = mutableMapOf<String, RouteDetails>()
        val mapCentrals = mutableListOf<CentralInfo>()
        for (item in routes) {
            val routeDetails = RouteDetails(
                rideSharingPlaceCodes = item.rideSharingPlaceCodes
            )
            val centralInfo = mapToModel(item)
            mapCentrals += centralInfo
            mapRouteDetails[centralInfo.cacheKey()] = routeDetails
        }

        return RouteInfo(
            address,
            mapCentrals,
            mapRouteDetails
        )
    }

    private fun toColor(dto: CentralColorsDto): CentralColorsOld {
        return CentralColorsOld(
            foregroundColor = dto.buttons.background,
            gradient = listOf(dto.buttons.background, dto.buttons.background)
        )
    }

    fun mapToModel(
        dto: RouteResponseElementAppDto
    ): CentralInfo {
        val cData = dto.centralData
        // Built once and reused for colors and oldColors, so the legacy pair always derives from
        // the same buttons background.
        val colors = toModel(cData.colors)
        return CentralInfo(
            id = dto.centralNumber,
            name = cData.name,
            cacheVersion = dto.cacheVersion,
            serverInfo = TripServerInfo(
                serverId = dto.serverNumber,
                domain = dto.ipAddress,
                port = dto.port.toInt()
            ),
            phone = cData.phone,
            isWithAutoBook = cData.autoBooking,
            isPaymentReceiptSupported = cData.isPaymentReceiptSupported,
            colors = colors,
            oldColors = colors.toLegacyColor(),
            colorSchemeType = ColorSchemeType.decodeName(cData.colorScheme),
            warnUserPickupDistance = cData.warnUserPickupDistance
        )
    }

    /**
     * Maps the seven colour groups one by one through the AppColorDto overload; the DTO's progress
     * group becomes progressBar.
     */
    private fun toModel(dto: CentralColorsDto): TripColors {
        return TripColors(
            navigation = toModel(dto.navigation),
            progressBar = toModel(dto.progress),
            mapElements = toModel(dto.mapElements),
            buttons = toModel(dto.buttons),
            awaitsCar = toModel(dto.awaitsCar),
            products = toModel(dto.products),
            activeTrip = toModel(dto.activeTrip)
        )
    }

    private fun toModel(dto: AppColorDto): AppColor {
        return AppColor(
            foreground = dto.foreground,
            background = dto.background
        )
    }
}

/**
 * Only the buttons background is used. For example, a background of 5 gives foregroundColor 5 and
 * gradient [5, 5], and the buttons foreground is dropped.
 */
fun TripColors.toLegacyColor(): CentralColorsOld {
    val gradient = listOf(buttons.background, buttons.background)
    return CentralColorsOld(
        foregroundColor = gradient.first(),
        gradient = gradient
    )
}
