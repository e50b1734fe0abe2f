/*
 * Lists the product kinds; NEW_UNSUPPORTED_TYPE catches names the serializer does not recognise.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.product

enum class ProductTypeDto {
    NORMAL,
    ESTATE,
    PREMIUM,
    ENVIRONMENT,
    ZERO_EMISSION,
    LARGE,
    AIRPORT,
    NEW_UNSUPPORTED_TYPE;
}
