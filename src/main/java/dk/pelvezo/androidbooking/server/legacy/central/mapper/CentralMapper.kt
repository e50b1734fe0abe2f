/*
 * Turns the legacy central server response (CentralPub) into the app's Central model, with its
 * payment providers, taxi types, colours and ride sharings. The public mapToModel unpacks the
 * pub's fields with the booking server info and hands them to a private builder. That builder
 * calls helpers for payment providers, vehicle types, the button gradient and RGB conversion. A
 * missing name, colors or foreground colour throws NullPointerException. Payment providers with
 * unknown or null names are dropped with a warning, so they do not fail the whole mapping.
 */
package dk.pelvezo.androidbooking.server.legacy.central.mapper

import android.graphics.Color
import android.util.Log

import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.extensions.toNonNull
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Capability
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.ColorSchemeType
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProvider
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProviderType
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.TaxiItem
import dk.pelvezo.androidbooking.mapper.ModelMapper
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.server.legacy.central.apimodel.CentralPub
import dk.pelvezo.androidbooking.server.legacy.central.apimodel.ColorPub
import dk.pelvezo.androidbooking.server.legacy.central.apimodel.ColorSchemePub
import dk.pelvezo.androidbooking.server.legacy.central.apimodel.ColorsPub
import dk.pelvezo.androidbooking.server.legacy.central.apimodel.PaymentProviderPub
import dk.pelvezo.androidbooking.server.legacy.central.apimodel.RideSharingPub
import dk.pelvezo.androidbooking.server.legacy.central.apimodel.VehicleTypePub

class CentralMapper {

    /**
     * Log tag for the debug line written after each mapping.
     */
    companion object {
        const val TAG = "CentralMapper"
    }

    // -----------------------------------------------------------------------------------------
    // Map to Central model
    // -----------------------------------------------------------------------------------------
    fun mapToModel(centralPub: CentralPub, bookingServerInfo: LegacyServerInfo): Central {

        // Inside with(centralPub) the bare names are the pub's own properties, so name!! and
        // colors!! throw if the server left them out.
        return with(centralPub) {
            mapToModel(paymentProviders, vehicleTypes, id, automatic, flightnumber, logonumber,
                    name!!, cacheVersion, phone, paymentreceipt, currency, colorScheme, colors!!, rideSharings, bookingServerInfo)
        }.apply {
            // Inside apply the names refer to the new Central's properties, not the pub's, and the
            // line is only written when DEBUG.LOG is on.
            if (DEBUG.LOG) Log.d(TAG, "Central from server: ${name} cacheversion=${cacheVersion}, colorScheme=${colorSchemeType}")
        }
    }

    private fun mapToModel(paymentProviders: List<PaymentProviderPub>,
                           vehicleTypes: List<VehicleTypePub>,
                           id: Int, automatic: Boolean, flightnumber: Boolean, logonumber: Int,
                           name: String, cacheVersion: Int, phone: String?, paymentreceipt: Boolean,
                           currency: String?, colorScheme: ColorSchemePub?, colors: ColorsPub, rideSharings: List<RideSharingPub>?, bookingServerInfo: LegacyServerInfo): Central {

        // A null rideSharings becomes an empty list before mapping, and a null colorScheme passes
        // a null name to ColorSchemeType.decodeName.
        return Central(
                paymentProviders = mapPaymentProviders(paymentProviders),
                taxiTypes = mapToModel(vehicleTypes),
                id = id,
                name = name,
                cacheVersion = cacheVersion,
                CentralPhoneNumber = phone,
                CentralLogoNumber = logonumber,
                AutoBookEnabled = automatic,
                serverInfo = bookingServerInfo,
                FlightNumber = flightnumber,
                currency = currency,
                isPaymentReceiptSupported = paymentreceipt,
                icon_color = with(colors) { colorToInt(foregroundcolor!!) },
                button_gradient = with(colors) { mapPubGradient(gradient) },
                colorSchemeType = ColorSchemeType.decodeName(colorScheme?.name),
                rideSharings = ModelMapper.MAPPER.mapToModel(rideSharings ?: listOf())
        )
    }

    /**
     * Reads only the first two gradient entries: [red, blue, green] gives [rgb(red), rgb(blue)],
     * while a list shorter than two throws IndexOutOfBoundsException.
     */
    private fun mapPubGradient(gradient: List<ColorPub>): IntArray {
        val array: IntArray = intArrayOf(0, 0)
        array[0] = colorToInt(gradient[0])
        array[1] = colorToInt(gradient[1])
        return array
    }

    private fun mapToModel(vehicleTypes: List<VehicleTypePub>): MutableList<TaxiItem> {

        if (vehicleTypes.isEmpty())
            // An empty vehicle list still yields one taxi type, whose type is looked up in
            // nameCache under the key "normal".
            return mutableListOf(TaxiItem(type = appLegacy().nameCache["normal"]))

        // Inside the capability map the inner it shadows the vehicle, so Capability takes each
        // capability's own category and name, and a missing maxsize defaults to 4 seats.
        return vehicleTypes.map {
            TaxiItem(
                    type = it.name.toNonNull(),
                    category = it.category.toNonNull(),
                    capabilities = it.capability.map { Capability(it.category, it.name) }.toMutableList(),
                    seats = it.maxsize ?: 4,
                    auto = it.vehicleautomatic,
                    fixed_price_available = it.fixedprice
            )
        }.toMutableList()
    }

    /**
     * The map is keyed by the enum's pspName rather than the pub's string, and toMap keeps the
     * last entry when two pubs resolve to the same type.
     */
    private fun mapPaymentProviders(pubList: List<PaymentProviderPub>): Map<String, PaymentProvider> {
        return pubList.mapNotNull {
            try {
                // requireNotNull also throws IllegalArgumentException, so a null name and a name
                // that is not an enum constant both land in the same catch.
                Pair(PaymentProviderType.valueOf(requireNotNull(it.pspName)), it)
            } catch (e: IllegalArgumentException) {
                // Returning null here drops the provider through mapNotNull, after warning through
                // appLog with logCrashlytics(true).
                app().appLog.warn(AppLogReportException("Unknown or invalid paymentProvider: ${it.pspName}")) { it.logCrashlytics(true) }
                null
            }
        }.map {
            with(it) { // pair
                Pair(first.pspName, mapToModel(first, second))
            }
        }.toMap()
    }

    /**
     * Only called after the name has been resolved, so pspName!! below cannot fail.
     */
    private fun mapToModel(paymentProviderType: PaymentProviderType, pub: PaymentProviderPub): PaymentProvider {
        // TAXINET providers have no merchant id
        if (pub.pspMerchantId == null && paymentProviderType != PaymentProviderType.TAXINET)
            // A missing merchant id is reported but not fatal, and the provider is still built
            // with merchantId null.
            CrashlyticsWrapper.reportException(IllegalArgumentException("PaymentProvider merchantid null"))
        return with(pub) {
            PaymentProvider(paymentProviderType, pspName!!, merchantId = pspMerchantId, api = api,
                    pspAppId = pspAppId, test = test, isOneTimePaymentEnabled = isOneTimePaymentEnabled)
        }
    }

    private fun colorToInt(color: ColorPub): Int {
        // Color.rgb gives an opaque ARGB int, for example (255, 0, 0) becomes 0xFFFF0000, and
        // components are expected in 0–255.
        return Color.rgb(color.red, color.green, color.blue)
    }
}
