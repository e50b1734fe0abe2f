/*
 * Converts server product DTOs into the booking builder's domain models, and converts those models
 * into trip models. Each public mapToModel or mapToTripModel entry point delegates to a member
 * extension function, and these chain through the nested types: response to products, then to
 * prices, extras and ride-sharing details. Server enum values marked NEW_UNSUPPORTED_TYPE are
 * filtered out of lists before mapping. Extras that fail validation are logged and dropped, so one
 * bad product does not fail the whole response. The only instance is the shared MAPPER, which the
 * top-level wrappers use.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.mapper

import dk.pelvezo.androidbooking.application.injection.appLog
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PriceType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtra
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtraRule
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductOffers
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductPrice
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.RideSharingOffering
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.RideSharingProduct
import dk.pelvezo.androidbooking.mapper.toModel
import dk.pelvezo.androidbooking.model.CurrencyEnum
import dk.pelvezo.androidbooking.model.trip.TripBookingProduct
import dk.pelvezo.androidbooking.model.trip.TripCentralInfo
import dk.pelvezo.androidbooking.model.trip.TripPrice
import dk.pelvezo.androidbooking.model.trip.TripPriceType
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.PaymentTypeDto
import dk.pelvezo.androidbooking.server.booking.apimodel.product.PriceDto
import dk.pelvezo.androidbooking.server.booking.apimodel.product.PriceTypeDto
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductDto
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductExtraDto
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductExtraRuleDto
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductExtrasDto
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductResponse
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductTypeDto
import dk.pelvezo.androidbooking.server.booking.apimodel.product.RideSharingProductDto
import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrTokenInfoResponse
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.TravelCategoryDto

/**
 * Holds no state, so one shared instance is enough, and the private constructor prevents creating
 * others. Its extension functions are declared as members, so they can only be called where a
 * ProductMapper is the receiver in scope. Inside the class, calls such as source.toModel()
 * therefore bind to these member extensions rather than to the top-level wrappers.
 */
class ProductMapper private constructor() {

    fun mapToTripModel(source: CentralInfo): TripCentralInfo = source.run {
        TripCentralInfo(id, name, serverInfo, colors, colorSchemeType)
    }

    /**
     * A product without a price maps to a trip product with a null price instead of failing.
     */
    fun mapToTripModel(product: Product) = product.run { TripBookingProduct(type, maxPassengers, price?.toTripModel()) }

    fun ProductPrice.toTripModel() = TripPrice(amount, type.toTripModel(), currency)

    fun PriceType.toTripModel() = when (this) {
        PriceType.Fixed -> TripPriceType.Fixed
        PriceType.Max -> TripPriceType.Max
    }

    fun mapToModel(source: RsrTokenInfoResponse) = source.toModel()

    fun RsrTokenInfoResponse.toModel() = RideSharingOffering(
            infoToken = this.infoToken,
            travelCategory = this.travelCategory,
            earliestPickupTime = this.earliestPickupTime.toModel(),
            latestArrivalTime = this.latestArrivalTime.toModel(),
            price = this.priceForOne.toModel(),
    )

    fun mapToModel(dto: ProductResponse) = dto.toModel()

    /**
     * Payment types marked NEW_UNSUPPORTED_TYPE are dropped before mapping, so the payment options
     * hold only the types the client knows.
     */
    fun ProductResponse.toModel() = ProductOffers(
            paymentOptions = this.paymentTypes
                    .run { filter { paymentDto -> paymentDto != PaymentTypeDto.NEW_UNSUPPORTED_TYPE } }
                    .map { it.toModel() },
            seconds = seconds,
            meters = meters,
            polyline = polyline,
            products = this.products
                    .run {
                        // This filter has to run before map, because ProductTypeDto.toModel throws
                        // for NEW_UNSUPPORTED_TYPE. For example, products [NORMAL,
                        // NEW_UNSUPPORTED_TYPE, PREMIUM] yield two Product entries instead of an
                        // exception for the whole response.
                        filter { productDto -> productDto.type != ProductTypeDto.NEW_UNSUPPORTED_TYPE }
                    }
                    .map { it.toModel() },
    )

    fun mapToModel(source: ProductDto) = source.toModel()

    /**
     * Price, extras and rideSharing stay null when the server omits them. Extras also become null
     * when they fail validation in ProductExtrasDto.toModel.
     */
    fun ProductDto.toModel() = Product(
            id = id,
            isDefault = isDefault,
            type = type.toModel(),
            price = price?.toModel(),
            maxPassengers = maxPassengers,
            automatic = automatic,
            token = token,
            extras = extras?.toModel(),
            rideSharing = rideSharing?.toModel()
    )

    fun PriceDto.toModel() = ProductPrice(
            amount = amount,
            type = type.toModel(),
            currency = currency
    )

    /**
     * The when is exhaustive, so adding a constant to PriceTypeDto breaks compilation until it is
     * mapped here.
     */
    fun PriceTypeDto.toModel() = when (this) {
        PriceTypeDto.FIXED -> PriceType.Fixed
        PriceTypeDto.MAX -> PriceType.Max
    }

    fun RideSharingProductDto.toModel() = RideSharingProduct(
            favoritePlaceCode = this.favoritePlaceCode,
            travelCategory = this.travelCategory.toModel()
    )

    /**
     * TravelCategory is the API-layer enum, so this function and toDto below map one-to-one in
     * both directions.
     */
    fun TravelCategoryDto.toModel() = when (this) {
        TravelCategoryDto.LEAVING -> TravelCategory.LEAVING
        TravelCategoryDto.ARRIVING -> TravelCategory.ARRIVING
    }

    fun TravelCategory.toDto() = when (this) {
        TravelCategory.LEAVING -> TravelCategoryDto.LEAVING
        TravelCategory.ARRIVING -> TravelCategoryDto.ARRIVING
    }

    fun ProductTypeDto.toModel(): ProductType {
        return when (this) {
            ProductTypeDto.NORMAL -> ProductType.Normal
            ProductTypeDto.ESTATE -> ProductType.StationCar
            ProductTypeDto.PREMIUM -> ProductType.Premium
            ProductTypeDto.ENVIRONMENT -> ProductType.Green
            ProductTypeDto.ZERO_EMISSION -> ProductType.ZeroEmission
            ProductTypeDto.LARGE -> ProductType.LargeVehicle
            ProductTypeDto.AIRPORT -> ProductType.RideShareAirPort
            // Reached only when a product DTO is mapped without the filter in
            // ProductResponse.toModel, for example through mapToModel(ProductDto) directly.
            ProductTypeDto.NEW_UNSUPPORTED_TYPE -> throw IllegalArgumentException("NEW_UNSUPPORTED_TYPE Should be filtered already in mapper")
        }
    }

    fun mapToModel(source: ProductExtraDto) = source.toModel()

    private fun ProductExtraDto.toModel() = ProductExtra(
            category = this.category,
            caption = this.caption,
            maxLimit = this.maxLimit,
            priceMap = this.priceMap,
            limitCaption = this.limitCaption
    )

    fun mapToModel(source: ProductExtrasDto) = source.toModel()
    /**
     * Returns null instead of throwing, so a product with malformed extras is still offered, just
     * without extras.
     */
    private fun ProductExtrasDto.toModel(): ProductExtras? {

        // Defend us from a bad contract or server not following it
        try {
            // Any exception from validate is caught. It is reported through appLog when a logger
            // is available, and the product then gets no extras.
            validate()
        } catch (e: Exception) {
            // Fall back to no extras on this product
            appLog()?.error(AppLogReportException("Invalid Product extra received from server, falling back to no extras on this product", e))
            return null
        }

        // The rules list holds the server's rules, followed by one generated rule per service that
        // limits that single category to the service's own maxLimit. For example, 2 server rules
        // and 3 services give 5 rules, and the last three each cover one category.
        return ProductExtras(
                currency = CurrencyEnum.getCurrencyByName(currency),
                services = services.map { it.toModel() },
                rules = rules.map { it.toModel() }
                        .toMutableList()
                        .apply {
                            // And create a extra rule for each service
                            addAll(services.map {
                                ProductExtraRule(
                                        affectedCategories = listOf(it.category),
                                        maxLimit = it.maxLimit,
                                        limitCaption = it.limitCaption)
                            })
                        }
        )
    }

    private fun ProductExtraRuleDto.toModel() = ProductExtraRule(
            affectedCategories = this.affectedCategories,
            maxLimit = this.maxLimit,
            limitCaption = this.limitCaption
    )

    companion object {
        // The single instance that every wrapper in ProductMapperKt forwards to.
        val MAPPER = ProductMapper()
    }
}
